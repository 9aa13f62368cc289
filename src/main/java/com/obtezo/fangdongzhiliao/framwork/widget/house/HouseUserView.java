/*
 * Shows the poster of a house listing: avatar, nickname, time, description, a chat button, and
 * either an agent block or a normal block. The constructor inflates the layout into the view
 * itself and binds the fields. bindData then fills everything from one
 * NewHouseDetailModel.DataBean and attaches click handlers that open a chat with the user or the
 * service page for the listing's city. Fields are unbound on detach and rebound on attach, so
 * calls that touch them rely on the view being attached or freshly constructed.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class HouseUserView extends LinearLayout {

    @Bind(R.id.avatar)
    CircleImageView mAvatar;
    @Bind(R.id.nickname)
    TextView mNickName;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.desc)
    TextView mDesc;
    @Bind(R.id.chat)
    SuperShapeTextView mChat;
    @Bind(R.id.normal_ly)
    LinearLayout normalLy;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.service_price)
    TextView servicePrice;
    @Bind(R.id.go_service)
    SuperShapeTextView goService;
    @Bind(R.id.agent_linear)
    SuperShapeLinearLayout agentLinear;

    /**
     * The two-argument constructor is the one the layout inflater calls for views declared in XML.
     * It delegates with defStyleAttr 0.
     */
    public HouseUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root adds the layout's children directly to this
        // LinearLayout, so the ids bound next are found in this view's own hierarchy.
        inflater.inflate(R.layout.item_house_user_msg_sell_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing when data is null. Otherwise status and is_agent must be non-null, because
     * equals is called on them.
     */
    public void bindData(final NewHouseDetailModel.DataBean data) {

        if (data != null) {
            Context context = getContext();
            // 加载头像
            Glide.with(context)
                    .load(data.getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty)
                    .dontAnimate()
                    .into(mAvatar);

            // Status "4" and "5" each replace the nickname with a fixed notice and hide the chat
            // button. Any other status shows the nickname, with null shown as empty text, and
            // makes the chat button visible again.
            if (data.getStatus().equals("4")) {//已成交
                mNickName.setText("抱歉，无法查看已成交房东信息");
                mChat.setVisibility(View.GONE);
            } else if (data.getStatus().equals("5")) {//已下架
                mNickName.setText("抱歉，无法查看已下架房东信息");
                mChat.setVisibility(View.GONE);
            } else {
                mNickName.setText(StringUtils.nullToEmpty(data.getNickname()));
                mChat.setVisibility(View.VISIBLE);
            }

            // typeTv gets a text only for agents; for anyone else it is left untouched here.
            if (data.getIs_agent().equals("1")) {
                typeTv.setText("代理");
            }
            mTime.setText(data.getCreate_time());
            mDesc.setText(data.getDesc());
            // The listener captures this call's data, so a later bindData replaces it with one for
            // the new listing. The cast requires the view's context to be an Activity.
            mChat.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openChatWithUser((Activity) getContext(), data);
                }
            });
            goService.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActivityNavigator.openGuohuServiceForCity(getContext(), data.getCity_name());
                }
            });

            // Agents get agentLinear made visible and everyone else gets normalLy. The block not
            // chosen keeps its current visibility.
            if (data.getIs_agent().equals("1")) {
                agentLinear.setVisibility(VISIBLE);
            } else {
                normalLy.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Binds the fields again after an earlier detach, looking the views up anew in the same
     * hierarchy.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding nulls every bound field, so bindData or setServicePrice after detach would
        // throw NullPointerException until the view is attached again.
        ButterKnife.unbind(this);
    }

    /**
     * Appends the 元 unit to the text as given. For example "300" becomes "300元", and a null price
     * shows as "null元".
     */
    public void setServicePrice(String price) {
        servicePrice.setText(price + "元");
    }
}
