/*
 * Shows people as RecyclerView rows with avatar, username and total_uv count, and opens
 * PersonListActivity for the tapped person. The framework's onCreateViewHolder and
 * onBindViewHolder only forward to createItemHolder and bindItem. The cast in onBindViewHolder
 * holds because createItemHolder is where every holder is built.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PersonListBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.PersonListActivity;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class PersonListAdapter extends RecyclerView.Adapter {

    private List<PersonListBean.DataBeanX.DataBean> persons;

    private Context context;

    // Untyped entry point; hands off to the typed binder.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PersonViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public PersonListAdapter(Context context, List<PersonListBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.persons = list;
    }

    @NonNull
    public PersonViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false keeps the layout's own row params and
        // lets RecyclerView attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_promote_person, parent, false);
        PersonViewHolder personViewHolder = new PersonViewHolder(view);
        return personViewHolder;
    }

    public void bindItem(@NonNull PersonViewHolder holder, final int position) {
        Glide.with(context).load(persons.get(position).getWx_head_pic()).into(holder.headImage);
        holder.nameView.setText(persons.get(position).getUsername());
        holder.uvView.setText(String.valueOf(persons.get(position).getTotal_uv()));

        // The listener reads persons at click time using the position captured at bind, so the
        // extras come from whatever entry sits at that index when tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonListActivity.class);
                // The extras are uid, task_id, name, headPic and num; num is the total_uv count
                // turned into a string, the same value the row shows.
                intent.putExtra("uid", persons.get(position).getUid());
                intent.putExtra("task_id",persons.get(position).getTask_id());
                intent.putExtra("name", persons.get(position).getUsername());
                intent.putExtra("headPic", persons.get(position).getWx_head_pic());
                intent.putExtra("num", "" + persons.get(position).getTotal_uv());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list reference given to the constructor, so changes the caller makes to it
        // appear once the adapter is notified.
        return persons.size();
    }

    /**
     * Looks up the avatar, name, count and clickable container once per inflated row.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImage;

        TextView nameView;

        TextView uvView;

        LinearLayout itemLayout;

        public PersonViewHolder(View view) {
            super(view);
            headImage = (CircleImageView) view.findViewById(R.id.head_img);
            nameView = (TextView) view.findViewById(R.id.name);
            uvView = (TextView) view.findViewById(R.id.numb);
            itemLayout = (LinearLayout) view.findViewById(R.id.item);
        }
    }
}
