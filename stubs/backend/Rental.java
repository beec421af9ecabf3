// Stand-in for the rental backend and the update server, which can't be had here (no registry serves them).
package backend;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import backend.Backend.Fail;
import backend.Backend.Part;
import backend.Backend.Req;
import backend.Backend.Resp;

/**
 * Stand-in for the rental backend and the update server, which can't be had here: their records in memory
 * and every endpoint the app calls, each answering the bare payload the app's screens parse. A login opens a
 * session carried by the cookie "sid" (MyApp keeps cookies per host in memory) or, when no cookie is sent, by
 * the header "token": the session id that the user replies carry as "token", which the app stores with the
 * user and sends from AppUtil.getHeaderMap, so a stored login survives a restart.
 */
final class Rental {
    static final Gson GSON = new Gson();
    private static final long SESSION_TTL_MS = 2 * 60 * 60 * 1000L;
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final String HOUSE_DEFAULTS = "{status:1,lend_status:0,address:'',total_square:'',floor:'',"
            + "house_number:'',direction:'',lat:'',lng:'',title:'',mobile:'',remark:'',space:0,min_price:0,"
            + "max_price:0,is_face:0,unit:0,hall:0,room:0,toilet:0,home_tag:'',home_type:'',photo:[],"
            + "facade_photo:[],property_photo:[],registration_photo:[],business_photo:[],insurance_photo:[],floor_box:[]}";
    private static final String TENANT_DEFAULTS = "{room:'',name:'',identity:'',gender:'',age:'',nation:'',"
            + "huji_address:'',mobile:'',relationship:0,relative:'',check_in_time:'',check_out_time:'',birthday:'',"
            + "has_id_card:'0',guardian:'',guardian_mobile:'',head_img:'',identity_front:'',identity_back:'',"
            + "create_time:0,update_time:0,status:1,children:[]}";
    private static final String[] TENANT_FIELDS = {"room", "name", "identity", "gender", "age", "nation",
            "huji_address", "mobile", "relative", "check_in_time", "birthday", "has_id_card", "guardian",
            "guardian_mobile"};
    private static final String[] PICTURES = {"head_img", "identity_front", "identity_back"};
    private static final String[] PHOTO_GROUPS = {"facade_photo", "property_photo", "registration_photo",
            "business_photo", "insurance_photo"};
    private static final String[] PROPERTY = {"total_square", "floor", "house_number", "direction"};
    private static final String[] EXPORT_HEAD = {"房屋地址", "房间号", "姓名", "性别", "年龄", "民族", "身份证号码",
            "联系电话", "户籍地址", "与房租人关系", "入住时间", "退租时间", "状态"};

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, long[]> sessions = new HashMap<>();   // sid -> {user id, last use}
    private final Map<String, String[]> codes = new HashMap<>();    // mobile -> {code, expiry}
    private final Map<String, byte[]> files = new HashMap<>();      // served under /files/
    private JsonObject data;
    private JsonArray users;
    private JsonArray houses;
    private JsonArray tenants;
    private int fileSeq;
    private int versionCode;
    private String versionName;
    private byte[] apk;

    Rental(JsonObject seed) {
        this.seed = seed;
        reset();
    }

