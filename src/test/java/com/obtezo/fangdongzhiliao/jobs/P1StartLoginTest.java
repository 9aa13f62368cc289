/*
 * Drives the app's launch, consent, guide, sign-in and web-page screens under Robolectric against
 * StubServer, checking which activity each tap starts and what ends up in SharedPrefs and the
 * server's store. Before each test, setUp calls Steps.start; after it, the WeChat account on
 * UMShareAPI is cleared and the server is stopped. Tests reach screens by tapping, reading the
 * started intent with AppRun.nextStarted and opening it with AppRun.open. signInScreen reaches the
 * sign-in entry from the Me tab through the not-signed-in prompt. signInWithCode fills a
 * phone-and-code form. Success is detected by polling the "isLogin" preference for up to five
 * seconds.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginActivity;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginNewActivity;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginPhoneActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.BaseH5Activity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.splash.SplashActivity;
import com.obtezo.fangdongzhiliao.business.splash.WelActivity;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** P1: launch, consent and guide (J01), WeChat sign-in with phone binding (J02), phone-code sign-in (J03), web pages (J04). */
@RunWith(RobolectricTestRunner.class)
public class P1StartLoginTest {

    @Before
    public void setUp() throws Exception {
        // Passes null where P5NewBuildTest passes a JSON file name.
        Steps.start(null);
    }

    @After
    public void tearDown() {
        // j02 installs the account through a static call, so it is reset here to keep it out of
        // the next test.
        UMShareAPI.setAccount(null);
        StubServer.stop();
    }

    private static WelActivity launch() throws Exception {
        WelActivity wel = AppRun.open(WelActivity.class);
        // Advances the main looper by two seconds so delayed work posted by the welcome screen
        // runs before a test inspects it or looks for a started activity.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return wel;
    }

    @Test
    public void j01_firstLaunchAsksConsentShowsGuideThenMain() throws Exception {
        WelActivity wel = launch();
        // On a first launch the consent pop-up is shown.
        assertEquals(View.VISIBLE, wel.findViewById(R.id.pop).getVisibility());
        // Confirming consent starts the guide screen.
        Steps.tap(wel, R.id.confirm);

        Intent guideIntent = AppRun.nextStarted(wel);
        assertEquals(SplashActivity.class.getName(), guideIntent.getComponent().getClassName());
        SplashActivity guide = AppRun.open(guideIntent);
        ((ViewPager) guide.findViewById(R.id.vp_splash)).setCurrentItem(3);
        Steps.tap(guide, R.id.start);
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(guide).getComponent().getClassName());

