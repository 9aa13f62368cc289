/*
 * Walks the new-build features against StubServer seeded from "p5-newbuild.json", signed in as
 * user 1 with the name 小李. Each test reaches a screen by tapping from main() through the Me or
 * task tab, opens the started screen with next or AppRun.open, and then polls either the screen's
 * text or the server store until a condition holds. Results are checked on both sides: the visible
 * text and the rows the server wrote in tables such as newbuild_comment, letter, counselor,
 * newbuild and picture. openDetail is shared by the detail, comment and counselor tests and always
 * opens the 翠湖天地 project.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.BusinessCooperationActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.AddNewBuildSuccessActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorJoinSuccessActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildScoreActivity;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P5 new builds: J24-J30. */
@RunWith(RobolectricTestRunner.class)
public class P5NewBuildTest {

    @Before
    public void setUp() throws Exception {
        // Seeds the server from the named JSON file and signs in uid 1; that uid and the name 小李
        // are what later assertions expect on comments, letters and counselor rows.
        Steps.start("p5-newbuild.json");
        signIn(1, "小李");
    }

    @After
    public void tearDown() {
        // Stopping the server after every test keeps each test's writes out of the next one.
        StubServer.stop();
    }

    @Test
    public void j24_newBuildListShowsTheCitysProjectsBySize() throws Exception {
        Activity list = AppRun.open(tap(main(), R.id.main_me, R.id.new_house));
        // Waits for the list to load before checking rows, since the projects arrive from the
        // server.
        waitShows(list, "徐汇一品");
        assertTrue(shows(list, "认购积分：50分"));
        assertTrue("a project's row shows its booking button", shows(list, "预约看房"));
        assertFalse("a project of another city is not listed", shows(list, "西湖花园"));
        assertFalse("a project waiting for review is not listed", shows(list, "江景壹号"));
        // Opens the size filter panel.
        Steps.tap(list, R.id.ly4);
        View sizes = list.findViewById(R.id.building_area_view);
        Steps.tap(find(sizes, "70-90m²"));
        Steps.tap(sizes.findViewById(R.id.confirm));
        // Waiting for 徐汇一品 to disappear shows the filtered reload has arrived. With 70-90m²
        // chosen, 翠湖天地 stays listed and 徐汇一品 drops out.
        await(() -> !shows(list, "徐汇一品"));
        assertTrue(shows(list, "翠湖天地"));
    }

    @Test
    public void j24_pricePresetsAndTypedBoundsKeepTheirLabelledRangeAndBackClosesAPanel() throws Exception {
        Activity list = AppRun.open(tap(main(), R.id.main_me, R.id.new_house));
        View prices = list.findViewById(R.id.building_price_view);
        // Each row holds a price preset's label, a project that stays listed under it and a
        // project it removes; the removed one is awaited first so the previous filter's result is
        // in place.
        String[][] presets = {{"200万以下", "闵行新苑", "徐汇一品"}, {"200-300万", "徐汇一品", "闵行新苑"}};
        // Trace: "200万以下" keeps 闵行新苑 and drops 徐汇一品. "200-300万" then waits for 闵行新苑, still shown
        // from the first pass, and keeps 徐汇一品 while dropping 闵行新苑.
        for (String[] p : presets) {
            waitShows(list, p[2]);
            Steps.tap(list, R.id.ly2);
            Steps.tap(find(prices, p[0]));
            Steps.tap(prices.findViewById(R.id.confirm));
            await(() -> !shows(list, p[2]));
            assertTrue(p[0] + " lists " + p[1], shows(list, p[1]));
        }
        // a typed bound is in 万, as the presets' labels
        Steps.tap(list, R.id.ly2);
        ((EditText) prices.findViewById(R.id.max_price)).setText("200");
        // Confirms a typed upper bound of 200 with no lower bound.
        Steps.tap(prices.findViewById(R.id.confirm));
        await(() -> !shows(list, "徐汇一品"));
        // A typed maximum of 200 filters like the "200万以下" preset, dropping 徐汇一品 and keeping 闵行新苑.
        assertTrue("at most 200万 lists 闵行新苑", shows(list, "闵行新苑"));
        Steps.tap(list, R.id.ly4);
        Steps.tap(list.findViewById(R.id.building_area_view).findViewById(R.id.back));
        // The panel's back button hides the frame_bg overlay that covers the list while a panel is
        // open.
        assertFalse("back closes the size panel", list.findViewById(R.id.frame_bg).isShown());
    }

