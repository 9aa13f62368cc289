/*
 * Shows one lottery activity's details: it inflates its own layout into itself, binds the child
 * views, and bindData fills them from a ChouJDetailModel.DataBean, choosing texts, colours and
 * visibility from the status and nature codes. updateJoinTimes later refreshes just the
 * participation counter. Attaching rebinds the view fields and detaching clears them, so both fill
 * methods rely on the view being attached or newly built.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.TimeTextView;
import com.obtezo.fangdongzhiliao.framwork.view.MoreTextView;

/**
 * 抽奖详情视图布局
 */

public class ChouJDetailView extends LinearLayout {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.down_time)
    TimeTextView downTime;
    @Bind(R.id.task_status)
    SuperShapeTextView taskStatus;
    @Bind(R.id.open_time)
    TextView openTime;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.coast)
    TextView coast;
    @Bind(R.id.btn)
    SuperShapeTextView btn;
    @Bind(R.id.join_times)
    SuperShapeTextView joinTimes;
    @Bind(R.id.normal_ll)
    LinearLayout normalLl;
    @Bind(R.id.status_ll)
    RelativeLayout statusLl;
    @Bind(R.id.more_text)
    MoreTextView moreTextView;

    /**
     * Only the attribute-set constructors exist, so the view is created from a layout or with an
     * attribute set; both end in initViews.
     */
    public ChouJDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChouJDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns it, so ButterKnife finds every @Bind id among those children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.chouj_details_view_layout, this));
    }

    @SuppressLint("DefaultLocale")
    public void bindData(ChouJDetailModel.DataBean data) {
        // A null bean leaves every view as the layout defined it.
        if (data != null) {
            title.setText(data.getTitle());//抽奖活动标题

            // With no image path the ImageView keeps its layout content. The suffix test is
            // case-sensitive: a path ending in "GIF" takes the static branch.
            if (data.getOss_path().getOss_path() != null) {
                if (data.getOss_path().getOss_path().endsWith("gif")) {
                    // GIFs are loaded as animated GIFs with the source bytes cached on disk;
                    // dontAnimate only turns off Glide's load transition, not the GIF playback.
                    Glide.with(getContext()).load(data.getOss_path().getOss_path())
                            .asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
                            .into(img);
                } else {
                    Glide.with(getContext()).load(data.getOss_path().getOss_path()).dontAnimate().into(img);
                }
            }
            //本次抽奖需要积分
            coast.setText(String.format("本次抽奖要%d积分", data.getScore()));
            // The open time number is turned into a string before being handed to the formatter
            // with the minute-precision pattern.
            openTime.setText(String.format("%s开奖", DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", "" + data.getOpen_time())));

            if (data.getStatus().equals("1")) {//正在进行中
                taskStatus.setText("正在进行");
                // End time is in seconds while the clock is in milliseconds, hence the ×1000: an
                // end time 90 seconds ahead gives 90000 ms. A non-positive result leaves the
                // countdown with whatever visibility the layout gave it.
                long differTime = data.getEnd_time() * 1000L - System.currentTimeMillis();
                if (differTime > 0) {
                    downTime.setVisibility(VISIBLE);
                    downTime.setDayTimes(differTime);
                }
                //如果活动正在进行中则可以参与抽奖
                btn.setText("参与抽奖");
            } else if (data.getStatus().equals("2")) {//活动结束
                taskStatus.setText("已结束");
                // The grey fill replaces the shape's solid colour for both the badge and the
                // button in the ended state.
                taskStatus.getSuperManager().setSolidColor(Color.parseColor("#dddddd"));
                btn.setText("已结束");
                btn.getSuperManager().setSolidColor(Color.parseColor("#dddddd"));

                //如果活动已结束但是还没开奖 显示等待开奖
                if (data.getOpen_time() > System.currentTimeMillis() / 1000L) {
                    btn.setText("等待开奖");
                    normalLl.setVisibility(VISIBLE);
                    moreTextView.setText(data.getDesc());
                } else {
                    // Once the draw has happened the whole status block is hidden.
                    statusLl.setVisibility(GONE);
                }
            }
            // Nature "1" shows the description section whatever the status and sets the counter
            // text from getTimes, while the counter only becomes visible when getJoin_times is
            // positive; nothing here hides it.
            if (data.getNature().equals("1")) {
                normalLl.setVisibility(VISIBLE);
                moreTextView.setText(data.getDesc());
                joinTimes.setText(String.format("参与次数 × %d", data.getTimes()));
                if (data.getJoin_times() > 0) {
                    joinTimes.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 更新用户参与次数
     */
    @SuppressLint("DefaultLocale")
    public void updateJoinTimes(int jointimes) {
        // Always updates the text, but only reveals the counter when the count is positive and the
        // normal section is already visible, which bindData does for nature "1" or an ended
        // activity still awaiting its draw; a zero count never hides it.
        joinTimes.setText(String.format("参与次数 × %d", jointimes));
        if (jointimes > 0 && normalLl.getVisibility() == VISIBLE) {
            joinTimes.setVisibility(VISIBLE);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds the fields from this view's own children each time it is attached, undoing the
        // clearing done on detach.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Sets every bound field to null, so bindData or updateJoinTimes called while detached
        // would touch null views.
        ButterKnife.unbind(this);
    }
}