        // the next launch goes straight to the main screen: consent and guide are remembered
        WelActivity again = launch();
        // The consent pop-up stays hidden and the main screen is started directly, as the comment
        // above says.
        assertEquals(View.GONE, again.findViewById(R.id.pop).getVisibility());
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(again).getComponent().getClassName());
    }

    /** Fills the phone, asks the stand-in for a code, types the code it issued, ticks the agreement and signs in. */
    private static void signInWithCode(android.app.Activity screen, String phone, String code) throws Exception {
        ((EditText) screen.findViewById(R.id.login_telephone)).setText(phone);
        Steps.tap(screen, R.id.get_code);
        // Polls for up to 5000 ms until the server has recorded a code for this phone; a null code
        // argument means the issued code is typed, and j03_wrongCodeIsRefused passes "000000"
        // instead.
        AppRun.waitFor(() -> StubServer.issuedCode(phone) != null, 5000);
        ((EditText) screen.findViewById(R.id.login_vercode)).setText(code != null ? code : StubServer.issuedCode(phone));
        ((CheckBox) screen.findViewById(R.id.check_btn)).setChecked(true);
        // The agreement box is ticked just before this tap, which j03_agreeInPopupSignsIn shows is
        // needed for the tap alone to sign in.
        Steps.tap(screen, R.id.login_button);
    }

    /** A signed-out user taps the Me tab's user card and the sign-in button of the pop-up that asks them to sign in. */
    private static LoginNewActivity signInScreen() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(main, R.id.main_me);
        // Steps.find searches the whole window's view tree for the user card.
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.user_name));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The tap on the user card must raise the not-signed-in prompt, or the latest dialog would
        // belong to something else.
        assertEquals("您还未登录，请先登录", Shadows.shadowOf(prompt).getMessage().toString());
        Steps.tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button starts the sign-in entry screen, which is opened and returned.
        return AppRun.open(AppRun.nextStarted(main));
    }

    @Test
    public void j02_weChatSignInBindsPhone() throws Exception {
        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-openid-7");
        account.put("name", "微信小李");
        account.put("iconurl", "");
        // The map's "openid" and "name" entries are the values the binding screen is later checked
        // against.
        UMShareAPI.setAccount(account);
        LoginNewActivity entry = signInScreen();
        Steps.tap(entry, R.id.login_weChat);
        // The WeChat tap does not start the next screen at once, so the test polls until the entry
        // screen has started an activity.
        AppRun.waitFor(() -> Shadows.shadowOf(entry).peekNextStartedActivity() != null, 5000);

        Intent bindIntent = AppRun.nextStarted(entry);
        assertEquals(LoginActivity.class.getName(), bindIntent.getComponent().getClassName());
        // The WeChat openid reaches the binding screen as the "open_id" extra.
        assertEquals("wx-openid-7", bindIntent.getStringExtra("open_id"));
        LoginActivity bind = AppRun.open(bindIntent);
        // The binding screen greets the user by the name from the WeChat account.
        assertTrue(((TextView) bind.findViewById(R.id.login_text_hi)).getText().toString().contains("微信小李"));
        signInWithCode(bind, "13900000002", null);
        AppRun.waitFor(() -> (Boolean) SharedPrefs.get("isLogin", false), 5000);

        // Looks up the server's user row by the phone just typed; its openid shows the WeChat
        // account was bound to that phone.
        JsonObject user = StubServer.store().where("user", "mobile", "13900000002").get(0);
        assertEquals("wx-openid-7", Json.str(user, "openid"));
        // The uid preference is read as an Integer and compared with the server row's id.
        assertEquals(Json.num(user, "id"), (int) (Integer) SharedPrefs.get("uid", 0));
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(bind).getComponent().getClassName());
    }

    @Test
    public void j03_phoneCodeSignIn() throws Exception {
        LoginNewActivity entry = signInScreen();
        // Tapping the phone option on the entry screen starts the phone-code screen.
        Steps.tap(entry, R.id.login_telephone);
        LoginPhoneActivity phone = AppRun.open(AppRun.nextStarted(entry));
        assertEquals(phone.getString(R.string.getCode), ((TextView) phone.findViewById(R.id.get_code)).getText().toString());
        signInWithCode(phone, "13800000001", null);
        AppRun.waitFor(() -> (Boolean) SharedPrefs.get("isLogin", false), 5000);

        JsonObject user = StubServer.store().where("user", "mobile", "13800000001").get(0);
        assertEquals(Json.num(user, "id"), (int) (Integer) SharedPrefs.get("uid", 0));
        assertEquals("13800000001", SharedPrefs.get("phone", ""));
        // A successful sign-in closes the phone screen.
        assertTrue(phone.isFinishing());
    }

    @Test
    public void j03_signInScreenWithoutOpenIdIsNoBinding() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class);
        // Without an "open_id" extra, LoginActivity shows the plain sign-in title instead of the
        // binding greeting.
        assertEquals("登录", ((TextView) login.findViewById(R.id.login_title)).getText().toString());
    }

    @Test
    public void j03_agreeInPopupSignsIn() throws Exception {
        LoginPhoneActivity phone = AppRun.open(LoginPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.login_telephone)).setText("13800000001");
        Steps.tap(phone, R.id.get_code);
        AppRun.waitFor(() -> StubServer.issuedCode("13800000001") != null, 5000);
        ((EditText) phone.findViewById(R.id.login_vercode)).setText(StubServer.issuedCode("13800000001"));
        Steps.tap(phone, R.id.login_button); // the agreement box is not ticked: only a warning
        // Still signed out after the unticked attempt.
        assertFalse((Boolean) SharedPrefs.get("isLogin", false));
        Steps.tap(phone, R.id.agree); // 同意并登录
        AppRun.waitFor(() -> (Boolean) SharedPrefs.get("isLogin", false), 5000);
        // Agreeing in the pop-up also ticks the agreement box.
        assertTrue(((CheckBox) phone.findViewById(R.id.check_btn)).isChecked());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void j03_wrongCodeIsRefused() throws Exception {
        LoginPhoneActivity phone = AppRun.open(LoginPhoneActivity.class);
        signInWithCode(phone, "13800000003", "000000");
        // A refused code only shows this toast; the preference stays false and the screen stays
        // open.
        AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse((Boolean) SharedPrefs.get("isLogin", false));
        assertFalse(phone.isFinishing());
    }

    @Test
    public void j04_agreementLinkOpensWebPage() throws Exception {
        WelActivity wel = launch();
        TextView consent = (TextView) wel.findViewById(R.id.content);
        // Gathers every ClickableSpan across the whole consent text; the first one is expected to
        // open the service agreement.
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.getText().length(), ClickableSpan.class);
        links[0].onClick(consent);

        BaseH5Activity page = AppRun.open(AppRun.nextStarted(wel));
        WebView web = (WebView) page.findViewById(R.id.web_h5);
        // ShadowWebView records the last URL passed to the WebView.
        assertEquals(AppConfig.serviceAgreementUrl, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void j04_pageShareAsksGuestToSignIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseH5Activity.class)
                .putExtra("webUrl", StubServer.baseUrl());
        BaseH5Activity page = AppRun.open(intent);
        // Calls the share entry directly, the way the page's script would, while nobody is signed
        // in.
        page.shareContent("标题", "描述", "http://127.0.0.1/x", "");
        AppRun.settle();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertEquals("您还未登录，请先登录", Shadows.shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        // The prompt's positive button sends the guest to the sign-in entry screen.
        assertEquals(LoginNewActivity.class.getName(), AppRun.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void j04_pageShareFromBridgeThreadOpensBoard() throws Exception {
        // Signs in user 1 first, so sharing shows the board rather than the sign-in prompt.
        Steps.signIn(1, "13800000001", "小王");
        BaseH5Activity page = AppRun.open(new Intent(RuntimeEnvironment.getApplication(),
                BaseH5Activity.class).putExtra("webUrl", StubServer.baseUrl()));
        // Calls shareContent from a thread other than the main thread, as a page bridge call
        // would.
        Thread bridge = new Thread(() -> page.shareContent("标题", "描述", "http://127.0.0.1/x", ""));
        bridge.start();
        // Joining before settle ensures the call has returned and anything it posted to the main
        // thread is queued when the looper runs.
        bridge.join();
        AppRun.settle();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(board);
        // The share board's list offers five entries.
        assertEquals(5, board.getListView().getAdapter().getCount());
    }
}
