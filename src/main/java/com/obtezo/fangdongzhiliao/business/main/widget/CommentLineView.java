/*
 * Lists up to five comments, each as a CommentLineTextView row added to the bound comment_ly
 * container. setComments clears the container first, so each call replaces the rows.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;

import java.util.List;

public class CommentLineView extends LinearLayout {

    @Bind(R.id.comment_ly)
    LinearLayout commentLy;

    public CommentLineView(Context context) {
        this(context,null);
    }

    public CommentLineView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommentLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.comment_line_item_layout,this));
    }

    public void setComments(List<CommenListBean.DataBean> list){
        commentLy.removeAllViews();
        // Caps the loop at five rows. Eight comments give five rows, three give three, and an
        // empty list leaves the container empty; a null list throws.
        for(int i=0;i<(list.size()>5?5:list.size());i++){
            CommentLineTextView commentLineTextView=new CommentLineTextView(getContext());
            commentLineTextView.setComment(list.get(i).getNickname(),list.get(i).getContent());
            commentLy.addView(commentLineTextView);
        }
    }
}
