/*
 * Drives the app's listing screens end to end under Robolectric against a StubServer loaded from
 * p6-listings.json, then reads the server's stored records to check what each flow saved. JUnit
 * runs setUp before each test, which starts the server and signs in user 1, and tearDown stops the
 * server after each test. Shared paths live in helpers: myHouses opens the user's listings,
 * editMyHouse goes on to a row's edit form, and landlordForm and postCustomRequest open the
 * posting and custom-request forms. Multi-step forms are followed screen by screen with next, and
 * results from separately opened picker screens are passed back to the caller with receiveResult.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.AddHouseSuccessActivity;
import com.obtezo.stub.server.Json;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** P6 posting and managing listings: J31-J37. */
@RunWith(RobolectricTestRunner.class)
public class P6PostListingTest {

    @Before
    public void setUp() throws Exception {
        // The house ids the tests read come from this data: 5 is the sale in 翠湖小区 and 6 the rental
        // in 静安公寓.
        Steps.start("p6-listings.json");
        // User 1 is the uid the posted house and the custom request are expected to carry.
        signIn(1, "小李");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Tests both poll this object and add properties to it before opening screens, so they rely on
     * getting the store's own record for house 5.
     */
    private JsonObject house() {
        return StubServer.store().get("house", "5");
    }

    private Activity myHouses() throws Exception {
        Activity mine = AppRun.open(tap(main(), R.id.main_me, R.id.my_house_btn));
        // Waiting for the sale's row makes sure the list has loaded before any clickInRow looks
        // for a row.
        waitShows(mine, "翠湖小区");
        return mine;
    }

    /** Me → my houses, the row's edit: the form's first step, once it shows the house's address. */
    private Activity editMyHouse(String community, String address) throws Exception {
        Activity mine = myHouses();
        clickInRow(mine, community, R.id.ly_xiugai);
        Activity one = next(mine);
        waitShows(one, address);
        return one;
    }

    @Test
    public void j31_editMyHouseForSale() throws Exception {
        // Counting first lets the last assertion prove the edit updated house 5 instead of
        // inserting a house.
        int houses = StubServer.store().all("house").size();
        Activity one = editMyHouse("翠湖小区", "黄浦区淮海路1号");
        ((EditText) one.findViewById(R.id.m_price_all)).setText("118");
        one.findViewById(R.id.next_btn).performClick();
        Activity two = next(one);
        assertEquals("翠湖小区 三室两厅", ((EditText) two.findViewById(R.id.edt_title)).getText().toString());
        ((EditText) two.findViewById(R.id.edt_title)).setText("翠湖小区 降价急售");
        two.findViewById(R.id.next_btn).performClick();
        Activity three = next(two);
        // a photo of the house gets a tag
        GridView photos = three.findViewById(R.id.gv_house_img);
        // With no photo yet, cell 0 opens the picture picker; after the upload the same cell opens
        // the tag screen instead.
        photos.performItemClick(null, 0, 0);
        pickPicture();
        // Exactly one picture record means the upload reached the server before the grid is tapped
        // again.
        await(() -> StubServer.store().all("picture").size() == 1);
        idle(200);
        photos.performItemClick(null, 0, 0);
        Activity tags = next(three);
        Steps.tap(tags, R.id.add_tag);
        // The tag picker is its own activity, so its intent is taken here and opened by hand.
        Intent pickTag = AppRun.nextStarted(tags);
        Activity check = AppRun.open(pickTag);
        waitShows(check, "卧室");
        find(check.getWindow().getDecorView(), "卧室").performClick();
        await(check::isFinishing);
        // The picker's result code and intent are delivered to the tag screen by hand, because the
        // two activities were opened separately.
        Shadows.shadowOf(tags).receiveResult(pickTag, Shadows.shadowOf(check).getResultCode(), Shadows.shadowOf(check).getResultIntent());
        waitShows(tags, "卧室");
        three.findViewById(R.id.confirm_btn).performClick();
        // The saved title is the sign that the submit reached the server; the fields below are
        // read only after it.
        await(() -> "翠湖小区 降价急售".equals(Json.str(house(), "title")));
        assertEquals("卧室", Json.str(StubServer.store().all("picture").get(0), "tag_id_text"));
        assertEquals("1180000", Json.str(house(), "sale_price"));
        // The area was not touched on the form, so the stored 89 must survive the save.
        assertEquals("89", Json.str(house(), "area"));
        assertEquals("an edit adds no house", houses, StubServer.store().all("house").size());
    }

    @Test
    public void j31_editASaleSavedWithoutPropertyRightAndAddAWeChatId() throws Exception {
        // A blank property_right checks that step one still lets the user on when that field is
        // empty.
        house().addProperty("property_right", ""); // 房屋属性 is optional on the form
        Activity one = editMyHouse("翠湖小区", "黄浦区淮海路1号");
        one.findViewById(R.id.next_btn).performClick();
        Activity two = next(one);
        two.findViewById(R.id.next_btn).performClick();
        Activity three = next(two);
        ((EditText) three.findViewById(R.id.edt_weixin)).setText("cuihu_li");
        three.findViewById(R.id.confirm_btn).performClick();
        await(() -> "cuihu_li".equals(Json.str(house(), "wx_id")));
        // The price was left as loaded, so 125万 must come back as 1250000.
        assertEquals("1250000", Json.str(house(), "sale_price"));
    }

    @Test
    public void j31_newSaleFormSaysWhatEachFieldAsks() throws Exception {
        Activity one = landlordForm(R.id.img2);
        for (int id : new int[]{R.id.m_community_name, R.id.m_address, R.id.m_bus, R.id.m_metro, R.id.m_house_type,
                R.id.m_makeup, R.id.m_house_desc, R.id.m_direction, R.id.m_edt_area, R.id.m_house_shuxing, R.id.m_fysx,
                R.id.edt_this_floor, R.id.edt_all_floor, R.id.m_price_pstation, R.id.m_price_all, R.id.check_mwwy,
                R.id.check_mwbwy, R.id.check_mewy, R.id.check_mebwy, R.id.check_xqf, R.id.is_elevator}) {
            TextView field = one.findViewById(id);
            // A field counts as showing something if it has text or, when empty, a hint.
            CharSequence shown = field.getText().length() > 0 ? field.getText() : field.getHint();
            // The resource entry name in the message names the field that is blank.
            assertTrue(one.getResources().getResourceEntryName(id) + " shows nothing", shown != null && shown.length() > 0);
        }
        assertEquals("下一步", ((TextView) one.findViewById(R.id.next_btn)).getText().toString());
    }

    @Test
    public void j32_editMyHouseForRent() throws Exception {
        int houses = StubServer.store().all("house").size();
        Activity one = editMyHouse("静安公寓", "静安区南京西路2号");
        ((EditText) one.findViewById(R.id.m_price_month)).setText("6200");
        one.findViewById(R.id.next_btn).performClick();
        Activity two = next(one);
        assertEquals("静安公寓 整租一室", ((EditText) two.findViewById(R.id.edt_title)).getText().toString());
        two.findViewById(R.id.next_btn).performClick();
        Activity three = next(two);
        three.findViewById(R.id.confirm_btn).performClick();
        JsonObject rent = StubServer.store().get("house", "6");
        await(() -> "6200".equals(Json.str(rent, "rent_price_quarter")));
        // sale_or_rent stays "1", so the edit keeps the house a rental.
        assertEquals("1", Json.str(rent, "sale_or_rent"));
        assertEquals("an edit adds no house", houses, StubServer.store().all("house").size());
    }

    @Test
    public void j32_editMyHouseForRentKeepsItsOtherFeeFurnitureAndRooms() throws Exception {
        JsonObject rent = StubServer.store().get("house", "6");
        // a shared rental with one room, as the form saved it
        String rooms = "[{\"type\":\"主卧\",\"size\":\"12\",\"bathroom\":\"独卫\"}]";
        rent.addProperty("rent_whole", "1");
        rent.addProperty("rent_room_details", rooms);
        rent.addProperty("others_fee", "150");
        // Each furniture array holds one item with status "1"; the save is expected to turn them
        // into the id lists "11" and "21".
        rent.add("furniture_array_edit", new JsonParser().parse("[{\"id\":\"11\",\"name\":\"冰箱\",\"url\":\"\",\"status\":\"1\"}]"));
        rent.add("room_furniture_array_edit", new JsonParser().parse("[{\"id\":\"21\",\"name\":\"床\",\"url\":\"\",\"status\":\"1\"}]"));
        Activity one = editMyHouse("静安公寓", "静安区南京西路2号");
        ((EditText) one.findViewById(R.id.m_price_month)).setText("6200");
        one.findViewById(R.id.next_btn).performClick();
        Activity two = next(one);
        two.findViewById(R.id.next_btn).performClick();
        Activity three = next(two);
        three.findViewById(R.id.confirm_btn).performClick();
        await(() -> "6200".equals(Json.str(rent, "rent_price_quarter")));
        assertEquals("150", Json.str(rent, "others_fee"));
        assertEquals("11", Json.str(rent, "furniture"));
        assertEquals("21", Json.str(rent, "room_furniture"));
        assertEquals(rooms, Json.str(rent, "rent_room_details"));
    }

    /** Me → 发布房源 → 我是房东, then the card's form (img1 rent, img2 sale), each tap on a view shown with room. */
    private static Activity landlordForm(int card) throws Exception {
        // Tapping the Me tab and then fabu_house opens the publish screen.
        Activity entry = AppRun.open(tap(main(), R.id.main_me, R.id.fabu_house));
        View landlord = entry.findViewById(R.id.entry_view1);
        // item_back on the landlord card must be tapped before its img1 and img2 choices can be
        // used.
        Steps.tap(landlord.findViewById(R.id.item_back));
        ImageView img2 = landlord.findViewById(R.id.img2);
        // The tap waits until img2 has its picture, so its height is measured as laid out with the
        // image.
        await(() -> img2.getDrawable() != null);
        Steps.tap(landlord.findViewById(card));
        // The height limit is 200 dp in pixels: at density 2.0 img2 may be at most 400 px high.
        assertTrue("img2 is " + img2.getHeight() + " px high", img2.getHeight() <= 200 * img2.getResources().getDisplayMetrics().density);
        return next(entry);
    }

    /** Opens the picker the field shows and takes its first choice. */
    private static void pickFirst(Activity form, int field) throws InterruptedException {
        Steps.tap(form, field);
        ViewGroup content = form.findViewById(android.R.id.content);
        // The picker is added last to the content view, so its 确定 is searched only in that last
        // child.
        find(content.getChildAt(content.getChildCount() - 1), "确定").performClick();
    }

    @Test
    public void j32_postAHouseForRent() throws Exception {
        Activity one = landlordForm(R.id.img1);
        Steps.tap(one, R.id.m_community_name);
        // The community picker is a separate activity whose result is passed back below.
        Intent pickPlace = AppRun.nextStarted(one);
        Activity place = AppRun.open(pickPlace);
        waitShows(place, "新天地公寓");
        place.findViewById(R.id.confirm_btn).performClick();
        Shadows.shadowOf(one).receiveResult(pickPlace, Shadows.shadowOf(place).getResultCode(), Shadows.shadowOf(place).getResultIntent());
        // Each of these pickers is opened and confirmed with its first choice.
        for (int field : new int[]{R.id.m_house_type, R.id.m_makeup, R.id.m_house_desc, R.id.m_direction}) pickFirst(one, field);
        one.findViewById(R.id.rent_type_2).performClick();
        ((EditText) one.findViewById(R.id.m_edt_area)).setText("38");
        ((EditText) one.findViewById(R.id.m_price_month)).setText("5800");
        // a user scrolls the form until 下一步 is on the phone's screen
        View nextBtn = Steps.scrollOn(one.findViewById(R.id.next_btn));
        // The tap goes to the view that scrollOn returns.
        Steps.tap(nextBtn);
        Activity two = next(one);
        // Ticking 冰箱 is what later makes furniture come back as "11".
        clickRow(two, "冰箱");
        waitShows(two, "近地铁");
        // The tag row appears only after the screen loads, hence the wait before the tap.
        find(two.getWindow().getDecorView(), "近地铁").performClick();
        ((EditText) two.findViewById(R.id.edt_title)).setText("新天地 整租一室");
        ((EditText) two.findViewById(R.id.edt_desc)).setText("近地铁，拎包入住");
        ((EditText) two.findViewById(R.id.edt_this_floor)).setText("6");
        ((EditText) two.findViewById(R.id.edt_all_floor)).setText("12");
        two.findViewById(R.id.next_btn).performClick();
        Activity three = next(two);
        // fengmiantu opens the cover picture picker.
        three.findViewById(R.id.fengmiantu).performClick();
        pickPicture();
        await(() -> StubServer.store().all("picture").size() == 1);
        idle(200);
        // the third step is longer than the phone's screen: a user scrolls 提交 on
        Steps.tap(Steps.scrollOn(three.findViewById(R.id.confirm_btn)));
        await(() -> !StubServer.store().where("house", "title", "新天地 整租一室").isEmpty());
        JsonObject rent = StubServer.store().where("house", "title", "新天地 整租一室").get(0);
        assertEquals("1", Json.str(rent, "uid"));
        assertEquals("1", Json.str(rent, "sale_or_rent"));
        assertEquals("5800", Json.str(rent, "rent_price_quarter"));
        assertEquals("38", Json.str(rent, "area"));
        assertEquals("新天地公寓", Json.str(rent, "community_name"));
        // No metro was typed, so 10号线 must come with the picked community.
        assertEquals("10号线", Json.str(rent, "metro"));
        assertEquals("近地铁", Json.str(rent, "tags"));
        assertEquals("11", Json.str(rent, "furniture"));
        // cover_img must be the path of the one uploaded picture.
        assertEquals(Json.str(StubServer.store().all("picture").get(0), "path"), Json.str(rent, "cover_img"));
        await(three::isFinishing);
        // After submitting, the last step closes and starts AddHouseSuccessActivity.
        assertEquals(AddHouseSuccessActivity.class.getName(), AppRun.nextStarted(three).getComponent().getClassName());
    }

    @Test
    public void j33_changeThePriceOfMyListing() throws Exception {
        Activity mine = myHouses();
        assertTrue(shows(mine, "125万"));
        clickInRow(mine, "翠湖小区", R.id.ly_gaijia);
        // The change-price dialog is a popup window, found as the application's latest one.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_price)).setText("120");
        popup.findViewById(R.id.confirm_price).performClick();
        // 120 万 is expected as 1200000.0 here, a decimal string unlike the edit form's 1180000.
        await(() -> "1200000.0".equals(Json.str(house(), "sale_price")));
        // The price change also writes one price_log entry for build 5.
        assertEquals(1, StubServer.store().where("price_log", "build_id", "5").size());
        // The list must refresh to show the new price in 万.
        waitShows(mine, "120万");
    }

    @Test
    public void j33_takeDownMySoldHouseWithAFinalPriceInTenThousands() throws Exception {
        Activity mine = myHouses();
        clickInRow(mine, "翠湖小区", R.id.ly_xiajia);
        Activity down = next(mine);
        // radio_button_done marks the house as sold, which asks for a final price.
        Steps.tap(down, R.id.radio_button_done);
        ((EditText) down.findViewById(R.id.edt_price)).setText("118.5");
        Steps.tap(down, R.id.confirm_btn);
        // Confirming opens a second popup that must be accepted before anything is sent.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.confirm).performClick();
        // Status "4" is the stored sign that the take-down went through.
        await(() -> "4".equals(Json.str(house(), "status")));
        assertEquals("1185000", Json.str(house(), "last_price"));
    }

    @Test
    public void j34_refreshMyListingWithATicketThenEarnOne() throws Exception {
        Activity mine = myHouses();
        mine.findViewById(R.id.fresh_btn).performClick();
        Activity fresh = next(mine);
        // The listing to refresh is picked by its title row.
        clickRow(fresh, "翠湖小区 三室两厅");
        fresh.findViewById(R.id.confirm_btn).performClick();
        // The refresh is seen through the refresh_time field added to house 5.
        await(() -> house().has("refresh_time"));
        JsonObject me = StubServer.store().get("user", "1");
        // The refresh leaves 29 usable tickets on user 1.
        assertEquals(29, Json.num(me, "score_usable"));
        // the screenshot of a shared poster earns a ticket
        fresh.findViewById(R.id.get_score_layout).performClick();
        Activity ticket = next(fresh);
        ticket.findViewById(R.id.up_load_img).performClick();
        pickPicture();
        // Uploading the screenshot is confirmed by this toast, after which the count is 30.
        await(() -> "上传成功，获得1张刷新券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, Json.num(me, "score_usable"));
    }

    @Test
    public void j34_meGetTicketSavesThePosterAndTellsHowToEarnATicket() throws Exception {
        // The poster URL must be on the record before the ticket screen loads it.
        servePoster();
        Activity ticket = AppRun.open(tap(main(), R.id.main_me, R.id.get_ticket_btn));
        Steps.tap(ticket, R.id.do_mission_btn);
        // The save toast comes before the explanation popup is read.
        await(() -> "图片保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        Spanned desc = (Spanned) ((TextView) Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.text_desc)).getText();
        assertTrue(desc.toString().startsWith("海报已保存到手机相册，请将海报分享到微信群或朋友圈并截图"));
        // The first red span must cover exactly the part about earning one ticket.
        ForegroundColorSpan red = desc.getSpans(0, desc.length(), ForegroundColorSpan.class)[0];
        assertEquals("即可获得1张刷新券", desc.subSequence(desc.getSpanStart(red), desc.getSpanEnd(red)).toString());
    }

    /** The poster the stand-in hands out: a picture it keeps and serves (a data file cannot know the run's port). */
    private static void servePoster() throws Exception {
        // The poster is uploaded through the same uploadPic endpoint the app uses, so the server
        // keeps it and returns its URL.
        HttpURLConnection up = (HttpURLConnection) new URL(StubServer.baseUrl() + "Resource/uploadPic").openConnection();
        up.setDoOutput(true);
        up.setRequestProperty("Content-Type", "multipart/form-data; boundary=poster");
        try (OutputStream out = up.getOutputStream()) {
            // The multipart body is written by hand: part header with the "poster" boundary, the
            // file bytes, then the closing boundary.
            out.write("--poster\r\nContent-Disposition: form-data; name=\"file\"; filename=\"poster.png\"\r\n\r\n".getBytes("UTF-8"));
            // A 4 × 4 PNG is enough to be a real picture.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write("\r\n--poster--\r\n".getBytes("UTF-8"));
        }
        // The server's reply carries the kept file's URL under data.url.
        JsonObject kept = new JsonParser().parse(new InputStreamReader(up.getInputStream(), "UTF-8")).getAsJsonObject();
        // Only the first ad_poster record gets the URL; that is the poster the ticket screen is
        // expected to use.
        StubServer.store().all("ad_poster").get(0).addProperty("url", Json.str(kept.getAsJsonObject("data"), "url"));
    }

    @Test
    public void j35_shareAListingPoster() throws Exception {
        Activity mine = myHouses();
        clickInRow(mine, "翠湖小区", R.id.fx_text);
        Activity share = next(mine);
        waitShows(share, "翠湖小区 三室两厅");
        // The sale poster shows the total in 万 and the unit price per ㎡.
        assertTrue(shows(share, "￥125万"));
        assertTrue(shows(share, "12500元/㎡"));
        assertTrue(shows(share, "黄浦区淮海路1号"));
    }

    @Test
    public void j35_shareARentalPosterWithNoUnitPrice() throws Exception {
        // a rental as the app posts it carries no price per square metre
        StubServer.store().get("house", "6").remove("sale_unit_price");
        Activity mine = myHouses();
        clickInRow(mine, "静安公寓", R.id.fx_text);
        Activity share = next(mine);
        waitShows(share, "静安公寓 整租一室");
        // Without a unit price the rental poster shows its monthly rent.
        assertTrue(shows(share, "6500元/月"));
        assertTrue(shows(share, "静安区南京西路2号"));
    }

    @Test
    public void j37_brandApartmentsFromARentalOfABrand() throws Exception {
        MainActivity main = main();
        // The rent tab lists rentals, including brand apartments.
        main.findViewById(R.id.rent_house).performClick();
        // third_linear is the row's brand link.
        clickInRow(main, "静安寺公寓", R.id.third_linear);
        Activity brands = next(main);
        waitShows(brands, "徐家汇花苑");
        assertTrue(shows(brands, "静安寺公寓") && shows(brands, "5200"));
        // The brand screen lists only that brand's apartments, not ordinary listings.
        assertFalse(shows(brands, "翠湖小区") || shows(brands, "静安公寓"));
        ((RecyclerView) brands.findViewById(R.id.brand_list)).scrollToPosition(1); // a swipe to the next brand
        // The idle gives the scroll time to take effect before the next brand's row is tapped.
        idle(200);
        clickRow(brands, "相寓");
        // Choosing 相寓 replaces the first brand's apartments with its own.
        await(() -> !shows(brands, "静安寺公寓"));
        assertTrue(shows(brands, "徐家汇花苑"));
    }

    /** Me, 定制: picks the price kind, types the price, a purpose and a phone, and sends; the request is stored. */
    private static Activity postCustomRequest(int priceKind, int priceField, String price) throws Exception {
        Activity custom = AppRun.open(tap(main(), R.id.main_me, R.id.my_custom_btn));
        // priceKind picks unit or total price; priceField must be that kind's input.
        custom.findViewById(priceKind).performClick();
        ((EditText) custom.findViewById(priceField)).setText(price);
        ((EditText) custom.findViewById(R.id.edt_detail)).setText("自住，靠近地铁");
        ((EditText) custom.findViewById(R.id.edt_phone)).setText("13800000001");
        custom.findViewById(R.id.custom_btn).performClick();
        // Waiting for exactly one purpose record assumes the data starts with none.
        await(() -> StubServer.store().all("purpose").size() == 1);
        return custom;
    }

    @Test
    public void j36_postACustomHouseRequest() throws Exception {
        Activity custom = postCustomRequest(R.id.ly_junjia, R.id.edt_junjia, "6");
        JsonObject purpose = StubServer.store().all("purpose").get(0);
        // A unit-price request keeps the typed 6 as price_unit.
        assertEquals("6", Json.str(purpose, "price_unit"));
        assertEquals("自住，靠近地铁", Json.str(purpose, "purpose"));
        assertEquals("1", Json.str(purpose, "uid"));
        await(custom::isFinishing);
    }

    @Test
    public void j36_postACustomHouseRequestByTotalPrice() throws Exception {
        postCustomRequest(R.id.ly_zongjia, R.id.edt_zongjia, "300");
        JsonObject purpose = StubServer.store().all("purpose").get(0);
        // A total-price request is type "2", with the typed total in price_tol.
        assertEquals("2", Json.str(purpose, "type"));
        assertEquals("300", Json.str(purpose, "price_tol"));
    }

    @Test
    public void j36_customRequestWithoutPurposeIsNotSent() throws Exception {
        Activity custom = AppRun.open(tap(main(), R.id.main_me, R.id.my_custom_btn));
        custom.findViewById(R.id.ly_junjia).performClick();
        ((EditText) custom.findViewById(R.id.edt_junjia)).setText("6");
        custom.findViewById(R.id.custom_btn).performClick();
        // Without a purpose the form only shows a toast, which is read after a short idle.
        idle(300);
        assertEquals("请输入购房目的", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing must reach the server when the purpose is missing.
        assertTrue(StubServer.store().all("purpose").isEmpty());
    }
}
