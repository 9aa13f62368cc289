/*
 * Lists news titles in a plain RecyclerView with two layouts chosen by the deletable flag.
 * Deletable rows show a delete icon that removes the item from the shared list; in both modes
 * tapping the title opens the news detail by the item's id. The flag applies to every row at once
 * through getItemViewType, so createHolder inflates and bindHolder fills by the same type code.
 * setDeletable does not notify the adapter, so the caller must refresh the list for a change to
 * show.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

/**
 * 新闻标题列表，可切换是否允许删除条目
 */

public class DeletableNewsAdapter extends RecyclerView.Adapter<DeletableNewsAdapter.DeletableNewsViewHolder> {
    /**
     * Held by reference, so a delete also removes the item from the caller's list.
     */
    private List<MainInformationModel.DataBeanX.DataBean> items;
    private Context context;
    /**
     * True by default: a new adapter shows delete buttons until setDeletable(false) is called.
     */
    private boolean deletable = true;


    public DeletableNewsAdapter(List<MainInformationModel.DataBeanX.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, 1 for deletable or 2 for read-only, so RecyclerView
        // keeps holders of the two layouts apart.
        if (deletable) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @Override
    public DeletableNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    @NonNull
    public void onBindViewHolder(@NonNull DeletableNewsViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    public DeletableNewsViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 2 and any unknown type both inflate the read-only layout; the holder still looks up
        // the delete id in it, and bind case 2 sets that view's visibility.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_a, parent, false);
                return new DeletableNewsViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_a3, parent, false);
                return new DeletableNewsViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_a3, parent, false);
                return new DeletableNewsViewHolder(view);
        }
    }

    @NonNull
    public void bindHolder(@NonNull final DeletableNewsViewHolder holder, final int position) {
        // Picks the branch from the current flag, the same source the holder's viewType came from.
        switch (getItemViewType(position)) {
            case 1:
                holder.titleText.setText(items.get(position).getTitle());
                holder.deleteButton.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Removes by the position captured at bind time, then rebinds every row so
                        // the remaining rows capture their new positions.
                        items.remove(position);
                        notifyDataSetChanged();
                    }
                });
                holder.titleText.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openInformationDetailNew(context, items.get(position).getId());
                    }
                });
                // Visibility is set in each branch, so the icon's state never depends on what the
                // view showed before.
                holder.deleteButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.titleText.setText(items.get(position).getTitle());
                holder.titleText.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openInformationDetailNew(context, items.get(position).getId());
                    }
                });
                holder.deleteButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Both layouts are read through the same text and delete ids.
     */
    class DeletableNewsViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView deleteButton;

        public DeletableNewsViewHolder(@NonNull View inflate) {
            super(inflate);
            titleText = inflate.findViewById(R.id.text);
            deleteButton = inflate.findViewById(R.id.delete);
        }
    }
}
