/*
 * setTheme fills the whole header from one ThemeDetailModel.DataBean. That covers the name, tags
 * rebuilt as child views of tagsFlow, a rounded logo loaded through Glide, four counts, the
 * collapsible description, and two GuestAdapter lists: guests, and creator plus admins. Its
 * viewType argument picks which controls show and how the guest list is laid out. The four bound
 * clickable views route into onViewClicked, which hands every click to an outside OnClickListener
 * when one is set and otherwise reacts only to change_theme_img through ChangeListener.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.theme.adapter.GuestAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.view.MoreTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Header for a topic detail screen: name, tags, logo, counts, description, and the guest and
 * creator/admin lists. Views are bound by ButterKnife in initView, rebound on attach and unbound on detach.
 */
public class ThemeDetailInformationView extends LinearLayout {

    @Bind(R.id.theme_name)
    TextView themeName;
    @Bind(R.id.tags_flow)
    FlowView tagsFlow;
    @Bind(R.id.theme_img)
    ImageView themeImg;
    @Bind(R.id.num_layout)
    LinearLayout numLayout;
    @Bind(R.id.view_point_num)
    TextView viewPointNum;
    @Bind(R.id.member_num)
    TextView memberNum;
    @Bind(R.id.good_article_num)
    TextView goodArticleNum;
    @Bind(R.id.faq_num)
    TextView faqNum;
    @Bind(R.id.more_text)
    MoreTextView moreText;
    @Bind(R.id.guest_recycle)
    RecyclerView guestRecycle;
    @Bind(R.id.creator_admin_recycle)
    RecyclerView adminRecycle;
    @Bind(R.id.no_guest)
    TextView noGuest;
    @Bind(R.id.join_guest)
    LinearLayout joinGuest;
    @Bind(R.id.change_theme_img)
    ImageView changeThemeImg;
    @Bind(R.id.change_desc)
    ImageView changeDesc;
    @Bind(R.id.guset_add_layout)
    LinearLayout guestAddLayout;
    @Bind(R.id.guest_add_text)
    TextView guestAddText;
    @Bind(R.id.guest_head_img)
    ImageView guestHeadImg;
    @Bind(R.id.guest_name)
    TextView guestName;

    /**
     * Two separate adapters over separate lists. The admin one is switched into admin mode once in
     * initAdapters.
     */
    private GuestAdapter guestAdapter;
    private GuestAdapter adminAdapter;

    private List<ThemeDetailModel.DataBean.CreateUserBean> guestList = new ArrayList<>();
    private List<ThemeDetailModel.DataBean.CreateUserBean> adminList = new ArrayList<>();

    /**
     * Kept so addTags can read the tags. It is null until the first setTheme, which assigns it
     * before calling addTags.
     */
    private ThemeDetailModel.DataBean theme = null;
    private List<String> tags = new ArrayList<>();

    public interface ChangeListener {
        void onChange();
    }

    /**
     * Consulted only when clickListener is null.
     */
    ChangeListener changeListener = null;
    private OnClickListener clickListener = null;

    public ThemeDetailInformationView(Context context) {
        this(context, null);
    }

