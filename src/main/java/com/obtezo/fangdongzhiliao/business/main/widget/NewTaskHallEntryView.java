/*
 * A LinearLayout that inflates its own layout into itself and serves as a grid of entry points.
 * All constructors lead to the three-argument one, which inflates the layout and has ButterKnife
 * fill the five counter TextViews. bindData writes five counts from a classify model into those
 * fields, and only when the model's code is 0. onViewClicked gets every tap on the sixteen
 * registered views and hands it to ActivityNavigator, which opens a screen, a main tab by index, a
 * filtered new-build list, or a WeChat dialog with a mini-program path.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildClassifyModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class NewTaskHallEntryView extends LinearLayout {

    /**
     * These fields are package-private because the ViewBinder assigns them directly. They stay
     * null until ButterKnife.bind runs in initView.
     */
    @Bind(R.id.number1)
    TextView number1;
    @Bind(R.id.number2)
    TextView number2;
    @Bind(R.id.number3)
    TextView number3;
    @Bind(R.id.number4)
    TextView number4;
    @Bind(R.id.number5)
    TextView number5;
    private List<NewBuildingModel.DataBeanX.DataBean> buildingItems = new ArrayList<>();

    /**
     * The one- and two-argument constructors pass null attrs and style 0, so code-created and
     * XML-inflated instances take the same setup path.
     */
    public NewTaskHallEntryView(Context context) {
        this(context, null);
    }

    public NewTaskHallEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTaskHallEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setup runs right after super, so the counters exist by the time any caller can reach
        // bindData.
        initView();
    }


    private void initView() {
        // With this as the root, the two-argument inflate attaches the layout's children directly
        // to this LinearLayout and returns this, so view is the widget itself.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.new_taskhall_entry_view_layouts,
                        this);
        // Binding has to follow inflation, because the required lookups search the children that
        // were just added.
        ButterKnife.bind(this, view);
        afterInit();
    }

    public void bindData(NewBuildClassifyModel model) {
        // A null model or a nonzero code leaves the previous counter text unchanged. With code 0,
        // getData() is read without a null check.
        if (model != null && model.getCode() == 0) {

            number1.setText(model.getData().getHot());
            number2.setText(model.getData().getJjys());
            number3.setText(model.getData().getZzrc());
            number4.setText(model.getData().getDdyh());
            number5.setText(model.getData().getCxxs());
        }
    }

    private void afterInit() {
    }


    /**
     * This id list decides which views get a listener in the binder. Each id here needs a case
     * below, or its tap is silently ignored.
     */
    @OnClick({R.id.goods, R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6,
            R.id.card7, R.id.card8, R.id.card9, R.id.pet, R.id.top_news,
            R.id.theme, R.id.card10, R.id.new_build_buy, R.id.new_build_score})
    public void onViewClicked(View view) {
        // All sixteen registered ids have a case. Any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.card1:
                ActivityNavigator.openNewBuildingList(getContext());
                break;
            case R.id.card2:
                // card2, card3 and top_news switch the main screen to tabs 1, 2 and 3.
                ActivityNavigator.openMainTab(getContext(), 1);
                break;
            case R.id.card3:
                ActivityNavigator.openMainTab(getContext(), 2);
                break;
            case R.id.card4:
                ActivityNavigator.openFindHouseAll(getContext());
                break;
            case R.id.card5:
                // card5, pet and new_build_buy do not open an in-app screen. They each show a
                // WeChat dialog with their own mini-program page path.
                ActivityNavigator.showOpenWeChatDialog(getContext(), "/packageC/pages/LoanAdvisory/LoanAdvisory");
                break;
            case R.id.card6:
                // card6 to card10 open the same simple new-build list with arguments 1 to 5 in
                // order, so card10 maps to 5.
                ActivityNavigator.openSimpleNewBuildList(getContext(), 1);
                break;
            case R.id.card7:
                ActivityNavigator.openSimpleNewBuildList(getContext(), 2);
                break;
            case R.id.card8:
                ActivityNavigator.openSimpleNewBuildList(getContext(), 3);
                break;
            case R.id.card9:
                ActivityNavigator.openSimpleNewBuildList(getContext(), 4);
                break;
            case R.id.card10:
                ActivityNavigator.openSimpleNewBuildList(getContext(), 5);
                break;
            case R.id.pet:
                ActivityNavigator.showOpenWeChatDialog(getContext(), "/packageD/pages/pets/pets");
                break;
            case R.id.goods:
                ActivityNavigator.openTaskHall(getContext());
                break;
            case R.id.top_news:
                ActivityNavigator.openMainTab(getContext(), 3);
                break;
            case R.id.theme:
                ActivityNavigator.openThemeAll(getContext());
                break;
            case R.id.new_build_score:
                ActivityNavigator.openNewBuildScore(getContext());
                break;
            case R.id.new_build_buy:
                String path = "/packageD/pages/qualification/one/one";
                ActivityNavigator.showOpenWeChatDialog(getContext(), path);
                break;
        }
    }
}
