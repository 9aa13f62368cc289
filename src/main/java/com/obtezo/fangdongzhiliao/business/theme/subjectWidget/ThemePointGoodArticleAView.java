/*
 * Shows a vertical list of article titles, each underlined and opening its link as a web page when
 * tapped. Every constructor ends in the three-argument one. That constructor inflates the layout
 * into this view, binds recycle, and installs a LinearLayoutManager and the adapter. setData then
 * replaces the rows with the inner list of a GoodArticleModel.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.bean.GoodArticleModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class ThemePointGoodArticleAView extends LinearLayout {


    @Bind(R.id.recycle)
    RecyclerView recycle;
    private ArticleAdapter adapter;

    /**
     * Backing list for the adapter; setData refills this same instance rather than replacing it.
     */
    private List<GoodArticleModel.DataBeanX.DataBean> articles = new ArrayList<>();

    public ThemePointGoodArticleAView(Context context) {
        this(context, null);
    }

    public ThemePointGoodArticleAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemePointGoodArticleAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
       // Inflating with this as root attaches the layout to this LinearLayout, so ButterKnife
       // finds recycle among its children; recycle stays null until this line returns.
       ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.theme_point_good_article_layout, this));
       adapter = new ArticleAdapter();
       recycle.setLayoutManager(new LinearLayoutManager(getContext()));
       recycle.setAdapter(adapter);
    }


    private class ArticleAdapter extends BaseQuickAdapter<GoodArticleModel.DataBeanX.DataBean, BaseViewHolder> {

        public ArticleAdapter() {
            super(R.layout.item_article_text_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodArticleModel.DataBeanX.DataBean item) {
            bindArticle(helper, item);
        }

        protected void bindArticle(BaseViewHolder holder, final GoodArticleModel.DataBeanX.DataBean dataBean) {
            holder.setText(R.id.text, dataBean.getTitle());
            ((TextView) holder.getView(R.id.text)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.getView(R.id.text).setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The URL comes from the item captured when this row was bound, so each title
                    // opens its own article.
                    ActivityNavigator.openWebPage(ThemePointGoodArticleAView.this.getContext(), dataBean.getUrlDecode());
                }
            });
        }
    }

    public void setData(GoodArticleModel data) {
        this.articles.clear();
        // addAll throws on a null list, so data, its getData() and the inner list must all be
        // non-null.
        this.articles.addAll(data.getData().getData());
        this.adapter.setNewData(this.articles);
    }
}
