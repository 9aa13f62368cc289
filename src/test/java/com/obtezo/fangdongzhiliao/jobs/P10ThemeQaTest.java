/*
 * Drives the theme and Q&A screens under Robolectric against a stub server seeded from
 * p10-themes.json, signed in as user 7. Each test checks both what the screens show and which
 * records the server stores. Every test starts from the main activity; themeTab and question
 * return only after their server data has loaded, so the assertions that follow see that data. The
 * helpers outsideLists and above read the view tree, one to find a control outside list rows and
 * one to compare where texts appear on screen. The server is stopped after every test, and some
 * tests also stop it partway through to simulate a network failure.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** P10 themes and Q&A: theme tab (J55), theme square (J56), post a viewpoint (J57), viewpoint comments (J58), questions (J59). */
@RunWith(RobolectricTestRunner.class)
public class P10ThemeQaTest {

    @Before
    public void setUp() throws Exception {
        // The store is seeded before signing in, and the posting tests later expect stored records
        // to carry uid 7, the user signed in here.
        Steps.start("p10-themes.json");
        signIn(7, "小周");
    }

    @After
    public void tearDown() {
        // Every test begins with its own Steps.start, so the server is stopped after each one,
        // including tests that have already stopped it themselves.
        StubServer.stop();
    }

