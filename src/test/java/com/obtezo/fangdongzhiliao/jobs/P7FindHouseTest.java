/*
 * Exercises the find-house side of the app under Robolectric against a StubServer loaded from
 * p7-find.json: browsing and filtering rent- and buy-seeking requests, collecting one, posting,
 * editing and taking down the user's own requests, and the favourites and footprints screens.
 * Tests that act as a user sign in as user 1 themselves, one checks a guest instead, and each then
 * checks the store's find, collect_find and collect_house records. Helpers cover repeated
 * gestures: popup taps options in the latest pop-up window, pick confirms a wheel picker,
 * pickPlace hands a map choice back to the form, and seekerForm opens one of the two posting
 * forms. A ContentProvider answering the media query with no rows checks that the album closes its
 * cursor.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment.RentCollectFragment;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment.SellCollectFragment;
import com.obtezo.fangdongzhiliao.business.newsell.lib.WheelView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.velvanor.ylframework.gallery.Controller.GalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** P7 find-house requests, favourites and footprints: J38-J43. */
@RunWith(RobolectricTestRunner.class)
public class P7FindHouseTest {

    @Before
    public void setUp() throws Exception {
        // No sign-in here, since one test must run as a guest.
        Steps.start("p7-find.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void j38_browseRentSeekingRequestsAndCollectOne() throws Exception {
        signIn(1, "小李");
        MainActivity main = main();
        // a sell-tab banner opens route 112
        ActivityNavigator.openRoute(main, "112", "", "1");
        Activity list = next(main);
        waitShows(list, "求整租 徐汇两室");
        assertTrue(shows(list, "求合租 静安一间"));
        assertFalse("a buy-seeking request is not in the rent-seeking list", shows(list, "求购 陆家嘴三房"));
        // 2室, then 0-10000 元 (the right thumb dragged from the end to the middle), then 价格↑ in the sort pop-up
        Steps.tap(list, R.id.text_house_type);
        // 2室 and confirm drop the shared-room request and bring in 滨江.
        popup(R.id.houseType2, R.id.rent_type_confirm);
        await(() -> !shows(list, "求合租 静安一间") && shows(list, "求整租 滨江两室"));
        Steps.tap(list, R.id.text_price);
        // The price range is set by dragging the seekbar's right thumb.
        View bar = popup().findViewById(R.id.seekbar);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state: the
            // press lands at the bar's right end and the move and release at its middle, e.g. 600
            // then 300 px on a 600 px bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? bar.getWidth() : bar.getWidth() / 2f, 10, 0));
        }
        popup(R.id.rent_price_confirm);
        // 滨江 is over the new price limit, so it leaves the list.
        await(() -> !shows(list, "求整租 滨江两室"));
        Steps.tap(list, R.id.text_sort);
        // pop_sort_4 is 价格↑, so the cheaper 徐汇 request must come above 漕河泾.
        popup(R.id.pop_sort_4, R.id.sort_confirm);
        await(() -> order(list, "求整租 徐汇两室", "求整租 漕河泾两室"));
        assertFalse(shows(list, "求合租 静安一间"));
        // the row's tap target (item) lies beside the texts in the screen's stand-in layout
        clickInRow(list, "求整租 徐汇两室", R.id.item);
        Activity detail = next(list);
        waitShows(detail, "希望近地铁");
        assertTrue(shows(detail, "6000元/月"));
        detail.findViewById(R.id.fav_text).performClick();
        // marked("collect_find", "1", "8") is true once user 1's collect of request 8 is stored.
        await(() -> StubServer.store().marked("collect_find", "1", "8"));
        assertTrue(((android.widget.CompoundButton) detail.findViewById(R.id.fav_text)).isChecked());
    }

