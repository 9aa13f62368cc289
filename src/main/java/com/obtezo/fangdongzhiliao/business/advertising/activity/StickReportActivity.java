/*
 * Shows a report for an advert. One header label picks the advert, two date labels pick a range,
 * and text fields and a line chart are filled from the detail the presenter returns. Control
 * starts in initData, which binds views, asks the presenter to observe the report and builds the
 * three selection popups. The presenter then calls back showAdvertList, which picks an advert and
 * requests its detail, and showAdvertDetail, which fills the date options once, redraws the chart
 * through fillChartData and drawChart, and fills the labels through showDetail. The popup
 * listeners and these callbacks share the advert fields, startTime/endTime, firstLoad and
 * detailModel.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.DateAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.HouseSpinnerAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.presenter.StickReportPresenter;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertDetailContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class StickReportActivity extends MvpBaseActivity<StickReportPresenter> implements AdvertDetailContract.View2 {
    /**
     * The adapter's selected position is what lets a re-tap on the current advert close the popup
     * without reloading.
     */
    private HouseSpinnerAdapter priceAdapter;
    private DateAdapter startTimeAdapter;
    private DateAdapter endTimeAdapter;


    /**
     * priceAdapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AdvertListModel.DataBeanX.DataBean> advertList = new ArrayList<>();
    /**
     * These are the date options for the start and end popups. They are refilled only while
     * firstLoad is true and emptied by clearReport, and always in place so the DateAdapters keep
     * seeing them.
     */
    private List<AdvertDetailModel.DataBean.TimeBean> startTimes = new ArrayList<>();
    private List<AdvertDetailModel.DataBean.TimeBean> endTimes = new ArrayList<>();
    /**
     * These buffers are reused for every draw. fillChartData clears and refills pointValues, and
     * drawChart clears and refills lines.
     */
    List<PointValue> pointValues = new ArrayList<>();

    List<Line> lines = new ArrayList<>();
    /**
     * Stays true until the date options have been filled for the current advert. Choosing another
     * advert sets it back to true, so that advert's dates replace the old ones.
     */
    private boolean firstLoad = true;


    /**
     * Starts false, so the share popup can open before any detail has arrived. sharePoster checks
     * detailModel separately for that case.
     */
    private boolean hasNoData = false;
    Bitmap posterBitmap = null;

    @Bind(R.id.text_pop1)
    TextView textPop1;
    PopupWindow pricePopup;
    ListView priceList;
    @Bind(R.id.text_pop2)
    TextView textPop2;
    PopupWindow startTimePopup;
    ListView startTimeList;
    @Bind(R.id.text_pop3)
    TextView textPop3;
    PopupWindow endTimePopup;
    ListView endTimeList;

    /**
     * An empty startTime or endTime means no range is chosen. Requests from showAdvertList send
     * empty bounds, and showDetail then sets both bounds from the returned lists.
     */
    private String startTime = "";
    private String endTime = "";
    private String advertId = "";
    private String advertImg = "";
    private String advertTitle = "";
    private String wxQrcode = "";
    private String aliQrcode = "";

    @Bind(R.id.line_chart)
    LineChartView chartView;
    @Bind(R.id.detail_city)
    TextView detailCity;
    @Bind(R.id.scan_now_ranking)
    TextView scanNowRanking;
    @Bind(R.id.scan_now_count)
    TextView scanNowCount;
    @Bind(R.id.scan_before_ranking)
    TextView scanBeforeRanking;
    @Bind(R.id.scan_before_count)
    TextView scanBeforeCount;
    @Bind(R.id.all_scan_count)
    TextView allScanCount;
    @Bind(R.id.time_data)
    TextView timeData;
    @Bind(R.id.user_city)
    TextView userCity;
    @Bind(R.id.count_user_valid)
    TextView countUserValid;
    @Bind(R.id.count_user_repetitive)
    TextView countUserRepetitive;
    @Bind(R.id.count_user_other_mission)
    TextView countUserOtherMission;
    @Bind(R.id.count_user_repeat)
    TextView countUserRepeat;


    /**
     * fillChartData builds lineData, axisValues and maxValue, and drawChart reads them right
     * after.
     */
    Line lineData;

    /**
     * Holds the last response that had a WeChat QR code, or null after clearReport. drawChart
     * reads it for the x axis name, and sharePoster requires it.
     */
    AdvertDetailModel detailModel;

    List<AxisValue> axisValues = new ArrayList<>();
    /**
     * The top of the chart's y range. fillChartData never sets it below 10.
     */
    int maxValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stick_report;
    }

    @Override
    protected void initViews() {

    }

    /**
     * ButterKnife.bind runs before the presenter is asked for data, because the presenter
     * callbacks write into the bound views.
     */
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "置顶报告");
        ButterKnife.bind(this);

        presenter.observeReport();

        setupPopups();
    }

    /**
     * Builds three popups from one layout. Each popup inflates its own copy, since a view can have
     * only one parent. All three share one transparent drawable, and with a background set and
     * outside touches enabled, a tap outside a popup dismisses it.
     */
    public void setupPopups() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_stick_report_house, null);
        pricePopup = new PopupWindow(contentView, DensityUtils.dpToPx(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT);
        pricePopup.setOutsideTouchable(true);
        pricePopup.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        pricePopup.setBackgroundDrawable(dw);
        priceList = contentView.findViewById(R.id.list_price);
        priceAdapter = new HouseSpinnerAdapter(activity, advertList);
        priceList.setAdapter(priceAdapter);
        priceList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Re-picking the selected advert only closes the popup. Picking a different advert
                // clears the range, requests its detail with empty bounds and sets firstLoad, so
                // the next response refills the date options.
                if (position != priceAdapter.getSelectedPosition()) {
                    startTime = "";
                    endTime = "";
                    advertId = advertList.get(position).getId();
                    advertImg = advertList.get(position).getImg();
                    advertTitle = advertList.get(position).getTitle();
                    textPop1.setText(advertTitle);
                    presenter.loadAdvertDetail(advertId, startTime, endTime);
                    posterBitmap = ImageLoader2.loadBitmap(activity, advertImg);
                    firstLoad = true;
                    priceAdapter.setSelectedPosition(position);
                }
                pricePopup.dismiss();
            }
        });

        contentView = getLayoutInflater().inflate(R.layout.pop_stick_report_house, null);
        startTimePopup = new PopupWindow(contentView, DensityUtils.dpToPx(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT);
        startTimePopup.setOutsideTouchable(true);
        startTimePopup.setFocusable(true);
        startTimePopup.setBackgroundDrawable(dw);
        startTimeList = contentView.findViewById(R.id.list_price);
        startTimeAdapter = new DateAdapter(activity, startTimes);
        startTimeList.setAdapter(startTimeAdapter);
        startTimeList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Both date pickers use the same rule. The range is sent only when both bounds are
                // set and start parses to a smaller integer than end: start "3" with end "5"
                // loads, while "5" with "5" shows a toast. Integer.parseInt throws
                // NumberFormatException on a non-integer time.
                startTime = startTimes.get(position).getTime();
                // The label is updated before the range is checked, so after a rejected pick it
                // can differ from the range last loaded.
                textPop2.setText(startTimes.get(position).getDate());
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    if (Integer.parseInt(startTime) < Integer.parseInt(endTime)) {
                        presenter.loadAdvertDetail(advertId, startTime, endTime);
                    } else {
                        ToastUtils.showShortToast(activity, "时间范围错误，请重新选择");
                    }
                } else {
                    ToastUtils.showShortToast(activity, "时间错误");
                }
                startTimePopup.dismiss();
            }
        });

        contentView = getLayoutInflater().inflate(R.layout.pop_stick_report_house, null);
        endTimePopup = new PopupWindow(contentView, DensityUtils.dpToPx(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT);
        endTimePopup.setOutsideTouchable(true);
        endTimePopup.setFocusable(true);
        endTimePopup.setBackgroundDrawable(dw);
        endTimeList = contentView.findViewById(R.id.list_price);
        endTimeAdapter = new DateAdapter(activity, endTimes);
        endTimeList.setAdapter(endTimeAdapter);
        endTimeList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Same check as the start picker, except the bound just picked is the end bound.
                endTime = endTimes.get(position).getTime();
                textPop3.setText(endTimes.get(position).getDate());
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    if (Integer.parseInt(startTime) < Integer.parseInt(endTime)) {
                        presenter.loadAdvertDetail(advertId, startTime, endTime);
                    } else {
                        ToastUtils.showShortToast(activity, "时间范围错误，请重新选择");
                    }
                } else {
                    ToastUtils.showShortToast(activity, "时间错误");
                }
                endTimePopup.dismiss();
            }
        });
    }

    /**
     * With a null model, the range is cleared and every label is reset to its bare prefix or unit.
     * Otherwise the labels are filled from the model's data.
     */
    @SuppressLint("SetTextI18n")
    private void showDetail(AdvertDetailModel model) {
        if (model == null) {
            textPop2.setText("");
            textPop3.setText("");
            startTime = "";
            endTime = "";
            detailCity.setText("");
            scanNowRanking.setText("当前浏览排名：");
            scanBeforeRanking.setText("发布前浏览排名：");
            scanNowCount.setText("当前浏览量：");
            scanBeforeCount.setText("同类型房源平均浏览量：");
            allScanCount.setText("次");
            timeData.setText("");
            userCity.setText("");

            countUserValid.setText("人");
            countUserRepetitive.setText("人");
            countUserOtherMission.setText("人");
            countUserRepeat.setText("人");
        } else {
            // When no range is chosen yet, the labels take the first and last x_axis entries, and
            // the bounds take the first start time and the last end time. Each get throws
            // IndexOutOfBoundsException if its list is empty.
            if (startTime.isEmpty()) {
                textPop2.setText(model.getData().getX_axis().get(0));
                textPop3.setText(model.getData().getX_axis().get(model.getData().getX_axis().size() - 1));
                startTime = startTimes.get(0).getTime();
                endTime = endTimes.get(endTimes.size() - 1).getTime();
            }
            // A current ranking below the earlier one shows place_top_icon_down, and equal or
            // higher shows the up icon. The view count is compared with the average in the same
            // way just below.
            if (model.getData().getCurrent_ranking() < model.getData().getBefore_ranking()) {
                scanNowRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_down), null);
            } else {
                scanNowRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_up), null);
            }
            if (model.getData().getTrace_nums() < model.getData().getAvg_trace_nums()) {
                scanNowCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_down), null);
            } else {
                scanNowCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_up), null);
            }
            detailCity.setText(model.getData().getCity() + "");
            scanNowRanking.setText("当前浏览排名：" + model.getData().getCurrent_ranking1());
            scanBeforeRanking.setText("发布前浏览排名：" + model.getData().getBefore_ranking1());
            scanNowCount.setText("当前浏览量：" + model.getData().getTrace_nums());
            scanBeforeCount.setText("同类型房源平均浏览量：" + model.getData().getAvg_trace_nums());
            allScanCount.setText(model.getData().getTotal_pv() + "次");
            timeData.setText(model.getData().getMax_time() + "");
            userCity.setText(model.getData().getMax_region() + "");

            countUserValid.setText(model.getData().getTotal_pv() + "人");
            countUserRepetitive.setText(model.getData().getUnique_pv() + "人");
            countUserOtherMission.setText(model.getData().getRegion_pv() + "人");
            countUserRepeat.setText(model.getData().getUnique_uv() + "人");
        }

    }


    /**
     * A null model is ignored, and a non-zero code only shows the server message. With no advert
     * chosen yet and an advert_id in the intent, the matching item is selected and loaded; if
     * nothing matches, no detail is requested. In every other case the first advert is loaded,
     * including when an advert was already chosen. priceAdapter's selected position is set only in
     * the intent branch.
     */
    @Override
    public void showAdvertList(AdvertListModel model) {
        if (model != null) {
            if (model.getCode() == 0) {
                advertList.clear();
                advertList.addAll(model.getData().getData());
                if (advertList.size() > 0) {
                    if (advertId.isEmpty() && getIntent().getStringExtra("advert_id") != null) {

                        for (int i = 0; i < advertList.size(); i++) {
                            if (getIntent().getStringExtra("advert_id").equals(advertList.get(i).getId())) {
                                // If the id appears more than once, each match sends a request,
                                // and the last match is left in the fields.
                                presenter.loadAdvertDetail(advertList.get(i).getId(), "", "");
                                advertId = advertList.get(i).getId();
                                advertImg = advertList.get(i).getImg();
                                advertTitle = advertList.get(i).getTitle();
                                textPop1.setText(advertList.get(i).getTitle());
                                priceAdapter.setSelectedPosition(i);
                            }
                        }
                    } else {
                        presenter.loadAdvertDetail(advertList.get(0).getId(), "", "");
                        advertId = advertList.get(0).getId();
                        advertImg = advertList.get(0).getImg();
                        advertTitle = advertList.get(0).getTitle();
                        textPop1.setText(advertList.get(0).getTitle());
                    }


                }

            } else {
                ToastUtils.showShortToast(activity, model.getMsg());
            }
        }
    }

    @Override
    public void showAdvertDetail(AdvertDetailModel model) {
        // A null model is ignored, and a non-zero code only shows the server message.
        if (model != null) {
            if (model.getCode() == 0) {
                // 没有微信二维码时按无数据处理，清空页面
                if (model.getData().getWx_qrcode() == null) {
                    ToastUtils.showShortToast(activity, "");
                    hasNoData = true;
                    clearReport();
                } else {
                    hasNoData = false;
                    detailModel = model;
                    // Because of this check, later range requests for the same advert leave the
                    // date options as they were.
                    if (firstLoad) {
                        startTimes.clear();
                        endTimes.clear();
                        startTimes.addAll(model.getData().getStart_time());
                        endTimes.addAll(model.getData().getEnd_time());
                        startTimeAdapter.notifyDataSetChanged();
                        endTimeAdapter.notifyDataSetChanged();
                        firstLoad = false;
                    }
                    wxQrcode = model.getData().getWx_qrcode();
                    aliQrcode = model.getData().getAli_qrcode();

                    // drawChart names the x axis from detailModel, so detailModel must be assigned
                    // before this call. showDetail runs after the date options are filled because
                    // it reads them for the default bounds.
                    fillChartData(model.getData().getY_axis());
                    showDetail(model);
                }
            } else {
                ToastUtils.showShortToast(activity, model.getMsg());
            }
        }
    }

    /**
     * detailModel is dropped before the redraw, so drawChart leaves the axis unnamed and
     * sharePoster shows a toast. Emptying the date options and calling showDetail(null) also
     * clears the range.
     */
    private void clearReport() {
        startTimes.clear();
        endTimes.clear();
        startTimeAdapter.notifyDataSetChanged();
        endTimeAdapter.notifyDataSetChanged();
        detailModel = null;
        fillChartData(new ArrayList<>());
        showDetail(null);
    }

    /**
     * Each string becomes a y value at x index i, with axis label i+1. Float.parseFloat throws
     * NumberFormatException on a non-numeric entry. For example, ["3","15","7"] gives points
     * (0,3), (1,15), (2,7), labels 1 to 3, and maxValue 15, while ["3","7"] leaves maxValue at 10.
     */
    private void fillChartData(List<String> list) {
        pointValues.clear();
        axisValues.clear();
        maxValue = 10;
        for (int i = 0; i < list.size(); i++) {
            pointValues.add(new PointValue(i, Float.parseFloat(list.get(i))));
            axisValues.add(new AxisValue(i).setLabel((i + 1) + ""));
            if (maxValue < NumberUtils.parseIntOrNegativeOne(list.get(i))) {
                maxValue = NumberUtils.parseIntOrNegativeOne(list.get(i));
            }
        }
        lineData = new Line(pointValues);
        lineData.setColor(Color.parseColor("#ff0000"));
        lineData.setHasLabels(false);
        // Point labels stay hidden until a point is selected, and then only that point shows its
        // value.
        lineData.setHasLabelsOnlyForSelected(true);
        lineData.setShape(ValueShape.CIRCLE);

        drawChart();
    }

    /**
     * Rebuilds the whole chart data object on each call instead of editing the previous one, so
     * each call reflects the current buffers.
     */
    private void drawChart() {
        lines.clear();
        lines.add(lineData);
        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);
        lineChartData.setBaseValue(Float.POSITIVE_INFINITY);
        Axis axisX = new Axis(axisValues);
        if (detailModel != null) {
            // The axis name is the first and last x_axis entries joined by " - ".
            axisX.setName(detailModel.getData().getX_axis().get(0) + " - " + detailModel.getData().getX_axis().get(detailModel.getData().getX_axis().size() - 1));//x轴名称
        }
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(12);
        axisX.setTextColor(Color.parseColor("#666666"));
        axisX.setMaxLabelChars(7);
        axisX.setHasLines(true);


        Axis axisY = new Axis();
        axisY.setMaxLabelChars(11);
        axisY.setTextSize(12);
        axisY.setTextColor(Color.parseColor("#666666"));
        axisY.setHasLines(true);
        axisY.setInside(true);

        lineChartData.setAxisXBottom(axisX);//设置X轴
        lineChartData.setAxisYLeft(axisY);//设置Y轴
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL); //缩放类型，水平
        chartView.setScrollEnabled(true);
        chartView.setLineChartData(lineChartData);

        // 折线图的显示范围
        Viewport maxViewport = new Viewport(0, maxValue, pointValues.size(), 0);
        // The Viewport arguments are left, top, right and bottom: x runs from 0 to the number of
        // points, and y from 0 to maxValue. Using it for both the maximum and the current viewport
        // starts the chart fully zoomed out. Three points with a maximum of 15 give 0..3 by 0..15,
        // and an empty list gives 0..0 by 0..10.
        chartView.setMaximumViewport(maxViewport);
        chartView.setCurrentViewport(maxViewport);
    }

    /**
     * The four ids here are the views that the ViewBinder attaches debounced listeners to.
     */
    @OnClick({R.id.text_pop1, R.id.text_pop2, R.id.text_pop3, R.id.share})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.text_pop1:
                pricePopup.showAsDropDown(textPop1, DensityUtils.dpToPx(this, 8), 10);
                break;
            case R.id.text_pop2:
                startTimePopup.showAsDropDown(textPop2, 0, 10);
                break;
            case R.id.text_pop3:
                // The end popup is anchored under textPop2 and shifted right by the screen width
                // minus 220 scaled dp, so its 200 dp width sits near the right edge.
                endTimePopup.showAsDropDown(textPop2, DensityUtils.getScreenWidth(activity) - DensityUtils.dpToPxScaled(220), 10);
                break;
            case R.id.share:
                if (!hasNoData) {
                    showSharePopup();
                } else {
                    ToastUtils.showShortToast(activity, "暂无数据");
                }
                break;
        }
    }

    /**
     * Builds a new popup on each call and dims the window to half alpha; the dismiss listener
     * restores full alpha. Each option calls its action and then dismisses the popup, which
     * triggers that restore.
     */
    private void showSharePopup() {
        View contentView = getLayoutInflater().inflate(R.layout.share_stick_check_typw, null);
        PopupWindow sharePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setFocusable(true);
        sharePopup.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.BOTTOM, 0, 0);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0));
        LinearLayout wechatLayout = contentView.findViewById(R.id.share_wechat);
        LinearLayout posterLayout = contentView.findViewById(R.id.share_poster);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        wechatLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                shareWechatMin();
                sharePopup.dismiss();
            }
        });
        posterLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                sharePoster();
                sharePopup.dismiss();
            }
        });

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    private void sharePoster() {
        // Reads detailModel, so with no stored detail response it shows a toast instead.
        if (detailModel == null) {
            ToastUtils.showShortToast(activity, "暂无数据");
            return;
        }
        ActivityNavigator.openStickPoster(activity, detailModel.getData(), advertTitle, advertId, advertImg);
    }

    /**
     * An empty or null image is replaced by a default thumbnail and stored back in advertImg, so
     * later shares reuse it. The mini-program path carries advertId and the stored uid, which
     * defaults to 0, and the share goes to WeChat through the share library.
     */
    private void shareWechatMin() {
        if (advertImg == null || advertImg.isEmpty()) {
            advertImg = "https://static.example/share/default_thumb.png";
        }
        UMMin umMin = new UMMin("http://www.qq.com");
        umMin.setThumb(new UMImage(activity, advertImg));
        umMin.setTitle("我正在参与好居置顶推荐活动，这套房很不错哦~");
        umMin.setDescription("我正在参与好居置顶推荐活动，这套房很不错哦~");
        umMin.setPath("packageA/pages/supplydetails/supplydetails?advert_id=" + advertId + "&u_id=" + SharedPrefs.get("uid", 0));
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }
}
