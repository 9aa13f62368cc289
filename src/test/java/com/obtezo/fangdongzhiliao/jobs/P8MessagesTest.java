package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.andview.refreshview.XRefreshView;
import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.activity.VisitorActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ChangePicActivity;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** P8 messages and shared renting: J44, J45. */
@RunWith(RobolectricTestRunner.class)
public class P8MessagesTest {

    @Before
    public void setUp() throws Exception {
        Steps.start("p8-messages.json");
        signIn(1, "小李");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void j44_inboxAndReplyingToAMessage() throws Exception {
        Activity inbox = AppRun.open(tap(main(), R.id.main_me, R.id.my_sx_btn));
        waitShows(inbox, "房子还在吗?");
        assertTrue(shows(inbox, "张三"));
        // the row's tap target (item_sixin) lies beside the texts in the screen's stand-in layout
        clickInRow(inbox, "房子还在吗?", R.id.item_sixin);
        Activity chat = next(inbox);
        waitShows(chat, "房子还在吗?");
        ((EditText) chat.findViewById(R.id.message_edt)).setText("在的，明天可以看房");
        chat.findViewById(R.id.message_send_text).performClick();
        await(() -> !StubServer.store().where("letter", "content", "在的，明天可以看房").isEmpty());
        JsonObject reply = StubServer.store().where("letter", "content", "在的，明天可以看房").get(0);
        assertEquals("1", Json.str(reply, "from"));
        assertEquals("3", Json.str(reply, "to"));
        waitShows(chat, "在的，明天可以看房");
        // the back arrow in the title bar closes the chat
        Steps.tap(chat, R.id.back_image);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void j44_anEmptyMessageIsNotSent() throws Exception {
        Activity inbox = AppRun.open(tap(main(), R.id.main_me, R.id.my_sx_btn));
        clickInRow(inbox, "房子还在吗?", R.id.item_sixin);
        Activity chat = next(inbox);
        waitShows(chat, "房子还在吗?");
        chat.findViewById(R.id.message_send_text).performClick();
        idle(300);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StubServer.store().all("letter").size());
    }

    @Test
    public void j44_aSecondPullShowsEachVisitorOnce() throws Exception {
        // 张三 looked at one of 小李's houses; the inbox's visitor row opens this screen with its letter id
        StubServer.store().add("notice", Json.obj("to", "1", "from", "3", "uid", "3", "letter_type", 3, "relation_id", "4",
                "nickname", "张三", "title", "翠湖小区 合租次卧"));
        Activity visitors = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), VisitorActivity.class).putExtra("letter_id", "1"));
        waitShows(visitors, "翠湖小区 合租次卧");
        RecyclerView list = visitors.findViewById(R.id.recycle);
        int rows = list.getAdapter().getItemCount();
        idle(600);
        // the user pulls the list down again
        ((XRefreshView) visitors.findViewById(R.id.refresh)).startRefresh();
        idle(600);
        assertEquals("each visitor is listed once", rows, list.getAdapter().getItemCount());
    }

    @Test
    public void j45_sharedRentsIJoinedAndStarted() throws Exception {
        Activity spells = AppRun.open(tap(main(), R.id.main_me, R.id.my_spell_btn));
        // 我加入的 (the first tab): 张三's shared rent, with its rent in whole yuan
        waitShows(spells, "滨江花园");
        assertTrue(shows(spells, "1800"));
        clickInRow(spells, "滨江花园", R.id.house_card);
        waitShows(next(spells), "张三");
        // 我发起的: mine, and who joined it
        Steps.tap((View) find(spells.getWindow().getDecorView(), "我发起的拼房").getParent());
        // the pager slides to the tab's page as the screen draws its frames
        ViewPager pager = spells.findViewById(R.id.vp_content);
        View screen = spells.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getWidth(); i++) {
            screen.draw(frame);
            idle(16);
        }
        clickInRow(spells, "翠湖小区 合租次卧", R.id.house_card);
        Activity launched = next(spells);
        waitShows(launched, "张三");
        assertTrue(shows(launched, "2500"));
        // its poster's 更换背景 opens the house's pictures to pick one from
        Steps.tap(launched, R.id.share_pic);
        Activity poster = next(launched);
        waitShows(poster, "翠湖小区");
        Steps.tap(poster, R.id.change_back);
        assertEquals(ChangePicActivity.class.getName(), AppRun.nextStarted(poster).getComponent().getClassName());
    }
}
