/*
 * Builds the server's endpoint addresses by appending fixed paths to one base address. readBaseUrl
 * takes the base from the BASE_URL setting when the class is initialized. The public static fields
 * are concatenated at that same moment and keep that value. Each get…Url method concatenates on
 * every call, using whatever baseUrl holds then. Callers hand these strings to the HTTP layer;
 * e.g. the city list posts to getCitiesUrl.
 */
package com.obtezo.fangdongzhiliao.framwork.config.api;

import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

/**
 * The server's addresses. The base address is the BASE_URL setting (PopupHelper.showEnvironmentSwitch
 * writes it), read once when this class is first used; every endpoint is the base plus its path.
 */
public class ApiUrls {

    /**
     * Ends with "/", so readBaseUrl returns it unchanged when it is the fallback; every path here
     * is appended without a leading slash, so the base must end in one.
     */
    public static final String DEFAULT_BASE_URL = "https://www.rental-app.example/api.php/";

    /**
     * Static initializers run in textual order, so this runs before the fields below; a field
     * moved above this line would read baseUrl as null and start with the text "null". The field
     * is not final, so a later assignment changes what the methods below return but not the fields
     * already built.
     */
    public static String baseUrl = readBaseUrl();
    /**
     * A second name holding the same string at initialization; assigning to either one later does
     * not change the other.
     */
    public static String BASE_URL = baseUrl;

