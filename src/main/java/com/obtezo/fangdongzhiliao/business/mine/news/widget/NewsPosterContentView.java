/*
 * Text block of a news poster with title, time and description. The constructor inflates
 * layout_news_poster_content into itself and binds the three TextViews. onDetachedFromWindow
 * unbinds them, and setContent binds them again before writing, so it also works after a detach.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterContentView extends LinearLayout {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.desc)
    TextView desc;

    public NewsPosterContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsPosterContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View root = mInflater.inflate(R.layout.layout_news_poster_content, this);
        ButterKnife.bind(this, root);

    }

    public void setContent(String titleStr, String timeStr, String descStr) {
        // ButterKnife.bind(this) searches this view's own children, where the inflated layout
        // lives; title alone is tested because all three fields are cleared together.
        if (title == null) ButterKnife.bind(this);
        title.setText(titleStr);
        time.setText(timeStr);
        desc.setText(descStr);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound fields on detach; setContent binds them again when needed.
        ButterKnife.unbind(this);
    }
}
