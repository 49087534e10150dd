/*
 * Robolectric tests that drive the single-insurer screens against a local test server, one order
 * at a time. They cover the car home screen through city choice, the empty-plate message, the car
 * screen and price comparison; the plan screen restoring, editing and returning a PremiumItem;
 * checkout validation, underwriting and the hand-off to the pay page; the SMS code dialog; and the
 * typed HTTP client. The helpers find views in any Activity, Dialog or View, and `waitFor` polls
 * until network replies have updated the screen. Tests that need the region table run
 * SplashActivity first, and each test saves its quote under a different plate so the class-wide
 * server's orders stay apart.
 */
package com.talderix.yxautoinsurance.single;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.android.api.http.YxHttpManager;
import com.talderix.android.api.model.param.GetAppVersionParam;
import com.talderix.android.api.model.response.AppVersionResult;
import com.talderix.android.api.model.response.CityPackagePojo;
import com.talderix.android.api.model.response.GetPremiumResult.CoverageList;
import com.talderix.android.api.model.response.GetPremiumResult.PremiumItem;
import com.talderix.android.api.model.response.YxBox;
import com.talderix.android.api.service.HomeService;
import com.talderix.android.api.service.RegionApi;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.home.SplashActivity;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.city.CityActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.SelectFangAnActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.SingleCarHomeActivity;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.SingleInsuredActivity;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.SinglePayActivity;
import com.talderix.yxautoinsurance.ui.activity.single_car_compareprice.home.SingleSelectFangAnActivity;
import com.talderix.yxautoinsurance.view.GetOrderDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.SingleVerificationCodeDialog;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Callback;

