/*
 * Renders poster variant four from layout_news_poster_type4, which holds a NewsPosterContentView
 * and an ImageView. bindDetail fills it from a NewSDetailModel.DataBean and bindContent from plain
 * strings. Both pass title, time and description to the child and load the image source through
 * ImageLoader2. Fields are bound in the constructor, cleared on detach, and bound again when
 * needed at the start of each fill method.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

public class NewsPosterTypeFourView extends LinearLayout {
    @Bind(R.id.content_type4)
    NewsPosterContentView contentType4;
    @Bind(R.id.mini_code4)
    ImageView miniCode4;


    public NewsPosterTypeFourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsPosterTypeFourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View root = mInflater.inflate(R.layout.layout_news_poster_type4, this);
        ButterKnife.bind(this, root);
    }

    public void bindDetail(NewSDetailModel.DataBean dataBean){
        // Testing contentType4 suffices because the binder sets and clears both fields as a pair.
        if (contentType4 == null) ButterKnife.bind(this);
        // update_time goes to the time line and content to the description; getXiaochengxu_code is
        // the image source below.
        contentType4.setContent(dataBean.getTitle(),dataBean.getUpdate_time(),dataBean.getContent());
        ImageLoader2.getInstance()
                .loadWithoutAnimation(getContext(), dataBean.getXiaochengxu_code(),miniCode4);
    }

    /**
     * Same as bindDetail but with caller-supplied strings; minicode is handed to ImageLoader2 as
     * the image source.
     */
    public void bindContent(String title,String time,String desc,String minicode){
        if (contentType4 == null) ButterKnife.bind(this);
        contentType4.setContent(title,time,desc);
        ImageLoader2.getInstance()
                .loadWithoutAnimation(getContext(), minicode,miniCode4);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bound fields are cleared on detach; bindDetail and bindContent bind them again when
        // needed.
        ButterKnife.unbind(this);
    }
}
