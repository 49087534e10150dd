package com.talderix.yxautoinsurance.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.home.JsCallback;
import com.talderix.yxautoinsurance.home.MainActivity;
import com.talderix.yxautoinsurance.home.UploadImgDialog;
import com.talderix.yxautoinsurance.ui.activity.webview.WebViewActivity;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.webview.BridgeHandler;
import com.talderix.yxautoinsurance.view.webview.BridgeHanlderManger;
import com.talderix.yxautoinsurance.view.webview.BridgeWebChromeClient;
import com.talderix.yxautoinsurance.view.webview.BridgeWebViewClient;
import com.talderix.yxautoinsurance.view.webview.CallBackFunction;
import com.talderix.yxautoinsurance.view.webview.CommonWebView;
import com.talderix.yxautoinsurance.view.webview.JsModule;
import com.talderix.yxautoinsurance.view.webview.WebViewJavascriptBridge;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web tabs and WebViewActivity, driven as a page would drive them, through the clients
 * and the JavaScript interface the app registers (Robolectric's WebView runs no page).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public StandInServer api = new StandInServer();

    /**
     * The first tab's expected address, with the same code in both query parameters.
     */
    private static final String HOME = "http://m.portal.example/?from=NMH0017&yxms=NMH0017";
    private static final String PAY = "http://pay.example/order/1";

    /** A page-callable module: answers "echo " + data. */
    public static class Echo implements JsModule, BridgeHandler {
        @Override
        public String getModuleName() {
            return "echo";
        }

        @Override
        public void handler(String data, CallBackFunction function) {
            function.onCallBack("echo " + data);
        }
    }

    @After
    public void clearHandlers() {
        // The manager is a singleton that outlives each test, so a module registered in one test
        // would still answer in the next.
        BridgeHanlderManger.getInstance().clearBridgeHandler();
    }

    private static void idle() {
        // Runs posted main-thread work, such as pager switches, dialog clicks and started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". A page
     * with no such fragment or view ends in a NullPointerException.
     */
    private static CommonWebView tab(MainActivity main, int page) {
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page)
                .getView().findViewById(R.id.webView);
    }

    /**
     * TYPE_PAY is what gives the title asserted in the progress test.
     */
    private static WebViewActivity startWeb() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", PAY).putExtra("type", WebViewActivity.TYPE_PAY);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page's yy:// return URL carrying its queued messages. */
    private static String fetched(String json) {
        // The JSON is URI-encoded so its quotes and brackets survive inside the URL. The prefix is
        // the return address for `_fetchQueue`.
        return "yy://///return////_fetchQueue/" + Uri.encode(json);
    }

    @Test
    public void tabsLoadTheirPagesWithJavaScriptAndTheBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] urls = {HOME, null, "http://m.portal.example/home/ExpirRemind/?from=NMH0017&yxms=NMH0017",
                "http://m.portal.example/usercenter/?yxms=NMH0017"};
        // Page 1 is skipped, and its null entry in `urls` is never read.
        for (int page : new int[]{0, 2, 3}) {
            CommonWebView web = tab(main, page);
            assertEquals(urls[page], shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertTrue(shadowOf(web).getWebViewClient() instanceof BridgeWebViewClient);
            assertTrue(shadowOf(web).getWebChromeClient() instanceof BridgeWebChromeClient);
        }
    }

    @Test
    public void webViewActivityShowsProgressAndAnErrorPageThatReloads() {
        WebViewActivity activity = startWeb();
        assertEquals("支付", ((TextView) activity.findViewById(R.id.tv_title_title_layout)).getText().toString());
        CommonWebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAY, shadow.getLastLoadedUrl());

        ProgressBar bar = activity.findViewById(R.id.data_load_progress);
        // At 50 the bar shows and holds that progress. At 81 it is hidden, so the cut-off lies
        // somewhere between the two.
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(50, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web, 81);
        assertEquals(View.GONE, bar.getVisibility());

        // A host lookup failure puts the reload view over the page.
        shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAY);
        View reload = activity.findViewById(R.id.reload);
        assertTrue(reload.isShown());
        reload.performClick();
        // The reload view is removed from the layout rather than hidden, so the lookup returns
        // null, and the view reloads exactly once.
        assertNull(activity.findViewById(R.id.reload));
        assertEquals(1, shadow.getReloadInvocations());

        // a tap on the rest of the error page clears it too
        shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAY);
        ((View) activity.findViewById(R.id.reload).getParent()).performClick();
        assertNull(activity.findViewById(R.id.reload));
    }

    @Test
    public void pageCallsReachTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonWebView web = tab(main, 0);
        ShadowWebView shadow = shadowOf(web);
        WebViewClient client = shadow.getWebViewClient();

        ((JsCallback) shadow.getJavascriptInterface("jsCallback")).jumpActivity("1");
        idle();
        assertEquals(MainActivity.PRICE_PAGE_ID, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        CookieManager.getInstance().setCookie(HOME, "InsuranceUserId=42");
        client.onPageFinished(web, HOME);
        // Finishing a page copies the InsuranceUserId cookie into stored user info, then injects
        // the bridge script through a javascript: URL.
        assertEquals("42", UserInfoStorageManager.instance().getUserId(main));
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadow.getLastLoadedUrl().contains("window.WebViewJavascriptBridge = {"));

        // a bare '%' can't be decoded: the link still loads in place
        assertFalse(client.shouldOverrideUrlLoading(web, "http://m.portal.example/?off=5%"));

        BridgeHanlderManger.getInstance().registerModule(Echo.class);
        // The queue notice is consumed, and the view loads the page's fetch call.
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://///__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadow.getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, fetched("[{\"handlerName\":\"echo\",\"data\":\"hi\",\"callbackId\":\"cb_1\"}]"));
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromNative('{"));
        // The reply for "hi" comes back through `_handleMessageFromNative` with responseId cb_1
        // and responseData "echo hi".
        assertTrue(answer, answer.contains("\"responseId\":\"cb_1\"") && answer.contains("\"responseData\":\"echo hi\""));

        // With CALL_PHONE granted, a tel: link is consumed and turned into an ACTION_VIEW intent
        // carrying the same URI.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4008000000"));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008000000", dial.getDataString());
    }

    @Test
    public void aRecreatedViewGetsALiveWebViewAgain() {
        WebViewActivity activity = startWeb();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // Detaching and attaching the fragment destroys and rebuilds its view.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        CommonWebView web = page.getView().findViewById(R.id.webView);
        // The rebuilt view's WebView is fresh, is not destroyed, and loads the pay URL again.
        assertFalse(shadowOf(web).wasDestroyCalled());
        assertEquals(PAY, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bridgeHoldsEarlyMessagesAnswersSentOnesAndSkipsUnknownHandlers() {
        CommonWebView web = startWeb().findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        List<String> replies = new ArrayList<>();

        ((WebViewJavascriptBridge) web).send("ping", replies::add);
        // Before the page finishes, a sent message is held and no script runs.
        assertNull(shadow.getLastEvaluatedJavascript());
        shadow.getWebViewClient().onPageFinished(web, PAY);
        // Finishing the page flushes the held message, which carries "ping" and a JAVA_CB_
        // callback id made of digits and underscores.
        String sent = shadow.getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"data\":\"ping\""));
        Matcher id = Pattern.compile("JAVA_CB_[0-9_]+").matcher(sent);
        assertTrue(id.find());

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "yy://///__QUEUE_MESSAGE__/");
        // One queue holds a call to an unregistered handler and the page's answer to the held
        // message.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, fetched(
                "[{\"handlerName\":\"nobody\",\"data\":\"x\",\"callbackId\":\"cb_2\"},"
                        + "{\"responseId\":\"" + id.group() + "\",\"responseData\":\"pong\"}]"));
        // The answer reaches the sender's callback exactly once.
        assertEquals(Collections.singletonList("pong"), replies);
        // Nothing new was evaluated, so the unknown handler got no reply.
        assertEquals(sent, shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void fileInputTakesAnAlbumPickAndAnswersCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CommonWebView web = tab(main, 0);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> input = answers::add;

        // Returning true takes over the chooser, and the app shows its own sheet instead.
        assertTrue(chrome.onShowFileChooser(web, input, null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof UploadImgDialog && sheet.isShowing());
        sheet.findViewById(R.id.album).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The album choice asks for a pick from the external image store.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked URI reaches the page as a one-item array.
        assertArrayEquals(new Uri[]{photo}, answers.get(0));

        chrome.onShowFileChooser(web, input, null);
        sheet.findViewById(R.id.album).performClick();
        idle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        // A cancelled pick still answers, with null, so the page's input is released.
        assertNull(answers.get(1));

        chrome.onShowFileChooser(web, input, null);
        sheet.findViewById(R.id.cancel).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals(3, answers.size());
        // The sheet's own cancel button closes it and answers null too.
        assertNull(answers.get(2));
    }

    @Test
    public void cameraWritesThroughTheFileProviderAndOnlyAKeptShotAnswers() throws Exception {
        // The temp photo folder is fixed when the class loads and FileProvider caches its roots per
        // process, while each test gets a new external storage folder: line the two up again.
        File dcim = new File(BridgeWebChromeClient.CAMERA_TEMP_DIR);
        // External storage is set to the parent of the fixed temp folder, so the folder lies under
        // it.
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The static cache is cleared by reflection so the provider reads its roots again against
        // the new folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();

        WebViewActivity activity = startWeb();
        CommonWebView web = activity.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> input = answers::add;

        chrome.onShowFileChooser(web, input, null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UploadImgDialog);
        assertEquals(1, answers.size());
        // Without CAMERA granted, no sheet appears and the page is answered null at once.
        assertNull(answers.get(0));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chrome.onShowFileChooser(web, input, null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.photograph).performClick();
        idle();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes through a content URI from the app's FileProvider authority, not a
        // file URI.
        assertEquals("content", output.getScheme());
        assertEquals("com.talderix.yxautoinsurance.fileProvider", output.getAuthority());
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The camera returns no data intent, so the answer is the file URI of the temp photo.
        assertArrayEquals(new Uri[]{Uri.fromFile(new File(dcim, BridgeWebChromeClient.CAMERA_TEMP_FILE))}, answers.get(1));

        chrome.onShowFileChooser(web, input, null);
        sheet.findViewById(R.id.photograph).performClick();
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(3, answers.size());
        // A cancelled shot answers null, so an old photo is never sent.
        assertNull(answers.get(2));

        // the same before API 21 (camera request 6), through the single-file callback
        List<Uri> single = new ArrayList<>();
        ((BridgeWebChromeClient) chrome).openFileChooser(single::add);
        // With SDK_INT set to 19, the fragment's result handling answers through the single-file
        // callback that was just set.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        activity.getSupportFragmentManager().getFragments().get(0).onActivityResult(6, Activity.RESULT_CANCELED, null);
        // Request code 6 is the camera request. A cancelled result gives that callback null.
        assertEquals(Collections.singletonList((Uri) null), single);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
