/*
 * Drives checkout of a saved quote through Robolectric against the local API server that the
 * StandInServer rule runs. Each test saves a quote on that server and opens PayActivity with the
 * order id and insurer code. It then fills the form by tapping and typing, and follows whichever
 * screen or dialog the pay button leads to. The helpers below find views on either an activity or
 * a dialog, idle the main looper after each tap, and poll with waitFor until asynchronous server
 * replies arrive. The @Before step runs the splash first, so the county picker has a region table
 * to read.
 */
package com.talderix.yxautoinsurance.cost;

import static com.talderix.yxautoinsurance.StandInServer.ID;
import static com.talderix.yxautoinsurance.StandInServer.OWNER;
import static com.talderix.yxautoinsurance.StandInServer.PHONE;
import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.home.SplashActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.BaoDanActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.PayActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.PayUrlActivity;
import com.talderix.yxautoinsurance.ui.activity.webview.WebViewActivity;
import com.talderix.yxautoinsurance.view.BigPicDialog;
import com.talderix.yxautoinsurance.view.NoTitleSingleButtonDialog;
import com.talderix.yxautoinsurance.view.TitleTwoButtonDialog;
import com.talderix.yxautoinsurance.view.VerificationCodeBeijingDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import stubserver.ApiServer;

