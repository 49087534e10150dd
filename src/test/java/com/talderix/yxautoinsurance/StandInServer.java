package com.talderix.yxautoinsurance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talderix.yxautoinsurance.network.ServiceFactory;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import stubserver.ApiServer;

/**
 * Starts the stand-in API server for a test and points the app at it through the yx.api.host
 * setting; waits for replies by idling the main looper, where Retrofit posts its callbacks.
 * ButterKnife's click debouncing is re-enabled per test: Robolectric drops the posted re-enable
 * of a click that a previous test left pending.
 */
public class StandInServer extends ExternalResource {

    public static final Path DATA = Paths.get("stubs/server/data");

    private final Path dataDir;
    public ApiServer server;

    public StandInServer() {
        this(DATA);
    }

    public StandInServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    protected void before() throws Throwable {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = ApiServer.start(dataDir);
        System.setProperty("yx.api.host", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // Replies still in flight are handed to this test's looper, not to the next test's.
        OkHttpClient client = ReflectionHelpers.getStaticField(ServiceFactory.class, "CLIENT");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        System.clearProperty("yx.api.host");
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
