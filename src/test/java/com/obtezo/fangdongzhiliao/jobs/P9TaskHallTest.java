/*
 * Drives the task hall and score screens under Robolectric against a stub server loaded from
 * p9-taskhall.json, signed in as user 7. Each test reaches a screen from the main activity, taps
 * its views, then checks both what the screens show and which rows the stub store gained. Store
 * edits a test needs, such as dropping a cover picture or adding a score task, are made inside
 * that test before the screen that reads them loads. setUp starts the server and tearDown stops it
 * around every test.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.request.GenericRequest;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.DanmuShareNormalActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ShareOfficialActivity;
import com.obtezo.fangdongzhiliao.business.taskhall.fragment.MissionMineFragment;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/** P9 task hall and scores: task detail and joining (J50), official tasks (J51), boards (J52), my tasks (J53), scores (J54). */
@RunWith(RobolectricTestRunner.class)
public class P9TaskHallTest {

    @Before
    public void setUp() throws Exception {
        Steps.start("p9-taskhall.json");
        // The join checks below expect a task_join row whose uid is "7", the id of the user signed
        // in here.
        signIn(7, "小周");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void j50_taskDetailShowsTheHouseAndJoiningOpensTheShareScreen() throws Exception {
        // the sale tab's danmu tells of the task, and a tap on it opens the task; it crosses the screen
        // as the test's clock moves (the host otherwise plays a whole animation in one go)
        ShadowChoreographer.setPaused(true);
        StubServer.store().get("task", "3").getAsJsonObject("build").remove("cover_img"); // a house with no cover picture
        // Task 3's cover is removed before main() loads the screens, so the danmu and the detail
        // are built from the edited task.
        MainActivity main = main();
        waitShows(main, "老陈悬赏推广");
        // find returns the view that shows the text, which need not take taps itself, so the loop
        // below climbs its parents until it reaches the first one with a click listener.
        View danmu = find(main.getWindow().getDecorView(), "老陈悬赏推广");
        while (!danmu.hasOnClickListeners()) danmu = (View) danmu.getParent();
        Steps.tap(danmu);
        // The clock is resumed once the danmu has been tapped, so the detail screen loads and
        // animates normally.
        ShadowChoreographer.setPaused(false);
        Activity detail = next(main);
        waitShows(detail, "静安新城三室一厅");
        assertTrue(shows(detail, "8000元/月"));
        idle(100);
        // Robolectric keeps every dialog shown during the test; only those whose base context is
        // the detail activity are checked, so dialogs from the main screen cannot fail the check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            boolean onDetail = ((ContextWrapper) d.getContext()).getBaseContext() == detail;
            assertFalse("the loading box goes once the task is shown", onDetail && d.isShowing());
        }
        // This guards that joining happens on the button1 tap and not when the detail opens.
        assertTrue("opening the detail joins nothing", StubServer.store().where("task_join", "task_id", "3").isEmpty());
        Steps.tap(detail, R.id.button1);
        // The join request is answered asynchronously, so the test waits, and size()==1 also means
        // the tap joined exactly once.
        await(() -> StubServer.store().where("task_join", "task_id", "3").size() == 1);
        assertEquals("7", StubServer.store().where("task_join", "task_id", "3").get(0).get("uid").getAsString());
        Intent share = AppRun.nextStarted(detail);
        assertEquals(DanmuShareNormalActivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the poster's URL from the join reply in its "code" extra.
        assertEquals("http://127.0.0.1:9/poster.png", share.getStringExtra("code"));
        // the share board's own button saves the poster to the phone
        Activity poster = AppRun.open(share);
        Steps.tap(poster, R.id.share_btn);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The item is looked up by its label rather than its position, so reordering the board's
        // items does not break the tap.
        Shadows.shadowOf(board).clickOnItem(Arrays.asList(Shadows.shadowOf(board).getItems()).indexOf("生成图片"));
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j50_thePosterOfAHouseWithACoverButNoOtherPictureShowsTheCover() throws Exception {
        StubServer.store().get("task", "5").getAsJsonObject("build").addProperty("cover_img", "http://127.0.0.1:9/cover.png");
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.woderenwu));
        clickRow(mine, "徐汇滨江两室");
        Activity detail = next(mine);
        waitShows(detail, "徐汇滨江两室");
        Steps.tap(detail, R.id.button1);
        Activity poster = next(detail);
        // Glide stores its GenericRequest as the view's tag; reading its private model field gives
        // the URL that was asked for on ly_img.
        Field model = GenericRequest.class.getDeclaredField("model"); // what Glide was asked to show
        model.setAccessible(true);
        assertEquals("http://127.0.0.1:9/cover.png", model.get(poster.findViewById(R.id.ly_img).getTag()));
    }

