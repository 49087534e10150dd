/*
 * Runs the launch sequence against the local API server of the StandInServer rule. The splash
 * downloads the region table and its version, then starts MainActivity. MainActivity checks the
 * app version and shows an optional or a forced update dialog, and starts LocationService when
 * coarse location is granted. Tests change server behaviour by stopping the server or by
 * restarting it on an edited copy of its data, then point the app at the new port through the
 * yx.api.host property. Stored preferences go through the UserInfoStorageManager singleton, so a
 * second splash run within a test sees what the first one saved.
 */
package com.talderix.yxautoinsurance.home;

import static com.talderix.yxautoinsurance.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.StandInServer;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.location.LocationService;
import com.talderix.yxautoinsurance.utils.UserInfoStorageManager;
import com.talderix.yxautoinsurance.view.SingleTitleDialog;
import com.talderix.yxautoinsurance.view.TwoButtonDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Locale;
import java.util.stream.Stream;

import stubserver.ApiServer;

/** Launch, update check, location and back, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Rule
    public StandInServer api = new StandInServer();

    /**
     * The application and the preference singleton are read and written directly to set up and
     * check stored state.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final UserInfoStorageManager prefs = UserInfoStorageManager.instance();

    /** Starts the splash and waits until it leaves; returns the screen it started, or null. */
    private Intent runSplash() {
        // setup() runs onCreate through onResume. The splash finishes on its own once its download
        // ends or fails.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> splash.get().isFinishing());
        // Returns null when the splash finished without starting a screen.
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunDownloadsRegionsThenOpensMain() {
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(110100, new RegionDbo().getCityCode("北京").getRegionId());
        // A non-empty stored region version and a cleared first-run flag make later starts skip
        // the first-run path.
        assertFalse(prefs.getIsUpdateCity(app).isEmpty());
        assertFalse(prefs.getIsFirst(app));
    }

    @Test
    public void equalVersionAndFailedReplyGoOnWithTheStoredTable() throws Exception {
        runSplash();
        // Clearing the table after a full run shows whether a second run downloads again.
        new RegionDbo().deleteTab();
        // Same version: nothing is downloaded again.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        // The table staying empty proves the second run skipped the download, because the stored
        // version equals the server's.
        assertTrue(new RegionDbo().getCites().isEmpty());
        // A newer version whose download fails keeps the old version for the next start.
        prefs.saveIsUpdateCity(app, "old");
        api.server.stop();
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        // The old version is kept, so the next start will try the download again.
        assertEquals("old", prefs.getIsUpdateCity(app));
    }

    @Test
    public void firstRunWithoutAnAnswerClosesTheSplash() {
        // With no stored table and no server, the splash finishes without opening the main screen.
        api.server.stop();
        assertNull(runSplash());
    }

    private Dialog checkUpdate(String latest, String minSupported) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Path data = tmp.newFolder().toPath();
        try (Stream<Path> files = Files.list(StandInServer.DATA)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path version = data.resolve("app-version.json");
        // Regular expressions replace the "latest" and "minSupported" values in the copied
        // app-version.json. The rest of the data stays as the server ships it.
        Files.write(version, new String(Files.readAllBytes(version), "UTF-8")
                .replaceAll("\"latest\": \"[^\"]*\"", "\"latest\": \"" + latest + "\"")
                .replaceAll("\"minSupported\": \"[^\"]*\"", "\"minSupported\": \"" + minSupported + "\"")
                .getBytes("UTF-8"));
        api.server.stop();
        api.server = ApiServer.start(data);
        System.setProperty("yx.api.host", "http://127.0.0.1:" + api.server.port());
        // Clearing earlier dialogs makes the wait below see only a dialog from this MainActivity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateCheckOffersOptionalOrForcedUpdate() throws Exception {
        // With latest 1.3.0 and minimum 1.1.0, the check must offer an optional update.
        Dialog optional = checkUpdate("1.3.0", "1.1.0");
        assertTrue(optional instanceof TwoButtonDialog);
        // The left button opens the download address through an ACTION_VIEW intent.
        optional.findViewById(R.id.btn_left_two_button_dialog_layout).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("/download/app"));

        // Raising the minimum to 1.2.5 turns the same check into a forced update.
        Dialog forced = checkUpdate("1.3.0", "1.2.5");
        assertTrue(forced instanceof SingleTitleDialog);
        // A forced update dialog cannot be dismissed with back.
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void locationPermissionStartsTheServiceThatStoresTheCity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the permission granted, MainActivity starts LocationService.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        // The last known network location is set before the service starts, so the service finds a
        // position when it asks for one.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setLocality("广州市");
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create();
        // The service's private geocoder field is read by reflection so its shadow can return the
        // prepared address.
        shadowOf((android.location.Geocoder) ReflectionHelpers.getField(service.get(), "geocoder"))
                .setFromLocation(Collections.singletonList(address));
        service.startCommand(0, 1);
        // The stored city must drop the trailing 市 from the locality "广州市".
        waitFor(() -> "广州".equals(prefs.getLocationCity(app)));
    }

    @Test
    public void backStepsThroughWebHistoryElseAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.webkit.WebView web = main.findViewById(R.id.webView);
        shadowOf(web).pushEntryToHistory("http://m.portal.example/a");
        shadowOf(web).pushEntryToHistory("http://m.portal.example/b");
        // With two history entries on the home page's WebView, back steps back in the web history
        // and shows no dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowDialog.getLatestDialog());

        ((android.view.View) main.findViewById(R.id.help_layout)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // On the help tab, back asks whether to exit through a dialog with the hint_sign_out
        // message and a button1 confirm button.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.hint_sign_out),
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        assertTrue(exit.findViewById(android.R.id.button1) instanceof Button);
    }
}
