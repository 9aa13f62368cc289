package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import org.robolectric.shadows.ShadowDialog;

/** P7 find-house requests, favourites and footprints: J38-J43. */
@RunWith(RobolectricTestRunner.class)
public class P7FindHouseTest {

    @Before
    public void setUp() throws Exception {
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
        // the row's tap target (item) lies beside the texts in the screen's stand-in layout
        clickInRow(list, "求整租 徐汇两室", R.id.item);
        Activity detail = next(list);
        waitShows(detail, "希望近地铁");
        assertTrue(shows(detail, "6000元/月"));
        detail.findViewById(R.id.fav_text).performClick();
        await(() -> StubServer.store().marked("collect_find", "1", "8"));
        assertTrue(((android.widget.CompoundButton) detail.findViewById(R.id.fav_text)).isChecked());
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
        assertTrue(AppRun.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未登录，请先登录"));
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
        assertTrue(shows(list, "300 - 400"));
        clickInRow(list, "求购 陆家嘴三房", R.id.item);
        Activity detail = next(list);
        waitShows(detail, "预算充足，全款");
        assertTrue(shows(detail, "2室1厅1卫"));
        assertTrue(shows(detail, "70-90㎡"));
    }

    @Test
    public void j40_editMyRentSeekingRequest() throws Exception {
        signIn(1, "小李");
        int requests = StubServer.store().all("find").size();
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        clickInRow(mine, "求合租 静安一间", R.id.ly_xiugai);
        Activity edit = next(mine);
        waitShows(edit, "静安寺");
        android.widget.EditText title = edit.findViewById(R.id.edt_find_house_title);
        assertEquals("求合租 静安一间", title.getText().toString());
        title.setText("求合租 静安一间 可养猫");
        edit.findViewById(R.id.confirm_btn).performClick();
        await(() -> "求合租 静安一间 可养猫".equals(Json.str(StubServer.store().get("find", "9"), "title")));
        assertEquals("3000", Json.str(StubServer.store().get("find", "9"), "budget"));
        assertEquals("an edit posts no new request", requests, StubServer.store().all("find").size());
    }

    @Test
    public void j41_editMyBuySeekingRequest() throws Exception {
        signIn(1, "小李");
        int requests = StubServer.store().all("find").size();
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        clickInRow(mine, "求购 浦东两房 自住", R.id.ly_xiugai);
        Activity edit = next(mine);
        waitShows(edit, "陆家嘴");
        android.widget.EditText low = edit.findViewById(R.id.price_low);
        assertEquals("300", low.getText().toString());
        low.setText("280");
        edit.findViewById(R.id.confirm).performClick();
        await(() -> "2800000".equals(Json.str(StubServer.store().get("find", "11"), "budget_saleL")));
        assertEquals("4000000", Json.str(StubServer.store().get("find", "11"), "budget_saleH"));
        assertEquals("陆家嘴", Json.str(StubServer.store().get("find", "11"), "address2"));
        assertEquals("an edit posts no new request", requests, StubServer.store().all("find").size());
    }

    @Test
    public void j42_myRequestsAndTakingOneDown() throws Exception {
        signIn(1, "小李");
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_find_btn));
        waitShows(mine, "求合租 静安一间");
        assertFalse("another user's request is not mine", shows(mine, "求整租 徐汇两室"));
        clickInRow(mine, "求合租 静安一间", R.id.ly_xiajia);
        await(() -> "2".equals(Json.str(StubServer.store().get("find", "9"), "is_up")));
        waitShows(mine, "已下架");
    }

    @Test
    public void j43_favouritesAndFootprints() throws Exception {
        signIn(1, "小李");
        StubServer.store().toggle("collect_find", "1", "8");
        StubServer.store().toggle("collect_house", "1", "5");
        MainActivity main = main();
        Activity collect = AppRun.open(tap(main, R.id.main_me, R.id.focus_btn));
        waitShows(collect, "求整租 徐汇两室");
        waitShows(collect, "翠湖小区 三室两厅");
        assertFalse(shows(collect, "求合租 静安一间"));
        Activity feet = AppRun.open(tap(main, R.id.main_me, R.id.my_feet_btn));
        waitShows(feet, "翠湖小区 三室两厅");
        assertTrue(shows(feet, "125万"));
    }
}
