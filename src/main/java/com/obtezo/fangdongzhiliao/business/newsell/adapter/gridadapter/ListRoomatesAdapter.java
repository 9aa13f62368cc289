/*
 * Lists roommate entries, each with an avatar and a name label chosen by sex, the name itself, and
 * a description joined from horoscope, profession and character. getView reuses a holder cached in
 * the view tag and fills every field from the RoomatesModel at that position. It wires the delete
 * button to remove that entry from the caller's list in place and refresh. Sex and horoscope must
 * be non-null because methods are called on them directly. Profession must also be non-null when
 * the horoscope is empty.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.RoomatesModel;

import java.util.List;

public class ListRoomatesAdapter extends BaseAdapter {

    private Context context;
    private List<RoomatesModel> roomates;
    LayoutInflater inflater;

    public ListRoomatesAdapter(Context context, List<RoomatesModel> roomates) {
        this.context = context;
        this.roomates = roomates;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return roomates.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_roomate_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        viewHolder.name.setText(roomates.get(position).getName());
        // Sex "1" picks the male avatar and label, and any other value picks the female ones.
        if(roomates.get(position).getSex().equals("1")){
            Glide.with(context).load(R.mipmap.profile_photo_man).dontAnimate().into(viewHolder.headImg);
            // The label gets its intrinsic bounds; setCompoundDrawables would draw nothing without bounds.
            viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.label_man),null);
        }else{
            Glide.with(context).load(R.mipmap.profile_photo_woman).dontAnimate().into(viewHolder.headImg);
            viewHolder.name.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.label_woman),null);
        }

        viewHolder.name.setText(roomates.get(position).getName());
        // Builds "horoscope | profession | character" and drops the leading part when it is empty.
        // Example: an empty horoscope, profession "teacher" and character "calm" give "teacher |
        // calm".
        String desc = "";
        if (roomates.get(position).getHoroscope().isEmpty()) {
            desc = roomates.get(position).getProfession();
        } else {
            desc = roomates.get(position).getHoroscope() + " | " + roomates.get(position).getProfession();
        }

        // Only an empty prefix is skipped; an empty character after a non-empty prefix still
        // leaves a trailing " | ".
        if (desc.isEmpty()) {
            desc = roomates.get(position).getCharacter();

        } else {
            desc = desc + " | " + roomates.get(position).getCharacter();

        }
        viewHolder.desc.setText(desc);


        // The listener captures this row's position, and the refresh after a removal rebinds the
        // rows so later rows get their new indices.
        viewHolder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomates.remove(position);
                notifyDataSetChanged();
            }
        });

        return view;
    }


    static class ViewHolder {
        @Bind(R.id.head_img)
        ImageView headImg;

        @Bind(R.id.name)
        TextView name;

        @Bind(R.id.desc)
        TextView desc;

        @Bind(R.id.item_del)
        ImageView item_del;

        @Bind(R.id.item)
        LinearLayout item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
