/*
 * Checks the main shell and its Me and hub tabs against StubServer loaded from p2.json, on the
 * tall screen configuration from Steps. Tests that need an account call Steps.signIn with a uid,
 * phone and name before opening MainActivity; the others run as a guest. Each flow moves from
 * screen to screen by taking the intent the last screen started and opening it. Tabs fill from the
 * server asynchronously, so text is awaited with Steps.waitShows. tearDown clears the location and
 * stops the server so that no test sees another's state.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginNewActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.AboutUsActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.HuzhuHandBookActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MyInfoActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MyInfoChangeActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SetSellEntryActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildingDetailActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** P2: main shell (J05), Me tab (J06), hub tab (J07), profile (J08), what to post (J09), handbook (J10), about us (J11). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Steps.TALL_SCREEN)
public class P2MainShellTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from p2.json. Rows a test adds, as j05 does with app_version, go in
        // after this call and before the shell opens.
        Steps.start("p2.json");
    }

    @After
    public void tearDown() {
        // The location set in j05_mainShellLocatesChecksUpdateAndSwitchesTabs must be cleared, or
        // later tests would open the shell already located.
        TencentLocationManager.clearLocation();
        StubServer.stop();
    }

    /** MainActivity as the app opens it, switched to the tab of this radio button. */
    private static MainActivity mainTab(int radio) throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // The radio id picks the tab, for example R.id.main_me for the Me tab. The tap comes right
        // after open, before the tab's data has loaded, so callers wait on text before reading it.
        Steps.tap(main, radio);
        return main;
    }

    @Test
    public void j05_mainShellLocatesChecksUpdateAndSwitchesTabs() throws Exception {
        // The row with force 1 is the one the shell's update check is expected to treat as a
        // forced update.
        StubServer.store().add("app_version", Json.obj("version", "9.9.9", "force", 1, "msg", "必须更新"));
        // The shell is expected to read this location and store its city, 杭州市, in SharedPrefs
        // under city.
        TencentLocationManager.setLocation(30.27, 120.15, "浙江省", "杭州市", "西湖区");
        MainActivity main = AppRun.open(MainActivity.class);

        AppRun.waitFor(() -> "杭州市".equals(SharedPrefs.get("city", "")), 5000);
        // a forced update leaves no way to skip it
        AppRun.waitFor(() -> main.findViewById(R.id.cancel_updata).getVisibility() == View.INVISIBLE, 5000);
        // The update pop-up stays visible while its cancel control is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.pop_check_updata).getVisibility());

        Steps.tap(main, R.id.main_me);
        // As a guest, the Me tab shows its sign-in text.
        Steps.waitShows(main, "请登录");
    }

    @Test
    public void j05_bannedUserIsSignedOut() throws Exception {
        // Uid 2 is the account this test expects the shell to find disabled. The dialog appears
        // asynchronously, so the test waits for it before reading it.
        Steps.signIn(2, "13800000002", "老李");
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号已被禁用", Shadows.shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        // isLogin is read with true as the default, so a missing value fails the check just as a
        // value left true would.
        assertEquals(false, SharedPrefs.get("isLogin", true));
        assertEquals(LoginNewActivity.class.getName(), AppRun.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void j05_saleTabTellsOfTheGiftCouponByName() throws Exception {
        Steps.signIn(1, "13800000001", "小王");
        AppRun.open(MainActivity.class);
        // The coupon notice is a PopupWindow, not a dialog, so it is found through the shadow
        // application's latest popup.
        AppRun.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        TextView told = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_content);
        // The shown text is passed as the assertion message, so a failure prints what the popup
        // actually said.
        assertTrue(told.getText().toString(), told.getText().toString().contains("赠送您一张发布首页置顶券，"));
    }

    @Test
    public void j06_meTabShowsUserCard() throws Exception {
        // Signs in under 旧名字 but expects 小王 on the card, so the card's name must come from the
        // server's user data and not from the sign-in step.
        Steps.signIn(1, "13800000001", "旧名字");
        MainActivity main = mainTab(R.id.main_me);
        // ¥12.50 shows once the user data has loaded. The card's other fields are read only after
        // that.
        Steps.waitShows(main, "¥12.50");
        assertEquals("小王", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.coupon_num)).getText().toString());
    }

    @Test
    public void j07_hubTabShowsNewBuilds() throws Exception {
        MainActivity main = mainTab(R.id.main_task);
        Steps.waitShows(main, "阳光花园");
        // the one task's line scrolls in the banner
        Steps.waitShows(main, "官方发布了一个任务，赏金100元现金！");
        // the one new build's card opens its detail
        while (AppRun.nextStarted(main) != null) {
            // drops what the tab started on its own
        }
        // The loop above ends only when nextStarted returns null, which empties the queue of
        // started intents. The intent read after this tap is therefore the card's, not one the tab
        // started while loading.
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.new_house_ly));
        Intent detail = AppRun.nextStarted(main);
        assertNotNull(detail);
        assertEquals(NewBuildingDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void j08_editNickname() throws Exception {
        Steps.signIn(1, "13800000001", "小王");
        MainActivity main = mainTab(R.id.main_me);
        Steps.tap(main, R.id.user_name);
        MyInfoActivity info = AppRun.open(AppRun.nextStarted(main));
        // The profile screen must show the phone the user signed in with.
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.telephone)).getText().toString());

        Steps.tap(info, R.id.change_info);
        MyInfoChangeActivity change = AppRun.open(AppRun.nextStarted(info));
        ((EditText) change.findViewById(R.id.nick_name)).setText("王大锤");
        // On this screen the id logout belongs to the button that submits the new nickname.
        Steps.tap(change, R.id.logout);
        AppRun.waitFor(() -> "王大锤".equals(SharedPrefs.get("nickName", "")), 5000);
        // The change must reach both SharedPrefs and the server's user row 1, under username.
        assertEquals("王大锤", Json.str(StubServer.store().get("user", "1"), "username"));
    }

    @Test
    public void j08_signOutClearsMeTab() throws Exception {
        Steps.signIn(1, "13800000001", "小王");
        // Built with Robolectric.buildActivity so the controller is kept. The pause and resume
        // below bring the shell back to the front, as returning from the profile would.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        Steps.tap(main, R.id.main_me);
        Steps.waitShows(main, "¥12.50");
        Steps.tap(main, R.id.user_name);
        MyInfoActivity info = AppRun.open(AppRun.nextStarted(main));
        Steps.tap(info, R.id.logout);
        // Sign-out asks for confirmation. Confirming it must finish the profile screen.
        Steps.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(info.isFinishing());

        shell.pause().resume(); // back on the Me tab, signed out
        AppRun.settle();
        Steps.waitShows(main, "请登录");
        // The balance seen before sign-out must be gone, not just joined by the sign-in text.
        assertFalse(Steps.shows(main, "¥12.50"));
    }

    @Test
    public void j09_landlordCardOpensSellForm() throws Exception {
        Steps.signIn(1, "13800000001", "小王");
        MainActivity main = mainTab(R.id.main_me);
        Steps.tap(main, R.id.fabu_house);
        SetSellEntryActivity entry = AppRun.open(AppRun.nextStarted(main));
        View landlord = entry.findViewById(R.id.entry_view1);
        // item_back is tapped before img2, and the first sell form must be what img2 then starts.
        Steps.tap(landlord.findViewById(R.id.item_back));
        Steps.tap(landlord.findViewById(R.id.img2));
        assertEquals(NewSetSellOneActivity.class.getName(), AppRun.nextStarted(entry).getComponent().getClassName());
    }

    @Test
    public void j10_handbookShowsCityServicePrice() throws Exception {
        MainActivity main = mainTab(R.id.main_me);
        // settle lets the Me tab finish loading so that the handbook entry inside huzhu_view
        // exists when it is looked up.
        AppRun.settle();
        Steps.tap(main.findViewById(R.id.huzhu_view).findViewById(R.id.go_huzhu_handbook));
        HuzhuHandBookActivity book = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(book, "服务费 3999");
    }

    @Test
    public void j10_handbookWithoutPriceLoadsIt() throws Exception {
        // the route /huzhu/hand_book and a house without a price open it with no price
        HuzhuHandBookActivity book = AppRun.open(HuzhuHandBookActivity.class);
        // Opened with no price, the handbook must load the price itself and show it.
        Steps.waitShows(book, "服务费 3999");
    }

    @Test
    public void j11_aboutUsCopiesWeChatId() throws Exception {
        MainActivity main = mainTab(R.id.main_me);
        Steps.tap(main, R.id.about_us);
        AboutUsActivity about = AppRun.open(AppRun.nextStarted(main));
        assertTrue(about.findViewById(R.id.copy_img).getHeight() > 0); // the copy button shows its icon
        Steps.tap(about, R.id.copy_img);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The check uses contains, so the copied text may hold more than the WeChat id.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("demo_service01"));
    }
}
