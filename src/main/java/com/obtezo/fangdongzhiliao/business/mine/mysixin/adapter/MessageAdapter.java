/*
 * Shows a plain ListView of messages, each row with a fixed icon, the message content and its
 * creation time. It follows the standard BaseAdapter pattern: getCount sizes the list from the
 * constructor's list, and getView inflates or reuses a row and fills it from the item at that
 * position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MessageBean.DataBeanX.DataBean> list;

    public MessageAdapter(Context context, List<MessageBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(this.context);

    }

    /**
     * 返回listView中item的个数
     *
     * @return
     */
    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly.
        return this.list.size();
    }

    /**
     * 返回当前position位置对应的item数据
     *
     * @param position
     * @return
     */
    @Override
    public Object getItem(int position) {
        // Despite the doc comment, this returns the position index and not the DataBean.
        return position;
    }

    /**
     * 返回每个item的唯一id，一般返回position即可
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 在这个方法中，返回每个item的view
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //1.定义一个ViewHolder 用于缓存我们拿到的item布局中的的元素
        ViewHolder holder = null;
        if (convertView == null) {
            //2.初始化holder和convertView
            holder = new ViewHolder();
            // The row is inflated with a null root, so the root view's layout_ attributes from the
            // XML are not applied against the ListView.
            convertView = inflater.inflate(R.layout.item_message_list, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon_item);
            holder.title = (TextView) convertView.findViewById(R.id.item_message_title);
            holder.time = (TextView)convertView.findViewById(R.id.time);
            //3.将holder和convertView绑定
            convertView.setTag(holder);
        } else {
            //4.如果convertView不为null的话，说明是已经创建过的item布局，那么直接拿出它的tag，也就是ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        //5.将每个item布局中，每个元素的值设置上
        holder.title.setText(list.get(position).getContent());
        // Every row gets the same icon, whatever the item holds.
        holder.icon.setImageResource(R.mipmap.system_message_photo);
        holder.time.setText(list.get(position).getCreate_time());
        //6.返回convertView，这就一个item的view
        return convertView;
    }

    /**
     * Holds the three views of a row so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView time;
    }
}
