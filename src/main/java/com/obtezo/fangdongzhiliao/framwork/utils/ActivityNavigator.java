/*
 * Static helpers that build an Intent for a target screen, fill it with string, number or
 * serialized-model extras, and start it from the given Context. Many helpers first call
 * MyApplication.isNotLogin() and, when it is true, show PopupHelper.showLoginPrompt instead of
 * starting anything. openRoute, openLinkByType, openServiceByType and openBannerTarget turn string
 * codes or URL-like paths into one of three things: a native screen, a web page in BaseH5Activity,
 * or a WeChat mini-program launch. The WeChat path always runs showOpenWeChatDialog, which asks
 * for confirmation, and only then launchWeChatMiniProgram. Main-tab jumps write a tab number under
 * "jumpTypeMain" in SharedPrefs before starting MainActivity, so that write must come before the
 * start call.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.advertising.activity.AdvertMineActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.CouponActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.FreshTopADActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.FreshTopSelectorActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickExplainActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickPosterActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickReportActivity;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.choujiang.activity.LuckyDrawActivity;
import com.obtezo.fangdongzhiliao.business.choujiang.activity.LuckyDrawDetailActivity;
import com.obtezo.fangdongzhiliao.business.choujiang.activity.LuckyShareActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.CommentActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.CommentDetailActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.FindCommentDetailActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.NewCommentAddActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.ReplyChildCommActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.ReplyCommentActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.ReplyFindCommentActivity;
import com.obtezo.fangdongzhiliao.business.comment.activity.ReplyNewBuildCommentActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.BrowseHistoryActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.MapLocationActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.MyPinfangActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.NewHouseDetailsActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.PayTypeActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.SimilarHouseActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PayTypeModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.HuzhuArticleActivity;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.InformationDetailActivity;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.PublishDetailActivity;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.PublishListActivity;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.TopNewsDetailActivity;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginNewActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.AboutUsActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.AgentHouseListActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.BaseH5Activity;
import com.obtezo.fangdongzhiliao.business.main.activity.HuzhuHandBookActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MyInfoActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MyInfoChangeActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.PromoteMineEntryActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SetSellEntryActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.ShareImgResouceActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.BannerNewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.activity.InformationDetailNewActivity;
import com.obtezo.fangdongzhiliao.business.mine.about.activity.MyFocusUsActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseAllActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindSaleHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindlSaleHouseDetaiActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.MyFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.activity.MyCollectActivity;
import com.obtezo.fangdongzhiliao.business.mine.mqa.activity.MyQuestionNewActivity;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.activity.MyFeetActivity;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity.MySpellActivity;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity.SharePinfangActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.MyMessageActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.MysixinActivity;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.SixinNewActivity;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.activity.WalletActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.GetTicketActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.NewMyHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.ShareHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.news.activity.MessageTagsActivity;
import com.obtezo.fangdongzhiliao.business.mine.news.activity.NewsDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteMineActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.AddCodeActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.BusinessCooperationActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.ContractChangeActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.LawerActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.ServiceChangeWebActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.ServiceLawActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.DanmuShareNormalActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.OfficialTaskActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.PersonListActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ShareNormalActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ShareOfficialActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskCenterActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskHallActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskRuleActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.myqa.activity.AddQuestionActivity;
import com.obtezo.fangdongzhiliao.business.myqa.activity.QAListActivity;
import com.obtezo.fangdongzhiliao.business.myqa.activity.QuestionNewActivity;
import com.obtezo.fangdongzhiliao.business.myqa.activity.newold.QaInfoActivity;
import com.obtezo.fangdongzhiliao.business.myqa.activity.newold.TiWenActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.AdExpActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.AddNewBuildSuccessActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.BuildingDongtaiActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.ContactCounselorActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorDetailActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorDetailManagerActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorListActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildScoreActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildSearchScoreActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildingDetailActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildingListActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.SaleCounselorInActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.SetNewBuildingOneAActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.SimpleNewBuildListActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.V2NewBuildCommentAllActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.V2NewBuildCommentChildActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.MyCustomActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.MissionBoardActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.MissionMineActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.MoneyBoardActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.NewTaskDetailActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.RecommendedTaskActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.ScoreBoardActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.ScoreExplainActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.AddThemeCommentActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.SelectAboutContractActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemeAllActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemeDetailActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemeNewPosterActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemePinglunDetailActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemeViewPointDetailActivity;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.activity.ThirdHouseListActivity;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and no instance state; every member is static, so callers use it as
 * ActivityNavigator.openX(context, ...). The only outside values it reads are the login flag,
 * SharedPrefs entries and AppConfig statics.
 */
public class ActivityNavigator {

