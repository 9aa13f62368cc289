/*
 * Drives the hub tab. observeData() ties nine LiveData streams of NewTaskHallViewModel to matching
 * view methods and then fires the first loads. The later load methods each re-request one block,
 * and the results come back through the same observers. The presenter keeps no state of its own:
 * data goes from the view model's loaders, to its LiveData, to an observer here, then to one show
 * method of the view.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MainNewsContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.NewTaskHallViewModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildClassifyModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * The hub tab; each call below notes the block it fills.
 */
public class TaskHallPresenter extends BasePresenter<MainNewsContract.View2, NewTaskHallViewModel> {

    /** Forwards every block to the screen and loads the blocks of the saved city. */
    public void observeData() {
        // Every observer is bound to the view as lifecycle owner, so updates arrive only while it
        // is active. Calling observeData() a second time attaches a second set of observers, and
        // the view is then updated twice per result.
        viewModel.getNewTaskAll().observe(view, new Observer<NewTaskAllModel>() {
            @Override
            public void onChanged(@Nullable NewTaskAllModel model) {
                view.showTaskList(model);
            }
        });
        viewModel.getLuckyDrawType().observe(view, new Observer<LuckyDrawTypeModel>() {
            @Override
            public void onChanged(@Nullable LuckyDrawTypeModel model) {
                view.showLuckyDrawTypes(model);
            }
        });
        viewModel.getQaList().observe(view, new Observer<QaListNewModel>() {
            @Override
            public void onChanged(@Nullable QaListNewModel model) {
                view.showQaList(model);
            }
        });
        viewModel.getBuildClassify().observe(view, new Observer<NewBuildClassifyModel>() {
            @Override
            public void onChanged(@Nullable NewBuildClassifyModel model) {
                view.showBuildClassify(model);
            }
        });
        viewModel.getNewBuilding().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel model) {
                view.showBuildings(model);
            }
        });
        // This is a second stream of NewBuildingModel, apart from getNewBuilding. It is routed to
        // showMoreBuildings, so the two building lists stay separate on the view.
        viewModel.getSearchBuilding().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel model) {
                view.showMoreBuildings(model);
            }
        });
        viewModel.getInformation().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel model) {
                view.showInformation(model);
            }
        });
        // Same split as the buildings: typed information has its own stream and its own show
        // method, apart from the main news list.
        viewModel.getTypedInformation().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel model) {
                view.showMoreInformation(model);
            }
        });
        viewModel.getNewsSystemConfig().observe(view, new Observer<NewsSystemConfigModel>() {
            @Override
            public void onChanged(@Nullable NewsSystemConfigModel model) {
                view.showNewsConfig(model);
            }
        });
        // The task list of the house block.
        viewModel.loadTasks();
        // The entry cards and the task list sit outside loadCityBlocks. Calling loadCityBlocks
        // alone reloads only the city-dependent blocks.
        loadBuildClassify();
        loadCityBlocks();
    }

    /** The list under the chosen tab of the new-build and article block. */
    public void loadTabBuildings(String type) {
        // The tab type is passed on unchanged; no check is made here.
        viewModel.loadTabBuildings(type);
    }

    /** The entry cards. */
    public void loadBuildClassify() {
        viewModel.loadBuildClassify();
    }

    /** Everything that depends on the city: new builds, news settings and both news lists. */
    public void loadCityBlocks() {
        // New builds of the city.
        viewModel.loadNewBuildings();
        // The news settings.
        viewModel.loadNewsConfig();
        // The main news list.
        viewModel.loadInformation();
        // The hub's own news list.
        viewModel.loadTypedInformation();
    }
}
