/*
 * Lists an answer's replies in a ListView, leaving out the reply at skipPosition. getCount reports
 * one row fewer than the list size, and getView maps each row at or past the skipped position to
 * the next reply.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaReplyAndCommentModel;

import java.util.List;

/***************************************
 * Packname     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list
 * Filename     : com.obtezo.fangdongzhiliao.business.myqa.adapter.list.OtherAnswerAdapter
 ***************************************/
public class OtherAnswerAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<QaReplyAndCommentModel.DataBeanX.DataBean> replies;
    /**
     * Defaults to 0, so until setSkipPosition is called the first reply is the one left out.
     */
    private int skipPosition = 0;
    private String label;
    public OtherAnswerAdapter(Context context, List<QaReplyAndCommentModel.DataBeanX.DataBean> replies) {
        this.context = context;
        this.replies = replies;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row is held back for the skipped reply, e.g. four replies give three rows.
        return replies.size() - 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    /**
     * Nothing is refreshed here, so call it before the list is drawn or follow it with
     * notifyDataSetChanged.
     */
    public void setSkipPosition(int pos) {
        skipPosition = pos;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        OtherAnswerHolder holder;
        if (convertView == null) {
            holder = new OtherAnswerHolder();
            view = inflater.inflate(R.layout.item_other_answer, null);
            holder.descText = (TextView) view.findViewById(R.id.desc);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.item);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (OtherAnswerHolder) view.getTag();
        }
        // the reply at skipPosition is left out, later ones shift up by one
        if (position < skipPosition) {

            holder.descText.setText(replies.get(position).getReply_text());
        } else {

            holder.descText.setText(replies.get(position + 1).getReply_text());
        }

        return view;
    }
    class OtherAnswerHolder {
        LinearLayout itemLayout;
        TextView descText;

    }
}
