/*
 * Drives the listing detail, its visit history and map, listing comments, replies and news
 * comments through the real activities under Robolectric, with StubServer answering every request.
 * Each test starts the server from houses.json with user 1 signed in. The helpers tapRow and
 * openDetail give each test the same entry: open MainActivity, wait for the community row, tap a
 * part of it, and open the intent it started. Results are checked on screen with Steps.waitShows,
 * or in StubServer.store(), which AppRun.waitFor polls because the app's requests finish
 * asynchronously.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.activity.CommentActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.BrowseHistoryActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.MapLocationActivity;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.NewHouseDetailsActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.mainnews.activity.InformationDetailNewActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** P4: listing detail (J19), its visit history (J20), comments (J21), replies (J22), news comments (J23). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Steps.TALL_SCREEN)
public class P4DetailCommentsTest {

    @Before
    public void setUp() throws Exception {
        // The fixture is loaded before sign-in, and user 1 is the uid that the collect, like and
        // comment assertions below expect to find in the store.
        Steps.start("houses.json");
        Steps.signIn(1, "13800000001", "小王");
    }

    @After
    public void tearDown() {
        // Pairs with the start in setUp, so every test runs against a server of its own.
        StubServer.stop();
    }

    /** The sale tab's row of this community, tapped on the given part of it. */
    private static MainActivity tapRow(String community, int part) throws Exception {
        // The part is looked up by id anywhere under the decor view. The community name only
        // serves as the wait for the list to load.
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.waitShows(main, community);
        Steps.tap(Steps.find(main.getWindow().getDecorView(), part));
        return main;
    }

    private static NewHouseDetailsActivity openDetail() throws Exception {
        MainActivity main = tapRow("浦东新苑", R.id.list_sell_item);
        // Build id 13 is the house that the later collect and comment assertions name, so this
        // check ties the tapped row to those records.
        Intent next = AppRun.nextStarted(main);
        assertEquals("13", next.getStringExtra("build_id"));
        NewHouseDetailsActivity detail = AppRun.open(next);
        // The address is the sign that the detail's data has arrived, not only its layout.
        Steps.waitShows(detail, "浦东新区世纪大道3号");
        return detail;
    }

    /** The titles of the markers on the detail's map: the house, then the nearby places found. */
    private static String markers(NewHouseDetailsActivity detail) {
        StringBuilder titles = new StringBuilder();
        // Markers are read in map order and each title is followed by ';'. The house plus one
        // school gives "浦东新苑;浦东小学;", trailing separator included.
        for (Marker m : ((MapView) detail.findViewById(R.id.map_location)).getMap().getMarkers()) {
            titles.append(m.getTitle()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void j19_detailShowsHouseNearbyPlacesAndCollects() throws Exception {
        NewHouseDetailsActivity detail = openDetail();
        // Both category taps search inside the rg group, so only the tab text has to match.
        Steps.tap(JobScreens.find(detail.findViewById(R.id.rg), "学校"));
        AppRun.waitFor(() -> markers(detail).equals("浦东新苑;浦东小学;"), 5000);
        Steps.tap(JobScreens.find(detail.findViewById(R.id.rg), "交通"));
        // The check is equality, not containment, so a school marker left over from the previous
        // tab makes this wait time out.
        AppRun.waitFor(() -> markers(detail).equals("浦东新苑;世纪大道站;"), 5000);

        Steps.tap(detail, R.id.fav_text);
        // marked(kind, user, target) means user 1 has collected house 13 on the server side, not
        // merely that the label changed.
        AppRun.waitFor(() -> StubServer.store().marked("collect_house", "1", "13"), 5000);
        Steps.waitShows(detail, "已收藏");
        NewHouseDetailsActivity again = AppRun.open(detail.getIntent()); // the row tapped again
        Steps.waitShows(again, "已收藏");

        // a house for sale shows no rent field, and one for rent (the rent tab's row) no sale field; isShown checks every parent
        assertFalse(detail.findViewById(R.id.monthly).isShown());
        // the rental has in-room furniture only: it shows under 独用配套, and no shared group
        StubServer.store().get("house", "10").add("room_furniture_array",
                new JsonParser().parse("[{\"id\":\"21\",\"name\":\"双人床\",\"url\":\"\",\"status\":\"1\"}]"));
        // The store is edited before the main screen opens, so the rental's detail request reads
        // the added room_furniture_array.
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(main, R.id.rent_house);
        // clickInRow taps the list_sell_item inside the row that shows 长宁小屋, on the rent tab
        // chosen just above.
        JobScreens.clickInRow(main, "长宁小屋", R.id.list_sell_item);
        NewHouseDetailsActivity rent = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(rent, "长宁区愚园路10号");
        assertTrue(rent.findViewById(R.id.monthly).isShown());
        assertFalse(rent.findViewById(R.id.sale_price).isShown());
        Steps.waitShows(rent, "独用配套");
        assertTrue(Steps.shows(rent, "双人床"));
        // This absence check only counts because the waitShows above has already rendered the
        // furniture section.
        assertFalse(Steps.shows(rent, "公共配套"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void j19_onAPhoneTheDetailScrollsItsPrivateMessageOnScreen() throws Exception {
        NewHouseDetailsActivity detail = openDetail();
        // The density turns dp into the pixels that getHeight reports. On this 360x640dp screen,
        // 100 dp is 100 × density px.
        float dp = detail.getResources().getDisplayMetrics().density;
        // the house's photo banner (the first banner of the screen) and the map of its nearby places have room
        assertTrue(detail.findViewById(R.id.banner).getHeight() >= 100 * dp);
        assertTrue(detail.findViewById(R.id.map_location).getHeight() >= 150 * dp);
        // The last step passes once Steps.scrollOn can bring sixin_details onto the short screen.
        Steps.scrollOn(detail.findViewById(R.id.sixin_details));
    }

    @Test
    public void j20_visitHistoryListsVisitors() throws Exception {
        NewHouseDetailsActivity detail = openDetail();
        // Scoping the search to R.id.history picks that section's more, rather than the first view
        // with that id in the window.
        Steps.tap(Steps.find(detail.findViewById(R.id.history), R.id.more));
        BrowseHistoryActivity history = AppRun.open(AppRun.nextStarted(detail));
        Steps.waitShows(history, "老李 浏览了该房源");
    }

    @Test
    public void j20_mapShowsHouseLocation() throws Exception {
        NewHouseDetailsActivity detail = openDetail();
        Steps.tap(Steps.find(detail.getWindow().getDecorView(), R.id.map_layout));
        MapLocationActivity map = AppRun.open(AppRun.nextStarted(detail));
        // Marker 0 is taken as the house, the same order that markers() relies on in the detail.
        Marker house = ((MapView) map.findViewById(R.id.map_location)).getMap().getMarkers().get(0);
        assertEquals("浦东新苑", house.getTitle());
        // The 1e-6 tolerance compares the double latitude with the fixture's 31.23 without exact
        // float equality.
        assertEquals(31.23, house.getPosition().latitude, 1e-6);
    }

    @Test
    public void j21_commentOnListing() throws Exception {
        // The row's pinglun part opens the comment list directly, skipping the detail screen.
        MainActivity main = tapRow("浦东新苑", R.id.pinglun);
        CommentActivity comments = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(comments, "房子不错");

        Steps.tap(comments, R.id.pinglun);
        // On CommentActivity the same pinglun id opens the writing screen, whose class is never
        // named, so it is held as a plain Activity.
        android.app.Activity reply = AppRun.open(AppRun.nextStarted(comments));
        ((EditText) reply.findViewById(R.id.edt_pinglun)).setText("还能再便宜吗");
        Steps.tap(reply, R.id.pinglun_confirm);
        // The poll waits until a comment with this exact content exists, then reads that first
        // match for its build and user.
        AppRun.waitFor(() -> !StubServer.store().where("comment", "content", "还能再便宜吗").isEmpty(), 5000);
        JsonObject posted = StubServer.store().where("comment", "content", "还能再便宜吗").get(0);
        assertEquals("13", Json.str(posted, "build_id"));
        assertEquals("1", Json.str(posted, "uid"));
    }

    @Test
    public void j21_guestIsAskedToSignInBeforeCommenting() throws Exception {
        // With isLogin false, the tap must neither start an activity (assertNull) nor reach the
        // comment list, but raise the sign-in dialog.
        SharedPrefs.put("isLogin", false);
        MainActivity main = tapRow("浦东新苑", R.id.pinglun);
        assertNull(AppRun.nextStarted(main));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登录，请先登录", Shadows.shadowOf(prompt).getMessage().toString());
    }

    @Test
    public void j21_signedInUserLikesAComment() throws Exception {
        MainActivity main = tapRow("浦东新苑", R.id.pinglun);
        CommentActivity comments = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(comments, "房子不错");
        Steps.tap(Steps.find(comments.getWindow().getDecorView(), R.id.item_comment_like));
        // 31 is the fixture comment that shows 房子不错. j22's reply carries the same id as its pid.
        AppRun.waitFor(() -> StubServer.store().marked("like_comment", "1", "31"), 5000);

        // the comment's own page takes the like back
        Steps.tap(Steps.find(comments.getWindow().getDecorView(), R.id.layout_comment_item));
        // The comment's own page is a second like button for the same comment, so tapping it
        // clears the mark that the list set.
        android.app.Activity comment = AppRun.open(AppRun.nextStarted(comments));
        Steps.waitShows(comment, "房子不错");
        Steps.tap(comment, R.id.item_comment_like);
        AppRun.waitFor(() -> !StubServer.store().marked("like_comment", "1", "31"), 5000);
    }

    @Test
    public void j22_replyToComment() throws Exception {
        MainActivity main = tapRow("浦东新苑", R.id.pinglun);
        CommentActivity comments = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(comments, "房子不错");
        Steps.tap(Steps.find(comments.getWindow().getDecorView(), R.id.item_comment_reply));
        android.app.Activity reply = AppRun.open(AppRun.nextStarted(comments));
        ((EditText) reply.findViewById(R.id.edt_pinglun)).setText("同意楼上");
        Steps.tap(reply, R.id.pinglun_confirm);
        AppRun.waitFor(() -> !StubServer.store().where("comment", "content", "同意楼上").isEmpty(), 5000);
        // pid 31 shows the reply was posted under the comment it was tapped from, not as a new
        // top-level comment.
        assertEquals("31", Json.str(StubServer.store().where("comment", "content", "同意楼上").get(0), "pid"));

        // the thread, opened again from the row, shows the reply under its comment
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.pinglun));
        // The comment list is reopened from the same MainActivity row, so the reply has to come
        // back from the server with the thread.
        Steps.waitShows(AppRun.open(AppRun.nextStarted(main)), "同意楼上");
    }

    @Test
    public void j23_commentOnNews() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // main_qa switches to the news list, where the row is picked by its title text.
        Steps.tap(main, R.id.main_qa);
        JobScreens.clickRow(main, "楼市新政");
        InformationDetailNewActivity news = AppRun.open(AppRun.nextStarted(main));
        Steps.waitShows(news, "楼市新政");
        Steps.tap(Steps.find(news.getWindow().getDecorView(), R.id.add_comment));
        android.app.Activity add = AppRun.open(AppRun.nextStarted(news));
        ((EditText) add.findViewById(R.id.edt_pinglun)).setText("政策利好");
        Steps.tap(add, R.id.pinglun_confirm);
        // News comments are stored apart from listing comments, in news_comment.
        AppRun.waitFor(() -> !StubServer.store().where("news_comment", "content", "政策利好").isEmpty(), 5000);
        List<JsonObject> posted = StubServer.store().where("news_comment", "content", "政策利好");
        // relation_id 41 links the comment to the news item 楼市新政 that was opened.
        assertEquals("41", Json.str(posted.get(0), "relation_id"));
        assertEquals("1", Json.str(posted.get(0), "uid"));
    }
}
