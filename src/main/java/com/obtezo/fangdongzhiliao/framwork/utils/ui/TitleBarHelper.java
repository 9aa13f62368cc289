/*
 * Static helpers for activity screens: turning off over-scroll by reflection, filling a
 * LinearLayout with one of several image or comment grid views, wiring the shared title bar,
 * hiding the keyboard, dimming the window and building the share panel. Each grid helper builds
 * its view, empties the container and adds the view's root, so calling it again replaces the
 * content rather than appending to it. The title-bar helpers expect the activity's layout to
 * contain tab_top_title and back_image.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.base.ImageTextGridView;
import com.obtezo.fangdongzhiliao.business.main.view.base.NineGridView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.ImageGridView;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ReplyListView;

import java.util.ArrayList;
import java.util.List;

public class TitleBarHelper {

    /**
     * Calls setOverScrollMode(View.OVER_SCROLL_NEVER) through reflection. It works on any object
     * that has the method. Objects without it only print the exception.
     */
    public static void disableOverScroll(Object target) {
        // View.setOverScrollMode exists from API level 9, so lower levels skip the reflective
        // call.
        if (getSdkVersion() >= 9) {
            try {
                // Reflection lets the helper accept any object, for example a ListView or
                // ScrollView, with no compile-time type.
                target.getClass().getMethod("setOverScrollMode", new Class[]{Integer.TYPE})
                        .invoke(target, new Object[]{Integer.valueOf(View.OVER_SCROLL_NEVER)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the string Build.VERSION.SDK. If parsing fails it reports 7, which makes
     * disableOverScroll skip the call.
     */
    public static int getSdkVersion() {
        try {
            return Integer.parseInt(Build.VERSION.SDK);
        } catch (Exception e) {
            e.printStackTrace();
            return 7;
        }
    }


    /**
     * 文章系列9宫格封装
     */
    public static void addImageGrid(Context mContext,
                                    LinearLayout viewGroup,
                                    List<ImageModel> list) {
        //null检查部分
        if (mContext == null || viewGroup == null || list == null) {
            return;
        }
        //集合转换
        List<String> list_url = new ArrayList<>();
        // Each model contributes its OSS path in order, so image i of the grid matches
        // list.get(i).
        for (int i = 0; i < list.size(); i++) {
            list_url.add(list.get(i).getOss_path());
        }

        // The same URL list is passed in both argument positions; it is built here as an
        // ArrayList, so the casts hold.
        com.obtezo.fangdongzhiliao.business.main.view.base.ImageGridView imageGridView = new com.obtezo.fangdongzhiliao.business.main.view.base.ImageGridView(mContext, (ArrayList<String>) list_url, (ArrayList<String>) list_url);
        viewGroup.removeAllViews();
        viewGroup.addView(imageGridView.getRootView());
    }


    public static void addDualTextGrid(Context mContext,
                                       LinearLayout viewGroup,
                                       List<String> list_url, List<String> list_describe) {
        //null检查部分
        if (mContext == null || viewGroup == null || list_url == null) {
            return;
        }

        // Both lists are cast to ArrayList, so callers must pass ArrayList instances or a
        // ClassCastException is thrown; list_describe is not null-checked and may be passed
        // through as null.
        ImageTextGridView imageGridView = new ImageTextGridView(mContext, (ArrayList<String>) list_url, (ArrayList<String>) list_describe);
        viewGroup.removeAllViews();
        viewGroup.addView(imageGridView.getRootView());
    }

    public static void loadPictures(Context mContext,
                                   LinearLayout viewGroup,
                                   List<String> list_url, List<String> list_describe) {
        //null检查部分
        if (mContext == null || viewGroup == null || list_url == null) {
            return;
        }

        // Differs from addDualTextGrid only in the grid class; the same ArrayList requirement
        // applies.
        com.obtezo.fangdongzhiliao.business.main.view.base.ImageGridView imageGridView = new com.obtezo.fangdongzhiliao.business.main.view.base.ImageGridView(mContext, (ArrayList<String>) list_url, (ArrayList<String>) list_describe);
        viewGroup.removeAllViews();
        viewGroup.addView(imageGridView.getRootView());
    }

    /**
     * 文章系列9宫格封装
     */
    public static void showImages(Context mContext,
                                   LinearLayout viewGroup,
                                   List<String> list_url) {
        //null检查部分
        if (mContext == null || viewGroup == null || list_url == null) {
            return;
        }

        // The nine-grid view receives the URL list in both argument positions.
        NineGridView imageGridView = new NineGridView(mContext, (ArrayList<String>) list_url, (ArrayList<String>) list_url);
        viewGroup.removeAllViews();
        viewGroup.addView(imageGridView.getRootView());
    }

    public static void showDetailImages(Context mContext,
                                     LinearLayout viewGroup,
                                     List<String> list_url) {
        //null检查部分
        if (mContext == null || viewGroup == null || list_url == null) {
            return;
        }

        // This grid takes a plain List, so no ArrayList cast is needed.
        ImageGridView imageGridView = new ImageGridView(mContext, list_url);
        viewGroup.removeAllViews();
        viewGroup.addView(imageGridView.getRootView());
    }

    public static void setupTitleBar(final Activity activity, String title) {
        TextView titleView = (TextView) activity.findViewById(R.id.tab_top_title);
        // A null title keeps the text already in the layout; the back button is wired either way.
        if (title != null) {
            titleView.setText(title);
        }
        ((ImageView) activity.findViewById(R.id.back_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public static void setTitle(Activity activity, String title) {
        TextView titleView = (TextView) activity.findViewById(R.id.tab_top_title);
        // Unlike setupTitleBar, a null title is passed straight to setText.
        titleView.setText(title);
    }

    public static void setupBackButton(final Activity activity) {

        ImageView backButton = (ImageView) activity.findViewById(R.id.back_image);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The captured activity is the one the listener was set up for, so the click
                // finishes that screen.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The EditText's window token tells the input method which window's keyboard to hide; flag
        // 0 asks for no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.5f makes the whole activity window half transparent; passing 1f restores
        // it.
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to the attributes take effect only once they are written back with
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }


    public static ShareAction setupShareBoard(Activity activity, ShareBoardlistener shareBoardlistener) {
        // Four platforms are listed plus one custom button for the long-image poster; its icon is
        // passed as the full resource name from getResourceName, not as a resource id.
        return new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", activity.getString(R.string.app_name), activity.getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardlistener);
    }


    /**
     * 评论列表封装
     */
    public static void addCommentList(Context mContext,
                                      LinearLayout viewGroup,
                                      List<CommentListModel.DataBeanX.DataBean.SonBean> list, String article_user, int comment_num) {
        //null检查部分
        if (mContext == null || viewGroup == null) {
            return;
        }

        // The list is cast to ArrayList and is not null-checked; only the context and container
        // are checked here.
        ReplyListView replyListView = new ReplyListView(mContext, (ArrayList<CommentListModel.DataBeanX.DataBean.SonBean>) list, article_user, comment_num);
        viewGroup.removeAllViews();
        viewGroup.addView(replyListView.getRootView());
    }
}
