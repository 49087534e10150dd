package com.talderix.yxautoinsurance.price;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.home.MainActivity;
import com.talderix.yxautoinsurance.home.SplashActivity;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.ui.activity.city.CityActivity;
import com.talderix.yxautoinsurance.ui.activity.city.PinyinComparator;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.home.ClaimsActivity;
import com.talderix.yxautoinsurance.ui.activity.home.OnLineServiceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.CapitalLettersEditext;
import com.talderix.yxautoinsurance.view.InputPhoneEditText;
import com.talderix.yxautoinsurance.view.SingleDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The price tab, the city picker, the claims guide and the online service, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PriceTabTest {

    /**
     * JUnit makes a new test instance for every test, so each test gets its own server.
     */
    @Rule
    public StandInServer api = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until openPriceTab runs; every helper that touches main relies on it being called
     * first.
     */
    private MainActivity main;

    /** Stores the located city, runs the splash (it stores the server's regions), opens the price tab. */
    private void openPriceTab(String locatedCity) {
        // The located city is stored before the splash starts, so the splash and then the tab see
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        UserInfoStorageManager.instance().saveLocationCity(app, locatedCity);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> splash.get().isFinishing());
        // MainActivity is built from the intent the splash queued, so it receives whatever extras
        // the splash passed.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        // Clicking the help_layout view switches the main screen to the price tab.
        click(main, R.id.help_layout);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void set(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /**
     * Sets plate, owner and phone in that order; an empty string clears a field, which the rule
     * table relies on.
     */
    private void fill(String plate, String owner, String phone) {
        set(R.id.et_car_number_car_insurance_layout, plate);
        set(R.id.et_car_zhu_name_car_insurance_layout, owner);
        set(R.id.et_phone_number_car_insurance_layout, phone);
    }

    /** The partner logos of the tab, or the city names of a picker list. */
    private static List<Object> items(AdapterView<?> view) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Partner entries give their logo resource id as an Integer, and any other item is
            // cast to CityItemBean. An adapter holding anything else throws, failing the test.
            Object item = view.getAdapter().getItem(i);
            items.add(item instanceof PremiumItemBean ? ((PremiumItemBean) item).getLogo() : ((CityItemBean) item).getName());
        }
        return items;
    }

    private List<Object> logos() {
        // The partner logos in grid order, as resource ids.
        return items(main.findViewById(R.id.gv_hezuo_car_insurance_layout));
    }

    /** Taps "查询报价" and returns the message of the validation dialog it shows. */
    private String refusal() {
        click(main, R.id.btn_search_price_car_insurance_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A failed check must show a SingleDialog; a toast or a started screen fails here.
        assertTrue(dialog instanceof SingleDialog && dialog.isShowing());
        // Clicks OK, then reads the message from the same dialog's views.
        dialog.findViewById(R.id.btn_ok_single_dialog_layout).performClick();
        return ((TextView) dialog.findViewById(R.id.tv_message_single_dialog_layout)).getText().toString();
    }

    /** Taps "查询报价" and waits for the screen the server's answer opens. */
    private Intent submit() {
        click(main, R.id.btn_search_price_car_insurance_layout);
        // Waits because the answer comes back from the server. getNextStartedActivity then
        // consumes the intent, so a second submit waits for a new one.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, int tapId) {
        click(main, tapId);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks the tapped view started the expected screen, then builds that screen from the
        // same intent so it receives the page's extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Calls the stand-in directly (GET, or form POST when form is given); returns the reply's Body. */
    private JsonObject call(String operation, String form) throws IOException {
        // operation is appended to the base URL as is, so it may carry its own query string.
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.baseUrl() + operation).openConnection();
        if (form != null) {
            // Enabling output and writing a body turns the request into a POST, sent as a UTF-8
            // form.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        // A reply with an error status makes getInputStream throw, and the IOException fails the
        // test. On success the whole reply is parsed and only its Body object is returned.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject().getAsJsonObject("Body");
        }
    }

    private JsonObject order(Intent carMessage) throws IOException {
        assertEquals(CarMessageActivity.class.getName(), carMessage.getComponent().getClassName());
        // Reads the stored order back by the order id the car details screen received.
        return call("Parity/GetInfo?pOrderId=" + carMessage.getStringExtra("order_id"), null);
    }

    @Test
    public void quoteOpensCarDetailsForTheLocatedCity() throws IOException {
        openPriceTab("上海");
        assertEquals("上海", text(R.id.tv_location_city_car_insurance_layout));
        assertEquals("沪", text(R.id.et_car_number_car_insurance_layout));
        // For 上海 the partner grid shows six insurers, in this order.
        assertEquals(Arrays.<Object>asList(R.mipmap.ccic, R.mipmap.picc, R.mipmap.cpic, R.mipmap.paic, R.mipmap.zabx, R.mipmap.clic), logos());

        fill("沪A88888", "张三", "13812345678");
        Intent next = submit();
        // The defaults are true, so these pass only if both extras were sent and set to false.
        assertFalse(next.getBooleanExtra("isRedirect", true));
        assertFalse(next.getBooleanExtra("isNew", true));
        JsonObject order = order(next);
        // The order on the server holds the city id and phone the form sent.
        assertEquals("310100", order.get("CityId").getAsString());
        assertEquals("13812345678", order.get("Phone").getAsString());
    }

    @Test
    public void eachFormRuleStopsTheQuoteWithItsMessage() {
        openPriceTab("北京市");
        // Each row is plate, owner, phone and the expected message. Each row fixes the earlier
        // failures and breaks the next check, so the checks run in the order listed.
        String[][] rules = {{"", "", "", "请输入车牌号"}, {"京12", "", "", "请输入正确的车牌号"},
                {"京A12345", "", "", "请输入姓名"}, {"京A12345", "张", "", "姓名为2-15个中文字符（英文4-30）"},
                {"京A12345", "张三", "", "请输入手机号"}, {"京A12345", "张三", "1381234", "请输入正确的11位手机号码"}};
        for (String[] rule : rules) {
            fill(rule[0], rule[1], rule[2]);
            assertEquals(rule[3], refusal());
        }
        fill("京A12345", "张三", "13812345678");
        // With all base fields valid, ticking the new-car box adds the invoice checks.
        click(main, R.id.cb_no_shangpai_car_insurance_layout);
        assertEquals("请输入发票号", refusal());
        set(R.id.et_invoice_number_car_insurance_layout, "1234567");
        // Seven digits pass the invoice presence check but not the length check, which only comes
        // after the date check.
        assertEquals("请选择发票日期", refusal());
        set(R.id.tv_invoice_date_car_insurance_layout, "2020-01-01");
        assertEquals("请输入8位数字发票号", refusal());
        // No refusal started a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newCarLocksThePlateAndSendsTheInvoice() throws IOException {
        // A located city the region table lacks falls back to 北京, whose new cars need the invoice.
        openPriceTab("苏州");
        // The city header and plate prefix show the fallback.
        assertEquals("北京", text(R.id.tv_location_city_car_insurance_layout));
        assertEquals("京", text(R.id.et_car_number_car_insurance_layout));
        // The fallback city lists ten partner logos.
        assertEquals(10, logos().size());
        View plate = main.findViewById(R.id.et_car_number_car_insurance_layout);
        View invoice = main.findViewById(R.id.ll_no_shangpai_car_insurance_layout);
        click(main, R.id.cb_no_shangpai_car_insurance_layout);
        // Ticking the new-car box sets the plate to the prefix plus "*", locks the field and shows
        // the invoice block. Unticking restores the plain prefix and hides the block.
        assertEquals("京*", text(R.id.et_car_number_car_insurance_layout));
        assertFalse(plate.isEnabled());
        assertEquals(View.VISIBLE, invoice.getVisibility());
        click(main, R.id.cb_no_shangpai_car_insurance_layout);
        assertEquals("京", text(R.id.et_car_number_car_insurance_layout));
        assertTrue(plate.isEnabled());
        assertEquals(View.GONE, invoice.getVisibility());

        // Ticked once more, so the quote is sent as a new car.
        click(main, R.id.cb_no_shangpai_car_insurance_layout);
        set(R.id.et_car_zhu_name_car_insurance_layout, "李四");
        set(R.id.et_phone_number_car_insurance_layout, "13912345678");
        set(R.id.et_invoice_number_car_insurance_layout, "12345678");
        click(main, R.id.ll_invoice_date_car_insurance_layout);
        // Picking finish in the date popup writes a date into the field; the test reads it back
        // rather than fixing a value.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_date_layout).performClick();
        String date = text(R.id.tv_invoice_date_car_insurance_layout);
        Intent next = submit();
        // The default is false, so this passes only if the new-car extra was sent as true.
        assertTrue(next.getBooleanExtra("isNew", false));
        JsonObject order = order(next);
        assertEquals("110100", order.get("CityId").getAsString());
        // The locked plate "京*", the invoice number and the picked date reach the stored order
        // unchanged.
        assertEquals("京*", order.get("LicensePlate").getAsString());
        assertEquals("12345678", order.get("InvoiceNo").getAsString());
        assertEquals(date, order.get("InvoiceDate").getAsString());
    }

    @Test
    public void aPlateQuotedBeforeOpensItsQuotes() throws IOException {
        openPriceTab("北京");
        fill("京A12345", "王五", "13712345678");
        // The first quote creates the order whose id is then used to save car details.
        String orderId = submit().getStringExtra("order_id");
        // Saving the car as the car details screen does makes the plate one quoted before.
        call("Parity/SaveCarInfo", "pOrderId=" + orderId + "&VinNo=LBEHDAEB5GU012345&EngineNo=G4FGGU012345"
                + "&BrandModel=VM1001&FirstRegisterDate=2016-05-12&OwnerNo=110101198001010037");

        Intent next = submit();
        // A second quote for the same plate goes straight to the price comparison. It keeps the
        // same order id and carries the saved frame number and brand model.
        assertEquals(ComparePriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("order_id"));
        assertTrue(next.getBooleanExtra("isRedirect", false));
        assertEquals("LBEHDAEB5GU012345", next.getStringExtra("car_frame"));
        assertEquals("VM1001", ((OrderMessageDataBean) next.getSerializableExtra("message")).getBrandModel());
    }

    @Test
    public void cityPickerJumpsByLetterAndItsPickUpdatesTheTab() {
        openPriceTab("上海");
        // The city row opens the city picker.
        CityActivity picker = open(CityActivity.class, R.id.ll_city_car_insurance_layout);
        assertEquals("上海", ((TextView) picker.findViewById(R.id.tv_choice_city_location_head_layout)).getText().toString());
        List<Object> hot = items(picker.findViewById(R.id.gv_hot_city_location_head_layout));
        assertEquals(Arrays.<Object>asList("北京", "上海", "广州"), hot.subList(0, 3));
        // The hot grid starts with these three and holds 11 cities.
        assertEquals(11, hot.size());

        // Sorted by letter: B 北京, C 重庆 成都, G 广州, H 杭州, J 济南, N 南京 (row 6, list position 7 under the header).
        ListView list = picker.findViewById(R.id.lv_country_city_layout);
        View sideBar = picker.findViewById(R.id.sidrbar_city_layout);
        // 13.5/27 of the height is the middle of the fourteenth of 27 equal bands.
        float letterN = sideBar.getHeight() * (13.5f / 27);
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterN, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, letterN, 0));
        TextView overlay = picker.findViewById(R.id.tv_dialog_city_layout);
        // The touched letter shows in the overlay at once.
        assertEquals("N", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // After one second of looper time the overlay is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());
        int row = list.getSelectedItemPosition();
        assertEquals(7, row);

        // Picking the row sets result 200 and stores the city as the chosen one.
        list.performItemClick(null, row, row);
        assertEquals(200, shadowOf(picker).getResultCode());
        assertEquals("南京", UserInfoStorageManager.instance().getChooseCity(app));
        // Robolectric does not deliver results between screens, so the picker's result is handed
        // to main by hand.
        shadowOf(main).receiveResult(picker.getIntent(), 200, shadowOf(picker).getResultIntent());
        assertEquals("南京", text(R.id.tv_location_city_car_insurance_layout));
        assertEquals("苏A", text(R.id.et_car_number_car_insurance_layout));
        // For 南京 the plate prefix becomes 苏A and the partner grid narrows to four logos.
        assertEquals(Arrays.<Object>asList(R.mipmap.picc, R.mipmap.cpic, R.mipmap.paic, R.mipmap.boci), logos());
    }

    @Test
    public void cityOrderPutsAtFirstAndHashLastKeepingEqualLettersInOrder() {
        List<CityItemBean> cities = new ArrayList<>();
        // Only the first letters matter to the comparator, so nothing else is set on the beans.
        for (String first : new String[]{"#", "#", "B", "@", "@", "A"}) {
            CityItemBean city = new CityItemBean();
            city.setFirst(first);
            cities.add(city);
        }
        List<CityItemBean> sorted = new ArrayList<>(cities);
        Collections.sort(sorted, new PinyinComparator());
        // Collections.sort is stable, so the two "@" beans and the two "#" beans keep their input
        // order. "@" comes first, then A and B, and "#" comes last.
        assertEquals(Arrays.asList(cities.get(3), cities.get(4), cities.get(5), cities.get(2), cities.get(0), cities.get(1)), sorted);
    }

    @Test
    public void citySearchByPinyinInitialsOrNameShowsResultsOrTheEmptyView() {
        openPriceTab("北京");
        CityActivity picker = open(CityActivity.class, R.id.ll_city_car_insurance_layout);
        TextView search = picker.findViewById(R.id.et_search_city_layout);
        ListView results = picker.findViewById(R.id.lv_search_city_layout);
        View all = picker.findViewById(R.id.framelayout_no_search_city_layout);
        View none = picker.findViewById(R.id.tv_null_search_city_null_layout);
        search.setText("sh");
        // "sh" matches by pinyin initials, and the full list is hidden while results show.
        assertEquals(Arrays.<Object>asList("上海", "深圳"), items(results));
        assertFalse(all.isShown());
        search.setText("cq");
        assertEquals(Arrays.<Object>asList("重庆"), items(results));
        search.setText("南");
        // Chinese text matches by name, and the empty-results view stays hidden.
        assertEquals(Arrays.<Object>asList("南京"), items(results));
        assertFalse(none.isShown());
        search.setText("苏州");
        // A city the table lacks gives no results, and the empty view appears.
        assertTrue(items(results).isEmpty());
        assertTrue(none.isShown());
        search.setText("");
        // Clearing the search brings back the full list and hides the results list.
        assertTrue(all.isShown());
        assertFalse(results.isShown());

        // "xia" matches a partial pinyin spelling. This picker returns the city under "city" and
        // also stores it as the chosen city.
        search.setText("xia");
        results.performItemClick(null, 0, 0);
        assertEquals(200, shadowOf(picker).getResultCode());
        assertEquals("厦门", ((CityItemBean) shadowOf(picker).getResultIntent().getSerializableExtra("city")).getName());
        assertEquals("厦门", UserInfoStorageManager.instance().getChooseCity(app));
    }

    /** Answers the CALL_PHONE prompt as the system does; returns the screen started then, if any. */
    private static Intent answerCallPermission(ClaimsActivity claims, int result) {
        // The prompt is the intent queued by the screen's permission request, with request code
        // 100.
        Intent prompt = shadowOf(claims).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        assertEquals(100, shadowOf(claims).getLastRequestedPermission().requestCode);
        // Feeding the prompt a result with the platform's name and result extras reaches the
        // screen's permission callback. The intent returned is whatever the screen then started,
        // or null if it started nothing.
        shadowOf(claims).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        return shadowOf(claims).getNextStartedActivity();
    }

    @Test
    public void claimsStepsToggleAndHotlinesDialOnlyWithThePermission() {
        openPriceTab("北京");
        ClaimsActivity claims = open(ClaimsActivity.class, R.id.tv_lipei_car_insurance_layout);
        ListView steps = claims.findViewById(R.id.lv_guiding_clainms_layout);
        // Six guide steps are listed.
        assertEquals(6, steps.getAdapter().getCount());
        steps.performItemClick(null, 1, 1);
        // The row is rendered again after each click to read whether its content is shown and its
        // arrow checked.
        View row = steps.getAdapter().getView(1, null, steps);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_content_claims_gd_item_layout).getVisibility());
        assertTrue(((CheckBox) row.findViewById(R.id.cb_arrow_claims_gd_item_layout)).isChecked());
        steps.performItemClick(null, 1, 1);
        row = steps.getAdapter().getView(1, null, steps);
        // A second click on the same step collapses it.
        assertEquals(View.GONE, row.findViewById(R.id.tv_content_claims_gd_item_layout).getVisibility());

        ListView phones = claims.findViewById(R.id.lv_phone_clainms_layout);
        assertEquals(8, phones.getAdapter().getCount());
        phones.performItemClick(null, 2, 2);
        // A denial starts nothing and shows the toast instead.
        assertNull(answerCallPermission(claims, PackageManager.PERMISSION_DENIED));
        assertEquals("该功能需要打电话权限", ShadowToast.getTextOfLatestToast());

        phones.performItemClick(null, 0, 0);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is held, the pending number is called with ACTION_CALL.
        Intent call = answerCallPermission(claims, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95518", call.getDataString());
        phones.performItemClick(null, 6, 6);
        // With the permission held, a later row dials at once without a prompt.
        assertEquals("tel:95585", shadowOf(claims).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlineServiceOpensItsPage() {
        openPriceTab("北京");
        OnLineServiceActivity service = open(OnLineServiceActivity.class, R.id.tv_kefu_car_insurance_layout);
        assertEquals("在线客服", ((TextView) service.findViewById(R.id.tv_title_title_layout)).getText().toString());
        click(service, R.id.ll_back_title_layout);
        // The back row of the service page finishes it.
        assertTrue(service.isFinishing());
    }

    @Test
    public void plateAndPhoneFieldsEditOnlyWhatIsTyped() {
        // Both fields are built directly, so their input rules are tested without any screen.
        EditText plate = new CapitalLettersEditext(app), phone = new InputPhoneEditText(app);
        plate.setText("A123");
        // An inserted "-" is dropped and the text is left as it was.
        plate.getText().insert(2, "-");
        assertEquals("A123", plate.getText().toString());
        // Lowercase letters are stored in upper case.
        plate.getText().insert(0, "b");
        assertEquals("BA123", plate.getText().toString());
        // Spaces typed into the phone field are dropped, so a lone space leaves it empty and an
        // appended one changes nothing.
        phone.setText(" ");
        assertEquals("", phone.getText().toString());
        phone.setText("13");
        phone.getText().append(" ");
        assertEquals("13", phone.getText().toString());
    }
}