    static JsonObject readSeed(String path) throws IOException {
        InputStream in = path == null ? Rental.class.getResourceAsStream("seed.json") : new FileInputStream(path);
        if (in == null) {
            throw new FileNotFoundException("backend/seed.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        }
    }

    synchronized void reset() {
        data = seed.deepCopy();
        users = data.getAsJsonArray("users");
        houses = data.getAsJsonArray("houses");
        tenants = data.getAsJsonArray("tenants");
        fill(houses, HOUSE_DEFAULTS);
        fill(tenants, TENANT_DEFAULTS);
        sessions.clear();
        codes.clear();
        files.clear();
        JsonObject u = data.getAsJsonObject("update");
        setLatestVersion(num(u, "versionCode"), str(u, "versionName"));
    }

    synchronized String lastCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    synchronized void setLatestVersion(int code, String name) {
        versionCode = code;
        versionName = name;
        // The package served as the update is this one line of text, not an Android package, so
        // installing it fails; only its name and size agree with what checkUpdate reports.
        apk = ("Stand-in update package " + name + " (" + code + ")\n").getBytes(StandardCharsets.UTF_8);
    }

    synchronized List<String> describeUsers() {
        List<String> out = new ArrayList<>();
        for (JsonObject u : objects(users)) {
            out.add(str(u, "name") + ": mobile " + str(u, "mobile") + " (SMS code), ID " + str(u, "identity")
                    + " / password " + str(u, "password") + ", houses " + u.get("houses"));
        }
        return out;
    }

    synchronized Resp api(Req q, String path) {
        String p = path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
        String route = q.method + " " + p;
        switch (route) {
            case "POST api/index/code": return sendCode(q.field("mobile"));
            case "POST api/index": return loginByCode(q.field("mobile"), q.field("code"));
            case "POST api/index/identitylogin": return loginByPassword(q.field("identity"), q.field("pwd"));
            case "POST api/index/identityresetpwd": return resetPassword(q);
            case "GET api/homepagebanner": return list(data.getAsJsonArray("banner"));
            case "GET ymt/hometag": return Resp.json(data.get("home_tag"));
            default:
        }
        JsonObject user = auth(q);
        switch (route) {
            case "GET api/index": return Resp.json(userJson(user, sessionId(q)));
            case "DELETE api/index":
                sessions.remove(sessionId(q));
                return Resp.info("已退出登录");
            case "GET api/news": return news(q.param("model"));
            case "GET api/house": return houseList(user);
            case "GET api/house/index/getroomlist": return Resp.json(GSON.toJsonTree(rooms(house(user, q.param("house_id")))));
            case "POST api/house/updateinfo": return updateProperty(q, managed(house(user, q.field("house_id"))));
            case "POST api/house/updatefloor": return updateFloors(q, managed(house(user, q.field("house_id"))));
            case "GET api/house/index/resetrooms": return resetRooms(managed(house(user, q.param("house_id"))));
            case "GET api/tenant": return tenantList(user, q);
            case "POST api/tenant": return createTenant(user, q);
            case "POST api/tenant/updatetenant": return updateTenant(user, q);
            case "POST api/tenant/checktenant": return checkTenant(user, q);
            case "GET api/tenant/index/getrelationship":
                return relationships(house(user, q.param("house_id")), q.param("room"), q.param("tenant_id"));
            case "POST api/tenant/bindchildren": return bindChildren(user, q);
            case "GET api/tenant/index/exportexcel": return exportExcel(user, q);
            case "POST api/househ5/getinfo": return readIdCard(q.file("image"));
            case "POST api/housenews": return publish(q, managed(house(user, q.field("id"))));
            default:
        }
        if (q.method.equals("GET") && p.matches("api/house/\\d+")) {
            return houseInfo(house(user, p.substring(10)), q);
        }
        if (q.method.equals("GET") && p.matches("api/tenant/\\d+")) {
            return Resp.json(tenantJson(tenant(user, p.substring(11)), q));
        }
        throw new Fail(404, "接口不存在");
    }

    /** The update server: Public/checkUpdate answers from the version it holds, apk/ serves that package. */
    synchronized Resp update(Req q, String path) {
        if (path.equalsIgnoreCase("Public/checkUpdate")) {
            int have = -1;
            try {
                have = Integer.parseInt(q.param("versionCode"));
            } catch (NumberFormatException ignored) {
                // answered as a wrong parameter
            }
            JsonArray list = new JsonArray();
            if (!q.param("appkey").isEmpty() && have >= 0 && versionCode > have) {
                list.add(obj("version", versionName, "version_code", String.valueOf(versionCode),
                        "savename", "http://" + q.header("host") + "/Api/apk/" + apkName(),
                        "filesize", String.valueOf(apk.length)));
            }
            String info = list.size() > 0 ? "发现新版本" + versionName
                    : q.param("appkey").isEmpty() || have < 0 ? "参数错误" : "当前已是最新版本";
            return Resp.json(obj("status", list.size() > 0 ? "1" : "0", "info", info, "data", list));
        }
        if (path.equals("apk/" + apkName())) {
            return new Resp(200, "application/vnd.android.package-archive", apk, "");
        }
        throw new Fail(404, "文件不存在");
    }

    synchronized Resp file(String key) {
        byte[] b = files.get(key);
        if (b == null) {
            throw new Fail(404, "文件不存在");
        }
        return new Resp(200, key.endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                : key.endsWith(".png") ? "image/png" : "image/jpeg", b, "");
    }

    private String apkName() {
        return "update_" + versionName + ".apk";
    }

    private Resp sendCode(String mobile) {
        check(MOBILE.matcher(mobile).matches(), "请输入正确的手机号码!");
        userBy("mobile", mobile);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        // The code is only printed to standard output and kept for lastCode and loginByCode. A
        // real SMS login service would deliver it to the phone, and this one never does.
        System.out.println("[SMS to " + mobile + "] 您的验证码是" + code + "，5分钟内有效。");
        return Resp.info("验证码已发送");
    }

    private Resp loginByCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        check(c != null && c[0].equals(code), "验证码错误");
        check(Long.parseLong(c[1]) >= System.currentTimeMillis(), "验证码已过期，请重新获取");
        c[1] = "0";
        return openSession(userBy("mobile", mobile));
    }

    private Resp loginByPassword(String identity, String pwd) {
        JsonObject u = findUser("identity", identity);
        check(u != null && !pwd.isEmpty() && pwd.equals(str(u, "password")), "身份证号码或密码错误");
        return openSession(u);
    }

    private Resp resetPassword(Req q) {
        JsonObject u = findUser("identity", q.field("identity"));
        String pwd = q.field("pwd_new");
        check(u != null && q.field("pwd_old").equals(str(u, "password")), "身份证号码或旧密码错误");
        check(pwd.length() >= 6, "新密码不能少于6位");
        check(pwd.equals(q.field("repassword")), "两次填写的新密码不一致");
        u.addProperty("password", pwd);
        return Resp.info("密码修改成功，请重新登录");
    }

    private Resp openSession(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sid = new StringBuilder();
        for (byte x : b) {
            sid.append(String.format("%02x", x));
        }
        sessions.put(sid.toString(), new long[]{num(u, "id"), System.currentTimeMillis()});
        Resp r = Resp.json(userJson(u, sid.toString()));
        r.headers.add("Set-Cookie: sid=" + sid + "; Path=/; HttpOnly");
        return r;
    }

    private JsonObject auth(Req q) {
        long[] s = sessions.get(sessionId(q));
        if (s == null) {
            throw new Fail(401, "请先登录");
        }
        if (System.currentTimeMillis() - s[1] > SESSION_TTL_MS) {
            sessions.remove(sessionId(q));
            throw new Fail(401, "登录已过期，请重新登录");
        }
        s[1] = System.currentTimeMillis();
        return byId(users, (int) s[0]);
    }

    /** The session id: the cookie "sid", else the header "token". */
    private static String sessionId(Req q) {
        String sid = q.cookie("sid");
        return sid.isEmpty() ? q.header("token") : sid;
    }

    private static JsonObject userJson(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("houses");
        o.addProperty("token", token);
        return o;
    }

    private JsonObject findUser(String key, String value) {
        for (JsonObject u : objects(users)) {
            if (!value.isEmpty() && str(u, key).equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userBy(String key, String value) {
        JsonObject u = findUser(key, value);
        check(u != null, "该手机号未注册");
        return u;
    }

    private Resp news(String model) {
        List<JsonObject> l = objects(data.getAsJsonArray("news"));
        l.sort((a, b) -> Long.compare(lng(b, "create_time"), lng(a, "create_time")));
        return list(GSON.toJsonTree(l.subList(0, model.equals("index") ? Math.min(3, l.size()) : l.size()))
                .getAsJsonArray());
    }

    private JsonObject house(JsonObject user, String id) {
        int hid = toInt(id, "house_id");
        for (JsonElement e : user.getAsJsonArray("houses")) {
            if (e.getAsInt() == hid && byId(houses, hid) != null) {
                return byId(houses, hid);
            }
        }
        throw new Fail(404, "该楼宇不存在或无权管理");
    }

    private static JsonObject managed(JsonObject h) {
        if (num(h, "status") != 1) {
            throw new Fail(403, "该楼宇管理权限已被撤下");
        }
        return h;
    }

    private Resp houseList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("houses")) {
            JsonObject h = byId(houses, e.getAsInt());
            if (num(h, "status") == 1) {
                list.add(obj("id", h.get("id"), "address", h.get("address"), "lend_status", h.get("lend_status")));
            }
        }
        return list(list);
    }

    /** RentInfo; with box, also the floor view (room_count, tenant_count, floor_box). */
    private Resp houseInfo(JsonObject h, Req q) {
        JsonObject o = h.deepCopy();
        o.remove("floor_box");
        o.addProperty("house_id", num(h, "id"));
        o.add("photo", urls(h.getAsJsonArray("photo"), q));
        for (String g : PHOTO_GROUPS) {
            o.add(g, urls(h.getAsJsonArray(g), q));
        }
        if (!q.param("box").isEmpty()) {
            o.addProperty("room_count", rooms(h).size());
            o.addProperty("tenant_count", renting(num(h, "id"), null));
            o.add("floor_box", floorView(h));
        }
        return Resp.json(o);
    }

    /** The floors with their rooms and, per room, the count of tenants renting there. */
    private JsonArray floorView(JsonObject h) {
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(h.getAsJsonArray("floor_box"))) {
            JsonArray detail = new JsonArray();
            for (JsonObject r : objects(f.getAsJsonArray("detail"))) {
                detail.add(obj("count", String.valueOf(renting(num(h, "id"), str(r, "room"))), "room", str(r, "room")));
            }
            out.add(obj("storey", str(f, "storey"), "detail", detail));
        }
        return out;
    }

    /** Replaces the floors and rooms with the posted tree. */
    private Resp updateFloors(Req q, JsonObject h) {
        JsonArray posted;
        try {
            posted = GSON.fromJson(q.field("floor_box"), JsonArray.class);
        } catch (RuntimeException e) {
            posted = null;
        }
        check(posted != null, "楼层数据格式有误");
        check(posted.size() > 0, "不能清除所有楼层");
        Set<String> storeys = new LinkedHashSet<>();
        Set<String> rooms = new LinkedHashSet<>();
        JsonArray box = new JsonArray();
        for (JsonObject f : objects(posted)) {
            String storey = str(f, "storey").trim();
            check(!storey.isEmpty(), "楼层名称不能为空");
            check(storeys.add(storey), "该楼层已存在");
            JsonArray detail = new JsonArray();
            for (JsonObject r : objects(f.has("detail") ? f.getAsJsonArray("detail") : new JsonArray())) {
                String room = str(r, "room").trim();
                check(!room.isEmpty(), "房间名称不能为空");
                check(rooms.add(room), "该房间号已经存在！");
                detail.add(obj("room", room));
            }
            box.add(obj("storey", storey, "detail", detail));
        }
        h.add("floor_box", box);
        return Resp.json(floorView(h));
    }

    /** Puts the floors and each floor's rooms in natural order ("2层" before "10层") and drops repeated rooms. */
    private Resp resetRooms(JsonObject h) {
        List<JsonObject> floors = objects(h.getAsJsonArray("floor_box"));
        floors.sort((a, b) -> natural(str(a, "storey"), str(b, "storey")));
        Set<String> seen = new LinkedHashSet<>();
        JsonArray box = new JsonArray();
        for (JsonObject f : floors) {
            List<JsonObject> rooms = objects(f.getAsJsonArray("detail"));
            rooms.sort((a, b) -> natural(str(a, "room"), str(b, "room")));
            JsonArray detail = new JsonArray();
            for (JsonObject r : rooms) {
                if (seen.add(str(r, "room"))) {
                    detail.add(r);
                }
            }
            f.add("detail", detail);
            box.add(f);
        }
        h.add("floor_box", box);
        return Resp.json(floorView(h));
    }

    /** Saves the property fields and photos; answers them as PropertyBean. */
    private Resp updateProperty(Req q, JsonObject h) {
        String square = q.field("total_square");
        check(square.isEmpty() || square.matches("\\d+(\\.\\d+)?"), "面积只能填写数字");
        check(q.field("floor").matches("\\d*"), "楼层只能填写数字");
        JsonObject o = new JsonObject();
        for (String k : PROPERTY) {
            if (q.has(k)) {
                h.addProperty(k, q.field(k));
            }
            o.add(k, h.get(k));
        }
        for (String g : PHOTO_GROUPS) {
            h.add(g, photos(q, h.getAsJsonArray(g), "y_" + g, g + "[]", "house" + num(h, "id")));
            o.add(g, urls(h.getAsJsonArray(g), q));
        }
        return Resp.json(o);
    }

    /** Publishes the house for rent (status 1; it then awaits review, lend_status 2) or takes it off (status 0). */
    private Resp publish(Req q, JsonObject h) {
        String status = q.field("status");
        if (status.equals("0")) {
            check(num(h, "lend_status") != 0, "该房屋未放租");
            h.addProperty("lend_status", 0);
        } else {
            check(status.equals("1"), "状态有误");
            int space = toInt(q.field("space"), "面积");
            int min = toInt(q.field("min_price"), "租金");
            int max = toInt(q.field("max_price"), "租金");
            int isFace = toInt(q.field("is_face"), "面议");
            int unit = toInt(q.field("unit"), "单位");
            check(space > 0, "面积项内容不能为空");
            check(!q.field("title").isEmpty(), "标题项内容不能为空");
            check(!q.field("mobile").isEmpty(), "联系项内容不能为空");
            check(!q.field("home_type").isEmpty(), "房屋类型不能为空！");
            check(min >= 0 && max >= 0 && (isFace != 0 || min + max > 0) && unit >= 0 && unit <= 2, "租金输入有误");
            JsonArray photo = photos(q, h.getAsJsonArray("photo"), "y_photo", "photo[]", "rent" + num(h, "id"));
            check(photo.size() > 0, "至少要提交一张照片");
            check(photo.size() <= 9, "目前只支持9张图片");
            for (String k : new String[]{"title", "mobile", "remark", "home_tag", "home_type"}) {
                h.addProperty(k, q.field(k));
            }
            for (String k : new String[]{"hall", "room", "toilet"}) {
                h.addProperty(k, toInt(q.field(k), k));
            }
            h.addProperty("space", space);
            h.addProperty("min_price", Math.min(min, max));
            h.addProperty("max_price", Math.max(min, max));
            h.addProperty("is_face", isFace);
            h.addProperty("unit", unit);
            h.add("photo", photo);
            h.addProperty("lend_status", 2);
        }
        return Resp.json(obj("id", num(h, "id"), "lend_status", num(h, "lend_status")));
    }

    /**
     * The kept photos (those of the comma-joined URLs in keepField that the house already has) and then the
     * uploaded files. Without keepField the old list stays and the uploads are added to it.
     */
    private JsonArray photos(Req q, JsonArray old, String keepField, String fileField, String prefix) {
        JsonArray out = new JsonArray();
        if (!q.has(keepField)) {
            out.addAll(old);
        } else {
            for (String u : q.field(keepField).split(",")) {
                String key = u.substring(u.lastIndexOf('/') + 1);
                if (!key.isEmpty() && old.contains(GSON.toJsonTree(key))) {
                    out.add(key);
                }
            }
        }
        for (Part p : q.files.getOrDefault(fileField, new ArrayList<>())) {
            out.add(store(prefix, p));
        }
        return out;
    }

    private List<String> rooms(JsonObject h) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : objects(h.getAsJsonArray("floor_box"))) {
            for (JsonObject r : objects(f.getAsJsonArray("detail"))) {
                out.add(str(r, "room"));
            }
        }
        return out;
    }

    private JsonObject tenant(JsonObject user, String id) {
        JsonObject t = byId(tenants, toInt(id, "id"));
        if (t == null) {
            throw new Fail(404, "租客不存在");
        }
        house(user, str(t, "house_id"));
        return t;
    }

    /** The landlord's tenants matching house_id, status, room and keywords, newest first. */
    private List<JsonObject> select(JsonObject user, Req q) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (!q.param("house_id").isEmpty() && toInt(q.param("house_id"), "house_id") > 0) {
            ids.add(num(house(user, q.param("house_id")), "id"));
        } else {
            for (JsonElement e : user.getAsJsonArray("houses")) {
                ids.add(e.getAsInt());
            }
        }
        String status = q.param("status");
        String room = q.param("room");
        String kw = q.param("keywords");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objects(tenants)) {
            String text = str(t, "name") + "|" + str(t, "identity") + "|" + str(t, "mobile") + "|" + str(t, "room")
                    + "|" + str(t, "guardian");
            if (ids.contains(num(t, "house_id")) && (status.isEmpty() || status.equals(str(t, "status")))
                    && (room.isEmpty() || room.equals(str(t, "room"))) && text.contains(kw)) {
                out.add(t);
            }
        }
        out.sort((a, b) -> num(b, "id") - num(a, "id"));
        return out;
    }

    private Resp tenantList(JsonObject user, Req q) {
        List<JsonObject> all = select(user, q);
        int page = q.param("page").isEmpty() ? 1 : Math.max(1, toInt(q.param("page"), "page"));
        int length = q.param("length").isEmpty() ? 10 : Math.max(1, toInt(q.param("length"), "length"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(page * length, all.size()); i++) {
            list.add(tenantJson(all.get(i), q));
        }
        return Resp.json(obj("count", all.size(), "list", list));
    }

    /** A tenant as TenantsBean.ListBean / TenantInfoBean read it. */
    private JsonObject tenantJson(JsonObject t, Req q) {
        JsonObject o = t.deepCopy();
        JsonObject landlord = landlordOf(num(t, "house_id"));
        o.remove("children");
        o.addProperty("address", str(byId(houses, num(t, "house_id")), "address"));
        o.addProperty("landlord_id", num(landlord, "id"));
        o.addProperty("landlord_name", str(landlord, "name"));
        o.addProperty("landlord_mobile", str(landlord, "mobile"));
        o.addProperty("relationship_text", str(byId(data.getAsJsonArray("relationships"), num(t, "relationship")), "text"));
        o.addProperty("live_num", String.valueOf(renting(num(t, "house_id"), str(t, "room"))));
        o.addProperty("need_children", num(t, "relationship") == 1 ? 1 : 0);
        if (lng(t, "update_time") == 0) {
            o.addProperty("update_time", lng(t, "create_time"));
        }
        for (String k : PICTURES) {
            o.addProperty(k + "_url", url(str(t, k), q));
        }
        JsonArray children = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("children")) {
            JsonObject child = byId(tenants, c.getAsInt());
            if (child != null) {
                children.add(obj("id", num(child, "id"), "name", str(child, "name")));
            }
        }
        o.add("children_arr", children);
        return o;
    }

    private Resp createTenant(JsonObject user, Req q) {
        JsonObject h = managed(house(user, q.field("house_id")));
        JsonObject t = GSON.fromJson(TENANT_DEFAULTS, JsonObject.class);
        int id = 0;
        for (JsonObject x : objects(tenants)) {
            id = Math.max(id, num(x, "id"));
        }
        long now = System.currentTimeMillis() / 1000;
        t.addProperty("id", id + 1);
        t.addProperty("house_id", num(h, "id"));
        t.addProperty("create_time", now);
        t.addProperty("update_time", now);
        apply(t, null, h, q);
        tenants.add(t);
        return Resp.json(tenantJson(t, q));
    }

    /** Edits a tenant with the fields sent, or moves the tenant out when status is "0". */
    private Resp updateTenant(JsonObject user, Req q) {
        JsonObject t = tenant(user, q.field("id"));
        JsonObject h = managed(byId(houses, num(t, "house_id")));
        long now = System.currentTimeMillis() / 1000;
        if (q.field("status").equals("0")) {
            check(num(t, "status") != 0, "该租客已退租");
            t.addProperty("status", 0);
            t.addProperty("check_out_time", String.valueOf(now));
        } else {
            JsonObject n = t.deepCopy();
            apply(n, t, h, q);
            for (Map.Entry<String, JsonElement> e : n.entrySet()) {
                t.add(e.getKey(), e.getValue());
            }
        }
        t.addProperty("update_time", now);
        return Resp.json(tenantJson(t, q));
    }

    /** Copies the sent fields onto t and checks them; old is the tenant before an edit, null on create. */
    private void apply(JsonObject t, JsonObject old, JsonObject h, Req q) {
        for (String k : TENANT_FIELDS) {
            if (q.has(k)) {
                t.addProperty(k, q.field(k));
            }
        }
        if (q.has("relationship")) {
            t.addProperty("relationship", toInt(q.field("relationship"), "与房租人关系"));
        }
        String room = str(t, "room");
        check(!room.isEmpty(), "租住房间号不能为空");
        check(rooms(h).contains(room), "房间【" + room + "】不存在");
        check(!str(t, "name").isEmpty(), "『姓名』内容项不能为空");
        boolean hasId = !str(t, "has_id_card").equals("1");
        if (hasId) {
            t.addProperty("has_id_card", "0");
            int len = str(t, "identity").length();
            check(len == 15 || len == 18, "请输入正确的身份证号码！");
            check(MOBILE.matcher(str(t, "mobile")).matches(), "请填写正确的手机号码！");
        } else {
            t.addProperty("identity", "");
            check(!str(t, "guardian").isEmpty(), "『监护人』内容项不能为空");
            check(MOBILE.matcher(str(t, "guardian_mobile")).matches(), "请填写正确的监护人手机号码！");
        }
        int rel = num(t, "relationship");
        check(byId(data.getAsJsonArray("relationships"), rel) != null, "『与房租人关系』内容项不能为空");
        check(rel != 1 || mainRenter(num(h, "id"), room, num(t, "id")) == null, "该房间已登记租房人本人");
        if (str(t, "check_in_time").isEmpty()) {
            t.addProperty("check_in_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
        if (hasId && (old == null || !str(old, "identity").equalsIgnoreCase(str(t, "identity"))
                || !str(old, "room").equals(room))) {
            String repeat = repeat(str(t, "identity"), num(h, "id"), room, num(t, "id"))[0];
            check(!repeat.equals("2"), "该租客已在本房间登记，不能再次登记。");
            check(!repeat.equals("1") || q.field("repeat").equals("1"), "该租客有多处登记地址，请确认后再登记");
        }
        for (String k : PICTURES) {
            Part p = q.file(k);
            if (p != null) {
                t.addProperty(k, store("tenant" + num(t, "id"), p));
            } else if (q.has(k) && q.field(k).isEmpty()) {
                t.addProperty(k, "");
            }
        }
    }

    /** {repeat, info}: "0" registered nowhere, "1" renting elsewhere (may go on), "2" renting in this room. */
    private String[] repeat(String identity, int houseId, String room, int exceptId) {
        int elsewhere = 0;
        for (JsonObject t : objects(tenants)) {
            if (num(t, "status") == 1 && num(t, "id") != exceptId && !identity.isEmpty()
                    && str(t, "identity").equalsIgnoreCase(identity)) {
                if (num(t, "house_id") == houseId && str(t, "room").equals(room)) {
                    return new String[]{"2", "该租客已在本房间登记，不能再次登记。"};
                }
                elsewhere++;
            }
        }
        return elsewhere == 0 ? new String[]{"0", ""}
                : new String[]{"1", "该租客已有" + elsewhere + "处在租登记地址，确定登记？"};
    }

    private Resp checkTenant(JsonObject user, Req q) {
        JsonObject h = house(user, q.field("house_id"));
        String identity = q.field("identity");
        check(identity.length() == 15 || identity.length() == 18, "请输入正确的身份证号码！");
        String[] r = repeat(identity, num(h, "id"), q.field("room"), 0);
        return Resp.json(obj("repeat", r[0], "info", r[1]));
    }

    /** whole: every relationship; part: those open in the room (本人 only while the room has none). */
    private Resp relationships(JsonObject h, String room, String tenantId) {
        JsonArray whole = data.getAsJsonArray("relationships");
        boolean taken = mainRenter(num(h, "id"), room, tenantId.isEmpty() ? 0 : toInt(tenantId, "tenant_id")) != null;
        JsonArray part = new JsonArray();
        for (JsonObject r : objects(whole)) {
            if (!taken || num(r, "id") != 1) {
                part.add(r);
            }
        }
        return Resp.json(obj("part", part, "whole", whole));
    }

    private Resp bindChildren(JsonObject user, Req q) {
        JsonObject body;
        try {
            body = GSON.fromJson(new String(q.body, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        check(body != null && body.has("children_arr"), "数据格式有误");
        JsonObject t = tenant(user, str(body, "tenant_id"));
        JsonArray ids = new JsonArray();
        for (JsonObject e : objects(body.getAsJsonArray("children_arr"))) {
            JsonObject c = byId(tenants, num(e, "id"));
            check(c != null && c != t && num(c, "status") == 1 && num(c, "house_id") == num(t, "house_id")
                    && str(c, "room").equals(str(t, "room")), "同租子女须为同一房间的在租租客");
            ids.add(num(c, "id"));
        }
        t.add("children", ids);
        return Resp.json(obj("children_arr", tenantJson(t, q).get("children_arr")));
    }

    /**
     * Writes the selected tenants to a spreadsheet kept under /files/ and answers its url; with none
     * selected there is no file, and the answer is an empty body (the app reads that as a failed export).
     */
    private Resp exportExcel(JsonObject user, Req q) {
        List<JsonObject> list = select(user, q);
        if (list.isEmpty()) {
            return new Resp(200, "application/json; charset=utf-8", new byte[0], "");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        List<String[]> rows = new ArrayList<>();
        rows.add(EXPORT_HEAD);
        for (JsonObject t : list) {
            JsonObject o = tenantJson(t, q);
            String g = str(o, "gender");
            rows.add(new String[]{str(o, "address"), str(o, "room"), str(o, "name"),
                    g.equals("1") ? "男" : g.equals("2") ? "女" : "", str(o, "age"), str(o, "nation"),
                    str(o, "identity"), str(o, "mobile"), str(o, "huji_address"), str(o, "relationship_text"),
                    date(day, str(o, "check_in_time")), date(day, str(o, "check_out_time")),
                    num(o, "status") == 1 ? "在租" : "已退租"});
        }
        String key = "tenants_" + (q.param("house_id").isEmpty() ? "all" : q.param("house_id")) + "_"
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + "_" + (++fileSeq) + ".xlsx";
        files.put(key, Xlsx.write("租客", rows));
        return Resp.json(obj("url", url(key, q)));
    }

    /** ID-card recognition stand-in: the card's fields travel as text "IDCARD:{json}" inside the image bytes. */
    private Resp readIdCard(Part image) {
        // The picture is never examined. The text IDCARD: is searched for in the uploaded bytes
        // and the JSON after it is parsed leniently, so a photo that lacks that text is refused,
        // unlike a real recognition service that reads the card from the image.
        int at = image == null ? -1 : Backend.indexOf(image.data, "IDCARD:".getBytes(StandardCharsets.UTF_8), 0);
        JsonObject card = null;
        try {
            JsonReader r = new JsonReader(new StringReader(at < 0 ? "" : new String(image.data, at + 7,
                    image.data.length - at - 7, StandardCharsets.UTF_8)));
            r.setLenient(true);
            card = GSON.fromJson(r, JsonObject.class);
        } catch (RuntimeException ignored) {
            // not readable: refused below
        }
        int idLength = str(card, "identity").length();
        check(!str(card, "name").isEmpty() && (idLength == 15 || idLength == 18), "未能识别身份证信息，请重新拍照");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "identity", "gender", "age", "nation", "huji_address", "photo"}) {
            if (card.has(k) || !k.equals("photo")) {
                o.addProperty(k, str(card, k));
            }
        }
        o.addProperty("gender", num(card, "gender"));
        return Resp.json(o);
    }

    private JsonObject mainRenter(int houseId, String room, int exceptId) {
        for (JsonObject t : objects(tenants)) {
            if (num(t, "house_id") == houseId && str(t, "room").equals(room) && num(t, "status") == 1
                    && num(t, "relationship") == 1 && num(t, "id") != exceptId) {
                return t;
            }
        }
        return null;
    }

    private int renting(int houseId, String room) {
        int n = 0;
        for (JsonObject t : objects(tenants)) {
            if (num(t, "house_id") == houseId && num(t, "status") == 1 && (room == null || room.equals(str(t, "room")))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject landlordOf(int houseId) {
        for (JsonObject u : objects(users)) {
            if (u.getAsJsonArray("houses").contains(GSON.toJsonTree(houseId))) {
                return u;
            }
        }
        return new JsonObject();
    }

    private String store(String prefix, Part p) {
        int dot = p.filename.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : p.filename.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        String key = prefix + "_" + (++fileSeq) + ext;
        files.put(key, p.data);
        return key;
    }

    private static String url(String key, Req q) {
        return key.isEmpty() ? "" : "http://" + q.header("host") + "/files/" + key;
    }

    private static JsonArray urls(JsonArray keys, Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement k : keys) {
            out.add(url(k.getAsString(), q));
        }
        return out;
    }

    private static String date(SimpleDateFormat f, String seconds) {
        return seconds.isEmpty() || seconds.equals("0") ? "" : f.format(new Date(Long.parseLong(seconds) * 1000));
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail(400, message);
        }
    }

    private static Resp list(JsonArray l) {
        return Resp.json(obj("count", l.size(), "list", l));
    }

    /** A JSON object of the given key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static void fill(JsonArray list, String defaults) {
        JsonObject d = GSON.fromJson(defaults, JsonObject.class);
        for (JsonObject o : objects(list)) {
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                if (!o.has(e.getKey())) {
                    o.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject byId(JsonArray a, int id) {
        for (JsonObject o : objects(a)) {
            if (num(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) {
        return (int) lng(o, k);
    }

    private static long lng(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String v, String what) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "『" + what + "』格式有误");
        }
    }

    /** Orders by the digits in the names as numbers, then by the names. */
    private static int natural(String a, String b) {
        String x = a.replaceAll("\\D", "").replaceFirst("^0+", "");
        String y = b.replaceAll("\\D", "").replaceFirst("^0+", "");
        int c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
        return c != 0 ? c : a.compareTo(b);
    }
}