    public ThemeDetailInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeDetailInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.theme_detail_information_view, this);
        // Binding must come before initAdapters, which uses guestRecycle and adminRecycle.
        ButterKnife.bind(this, view);
        initAdapters();

        //MoreTextView初始化设置
        moreText.getCheckView().setBackground(getResources().getDrawable(R.drawable.white));
        moreText.setCheckGravity(Gravity.START);
    }

    private void initAdapters() {
        guestAdapter = new GuestAdapter(guestList, getContext());
        adminAdapter = new GuestAdapter(adminList, getContext());

        adminRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        guestRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider is added once here, so it stays on guestRecycle even when setTheme later
        // swaps its layout manager.
        guestRecycle.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 10, Color.WHITE));
        guestRecycle.setAdapter(guestAdapter);

        adminAdapter.setAdminMode(2, true);
        adminRecycle.setAdapter(adminAdapter);

    }

    @SuppressLint("SetTextI18n")
    public void setTheme(ThemeDetailModel.DataBean theme, int viewType) {
        // theme数据
        this.theme = theme;
        // A null theme throws here, before anything else is changed.
        themeName.setText(this.theme.getName());
        guestAdapter.setTopicId(this.theme.getId());
        adminAdapter.setTopicId(this.theme.getId());

        addTags();

        Glide.with(getContext())
                .load(this.theme.getLogo())
                .transform(new RoundedCornerTransform(getContext(), 4))
                .into(themeImg);

        moreText.setText(theme.getDesc());

        // Concatenating with "" always passes a String, so a numeric count cannot reach the
        // setText(int) overload that looks up a string resource id.
        viewPointNum.setText("" + this.theme.getViewpoint());
        goodArticleNum.setText("" + this.theme.getArticle());
        memberNum.setText("" + this.theme.getMember());
        faqNum.setText("" + this.theme.getQuestion());

        // Every branch hides the add layout. Only a type other than "1", "2" and "4", for example
        // "3", also changes its label, and a null type throws.
        if (this.theme.getType().equals("1") || this.theme.getType().equals("4")) {
            guestAddLayout.setVisibility(INVISIBLE);
        } else if (this.theme.getType().equals("2")) {
            guestAddLayout.setVisibility(INVISIBLE);
        } else {
            guestAddLayout.setVisibility(INVISIBLE);
            guestAddText.setText("申请入驻");
        }

        // viewType 1 gives the guest list a new horizontal manager on every call, but the other
        // cases do not reset it, so a later call with 2 keeps the horizontal layout. Values
        // outside 1 to 3 change nothing here. Nothing in this file hides the two edit icons once
        // case 3 shows them.
        switch (viewType) {
            case 1:
                guestAddLayout.setVisibility(View.INVISIBLE);
                joinGuest.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                guestRecycle.setLayoutManager(linearLayoutManager);
                guestAdapter.setViewType(1);
                break;
            case 2:
                joinGuest.setVisibility(View.GONE);
                guestAdapter.setViewType(2);
                break;
            case 3:
                joinGuest.setVisibility(View.GONE);
                changeThemeImg.setVisibility(VISIBLE);
                changeDesc.setVisibility(VISIBLE);
                break;
        }

        guestList.clear();
        // A null guest list throws after guestList is already cleared.
        guestList.addAll(this.theme.getGuest());
        guestAdapter.notifyDataSetChanged();

        adminList.clear();
        // The creator always goes first, so adminList has at least one entry even when there are
        // no admins. A null creator is stored as a null element.
        adminList.add(this.theme.getCreate_user());
        adminList.addAll(this.theme.getAdmin());
        adminAdapter.notifyDataSetChanged();

        // The placeholder text shows only when the guest list is empty.
        if (guestList.size() == 0) {
            noGuest.setVisibility(VISIBLE);
        } else {
            noGuest.setVisibility(GONE);
        }

    }

    //添加标签
    private void addTags() {
        // Clearing first keeps repeated setTheme calls from stacking duplicate tags.
        tagsFlow.removeAllViews();
        // 添加标签
        for (int i = 0; i < theme.getTagsArr().size(); i++) {

            // Each tag is wrapped in its own FlowView whose right and bottom padding, 15 and 20
            // pixels, spaces it from its neighbours.
            FlowView tagLayout = new FlowView(getContext());
            tagLayout.setPadding(0, 0, 15, 20);

            TextView keyView = new TextView(getContext());
            keyView.setTextSize(12f);
            keyView.setTextColor(getResources().getColor(R.color.color_mission_gray));
            keyView.setText(theme.getTagsArr().get(i));
            keyView.setPadding(10, 5, 10, 5);

            keyView.setBackground(getResources().getDrawable(R.drawable.shape_efefef_3));
            tagLayout.addView(keyView);

            tagsFlow.addView(tagLayout);
        }
    }

    @OnClick({R.id.change_theme_img, R.id.change_desc, R.id.join_guest, R.id.guset_add_layout})
    public void onViewClicked(View view) {
        // An outside listener takes every click and returns, so changeListener never fires while
        // one is set.
        if (clickListener != null){
            clickListener.onClick(view);
            return;
        }
        // Without an outside listener only change_theme_img does anything, and the other three ids
        // fall through.
        switch (view.getId()) {
            case R.id.join_guest:
                break;
            case R.id.change_theme_img:
                if (changeListener != null) {
                    changeListener.onChange();
                }
                break;
            case R.id.change_desc:
                break;
            case R.id.guset_add_layout:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinding with the view itself as source looks the same ids up in this view's children
        // and reassigns every field.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding on detach nulls the bound view fields, so calling setTheme after detach
        // and before the next attach throws.
        ButterKnife.unbind(this);
    }

    public void setChangeView(ChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Passing null restores the built-in handling in onViewClicked.
     */
    public void setOnClick(OnClickListener listener){
        clickListener = listener;
    }
}