    @Test
    public void j51_officialTaskFromTheHubJoinsAndOpensThePoster() throws Exception {
        MainActivity main = main();
        // The task tab is switched to by clicking its view directly, which makes the hub's 官方活动
        // row reachable on the main screen.
        main.findViewById(R.id.main_task).performClick();
        clickRow(main, "官方活动");
        Activity task = next(main);
        waitShows(task, "分享官方海报领红包");
        assertTrue(shows(task, "每次分享被浏览即得1元"));
        Steps.tap(task, R.id.button1);
        // Task 4 is the official task, and exactly one join row for it is awaited before the
        // poster intent is checked.
        await(() -> StubServer.store().where("task_join", "task_id", "4").size() == 1);
        Intent poster = AppRun.nextStarted(task);
        assertEquals(ShareOfficialActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/official.png", poster.getStringExtra("code"));
    }

    @Test
    public void j52_boardsRankTheScoreAndMoneyEarnedAndShowMine() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_task).performClick();
        idle(300);
        Steps.tap(main, R.id.img_sort_score);
        Activity board = next(main);
        waitShows(board, "老陈");
        assertTrue(shows(board, "#text_num_mine \"60分\""));
        // User 7 ranks 2 on the score board, while on the money board below it ranks 1.
        assertEquals("2", ((TextView) board.findViewById(R.id.text_sort_mine)).getText().toString());
        // The money board is opened from the main screen again, and next(main) picks up the
        // activity that this second tap started.
        Steps.tap(main, R.id.img_sort_makemoney);
        Activity money = next(main);
        waitShows(money, "#text_num_mine \"￥6\"");
        assertEquals("1", ((TextView) money.findViewById(R.id.text_sort_mine)).getText().toString());
    }

    @Test
    public void j53_myTasksListScoreTasksAndTheCashTasksIJoined() throws Exception {
        MainActivity main = main();
        Activity mine = AppRun.open(tap(main, R.id.main_me, R.id.woderenwu));
        waitShows(mine, "邀请好友注册");
        waitShows(mine, "徐汇滨江两室");
        assertTrue(shows(mine, "每次浏览：¥3"));
        assertTrue(shows(mine, "#get_money \"¥6\""));
        assertTrue(shows(mine, "阿芳"));
        // a new score task, and the user pulls the score tasks down again once the first load is done
        StubServer.store().add("score_task", Json.obj("type_name", "完善个人资料", "banner", "", "type", "1"));
        // Waiting 1100 ms lets the first load finish, so startRefresh below is a second pull, and
        // only that pull can fetch the row just added.
        idle(1100);
        // Only the MissionMineFragment's refresh view is pulled; other fragments on the screen
        // keep their lists.
        for (Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof MissionMineFragment) ((XRefreshView) f.getView().findViewById(R.id.refresh)).startRefresh();
        }
        waitShows(mine, "完善个人资料");
    }

    @Test
    public void j54_scoreExplainShowsUsableScoreAndItsHistory() throws Exception {
        MainActivity main = main();
        Activity explain = AppRun.open(tap(main, R.id.main_me, R.id.my_score_btn));
        // The usable score arrives from the server after the screen opens, so the test waits for
        // 120 rather than reading it at once.
        await(() -> "120".equals(((TextView) explain.findViewById(R.id.all_score)).getText().toString()));
        Steps.tap(explain, R.id.score_jump_text);
        Activity detail = next(explain);
        // The detail screen's all_score shows 300, against 120 on the explain screen, so the two
        // screens fill the same view id from different figures.
        assertEquals("300", ((TextView) detail.findViewById(R.id.all_score)).getText().toString());
        waitShows(detail, "每日签到");
        assertTrue(shows(detail, "+20"));
    }
}
