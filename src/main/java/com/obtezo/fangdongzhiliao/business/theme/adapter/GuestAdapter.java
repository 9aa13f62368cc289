/*
 * Shows a topic's guest users in one of four row layouts, with a single view type set through
 * setViewType or setAdminMode choosing the layout for the whole list. Every row gets an avatar and
 * a name. Type 1 adds tags, types 2 and 4 add a role tag and description, and type 3 adds a guest
 * tag plus a sliding menu with delete and edit actions. Those actions go to a GuestActionListener
 * when one is set. Without a listener, delete posts a request to the server itself and removes the
 * guest from the shared list when the request succeeds.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.itemmenu.SlidingMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuestAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<GuestAdapter.GuestViewHolder> {

    private Context context;
    private List<ThemeDetailModel.DataBean.CreateUserBean> guests;
    private GuestActionListener listener;
    /**
     * Only types 2 and 4 read this flag; it decides whether rows get the creator and admin tags
     * instead of the guest tag.
     */
    private boolean adminMode = false;
    /**
     * One type applies to every row. It must be one of 1 to 4 and be set before holders are
     * created, because inflation handles no other value.
     */
    private int viewType;
    /**
     * Sent as cid by the built-in delete, so it should be set before a type-3 row is deleted; it
     * stays empty until then.
     */
    private String topicId = "";

    public GuestAdapter(List<ThemeDetailModel.DataBean.CreateUserBean> guests, Context context) {
        this.guests = guests;
        this.context = context;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Sets the admin flag and the view type together. For example, setAdminMode(2, true) gives
     * vertical rows with the creator tag on the first row and the admin tag on the rest.
     */
    public void setAdminMode(int type, boolean bool) {
        this.adminMode = bool;
        setViewType(type);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds a holder with type -1, which matches no case in bindViews, so only avatar, name and
     * description are looked up and the type-specific views stay null.
     */
    @Override
    public GuestViewHolder getViewHolder(View itemView) {
        GuestViewHolder headerHolder = null;
        headerHolder = new GuestViewHolder(itemView,-1);
        return headerHolder;
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        GuestViewHolder itemHolder = null;
        View convertView = null;
        // Types 2 and 4 share one layout, and type 3 uses its own layout that holds the sliding
        // menu. The holder gets the same type so it looks up the matching views.
        switch (viewType) {
            case 1:
                convertView = LayoutInflater.from(context).inflate(R.layout.guest_item_layout, parent, false);
                break;
            //垂直
            case 2:
            // Type 4 shares the vertical layout with type 2 and the holder looks up the same views
            // for both.
            case 4:
                convertView = LayoutInflater.from(context).inflate(R.layout.guest_item_vertical_layout, parent, false);
                break;
            case 3:
                convertView = LayoutInflater.from(context).inflate(R.layout.guest_item_vertical_change_layout, parent, false);
                break;
        }
        itemHolder = new GuestViewHolder(convertView,viewType);
        return itemHolder;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(GuestViewHolder holder, int position, boolean isItem) {
        Glide.with(context).load(guests.get(position).getWx_head_pic()).into(holder.avatar);
        holder.nameText.setText(guests.get(position).getUsername());

        switch (getAdapterItemViewType(position)) {
            case 1:
                // INVISIBLE, unlike GONE, keeps the description's space in the row. The text is
                // set in both cases.
                if (guests.get(position).getTags() == null || guests.get(position).getTags().isEmpty()) {
                    holder.descText.setVisibility(View.INVISIBLE);
                } else {
                    holder.descText.setVisibility(View.VISIBLE);
                }
                holder.descText.setText(guests.get(position).getTags());
                break;
            case 2:
                // The tag depends on list position, not on the user. In admin mode row 0 is
                // treated as the creator and every later row as an admin, so the caller must put
                // the creator first.
                if (adminMode) {
                    if (position == 0) {
                        holder.roleTag.setText("创建人");
                        holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#4FBBC4"));
                    } else {
                        holder.roleTag.setText("管理员");
                        holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#FFA309"));
                    }
                } else {
                    holder.roleTag.setText("嘉宾");
                    holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#358AEC"));
                }

                holder.descText.setText(guests.get(position).getDesc());
                break;
            // Type 3 always shows the guest tag, and shows the identity field in place of desc.
            case 3:
                holder.roleTag.setText("嘉宾");

                holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#358AEC"));
                holder.descText.setText(guests.get(position).getIdentity());

                // Both listeners capture the position from bind time and are replaced each time
                // the holder is bound again; each first scrolls the sliding menu back to offset 0.
                holder.menuLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        holder.slidingMenu.smoothScrollTo(0, 0);
                        if (listener != null) {
                            listener.onDeleteClick(position);
                        } else {
                            // Without a listener the adapter deletes on its own. uid is read from
                            // SharedPrefs with 0 as the default, cid is topicId, and del_uid is
                            // this guest's uid.
                            Map<String, String> params = new HashMap<>();
                            params.put("channel", "5");
                            params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                            params.put("cid", topicId);
                            params.put("del_uid", guests.get(position).getUid());
                            HttpRequestManager.getInstance().post(ApiUrls.getDelGuestUrl(), params, new HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    HeadBean bean = new Gson().fromJson(result, HeadBean.class);
                                    ToastUtils.showShortToast(context, bean.getMsg());
                                    // The server's message is shown as a toast whatever the code,
                                    // but only code 1 removes the row. A full refresh rebinds
                                    // every row, so the positions captured by listeners match the
                                    // shortened list; for example, after deleting row 1 of 3, the
                                    // old row 2 becomes row 1.
                                    if (bean.getCode() == 1) {
                                        guests.remove(position);
                                        notifyDataSetChanged();
                                    }
                                }

                                // onFinish and onError do nothing, so a failed request leaves the
                                // list unchanged and shows no message.
                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onError(String errorInfo) {

                                }
                            });
                        }
                    }
                });
                holder.contentLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        holder.slidingMenu.smoothScrollTo(0, 0);
                        // Like delete, this calls listener only when one is set.
                        if (listener != null) {
                            listener.onEditClick(position);
                        }
                    }
                });
                break;
            case 4:
                if (adminMode) {
                    if (position == 0) {
                        holder.roleTag.setText("创建人");
                        holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#4FBBC4"));
                    } else {
                        holder.roleTag.setText("管理员");
                        holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#FFA309"));
                    }
                } else {
                    holder.roleTag.setText("嘉宾");
                    holder.roleTag.getSuperManager().setSolidColor(Color.parseColor("#358AEC"));
                }

                holder.descText.setText(guests.get(position).getDesc());
                break;

        }

        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
    }

    public void setListener(GuestActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        return guests == null ? 0 : guests.size();
    }


    /**
     * Which fields are filled depends on the type: roleTag and contentLayout for types 2 to 4,
     * menuLayout and slidingMenu for type 3 only. The rest stay null, and binding touches them
     * only in the matching cases.
     */
    class GuestViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView nameText;
        TextView infoText;

        SuperShapeTextView roleTag;
        SuperShapeTextView descText;

        RelativeLayout contentLayout;
        LinearLayout menuLayout;
        SlidingMenu slidingMenu;

        public GuestViewHolder(View itemView,int viewType) {
            super(itemView);
            bindViews(itemView,viewType);
        }

        private void bindViews(View itemView,int viewType) {
            avatar = itemView.findViewById(R.id.guest_head_img);
            nameText = itemView.findViewById(R.id.guest_name);
            descText = itemView.findViewById(R.id.user_tag);

            switch (viewType){
                case 2:
                case 4:
                    roleTag = itemView.findViewById(R.id.tag);
                    contentLayout = itemView.findViewById(R.id.content);
                    break;
                case 3:
                    roleTag = itemView.findViewById(R.id.tag);
                    contentLayout = itemView.findViewById(R.id.content);
                    menuLayout = itemView.findViewById(R.id.menu);
                    slidingMenu = itemView.findViewById(R.id.sliding_menu);
                    break;
            }


        }
    }


    /**
     * Receives the bind-time adapter position of the tapped row. Setting a listener replaces the
     * built-in server delete for type-3 rows.
     */
    public interface GuestActionListener {
        void onEditClick(int position);

        void onDeleteClick(int position);
    }
}