    /**
     * The list is cast to ArrayList, so the object passed must really be an ArrayList. Another
     * List implementation, for example from Arrays.asList, throws ClassCastException before any
     * screen opens. The keys "URL_LIST_KEY" and "idx" match those used by openImageSnapshotList.
     */
    public static void openImageSnapshot(Context context, List<String> arrayList, int position) {
        Intent intent = new Intent(context, SnapshotActivity.class);
        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) arrayList);
        intent.putExtra("idx", position);
        context.startActivity(intent);
    }

    /**
     * A null model returns before the login check, so the caller sees neither a login prompt nor a
     * chat screen.
     */
    public static void openChatWithUser(Activity activity, NewHouseDetailModel.DataBean model) {
        if (model == null) {
            return;
        }
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
        } else {
            Intent intent = new Intent(activity, SixinNewActivity.class);
            intent.putExtra("to", model.getUid());
            // An empty "letter_id" is sent where openChat sends an existing chat id; the recipient
            // comes only from the model's uid.
            intent.putExtra("letter_id", "");
            intent.putExtra("name", model.getUsername());
            activity.startActivity(intent);
        }
    }

    /**
     * Uses the same three extra keys as openChatWithUser, but the caller supplies the chat id and
     * the recipient directly instead of reading them from a house model.
     */
    public static void openChat(Context context, String name, String to, String chat_id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, SixinNewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("letter_id", chat_id);
            intent.putExtra("to", to);
            context.startActivity(intent);
        }
    }

    /**
     * Same as openChat, plus one extra, "sale_house_id", which ties the chat to a sale listing.
     */
    public static void openChatForSaleHouse(Context context, String name, String to, String chat_id, String sale_house_id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, SixinNewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("letter_id", chat_id);
            intent.putExtra("to", to);
            intent.putExtra("sale_house_id", sale_house_id);
            context.startActivity(intent);
        }
    }

    /**
     * Login-gated; "commentId" is always sent empty here, so this entry only opens a top-level
     * reply to the building.
     */
    public static void openReplyComment(Activity activity, String build_id, String type) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
        } else {
            Intent intent = new Intent(activity, ReplyCommentActivity.class);
            intent.putExtra("build_id", build_id);
            intent.putExtra("commentId", "");
            intent.putExtra("type", type);
            activity.startActivity(intent);
        }
    }

    /**
     * Login-gated twin of openReplyComment, aimed at ReplyFindCommentActivity; it sends no
     * "commentId" extra at all.
     */
    public static void openReplyFindComment(Activity activity, String build_id, String type) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
        } else {
            Intent intent = new Intent(activity, ReplyFindCommentActivity.class);
            intent.putExtra("build_id", build_id);
            intent.putExtra("type", type);
            activity.startActivity(intent);
        }
    }

    /**
     * Login-gated reply to a nested comment. It forwards all five strings under their own
     * parameter names.
     */
    public static void openReplyChildComment(Context context, String build_id, String type, String commentId, String g_id, String to_uid) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, ReplyChildCommActivity.class);
            intent.putExtra("build_id", build_id);
            intent.putExtra("type", type);
            intent.putExtra("commentId", commentId);
            intent.putExtra("to_uid", to_uid);
            intent.putExtra("g_id", g_id);
            context.startActivity(intent);
        }
    }

    /**
     * Login-gated. The int position is sent as an int extra; the other four string arguments go
     * out as string extras.
     */
    public static void openFindCommentDetail(Context context, String build_id, String type, String commentId, String g_id, int position) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, FindCommentDetailActivity.class);
            intent.putExtra("build_id", type);
            intent.putExtra("commentId", build_id);
            intent.putExtra("uid", commentId);
            intent.putExtra("g_id", g_id);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }

    /**
     * Login-gated opening of CommentDetailActivity with only the building id, the house status and
     * a list position.
     */
    public static void openCommentDetail(Context context, String build_id, String house_status, int position) {

        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, CommentDetailActivity.class);
            intent.putExtra("build_id", build_id);
            intent.putExtra("position", position);
            intent.putExtra("house_status", house_status);
            context.startActivity(intent);
        }
    }

    /**
     * Login-gated variant that opens the same CommentDetailActivity with comment and group ids
     * added to the extras.
     */
    public static void openCommentDetailWithId(Context context, String build_id, String type, String commentId, String g_id, int position) {

        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent intent = new Intent(context, CommentDetailActivity.class);
            intent.putExtra("build_id", build_id);
            intent.putExtra("commentId", type);
            intent.putExtra("uid", commentId);
            intent.putExtra("g_id", g_id);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }

    /**
     * The type string is passed unchanged under "third_type". openThirdHouseListByType builds the
     * identical Intent.
     */
    public static void openThirdHouseList(Context context, String type) {
        Intent intent = new Intent(context, ThirdHouseListActivity.class);
        intent.putExtra("third_type", type);
        context.startActivity(intent);
    }

    public static void openAgentHouseList(Context context, String sale_or_rent) {
        Intent intent = new Intent(context, AgentHouseListActivity.class);
        intent.putExtra("sale_or_rent", sale_or_rent);
        context.startActivity(intent);
    }


    /**
     * The coordinates are stored as double extras, so the receiver has to read them with the
     * double getter.
     */
    public static void openMapLocation(Context mContext, double latitude, double longitude, String name_address) {
        Intent mapLocation = new Intent(mContext, MapLocationActivity.class);
        mapLocation.putExtra("latitude", latitude);
        mapLocation.putExtra("longitude", longitude);
        mapLocation.putExtra("name_address", name_address);
        mContext.startActivity(mapLocation);
    }

    /**
     * houseData goes through Intent.putExtra, which only compiles for a Serializable or Parcelable
     * value, so NewHouseDetailModel.DataBean must implement one of them.
     */
    public static void openBrowseHistory(Activity activity, String bid, String user, NewHouseDetailModel.DataBean houseData) {

        Intent historyIntent = new Intent(activity, BrowseHistoryActivity.class);
        historyIntent.putExtra("bid", bid);
        historyIntent.putExtra("house_user_id", user);
        historyIntent.putExtra("houseData", houseData);
        activity.startActivity(historyIntent);
    }

    /**
     * Opens the similar-listings screen keyed only by the building id under "bid".
     */
    public static void openSimilarHouses(Activity activity, String bid) {
        Intent simIntent = new Intent(activity, SimilarHouseActivity.class);
        simIntent.putExtra("bid", bid);
        activity.startActivity(simIntent);
    }


    /**
     * Login-gated. model and model.getData() must both be non-null, or the first getter call
     * throws NullPointerException.
     */
    public static void openMyPinfang(Context context, NewHouseDetailModel model) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent myPinfang = new Intent(context, MyPinfangActivity.class);
            myPinfang.putExtra("title", model.getData().getCommunity_name());
            myPinfang.putExtra("address", model.getData().getAddress());
            myPinfang.putExtra("price", model.getData().getRent_price_quarter());
            // Joins the room, hall and toilet counts with unit characters; counts 2, 1 and 1 give
            // "2室1厅1卫".
            myPinfang.putExtra("house_type", model.getData().getRoom_num() + "室" + model.getData().getHall_num() + "厅" + model.getData().getToilet_num() + "卫");
            String cover_img = model.getData().getCover_img();
            // Fallback for the cover image. When the cover is null or empty and the picture list
            // has entries, the first picture's oss_path is used. When the list is null or empty,
            // the original empty or null value is passed on as it was.
            if (TextUtils.isEmpty(cover_img)) {
                List<ImageModel> pic_detail = model.getData().getPic_detail();
                if (pic_detail != null && pic_detail.size() > 0) {
                    cover_img = pic_detail.get(0).getOss_path();
                }
            }
            myPinfang.putExtra("img", cover_img);
            myPinfang.putExtra("bid", model.getData().getId());
            context.startActivity(myPinfang);
        }
    }

    /**
     * Login-gated entry to the user's own spell list; it takes no extras.
     */
    public static void openMySpell(Context context) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent mySpell = new Intent(context, MySpellActivity.class);
            context.startActivity(mySpell);
        }
    }

    /**
     * Login-gated; only the task id string is forwarded under "id".
     */
    public static void openNewTaskDetail(Context context, String id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent taskIntent = new Intent(context, NewTaskDetailActivity.class);
            taskIntent.putExtra("id", id);
            context.startActivity(taskIntent);
        }
    }

    public static void openTaskRule(Context context) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent rule = new Intent(context, TaskRuleActivity.class);
            context.startActivity(rule);
        }
    }

    /**
     * Login-gated. The task bean is sent under "bean" alongside two code strings.
     */
    public static void openDanmuShare(Context context, TaskDetailModel.DataBean dataBean, String code, String wx_code) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            Intent share = new Intent(context, DanmuShareNormalActivity.class);
            share.putExtra("bean", dataBean);
            share.putExtra("code", code);
            share.putExtra("wx_code", wx_code);
            context.startActivity(share);
        }
    }

    /**
     * Login-gated. The bean here is the list item type from NewTaskAllModel, not the detail type
     * that openDanmuShare takes.
     */
    public static void openShareNormal(Context mContext, NewTaskAllModel.DataBeanX.DataBean dataBean, String code) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, ShareNormalActivity.class);
            intent.putExtra("bean", dataBean);
            intent.putExtra("code", code);
            mContext.startActivity(intent);
        }
    }

    /**
     * Login-gated; forwards a share code and a poster string under "haibao".
     */
    public static void openShareOfficial(Context mContext, String code, String haibao) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, ShareOfficialActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("haibao", haibao);
            mContext.startActivity(intent);
        }
    }

    /**
     * Login-gated. The list is cast to Serializable, so the runtime list class must implement it;
     * ArrayList does, but a list type without it throws ClassCastException.
     */
    public static void openThemePoster(Context mContext, ThemeDetailModel.DataBean dataBean, List<ViewPointModel.DataBeanX.DataBean> data) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, ThemeNewPosterActivity.class);
            intent.putExtra("data", (Serializable) data);
            intent.putExtra("model", dataBean);
            mContext.startActivity(intent);
        }
    }

    /**
     * Login-gated; OfficialTaskActivity and TaskDetailActivity receive the same bean type under
     * the same "bean" key.
     */
    public static void openOfficialTask(Context mContext, NewTaskAllModel.DataBeanX.DataBean dataBean) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, OfficialTaskActivity.class);
            intent.putExtra("bean", dataBean);
            mContext.startActivity(intent);
        }
    }

    public static void openTaskDetail(Context mContext, NewTaskAllModel.DataBeanX.DataBean dataBean) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, TaskDetailActivity.class);
            intent.putExtra("bean", dataBean);
            mContext.startActivity(intent);
        }
    }

    /**
     * Login-gated. Besides the arguments, it attaches the current nickname and head picture read
     * from AppConfig statics at the moment of the call.
     */
    public static void openPersonList(Context mContext, String task_id, String uid, String num) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, PersonListActivity.class);
            intent.putExtra("uid", task_id);
            intent.putExtra("task_id", uid);
            intent.putExtra("name", AppConfig.nickName);
            intent.putExtra("headPic", AppConfig.headPic);
            intent.putExtra("num", num);
            mContext.startActivity(intent);
        }
    }

    /**
     * Login-gated. "type" is fixed at "3" for this entry; only the building id and the status
     * vary.
     */
    public static void openCommentList(Context mContext, String build_id, String status) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent homeIntent = new Intent(mContext, CommentActivity.class);
            homeIntent.putExtra("build_id", build_id);
            homeIntent.putExtra("type", "3");
            homeIntent.putExtra("status", status);
            mContext.startActivity(homeIntent);
        }
    }

    /**
     * No login check; the id is sent as "build_id".
     */
    public static void openNewHouseDetails(Context mContext, String id) {
        mContext.startActivity(new Intent(mContext, NewHouseDetailsActivity.class).putExtra("build_id", id));
    }

    /**
     * Takes an Activity rather than a Context. PayTypeModel.Price must be Serializable or
     * Parcelable for putExtra to accept it.
     */
    public static void openPayType(Activity mContext, PayTypeModel.Price housePrice) {
        mContext.startActivity(new Intent(mContext, PayTypeActivity.class).putExtra("price", housePrice));
    }

    /**
     * Login-gated detail of a rental search request, keyed by "id".
     */
    public static void openFindHouseDetail(Context context, String id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            context.startActivity(new Intent(context, FindHouseDetailActivity.class).putExtra("id", id));
        }
    }

    /**
     * Login-gated detail of a sale search request; it uses the same "id" key as
     * openFindHouseDetail.
     */
    public static void openFindSaleHouseDetail(Context context, String id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(context);
        } else {
            context.startActivity(new Intent(context, FindlSaleHouseDetaiActivity.class).putExtra("id", id));
        }
    }

    /**
     * Not login-gated, unlike openSharePinfang.
     */
    public static void openShareHouse(Context mcontext, String houseId) {
        Intent intent = new Intent(mcontext, ShareHouseActivity.class);
        intent.putExtra("houseId", houseId);
        mcontext.startActivity(intent);
    }

    /**
     * Login-gated; the room id is sent under the generic key "id".
     */
    public static void openSharePinfang(Context mContext, String roomId) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, SharePinfangActivity.class);
            intent.putExtra("id", roomId);
            mContext.startActivity(intent);
        }
    }

    public static void openShareImageResource(Context mContext, String typeId) {
        Intent intent = new Intent(mContext, ShareImgResouceActivity.class);
        intent.putExtra("typeId", typeId);
        mContext.startActivity(intent);
    }

    /**
     * Starts the draw screen with no extras and no login check; openRoute code "109" opens the
     * same screen.
     */
    public static void openLuckyDraw(Context target) {
        target.startActivity(new Intent(target, LuckyDrawActivity.class));
    }

    /**
     * Without url and cj_id extras; openLuckyShareWithUrl is the variant that supplies them.
     */
    public static void openLuckyShare(Context target) {
        target.startActivity(new Intent(target, LuckyShareActivity.class));
    }

    /**
     * The idx argument is stored under "cj_id".
     */
    public static void openLuckyShareWithUrl(Context target, String url, String idx) {
        Intent intent = new Intent(target, LuckyShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cj_id", idx);
        target.startActivity(intent);
    }

    /**
     * Login-gated detail of one draw by id.
     */
    public static void openLuckyDrawDetail(Context target, String id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(target);
        } else {
            Intent intent = new Intent(target, LuckyDrawDetailActivity.class);
            intent.putExtra("id", id);
            target.startActivity(intent);
        }
    }

    public static void openMoneyBoard(Context target) {
        target.startActivity(new Intent(target, MoneyBoardActivity.class));
    }

    public static void openMissionBoard(Context target) {
        target.startActivity(new Intent(target, MissionBoardActivity.class));
    }

    public static void openScoreBoard(Context target) {
        target.startActivity(new Intent(target, ScoreBoardActivity.class));
    }


    /**
     * Login-gated. openRoute code "101" also gates before calling here, so that path checks login
     * twice.
     */
    public static void openGetTicket(Context context) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(context);
        else {
            context.startActivity(new Intent(context, GetTicketActivity.class));
        }
    }

    /**
     * openTaskHall, openMissionHall and openTaskHallShortcut all start the same TaskHallActivity
     * with no extras.
     */
    public static void openTaskHall(Context target) {
        target.startActivity(new Intent(target, TaskHallActivity.class));
    }

    public static void openMissionHall(Context context) {
        context.startActivity(new Intent(context, TaskHallActivity.class));
    }

    /**
     * Called by openServiceByType for code "2" and by openLinkByType for cat_id "2".
     */
    public static void openQaList(Context context) {
        context.startActivity(new Intent(context, QAListActivity.class));
    }

    /**
     * Login-gated; forwards the question id, title, content and time strings.
     */
    public static void openQaInfo(Context target, String qid, String title, String content, String time) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(target);
        } else {
            Intent qainofIntent = new Intent(target, QaInfoActivity.class);
            qainofIntent.putExtra("qid", qid);
            qainofIntent.putExtra("title", title);
            qainofIntent.putExtra("count", content);
            qainofIntent.putExtra("time", time);
            target.startActivity(qainofIntent);
        }
    }

    /**
     * Login-gated opening of QuestionNewActivity with two string extras.
     */
    public static void openQuestion(Context target, String id, String userUid) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(target);
        } else {
            Intent answer = new Intent(target, QuestionNewActivity.class);
            answer.putExtra("id", id);
            answer.putExtra("type", userUid);
            target.startActivity(answer);
        }
    }

    public static void openInformationDetail(Context target, String id) {
        Intent intent = new Intent(target, InformationDetailActivity.class);
        intent.putExtra("id", id);
        target.startActivity(intent);
    }

    public static void openHuzhuArticle(Context target) {
        target.startActivity(new Intent(target, HuzhuArticleActivity.class));
    }


    /**
     * Links starting with "http" open the in-app news detail with the whole model and need no
     * login. Anything else is login-gated and goes to openRoute with an empty cat_id and redirect
     * type "1", so it is dispatched on the route value alone. A null model throws
     * NullPointerException.
     */
    public static void openTopNewsTarget(Context target, TopNewsModel.DataBeanX.DataBean model) {
        if (model.getRouteDecode().startsWith("http")) {
            Intent intent = new Intent(target, TopNewsDetailActivity.class);
            intent.putExtra("news", model);
            target.startActivity(intent);
        } else {
            if (MyApplication.isNotLogin()) {
                PopupHelper.showLoginPrompt(target);
            } else {
                openRoute(target, model.getRoute(), "", "1");
            }
        }
    }

    /**
     * Login-gated; the id is sent under "newId".
     */
    public static void openNewsDetail(Context target, String id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(target);
        } else {
            Intent intent = new Intent(target, NewsDetailActivity.class);
            intent.putExtra("newId", id);
            target.startActivity(intent);
        }
    }

    /**
     * Opens BaseH5Activity with a fixed policy address; openWebPage is the same call with a
     * caller-supplied address.
     */
    public static void openPrivacyPolicy(Context mContext) {
        Intent intent = new Intent(mContext, BaseH5Activity.class);
        intent.putExtra("webUrl", "https://app.example/index/privacy/index");
        mContext.startActivity(intent);
    }

    public static void openWebPage(Context mContext, String url) {
        Intent intent = new Intent(mContext, BaseH5Activity.class);
        intent.putExtra("webUrl", url);
        mContext.startActivity(intent);
    }


    /**
     * Checks redirect_type in order: "2" opens value as a web page, "3" opens value as a
     * mini-program path, and "1" with cat_id "24" opens a new-building detail. Every other
     * combination falls through to the code switch below. redirect_type, cat_id and value must be
     * non-null, because equals and the String switch throw NullPointerException on null.
     */
    public static void openRoute(Context target, String value, String cat_id, String redirect_type) {

        if (redirect_type.equals("2")) {
            target.startActivity(new Intent(target, BaseH5Activity.class).putExtra("webUrl", value));
            return;
        }

        if (redirect_type.equals("3")) {
            showOpenWeChatDialog(target, value);
            return;
        }

        if (redirect_type.equals("1")) {
            // Example: redirect "1" with cat_id "24" and value "5531" opens building 5531.
            // Redirect "1" with any other cat_id goes on to the switch on value.
            if (cat_id.equals("24")) {
                openNewBuildingDetail(target, value);
                return;
            }
        }

        // Worked trace: value "110" opens the new-building list; "104" stores tab 3 and starts
        // MainActivity; "" and "103" do nothing; an unknown code such as "999" shows the error
        // toast.
        switch (value) {
            case "101":
                // openGetTicket checks login again, so for this code the prompt can only come from
                // this line.
                if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
                else {
                    openGetTicket(target);
                }
                break;
            case "102":
                // The tab number is written before MainActivity starts. Codes "102" and "106" both
                // store 5, "104" stores 3 and "105" stores 1.
                SharedPrefs.put("jumpTypeMain", 5);
                target.startActivity(new Intent(target, MainActivity.class));
                break;
            case "103":
            case "":
                break;
            case "104":
                SharedPrefs.put("jumpTypeMain", 3);
                target.startActivity(new Intent(target, com.obtezo.fangdongzhiliao.business.main.activity.MainActivity.class));
                break;
            case "105":
                SharedPrefs.put("jumpTypeMain", 1);
                target.startActivity(new Intent(target, com.obtezo.fangdongzhiliao.business.main.activity.MainActivity.class));
                break;
            case "106":
                SharedPrefs.put("jumpTypeMain", 5);
                target.startActivity(new Intent(target, com.obtezo.fangdongzhiliao.business.main.activity.MainActivity.class));
                break;
            case "107":
                if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
                else {
                    target.startActivity(new Intent(target, AddQuestionActivity.class));
                }
                break;
            case "108":
                // openSetSellEntry applies its own login gate.
                openSetSellEntry(target);
                break;
            case "109":
                // No login gate, unlike most codes that open user content.
                target.startActivity(new Intent(target, LuckyDrawActivity.class));
                break;
            case "110":
                openNewBuildingList(target);
                break;
            case "111":
                target.startActivity(new Intent(target, FindSaleHouseActivity.class));
                break;
            case "112":
                target.startActivity(new Intent(target, FindHouseListActivity.class));
                break;
            case "113":
                target.startActivity(new Intent(target, ThemeAllActivity.class));
                break;
            default:
                ToastUtils.showShortToast(target, (Object) "路径错误");
                break;
        }
    }

    public static void openAddQuestion(Context target) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, AddQuestionActivity.class));
        }
    }

    public static void openTiWen(Context target) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, TiWenActivity.class));
        }
    }

    /**
     * Generic form of the openRoute tab codes: it stores the given tab under "jumpTypeMain", then
     * starts MainActivity.
     */
    public static void openMainTab(Context target, int type) {
        SharedPrefs.put("jumpTypeMain", type);
        target.startActivity(new Intent(target, com.obtezo.fangdongzhiliao.business.main.activity.MainActivity.class));
    }

    /**
     * Login-gated. The city comes from SharedPrefs with a fixed default; the uid defaults to 0,
     * which becomes "0". With city C and uid 42 the path ends "?city=C&uid=42". Values are
     * concatenated without URL encoding, so the city text goes into the path exactly as stored.
     */
    public static void openGuohuService(Context context) {
        if (MyApplication.isNotLogin())
            PopupHelper.showLoginPrompt(context);
        else {
            String city = (SharedPrefs.get("city", "上海市")) + "";
            String uid = SharedPrefs.get("uid", 0) + "";
            showOpenWeChatDialog(context, "/packageC/pages/Guohufuwu/Guohufuwu?city=" + city + "&uid=" + uid);
        }
    }

    /**
     * Same as openGuohuService, but the caller supplies the city instead of it being read from
     * SharedPrefs.
     */
    public static void openGuohuServiceForCity(Context context, String city) {
        if (MyApplication.isNotLogin())
            PopupHelper.showLoginPrompt(context);
        else {
            String uid = SharedPrefs.get("uid", 0) + "";
            showOpenWeChatDialog(context, "/packageC/pages/Guohufuwu/Guohufuwu?city=" + city + "&uid=" + uid);
        }
    }

    /**
     * Same extras as openImageSnapshot, but the parameter type is already ArrayList, so no cast is
     * needed.
     */
    public static void openImageSnapshotList(Context mContext, ArrayList<String> mImageUrl, int position) {
        Intent intent = new Intent(mContext, SnapshotActivity.class);
        intent.putStringArrayListExtra("URL_LIST_KEY", mImageUrl);
        intent.putExtra("idx", position);
        mContext.startActivity(intent);
    }

    public static void openContractChange(Context target) {
        target.startActivity(new Intent(target, ContractChangeActivity.class));
    }

    public static void openServiceLaw(Context target) {
        target.startActivity(new Intent(target, ServiceLawActivity.class));
    }

    /**
     * type is an int extra, unlike the string "type" extras used elsewhere.
     */
    public static void openLawer(Context target, int type) {
        target.startActivity(new Intent(target, LawerActivity.class).putExtra("type", type));
    }

    public static void openBusinessCooperation(Context target) {
        target.startActivity(new Intent(target, BusinessCooperationActivity.class));
    }

    public static void openAdExp(Context target) {
        target.startActivity(new Intent(target, AdExpActivity.class));
    }

    /**
     * Codes "1" to "5" each open one service; any other code does nothing and shows no message.
     * cityName and fir_type are only used for code "4", where fir_type becomes the "type" extra of
     * AddCodeActivity. A null type throws NullPointerException from the switch.
     */
    public static void openServiceByType(Context target, String type, String cityName, String fir_type) {
        switch (type) {
            case "1":
                target.startActivity(new Intent(target, ServiceChangeWebActivity.class));
                break;
            case "2":
                openQaList(target);
                break;
            case "3":
                openThirdHouseListByType(target, "");
                break;
            case "4":
                openAddCode(target, cityName, fir_type);
                break;
            case "5":
                openNewBuildingList(target);
                break;
        }
    }

    /**
     * Code "3" of openServiceByType calls this with an empty type.
     */
    public static void openThirdHouseListByType(Context target, String type) {
        target.startActivity(new Intent(target, ThirdHouseListActivity.class).putExtra("third_type", type));
    }

    /**
     * Both strings are chained onto one Intent under "city" and "type".
     */
    public static void openAddCode(Context target, String city, String openType) {
        target.startActivity(new Intent(target, AddCodeActivity.class).putExtra("city", city).putExtra("type", openType));
    }

    /**
     * The price string is forwarded unchanged under "service_price".
     */
    public static void openHandBook(Context mContext, String service_price) {
        mContext.startActivity(new Intent(mContext, HuzhuHandBookActivity.class).putExtra("service_price", service_price));
    }

    public static void openTaskHallShortcut(Context mContext) {
        mContext.startActivity(new Intent(mContext, TaskHallActivity.class));
    }

    /**
     * Login-gated here, whereas openRoute code "113" and openThemeDetail open theme screens
     * without a check.
     */
    public static void openThemeAll(Context target) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, ThemeAllActivity.class));
        }
    }

    /**
     * "theme_name" is always sent empty; only theme_id identifies the theme.
     */
    public static void openThemeDetail(Context target, String theme_id) {
        target.startActivity(new Intent(target, ThemeDetailActivity.class).putExtra("theme_name", "").putExtra("theme_id", theme_id));
    }


    /**
     * isMain travels as a boolean extra alongside the two ids.
     */
    public static void openThemeViewPoint(Context target, String vp_id, String theme_id, boolean isMain) {
        target.startActivity(new Intent(target, ThemeViewPointDetailActivity.class).putExtra("vp_id", vp_id).putExtra("theme_id", theme_id).putExtra("isMain", isMain));
    }

    /**
     * Passes isMain as false.
     */
    public static void openThemeViewPointMain(Context target, String vp_id, String theme_id) {
        openThemeViewPoint(target, vp_id, theme_id, false);
    }

    /**
     * Login-gated; openRecommendedTasks further down starts the same screen with the same gate.
     */
    public static void openRecommendedTask(Context mContext) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(mContext);
        else {
            mContext.startActivity(new Intent(mContext, RecommendedTaskActivity.class));
        }
    }

    /**
     * type is an int extra.
     */
    public static void openSimpleNewBuildList(Context target, int type) {
        target.startActivity(new Intent(target, SimpleNewBuildListActivity.class).putExtra("type", type));
    }

    /**
     * Sends "0" for pid, pid_uid and gid, the form used for a top-level comment on the building.
     * Login is checked here and again inside openNewBuildReplyDetail.
     */
    public static void openNewBuildReply(Context target, String build_id) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            openNewBuildReplyDetail(target, build_id, "0", "0", "0");
        }
    }

    /**
     * Login-gated. The four ids are chained onto the Intent under their own names.
     */
    public static void openNewBuildReplyDetail(Context target, String build_id, String pid, String pid_uid, String gid) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, ReplyNewBuildCommentActivity.class).putExtra("build_id", build_id).putExtra("pid", pid).putExtra("pid_uid", pid_uid).putExtra("gid", gid));
        }
    }

    /**
     * Login-gated list of all comments for one building.
     */
    public static void openNewBuildCommentAll(Context target, String build_id) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, V2NewBuildCommentAllActivity.class).putExtra("build_id", build_id));
        }
    }

    /**
     * Login-gated; sends only the building id.
     */
    public static void openSaleCounselorIn(Context target, String build_id) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, SaleCounselorInActivity.class).putExtra("build_id", build_id));
        }
    }

    /**
     * Login-gated counselor list for a building.
     */
    public static void openCounselorList(Context target, String build_id) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, CounselorListActivity.class).putExtra("build_id", build_id));
        }
    }

    /**
     * Same screen as openNewBuildingDetail plus the "yulan" boolean; the plain variant sends no
     * "yulan" extra at all.
     */
    public static void openNewBuildingPreview(Context target, String build_id, boolean yulan) {
        target.startActivity(new Intent(target, NewBuildingDetailActivity.class).putExtra("build_id", build_id).putExtra("yulan", yulan));
    }

    public static void openNewBuildingDetail(Context target, String build_id) {
        target.startActivity(new Intent(target, NewBuildingDetailActivity.class).putExtra("build_id", build_id));
    }

    /**
     * Login-gated; takes no id.
     */
    public static void openCounselorManager(Context target) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, CounselorDetailManagerActivity.class));
        }
    }

    /**
     * Login-gated; the counselor's uid is sent under "uid".
     */
    public static void openCounselorDetail(Context target, String uid) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, CounselorDetailActivity.class).putExtra("uid", uid));
        }
    }

    public static void openAddNewBuildSuccess(Context target) {
        target.startActivity(new Intent(target, AddNewBuildSuccessActivity.class));
    }

    /**
     * Gates login, then delegates with needJump false; the delegate checks login a second time.
     */
    public static void openContactCounselor(Context target, String toUid) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            openContactCounselorWithJump(target, toUid, false);
        }
    }

    /**
     * Login-gated; sends the target uid and the jump flag as a boolean.
     */
    public static void openContactCounselorWithJump(Context target, String toUid, boolean needJump) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, ContactCounselorActivity.class).putExtra("to_uid", toUid).putExtra("need_jump", needJump));
        }
    }

    /**
     * Login-gated. The position is sent under "check_position" and the id under "build_id".
     */
    public static void openNewBuildCommentChild(Context target, String id, int position) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, V2NewBuildCommentChildActivity.class).putExtra("build_id", id).putExtra("check_position", position));
        }
    }

    /**
     * Not gated; forwards the building id and display name.
     */
    public static void openBuildingDongtai(Context target, String build_id, String build_name) {
        target.startActivity(new Intent(target, BuildingDongtaiActivity.class).putExtra("build_id", build_id).putExtra("build_name", build_name));
    }

    /**
     * Login-gated. Opens the edit screen for an existing building by id;
     * openSetNewBuildingWithNames opens the same screen with names instead of an id.
     */
    public static void openSetNewBuilding(Context target, String build_id) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, SetNewBuildingOneAActivity.class).putExtra("build_id", build_id));
        }
    }

    public static void openSetNewBuildingWithNames(Context target, String build_name, String company_name) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, SetNewBuildingOneAActivity.class).putExtra("build_name", build_name).putExtra("company_name", company_name));
        }
    }

    public static void openNewBuildingList(Context target) {
        target.startActivity(new Intent(target, NewBuildingListActivity.class));
    }

    /**
     * The argument order is link, redirect_type, cat_id, which differs from openRoute. For
     * redirect "1", a link that is empty or does not start with "http" picks a native screen by
     * cat_id "1" to "4", and any other cat_id does nothing. A link starting with "http" opens as a
     * web page. Redirect "2" treats link as a mini-program path, and other redirect values do
     * nothing. Example: ("", "1", "2") opens the question list.
     */
    public static void openLinkByType(Context target, String link, String redirect_type, String cat_id) {
        switch (redirect_type) {
            case "1":
                if (StringUtils.isEmpty(link) || (!link.startsWith("http"))) {
                    if (cat_id.equals("1")) {
                        openThirdHouseList(target, "");
                    } else if (cat_id.equals("2")) {
                        openQaList(target);
                    } else if (cat_id.equals("3")) {
                        openThemeDetail(target, "1");
                    } else if (cat_id.equals("4")) {
                        openFindHouseAll(target);
                    }
                } else {
                    target.startActivity(new Intent(target, BaseH5Activity.class).putExtra("webUrl", link));
                }
                break;
            case "2":
                showOpenWeChatDialog(target, link);
                break;
        }
    }

    /**
     * Shows a confirm dialog with the leave-app text. Only the confirm listener launches the mini
     * program; null is passed as the second listener.
     */
    public static void showOpenWeChatDialog(Context context, String path) {
        DialogUtils.showConfirm(context, context.getString(R.string.leave_app_go_wx), new ClickListener() {
            @Override
            public void onClick(DialogView dialogView) {
                launchWeChatMiniProgram(context, path);
            }
        }, null);
    }

    /**
     * Checks that WeChat is installed first and returns after a toast if it is not, so no API
     * object is created in that case.
     */
    public static void launchWeChatMiniProgram(Context context, String path) {
        if (!MyApplication.isWeChatInstalled(context)) {
            ToastUtils.showShortToast(context, (Object) "微信未安装，请先安装微信");
            return;
        }

        // A fresh API object is created on each call with a fixed app id string; nothing is cached
        // between calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";      // 填小程序原始id
        req.path = path;  // 拉起的小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;  // 可选打开 开发版，体验版和正式版
        // On devices whose manufacturer reports HUAWEI, the WeChat app is brought up through
        // openWXApp before the launch request is sent.
        if (isHuawei()) {
            api.openWXApp();
            api.openWXApp();
        }
        api.sendReq(req);
    }

    /**
     * Compares Build.MANUFACTURER ignoring case, so "huawei" also matches; every other value
     * returns false.
     */
    public static boolean isHuawei() {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {//华为
            return true;
        }
        return false;
    }

    /**
     * Starts the login screen directly, with no check of the current login state.
     */
    public static void openLogin(Context target) {
        target.startActivity(new Intent(target, LoginNewActivity.class));
    }

    /**
     * Login-gated; also reached through openRoute code "108".
     */
    public static void openSetSellEntry(Context target) {
        if (MyApplication.isNotLogin()) PopupHelper.showLoginPrompt(target);
        else {
            target.startActivity(new Intent(target, SetSellEntryActivity.class));
        }
    }

    /**
     * Login-gated; no extras.
     */
    public static void openPromoteHouse(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, PromoteHouseActivity.class));
        }
    }

    /**
     * Login-gated entry to the user's own houses.
     */
    public static void openMyHouse(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, NewMyHouseActivity.class));
        }
    }

    public static void openMyCustom(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyCustomActivity.class));
        }
    }

    public static void openMyFeet(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyFeetActivity.class));
        }
    }

    /**
     * Not gated, like openAboutUs.
     */
    public static void openMyFocusUs(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyFocusUsActivity.class));
    }

    public static void openAboutUs(Context mContext) {
        mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
    }

    public static void openMyQuestion(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyQuestionNewActivity.class));
        }
    }

    public static void openMyMessage(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyMessageActivity.class));
        }
    }

    public static void openMySixin(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MysixinActivity.class));
        }
    }

    /**
     * Login-gated. showType 1 opens PromoteMineActivity, 2 opens AdvertMineActivity, and any other
     * value, including 0 or negatives, opens the entry screen.
     */
    public static void openPromoteMine(Context mContext, int showType) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            switch (showType) {
                case 1:
                    mContext.startActivity(new Intent(mContext, PromoteMineActivity.class));
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, AdvertMineActivity.class));
                    break;
                default:
                    mContext.startActivity(new Intent(mContext, PromoteMineEntryActivity.class));
                    break;
            }
        }
    }

    /**
     * Login-gated; MyInfoActivity and MyInfoChangeActivity are opened by two separate helpers.
     */
    public static void openMyInfo(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
        }
    }

    public static void openMyInfoChange(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyInfoChangeActivity.class));
        }
    }

    /**
     * Login-gated list of the user's own search requests.
     */
    public static void openMyFindHouse(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyFindHouseActivity.class));
        }
    }

    public static void openMyCollect(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MyCollectActivity.class));
        }
    }

    /**
     * Login-gated; no extras.
     */
    public static void openWallet(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, WalletActivity.class));
        }
    }

    public static void openMissionMine(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MissionMineActivity.class));
        }
    }

    public static void openCouponList(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, CouponActivity.class));
        }
    }

    public static void openScoreExplain(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, ScoreExplainActivity.class));
        }
    }

    /**
     * Login-gated; starts the same RecommendedTaskActivity as openRecommendedTask.
     */
    public static void openRecommendedTasks(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, RecommendedTaskActivity.class));
        }
    }

    public static void openFreshTopSelector(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, FreshTopSelectorActivity.class));
        }
    }

    /**
     * Login-gated; sale_or_rent goes under the same key that openAgentHouseList uses.
     */
    public static void openFreshTopAd(Context mContext, String sale_or_rent) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, FreshTopADActivity.class).putExtra("sale_or_rent", sale_or_rent));
        }
    }

    public static void openTaskCenter(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, TaskCenterActivity.class));
        }
    }

    /**
     * Login-gated; the tag string is forwarded under "tag".
     */
    public static void openMessageTags(Context mContext, String tag) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, MessageTagsActivity.class).putExtra("tag", tag));
        }
    }

    /**
     * Login-gated; without an advert id, unlike openStickReportForAdvert.
     */
    public static void openStickReport(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, StickReportActivity.class));
        }
    }

    /**
     * Login-gated; the same screen as openStickReport with "advert_id" added.
     */
    public static void openStickReportForAdvert(Context mContext, String advert_id) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, StickReportActivity.class);
            intent.putExtra("advert_id", advert_id);
            mContext.startActivity(intent);
        }
    }

    public static void openStickExplain(Context mContext) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, StickExplainActivity.class));
        }
    }

    /**
     * Login-gated. detailModel must be Serializable or Parcelable for putExtra to compile. The two
     * date strings go out under the keys "id" and "url".
     */
    public static void openStickPoster(Context mContext, AdvertDetailModel.DataBean detailModel, String title, String preDate, String endDate) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            Intent intent = new Intent(mContext, StickPosterActivity.class);
            intent.putExtra("detailModel", detailModel);
            intent.putExtra("title", title);
            intent.putExtra("id", preDate);
            intent.putExtra("url", endDate);
            mContext.startActivity(intent);
        }
    }

    public static void openPublishList(Context mContext) {
        mContext.startActivity(new Intent(mContext, PublishListActivity.class));
    }

    /**
     * Not gated; the id is sent under "id".
     */
    public static void openPublishDetail(Context mContext, String id) {
        mContext.startActivity(new Intent(mContext, PublishDetailActivity.class).putExtra("id", id));
    }

    public static void openInformationDetailNew(Context mContext, String id) {
        mContext.startActivity(new Intent(mContext, InformationDetailNewActivity.class).putExtra("id", id));
    }

    /**
     * Not gated, unlike most comment entries. The three strings go out as "type", "relation_id"
     * and "pid".
     */
    public static void openNewComment(Context mContext, String type, String relationID, String parentReplyId) {
        mContext.startActivity(new Intent(mContext, NewCommentAddActivity.class).putExtra("type", type).putExtra("relation_id", relationID).putExtra("pid", parentReplyId));
    }

    public static void openFindHouseAll(Context mContext) {
        mContext.startActivity(new Intent(mContext, FindHouseAllActivity.class));
    }

    /**
     * Checks the Android URL in order: an "http" prefix opens the ARouter web page route; a "/pa"
     * prefix is sent to the mini-program dialog; a leading "/", or two or more slashes together
     * with a "?", is parsed into an ARouter path with string arguments. A null URL throws
     * NullPointerException on the first check.
     */
    public static void openBannerTarget(Context mContext, BannerNewModel.DataBeanX.DataBean targetUrl) {
        if (targetUrl.getAndroid_url().startsWith("http")) {
            ARouter.getInstance().build("/baseH5/web_page")
                    .withString("webUrl", targetUrl.getAndroid_url()).navigation(mContext);
        } else if (targetUrl.getAndroid_url().startsWith("/pa")) {//路由地址是小程序
            showOpenWeChatDialog(mContext, targetUrl.getAndroid_url());
        } else if (targetUrl.getAndroid_url().startsWith("/") || (StringUtils.countOccurrences(targetUrl.getAndroid_url(), "/") > 1 && targetUrl.getAndroid_url().contains("?"))) {
            // Splits on "?", "&" and "=". "/app/detail?id=7&tab=2" gives
            // ["/app/detail","id","7","tab","2"], so the path is "/app/detail" with id "7" and tab
            // "2".
            String[] mColtoms = targetUrl.getAndroid_url().split("[?&=]");
            Postcard postcard = ARouter.getInstance().build(mColtoms[0]);
            for (int i = 1; i < mColtoms.length; i += 2) {
                // Walks key/value pairs from index 1. A key with no value gets "": for "/a/b?id=",
                // split drops the trailing empty string, giving ["/a/b","id"], so id is set to "".
                postcard.withString(mColtoms[i], i + 1 < mColtoms.length ? mColtoms[i + 1] : "");
            }
            postcard.navigation(mContext);
        } else if (targetUrl.getAndroid_url().startsWith("/") || StringUtils.countOccurrences(targetUrl.getAndroid_url(), "/") < 2) {
            ToastUtils.showShortToast(mContext, (Object) "跳转路径错误");
        } else {
            // Reached by values with no leading slash, two or more slashes and no "?"; the raw
            // string is passed to ARouter as the route path.
            ARouter.getInstance().build(targetUrl.getAndroid_url()).navigation(mContext);
        }
    }


    /**
     * Chooses the screen by whether "NEW_BUILD_SCORE" in SharedPrefs is empty: empty opens the
     * search screen, a stored value opens the score screen. The stored value must be a String, or
     * the cast throws ClassCastException.
     */
    public static void openNewBuildScore(Context mContext) {
        if (StringUtils.isEmpty((String) SharedPrefs.get("NEW_BUILD_SCORE", ""))) {
            mContext.startActivity(new Intent(mContext, NewBuildSearchScoreActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, NewBuildScoreActivity.class));
        }
    }

    /**
     * Not gated; forwards the comment id and the creator id.
     */
    public static void openThemeComment(Context mContext, String comment_id, String createId) {
        Intent intent = new Intent(mContext, ThemePinglunDetailActivity.class);
        intent.putExtra("comment_id", comment_id);
        intent.putExtra("createId", createId);
        mContext.startActivity(intent);
    }

    /**
     * Login-gated; selectItem is sent as an int under "type".
     */
    public static void openSelectAboutContract(Context mContext, int selectItem) {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(mContext);
        } else {
            mContext.startActivity(new Intent(mContext, SelectAboutContractActivity.class).putExtra("type", selectItem));
        }
    }

    /**
     * Same three extras and keys as openNewComment, but sent to the theme comment screen.
     */
    public static void openAddThemeComment(Context mContext, String type, String relationID, String parentReplyId) {
        mContext.startActivity(new Intent(mContext, AddThemeCommentActivity.class).putExtra("type", type).putExtra("relation_id", relationID).putExtra("pid", parentReplyId));
    }
}
