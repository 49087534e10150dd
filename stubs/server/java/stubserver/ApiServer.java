/*
 * Stand-in of the app's API server, for tests and the start command; it is not part of the app.
 * Start: java -cp <gson-2.10.1.jar>:<classes> stubserver.ApiServer [dataDir]  (default stubs/server/data)
 * It listens on 127.0.0.1 (a free port) and answers <baseUrl()> + operation, e.g. .../app/v1/Region/GetAll,
 * as the app's NetworkWrapper calls it: GET query, form POST or JSON POST in, {"Head":{..},"Body":..} out.
 * The same operations answer under <root>/v1/ for the typed client (com.talderix.android.api): its JSON
 * keys are camelCase, so they are read as PascalCase and the Body is written back in camelCase.
 * Every rule comes from the JSON files of the data dir; orders, quotes and codes live in memory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    /** A refused request: answered with Head.Result false and this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** The parameters of one request, from its query string, form body or JSON body. */
    static final class Req {
        final String kind;
        final JsonObject p;

        Req(String kind, JsonObject p) {
            this.kind = kind;
            this.p = p;
        }

        String str(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        boolean has(String key) {
            String s = str(key);
            return s != null && !s.trim().isEmpty();
        }

        String need(String key, String message) {
            if (!has(key)) throw new Fail(message);
            return str(key).trim();
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(str(key));
        }

        JsonObject obj(String key) {
            JsonElement e = p.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
    }

    interface Op {
        JsonElement run(Req r);
    }

    private record Route(String kinds, Op op) {
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final JsonObject rules;
    private final JsonObject appVersion;
    private final JsonObject cars;
    private final String regionVersion;
    private final Map<Integer, JsonObject> regions = new LinkedHashMap<>();
    private final Map<String, JsonObject> models = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The last code the stand-in sent by SMS or drew in a picture, per key (see lastSmsCode). */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, String[]> sequences = new HashMap<>();
    private final Set<String> verifiedOrders = new HashSet<>();
    private final Map<String, JsonObject> ocrs = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Quotes quotes;
    private final HttpServer http;
    private int serial;

    private ApiServer(Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        for (JsonElement e : read(dataDir, "regions.json").getAsJsonArray("regions")) {
            regions.put(e.getAsJsonObject().get("RegionId").getAsInt(), e.getAsJsonObject());
        }
        regionVersion = sha256(Files.readAllBytes(dataDir.resolve("regions.json"))).substring(0, 16);
        for (JsonElement e : read(dataDir, "models.json").getAsJsonArray("models")) {
            models.put(e.getAsJsonObject().get("key").getAsString(), e.getAsJsonObject());
        }
        appVersion = read(dataDir, "app-version.json");
        cars = read(dataDir, "cars.json").getAsJsonObject("cars");
        rules = read(dataDir, "insurers.json");
        quotes = new Quotes(this);

        route("Region/GetRegionVersion", "GET", r -> new JsonPrimitive(regionVersion));
        route("Region/GetAll", "GET", this::regionsAll);
        route("Home/CheckAppVersion", "GET", this::checkAppVersion);
        route("Parity/SaveUserInfo", "FORM", this::saveUserInfo);
        route("Parity/GetInfo", "GET", r -> orderView(order(r, "pOrderId")));
        route("DataCache/GetBihuOrHistoryData", "GET", this::attachData);
        route("DataCache/GetSmsCode", "GET", this::sendAttachCode);
        route("DataCache/CheckSmsCode", "GET", this::checkAttachCode);
        route("Parity/VehicleModelQuery", "GET", this::modelQuery);
        route("Parity/Ocr", "FORM", this::ocr);
        route("Parity/SaveCarInfo", "FORM", this::saveCarInfo);
        route("Parity/SaveTOI", "JSON", quotes::savePlan);
        route("Parity/GetPremium", "FORM JSON", quotes::getPremium);
        route("SingleComp/SavePremium", "JSON", quotes::savePremium);
        route("Home/SendMessage", "GET", quotes::sendMessage);
        route("SingleComp/GetViewOrder", "GET", quotes::viewOrder);
        route("SingleComp/SaveFeesAndGetSpecial", "GET", quotes::saveFees);
        route("SingleComp/Underwriting", "JSON", quotes::underwrite);
        route("SingleComp/GetVerificationCode", "GET", quotes::resendSms);
        route("SingleComp/SaveVerificationCode", "GET", quotes::checkSms);
        route("SingleComp/GetPayUrl", "GET", quotes::payUrl);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/app/v1/", this::api);
        http.createContext("/v1/", this::api);
        http.createContext("/", this::page);
        http.start();
    }

    /** Starts the stand-in on a free port of 127.0.0.1 with the data files of dataDir. */
    public static ApiServer start(Path dataDir) throws IOException {
        return new ApiServer(dataDir);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println(server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return root() + "app/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last code this stand-in sent by SMS or showed in a picture, as the user would read it:
     * DataCache/GetSmsCode under its sequenceCode; underwriting SMS under the quote's OrderId;
     * picture codes under "OrderId/CheckCode", "OrderId/BizCheckCode", "OrderId/ForceCheckCode".
     */
    public synchronized String lastSmsCode(String key) {
        return codes.get(key);
    }

    String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void route(String operation, String kinds, Op op) {
        routes.put(operation, new Route(kinds, op));
    }

    // ------------------------------------------------------------------ transport

    private void api(HttpExchange x) throws IOException {
        boolean typed = x.getRequestURI().getPath().startsWith("/v1/");
        String operation = x.getRequestURI().getPath().substring(typed ? "/v1/".length() : "/app/v1/".length());
        Route route = routes.get(operation);
        JsonObject reply;
        if (route == null) {
            reply = envelope("404", "接口不存在", null);
        } else {
            try {
                Req r = parse(x);
                if (!route.kinds().contains(r.kind)) throw new Fail("不支持的请求方式");
                if (typed && r.kind.equals("JSON")) r = new Req(r.kind, recase(r.p, false).getAsJsonObject());
                synchronized (this) {
                    JsonElement body = route.op().run(r);
                    // the typed client's region models keep the PascalCase keys of Region/GetAll
                    reply = envelope("200", "成功", typed && !operation.startsWith("Region/") ? recase(body, true) : body);
                }
            } catch (Fail f) {
                reply = envelope("400", f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = envelope("500", "服务器内部错误", null);
            }
        }
        send(x, route == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(reply));
    }

    private static Req parse(HttpExchange x) throws IOException {
        JsonObject p = new JsonObject();
        addForm(x.getRequestURI().getRawQuery(), p);
        if ("GET".equals(x.getRequestMethod())) return new Req("GET", p);
        if (!"POST".equals(x.getRequestMethod())) throw new Fail("不支持的请求方式");
        String body = new String(x.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (!type.contains("json")) {
            addForm(body, p);
            return new Req("FORM", p);
        }
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) throw new Fail("请求数据格式错误");
            e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
        } catch (JsonParseException e) {
            throw new Fail("请求数据格式错误");
        }
        return new Req("JSON", p);
    }

    /** A copy of e with every object key in camelCase (camel) or PascalCase. */
    static JsonElement recase(JsonElement e, boolean camel) {
        if (e != null && e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) a.add(recase(item, camel));
            return a;
        }
        if (e == null || !e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String key = en.getKey();
            o.add(camel ? camel(key) : key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1),
                    recase(en.getValue(), camel));
        }
        return o;
    }

    /** "ShortEName" -> "shortEName", "VIN" -> "vin", "POrderId" -> "pOrderId": the leading capitals but one before a small letter. */
    static String camel(String key) {
        char[] c = key.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) {
            if (i > 0 && i + 1 < c.length && !Character.isUpperCase(c[i + 1])) break;
            c[i] = Character.toLowerCase(c[i]);
        }
        return new String(c);
    }

    private static void addForm(String s, JsonObject p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8);
            p.addProperty(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    private static JsonObject envelope(String status, String message, JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("StatusCode", status);
        head.addProperty("Message", message);
        head.addProperty("Version", "1.0");
        head.addProperty("Result", "200".equals(status));
        JsonObject reply = new JsonObject();
        reply.add("Head", head);
        if (body != null) reply.add("Body", body);
        return reply;
    }

    /** The upgrade page and the pay pages that the answers link to. */
    private void page(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), html = null;
        synchronized (this) {
            if (path.equals(appVersion.get("upgradeUrl").getAsString())) {
                html = html("下载新版本", "最新版本 " + appVersion.get("latest").getAsString());
            } else if (path.startsWith("/pay/")) {
                String text = quotes.payPage(path.substring("/pay/".length()));
                if (text != null) html = html("订单支付", text);
            }
        }
        send(x, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? html("页面不存在", path) : html);
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static void send(HttpExchange x, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ data helpers

    private JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), UTF_8)).getAsJsonObject();
    }

    static String sha256(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256Bytes(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static byte[] sha256Bytes(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject o, String key) {
        return "true".equals(text(o, key));
    }

    JsonObject region(String id) {
        try {
            return regions.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The city (level 2) of that id, or null. */
    JsonObject city(String id) {
        JsonObject r = region(id);
        return r != null && r.get("Level").getAsInt() == 2 ? r : null;
    }

    boolean citySupports(String cityId, String insurer) {
        return ("," + text(city(cityId), "Insurers") + ",").contains("," + insurer.toUpperCase() + ",");
    }

    JsonObject model(JsonObject order) {
        return models.get(text(order, "BrandModel"));
    }

    static String modelLabel(JsonObject m) {
        return text(m, "brand") + text(m, "code") + " " + text(m, "family") + " " + text(m, "displacement") + " "
                + text(m, "gearbox") + " " + text(m, "trim") + " " + text(m, "year") + "款 " + text(m, "seats") + "座";
    }

    /** The order of that id, or of the quote of that id (a quote's OrderId names its order too). */
    JsonObject order(Req r, String key) {
        JsonObject o = orders.get(quotes.orderOf(r.need(key, "缺少订单号")));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    String newId(String prefix) {
        return String.format("%s%s%06d", prefix, LocalDate.now().toString().replace("-", ""), ++serial);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ------------------------------------------------------------------ checks a real server makes

    static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    static boolean isName(String s) {
        return s != null && (s.matches("[\\u4e00-\\u9fa5·]{2,15}") || s.matches("[A-Za-z][A-Za-z ]{2,28}[A-Za-z]"));
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    static boolean isIdCard(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        try {
            LocalDate.parse(s.substring(6, 10) + "-" + s.substring(10, 12) + "-" + s.substring(12, 14));
        } catch (DateTimeParseException e) {
            return false;
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    /** A masked value ("138****5678") stands for real when every shown character agrees. */
    static boolean masks(String value, String real) {
        if (value == null || real == null || !value.contains("*") || value.length() != real.length()) return false;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '*' && Character.toUpperCase(value.charAt(i)) != Character.toUpperCase(real.charAt(i))) return false;
        }
        return true;
    }

    static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static LocalDate date(String s, String message) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail(message);
        }
    }

    // ------------------------------------------------------------------ regions and app version

    private JsonElement regionsAll(Req r) {
        String[] insurers = {"YGBX", "CCIC", "AXATP", "PICC", "CPIC", "PAIC", "ZABX", "AIC", "BOCI", "CLIC", "CIC"};
        JsonArray list = new JsonArray();
        for (JsonObject region : regions.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("RegionId", region.get("RegionId").getAsInt());
            item.addProperty("LoanRegionId", region.has("LoanRegionId") ? region.get("LoanRegionId").getAsInt() : region.get("RegionId").getAsInt());
            for (String key : new String[]{"Name", "FullName", "Spell", "ShorSpell", "LicencePlatePrefix"}) {
                if (region.has(key)) item.addProperty(key, text(region, key));
            }
            item.addProperty("Level", region.get("Level").getAsInt());
            item.addProperty("HotFlag", flag(region, "HotFlag"));
            item.addProperty("HotOrderNo", region.has("HotOrderNo") ? region.get("HotOrderNo").getAsInt() : 0);
            for (String insurer : insurers) item.addProperty(insurer, citySupports(text(region, "RegionId"), insurer));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("RegionVersion", regionVersion);
        body.add("List", list);
        return body;
    }

    private JsonElement checkAppVersion(Req r) {
        int[] version = version(r.need("version", "缺少版本号"));
        boolean latest = compare(version, version(text(appVersion, "latest"))) >= 0;
        JsonObject body = new JsonObject();
        body.addProperty("isSupport", compare(version, version(text(appVersion, "minSupported"))) >= 0);
        body.addProperty("needUpgrade", !latest);
        body.addProperty("currentVersion", text(appVersion, "latest"));
        body.addProperty("upgradeUrl", root() + text(appVersion, "upgradeUrl").replaceFirst("^/", ""));
        return body;
    }

    private static int[] version(String s) {
        if (!s.matches("\\d+(\\.\\d+)*")) throw new Fail("版本号格式错误");
        String[] parts = s.split("\\.");
        int[] v = new int[parts.length];
        for (int i = 0; i < parts.length; i++) v[i] = Integer.parseInt(parts[i]);
        return v;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = (i < a.length ? a[i] : 0) - (i < b.length ? b[i] : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ------------------------------------------------------------------ orders and car data

    private JsonElement saveUserInfo(Req r) {
        JsonObject city = city(r.need("CityId", "请选择投保城市"));
        if (city == null) throw new Fail("暂不支持该城市投保");
        String prefix = text(city, "LicencePlatePrefix");
        String plate = r.need("LicensePlate", "请输入车牌号").toUpperCase();
        boolean isNew = plate.endsWith("*");
        if (isNew && !plate.equals(prefix + "*")) throw new Fail("未上牌新车的车牌请填写为" + prefix + "*");
        if (!isNew && !plate.matches("[\\u4e00-\\u9fa5][A-Z][A-HJ-NP-Z0-9]{5,6}")) throw new Fail("车牌号格式错误");
        if (!plate.startsWith(prefix)) throw new Fail("车牌号与投保城市不符");
        String name = r.need("OwnerName", "请输入车主姓名");
        if (!isName(name)) throw new Fail("车主姓名为2-15个中文字符（英文4-30）");
        String phone = r.need("Phone", "请输入手机号");
        if (!isMobile(phone)) throw new Fail("请输入正确的11位手机号码");
        String invoiceNo = r.has("InvoiceNo") ? r.str("InvoiceNo").trim() : "", invoiceDate = "";
        if (isNew && flag(city, "NewCarInvoice")) {
            if (!invoiceNo.matches("\\d{8,20}")) throw new Fail("请输入正确的购车发票号（至少8位数字）");
            LocalDate d = date(r.need("InvoiceDate", "请选择购车发票日期"), "购车发票日期格式错误");
            if (d.isAfter(LocalDate.now())) throw new Fail("购车发票日期不能晚于今天");
            invoiceDate = d.toString();
        }
        JsonObject body = new JsonObject();
        if (!isNew) {
            for (JsonObject o : orders.values()) {
                if (plate.equals(text(o, "LicensePlate")) && !text(o, "VinNo").isEmpty()) {
                    body.addProperty("isRedirect", true);
                    body.addProperty("pOrderId", text(o, "POrderId"));
                    return body;
                }
            }
        }
        JsonObject o = new JsonObject();
        String id = newId("P");
        o.addProperty("POrderId", id);
        o.addProperty("Channel", "app");
        o.addProperty("CityId", text(city, "RegionId"));
        o.addProperty("LicensePlate", plate);
        o.addProperty("OwnerName", name);
        o.addProperty("OwnerNo", "");
        o.addProperty("Phone", phone);
        o.addProperty("InvoiceNo", invoiceNo);
        o.addProperty("InvoiceDate", invoiceDate);
        for (String key : new String[]{"VinNo", "EngineNo", "BrandModel", "BrandModelName", "BrandModelShorterName", "FirstRegisterDate", "TransferDate"}) {
            o.addProperty(key, "");
        }
        o.add("TOI", quotes.defaultPlan(id));
        orders.put(id, o);
        body.addProperty("isRedirect", false);
        body.addProperty("pOrderId", id);
        return body;
    }

    /** The order as OrderMessageDataBean. */
    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("NeedCallAttachData", text(o, "VinNo").isEmpty() && knownCar(o) != null);
        v.addProperty("GlassBrokenOption", glassOption(o));
        v.addProperty("ResultStatus", 0);
        return v;
    }

    /** 2 (imported glass only) for an imported model, else 0 (the user chooses). */
    int glassOption(JsonObject order) {
        return flag(model(order), "imported") ? 2 : 0;
    }

    /** Car data held for the order's plate: the data file, else an earlier order of the same plate. */
    private JsonObject knownCar(JsonObject o) {
        String plate = text(o, "LicensePlate");
        if (plate.endsWith("*")) return null;
        if (cars.has(plate)) return cars.getAsJsonObject(plate);
        for (JsonObject other : orders.values()) {
            if (other != o && plate.equals(text(other, "LicensePlate")) && !text(other, "VinNo").isEmpty()) return other;
        }
        return null;
    }

    private JsonElement attachData(Req r) {
        JsonObject o = order(r, "orderId"), car = knownCar(o), v = orderView(o);
        if (car == null) {
            v.addProperty("ResultStatus", 3);
            v.addProperty("ErrorMessage", "未查询到该车辆的历史投保信息");
            return v;
        }
        String id = text(o, "POrderId");
        if (!flag(car, "PhoneCheck") || verifiedOrders.contains(id)) return carFill(o, car);
        JsonArray phones = new JsonArray();
        for (JsonElement phone : car.getAsJsonArray("Phones")) {
            String seq = "SQ" + sha256((id + phone + random.nextLong()).getBytes(UTF_8)).substring(0, 12).toUpperCase();
            sequences.put(seq, new String[]{id, phone.getAsString()});
            JsonObject item = new JsonObject();
            item.addProperty("SequenceCode", seq);
            item.addProperty("Phone", maskPhone(phone.getAsString()));
            phones.add(item);
        }
        v.addProperty("ResultStatus", 2);
        v.add("PhoneList", phones);
        return v;
    }

    /** The order with the known car's fields to auto-fill (ResultStatus 1); the owner ID is masked. */
    private JsonObject carFill(JsonObject o, JsonObject car) {
        JsonObject v = orderView(o), m = models.get(text(car, "BrandModel"));
        for (String key : new String[]{"VinNo", "EngineNo", "BrandModel", "FirstRegisterDate", "TransferDate"}) {
            v.addProperty(key, text(car, key));
        }
        String id = text(car, "OwnerNo");
        v.addProperty("OwnerNo", id.length() == 18 ? id.substring(0, 6) + "********" + id.substring(14) : id);
        v.addProperty("BrandModelName", m == null ? "" : modelLabel(m));
        v.addProperty("BrandModelShorterName", text(m, "code"));
        v.addProperty("GlassBrokenOption", flag(m, "imported") ? 2 : 0);
        v.addProperty("NeedCallAttachData", false);
        v.addProperty("ResultStatus", 1);
        return v;
    }

    private JsonElement sendAttachCode(Req r) {
        String seq = r.need("sequenceCode", "缺少序列号");
        String[] target = sequences.get(seq);
        if (target == null) throw new Fail("无效的序列号，请重新查询");
        codes.put(seq, digits(6));
        return new JsonPrimitive("验证码已发送至" + maskPhone(target[1]));
    }

    private JsonElement checkAttachCode(Req r) {
        String[] target = sequences.get(r.need("sequenceCode", "缺少序列号"));
        if (target == null) throw new Fail("无效的序列号，请重新查询");
        String code = r.need("checkCode", "请输入验证码"), sent = codes.get(r.str("sequenceCode"));
        if (sent == null) throw new Fail("请先获取验证码");
        if (!sent.equals(code)) throw new Fail("验证码错误");
        verifiedOrders.add(target[0]);
        JsonObject o = orders.get(target[0]);
        return carFill(o, knownCar(o));
    }

    private JsonElement modelQuery(Req r) {
        String text = licenceCode(r.has("searchCode") ? r.str("searchCode") : r.str("ocrSearchCode"));
        String vin = r.has("Vin") ? r.str("Vin").trim().toUpperCase() : "";
        if (text.isEmpty() && vin.isEmpty()) throw new Fail("请输入车架号或品牌型号");
        List<JsonObject> hits = new ArrayList<>();
        Set<String> byVin = new HashSet<>();
        for (JsonObject m : models.values()) {
            for (JsonElement prefix : m.getAsJsonArray("vin")) {
                if (vin.length() >= 8 && vin.startsWith(prefix.getAsString())) byVin.add(text(m, "key"));
            }
            boolean textHit = text(m, "code").startsWith(text.toUpperCase())
                    || (text(m, "brand") + text(m, "family")).contains(text);
            if (text.isEmpty() ? byVin.contains(text(m, "key")) : textHit) hits.add(m);
        }
        if (hits.isEmpty()) throw new Fail("未找到匹配的车型");
        hits.sort(Comparator.comparing((JsonObject m) -> !byVin.contains(text(m, "key")))
                .thenComparing(m -> text(m, "code")).thenComparing(m -> -m.get("year").getAsInt()));
        JsonArray rows = new JsonArray();
        Set<String> codeSet = new LinkedHashSet<>(), gearboxes = new LinkedHashSet<>();
        Set<String> years = new TreeSet<>(), litres = new TreeSet<>();
        for (JsonObject m : hits) {
            JsonObject row = new JsonObject();
            row.addProperty("key", text(m, "key"));
            row.addProperty("value", modelLabel(m));
            row.addProperty("vehicleFgwCode", text(m, "code"));
            row.addProperty("seats", m.get("seats").getAsInt());
            row.addProperty("year", m.get("year").getAsInt());
            rows.add(row);
            codeSet.add(text(m, "code"));
            gearboxes.add(text(m, "gearbox"));
            years.add(text(m, "year") + "款");
            litres.add(text(m, "displacement"));
        }
        JsonObject body = new JsonObject();
        body.add("rows", rows);
        body.add("SearchCodes", gson.toJsonTree(codeSet));
        body.add("ModelYear", withAll(years));
        body.add("Displacement", withAll(litres));
        body.add("Stalls", gson.toJsonTree(gearboxes));
        body.addProperty("counter", String.valueOf(rows.size()));
        return body;
    }

    /** The app shows these lists reversed, with the first shown entry clearing the filter. */
    private JsonElement withAll(Set<String> values) {
        JsonArray list = gson.toJsonTree(values).getAsJsonArray();
        list.add("不限");
        return list;
    }

    /** "北京现代牌BJ7160LAE" as read from a licence searches as "BJ7160LAE". */
    private static String licenceCode(String s) {
        s = s == null ? "" : s.trim();
        return s.substring(s.indexOf('牌') + 1).trim();
    }

    private JsonElement ocr(Req r) {
        String data = r.need("ImageBase64", "请上传行驶证照片");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片数据无法解析");
        }
        boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xFF && (image[1] & 0xff) == 0xD8 && (image[2] & 0xff) == 0xFF;
        boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        if (!jpeg && !png) throw new Fail("无法识别的图片，请上传JPG或PNG格式的行驶证照片");
        if (!r.need("Extension", "缺少文件扩展名").toLowerCase().matches("jpg|jpeg|png")) throw new Fail("不支持的文件扩展名");
        if (!"6".equals(r.str("CertificateType"))) throw new Fail("暂不支持该证件类型");
        byte[] h = sha256Bytes(image);
        List<JsonObject> all = new ArrayList<>(models.values());
        JsonObject m = all.get((h[0] & 0xff) % all.size());
        int year = m.get("year").getAsInt(), serialNo = ((h[2] & 0xff) << 16 | (h[3] & 0xff) << 8 | (h[4] & 0xff)) % 1_000_000;
        String vin = vinWithCheckDigit(m.getAsJsonArray("vin").get(0).getAsString() + "0"
                + "ABCDEFGHJKLMNPRSTVWXY".charAt(Math.floorMod(year - 2010, 21))
                + "ABCDEFGHJKLMNPRSTUVWXYZ".charAt((h[1] & 0xff) % 23) + String.format("%06d", serialNo));
        LocalDate registered = LocalDate.of(year, 1 + (h[5] & 0xff) % 12, 1 + (h[6] & 0xff) % 28);
        if (registered.isAfter(LocalDate.now())) registered = LocalDate.now();
        String id = newId("OCR");
        JsonArray list = new JsonArray();
        String[][] fields = {{"发动机号码", text(m, "engine") + String.format("%07d", serialNo * 7 % 10_000_000)},
                {"车辆识别代号", vin}, {"注册日期", registered.toString()}, {"品牌型号", text(m, "brand") + "牌" + text(m, "code")}};
        for (String[] f : fields) {
            JsonObject item = new JsonObject();
            item.addProperty("Name", f[0]);
            item.addProperty("Value", f[1]);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("OcrId", id);
        body.add("DataList", list);
        ocrs.put(id, body);
        return body;
    }

    /** Writes the ISO 3779 check digit (position 9) into a 17-character VIN. */
    static String vinWithCheckDigit(String vin) {
        String letters = "ABCDEFGHJKLMNPRSTUVWXYZ";
        int[] letterValues = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            sum += (Character.isDigit(c) ? c - '0' : letterValues[letters.indexOf(c)]) * weights[i];
        }
        return vin.substring(0, 8) + (sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11)) + vin.substring(9);
    }

    private JsonElement saveCarInfo(Req r) {
        JsonObject o = order(r, "pOrderId");
        String vin = r.need("VinNo", "请输入车架号").toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new Fail("车架号格式错误");
        String engine = r.need("EngineNo", "请输入发动机号").toUpperCase();
        if (!engine.matches("[A-Z0-9-]{4,16}")) throw new Fail("发动机号格式错误");
        JsonObject m = models.get(r.need("BrandModel", "请选择车型车价"));
        if (m == null) throw new Fail("车型不存在，请重新选择");
        LocalDate registered = date(r.need("FirstRegisterDate", "请选择注册日期"), "注册日期格式错误");
        if (registered.isAfter(LocalDate.now())) throw new Fail("注册日期不能晚于今天");
        String transfer = r.has("TransferDate") ? r.str("TransferDate").trim() : "";
        if (!transfer.isEmpty()) {
            LocalDate t = date(transfer, "过户日期格式错误");
            if (t.isBefore(registered) || t.isAfter(LocalDate.now())) throw new Fail("过户日期须在注册日期与今天之间");
            transfer = t.toString();
        }
        String ownerNo = r.has("OwnerNo") ? r.str("OwnerNo").replace(" ", "").toUpperCase() : "";
        if (ownerNo.isEmpty() && transfer.isEmpty()) throw new Fail("请输入车主身份证号");
        if (ownerNo.contains("*")) {
            JsonObject car = knownCar(o);
            String real = masks(ownerNo, text(o, "OwnerNo")) ? text(o, "OwnerNo") : masks(ownerNo, text(car, "OwnerNo")) ? text(car, "OwnerNo") : null;
            if (real == null) throw new Fail("身份证号码有误");
            ownerNo = real;
        } else if (!ownerNo.isEmpty() && !isIdCard(ownerNo)) {
            throw new Fail("身份证号码有误");
        }
        if (r.has("OcrId") && !ocrs.containsKey(r.str("OcrId"))) throw new Fail("行驶证识别记录不存在");
        o.addProperty("VinNo", vin);
        o.addProperty("EngineNo", engine);
        o.addProperty("BrandModel", text(m, "key"));
        o.addProperty("BrandModelName", modelLabel(m));
        o.addProperty("BrandModelShorterName", text(m, "code"));
        o.addProperty("FirstRegisterDate", registered.toString());
        o.addProperty("TransferDate", transfer);
        o.addProperty("OwnerNo", ownerNo);
        quotes.reset(text(o, "POrderId"));
        return null;
    }
}
