/*
 * Tests the car details form of a price order in Robolectric, against replies from the
 * StandInServer rule. openForPlate saves an order over HTTP and opens the form with the same
 * extras the price tab passes. The static helpers (settled, click, text, dialog, popup,
 * finishDate) are package-visible because CarFrameTest also uses them. Many steps poll with
 * waitFor until the UI shows a reply. The tests cover the auto-fill offer for a known car, an SMS
 * check that leads to that offer, VIN typing and licence photos, clearing and filling the form by
 * hand and saving it, the order of compare-button checks, VIN input filtering and the countdown
 * timer.
 */
package com.talderix.yxautoinsurance.message;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.network.bean.message.PhoneItemBean;
import com.talderix.yxautoinsurance.ui.activity.compareprice.ComparePriceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.utils.MyCountTimer;
import com.talderix.yxautoinsurance.utils.Tools;
import com.talderix.yxautoinsurance.view.DriveMessagePop;
import com.talderix.yxautoinsurance.view.GetMessageDialog;
import com.talderix.yxautoinsurance.view.GetOrderDialog;
import com.talderix.yxautoinsurance.view.NumberLetterEditext;
import com.talderix.yxautoinsurance.view.NumberLetterNoUpCaseEditext;
import com.talderix.yxautoinsurance.view.SingleButtonDialog;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.TwoButtonDialog;
import com.talderix.yxautoinsurance.view.VerificationCodeCarDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;

