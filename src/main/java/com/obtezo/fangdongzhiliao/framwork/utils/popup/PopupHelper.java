/*
 * Builds and shows the app's one-off popups and dialogs from static methods: price lists, notices,
 * score prompts, promotion reminders, a report form, reply and comment inputs, share posters and a
 * server switch. Most methods follow one pattern: inflate a layout, wrap it in a PopupWindow sized
 * from the screen width, show it over the activity's root view, dim the activity through
 * TitleBarHelper.setBackgroundAlpha, and restore full opacity in the dismiss listener. Buttons
 * close their popup and may first open another screen, post a form through HttpRequestManager, or
 * send a WeChat mini program share. The only shared state is the static shareBitmap, which a Glide
 * load fills and the new-building share reads and then clears. Nothing is returned, so a caller
 * cannot close a popup; each one lives until its own listeners or the user dismiss it.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.advertising.activity.CouponActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickExplainActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickReportActivity;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertRemindModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.adapter.ImageGridAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.PriceListAdapter;
import com.obtezo.fangdongzhiliao.business.main.activity.ShareImagePublicActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.NewShelvesActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 类似Popup帮助类
 */

public class PopupHelper {

    /**
     * 底部价格列表
     *
     * @param activity
     * @param dataBeans
     */
    public static void showPriceList(Activity activity, List<PriceBean.DataBean> dataBeans, boolean isWan) {
        // Full-width bottom sheet for the price list. The dim reset lives in the dismiss listener,
        // so the cancel button and every other way of dismissing end with the activity at full
        // opacity.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_price_list, null);
        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events such as back. Outside touches are passed to
        // it as well, so it can be closed without the cancel button.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.AnimBottom);
        // The root view of android.R.id.content is used only as the anchor that gives the window
        // its token. Gravity.BOTTOM with zero offsets pins the sheet to the bottom edge.
        // requireNonNull would throw on a null activity, but the getLayoutInflater call above
        // already needs it non-null.
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.BOTTOM, 0, 0);
        // Dims the activity to half opacity. The dismiss listener below sets it back to 1, so
        // these two calls must stay paired whenever either one is changed.
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        ListView listView = inflate.findViewById(R.id.list_price);
        FrameLayout cancel_price = inflate.findViewById(R.id.cancel_price);
        // The adapter gets the caller's list and the isWan flag unchanged; how rows and units are
        // drawn is up to PriceListAdapter.
        PriceListAdapter adapter = new PriceListAdapter(activity, dataBeans, isWan);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //取消
        cancel_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Registered after showAtLocation. This still catches every dismissal, because any user
        // action that dismisses the popup runs on the UI thread after this method has returned.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 价格明细列表
     *
     * @param activity
     * @param dataBeans
     */
    public static void showPriceDetails(Activity activity, List<PriceBean.DataBean> dataBeans, boolean isWan) {
        // Centred version of the price list with an icon as its close button. The list height is
        // adjusted before the PopupWindow is built, so the window measures the content with the
        // capped height.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_price_details, null);
        ListView listView = inflate.findViewById(R.id.list_price);
        ImageView cancel_price = inflate.findViewById(R.id.cancel_price);

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Seven or more rows cap the list height at 80% of the screen width; on a 1080 px wide
        // screen that is 864 px, and the extra rows scroll. Six or fewer rows keep the layout's
        // own height. dataBeans must be non-null here.
        if (dataBeans.size() > 6) {
            layoutParams.height = MyApplication.getScreenWidth() * 8 / 10;
            listView.setLayoutParams(layoutParams);
        }

        // Width is 9/10 of the screen width in integer pixels, e.g. 1080 * 9 / 10 = 972. Most of
        // the centred popups below use the same fraction.
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.AnimBottom);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        PriceListAdapter adapter = new PriceListAdapter(activity, dataBeans, isWan);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //取消
        cancel_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }


    /**
     * 中奖确认
     *
     * @param activity
     */
    public static void showLotteryWin(Activity activity) {
        // Lottery win notice. The whole inflated view is the close target, so a tap anywhere on
        // the card dismisses it, and the dismiss listener restores the dim.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_chouj_zhongjiang, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        //取消
        inflate.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 用户须知
     *
     * @param activity
     */
    public static void showUserKnows(Activity activity) {
        // Shows the notice text the layout already holds. In code, only the confirm button closes
        // it.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_user_knows, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        //取消
        TextView confirm = inflate.findViewById(R.id.confirm);
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 一般的自定义弹出框
     *
     * @param activity
     */
    public static void showTitleContent(Activity activity, String title, String content) {
        // Reuses the notice layout but replaces its title and body with the caller's strings
        // before showing. A null string shows as empty text, because TextView treats a null
        // setText as empty.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_user_knows, null);
        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView pop_title = inflate.findViewById(R.id.title);
        TextView pop_content = inflate.findViewById(R.id.content);

        pop_title.setText(title);
        pop_content.setText(content);

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        //取消
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 发布房源您的预计积分需要扣除积分
     *
     * @param activity
     * @param belong   需要多少分
     * @param integral 当前积分
     */
    @SuppressLint("DefaultLocale")
    public static void showReleaseNeedScore(Activity activity, int belong, int integral) {
        // Tells the user how many points publishing needs and how many they have now. Confirm
        // sends them to the task list to earn more, then closes the popup.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_release_need_score, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView contents = inflate.findViewById(R.id.content);
        TextView now_score = inflate.findViewById(R.id.now_score);

        //字体改颜色
        final SpannableString ss1 = new SpannableString("发布两套以上房源需要扣除");
        // The sentence is assembled as ss1 + ss3 + ss2, so the required amount sits between the
        // two fixed phrases; e.g. belong = 20 reads 发布两套以上房源需要扣除20积分,现有积分不足… in the content view.
        final SpannableString ss2 = new SpannableString("积分,现有积分不足，请先做任务发布房源~");
        // Concatenating with an empty string turns the int into its decimal text. Zero or a
        // negative amount is shown as it is.
        final SpannableString ss3 = new SpannableString("" + belong);
        //设置字体点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Paints the amount in the fixed yellow without an underline. The white bgColor
            // replaces the highlight that would otherwise be drawn behind pressed link text.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FAC95A"));
                ds.setUnderlineText(false);
                //去掉点击后阴影
                ds.bgColor = Color.parseColor("#FFFFFF");
            }

            // Empty click handler: the span is used here only for the colouring done in
            // updateDrawState.
            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // Covers ss3 from 0 to its length, so every digit of the amount is coloured, e.g. both
        // digits of 20.
        ss3.setSpan(clickableSpan, 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append adds to whatever text the content view already holds from the layout. Any default
        // text there stays in front of the built sentence, and the three parts must be appended in
        // this order.
        contents.append(ss1);
        contents.append(ss3);
        contents.append(ss2);

        // %d formats the integer with the default locale, which the DefaultLocale suppression on
        // the method accepts; 35 becomes 当前积分35分.
        now_score.setText(String.format("当前积分%d分", integral));
        //确定按钮点击事件
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Navigation starts before the dismissal. The dismiss listener still restores this
                // activity's opacity, so the order does not leave the dim in place.
                ActivityNavigator.openRecommendedTask(activity);
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 提现说明
     *
     * @param activity
     * @param content
     */
    public static void showWithdraw(Activity activity, String content) {
        // Shows the caller's withdrawal text in the layout's amount view. In code, only confirm
        // closes it.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_user_tixian, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView text = inflate.findViewById(R.id.tixian_money);
        text.setText(content);
        //确定按钮点击事件
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 抽奖提示（没有抽奖券）
     *
     * @param activity
     */
    public static void showNoTicket(Activity activity, String integral) {
        // Shows how many points a draw needs. Confirm closes the popup and then opens a route
        // through ActivityNavigator.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_no_ticket, null);
        TextView score = inflate.findViewById(R.id.score);
        TextView confirm = inflate.findViewById(R.id.confirm);

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        // %s inserts the string as given, so a null integral prints as the word null.
        score.setText(String.format("本次抽奖需要%s积分", integral));
        //确定按钮点击
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Dismissed first, so the opacity is restored before the next screen starts. The
                // route arguments go to ActivityNavigator unchanged.
                popup.dismiss();
                ActivityNavigator.openRoute(activity, "102", "", "1");
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 开启红包模式
     *
     * @param activity
     * @param integral
     */
    public static void showScoreRedPacketPopup(Activity activity, String integral) {
        // Shows a points amount on a card. Only the card's inner linear layout is wired as a close
        // target, not the whole popup view.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_open_score_hongbao, null);
        TextView score = inflate.findViewById(R.id.score_text_pop);
        LinearLayout pop_linear = inflate.findViewById(R.id.pop_linear_score_hongbao);

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        // The amount is shown exactly as passed; no formatting or unit is added here.
        score.setText(integral);
        //整个框点击
        pop_linear.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 签到规则弹窗
     *
     * @param activity
     * @param cash
     * @param integral
     */
    public static void showSignConfigPopup(Activity activity, String cash, String day, String integral, String shareImgUrl) {
        // Sign-in card with a day counter and an optional share button. Unlike most popups here,
        // it wraps its content in both width and height instead of taking a fraction of the screen
        // width.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_sign_config_info, null);
        TextView score = inflate.findViewById(R.id.text_score);
        TextView text_day = inflate.findViewById(R.id.text_day);
        TextView text_share = inflate.findViewById(R.id.text_share);
        LinearLayout pop_linear = inflate.findViewById(R.id.pop_linear_score_hongbao);

        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        score.setText(integral);
        // The day is framed between fixed characters, e.g. day "3" gives 第3天. A null day shows as
        // 第null天.
        text_day.setText("第" + day + "天");
        //整个框点击
        inflate.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        // The share button always closes the popup. The share screen opens only when shareImgUrl
        // is non-null and non-empty, and it receives the URL with type "1".
        text_share.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                popup.dismiss();
                if (shareImgUrl != null && !shareImgUrl.isEmpty()) {
                    activity.startActivity(new Intent(activity, ShareImagePublicActivity.class).putExtra("imgUrl", shareImgUrl).putExtra("type", "1"));
                }
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 置顶推广弹窗
     *
     * @param activity
     */
    public static void showStickRemind(Activity activity, AdvertRemindModel advertRemindModel) {
        // A type of 0 means no popup: the method returns before inflating or dimming, so nothing
        // needs undoing. getData() must be non-null, because this line and the later checks read
        // it.
        if (advertRemindModel.getData().getType() == 0) {
            return;
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.stick_pop_layout, null);
        TextView pop_content = inflate.findViewById(R.id.pop_content);
        TextView pop_confirm = inflate.findViewById(R.id.pop_confirm);
        // 8/10 of the screen width, e.g. 864 px on a 1080 px screen; a little narrower than the
        // 9/10 popups.
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        // Types 1 and 2 replace the layout's text and button label. Any other non-zero type keeps
        // the layout's defaults, and its button only closes the popup.
        if (advertRemindModel.getData().getType() == 1) {
            pop_content.setText("如您还未完全了解置顶推广介绍，点击详情了解更过置顶推广介绍，以及相应规则，您也可以点击右上角的详情链接进行跳转。");
            pop_confirm.setText("详情");
        } else if (advertRemindModel.getData().getType() == 2) {
            // The greeting starts with the stored nickName, or with nothing when none is stored.
            pop_content.setText(SharedPrefs.get("nickName", "") + "您好，您的最新置顶报告已生成，请及时查看，也可点击广告报告进行查看。");
            pop_confirm.setText("查看");
        }

        //确定
        pop_confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the type again at click time to open the screen that matches the text
                // chosen above. For any other type it only dismisses.
                if (advertRemindModel.getData().getType() == 1) {
                    activity.startActivity(new Intent(activity, StickExplainActivity.class));
                } else if (advertRemindModel.getData().getType() == 2) {
                    activity.startActivity(new Intent(activity, StickReportActivity.class));
                }
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 主界面置顶推广提示
     *
     * @param activity
     */
    public static void showMainStickRemind(Activity activity, String couponName) {
        // Promotion reminder that highlights the granted coupon's name. It offers two ways on:
        // view the user's coupons, or go straight to choosing a promotion.
        View inflate = activity.getLayoutInflater().inflate(R.layout.main_stick_pop_layout, null);
        TextView pop_content = inflate.findViewById(R.id.pop_content);
        TextView pop_confirm = inflate.findViewById(R.id.pop_confirm);
        TextView pop_look = inflate.findViewById(R.id.pop_look);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        // greeting is kept as its own variable because its length marks where the highlight starts
        // inside message.
        String greeting = "尊敬的" + SharedPrefs.get("nickName", "") + "用户您好，系统免费赠送您一张发布首页";
        String message = greeting + couponName + "，让更多的人发现房源，帮助您快速提升曝光率。";

        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        ColorStateList colorStateList = null;
        // Context.getColorStateList(int) exists only from API 23. On older devices the colour
        // stays null, and the span leaves the text colour alone while still applying the serif
        // face and the d_13 size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorStateList = activity.getColorStateList(R.color.color_6655e2);
        }
        //推广券名称高亮
        TextAppearanceSpan textSpan = new TextAppearanceSpan("serif", Typeface.NORMAL, activity.getResources().getDimensionPixelSize(R.dimen.d_13), colorStateList, null);
        // The span covers exactly the coupon name inside message, because message is built as
        // greeting + couponName + tail. For example, if greeting is 20 chars and the name is 5, the
        // span is [20, 25). Changing how message is assembled shifts these indexes.
        builder.setSpan(textSpan, greeting.length(), greeting.length() + couponName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // couponName must be non-null, because its length sets the span's end. An empty name gives
        // a zero-length span at the end of the greeting.
        pop_content.setText(builder);

        //查看
        pop_look.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both buttons start their target screen before dismissing; the dismiss listener
                // then restores the activity's opacity.
                activity.startActivity(new Intent(activity, CouponActivity.class));
                popup.dismiss();
            }
        });
        //确定
        pop_confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openFreshTopSelector(activity);
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 建筑信息完善弹框
     *
     * @param activity
     * @param type
     */
    public static void showBuildComplete(Activity activity, String type) {
        // The layout's own description is kept for every type except "5", which swaps in the
        // delisted-listing message. type must be non-null, because equals is called on it.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_buidl_complete, null);
        TextView cofirmButton = inflate.findViewById(R.id.confirm);
        TextView desc = inflate.findViewById(R.id.desc);

        if (type.equals("5")) {
            desc.setText("抱歉，该房源已经下架，无法查看已下架房东信息");
        }

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        cofirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 举报功能
     * <p>
     * bid
     * type
     * be_report_uid
     * uid
     * contents
     * imgs
     */
    public static void showReport(Activity activity, String bid, String be_report_uid, String type) {
        // Report form. The six checkboxes and a free-text field become one comma-joined reason
        // string, which is posted with the listing id, both user ids, the type and the image paths
        // joined by the grid adapter.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_report, null);

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches are off, so taps outside the form leave it open while it is being filled
        // in.
        popup.setOutsideTouchable(false);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        //设置背景透明
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses 0.7 alpha, a lighter dim than the 0.5 most popups here use. The dismiss listener
        // restores it to 1.
        TitleBarHelper.setBackgroundAlpha(0.7f, activity);

        CheckBox check1 = inflate.findViewById(R.id.check1);
        CheckBox check2 = inflate.findViewById(R.id.check2);
        CheckBox check3 = inflate.findViewById(R.id.check3);
        CheckBox check4 = inflate.findViewById(R.id.check4);
        CheckBox check5 = inflate.findViewById(R.id.check5);
        CheckBox check6 = inflate.findViewById(R.id.check6);
        TextView confirm = inflate.findViewById(R.id.confirm);
        SuperShapeEditText edt = inflate.findViewById(R.id.edt);
        MyGridView gridView = inflate.findViewById(R.id.recycle);

        // Starts empty. The adapter gets this same list, and its joinPaths result is what gets
        // sent as imgs.
        ArrayList<UpLoadImageBean.DataBean> imgList = new ArrayList<>();
        ImageGridAdapter imgAdapter = new ImageGridAdapter(activity, imgList);
        gridView.setAdapter(imgAdapter);

        // The free-text field is visible only while the sixth box is checked. The submit handler
        // reads its text only in that state.
        check6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edt.setVisibility(View.VISIBLE);
                } else {
                    edt.setVisibility(View.GONE);
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the reason in checkbox order 1 to 6, with a comma only between entries;
                // e.g. boxes 2 and 4 checked give "<label 2>,<label 4>".
                String string = "";

                if (check1.isChecked()) {
                    string = check1.getText().toString();
                }
                if (check2.isChecked()) {
                    if (string.isEmpty()) {
                        string = check2.getText().toString();
                    } else {
                        string = string + "," + check2.getText().toString();
                    }
                }
                if (check3.isChecked()) {
                    if (string.isEmpty()) {
                        string = check3.getText().toString();
                    } else {
                        string = string + "," + check3.getText().toString();
                    }
                }
                if (check4.isChecked()) {
                    if (string.isEmpty()) {
                        string = check4.getText().toString();
                    } else {
                        string = string + "," + check4.getText().toString();
                    }
                }
                if (check5.isChecked()) {
                    if (string.isEmpty()) {
                        string = check5.getText().toString();
                    } else {
                        string = string + "," + check5.getText().toString();
                    }
                }
                // The sixth box adds the typed text instead of its label. After other entries it
                // adds a comma followed by that text, which may be empty.
                if (check6.isChecked()) {
                    if (string.isEmpty()) {
                        string = string + edt.getText();
                    } else {
                        string = string + "," + edt.getText();
                    }
                }
                // Stops here with a toast and no request when no box is checked, or when only box
                // 6 is checked and its field is empty.
                if (string.isEmpty()) {
                    ToastUtils.showShortToast(activity, "举报内容不能为空");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("bid", bid);
                params.put("type", type);
                params.put("be_report_uid", be_report_uid);
                // uid comes from ConfigPrefs, with 0 when unset. The reply and comment forms below
                // read uid from SharedPrefs instead.
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 0)));
                params.put("contents", string);
                params.put("imgs", imgAdapter.joinPaths());
                // The popup is dismissed once the server answers, after its message is toasted.
                // When the request fails, the failure message is toasted and the form stays open.
                HttpRequestManager.getInstance().post(ApiUrls.addReportNew, params, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The response is parsed with fastjson into HeadBean, and only its msg is
                        // shown.
                        HeadBean headBean = JSON.parseObject(data, HeadBean.class);
                        ToastUtils.showShortToast(activity, headBean.getMsg());
                        popup.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(activity, msg);
                    }
                });
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 保存图片弹框
     *
     * @param activity
     */
    public static void showSaveImage(Activity activity) {
        // Before showing, recolours the layout's description from index 49 to its end. The layout
        // text needs at least 49 characters, because setSpan throws when the start lies past the
        // end of the text.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_save_img_layout, null);
        TextView cofirmButton = inflate.findViewById(R.id.confirm);
        TextView desc = inflate.findViewById(R.id.text_desc);
        SpannableStringBuilder builder = new SpannableStringBuilder(desc.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF6E6E"));
        builder.setSpan(redSpan, 49, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setText(builder);

        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        // Uses 0.3 alpha, the darkest dim in this class; the dismiss listener restores it to 1.
        TitleBarHelper.setBackgroundAlpha(0.3f, activity);
        //邀请微信好友，点击前往
        cofirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The share request is sent before the popup closes.
                shareWeChatMiniProgram(activity);
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 微信邀请朋友
     *
     * @param activity
     */
    private static void shareWeChatMiniProgram(Activity activity) {
        //小程序消息封装
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        //分享小程序版本：0-正式版，1-开发版，2-体验版
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        //跳转小程序原始id
        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        // Page inside the mini program that the shared card opens.
        String path_1 = "pages/MissionHall/MissionHall";
        miniProgram.path = path_1;
        // The message wraps the mini program object. Its title and description are the same fixed
        // text.
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "和房东直接聊、租房、合租、转租、求租、求购";
        msg.description = "和房东直接聊、租房、合租、转租、求租、求购";
        // The thumbnail is a bundled card image, decoded from resources and turned into bytes by
        // BitmapUtils.
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_nomal_card);
        msg.thumbData = BitmapUtils.bmpToByteArray(bmp);
        // transaction is a fixed label. The scene below sends the card to a chat session.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        //SendMessageToWX.Req.WXSceneSession是分享到好友会话，WXSceneTimeline是分享到朋友圈，WXSceneFavorite是分享到微信收藏
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI is created for each share; nothing in this class keeps one between calls.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");  //appid 为微信公众平台的小程序或公众号appid
        wxApi.sendReq(req);
    }

    /**
     * 主题分享自定义的弹框
     *
     * @param activity
     * @param detailModel
     */
    @SuppressLint("SetTextI18n")
    public static void showThemePosterPopup(Activity activity, ThemeDetailModel detailModel) {
        // Full-screen theme poster. It loads the avatars, the logo, a blurred header and the QR
        // code, then offers saving the poster to the gallery or sharing it to a WeChat chat.
        View inflate = activity.getLayoutInflater().inflate(R.layout.theme_poster_pop_layout, null);

        CircleImageView m_head_img = inflate.findViewById(R.id.m_head_img);
        CircleImageView theme_create_head = inflate.findViewById(R.id.theme_create_head);
        ImageView center_img = inflate.findViewById(R.id.center_img);
        ImageView top_back_img = inflate.findViewById(R.id.top_back_img);
        ImageView code_img = inflate.findViewById(R.id.code_img);
        TextView theme_title = inflate.findViewById(R.id.theme_title);
        TextView theme_desc = inflate.findViewById(R.id.theme_desc);
        TextView creator_name = inflate.findViewById(R.id.creator_name);
        //用户名
        TextView user_name = inflate.findViewById(R.id.user_name);
        ScrollView scroll = inflate.findViewById(R.id.scroll);
        LinearLayout save_poster_share = inflate.findViewById(R.id.save_poster_share);
        LinearLayout weChat_poster_share = inflate.findViewById(R.id.weChat_poster_share);
        RelativeLayout pop_back = inflate.findViewById(R.id.pop_back);
        RelativeLayout top_layout = inflate.findViewById(R.id.top_layout);

        // Viewer avatar from the stored headPic, with a placeholder while it loads and no fade-in.
        Glide.with(activity)
                .load(SharedPrefs.get("headPic", ""))
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(m_head_img);

        // Creator avatar. getData() and getCreate_user() must be non-null, here and in the text
        // setters below.
        Glide.with(activity)
                .load(detailModel.getData().getCreate_user().getWx_head_pic())
                .into(theme_create_head);

        Glide.with(activity)
                .load(detailModel.getData().getLogo())
                .transform(new RoundedCornerTransform(activity, 4))
                .into(center_img);

        // The same logo is loaded twice, rounded for the centre image and blurred for the header
        // background.
        Glide.with(activity)
                .load(detailModel.getData().getLogo())
                .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(activity, 10))
                .into(top_back_img);

        // QR code loaded without animation, so it appears at once.
        Glide.with(activity)
                .load(detailModel.getData().getQrcode())
                .dontAnimate()
                .into(code_img);

        theme_title.setText(detailModel.getData().getName());
        creator_name.setText(detailModel.getData().getCreate_user().getUsername());
        // A fixed three-space gap separates the nickname from the recommendation text. SetTextI18n
        // is suppressed for this concatenation.
        user_name.setText(SharedPrefs.get("nickName", "") + "   " + "向你推荐主题");
        theme_desc.setText(detailModel.getData().getDesc());

        // Fills the screen in both directions. No dim is applied and no dismiss listener is set,
        // so nothing needs restoring when it closes.
        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);

        // Tapping pop_back is the only close action wired in code.
        pop_back.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                popup.dismiss();
            }
        });
        // The empty listener makes the scroll view clickable, so taps on the poster are consumed
        // there instead of passing to views behind it.
        scroll.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        //保存到本地
        save_poster_share.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Captures the whole scroll view content as a bitmap, scales it to the screen
                // width and saves it to the gallery. The popup stays open afterwards.
                ImageHelper.saveToGallery(activity, ImageHelper.scaleToWidth(DensityUtils.getScreenWidth(activity), ImageHelper.captureScrollView(scroll)));
            }
        });
        //微信好友
        weChat_poster_share.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only top_layout is captured, as the share thumbnail. shareType 1 selects the
                // theme page, and the theme's id and name go with it.
                shareThemeMiniProgram(activity, ImageHelper.captureViewGroup(top_layout), 1, detailModel.getData().getId(), detailModel.getData().getName());
            }
        });
    }

    /**
     * 打开微信分享的小程序
     *
     * @param activity
     * @param shareType （1主题）
     * @param id        （主题id）
     * @param title     （描述）
     */
    private static void shareThemeMiniProgram(Activity activity, Bitmap bitmap, int shareType, String id, String title) {
        //小程序消息封装
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgram.webpageUrl = "http://www.qq.com";
        //分享小程序版本：0-正式版，1-开发版，2-体验版
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        //跳转小程序原始id
        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // Only shareType 1 sets the page path, title and description. Any other value leaves those
        // fields unset on the message.
        if (shareType == 1) {
            // The theme id is appended as the cid query value, e.g. id 42 gives
            // …/themeNotjoined?cid=42.
            miniProgram.path = "packageD/pages/theme/themeNotjoined/themeNotjoined?cid=" + id;
            msg.title = title;
            msg.description = title;
        }
        // The caller's bitmap is converted to bytes as given to become the card thumbnail.
        msg.thumbData = BitmapUtils.bmpToByteArray(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        //SendMessageToWX.Req.WXSceneSession是分享到好友会话，WXSceneTimeline是分享到朋友圈，WXSceneFavorite是分享到微信收藏
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");  //appid 为微信公众平台的小程序或公众号appid
        wxApi.sendReq(req);

    }

    /**
     * 添加回复（需要传递的参数:type回复类型,relation_id评论关联id,pid回复关联id,replyer被回复人名称）
     */
    public static void showAddReply(Activity activity, String type, String relation_id, String pid, String replyer) {
        // Bottom sheet for replying to a comment. It shows the name of the person being replied
        // to, rejects blank text, posts the reply and closes on either outcome.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_add_reply_layout, null);
        TextView reply_to_name = inflate.findViewById(R.id.reply_to_name);
        SuperShapeEditText reply_to_edt = inflate.findViewById(R.id.reply_to_edt);
        SuperShapeTextView confirm = inflate.findViewById(R.id.confirm);

        reply_to_name.setText(replyer);

        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.AnimBottom);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.BOTTOM, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        //评论按钮或者取消按钮
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The text after StringUtils.deleteSpace is used only for the emptiness test. The
                // content posted below is the field's raw text.
                String deleteSpace = StringUtils.deleteSpace(Objects.requireNonNull(reply_to_edt.getText()).toString());
                if (deleteSpace.isEmpty()) {
                    ToastUtils.showShortToast(activity, "发布内容不能为空");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("channel", "5");
                // uid is read from SharedPrefs with 0 as the default, then turned into a string.
                params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                params.put("type", type);
                params.put("relation_id", relation_id);
                params.put("pid", pid);
                params.put("content", reply_to_edt.getText().toString());
                // Success and failure both show a toast and dismiss, so the sheet closes once the
                // server has answered either way.
                HttpRequestManager.getInstance().post(ApiUrls.addReplyUrl(), params, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Parsed with Gson here, unlike the fastjson parse in the report form;
                        // only msg is read.
                        HeadBean headBean = new Gson().fromJson(data, HeadBean.class);
                        ToastUtils.showShortToast(activity, headBean.getMsg());
                        popup.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(activity, msg);
                        popup.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On every dismissal, hides the keyboard from the reply field and then restores
                // opacity.
                TitleBarHelper.hideKeyboard(activity, reply_to_edt);
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    //新房源
    private static Bitmap shareBitmap;

    /**
     * 新房源自定义分享图片
     *
     * @param activity
     * @param dataBean
     */
    @SuppressLint("SetTextI18n")
    public static void showNewBuildingPoster(Activity activity, V2NewBuildingDetailModel.DataBean dataBean) {
        // Builds a full-screen new-building poster with the cover image, QR code, a status chip
        // and tag chips, and texts. The share image is loaded separately into the static
        // shareBitmap, which the WeChat button sends.
        View inflate = activity.getLayoutInflater().inflate(R.layout.new_building_poster_pop_layout, null);

        ImageView img = inflate.findViewById(R.id.img);
        ImageView code_img = inflate.findViewById(R.id.code_img);
        //小程序码
        ImageView img_mini_share = inflate.findViewById(R.id.img_mini_share);
        TextView share_title = inflate.findViewById(R.id.share_title);
        TextView share_location = inflate.findViewById(R.id.share_location);
        TextView share_text = inflate.findViewById(R.id.share_text);
        FlowView flow_view = inflate.findViewById(R.id.flow_view);
        ScrollView scroll = inflate.findViewById(R.id.scroll);
        LinearLayout save_poster_share = inflate.findViewById(R.id.save_poster_share);
        LinearLayout weChat_poster_share = inflate.findViewById(R.id.weChat_poster_share);
        RelativeLayout pop_back = inflate.findViewById(R.id.pop_back);

        // QR code from the model's URL, loaded without animation.
        Glide.with(activity)
                .load(dataBean.getQrcode_url())
                .dontAnimate()
                .into(code_img);
        //主要是拿到这个Bitmap,准备给朋友圈显示
        String url = dataBean.getShare_img();
        // Poster image source: the cover image, or the first detail image when the cover is empty
        // and details exist. When both are empty, the empty cover string is loaded.
        String share_url = dataBean.getCover_img();
        if (share_url.isEmpty() && dataBean.getDetails_img().size() > 0) {
            share_url = dataBean.getDetails_img().get(0);
        }

        // Loaded as a bitmap into a plain target instead of a view. When ready, it is stored in
        // the static shareBitmap, which stays null until then and is shared by every poster opened
        // in the process.
        Glide.with(activity)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        storeBitmap((Bitmap) resource, glideAnimation);
                    }

                    public void storeBitmap(Bitmap bmp, GlideAnimation<? super Bitmap> glideAnimation) {
                        shareBitmap = bmp;
                    }
                });

        // Set onto img by hand, because the load goes into a SimpleTarget and not the view.
        Glide.with(activity)
                .load(share_url)
                .asBitmap()
                .dontAnimate()
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        setImage((Bitmap) resource, glideAnimation);
                    }

                    public void setImage(Bitmap bmp, GlideAnimation<? super Bitmap> glideAnimation) {
                        img.setImageBitmap(bmp);
                    }
                });

        // Clears the layout's chip container before the new chips are added.
        flow_view.removeAllViews();

        // The status chip comes first, with its own text colour and background shape. It is
        // skipped when StringUtils.isEmpty reports the status as empty.
        if (!StringUtils.isEmpty(dataBean.getBuild_status())) {
            FlowView flowView = new FlowView(activity);
            // These padding values are raw pixels, not dp.
            flowView.setPadding(0, 10, 20, 5);
            TextView text = new TextView(activity);
            text.setTextSize(11);
            text.setTextColor(activity.getResources().getColor(R.color.color_ff6666));
            text.setText(dataBean.getBuild_status());
            text.setPadding(6, 4, 6, 4);
            text.setBackground(activity.getResources().getDrawable(R.drawable.shape_ffdede_2));
            flowView.addView(text);
            flow_view.addView(flowView);
        }

        if (!StringUtils.isEmpty(dataBean.getTags())) {
            // Tags are split on commas, one chip each, in order; e.g. "a,b" gives two chips.
            // String.split drops trailing empty strings, so "a,b," also gives two.
            List<String> list = Arrays.asList(dataBean.getTags().split(","));
            for (int i = 0; i < list.size(); i++) {
                FlowView flowView = new FlowView(activity);
                flowView.setPadding(0, 10, 20, 5);
                TextView text = new TextView(activity);
                text.setTextSize(11);
                text.setTextColor(activity.getResources().getColor(R.color.color_7886a1));
                text.setText(list.get(i));
                text.setPadding(6, 4, 6, 4);
                text.setBackground(activity.getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                flowView.addView(text);
                flow_view.addView(flowView);
            }
        }

        // District, name and share text come straight from the model without formatting.
        share_location.setText(dataBean.getDistrict());
        share_title.setText(dataBean.getName());
        share_text.setText(dataBean.getShare_text());
        FlowView flowView = new FlowView(activity);

        // Full screen like the theme poster, with no dim and no dismiss listener.
        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);


        pop_back.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                popup.dismiss();
            }
        });
        // The empty listener makes the scroll view clickable, so taps on the poster stop there.
        scroll.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        //保存到本地
        save_poster_share.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saves the full scroll content, scaled to the screen width, and leaves the popup
                // open.
                ImageHelper.saveToGallery(activity, ImageHelper.scaleToWidth(DensityUtils.getScreenWidth(activity), ImageHelper.captureScrollView(scroll)));
            }
        });
        //微信好友
        weChat_poster_share.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // build_id carries the building's id. The card text is the model's share_text, and
                // the subtitle is empty.
                String url = "packageC/pages/Newdetails/Newdetails?build_id=" + dataBean.getId();
                ShareUtils.shareMiniProgram(activity, url, dataBean.getShare_text(), "", shareBitmap);
                // Cleared after each share. A later tap passes whatever shareBitmap holds at that
                // moment, which stays null until another poster's load fills it.
                shareBitmap = null;
            }
        });
    }

    /**
     * 选择服务顾问弹框
     * </p>
     *
     * @param activity 上下文
     * @param id       跳转id
     */
    @SuppressLint("DefaultLocale")
    public static void showJoinCounselor(Activity activity, String id) {
        // Two-button confirm. Confirm dismisses and then opens the counselor page with id; cancel
        // only dismisses.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_join_counselor, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView cancel = inflate.findViewById(R.id.cancel);

        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
                ActivityNavigator.openSaleCounselorIn(activity, id);
            }
        });

        cancel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 托管需要积分弹框确认
     * </p>
     *
     * @param activity 上下文
     * @param type     需跳转页面
     */
    @SuppressLint("DefaultLocale")
    public static void showSetAgentHouse(Activity activity, int type) {
        // Confirm opens a listing form in agent mode; get_score opens the task page.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_set_agent_house, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView get_score = inflate.findViewById(R.id.get_score);

        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Type 1 opens the rent form and any other value opens the sell form, both with
                // is_agent set to "1".
                if (type == 1) {
                    activity.startActivity(new Intent(activity, NewSetRentOneActivity.class).
                            putExtra("is_agent", "1"));
                } else {
                    activity.startActivity(new Intent(activity, NewSetSellOneActivity.class).
                            putExtra("is_agent", "1"));
                }
                popup.dismiss();
            }
        });

        get_score.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the task page without dismissing, so this popup and its dim stay in place
                // behind the new screen.
                ActivityNavigator.openRecommendedTask(activity);
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 请先登录：确认后打开登录页
     */
    public static void showLoginPrompt(Context context) {
        // Uses the dialog library's confirm dialog instead of a PopupWindow, so it takes any
        // Context and has no dim to restore.
        DialogUtils.showConfirm(context, "您还未登录，请先登录", dialogView -> ActivityNavigator.openLogin(context), null);
    }

    /**
     * Direct delegate to ActivityNavigator with the same context.
     */
    public static void toMissionHall(Context context) {
        ActivityNavigator.openMissionHall(context);
    }

    /**
     * 切换服务器
     * </p>
     *
     * @param activity 上下文
     */
    public static void showEnvironmentSwitch(Context activity) {
        // Toggles between the two server addresses. An unset BASE_URL counts as production,
        // because the default passed to get equals the production address, so the first switch on
        // a fresh install goes to test.
        String baseUrl = "";
        String dialogContent = "";
        if (SharedPrefs.get("BASE_URL", "https://www.rental-app.example/api.php/").equals("https://www.rental-app.example/api.php/")) {
            baseUrl = "http://test.rental-app.example/api/";
            dialogContent = "当前为正式环境，是否切换环境并重启";
        } else {
            baseUrl = "https://www.rental-app.example/api.php/";
            dialogContent = "当前为测试环境，是否切换环境并重启";
        }
        // Copied into an effectively final local because the lambda below captures it.
        String finalBaseUrl = baseUrl;
        DialogUtils.showDialog(activity, "#ffffff", "切换环境", dialogContent, "确认", dialogView -> restartWithBaseUrl(finalBaseUrl, dialogView), "取消", null);
    }

    /**
     * 重写baseUrl并退出应用
     * </p>
     *
     * @param baseUrl    服务器链接
     * @param dialogView 对话框显示
     */
    private static void restartWithBaseUrl(String baseUrl, DialogView dialogView) {
        // Saved before System.exit(0), because no code after exit runs. The process ends, and
        // nothing held only in memory carries into the next launch.
        SharedPrefs.put("BASE_URL", baseUrl);
        //退出应用（模拟重启）
        System.exit(0);
    }

    //图片长按保存（微信群）
    public static void showSaveImageDialog(Activity activity) {
        // When the user picks save, saves a bundled code image from resources to the gallery.
        DialogUtils.showDialog(activity, "#ffffff", "保存图片", "是否保存到本地"
                , "保存", new ClickListener() {
                    @Override
                    public void onClick(DialogView dialogView) {
                        ImageHelper.saveToGallery(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.mine_foot_bg_code));
                    }
                }, "取消", null);
    }

    /**
     * 发布房源和一键托管功能
     */
    @SuppressLint("DefaultLocale")
    public static void showShelvesChoice(Activity activity, NewShelvesActivity.SaleChannelListener channelListener) {
        // Channel choice popup. Confirm passes the choice to the caller's listener as a code and
        // then dismisses.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_shelves_house_and_click, null);
        PopupWindow popup = new PopupWindow(inflate, MyApplication.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView confirm = inflate.findViewById(R.id.confirm);
        TextView cancel = inflate.findViewById(R.id.cancel);
        RadioGroup rg = inflate.findViewById(R.id.rg);

        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A null listener is allowed; confirm then only dismisses.
                if (channelListener != null) {
                    // The self-channel radio button maps to "1". Any other state maps to "2",
                    // including no selection, where getCheckedRadioButtonId returns -1.
                    if (rg.getCheckedRadioButtonId() == R.id.self_channel) {
                        channelListener.onChannelSelected("1");
                    } else {
                        channelListener.onChannelSelected("2");
                    }
                }
                popup.dismiss();
            }
        });

        cancel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        // Restores opacity through the helper below; the effect is the same as the inline
        // listeners elsewhere.
        popup.setOnDismissListener(() -> {
            restoreBackgroundAlpha(activity);
        });
    }

    /**
     * Sets the activity back to full opacity after a popup's dim.
     */
    private static void restoreBackgroundAlpha(Activity activity) {
        TitleBarHelper.setBackgroundAlpha(1f, activity);
    }

    /**
     * 添加回复
     *
     * @param activity
     * @param id
     */
    public static void showAddComment(Activity activity, String id) {
        // Bottom comment sheet for a building id. Unlike the reply sheet, it ignores outside taps
        // and resizes for the keyboard.
        View inflate = activity.getLayoutInflater().inflate(R.layout.pop_add_reply_layout2, null);
        SuperShapeEditText reply_to_edt = inflate.findViewById(R.id.reply_to_edt);
        SuperShapeTextView confirm = inflate.findViewById(R.id.confirm);
        RelativeLayout back = inflate.findViewById(R.id.back_ground);

        PopupWindow popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(false);
        popup.setFocusable(true);
        // INPUT_METHOD_NEEDED with SOFT_INPUT_ADJUST_RESIZE lets the soft keyboard open for the
        // field and resize the window, so the sheet is laid out above the keyboard.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.BOTTOM, 0, 0);
        // Uses 0.6 alpha; the dismiss listener restores it to 1.
        TitleBarHelper.setBackgroundAlpha(0.6f, activity);
        //返回按钮
        back.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The keyboard is hidden before dismissing here, because this sheet's dismiss
                // listener only restores opacity.
                TitleBarHelper.hideKeyboard(activity, reply_to_edt);
                popup.dismiss();
            }
        });
        //回复按钮
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Spaces are removed only for the emptiness test; the raw field text is what gets
                // posted.
                String deleteSpace = StringUtils.deleteSpace(Objects.requireNonNull(reply_to_edt.getText()).toString());
                if (deleteSpace.isEmpty()) {
                    ToastUtils.showShortToast(activity, "发布内容不能为空");
                    return;
                }
                // Fixed values are type "6", channel "5", star "1", and empty picture, news and
                // comment ids. Only build_id, uid and content vary between calls.
                Map<String, String> params = new HashMap<>();
                params.put("build_id", id);
                params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                params.put("type", "6");
                params.put("channel", "5");
                params.put("star", "1");
                params.put("content", reply_to_edt.getText().toString());
                params.put("picture_id", "");
                params.put("news_id", "");
                params.put("comments_id", "");
                String url = ApiUrls.baseUrl + "Comments/addComments";
                // onComplete hides the keyboard. Success and failure both show a toast and
                // dismiss, so the sheet closes once the server answers.
                HttpRequestManager.getInstance().post(ApiUrls.addCommentsUrl(), params, new HttpCallback() {
                    @Override
                    public void onComplete() {
                        TitleBarHelper.hideKeyboard(activity, reply_to_edt);
                    }

                    @Override
                    public void onSuccess(String data) {
                        HeadBean headBean = new Gson().fromJson(data, HeadBean.class);
                        ToastUtils.showShortToast(activity, headBean.getMsg());
                        popup.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(activity, msg);
                        popup.dismiss();
                    }
                });
            }
        });
        // Restores only the opacity; the keyboard is hidden by the back button and by onComplete.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

}
