/*
 * Shows a paged list of houses for a type passed in the intent, and plays a voice clip for one row
 * at a time. initData binds the views, reads the type, then builds the list. The pull-to-refresh
 * listener asks the presenter for page 1 or the next page, and the presenter answers through
 * showHouses, which fills the list the adapter shares. Voice playback keeps one MediaPlayer and
 * the static playingPosition in step with each row's voice_play flag. It clears both when a clip
 * ends, on a repeat tap and in onDestroy.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindSaleHouseAdapter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.contract.UserSuggestContract;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.HouseListPresenter2;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserSuggestActivity extends MvpBaseActivity<HouseListPresenter2> implements UserSuggestContract.View2 {

    @Bind(R.id.recycle_list)
    RecyclerView recycleList;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    private FindSaleHouseAdapter adapter;
    /**
     * The adapter is given this same list instance in setupList, so it is changed in place with
     * clear and addAll rather than replaced.
     */
    private List<FindHouseAllModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    /**
     * The page last requested. At 1 the next response replaces the list; higher values append to
     * it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_suggest;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setupBackButton(activity);
        ButterKnife.bind(activity);
        presenter.observeData();
        // Read before setupList, because that method starts a refresh that sends this type
        // with the request.
        presenter.type = getIntent().getStringExtra("type");
        setupList();
    }

    @Override
    public void showHouses(FindHouseAllModel model) {
        // The page field tells which gesture to end. Page 1 ends the pull-down refresh and drops
        // the old rows before the new ones are added; any later page ends the load-more footer.
        if (page == 1) {
            refresh.stopRefresh();
            houseList.clear();
        } else {
            refresh.stopLoadMore();
        }
        if (model != null) {
            if (model.getCode() == 0) {
                houseList.addAll(model.getData().getData());
                // Paging stops once the current page reaches the last page. With current_page "3"
                // and last_page "3", loading is marked complete; with "2" and "3", more can still
                // be loaded.
                if (NumberUtils.parseIntOrNegativeOne(model.getData().getCurrent_page()) >= NumberUtils.parseIntOrNegativeOne(model.getData().getLast_page())) {
                    refresh.setLoadComplete(true);
                } else {
                    refresh.setLoadComplete(false);
                }
            }
        }
        // Runs even when the model is null or its code is not 0, so a failed first page shows an
        // emptied list.
        adapter.notifyDataSetChanged();
    }


    private void setupList() {
        adapter = new FindSaleHouseAdapter(activity, houseList);
        adapter.setPlayListener(new FindSaleHouseAdapter.OnSaleVoicePlayListener() {
            @Override
            public void onVoicePlay(String url, int position) {
                // A negative position from the adapter means stop whatever is playing. Nothing
                // happens if no player exists.
                if (position >= 0) {
                    playVoice(url, position);
                } else {
                    if (mediaPlayer != null) {
                        stopVoice();
                    }
                }

            }
        });
        recycleList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleList.setLayoutManager(layoutManager);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setEmptyView(R.layout.layout_no_house);
        recycleList.setAdapter(adapter);

        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onHeaderMove(double currentPos, int dampingValue) {

            }

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                UserSuggestActivity.this.onLoadMore();
            }

            @Override
            public void onRelease(float moveRatio) {

            }
        });
        // Starting the refresh calls onRefresh, which loads page 1, so the first data comes in
        // through the listener.
        refresh.startRefresh();
    }

    private void loadFirstPage() {
        page = 1;
        presenter.loadHouses(presenter.type, page + "");
    }

    private void onLoadMore() {
        page++;
        presenter.loadHouses(presenter.type, page + "");
    }


    private MediaPlayer mediaPlayer = null;
    /**
     * Static, so it is shared by every instance of this activity. A value of -1 means no row is
     * playing.
     */
    public static int playingPosition = -1;//当前播放的语音的position

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            stopVoice();
        }
    }

    private void stopVoice() {
        // The bounds check covers a list that has shrunk since playback began, for example after a
        // refresh cleared it.
        if (playingPosition != -1 && playingPosition < houseList.size()) {
            houseList.get(playingPosition).setVoice_play("0");
        }
        playingPosition = -1;
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping the row that is already playing stops it. Tapping another row stops the current clip
     * first, so at most one player exists.
     */
    public void playVoice(String url, int position) {
        if (playingPosition == position && mediaPlayer != null) {
            stopVoice();
            return;
        } else {
            if (mediaPlayer != null) {
                stopVoice();
            }
        }
        playingPosition = position;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync() returns at once; this listener starts playback once preparation has
            // finished.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // If the data source fails, the player is released, the position is reset and no row
            // is marked as playing.
            Log.e("MobclickAgent", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            playingPosition = -1;
            return;
        }
        // The row is marked as playing only once prepare() has succeeded.
        houseList.get(playingPosition).setVoice_play("1");
        // When the clip ends, stopVoice resets the row flag, releases the player and redraws the
        // list.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoice();
            }
        });
        adapter.notifyDataSetChanged();
    }
}
