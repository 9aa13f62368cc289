/*
 * Renders one second-hand or rental listing row from a house bean, as a LinearLayout that inflates
 * its layout once and keeps its child views in fields. bindData fills every child and replaces
 * every click listener, so it can be called again on the same view for a different house; each
 * listener captures the house and row type of that call. The collect checkbox is the one control
 * here that issues an HTTP request itself, and it writes the returned state back into the house
 * bean. Taps on the price labels pass the house id to the static instance of a sell or rent
 * fragment, so those fragments must exist when tapped.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewRentFragment;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewSellFragment;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 二手房，租房列表的每一行
 */
public class ItemHouseV2View extends LinearLayout {

    /**
     * Child views are looked up once in initViews; bindData only changes their content, visibility
     * and listeners.
     */
    TextView itemInfoView;
    TextView textMoreView;
    TextView freshTextView;
    ImageView isCompleteView; //是否出售
    TextView itemAddressView;
    TextView itemAddress1View;
    TextView usernameView;
    TextView addDateView;
    TextView priceView;
    TextView priceAlertView;
    TextView commentView;
    TextView itemShareView;
    TextView priceTimeView;
    TextView thirdNameView;
    TextView chatView;
    ImageView userIconView;
    ImageView imgXuanshangView;

    LinearLayout thumContainerLayout;
    LinearLayout thirdLinearLayout;
    LinearLayout agentLinearLayout;
    private LinearLayout rentServiceLayout,saleServiceLayout;
    /**
     * One loading dialog per row, shown while a collect request runs and dismissed on both success
     * and failure.
     */
    LoadingDialog progressDialog;
    CheckBox dianzhanCheckBox;
    CheckBox shouchangCheckBox;
    SuperShapeTextView iconUserView; //经济人角色
    SuperShapeTextView askSalePriceView;  //问底价

    LinearLayout listSellItemLayout; //房源点击展开
    private TextView saleServicePriceView;
    private TextView saleMoneyView;
    private TextView rentMoneyView;
    private ImageView helpSaleIcon;
    private ImageView helpRentIcon;
    private ImageView tishiImage;


    public ItemHouseV2View(Context context) {
        this(context, null);
    }

    public ItemHouseV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The shorter constructors chain here, so initViews runs exactly once per instance whichever
     * constructor is used.
     */
    public ItemHouseV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * inflate with this view as the attached parent returns this view itself, so the lookups below
     * search this row's own children; bindData expects every id to exist in that layout.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_item_house_v2, this);

