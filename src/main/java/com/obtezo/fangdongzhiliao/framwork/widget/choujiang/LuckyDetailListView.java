/*
 * Lists the winners of a draw: the view inflates its layout, binds its children, and attaches a
 * list adapter backed by the members field. showLuckyMembers takes one page of a LuckyMemberModel,
 * appends its members, updates the count header and the load-more label, then tells the adapter to
 * redraw. The adapter numbers rows from 1 and loads each avatar with Glide.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyMemberModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖用户列表视图
 */

public class LuckyDetailListView extends LinearLayout {

    @Bind(R.id.member_num_lucky)
    TextView memberNumLucky;
    @Bind(R.id.member_list_lucky)
    MyListView memberListLucky;
    @Bind(R.id.load_lucky_member)
    TextView loadLuckyMember;
    @Bind(R.id.lucky_member_view)
    SuperShapeLinearLayout luckyMemberView;

    private MemberAdapter adapter;
    /**
     * Shared between showLuckyMembers, which only appends, and the adapter, which reads it by
     * position; nothing here clears it.
     */
    private List<LuckyMemberModel.DataBeanX.DataBean> members = new ArrayList<>();

    public LuckyDetailListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDetailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_lucky_detail_member_list,
                this));
        // The adapter is set on memberListLucky, so it can only be created after binding.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MemberAdapter();
        memberListLucky.setAdapter(adapter);
    }


    public void showLuckyMembers(LuckyMemberModel model) {
        // A null model or any non-zero code leaves the view unchanged, including its visibility.
        if (model != null && model.getCode() == 0) {
            luckyMemberView.setVisibility(VISIBLE);
            memberNumLucky.setText(String.format("恭喜以下%s名用户中奖", model.getData().getTotal()));
            // Pages accumulate: passing page 1 then page 2 lists both, while passing the same page
            // twice lists its members twice.
            members.addAll(model.getData().getData());
            // With current page 1 of 3 the label offers more; on page 3 of 3 it reports that
            // everything is loaded.
            loadLuckyMember.setText(model.getData().getCurrent_page() < model.getData().getLast_page() ? "查看更多" :
                    "已加载全部");
            adapter.notifyDataSetChanged();
        }
    }

    class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members == null ? 0 : members.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: a fresh row is inflated and its child views cached in a ViewHolder
            // tag only when there is nothing to recycle.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_lucky_member_layout, null);
                holder.countView = (TextView) convertView.findViewById(R.id.count);
                holder.headView = (CircleImageView) convertView.findViewById(R.id.head_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Row numbers are one-based: position 0 shows "1".
            holder.countView.setText("" + (position + 1));
            holder.nameView.setText(members.get(position).getUsername());
            // Each call starts a new image load into the holder's view, which replaces any load
            // still pending for a recycled row.
            Glide.with(getContext()).load(members.get(position).getWx_head_pic()).into(holder.headView);
            return convertView;
        }

        class ViewHolder {
            TextView countView, nameView;
            CircleImageView headView;
        }
    }


}
