/*
 * Names for locally stored preferences: one preference file name for the splash entry, and keys
 * for login state, user details, contact data, a poster time, a build score and the user's
 * agreement to the service terms and privacy policy.
 */
package com.obtezo.fangdongzhiliao.framwork.constants;

public class PrefKeys {

    //开机广告存储
    public static final String splashPrefName = "SP_SPLASH";
    public static final String splashUrlKey = "SPLASH_URL";

    //是否已经登录以及用户信息存储
    public static final String isLoginKey = "isLogin";
    public static final String uidKey = "uid";
    public static final String nickNameKey = "nickName";
    public static final String phoneKey = "phone";
    public static final String cityKey = "city";
    public static final String headPicKey = "headPic";
    public static final String mobileContactKey = "mobile_contact";
    public static final String weChatNoKey = "weChatNo";
    /**
     * The text "1" used as a stored true value; any other stored text, including an empty string,
     * does not equal it.
     */
    public static final String trueValue = "1";

    //生成海报时间
    public static final String posterTimeKey = "SP_GET_POSTER_TIME";

    public static final String newBuildScoreKey = "NEW_BUILD_SCORE";

    //用户已同意服务协议和隐私政策
    public static final String userAgreePrivateKey = "USER_AGREE_PRIVATE";
}
