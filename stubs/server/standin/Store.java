// Stand-in for the app's backend and outside servers, which can't be had here (see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data of the stand-in for the app's backend and outside servers: what seed.json holds plus what
 * the app sent. Answers the JSON posts to /app/&lt;path&gt; with the envelope
 * {RESULT_STATE "1"/"0", RESULT_MSG, resultData}; keys are the app's bean field names.
 * Not thread-safe: the server calls it under one lock.
 */
class Store {

    static final String OK = "1";
    static final String FAIL = "0";

    /** Forms kept one per project; the path names are kind/find&lt;Kind&gt;ByProjectId, add&lt;Kind&gt;, update&lt;Kind&gt;. */
    private static final Set<String> FORMS = new HashSet<>(Arrays.asList("agreement", "chart", "writtenBook", "device", "enclosure"));
    /** Keys that some reply bean types as int or long: stored as whole numbers. */
    private static final Set<String> WHOLE = new HashSet<>(Arrays.asList("id", "projectId", "companyId", "villageId",
            "townId", "areaId", "xqId", "sId", "bidderId", "subsidy", "self", "autoBm", "heatingDevicePrice", "roleId",
            "userId", "userAreaId", "createById", "lastUpdateById", "createTime", "lastUpdateTime", "companyTypeId"));
    /** Enclosure image slots; each has a flag isNewWayUploadImg&lt;slot&gt;. */
    private static final String[] IMAGES = {"familyRegisterImg", "familyRegisterImg2", "idCardFrontImg", "idCardBackImg",
            "beforeStoreImg", "storeIngImg", "afterStoreImg", "groupPhoteImg"};

