/*
 * Shows a house share the user started, along with the people who have joined it. initViews binds
 * the views, reads the "bean" extra into spellItem and asks the presenter for the joiners of the
 * share given by the "id" extra. initData then fills the house card from spellItem and attaches
 * the adapter. Because initData dereferences spellItem and the bound views, initViews must run
 * first. The presenter's answer lands in showJoinSpells, which appends to the list the adapter
 * shares, so the answer must come after initData.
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
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter.LaunchSpellAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.JoinSpellCallback;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter.JoinSpellPresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyLaunchSpellActivity extends YlBaseActivity implements JoinSpellCallback {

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
    @Bind(R.id.listView)
    MyListView listView;

    private JoinSpellPresenter presenter;

    /**
     * Assigned in initViews. It must be non-null with a build when initData runs.
     */
    private SpellBean.DataBeanX.DataBean spellItem;
    /**
     * The adapter holds this same list. It grows only through showJoinSpells.
     */
    private List<JoinSpellBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    private LaunchSpellAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_launch_spell;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "我的拼房租房");

        // 没有封面时使用第一张详情图
        String img = spellItem.getBuild().getCover_img();
        if ((img == null || img.isEmpty()) && spellItem.getBuild().getPic_detail() != null &&
                spellItem.getBuild().getPic_detail().size() > 0) {
            img = spellItem.getBuild().getPic_detail().get(0);
        }

        // When there is no cover and no detail picture, img stays null or empty and the
        // placeholder remains. Corners are rounded with radius 6.
        Glide.with(activity).load(img)
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(activity, 6))
                .dontAnimate()
                .into(houseImg);

        // Uses the build's title, not the community name.
        houseTitle.setText(spellItem.getBuild().getTitle());
        houseAddress.setText(spellItem.getBuild().getAddress());
        // Example: room, hall and toilet counts of 2, 1 and 1 give "2室1厅1卫".
        houseDetail.setText(String.format("%s室%s厅%s卫", spellItem.getBuild().getRoom_num(), spellItem.getBuild()
                .getHall_num(), spellItem.getBuild().getToilet_num()));
        // The parsed quarterly rent is cut to a whole number by the int cast. For example, 1500.75
        // shows as "1500".
        price.setText((int) NumberUtils.parseDoubleOrZero(spellItem.getBuild().getRent_price_quarter()) + "");

        adapter = new LaunchSpellAdapter(activity, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);

        spellItem = (SpellBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        presenter = new JoinSpellPresenter(activity, this);
        // Uses the same "id" extra that the share buttons pass on.
        presenter.loadJoinSpells(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.share_we, R.id.share_pic, R.id.house_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_we:
                // Both share buttons open the same share screen with the same id.
                Intent intent = new Intent(activity, SharePinfangActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.share_pic:
                Intent sIntent = new Intent(activity, SharePinfangActivity.class);
                sIntent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(sIntent);
                break;
            // Tapping the house card is handled but triggers no action.
            case R.id.house_card:
                break;
        }
    }

    @Override
    public void showJoinSpells(JoinSpellBean bean) {
        // Appends the returned joiners to the shared list, then refreshes the list view.
        dataList.addAll(bean.getData().getData());
        adapter.notifyDataSetChanged();
    }
}
