package com.talderix.yxautoinsurance.compareprice;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumContentBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceListActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.CompareResultActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.CoverageStrategyActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.SelectFangAnActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.ui.adapter.compareprice.ComparePriceInsuranceAdapter;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.VerificationCodeDialog;

import org.junit.After;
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
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The quotes of an order with its car, picture codes, SMS, buy, plan and comparison. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static final List<String> BEIJING = Arrays.asList("ygbx", "ccic", "axatp", "picc", "cpic", "paic", "zabx", "aic", "boci", "cic");

    /** The stand-in's data with every insurer answering on its first poll, but paic on its second. */
    private static Path fastData() {
        try {
            Path dir = Files.createTempDirectory("quotes-data");
            // deleteOnExit removes entries in reverse order of registration, so registering the
            // directory first lets the files it holds be deleted before it.
            dir.toFile().deleteOnExit();
            // Only these five files are copied, so the server sees no other files from the shared
            // data.
            for (String name : new String[]{"app-version.json", "cars.json", "models.json", "regions.json", "insurers.json"}) {
                Files.copy(StandInServer.DATA.resolve(name), dir.resolve(name));
                dir.resolve(name).toFile().deleteOnExit();
            }
            JsonObject rules = JsonParser.parseString(Files.readString(dir.resolve("insurers.json"))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : rules.getAsJsonObject("insurers").entrySet()) {
                e.getValue().getAsJsonObject().addProperty("polls", e.getKey().equals("paic") ? 2 : 1);
            }
            // Only the copy is rewritten; the shared data stays as it was for other test classes.
            Files.writeString(dir.resolve("insurers.json"), rules.toString());
            return dir;
        } catch (IOException e) {
            // Wrapped because the static field below cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Built once when the class loads and shared by every test here; each test still gets its own
     * server through the rule.
     */
    private static final Path DATA = fastData();

    @Rule
    public StandInServer api = new StandInServer(DATA);

    private final Application app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    /**
     * Set by order() and read by open, waitSaved and the tests.
     */
    private String orderId;
    /**
     * Null in tests that never open the quotes screen, which close() allows for.
     */
    private ActivityController<ComparePriceActivity> quotes;

    /** Closes the quotes screen, which ends its polling (else it would poll the next test's stand-in). */
    @After
    public void close() {
        // The lifecycle is driven in order: pause, then stop, then destroy.
        if (quotes != null) quotes.pause().stop().destroy();
    }

    /**
     * The call is a GET when form is null and a POST otherwise, since setDoOutput makes
     * HttpURLConnection post the body. The query is always joined with "?", even when empty. The
     * whole response is read as UTF-8 JSON; an error status makes getInputStream throw an
     * IOException.
     */
    private JsonObject call(String operation, String query, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.baseUrl() + operation + "?" + query).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject saveUser() throws IOException {
        // The plate and owner name are URL-encoded because they hold non-ASCII characters; the
        // other fields are sent as they are.
        return call("Parity/SaveUserInfo", "", "CityId=110100&LicensePlate=" + URLEncoder.encode("京A12345", UTF_8)
                + "&OwnerName=" + URLEncoder.encode("张三", UTF_8) + "&Phone=13800138000").getAsJsonObject("Body");
    }

    /** The splash's region table, and an order of 京A12345 (a 2016 car) saved by the price tab and car details. */
    private OrderMessageDataBean order() throws IOException {
        // The region table is filled in the local database before any screen opens.
        new RegionDbo().insert(gson.fromJson(call("Region/GetAll", "", null).get("Body"), CityDataBean.class).getList());
        orderId = saveUser().get("pOrderId").getAsString();
        // Success is checked by searching the serialized response for a true Result, not by
        // reading the field.
        assertTrue(call("Parity/SaveCarInfo", "", "pOrderId=" + orderId + "&VinNo=LBEHDAEB5GU012345&EngineNo=G4FGGU012345"
                + "&BrandModel=VM1001&FirstRegisterDate=2016-05-12&OwnerNo=110101198001010037").toString().contains("\"Result\":true"));
        // The order is returned as GetInfo reports it; open() passes it on as the "message" extra.
        return gson.fromJson(call("Parity/GetInfo", "pOrderId=" + orderId, null).get("Body"), OrderMessageDataBean.class);
    }

    /** Opens the quotes as the car details' "比价" does, or for the plate asked again, as the main screen does. */
    private ComparePriceActivity open(boolean redirect) throws IOException {
        // order() must run first because the redirect check compares against the orderId it sets.
        OrderMessageDataBean order = order();
        if (redirect) {
            JsonObject again = saveUser();
            // A second save of the same plate must report a redirect and hand back the same order
            // id.
            assertTrue(again.get("isRedirect").getAsBoolean() && orderId.equals(again.get("pOrderId").getAsString()));
        }
        Intent intent = new Intent(app, ComparePriceActivity.class).putExtra("order_id", orderId)
                .putExtra("isRedirect", redirect).putExtra("message", order).putExtra("car_frame", "LBEHDAEB5GU012345");
        // setup() runs create, start and resume; the controller is kept for close().
        quotes = Robolectric.buildActivity(ComparePriceActivity.class, intent).setup();
        return quotes.get();
    }

    private static Intent nextIntent(Activity from, Class<?> type) {
        // The started intent is consumed, so each started screen can be taken only once; a screen
        // of another class fails the assertion.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** A tap, then the frame the tap is followed by (ButterKnife takes the next tap only after it). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(ComparePriceActivity a) {
        return a.findViewById(R.id.lv_content_compare_price_layout);
    }

    private static List<String> codes(ComparePriceActivity a) {
        List<String> codes = new ArrayList<>();
        // The codes are read in the adapter's order, which is the order the list shows.
        for (int i = 0; i < list(a).getAdapter().getCount(); i++) codes.add(((PremiumItemBean) list(a).getAdapter().getItem(i)).getCode());
        return codes;
    }

    private static PremiumItemBean item(ComparePriceActivity a, String code) {
        // indexOf gives -1 for a missing code and getItem would then fail, so callers wait for
        // done first.
        return (PremiumItemBean) list(a).getAdapter().getItem(codes(a).indexOf(code));
    }

    /** The row of that insurer as the list draws it. */
    private static View row(ComparePriceActivity a, String code) {
        // A fresh view is built with no view to recycle, so it shows the item's current state; the
        // tests call this again after each change rather than keeping an old row.
        return list(a).getAdapter().getView(codes(a).indexOf(code), null, list(a));
    }

    private static boolean done(ComparePriceActivity a, String code) {
        // Status 2 is the pending state. Later in these tests, 1 comes with an error message when
        // a code is needed and 0 comes with a price on success.
        return codes(a).contains(code) && item(a, code).getResultStatus() != 2;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String price(View row) {
        return text(row, R.id.tv_insurance_price_compare_price_item_layout);
    }

    private static List<String> coverages(View row) {
        ListView lv = row.findViewById(R.id.lv_business_compare_price_item_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            names.add(text(lv.getAdapter().getView(i, null, lv), R.id.tv_name_compare_price_insurance_item_layout));
        }
        return names;
    }

    /** Waits until the stand-in holds the quote as saved (it shows only saved quotes' orders). */
    private void waitSaved(PremiumItemBean quote) {
        // Polls GetViewOrder until its Result is true; the IOException is wrapped because the
        // lambda cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return call("SingleComp/GetViewOrder", "OrderId=" + quote.getOrderId(), null).toString().contains("\"Result\":true");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void typeCodes(String... codes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The main looper is idled first so that work the dialog posted has run before its rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = dialog.findViewById(R.id.ll_code_content_verification_code_dialog_layout);
        // Row i gets code i; passing more codes than the dialog has rows would make getChildAt
        // return null.
        for (int i = 0; i < codes.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_code_code_item_layout)).setText(codes[i]);
        }
        click(dialog.getWindow().getDecorView(), R.id.btn_sure_verification_code_dialog_layout);
        // After a valid tap on the confirm button, the dialog must have closed.
        assertFalse(dialog.isShowing());
    }

    /** Taps the row `steps` below (above if negative) the chosen one on the amount wheel, then "完成". */
    private void pickAmount(int steps) {
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        View wheel = pop.getContentView().findViewById(R.id.scroller_chexian_content_layout);
        // The offset takes each wheel row as 40 dp tall. For example, with a height of 400 and a
        // density of 1.5, two steps up (-2) gives y = 200 - 120 = 80.
        float y = wheel.getHeight() / 2f + steps * 40 * app.getResources().getDisplayMetrics().density;
        // A down and an up at the same point make a tap, not a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        click(pop.getContentView(), R.id.tv_finish_chexian_content_layout);
    }

    /** Turns the wheels of the open DatePop to that day and taps "完成"; true if it closed. */
    private boolean pickDate(LocalDate date) {
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) pop.getContentView().findViewById(R.id.ll_content_date_layout)).getChildAt(0);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0), month = (NumberPicker) wheels.getChildAt(1);
        year.setValue(date.getYear());
        month.setValue(date.getMonthValue());
        // NumberPicker.setValue does not notify its listener, so the month change is reported by
        // hand before the day is set; the old value passed is just 1.
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 1, date.getMonthValue());
        ((NumberPicker) wheels.getChildAt(2)).setValue(date.getDayOfMonth());
        click(pop.getContentView(), R.id.tv_finish_date_layout);
        // Returns false when the pop stays open, which is how a rejected date shows up in the
        // tests.
        return !pop.isShowing();
    }

    /** Opens the plan of the row's insurer; returns the intent that started it. */
    private static Intent changePlan(ComparePriceActivity a, String code) {
        // The button is tapped on a freshly drawn row of that insurer.
        click(row(a, code), R.id.btn_change_fangan_compare_price_item_layout);
        return nextIntent(a, SelectFangAnActivity.class);
    }

    private static SelectFangAnActivity plan(Intent intent) {
        SelectFangAnActivity plan = Robolectric.buildActivity(SelectFangAnActivity.class, intent).setup().get();
        // The form counts as loaded once that checkbox shows ticked.
        waitFor(() -> ((CheckBox) plan.findViewById(R.id.cb_daoqiang_select_fangan_layout)).isChecked());
        return plan;
    }

    @Test
    public void quotesEachInsurerOfTheCitySortedByStatusAndSavesEachSuccess() throws Exception {
        ComparePriceActivity a = open(false);
        // The sort is checked once the first insurer succeeds, while one insurer is still on its
        // second poll.
        waitFor(() -> done(a, "picc"));
        // success, picture code needed, still pending, failed
        assertEquals(Arrays.asList("picc", "cpic", "zabx", "aic", "ygbx", "axatp", "cic", "paic", "ccic", "boci"), codes(a));
        assertEquals("报价中…", price(row(a, "paic")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_two_compare_price_layout).getVisibility());
        waitFor(() -> done(a, "paic"));
        // Once the slow insurer answers, it moves from the pending group into the success group,
        // after the earlier successes.
        assertEquals(Arrays.asList("picc", "cpic", "zabx", "aic", "paic", "ygbx", "axatp", "cic", "ccic", "boci"), codes(a));

        PremiumItemBean picc = item(a, "picc");
        // The price is the total with two decimals, and the total is the sum of the compulsory
        // premium, the vehicle tax and the commercial premium.
        assertEquals("￥" + picc.getPolicyActualAmount().setScale(2), price(row(a, "picc")));
        assertEquals(0, picc.getPolicyActualAmount().compareTo(picc.getForcePremium().add(picc.getVehicleTax()).add(picc.getBizPremium())));
        waitSaved(picc);
        waitSaved(item(a, "paic"));

        click(row(a, "picc"), R.id.cb_detail_compare_price_item_layout);
        View row = row(a, "picc");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_fangan_detail_compare_price_item_layout).getVisibility());
        // The first and fifth lines take their amounts from coverage entries 1 and 9 of the quote;
        // the rest are fixed labels.
        assertEquals(Arrays.asList("车损(" + picc.getCoverageList().get(1).getInsureAmount() + ")", "三者(50万)", "司机(1万*座)",
                "乘客(1万*座)", "盗抢(" + picc.getCoverageList().get(9).getInsureAmount() + ")", "不计免赔(车损|三者|司机|乘客|盗抢)"), coverages(row));

        assertEquals("报价失败", price(row(a, "ccic")));
        // A failed row's detail checkbox reads as a reason link, and ticking it shows the message.
        assertEquals("失败原因", text(row(a, "ccic"), R.id.cb_detail_compare_price_item_layout));
        click(row(a, "ccic"), R.id.cb_detail_compare_price_item_layout);
        assertEquals("失败原因：该车型暂不承保", text(row(a, "ccic"), R.id.tv_message_comapre_price_item_layout));
    }

    @Test
    public void pictureCodesRequoteTheInsurerAndAWrongCodeAsksAgain() throws Exception {
        ComparePriceActivity a = open(false);
        waitFor(() -> done(a, "ygbx"));
        assertEquals("请求报价", price(row(a, "ygbx")));
        click(row(a, "ygbx"), R.id.btn_look_code_compare_price_item_layout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_code_content_verification_code_dialog_layout);
        // Two picture codes are asked for, one per insurance: the first row is the compulsory one,
        // and the second shows an image.
        assertEquals(2, rows.getChildCount());
        assertEquals("交强险", text(rows.getChildAt(0), R.id.tv_insurance_name_code_item_layout));
        assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.iv_code_code_item_layout)).getDrawable());

        String quote = item(a, "ygbx").getOrderId();
        waitFor(() -> done(a, "paic")); // paic's answer moves the row while the dialog is open
        // Wrong codes send the row back to status 1 with an error message instead of failing it.
        typeCodes("0000", "0000");
        waitFor(() -> item(a, "ygbx").getResultStatus() == 1);
        assertEquals("验证码错误，请重新输入", item(a, "ygbx").getErrorMessage());

        click(row(a, "ygbx"), R.id.btn_look_code_compare_price_item_layout);
        typeCodes(api.server.lastSmsCode(quote + "/ForceCheckCode"), api.server.lastSmsCode(quote + "/BizCheckCode"));
        waitFor(() -> item(a, "ygbx").getResultStatus() == 0);
        // After success, the row sorts ahead of an insurer that still needs a code.
        assertTrue(codes(a).indexOf("ygbx") < codes(a).indexOf("axatp"));
        assertTrue(price(row(a, "ygbx")).startsWith("￥"));
        waitSaved(item(a, "ygbx"));
    }

    @Test
    public void sendsTheQuoteBySmsBuysItAndTheRedirectBannerOpensTheCar() throws Exception {
        ComparePriceActivity a = open(true);
        // In the redirect case, the banner names the owner and plate, and tapping it opens the car
        // details of the same order.
        assertEquals("车主张三，车牌京A12345报价信息。", text(a.getWindow().getDecorView(), R.id.tv_car_message_compare_price_layout));
        click(a.getWindow().getDecorView(), R.id.rl_car_message_compare_price_layout);
        assertEquals(orderId, nextIntent(a, CarMessageActivity.class).getStringExtra("order_id"));

        waitFor(() -> done(a, "picc"));
        click(row(a, "picc"), R.id.btn_send_message_compare_price_item_layout);
        // Sending the quote by SMS is confirmed only through a toast.
        waitFor(() -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row(a, "picc"), R.id.btn_cost_compare_price_item_layout);
        Intent pay = nextIntent(a, PayActivity.class);
        assertEquals(item(a, "picc").getOrderId(), pay.getStringExtra("order_id"));
        // Buying passes the quote's own order id and the insurer code to the payment screen.
        assertEquals("picc", pay.getStringExtra("code"));
    }

    @Test
    public void planChangedForOneInsurerIsSavedAndRequotedForIt() throws Exception {
        ComparePriceActivity a = open(false);
        waitFor(() -> done(a, "picc"));
        Intent started = changePlan(a, "picc");
        SelectFangAnActivity plan = plan(started);
        View form = plan.getWindow().getDecorView();
        // The plan form defaults the compulsory start to tomorrow and labels its submit button
        // with the insurer it came from.
        assertEquals(LocalDate.now().plusDays(1).toString(), text(form, R.id.tv_jq_date_select_fangan_layout));
        assertEquals("查看人保报价", text(form, R.id.btn_look_taibao_select_fangan_layout));
        assertEquals("1万*座", text(form, R.id.tv_siji_select_fangan_layout));
        // Each box is tapped twice, untick then tick, to check that the per-seat text comes back.
        for (int id : new int[]{R.id.cb_siji_select_fangan_layout, R.id.cb_chengke_select_fangan_layout}) {
            click(form, id);
            click(form, id);
        }
        // unticked and ticked again, driver and passenger show their amounts per seat
        assertEquals("1万*座 1万*座", text(form, R.id.tv_siji_select_fangan_layout) + " " + text(form, R.id.tv_chengke_select_fangan_layout));

        click(form, R.id.tv_sanzhe_select_fangan_layout);
        // Two wheel rows above the default 50万 is 25万.
        pickAmount(-2);
        assertEquals("25万", text(form, R.id.tv_sanzhe_select_fangan_layout));
        click(form, R.id.cb_boli_select_fangan_layout);
        assertEquals("国产玻璃", text(form, R.id.tv_boli_select_fangan_layout));
        // Unticking the compulsory insurance leaves only the commercial part, which is why the
        // total below equals the commercial premium.
        click(form, R.id.cb_jq_select_fangan_layout);
        LocalDate start = LocalDate.now().plusDays(10);
        click(form, R.id.tv_business_edit_date_select_fangan_layout);
        assertTrue(pickDate(start));

        click(form, R.id.btn_look_taibao_select_fangan_layout);
        waitFor(plan::isFinishing);
        // Result code 400 means the plan was saved for this insurer only. It is handed back by
        // hand because Robolectric does not deliver the result itself.
        assertEquals(400, shadowOf(plan).getResultCode());
        shadowOf(a).receiveResult(started, 400, shadowOf(plan).getResultIntent());
        // After a 400 result, the list holds just that insurer while it is quoted again.
        assertEquals(Arrays.asList("picc"), codes(a));
        waitFor(() -> done(a, "picc"));
        PremiumItemBean picc = item(a, "picc");
        assertFalse(picc.isInsureForce());
        assertEquals(start.toString(), picc.getBizBeginDate());
        assertEquals(0, picc.getPolicyActualAmount().compareTo(picc.getBizPremium()));
        List<String> covers = coverages(row(a, "picc"));
        assertTrue(covers.toString(), covers.contains("三者(25万)") && covers.contains("玻璃(国产玻璃)"));
        assertTrue(covers.toString(), covers.contains("司机(1万*座)") && covers.contains("乘客(1万*座)"));
    }

    @Test
    public void backFromThePlanGoesOnPollingAndWith300RequotesEveryInsurer() throws Exception {
        ComparePriceActivity a = open(false);
        waitFor(() -> done(a, "picc"));
        // left without saving: the insurers still pending are polled on
        assertFalse(done(a, "paic"));
        // RESULT_CANCELED with no data is how leaving the plan without saving is delivered.
        shadowOf(a).receiveResult(changePlan(a, "picc"), Activity.RESULT_CANCELED, null);
        waitFor(() -> done(a, "paic"));
        String before = item(a, "picc").getOrderId();
        Intent started = changePlan(a, "picc");
        SelectFangAnActivity plan = plan(started);
        click(plan.getWindow().getDecorView(), R.id.btn_once_again_compare_price_select_fangan_layout);
        waitFor(plan::isFinishing);
        // Result code 300 asks for a new quote round with every insurer.
        assertEquals(300, shadowOf(plan).getResultCode());
        shadowOf(a).receiveResult(started, 300, null);
        // The list starts over with every insurer of the city, and the section that was visible
        // while quoting is hidden.
        assertEquals(BEIJING, codes(a));
        assertEquals(View.GONE, a.findViewById(R.id.ll_two_compare_price_layout).getVisibility());
        waitFor(() -> done(a, "picc") && done(a, "ccic"));
        // The new round gives the same insurer a different quote order id.
        assertFalse(before.equals(item(a, "picc").getOrderId()));
    }

    @Test
    public void planNeedsACoverAndStartsBetweenTomorrowAndNinetyDaysAhead() throws Exception {
        order();
        // The plan screen is opened directly with only the extras it reads, not from the quotes
        // screen.
        SelectFangAnActivity plan = plan(new Intent(app, SelectFangAnActivity.class).putExtra("order_id", orderId)
                .putExtra("code", "cpic").putExtra("car_frame", "LBEHDAEB5GU012345"));
        View form = plan.getWindow().getDecorView();
        // Valid start dates run from tomorrow through 90 days ahead; for example, a date 91 days
        // ahead or one year ahead gets the latest-date toast.
        LocalDate today = LocalDate.now(), tomorrow = today.plusDays(1), last = today.plusDays(90);
        String latest = "起保日期最晚为" + last.getYear() + "年" + last.getMonthValue() + "月" + last.getDayOfMonth() + "日";
        click(form, R.id.tv_jq_edit_date_select_fangan_layout);
        assertFalse(pickDate(today));
        assertEquals("起保日期最早为" + tomorrow.getYear() + "年" + tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日",
                ShadowToast.getTextOfLatestToast());
        assertFalse(pickDate(last.plusDays(1)));
        assertEquals(latest, ShadowToast.getTextOfLatestToast());
        // The toasts are cleared so the next assertion cannot pass on the previous toast with the
        // same text.
        ShadowToast.reset();
        assertFalse(pickDate(today.plusYears(1)));
        assertEquals(latest, ShadowToast.getTextOfLatestToast());
        assertTrue(pickDate(last));
        // the first compulsory date is also the commercial one, later ones are not
        assertEquals(last.toString(), text(form, R.id.tv_business_date_select_fangan_layout));
        click(form, R.id.tv_jq_edit_date_select_fangan_layout);
        assertTrue(pickDate(today.plusDays(1)));
        assertEquals(today.plusDays(1).toString(), text(form, R.id.tv_jq_date_select_fangan_layout));
        assertEquals(last.toString(), text(form, R.id.tv_business_date_select_fangan_layout));

        // Unticking both the compulsory and the commercial insurance is refused with a toast.
        click(form, R.id.cb_jq_select_fangan_layout);
        click(form, R.id.cb_business_select_fangan_layout);
        click(form, R.id.btn_once_again_compare_price_select_fangan_layout);
        assertEquals("请选择险种", ShadowToast.getTextOfLatestToast());
        // Each click toggles a box: the commercial one is ticked again and the five cover boxes
        // are switched from their loaded state.
        for (int id : new int[]{R.id.cb_business_select_fangan_layout, R.id.cb_chesun_select_fangan_layout, R.id.cb_sanzhe_select_fangan_layout,
                R.id.cb_siji_select_fangan_layout, R.id.cb_chengke_select_fangan_layout, R.id.cb_daoqiang_select_fangan_layout}) {
            click(form, id);
        }
        click(form, R.id.btn_once_again_compare_price_select_fangan_layout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SingleDialog);
        assertEquals("请选择至少一个投保", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message_single_dialog_layout));
        // The refusal shows a dialog and leaves the plan screen open.
        assertFalse(plan.isFinishing());

        click(form, R.id.ll_xianzhong_gonglue_select_fangan_layout);
        // The coverage-guide link opens its own page.
        CoverageStrategyActivity page = next(plan, CoverageStrategyActivity.class);
        assertEquals("险种如何选", text(page.getWindow().getDecorView(), R.id.tv_title_title_layout));
    }

    @Test
    public void comparesExactlyTwoSuccessfulQuotesSideBySideAndBuysOne() throws Exception {
        ComparePriceActivity a = open(false);
        waitFor(() -> done(a, "paic"));
        click(a.getWindow().getDecorView(), R.id.btn_compare_compare_price_layout);
        ComparePriceListActivity pick = next(a, ComparePriceListActivity.class);
        ListView lv = pick.findViewById(R.id.lv_content_compare_price_list_layout);
        TextView button = pick.findViewById(R.id.btn_compare_compare_price_list_layout);
        // Only the five successful quotes are offered for comparison.
        assertEquals(5, lv.getAdapter().getCount());
        // aic and paic: rows below the fold, never drawn on the quotes list
        for (int p : new int[]{3, 4, 0}) lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, p);
        assertEquals("最多只能选择两个方案进行对比", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.tv_message_single_dialog_layout));
        // The third pick is refused with a dialog, and the first row stays unticked, leaving
        // exactly two chosen.
        assertFalse(((PremiumItemBean) lv.getAdapter().getItem(0)).isCheck());
        assertTrue(button.isEnabled());
        assertEquals("开始对比", button.getText().toString());

        click(button, R.id.btn_compare_compare_price_list_layout);
        CompareResultActivity result = next(pick, CompareResultActivity.class);
        PremiumItemBean paic = (PremiumItemBean) lv.getAdapter().getItem(4);
        View page = result.getWindow().getDecorView();
        // Column 1 shows the first chosen row's insurer, and column 2 shows the price of the quote
        // at row 4.
        assertEquals("永诚保险", text(page, R.id.tv_name1_compare_result_layout));
        assertEquals("￥" + paic.getPolicyActualAmount(), text(page, R.id.tv_price2_compare_result_layout));
        ListView table = result.findViewById(R.id.lv_compare_content_compare_result_layout);
        // Entry 2 of the result table is the coverage section.
        View section = table.getAdapter().getView(2, null, table);
        assertEquals("险种信息（保费/保额）", text(section, R.id.tv_name_compare_result_item_layout));
        ViewGroup lines = section.findViewById(R.id.ll_content_compare_result_item_layout);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            shown.add(text(lines.getChildAt(i), R.id.tv_name_compare_result_content_item_layout) + " "
                    + text(lines.getChildAt(i), R.id.tv_content2_compare_result_content_item_layout));
        }
        assertEquals("交强险 ￥" + paic.getForcePremium(), shown.get(0));
        assertTrue(shown.toString(), shown.get(3).startsWith("三者 ￥") && shown.get(3).endsWith("/￥50万"));
        assertTrue(shown.toString(), shown.get(shown.size() - 1).startsWith("不计免赔 ￥"));

        click(page, R.id.btn_cost2_compare_result_layout);
        Intent pay = nextIntent(result, PayActivity.class);
        // Buying from column 2 pays for that column's quote and order.
        assertEquals("paic", pay.getStringExtra("code"));
        assertEquals(paic.getOrderId(), pay.getStringExtra("order_id"));
    }

    @Test
    public void comparisonShowsTheCoveragesThatOnlyOneQuoteHas() throws Exception {
        order();
        // Two quotes are fetched straight from GetPremium, without the quotes screen, to build the
        // comparison by hand.
        PremiumContentBean premium = gson.fromJson(call("Parity/GetPremium", "", "pOrderId=" + orderId + "&companyCodes=picc,aic")
                .get("Body"), PremiumDataBean.class).getPremium();
        ArrayList<PremiumItemBean> two = new ArrayList<>(Arrays.asList(premium.getPicc(), premium.getAic()));
        String[] dropped = {"PassengerDuty", "Pilfer"};
        for (int i = 0; i < 2; i++) {
            two.get(i).setCheck(true);
            // Each quote drops a different cover: the first loses PassengerDuty and the second
            // loses Pilfer.
            for (CoverageItemBean c : two.get(i).getCoverageList()) if (c.getCoverageEName().equals(dropped[i])) c.setInsure(false);
        }
        CompareResultActivity result = Robolectric.buildActivity(CompareResultActivity.class, new Intent(app, CompareResultActivity.class)
                .putExtra("list", two).putExtra("order_id", orderId)).setup().get();
        ListView table = result.findViewById(R.id.lv_compare_content_compare_result_layout);
        ViewGroup lines = table.getAdapter().getView(2, null, table).findViewById(R.id.ll_content_compare_result_item_layout);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            shown.add(text(lines.getChildAt(i), R.id.tv_name_compare_result_content_item_layout) + " "
                    + text(lines.getChildAt(i), R.id.tv_content1_compare_result_content_item_layout).startsWith("￥") + " "
                    + text(lines.getChildAt(i), R.id.tv_content2_compare_result_content_item_layout).startsWith("￥"));
        }
        // Every cover either quote has gets a line, and the column of the quote that lacks it
        // shows no price. The passenger line has no price in column 1, and the theft line has none
        // in column 2.
        assertEquals(Arrays.asList("交强险 true true", "车船税 true true", "车损 true true", "三者 true true", "司机 true true",
                "乘客 false true", "盗抢 true false", "不计免赔 true true"), shown);
    }

    @Test
    public void aRecycledRowShowsItsOwnCoverageNameAndLogo() {
        List<CoverageItemBean> covers = new ArrayList<>();
        for (String[] c : new String[][]{{"LossVehicleInsurance", "车损"}, {"VehicleWadingInsurance", "涉水"}}) {
            CoverageItemBean cover = new CoverageItemBean();
            cover.setCoverageEName(c[0]);
            cover.setCoverageCName(c[1]);
            cover.setInsureAmount("80000");
            cover.setInsurePremium(BigDecimal.TEN);
            covers.add(cover);
        }
        ComparePriceInsuranceAdapter coverages = new ComparePriceInsuranceAdapter(
                Robolectric.buildActivity(CoverageStrategyActivity.class).setup().get(), covers, true, "picc", "LBEHDAEB5GU012345", 0);
        // The first row is built new; the second call reuses it as the recycled view.
        View row = coverages.getView(0, null, null);
        assertEquals("车损(80000)", text(row, R.id.tv_name_compare_price_insurance_item_layout));
        // The recycled row shows only the second name, with no amount in brackets.
        assertEquals("涉水", text(coverages.getView(1, row, null), R.id.tv_name_compare_price_insurance_item_layout));

        ArrayList<PremiumItemBean> quotes = new ArrayList<>();
        // A logo of -1 is given to the second quote to check that a recycled row does not keep the
        // first row's image.
        for (int logo : new int[]{R.mipmap.picc, -1}) {
            PremiumItemBean quote = new PremiumItemBean();
            quote.setResultStatus(0);
            quote.setLogo(logo);
            quotes.add(quote);
        }
        ComparePriceListActivity pick = Robolectric.buildActivity(ComparePriceListActivity.class, new Intent(app, ComparePriceListActivity.class)
                .putExtra("list", quotes).putExtra("order_id", "P1")).setup().get();
        ListView lv = pick.findViewById(R.id.lv_content_compare_price_list_layout);
        row = lv.getAdapter().getView(0, null, lv);
        assertNotNull(((ImageView) row.findViewById(R.id.iv_logo_compare_price_list_item_layout)).getDrawable());
        row = lv.getAdapter().getView(1, row, lv);
        assertNull(((ImageView) row.findViewById(R.id.iv_logo_compare_price_list_item_layout)).getDrawable());
    }
}
