/*
 * Shows one task of the task hall and lets the user join it. initData reads the row from the
 * "bean" extra and closes the screen when the row or its house is missing. showTask then fills
 * every view from the row and its BuildBean. The join button goes through TaskDetailPresenter,
 * whose reply arrives in onTaskJoined. The task field, set once in initData, is read by the click
 * handlers and by onTaskJoined.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.contract.TaskJoinContract;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.TaskDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;
import com.velvanor.ylframework.request.ImageLoader2;

/**
 * A house-promotion task of the task hall list, shown from the row the list hands over in the
 * "bean" extra. Joining the task returns the share poster, which opens the share screen.
 */
public class TaskDetailActivity extends MvpBaseActivity<TaskDetailPresenter> implements TaskJoinContract.JoinTaskView {

    /**
     * Non-null, with a non-null getBuild(), once initData gets past its check. The click handlers
     * and onTaskJoined rely on this.
     */
    private NewTaskAllModel.DataBeanX.DataBean task;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity, "任务详情");
    }

    @Override
    protected void initData() {
        // A value of another type under "bean" makes this cast throw ClassCastException.
        task = (NewTaskAllModel.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        if (task == null || task.getBuild() == null) {
            // finish() does not end this method, so the return is needed. Without it, showTask
            // would dereference a null task or build.
            finish();
            return;
        }
        // The presenter is observed before the join button is wired, so a join reply has a
        // receiver.
        presenter.observeData();
        showTask();
        // One listener serves both the rule icon and the rule text.
        View.OnClickListener openRule = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openTaskRule(activity);
            }
        };
        findViewById(R.id.rule_img).setOnClickListener(openRule);
        findViewById(R.id.guize).setOnClickListener(openRule);
        findViewById(R.id.house_detail).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openNewHouseDetails(activity, task.getBuild().getId());
            }
        });
        findViewById(R.id.button).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An ended task (status "3") can no longer be joined.
                if (!"3".equals(task.getTask_status())) {
                    // Only the task id is sent. The reply comes back through onTaskJoined.
                    presenter.onJoinMessage(task.getId());
                }
            }
        });
    }

    private void showTask() {
        NewTaskAllModel.DataBeanX.DataBean.BuildBean build = task.getBuild();
        // The placeholder stays until the head picture loads; dontAnimate skips the fade-in.
        Glide.with(activity).load(build.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate().into((ImageView) findViewById(R.id.img_head));
        ((TextView) findViewById(R.id.name)).setText(build.getUsername());
        ((TextView) findViewById(R.id.time)).setText(StringUtils.formatTimestamp(task.getCreate_time()));
        // The cover falls back to the first detail picture when cover_img is null or empty. With
        // neither, cover stays empty.
        String cover = StringUtils.nullToEmpty(build.getCover_img());
        if (cover.isEmpty() && build.getPic_detail() != null && build.getPic_detail().size() > 0) {
            cover = build.getPic_detail().get(0);
        }
        // Corners are rounded with radius 8 through ImageLoader2.RoundedCornerTransform.
        Glide.with(activity).load(cover).transform(new ImageLoader2.RoundedCornerTransform(activity, 8))
                .placeholder(R.mipmap.image_back_place).dontAnimate().into((ImageView) findViewById(R.id.item_focus_iv));
        ((TextView) findViewById(R.id.item_focus_title)).setText(build.getTitle());
        ((TextView) findViewById(R.id.desc)).setText(build.getArea() + "㎡|" + build.getDirection() + "|第"
                + build.getBuild_level() + "层 共" + build.getBuild_level_total() + "层");
        RotateTextView label = (RotateTextView) findViewById(R.id.text_lab);
        TextView houseTotal = (TextView) findViewById(R.id.house_total);
        // Only "1" counts as a rental. Any other value, null included, is shown as a sale: total
        // in 万元, plus unit price per ㎡ in house_un, which the rental branch leaves untouched.
        if ("1".equals(build.getSale_or_rent())) {
            label.setText("租房任务");
            label.setBackground(getResources().getDrawable(R.mipmap.task_lab_3));
            // rent_price_quarter is the field shown as the monthly rent.
            houseTotal.setText(build.getRent_price_quarter() + "元/月");
        } else {
            label.setText("卖房任务");
            label.setBackground(getResources().getDrawable(R.mipmap.task_lab_2));
            houseTotal.setText(build.getSale_price() + "万元");
            ((TextView) findViewById(R.id.house_un)).setText(build.getSale_unit_price() + "元/㎡");
        }
        ((TextView) findViewById(R.id.price)).setText("¥" + task.getTotal_price());
        ((TextView) findViewById(R.id.un_price)).setText("¥" + task.getUnit_price());
        // Share of the reward already paid out: (total - surplus) / total.
        double total = NumberUtils.parseDoubleOrZero(task.getTotal_price());
        // Text that does not parse counts as zero through parseDoubleOrZero.
        double surplus = NumberUtils.parseDoubleOrZero(task.getSurplus());
        // The total > 0 check avoids a division by zero. Example: total 1000 and surplus 250 give
        // 750 / 1000 * 100 = 75. The int cast truncates, so 99.9 shows as 99.
        int percent = total > 0 ? (int) ((total - surplus) / total * 100) : 0;
        ((ProgressBar) findViewById(R.id.progressBar)).setProgress(percent);
        ((TextView) findViewById(R.id.percent)).setText(percent + "%");
        // This only changes the button's text and colour. The join is refused by the same status
        // check in the button handler.
        if ("3".equals(task.getTask_status())) {
            TextView button = (TextView) findViewById(R.id.button);
            button.setText("任务已结束");
            button.setBackgroundColor(Color.parseColor("#dddddd"));
        }
    }

    @Override
    public void onTaskJoined(JoinTaskBean taskBean) {
        // A reply without data opens nothing. Otherwise the task and the returned file path go to
        // the share screen.
        if (taskBean != null && taskBean.getData() != null) {
            ActivityNavigator.openShareNormal(activity, task, taskBean.getData().getFile_path());
        }
    }
}
