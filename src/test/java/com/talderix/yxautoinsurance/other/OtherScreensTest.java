package com.talderix.yxautoinsurance.other;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.common.view.CitySelectorActivity;
import com.talderix.yxautoinsurance.common.view.CommonWebActivity;
import com.talderix.yxautoinsurance.common.view.MainActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.home.HomeFragment;
import com.talderix.yxautoinsurance.home.SplashActivity;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.price.ClaimsGuideActivity;
import com.talderix.yxautoinsurance.price.CustomerServiceActivity;
import com.talderix.yxautoinsurance.price.InsurerPriceActivity;
import com.talderix.yxautoinsurance.ui.activity.message.CarMessageActivity;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The other version's screens, each started by the host with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own
     * StandInServer.
     */
    @Rule
    public StandInServer api = new StandInServer();

    /**
     * Robolectric records a runtime permission request as a started activity with this action; the
     * claims test finds it queued after a denial.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * The shared application, used to grant permissions and to store and read the located and
     * chosen cities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The splash stores the server's regions, which the city lists and the price form read. */
    @Before
    public void storeRegions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The located city is stored before the splash starts, which is why the city selector's
        // GPS header later shows 上海.
        UserInfoStorageManager.instance().saveLocationCity(app, "上海");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> splash.get().isFinishing());
        // Drops the screen the splash started, so getNextStartedActivity in a test returns only
        // intents the test itself caused.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Sets the component on the given intent, so callers pass only extras or reuse an intent
     * another screen started. setup() takes the screen through create, start and resume before it
     * is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // performClick may leave work queued on the main looper; idling runs it, so the next
        // assertion sees the click's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is absent or the view is not a TextView, which fails the test at that
        // point.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The price form's input row texts: city, plate, owner, phone. */
    private static List<String> rows(Activity activity) {
        // Each child of the input layout is one form row, and the field is looked up inside it.
        // Index 0 is the first row, so the list follows the rows' on-screen order.
        ViewGroup rows = activity.findViewById(R.id.input_details_layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.et_price_input_item_layout)).getText().toString());
        }
        return texts;
    }

    private static TextView row(Activity activity, int index) {
        ViewGroup rows = activity.findViewById(R.id.input_details_layout);
        // The same per-row lookup as rows, returned as a view so tests can click the row's field
        // or type into it.
        return rows.getChildAt(index).findViewById(R.id.et_price_input_item_layout);
    }

    private static List<String> names(AdapterView<?> list, int from) {
        List<String> names = new ArrayList<>();
        // Starts at from so callers can skip a leading header entry. The city list is read from 1
        // and the hot grid from 0. Every item is cast to CityItemBean, so this only suits city
        // adapters.
        for (int i = from; i < list.getAdapter().getCount(); i++) {
            names.add(((CityItemBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void bottomBarSwitchesTabsTheHomePageOpensThePriceTabAndBackAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_bar_item_container);
        // Four tab views are expected, and the pager starts on page 0.
        assertEquals(4, tabs.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        // Clicking the third tab view moves the pager to index 2, so tab and page indexes match.
        click(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());

        // Takes the home page from the adapter at index 0. Its JS callback is called with "price"
        // the way a web page would, and the pager then moves to the price tab at index 1.
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        home.getOnJsCallback().jumpActivity("price");
        // Idles before reading the pager so any work the callback queued has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("车险比价", text(main, R.id.tv_title_title_fragment_layout));

        // No tab handles Back on the price page: the exit dialog asks; cancel keeps the app.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The dialog the Back key opened is the latest one Robolectric saw.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(((AlertDialog) exit).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(exit.isShowing());
        // Cancelling the exit dialog closes it and leaves the activity running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void citySelectorListsTheInsurersCitiesJumpsByLetterSearchesAndReturnsThePick() {
        CitySelectorActivity all = start(CitySelectorActivity.class, new Intent().putExtra("insurer_extra_key", Insurer.ALL));
        // With every insurer, 14 cities follow the header entry, which names skips by starting at
        // 1.
        assertEquals(14, names(all.<ListView>findViewById(R.id.lv_country_city_layout), 1).size());
        assertEquals("上海", text(all, R.id.tv_gps_city_location_head_layout));
        // With no default city extra, the chosen-city header shows 北京.
        assertEquals("北京", text(all, R.id.tv_choice_city_location_head_layout));
        // Without the insurer extra it lists every city too.
        CitySelectorActivity plain = start(CitySelectorActivity.class, new Intent());
        assertEquals(14, names(plain.<ListView>findViewById(R.id.lv_country_city_layout), 1).size());

        // Builds the default city from the regions storeRegions saved, so it carries the same
        // fields the selector works with.
        CityItemBean shanghai = new RegionDbo().getCityCode("上海");
        CitySelectorActivity picker = start(CitySelectorActivity.class, new Intent()
                .putExtra("insurer_extra_key", Insurer.CLIC).putExtra("default_select_city_extra", shanghai));
        // The chosen-city header follows the default extra rather than the fallback.
        assertEquals("上海", text(picker, R.id.tv_choice_city_location_head_layout));
        ListView list = picker.findViewById(R.id.lv_country_city_layout);
        // For this insurer only two cities are listed, sorted with 成都 first, while the hot grid
        // keeps 上海 first.
        assertEquals(Arrays.asList("成都", "上海"), names(list, 1));
        assertEquals(Arrays.asList("上海", "成都"), names(picker.findViewById(R.id.gv_hot_city_location_head_layout), 0));

        // Letter S jumps to 上海: second city, list position 2 under the header.
        View sideBar = picker.findViewById(R.id.sidrbar_city_layout);
        // 18.5/27 of the height is the middle of the nineteenth of 27 equal bands, so the touch
        // falls inside one band rather than on a boundary.
        float letterS = sideBar.getHeight() * (18.5f / 27);
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterS, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, letterS, 0));
        assertEquals(2, list.getSelectedItemPosition());

        TextView search = picker.findViewById(R.id.et_search_city_layout);
        ListView results = picker.findViewById(R.id.lv_search_city_layout);
        search.setText("北");
        // No city of this insurer matches "北", so the results are empty and the empty-search view
        // is shown.
        assertTrue(names(results, 0).isEmpty());
        assertTrue(picker.findViewById(R.id.tv_null_search_city_null_layout).isShown());
        search.setText("cd");
        // "cd" matches 成都 by its pinyin initials.
        assertEquals(Arrays.asList("成都"), names(results, 0));
        results.performItemClick(null, 0, 0);
        // Picking a search result sets result code 10087 and puts the city under "selected_city".
        assertEquals(10087, shadowOf(picker).getResultCode());
        assertEquals("成都", ((CityItemBean) shadowOf(picker).getResultIntent().getSerializableExtra("selected_city")).getName());

        // A later pick from the main list replaces the result intent, which now carries 上海 from
        // list position 2.
        list.performItemClick(null, 2, 2);
        assertEquals("上海", ((CityItemBean) shadowOf(picker).getResultIntent().getSerializableExtra("selected_city")).getName());
    }

    @Test
    public void webPagesLoadTheirUrls() {
        CommonWebActivity web = start(CommonWebActivity.class, new Intent()
                .putExtra("title_extra_key", "服务条款").putExtra("url_extra_key", "http://m.portal.example/terms"));
        assertEquals("服务条款", text(web, R.id.tv_title_title_layout));
        // The shadow WebView reports the URL the screen passed to loadUrl.
        assertEquals("http://m.portal.example/terms", shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        click(web.findViewById(R.id.ll_back_title_layout));
        assertTrue(web.isFinishing());
        CommonWebActivity untitled = start(CommonWebActivity.class, new Intent().putExtra("url_extra_key", "http://m.portal.example/"));
        // Without a title extra, the title falls back to the app name.
        assertEquals(untitled.getString(R.string.app_name), text(untitled, R.id.tv_title_title_layout));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) main.<ViewPager>findViewById(R.id.view_pager).getAdapter();
        // Indexed by tab. Entry 1 is null because tab 1 holds the price form rather than a web
        // page, and the loop skips it.
        String[] urls = {"http://m.portal.example/?from=NMH0017&yxms=NMH0017", null,
                "http://m.portal.example/home/ExpirRemind/?from=NMH0017&yxms=NMH0017",
                "http://m.portal.example/usercenter/?yxms=NMH0017"};
        for (int i : new int[]{0, 2, 3}) {
            WebView page = tabs.getItem(i).getView().findViewById(R.id.webView);
            assertEquals(urls[i], shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void priceTabChecksTheFormPicksACityAndQuotesThroughTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.<ViewGroup>findViewById(R.id.bottom_navigation_bar_item_container).getChildAt(1));
        // The rows start with the stored city 上海, its plate prefix 沪, and empty owner and phone
        // fields.
        assertEquals(Arrays.asList("上海", "沪", "", ""), rows(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_back_title_fragment_layout).getVisibility());
        // With no insurer chosen, the partner grid shows 11 logos.
        assertEquals(11, main.<AdapterView<?>>findViewById(R.id.insurer_partner_logo_gridView).getAdapter().getCount());

        // Tapping the city row starts the city selector and passes Insurer.ALL.
        click(row(main, 0));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(CitySelectorActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(Insurer.ALL, pick.getSerializableExtra("insurer_extra_key"));
        // Robolectric does not run the selector, so its answer is fed back by hand. Code 10087
        // with 南京 updates the city row and changes the plate prefix to 苏A.
        shadowOf(main).receiveResult(pick, 10087, new Intent().putExtra("selected_city", new RegionDbo().getCityCode("南京")));
        assertEquals(Arrays.asList("南京", "苏A", "", ""), rows(main));

        row(main, 1).setText("苏A12345");
        row(main, 3).setText("13812345678");
        click(main.findViewById(R.id.ask_for_offer_price));
        // Without an owner name the check stops at a toast, and nothing is started.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        row(main, 2).setText("张三");
        click(main.findViewById(R.id.ask_for_offer_price));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CarMessageActivity.class.getName(), next.getComponent().getClassName());
        // The car details screen receives the server's order id.
        assertTrue(next.getStringExtra("order_id").length() > 0);
    }

    @Test
    public void insurerPageServiceAndClaimsGuide() {
        InsurerPriceActivity picc = start(InsurerPriceActivity.class, new Intent().putExtra("insurer_extra", Insurer.PICC));
        // The title and the partner grid both narrow to the one insurer passed in the extra.
        assertEquals("中国人保", text(picc, R.id.tv_title_title_fragment_layout));
        assertEquals(1, picc.<AdapterView<?>>findViewById(R.id.insurer_partner_logo_gridView).getAdapter().getCount());
        click(row(picc, 0));
        Intent pick = shadowOf(picc).getNextStartedActivity();
        // The city selector opened from this page is limited to this page's insurer.
        assertEquals(Insurer.PICC, pick.getSerializableExtra("insurer_extra_key"));

        click(picc.findViewById(R.id.tv_kefu_car_insurance_layout));
        // The intent the page queued is handed straight to start, so the service screen gets
        // exactly what the page sent.
        CustomerServiceActivity service = start(CustomerServiceActivity.class, shadowOf(picc).getNextStartedActivity());
        assertEquals("在线客服", text(service, R.id.tv_title_title_layout));

        click(picc.findViewById(R.id.tv_lipei_car_insurance_layout));
        Intent guide = shadowOf(picc).getNextStartedActivity();
        ClaimsGuideActivity claims = start(ClaimsGuideActivity.class, guide);
        assertEquals("理赔指南", text(claims, R.id.tv_title_title_layout));
        ((ListView) claims.findViewById(R.id.lv_phone_clainms_layout)).performItemClick(null, 2, 2);
        // Tapping a phone row asks for the call permission with request code 100 instead of
        // dialing.
        assertEquals(100, shadowOf(claims).getLastRequestedPermission().requestCode);
        claims.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("该功能需要打电话权限", ShadowToast.getTextOfLatestToast());
        // After a denial the toast explains why, and the permission request's own start is still
        // queued.
        assertEquals(PERMISSION_REQUEST, shadowOf(claims).getNextStartedActivity().getAction());

        // A fresh claims screen is built from the same guide intent, so the earlier denial does
        // not carry over.
        claims = start(ClaimsGuideActivity.class, guide);
        ListView phones = claims.findViewById(R.id.lv_phone_clainms_layout);
        phones.performItemClick(null, 2, 2);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        claims.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is held and the granted result arrives, the pending number is dialed
        // as a tel: URI.
        assertEquals("tel:95500", shadowOf(claims).getNextStartedActivity().getDataString());
        // With the permission already granted, another row dials at once and no prompt appears.
        phones.performItemClick(null, 6, 6);
        assertEquals("tel:95585", shadowOf(claims).getNextStartedActivity().getDataString());

        // Result 600 from a screen it opened closes the insurer page.
        shadowOf(picc).receiveResult(pick, 600, null);
        // pick was queued by this page's city row, so receiveResult delivers 600 as the answer to
        // that request.
        assertTrue(picc.isFinishing());
    }
}