    /**
     * This and every field below are concatenated once, during class initialization; e.g. with the
     * default base this one is DEFAULT_BASE_URL followed by "Account/accountList". A base written
     * to the setting afterwards does not reach these fields in the same process unless they are
     * assigned again.
     */
    public static String accountList = baseUrl + "Account/accountList";
    public static String addNewSecondHouse = baseUrl + "Second_hand_house_new/addNewSecondHouse";
    public static String addRent = baseUrl + "Rent/addRent";
    /**
     * addReport and addReportNew differ only by the suffix and are separate paths.
     */
    public static String addReport = baseUrl + "Second_hand_house_new/addReport";
    public static String addReportNew = baseUrl + "Second_hand_house_new/addReportNew";
    public static String addSecondPrice = baseUrl + "Second_hand_house_new/addSecondPrice";
    public static String addTag = baseUrl + "Second_hand_house_new/addTag";
    public static String askQuestion = baseUrl + "Question/askQuestion";
    public static String collectQuestion = baseUrl + "Question/collectQuestion";
    public static String collectRent = baseUrl + "Rent/collectRent";
    public static String collectRentList = baseUrl + "Rent/collectRentList";
    public static String createNine = baseUrl + "Poster/createNine";
    /**
     * createNine and createNineByRand are separate paths under the same Poster prefix.
     */
    public static String createNineByRand = baseUrl + "Poster/createNineByRand";
    public static String createTask = baseUrl + "Task/createTask";
    public static String detailsNew = baseUrl + "Second_hand_house_new/detailsNew";
    public static String editNewSecondHouse = baseUrl + "Second_hand_house_new/editNewSecondHouse";
    public static String editSale = baseUrl + "Rent/editSale";
    public static String freshNew = baseUrl + "Second_hand_house_new/freshNew";
    public static String furniture = baseUrl + "Second_hand_house_new/furniture";
    public static String ideaForReply = baseUrl + "Question/ideaForReply";
    public static String joinSpellDetails = baseUrl + "Spell/joinSpellDetails";
    public static String joinSpellList = baseUrl + "Spell/joinSpellList";
    public static String joinTask = baseUrl + "Task/joinTask";
    public static String launchSpell = baseUrl + "Spell/launchSpell";
    public static String lineAndStation = baseUrl + "Rent/lineAndStation";
    /**
     * listNew and the upper-case NEW_HOUSE_LIST_URL below are different paths in the same segment.
     */
    public static String listNew = baseUrl + "Second_hand_house_new/listNew";
    public static String locationDetail = baseUrl + "Second_hand_house_new/locationDetail";
    public static String memberTags = baseUrl + "Rent/memberTags";
    public static String metroList = baseUrl + "Rent/metroList";
    public static String myCollection = baseUrl + "Second_hand_house_new/myCollection";
    /**
     * myRentListAll and RENT_LIST_ALL_URL below both end in ListAll but are different paths.
     */
    public static String myRentListAll = baseUrl + "Rent/myRentListAll";
    public static String mySecondHouseListNew = baseUrl + "Second_hand_house_new/mySecondHouseListNew";
    public static String newHouseDetail = baseUrl + "Second_hand_house_new/newHouseDetail";
    public static String newsInfo = baseUrl + "News/newsInfo";
    public static String newsList = baseUrl + "News/newsList";
    public static String newsZanOrHate = baseUrl + "News/newsZanOrHate";
    public static String newTags = baseUrl + "Second_hand_house_new/newTags";
    public static String picList = baseUrl + "Resource/picList";
    public static String posterRefresh = baseUrl + "Poster/posterRefresh";
    public static String questionDetails = baseUrl + "Question/questionDetails";
    /**
     * questionList and questionListAll differ only by the suffix and are separate endpoints.
     */
    public static String questionList = baseUrl + "Question/questionList";
    public static String questionListAll = baseUrl + "Question/questionListAll";
    public static String questionType = baseUrl + "Question/questionType";
    public static String recharge = baseUrl + "Pay/recharge";
    public static String rentInfo = baseUrl + "Rent/rentInfo";
    public static String rentList = baseUrl + "Rent/rentList";
    public static String rentMatch = baseUrl + "Rent/rentMatch";
    public static String rentUpdate = baseUrl + "Rent/rentUpdate";
    public static String replyList = baseUrl + "Question/replyList";
    public static String replyQuestion = baseUrl + "Question/replyQuestion";
    public static String saleList = baseUrl + "Second_hand_house_new/saleList";
    public static String shareQrcode = baseUrl + "Question/shareQrcode";
    public static String spellInfo = baseUrl + "Spell/spellInfo";
    public static String spellList = baseUrl + "Spell/spellList";
    public static String taskConfig = baseUrl + "Task/taskConfig";
    public static String taskDetails = baseUrl + "Task/taskDetails";
    public static String unaccountList = baseUrl + "Account/unaccountList";
    public static String underHouseNew = baseUrl + "Second_hand_house_new/underHouseNew";
    public static String updateField = baseUrl + "Second_hand_house_new/updateField";
    public static String uploadPic = baseUrl + "Resource/uploadPic";
    /**
     * Copies uploadPic's string at initialization; assigning uploadPic later leaves this at the
     * old value.
     */
    public static String UPLOADPIC = uploadPic;
    public static String userAccount = baseUrl + "Account/userAccount";
    public static String userTrace = baseUrl + "Second_hand_house_new/userTrace";
    public static String withdraw = baseUrl + "Account/withdraw";
    public static String wordInfo = baseUrl + "News/wordInfo";
    /**
     * The upper-case names are built the same way as the fields above, once and from the base read
     * at initialization.
     */
    public static String CHECK_UPDATE_URL = baseUrl + "User/checkUpdate";
    /**
     * Copies lineAndStation at initialization, so both names start with the same string.
     */
    public static String LINE_AND_STATION_URL = lineAndStation;
    public static String NEW_HOUSE_LIST_URL = baseUrl + "Second_hand_house_new/newHouseList";
    public static String RENT_LIST_ALL_URL = baseUrl + "Rent/rentListAll";

    /**
     * From here on, each method builds a new string on every call from the current baseUrl, so it
     * follows a later assignment to baseUrl, unlike the fields above.
     */
    public static String addCommentsUrl() {
        return baseUrl + "Comments/addComments";
    }

    public static String addReplyUrl() {
        return baseUrl + "Comments/addReply";
    }

    public static String getAddBuildUrl() {
        return baseUrl + "Build/getAddBuild";
    }

