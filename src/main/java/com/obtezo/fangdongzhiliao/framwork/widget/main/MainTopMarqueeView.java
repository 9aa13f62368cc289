/*
 * A custom layout that inflates a marquee row, fetches one news item for the stored city and
 * scrolls its title in white. loadInformation posts the request, and its callbacks feed
 * showTopItem. showTopItem either shows the row and remembers the item's id, or hides the row when
 * the call fails or the result is empty. A click on the row opens the detail screen for the
 * remembered id and does nothing until an item has been shown.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.view.RunTextView;

import java.util.HashMap;
import java.util.Map;

public class MainTopMarqueeView extends LinearLayout {


    @Bind(R.id.run_text)
    RunTextView runTextView;
    @Bind(R.id.marquee_layout)
    LinearLayout marqueeLayout;

    /**
     * Stays empty until showTopItem stores an id; onViewClicked skips navigation while it is
     * empty.
     */
    private String topItemId = "";

    public MainTopMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTopMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // Inflating with this view as root attaches the layout's children here, so the binder
        // finds them under the returned root.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.main_top_marquee_layout, this));
    }

    public void showTopItem(MainInformationModel model) {
        // Order matters: the code must be 0 before the nested list is read, and a list of size 0
        // leads to the hiding branch.
        if (model != null && model.getCode() == 0&&model.getData().getData().size()>0 && runTextView!=null) {
            topItemId = model.getData().getData().get(0).getId();
            runTextView.setText(model.getData().getData().get(0).getTitle());
            // The colour is set through prepare before start begins scrolling.
            runTextView.prepare("#ffffff");//白色
            runTextView.start();
            marqueeLayout.setVisibility(View.VISIBLE);
        } else {
            marqueeLayout.setVisibility(View.GONE);
        }
    }

    public void loadInformation(String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // Uses 上海市 when no city is stored; appending the empty string turns the stored value into
        // text.
        params.put("city", SharedPrefs.get("city", "上海市") + "");
        // list_rows 1 with page 1 asks for a single item, which is the only one showTopItem
        // displays.
        params.put("list_rows", "1");
        params.put("page", "1");
        params.put("type", "18");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemListUrl(), params , new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                MainInformationModel mainInformationModel = new Gson().fromJson(response, MainInformationModel.class);
                showTopItem(mainInformationModel);
            }
            @Override
            public void onError(String error) {
                // Passing null takes the hiding branch, so a failed request removes the row.
                showTopItem(null);
            }
            @Override
            public void onFinish() {}
        });
    }

    @OnClick(R.id.marquee_layout)
    public void onViewClicked() {
        if(!topItemId.isEmpty()){
            ActivityNavigator.openInformationDetailNew(getContext(),topItemId);
        }
    }
}
