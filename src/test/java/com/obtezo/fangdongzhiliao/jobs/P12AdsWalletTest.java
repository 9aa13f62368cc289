/*
 * Exercises top ads with coupons, paid house promotion, a lucky draw and the wallet under
 * Robolectric, against a stub server seeded from p12-money.json and signed in as user 7. The two
 * payment flows share a pattern: a helper builds the screen with an ActivityController, places the
 * order, waits until exactly one order record exists and returns the controller. The test then
 * either marks that order paid with StubServer.setPaid or leaves it unpaid, and cycles the
 * controller through pause and resume. After that the screen either reports the order unpaid or
 * finishes. Refusal tests check the toast text and that no record was stored.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.activity.FreshTopADActivity;
import com.obtezo.fangdongzhiliao.business.advertising.activity.StickPosterActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteMineActivity;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** P12: top ads and coupons (J64), paid house promotion (J65), lucky draw (J66), wallet and withdrawal (J67). */
@RunWith(RobolectricTestRunner.class)
public class P12AdsWalletTest {

    @Before
    public void setUp() throws Exception {
        Steps.start("p12-money.json");
        signIn(7, "小周");
    }

    @After
    public void tearDown() {
        // The withdrawal tests put an openid on UMShareAPI, and resetting it to null keeps that
        // account from leaking into later tests.
        UMShareAPI.setAccount(null);
        StubServer.stop();
    }

    /**
     * Reads user 7's record straight from the store, so assertions see the changes the app's
     * requests made.
     */
    private static JsonObject user() {
        return StubServer.store().get("user", "7");
    }

    /** Me, top ad, sale: picks the house, the package (its coupon applies), a start day, and pays by WeChat. */
    private static ActivityController<FreshTopADActivity> orderTopAd() throws Exception {
        MainActivity main = main();
        Activity selector = AppRun.open(tap(main, R.id.main_me, R.id.stick_ad));
        Steps.tap(selector, R.id.advert_btn_sell);
        Intent intent = AppRun.nextStarted(selector);
        // Built through a controller rather than AppRun.open so the tests can later drive pause
        // and resume on this same screen.
        ActivityController<FreshTopADActivity> screen = Robolectric.buildActivity(FreshTopADActivity.class, intent).setup();
        FreshTopADActivity ad = screen.get();
        clickInRow(ad, "静安新城", R.id.list_item);
        clickInRow(ad, "周卡", R.id.shape_lin);
        // Choosing the week package must show 25.0元, the price with the coupon applied, before the
        // start day is picked.
        await(() -> "25.0元".equals(((TextView) ad.findViewById(R.id.ad_price)).getText().toString()));
        Steps.tap(ad, R.id.ad_data);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // the calendar offers start days after today, a week ahead among them
        assertTrue(picker.getDatePicker().getMaxDate() > System.currentTimeMillis() + 7 * 86400000L);
        // Confirms the picker's default day without choosing another.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Steps.tap(ad, R.id.ad_confirm);
        PopupWindow pay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("￥25.0", ((TextView) pay.getContentView().findViewById(R.id.pay_price)).getText().toString());
        pay.getContentView().findViewById(R.id.pay_confirm).performClick();
        // Paying must create exactly one order. idle(200) then lets the screen finish its pending
        // work before the controller is returned.
        await(() -> StubServer.store().all("order").size() == 1);
        idle(200);
        return screen;
    }

    @Test
    public void j64_topAdOrderStaysUnpaidWithoutPayment() throws Exception {
        ActivityController<FreshTopADActivity> screen = orderTopAd();
        // The stored amount "25" matches the 25.0 the screen displayed.
        assertEquals("25", Json.str(StubServer.store().all("order").get(0), "amount"));
        // Without setPaid the order is still unpaid when the screen resumes, so the toast appears,
        // the advert keeps paid 0 and the screen stays open.
        screen.pause().resume();
        await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Json.num(StubServer.store().all("advert").get(0), "paid"));
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void j64_paidTopAdRunsAndUsesTheCoupon() throws Exception {
        ActivityController<FreshTopADActivity> screen = orderTopAd();
        // Marks the order paid on the stub server by its order_num before the screen resumes.
        StubServer.setPaid(Json.str(StubServer.store().all("order").get(0), "order_num"));
        screen.pause().resume();
        await(() -> screen.get().isFinishing());
        assertEquals(1, Json.num(StubServer.store().all("advert").get(0), "paid"));
        // A paid order both starts the advert and marks the coupon used.
        assertEquals(1, Json.num(StubServer.store().all("coupon").get(0), "used"));
    }

    @Test
    public void j64_couponListShowsUsableCoupons() throws Exception {
        MainActivity main = main();
        Activity coupons = AppRun.open(tap(main, R.id.main_me, R.id.coupon_btn));
        waitShows(coupons, "置顶立减5元");
        assertTrue(shows(coupons, "置顶推广可用"));
    }

