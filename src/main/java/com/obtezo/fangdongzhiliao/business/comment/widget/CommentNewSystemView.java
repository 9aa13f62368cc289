/*
 * A compound layout that shows a paged list of system comments in a RecyclerView, with a more
 * button and an empty-state text. setType must be called before setData, because setType builds
 * the SystemCommentAdapter over the shared list. setData then adds each page to that same list and
 * refreshes the adapter. The more button forwards throttled clicks to the listener set through
 * setOnClick, so the host decides which page to load next.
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
import com.obtezo.fangdongzhiliao.business.comment.adapter.SystemCommentAdapter;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentNewSystemView extends LinearLayout {
    RecyclerView recyclerView;
    TextView pinglunText;
    TextView moreButton;
    TextView noCommentText;
    SystemCommentAdapter adapter;
    private String type="";
    /**
     * This list is shared with the adapter, which reads it directly. It is changed in place and
     * never replaced, so the adapter always sees the current items.
     */
    private List<NewSystemCommentListModel.DataBeanX.DataBean> list = new ArrayList<>();
    ThrottledClickListener clickListener;
    public CommentNewSystemView(Context context) {
        this(context,null);
    }

    public CommentNewSystemView( Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommentNewSystemView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.comment_type_layout,this);
        recyclerView=view.findViewById(R.id.recycle);
        pinglunText=view.findViewById(R.id.text_pinglun);
        moreButton=view.findViewById(R.id.more);
        noCommentText=view.findViewById(R.id.no_comment_text);
        moreButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The null check means a tap before setOnClick has been called does nothing.
                if (clickListener!=null)
                    clickListener.onSingleClick(v);
            }
        });
    }

    /**
     * Each call builds a new adapter over the same list, so changing the type rebinds the
     * RecyclerView without losing the loaded items.
     */
    public void setType(String type){
        this.type=type;
        setupAdapter();
    }
    public void setData(NewSystemCommentListModel data, int page) {
         // Page 1 starts over by clearing the earlier items and refreshing at once; any other page
         // number appends.
         if (page==1){
             list.clear();
             adapter.notifyDataSetChanged();
         }
        // A null response or one with a non-zero code adds nothing. If this was page 1, the list
        // stays empty and the empty text is shown.
        if (data==null||data.getCode()!=0){

        }else {
            list.addAll(data.getData().getData());
            // A page with fewer than 10 items is treated as the last one; for example, 7 results
            // hide the more button. Nothing in this class makes the button visible again.
            if (data.getData().getData().size()<10){
                moreButton.setVisibility(GONE);
            }
            adapter.notifyDataSetChanged();
        }
        // The empty state depends on the whole accumulated list, not only on the page just
        // received.
        if (list.size()==0){
            noCommentText.setVisibility(VISIBLE);
        }else {
            noCommentText.setVisibility(GONE);
        }
    }

    private void setupAdapter(){
        adapter = new SystemCommentAdapter(getContext(), list,type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    public void setOnClick(ThrottledClickListener onClick) {
        this.clickListener=onClick;
    }
}
