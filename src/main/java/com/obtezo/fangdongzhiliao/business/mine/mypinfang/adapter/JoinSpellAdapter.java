/*
 * Lists join records and shows only each record's creation time in an item_join_spell row. Rows
 * are recycled through a ViewHolder kept in the view's tag. The list is read by reference, so the
 * caller's changes appear after notifyDataSetChanged.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellDetailBean;

import java.util.List;

public class JoinSpellAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context context;
    private List<JoinSpellDetailBean.DataBean.JoinBean> joins;

    public JoinSpellAdapter(Context context, List<JoinSpellDetailBean.DataBean.JoinBean> joins) {
        this.joins = joins;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return joins.size();
    }

    @Override
    public Object getItem(int i) {
        return joins.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        // A row is inflated and its time view is found only once; a recycled row gets its holder
        // back from the tag, and the text is rewritten on every bind so no stale time remains.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_join_spell, null);
            viewHolder.createTime = convertView.findViewById(R.id.times);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder) convertView.getTag());
        }
        // create_time is shown exactly as the bean returns it, with no formatting.
        viewHolder.createTime.setText(joins.get(i).getCreate_time());
        return convertView;
    }


    class ViewHolder {
        ImageView image;
        TextView createTime;


    }


}
