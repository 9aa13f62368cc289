/*
 * Lists users with their avatar, username and creation time, plus a message button that opens a
 * chat with that user. The adapter reads the caller's list by reference and recycles rows through
 * a ViewHolder kept in the view's tag.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.List;

public class LaunchSpellAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context context;
    private List<JoinSpellBean.DataBeanX.DataBean> launches;

    public LaunchSpellAdapter(Context context, List<JoinSpellBean.DataBeanX.DataBean> launches) {
        this.launches = launches;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return launches.size();
    }

    @Override
    public Object getItem(int i) {
        return launches.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * position is final because the click listener built below reads it after getView returns.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        // Child views are looked up once per inflated row; a recycled row reuses the tagged
        // holder, so the avatar, the texts and the listener are all reset below for the current
        // position.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_launch_spell, null);
            viewHolder.headImage = convertView.findViewById(R.id.image_head);
            viewHolder.nameText = convertView.findViewById(R.id.name);
            viewHolder.timeText = convertView.findViewById(R.id.time);
            viewHolder.messageText = convertView.findViewById(R.id.message);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // wx_head_pic loads with the empty-portrait placeholder, and dontAnimate drops Glide's
        // crossfade so the image swaps in directly.
        Glide.with(context).load(launches.get(position).getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate().into(viewHolder.headImage);
        viewHolder.nameText.setText(launches.get(position).getUsername());
        viewHolder.timeText.setText(launches.get(position).getCreate_time());

        // Each bind replaces the listener, so the chat opens with the username and uid of the row
        // on screen; the third argument is passed as an empty string.
        viewHolder.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openChat(context, launches.get(position).getUsername(), launches.get(position).getUid(), "");
            }
        });

        return convertView;
    }


    class ViewHolder {
        ImageView headImage;
        TextView nameText;
        TextView timeText;
        TextView messageText;

    }


}
