/*
 * Part of the stand-in of the app's API server, for tests and the start command (see ApiServer):
 * plans (Parity/SaveTOI), quotes (Parity/GetPremium, SingleComp/SavePremium, Home/SendMessage) and the
 * checkout of a quote (SingleComp/GetViewOrder ... GetPayUrl), by the rules of insurers.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static stubserver.ApiServer.Fail;
import static stubserver.ApiServer.Req;
import static stubserver.ApiServer.flag;
import static stubserver.ApiServer.text;

final class Quotes {

    /** One insurer's quote for one order. Its id is the child OrderId of SingleComp/* and SendMessage. */
    private static final class Quote {
        final String id, pOrderId, code;
        int polls, payPolls;
        JsonObject answer, sent;
        boolean stale, saved, captchaPassed, uwPassed, smsChecked, personal;
        String payUrl;
        /** Codes expected now by request key (CheckCode, BizCheckCode, ForceCheckCode), for the quote and for underwriting. */
        final Map<String, String> quoteCodes = new HashMap<>(), uwCodes = new HashMap<>();

        Quote(String id, String pOrderId, String code) {
            this.id = id;
            this.pOrderId = pOrderId;
            this.code = code;
        }

        int status() {
            return answer == null ? -1 : answer.get("ResultStatus").getAsInt();
        }
    }

    /** The codes asked for by CheckCodeType 1-7. */
    private static final String[][] CODE_KINDS = {{}, {"CheckCode"}, {"BizCheckCode"}, {"ForceCheckCode"},
            {"ForceCheckCode", "BizCheckCode"}, {"CheckCode", "ForceCheckCode", "BizCheckCode"},
            {"CheckCode", "BizCheckCode"}, {"CheckCode", "ForceCheckCode"}};

    private final ApiServer s;
    private final Map<String, Quote> byId = new HashMap<>(), current = new HashMap<>();

    Quotes(ApiServer server) {
        this.s = server;
    }

    private JsonObject insurer(String code) {
        return s.rules.getAsJsonObject("insurers").getAsJsonObject(code);
    }

    private JsonObject coverage(String name) {
        return s.rules.getAsJsonObject("coverages").getAsJsonObject(name);
    }

    private JsonObject underwriting(Quote q) {
        JsonObject uw = insurer(q.code).getAsJsonObject("underwriting");
        return uw == null ? new JsonObject() : uw;
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        return o != null && o.has(key) ? o.get(key).getAsInt() : fallback;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) if (e.getAsString().equals(value)) return true;
        return false;
    }

    // ------------------------------------------------------------------ plans

    JsonObject defaultPlan(String pOrderId) {
        JsonObject plan = s.rules.getAsJsonObject("defaultPlan").deepCopy();
        String start = LocalDate.now().plusDays(s.rules.getAsJsonArray("startDays").get(0).getAsInt()).toString();
        plan.addProperty("POrderId", pOrderId);
        plan.addProperty("ForceBeginDate", flag(plan, "IsInsureForce") ? start : "");
        plan.addProperty("BizBeginDate", flag(plan, "IsInsureBiz") ? start : "");
        for (JsonElement e : plan.getAsJsonArray("CoverageItemList")) e.getAsJsonObject().addProperty("IsChanged", false);
        return plan;
    }

    JsonElement savePlan(Req r) {
        JsonObject o = s.order(r, "pOrderId");
        boolean force = r.bool("IsInsureForce"), biz = r.bool("IsInsureBiz");
        if (!force && !biz) throw new Fail("请至少选择交强险或商业险");
        JsonArray items = new JsonArray();
        Set<String> names = new HashSet<>();
        JsonElement sent = r.p.get("CoverageItemList");
        if (biz && sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String name = text(item, "CoverageEName");
                JsonObject rate = coverage(name);
                if (rate == null) throw new Fail("未知险种：" + name);
                if (!flag(item, "IsInsure")) continue;
                String amount = text(item, "InsureAmount");
                if (rate.has("table") && !rate.getAsJsonObject("table").has(amount)
                        || rate.has("amounts") && !contains(rate.getAsJsonArray("amounts"), amount)) {
                    throw new Fail(text(rate, "name") + "险保额无效");
                }
                if (rate.has("options") && !contains(rate.getAsJsonArray("options"), text(item, "InsureOption"))) {
                    throw new Fail("请选择" + text(rate, "name") + "险类型");
                }
                JsonObject kept = new JsonObject();
                kept.addProperty("CoverageEName", name);
                if (!amount.isEmpty()) kept.addProperty("InsureAmount", amount);
                if (item.has("InsureOption")) kept.addProperty("InsureOption", text(item, "InsureOption"));
                kept.addProperty("IsInsure", true);
                kept.addProperty("IsChanged", false);
                items.add(kept);
                names.add(name);
            }
            for (String name : names) {
                String of = text(coverage(name), "of");
                if (!of.isEmpty() && !names.contains(of)) {
                    throw new Fail(text(coverage(name), "name") + "须与" + text(coverage(of), "name") + "险同时投保");
                }
            }
            if (items.isEmpty()) throw new Fail("请至少选择一项商业险");
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("POrderId", text(o, "POrderId"));
        plan.addProperty("IsInsureForce", force);
        plan.addProperty("IsInsureBiz", biz);
        plan.addProperty("ForceBeginDate", force ? startDate(r.str("ForceBeginDate"), "交强险") : "");
        plan.addProperty("BizBeginDate", biz ? startDate(r.str("BizBeginDate"), "商业险") : "");
        plan.add("CoverageItemList", items);
        o.add("TOI", plan);
        reset(text(o, "POrderId"));
        return null;
    }

    private String startDate(String value, String label) {
        JsonArray days = s.rules.getAsJsonArray("startDays");
        LocalDate d = ApiServer.date(value == null ? "" : value, "请选择" + label + "起保日期");
        LocalDate first = LocalDate.now().plusDays(days.get(0).getAsInt()), last = LocalDate.now().plusDays(days.get(1).getAsInt());
        if (d.isBefore(first) || d.isAfter(last)) throw new Fail(label + "起保日期须在" + first + "至" + last + "之间");
        return d.toString();
    }

    /** A changed car or plan makes the order's quotes stale; the next GetPremium quotes anew. */
    void reset(String pOrderId) {
        for (Quote q : current.values()) if (q.pOrderId.equals(pOrderId)) q.stale = true;
        current.values().removeIf(q -> q.stale);
    }

    // ------------------------------------------------------------------ quotes

    JsonElement getPremium(Req r) {
        JsonObject o = s.order(r, "pOrderId");
        if (text(o, "VinNo").isEmpty()) throw new Fail("请先完善车辆信息");
        JsonObject premium = new JsonObject();
        boolean finished = true;
        for (String part : r.need("companyCodes", "请选择保险公司").split(",")) {
            String code = part.trim().toLowerCase();
            if (code.isEmpty()) continue;
            if (insurer(code) == null) throw new Fail("未知的保险公司：" + code);
            Quote q = current.computeIfAbsent(text(o, "POrderId") + "/" + code, k -> {
                Quote created = new Quote(s.newId("C"), text(o, "POrderId"), code);
                byId.put(created.id, created);
                return created;
            });
            JsonObject answer = poll(q, o, r);
            if (answer == null) finished = false;
            else premium.add(code, answer);
        }
        JsonObject body = new JsonObject();
        body.addProperty("IsFinished", finished);
        body.add("Premium", premium);
        return body;
    }

    /** The insurer's answer once it has had its number of polls; codes sent with RequestType are checked. */
    private JsonObject poll(Quote q, JsonObject o, Req r) {
        JsonObject ins = insurer(q.code);
        if (q.status() == 5 && r.has("RequestType")) {
            int type = intOr(ins, "captcha", 0);
            if (codesRight(r, q.quoteCodes, type)) {
                q.captchaPassed = true;
                q.answer = null;
            } else {
                q.answer = askCodes(head(q, o, 5), q, type, true, "验证码错误，请重新输入");
            }
        }
        if (q.answer == null && (q.captchaPassed || ++q.polls >= intOr(ins, "polls", 1))) q.answer = quote(q, o, ins);
        return q.answer;
    }

    private JsonObject quote(Quote q, JsonObject o, JsonObject ins) {
        if (!s.citySupports(text(o, "CityId"), q.code)) return failed(q, o, "当前城市暂不支持该保险公司投保");
        String refusal = refusal(ins.getAsJsonObject("refuse"), o);
        if (refusal != null) return failed(q, o, refusal);
        int type = intOr(ins, "captcha", 0);
        if (type > 0 && !q.captchaPassed) return askCodes(head(q, o, 5), q, type, true, null);
        return price(q, o, ins);
    }

    /** A refuse rule's message, unless its carAgeOverYears is not exceeded. */
    private static String refusal(JsonObject rule, JsonObject o) {
        if (rule == null) return null;
        if (rule.has("carAgeOverYears")) {
            String registered = text(o, "FirstRegisterDate");
            if (registered.isEmpty() || ChronoUnit.YEARS.between(LocalDate.parse(registered), LocalDate.now())
                    < rule.get("carAgeOverYears").getAsInt()) return null;
        }
        return text(rule, "message");
    }

    private JsonObject head(Quote q, JsonObject o, int status) {
        JsonObject plan = o.getAsJsonObject("TOI"), a = new JsonObject();
        a.addProperty("ResultStatus", status);
        a.addProperty("OrderId", q.id);
        a.addProperty("IsInsureForce", flag(plan, "IsInsureForce"));
        a.addProperty("ForceBeginDate", text(plan, "ForceBeginDate"));
        a.addProperty("IsInsureBiz", flag(plan, "IsInsureBiz"));
        a.addProperty("BizBeginDate", text(plan, "BizBeginDate"));
        a.addProperty("GlassBrokenOption", s.glassOption(o));
        return a;
    }

    private JsonObject failed(Quote q, JsonObject o, String message) {
        JsonObject a = head(q, o, 2);
        a.addProperty("ErrorMessage", message);
        a.addProperty("ErrorDetail", insurer(q.code).get("name").getAsString() + "：" + message);
        return a;
    }

    /**
     * Asks for the codes of CheckCodeType type: pictures (base64 PNG in ResponseMessage, BizCheckCode,
     * ForceCheckCode) when quoting; in underwriting CheckCode is an SMS sent to the order's phone.
     */
    private JsonObject askCodes(JsonObject a, Quote q, int type, boolean quoting, String error) {
        Map<String, String> expected = quoting ? q.quoteCodes : q.uwCodes;
        expected.clear();
        q.smsChecked = false;
        a.addProperty("CheckCodeType", type);
        for (String kind : CODE_KINDS[type]) {
            boolean sms = !quoting && kind.equals("CheckCode");
            String code = s.digits(sms ? 6 : 4);
            expected.put(kind, code);
            s.codes.put(sms ? q.id : q.id + "/" + kind, code);
            if (sms) {
                a.addProperty("ResponseMessage", "验证码已发送至" + ApiServer.maskPhone(text(s.orders.get(q.pOrderId), "Phone")));
            } else {
                a.addProperty(kind.equals("CheckCode") ? "ResponseMessage" : kind, Captcha.png(code, s.random));
            }
        }
        if (error != null) a.addProperty("ErrorMessage", error);
        return a;
    }

    private static boolean codesRight(Req r, Map<String, String> expected, int type) {
        if (!String.valueOf(type).equals(r.str("RequestType"))) return false;
        for (String kind : CODE_KINDS[type]) {
            String sent = r.has(kind) ? r.str(kind).trim() : "";
            if (!sent.equalsIgnoreCase(expected.getOrDefault(kind, "-"))) return false;
        }
        return true;
    }

    private JsonObject price(Quote q, JsonObject o, JsonObject ins) {
        JsonObject plan = o.getAsJsonObject("TOI"), m = s.model(o), a = head(q, o, 1);
        int seats = m.get("seats").getAsInt();
        long value = carValue(o, m);
        Map<String, JsonObject> items = new LinkedHashMap<>();
        if (flag(plan, "IsInsureBiz")) {
            for (JsonElement e : plan.getAsJsonArray("CoverageItemList")) {
                if (flag(e.getAsJsonObject(), "IsInsure")) items.put(text(e.getAsJsonObject(), "CoverageEName"), e.getAsJsonObject());
            }
        }
        BigDecimal factor = ins.get("factor").getAsBigDecimal(), biz = BigDecimal.ZERO, full = BigDecimal.ZERO, riders = BigDecimal.ZERO;
        Map<String, BigDecimal> memo = new HashMap<>();
        JsonArray list = new JsonArray();
        for (JsonObject item : items.values()) {
            String name = text(item, "CoverageEName");
            JsonObject rate = coverage(name);
            BigDecimal undiscounted = premium(name, items, seats, value, memo), paid = money(undiscounted.multiply(factor));
            JsonObject c = new JsonObject();
            c.addProperty("CoverageEName", name);
            c.addProperty("CoverageCName", text(rate, "name"));
            if ("value".equals(text(rate, "amount")) && !rate.has("options")) c.addProperty("InsureAmount", String.valueOf(value));
            else if (item.has("InsureAmount")) c.addProperty("InsureAmount", text(item, "InsureAmount"));
            if (item.has("InsureOption")) c.addProperty("InsureOption", text(item, "InsureOption"));
            c.addProperty("InsurePremium", paid);
            c.addProperty("IsInsure", true);
            c.addProperty("IsChanged", false);
            list.add(c);
            biz = biz.add(paid);
            full = full.add(undiscounted);
            if (name.endsWith("NonDeductible")) riders = riders.add(paid);
        }
        if (riders.signum() > 0) {
            JsonObject merger = new JsonObject();
            merger.addProperty("CoverageEName", "NonDeductibleMerger");
            merger.addProperty("CoverageCName", "不计免赔合计");
            merger.addProperty("InsurePremium", riders);
            merger.addProperty("IsInsure", true);
            merger.addProperty("IsChanged", false);
            list.add(merger);
        }
        boolean force = flag(plan, "IsInsureForce");
        BigDecimal forcePremium = money(force ? lookup("forcePremium", seats) : 0);
        BigDecimal tax = money(force ? lookup("vehicleTax", Double.parseDouble(text(m, "displacement").replaceAll("[^0-9.]", ""))) : 0);
        BigDecimal total = biz.add(forcePremium).add(tax);
        a.addProperty("ForcePremium", forcePremium);
        a.addProperty("VehicleTax", tax);
        a.addProperty("ForceTotalPremium", forcePremium.add(tax).toPlainString());
        a.addProperty("BizPremium", biz);
        a.add("CoverageList", list);
        a.addProperty("PolicyActualAmount", total);
        a.addProperty("PolicyShouldAmount", money(full).add(forcePremium).add(tax).toPlainString());
        a.addProperty("CheckCodeType", 0);
        a.addProperty("PackageType", 0);
        a.addProperty("InsureFlowCode", "F" + q.id);
        a.addProperty("QuoteId", "Q" + q.id);
        a.addProperty("BizBeginDateHasChange", "false");
        a.addProperty("ForceBeginDateHasChange", "false");
        String firstStart = force ? text(plan, "ForceBeginDate") : text(plan, "BizBeginDate");
        a.addProperty("ResponseMessage", "本报价有效期至<font color='#E9474D'>" + LocalDate.parse(firstStart).minusDays(1) + "</font>");
        JsonObject gift = ins.getAsJsonObject("gift");
        if (gift != null) a.add("InsuredGiftData", gift(gift, total));
        return a;
    }

    /** The undiscounted premium of one insured item (see insurers.json). */
    private BigDecimal premium(String name, Map<String, JsonObject> items, int seats, long value, Map<String, BigDecimal> memo) {
        if (memo.containsKey(name)) return memo.get(name);
        JsonObject rate = coverage(name), item = items.get(name);
        double p;
        if (rate.has("table")) {
            p = rate.getAsJsonObject("table").get(text(item, "InsureAmount")).getAsDouble();
        } else if (rate.has("rate")) {
            double basis = "value".equals(text(rate, "amount")) ? value : Double.parseDouble(text(item, "InsureAmount"));
            double r = "2".equals(text(item, "InsureOption")) && rate.has("importedRate") ? rate.get("importedRate").getAsDouble() : rate.get("rate").getAsDouble();
            p = (rate.has("base") ? rate.get("base").getAsDouble() : 0) + r * basis * (flag(rate, "perSeat") ? seats - 1 : 1);
        } else {
            String of = text(rate, "of");
            p = items.containsKey(of) ? rate.get("share").getAsDouble() * premium(of, items, seats, value, memo).doubleValue() : 0;
        }
        BigDecimal result = money(p);
        memo.put(name, result);
        return result;
    }

    /** New price less depreciation per month since registration, at least the minimum share. */
    private long carValue(JsonObject o, JsonObject m) {
        String registered = text(o, "FirstRegisterDate");
        long months = registered.isEmpty() ? 0 : ChronoUnit.MONTHS.between(LocalDate.parse(registered), LocalDate.now());
        double share = Math.max(s.rules.get("minValueShare").getAsDouble(), 1 - s.rules.get("depreciationPerMonth").getAsDouble() * months);
        return Math.round(m.get("price").getAsDouble() * share);
    }

    /** The second number of the first [limit, amount] pair of the table whose limit is not below x. */
    private double lookup(String table, double x) {
        JsonArray pairs = s.rules.getAsJsonArray(table);
        for (JsonElement e : pairs) {
            if (x <= e.getAsJsonArray().get(0).getAsDouble()) return e.getAsJsonArray().get(1).getAsDouble();
        }
        return pairs.get(pairs.size() - 1).getAsJsonArray().get(1).getAsDouble();
    }

    private static BigDecimal money(double v) {
        return money(BigDecimal.valueOf(v));
    }

    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** The insurer's gift: its rate of the total in tens of yuan, with its options. */
    private static JsonObject gift(JsonObject rule, BigDecimal total) {
        long amount = total.multiply(rule.get("rate").getAsBigDecimal()).longValue() / 10 * 10;
        JsonObject gift = new JsonObject();
        gift.addProperty("GiftValue", text(rule, "name") + amount + "元");
        if (rule.has("timeLimit")) gift.addProperty("TimeLimitGift", text(rule, "timeLimit"));
        gift.addProperty("IsSelfGrant", false);
        gift.addProperty("GiftTypeRemark", text(rule, "remark"));
        gift.addProperty("Provider", text(rule, "provider"));
        JsonArray options = new JsonArray();
        int key = 0;
        for (JsonElement e : rule.getAsJsonArray("options")) {
            JsonObject option = new JsonObject();
            option.addProperty("Key", String.valueOf(++key));
            option.addProperty("Value", e.getAsString());
            options.add(option);
        }
        gift.add("GiftTypeOptions", options);
        return gift;
    }

    /** The pOrderId of the quote of that id, else the id itself. */
    String orderOf(String id) {
        Quote q = byId.get(id);
        return q == null ? id : q.pOrderId;
    }

    private Quote quote(Req r, String key) {
        Quote q = byId.get(r.need(key, "缺少订单号"));
        if (q == null) throw new Fail("订单不存在");
        return q;
    }

    private Quote saved(Req r) {
        Quote q = quote(r, "OrderId");
        if (!q.saved) throw new Fail("订单尚未保存，请重新选择报价");
        return q;
    }

    JsonElement savePremium(Req r) {
        Quote q = quote(r, "OrderId");
        if (q.stale) throw new Fail("报价已失效，请重新报价");
        if (q.status() != 1) throw new Fail("该报价暂不能投保");
        if (!q.code.equalsIgnoreCase(r.need("ShortEName", "缺少保险公司"))) throw new Fail("保险公司与报价单不符");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("PolicyActualAmount", "缺少保费"));
        } catch (NumberFormatException e) {
            throw new Fail("保费格式错误");
        }
        if (amount.compareTo(q.answer.get("PolicyActualAmount").getAsBigDecimal()) != 0) throw new Fail("保费已变化，请重新报价");
        q.saved = true;
        JsonObject body = new JsonObject();
        body.addProperty("OrderId", q.id);
        body.addProperty("ShortEName", q.code);
        return body;
    }

    JsonElement sendMessage(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!ApiServer.isMobile(mobile)) throw new Fail("手机号码格式错误");
        if (!"7".equals(r.str("smsType"))) throw new Fail("不支持的短信类型");
        Quote q = quote(r, "orderId");
        if (!q.code.equalsIgnoreCase(r.need("companyCode", "缺少保险公司"))) throw new Fail("保险公司与报价单不符");
        if (q.status() != 1) throw new Fail("该报价暂不能发送");
        return new JsonPrimitive("报价短信已发送至" + ApiServer.maskPhone(mobile));
    }

    // ------------------------------------------------------------------ checkout of a saved quote

    JsonElement viewOrder(Req r) {
        Quote q = saved(r);
        JsonObject o = s.orders.get(q.pOrderId), sent = q.sent == null ? new JsonObject() : q.sent, v = new JsonObject();
        v.addProperty("ShortEName", q.code.toUpperCase());
        v.addProperty("CompanyCode", q.code);
        v.addProperty("CityId", Integer.parseInt(text(o, "CityId")));
        v.addProperty("OrderStatus", q.payUrl != null ? 4 : q.personal ? 3 : !q.uwCodes.isEmpty() && !q.uwPassed ? 2 : 1);
        v.addProperty("PayUrl", q.payUrl == null ? "" : q.payUrl);
        // 0 until underwriting has been sent with a choice: the app then shows its own default.
        v.addProperty("PolicyType", sent.has("PolicyType") ? sent.get("PolicyType").getAsInt() : 0);
        v.addProperty("GlassBrokenOption", s.glassOption(o));
        JsonObject owner = new JsonObject();
        owner.addProperty("Name", text(o, "OwnerName"));
        owner.addProperty("IdType", 1);
        owner.addProperty("IdNo", text(o, "OwnerNo"));
        owner.addProperty("Phone", text(o, "Phone"));
        v.add("OwnerInfo", sent.has("OwnerInfo") ? sent.get("OwnerInfo") : owner);
        v.add("InsuredInfo", sent.has("InsuredInfo") ? sent.get("InsuredInfo") : owner.deepCopy());
        JsonObject car = new JsonObject();
        car.addProperty("LicenseNumber", text(o, "LicensePlate"));
        car.addProperty("EngineNumber", text(o, "EngineNo"));
        car.addProperty("VIN", text(o, "VinNo"));
        car.addProperty("VehicleModel", text(o, "BrandModelName"));
        car.addProperty("RegisterDate", text(o, "FirstRegisterDate"));
        car.addProperty("IsTransfer", !text(o, "TransferDate").isEmpty());
        car.addProperty("TransferDate", text(o, "TransferDate"));
        car.addProperty("InvoiceNumber", text(o, "InvoiceNo"));
        car.addProperty("InvoiceDate", text(o, "InvoiceDate"));
        v.add("VehicleInfo", car);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("InvoiceType", 1);
        v.add("DeliveryInfo", sent.has("DeliveryInfo") ? sent.get("DeliveryInfo") : delivery);
        JsonObject quote = q.answer.deepCopy();
        quote.add("CoverageItemList", quote.getAsJsonArray("CoverageList").deepCopy());
        v.add("QuoteInfo", quote);
        if (quote.has("InsuredGiftData")) v.add("InsuredGiftData", quote.get("InsuredGiftData"));
        return v;
    }

    JsonElement saveFees(Req r) {
        Quote q = saved(r);
        JsonObject body = new JsonObject();
        body.addProperty("OrderId", q.id);
        JsonElement special = insurer(q.code).get("special");
        body.add("Special", special == null ? new JsonArray() : special);
        return body;
    }

    JsonElement underwrite(Req r) {
        Quote q = saved(r);
        JsonObject o = s.orders.get(q.pOrderId), uw = underwriting(q), a = new JsonObject();
        q.sent = r.p.deepCopy();
        String bad = check(r, q, o);
        if (bad != null) return result(a, 2, bad);
        int type = intOr(uw, "codes", 0);
        if (type > 0 && !q.uwPassed) {
            boolean smsDone = q.smsChecked || !q.uwCodes.containsKey("CheckCode");
            if (!r.has("RequestType") || !smsDone || !codesRight(r, q.uwCodes, type)) {
                return askCodes(result(a, 5, null), q, type, false, r.has("RequestType") ? "验证码错误，请重新输入" : null);
            }
            q.uwPassed = true;
        }
        String refusal = refusal(uw.getAsJsonObject("refuse"), o);
        if (refusal != null) return result(a, 6, refusal);
        if (flag(uw, "personal") && q.payUrl == null) {
            q.personal = true;
            a.addProperty("ResponseMessage", "请在保险公司页面完成投保人实名认证");
            return result(a, 4, null);
        }
        q.payUrl = s.root() + "pay/" + q.id;
        a.addProperty("PayUrl", q.payUrl);
        return result(a, 0, null);
    }

    private static JsonObject result(JsonObject a, int status, String error) {
        a.addProperty("ResultStatus", status);
        if (error != null) a.addProperty("ErrorMessage", error);
        return a;
    }

    /** The first underwritingChecks rule (of this insurer and city) that the request breaks. */
    private String check(Req r, Quote q, JsonObject o) {
        String city = text(o, "CityId");
        for (JsonElement e : s.rules.getAsJsonArray("underwritingChecks")) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.has("insurers") && !contains(rule.getAsJsonArray("insurers"), q.code)) continue;
            if (rule.has("cities") && !contains(rule.getAsJsonArray("cities"), city)) continue;
            String[] field = text(rule, "field").split("\\.");
            String v = (field.length == 1 ? String.valueOf(r.has(field[0]) ? r.str(field[0]) : "") : text(r.obj(field[0]), field[1])).trim();
            boolean ok;
            switch (text(rule, "check")) {
                case "required" -> ok = !v.isEmpty();
                case "name" -> ok = ApiServer.isName(v);
                case "mobile" -> ok = ApiServer.isMobile(v) || ApiServer.masks(v, text(o, "Phone"));
                case "email" -> ok = ApiServer.isEmail(v);
                // the app may send the ID grouped with spaces ("110101 19900307 2316")
                case "idcard" -> ok = ApiServer.isIdCard(v.replace(" ", "")) || ApiServer.masks(v.replace(" ", ""), text(o, "OwnerNo"));
                case "ownerName" -> ok = v.equals(text(o, "OwnerName"));
                case "minLength" -> ok = v.length() >= rule.get("value").getAsInt();
                case "oneOf" -> ok = contains(rule.getAsJsonArray("values"), v);
                case "provinceOfCity" -> ok = v.equals(city.substring(0, 2) + "0000");
                case "countyOfCity" -> {
                    JsonObject county = s.region(v);
                    ok = county != null && county.get("Level").getAsInt() == 3 && v.startsWith(city.substring(0, 4));
                }
                default -> throw new IllegalStateException("unknown check " + text(rule, "check"));
            }
            if (!ok) return text(rule, "message");
        }
        return null;
    }

    JsonElement resendSms(Req r) {
        Quote q = saved(r);
        if (q.uwPassed || !q.uwCodes.containsKey("CheckCode")) throw new Fail("当前订单无需短信验证");
        String code = s.digits(6);
        q.uwCodes.put("CheckCode", code);
        s.codes.put(q.id, code);
        q.smsChecked = false;
        return new JsonPrimitive("验证码已发送至" + ApiServer.maskPhone(text(s.orders.get(q.pOrderId), "Phone")));
    }

    JsonElement checkSms(Req r) {
        Quote q = saved(r);
        String expected = q.uwPassed ? null : q.uwCodes.get("CheckCode");
        if (expected == null) throw new Fail("当前订单无需短信验证");
        if (!expected.equals(r.need("checkCode", "请输入短信验证码"))) throw new Fail("短信验证码错误");
        q.smsChecked = true;
        return null;
    }

    JsonElement payUrl(Req r) {
        Quote q = saved(r);
        if (q.payUrl == null) {
            if (!q.personal) throw new Fail("订单尚未通过核保");
            if (++q.payPolls < intOr(underwriting(q), "payUrlPolls", 1)) return null;
            q.payUrl = s.root() + "pay/" + q.id;
        }
        return new JsonPrimitive(q.payUrl);
    }

    /** The text of the pay page of a quote that has a pay URL, else null. */
    String payPage(String id) {
        Quote q = byId.get(id);
        if (q == null || q.payUrl == null) return null;
        return "订单号 " + q.id + "，" + insurer(q.code).get("name").getAsString() + "，应付金额 ￥"
                + q.answer.get("PolicyActualAmount").getAsBigDecimal().toPlainString();
    }
}
