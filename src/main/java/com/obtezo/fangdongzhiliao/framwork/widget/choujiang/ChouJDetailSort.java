/*
 * Displays a paged participant list together with the current user's own entry. initView inflates
 * the layout, binds the views and sets up a ChouJMemberListAdapter over the items list.
 * bindSortData then fills the header texts, merges each page of members into items, refreshes the
 * adapter and updates the load-more label. Page 1 clears earlier rows, and every other page is
 * appended to them, so pages must arrive in order starting at 1.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.adapter.ChouJMemberListAdapter;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChouJDetailSort extends LinearLayout {
    @Bind(R.id.recycle_member)
    MyListView recycle;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.fresh_member)
    TextView freshMember;
    @Bind(R.id.num_sort)
    TextView numSort;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.times)
    TextView times;
    @Bind(R.id.load_sort)
    TextView loadSort;
    private ChouJMemberListAdapter adapter;
    /**
     * Rows of every page received so far; only bindSortData changes this list.
     */
    private List<ChouJPersonModel.DataBeanXX.DataBeanX.DataBean> items = new ArrayList<>();


    public ChouJDetailSort(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChouJDetailSort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View main = LayoutInflater.from(getContext()).inflate(R.layout.choujiang_sort_layout, this);
        ButterKnife.bind(this, main);
        setupAdapter();

    }

    /**
     * String.format is called without a Locale, and the annotation keeps lint from flagging that.
     */
    @SuppressLint("DefaultLocale")
    public void bindSortData(ChouJPersonModel.DataBeanXX dataBeanX, int own) {
        // A null model changes nothing on screen.
        if (dataBeanX != null) {
            number.setText(String.format("（已有%d人参加）", dataBeanX.getData().getTotal()));
            // An is_join of 0 shows the not-joined text; any other value shows member_join_index.
            numSort.setText(dataBeanX.getUser().getIs_join() == 0 ? "未参与" : dataBeanX.getUser().getMember_join_index());
            // The name and avatar come from values stored under nickName and headPic, not from the
            // model.
            name.setText((String) SharedPrefs.get("nickName", ""));
            Glide.with(getContext()).load((String) SharedPrefs.get("headPic", "")).into(headImg);
            times.setText(String.format("%s次", dataBeanX.getUser().getMember_join_times()));
            if (dataBeanX.getData().getCurrent_page() == 1) {
                items.clear();
            }
            items.addAll(dataBeanX.getData().getData());

            // own goes to setHighlightIndex, and notifyDataSetChanged makes the list redraw with
            // the merged items.
            adapter.setHighlightIndex(own);
            adapter.notifyDataSetChanged();

            // Example: current page 2 of last page 3 shows 查看更多; page 3 of 3 shows 已加载全部.
            if (dataBeanX.getData().getCurrent_page() < dataBeanX.getData().getLast_page())
                loadSort.setText("查看更多");
            else
                loadSort.setText("已加载全部");


        }

    }

    /**
     * Runs during construction, before any bindSortData call, so adapter is set by the time that
     * method uses it.
     */
    private void setupAdapter() {
        adapter = new ChouJMemberListAdapter(getContext(), items);
        recycle.setAdapter(adapter);
    }
}
