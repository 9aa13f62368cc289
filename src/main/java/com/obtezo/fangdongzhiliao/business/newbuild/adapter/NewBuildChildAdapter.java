/*
 * Binds a list of reply entries to the same comment row layout that top-level comments use, one
 * row per entry. Each bind does four things. It hides the role badges, styles the name from the
 * entry's label type, shows the like state and a formatted time, and wires three throttled taps. A
 * reply tap goes to the listener given through setOnItemClickListener, and the contact badge opens
 * the counselor contact screen. A like tap posts a like request. A successful response writes the
 * returned flag and count back into the shared list entry. Every response ends in a full refresh,
 * so the row is rebound from the list.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewBuildChildAdapter extends BaseRecyclerAdapter<NewBuildChildAdapter.ChildHolder> {
    private Context context;
    /**
     * The caller's list is held directly. The like callback changes its entries in place, and
     * getAdapterItemCount reads its size, with null counting as zero rows.
     */
    private List<V2NewBuildCommentModel.DataBeanX.DataBean.ChildBean> childList;
    /**
     * Stays null until setOnItemClickListener is called, and reply taps do nothing until then.
     */
    private OnItemClickListener onItemClickListener = null;
    public NewBuildChildAdapter(Context context,List<V2NewBuildCommentModel.DataBeanX.DataBean.ChildBean> childList){
        this.context = context;
        this.childList = childList;
    }
    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_comment_layout, parent, false);
        return new ChildHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ChildHolder holder, int position, boolean isItem) {
        V2NewBuildCommentModel.DataBeanX.DataBean.ChildBean item = childList.get(position);
        Glide.with(context).load(item.getPic()).into(holder.userImg);
        // Holders are recycled, so all role badges are hidden first. The switch below turns back
        // on only the badges this label type needs, so a row reused from an admin reply does not
        // keep the admin icon.
        holder.managerText.setVisibility(View.GONE);
        holder.contractText.setVisibility(View.GONE);
        holder.adminIcon.setVisibility(View.GONE);
        // The name is set before the switch, so label types other than 0, 1 or 2 still show it.
        // Those rows keep whatever colour and typeface the recycled view last had.
        holder.name.setText(item.getName());
        // The label must be non-null. Types 1 and 2 both use a bold blue name; type 1 adds the
        // contact badge, and type 2 adds the manager badge and admin icon.
        switch (item.getLabel().getType()){
            case 0:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#999999"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#3872F6"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.contractText.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.name.setText(item.getName());
                holder.name.setTextColor(Color.parseColor("#3872F6"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.managerText.setVisibility(View.VISIBLE);
                holder.adminIcon.setVisibility(View.VISIBLE);
                break;
        }
        // The count is a String, as the +"" conversion in the like callback shows, so setText
        // treats it as text and not as a resource id.
        holder.likeCheck.setText(item.getLikes_num());
        // Only the exact value "0" shows as not liked; any other value, such as "1", shows as
        // liked.
        if (item.getIs_like().equals("0")){
            holder.likeCheck.setChecked(false);
        }else {
            holder.likeCheck.setChecked(true);
        }
        holder.desc.setText(item.getContent());
        // Shows the update timestamp as month-day hour:minute, for example 03-07 14:05.
        holder.time.setText(DateUtils.formatTimestamp("MM-dd HH:mm", item.getUpdate_time()));
        holder.reply.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at this bind, which is the index into this
                    // adapter's list.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.contractText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openContactCounselor(context, item.getUid());
            }
        });
        holder.likeCheck.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The request body has four fields: the fixed channel "5", the comment id, the
                // current user's uid from shared preferences (0 when none is stored), and the
                // reply's house id.
                Map<String, String> params = new HashMap<>();
                params.put("channel", "5");
                params.put("comment_id",item.getId());
                params.put("uid",String.valueOf(SharedPrefs.get("uid", 0)));
                params.put("new_house_id",item.getNew_house_id());
                HttpRequestManager.getInstance().post(ApiUrls.getHouseZanUrl(), params, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Only a LikeBean with code 0 counts as success, and the new flag and
                        // count are read from its data object.
                        LikeBean likeBean = new Gson().fromJson(data,LikeBean.class);
                        if(holder.likeCheck != null && likeBean != null && likeBean.getCode() == 0){
                            // The numeric response values are turned into strings with +"" to
                            // match the list fields that the bind code reads.
                            childList.get(position).setIs_like(likeBean.getData().getIs_like()+"");
                            childList.get(position).setLikes_num(likeBean.getData().getLike_nums()+"");
                        }
                        // Refreshes on every success response. The tap already toggled the
                        // checkbox on screen, and rebinding from the list puts it back in step:
                        // new values on code 0, the old state otherwise.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils.showShortToast(context, errorMessage);
                        // After the toast, the refresh rebinds the row from the unchanged list
                        // entry, which undoes the local checkbox toggle.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Looks up only part of the shared layout's views. childOne, childTwo, childMore and
     * childLayout are never assigned here, and this adapter's bind code never reads them.
     */
    class ChildHolder extends RecyclerView.ViewHolder{

        ImageView userImg;
        ImageView adminIcon;
        SuperShapeTextView contractText;
        SuperShapeTextView managerText;
        TextView name;
        TextView desc;
        TextView time;
        TextView childOne;
        TextView childTwo;
        TextView childMore;
        SuperShapeTextView isTopText;
        TextView reply;
        CheckBox likeCheck;
        LinearLayout layoutCommentItem;
        LinearLayout childLayout;
        public ChildHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            userImg = itemView.findViewById(R.id.user_img);
            adminIcon = itemView.findViewById(R.id.icon_admin);
            contractText = itemView.findViewById(R.id.contract_text);
            managerText = itemView.findViewById(R.id.manager_text);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            time = itemView.findViewById(R.id.time);
            isTopText = itemView.findViewById(R.id.is_top_text);
            reply = itemView.findViewById(R.id.reply);
            likeCheck = itemView.findViewById(R.id.item_comment_like);
            layoutCommentItem = itemView.findViewById(R.id.layout_comment_item);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list gives zero rows and no crash.
        return childList == null ? 0:childList.size();
    }

    @Override
    public ChildHolder getViewHolder(View view) {
        return null;
    }
}
