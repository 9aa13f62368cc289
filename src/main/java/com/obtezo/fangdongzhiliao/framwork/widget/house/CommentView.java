/*
 * Shows a house's comment list with an empty-state text and a "view more" button. The constructor
 * inflates and binds the layout, then hands the shared comments list to a CommentListAdapter.
 * setComments refills that same list, notifies the adapter and toggles the empty text, the list
 * and the more button. Fields are rebound on attach and nulled on detach, so setComments needs the
 * view attached or freshly constructed.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.adapter.CommentListAdapter;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends LinearLayout {
    @Bind(R.id.comment_recyclerview)
    MyListView mCommentRecyclerView;
    @Bind(R.id.back_text_comment)
    TextView backTextComment;
    @Bind(R.id.comment_more_layout)
    LinearLayout mCommentMoreLayout;
    @Bind(R.id.comment_view_more)
    SuperShapeTextView mCommentMore;

    private CommentListAdapter adapter;//评论

    /**
     * The adapter holds this list instance, so the list must be cleared and refilled in place, not
     * replaced.
     */
    private List<CommenListBean.DataBean> comments = new ArrayList<>();

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_house_comment_layout, this);
        ButterKnife.bind(this, root);

        initAdapter();
    }

    /**
     * Must run after binding, because it needs mCommentRecyclerView.
     */
    private void initAdapter() {
        adapter = new CommentListAdapter(getContext(), comments);
        mCommentRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置数据
     *
     * @param commenListBean
     */
    public void setComments(CommenListBean commenListBean) {
        // commenListBean itself must be non-null; a null data list changes nothing on screen.
        if (commenListBean.getData() != null) {
            if (commenListBean.getData().size() > 0) {
                // Replaces the old comments rather than appending, then notifies the adapter so
                // the list redraws.
                comments.clear();
                comments.addAll(commenListBean.getData());
                adapter.notifyDataSetChanged();
                backTextComment.setVisibility(GONE);
                mCommentRecyclerView.setVisibility(VISIBLE);
                // The more button is shown only at five or more comments; with 4, for example, its
                // visibility is left untouched.
                if (comments.size() >= 5) {
                    mCommentMoreLayout.setVisibility(View.VISIBLE);
                    // The listener is set again on each call. It reads comments at click time, so
                    // it opens the list for whichever comment is first then.
                    mCommentMore.setOnClickListener(new ThrottledClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            ActivityNavigator.openCommentList(CommentView.this.getContext(),
                                    comments.get(0).getBuild_id(),
                                    comments.get(0).getHouse_status());
                        }
                    });
                }
            } else {
                // An empty list shows the empty text but leaves the list's visibility as it was.
                backTextComment.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }
}
