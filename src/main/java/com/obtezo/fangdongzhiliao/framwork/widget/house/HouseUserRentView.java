/*
 * Shows the user behind a house listing: avatar, name, post time, description, a chat button, a
 * coloured role badge, an optional third-party brand block and a row of tags. The layout is
 * inflated and bound at construction, and bindData fills everything from one detail bean. Up to
 * three role checks write the badge in turn, so the last one that matches sets its text and
 * colour.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.List;

/**
 * @desc 房源用户信息
 */
public class HouseUserRentView extends LinearLayout {

    /** 时间 */
    @Bind(R.id.time)
    TextView mTime;

    @Bind(R.id.house_fangchan)
    LinearLayout houseFangchan;

    @Bind(R.id.house_layout)
    LinearLayout houseLayout;

    @Bind(R.id.type_tv)
    SuperShapeTextView typeTv;

    @Bind(R.id.agent_linear)
    LinearLayout agentLayout;

    @Bind(R.id.desc)
    TextView mDesc;

    @Bind(R.id.avatar)
    CircleImageView mAvatar;

    @Bind(R.id.nickname)
    TextView mNickName;

    /** 对话 */
    @Bind(R.id.chat)
    SuperShapeTextView mChat;

    /** 标签 */
    @Bind(R.id.house_tag_flow)
    FlowView houseTagFlow;

    @Bind(R.id.house_sale_rent)
    TextView houseSaleRent;

    /** 第三方 */
    @Bind(R.id.third_brand_layout)
    LinearLayout thirdBrandLayout;
    @Bind(R.id.third_logo)
    ImageView thirdLogo;
    @Bind(R.id.third_brand_name)
    TextView thirdBrandName;
    @Bind(R.id.third_icon_layout)
    LinearLayout thirdIconLayout;
    @Bind(R.id.view_text_end_margin)
    View viewTextEndMargin;


    public HouseUserRentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseUserRentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_user_msg_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * 绑定
     *
     * @param dataBean
     */
    public void bindData(final NewHouseDetailModel.DataBean dataBean) {
        // status, third_house_id and is_agent are always dereferenced below, and tags1 is
        // dereferenced in showTags, so each must be non-null.
        if (dataBean != null) {
            // The placeholder shows until the head picture loads, and dontAnimate makes Glide skip
            // its default crossfade.
            Glide.with(getContext()).load(dataBean.getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(mAvatar);
            // Every branch of the status check below overwrites this name.
            mNickName.setText(StringUtils.formatName(dataBean.getNickname()));
            mTime.setText(dataBean.getCreate_time());
            mDesc.setText(dataBean.getDesc());
            // Status "4" and "5" replace the name with a notice and hide chat; e.g. "4" shows the
            // closed-deal notice. Any other status shows the formatted name and the chat button.
            if (dataBean.getStatus().equals("4")) {
                mNickName.setText("抱歉，无法查看已成交房东信息");
                mChat.setVisibility(GONE);
            } else if (dataBean.getStatus().equals("5")) {
                mNickName.setText("抱歉，无法查看已下架房东信息");
                mChat.setVisibility(GONE);
            } else {
                mNickName.setText(StringUtils.formatName(dataBean.getNickname()));
                mChat.setVisibility(VISIBLE);
            }
            // Set even when chat is hidden; the click captures this bean and casts the context to
            // Activity.
            mChat.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openChatWithUser((Activity) getContext(), dataBean);
                }
            });
            findViewById(R.id.third_brand_more).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openThirdHouseList((Activity) getContext(), dataBean.getThird_house_id());
                }
            });
            // Later checks overwrite the badge text and colours set by earlier ones. For example,
            // third_house_id "8" with is_agent "1" first sets 管家 and shows the brand block, then
            // 代理 replaces the badge and the agent layout is shown too.
            if (dataBean.getThird_house_id().equals("0") && !dataBean.getIs_agent().equals("1")) { //个人
                houseLayout.setVisibility(VISIBLE);
                if (dataBean.getPro_owner_confirm().equals("0")) {
                    // INVISIBLE rather than GONE, so this block keeps its space in the row.
                    houseFangchan.setVisibility(INVISIBLE);
                }
                if (dataBean.getRent_whole().contains("2"))    //整租
                {
                    typeTv.getSuperManager().setStrokeColor(Color.parseColor("#3D97FF"));
                    typeTv.setText("房东");
                    typeTv.setTextColor(Color.parseColor("#3D97FF"));
                } else {                                    //合租
                    typeTv.setText("室友");
                    typeTv.getSuperManager().setStrokeColor(Color.parseColor("#6D72F0"));
                    typeTv.setTextColor(Color.parseColor("#6D72F0"));
                }
            }
            // Any id other than "0" marks a third-party listing and turns on the brand logo, name
            // and icon views.
            if (!dataBean.getThird_house_id().equals("0")) {
                typeTv.setText("管家");
                typeTv.getSuperManager().setStrokeColor(Color.parseColor("#4FBBC4"));
                typeTv.setTextColor(Color.parseColor("#4FBBC4"));
                viewTextEndMargin.setVisibility(VISIBLE);
                thirdIconLayout.setVisibility(VISIBLE);
                thirdBrandLayout.setVisibility(VISIBLE);
                Glide.with(getContext()).load(dataBean.getThird_logo()).into(thirdLogo);
                thirdBrandName.setText(dataBean.getThird_name());
            }
            // Checked last, so an agent badge wins over the 管家 label set above.
            if (dataBean.getIs_agent().equals("1"))                        //代理人
            {
                typeTv.setText("代理");
                typeTv.getSuperManager().setStrokeColor(Color.parseColor("#4FBBC4"));
                typeTv.setTextColor(Color.parseColor("#4FBBC4"));
                agentLayout.setVisibility(VISIBLE);
            }
            showTags(dataBean.getTags1());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the fields that unbind cleared on detach.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }


    /**
     * Clears the flow first so repeated bindData calls don't stack old tags, then wraps each tag
     * in its own FlowView holding one TextView. Paddings are in pixels and the text size in sp,
     * and an empty list leaves the flow empty.
     */
    private void showTags(List<String> listTags) {
        houseTagFlow.removeAllViews();
        for (int i = 0; i < listTags.size(); i++) {
            FlowView flowView = new FlowView(getContext());
            flowView.setPadding(0, 20, 30, 0);
            TextView textView = new TextView(getContext());
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_f6951a));
            textView.setText(listTags.get(i));
            textView.setPadding(16, 10, 16, 10);
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_color_fef4e8_2));
            flowView.addView(textView);
            houseTagFlow.addView(flowView);
        }
    }
}
