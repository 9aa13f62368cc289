/*
 * Robolectric tests of the services screens under the main screen's me tab, run against StubServer
 * loaded from p8-services.json. setUp signs no one in, so tests that need a user call signIn(7,
 * "小周") themselves, and the guest test depends on that default. Each screen is reached by tapping
 * main_me and then the entry, and the Intent that comes back is opened with AppRun.open. Results
 * are checked on screen, in started intents or in the server's store.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.BusinessSuccessActivity;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** P8 services and my Q&A: legal help and contracts (J46), cooperation (J47), follow us (J48), my Q&A (J49). */
@RunWith(RobolectricTestRunner.class)
public class P8ServicesTest {

    @Before
    public void setUp() throws Exception {
        // No signIn here, unlike the other job tests; j49_guestIsAskedToSignInFirst needs the run
        // to stay signed out.
        Steps.start("p8-services.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void j46_lawyerPageDialsTheLawyerAndContractsAreListed() throws Exception {
        MainActivity main = main();
        Activity law = AppRun.open(tap(main, R.id.main_me, R.id.law_service));
        Steps.tap(law, R.id.layout1);
        Activity lawyer = next(law);
        waitShows(lawyer, "明德律师事务所");
        Steps.tap(lawyer, R.id.contact);
        Intent dial = AppRun.nextStarted(lawyer);
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000001", dial.getDataString());

        // The same MainActivity is reused to reach the contract list.
        Activity docs = AppRun.open(tap(main, R.id.main_me, R.id.contract));
        waitShows(docs, "上海市房屋租赁合同.doc");
        assertTrue(shows(docs, "下载66KB"));
    }

    @Test
    public void j47_cooperationRequestIsSentAndShowsSuccess() throws Exception {
        signIn(7, "小周");
        MainActivity main = main();
        Activity coop = AppRun.open(tap(main, R.id.main_me, R.id.coop_business));
        await(() -> coop.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);
        ((EditText) coop.findViewById(R.id.edt_wx_name)).setText("zhou_wx");
        ((EditText) coop.findViewById(R.id.edt_e_mail)).setText("zhou@mail.example");
        ((EditText) coop.findViewById(R.id.edt_cooperation)).setText("小区团购合作");
        Steps.tap(coop, R.id.confirm);
        // Exactly one record: a double submit would make the size 2, and the wait would time out.
        await(() -> StubServer.store().all("cooperation").size() == 1);
        JsonObject sent = StubServer.store().all("cooperation").get(0);
        assertEquals("zhou_wx", Json.str(sent, "wechat"));
        assertEquals("小区团购合作", Json.str(sent, "desc"));
        // username is not typed on the form; it is the name given to signIn.
        assertEquals("小周", Json.str(sent, "username"));
        await(() -> coop.isFinishing());
        // The screen closes itself, and the intent it started last names the success screen.
        assertEquals(BusinessSuccessActivity.class.getName(), AppRun.nextStarted(coop).getComponent().getClassName());
    }

    @Test
    public void j48_followUsListsTheAccounts() throws Exception {
        MainActivity main = main();
        Activity follow = AppRun.open(tap(main, R.id.main_me, R.id.my_focus_btn));
        waitShows(follow, "房东直聊服务号");
        assertTrue(shows(follow, "房东直聊视频号"));
        assertTrue(shows(follow, "每天推送新房源"));
    }

    @Test
    public void j49_myQuestionsListsTheUsersQuestions() throws Exception {
        signIn(7, "小周");
        MainActivity main = main();
        Activity mine = AppRun.open(tap(main, R.id.main_me, R.id.main_my_question));
        waitShows(mine, "押一付三合理吗");
        assertTrue(shows(mine, "2 回答"));
        // The data file also holds another user's question, so this checks that the list is
        // filtered to the signed-in user.
        assertFalse("another user's question is not mine", shows(mine, "中介费怎么算"));
    }

    @Test
    public void j49_guestIsAskedToSignInFirst() throws Exception {
        MainActivity main = main();
        // As a guest, tap returns null because no screen was started; a sign-in prompt is shown
        // instead.
        assertNull(tap(main, R.id.main_me, R.id.main_my_question));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt is the latest AlertDialog shown, and its message must match in full.
        assertEquals("您还未登录，请先登录", Shadows.shadowOf(prompt).getMessage().toString());
    }
}
