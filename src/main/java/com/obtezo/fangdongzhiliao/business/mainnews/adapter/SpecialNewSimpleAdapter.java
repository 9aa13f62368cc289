/*
 * A BaseQuickAdapter that fills each row of the given layout with an information item's title,
 * abstract, author and update time, and opens that item's detail screen on tap. Because the
 * adapter is raw, convert receives Object and casts it. Every data item must therefore be a
 * MainInformationModel.DataBeanX.DataBean, which is what SpecialNewActivity passes in through
 * setNewData and addData.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class SpecialNewSimpleAdapter extends BaseQuickAdapter {
    private Context context;

    public SpecialNewSimpleAdapter(Context c, int layout) {
        super(layout);
        this.context = c;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,Object item) {
        // An item of any other type fails here with a ClassCastException.
        bindItem(helper,(MainInformationModel.DataBeanX.DataBean) item);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, final MainInformationModel.DataBeanX.DataBean dataBeanX) {
        holder.setText(R.id.title,dataBeanX.getTitle())
                .setText(R.id.content,dataBeanX.getAbstracts())
                .setText(R.id.name,dataBeanX.getAuthor())
                .setText(R.id.time,dataBeanX.getUpdate_time());
        // The click listener is replaced on each bind, so a recycled row opens the item it
        // currently shows.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the Context given to the constructor and the item's id captured for this
                // bind.
                ActivityNavigator.openInformationDetailNew(context,dataBeanX.getId());
            }
        });
    }
}
