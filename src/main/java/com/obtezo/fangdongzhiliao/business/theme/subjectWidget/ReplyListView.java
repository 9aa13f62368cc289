/*
 * Shows a comment's replies as a compact list, capped at a row count given to the constructor. The
 * constructor stores the replies, the current user id and the cap, then init builds the MyListView
 * and its adapter, attaches the adapter and installs the item listener. This order matters because
 * bindAdapter needs the list and adapter that createGridView makes. The adapter reads sons and
 * maxShown directly, so changes to them appear on the next redraw. getRootView hands the list to
 * the caller for placement.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.main.view.base.BaseGridView;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;

import java.util.ArrayList;

public class ReplyListView extends BaseGridView {
    private MyListView listView;
    private ReplyAdapter adapter;
    private ArrayList<CommentListModel.DataBeanX.DataBean.SonBean> sons = new ArrayList<>();
    private int maxShown = 3;
    private String currentUid = "";

    /**
     * sons is kept by reference, not copied; max is the number of reply rows shown before the
     * summary row.
     */
    public ReplyListView(Context ctx, ArrayList<CommentListModel.DataBeanX.DataBean.SonBean> sons, String currentUid, int max) {
        super(ctx);
        this.sons = sons;
        this.maxShown = max;
        this.currentUid = currentUid;
        init();

    }

    public void init() {
        createGridView();
        bindAdapter();
        bindListeners();

    }

    @Override
    protected void createGridView() {
        listView = new MyListView(context);
        listView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listView.setDivider(null);
        listView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        adapter = new ReplyAdapter();
    }

    @Override
    protected void bindAdapter() {
        listView.setAdapter(adapter);
    }


    @Override
    protected void bindListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }

    @Override
    public View getRootView() {
        return listView;
    }

    public class ReplyHolder {
        public TextView text;
    }

    private class ReplyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // With more replies than maxShown, one extra row is added for the total-count summary.
            // For example, maxShown 3 with 5 replies gives 4 rows: three replies plus the summary.
            // Exactly 3 replies gives 3 rows and no summary.
            return sons.size() > maxShown ? maxShown + 1 : sons.size();
        }

        @Override
        public Object getItem(int position) {
            return sons.get(position);
        }

        @SuppressLint({"DefaultLocale"})
        @RequiresApi(api = 23)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReplyHolder holder;
            // A row view is inflated and its TextView cached in a ReplyHolder tag only when there
            // is no recycled view to reuse.
            if (convertView == null) {
                holder = new ReplyHolder();
                convertView = View.inflate(context, R.layout.item_text_reply_child_layout, null);

                holder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ReplyHolder) convertView.getTag();
            }

            // This lookup also runs for the summary row, and stays in range because that row
            // exists only when sons has more than maxShown items.
            final CommentListModel.DataBeanX.DataBean.SonBean reply = sons.get(position);

            // At position maxShown the row shows the total reply count in blue instead of a reply.
            if (position == maxShown) {
                holder.text.setText("共" + sons.size() + "条回复 >");
                holder.text.setTextColor(Color.parseColor("#4A90E2"));
            } else {
                // The style depends on who wrote the reply (uid) and who was replied to (p_uid).
                // It is "1" when the current user wrote to someone else, "2" when someone else
                // replied to the current user, "3" when both ids are the current user, and "4"
                // when neither is.
                String replyType =
                        currentUid.equals(reply.getUid()) && !currentUid.equals(reply.getP_uid()) ?
                                "1" :
                                (!currentUid.equals(reply.getUid()) && currentUid.equals(reply.getP_uid()) ?
                                        "2" :
                                        (currentUid.equals(reply.getUid())
                                                && currentUid.equals(reply.getP_uid()) ? "3" : "4"));
                holder.text.setText(ThemeSpannables.createReplyText(context, replyType, reply.getUsername(), reply.getP_username(), reply.getContent(),"#fac95a", "#567795", "#999999"));
            }


            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
