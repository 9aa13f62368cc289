/*
 * Exercises the sale and rent lists, search, map, agent houses and find-house requests against
 * StubServer loaded from houses.json, on the tall screen configuration. Lists are checked by the
 * names that do or do not show, through Steps.shows and Steps.waitShows. Order is checked by
 * reducing AppRun.dump of the view tree to the names in the order they appear. Pickers that return
 * a result are driven by hand: the test opens the started intent, fills it, and passes its result
 * back with receiveResult. Map tests read the TencentMap's markers as text through markers().
 */
package com.obtezo.fangdongzhiliao.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.AgentHouseListActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.FindSearchLocationActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseAllActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** P3: sale tab (J12), rent tab (J13), search (J14), map (J15), agent houses (J16), find-house requests (J17), area pick (J18). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Steps.TALL_SCREEN)
public class P3ListingsTest {

    @Before
    public void setUp() throws Exception {
        // All tests here start from houses.json. j17 adds its own find rows, and j18 starts the
        // server again with another file.
        Steps.start("houses.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void j12_saleTabSortsByPrice() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // Waiting for 浦东新苑 makes sure the first page has loaded before the sort is changed.
        Steps.waitShows(main, "浦东新苑");
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.tab_main_sort));
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.pop_sort_3)); // 价格 ↑
        // the rows' communities top down
        AppRun.waitFor(() -> AppRun.dump(main.getWindow().getDecorView()).replaceAll("(?s).*?(静安花园|静安公馆|浦东新苑)", "$1 ")
                .startsWith("静安花园 静安公馆 浦东新苑"), 5000);
        // The wait above cuts the dump down to names. replaceAll drops the text before each of the
        // three names and keeps each name followed by a space, so "a静安花园b静安公馆c浦东新苑d" becomes "静安花园
        // 静安公馆 浦东新苑 d", and startsWith checks the order. The two names here must stay off the
        // list.
        assertFalse(Steps.shows(main, "徐汇公寓") || Steps.shows(main, "静安里"));
    }

    @Test
    public void j12_areaFilterNarrowsList() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.waitShows(main, "浦东新苑");
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.tab_main_qy));
        ListView areas = (ListView) Steps.find(main.getWindow().getDecorView(), R.id.list_qy1);
        // The area list fills asynchronously. Waiting for more than one row makes sure position 1
        // exists before it is clicked.
        AppRun.waitFor(() -> areas.getAdapter().getCount() > 1, 5000);
        Shadows.shadowOf(areas).performItemClick(1);
        AppRun.waitFor(() -> !Steps.shows(main, "浦东新苑"), 5000);
        Steps.waitShows(main, "静安花园");
    }

    /** The rent tab's 更多: types a price range, confirms, and hands the result back to the tab. */
    private static SelectorMainActivity pickRentPrice(MainActivity main, String low, String high) throws Exception {
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.more));
        // The started intent is kept because receiveResult needs it to match the request.
        Intent pick = AppRun.nextStarted(main);
        SelectorMainActivity more = AppRun.open(pick);
        ((EditText) more.findViewById(R.id.price_low)).setText(low);
        ((EditText) more.findViewById(R.id.price_high)).setText(high);
        Steps.tap(more, R.id.confirm);
        // The picker runs as its own activity, so its result code and intent are handed to main by
        // hand, reaching onActivityResult as a returned result would.
        Shadows.shadowOf(main).receiveResult(pick, Shadows.shadowOf(more).getResultCode(), Shadows.shadowOf(more).getResultIntent());
        return more;
    }

    @Test
    public void j13_rentTabPriceRange() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(main, R.id.rent_house);
        Steps.waitShows(main, "长宁小屋");
        // The rent tab must not show the sale list's 浦东新苑.
        assertFalse(Steps.shows(main, "浦东新苑"));
        pickRentPrice(main, "4000", "6000");
        // The range 4000 to 6000 drops 长宁小屋 and keeps 徐汇公寓.
        AppRun.waitFor(() -> !Steps.shows(main, "长宁小屋"), 5000);
        Steps.waitShows(main, "徐汇公寓");

        // a minimum alone, with no maximum, is a range too
        assertTrue(pickRentPrice(main, "6000", "").isFinishing());
        // With 6000 and an empty maximum the two swap: 徐汇公寓 leaves and 长宁小屋 comes back. The picker
        // must also have finished, even with the high box empty.
        AppRun.waitFor(() -> !Steps.shows(main, "徐汇公寓"), 5000);
        Steps.waitShows(main, "长宁小屋");
    }

    @Test
    public void j14_searchFindsHouseByKeyword() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.search));
        SearchSellActivity search = AppRun.open(AppRun.nextStarted(main));
        EditText box = (EditText) search.findViewById(R.id.qa_edt);
        box.setText("浦东");
        // Sends the search action to the box as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.waitShows(search, "浦东新苑");
        assertFalse(Steps.shows(search, "静安花园"));
    }

    /** The markers as their info windows read, "静安区 2套;徐汇区 1套;". */
    private static String markers(TencentMap map) {
        StringBuilder titles = new StringBuilder();
        // Each marker adds its title, a space, its snippet and a semicolon, so two markers give
        // "静安区 2套;徐汇区 1套;". Callers test this string with contains.
        for (Marker marker : map.getMarkers()) titles.append(marker.getTitle()).append(' ').append(marker.getSnippet()).append(';');
        return titles.toString();
    }

    private static Marker marker(TencentMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) return marker;
        }
        // Fails with the current marker text in the message, so a missing title shows what the map
        // held instead.
        throw new AssertionError("no marker " + title + " in " + markers(map));
    }

    @Test
    public void j15_mapCountsShownDistrictsThenListsACommunity() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.find_map_house));
        MapFindHouseActivity map = AppRun.open(AppRun.nextStarted(main));
        TencentMap tencent = ((MapView) map.findViewById(R.id.map_view)).getMap();
        tencent.moveCamera(CameraUpdateFactory.zoomTo(12f)); // zoomed out to the districts around the centre
        // The markers depend on the zoom set above. This wait allows up to 8000 ms.
        AppRun.waitFor(() -> markers(tencent).contains("徐汇区 1套"), 8000);
        assertTrue(markers(tencent), markers(tencent).contains("静安区 2套")); // 静安里 is sold
        assertEquals(markers(tencent), 2, tencent.getMarkers().size()); // 浦东 is out of view
        // Clicking the district's info window must lead to its communities, after which 静安花园 has
        // its own marker with one house.
        tencent.performInfoWindowClick(marker(tencent, "静安区"));
        AppRun.waitFor(() -> markers(tencent).contains("静安花园 1套"), 8000);
        tencent.performInfoWindowClick(marker(tencent, "静安花园"));
        Steps.waitShows(map, "南北通透两房");
        // The community click lists its houses on the map screen, and 静安精装两房 must not be among
        // them.
        assertFalse(Steps.shows(map, "静安精装两房"));
    }

    @Test
    public void j16_agentBadgeListsAgentHouses() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.waitShows(main, "浦东新苑");
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.agent_linear));
        Intent next = AppRun.nextStarted(main);
        // The badge's intent is checked by class before it is opened.
        assertEquals(AgentHouseListActivity.class.getName(), next.getComponent().getClassName());
        AgentHouseListActivity agents = AppRun.open(next);
        Steps.waitShows(agents, "浦东新苑");
        assertFalse(Steps.shows(agents, "静安花园"));
    }

    @Test
    public void j17_hubCardOpensFindHouseRequests() throws Exception {
        // the test's own requests: 整租 (type 1) or 合租 (type 2), rooms, monthly budget; the newest lists first
        for (String[] find : new String[][]{{"求整租 两室便宜", "1", "2", "4000"}, {"求整租 一室", "1", "1", "3000"},
                {"求合租 两室", "2", "2", "2000"}, {"求整租 两室宽敞", "1", "2", "9000"}}) {
            // Rows are added after setUp and before the shell opens. They differ only in title,
            // type, rooms and budget, so each step below can be traced: 整租 drops 求合租 两室, 2室 drops
            // 求整租 一室, and 价格↑ puts the 4000 budget before the 9000 one.
            StubServer.store().add("find", Json.obj("flag", "1", "title", find[0], "type", find[1], "rooms", find[2], "budget", find[3],
                    "city", "上海市", "sex", "1", "voice", "", "pics_list", new JsonArray(), "username", "老王", "is_check", "1", "is_up", "1"));
        }
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(main, R.id.main_task);
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.card4));
        FindHouseAllActivity all = AppRun.open(AppRun.nextStarted(main));
        // 求租静安一室户 is not one of the rows added above. Seeing it together with an added row shows
        // that the list holds both.
        Steps.waitShows(all, "求租静安一室户");
        Steps.waitShows(all, "求合租 两室");
        // the bar's labels show their words before the first pick
        assertEquals("排序", ((TextView) all.findViewById(R.id.text_sort)).getText().toString());
        assertEquals("区域交通", ((TextView) all.findViewById(R.id.text_location)).getText().toString());
        assertEquals("价格", ((TextView) all.findViewById(R.id.text_price)).getText().toString());
        assertEquals("户型", ((TextView) all.findViewById(R.id.text_house_type)).getText().toString());
        // 整租, then 2室, then 价格↑ from the sort pop-up
        Steps.tap(all, R.id.rb_zu2);
        AppRun.waitFor(() -> !Steps.shows(all, "求合租 两室"), 5000);
        assertTrue(Steps.shows(all, "求整租 一室"));
        Steps.tap(all, R.id.text_house_type);
        // The room picker is a PopupWindow, read from the shadow application's latest popup.
        View rooms = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Steps.tap(rooms.findViewById(R.id.houseType2));
        Steps.tap(rooms.findViewById(R.id.rent_type_confirm));
        AppRun.waitFor(() -> !Steps.shows(all, "求整租 一室"), 5000);
        String shown = AppRun.dump(all.getWindow().getDecorView());
        // Before sorting, 两室宽敞, added last, lists above 两室便宜, as newest-first ordering requires.
        assertTrue(shown.contains("求整租 两室便宜") && shown.indexOf("求整租 两室宽敞") < shown.indexOf("求整租 两室便宜"));
        Steps.tap(all, R.id.text_sort);
        View sort = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Steps.tap(sort.findViewById(R.id.pop_sort_4));
        Steps.tap(sort.findViewById(R.id.sort_confirm));
        AppRun.waitFor(() -> AppRun.dump(all.getWindow().getDecorView()).replaceAll("(?s).*?(求整租 两室便宜|求整租 两室宽敞)", "$1 ")
                .startsWith("求整租 两室便宜 求整租 两室宽敞"), 5000);
        // The wait above reduces the dump to the two titles as in j12_saleTabSortsByPrice. After
        // 价格↑ the sort label must read the picked word.
        assertEquals("价格↑", ((TextView) all.findViewById(R.id.text_sort)).getText().toString());
        assertFalse(Steps.shows(all, "求合租 两室") || Steps.shows(all, "求整租 一室"));
    }

    @Test
    public void j18_pickAreaForFindList() throws Exception {
        // Starts the server again with p7-find.json, after setUp's houses.json.
        Steps.start("p7-find.json"); // rent-seeking requests in two districts
        MainActivity main = AppRun.open(MainActivity.class);
        Steps.tap(main, R.id.main_task);
        Steps.tap(Steps.find(main.getWindow().getDecorView(), R.id.card4));
        FindHouseAllActivity all = AppRun.open(AppRun.nextStarted(main));
        Steps.tap(Steps.find(all.getWindow().getDecorView(), R.id.find_rent));
        FindHouseListActivity list = AppRun.open(AppRun.nextStarted(all));
        Steps.waitShows(list, "求合租 静安一间");
        Steps.tap(list, R.id.text_location);
        // The intent is kept for receiveResult below.
        Intent intent = AppRun.nextStarted(list);
        FindSearchLocationActivity pick = AppRun.open(intent);
        Steps.waitShows(pick, "徐汇区");
        Steps.tap(pick, R.id.search_location_rb3); // 地铁: the lines and stations, not the districts
        assertTrue(Steps.shownWithRoom(pick.findViewById(R.id.list_dt)).isShown());
        assertFalse(pick.findViewById(R.id.list_qy).isShown());
        Steps.tap(pick, R.id.search_location_rb2); // back to 区域
        // Picks position 1 of the district list, and the picker's result is handed back to the
        // list screen by hand, as in pickRentPrice.
        Shadows.shadowOf((ListView) pick.findViewById(R.id.list_qy)).performItemClick(1);
        Shadows.shadowOf(list).receiveResult(intent, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        // The pick must swap the list's district: the 静安 request leaves and the 徐汇 one shows.
        AppRun.waitFor(() -> !Steps.shows(list, "求合租 静安一间"), 5000);
        Steps.waitShows(list, "求整租 徐汇两室");
    }
}