    /** The user taps these options of the pop-up that shows, one after the other; returns the pop-up's view. */
    private static View popup(int... options) throws Exception {
        // Only the latest pop-up window is searched, so this must run right after the tap that
        // opened it.
        View shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int option : options) Steps.tap(shown.findViewById(option));
        return shown;
    }

    /** Whether the screen shows both texts, the first above the second. */
    private static boolean order(Activity a, String first, String second) {
        // The second text must already be shown, so a list still loading gives false.
        if (!shows(a, second)) return false;
        String shown = AppRun.dump(a.getWindow().getDecorView());
        // A missing first text gives index -1 and thus false; otherwise the first occurrences in
        // the dump are compared.
        return shown.indexOf(first) >= 0 && shown.indexOf(first) < shown.indexOf(second);
    }

    @Test
    public void j38_aGuestIsAskedToSignInBeforeCollecting() throws Exception {
        MainActivity main = main();
        ActivityNavigator.openRoute(main, "112", "", "1");
        Activity list = next(main);
        clickInRow(list, "求整租 徐汇两室", R.id.item);
        Activity detail = next(list);
        waitShows(detail, "希望近地铁");
        detail.findViewById(R.id.fav_text).performClick();
        idle(200);
        // A guest's collect tap brings up a sign-in dialog instead of sending anything.
        assertTrue(AppRun.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未登录，请先登录"));
        // User 1 is checked so the guest's tap could not have been stored under that user.
        assertTrue(StubServer.store().targets("collect_find", "1").isEmpty());
    }

    @Test
    public void j39_browseBuySeekingRequestsAndOpenOne() throws Exception {
        signIn(1, "小李");
        MainActivity main = main();
        // route 111 (banners, hub) opens the buy-seeking list
        ActivityNavigator.openRoute(main, "111", "", "1");
        Activity list = next(main);
        waitShows(list, "求购 陆家嘴三房");
        // The buy-seeking list shows the budget range in 万.
        assertTrue(shows(list, "300 - 400"));
        assertTrue(shows(list, "求购 浦东两房 自住"));
        assertFalse("a rent-seeking request is not in the buy-seeking list", shows(list, "求整租 徐汇两室"));
        // 面积↑ in the sort pop-up puts the 70-90㎡ request above the 100-120㎡ one
        Steps.tap(list.findViewById(R.id.text_sort));
        // pop_sort_6 is 面积↑ and is tapped without a confirm button.
        Steps.tap(list.findViewById(R.id.pop_sort_6));
        await(() -> order(list, "求购 陆家嘴三房", "求购 浦东两房 自住"));
        // the area filter 60-80㎡ keeps the 70-90㎡ request and drops the 100-120㎡ one
        Steps.tap(list.findViewById(R.id.text_area));
        ((EditText) list.findViewById(R.id.pop_area_low)).setText("60");
        ((EditText) list.findViewById(R.id.pop_area_high)).setText("80");
        Steps.tap(list.findViewById(R.id.area_confirm));
        // The 100-120㎡ request falls outside 60-80㎡ and leaves the list.
        await(() -> !shows(list, "求购 浦东两房 自住"));
        clickInRow(list, "求购 陆家嘴三房", R.id.item);
        Activity detail = next(list);
        waitShows(detail, "预算充足，全款");
        // The detail shows the room layout and the area range of the request.
        assertTrue(shows(detail, "2室1厅1卫"));
        assertTrue(shows(detail, "70-90㎡"));
    }

    /**
     * The user opens a picker field (a tap a while after the last: the rent-seeking form drops taps under 800 ms apart)
     * and confirms it, its first wheel turned to this item (-1: as it opens).
     */
    private static void pick(Activity form, int field, int item) throws Exception {
        Steps.tap(form.findViewById(field));
        // the picker's bar (cancel, submit, title) over its wheels
        ViewGroup bar = (ViewGroup) find(form.getWindow().getDecorView(), "取消").getParent();
        // The wheels are the second child of the bar's parent.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(1);
        // An item of -1 leaves the first wheel where it opened.
        if (item >= 0) ((WheelView) wheels.getChildAt(0)).setCurrentItem(item);
        find(bar, "确定").performClick();
        // The short idle spaces this tap from the next field's tap.
        idle(100);
    }

    @Test
    public void j40_editMyRentSeekingRequest() throws Exception {
        signIn(1, "小李");
        // Counting first lets the end check that the edit did not add a request.
        int requests = StubServer.store().all("find").size();
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        // Each ly_xiugai or ly_xiajia tap in this file comes after ly_state on the same row.
        clickInRow(mine, "求合租 静安一间", R.id.ly_state);
        clickInRow(mine, "求合租 静安一间", R.id.ly_xiugai);
        Activity edit = next(mine);
        waitShows(edit, "静安寺");
        android.widget.EditText title = edit.findViewById(R.id.edt_find_house_title);
        assertEquals("求合租 静安一间", title.getText().toString());
        title.setText("求合租 静安一间 可养猫");
        edit.findViewById(R.id.confirm_btn).performClick();
        await(() -> "求合租 静安一间 可养猫".equals(Json.str(StubServer.store().get("find", "9"), "title")));
        // The budget was not edited, so request 9 keeps 3000.
        assertEquals("3000", Json.str(StubServer.store().get("find", "9"), "budget"));
        assertEquals("an edit posts no new request", requests, StubServer.store().all("find").size());
    }

    @Test
    public void j40_editARequestWithAVoiceNoteAndTheLastHouseType() throws Exception {
        signIn(1, "小李");
        // the request was posted with a 12-second voice note, and its house type is the 15th (and last) one
        JsonObject request = StubServer.store().get("find", "9");
        // The voice fields are set before the edit form loads request 9.
        request.addProperty("voice", "https://www.app.example/upload/voice_9.mp4");
        request.addProperty("voice_duration", "12");
        // The house type is stored as the number 15, the last item on the form's list.
        request.addProperty("house_type", 15);
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        clickInRow(mine, "求合租 静安一间", R.id.ly_state);
        clickInRow(mine, "求合租 静安一间", R.id.ly_xiugai);
        Activity edit = next(mine);
        waitShows(edit, "静安寺");
        // the voice note shows, to be played or deleted
        waitShows(edit, "12″");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ly_luyin_my).getVisibility());
    }

    @Test
    public void j41_j40_postABuySeekingThenARentSeekingRequest() throws Exception {
        signIn(1, "小李");
        // New requests are expected at the end of the list, so the first one posted is read at
        // index requests and the second at requests + 1.
        int requests = StubServer.store().all("find").size();
        MainActivity main = main();
        Activity form = seekerForm(main, R.id.img2);
        // A null place confirms the address the map opened on.
        pickPlace(form, R.id.first_house_location, null);
        pickPlace(form, R.id.second_house_location, "新天地");
        // Ticking 2号线 is what fills subway_show.
        clickRow(form, "2号线");
        ((EditText) form.findViewById(R.id.nearBy)).setText("3");
        ((EditText) form.findViewById(R.id.price_low)).setText("300");
        ((EditText) form.findViewById(R.id.price_high)).setText("450");
        ((EditText) form.findViewById(R.id.area_low)).setText("80");
        ((EditText) form.findViewById(R.id.area_high)).setText("100");
        // the user turns the room wheel to 2室
        for (int field : new int[]{R.id.house_type, R.id.room_type, R.id.house_fc, R.id.house_cq}) pick(form, field, field == R.id.room_type ? 1 : -1);
        ((EditText) form.findViewById(R.id.edt_find_house_title)).setText("求购黄浦三房");
        ((EditText) form.findViewById(R.id.edt_find_house_desc)).setText("近地铁，学区优先");
        GridView pictures = form.findViewById(R.id.image_grid);
        shadowOf(pictures).performItemClick(0);
        // The gallery intent started by the add cell is taken off the queue before a picture is
        // picked.
        AppRun.nextStarted(form); // the gallery the add cell opened
        pickPicture();
        // Two grid items means the picked picture plus the add cell.
        await(() -> pictures.getAdapter().getCount() == 2);
        form.findViewById(R.id.confirm).performClick();
        await(() -> StubServer.store().all("find").size() == requests + 1);
        JsonObject posted = StubServer.store().all("find").get(requests);
        assertEquals("2", Json.str(posted, "flag"));
        assertEquals("1", Json.str(posted, "uid"));
        assertEquals("求购黄浦三房", Json.str(posted, "title"));
        assertEquals("上海市黄浦区人民大道", Json.str(posted, "address"));
        assertEquals("黄浦区", Json.str(posted, "region"));
        assertEquals("上海市黄浦区马当路", Json.str(posted, "address2"));
        assertEquals("2号线", Json.str(posted, "subway_show"));
        // Budgets are typed in 万: 300 and 450 become 3000000 and 4500000.
        assertEquals("3000000", Json.str(posted, "budget_saleL"));
        assertEquals("4500000", Json.str(posted, "budget_saleH"));
        assertEquals("2", Json.str(posted, "room_sale"));
        List<JsonObject> uploads = StubServer.store().all("picture");
        // pics must be the path of the last uploaded picture.
        assertEquals(Json.str(uploads.get(uploads.size() - 1), "path"), Json.str(posted, "pics"));
        Activity done = next(form);
        // Posting closes the form and opens the notice that the request awaits review.
        assertTrue(form.isFinishing());
        waitShows(done, "信息将会被人工审核后上线");
        // then a rent-seeking one (J40): a second new request, not an overwrite of the first
        form = seekerForm(main, R.id.img1);
        pickPlace(form, R.id.house_location, "新天地");
        clickRow(form, "2号线");
        // rg_btn2 picks the rent kind before the pickers that follow.
        form.findViewById(R.id.rg_btn2).performClick();
        pick(form, R.id.house_type, 1);
        pick(form, R.id.room_num, -1);
        pick(form, R.id.how_long, 1);
        pick(form, R.id.my_sex, -1);
        pick(form, R.id.roomie_sex, -1);
        // The check-in date dialog is accepted with its positive button.
        Steps.tap(form.findViewById(R.id.check_in_time));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.edit_price)).setText("4500");
        ((EditText) form.findViewById(R.id.edt_find_house_title)).setText("求合租 新天地一间");
        ((EditText) form.findViewById(R.id.edt_find_house_desc)).setText("安静，不吸烟");
        Steps.tap(form.findViewById(R.id.confirm_btn));
        // A second new record proves the rent-seeking post did not overwrite the buy-seeking one.
        await(() -> StubServer.store().all("find").size() == requests + 2);
        posted = StubServer.store().all("find").get(requests + 1);
        assertEquals("1", Json.str(posted, "flag"));
        assertEquals("黄浦区", Json.str(posted, "region"));
        assertEquals("2号线", Json.str(posted, "subway_show"));
        // Stations near the picked place, such as 人民广场, are stored with the request.
        assertTrue(Json.str(posted, "stations").contains("人民广场"));
        waitShows(next(form), "信息将会被人工审核后上线");
        Activity mine = AppRun.open(tap(main, R.id.main_me, R.id.my_find_btn));
        waitShows(mine, "求购黄浦三房");
        waitShows(mine, "求合租 新天地一间");
        // New requests show as 审核中 in the user's list.
        assertTrue("a new request waits for review", shows(mine, "审核中"));
    }

    /** The user taps a location field and, in the map screen it opens, confirms the address shown or a nearby place. */
    private static void pickPlace(Activity form, int field, String place) throws Exception {
        Steps.tap(form.findViewById(field));
        // The map screen is a separate activity; its intent is taken so its result can be passed
        // back below.
        Intent asked = AppRun.nextStarted(form);
        Activity map = AppRun.open(asked);
        // Waiting for 人民广场 makes sure the map's places have loaded before one is clicked.
        waitShows(map, "人民广场");
        if (place != null) clickRow(map, place);
        map.findViewById(R.id.confirm_btn).performClick();
        // The map's result code and intent are delivered to the form by hand, because the two
        // activities were opened separately.
        shadowOf(form).receiveResult(asked, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle(100);
    }

    @Test
    public void j41_editMyBuySeekingRequest() throws Exception {
        signIn(1, "小李");
        int requests = StubServer.store().all("find").size();
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        clickInRow(mine, "求购 浦东两房 自住", R.id.ly_state);
        clickInRow(mine, "求购 浦东两房 自住", R.id.ly_xiugai);
        Activity edit = next(mine);
        waitShows(edit, "陆家嘴");
        android.widget.EditText low = edit.findViewById(R.id.price_low);
        assertEquals("300", low.getText().toString());
        low.setText("280");
        edit.findViewById(R.id.confirm).performClick();
        // 280 in 万 is expected as 2800000, while the untouched high end stays 4000000.
        await(() -> "2800000".equals(Json.str(StubServer.store().get("find", "11"), "budget_saleL")));
        assertEquals("4000000", Json.str(StubServer.store().get("find", "11"), "budget_saleH"));
        assertEquals("陆家嘴", Json.str(StubServer.store().get("find", "11"), "address2"));
        // the ticks stand as the request had them: an elevator, no parking space
        assertEquals("1", Json.str(StubServer.store().get("find", "11"), "elevator_sale"));
        assertEquals("0", Json.str(StubServer.store().get("find", "11"), "car_sale"));
        assertEquals("an edit posts no new request", requests, StubServer.store().all("find").size());
    }

    @Test
    public void j42_myRequestsAndTakingOneDown() throws Exception {
        signIn(1, "小李");
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        waitShows(mine, "求合租 静安一间");
        assertFalse("another user's request is not mine", shows(mine, "求整租 徐汇两室"));
        // sharing a listed rent-seeking request opens its poster
        clickInRow(mine, "求合租 静安一间", R.id.share_btn);
        // Sharing opens a poster that shows the monthly budget.
        waitShows(next(mine), "3000元/月");
        clickInRow(mine, "求合租 静安一间", R.id.ly_state);
        clickInRow(mine, "求合租 静安一间", R.id.ly_xiajia);
        // is_up "2" is the stored sign that request 9 was taken down.
        await(() -> "2".equals(Json.str(StubServer.store().get("find", "9"), "is_up")));
        waitShows(mine, "已下架");
    }

    @Test
    public void j42_myBuySeekingRequestShowsTheHouseTypeItWasPostedWith() throws Exception {
        signIn(1, "小李");
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        // the buy-seeking form posts its house type as type_sale (1: 公寓), and no house_type
        clickInRow(mine, "求购 浦东两房 自住", R.id.item);
        Activity detail = next(mine);
        waitShows(detail, "全款，急");
        // type_sale 1 must show as 公寓 on the detail.
        assertEquals("公寓", ((TextView) detail.findViewById(R.id.want_type)).getText().toString());
    }

    @Test
    public void j43_favouritesAndFootprints() throws Exception {
        signIn(1, "小李");
        // Each toggle stores a collect for user 1: request 8, then houses 5 and 6.
        StubServer.store().toggle("collect_find", "1", "8");
        StubServer.store().toggle("collect_house", "1", "5");
        StubServer.store().toggle("collect_house", "1", "6");
        MainActivity main = main();
        Activity collect = AppRun.open(tap(main, R.id.main_me, R.id.focus_btn));
        waitShows(collect, "求整租 徐汇两室");
        waitShows(collect, "翠湖小区 三室两厅");
        waitShows(collect, "梅园新村 一室户");
        // Request 9 was not collected, so it must not appear.
        assertFalse(shows(collect, "求合租 静安一间"));
        // the sale tab (二手房) holds the house for sale, the rent tab (租房) the one for rent
        for (Fragment tab : ((FragmentActivity) collect).getSupportFragmentManager().getFragments()) {
            // Each tab's own view is dumped, so a house shown on the wrong tab fails.
            if (tab instanceof SellCollectFragment) assertFalse(AppRun.dump(tab.getView()).contains("梅园新村 一室户"));
            if (tab instanceof RentCollectFragment) assertFalse(AppRun.dump(tab.getView()).contains("翠湖小区 三室两厅"));
        }
        Activity feet = AppRun.open(tap(main, R.id.main_me, R.id.my_feet_btn));
        waitShows(feet, "翠湖小区 三室两厅");
        // Footprints show house 5 with its price in 万.
        assertTrue(shows(feet, "125万"));
    }

    /** The album a request's picture is picked from, on a phone with no pictures: it lets the media store's rows go. */
    @Test
    public void j40_albumWithNoPicturesClosesItsQuery() throws Exception {
        // The provider is registered under the "media" authority, so the gallery's query reaches
        // it.
        Robolectric.setupContentProvider(NoPictures.class, "media");
        AppRun.open(GalleryActivity.class);
        // The gallery must have closed the empty cursor the provider handed it.
        assertTrue(NoPictures.rows.isClosed());
    }

    public static class NoPictures extends ContentProvider {
        /**
         * Each query replaces this field, so the check reads the cursor from the last query.
         */
        static MatrixCursor rows;
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with an empty cursor having the requested columns.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return rows = new MatrixCursor(columns); }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Me, publish, the find-house card (EntryCardView 2) opened, then one of its two forms (img1 rent-seeking, img2 buy-seeking). */
    private static Activity seekerForm(MainActivity main, int form) throws Exception {
        Activity entry = AppRun.open(tap(main, R.id.main_me, R.id.fabu_house));
        View seeker = entry.findViewById(R.id.entry_view2);
        // item_back on the find-house card must be tapped before its img1 and img2 choices can be
        // used.
        seeker.findViewById(R.id.item_back).performClick();
        // The short idle lets the card show its choices before one is tapped.
        idle(100);
        seeker.findViewById(form).performClick();
        return next(entry);
    }
}
