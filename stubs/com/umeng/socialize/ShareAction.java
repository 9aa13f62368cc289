// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One share: open() shows a board of the display list and the added buttons, share() sends the
 * media to the platform. No platform app is reached; share() reports start and success to the
 * callback.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    /** Adds a board button of the app's own; a tap on it reaches the board listener with no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // The icons are ignored: the board here is a plain list of words, where Umeng shows each
        // entry's icon.
        buttons.add(new SnsPlatform(keyword, showWord));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        final List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            entries.add(media.toSnsPlatform());
        }
        entries.addAll(buttons);
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = entries.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity).setItems(words, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SHARE_MEDIA chosen = which < displayList.size() ? displayList.get(which) : null;
                if (boardListener != null) {
                    boardListener.onclick(entries.get(which), chosen);
                } else if (chosen != null) {
                    setPlatform(chosen).share();
                }
            }
        }).show();
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }
}