/**
 * The single-insurer screens of the other version, started as the host starts them, and
 * the typed API client. One stand-in server for the class: the typed client keeps its base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleInsurerTest {

    /**
     * Started once for the whole class, so orders saved by one test stay on the server for the
     * tests that follow.
     */
    @ClassRule
    public static final StandInServer API = new StandInServer();

    /**
     * Robolectric's application, used as the Context for built intents and for reading the latest
     * popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clicks() {
        // ButterKnife's debouncer clears this static flag after a click and sets it again from a
        // posted main-thread task. A test that ends before that task runs would leave it false,
        // and the first click of the next test would be dropped, so it is set again before each
        // test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Any screen that is neither a View nor an Activity is cast to Dialog, so other types throw
     * ClassCastException. An id that is not found gives null, and callers then fail with a
     * NullPointerException.
     */
    private static View view(Object screen, int id) {
        return screen instanceof View ? ((View) screen).findViewById(id)
                : screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
    }

    /** A click as the user makes it; the click debouncing is lifted on the main looper. */
    private static void tap(Object screen, int id) {
        view(screen, id).performClick();
        // Running the main looper lets queued work finish before the caller asserts, including the
        // debouncer's task that allows the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object screen, int id) {
        // Works for EditText and Button as well, since both extend TextView.
        return ((TextView) view(screen, id)).getText().toString();
    }

    private static Intent started(Activity screen) {
        // The peek waits without consuming. The get that follows removes the intent, so the next
        // `started` call on the same screen sees only a later start.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // Only the latest dialog is checked. An earlier dialog of the same type that is still
        // showing matches at once, and a matching dialog hidden under a newer one never matches.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeMakesTheOrderThatTheCarScreenSavesAndInsuredPageOpensItsOrder() throws Exception {
        // The splash stores the region table the home screen reads. Its own started activity is
        // taken off the queue so it does not mix with later checks.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        shadowOf(splash).getNextStartedActivity();
        SingleCarHomeActivity home = Robolectric.buildActivity(SingleCarHomeActivity.class).setup().get();
        assertEquals("北京市", text(home, R.id.tv_location_city_car_insurance_layout));
        tap(home, R.id.ll_city_car_insurance_layout);
        Intent pick = started(home);
        // The city shown on screen is passed to the picker under "choose".
        assertEquals("北京市", pick.getStringExtra("choose"));
        // The picker is only built to show that it opens from this intent. The pick itself is
        // delivered straight to the home screen below.
        Robolectric.buildActivity(CityActivity.class, pick).setup();
        CityItemBean city = new CityItemBean();
        city.setName("北京");
        city.setRegionId(110100);
        // Result code 200 carries a CityItemBean. The label then shows its short name in place of
        // the default, and region id 110100 is the CityId checked on the saved order later.
        shadowOf(home).receiveResult(pick, 200, new Intent().putExtra("city", city));
        assertEquals("北京", text(home, R.id.tv_location_city_car_insurance_layout));
        tap(home, R.id.btn_search_price_car_insurance_layout);
        // Searching with no plate entered shows a SingleDialog instead of starting anything.
        assertEquals("请输入车牌号", text(dialog(SingleDialog.class), R.id.tv_message_single_dialog_layout));
        // Dismissed so that the next `dialog` wait has to find a newly shown dialog.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) home.findViewById(R.id.et_car_number_car_insurance_layout)).setText("京A12345");
        ((EditText) home.findViewById(R.id.et_car_zhu_name_car_insurance_layout)).setText("张三");
        ((EditText) home.findViewById(R.id.et_phone_number_car_insurance_layout)).setText("13800138000");
        tap(home, R.id.btn_search_price_car_insurance_layout);
        Intent quote = started(home);
        assertEquals(CarMessageActivity.class.getName(), quote.getComponent().getClassName());
        assertTrue(quote.getBooleanExtra("isSingle", false));
        // The default of true means a missing extra also fails, so this proves the flag was sent
        // as false.
        assertFalse(quote.getBooleanExtra("isNew", true));

        // the car screen fills the known car and "立即报价" saves it to the order
        CarMessageActivity car = Robolectric.buildActivity(CarMessageActivity.class, quote).setup().get();
        // The car screen first shows a GetOrderDialog, and its right button has to be tapped
        // before the quote button responds.
        tap(dialog(GetOrderDialog.class), R.id.btn_right_two_button_dialog_layout);
        tap(car, R.id.btn_bijia_car_message_layout);
        Intent quotes = started(car);
        assertEquals(ComparePriceActivity.class.getName(), quotes.getComponent().getClassName());
        // The order is read back directly over HTTP using the order id the home screen passed to
        // the car screen.
        URL info = new URL(API.server.baseUrl() + "Parity/GetInfo?pOrderId=" + quote.getStringExtra("order_id"));
        JsonObject order = JsonParser.parseString(new String(info.openStream().readAllBytes(), UTF_8)).getAsJsonObject().getAsJsonObject("Body");
        // CityId and VinNo are joined with a space so one assertion checks both fields, 110100
        // from the picked city and the known car's frame number.
        assertEquals("110100 LBEHDAEB5GU012345", order.get("CityId").getAsString() + " " + order.get("VinNo").getAsString());
        // asked again, the plate's order goes to its quotes, as from the price tab
        tap(home, R.id.btn_search_price_car_insurance_layout);
        Intent again = started(home);
        assertEquals(ComparePriceActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("isRedirect", false));

        // the plan review of a saved quote opens its plan, its pay form and its car
        String id = API.savedQuote("110100", "京A12343", "picc");
        Intent extras = new Intent(app, SingleInsuredActivity.class).putExtra("order_id", id).putExtra("code", "picc")
                .putExtra("car_frame", "LBEHDAEB5GU012345");
        SingleInsuredActivity insured = Robolectric.buildActivity(SingleInsuredActivity.class, extras).setup().get();
        assertEquals("投保方案", text(insured, R.id.tv_title_title_layout));
        tap(insured, R.id.tv_change_scheme_single_insured_layout);
        SelectFangAnActivity plan = Robolectric.buildActivity(SelectFangAnActivity.class, started(insured)).setup().get();
        // The plan loads asynchronously, so the test waits for the checkbox rather than reading it
        // at once.
        waitFor(() -> ((CheckBox) plan.findViewById(R.id.cb_daoqiang_select_fangan_layout)).isChecked());
        tap(insured, R.id.btn_now_cost_single_insured_layout);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started(insured)).setup().get();
        // The pay screen fills the insurer name after its order loads.
        waitFor(() -> text(pay, R.id.tv_toubao_company_pay_layout).equals("中国人保"));
        tap(insured, R.id.rl_car_message_single_insured_layout);
        CarMessageActivity ownCar = Robolectric.buildActivity(CarMessageActivity.class, started(insured)).setup().get();
        waitFor(() -> text(ownCar, R.id.edit_car_frame_number_car_message_layout).equals("LBEHDAEB5GU012345"));
    }

    /**
     * Returns today plus `fromToday` days as yyyy-MM-dd. Calendar.add carries over month and year
     * ends, so any offset gives a real date that stays in the future whenever the test runs.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /**
     * Every coverage built here is marked insured. Null amount or option means the item has none.
     */
    private static CoverageList coverage(String name, String amount, String option) {
        CoverageList c = new CoverageList();
        c.setCoverageEName(name);
        c.setInsureAmount(amount);
        c.setInsureOption(option);
        c.setIsInsure(true);
        return c;
    }

    /**
     * The PremiumItem travels as the "content" extra, with the insurer code and frame number
     * beside it.
     */
    private SingleSelectFangAnActivity plan(PremiumItem item) {
        Intent intent = new Intent(app, SingleSelectFangAnActivity.class).putExtra("code", "picc")
                .putExtra("vin", "LBEHDAEB5GU012345").putExtra("content", item);
        return Robolectric.buildActivity(SingleSelectFangAnActivity.class, intent).setup().get();
    }

    @Test
    public void planIsRestoredEditedAndHandedBackForTheNextVisit() {
        // The two dates are ten days apart, so a commercial date overwritten by the compulsory one
        // is visible.
        String force = day(10), biz = day(20);
        PremiumItem item = new PremiumItem();
        item.setIsInsureForce(true);
        // The compulsory date carries milliseconds and a trailing space, and the commercial date a
        // plain time. The screen shows only the date part, as the assertion on the commercial date
        // checks.
        item.setForceBeginDate(force + " 00:00:00:000 ");
        item.setIsInsureBiz(true);
        item.setBizBeginDate(biz + " 00:00:00");
        item.setCoverageList(new ArrayList<>(Arrays.asList(coverage("ThirdDuty", "1000000", null),
                coverage("ThirdDutyNonDeductible", null, null), coverage("DriverDuty", "20000", null),
                coverage("GlassBroken", null, "1"))));
        SingleSelectFangAnActivity plan = plan(item);
        // The amount 1000000 is shown as "100万". The ThirdDutyNonDeductible item ticks the
        // matching exemption box, 20000 for DriverDuty becomes "2万*座", and option "1" for
        // GlassBroken gives "国产玻璃".
        assertEquals("100万", text(plan, R.id.tv_sanzhe_select_fangan_layout));
        assertTrue(((CheckBox) plan.findViewById(R.id.cb_sanzhe_mianpei_select_fangan_layout)).isChecked());
        assertEquals("2万*座", text(plan, R.id.tv_siji_select_fangan_layout));
        assertEquals("国产玻璃", text(plan, R.id.tv_boli_select_fangan_layout));
        assertEquals(biz, text(plan, R.id.tv_business_date_select_fangan_layout));
        assertEquals("查看中国人保报价", text(plan, R.id.btn_look_taibao_select_fangan_layout));

        // the compulsory date picker opens on the incoming date; its first pick also sets the commercial date
        tap(plan, R.id.tv_jq_edit_date_select_fangan_layout);
        // The picker row is reached by position, first the popup's first child group and then its
        // second child. A change to the popup layout moves it.
        ViewGroup picker = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(force, text(plan, R.id.tv_jq_date_select_fangan_layout));
        // The commercial date started twenty days out and now equals the compulsory date.
        assertEquals(force, text(plan, R.id.tv_business_date_select_fangan_layout));

        // the scratch amount popup reports its pick back to the screen
        tap(plan, R.id.cb_huaheng_select_fangan_layout);
        tap(plan, R.id.tv_huaheng_select_fangan_layout);
        // Only the finish button is pressed, so the value asserted is whatever the popup starts
        // on.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_finish_chexian_content_layout).performClick();
        assertEquals("2千", text(plan, R.id.tv_huaheng_select_fangan_layout));
        // Unticks driver duty, which was ticked by the DriverDuty coverage.
        tap(plan, R.id.cb_siji_select_fangan_layout);
        tap(plan, R.id.btn_save_scheme_select_fangan_layout);
        // Saving returns result code 600 and the edited PremiumItem under "TOI".
        assertEquals(600, shadowOf(plan).getResultCode());
        PremiumItem chosen = (PremiumItem) shadowOf(plan).getResultIntent().getSerializableExtra("TOI");
        assertEquals(force, chosen.getForceBeginDate());

        // the plan handed back opens the screen again as it was left
        SingleSelectFangAnActivity again = plan(chosen);
        assertEquals("100万", text(again, R.id.tv_sanzhe_select_fangan_layout));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_huaheng_select_fangan_layout)).isChecked());
        assertEquals("2千", text(again, R.id.tv_huaheng_select_fangan_layout));
        assertFalse(((CheckBox) again.findViewById(R.id.cb_siji_select_fangan_layout)).isChecked());

        // nothing insured: a message, no result; back gives 800
        ((CheckBox) again.findViewById(R.id.cb_jq_select_fangan_layout)).setChecked(false);
        ((CheckBox) again.findViewById(R.id.cb_business_select_fangan_layout)).setChecked(false);
        // With both the compulsory and the commercial box cleared, saving shows a message and does
        // not finish.
        tap(again, R.id.btn_save_scheme_select_fangan_layout);
        assertFalse(again.isFinishing());
        again.onBackPressed();
        // Leaving with back instead of saving gives result code 800.
        assertEquals(800, shadowOf(again).getResultCode());
    }

    /** SinglePayActivity as the host starts it (order_id, code), with the region table stored by the splash. */
    private SinglePayActivity checkout(String orderId, String code) {
        // The splash stores the region table that the address popup and province label read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        shadowOf(splash).getNextStartedActivity();
        Intent intent = new Intent(app, SinglePayActivity.class).putExtra("order_id", orderId).putExtra("code", code);
        SinglePayActivity pay = Robolectric.buildActivity(SinglePayActivity.class, intent).setup().get();
        // An empty total price means the order has not loaded yet.
        waitFor(() -> text(pay, R.id.tv_total_price_pay_layout).length() > 0);
        return pay;
    }

    private void fill(SinglePayActivity pay, String address, String email) {
        tap(pay, R.id.ll_address_pay_layout);
        // The county list lives in the popup opened by the address row. Position 0 picks its first
        // county.
        ListView counties = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_city_select_address_layout);
        counties.performItemClick(null, 0, 0);
        ((EditText) pay.findViewById(R.id.et_address_pay_layout)).setText(address);
        ((EditText) pay.findViewById(R.id.et_email_pay_layout)).setText(email);
    }

    private void assertPayPage(Activity pay, String orderId) {
        Intent next = started(pay);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The pay URL is the server's base URL with "app/v1/" replaced by "pay/", followed by the
        // order id. A base ending in ".../app/v1/" therefore leads to ".../pay/<id>".
        assertEquals(API.server.baseUrl().replace("app/v1/", "pay/") + orderId, next.getDataString());
    }

    @Test
    public void checkoutValidatesUnderwritesAndOpensThePayPage() throws Exception {
        String id = API.savedQuote("120100", "津A12341", "picc");
        SinglePayActivity pay = checkout(id, "picc");
        // Region 120100 is resolved to its province name through the table stored by the splash.
        assertEquals("天津", text(pay, R.id.tv_province_pay_layout));
        assertEquals("中国人保", text(pay, R.id.tv_toubao_company_pay_layout));
        ListView covers = pay.findViewById(R.id.lv_car_insurce_pay_layout);
        // Catches a coverage row whose label was built from a null name.
        assertFalse(text(covers.getAdapter().getView(0, null, covers), R.id.tv_name_compare_price_insurance_item_layout).startsWith("null"));
        // The insured-person box starts ticked.
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_beibaoren_pay_layout)).isChecked());
        ((CheckBox) pay.findViewById(R.id.cb_agree_pay_layout)).setChecked(true);
        tap(pay, R.id.btn_now_cost_pay_layout);
        // The agreement is ticked but no county is chosen, so checkout stops at a message before
        // anything is sent.
        assertEquals("请选择区县", text(dialog(SingleDialog.class), R.id.tv_message_single_dialog_layout));

        // the stand-in refuses a short address (status 2), then underwrites and gives the pay URL
        fill(pay, "1号", "");
        tap(pay, R.id.btn_now_cost_pay_layout);
        // The text is polled instead of calling `dialog`, because the earlier SingleDialog may
        // still be the latest showing one and would match at once.
        waitFor(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_message_single_dialog_layout).contains("至少5个字"));
        ((EditText) pay.findViewById(R.id.et_address_pay_layout)).setText("南京路100号2单元");
        tap(pay, R.id.btn_now_cost_pay_layout);
        assertPayPage(pay, id);
    }

    @Test
    public void addressAndPayBeforeAnOrderHasLoadedDoNothing() {
        // No order_id is given, so no order ever loads.
        Intent intent = new Intent(app, SinglePayActivity.class).putExtra("code", "picc");
        SinglePayActivity pay = Robolectric.buildActivity(SinglePayActivity.class, intent).setup().get();
        ((CheckBox) pay.findViewById(R.id.cb_agree_pay_layout)).setChecked(true);
        tap(pay, R.id.ll_address_pay_layout);
        tap(pay, R.id.btn_now_cost_pay_layout);
        // Neither tap may crash or move on while the order is missing.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void codesAskedByTheInsurerAreSentBeforeTheNextUnderwriting() throws Exception {
        // With this insurer code the server asks for verification codes before it underwrites.
        String id = API.savedQuote("110100", "京A12342", "cic");
        SinglePayActivity pay = checkout(id, "cic");
        fill(pay, "建国路88号院3号楼", "zhang.san@example.com");
        ((CheckBox) pay.findViewById(R.id.cb_agree_pay_layout)).setChecked(true);
        tap(pay, R.id.btn_now_cost_pay_layout);

        // The server's answer opens a code dialog instead of the pay page.
        SingleVerificationCodeDialog codes = dialog(SingleVerificationCodeDialog.class);
        assertTrue(text(codes, R.id.tv_title_verfification_code_dialog_layout).startsWith("验证码已发送至"));
        ViewGroup rows = codes.findViewById(R.id.ll_code_content_verification_code_dialog_layout);
        // One row for each code asked for. The second row takes the code stored under the order id
        // followed by "/BizCheckCode".
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_code_code_item_layout)).setText(API.server.lastSmsCode(id));
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_code_code_item_layout)).setText(API.server.lastSmsCode(id + "/BizCheckCode"));
        tap(codes, R.id.btn_sure_verification_code_dialog_layout);
        // Confirming closes the dialog, and the codes are then held by the pay screen.
        assertFalse(codes.isShowing());
        // type 6 includes the SMS code: it is saved, and the next pay tap sends both codes
        waitFor(() -> ReflectionHelpers.<Integer>getField(pay, "requestType") == 6);
        tap(pay, R.id.btn_now_cost_pay_layout);
        assertPayPage(pay, id);
    }

    @Test
    public void typedClientChecksTheVersionAndReadsTheRegions() throws Exception {
        // Set up with an empty header map, pointed at the class-wide server.
        YxHttpManager.init(app, new HashMap<>());
        // Bodies carry codes and personal data: the client does not log them.
        assertFalse(YxHttpManager.getInstance().getHttpClientBuilder().interceptors().stream()
                .anyMatch(i -> i instanceof HttpLoggingInterceptor));
        List<YxBox<AppVersionResult>> replies = new ArrayList<>();
        // Replies are collected by arrival order, and each wait below counts them. A failure
        // throws instead of adding, so the count is never reached.
        Callback<YxBox<AppVersionResult>> collect = new Callback<YxBox<AppVersionResult>>() {
            @Override
            public void onResponse(retrofit2.Call<YxBox<AppVersionResult>> call, retrofit2.Response<YxBox<AppVersionResult>> response) {
                replies.add(response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<YxBox<AppVersionResult>> call, Throwable t) {
                throw new AssertionError(t);
            }
        };
        HomeService home = new HomeService();
        home.getAppVersionAsync(new GetAppVersionParam("1.0.0", "NAS006"), collect);
        waitFor(() -> replies.size() == 1);
        // Version "1.0.0" gets a reply saying to upgrade, with "1.2.0" as the current version.
        assertTrue(replies.get(0).getBody().getNeedUpgrade());
        assertEquals("1.2.0", replies.get(0).getBody().getCurrentVersion());
        home.getAppVersionAsync(new GetAppVersionParam("v1", "NAS006"), collect);
        waitFor(() -> replies.size() == 2);
        // A version that is not dotted numbers gets an unsuccessful box with a message instead of
        // a body.
        assertFalse(replies.get(1).isSuccess());
        assertEquals("版本号格式错误", replies.get(1).getMessage());

        // The region call runs synchronously through `execute` on a Retrofit interface made by
        // `createAPI`.
        CityPackagePojo regions = YxHttpManager.getInstance().createAPI(RegionApi.class).getAllRegion().execute().body().getBody();
        assertFalse(regions.getRegionVersion().isEmpty());
        assertTrue(regions.getList().stream().anyMatch(c -> c.getName().equals("天津")));
    }
}
