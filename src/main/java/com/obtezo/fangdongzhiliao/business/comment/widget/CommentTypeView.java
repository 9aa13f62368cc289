/*
 * A compound layout that shows a paged comment list in a RecyclerView, with a more button and an
 * empty-state text. setType must run before setData, because setType creates the
 * CommentTypeAdapter over the shared list. setData adds each page to that list and then refreshes
 * the adapter. Clicks on the more button are throttled and forwarded to the listener set through
 * setOnClick, which leaves page loading to the host.
 */
package com.obtezo.fangdongzhiliao.business.comment.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.adapter.CommentTypeAdapter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentTypeView extends LinearLayout {
    RecyclerView recyclerView;
    TextView pinglunText;
    TextView moreButton;
    TextView noCommentText;
    CommentTypeAdapter adapter;
    private String type="";
    /**
     * This list is shared with the adapter and changed only in place, so the adapter always reads
     * the current items.
     */
    private List<CommenListBean.DataBean> list = new ArrayList<>();
    ThrottledClickListener clickListener;
    public CommentTypeView(Context context) {
        this(context,null);
    }

    public CommentTypeView( Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommentTypeView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // The layout is inflated into this view itself, so its children become direct children of
        // this LinearLayout.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.comment_type_layout,this);
        recyclerView=view.findViewById(R.id.recycle);
        pinglunText=view.findViewById(R.id.text_pinglun);
        moreButton=view.findViewById(R.id.more);
        noCommentText=view.findViewById(R.id.no_comment_text);
        moreButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (clickListener!=null)
                    clickListener.onSingleClick(v);
            }
        });
    }

    /**
     * Calling this again rebuilds the adapter with the new type while keeping the items already in
     * the list.
     */
    public void setType(String type){
        this.type=type;
        setupAdapter();
    }
    public void setData(CommenListBean data, int page) {
         // No refresh runs right after clearing; each branch below calls notifyDataSetChanged, so
         // the adapter is told once the list is final.
         if (page==1){
             list.clear();
         }
        // A null response or a non-zero code adds nothing. The refresh still runs here, so a page
        // 1 that was just cleared also disappears from the screen.
        if (data==null||data.getCode()!=0){
            adapter.notifyDataSetChanged();
        }else {
            list.addAll(data.getData());
            // Fewer than 10 items marks the last page and hides the more button; for example, 10
            // items keep it visible and 9 hide it.
            if (data.getData().size()<10){
                moreButton.setVisibility(GONE);
            }
            adapter.notifyDataSetChanged();
        }
        // The empty text follows the total list size across all pages loaded so far.
        if (list.size()==0){
            noCommentText.setVisibility(VISIBLE);
        }else {
            noCommentText.setVisibility(GONE);
        }
    }

    private void setupAdapter(){
        adapter = new CommentTypeAdapter(getContext(), list,type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    /**
     * The listener receives the more button's clicks and is expected to load the next page and
     * pass it to setData.
     */
    public void setOnClick(ThrottledClickListener onClick) {
        this.clickListener=onClick;
    }
}
