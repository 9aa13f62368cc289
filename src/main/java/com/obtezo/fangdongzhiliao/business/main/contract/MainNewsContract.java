/*
 * Declares the home tab's presenter and view pair. Presenter methods return nothing and take at
 * most a type string, so results reach the screen only through View2 callbacks, each of which
 * takes one model. showMoreInformation and showMoreBuildings take the same models as
 * showInformation and showBuildings, so the pages after the first are told apart only by which
 * callback runs.
 */
package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildClassifyModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * 首页Main Items contract
 */

public interface MainNewsContract {

    /**
     * Home feed loads; each fills one block of the hub tab.
     */
    interface Presenter {
        void loadLuckyDraw();

        /**
         * 加载列表数据
         */
        void loadTabBuildings(String type);

        /**
         * 加载列表数据
         */
        void loadQaList(String type);

        /**
         * The main news list.
         */
        void loadInformation();

        //加载楼盘类型数据
        void loadBuildClassify();

        void loadTaskList();

        void loadNewBuildings();

        /**
         * Loads the first page of the task list.
         */
        void loadTasks();

        void loadTypedInformation();

        void loadNewsConfig();
    }

    /**
     * Each callback receives a whole model object rather than a list or an error, so a view must
     * check the model's own contents for empty results.
     */
    interface View2 extends MvpContract.MvpView {
        void showLuckyDrawTypes(LuckyDrawTypeModel taskAllModel);

        void showInformation(MainInformationModel informationModel);

        void showBuildClassify(NewBuildClassifyModel newBuildClassifyModel);

        /**
         * Receives the same NewBuildingModel type as showMoreBuildings, so the view knows this is
         * the first load only from which method is called.
         */
        void showBuildings(NewBuildingModel newBuildingModel);

        void showTaskList(NewTaskAllModel taskAllModel);

        void showNewsConfig(NewsSystemConfigModel newsSystemConfigModel);

        void showQaList(QaListNewModel qaListModel);

        /**
         * 获取更多的资讯数据
         */
        void showMoreInformation(MainInformationModel informationModel);

        /**
         * 获取更多的楼盘数据
         */
        void showMoreBuildings(NewBuildingModel newBuildingModel);

    }
}
