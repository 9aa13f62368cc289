/*
 * Lists dynamic entries, each with a formatted creation time, a title, body text and a row of
 * pictures. The picture row is hidden when the entry has no pictures. The holder's image container
 * remembers, through its view tag, the picture list it last loaded. When a recycled row is bound
 * to an equal list, the picture views are kept instead of rebuilt.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.velvanor.ylframework.utils.DateUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class HouseDynamicAdapter extends BaseRecyclerAdapter<HouseDynamicAdapter.HouseDynamicHolder> {

    private Context context;
    private List<V2HouseDynamicModel.DataBeanX.DataBean> items;
    OnItemClickListener listener = null;

    public HouseDynamicAdapter(Context context, List<V2HouseDynamicModel.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public HouseDynamicHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public HouseDynamicHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_dongtai_list, parent, false);
        return new HouseDynamicHolder(itemView, viewType);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HouseDynamicHolder holder, int position, boolean isItem) {

        // Positions run from 0 to items.size() - 1 because the count comes from the same list.
        V2HouseDynamicModel.DataBeanX.DataBean data = items.get(position);

        // The creation timestamp is shown as month-day plus hours, minutes and seconds, without
        // the year.
        holder.time.setText(DateUtils.formatTimestamp(data.getCreate_time(), "MM-dd HH:mm:ss"));
        holder.title.setText(data.getTitle());
        holder.desc.setText(data.getText());

        // getImg() must not be null here, since size() is called on it directly; an empty list
        // hides the container with GONE so it takes no space.
        if (data.getImg().size() > 0)
            holder.imageContainer.setVisibility(View.VISIBLE);
        else
            holder.imageContainer.setVisibility(View.GONE);
        // 图片列表未变化时不重复添加
        if (!data.getImg().equals(holder.imageContainer.getTag())) {
            // Reached when the tag holds a different list, or nothing on first bind. Old picture
            // views are cleared first so they don't pile up with the new ones.
            holder.imageContainer.removeAllViews();
            // The same picture list is passed twice, as both arguments loadPictures takes.
            TitleBarHelper.loadPictures(context, holder.imageContainer, data.getImg(), data.getImg());
            // Stores the loaded list so the equals check on the next bind can skip rebuilding when
            // the pictures are the same.
            holder.imageContainer.setTag(data.getImg());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }


    class HouseDynamicHolder extends RecyclerView.ViewHolder{

        CircleImageView avatar;
        TextView username;
        TextView time;
        TextView title;
        TextView desc;
        LinearLayout imageContainer;


        public HouseDynamicHolder(@NonNull View itemView, int viewType) {
            super(itemView);
                avatar = itemView.findViewById(R.id.user_img);
                username = itemView.findViewById(R.id.username);
                time = itemView.findViewById(R.id.time);
                title = itemView.findViewById(R.id.title);
                desc = itemView.findViewById(R.id.desc);
                imageContainer = itemView.findViewById(R.id.img_container);
        }
    }
}
