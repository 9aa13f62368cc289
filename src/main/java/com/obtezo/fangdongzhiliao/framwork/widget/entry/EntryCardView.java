/*
 * Shows one entry card whose texts, images and click destination depend on a numeric type. The
 * constructor inflates and binds the layout; setCardType then fills the title, description and
 * images and records the type. setServicePrice and setReleaseAndScore add state that later clicks
 * read. onViewClicked flips the two-sided cards (types 1 and 2) by swapping the cover image for a
 * layout of two images, shows a points prompt, or calls jumpToPage, which checks login and starts
 * the activity chosen by type. Views are rebound on attach and unbound on detach, so setters that
 * touch views need the card attached or freshly constructed.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.activity.AgencyHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.SetFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.SetSellFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteHouseActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.SetNewBuildingOneAActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.business.thirdbrand.activity.SelectBrandHouseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

/**
 * 入口控件
 */
public class EntryCardView extends LinearLayout {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.icon_open)
    ImageView iconOpen;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.item_back)
    SuperShapeRelativeLayout itemBack;

    private String titleText = "";
    private String descText = "";
    /**
     * Set true only by types 1 and 2 and never cleared. It decides whether tapping the card flips
     * it or navigates.
     */
    private boolean fliable = false;//是否是可以翻转的类型
    /**
     * Stays 0 until setCardType runs; jumpToPage starts nothing for 0 or for any value outside 1
     * to 7.
     */
    private int cardType = 0;
    /**
     * Read by type 4 in setCardType, so calling setServicePrice first makes the initial
     * description include the price.
     */
    private String servicePrice = "";
    /**
     * Replaced on each flip; it only holds the last animation started on iconOpen.
     */
    private RotateAnimation rotateAnim;
    /**
     * Together with cardType 1, makes img1 and img2 show the points prompt instead of opening a
     * page.
     */
    private boolean releaseFlag = false;//是否需要积分发布
    private int scoreValue = 0;
    private int scoreCode = 0;
    /**
     * Passed to the points prompt; it is null until setReleaseAndScore is called.
     */
    private Activity activity;

    public EntryCardView(Context context) {
        this(context, null);
    }

    public EntryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and bound whether the view is created
     * in code or from XML.
     */
    public EntryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // Inflating with this as parent puts the layout's views directly under the card, which is
        // why bind finds them in root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.entry_card_layout, this);
        ButterKnife.bind(this, root);
    }

    /**
     * 根据类型设置标题、描述和图片
     *
     * @param flag
     */
    public void setCardType(int flag) {
        // cardType is stored before the switch, so later clicks route by it even when the flag is
        // unknown.
        this.cardType = flag;
        // For an unknown flag no case matches, and the previous title and description texts are
        // set again.
        switch (flag) {
            // Types 1 and 2 load a cover into backImg plus two images into img1 and img2, which
            // are shown on the flipped side.
            case 1:
                fliable = true;
                titleText = "我是房东";
                descText = "免费发布二手房/租房";
                Glide.with(getContext()).load(R.mipmap.release_bg_landlord).into(backImg);

                Glide.with(getContext()).load(R.mipmap.release_bg_leasehouse).into(img1);
                Glide.with(getContext()).load(R.mipmap.release_bg_sellhouse).into(img2);
                break;
            case 2:
                fliable = true;
                titleText = "我要找房";
                descText = "免费发布求租/求购";
                Glide.with(getContext()).load(R.mipmap.release_bg_lookhouse).into(backImg);

                Glide.with(getContext()).load(R.mipmap.release_bg_renthouse).into(img1);
                Glide.with(getContext()).load(R.mipmap.release_bg_buyhouse).into(img2);
                break;
            case 3:
                titleText = "长租公寓";
                descText = "品牌、非品牌房东";
                Glide.with(getContext()).load(R.mipmap.release_bg_apartment).into(backImg);
                break;
            // Type 4 builds the description from servicePrice as it stands now. An empty price
            // leaves just the prefix until setServicePrice runs.
            case 4:
                titleText = "过户服务";
                descText = "服务费" + servicePrice;
                // These colour changes are made only in this case; no other case sets them back.
                desc.setTextColor(Color.parseColor("#FFFF6767"));
                Glide.with(getContext()).load(R.mipmap.release_bg_change_name).into(backImg);

                itemBack.getSuperManager().setSolidColor(Color.parseColor("#FFFFF8DE"));
                itemBack.getSuperManager().setStrokeColor(Color.parseColor("#FFFFC674"));
                break;
            case 5:
                titleText = "房源推广";
                descText = "发布房源推广";
                Glide.with(getContext()).load(R.mipmap.release_bg_promote).into(backImg);
                break;
            case 6:
                titleText = "开发商";
                descText = "楼盘信息编辑、发布";
                Glide.with(getContext()).load(R.mipmap.release_bg_developers).into(backImg);
                break;
            case 7:
                titleText = "我是代理";
                descText = "委托产证专属";
                Glide.with(getContext()).load(R.mipmap.release_bg_agent).into(backImg);
                break;
            default:
                break;
        }

        // Runs for every flag, so the text views and the arrow always reflect the fields,
        // including stale values after an unknown flag.
        title.setText(titleText);
        desc.setText(descText);
        Glide.with(getContext()).load(R.mipmap.arr_entry).into(iconOpen);
    }

    /**
     * Rewrites the description for any type, not just type 4. For example, price "200" makes desc
     * the fee prefix followed by "200". It uses desc, so the card must be bound.
     */
    public void setServicePrice(String price) {
        this.servicePrice = price;
        descText = "服务费" + price;
        desc.setText(descText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds the fields and click listeners that onDetachedFromWindow cleared, so a card that
        // is removed and added again still works.
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulls all bound fields. setCardType or setServicePrice called while detached would then
        // hit a null view.
        ButterKnife.unbind(this);
    }

    /**
     * Only stores the values; they take effect on the next click of img1 or img2.
     */
    public void setReleaseAndScore(boolean releaseFlag, int scoreValue, int scoreCode, Activity activity) {
        this.scoreValue = scoreValue;
        this.scoreCode = scoreCode;
        this.releaseFlag = releaseFlag;
        this.activity = activity;
    }

    @OnClick({R.id.item_back, R.id.img1, R.id.img2})
    public void onViewClicked(View view) {
        // item_back is the whole card; img1 and img2 are tapped on the flipped side of types 1 and
        // 2.
        switch (view.getId()) {
            case R.id.item_back:
                if (fliable) {
                    toggleFlip();

                } else {
                    // jumpToPage never checks flag 3; for cards that don't flip, the destination
                    // comes from cardType alone.
                    jumpToPage(3);
                }
                break;
            case R.id.img1:
                // Only type 1 gates on points; type 2 with releaseFlag set still navigates.
                if (cardType == 1 && releaseFlag) {
                    PopupHelper.showReleaseNeedScore(activity, scoreValue, scoreCode);
                } else {
                    // For types 1 and 2, flag 1 picks the first page of the pair and any other
                    // flag picks the second.
                    jumpToPage(1);
                }

                break;
            case R.id.img2:
                if (cardType == 1 && releaseFlag) {
                    PopupHelper.showReleaseNeedScore(activity, scoreValue, scoreCode);
                } else {
                    jumpToPage(2);
                }

                break;
        }
    }

    //翻转效果
    private void toggleFlip() {
        // The visibility of backImg is the flip state: visible means the front is showing.
        if (backImg.getVisibility() == View.VISIBLE) {
            backImg.setVisibility(View.INVISIBLE);
            backLayout.setVisibility(VISIBLE);

            // Rotating the arrow about its centre from 0 to 90 degrees marks the open side; the
            // else branch turns it back from 90 to 0.
            rotateAnim = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {

            backImg.setVisibility(View.VISIBLE);
            backLayout.setVisibility(INVISIBLE);
            rotateAnim = new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnim.setDuration(100);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatMode(Animation.REVERSE);
        // fillAfter keeps the arrow at its end angle after the 100 ms run instead of snapping
        // back.
        rotateAnim.setFillAfter(true);

        iconOpen.startAnimation(rotateAnim);
    }

    private void jumpToPage(int flag) {
        // Login is checked before anything else, so a logged-out user gets the prompt and no page
        // opens.
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(getContext());
            return;
        }
        Intent intent = null;
        switch (cardType) {
            case 1:
                if (flag == 1) {
                    intent = new Intent(getContext(), NewSetRentOneActivity.class);
                } else {
                    intent = new Intent(getContext(), NewSetSellOneActivity.class);
                }
                break;
            case 2:
                if (flag == 1) {
                    intent = new Intent(getContext(), SetFindHouseActivity.class);
                } else {
                    intent = new Intent(getContext(), SetSellFindHouseActivity.class);
                }
                break;
            // Type 4 navigates through ActivityNavigator and leaves intent null, so the generic
            // start below is skipped.
            case 4:
                ActivityNavigator.openGuohuService(getContext());
                break;
            //品牌房,非品牌房
            case 3:
                intent = new Intent(getContext(), SelectBrandHouseActivity.class);
                break;
            case 5:
                intent = new Intent(getContext(), PromoteHouseActivity.class);
                break;
            case 6:
                intent = new Intent(getContext(), SetNewBuildingOneAActivity.class);
                break;
            case 7:
                intent = new Intent(getContext(), AgencyHouseActivity.class);
                break;
        }
        // intent is null for type 4 and for types with no case, such as 0 before setCardType has
        // run.
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
}
