package com.talderix.yxautoinsurance;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderix.yxautoinsurance.network.ServiceFactory;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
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

    /** Owner, phone and ID of the orders that savedQuote places. */
    public static final String OWNER = "张三", PHONE = "13812345678", ID = "110101198001010037";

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
        System.setProperty(ServiceFactory.API_HOST_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // Replies still in flight are handed to this test's looper, not to the next test's.
        OkHttpClient client = ReflectionHelpers.getStaticField(ServiceFactory.class, "CLIENT");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        System.clearProperty(ServiceFactory.API_HOST_PROPERTY);
        server.stop();
    }

    /** A form or JSON POST to the stand-in, as the app sends it; asserts Head.Result, returns Body. */
    public JsonObject call(String op, boolean json, Object... kv) throws IOException {
        JsonObject p = new JsonObject();
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            p.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
        c.getOutputStream().write((json ? p.toString() : form.toString()).getBytes(UTF_8));
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
        assertTrue(reply.toString(), reply.getAsJsonObject("Head").get("Result").getAsBoolean());
        return reply.has("Body") && reply.get("Body").isJsonObject() ? reply.getAsJsonObject("Body") : null;
    }

    /**
     * A new order in the city, quoted and bought as the app does: price form, car, GetPremium until the insurer
     * answers (with the picture codes it asks for), SavePremium. Returns the quote's OrderId.
     */
    public String savedQuote(String city, String plate, String code) throws IOException {
        String p = call("Parity/SaveUserInfo", false, "CityId", city, "LicensePlate", plate,
                "OwnerName", OWNER, "Phone", PHONE).get("pOrderId").getAsString();
        call("Parity/SaveCarInfo", false, "pOrderId", p, "VinNo", "LBEHDAEB5GU012345", "EngineNo", "G4FGGU012345",
                "BrandModel", "VM1001", "FirstRegisterDate", "2016-05-12", "OwnerNo", ID);
        List<Object> ask = new ArrayList<>(List.of("pOrderId", p, "companyCodes", code));
        JsonObject q = null;
        while (q == null || q.get("ResultStatus").getAsInt() == 5) {
            if (q != null) {
                ask.addAll(List.of("RequestType", q.get("CheckCodeType").getAsInt()));
                for (String kind : new String[]{"CheckCode", "BizCheckCode", "ForceCheckCode"}) {
                    String typed = server.lastSmsCode(q.get("OrderId").getAsString() + "/" + kind);
                    ask.addAll(typed == null ? List.of() : List.of(kind, typed));
                }
            }
            q = call("Parity/GetPremium", q != null, ask.toArray()).getAsJsonObject("Premium").getAsJsonObject(code);
        }
        call("SingleComp/SavePremium", true, "ShortEName", code, "OrderId", q.get("OrderId"), "PolicyActualAmount", q.get("PolicyActualAmount"));
        return q.get("OrderId").getAsString();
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
