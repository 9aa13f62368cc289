/*
 * Supplies score-ranking rows to a refreshable RecyclerView. It skips the first three entries of
 * the list it is given, so row 0 shows the fourth entry with rank 4. Each row shows a Glide-loaded
 * avatar, the nickname, the rank number and the score with a 分 suffix. The adapter keeps the
 * caller's list reference rather than a copy, so later edits to that list show up once the adapter
 * is notified.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class ScoreSortAdapter extends BaseRecyclerAdapter<ScoreSortAdapter.ScoreSortViewHolder> {
    private List<ScoreSortModel.DataBeanX.DataBean> beans;
    private Context context;

    public ScoreSortAdapter(List<ScoreSortModel.DataBeanX.DataBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    /**
     * Wraps a view without looking up its children, so the holder's four view fields stay null.
     */
    @Override
    public ScoreSortViewHolder getViewHolder(View view) {
        return new ScoreSortViewHolder(view, false);
    }

    @Override
    public ScoreSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean useItemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_list_layout, parent, false);
        // Passing true makes the holder find the name, rank, score and avatar views in the freshly
        // inflated row.
        return new ScoreSortViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ScoreSortViewHolder ViewHolder, int position, final boolean useItemClickListener) {
        // The first three entries are not part of this list, so rows start at rank 4
        ScoreSortModel.DataBeanX.DataBean bean = beans.get(position + 3);
        // The placeholder shows until the avatar loads, and dontAnimate swaps in the loaded image
        // with no transition.
        Glide.with(context)
                .load(bean.getWx_head_pic())
                .placeholder(R.mipmap.image_back_place)
                .dontAnimate()
                .into(ViewHolder.headView);
        ViewHolder.nameView.setText(bean.getNickname());
        // Integer addition runs before string concatenation. For example, position 2 gives 4 + 2 =
        // 6 and shows "6", which is the entry at list index 5.
        ViewHolder.sortView.setText(4 + position + "");
        ViewHolder.numView.setText((bean.getScore() + "分"));
    }

    @Override
    public int getAdapterItemCount() {
        // For example, 10 entries give 7 rows, covering indices 3 to 9. A null list or fewer than
        // three entries gives 0 rows, so onBindViewHolder never reads beyond the list.
        return (beans != null && beans.size() - 3 >= 0) ? beans.size() - 3 : 0;
    }


    class ScoreSortViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, sortView, numView;
        CircleImageView headView;

        public ScoreSortViewHolder(@NonNull View itemView, boolean isInflate) {
            super(itemView);
            if (isInflate) {
                nameView = (TextView) itemView.findViewById(R.id.text_name);
                sortView = (TextView) itemView.findViewById(R.id.text_sort);
                numView = (TextView) itemView.findViewById(R.id.text_num);
                headView = (CircleImageView) itemView.findViewById(R.id.image_head);
            }
        }

    }
}