    @Test
    public void j25_detailShowsTheProjectAndCollects() throws Exception {
        Activity d = openDetail();
        waitShows(d, "未经官方认证，请联系我们");
        // The view count and the collect label come from the seeded project before the user acts.
        assertEquals("8", ((TextView) d.findViewById(R.id.see_number)).getText().toString());
        assertEquals("收藏", ((TextView) d.findViewById(R.id.focus_text)).getText().toString());
        d.findViewById(R.id.collection_btn).performClick();
        // Waits until the server store reports the collect_newbuild mark before waiting for the
        // label to change.
        await(() -> StubServer.store().marked("collect_newbuild", "1", "1"));
        waitShows(d, "已收藏");
        Steps.tap(d, R.id.text_rengzheng_ly);
        // The certification link starts the business-cooperation screen.
        assertEquals(BusinessCooperationActivity.class.getName(), AppRun.nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void j26_commentOnAProject() throws Exception {
        Activity d = openDetail();
        // A seeded comment shows that the comment block has loaded before its button is pressed.
        waitShows(d, "交通很方便");
        d.findViewById(R.id.build_view_comment).findViewById(R.id.write_comment).performClick();
        Activity reply = next(d);
        ((EditText) reply.findViewById(R.id.edt_pinglun)).setText("样板间不错");
        reply.findViewById(R.id.pinglun_confirm).performClick();
        // Exactly one new comment must be stored, which also shows that a single tap does not post
        // twice.
        await(() -> StubServer.store().where("newbuild_comment", "content", "样板间不错").size() == 1);
        // The comment is tied to project id 1, the project openDetail opens.
        assertEquals("1", Json.str(StubServer.store().where("newbuild_comment", "content", "样板间不错").get(0), "new_house_id"));
        Steps.tap(d.findViewById(R.id.build_view_comment).findViewById(R.id.see_more));
        Activity all = next(d);
        waitShows(all, "样板间不错");
        // The full comment list shows the signed-in user's name beside the new comment.
        assertTrue("the poster's name shows", shows(all, "小李"));
    }

    @Test
    public void j26_aReplyShowsItsOwnAuthor() throws Exception {
        Activity d = openDetail();
        waitShows(d, "交通很方便");
        // Presses the reply button in the row of the seeded comment.
        clickInRow(d, "交通很方便", R.id.reply);
        Activity reply = next(d);
        ((EditText) reply.findViewById(R.id.edt_pinglun)).setText("样板间在几楼");
        reply.findViewById(R.id.pinglun_confirm).performClick();
        await(() -> StubServer.store().where("newbuild_comment", "content", "样板间在几楼").size() == 1);
        Steps.tap(d.findViewById(R.id.build_view_comment).findViewById(R.id.see_more));
        Activity all = next(d);
        // A reply shows as "author:content", with the replier's name rather than the name of the
        // comment's poster.
        waitShows(all, "小李:样板间在几楼");
        assertFalse("the reply is not shown under the commenter's name", shows(all, "王顾问:样板间在几楼"));
    }

    @Test
    public void j27_contactACounselor() throws Exception {
        Activity d = openDetail();
        waitShows(d, "王顾问");
        d.findViewById(R.id.counselor_view).findViewById(R.id.see_more).performClick();
        Activity counselors = next(d);
        // The counselor list shows a consultation count from the seed.
        waitShows(counselors, "3人咨询过");
        // Presses the contact button in 王顾问's row, which starts the chat screen.
        clickInRow(counselors, "王顾问", R.id.confirm);
        Activity chat = next(counselors);
        waitShows(chat, "翠湖天地");
        ((EditText) chat.findViewById(R.id.message_edt)).setText("请问还有三房吗");
        chat.findViewById(R.id.message_send_text).performClick();
        await(() -> !StubServer.store().where("letter", "content", "请问还有三房吗").isEmpty());
        JsonObject letter = StubServer.store().where("letter", "content", "请问还有三房吗").get(0);
        // The letter goes from the signed-in uid 1 to uid 2.
        assertEquals("1", Json.str(letter, "from"));
        assertEquals("2", Json.str(letter, "to"));
        // the counselor has no mobile on record: the phone buttons do nothing
        Steps.tap(chat, R.id.phone_img);
        // No activity is started, so no dialer intent was sent.
        assertNull(AppRun.nextStarted(chat));
        Steps.tap(chat, R.id.counselor_name);
        Activity counselor = next(chat);
        waitShows(counselor, "王顾问");
        Steps.tap(counselor, R.id.on_phone);
        assertNull(AppRun.nextStarted(counselor));
        // The counselor's page stays open after the phone tap.
        assertFalse(counselor.isFinishing());
    }

    @Test
    public void j28_becomeACounselorOfAProject() throws Exception {
        MainActivity main = main();
        Activity in = AppRun.open(tap(main, R.id.main_me, R.id.counselor_in));
        ((android.widget.CheckBox) in.findViewById(R.id.check_xieyi)).setChecked(true);
        ((EditText) in.findViewById(R.id.edt_name)).setText("李顾问");
        ((EditText) in.findViewById(R.id.edt_work)).setText("销售经理");
        ((EditText) in.findViewById(R.id.edt_company_name)).setText("翠湖置业");
        ((RadioButton) in.findViewById(R.id.rb1)).performClick();
        in.findViewById(R.id.choose_new_build).performClick();
        // Runs the main looper for 100 ms so the project-choice dialog is showing before its
        // confirm button is looked up.
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirming the dialog without a change selects 翠湖天地.
        assertEquals("翠湖天地", ((TextView) in.findViewById(R.id.choose_new_build)).getText().toString());
        for (int img : new int[]{R.id.img1, R.id.img2, R.id.img3}) {
            in.findViewById(img).performClick();
            pickPicture();
        }
        // Each of the three image slots uploads one picture; the submit waits until the store
        // holds all three.
        await(() -> StubServer.store().all("picture").size() == 3);
        // Gives the screen a further 200 ms after the uploads are stored, before submitting.
        idle(200);
        in.findViewById(R.id.confirm).performClick();
        await(() -> !StubServer.store().where("counselor", "realname", "李顾问").isEmpty());
        JsonObject counselor = StubServer.store().where("counselor", "realname", "李顾问").get(0);
        // The counselor row links the chosen project id 1 and the signed-in uid 1.
        assertEquals("1", Json.str(counselor, "new_house_id"));
        assertEquals("1", Json.str(counselor, "uid"));
        // The form closes itself and starts the success screen.
        await(in::isFinishing);
        assertEquals(CounselorJoinSuccessActivity.class.getName(), AppRun.nextStarted(in).getComponent().getClassName());
    }

    @Test
    public void j29_publishANewBuildProject() throws Exception {
        Activity entry = AppRun.open(tap(main(), R.id.main_me, R.id.fabu_house));
        // The sixth entry starts the multi-step publish flow. Each step's confirm starts the next
        // screen, in the order oneA, oneB, oneC, twoA, twoB, twoC.
        Steps.tap(entry.findViewById(R.id.entry_view6).findViewById(R.id.item_back));
        Activity oneA = next(entry);
        waitShows(oneA, "住宅");
        ((EditText) oneA.findViewById(R.id.edt_name)).setText("滨江一号");
        ((EditText) oneA.findViewById(R.id.edt_price_min)).setText("8");
        ((EditText) oneA.findViewById(R.id.edt_build_address)).setText("滨江大道1号");
        // The city and property-right pickers are each confirmed as shown, so their default
        // choices are the ones stored.
        for (int picker : new int[]{R.id.sel_city, R.id.sel_chanquan}) {
            Steps.tap(oneA.findViewById(picker));
            // The picker's confirm button is looked up in the whole window, not in a fixed view.
            Steps.tap(find(oneA.getWindow().getDecorView(), "确定"));
        }
        clickRow(oneA, "公寓");
        clickRow(oneA, "在售");
        Steps.tap(oneA.findViewById(R.id.confirm));
        Activity oneB = next(oneA);
        ((EditText) oneB.findViewById(R.id.edt_traffic)).setText("地铁2号线");
        Steps.tap(oneB.findViewById(R.id.confirm));
        Activity oneC = next(oneB);
        Steps.tap(oneC.findViewById(R.id.cover_img));
        pickPicture();
        // The delete mark on the cover appears once the picked picture has been uploaded, so
        // confirming before then would leave no cover.
        await(() -> oneC.findViewById(R.id.cover_del).getVisibility() == android.view.View.VISIBLE);
        Steps.tap(oneC.findViewById(R.id.confirm));
        Activity twoA = next(oneC);
        ((EditText) twoA.findViewById(R.id.edt1)).setText("售楼处自销");
        Steps.tap(twoA.findViewById(R.id.confirm));
        Activity twoB = next(twoA);
        // This step is confirmed with no input.
        Steps.tap(twoB.findViewById(R.id.confirm));
        Activity twoC = next(twoB);
        ((EditText) twoC.findViewById(R.id.edt1)).setText("021-12345678");
        ((EditText) twoC.findViewById(R.id.recycle_c1).findViewById(R.id.edt)).setText("售楼处三楼");
        Steps.tap(twoC.findViewById(R.id.confirm));
        await(() -> !StubServer.store().where("newbuild", "name", "滨江一号").isEmpty());
        JsonObject build = StubServer.store().where("newbuild", "name", "滨江一号").get(0);
        // Each pair is {column, expected value} for the stored project. Picker defaults give 上海市
        // and 黄浦区 and 40年, the 公寓 row is stored as property 2, and the typed texts are stored
        // unchanged.
        for (String[] field : new String[][]{{"uid", "1"}, {"province", "上海市"}, {"city", "上海市"}, {"district", "黄浦区"},
                {"property", "2"}, {"property_right", "40年"}, {"build_status", "在售"}, {"unit_price", "8"}, {"address", "滨江大道1号"},
                {"traffic", "地铁2号线"}, {"self_sale", "售楼处自销"}, {"scene_mobile", "021-12345678"}}) {
            assertEquals(field[0], field[1], Json.str(build, field[0]));
        }
        // The cover is the path of the only picture uploaded in this test.
        assertEquals(Json.str(StubServer.store().all("picture").get(0), "path"), Json.str(build, "cover_img"));
        // The on-site address is stored as a JSON array string holding the typed text.
        assertEquals("[\"售楼处三楼\"]", Json.str(build, "scene"));
        await(twoC::isFinishing);
        // After the last step's submission, the screen finishes and starts the success screen.
        assertEquals(AddNewBuildSuccessActivity.class.getName(), AppRun.nextStarted(twoC).getComponent().getClassName());
    }

    @Test
    public void j30_lookUpASubscriptionScore() throws Exception {
        MainActivity main = main();
        Activity search = AppRun.open(tap(main, R.id.main_task, R.id.new_build_score));
        // Picks one radio option in each of the four groups.
        for (int choice : new int[]{R.id.rg1_bt1, R.id.rg2_bt1, R.id.rg3_bt2, R.id.rg4_bt3}) {
            ((RadioButton) search.findViewById(choice)).setChecked(true);
        }
        ((EditText) search.findViewById(R.id.edt_num)).setText("0.2");
        ((EditText) search.findViewById(R.id.edt_month)).setText("100");
        // A valid search closes the form and starts the score screen.
        search.findViewById(R.id.confirm).performClick();
        await(search::isFinishing);
        NewBuildScoreActivity score = AppRun.open(AppRun.nextStarted(search));
        // 10 + 10 + 5 + 0 + min(0.2 x 100, 24)
        assertEquals("45.0分", ((TextView) score.findViewById(R.id.score_text)).getText().toString());
        // A score of 45 falls in the band labelled 40分以上.
        waitShows(score, "40分以上");
    }

    @Test
    public void j30_socialInsuranceFactorAbove024IsRefused() throws Exception {
        Activity search = AppRun.open(tap(main(), R.id.main_task, R.id.new_build_score));
        for (int choice : new int[]{R.id.rg1_bt1, R.id.rg2_bt1, R.id.rg3_bt2, R.id.rg4_bt3}) {
            ((RadioButton) search.findViewById(choice)).setChecked(true);
        }
        ((EditText) search.findViewById(R.id.edt_num)).setText("0.3");
        ((EditText) search.findViewById(R.id.edt_month)).setText("100");
        search.findViewById(R.id.confirm).performClick();
        // There is no state to poll for, so the looper is run for 300 ms before the toast is read.
        idle(300);
        // 0.3 is above the 0.24 limit on the factor, so the search is refused with a toast and the
        // form stays open.
        assertEquals("社保缴纳系数不能大于0.24", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    /**
     * Opens the new-build list from the Me tab, taps the 翠湖天地 row and returns the detail screen it
     * starts.
     */
    private Activity openDetail() throws Exception {
        MainActivity main = main();
        Activity list = AppRun.open(tap(main, R.id.main_me, R.id.new_house));
        clickRow(list, "翠湖天地");
        return next(list);
    }
}
