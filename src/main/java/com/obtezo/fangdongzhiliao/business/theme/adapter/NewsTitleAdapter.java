/*
 * Lists news titles one per row in a BaseRecyclerAdapter-based list and passes a tapped row's view
 * and position to an optional OnItemClickListener, doing nothing when none is set. The list is
 * kept by reference, so items the caller adds to it appear once the caller notifies the adapter.
 * It has no edit or delete mode, unlike DeletableNewsAdapter in the same package.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class NewsTitleAdapter extends BaseRecyclerAdapter<NewsTitleAdapter.NewsTitleViewHolder> {
    private List<MainInformationModel.DataBeanX.DataBean> titles;
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener = null;

    public NewsTitleAdapter(List<MainInformationModel.DataBeanX.DataBean> items, Context context) {
        this.titles = items;
        this.context = context;
    }


    @Override
    public NewsTitleViewHolder getViewHolder(View itemView) {
        return new NewsTitleViewHolder(itemView);
    }

    @Override
    public NewsTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Every row uses item_selector_a2, whatever viewType or isItem say.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_a2, parent, false);
        return new NewsTitleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(NewsTitleViewHolder holder, final int realPosition, boolean isItem) {
        // Only the title is bound. The listener receives just the view and position, so it must
        // look the item up in its own copy of the list.
        final MainInformationModel.DataBeanX.DataBean data = titles.get(realPosition);
        holder.titleText.setText(data.getTitle());

        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, realPosition);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list is treated as empty.
        return titles == null ? 0 : titles.size();
    }

    /**
     * Reads the single title view through the text id of item_selector_a2.
     */
    class NewsTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public NewsTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text);

        }
    }
}
