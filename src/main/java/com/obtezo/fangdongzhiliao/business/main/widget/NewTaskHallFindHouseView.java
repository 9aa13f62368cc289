/*
 * Shows up to three find-house requests of the saved city and plays their voice notes. loadData
 * posts one page request and refills the requests list that the adapter shares. The adapter's play
 * callback chooses between play and pause by comparing the tapped row with playingPosition. At
 * most one MediaPlayer exists, because play() always calls pause() first. pause() releases the
 * player, resets playingPosition to -1 and redraws the rows.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.HouseListAdapter;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The newest find-house requests of the saved city on the hub tab. A request's voice note plays
 * on tap; a second tap, another note or pause() stops it.
 */
public class NewTaskHallFindHouseView extends LinearLayout {
    /**
     * Sent as list_rows, so the block shows at most three requests.
     */
    private static final int ROWS = 3;

    /**
     * The adapter holds this same list instance. It is only changed in place with clear and
     * addAll, followed by notifyDataSetChanged.
     */
    private final List<FindHouseAllModel.DataBeanX.DataBean> requests = new ArrayList<>();
    private final HouseListAdapter adapter;
    private MediaPlayer player;
    /**
     * Row of the note being played or prepared, or -1 when none.
     */
    private int playingPosition = -1;

    public NewTaskHallFindHouseView(Context context) {
        this(context, null);
    }

    public NewTaskHallFindHouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the list moves with its scrolling parent.
        list.setNestedScrollingEnabled(false);
        adapter = new HouseListAdapter(context, requests);
        adapter.setPlayListener(new HouseListAdapter.PlayClickListener() {
            @Override
            public void playClick(String voiceUrl, int position) {
                // A negative position, or the row already playing, stops playback. Example: the
                // first tap on row 1 plays and sets playingPosition to 1. A second tap on row 1
                // matches and pauses.
                if (position < 0 || position == playingPosition) {
                    pause();
                } else {
                    play(voiceUrl, position);
                }
            }
        });
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Loads the first requests of the saved city. */
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // With nothing saved, uid is sent as "0" and city as 上海市.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("city", String.valueOf(SharedPrefs.get("city", "上海市")));
        // Always the first page, so the block never pages further.
        params.put("page", "1");
        params.put("list_rows", String.valueOf(ROWS));
        HttpRequestManager.getInstance().post(ApiUrls.RENT_LIST_ALL_URL, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                FindHouseAllModel model = new Gson().fromJson(result, FindHouseAllModel.class);
                // A non-zero code or missing data leaves the current rows and any playback
                // unchanged.
                if (model != null && model.getCode() == 0 && model.getData() != null && model.getData().getData() != null) {
                    // Playback stops before the rows are replaced, so playingPosition never points
                    // into the new list.
                    pause();
                    requests.clear();
                    requests.addAll(model.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** Stops a playing voice note. */
    public void pause() {
        if (player != null) {
            // Frees the native player. Nulling the field makes a later prepared callback from this
            // player fail the check in play().
            player.release();
            player = null;
        }
        if (playingPosition != -1) {
            playingPosition = -1;
            // Rows are redrawn only when a row was marked as playing, so they show the change.
            adapter.notifyDataSetChanged();
        }
    }

    private void play(String voiceUrl, int position) {
        // Releases any current note first, which keeps at most one player alive.
        pause();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pause();
            }
        });
        try {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // A player replaced by a newer play() call fails this identity check and is
                    // never started.
                    if (mediaPlayer == player) {
                        mediaPlayer.start();
                    }
                }
            });
            player.setDataSource(voiceUrl);
            player.prepareAsync();
            // Set only after setDataSource and prepareAsync succeed. The row counts as playing
            // while the note is still preparing.
            playingPosition = position;
        } catch (IOException | RuntimeException e) {
            pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any note once the view leaves the window.
        pause();
    }
}
