/*
 * Draws a six-step reward strip: a grid of five star and envelope cells, plus a sixth pair laid
 * out apart from the grid. setProgress and onEnvelopeOpened update two shared counters,
 * completeCount and yetCount. The adapter reads these on each redraw to choose each cell's images,
 * and refreshEnvelopes applies the same rule to the sixth pair, with Glide loading every image.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.CompleteProgressModel;

public class TaskHallNewHeadView extends LinearLayout {

    @Bind(R.id.grid_red_envelope)
    GridView gridRedEnvelope;
    @Bind(R.id.star_6)
    ImageView star6;
    @Bind(R.id.red_envelope6) ImageView redEnvelope6;
    @Bind(R.id.open_red_envelope)
    ImageView openRedEnvelope;

    /**
     * Both counters start at zero, so until data arrives every grid cell is drawn as not
     * completed.
     */
    private int completeCount = 0, yetCount = 0;

    private RedEnvelopeAdapter adapter;

    public TaskHallNewHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public TaskHallNewHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskHallNewHeadView(Context context) {
        this(context, null);
    }


    /**
     * bind must run before setAdapter, because gridRedEnvelope is null until the layout's views
     * are bound.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.task_hall_new_head_layout, this);
        ButterKnife.bind(this, rootView);

        adapter = new RedEnvelopeAdapter(getContext());

        gridRedEnvelope.setAdapter(adapter);
    }

    /**
     * A null model or a nonzero code leaves the counters and images unchanged. The sixth pair sits
     * outside the grid, so it needs its own refresh.
     */
    public void setProgress(CompleteProgressModel model) {
        if (null != model && 0 == model.getCode()) {
            completeCount = model.getData().getComplete();
            yetCount = model.getData().getYet();
            /* 修改进度 */
            adapter.notifyDataSetChanged();
            /* 修改第6个红包 */
            refreshEnvelopes();
        }

    }

    /**
     * Cell i shows as open when yetCount > i, so raising the count by one opens the next completed
     * cell on redraw.
     */
    public void onEnvelopeOpened(){
        yetCount++;
        adapter.notifyDataSetChanged();
        refreshEnvelopes();
    }

    /**
     * Only changes the sixth pair once completeCount reaches 6; below that, they keep what they
     * last showed. The envelope opens only when yetCount is exactly 6.
     */
    private void refreshEnvelopes() {

        if (completeCount >= 6) {

            Glide.with(getContext()).load(R.mipmap.task_hall_icon_gold_nor).into(star6);
            if (yetCount == 6) {
                Glide.with(getContext()).load(R.mipmap.task_hall_icon_hongbao_open)
                        .into(redEnvelope6);
            } else {
                Glide.with(getContext()).load(R.mipmap.task_hall_icon_hongbao_close)
                        .into(redEnvelope6);
            }

        }

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    class RedEnvelopeAdapter extends BaseAdapter {

        private Context context;
        LayoutInflater inflater;

        public RedEnvelopeAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Covers steps one to five only; step six uses star6 and redEnvelope6.
            return 5;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder vh = null;
            if (null == convertView) {
                convertView = View.inflate(context, R.layout.item_envelope_red_layout, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // Reset on every call because a recycled row may still hold INVISIBLE from an earlier
            // position.
            vh.line.setVisibility(View.VISIBLE);

            // Example: completeCount 4 and yetCount 2 give open envelopes at 0 and 1, closed ones
            // at 2 and 3, and grey at 4.
            if (position < completeCount) {// 在完成范围之内
                Glide.with(getContext()).load(R.mipmap.task_hall_icon_gold_nor).into(vh.imgStar);

                if (yetCount > position) {// 已经开了
                    Glide.with(getContext()).load(R.mipmap.task_hall_icon_hongbao_open)
                            .into(vh.envelope);

                } else {
                    Glide.with(getContext()).load(R.mipmap.task_hall_icon_hongbao_close)
                            .into(vh.envelope);

                }

                // With completeCount 3, positions 0 and 1 hide the line, while 2, 3 and 4 keep it
                // visible.
                if (position < completeCount - 1) {// 最后一个完成的展示断线
                    vh.line.setVisibility(View.INVISIBLE);
                }

            } else {// 未完成范围
                Glide.with(getContext()).load(R.mipmap.task_hall_icon_gold_sele).into(vh.imgStar);
                Glide.with(getContext()).load(R.mipmap.task_hall_icon_hongbao_grey)
                        .into(vh.envelope);

            }

            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.item_red_line)
            View line;
            @Bind(R.id.item_red_star)
            ImageView imgStar;
            @Bind(R.id.item_red_envelope)
            ImageView envelope;

            ViewHolder(View root) {
                ButterKnife.bind(this, root);
            }
        }
    }
}
