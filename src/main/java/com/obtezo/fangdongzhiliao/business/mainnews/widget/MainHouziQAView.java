/*
 * Displays one community question card. It shows the poster's avatar, name, time and text, plus
 * one reply with its author, text and like count. The constructors inflate the card layout into
 * this view and ButterKnife fills the annotated fields, so bindCommunity can only work after
 * construction. Tapping the card opens the viewpoint screen for the community item, and tapping
 * label_houzi opens a main tab.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class MainHouziQAView extends LinearLayout {
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.reply_name)
    TextView replyName;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.label_houzi)
    ImageView label_houzi;
    @Bind(R.id.reply_content)
    TextView replyContent;
    @Bind(R.id.reply_ly)
    SuperShapeLinearLayout replyLy;
    @Bind(R.id.reply_like_num)
    TextView replyLikeNum;
    @Bind(R.id.item)
    SuperShapeRelativeLayout item;

    public MainHouziQAView(Context context) {
        this(context, null);
    }

    public MainHouziQAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainHouziQAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.main_information_item_layout_type_d, this);

        // Fills the @Bind fields from the inflated views. If an id is missing from
        // main_information_item_layout_type_d, this call fails.
        ButterKnife.bind(this, view);
    }

    public void bindCommunity(final MainInformationModel.DataBeanX.DataBean.CommunityBean community) {
        Glide.with(getContext()).load(community.getWx_head_pic()).into(headImg);
        name.setText(community.getNickname());
        time.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", community.getCreate_time()));
        content.setText(community.getContent());

        // getReply() is dereferenced three times without a null check, so the bean must carry a
        // reply.
        replyName.setText(community.getReply().getNickname());
        replyContent.setText(community.getReply().getContent());
        replyLikeNum.setText(community.getReply().getLike_nums());

        // Listeners are replaced on each bind, and the final community captured below keeps the
        // card's tap tied to the latest data.
        label_houzi.setOnClickListener(new ThrottledClickListener() {
			@Override
			public void onSingleClick(View view) {
                ActivityNavigator.openMainTab(getContext(), 6);
			}
		});

        item.setOnClickListener(new ThrottledClickListener() {
			@Override
			public void onSingleClick(View view) {
                ActivityNavigator.openThemeViewPoint(getContext(), community.getId(),community.getCid(),true);
			}
		});
    }
}