    @Test
    public void j64_reportPosterWithNoStatisticsSaysSo() throws Exception {
        // a running paid top ad on house 11, viewed three times by two other users
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds, so a start of now − 86400 and an end of now + 518400 make the ad
        // run from one day ago to six days ahead, which means it is running now.
        StubServer.store().add("advert", Json.obj("uid", "7", "bid", "11", "config_id", "1", "title", "静安新城三室一厅", "img", "",
                "start_time", String.valueOf(now - 86400), "end_time", String.valueOf(now + 6 * 86400), "region", "全国", "price", "25", "paid", 1,
                "build", StubServer.store().get("house", "11").deepCopy()));
        for (String viewer : new String[]{"8", "8", "9"}) {
            StubServer.store().add("trace", Json.obj("bid", 11, "owner", "7", "uid", viewer));
        }
        Activity entry = AppRun.open(tap(main(), R.id.main_me, R.id.my_promote_housing_btn));
        Steps.tap(entry, R.id.advert_btn);
        Activity mine = next(entry);
        clickInRow(mine, "静安新城三室一厅", R.id.item);
        Activity report;
        // a slow server (it answers nothing while the test holds its records): share is tapped before the
        // report has its statistics, and the poster is refused with a message
        synchronized (StubServer.store()) {
            // With the store locked, the report opens, and idle(500) gives it time to ask for its
            // statistics, which cannot be answered yet.
            report = next(mine);
            idle(500);
            report.findViewById(R.id.share).performClick();
            PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            share.getContentView().findViewById(R.id.share_poster).performClick();
            assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
            // nextStarted returning null shows the refused poster started no screen.
            assertTrue(AppRun.nextStarted(report) == null);
            assertFalse(report.isFinishing());
        }
        // once the statistics come, the report shows the counted views and the poster opens
        waitShows(report, "当前浏览量：3");
        assertEquals("3次", ((TextView) report.findViewById(R.id.all_scan_count)).getText().toString());
        report.findViewById(R.id.share).performClick();
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.share_poster).performClick();
        Intent poster = AppRun.nextStarted(report);
        assertEquals(StickPosterActivity.class.getName(), poster.getComponent().getClassName());
    }

    /** Me, 我的推广, promote: with no promotion yet, the empty list's button opens a house's promotion. */
    private static Intent promoteHouse() throws Exception {
        Activity entry = AppRun.open(tap(main(), R.id.main_me, R.id.my_promote_housing_btn));
        Steps.tap(entry, R.id.promote_btn);
        Activity mine = next(entry);
        // With no promotion yet, fabu_btn belongs to the empty list, and it is found anywhere in
        // the window.
        Steps.tap(Steps.find(mine.getWindow().getDecorView(), R.id.fabu_btn));
        Intent promote = AppRun.nextStarted(mine);
        assertEquals(PromoteHouseActivity.class.getName(), promote.getComponent().getClassName());
        return promote;
    }

    /** Picks the house, the task amount, 2 yuan a view and a half-year showing, then confirms: the task waits for payment. */
    private static ActivityController<PromoteHouseActivity> orderPromotion() throws Exception {
        // Built through a controller, as for the top ad, so the tests can pause and resume the
        // promotion screen.
        ActivityController<PromoteHouseActivity> screen = Robolectric.buildActivity(PromoteHouseActivity.class, promoteHouse()).setup();
        PromoteHouseActivity promote = screen.get();
        clickRow(promote, "静安新城三室一厅");
        clickRow(promote, "五十元任务");
        ((EditText) promote.findViewById(R.id.edit_price_time)).setText("2");
        promote.findViewById(R.id.show_half).performClick();
        Steps.tap(promote, R.id.confirm_btn);
        // Confirming must store exactly one order, and the task for house 11 at unit price 2 must
        // also exist.
        await(() -> StubServer.store().all("order").size() == 1);
        idle(200);
        JsonObject task = StubServer.store().all("task").get(0);
        assertEquals("11", Json.str(task, "bid"));
        assertEquals("2", Json.str(task, "unit_price"));
        return screen;
    }

    @Test
    public void j65_promotionStaysUnpaidWithoutPayment() throws Exception {
        ActivityController<PromoteHouseActivity> screen = orderPromotion();
        screen.pause().resume();
        await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid promotion leaves the task at task_status 1 and the screen open.
        assertEquals(1, Json.num(StubServer.store().all("task").get(0), "task_status"));
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void j65_paidPromotionStartsTheTask() throws Exception {
        ActivityController<PromoteHouseActivity> screen = orderPromotion();
        StubServer.setPaid(Json.str(StubServer.store().all("order").get(0), "order_num"));
        screen.pause().resume();
        await(() -> screen.get().isFinishing());
        // After payment the task moves to task_status 2, and the screen finishes and starts
        // PromoteMineActivity.
        assertEquals(2, Json.num(StubServer.store().all("task").get(0), "task_status"));
        assertEquals(PromoteMineActivity.class.getName(), AppRun.nextStarted(screen.get()).getComponent().getClassName());
    }

    @Test
    public void j65_viewPriceAboveTenIsRefused() throws Exception {
        Activity promote = AppRun.open(promoteHouse());
        clickRow(promote, "静安新城三室一厅");
        clickRow(promote, "五十元任务");
        ((EditText) promote.findViewById(R.id.edit_price_time)).setText("12");
        promote.findViewById(R.id.show_half).performClick();
        Steps.tap(promote, R.id.confirm_btn);
        // The refusal comes straight from the tap with no task stored, so a price of 12 is stopped
        // before any task is created on the server.
        assertEquals("单次曝光金额在\uffe51\uff5e\uffe510之间", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().all("task").isEmpty());
    }

    /** Me, lucky draw, the draw's row. */
    private static Activity luckyDraw() throws Exception {
        Activity draws = AppRun.open(tap(main(), R.id.main_me, R.id.my_lucky_btn));
        clickInRow(draws, "扫地机器人", R.id.item);
        Activity draw = next(draws);
        // The join button's text means the draw's details have loaded.
        waitShows(draw, "参与抽奖");
        return draw;
    }

    @Test
    public void j66_joiningALuckyDrawSpendsScore() throws Exception {
        Activity draw = luckyDraw();
        Steps.tap(draw, R.id.btn);
        await(() -> StubServer.store().all("lottery_join").size() == 1);
        // Joining stores one lottery_join record and lowers the usable score to 40, read back from
        // the store.
        assertEquals(40, Json.num(user(), "score_usable"));
        waitShows(draw, "参与次数 × 1");
    }

    @Test
    public void j66_drawNeedsEnoughScore() throws Exception {
        // The score is lowered before the draw screen opens, so the draw sees too little score
        // from the start. The score stays at 5 and no join is stored.
        user().addProperty("score_usable", 5);
        Activity draw = luckyDraw();
        Steps.tap(draw, R.id.btn);
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.store().all("lottery_join").isEmpty());
        assertEquals(5, Json.num(user(), "score_usable"));
    }

    @Test
    public void j67_walletShowsBalanceAndWithdrawsToWeChat() throws Exception {
        MainActivity main = main();
        Activity wallet = AppRun.open(tap(main, R.id.main_me, R.id.wallet_mine));
        // The balance field must show the seeded 80 before withdrawing.
        await(() -> "80".equals(((TextView) wallet.findViewById(R.id.yu_e)).getText().toString()));
        Steps.tap(wallet, R.id.tixian);
        Activity withdraw = next(wallet);
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("60");
        // The withdrawal carries the openid set on UMShareAPI, which the stored record is checked
        // against.
        UMShareAPI.setAccount(Collections.singletonMap("openid", "wx-openid-7"));
        Steps.tap(withdraw, R.id.confirm_btn);
        await(() -> StubServer.store().all("withdraw").size() == 1);
        assertEquals("wx-openid-7", Json.str(StubServer.store().all("withdraw").get(0), "openid"));
        // Withdrawing 60 from 80 leaves a balance of 20.
        assertEquals("20", Json.str(user(), "balance"));
    }

    @Test
    public void j67_walletAndBillsRecoverFromANetworkError() throws Exception {
        // Each restart reseeds the store from this same file.
        String records = "src/test/resources/data/p12-money.json";
        Intent open = tap(main(), R.id.main_me, R.id.wallet_mine);
        StubServer.stop(); // the network drops as the user opens the wallet
        AppRun.open(open);
        idle(200);
        // When the request fails, the loading dialog must be dismissed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading sign goes
        AppRun.startServer(records);
        // The same intent is opened again once the server is back, and the balance must now load.
        Activity wallet = AppRun.open(open);
        await(() -> "80".equals(((TextView) wallet.findViewById(R.id.yu_e)).getText().toString()));
        StubServer.stop(); // and again as they open its bills
        Steps.tap(wallet, R.id.yue_money);
        Activity bills = next(wallet);
        AppRun.startServer(records);
        // The record is added after the restart, so SR1 can only appear through a refresh.
        StubServer.store().add("account_log", Json.obj("uid", "7", "type", 3, "type_text", "余额收入", "amount", "5", "nums", "SR1"));
        idle(1200);
        // the user pulls the list down again
        XRefreshView list = (XRefreshView) Steps.find(bills.getWindow().getDecorView(), R.id.refresh);
        list.startRefresh();
        waitShows(bills, "SR1");
        StubServer.stop(); // a pull that fails keeps the rows
        idle(1200);
        list.startRefresh();
        idle(500);
        list.requestLayout(); // the list lays out again as the refresh header closes
        idle(100);
        // After a failed pull the SR1 row loaded earlier must still be shown.
        assertTrue(shows(bills, "SR1"));
    }

    @Test
    public void j67_withdrawalBelowFiftyIsRefused() throws Exception {
        MainActivity main = main();
        Activity wallet = AppRun.open(tap(main, R.id.main_me, R.id.wallet_mine));
        Steps.tap(wallet, R.id.tixian);
        Activity withdraw = next(wallet);
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("30");
        UMShareAPI.setAccount(Collections.singletonMap("openid", "wx-openid-7"));
        Steps.tap(withdraw, R.id.confirm_btn);
        // 30 is under the minimum, so the refusal toast shows at once and no withdraw record is
        // stored.
        assertEquals("不满足提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().all("withdraw").isEmpty());
    }
}