        listSellItemLayout = (LinearLayout)view.findViewById(R.id.list_sell_item);
        freshTextView = (TextView)view.findViewById(R.id.fresh_text);
        addDateView = (TextView)view.findViewById(R.id.add_date);
        itemAddressView = (TextView)view.findViewById(R.id.item_address);
        itemAddress1View = (TextView)view.findViewById(R.id.item_address1);
        itemInfoView = (TextView)view.findViewById(R.id.item_info);
        textMoreView = (TextView)view.findViewById(R.id.text_more);
        userIconView = (ImageView)view.findViewById(R.id.user_icon);
        usernameView = (TextView)view.findViewById(R.id.username);
        iconUserView = (SuperShapeTextView)view.findViewById(R.id.icon_user);
        priceView = (TextView)view.findViewById(R.id.price);
        priceAlertView = (TextView)view.findViewById(R.id.price_alert);
        thumContainerLayout = (LinearLayout)view.findViewById(R.id.thum_container);
        commentView = (TextView)view.findViewById(R.id.pinglun);
        chatView = (TextView)view.findViewById(R.id.chat);
        dianzhanCheckBox = (CheckBox)view.findViewById(R.id.dianzhan);
        shouchangCheckBox = (CheckBox)view.findViewById(R.id.shouchang);
        itemShareView = (TextView)view.findViewById(R.id.item_share);
        priceTimeView = (TextView)view.findViewById(R.id.price_time);
        imgXuanshangView = (ImageView)view.findViewById(R.id.img_xuanshang);
        thirdLinearLayout = (LinearLayout)view.findViewById(R.id.third_linear);
        agentLinearLayout = (LinearLayout)view.findViewById(R.id.agent_linear);
        thirdNameView = (TextView)view.findViewById(R.id.third_name);
        isCompleteView = (ImageView)view.findViewById(R.id.is_complete);
        saleServicePriceView = (TextView)view.findViewById(R.id.sale_service_price);
        saleMoneyView = (TextView)view.findViewById(R.id.sale_money);
        rentMoneyView = (TextView)view.findViewById(R.id.rent_money);
        helpSaleIcon = (ImageView)view.findViewById(R.id.help_sale);
        helpRentIcon = (ImageView)view.findViewById(R.id.help_rent);
        saleServiceLayout = (LinearLayout) view.findViewById(R.id.sale_service_ly);
        rentServiceLayout = (LinearLayout) view.findViewById(R.id.rent_service_ly);
        tishiImage = (ImageView) view.findViewById(R.id.tishi_img);
        askSalePriceView = (SuperShapeTextView)view.findViewById(R.id.ask_sale_price);
        progressDialog = new LoadingDialog(getContext());

    }




    /**
     * 页面绑定的数据写在这里
     *
     * @param house
     */
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public void bindData(final NewHouseListModel.DataBeanX.DataBean house, String salePrice) {

        // sale_or_rent "1" makes isRent false and "2" makes it true; any other value also gives
        // false. The later role, price, price-visibility and service-panel branches all key off
        // this flag.
        final boolean isRent;
        if (house.getSale_or_rent().equals("1")) isRent = false;
        else {
            isRent = house.getSale_or_rent().equals("2");
        }

        // The overlays are reset first so an earlier bind on this view cannot leave them showing;
        // only status "4" or "5" turns the status badge back on.
        tishiImage.setVisibility(GONE);
        isCompleteView.setVisibility(GONE);
        if(house.getStatus() .equals("4")){ //已成交
            Glide.with(getContext()).load(R.mipmap.yichengjiao).into(isCompleteView);
            isCompleteView.setVisibility(View.VISIBLE);
        }
        else if(house.getStatus().equals("5")){ //已下架
            Glide.with(getContext()).load(R.mipmap.yixiajia).into(isCompleteView);
            isCompleteView.setVisibility(VISIBLE);
        }

        addDateView.setText(house.getTrack());
        // Falls back to "暂无" when the title is empty. Text longer than 9 characters keeps its
        // first 8 plus "...", so a 12-character name shows 8 characters and the ellipsis, while a
        // 9-character name is shown whole.
        String title;
        if (!house.getTitle().isEmpty()) {
            title = house.getCommunity_name();
        } else {
            title = "暂无";
        }
        if (title.length() > 9) {
            title = title.substring(0, 8) + "...";
        }
        itemAddressView.setText(title); //小区名称

        // restart_time is in seconds, and the badge appears only when it lies more than an hour
        // after now. For example, now + 3601 shows it and now + 3600 does not.
        freshTextView.setVisibility(View.INVISIBLE);
        if (house.getRestart_time() - 3600 > System.currentTimeMillis() / 1000) {
            freshTextView.setVisibility(View.VISIBLE);
        }
        freshTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMyHouse(getContext());
            }
        });
        //第三方租房，房管家
        if (house.getSale_or_rent().equals("2") || house.getThird_house_id().equals("0")) {
            thirdLinearLayout.setVisibility(View.GONE);
        } else {
            thirdLinearLayout.setVisibility(View.VISIBLE);
            thirdNameView.setText(house.getThird_name());
            thirdLinearLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActivityNavigator.openThirdHouseList(getContext(), "");
                }
            });
        }

        //代理人
        if (house.getIs_agent().equals("1")) {
            agentLinearLayout.setVisibility(View.VISIBLE);
            agentLinearLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActivityNavigator.openAgentHouseList(getContext(), house.getSale_or_rent());
                }
            });
        } else {
            agentLinearLayout.setVisibility(View.GONE);
        }
        // Each bind starts the description collapsed to 3 lines. The toggle reads its own label to
        // learn the current state, so the label strings set here and below must match the one
        // compared in onClick.
        textMoreView.setVisibility(View.VISIBLE);
        String str = house.getDesc();
        itemInfoView.setText(str);
        itemInfoView.setMaxLines(3);
        textMoreView.setText("展开>>");
        textMoreView.setTextColor(R.color.liji_c_blue);
        textMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanded mode allows 200 lines, which lifts the 3-line limit for ordinary
                // descriptions.
                if (textMoreView.getText().equals("展开>>") ) {
                    textMoreView.setText( "<<收起");
                    textMoreView.setTextColor(R.color.android_red);
                    itemInfoView.setMaxLines(200);
                } else {
                    textMoreView.setText( "展开>>");
                    textMoreView.setTextColor(R.color.liji_c_blue);
                    itemInfoView.setMaxLines(3);
                }
            }
        });
        // Status "4" or "5" replaces the owner name with a notice, but tapping the name still
        // opens chat with the stored username and uid.
        if (house.getStatus() .equals("4") || house.getStatus().equals("5")) {
            usernameView.setText("抱歉！无法查看已下架房东信息");
        } else {
            usernameView.setText(house.getUsername());//房东名
        }

        usernameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openChat(getContext(), house.getUsername(), house.getUid(),"");
            }
        });


        // The count is appended only when it is not "0", so a zero count shows the bare label.
        shouchangCheckBox.setText(getResources().getString(R.string.collect) + (house.getCollect_nums().equals("0")?"":house.getCollect_nums())); //收藏数
        // A null is_collect leaves the checkbox in whatever state it already had.
        if (house.getIs_collect() != null) {
            if (house.getIs_collect().equals("1")) shouchangCheckBox.setChecked(true);
            else shouchangCheckBox.setChecked(false);
        }
        // The CheckBox has already toggled itself when onClick runs, so the request result, not
        // that local toggle, decides the final checked state.
        shouchangCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //游客模式
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(getContext());
                    return;
                }

                // Request parameters: the uid from prefs (0 when absent), the house id and type
                // "2".
                Map<String, String> map = new HashMap<>();
                map.put("access_token", "YOUR_ACCESS_TOKEN");
                map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                map.put("build_id", house.getId());
                map.put("type", "2");
                String url = ApiUrls.baseUrl + "Build/addBuildAttention";
                progressDialog.showLoading();
                HttpRequestManager.getInstance().post(url, map, new HttpCallback() {

                    @Override
                    public void onSuccess(String dataStr) {

                        progressDialog.dismiss();
                        AttentionBean attentionBean = new Gson().fromJson(dataStr, AttentionBean.class);
                        // Code 0 means the toggle was accepted. data "1" means the house is now
                        // collected and anything else means it is not, and data2 becomes the
                        // stored collect count. Updating the bean keeps that state on a later
                        // rebind.
                        if (attentionBean.getCode() == 0) {
                            if (attentionBean.getData().equals("1")) { //收藏
                                shouchangCheckBox.setChecked(true);
                                house.setIs_collect("1");
                                InteractionApi.postInteraction("14");
                            } else {
                                shouchangCheckBox.setChecked(false);
                                house.setIs_collect("0");
                            }
                            house.setCollect_nums(attentionBean.getData2());

                        } else {
                            // A rejected request reverts the checkbox to the bean's last known
                            // state, undoing the click's local toggle.
                            shouchangCheckBox.setChecked("1".equals(house.getIs_collect()));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed request does the same revert after showing the message, then
                        // closes the dialog.
                        ToastUtils.showShortToast(getContext(), message);
                        shouchangCheckBox.setChecked("1".equals(house.getIs_collect()));
                        progressDialog.dismiss();
                    }
                });
            }
        });

        //评论数
        commentView.setText(getResources().getString(R.string.commen) + (house.getDiscuss_nums().equals("0")?"":house.getDiscuss_nums()));
        commentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openCommentList(getContext(), house.getId(), house.getStatus());
            }
        });

        //点击列表行的事件
        listSellItemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openNewHouseDetails(getContext(),house.getId());
            }
        });


        //房东头像
        if (TextUtils.isEmpty(house.getWx_head_pic())) {
            Glide.with(getContext()).load(R.mipmap.home_head_portrait_empty).into(userIconView);
        } else {
            Glide.with(getContext())
                    .load(house.getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty)
                    .dontAnimate()
                    .into(userIconView);
        }
        userIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openChat(getContext(), house.getUsername(), house.getUid(),"");
            }
        });

        // The container's tag records the picture string it was last filled from, so rebinding
        // with the same pictures skips clearing and reloading the thumbnails.
        if (!house.getPic_detail().equals(thumContainerLayout.getTag())) {
            thumContainerLayout.removeAllViews();
            //图
            TitleBarHelper.loadPictures(getContext(),
                    thumContainerLayout,
                    house.getPic_detail(),
                    house.getPic_detail());
            thumContainerLayout.setTag(house.getPic_detail());
        }

        // 租、卖
        if (isRent) { //二手房
            if (house.getIs_agent().equals("1")) {
                iconUserView.setText("代理");
            } else {
                iconUserView.setText("业主");
            }
            priceView.setText("￥" + (int) (NumberUtils.parseDoubleOrZero(house.getSale_price())) / 10000 + "万");
        } else {
            // Role label for rent rows: a listing with no third-party id that is not an agent's
            // shows 房东 when rent_whole contains "2", otherwise 室友. A third-party id gives 管家, and
            // an agent gives 代理.
            if (house.getThird_house_id().equals("0") && !house.getIs_agent().equals("1")) { //租客
                if (house.getRent_whole().contains("2")) {
                    iconUserView.setText("房东");
                } else {
                    iconUserView.setText("室友");
                }
            } else if (!house.getThird_house_id().equals("0")) {
                iconUserView.setText("管家");
            } else if (house.getIs_agent().equals("1")) {
                iconUserView.setText("代理");
            } else iconUserView.setText("房东");
            // The monthly rent is truncated, so "2500.7" shows "2500元/月".
            priceView.setText(((int) (NumberUtils.parseDoubleOrZero(house.getRent_price_quarter()))) + "元/月");

        }

        //每平单价
        double number = NumberUtils.parseDoubleOrZero(house.getSale_unit_price());

        //租的页面(列表)不显示每平价格
        priceAlertView.setText(String.format("%d元/㎡", (int) number));

        priceAlertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static fragment instance; a tap while that instance is null throws.
                NewSellFragment.instance.onKeywordChanged(house.getId());
            }
        });

        final boolean rentCopy = isRent;
        priceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rentCopy) {
                    NewSellFragment.instance.onKeywordChanged(house.getId());
                } else {
                    NewRentFragment.instance.queryByRegion(house.getId());
                }
            }
        });

        // The change-count label; a tap does nothing while the count is "0".
        priceTimeView.setText("第" + house.getChange_price_nums() + "次改价");
        priceTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!house.getChange_price_nums().equals("0")) { //改价次数
                    if (rentCopy) {
                        NewSellFragment.instance.onKeywordChanged(house.getId());
                    } else {
                        NewRentFragment.instance.queryByRegion(house.getId());
                    }
                }
            }
        });

        //上海问底价
        askSalePriceView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openChatForSaleHouse(getContext(), house.getUsername(), house.getUid(),"",house.getId());
            }
        });
        //上海的二手房不显示价格，改为问底价
        if (isRent && house.getCity_name().equals("上海市")
                && SharedPrefs.get("1", "1").equals("1")) {
            priceView.setVisibility(INVISIBLE);
            priceAlertView.setVisibility(INVISIBLE);
            priceTimeView.setVisibility(INVISIBLE);
            askSalePriceView.setVisibility(VISIBLE);
        } else {
            askSalePriceView.setVisibility(INVISIBLE);
            priceView.setVisibility(VISIBLE);
            if (!isRent) {
                priceAlertView.setVisibility(INVISIBLE);
            } else {
                priceAlertView.setVisibility(VISIBLE);
            }
            if (house.getChange_price_nums().equals("0")) {
                priceTimeView.setVisibility(INVISIBLE);
            } else {
                priceTimeView.setVisibility(VISIBLE);
            }
        }

        //分享
        itemShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openShareHouse(getContext(), house.getId());
            }
        });

        // Both service panels start hidden. Agent listings, and listings whose third-party id
        // parses above 0, keep them hidden; otherwise the sale or rent panel shows and the prompt
        // image gets the matching picture. The prompt stays hidden until a help icon is tapped.
        rentServiceLayout.setVisibility(GONE);
        saleServiceLayout.setVisibility(GONE);

        if(house.getIs_agent().equals("1") || NumberUtils.parseIntOrNegativeOne(house.getThird_house_id()) > 0){
            rentServiceLayout.setVisibility(GONE);
            saleServiceLayout.setVisibility(GONE);
        }else if (isRent){//二手房
            saleServiceLayout.setVisibility(VISIBLE);
            Glide.with(getContext()).load(R.mipmap.home_icon_prompt).into(tishiImage);
        }else {
            rentServiceLayout.setVisibility(VISIBLE);
            Glide.with(getContext()).load(R.mipmap.home_icon_prompt2).into(tishiImage);
        }

        saleMoneyView.setText(house.getSale_service_price());
        // setFlags replaces the paint's whole flag set with the strike-through flag, so any other
        // paint flags on these two views are cleared.
        saleMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        rentMoneyView.setText(house.getRent_service_price());
        rentMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Both help icons toggle the same prompt image, and tapping the image itself hides it.
        helpSaleIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (tishiImage.getVisibility() == VISIBLE){
                    tishiImage.setVisibility(GONE);
                }else {
                    tishiImage.setVisibility(VISIBLE);
                }
            }
        });
        helpRentIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (tishiImage.getVisibility() == VISIBLE){
                    tishiImage.setVisibility(GONE);
                }else {
                    tishiImage.setVisibility(VISIBLE);
                }
            }
        });
        // salePrice comes from the caller rather than from the house bean.
        saleServicePriceView.setText("￥"+salePrice+"元");


        tishiImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                tishiImage.setVisibility(GONE);
            }
        });

        //立即链接
        chatView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openChat(getContext(), house.getUsername(), house.getUid(),"");
            }
        });

    }


}
