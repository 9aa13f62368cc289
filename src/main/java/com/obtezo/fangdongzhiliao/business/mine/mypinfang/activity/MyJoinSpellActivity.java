/*
 * Shows one house share the user has joined. It displays the house summary passed in through the
 * intent, then the initiator and the list of joined members fetched by a presenter. initViews
 * binds the views, reads the share id and starts the load. initData reads the "bean" extra and
 * fills the house card, so the bound views must already exist when it runs. The presenter answers
 * through showJoinSpellDetail, which depends on the adapter built in initData. So initViews has to
 * run before initData, and the answer has to arrive after it.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter.JoinSpellAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.JoinSpellDetailCallback;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter.JoinSpellDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyJoinSpellActivity extends YlBaseActivity implements JoinSpellDetailCallback {

    @Bind(R.id.house_img)
    ImageView houseImg;
    @Bind(R.id.house_title)
    TextView houseTitle;
    @Bind(R.id.house_address)
    TextView houseAddress;
    @Bind(R.id.house_detail)
    TextView houseDetail;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.share_we)
    TextView shareWe;
    @Bind(R.id.share_pic)
    TextView sharePic;
    @Bind(R.id.house_card)
    RelativeLayout houseCard;
    @Bind(R.id.image_head)
    CircleImageView imageHead;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.user_ly)
    RelativeLayout userLy;

    /**
     * Created in initData. It wraps joinList, so later additions to that list show up once the
     * adapter is notified.
     */
    private JoinSpellAdapter adapter;
    private JoinSpellDetailPresenter presenter;
    /**
     * Held by the adapter as the same list object. It only grows, through showJoinSpellDetail.
     */
    private List<JoinSpellDetailBean.DataBean.JoinBean> joinList = new ArrayList<>();

    /**
     * Read from the "bean" extra in initData. It must be non-null and have a build, because
     * initData dereferences both without checks.
     */
    private SpellJionBean.DataBeanX.DataBean spellItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_join_spell;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "我的拼房租房");
        spellItem = (SpellJionBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");


        // 没有封面时使用第一张详情图
        String img = spellItem.getBuild().getCover_img();
        // The first detail picture replaces the cover only when the cover is empty or missing and
        // at least one picture exists; otherwise the cover goes to Glide and the placeholder stays.
        if ((img == null || img.isEmpty()) && spellItem.getBuild().getPic_detail() != null
                && spellItem.getBuild().getPic_detail().size() > 0) {
            img = spellItem.getBuild().getPic_detail().get(0);
        }

        // img may still be null or empty here, for example when there is no cover and no detail
        // pictures. In that case the placeholder stays. Corners are rounded with radius 6 and the
        // fade-in is turned off.
        Glide.with(activity).load(img)
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(activity, 6))
                .dontAnimate()
                .into(houseImg);

        houseTitle.setText(spellItem.getBuild().getCommunity_name());
        houseAddress.setText(spellItem.getBuild().getAddress());
        // Builds the layout label from the room, hall and toilet counts. For example, 3, 2 and 1
        // give "3室2厅1卫".
        houseDetail.setText(String.format("%s室%s厅%s卫", spellItem.getBuild().getRoom_num(), spellItem.getBuild()
                .getHall_num(), spellItem.getBuild().getToilet_num()));
        // Shows the quarterly rent string exactly as the intent bean supplies it.
        price.setText(spellItem.getBuild().getRent_price_quarter());

        adapter = new JoinSpellAdapter(activity, joinList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        // Overwrites the "" default. The value is null if the caller sent no "id" extra.
        spellId = getIntent().getStringExtra("id");
        presenter = new JoinSpellDetailPresenter(activity, this);
        presenter.loadDetail(spellId);
    }

    /**
     * Stays null until the presenter delivers the detail. The chat button checks it for that
     * reason.
     */
    JoinSpellDetailBean joinDetail;
    String spellId = "";

    /**
     * house_card and image_head are bound to this handler but have no case in the switch, so
     * tapping them does nothing.
     */
    @OnClick({R.id.share_we, R.id.share_pic, R.id.house_card, R.id.image_head, R.id.message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message://聊天
                // Ignores taps before the detail has loaded. After that it opens a chat with the
                // initiator's username and uid.
                if (joinDetail != null)
                    ActivityNavigator.openChat(activity, joinDetail.getData().getLaunch().getUsername(), joinDetail
                            .getData().getLaunch().getUid(), "");
                break;
            case R.id.share_pic://分享图片
                // Both share buttons open the same share screen with the same "id" extra this
                // activity was started with.
                Intent pIntent = new Intent(activity, SharePinfangActivity.class);
                pIntent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(pIntent);
                break;
            case R.id.share_we://分享微信
                Intent intent = new Intent(activity, SharePinfangActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showJoinSpellDetail(JoinSpellDetailBean bean) {
        // A null result is ignored. The initiator row then stays in whatever visibility the layout
        // gives it.
        if (bean != null) {
            joinDetail = bean;

            // The initiator row is shown only once real data is available to fill it.
            userLy.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(bean.getData().getLaunch().getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty)
                    .dontAnimate().into(imageHead);

            name.setText(bean.getData().getLaunch().getUsername());
            time.setText(bean.getData().getLaunch().getCreate_time());

            // Appends to the list the adapter already holds. Existing entries are kept, and the
            // notify call redraws the list.
            joinList.addAll(bean.getData().getJoin());
            adapter.notifyDataSetChanged();
        }
    }
}
