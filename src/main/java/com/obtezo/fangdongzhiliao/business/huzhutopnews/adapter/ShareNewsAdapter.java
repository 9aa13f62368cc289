/*
 * Shows up to ten top-news entries in a ListView. Each row has a 1-based rank, the entry's update
 * time and its title. getView inflates a row only when none is recycled, and keeps its three
 * TextViews in a holder stored as the row's tag.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;

import java.util.List;

public class ShareNewsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept by reference, so each getCount call reads its current size.
     */
    private List<TopNewsModel.DataBeanX.DataBean> data;

    public ShareNewsAdapter(Context context,List<TopNewsModel.DataBeanX.DataBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows; otherwise the size is capped at 10, so 25 entries show 10 and
        // 4 show 4, and getView never indexes past the list.
        return data == null ? 0:data.size()>10 ? 10:data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShareNewsHolder holder;
        // Without a recycled view, a new row is inflated and its lookups are cached in the tag; a
        // recycled row reuses that cached holder.
        if(view == null){
            holder = new ShareNewsHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_share_news_layout,null);
            holder.position =view.findViewById(R.id.position);
            holder.author =view.findViewById(R.id.author);
            holder.title =view.findViewById(R.id.title);
            view.setTag(holder);
        }else{
            holder = (ShareNewsHolder) view.getTag();
        }

        // The index plus one is shown, so the first row reads "1".
        holder.position.setText(""+(i+1));
        // The TextView named author shows the entry's update time.
        holder.author.setText(data.get(i).getUpdate_time());
        holder.title.setText(data.get(i).getTitle());
        return view;
    }

    class ShareNewsHolder{
        TextView position,author,title;
    }

}
