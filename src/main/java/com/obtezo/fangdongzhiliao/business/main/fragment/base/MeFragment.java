/*
 * Shows the signed-in user's profile area: avatar, name, phone, balance and counters, a random
 * banner, unread and coupon counts, plus a long list of entries that open other screens. initData
 * creates the MinePresenter and reads cached profile values; initViews binds views, builds the
 * code dialog, shows stored profile data and starts the ad and coupon loads. Each onResume either
 * resets the screen to a signed-out state or asks the presenter for fresh data. The presenter
 * answers through the DataListener callbacks below, which write into the views and cache the
 * avatar and name. All taps flow into onViewClicked.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.presenter.MinePresenter;
import com.obtezo.fangdongzhiliao.business.main.view.DataListener;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.HuzhuHandbookView;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

 /**
  * Screen for the signed-in user's own area. It binds most views through ButterKnife and finds the
  * rest by id, and routes every tappable entry through onViewClicked to a destination.
  */
 public class MeFragment extends YlBaseFragment implements DataListener {
    /**
     * 点击我的精灵
     */
     TextView mySpellBtn;
     /**
      * Created by the presenter and used as the only content of dialog; a tap on it closes the
      * dialog.
      */
     ImageView dialogContent;
    @Bind(R.id.banner_img)
     ImageView bannerImg;
    @Bind(R.id.change_base_net)
     TextView changeBaseNet;

     /**
      * Not bound by ButterKnife; found by id in initDialogAndViews, so it is non-null only after
      * initViews has run.
      */
     TextView redDot;
     /**
      * Built in initData and used from initViews onward, so initData must run before initViews for
      * the calls there not to hit null.
      */
     MinePresenter presenter;
    @Bind(R.id.huzhu_view)
    HuzhuHandbookView huzhuhandbookView;

    @Bind(R.id.img_mine_code)
    ImageView imgCode;

    @Bind(R.id.iv_shuaxinquan)
    ImageView ivSXq;
    private Dialog dialog;
    /**
     * Found by id rather than bound, so unbind leaves them set; onResume and showUserInfo write
     * into them.
     */
    private TextView money, feetNum, collectNum;
    String redDotCount = "0";

    /**
     * The layout must hold every id used by the binder and by the findViewById calls below.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }


    @Bind(R.id.coupon_num)
    TextView mCoupon_num;
    @Bind(R.id.me_main_btn)
    ImageView mMessage;
    @Bind(R.id.user_name)
    TextView mName;
    @Bind(R.id.mob_phone)
    TextView mPhone;
    @Bind(R.id.me_pic_image)
    CircleImageView mPic;
    /**
     * Start empty and are filled from SharedPrefs in initData; showUserInfo overwrites them and
     * writes them back.
     */
    private String headPicUrl = "";
    private String nickNameText = "";


    /**
     * Order matters: views must be bound before initDialogAndViews touches mPhone and bannerImg,
     * and the stored profile is shown before the network loads reply.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        initDialogAndViews();
        restoreUserInfo();
        presenter.loadAd();
        presenter.loadCoupons();
        // Reads the installed versionName and checks it for a marker substring.
        if (getVersionName().contains("debug")) {
            changeBaseNet.setVisibility(View.GONE);
        } else {
            changeBaseNet.setVisibility(View.GONE);
        }
    }

    /**
     * Asks PackageManager for this app's own package info with no extra flags and returns its
     * versionName.
     */
    private String getVersionName() {
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }



    /**
     * Runs the cache read before any view exists, so the first loadUserInfo call can pass the last
     * known avatar and name.
     */
    @Override
    protected void initData() {
        presenter = new MinePresenter(activity, this);
        //先从缓存取出
        headPicUrl = (String) SharedPrefs.get("headPic", "");
        nickNameText = (String) SharedPrefs.get("nickName", "");
    }

    /**
     * Runs on every return to the screen, so counts and profile data are refreshed after the user
     * comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadServicePrice();
        // asGif makes Glide play the resource as an animation instead of a still frame.
        Glide.with(activity).load(R.mipmap.zhuanshuaxinquan).asGif().into(ivSXq);
        int uid = (int) SharedPrefs.get("uid", 0);
        // A stored uid of 0, the default when none is saved, counts as signed out. Every user
        // field is cleared, the red dot hidden and the name set to the login prompt, which keeps
        // stale data off screen after a sign-out.
        if (uid == 0) {
            ImageLoader2.getInstance().loadResource(activity, R.mipmap.home_head_portrait_empty, mPic);
            mPhone.setText("");
            mName.setText("请登录");
            money.setText("");
            feetNum.setText("");
            collectNum.setText("");
            redDot.setVisibility(View.GONE);
            mCoupon_num.setText("");
        } else {
            // The signed-in path sends the cached avatar and name along and then fetches unread
            // and coupon counts; coupons are loaded on every signed-in resume as well as once in
            // initViews.
            presenter.loadUserInfo(headPicUrl, nickNameText);
            presenter.loadUnreadCount();
            presenter.loadCoupons();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The banner starts hidden and becomes visible only when showAd has a picture to show.
     */
    @SuppressLint("PrivateResource")
    private void initDialogAndViews() {
        bannerImg.setVisibility(View.GONE);
        dialog = new Dialog(activity, R.style.AlertDialog_AppCompat_Light);
        dialogContent = presenter.createQrCodeView();
        dialog.setContentView(dialogContent);
        // The red dot, the spell entry and the three counters are looked up by hand, so they are
        // only safe to use after this method runs.
        redDot = (TextView) rootView.findViewById(R.id.red_doc_sx);
        dialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Shows the cached phone straight away; restoreUserInfo then sets it again from
        // ConfigPrefs.
        mPhone.setText(SharedPrefs.get("phone", "").toString());
        mySpellBtn = (TextView) rootView.findViewById(R.id.my_spell_btn);
        money = (TextView) rootView.findViewById(R.id.my_money);
        feetNum = (TextView) rootView.findViewById(R.id.feet_num);
        collectNum = (TextView) rootView.findViewById(R.id.my_collect_num);
    }

    /**
     * Uses ConfigPrefs, not the SharedPrefs helper used elsewhere. The name falls back to the same
     * login prompt used in onResume, and an empty avatar URL leaves the placeholder in place.
     */
    private void restoreUserInfo() {
        mName.setText(ConfigPrefs.getPrefs(activity).getString("nickName", "请登录"));
        Glide.with(activity)
                .load(ConfigPrefs.getPrefs(activity).getString("headPic", ""))
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(mPic);
        mPhone.setText(ConfigPrefs.getPrefs(activity).getString("phone",""));
    }

    /**
     * Returns a new fragment on each call.
     */
    public static Fragment getInstance() {
        return new MeFragment();
    }

    /**
     * Only the exact string "0" hides the dot; any other text, including an empty string, keeps it
     * visible with that text.
     */
    @Override
    public void showUnreadCount(String text) {
        redDot.setText(text);
        if (text.equals("0")) {
            redDot.setVisibility(View.GONE);
        } else {
            redDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the views only when the response is non-null and its code is 0; any other code
     * leaves the screen as it was. The balance is shown as the raw account string after a yuan
     * sign, so an account of 12.5 reads ¥12.5.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                money.setText(String.format("¥%s", bean.getData().getAccount()));
                feetNum.setText(bean.getData().getSum_trace());
                collectNum.setText(bean.getData().getSum_collect());
                headPicUrl = bean.getData().getWx_head_pic();
                // Writing the avatar and name back to SharedPrefs lets the next initData start
                // from the newest values.
                SharedPrefs.put("headPic", headPicUrl);
                Glide.with(activity)
                        .load(headPicUrl)
                        .placeholder(R.mipmap.home_head_portrait_empty)
                        .dontAnimate().into(mPic);
                nickNameText = bean.getData().getUsername();
                SharedPrefs.put("nickName", nickNameText);
                mName.setText(nickNameText);
            }
        }
    }

    /**
     * Picks one picture at random when the list is not empty. An empty list leaves the banner
     * hidden, as set in initDialogAndViews.
     */
    @Override
    public void showAd(AdModel ad) {


        if (ad.getData().getPic_url().size() > 0) {
           // The same index is later used to read android_url, is_tab and app_tab, so those lists
           // must be at least as long as pic_url. For example, with three pictures and index 1,
           // the second picture and the second route belong together.
           final int index = NumberUtils.randomInt(ad.getData().getPic_url().size());

            Glide.with(activity)
                    .load(ad.getData().getPic_url().get(index))
                    .into(bannerImg);
            bannerImg.setVisibility(View.VISIBLE);

            // Set after each ad load, replacing any earlier listener; ThrottledClickListener hands
            // one tap of a burst to onSingleClick.
            bannerImg.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openRoute(activity, ad.getData().getAndroid_url().get(index), ad.getData().getIs_tab().get(index), ad.getData().getApp_tab().get(index));
                }
            });
        }
    }

    @Override
    public void showCouponCount(String text) {
        mCoupon_num.setText(text);
    }

    @Override
    public void showServicePrice(ServicePriceModel model) {
        // Passes the price from the response straight to the handbook view; the model and its data
        // must not be null.
        huzhuhandbookView.setService_price(model.getData().getPrice());
    }


    /**
     * Unbinding sets the bound fields to null. Because the fragment may outlive its view,
     * callbacks that arrive after this point would touch null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow super so the framework finishes its own teardown first; after this, bound
        // fields are null until the next bind.
        ButterKnife.unbind(this);
    }

    /**
     * Every id here is also wired in the binder, and each one needs a case below, since an id
     * without one is silently ignored.
     */
    @OnClick({R.id.me_pic_image, R.id.wallet_mine, R.id.me_main_btn, R.id.mob_phone, R.id.my_house_btn
            , R.id.user_name, R.id.my_feet_btn, R.id.my_find_btn, R.id.my_sx_btn, R.id.coop_business
            , R.id.my_secret_btn, R.id.huzhu_pet, R.id.my_service_btn, R.id.my_spell_btn, R.id.my_focus_btn
            , R.id.get_ticket_btn, R.id.zhuanfa_btn, R.id.my_score_btn, R.id.stick_ad,
            R.id.score_mission_btn, R.id.coupon_btn,R.id.daikuan, R.id.woderenwu, R.id.counselor_in, R.id.img_mine_code, R.id.majia_about, R.id.majia_message, R.id.majia_logout, R.id.my_lucky_btn, R.id.law_service, R.id.fabu_house, R.id.contract,R.id.new_house,R.id.change_base_net,R.id.my_custom_btn,R.id.service_shenming,R.id.main_my_question,R.id.change_house,R.id.about_us,R.id.my_promote_housing_btn,R.id.focus_btn})
    public void onViewClicked(View view) {
        // Several cases share a branch, so different entries can lead to the same screen.
        switch (view.getId()) {
            case R.id.service_shenming:
                // Shows a fixed title and message in a dialog, with no navigation.
                DialogUtils.showMessage(activity,"申明","本站提倡房屋无中介交易，买卖双方完全可以不花一分钱、不通过中介，自行完成交易。通过过去六年实践，也有部分小伙伴反映需要获得服务帮助。经过谨慎筛选，在这里陆续增加第三方过户服务机构。");
                break;


            case R.id.main_my_question:
                //房屋百答
                ActivityNavigator.openMyQuestion(activity);
                break;
            case R.id.fabu_house:
                //发布房源
                ActivityNavigator.openSetSellEntry(activity);
                break;
            case R.id.change_house:
                //我的房源
                ActivityNavigator.openMyHouse(activity);
                break;
            case R.id.my_custom_btn:
                //我的客户
                ActivityNavigator.openMyCustom(activity);
                break;
            // Opens a dialog that leads to a WeChat page path instead of an in-app screen;
            // huzhu_pet uses the same call with another path.
            case R.id.daikuan:
                ActivityNavigator.showOpenWeChatDialog(getContext(),"/packageC/pages/LoanAdvisory/LoanAdvisory");
                break;
            case R.id.wallet_mine:
                //我的钱包
                ActivityNavigator.openWallet(activity);
                break;
            case R.id.coop_business:
                //商务合作

                ActivityNavigator.openBusinessCooperation(activity);
                break;
            case R.id.law_service:
                //法律服务
                ActivityNavigator.openServiceLaw(activity);
                break;
            case R.id.my_feet_btn:
                //我的足迹
                ActivityNavigator.openMyFeet(activity);
                break;
            case R.id.focus_btn:
                //关注
                ActivityNavigator.openMyCollect(activity);
                break;
            // Goes through the generic route opener with fixed route arguments, the same opener
            // the banner uses with values from the ad.
            case R.id.zhuanfa_btn:
                //分享
                ActivityNavigator.openRoute(activity, "102", "", "1");
                break;
            case R.id.my_score_btn:
                //我的积分
                ActivityNavigator.openScoreExplain(activity);
                break;
            case R.id.score_mission_btn:
                //推荐有礼
                ActivityNavigator.openRecommendedTasks(activity);
                break;
            case R.id.woderenwu:
                //我的任务
                ActivityNavigator.openMissionMine(activity);
                break;
            case R.id.contract:
                //合同模板
                ActivityNavigator.openContractChange(activity);
                break;
            // Opens the save-image popup; the QR dialog built in initDialogAndViews is not shown
            // from here.
            case R.id.img_mine_code:
                //自己二维码
                PopupHelper.showSaveImageDialog(activity);
                break;
            case R.id.change_base_net:
                //测试环境切换
                PopupHelper.showEnvironmentSwitch((Context) activity);
                break;
            case R.id.majia_logout:
            case R.id.my_secret_btn:
                //隐私政策
                ActivityNavigator.openWebPage(activity, AppConfig.privacyPolicyUrl);
                break;
            // The majia entries fall through to the same destinations as the regular entries
            // listed under them.
            case R.id.majia_about:
            case R.id.about_us:
                //关于我们
                ActivityNavigator.openAboutUs(activity);
                break;
            case R.id.counselor_in:
                ActivityNavigator.openSaleCounselorIn(activity, "");
                break;
            case R.id.majia_message:
            case R.id.my_sx_btn:
                //我的私信
                ActivityNavigator.openMySixin(activity);
                break;
            // The avatar, the message icon, the phone and the name all open the user's profile
            // screen.
            case R.id.me_pic_image:
            case R.id.me_main_btn:
            case R.id.mob_phone:
            case R.id.user_name:
                //用户信息界面
                ActivityNavigator.openMyInfo(activity);
                break;
            case R.id.my_promote_housing_btn:
                // Passes a fixed argument of 99 to the promotion screen.
                ActivityNavigator.openPromoteMine(activity,99);
                break;
            case R.id.huzhu_pet:

                ActivityNavigator.showOpenWeChatDialog(getContext(),"/packageD/pages/pets/pets");


                break;
            case R.id.my_spell_btn:
                //点击我的精灵
                ActivityNavigator.openMySpell(activity);
                break;
            case R.id.my_find_btn:
                ActivityNavigator.openMyFindHouse(activity);
                break;
            // my_house_btn and change_house open the same screen through separate cases.
            case R.id.my_house_btn:
                ActivityNavigator.openMyHouse(activity);
                break;
            case R.id.my_service_btn:
                //套问
                ActivityNavigator.openGuohuService(activity);
                break;
            case R.id.my_focus_btn:
                //关注
                ActivityNavigator.openMyFocusUs(activity);
                break;
            case R.id.get_ticket_btn:
                //领优惠券
                ActivityNavigator.openGetTicket(activity);
                break;
            case R.id.stick_ad:
                ActivityNavigator.openFreshTopSelector(activity);
                break;
            case R.id.my_lucky_btn:
                //幸运签到
                ActivityNavigator.openLuckyDraw(activity);
                break;
            case R.id.new_house:
                //新房源

                ActivityNavigator.openNewBuildingList(activity);

                break;
            // Last case; ids with no case fall out of the switch with no action.
            case R.id.coupon_btn:
                ActivityNavigator.openCouponList(activity);
                break;
        }
    }

}