    /**
     * This ad path lies under Community, while the other ad getters use Advert.
     */
    public static String getAdImagesUrl() {
        return baseUrl + "Community/getAdImages";
    }

    public static String getAdNewsDetailsUrl() {
        return baseUrl + "News/getAdNewsDetails";
    }

    public static String getAdPosterUrl() {
        return baseUrl + "Advert/getAdPoster";
    }

    /**
     * getAdsUrl and getAdUrl below differ by one letter and point to separate endpoints.
     */
    public static String getAdsUrl() {
        return baseUrl + "Advert/getAds";
    }

    public static String getAdUrl() {
        return baseUrl + "Advert/getAd";
    }

    public static String getAdvertCostConfigUrl() {
        return baseUrl + "Advert/getAdvertCostConfig";
    }

    public static String getAdvertReleaseUrl() {
        return baseUrl + "Advert/getAdvertRelease";
    }

    public static String getAdvertRemindUrl() {
        return baseUrl + "Advert/getAdvertRemind";
    }

    public static String getAdvertStatisticUrl() {
        return baseUrl + "Advert/getAdvertStatistic";
    }

    public static String getApartmentUrl() {
        return baseUrl + "Build/getApartment";
    }

    public static String getAppBannerUrl() {
        return baseUrl + "News/getAppBanner";
    }

    public static String getBuildDynatownListUrl() {
        return baseUrl + "Build/getBuildDynatownList";
    }

    public static String getBuildIndexUrl() {
        return baseUrl + "Build/getBuildIndex";
    }

    public static String getBuildInfoUrl() {
        return baseUrl + "Build/getBuildInfo";
    }

    public static String getBuildListUrl() {
        return baseUrl + "Build/getBuildList";
    }

    public static String getCarouselListUrl() {
        return baseUrl + "News/getCarouselList";
    }

    /**
     * CityListSelectActivity posts to this one and reads a "data" array of objects, each with a
     * "province" name and a "city" array.
     */
    public static String getCitiesUrl() {
        return baseUrl + "Common/getCities";
    }

    public static String getCommentDetailsUrl() {
        return baseUrl + "Community/getCommentDetails";
    }

    /**
     * getCommentListUrl, getCommentUrl and getCommentDetailsUrl are three separate Community
     * paths.
     */
    public static String getCommentListUrl() {
        return baseUrl + "Community/getCommentList";
    }

    public static String getCommentUrl() {
        return baseUrl + "Community/getComment";
    }

    public static String getCommunityDetailsUrl() {
        return baseUrl + "Community/getCommunityDetails";
    }

    public static String getCommunityListsUrl() {
        return baseUrl + "Community/getCommunityLists";
    }

    public static String getCommunityUserInfoUrl() {
        return baseUrl + "Community/getCommunityUserInfo";
    }

    public static String getCooperationUrl() {
        return baseUrl + "Common/getCooperation";
    }

    public static String getCouponUseSceneUrl() {
        return baseUrl + "Advert/getCouponUseScene";
    }

    public static String getDelDynatownUrl() {
        return baseUrl + "Build/getDelDynatown";
    }

    public static String getDelGuestUrl() {
        return baseUrl + "Community/getDelGuest";
    }

    public static String getDrawListUrl() {
        return baseUrl + "Task/getDrawList";
    }

    public static String getDynatownApplyUrl() {
        return baseUrl + "Build/getDynatownApply";
    }

    public static String getDynatownZanUrl() {
        return baseUrl + "Build/getDynatownZan";
    }

    public static String getEditBuildUrl() {
        return baseUrl + "Build/getEditBuild";
    }

    public static String getEditCommunityUrl() {
        return baseUrl + "Community/getEditCommunity";
    }

    public static String getGoodArticleListUrl() {
        return baseUrl + "Community/getGoodArticleList";
    }

    public static String getHotNewsUrl() {
        return baseUrl + "News/getHotNews";
    }

    public static String getHouseBookUrl() {
        return baseUrl + "Build/getHouseBook";
    }

