/*
 * Adapts a ranked list of draw counts for the refresh library's recycler view, listing every entry
 * after the first three. As in the reward board, row positions index the data list three places
 * ahead and the shown rank is position plus four. Each row binds an avatar through Glide, a
 * nickname and the count followed by the character 次. The library's own extra views get holders
 * without child view lookups.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class ScoreSortAdapter2 extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private List<ScoreDrawSortModel.DataBeanX.DataBean> dataList;
    /**
     * Used only as the Glide request context when binding rows.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders from this path have null view fields because no item layout is inflated.
        return createHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean normal) {
        return createItemHolder(parent, viewType, normal);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, boolean normal) {
        // Both creation methods return a ScoreViewHolder, so the cast holds.
        bindItemViewHolder((ScoreViewHolder) vh, position, normal);
    }

    public ScoreSortAdapter2(List<ScoreDrawSortModel.DataBeanX.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public ScoreViewHolder createHeaderHolder(View itemView) {
        ScoreViewHolder viewInfoHolder = new ScoreViewHolder(itemView, false);
        return viewInfoHolder;
    }

    public ScoreViewHolder createItemHolder(ViewGroup parent, int viewType, boolean normal) {
        // Reuses the same row layout as the reward board, so the view ids looked up below must
        // exist in it.
        View account_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_list_layout, parent, false);
        ScoreViewHolder viewInfoHolder = new ScoreViewHolder(account_item, true);
        return viewInfoHolder;

    }

    public void bindItemViewHolder(ScoreViewHolder holder, int position, boolean normal) {
        // Row 0 binds dataList index 3; the first three entries are not listed here.
        final ScoreDrawSortModel.DataBeanX.DataBean model = dataList.get(position + 3);

        Glide.with(context).load(model.getWx_head_pic()).placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.headImage);
        holder.nameText.setText(model.getNickname());
        // One-based rank after the skipped entries: row 2 shows rank 6.
        holder.sortText.setText(((position + 4) + ""));
        // A count of 5 is shown as 5次.
        holder.numText.setText(((model.getTimes() + "") + "次"));
    }

    @Override
    public int getAdapterItemCount() {
        // Ten entries give 7 rows; exactly three entries, fewer than three or a null list give 0.
        return (null != dataList && dataList.size() - 3 >= 0) ? dataList.size()-3 : 0;
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder {
        TextView sortText;
        TextView nameText;
        TextView numText;
        CircleImageView headImage;

        public ScoreViewHolder(@NonNull View itemView, boolean isSub) {
            super(itemView);
            // Only inflated item rows look up their child views; the library's extra views skip
            // this.
            if (isSub) {
                nameText=itemView.findViewById(R.id.text_name);
                sortText =itemView.findViewById(R.id.text_sort);
                numText=itemView.findViewById(R.id.text_num);
                headImage=itemView.findViewById(R.id.image_head);
            }
        }
    }
}
