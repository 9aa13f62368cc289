/*
 * Shows one promotion task: its listing, budget progress, a seven-day chart and a paged list of
 * people. initData gives the TaskSharePresenter the task id from the intent and asks for the
 * detail and the first share page. The presenter answers through the TaskShareView callbacks,
 * showTaskDetail and showPersonList. showTaskDetail turns the stat strings into three chart lines
 * and per-line maxima stored in fields, then fills the text and image views. Checkbox clicks
 * re-run refreshChart, which draws only the checked lines and sizes the viewport from their
 * maxima. The load-more click asks for the next page, and the hasMore flag blocks repeat requests
 * while one is pending.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter.PersonListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PersonListBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter.TaskSharePresenter;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.TaskShareView;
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

public class PromoteDetailActivity extends YlBaseActivity implements TaskShareView {

    @Bind(R.id.state_img)
    ImageView stateImg;
    @Bind(R.id.item_time)
    TextView itemTime;
    @Bind(R.id.item_focus_iv)
    ImageView itemFocusIv;
    @Bind(R.id.item_focus_title)
    TextView itemFocusTitle;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.un_price)
    TextView unPrice;
    @Bind(R.id.percent)
    TextView percent;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.un_money)
    TextView unMoney;
    @Bind(R.id.all_pay)
    TextView allPay;
    @Bind(R.id.all_scan)
    TextView allScan;
    @Bind(R.id.all_msg)
    TextView allMsg;
    @Bind(R.id.now_pay)
    TextView nowPay;
    @Bind(R.id.now_scan)
    TextView nowScan;
    @Bind(R.id.now_msg)
    TextView nowMsg;
    @Bind(R.id.chart)
    LineChartView chart;
    @Bind(R.id.check_1)
    CheckBox check1;
    @Bind(R.id.check_2)
    CheckBox check2;
    @Bind(R.id.check_3)
    CheckBox check3;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.load_more)
    TextView loadMore;
    @Bind(R.id.list_layout)
    LinearLayout listLayout;
    /**
     * Cleared as soon as a page is requested and set again when a page arrives, unless that page
     * is the last one.
     */
    private boolean hasMore = true;
    private TaskSharePresenter presenter;
    /**
     * Null until showTaskDetail receives a non-null bean; buildChartData and bindTaskDetail both
     * read it.
     */
    private TaskDetailBean taskDetail;
    /**
     * Null until buildChartData runs; refreshChart skips null lines, so toggling a checkbox before
     * the detail arrives draws an empty chart.
     */
    Line uvLine;
    Line msgLine;
    Line moneyLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_detail;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity, "推广详情");
    }

    @Override
    protected void initData() {
        presenter = new TaskSharePresenter(activity, this);
        // A missing "task_id" extra yields null, which is passed to the presenter unchanged.
        taskId = getIntent().getStringExtra("task_id");
        presenter.loadTaskDetail(taskId);
        presenter.refreshShareList(taskId);
        // Fills the @Bind fields; initPersonList and every callback that touches a view depend on
        // this having run.
        ButterKnife.bind(this);
        initPersonList();
    }

    private void initPersonList() {
        // The adapter holds this same personList instance, and showPersonList appends to it, so
        // the field must never be reassigned.
        adapter = new PersonListAdapter(activity, personList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //添加分割线
        recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
    }

    /**
     * Reads the first seven entries of each stat list and parses them as floats; fewer entries or
     * non-numeric text makes this throw. The point and axis lists are appended to, never cleared,
     * with x values 0–6 labelled "0"–"6".
     */
    private void buildChartData() {
        for (int i = 0; i < 7; ++i) {
            uvPoints.add(new PointValue(i, Float.parseFloat(taskDetail.getData().getStat().getAll_uv().get(i))));
            msgPoints.add(new PointValue(i, Float.parseFloat(taskDetail.getData().getStat().getAll_msg().get(i))));
            moneyPoints.add(new PointValue(i, Float.parseFloat(taskDetail.getData().getStat().getAll_money().get(i))));
            axisValues.add(new AxisValue(i).setLabel("" + i));
        }
        // Finds each series' maximum, starting from 0. For example, all_uv values 3, 8, 5 and four
        // smaller ones give maxUv = 8. A series with only negative values leaves its maximum at 0.
        for (int i = 0; i < 7; i++) {
            if (maxUv < Double.parseDouble(taskDetail.getData().getStat().getAll_uv().get(i))) {
                maxUv = Double.parseDouble(taskDetail.getData().getStat().getAll_uv().get(i));
            }
            if (maxMsg < Double.parseDouble(taskDetail.getData().getStat().getAll_msg().get(i))) {
                maxMsg = Double.parseDouble(taskDetail.getData().getStat().getAll_msg().get(i));
            }
            if (maxMoney < Double.parseDouble(taskDetail.getData().getStat().getAll_money().get(i))) {
                maxMoney = Double.parseDouble(taskDetail.getData().getStat().getAll_money().get(i));
            }
        }


        uvLine = new Line(uvPoints);
        uvLine.setColor(Color.parseColor("#ff0000"));
        uvLine.setHasLabels(false);
        uvLine.setShape(ValueShape.CIRCLE);


        msgLine = new Line(msgPoints);
        msgLine.setColor(Color.parseColor("#fac95a"));
        msgLine.setHasLabels(false);
        msgLine.setShape(ValueShape.CIRCLE);

        moneyLine = new Line(moneyPoints);
        moneyLine.setColor(Color.parseColor("#009BDB"));
        moneyLine.setHasLabels(false);
        moneyLine.setShape(ValueShape.CIRCLE);

        // Draws with whatever the checkboxes currently allow, using the maxima computed above.
        refreshChart();

        onChartChanged();

    }

    /**
     * Rebuilds selectedLines from the checked boxes and sets topValue to the largest maximum among
     * them. Example: uv checked with maxUv 8 and money checked with maxMoney 42.5 gives topValue
     * 42.5. With only uv checked, topValue is 8, which is then raised to 10 below.
     */
    private void refreshChart() {
        selectedLines.clear();
        float topValue = 0;
        if (check1.isChecked() && uvLine != null) {
            selectedLines.add(uvLine);
            if (topValue < maxUv) {
                topValue = (float) maxUv;
            }
        }
        if (check2.isChecked() && msgLine != null) {
            selectedLines.add(msgLine);
            if (topValue < maxMsg) {
                topValue = (float) maxMsg;
            }
        }
        if (check3.isChecked() && moneyLine != null) {
            selectedLines.add(moneyLine);
            if (topValue < maxMoney) {
                topValue = (float) maxMoney;
            }
        }

        LineChartData data = new LineChartData();
        data.setLines(selectedLines);

        data.setBaseValue(Float.POSITIVE_INFINITY);

        Axis axisY = new Axis();
        // The x axis uses the labels from buildChartData; the y axis has no preset values.
        Axis axisX = new Axis(axisValues);

        axisX.setName("时间(d)");
        axisX.setHasTiltedLabels(false);

        axisX.setTextSize(12);
        axisX.setTextColor(Color.parseColor("#666666"));
        axisX.setHasLines(true);
        // Sizes the y-axis label area for at most five characters.
        axisY.setMaxLabelChars(5);
        axisY.setTextSize(12);
        axisY.setTextColor(Color.parseColor("#666666"));
        axisY.setHasLines(true);


        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        chart.setInteractive(true);
        // Zooming only stretches the time axis; the value axis stays fixed to the viewport set
        // below.
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setScrollEnabled(true);
        chart.setLineChartData(data);

        onChartChanged();

        // A floor of 10 keeps the chart's vertical range non-zero when every selected value is 0
        // or nothing is checked.
        if (topValue < 10) {
            topValue = 10;
        }
        //make view set just to data.
        final Viewport v = new Viewport(0, topValue, 7, 0);
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
    }

    private void onChartChanged() {

    }

    /**
     * When a CheckBox runs its click listener it has already toggled, so refreshChart sees the new
     * checked state.
     */
    @OnClick({R.id.check_1, R.id.check_2, R.id.check_3, R.id.recycle, R.id.load_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_1:
                refreshChart();
                break;
            case R.id.check_2:
                refreshChart();
                break;
            case R.id.check_3:
                refreshChart();
                break;
            case R.id.load_more:
                // hasMore is cleared right away so repeated taps send no second request;
                // showPersonList sets it again when the page arrives.
                if (hasMore) {
                    presenter.loadNextShareList(taskId);
                    hasMore = false;
                }
                break;
        }
    }

    @Override
    public void showTaskDetail(TaskDetailBean bean) {
        if (bean != null) {
            taskDetail = bean;
            buildChartData();
            bindTaskDetail();
        }

    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void bindTaskDetail() {
        itemTime.setText(taskDetail.getData().getCreate_time());
        itemFocusTitle.setText(taskDetail.getData().getBuild().getTitle());
        // Builds "area㎡|direction|floor层楼 共total层" from four listing fields.
        desc.setText(String.format("%s㎡|%s|%s层楼 共%s层", taskDetail.getData().getBuild().getArea(),
                taskDetail.getData().getBuild().getDirection2(), taskDetail.getData().getBuild().getBuild_level(),
                taskDetail.getData().getBuild().getBuild_level_total()));
        // sale_or_rent "2" shows the sale price and unit price in 万. Any other value shows the
        // quarterly rent in 元 and hides the unit price.
        if (taskDetail.getData().getBuild().getSale_or_rent().equals("2")) {
            price.setText(String.format("%s 万", taskDetail.getData().getBuild().getSale_price()));
            unPrice.setText(String.format("%s 万/㎡", taskDetail.getData().getBuild().getSale_unit_price()));
        } else {
            price.setText(String.format("%s 元", taskDetail.getData().getBuild().getRent_price_quarter()));
            unPrice.setVisibility(View.GONE);
            unPrice.setText("1");
        }

        // Only statuses 2 and 3 have an image; any other status leaves stateImg as laid out.
        if (taskDetail.getData().getTask_status() == 2) {
            Glide.with(activity)
                    .load(R.mipmap.jinxingzhong_mission)
                    .dontAnimate()
                    .into(stateImg);
        } else if (taskDetail.getData().getTask_status() == 3) {
            Glide.with(activity)
                    .load(R.mipmap.yijieshu_mission)
                    .dontAnimate()
                    .into(stateImg);
        }


        //封面
        String cover = taskDetail.getData().getBuild().getCover_img();
        // Falls back to the first detail picture when the cover string is empty and at least one
        // picture exists.
        if (cover.isEmpty() && taskDetail.getData().getBuild().getPic_detail() != null
                && taskDetail.getData().getBuild().getPic_detail().size() > 0) {
            cover = taskDetail.getData().getBuild().getPic_detail().get(0);
        }
        Glide.with(activity)
                .load(cover)
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(activity, 10))
                .dontAnimate()
                .into(itemFocusIv);

        money.setText(taskDetail.getData().getTotal_price());
        unMoney.setText(taskDetail.getData().getUnit_price());
        //进度条
        double remain = 0;
        if (taskDetail.getData().getSurplus()== null){
            remain = 0;
        }else {
            remain = Double.parseDouble(taskDetail.getData().getSurplus());
        }
        double total = Double.parseDouble(taskDetail.getData().getTotal_price());
        int per = (int) ((total - remain) / total * 100);
        progressBar.setProgress(per);
        percent.setText(String.format("%d%%", per));
        //累计数据
        allPay.setText(String.format("总花费:¥%s", taskDetail.getData().getTotal_price()));
        allScan.setText(String.format("总助力次数:%d", taskDetail.getData().getTotal_uv()));
        allMsg.setText(String.format("总私信次数:%d", taskDetail.getData().getTotal_msg()));

        //今日数据
        nowPay.setText(String.format("今日花费:¥%s", taskDetail.getData().getStat().getAll_money().get(0)));
        nowScan.setText(String.format("今日助力次数:%s", taskDetail.getData().getStat().getAll_uv().get(0)));
        nowMsg.setText(String.format("今日私信次数:%s", taskDetail.getData().getStat().getAll_msg().get(0)));
    }

    @Override
    public void showPersonList(PersonListBean bean, int page) {
        if (bean != null) {
            hasMore = true;
            personList.addAll(bean.getData().getData());
            if (bean.getData().getLast_page() == page) {
                hasMore = false;
                loadMore.setText("已加载全部");
            }
            adapter.notifyDataSetChanged();
            if (personList.size() == 0) {
                listLayout.setVisibility(View.GONE);
            }
        } else {
            listLayout.setVisibility(View.GONE);
        }
    }


    /**
     * These chart fields are filled by buildChartData and read by refreshChart.
     */
    List<PointValue> uvPoints = new ArrayList<>();
    List<PointValue> msgPoints = new ArrayList<>();
    List<PointValue> moneyPoints = new ArrayList<>();
    List<Line> selectedLines = new ArrayList<>();
    PersonListAdapter adapter;
    String taskId = "";
    List<AxisValue> axisValues = new ArrayList<>();
    /**
     * Maxima start at 0 and only grow, so refreshChart's topValue is never negative.
     */
    double maxUv = 0;
    double maxMsg = 0;
    double maxMoney = 0;
    private List<PersonListBean.DataBeanX.DataBean> personList = new ArrayList<>();
}