    public static String getHouseClassifyUrl() {
        return baseUrl + "Build/getHouseClassify";
    }

    public static String getHouseCollectUrl() {
        return baseUrl + "Build/getHouseCollect";
    }

    public static String getHouseCommentsUrl() {
        return baseUrl + "Build/getHouseComments";
    }

    public static String getHouseDynamicUrl() {
        return baseUrl + "Build/getHouseDynamic";
    }

    public static String getHouseInfoUrl() {
        return baseUrl + "Build/getHouseInfo";
    }

    /**
     * Unlike most neighbouring house getters, which use Build, this path lies under
     * Second_hand_house_new.
     */
    public static String getHouseListUrl() {
        return baseUrl + "Second_hand_house_new/getHouseList";
    }

    /**
     * getHouseScoreListUrl and getHouseScoreUrl are separate Task paths that differ only by the
     * suffix.
     */
    public static String getHouseScoreListUrl() {
        return baseUrl + "Task/getHouseScoreList";
    }

    public static String getHouseScoreUrl() {
        return baseUrl + "Task/getHouseScore";
    }

    public static String getHouseZanUrl() {
        return baseUrl + "Build/getHouseZan";
    }

    public static String getImgsCarouselUrl() {
        return baseUrl + "News/getImgsCarousel";
    }

    public static String getIsDynatownUrl() {
        return baseUrl + "Build/getIsDynatown";
    }

    public static String getJoinLotteryUrl() {
        return baseUrl + "Lottery/getJoinLottery";
    }

    public static String getLoginUrl() {
        return baseUrl + "User/getLogin";
    }

    public static String getLotteryArrayUrl() {
        return baseUrl + "Lottery/getLotteryArray";
    }

    public static String getLotteryInfoUrl() {
        return baseUrl + "Lottery/getLotteryInfo";
    }

    public static String getLotteryListUrl() {
        return baseUrl + "Lottery/getLotteryList";
    }

    public static String getMapHouseUrl() {
        return baseUrl + "Build/getMapHouse";
    }

    public static String getMemberChooseUrl() {
        return baseUrl + "Lottery/getMemberChoose";
    }

    public static String getMyAdvertListUrl() {
        return baseUrl + "Advert/getMyAdvertList";
    }

    public static String getMyAttentionUrl() {
        return baseUrl + "User/getMyAttention";
    }

    public static String getNewsCarouselUrl() {
        return baseUrl + "News/getNewsCarousel";
    }

    public static String getNewsCommentLikeUrl() {
        return baseUrl + "News/getNewsCommentLike";
    }

    /**
     * getNewsCommentListUrl, getNewsCommentUrl and getNewsCommentLikeUrl are three separate News
     * paths.
     */
    public static String getNewsCommentListUrl() {
        return baseUrl + "News/getNewsCommentList";
    }

    public static String getNewsCommentUrl() {
        return baseUrl + "News/getNewsComment";
    }

    public static String getNewsConfigUrl() {
        return baseUrl + "News/getNewsConfig";
    }

    public static String getNewsLikeUrl() {
        return baseUrl + "News/getNewsLike";
    }

    public static String getNewsSystemDetailsUrl() {
        return baseUrl + "News/getNewsSystemDetails";
    }

    public static String getNewsSystemListUrl() {
        return baseUrl + "News/getNewsSystemList";
    }

    public static String getNewsSystemPolymerizeUrl() {
        return baseUrl + "News/getNewsSystemPolymerize";
    }

    public static String getNewsTopListUrl() {
        return baseUrl + "News/getNewsTopList";
    }

    public static String getOperateUrl() {
        return baseUrl + "Community/getOperate";
    }

    public static String getPersonSuggestUrl() {
        return baseUrl + "Second_hand_house_new/getPersonSuggest";
    }

    public static String getPriceMaskUrl() {
        return baseUrl + "Common/getPriceMask";
    }

    public static String getPublishInfoUrl() {
        return baseUrl + "News/getPublishInfo";
    }

