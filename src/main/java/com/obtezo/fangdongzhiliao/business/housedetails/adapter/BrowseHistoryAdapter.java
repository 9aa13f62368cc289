/*
 * Binds a list of house history records into rows that show a relative time, a description whose
 * leading username is restyled, and a role badge. The list is held by reference. setUserInfo
 * stores the viewer's id and role flags and then redraws every row, so the badge text and the
 * highlight color follow whatever was last passed in. Each bind reads the record at the adapter
 * position. Positions that the base adapter marks as non-items are skipped.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;

import java.util.List;

public class BrowseHistoryAdapter extends BaseRecyclerAdapter<BrowseHistoryAdapter.BrowseHistoryHolder> {

    /**
     * Held by reference, not copied; getAdapterItemCount treats null as an empty list.
     */
    private List<HouseHistoryMsgModel.DataBean> historyList;
    /**
     * Starts as an empty string so the equals calls in onBindViewHolder work before setUserInfo
     * runs; the constructor keeps this default when it is given null.
     */
    private String currentUserId = "";
    private String userRole = "";
    /**
     * With the empty defaults, every row shows 管家 until setUserInfo runs: role "" is not "2",
     * agentFlag "" is not "1", and managerFlag "" is not "0".
     */
    private String managerFlag = "";
    private String agentFlag = ""; //是否为代理查看

    public BrowseHistoryAdapter(List<HouseHistoryMsgModel.DataBean> historyList, String currentUserId) {
        super();
        this.historyList = historyList;
        if (currentUserId != null) {
            this.currentUserId = currentUserId;
        }

    }

    /**
     * 用户信息
     *
     * @param currentUserId 当前用户的id
     * @param userRole      创建用户的角色
     * @param managerFlag   创建用户的是否为管理员（0:房东；1：管家）
     */
    public void setUserInfo(String currentUserId, String userRole, String managerFlag, String agentFlag) {
        // Values are stored as given, without the constructor's null guard. onBindViewHolder calls
        // equals on each one, so a null here fails on the next bind. notifyDataSetChanged then
        // redraws the visible rows with the new badge and color.
        this.currentUserId = currentUserId;
        this.userRole = userRole;
        this.managerFlag = managerFlag;
        this.agentFlag = agentFlag;
        notifyDataSetChanged();
    }

    @Override
    public BrowseHistoryHolder getViewHolder(View view) {
        return new BrowseHistoryHolder(view);
    }

    @Override
    public BrowseHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_history_layout, parent, false);
        return new BrowseHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(BrowseHistoryHolder holder, int position, boolean isItem) {
        // Non-item rows carry no record, so nothing is bound for them.
        if (!isItem) {
            return;
        }
        // Only the first row shows the divider; rows are recycled, so the GONE branch is needed to
        // clear it on reused views.
        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        HouseHistoryMsgModel.DataBean item = historyList.get(position);
        String timeRelative = DateUtils.relativeTimeFromString(holder.itemView.getContext(),
                item.getCreate_time());
        holder.timeView.setText(timeRelative);

        String desc = item.getDesc();
        SpannableStringBuilder spannable = new SpannableStringBuilder(desc);
        ColorStateList colorStateList = null;
        // Context.getColorStateList(int) exists only from API 23. Below that the color list stays
        // null and the badge keeps whatever visibility the recycled view already had.
        if (Build.VERSION.SDK_INT >= 23) {
            // Appending "" turns the uid into text so it can be compared with the stored id. A
            // matching row shows the badge and takes the first color; any other row hides the
            // badge and takes the second color.
            if (currentUserId.equals(historyList.get(position).getUid() + "")) {
                holder.userIconView.setVisibility(View.VISIBLE);
                colorStateList = holder.itemView.getContext().getColorStateList(R.color.color_DBAA52);
            } else {
                holder.userIconView.setVisibility(View.GONE);
                colorStateList = holder.itemView.getContext().getColorStateList(R.color.color_3C89FF);
            }
        }
        // For role "2" the badge reads 代理 when agentFlag is "1", else 业主. For any other role it
        // reads 代理 for agents, 管家 when managerFlag is anything but "0", and 房东 otherwise. For
        // example, role "1", agent "0" and manager "1" give 管家.
        if (userRole.equals("2")) {
            if (agentFlag.equals("1")) {
                holder.userIconView.setText("代理");
            } else {
                holder.userIconView.setText("业主");
            }
        } else {
            if (agentFlag.equals("1")) {
                holder.userIconView.setText("代理");
            } else if (!managerFlag.equals("0")) {
                holder.userIconView.setText("管家");
            } else {
                holder.userIconView.setText("房东");
            }
        }

        // Serif face, normal style, the d_14 dimension in pixels, and the chosen color. When the
        // color list is null, the span leaves the text color unchanged.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan("serif", Typeface.NORMAL, holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.d_14), colorStateList, null);
        // The span covers the first username-length characters, so desc is expected to begin with
        // the username and be at least that long; if the username is longer than desc, setSpan
        // throws.
        spannable.setSpan(textAppearanceSpan, 0, historyList.get(position).getUsername().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.contentView.setText(spannable);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list yields zero rows rather than an exception.
        return historyList == null ? 0 : historyList.size();
    }

    /**
     * Looks up the child views once per inflated row so that binds only set their content.
     */
    class BrowseHistoryHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView contentView;
        SuperShapeTextView userIconView;
        View divider;

        public BrowseHistoryHolder(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view);
            timeView = (TextView) itemView.findViewById(R.id.time);
            contentView = (TextView) itemView.findViewById(R.id.content);
            userIconView = (SuperShapeTextView) itemView.findViewById(R.id.user_icon);
        }
    }
}