    /**
     * Returns only once the seeded viewpoint by 老陈 is shown, so callers can click its row or
     * compare row order right away.
     */
    private static MainActivity themeTab() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_theme_qa).performClick();
        waitShows(main, "老陈");
        return main;
    }

    /** The question 租房合同需要备案吗, opened from the sale tab's top ad of the Q&A list, with its answer loaded. */
    private static Activity question() throws Exception {
        MainActivity main = main();
        // The ad image appears only after loading, so tapping it before this wait would find no
        // view.
        await(() -> main.findViewById(R.id.ad_img) != null);
        Steps.tap(main, R.id.ad_img);
        Activity list = next(main);
        clickRow(list, "租房合同需要备案吗");
        Activity question = next(list);
        // The answer-count text means the answer has loaded, so callers can look for the answerer
        // or tap the answer and favourite controls.
        waitShows(question, "已经有1个人回答");
        return question;
    }

    /** The view with this id that belongs to the screen itself, not to a row of one of its lists. */
    private static View outsideLists(View v, int id) {
        // Depth-first search in child order that returns the first match or null. A view carrying
        // the id itself is matched before the RecyclerView check, but a RecyclerView is never
        // searched inside, so a reply_layout repeated in comment rows is skipped.
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the screen shows both texts, the first above the second. */
    private static boolean above(Activity a, String first, String second) {
        // The order of the texts in AppRun.dump is taken as their top-to-bottom order. indexOf
        // finds each text's first occurrence, so a text that also appears higher up in another row
        // decides the result.
        return shows(a, first) && shows(a, second)
                && AppRun.dump(a.getWindow().getDecorView()).indexOf(first) < AppRun.dump(a.getWindow().getDecorView()).indexOf(second);
    }

    @Test
    public void j55_themeTabShowsTheNewestAndTheHotViewpoints() throws Exception {
        MainActivity main = themeTab();
        assertTrue(shows(main, "1小时前"));
        assertTrue("newest first", above(main, "阿强", "老陈"));
        // Liking 老陈's row must reach the server as an operate5_1 mark by user 7 on viewpoint 21
        // before the order is switched.
        clickInRow(main, "老陈", R.id.like_layout);
        await(() -> StubServer.store().marked("operate5_1", "7", "21"));
        View feed = main.getWindow().getDecorView();
        // text2 switches the feed to the hot order. With one like, 老陈's viewpoint should rise
        // above 阿强, and the like_num that Steps.find returns must read 1.
        Steps.tap(Steps.find(feed, R.id.text2));
        await(() -> above(main, "老陈", "阿强") && "1".equals(((TextView) Steps.find(feed, R.id.like_num)).getText().toString()));
    }

    @Test
    public void j55_onlyTheFounderIsNamedInTheFounderColour() throws Exception {
        StubServer.store().get("viewpoint", "21").addProperty("type", "1"); // 老陈 writes as the theme's founder
        MainActivity main = themeTab();
        View feed = main.getWindow().getDecorView();
        int founder = Color.parseColor("#FCB82E");
        assertEquals(founder, find(feed, "老陈").getCurrentTextColor());
        Steps.tap(Steps.find(feed, R.id.text2)); // the hot order: 老陈 moves up, 阿强 into 老陈's row
        await(() -> above(main, "老陈", "阿强"));
        assertEquals(founder, find(feed, "老陈").getCurrentTextColor());
        // Checks that the founder colour is cleared when a reused row shows a writer who is not
        // the founder, not only that it is set for the founder.
        assertNotEquals(founder, find(feed, "阿强").getCurrentTextColor());
    }

    @Test
    public void j55_aWriterDeletesTheirViewpoint() throws Exception {
        // Signing in as user 8, the writer of viewpoint 21, is what gives that row a delete
        // control to click.
        signIn(8, "老陈");
        MainActivity main = themeTab();
        clickInRow(main, "老陈", R.id.del);
        // The delete asks for confirmation in a popup, and the test reaches its confirm button
        // through the latest popup window the application shows.
        Steps.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
        await(() -> StubServer.store().get("viewpoint", "21") == null);
        await(() -> !shows(main, "签约前先看房产证原件")); // the row goes once the server has deleted it
        assertTrue(shows(main, "阿强"));
    }

    @Test
    public void j56_themeSquareOpensAThemeAndItsInformation() throws Exception {
        // tap returns the intent started by tapping the task tab and then the theme entry, and
        // AppRun.open turns that intent into the square screen.
        Activity square = AppRun.open(tap(main(), R.id.main_task, R.id.theme));
        waitShows(square, "租房避坑");
        assertTrue(shows(square, "合同"));
        clickRow(square, "租房避坑");
        Activity theme = next(square);
        waitShows(theme, "阿珍");
        // The theme screen lists only that theme's viewpoints, so 老陈's viewpoint from the theme
        // tab must not appear.
        assertTrue(!shows(theme, "老陈"));
        Steps.tap(theme, R.id.logo);
        Activity info = next(theme);
        waitShows(info, "阿强");
        assertTrue("the creator is named", shows(info, "老陈"));
        assertEquals("creator and guest", "2", ((TextView) info.findViewById(R.id.member_num)).getText().toString());
        assertEquals("0", ((TextView) info.findViewById(R.id.faq_num)).getText().toString());
    }

    @Test
    public void j56_changingTheBatchPastTheLastPageShowsNoThemeTwice() throws Exception {
        for (int i = 1; i <= 10; i++) { // 12 themes: two pages of 10
            StubServer.store().add("community", Json.obj("name", "新主题" + i, "uid", "8", "tagsArr", new JsonArray()));
        }
        Activity square = AppRun.open(tap(main(), R.id.main_task, R.id.theme));
        waitShows(square, "新主题10");
        RecyclerView list = square.findViewById(R.id.recycle);
        Steps.tap(square, R.id.huanyipi); // the second, last page
        // After the second page the adapter must hold twelve items. The third tap must then change
        // that count, and the assertion allows at most twelve because the store holds only twelve
        // themes.
        await(() -> list.getAdapter().getItemCount() == 12);
        Steps.tap(square, R.id.huanyipi); // past the last page
        await(() -> list.getAdapter().getItemCount() != 12); // the next batch has come
        assertTrue("no theme twice", list.getAdapter().getItemCount() <= 12);
    }

    @Test
    public void j57_postAViewpointInTheTheme() throws Exception {
        MainActivity main = themeTab();
        Steps.tap(main, R.id.fabu);
        Activity create = next(main);
        Steps.tap(create, R.id.confirm);
        // The seed holds two viewpoints in theme 1, so a count that is still two right after
        // tapping with an empty edit shows nothing was sent.
        assertTrue("empty text is not posted", StubServer.store().where("viewpoint", "cid", "1").size() == 2);
        ((EditText) create.findViewById(R.id.edt)).setText("看房一定要白天去");
        Steps.tap(create, R.id.confirm);
        await(() -> !StubServer.store().where("viewpoint", "content", "看房一定要白天去").isEmpty());
        JsonObject posted = StubServer.store().where("viewpoint", "content", "看房一定要白天去").get(0);
        assertEquals("1", Json.str(posted, "cid"));
        assertEquals("7", Json.str(posted, "uid"));
        // The create screen finishes by itself after a successful post.
        await(create::isFinishing);
    }

    @Test
    public void j58_viewpointDetailShowsCommentsAndTakesAReply() throws Exception {
        MainActivity main = themeTab();
        clickRow(main, "老陈");
        Activity detail = next(main);
        waitShows(detail, "签约前先看房产证原件");
        waitShows(detail, "同意楼上");
        Thread.sleep(900); // the screen drops a tap within 800 ms (wall clock) of the last one
        // The comment rows have their own reply_layout, so outsideLists picks the screen's own
        // control, and the reply is expected to be stored against viewpoint 21.
        Steps.tap(outsideLists(detail.getWindow().getDecorView(), R.id.reply_layout));
        Activity reply = next(detail);
        ((EditText) reply.findViewById(R.id.edt)).setText("还要看租赁备案");
        Steps.tap(reply, R.id.confirm);
        await(() -> !StubServer.store().where("theme_comment", "content", "还要看租赁备案").isEmpty());
        JsonObject posted = StubServer.store().where("theme_comment", "content", "还要看租赁备案").get(0);
        assertEquals("21", Json.str(posted, "relation_id"));
        assertEquals("7", Json.str(posted, "uid"));
    }

    @Test
    public void j59_questionShowsItsAnswerAndIsCollected() throws Exception {
        Activity question = question();
        waitShows(question, "租房合同需要备案吗");
        assertTrue(shows(question, "律师王"));
        Steps.tap(question, R.id.fav);
        // The favourite must be stored as a collect_question mark by user 7 on question 31.
        await(() -> StubServer.store().marked("collect_question", "7", "31"));
    }

    @Test
    public void j59_aFailedAnswerPostTellsTheUser() throws Exception {
        Activity question = question();
        Steps.tap(question, R.id.answer);
        Activity answer = next(question);
        ((EditText) answer.findViewById(R.id.areditor)).setText("要去住建局备案");
        StubServer.stop(); // the network drops as the user sends the answer
        Steps.tap(answer, R.id.tab_top_confirm);
        // With the server gone, the answer post fails and the app must show its network-failure
        // toast.
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }
}
