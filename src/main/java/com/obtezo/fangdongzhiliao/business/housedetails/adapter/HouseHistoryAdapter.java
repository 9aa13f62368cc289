/*
 * Binds house history records into rows that show a relative time, a description with its leading
 * username restyled, and a role badge, following the same badge and color rules as the browse list
 * but with a different row layout. setUserInfo supplies the viewer's id and flags and then redraws
 * the rows. Until it runs all four fields are empty, so no row matches the user. Every badge then
 * reads 管家, because an empty managerFlag is not "0". Only rows created by onCreateViewHolder are
 * bound.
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
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.List;

public class HouseHistoryAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference; a null list counts as zero rows.
     */
    private List<HouseHistoryMsgModel.DataBean> historyList;
    private String currentUserId = "";
    private String userRole = "";
    private String managerFlag = "";
    private String agentFlag = ""; //是否为代理查看，

    public HouseHistoryAdapter(List<HouseHistoryMsgModel.DataBean> historyList) {
        super();
        this.historyList = historyList;

    }

    /**
     * 用户信息
     *
     * @param currentUserId 当前用户的id
     * @param userRole      创建用户的角色
     * @param managerFlag   创建用户的是否为管理员（0:房东；1：管家）
     * @param agentFlag 是否为代理查看（0，1）
     */
    public void setUserInfo(String currentUserId, String userRole, String managerFlag, String agentFlag) {
        // Stored as given. Each bind calls equals on these values, so null arguments fail on the
        // next bind. notifyDataSetChanged redraws the rows with the new badge and color.
        this.currentUserId = currentUserId;
        this.userRole = userRole;
        this.managerFlag = managerFlag;
        this.agentFlag = agentFlag;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_history_layout, parent, false);
        return new HouseHistoryHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footView) {
        // Returns no holder, so only views created by onCreateViewHolder pass the instanceof check
        // in onBindViewHolder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any other holder type is left untouched.
        if (holder instanceof HouseHistoryHolder) {
            HouseHistoryHolder historyHolder = (HouseHistoryHolder) holder;
            String timeRelative = DateUtils.relativeTimeFromString(holder.itemView.getContext(),
                    historyList.get(position).getCreate_time());
            historyHolder.timeView.setText(timeRelative);

            // nullToEmpty lets a record with no description still build a spannable instead of
            // failing.
            String desc = StringUtils.nullToEmpty(historyList.get(position).getDesc());
            SpannableStringBuilder spannable = new SpannableStringBuilder(desc);
            ColorStateList colorStateList = null;
            // Context.getColorStateList(int) needs API 23. Below that the color stays null, and
            // badge visibility is left as the recycled view had it.
            if (Build.VERSION.SDK_INT >= 23) {
                // The uid is compared directly with the stored id. A matching row shows the badge
                // in one color; any other row hides the badge and uses the other color.
                if (currentUserId.equals(historyList.get(position).getUid())) {
                    historyHolder.userIconView.setVisibility(View.VISIBLE);
                    colorStateList = holder.itemView.getContext().getColorStateList(R.color.color_DBAA52);
                } else {
                    historyHolder.userIconView.setVisibility(View.GONE);
                    colorStateList = holder.itemView.getContext().getColorStateList(R.color.color_3C89FF);
                }
            }
            // For role "2" the badge reads 代理 for agents, else 业主. For other roles it reads 代理 for
            // agents, 管家 when managerFlag is not "0", and 房东 when it is "0". For example, role
            // "3", agent "0" and manager "0" give 房东.
            if (userRole.equals("2")) {
                if (agentFlag.equals("1")) {
                    historyHolder.userIconView.setText("代理");
                } else {
                    historyHolder.userIconView.setText("业主");
                }
            } else {
                if (agentFlag.equals("1")) {
                    historyHolder.userIconView.setText("代理");
                } else if (!managerFlag.equals("0")) {
                    historyHolder.userIconView.setText("管家");
                } else {
                    historyHolder.userIconView.setText("房东");
                }
            }

            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan("serif", Typeface.NORMAL, holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.d_14), colorStateList, null);
            // Styles the first username-length characters, so the description must start with the
            // username and be at least that long, or setSpan throws. Because a null desc becomes
            // empty, any non-empty username then throws.
            spannable.setSpan(textAppearanceSpan, 0, historyList.get(position).getUsername().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            historyHolder.descView.setText(spannable);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    class HouseHistoryHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView descView;
        SuperShapeTextView userIconView;

        public HouseHistoryHolder(@NonNull View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.time);
            descView = (TextView) itemView.findViewById(R.id.desc);
            userIconView = (SuperShapeTextView) itemView.findViewById(R.id.user_icon);
        }
    }
}
