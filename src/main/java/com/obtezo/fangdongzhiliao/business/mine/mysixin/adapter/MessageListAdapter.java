/*
 * Builds the message inbox as a RecyclerView. Each row shows a sender name, a one-line content
 * preview, a time, an avatar and a red dot when the item is unread. Tapping a row clears the
 * unread flag on the in-memory bean, hides the dot, and opens a screen chosen by the item's
 * letter_type, passing the letter_id and, for type 1, the chat details too. Header and item
 * holders share the MessageHolder type, and only item holders look up their views.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.CollectActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.MyMessageActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.SixinNewActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.UserZanActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.VisitorActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinNewBean;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class MessageListAdapter extends BaseRecyclerAdapter {
    private Context context;
    LayoutInflater inflater;
    private List<SixinNewBean.DataBeanX.DataBean> list;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        return createHeaderHolder(headerView);
    }

    /**
     * Every item holder comes from item_list_sixin, whatever layoutResId says.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId, boolean viewtype) {
        return createItemHolder(parent, layoutResId, viewtype);
    }

    /**
     * The cast holds because both holder factories return a MessageHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindHolder((MessageHolder) holder, position, isItem);
    }

    public MessageListAdapter(Context context, List<SixinNewBean.DataBeanX.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = list;
    }

    public MessageHolder createHeaderHolder(View v) {
        return new MessageHolder(v, false);
    }

    /**
     * The viewType and isItem arguments are ignored. The row is inflated unattached, for
     * RecyclerView to add.
     */
    public MessageHolder createItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        View v = inflater.inflate(R.layout.item_list_sixin, parent, false);
        MessageHolder holder = new MessageHolder(v, true);
        return holder;
    }

    public void bindHolder(MessageHolder holder, int position, boolean isItem) {
        holder.name.setText(list.get(position).getUsername());
        // The single-line limit is set again on every bind, so the preview never wraps.
        holder.title.setMaxLines(1);
        holder.title.setText(list.get(position).getContent());
        holder.time.setText(list.get(position).getDatetime());
        Glide.with(context)
                .load(list.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(holder.avatar);
        // The dot is hidden first because holders are recycled. Without this step, a read row
        // could keep the dot from an unread row shown there earlier.
        holder.unreadDot.setVisibility(View.GONE);
        //判断 0已读 1未读
        if (list.get(position).getRead_status() == 1) {
            //未读
            holder.unreadDot.setVisibility(View.VISIBLE);
        }
        // The listener keeps the bind-time position. It changes only the local bean, so the dot
        // stays hidden until the list is loaded again.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setRead_status(0);
                holder.unreadDot.setVisibility(View.GONE);
                // The screens are chosen like this: 1 opens SixinNewActivity, 2 opens
                // UserZanActivity, 3 opens VisitorActivity, 4 opens CollectActivity and 5 opens
                // MyMessageActivity. Any other type opens nothing, although the item is still
                // marked read.
                if (list.get(position).getLetter_type() == 1) {
                    Intent intent = new Intent(context, SixinNewActivity.class);
                    intent.putExtra("name", list.get(position).getUsername());
                    // The ids are joined with "" so they are sent as String extras, which the
                    // receiving screens must read back as strings.
                    intent.putExtra("letter_id", list.get(position).getLetter_id() + "");
                    intent.putExtra("to", list.get(position).getOther_id() + "");
                    intent.putExtra("ids", list.get(position).getRelation());
                    context.startActivity(intent);
                } else if (list.get(position).getLetter_type() == 3) {
                    Intent intent = new Intent(context, VisitorActivity.class);
                    intent.putExtra("letter_id", list.get(position).getLetter_id() + "");
                    context.startActivity(intent);
                } else if (list.get(position).getLetter_type() == 5) {
                    Intent intent = new Intent(context, MyMessageActivity.class);
                    intent.putExtra("letter_id", list.get(position).getLetter_id() + "");
                    context.startActivity(intent);
                } else if (list.get(position).getLetter_type() == 4) {
                    Intent intent = new Intent(context, CollectActivity.class);
                    intent.putExtra("letter_id", list.get(position).getLetter_id() + "");
                    context.startActivity(intent);
                } else if (list.get(position).getLetter_type() == 2) {
                    Intent intent = new Intent(context, UserZanActivity.class);
                    intent.putExtra("letter_id", list.get(position).getLetter_id() + "");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // The list must not be null, since size() is called on it directly.
        return list.size();
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView title;
        TextView time;
        TextView name;
        View unreadDot;
        LinearLayout itemLayout;

        /**
         * When isItem is false, every field stays null.
         */
        public MessageHolder(@NonNull View
                                     itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                avatar = itemView.findViewById(R.id.item_message_icon);
                title = itemView.findViewById(R.id.item_message_title);
                time = itemView.findViewById(R.id.item_message_time);
                name = itemView.findViewById(R.id.item_message_name);
                unreadDot = itemView.findViewById(R.id.red_doc_sx);
                itemLayout = itemView.findViewById(R.id.item_sixin);
            }
        }

        /**
         * Positions at or past the list size return null rather than throwing.
         */
        SixinNewBean.DataBeanX.DataBean getData ( int position){
            if (position < list.size())
                return list.get(position);
            return null;
        }
    }
}