/** Checkout of a saved quote (PayActivity, code dialog, PayUrlActivity, BaoDanActivity) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * SURE is the confirm button of the verification-code dialog and PAY is the pay button on the
     * form. Several tests press each of them repeatedly.
     */
    private static final int SURE = R.id.btn_sure_verification_code_beijing_dialog_layout, PAY = R.id.btn_now_cost_pay_layout;

    /**
     * Holds a modified copy of the server data for the test that restarts the server with changed
     * insurer rules.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Tests reach the running server as api.server. They use it to save quotes and read issued
     * codes, and may replace it with a restarted instance.
     */
    @Rule
    public StandInServer api = new StandInServer();
    /**
     * Appended to each plate so every savedQuote call in a test uses a new plate. JUnit builds a
     * new instance per test, so the count restarts at zero. For example, the first quote gets
     * "京A12341" and a second one gets "京A12342".
     */
    private int plates;

    /** The splash stores the region table (cities and counties) as on a first run. */
    @Before
    public void regions() {
        // setup() runs the splash through onResume. Waiting for it to finish means the region
        // download has ended, which is what StartTest checks after the same wait.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // Pops the MainActivity intent the splash queued. Without this, started() and the
        // assertNull checks would see it instead of the intents the pay screens start.
        shadowOf(splash).getNextStartedActivity();
    }

    /** PayActivity as a quote's buy button starts it, once the order has loaded. */
    private PayActivity open(String orderId, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent.putExtra("order_id", orderId).putExtra("code", code)).setup().get();
        // The total price is empty until the order reply has filled the form, so a non-empty total
        // marks the point where the form can be read.
        waitFor(() -> text(pay, R.id.tv_total_price_pay_layout).length() > 0);
        return pay;
    }

    /**
     * Both Activity and Dialog have findViewById, so one helper serves both; any other object
     * fails the Dialog cast. T comes from the assignment target, so a wrong type fails only where
     * the view is used.
     */
    private static <T extends View> T view(Object screen, int id) {
        return screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
    }

    private static String text(Object screen, int id) {
        TextView v = view(screen, id);
        // Returns an empty string when the id is absent, so waitFor conditions and equality checks
        // can run before the view exists.
        return v == null ? "" : v.getText().toString();
    }

    /** A tap; idling lets ButterKnife take the next one (it drops taps until its posted re-enable runs). */
    private static void tap(Object screen, int id) {
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Object screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    private void pickCounty(PayActivity pay, int position) {
        tap(pay, R.id.ll_address_pay_layout);
        // The address row opens a popup window of counties. The item at the given position is
        // clicked with that position as its id, so the order of the stored county list decides
        // which county is picked.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((AdapterView<?>) popup.findViewById(R.id.lv_city_select_address_layout)).performItemClick(null, position, position);
    }

    /** Fills what the order leaves empty (county, street, e-mail), accepts the agreement and pays. */
    private void pay(PayActivity pay) {
        // Only the fields a saved order leaves empty are filled here. Phone, owner and id come
        // from the order itself, so the pay tap goes on to underwriting.
        pickCounty(pay, 0);
        type(pay, R.id.et_address_pay_layout, "建国路88号院3号楼");
        type(pay, R.id.et_email_pay_layout, "zhang.san@example.com");
        ((CompoundButton) view(pay, R.id.cb_agree_pay_layout)).setChecked(true);
        // What follows depends on the insurer code of the order: a failure dialog, a code dialog,
        // PayUrlActivity, or the pay page.
        tap(pay, PAY);
    }

    private static Intent started(Activity screen) {
        // Waits because the next screen is started only after a server reply. The following pop
        // consumes exactly one queued intent per call.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Underwriting passed: the stand-in's pay page of the order opens in WebViewActivity. */
    private void assertPayPage(Activity from, String orderId) throws IOException {
        Intent next = started(from);
        assertEquals(WebViewActivity.TYPE_PAY, next.getIntExtra("type", 0));
        String url = next.getStringExtra("url");
        assertEquals(api.server.baseUrl().replace("app/v1/", "pay/") + orderId, url);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("支付", text(web, R.id.tv_title_title_layout));
        assertEquals(url, shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetches the page straight from the server over HTTP, because the WebView shadow records
        // the URL but renders nothing.
        String page = new String(new URL(url).openStream().readAllBytes(), UTF_8);
        assertTrue(page, page.contains("订单号 " + orderId) && page.contains("应付金额"));
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // Only the latest dialog is checked. An earlier dialog of the same type that is still
        // latest and showing satisfies the wait at once, which is why wrongPictureCodeIsAskedAgain
        // also asserts assertNotSame.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void orderFillsTheFormWithCountiesIdKeypadAndAgreement() throws IOException {
        // Saves a quote for region 110100, which RegionDboTest pairs with 北京. The returned order
        // id is what PayActivity loads.
        String id = api.savedQuote("110100", "京A1234" + (++plates), "ygbx");
        PayActivity pay = open(id, "ygbx");
        // The total must have two decimals after the yuan sign, for example "¥1234.50".
        assertTrue(text(pay, R.id.tv_total_price_pay_layout).matches("¥\\d+\\.\\d{2}"));
        // Each value comes from the saved order. The phone is grouped 3-4-4 and the id number
        // 6-8-4.
        assertEquals("北京|北京|138 1234 5678|张三|110101 19800101 0037|2016-05-12", String.join("|", text(pay, R.id.tv_toubao_city_pay_layout),
                text(pay, R.id.tv_province_pay_layout), text(pay, R.id.et_phone_pay_layout), text(pay, R.id.tv_car_owner_pay_layout),
                text(pay, R.id.tv_car_owner_identity_pay_layout), text(pay, R.id.tv_zhuce_date_pay_layout)));
        assertTrue(((AdapterView<?>) view(pay, R.id.lv_car_insurce_pay_layout)).getAdapter().getCount() > 3);
        // Position 2 of the stored county list is expected to be 朝阳区.
        pickCounty(pay, 2);
        assertEquals("朝阳区", text(pay, R.id.tv_city_pay_layout));

        // Tapping this checkbox shows the insured-person block. Tapping the identity field
        // afterwards opens the in-app number keypad.
        tap(pay, R.id.cb_beibaoren_pay_layout);
        assertTrue(view(pay, R.id.ll_beibaoren_message_pay_layout).isShown());
        tap(pay, R.id.tv_by_the_applicant_identity_pay_layout);
        assertTrue(view(pay, R.id.ll_identity_pay_layout).isShown());
        AdapterView<?> keys = view(pay, R.id.gv_number_pay_layout);
        for (char c : "1101011980010100371".toCharArray()) {
            // Keypad positions: digits 1 to 9 sit at 0 to 8 and 0 sits at 10. For example, '1'
            // clicks position 0 and '0' clicks position 10. Nineteen digits are typed, but only
            // eighteen are shown, so input stops at eighteen digits.
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
        assertEquals("110101 19800101 0037", text(pay, R.id.tv_by_the_applicant_identity_pay_layout));
        // Position 11 removes the last digit, shortening "0037" to "003".
        keys.performItemClick(null, 11, 0);
        assertEquals("110101 19800101 003", text(pay, R.id.tv_by_the_applicant_identity_pay_layout));
        tap(pay, R.id.tv_finish_pay_layout);
        assertFalse(view(pay, R.id.ll_identity_pay_layout).isShown());

        tap(pay, R.id.tv_xieyi_pay_layout);
        Intent agreement = started(pay);
        // The agreement URL carries the insurer code upper-cased as ShortEName, the order id,
        // isapp=1 and InsureFlowCode set to "Q" followed by the order id.
        assertTrue(agreement.getStringExtra("url").matches(".*/InsuranceApi/\\w+\\?ShortEName=YGBX&orderId=" + id + "&isapp=1&InsureFlowCode=Q" + id));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertEquals("网络服务协议", text(web, R.id.tv_title_title_layout));
    }

    @Test
    public void addressAndPayBeforeAnOrderHasLoadedDoNothing() {
        // There is no order_id extra, so no order loads and the total stays empty. open() cannot
        // be used because it waits for that total.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("code", "picc");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        ((CompoundButton) view(pay, R.id.cb_agree_pay_layout)).setChecked(true);
        tap(pay, R.id.ll_address_pay_layout);
        tap(pay, PAY);
        // Even with the agreement accepted, neither tap finishes the screen or starts another one.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void policyAndInvoiceChoicesFollowCityAndInsurer() throws IOException {
        // city, plate, insurer -> Beijing note (opens the sample policy), policy selector (electronic), invoice selector
        Object[][] cases = {{"110100", "京A", "picc", true, false, false}, {"310100", "沪A", "cpic", false, true, true},
                {"440100", "粤A", "cpic", false, true, false}, {"440100", "粤A", "picc", false, false, false}};
        // Each case saves its own quote with a fresh plate. Columns 3 to 5 of the row are the
        // expected visibility results.
        for (Object[] c : cases) {
            PayActivity pay = open(api.savedQuote((String) c[0], (String) c[1] + "1234" + (++plates), (String) c[2]), (String) c[2]);
            assertEquals(c[3], view(pay, R.id.tv_beijing_baodan_pay_layout).getVisibility() == View.VISIBLE);
            // The policy selector counts as shown only when it is visible and the electronic
            // option is preselected.
            assertEquals(c[4], view(pay, R.id.ll_baodan_pay_layout).getVisibility() == View.VISIBLE
                    && ((CompoundButton) view(pay, R.id.rb_dianzi_baodan_pay_layout)).isChecked());
            assertEquals(c[5], view(pay, R.id.ll_fapiao_pay_layout).getVisibility() == View.VISIBLE);
            // Only the Beijing case has the note. Tapping it must start BaoDanActivity, the sample
            // policy screen.
            if ((boolean) c[3]) {
                tap(pay, R.id.tv_beijing_baodan_pay_layout);
                assertEquals(BaoDanActivity.class.getName(), started(pay).getComponent().getClassName());
            }
        }
    }

    @Test
    public void payChecksEachFieldBeforeUnderwriting() throws IOException {
        PayActivity pay = open(api.savedQuote("110100", "京A1234" + (++plates), "zabx"), "zabx");
        // Without the agreement accepted, the first tap already stops in a single-button dialog.
        tap(pay, PAY);
        assertTrue(dialog(NoTitleSingleButtonDialog.class).isShowing());
        ((CompoundButton) view(pay, R.id.cb_agree_pay_layout)).setChecked(true);
        int award = R.id.et_award_phone_pay_layout, name = R.id.et_username_pay_layout, phone = R.id.et_phone_pay_layout;
        int insured = R.id.et_by_the_applicant_name_pay_layout, insuredId = R.id.tv_by_the_applicant_identity_pay_layout;
        int same = R.id.cb_beibaoren_pay_layout, county = R.id.ll_address_pay_layout, email = R.id.et_email_pay_layout;
        // field, typed text (null: tap it), message of the pay button afterwards (null: no tap)
        Object[][] steps = {{award, "", "请输入接收短信的手机号码"}, {award, "123", "请输入正确接收短信的手机号码"},
                {award, PHONE, null}, {name, "", "请输入收件人"}, {name, OWNER, null}, {phone, "", "请输入手机号"},
                {phone, "12345678901", "请输入正确的11位手机号码"}, {phone, PHONE, "请选择区县"},
                {county, null, "请输入详细地址"}, {R.id.et_address_pay_layout, "建国路88号", null},
                {same, null, "请输入被保人"}, {insured, "Li", "被保人姓名为2-15个中文字符（英文4-30）"},
                {insured, "李四", "请输入被保人身份证号"}, {insuredId, "12345", "请输入正确的身份证号"}, {insuredId, ID, "请输入被保人手机号"},
                {R.id.et_by_the_applicant_phone_pay_layout, "123", "请输入正确的11位手机号码"},
                {same, null, "请输入邮箱"}, {email, "zhang", "请输入正确的邮箱"}};
        // Each step fixes or breaks one field, so the order of steps follows the order of the
        // checks; for example, once the phone is valid the next complaint is the county. A null
        // text means tapping the view. The insured checkbox is tapped twice: the first tap adds
        // the insured block's checks, and the second removes them, so the invalid insured phone no
        // longer blocks the e-mail check.
        for (Object[] step : steps) {
            if ((int) step[0] == county) {
                pickCounty(pay, 0);
            } else if (step[1] == null) {
                tap(pay, (int) step[0]);
            } else {
                type(pay, (int) step[0], (String) step[1]);
            }
            if (step[2] != null) {
                tap(pay, PAY);
                // Every message appears in the latest single-button dialog, which replaces the
                // previous one on each tap.
                assertEquals(step[2], text(ShadowDialog.getLatestDialog(), R.id.tv_message_single_dialog_layout));
            }
        }
        // None of the failed checks may start a screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void underwritingRefusesWrongDataThenOpensThePayPage() throws IOException {
        // This insurer refuses underwriting when the insured person differs from the vehicle
        // owner. Entering 李四 as insured provokes that refusal.
        String id = api.savedQuote("321100", "苏L1234" + (++plates), "picc");
        PayActivity pay = open(id, "picc");
        tap(pay, R.id.cb_beibaoren_pay_layout);
        type(pay, R.id.et_by_the_applicant_name_pay_layout, "李四");
        type(pay, R.id.tv_by_the_applicant_identity_pay_layout, ID);
        type(pay, R.id.et_by_the_applicant_phone_pay_layout, PHONE);
        pay(pay);
        // The refusal comes from the server reply, so the test polls for it instead of reading the
        // dialog straight after the tap.
        waitFor(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_message_single_dialog_layout).equals("被保险人须为行驶证上的车主"));
        // With the insured renamed to OWNER, the same form passes underwriting on the next tap.
        type(pay, R.id.et_by_the_applicant_name_pay_layout, OWNER);
        tap(pay, PAY);
        assertPayPage(pay, id);

        // bought again: the order's pay page opens and no empty form stays behind it
        Intent again = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("order_id", id).putExtra("code", "picc");
        // The order was underwritten already, so opening it again must go straight to its pay page
        // and finish this PayActivity.
        PayActivity payAgain = Robolectric.buildActivity(PayActivity.class, again).setup().get();
        assertPayPage(payAgain, id);
        assertTrue(payAgain.isFinishing());
    }

    @Test
    public void failedUnderwritingShowsTheReasonAndLeaves() throws IOException {
        // Orders with insurer axatp fail underwriting, and the dialog shows the server's reason.
        PayActivity pay = open(api.savedQuote("110100", "京A1234" + (++plates), "axatp"), "axatp");
        pay(pay);
        TitleTwoButtonDialog failure = dialog(TitleTwoButtonDialog.class);
        assertEquals("失败原因：核保未通过：该车存在未结案的理赔记录", text(failure, R.id.tv_message_title_two_button_dialog_layout));
        // The left button closes the failure dialog and leaves the checkout screen.
        tap(failure, R.id.btn_left_title_two_button_dialog_layout);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void smsAndPictureCodesAreAskedResentAndChecked() throws IOException {
        String id = api.savedQuote("110100", "京A1234" + (++plates), "zabx");
        PayActivity pay = open(id, "zabx");
        pay(pay);
        // For zabx the dialog has an SMS field with a countdown, plus two picture-code rows whose
        // answers the server stores under the order id with "/ForceCheckCode" and "/BizCheckCode".
        VerificationCodeBeijingDialog codes = dialog(VerificationCodeBeijingDialog.class);
        TextView resend = view(codes, R.id.tv_get_code_verification_code_beijing_dialog_layout);
        assertTrue(resend.getText().toString().endsWith("s后重新获取") && !resend.isEnabled());
        ViewGroup rows = view(codes, R.id.ll_code_content_verification_code_dialog_layout);
        assertEquals(2, rows.getChildCount());
        EditText force = rows.getChildAt(0).findViewById(R.id.et_code_code_item_layout);
        force.setText(api.server.lastSmsCode(id + "/ForceCheckCode"));
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_code_code_item_layout)).setText(api.server.lastSmsCode(id + "/BizCheckCode"));
        String sent = api.server.lastSmsCode(id);
        // Builds a wrong SMS code of the same length: it drops the first digit and appends that
        // digit plus one, mod 10. For example, "4821" becomes "8215". The result always differs
        // from the sent code: equality would force every digit to match the first while the last
        // equals the first plus one, which is impossible.
        type(codes, R.id.et_code_verification_code_beijing_dialog_layout, sent.substring(1) + (char) ('0' + (sent.charAt(0) - '0' + 1) % 10));
        tap(codes, SURE);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(codes.isShowing());

        // Advancing the main looper clock by 60 seconds runs out the resend countdown and enables
        // the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", resend.getText().toString());
        tap(codes, R.id.tv_get_code_verification_code_beijing_dialog_layout);
        // The text changing from "重新发送" shows that a new countdown started after the resend, so
        // the server holds a new code.
        waitFor(() -> !resend.getText().toString().equals("重新发送"));
        type(codes, R.id.et_code_verification_code_beijing_dialog_layout, api.server.lastSmsCode(id));
        // With one picture code cleared, the confirm tap is rejected with a toast before the
        // dialog closes.
        force.setText("");
        tap(codes, SURE);
        assertEquals("请填写验证码或者正确的验证码", ShadowToast.getTextOfLatestToast());
        force.setText(api.server.lastSmsCode(id + "/ForceCheckCode"));
        tap(codes, SURE);
        waitFor(() -> !codes.isShowing());
        assertPayPage(pay, id);
        // two picture codes and one SMS code, however often "确定" was pressed
        assertEquals(3, ReflectionHelpers.<List<?>>getField(pay, "codelist").size());
    }

    @Test
    public void wrongPictureCodeIsAskedAgain() throws IOException {
        // For insurer aic only picture codes are asked, so the SMS section stays hidden.
        String id = api.savedQuote("500100", "渝A1234" + (++plates), "aic");
        PayActivity pay = open(id, "aic");
        pay(pay);
        VerificationCodeBeijingDialog codes = dialog(VerificationCodeBeijingDialog.class);
        assertFalse(view(codes, R.id.ll_get_code_verification_code_beijing_dialog_layout).isShown());
        type(codes, R.id.et_code_code_item_layout, "abc");
        tap(codes, SURE);
        assertEquals("验证码不能空", ShadowToast.getTextOfLatestToast());
        // Chooses a code that is certainly wrong: "1111" if the server's code is "9999", otherwise
        // "9999".
        type(codes, R.id.et_code_code_item_layout, api.server.lastSmsCode(id + "/BizCheckCode").equals("9999") ? "1111" : "9999");
        tap(codes, SURE);
        // A wrong picture code makes the dialog appear again as a new instance, which
        // assertNotSame confirms.
        VerificationCodeBeijingDialog again = dialog(VerificationCodeBeijingDialog.class);
        assertNotSame(codes, again);
        type(again, R.id.et_code_code_item_layout, api.server.lastSmsCode(id + "/BizCheckCode"));
        tap(again, SURE);
        assertPayPage(pay, id);
    }

    /** Underwriting answers 4 (personal verification): PayUrlActivity starts polling GetPayUrl every 5 s. */
    private PayUrlActivity personalCheck() throws IOException {
        // Orders with insurer paic answer underwriting with personal verification, so the pay tap
        // starts PayUrlActivity instead of the pay page.
        String id = api.savedQuote("110100", "京A1234" + (++plates), "paic");
        PayActivity pay = open(id, "paic");
        pay(pay);
        Intent next = started(pay);
        assertEquals(PayUrlActivity.class.getName(), next.getComponent().getClassName());
        // PayUrlActivity needs the order id and the isPerson flag to poll for the pay URL.
        assertTrue(id.equals(next.getStringExtra("order_id")) && next.getBooleanExtra("isPerson", false));
        PayUrlActivity wait = Robolectric.buildActivity(PayUrlActivity.class, next).setup().get();
        assertEquals("核保中", text(wait, R.id.tv_title_title_layout));
        return wait;
    }

    @Test
    public void personalCheckPollsUntilThePayPage() throws IOException {
        PayUrlActivity wait = personalCheck();
        // Five seconds of main looper time run the first GetPayUrl poll. With the default data,
        // that poll returns the URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(wait::isFinishing);
        assertPayPage(wait, wait.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void personalCheckGivesUpAfterFiveMinutes() throws IOException {
        // the same data, but paic issues its pay URL only on the 61st GetPayUrl: after the 60 polls of five minutes
        Path data = tmp.newFolder().toPath();
        // The whole data folder is copied so the restarted server has every file and only
        // payUrlPolls differs.
        for (Path f : Files.newDirectoryStream(StandInServer.DATA)) {
            Files.copy(f, data.resolve(f.getFileName()));
        }
        JsonObject rules = JsonParser.parseString(Files.readString(data.resolve("insurers.json"))).getAsJsonObject();
        // With 61, the pay URL appears only on the 61st GetPayUrl, one poll after the screen gives
        // up.
        rules.getAsJsonObject("insurers").getAsJsonObject("paic").getAsJsonObject("underwriting").addProperty("payUrlPolls", 61);
        Files.writeString(data.resolve("insurers.json"), rules.toString());
        api.server.stop();
        api.server = ApiServer.start(data);
        // The new server runs on another port, and the app builds its request URLs from this
        // property, so it must be reset after the restart.
        System.setProperty("yx.api.host", "http://127.0.0.1:" + api.server.port());

        PayUrlActivity wait = personalCheck();
        // Sixty steps of five seconds cover 300 seconds. The screen must finish exactly at the
        // 60th poll: at 295 seconds it is still polling.
        for (int second = 5; second <= 300; second += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(second == 300, wait.isFinishing());
        }
        assertEquals("保险公司未响应，核保失败", ShadowToast.getTextOfLatestToast());
        // Giving up shows the toast and starts no pay page.
        assertNull(shadowOf(wait).getNextStartedActivity());
    }

    @Test
    public void samplePolicyEnlargesOnTap() {
        BaoDanActivity sample = Robolectric.buildActivity(BaoDanActivity.class).setup().get();
        assertEquals("电子保单", text(sample, R.id.tv_title_title_layout));
        // Tapping the sample policy image opens it in a BigPicDialog, and tapping the enlarged
        // image closes that dialog again.
        tap(sample, R.id.iv_big_baodan_layout);
        BigPicDialog big = dialog(BigPicDialog.class);
        tap(big, R.id.iv_big_pic_dialog_layout);
        assertFalse(big.isShowing());
    }
}
