/*
 * Lets the user buy exposure for one of their houses: pick a house, pick a task amount, enter a
 * per-exposure price and pick a duration, then pay through a web page. initViews binds the views
 * and asks the presenter for task configs and houses. The presenter answers through the HouseView
 * callbacks, which append into the lists the two adapters show. On confirm the input is validated
 * and submitOrder sends the parameters to the presenter. showPayResult then loads the payment page
 * and records the order number, and onResume checks that order once the user comes back, which
 * ends in showOrderState.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter.MoneyTypeAdapter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter.PromoteHouseAdapter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskConfigBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter.PromoteHousePresenter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.HouseView;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoteHouseActivity extends YlBaseActivity implements HouseView {

    @Bind(R.id.grid_list)
    MyGridView gridList;
    @Bind(R.id.edit_price_time)
    EditText editPriceTime;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.back_no_data)
    RelativeLayout backNoData;
    @Bind(R.id.fabu_btn)
    TextView fabuBtn;
    @Bind(R.id.times)
    TextView times;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.rg_time)
    RadioGroup rgTime;
    PromoteHouseAdapter houseAdapter;
    MoneyTypeAdapter taskConfigAdapter;
    PromoteHousePresenter presenter;
    List<NewMyHouseModel.DataBeanX.DataBean> houses = new ArrayList<>();
    List<TaskConfigBean.DataBeanX.DataBean> taskConfigs = new ArrayList<>();
    /**
     * -1 means no house is picked yet; confirm refuses to submit until a tap in the house list
     * sets it.
     */
    int selectedHouseIndex = -1;
    int selectedPriceIndex = -1;
    /**
     * Holds "1", "2" or "3" from the duration radio group; empty means no duration is picked,
     * which blocks confirm.
     */
    private String showType = "";
    String emptyText = "";
    /**
     * Order number from the last payment response; non-empty means a status check is still due on
     * the next onResume.
     */
    private String pendingOrderNum = "";

    /**
     * Extra headers for the first load of the payment page; loadWebPage adds a Referer entry
     * before loading.
     */
    Map<String, String> webHeaders = new HashMap<>();


    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "推广房源");

        text1.setVisibility(View.INVISIBLE);
        text.setVisibility(View.INVISIBLE);

        //initHouseRecyclerView
        houseAdapter = new PromoteHouseAdapter(activity, houses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(houseAdapter);
        // A tap updates both the adapter highlight and selectedHouseIndex, and
        // notifyDataSetChanged redraws every item so the previous highlight clears.
        houseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                houseAdapter.setSelectedPosition(position);
                selectedHouseIndex = position;
                houseAdapter.notifyDataSetChanged();
            }
        });
        //initTaskConfig
        taskConfigAdapter = new MoneyTypeAdapter(activity, taskConfigs);
        gridList.setAdapter(taskConfigAdapter);
        gridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                taskConfigAdapter.setSelectedIndex(position);
                selectedPriceIndex = position;
                taskConfigAdapter.notifyDataSetChanged();
                // The chosen config's price string is parsed into taskPrice so the exposure
                // estimate can be recomputed right away with the current unitPrice.
                taskPrice = Double.parseDouble(taskConfigs.get(position).getPrice());
                updateExposureEstimate();
            }


        });
        taskConfigAdapter.notifyDataSetChanged();
        //init single price
        editPriceTime.setFilters(new InputFilter[]{new InputFilter() {
            // The filter shapes typed input before it reaches the field: returning a string swaps
            // in that text, "" rejects the input and null keeps it as typed.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // On an empty field a typed "." is turned into "1." and a typed "0" into "1".
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "1.";
                }
                if (source.equals("0") && dest.toString().length() == 0) {
                    return "1";
                }
                // Once the text holds a dot followed by one digit, any further insertion is
                // rejected, wherever it goes. With "2.5" the substring from the dot is ".5",
                // length 2, so typing "7" returns "". With "2." the length is 1, so one more digit
                // is allowed. This limits input to one decimal place.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int length = dest.toString().substring(index).length();
                    if (length == 2) {
                        return "";
                    }
                }
                //是否用原来的内容
                return null;
            }
        }});

        editPriceTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves unitPrice at its last value. updateExposureEstimate checks
                // the empty case itself.
                if (!TextUtils.isEmpty(s.toString())) {
                    unitPrice = Double.parseDouble(s.toString());
                    updateExposureEstimate();
                }
            }

        });

        // Maps each duration radio id to the show_type code sent with the order; a checked id
        // outside the three cases leaves showType unchanged.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.show_half:
                        showType = "1";

                        break;
                    case R.id.show_year:
                        showType = "2";
                        break;
                    case R.id.show_always:
                        showType = "3";
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(activity);
        // The presenter is created after binding, and its two loads fill taskConfigs and houses
        // through showTaskConfig and showHouseList.
        presenter = new PromoteHousePresenter(activity, this);
        presenter.loadTaskConfig();
        presenter.loadHouseList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_house;
    }

    /**
     * taskPrice is the chosen task amount and unitPrice the last non-empty per-exposure price;
     * both start at 0 and feed updateExposureEstimate.
     */
    double taskPrice;
    double unitPrice;

    @Override
    protected void onResume() {
        super.onResume();
        // JavaScript is switched off on every resume; loadWebPage switches it back on when a
        // payment page is loaded.
        webView.getSettings().setJavaScriptEnabled(false);
        // After the user returns from paying, the stored order is checked once and then forgotten,
        // so later resumes do not query it again.
        if (!pendingOrderNum.isEmpty()) {
            presenter.checkOrderStatus(pendingOrderNum);
            pendingOrderNum = "";
        }
    }

    @OnClick({R.id.fabu_btn, R.id.edit_price_time, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabu_btn:
                // Publishing a house leaves this screen unless MyApplication.keepPageOnPublish()
                // returns true.
                ActivityNavigator.openSetSellEntry(activity);
                if (!MyApplication.keepPageOnPublish()) {
                    finish();
                }
                break;
            case R.id.edit_price_time:

                break;
            case R.id.confirm_btn:
                // With either list empty the tap is ignored without a message; showHouseList shows
                // the no-data layout when the house list comes back empty.
                if (houses.size() == 0 | taskConfigs.size() == 0) {
                    return;
                }
                if (selectedHouseIndex == -1) {
                    ToastUtils.showShortToast(activity, "请选择房源");
                    return;
                }
                if (selectedPriceIndex == -1) {
                    ToastUtils.showShortToast(activity, "请选择金额");
                    return;
                }
                if (TextUtils.isEmpty(editPriceTime.getText().toString())) {
                    ToastUtils.showShortToast(activity, "请输入单次曝光金额");
                    return;
                }

                // Both the lower bound of 1 and the upper bound of 10 are enforced here. The input
                // filter keeps the value from starting with 0.
                double enteredPrice = Double.parseDouble(editPriceTime.getText().toString());
                // For example 0.5 or 10.5 is refused with the range message, while 1 and 10
                // themselves pass.
                if (enteredPrice > 10 || enteredPrice < 1) {
                    ToastUtils.showShortToast(activity, "单次曝光金额在\uffe51\uff5e\uffe510之间");
                    return;
                }

                // The per-exposure price may not exceed the selected task amount: with a task
                // amount of 5, an entry of 6 passes the range check but is refused here.
                if (Double.parseDouble(editPriceTime.getText().toString()) > Double.parseDouble(taskConfigs.get(selectedPriceIndex).getPrice())) {
                    ToastUtils.showShortToast(activity, "单次曝光金额不可大于任务金额");
                    return;
                }

                if (showType.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择曝光时长");
                    return;
                }
                // The checks run in a fixed order and stop at the first failure, so only one
                // message shows per tap.
                submitOrder();
                break;
        }
    }

    /**
     * Shows the minimum number of exposures as taskPrice divided by unitPrice, rounded up: a task
     * amount of 50 at 3 per exposure gives 16.67, shown as 17. With no amount selected, or the
     * price field empty or "0.", a count of 0 is shown instead.
     */
    private void updateExposureEstimate() {
        if (selectedPriceIndex == -1 | editPriceTime.getText().toString().equals("0.") | editPriceTime.getText().toString().isEmpty()) {
            times.setText("（预计最少0次以上曝光）");
        } else {
            int count = (int) Math.ceil(taskPrice / unitPrice);
            times.setText(String.format("（预计最少%d次以上曝光）", count));
        }

    }

    private void submitOrder() {
        Map<String, String> params = new HashMap<>();
        // uid falls back to 1 when none is stored in prefs. Both indexes used below were checked
        // against -1 in onViewClicked before this call.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("config_id", String.valueOf(taskConfigs.get(selectedPriceIndex).getId()));
        params.put("unit_price", editPriceTime.getText().toString());
        params.put("bid", houses.get(selectedHouseIndex).getId());
        // channel is always "5" for orders sent from this screen.
        params.put("channel", "5");
        params.put("show_type", showType);
        // The presenter answers through showPayResult with the payment page URL and the order
        // number.
        presenter.createTask(params);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage(String url) {

        // The Referer header is sent with this first load and again with every later page load
        // through the client below.
        webHeaders.put("Referer", "http://www.promote-pay.example");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A payment-scheme URL is handed to whatever app handles it via ACTION_VIEW. If
                // none is installed, the exception is only logged. True is returned either way, so
                // the WebView does not try to load that URL itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Every other URL is reloaded in this WebView with the Referer header added,
                    // since the WebView's own navigation would not carry the custom header.
                    Map<String, String> header = new HashMap<>();
                    header.put("Referer", "http://www.promote-pay.example");
                    view.loadUrl(url, header);
                    return true;
                }
            }
        };


        webView.setWebViewClient(client);
        webView.loadUrl(url, webHeaders);
    }

    @Override
    public void showHouseList(NewMyHouseModel model) {
        // A null model leaves the screen as it is; results are appended to houses, not swapped in
        // for it.
        if (model != null) {
            houses.addAll(model.getData().getData());
            houseAdapter.notifyDataSetChanged();
            // An empty list shows the no-data layout with its two texts and the publish button;
            // otherwise the no-data layout is hidden.
            if (houses.size() == 0) {
                backNoData.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                text1.setVisibility(View.VISIBLE);
                fabuBtn.setVisibility(View.VISIBLE);
            } else {
                backNoData.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showTaskConfig(TaskConfigBean bean) {
        if (bean != null) {
            taskConfigs.addAll(bean.getData().getData());
            taskConfigAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPayResult(PayTaskBean bean) {
        // The response data is the payment page URL. The order number is kept so onResume can
        // check payment when the user comes back from the payment app.
        loadWebPage(bean.getData());
        pendingOrderNum = bean.getOrder_num();
    }

    @Override
    public void showOrderState(OrderStateBean bean) {
        // Only the trade state "SUCCESS" counts as paid: it opens PromoteMineActivity and closes
        // this screen, while any other state just reports the order as unpaid.
        if (bean.getData().getTrade_state().equals("SUCCESS")) {
            ToastUtils.showShortToast(activity, "订单支付成功");
            startActivity(new Intent(activity, PromoteMineActivity.class));
            finish();
        } else {
            ToastUtils.showShortToast(activity, "订单未支付");
        }
    }
}
