/*
 * Builds Umeng share actions and sends them: mini-program cards always go to WeChat, while images
 * and web pages go to the platform given. The mini-program overloads that take a path differ only
 * in how the cover arrives and whether a share_type is added. They build a UMMin through
 * miniProgram, with a thumb from image, and pass it to the overload that sends it. openShareBoard
 * lets the user pick a platform and routes the choice to the card or the poster. Each send gets a
 * fresh listener from createShareListener, whose toasts report the outcome.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.velvanor.ylframework.utils.ToastUtils;

/**
 * Sharing through Umeng: WeChat mini-program cards, images and web pages, with one listener that
 * tells the user how the share ended.
 */
public class ShareUtils {

    /** The mini program's original id. */
    public static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ID";
    /** The page older WeChat versions open instead of the mini program. */
    public static final String MINI_PROGRAM_FALLBACK_URL = "https://www.housing-app.example";

    /**
     * A new listener per call, bound to the activity that shows the toasts; onStart shows nothing,
     * and the other three toast success, failure or cancellation.
     */
    public static UMShareListener createShareListener(final Activity activity) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.showShortToast(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showShortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.showShortToast(activity, "分享已取消");
            }
        };
    }

    /** A mini-program card for the page at path; shareType, when given, is passed to the page as share_type. */
    private static UMMin miniProgram(Activity activity, String path, String title, String description, UMImage thumb, String shareType) {
        // The fallback page is given to the card itself; the mini-program path and id are set on
        // top.
        UMMin min = new UMMin(MINI_PROGRAM_FALLBACK_URL);
        if (shareType != null && !shareType.isEmpty()) {
            // The parameter is joined with & when the path already has a query:
            // "pages/detail?id=3" with type "poster" gives "pages/detail?id=3&share_type=poster".
            path = path + (path.contains("?") ? "&" : "?") + "share_type=" + shareType;
        }
        min.setPath(path);
        min.setUserName(MINI_PROGRAM_USER_NAME);
        min.setTitle(title);
        min.setDescription(description);
        // A missing cover leaves the card without a thumb instead of failing.
        if (thumb != null) {
            min.setThumb(thumb);
        }
        return min;
    }

    /**
     * Only a Bitmap or a non-empty String address gives an image; anything else, null included,
     * gives null.
     */
    private static UMImage image(Activity activity, Object image) {
        if (image instanceof Bitmap) {
            return new UMImage(activity, (Bitmap) image);
        }
        if (image instanceof String && !((String) image).isEmpty()) {
            return new UMImage(activity, (String) image);
        }
        return null;
    }

    public static void shareMiniProgram(Activity activity, UMMin min, String text) {
        // The platform is fixed to WeChat whatever the caller shares from.
        ShareAction action = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min)
                .setCallback(createShareListener(activity));
        // Caption text is attached only when non-empty, here and in shareImage and shareWeb.
        if (text != null && !text.isEmpty()) {
            action.withText(text);
        }
        action.share();
    }

    public static void shareMiniProgram(Activity activity, String path, String title, String description, Bitmap thumb) {
        // No share_type and no caption.
        shareMiniProgram(activity, miniProgram(activity, path, title, description, image(activity, thumb), null), null);
    }

    public static void shareWxMiniProgram(Activity activity, String path, String title, String description, Bitmap thumb) {
        shareMiniProgram(activity, path, title, description, thumb);
    }

    public static void shareMiniProgramBitmap(Activity activity, String path, String title, String description, Bitmap thumb, String shareType) {
        shareMiniProgram(activity, miniProgram(activity, path, title, description, image(activity, thumb), shareType), null);
    }

    /** Like shareMiniProgramBitmap; the cover is a bitmap or an image address. */
    public static void shareMiniProgramFile(Activity activity, String path, String title, String description, Object cover, String shareType) {
        shareMiniProgram(activity, miniProgram(activity, path, title, description, image(activity, cover), shareType), null);
    }

    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA platform, String text) {
        ShareAction action = new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, bitmap))
                .setCallback(createShareListener(activity));
        if (text != null && !text.isEmpty()) {
            action.withText(text);
        }
        action.share();
    }

    public static void shareWeb(Activity activity, UMWeb web, SHARE_MEDIA platform, String text) {
        ShareAction action = new ShareAction(activity).setPlatform(platform).withMedia(web)
                .setCallback(createShareListener(activity));
        if (text != null && !text.isEmpty()) {
            action.withText(text);
        }
        action.share();
    }

    /**
     * The share board with the given platforms: WeChat friends get the mini-program card, the
     * other platforms the poster image.
     */
    public static void openShareBoard(final Activity activity, final Bitmap poster, final UMMin min, final String text, SHARE_MEDIA... platforms) {
        // Only the listed platforms are shown on the board.
        new ShareAction(activity).setDisplayList(platforms).setShareboardclickCallback((snsPlatform, platform) -> {
            // WeChat gets the card only when one was given; with a null card it falls through to
            // the poster like every other platform.
            if (platform == SHARE_MEDIA.WEIXIN && min != null) {
                shareMiniProgram(activity, min, text);
            } else {
                shareImage(activity, poster, platform, text);
            }
        }).open();
    }
}
