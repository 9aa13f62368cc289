/*
 * Shows a list of reply comments (SonBean items) in a vertically stacked RecyclerView inflated
 * into this layout. The SubCommentAdapter, built with the extra argument 2, reads this view's own
 * comments list. setComments therefore refills that list in place rather than replacing it, then
 * sets the uid and refreshes.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.adapter.SubCommentAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;

import java.util.ArrayList;
import java.util.List;

public class CommentLevel2View extends LinearLayout {

    RecyclerView recyclerView;
    SubCommentAdapter adapter;
    List<CommentListModel.DataBeanX.DataBean.SonBean> comments = new ArrayList<>();

    public CommentLevel2View(Context context) {
        this(context, null);
    }

    public CommentLevel2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLevel2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recycle_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        // The adapter keeps a reference to comments, and editing that list is how new data reaches
        // it.
        adapter = new SubCommentAdapter(comments,getContext(),2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setComments(List<CommentListModel.DataBeanX.DataBean.SonBean> list, String uid){
        comments.clear();
        comments.addAll(list);
        // The uid is set before notifyDataSetChanged so the rebind already sees it. A null list
        // throws at addAll after clearing.
        adapter.setCurrentUid(uid);
        adapter.notifyDataSetChanged();
    }
}