/** The car details of a price-tab order (Parity/SaveUserInfo on the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CarMessageTest {

    /**
     * View ids shared by the tests; LEFT and RIGHT are the two buttons of the two-button dialog
     * layout, which GetOrderDialog, GetMessageDialog and TwoButtonDialog reuse.
     */
    static final int VIN = R.id.edit_car_frame_number_car_message_layout, ENGINE = R.id.edit_engine_number_car_message_layout,
            MODEL = R.id.tv_car_price_car_message_layout, DATE = R.id.tv_date_car_message_layout,
            ID = R.id.tv_identy_car_message_layout, LEFT = R.id.btn_left_two_button_dialog_layout,
            RIGHT = R.id.btn_right_two_button_dialog_layout;

    @Rule
    public StandInServer api = new StandInServer();

    /** The reply Body of an operation on the stand-in: a form POST, or a GET when form is null. */
    static JsonObject body(StandInServer api, String operation, String form) throws IOException {
        // The operation is appended to the base URL as given, so a GET passes its query string
        // inside it.
        HttpURLConnection c = (HttpURLConnection) new URL(api.server.baseUrl() + operation).openConnection();
        // Without output enabled the connection stays a GET; a form switches it to a POST.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            // Only the reply's Body object is returned; a reply that is not a JSON object makes
            // this throw.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("Body");
        }
    }

    /** Saves the price form for the plate and opens the car details as the price tab does. */
    static CarMessageActivity openForPlate(StandInServer api, String plate) throws IOException {
        // The plate and owner name are URL-encoded because they are non-ASCII; the new order's id
        // comes back as pOrderId.
        String id = body(api, "Parity/SaveUserInfo", "CityId=110100&LicensePlate=" + URLEncoder.encode(plate, "UTF-8")
                + "&OwnerName=" + URLEncoder.encode("张三", "UTF-8") + "&Phone=13800001111").get("pOrderId").getAsString();
        // The same extras the price tab passes; order_id makes the form load this saved order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarMessageActivity.class)
                .putExtra("order_id", id).putExtra("isRedirect", false).putExtra("isNew", false);
        return Robolectric.buildActivity(CarMessageActivity.class, intent).setup().get();
    }

    /** Waits until no dialog (the loading one included) is showing. */
    static void settled() {
        // Checks only the latest dialog, so an earlier dialog still showing beneath it is not
        // seen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper, so assertions see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static <T extends Dialog> T dialog(Class<T> type) {
        // Waits for both the type and the showing state, since another dialog type may still be
        // the latest one for a while.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static PopupWindow popup() {
        // Robolectric's record of the last PopupWindow shown in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The date the shown DatePop keeps on "完成". */
    static void finishDate(Activity screen, int row) {
        click(screen, row);
        // Taps the picker's finish button without moving the wheels, so the field gets the
        // picker's starting date.
        popup().getContentView().findViewById(R.id.tv_finish_date_layout).performClick();
    }

    /**
     * Each call taps compare and expects exactly this message; dismissing the dialog lets the next
     * dialog() wait find the new one.
     */
    private static void expect(Activity screen, String message) {
        click(screen, R.id.btn_bijia_car_message_layout);
        Dialog shown = dialog(SingleDialog.class);
        assertEquals(message, ((TextView) shown.findViewById(R.id.tv_message_single_dialog_layout)).getText().toString());
        shown.dismiss();
    }

    /**
     * Opens the photo popup, taps the camera or album option, and returns the intent started for a
     * result so the test can answer it.
     */
    private static Intent photoChoice(CarMessageActivity screen, int choice) {
        click(screen, R.id.ll_camer_car_message_layout);
        PopupWindow pop = popup();
        pop.getContentView().findViewById(choice).performClick();
        assertFalse(pop.isShowing());
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /**
     * A solid 64 by 40 PNG; the two callers use different colours, so the two photos differ.
     */
    private static void picture(int color, OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Waits for the OCR reply and then for the model search it starts: the model the server finds for the read VIN. */
    private String readLicence(CarMessageActivity screen, String before) throws IOException {
        // The form shows the read VIN first, so this waits for it to change from the previous
        // value before asking for its model.
        waitFor(() -> !text(screen, VIN).equals(before));
        // Asks the server which model it lists first for this VIN, then waits for the form's own
        // search to show the same value.
        String model = body(api, "Parity/VehicleModelQuery?Vin=" + text(screen, VIN), null)
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("value").getAsString();
        waitFor(() -> text(screen, MODEL).equals(model));
        assertEquals(17, text(screen, VIN).length());
        assertTrue(text(screen, DATE).matches("\\d{4}-\\d{2}-\\d{2}"));
        // Returns "VIN ENGINE" so the test can tell the camera read from the album read.
        return text(screen, VIN) + " " + text(screen, ENGINE);
    }

    @Test
    public void knownCarIsOfferedForAutoFillAndItsModelIsSaved() throws Exception {
        CarMessageActivity screen = openForPlate(api, "京A12345");
        // For this plate the saved order leads to the auto-fill offer dialog.
        GetOrderDialog offer = dialog(GetOrderDialog.class);
        assertEquals("小鑫已为您找到爱车信息\n是否需要自动填充？",
                ((TextView) offer.findViewById(R.id.tv_message_two_button_dialog_layout)).getText().toString());
        // The right button accepts the fill.
        click(offer.findViewById(RIGHT));
        assertEquals("LBEHDAEB5GU012345", text(screen, VIN));
        assertEquals("G4FGGU012345", text(screen, ENGINE));
        assertEquals("2016-05-12", text(screen, DATE));
        // The ID field shows the number masked and split into groups.
        assertEquals("110101 ******** 0037", text(screen, ID));
        assertTrue(screen.findViewById(R.id.tv_not_my_car_car_message_layout).isShown());
        String model = text(screen, MODEL);
        assertTrue(model, model.startsWith("北京现代BJ7160LAE") && model.contains("2016款"));

        click(screen, R.id.btn_bijia_car_message_layout);
        // Compare starts the next screen only after a save reply, so this polls until an activity
        // has been started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent quotes = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComparePriceActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals("LBEHDAEB5GU012345", quotes.getStringExtra("car_frame"));
        // the frame number filled from the order started no search that replaces the order's model
        assertEquals(model, text(screen, MODEL));
        // GetInfo reads back the saved order: the model is stored as a code and the ID number
        // unmasked.
        JsonObject order = body(api, "Parity/GetInfo?pOrderId=" + quotes.getStringExtra("order_id"), null);
        assertEquals("VM1001", order.get("BrandModel").getAsString());
        assertEquals("110101198001010037", order.get("OwnerNo").getAsString());
    }

    @Test
    public void smsCheckOfAChosenPhoneLeadsToTheAutoFill() throws Exception {
        CarMessageActivity screen = openForPlate(api, "京N8M258");
        // For this plate an SMS offer comes first; its right button opens the list of phones.
        click(dialog(GetMessageDialog.class).findViewById(RIGHT));
        PopupWindow phones = popup();
        ListView list = phones.getContentView().findViewById(R.id.lv_city_select_address_layout);
        assertEquals(2, list.getAdapter().getCount());
        PhoneItemBean phone = (PhoneItemBean) list.getAdapter().getItem(1);
        assertEquals("139****4321", phone.getPhone());
        // Picking a phone closes the list and opens the code dialog for that phone.
        list.performItemClick(null, 1, 1);
        assertFalse(phones.isShowing());

        VerificationCodeCarDialog check = dialog(VerificationCodeCarDialog.class);
        TextView getCode = check.findViewById(R.id.tv_get_code_verification_code_beijing_dialog_layout);
        EditText code = check.findViewById(R.id.et_code_verification_code_beijing_dialog_layout);
        click(getCode);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the button text counts down in seconds.
        assertTrue(getCode.getText().toString().matches("\\d+s后重新获取"));
        // The server records the code it sent per phone SequenceCode, so the test can read the
        // right one.
        String sent = api.server.lastSmsCode(phone.getSequenceCode());
        // A wrong code that can never equal the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(check.findViewById(R.id.btn_sure_verification_code_beijing_dialog_layout));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the dialog open, so the user can retry.
        assertTrue(check.isShowing());

        code.setText(sent);
        click(check.findViewById(R.id.btn_sure_verification_code_beijing_dialog_layout));
        GetOrderDialog offer = dialog(GetOrderDialog.class);
        assertFalse(check.isShowing());
        click(offer.findViewById(RIGHT));
        assertEquals("LSVAB4BR0HN067890", text(screen, VIN));
        // The fill for this car also ticks the transfer box and sets its date.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_guohu_car_message_layout)).isChecked());
        assertEquals("2019-03-15", text(screen, R.id.tv_guohu_date_car_message_layout));
        // Moving the clock 61 seconds runs the countdown past its end, so the button resets and
        // can be used again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void typedVinAndLicencePhotosFromCameraAndAlbumFillTheForm() throws Exception {
        CarMessageActivity screen = openForPlate(api, "京B12345");
        settled();
        click(screen, R.id.tv_car_message_car_message_layout);
        // The info row opens the DriveMessagePop explainer.
        assertTrue(popup() instanceof DriveMessagePop && popup().isShowing());
        popup().dismiss();
        ((EditText) screen.findViewById(VIN)).setText("lsvab4br0hn067890");
        // Lower-case input comes out in upper case, and a full VIN starts the model search.
        assertEquals("LSVAB4BR0HN067890", text(screen, VIN));
        waitFor(() -> text(screen, MODEL).startsWith("上汽大众SVW7167BRD 朗逸"));

        // Camera and storage permissions and mounted storage are set before choosing the camera
        // option.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent camera = photoChoice(screen, R.id.tv_camera_take_photo_layout);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera writes where the FileProvider uri points: the app's photo directory
        picture(Color.BLUE, new FileOutputStream(new File(Tools.getManeStoragePath(), shot.getLastPathSegment())));
        // Camera results arrive with null data; the form reads the file it named in EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The typed VIN is the "before" value, so the wait ends only once the photo's VIN is
        // shown.
        String fromCamera = readLicence(screen, "LSVAB4BR0HN067890");

        File photo = new File(screen.getCacheDir(), "licence.png");
        picture(Color.rgb(30, 160, 90), new FileOutputStream(photo));
        Intent album = photoChoice(screen, R.id.tv_photo_take_photo_layout);
        // Album results carry the picked file's URI as their data.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the VIN to change from the camera read's VIN.
        String fromAlbum = readLicence(screen, fromCamera.split(" ")[0]);
        // The two pictures gave different VIN and engine pairs.
        assertNotEquals(fromCamera, fromAlbum);
    }

    @Test
    public void notMyCarClearsThenPickersAndKeypadFillAFormThatIsSaved() throws Exception {
        CarMessageActivity screen = openForPlate(api, "京A12345");
        click(dialog(GetOrderDialog.class).findViewById(RIGHT));
        click(screen, R.id.tv_not_my_car_car_message_layout);
        // In this TwoButtonDialog the left button confirms the clearing.
        click(dialog(TwoButtonDialog.class).findViewById(LEFT));
        for (int id : new int[]{VIN, ENGINE, MODEL, DATE, ID}) {
            assertEquals("", text(screen, id));
        }
        // Once the form is cleared, the not-my-car link is hidden.
        assertFalse(screen.findViewById(R.id.tv_not_my_car_car_message_layout).isShown());

        ((EditText) screen.findViewById(VIN)).setText("LSVAB4BR0HN067890");
        ((EditText) screen.findViewById(ENGINE)).setText("CSSA067890");
        // Entering a full VIN is enough to start the model search; the engine number is not needed
        // for it.
        waitFor(() -> text(screen, MODEL).startsWith("上汽大众SVW7167BRD"));
        finishDate(screen, R.id.ll_date_car_message_layout);
        // The registration date picker starts one year before today.
        assertEquals(LocalDate.now().minusYears(1).toString(), text(screen, DATE));
        // The one-year transfer label opens an explainer dialog, which is dismissed here.
        click(screen, R.id.tv_oneyear_ischange_name_car_message_layout);
        dialog(SingleButtonDialog.class).dismiss();
        View transferRow = screen.findViewById(R.id.ll_guohu_date_content_car_message_layout);
        // The transfer checkbox shows and hides the transfer date row.
        click(screen, R.id.cb_guohu_car_message_layout);
        assertTrue(transferRow.isShown());
        finishDate(screen, R.id.ll_guohu_date_car_message_layout);
        // The transfer date picker starts at today.
        assertEquals(LocalDate.now().toString(), text(screen, R.id.tv_guohu_date_car_message_layout));
        click(screen, R.id.cb_guohu_car_message_layout);
        assertFalse(transferRow.isShown());

        View idField = screen.findViewById(ID);
        long now = SystemClock.uptimeMillis();
        // A tap on the ID field opens the in-screen number keypad.
        idField.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idField.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        View keypad = screen.findViewById(R.id.ll_identity_car_message_layout);
        assertTrue(keypad.isShown());
        GridView keys = screen.findViewById(R.id.gv_number_car_message_layout);
        for (char c : "110105199003074518<X".toCharArray()) {
            // Maps characters to grid positions: digits 1 to 9 are at 0 to 8, X at 9, 0 at 10 and
            // delete at 11. Typing 18 digits then '<' deletes the final 8, and X completes
            // 11010519900307451X, shown grouped as 6, 8 and 4.
            int key = c == '<' ? 11 : c == 'X' ? 9 : c == '0' ? 10 : c - '1';
            keys.performItemClick(null, key, key);
        }
        assertEquals("110105 19900307 451X", text(screen, ID));
        // The finish key hides the keypad again.
        click(screen, R.id.tv_finish_car_message_layout);
        assertFalse(keypad.isShown());

        click(screen, R.id.btn_bijia_car_message_layout);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent quotes = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComparePriceActivity.class.getName(), quotes.getComponent().getClassName());
        JsonObject order = body(api, "Parity/GetInfo?pOrderId=" + quotes.getStringExtra("order_id"), null);
        // The saved ID number has no group spaces, and the model is saved as its code.
        assertEquals("LSVAB4BR0HN067890 CSSA067890 VM2001 11010519900307451X",
                String.join(" ", order.get("VinNo").getAsString(), order.get("EngineNo").getAsString(),
                        order.get("BrandModel").getAsString(), order.get("OwnerNo").getAsString()));
        // the unticked 过户 sends no transfer date
        assertEquals("", order.get("TransferDate").getAsString());
    }

    @Test
    public void compareChecksEachFieldInTurn() {
        // opened without an order, as the single-insurer start does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarMessageActivity.class).putExtra("isSingle", true);
        CarMessageActivity screen = Robolectric.buildActivity(CarMessageActivity.class, intent).setup().get();
        assertEquals("立即报价", text(screen, R.id.btn_bijia_car_message_layout));
        EditText vin = screen.findViewById(VIN), engine = screen.findViewById(ENGINE);
        // Each step fixes the previous problem, so the order of messages shows the order in which
        // the fields are checked.
        expect(screen, "请输入车架号");
        vin.setText("LSVAB4BR0HN06789");
        expect(screen, "您输入的车架号长度错误，请录足17位");
        vin.setText("LSVAB4BR0HN06789I");
        expect(screen, "您输入的车架号格式错误，请录入英文字符");
        vin.setText("LSVAB4BR*HN06789O");
        expect(screen, "车架号不可含I、O、Q中的任意一个字母");
        vin.setText("LZZZZZZZ0HN067890");
        // A well-formed VIN with no known model gives a toast, and the checks move on to the
        // engine number.
        waitFor(() -> "未找到匹配的车型".equals(ShadowToast.getTextOfLatestToast()));
        expect(screen, "请输入发动机号");
        // Three characters is below the allowed length range of 4 to 16.
        engine.setText("CSS");
        expect(screen, "您输入的发动机号长度错误，长度为4-16位");
        engine.setText("CSSA-0678");
        expect(screen, "您输入的发动机号格式错误，请录入英文字符");
        engine.setText("CSSA067890");
        // The model stays missing until a VIN the server can match is entered.
        expect(screen, "请输入品牌型号");
        vin.setText("LSVAB4BR0HN067890");
        waitFor(() -> text(screen, MODEL).startsWith("上汽大众SVW7167BRD"));
        expect(screen, "请选择注册日期");
        finishDate(screen, R.id.ll_date_car_message_layout);
        expect(screen, "请输入身份证号");
        // Ticking transfer makes the transfer date required, and it is checked ahead of the ID
        // number.
        click(screen, R.id.cb_guohu_car_message_layout);
        expect(screen, "请选择过户日期");
        click(screen, R.id.cb_guohu_car_message_layout);
        ((EditText) screen.findViewById(ID)).setText("11010519900307");
        expect(screen, "您输入的身份证号长度或格式错误 ");
    }

    @Test
    public void aRejectedCharacterInTheVinIsAllThatIsDropped() {
        // Both edit text types must reject the hyphen in the same way.
        for (EditText vin : new EditText[]{new NumberLetterEditext(RuntimeEnvironment.getApplication()),
                new NumberLetterNoUpCaseEditext(RuntimeEnvironment.getApplication())}) {
            vin.setText("LSVAB4BR0");
            vin.getText().insert(4, "-");
            assertEquals("LSVAB4BR0", vin.getText().toString());
            // Only the rejected character is dropped; the cursor stays where the insert was made.
            assertEquals(4, vin.getSelectionStart());
        }
    }

    @Test
    public void countdownWithoutColoursKeepsTheButtonColour() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setTextColor(Color.BLUE);
        // The timer is given only the button, with no colours to switch between.
        new MyCountTimer(button).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", button.getText().toString());
        // After the countdown ends, the button keeps the colour it had before.
        assertEquals(Color.BLUE, button.getCurrentTextColor());
    }
}
