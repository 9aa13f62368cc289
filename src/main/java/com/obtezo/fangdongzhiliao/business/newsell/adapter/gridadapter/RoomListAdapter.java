/*
 * Shows a table of rooms as a header row followed by one row per RoomModel, and sends edits back
 * to NewSetRentOneActivity. Row i, for i of 1 or more, shows rooms[i - 1] and is labelled with i,
 * so the first room is row 1. Tapping the type, bathroom or size cell of a data row asks the
 * activity to pick a new value for that room index. The delete icon removes the room from the list
 * shared with the activity by reference and refreshes the table.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.RoomModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class RoomListAdapter extends BaseAdapter {
    /**
     * Typed as the concrete activity because the cell listeners call its selectRoomType,
     * selectBathroom and selectRoomSize methods.
     */
    private NewSetRentOneActivity activity;
    LayoutInflater inflater;
    private List<RoomModel> rooms;

    public RoomListAdapter(NewSetRentOneActivity newSetRentOneActivity, List<RoomModel> list) {
        this.activity = newSetRentOneActivity;
        this.rooms = list;
        this.inflater = LayoutInflater.from(newSetRentOneActivity);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class RoomViewHolder {
        private LinearLayout itemLayout;
        private TextView nameText;
        private TextView typeText;
        private TextView bathroomText;
        private TextView sizeText;
        private ImageView deleteButton;
    }

    // Row 0 is the column header.
    @Override
    public int getCount() {
        return this.rooms.size() + 1;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        RoomViewHolder roomViewHolder;
        if (view == null) {
            roomViewHolder = new RoomViewHolder();
            view = View.inflate(this.activity, R.layout.item_room_list, null);
            roomViewHolder.itemLayout = (LinearLayout) view.findViewById(R.id.item);
            roomViewHolder.nameText = (TextView) view.findViewById(R.id.text1);
            roomViewHolder.typeText = (TextView) view.findViewById(R.id.text2);
            roomViewHolder.bathroomText = (TextView) view.findViewById(R.id.text3);
            roomViewHolder.sizeText = (TextView) view.findViewById(R.id.text4);
            roomViewHolder.deleteButton = (ImageView) view.findViewById(R.id.item_del);
            view.setTag(roomViewHolder);
        } else {
            roomViewHolder = (RoomViewHolder) view.getTag();
        }
        // Reset to the data-row background on every bind and overridden only in the header branch,
        // so a recycled header view does not keep its white background.
        roomViewHolder.itemLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
        if (i == 0) {
            // The header hides the delete control but keeps the column widths aligned with the
            // data rows.
            roomViewHolder.deleteButton.setVisibility(View.INVISIBLE);
            // The header uses a white background and darker text than the data rows below.
            roomViewHolder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            roomViewHolder.nameText.setTextColor(Color.parseColor("#444444"));
            roomViewHolder.typeText.setTextColor(Color.parseColor("#444444"));
            roomViewHolder.bathroomText.setTextColor(Color.parseColor("#444444"));
            roomViewHolder.sizeText.setTextColor(Color.parseColor("#444444"));
            roomViewHolder.nameText.setText("房间");
            roomViewHolder.typeText.setText("房间类型");
            roomViewHolder.bathroomText.setText("独立卫浴");
            roomViewHolder.sizeText.setText("房间大小");
        } else {
            // This undoes the hidden state a recycled header row may carry.
            roomViewHolder.deleteButton.setVisibility(View.VISIBLE);
            // Labels follow display order, so they renumber after a delete; e.g. removing the
            // first of three rooms makes the old 房间2 show as 房间1.
            roomViewHolder.nameText.setText("房间" + i);
            // The three data cells all read rooms[i - 1], matching the offset created by the
            // header row.
            roomViewHolder.typeText.setText(this.rooms.get(i - 1).getType());
            roomViewHolder.bathroomText.setText(this.rooms.get(i - 1).getBathroom());
            // getSize is shown followed by the square-metre sign, e.g. 12 becomes 12㎡.
            roomViewHolder.sizeText.setText(this.rooms.get(i - 1).getSize() + "㎡");
            // Data rows use a lighter grey than the header; colours are set on every bind because
            // views are recycled between the two kinds of row.
            roomViewHolder.nameText.setTextColor(Color.parseColor("#888888"));
            roomViewHolder.typeText.setTextColor(Color.parseColor("#888888"));
            roomViewHolder.bathroomText.setTextColor(Color.parseColor("#888888"));
            roomViewHolder.sizeText.setTextColor(Color.parseColor("#888888"));
        }
        // Listeners are replaced on each bind and capture the final row i, so a recycled view acts
        // on the row it shows now; the i != 0 guard makes header cells inert, and i - 1 is the
        // room index the activity updates.
        roomViewHolder.typeText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (i != 0) {
                    RoomListAdapter.this.activity.selectRoomType(i - 1);
                }
            }
        });
        roomViewHolder.bathroomText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (i != 0) {
                    RoomListAdapter.this.activity.selectBathroom(i - 1);
                }
            }
        });
        roomViewHolder.sizeText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (i != 0) {
                    RoomListAdapter.this.activity.selectRoomSize(i - 1);
                }
            }
        });
        roomViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the row back into a list index, e.g. row 2 removes rooms[1]; the header
                // never reaches here because its icon is INVISIBLE, and invisible views receive no
                // clicks.
                RoomListAdapter.this.rooms.remove(i - 1);
                RoomListAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }
}