    final List<JsonObject> operators = new ArrayList<>();
    final List<JsonObject> companies = new ArrayList<>();
    final List<JsonObject> regions = new ArrayList<>();
    final List<JsonObject> models = new ArrayList<>();
    final List<JsonObject> projects = new ArrayList<>();
    JsonObject dicts;
    /** kind -> projectId -> record */
    final Map<String, Map<Long, JsonObject>> forms = new HashMap<>();
    /** Files sent to basic/upload and the ID-card uploads, by stored file name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** OSS objects, by "bucket/key". */
    final Map<String, byte[]> objects = new HashMap<>();
    String appVersion;
    String downloadPrefix;
    private long nextId = 1;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        addAll(operators, seed.getAsJsonArray("operators"));
        addAll(companies, seed.getAsJsonArray("companies"));
        addAll(regions, seed.getAsJsonArray("regions"));
        addAll(models, seed.getAsJsonArray("models"));
        dicts = seed.getAsJsonObject("dicts");
        appVersion = seed.getAsJsonObject("appVersion").get("version").getAsString();
        downloadPrefix = seed.getAsJsonObject("appVersion").get("downloadPrefix").getAsString();
        for (String kind : FORMS) {
            forms.put(kind, new HashMap<>());
        }
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        // Every seeded project gets the agreement it was signed with (the agreement tab needs one).
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject company = find(companies, "id", p.get("companyId").getAsLong());
            p.addProperty("companyName", company.get("name").getAsString());
            fillRegion(p, "areaQ");
            projects.add(p);
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId++);
            a.addProperty("projectId", p.get("id").getAsLong());
            a.addProperty("enable", "NORMAL");
            a.addProperty("uploadStatu", "STAGING");
            copy(p, "householder", a, "buyer");
            copy(p, "householderContact", a, "buyerContact");
            copy(p, "householderNo", a, "buyerNo");
            for (String k : new String[]{"meterNumber", "idCard", "heatingType", "subsidy", "self", "villageId", "companyId", "companyName", "createTime", "lastUpdateTime"}) {
                copy(p, k, a, k);
            }
            a.addProperty("bidderId", p.get("companyId").getAsLong());
            a.addProperty("bidder", company.get("name").getAsString());
            copy(company, "companyMobile", a, "bidderContact");
            fillRegion(a, "area");
            a.addProperty("committee", str(a, "area") + str(a, "town") + str(a, "village") + "村委会");
            forms.get("agreement").put(p.get("id").getAsLong(), a);
        }
    }

    /** Answers POST /app/&lt;path&gt;; null when the path is unknown. */
    JsonObject api(String path, JsonObject body) {
        switch (path) {
            case "operator/simpleLogin":
                return login(body);
            case "project/findProject":
                return findProject(body);
            case "project/findProjectById":
                return reply(OK, "查询成功", find(projects, "id", num(body, "id")));
            case "region/findGroupedRegion":
                return findGroupedRegion(num(body, "parentId"));
            case "model/findModel": {
                JsonArray list = new JsonArray();
                for (JsonObject m : models) {
                    if (m.get("companyId").getAsLong() == num(body, "companyId")) {
                        list.add(m.deepCopy());
                    }
                }
                return reply(OK, "查询成功", list);
            }
            case "dict/getAllGroupedDict":
                return reply(OK, "查询成功", dicts.deepCopy());
            case "company/findCompanyBy":
                return reply(OK, "查询成功", find(companies, "id", num(body, "companyId")));
            default:
                break;
        }
        int slash = path.indexOf('/');
        String kind = slash < 0 ? "" : path.substring(0, slash);
        if (!FORMS.contains(kind)) {
            return null;
        }
        String cap = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
        String verb = path.substring(slash + 1);
        if (verb.equals("find" + cap + "ByProjectId")) {
            JsonObject r = forms.get(kind).get(num(body, "projectId"));
            return reply(OK, r == null ? "暂无记录" : "查询成功", r == null ? null : r.deepCopy());
        } else if (verb.equals("add" + cap) || verb.equals("update" + cap)) {
            return kind.equals("agreement") ? saveAgreement(body, verb.startsWith("add")) : saveForm(kind, body);
        }
        return null;
    }

    private JsonObject login(JsonObject body) {
        JsonObject op = find(operators, "loginName", str(body, "loginName"));
        if (op == null || !op.get("password").getAsString().equals(str(body, "password"))) {
            return reply(FAIL, "用户名或密码错误", null);
        }
        op = op.deepCopy();
        op.remove("password");
        return reply(OK, "登录成功", op);
    }

    /** Projects of one company, newest first, filtered by checkStatu and searchStr, paged when page is sent. */
    private JsonObject findProject(JsonObject body) {
        List<JsonObject> hits = new ArrayList<>();
        String search = str(body, "searchStr");
        for (JsonObject p : projects) {
            if (body.has("companyId") && p.get("companyId").getAsLong() != num(body, "companyId")) {
                continue;
            }
            if (body.has("checkStatu") && !str(body, "checkStatu").equals(str(p, "statu"))) {
                continue;
            }
            String text = str(p, "householder") + "\n" + str(p, "householderContact") + "\n" + str(p, "meterNumber") + "\n"
                    + str(p, "s") + str(p, "xq") + str(p, "areaQ") + str(p, "town") + str(p, "village");
            if (!search.isEmpty() && !text.contains(search)) {
                continue;
            }
            hits.add(p);
        }
        hits.sort((a, b) -> a.get("lastUpdateTime").getAsLong() != b.get("lastUpdateTime").getAsLong()
                ? Long.compare(b.get("lastUpdateTime").getAsLong(), a.get("lastUpdateTime").getAsLong())
                : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        int from = 0;
        int to = hits.size();
        if (body.has("page")) {
            int size = body.has("records") ? (int) num(body, "records") : 10;
            from = Math.min(hits.size(), (int) Math.max(0, (num(body, "page") - 1) * size));
            to = Math.min(hits.size(), from + size);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : hits.subList(from, to)) {
            rows.add(p.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNext", to < hits.size());
        data.add("rows", rows);
        return reply(OK, "查询成功", data);
    }

    /** Every region below parentId (all levels), as a flat list. */
    private JsonObject findGroupedRegion(long parentId) {
        JsonArray list = new JsonArray();
        Set<Long> under = new HashSet<>();
        under.add(parentId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject r : regions) {
                if (under.contains(r.get("parentId").getAsLong()) && under.add(r.get("id").getAsLong())) {
                    grew = true;
                }
            }
        }
        for (JsonObject r : regions) {
            if (r.get("id").getAsLong() != parentId && under.contains(r.get("id").getAsLong())) {
                list.add(r.deepCopy());
            }
        }
        return reply(OK, "查询成功", list);
    }

    /** add creates the project (in the bidder's company) with its agreement; update changes both. */
    private JsonObject saveAgreement(JsonObject body, boolean add) {
        wholeNumbers(body);
        Map<Long, JsonObject> agreements = forms.get("agreement");
        JsonObject a;
        JsonObject p;
        long now = System.currentTimeMillis();
        if (add) {
            JsonObject company = find(companies, "id", num(body, "bidderId"));
            if (company == null) {
                return reply(FAIL, "投标单位不存在", null);
            }
            p = new JsonObject();
            p.addProperty("id", nextId++);
            p.addProperty("companyId", company.get("id").getAsLong());
            p.addProperty("companyName", company.get("name").getAsString());
            p.addProperty("statu", "WAIT");
            p.addProperty("enable", "NORMAL");
            p.addProperty("createTime", now);
            projects.add(p);
            a = new JsonObject();
            a.addProperty("id", nextId++);
            a.addProperty("projectId", p.get("id").getAsLong());
            a.addProperty("createTime", now);
            agreements.put(p.get("id").getAsLong(), a);
        } else {
            a = byIdOrProject(agreements, body);
            if (a == null) {
                return reply(FAIL, "协议不存在", null);
            }
            p = find(projects, "id", a.get("projectId").getAsLong());
        }
        merge(a, body);
        a.addProperty("companyId", p.get("companyId").getAsLong());
        a.addProperty("companyName", p.get("companyName").getAsString());
        a.addProperty("lastUpdateTime", now);
        if (body.has("productList")) {
            // Products are kept as typed rows: an empty area is no area.
            JsonArray list = body.getAsJsonArray("productList").deepCopy();
            for (JsonElement e : list) {
                if (e.getAsJsonObject().has("area") && str(e.getAsJsonObject(), "area").isEmpty()) {
                    e.getAsJsonObject().remove("area");
                }
            }
            a.addProperty("productJsonStr", list.toString());
        }
        fillRegion(a, "area");
        copy(a, "buyer", p, "householder");
        copy(a, "buyerContact", p, "householderContact");
        copy(a, "buyerNo", p, "householderNo");
        for (String k : new String[]{"meterNumber", "idCard", "heatingType", "subsidy", "self", "signFileName", "productName", "villageId"}) {
            copy(a, k, p, k);
        }
        copy(a, "glArea", p, "jzArea");
        fillRegion(p, "areaQ");
        p.addProperty("lastUpdateTime", now);
        JsonObject r = reply(OK, "提交成功", a.deepCopy());
        r.add("project", p.deepCopy());
        return r;
    }

    /** add/update of chart, writtenBook, device and enclosure: one record per project. */
    private JsonObject saveForm(String kind, JsonObject body) {
        wholeNumbers(body);
        Map<Long, JsonObject> records = forms.get(kind);
        JsonObject r = byIdOrProject(records, body);
        long now = System.currentTimeMillis();
        if (r == null) {
            if (!body.has("projectId") || find(projects, "id", num(body, "projectId")) == null) {
                return reply(FAIL, "项目不存在", null);
            }
            r = new JsonObject();
            r.addProperty("id", nextId++);
            r.addProperty("projectId", num(body, "projectId"));
            r.addProperty("createTime", now);
            records.put(num(body, "projectId"), r);
        }
        merge(r, body);
        r.addProperty("lastUpdateTime", now);
        if (body.has("heatingLoadList")) {
            r.addProperty("heatingLoadJsonStr", body.get("heatingLoadList").toString());
        }
        if (body.has("deviceInfoList")) {
            r.addProperty("deviceInfoJsonStr", body.get("deviceInfoList").toString());
        }
        if (kind.equals("enclosure")) {
            // The flag says whether the picture is a full URL ("YES") or a name under /images/enclosureImg/.
            for (String slot : IMAGES) {
                String flag = "isNewWayUploadImg" + slot;
                if (!body.has(flag) && (body.has(slot) || !r.has(flag))) {
                    r.addProperty(flag, str(r, slot).startsWith("http") ? "YES" : "NO");
                }
            }
        }
        if (!kind.equals("writtenBook")) {
            fillRegion(r, "areaQ");
        }
        return reply(OK, "提交成功", null);
    }

    private JsonObject byIdOrProject(Map<Long, JsonObject> records, JsonObject body) {
        if (body.has("id")) {
            for (JsonObject r : records.values()) {
                if (r.get("id").getAsLong() == num(body, "id")) {
                    return r;
                }
            }
        }
        return body.has("projectId") ? records.get(num(body, "projectId")) : null;
    }

    /** Copies the sent keys; id and projectId stay the server's. */
    private static void merge(JsonObject record, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("projectId")) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** Whole-number keys hold whole numbers (a number or numeric text is rounded, anything else dropped). */
    private static void wholeNumbers(JsonObject body) {
        for (String k : WHOLE) {
            if (body.has(k)) {
                try {
                    body.addProperty(k, Math.round(Double.parseDouble(body.get(k).getAsString())));
                } catch (RuntimeException e) {
                    body.remove(k);
                }
            }
        }
    }

    /** Sets the names and ids of the village given by villageId and of its parents (town, district, city, province). */
    private void fillRegion(JsonObject rec, String districtKey) {
        JsonObject r = rec.has("villageId") ? find(regions, "id", num(rec, "villageId")) : null;
        while (r != null) {
            String[] keys;
            switch (r.get("type").getAsString()) {
                case "FIFTH": keys = new String[]{"village", "villageId"}; break;
                case "FOURTH": keys = new String[]{"town", "townId"}; break;
                case "THIRD": keys = new String[]{districtKey, "areaId"}; break;
                case "SECOND": keys = new String[]{"xq", "xqId"}; break;
                default: keys = new String[]{"s", "sId"}; break;
            }
            rec.addProperty(keys[0], r.get("name").getAsString());
            rec.addProperty(keys[1], r.get("id").getAsLong());
            r = find(regions, "id", r.get("parentId").getAsLong());
        }
    }

    static JsonObject reply(String state, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("RESULT_STATE", state);
        r.addProperty("RESULT_MSG", msg);
        if (data != null) {
            r.add("resultData", data);
        }
        return r;
    }

    private static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            if (o.has(key) && (value instanceof Long ? o.get(key).getAsLong() == (Long) value : o.get(key).getAsString().equals(value))) {
                return o;
            }
        }
        return null;
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) {
            to.add(e.getAsJsonObject());
        }
    }

    private static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        if (from.has(fromKey) && !from.get(fromKey).isJsonNull()) {
            to.add(toKey, from.get(fromKey).deepCopy());
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** A number sent as a number or as text; -1 when absent or not a number. */
    static long num(JsonObject o, String key) {
        try {
            return o.get(key).getAsBigDecimal().longValue();
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
