/*
 * Shows a list of top-level comments in a vertical RecyclerView inflated into this layout. The
 * CommentAdapter is built over this view's own comments list, so setComments refills that list in
 * place, hands the adapter the uid, and then tells it to redraw.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.adapter.CommentAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;

import java.util.ArrayList;
import java.util.List;

public class CommentLevel1View extends LinearLayout {

    RecyclerView recyclerView;
    CommentAdapter adapter;
    /**
     * Shared with the adapter by reference, so reassigning the field instead of editing it would
     * leave the adapter showing the old list.
     */
    List<CommentListModel.DataBeanX.DataBean> comments = new ArrayList<>();

    public CommentLevel1View(Context context) {
        this(context, null);
    }

    public CommentLevel1View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLevel1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recycle_layout, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        adapter = new CommentAdapter(comments,getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }

    public void setComments(List<CommentListModel.DataBeanX.DataBean> list, String uid){
        adapter.setCurrentUid(uid);
        // A null list makes addAll throw after the old items are already cleared and before the
        // adapter is notified.
        comments.clear();
        comments.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