    public static String getPublishListUrl() {
        return baseUrl + "News/getPublishList";
    }

    public static String getPublishTopUrl() {
        return baseUrl + "News/getPublishTop";
    }

    public static String getRankListUrl() {
        return baseUrl + "Lottery/getRankList";
    }

    public static String getReleaseAgainUrl() {
        return baseUrl + "Second_hand_house_new/getReleaseAgain";
    }

    public static String getReleaseViewpointUrl() {
        return baseUrl + "Community/getReleaseViewpoint";
    }

    public static String getRentSuggestUrl() {
        return baseUrl + "Second_hand_house_new/getRentSuggest";
    }

    public static String getScoreListUrl() {
        return baseUrl + "Task/getScoreList";
    }

    public static String getScoreMemberListUrl() {
        return baseUrl + "Lottery/getScoreMemberList";
    }

    public static String getScoreTaskListUrl() {
        return baseUrl + "Task/getScoreTaskList";
    }

    public static String getSecondHandHouseListUrl() {
        return baseUrl + "Second_hand_house_new/getSecondHandHouseList";
    }

    public static String getSecondHandSuggestUrl() {
        return baseUrl + "Second_hand_house_new/getSecondHandSuggest";
    }

    public static String getSecondHouseTrackUrl() {
        return baseUrl + "Second_hand_house_new/getSecondHouseTrack";
    }

    public static String getShareImgsUrl() {
        return baseUrl + "Task/getShareImgs";
    }

    public static String getSignUrl() {
        return baseUrl + "User/getSign";
    }

    public static String getSimilarHouseUrl() {
        return baseUrl + "Second_hand_house_new/getSimilarHouse";
    }

    public static String getTaskListUrl() {
        return baseUrl + "Task/getTaskList";
    }

    public static String getTaskShareUrl() {
        return baseUrl + "Task/getTaskShare";
    }

    public static String getThirdBrandUrl() {
        return baseUrl + "Build/getThirdBrand";
    }

    /**
     * getTopNewsTagsUrl and getTopNewsTagUrl below differ only by the trailing "s".
     */
    public static String getTopNewsTagsUrl() {
        return baseUrl + "News/getTopNewsTags";
    }

    public static String getTopNewsTagUrl() {
        return baseUrl + "News/getTopNewsTag";
    }

    public static String getUserCouponListUrl() {
        return baseUrl + "Advert/getUserCouponList";
    }

    public static String getUserScoreListUrl() {
        return baseUrl + "Task/getUserScoreList";
    }

    public static String getUserScoreUrl() {
        return baseUrl + "Task/getUserScore";
    }

    /** The viewpoint action named by type, e.g. a like or a collect. */
    public static String getViewpointActionUrl(String type) {
        // type is appended as given, with no check; e.g. "getOperate" gives the same string as
        // getOperateUrl(), an empty type gives base + "Community/", and null gives base +
        // "Community/null".
        return baseUrl + "Community/" + type;
    }

    public static String getViewpointDetailsUrl() {
        return baseUrl + "Community/getViewpointDetails";
    }

    public static String getViewpointListUrl() {
        return baseUrl + "Community/getViewpointList";
    }

    public static String getWxqUrl() {
        return baseUrl + "Common/getWxq";
    }

    private static String readBaseUrl() {
        // When the application object does not exist yet, SharedPrefs.get is not called and the
        // default base is used.
        if (MyApplication.getInstance() == null) {
            return DEFAULT_BASE_URL;
        }
        // The cast expects the stored BASE_URL value to be a String; a value of another type
        // throws ClassCastException, which surfaces from class initialization as
        // ExceptionInInitializerError.
        String url = (String) SharedPrefs.get("BASE_URL", DEFAULT_BASE_URL);
        // Adds the trailing slash the paths rely on; e.g. a stored ".../api.php" becomes
        // ".../api.php/", and a value that already ends in "/" is kept as is.
        return url.endsWith("/") ? url : url + "/";
    }
}
