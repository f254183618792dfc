// Stand-in for the app's backend server: tonggao and MCN endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of tonggao (casting calls: publish, list, detail, sign-up, manage sign-ups,
 * my registrations, reviews, group QR code, contact card) and MCN (list, detail, anchors, sign-up,
 * joining as an MCN). Categories, platforms, prices and the MCN agencies are reference data in
 * tonggao.json beside this class.
 *
 * Tonggao status: open (recruiting), waiting (published beyond the free quota of open ones, opened
 * by paying coins), close (ended by its owner). Sign-up progress as the publisher sets it:
 * 1 pending, 2 suitable, 3 unsuitable, 4 cooperation done, 5 not cooperated; as the applicant sees
 * it (reg_progress): 1 in progress, 2 to rate, 3 finished, 4 not cooperated.
 */
public final class TonggaoApi {
    private static final int PAGE = 10;
    /** Types of Collect/apiCollect items (the same path serves works, tonggao and yuedan). */
    static final String COLLECT_TONGGAO = "2";

    private static final JsonObject DATA = load();
    static final Map<String, Tonggao> TONGGAOS = new ConcurrentHashMap<>();
    static final Map<String, Reg> REGS = new ConcurrentHashMap<>();
    /** Contact card of each user (Usercontact): contact_name, wxid, wxid_qrcode, show_phone, show_wxid. */
    static final Map<String, Map<String, String>> CONTACTS = new ConcurrentHashMap<>();
    /** What each user collected, as "type:item_id". */
    static final Map<String, Set<String>> COLLECTS = new ConcurrentHashMap<>();
    static final Map<String, McnReg> MCN_REGS = new ConcurrentHashMap<>();
    /** Applications to join as an MCN agency (McnJoinDialog). */
    static final List<Map<String, String>> RUZHU = Collections.synchronizedList(new ArrayList<>());
    /** Views of each MCN and anchor, by item id. */
    private static final Map<String, AtomicInteger> MCN_VIEWS = new ConcurrentHashMap<>();
    /** Who opened each MCN's page. */
    private static final Map<String, Set<String>> MCN_READERS = new ConcurrentHashMap<>();
    private static final AtomicLong CLOCK = new AtomicLong();

    /** One tonggao: the fields its owner posted, and what the server keeps about it. */
    static final class Tonggao {
        final String id = Store.nextId();
        final String ownerId;
        final String cateId;
        final Map<String, String> f = new ConcurrentHashMap<>();
        volatile String status;
        /** Sort key and paging cursor: strictly increasing ms, bumped by a refresh. */
        volatile long sort = stamp();
        final long addtime = System.currentTimeMillis();
        volatile String qrcode = "";
        final Set<String> readers = ConcurrentHashMap.newKeySet();
        final AtomicInteger views = new AtomicInteger();

        Tonggao(String ownerId, String cateId) {
            this.ownerId = ownerId;
            this.cateId = cateId;
        }

        String get(String field) {
            return f.getOrDefault(field, "");
        }
    }

    /** One sign-up for a tonggao. */
    static final class Reg {
        final String id = Store.nextId();
        final String tonggaoId;
        final String userId;
        final Map<String, String> f = new ConcurrentHashMap<>();
        volatile int progress = 1;
        volatile int regProgress = 1;
        volatile String toRemark = "";
        volatile boolean delByOwner;
        volatile boolean delByUser;
        volatile long sort = stamp();
        final long addtime = System.currentTimeMillis();

        Reg(String tonggaoId, String userId) {
            this.tonggaoId = tonggaoId;
            this.userId = userId;
        }

        String get(String field) {
            return f.getOrDefault(field, "");
        }
    }

    /** One sign-up for an MCN. */
    static final class McnReg {
        final String id = Store.nextId();
        final String mcnId;
        final String userId;
        final String content;
        final long sort = stamp();

        McnReg(String mcnId, String userId, String content) {
            this.mcnId = mcnId;
            this.userId = userId;
            this.content = content;
        }
    }

    private TonggaoApi() {
    }

    static void register() {
        BackendServer.route("tonggaojob/apiGetCate", TonggaoApi::cate);
        BackendServer.route("Tonggaojob/apiBeforeAdd", TonggaoApi::beforeAdd);
        BackendServer.route("Tonggaojob/apiAddTonggaojob", TonggaoApi::add);
        BackendServer.route("Tonggaojob/apiGetIndex", TonggaoApi::index);
        BackendServer.route("Tonggaojob/apiGetDetail", TonggaoApi::detail);
        BackendServer.route("Tonggaojobreg/apiGetRegListAvatar", TonggaoApi::regAvatars);
        BackendServer.route("Collect/apiCollect", r -> collect(r, true));
        BackendServer.route("Collect/apiUnCollect", r -> collect(r, false));
        BackendServer.route("Collect/apiMyCollectTonggaojob", TonggaoApi::collectedList);
        BackendServer.route("Userhome/apiGetTonggao", TonggaoApi::userHome);
        BackendServer.route("Tonggaojob/apiGetMineIndex", TonggaoApi::mineIndex);
        BackendServer.route("Tonggaojob/apiCloseItem", TonggaoApi::closeItem);
        BackendServer.route("Tonggaojob/apiReopen", TonggaoApi::reopen);
        BackendServer.route("Tonggaojob/apiDeleteItem", TonggaoApi::deleteItem);
        BackendServer.route("Tonggaojob/apiBeforeRefresh", TonggaoApi::beforeRefresh);
        BackendServer.route("Tonggaojob/apiRefreshItem", TonggaoApi::refreshItem);
        BackendServer.route("Tonggaojob/apiGetPrice", TonggaoApi::openPrice);
        BackendServer.route("Tonggaojob/apiPay", TonggaoApi::openPay);
        BackendServer.route("Tonggaojob/apiBeforeEdit", TonggaoApi::beforeEdit);
        BackendServer.route("Tonggaojob/apiEdit", TonggaoApi::edit);
        BackendServer.route("Tonggaojob/apiGetGroupQrcode", TonggaoApi::groupQrcode);
        BackendServer.route("Tonggaojob/apiChangeGroupQrcode", TonggaoApi::changeGroupQrcode);
        BackendServer.route("Tonggaojobreg/apiBeforeReg", TonggaoApi::beforeReg);
        BackendServer.route("Tonggaojobreg/apiAddReg", TonggaoApi::addReg);
        BackendServer.route("Tonggaojobreg/apiGetList", TonggaoApi::regList);
        BackendServer.route("Tonggaojobreg/apiGetItem", TonggaoApi::regItem);
        BackendServer.route("Tonggaojobreg/apiSetProgress", TonggaoApi::setProgress);
        BackendServer.route("Tonggaojobreg/apiSetToRemark", TonggaoApi::setRemark);
        BackendServer.route("Tonggaojobreg/apiGetJoinUserContact", TonggaoApi::joinUserContact);
        BackendServer.route("Tonggaojobreg/apiDel", TonggaoApi::regDel);
        BackendServer.route("Tonggaojobreg/apiMineJoin", TonggaoApi::mineJoin);
        BackendServer.route("Tonggaojobreg/apiCancelReg", TonggaoApi::cancelReg);
        BackendServer.route("Tonggaojobreg/apiSetRegProgress", TonggaoApi::setRegProgress);
        BackendServer.route("Tonggaojobreg/apiComplete", TonggaoApi::complete);
        BackendServer.route("Tonggaojobreg/apiGetAppraiseTag", r -> reply(1, "ok", "data", DATA.get("appraise_tag")));
        BackendServer.route("Tonggaojobreg/apiAppraise", TonggaoApi::appraise);
        BackendServer.route("Usercontact/apiGet", TonggaoApi::contactGet);
        BackendServer.route("Usercontact/apiSet", TonggaoApi::contactSet);
        BackendServer.route("Mcn/index", TonggaoApi::mcnIndex);
        BackendServer.route("Mcn/detail", TonggaoApi::mcnDetail);
        BackendServer.route("Mcn/apiGetRegListAvatar", TonggaoApi::mcnRegAvatars);
        BackendServer.route("Mcn/anchorIndex", TonggaoApi::anchorIndex);
        BackendServer.route("Mcn/anchorDetail", TonggaoApi::anchorDetail);
        BackendServer.route("Mcn/beforeReg", TonggaoApi::mcnBeforeReg);
        BackendServer.route("Mcn/reg", TonggaoApi::mcnReg);
        BackendServer.route("Mcn/ruzhuApply", TonggaoApi::ruzhuApply);
    }

    private static JsonObject load() {
        InputStream in = TonggaoApi.class.getResourceAsStream("tonggao.json");
        if (in == null) {
            throw new IllegalStateException("backend/tonggao.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static long stamp() {
        return CLOCK.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- reference data

    private static JsonObject cateItem(String cateId) {
        JsonElement e = DATA.getAsJsonObject("cate").getAsJsonObject("items").get(cateId);
        return e == null ? null : e.getAsJsonObject();
    }

    private static String cateName(String cateId) {
        JsonObject c = cateItem(cateId);
        return c == null ? "" : c.get("tag_name").getAsString();
    }

    private static Map<String, Object> cateBean(String cateId) {
        JsonObject c = cateItem(cateId);
        return map("item_id", Integer.parseInt(cateId), "tag_name", c.get("tag_name").getAsString(),
                "is_hot", c.get("is_hot").getAsInt(), "is_online", 1);
    }

    /** The recruited identities (key, value) of the app's tonggao filter. */
    private static JsonArray identities() {
        for (JsonElement e : Store.REF.getAsJsonObject("app").getAsJsonObject("filter").getAsJsonArray("tonggao")) {
            if ("identity".equals(e.getAsJsonObject().get("field").getAsString())) {
                return e.getAsJsonObject().getAsJsonArray("source");
            }
        }
        return new JsonArray();
    }

    private static String identityName(String key) {
        for (JsonElement e : identities()) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                return e.getAsJsonObject().get("value").getAsString();
            }
        }
        return "";
    }

    private static JsonObject platform(String itemId) {
        for (JsonElement e : DATA.getAsJsonArray("hongren_platform")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject mcn(String itemId) {
        for (JsonElement e : DATA.getAsJsonArray("mcn")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static int intInfo(Store.User u, String field) {
        try {
            return Integer.parseInt(u.info(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's coin balance (kept by the wallet part in the user's info as "coin"). */
    static int coins(Store.User u) {
        return intInfo(u, "coin");
    }

    private static String timeText(long ms) {
        long s = (System.currentTimeMillis() - ms) / 1000;
        if (s < 60) {
            return "刚刚";
        } else if (s < 3600) {
            return s / 60 + "分钟前";
        } else if (s < 86400) {
            return s / 3600 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    private static Tonggao tonggao(Req r, String field) {
        Tonggao t = TONGGAOS.get(r.get(field));
        if (t == null) {
            throw new BackendServer.Fail(0, "通告不存在或已删除");
        }
        return t;
    }

    private static Tonggao mine(Req r, Store.User u) {
        Tonggao t = tonggao(r, "item_id");
        if (!t.ownerId.equals(u.id)) {
            throw new BackendServer.Fail(0, "只能管理自己发布的通告");
        }
        return t;
    }

    private static Reg reg(Req r) {
        Reg g = REGS.get(r.get("reg_item_id"));
        if (g == null) {
            throw new BackendServer.Fail(0, "报名记录不存在");
        }
        return g;
    }

    /** A sign-up of one of the caller's tonggaos. */
    private static Reg regOfMine(Req r, Store.User u) {
        Reg g = reg(r);
        if (!TONGGAOS.get(g.tonggaoId).ownerId.equals(u.id)) {
            throw new BackendServer.Fail(0, "只能处理自己通告的报名");
        }
        return g;
    }

    /** A sign-up the caller made. */
    private static Reg myReg(Req r, Store.User u) {
        Reg g = reg(r);
        if (!g.userId.equals(u.id)) {
            throw new BackendServer.Fail(0, "只能处理自己的报名");
        }
        return g;
    }

    private static Reg regOf(Tonggao t, String userId) {
        for (Reg g : REGS.values()) {
            if (g.tonggaoId.equals(t.id) && g.userId.equals(userId)) {
                return g;
            }
        }
        return null;
    }

    private static int regCount(Tonggao t) {
        int n = 0;
        for (Reg g : REGS.values()) {
            if (g.tonggaoId.equals(t.id)) {
                n++;
            }
        }
        return n;
    }

    /** One page of items ordered by sort key, newest first, after the cursor "time" (ms) if given. */
    private static <T> List<T> page(List<T> all, Req r, java.util.function.ToLongFunction<T> sort) {
        all.sort(Comparator.comparingLong(sort).reversed());
        long cursor;
        try {
            cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        } catch (NumberFormatException e) {
            cursor = Long.MAX_VALUE;
        }
        List<T> out = new ArrayList<>();
        for (T x : all) {
            if (sort.applyAsLong(x) < cursor && out.size() < PAGE) {
                out.add(x);
            }
        }
        return out;
    }

    /** The usual paged block: count of all matches, next cursor, the rows. */
    private static <T> Map<String, Object> paged(List<T> all, Req r, java.util.function.ToLongFunction<T> sort,
                                                 java.util.function.Function<T, Object> row) {
        int count = all.size();
        List<T> items = page(all, r, sort);
        List<Object> rows = new ArrayList<>();
        for (T x : items) {
            rows.add(row.apply(x));
        }
        Long next = items.isEmpty() ? null : sort.applyAsLong(items.get(items.size() - 1));
        Map<String, Object> m = map("count", count, "data", rows);
        m.put("nexttime", next);
        return m;
    }

    // ---------------------------------------------------------------- tonggao texts

    private static String sexText(String s) {
        return "1".equals(s) ? "男" : "2".equals(s) ? "女" : "";
    }

    private static String unitText(String u) {
        return "8".equals(u) ? "/月" : "7".equals(u) ? "/周" : "3".equals(u) ? "/单" : "";
    }

    /** The fee as shown: ￥200, ￥100-300/月, 费用协商, 赠送产品. */
    static String feeDesc(Tonggao t) {
        String money;
        if ("-1".equals(t.get("fee")) || (t.get("fee").isEmpty() && t.get("fee_min").isEmpty())) {
            money = "费用协商";
        } else if ("2".equals(t.get("money_type"))) {
            money = "￥" + t.get("fee_min") + "-" + t.get("fee_max") + unitText(t.get("money_unit"));
        } else {
            money = "￥" + t.get("fee") + unitText(t.get("money_unit"));
        }
        if ("2".equals(t.get("fee_type"))) {
            return "赠送产品";
        } else if ("3".equals(t.get("fee_type"))) {
            return money + "+赠送产品";
        }
        return money;
    }

    private static String fansText(Tonggao t) {
        String min = t.get("fans_num_need");
        if (min.isEmpty() || "-1".equals(min)) {
            return "";
        }
        return min + "-" + t.get("fans_num_need_max");
    }

    private static String locationText(Tonggao t) {
        if (!t.get("city_name").isEmpty()) {
            return t.get("city_name");
        }
        return t.get("province_name");
    }

    private static String identityOf(Tonggao t) {
        if (!t.get("identity").isEmpty()) {
            return t.get("identity");
        }
        JsonObject c = cateItem(t.cateId);
        return c == null ? "" : c.get("identity").getAsString();
    }

    private static String targetName(Tonggao t) {
        String name = identityName(identityOf(t));
        return name.isEmpty() ? cateName(t.cateId) : name;
    }

    private static String titleName(Tonggao t) {
        return t.get("title").isEmpty() ? "招募" + targetName(t) : t.get("title");
    }

    private static String statusDesc(String status) {
        switch (status) {
            case "open":
                return "招募中";
            case "waiting":
                return "待开放";
            case "close":
                return "已结束";
            default:
                return status;
        }
    }

    private static String cover(Req r, Tonggao t) {
        String img = t.get("img");
        return img.isEmpty() ? "" : r.fileUrl(img.split(",")[0]);
    }

    private static List<Object> imgUrls(Req r, Tonggao t) {
        List<Object> out = new ArrayList<>();
        for (String k : t.get("img").split(",")) {
            if (!k.isEmpty()) {
                out.add(map("key", k, "url", r.fileUrl(k), "bigurl", r.fileUrl(k)));
            }
        }
        return out;
    }

    private static String platformIcon(Tonggao t) {
        JsonObject p = platform(t.get("hongren_platform_id"));
        return p == null ? "" : p.get("logo").getAsString();
    }

    private static Map<String, Object> publisher(Req r, Store.User o) {
        return map("avatar", r.fileUrl(o.info("avatar")), "nickname", o.info("nickname"),
                "realname", intInfo(o, "realname"), "identity", o.info("identity"),
                "realcompany", intInfo(o, "realcompany"), "realidentity", o.info("realidentity"),
                "ispledge", intInfo(o, "ispledge"));
    }

    /** A row of the home list (and search). */
    private static Map<String, Object> homeRow(Req r, Store.User me, Tonggao t) {
        Store.User o = Store.user(t.ownerId);
        Map<String, Object> m = publisher(r, o);
        m.putAll(map("is_reg", me != null && regOf(t, me.id) != null ? 1 : 0,
                "is_read", me != null && t.readers.contains(me.id) ? 1 : 0,
                "item_id", t.id, "target_id", identityOf(t), "target_name", titleName(t),
                "title_name", titleName(t), "title", t.get("title"), "cate_name", cateName(t.cateId),
                "need_sex", sexText(t.get("need_sex")), "fans_num_need", fansText(t),
                "reg_count", String.valueOf(regCount(t)), "task_fee", "", "fee_desc", feeDesc(t),
                "product_brand", "1".equals(t.get("show_product_brand")) ? t.get("product_brand") : "",
                "location_text", locationText(t), "status_code", t.status, "status_desc", statusDesc(t.status),
                "cover", cover(r, t), "content", t.get("content"), "hongren_platform_icon", platformIcon(t),
                "updatetime", (int) (t.sort / 1000), "updatetime_text", timeText(t.sort),
                "view_count", String.valueOf(t.views.get()), "view_count_text", String.valueOf(t.views.get()),
                "end_time_text", endTimeText(t)));
        return m;
    }

    private static String endTimeText(Tonggao t) {
        String end = t.get("end_time");
        return end.isEmpty() || "-1".equals(end) ? "长期有效" : end + "截止";
    }

    // ---------------------------------------------------------------- publish

    /** Categories for the publish menu: hot ones, and groups with their children. */
    private static Object cate(Req r) {
        JsonObject c = DATA.getAsJsonObject("cate");
        List<Object> hot = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("hot")) {
            hot.add(cateBean(e.getAsString()));
        }
        List<Object> cates = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("cates")) {
            JsonObject g = e.getAsJsonObject();
            List<Object> child = new ArrayList<>();
            for (JsonElement id : g.getAsJsonArray("child")) {
                child.add(cateBean(id.getAsString()));
            }
            cates.add(map("name", g.get("name").getAsString(), "icon", g.get("icon").getAsString(), "child", child));
        }
        return reply(1, "ok", "data", map("pub_visible", c.get("pub_visible").getAsInt(),
                "message", c.get("message").getAsString(), "target_minapp", c.get("target_minapp"),
                "hot", hot, "cates", cates));
    }

    /**
     * Whether the caller may publish in a category, and the form's settings. Without a phone bound
     * the account can't publish (status 2).
     */
    private static Object beforeAdd(Req r) {
        Store.User u = r.needUser();
        JsonObject c = cateItem(r.get("cate_id"));
        if (c == null) {
            return reply(2, "请选择通告类型");
        }
        if (u.phone.isEmpty()) {
            return reply(2, "请先绑定手机号再发布通告");
        }
        JsonObject cate = DATA.getAsJsonObject("cate");
        JsonObject config = cate.getAsJsonObject("config").getAsJsonObject(c.get("form").getAsString()).deepCopy();
        config.addProperty("item_id", Integer.parseInt(r.get("cate_id")));
        config.addProperty("tag_name", c.get("tag_name").getAsString());
        List<Object> identity = new ArrayList<>();
        for (JsonElement e : identities()) {
            identity.add(map("id", e.getAsJsonObject().get("key").getAsInt(), "name", e.getAsJsonObject().get("value").getAsString()));
        }
        return reply(1, "ok", "data", map(
                "cate", map("item_id", Integer.parseInt(r.get("cate_id")), "tag_name", c.get("tag_name").getAsString()),
                "config", config, "need_coin", cate.get("need_coin").getAsInt(), "max_day", cate.get("max_day").getAsInt(),
                "has_coin", coins(u), "identity", identity, "hongren_platform", DATA.get("hongren_platform")));
    }

    private static int openCount(String userId) {
        int n = 0;
        for (Tonggao t : TONGGAOS.values()) {
            if (t.ownerId.equals(userId) && "open".equals(t.status)) {
                n++;
            }
        }
        return n;
    }

    /** Checks a posted form the way the server must (the app checks too, but the server decides). */
    private static String invalid(Req r, JsonObject c) {
        String form = c.get("form").getAsString();
        String content = r.get("content");
        if (content.length() < 15 || content.length() > 1000) {
            return "通告描述须为15-1000字";
        }
        if (!"together".equals(form) && r.get("title").isEmpty()) {
            return "通告标题不能为空";
        }
        if ("hongren".equals(form) && platform(r.get("hongren_platform_id")) == null) {
            return "请选择推广平台";
        }
        if ("normal".equals(form) && identityName(r.get("identity")).isEmpty()) {
            return "请选择招募身份";
        }
        if (r.get("fee_type").isEmpty()) {
            return "请选择通告费用";
        }
        return null;
    }

    /**
     * Publishes a tonggao. It opens for sign-ups at once while the owner has fewer open ones than
     * the free quota; beyond it, it waits until the owner pays to open it (Tonggaojob/apiPay).
     */
    private static Object add(Req r) {
        Store.User u = r.needUser();
        JsonObject c = cateItem(r.get("cate_id"));
        if (c == null) {
            return reply(0, "请选择通告类型");
        }
        String bad = invalid(r, c);
        if (bad != null) {
            return reply(0, bad);
        }
        Tonggao t = new Tonggao(u.id, r.get("cate_id"));
        for (Map.Entry<String, String> e : r.fields.entrySet()) {
            if (!Arrays.asList("s_id", "version", "device").contains(e.getKey())) {
                t.f.put(e.getKey(), e.getValue().trim());
            }
        }
        t.status = openCount(u.id) < DATA.get("free_open").getAsInt() ? "open" : "waiting";
        TONGGAOS.put(t.id, t);
        return reply(1, "open".equals(t.status) ? "发布成功" : "发布成功，开放招募后可接收报名", "data", map("item_id", t.id));
    }

    // ---------------------------------------------------------------- list and detail

    private static boolean matches(Tonggao t, Req r) {
        if (!"open".equals(t.status)) {
            return false;
        }
        String city = r.get("s_city");
        if (!city.isEmpty() && !city.equals(t.get("city")) && !"-1".equals(t.get("city"))) {
            return false;
        }
        String province = r.get("s_province");
        if (city.isEmpty() && !province.isEmpty() && !province.equals(t.get("province")) && !"-1".equals(t.get("province"))) {
            return false;
        }
        if (!r.get("identity").isEmpty() && !r.get("identity").equals(identityOf(t))) {
            return false;
        }
        String key = r.get("searchKey");
        if (!key.isEmpty()) {
            String text = titleName(t) + " " + t.get("content") + " " + cateName(t.cateId) + " " + targetName(t);
            return text.contains(key);
        }
        return true;
    }

    /** Open tonggaos, newest first, filtered by city (tab "同城" or the filter), identity and search words. */
    private static Object index(Req r) {
        Store.User me = r.user();
        List<Tonggao> all = new ArrayList<>();
        for (Tonggao t : TONGGAOS.values()) {
            if (matches(t, r)) {
                all.add(t);
            }
        }
        return reply(1, "ok", "data", paged(all, r, t -> t.sort, t -> homeRow(r, me, t)));
    }

    /** Shown to the owner and to those who signed up; "***" to others. */
    private static Map<String, Object> contactOf(Req r, Tonggao t, boolean open) {
        Store.User o = Store.user(t.ownerId);
        Map<String, String> c = CONTACTS.getOrDefault(t.ownerId, Collections.emptyMap());
        String phone = "2".equals(c.get("show_phone")) ? "" : o.phone;
        String wxid = "2".equals(c.get("show_wxid")) ? "" : c.getOrDefault("wxid", "");
        String qr = c.getOrDefault("wxid_qrcode", "");
        return map("contact_name", c.getOrDefault("contact_name", o.info("nickname")),
                "phone", phone.isEmpty() || open ? phone : "***",
                "wxid", wxid.isEmpty() || open ? wxid : "***",
                "wxid_qrcode_url", qr.isEmpty() ? "" : open ? r.fileUrl(qr) : "***");
    }

    private static Map<String, Object> action(Tonggao t, Store.User me, boolean self) {
        Reg mine = me == null ? null : regOf(t, me.id);
        int action;
        String name;
        if ("waiting".equals(t.status)) {
            action = self ? 2 : 0;
            name = self ? "开放招募" : "暂未开放报名";
        } else if ("close".equals(t.status)) {
            action = 0;
            name = "报名已结束";
        } else if (mine != null) {
            action = 0;
            name = "已报名";
        } else {
            action = 1;
            name = self ? "我发布的通告" : "立即报名";
        }
        return map("action", action, "action_name", name, "share_action", "open".equals(t.status) ? 1 : 0);
    }

    private static List<Object> detailInfo(Tonggao t) {
        List<Object> out = new ArrayList<>();
        String[][] rows = {
                {"通告类型", cateName(t.cateId)},
                {"招募身份", identityName(identityOf(t))},
                {"性别要求", sexText(t.get("need_sex")).isEmpty() ? "不限" : sexText(t.get("need_sex"))},
                {"通告费用", feeDesc(t)},
                {"粉丝要求", fansText(t)},
                {"招募人数", t.get("max_need_person")},
                {"推广平台", platform(t.get("hongren_platform_id")) == null ? "" : platform(t.get("hongren_platform_id")).get("name").getAsString()},
                {"报名截止", t.get("end_time").isEmpty() || "-1".equals(t.get("end_time")) ? "" : t.get("end_time")},
        };
        for (String[] kv : rows) {
            if (!kv[1].isEmpty()) {
                out.add(map("key", kv[0], "value", kv[1]));
            }
        }
        return out;
    }

    /** A tonggao's page. Counts a view; only the owner sees one that waits to be opened. */
    private static Object detail(Req r) {
        Tonggao t = TONGGAOS.get(r.get("item_id"));
        if (t == null) {
            return reply(2, "该通告已删除");
        }
        Store.User me = r.user();
        boolean self = me != null && me.id.equals(t.ownerId);
        if ("waiting".equals(t.status) && !self) {
            return reply(2, "该通告暂未开放");
        }
        if (me != null && t.readers.add(me.id) || me == null) {
            t.views.incrementAndGet();
        }
        Store.User o = Store.user(t.ownerId);
        Map<String, Object> d = publisher(r, o);
        boolean open = self || (me != null && regOf(t, me.id) != null);
        d.putAll(map("item_id", t.id, "user_id", o.id, "isself", self,
                "isvip", o.paid.contains("vip"), "sex", intInfo(o, "sex"), "u_city_name", o.info("city_name"),
                "isfollow", false, "iscollect", me != null && COLLECTS.getOrDefault(me.id, Collections.emptySet()).contains(COLLECT_TONGGAO + ":" + t.id),
                "uonlinetime", "最近在线", "tonggao_count", countOf(o.id),
                "hongren_platform_icon", platformIcon(t), "title_name", titleName(t),
                "title", "2".equals(t.get("show_product_brand")) ? "" : t.get("product_brand"),
                "fee_desc", feeDesc(t), "location_text", locationText(t), "detail_info", detailInfo(t),
                "timetext", timeText(t.sort), "view_count_text", String.valueOf(t.views.get()),
                "content", t.get("content"), "content_time", "",
                "content_address", (t.get("store_address_text") + " " + t.get("store_address_detail")).trim(),
                "imgUrl", imgUrls(r, t), "company", null,
                "show_contact", t.get("show_contact").isEmpty() ? "2" : t.get("show_contact"),
                "contact", contactOf(r, t, open), "reg_count", regCount(t), "action", action(t, me, self),
                "share_data", map("title", titleName(t), "content", t.get("content"), "imgurl", cover(r, t),
                        "url", "https://m.moka.example/tonggao/" + t.id, "wxminapp_path", "pages/tonggao/detail?item_id=" + t.id)));
        return reply(1, "ok", "data", d);
    }

    private static int countOf(String userId) {
        int n = 0;
        for (Tonggao t : TONGGAOS.values()) {
            if (t.ownerId.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Avatars of those who signed up, newest first; "count" sets the page size. */
    private static Object regAvatars(Req r) {
        Tonggao t = tonggao(r, "item_id");
        List<Reg> all = new ArrayList<>();
        for (Reg g : REGS.values()) {
            if (g.tonggaoId.equals(t.id)) {
                all.add(g);
            }
        }
        return avatars(r, all, g -> g.sort, g -> g.userId);
    }

    private static <T> Object avatars(Req r, List<T> all, java.util.function.ToLongFunction<T> sort,
                                      java.util.function.Function<T, String> user) {
        all.sort(Comparator.comparingLong(sort).reversed());
        int size = r.num("count", PAGE * 2);
        long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (T x : all) {
            if (sort.applyAsLong(x) < cursor && rows.size() < size) {
                rows.add(map("avatar", r.fileUrl(Store.user(user.apply(x)).info("avatar")), "user_id", user.apply(x)));
                next = sort.applyAsLong(x);
            }
        }
        Map<String, Object> data = map("data", rows);
        data.put("nexttime", next);
        return reply(1, "ok", "data", data);
    }

    /** Collects an item of any type (2 = tonggao) for the caller, or drops it. */
    private static Object collect(Req r, boolean add) {
        Store.User u = r.needUser();
        if (r.get("item_id").isEmpty() || r.get("type").isEmpty()) {
            return reply(0, "参数错误");
        }
        if (COLLECT_TONGGAO.equals(r.get("type")) && add && !TONGGAOS.containsKey(r.get("item_id"))) {
            return reply(0, "通告不存在或已删除");
        }
        Set<String> mine = COLLECTS.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
        String key = r.get("type") + ":" + r.get("item_id");
        if (add) {
            mine.add(key);
        } else {
            mine.remove(key);
        }
        return reply(1, add ? "收藏成功" : "取消收藏");
    }

    /** Whether a user collected an item (for other parts' lists of collected items). */
    public static boolean collected(String userId, String type, String itemId) {
        return COLLECTS.getOrDefault(userId, Collections.emptySet()).contains(type + ":" + itemId);
    }

    /** A row of a person's list or of my collected list: the home row with the publisher's id and time. */
    private static Map<String, Object> personRow(Req r, Store.User me, Tonggao t) {
        Map<String, Object> m = homeRow(r, me, t);
        m.putAll(map("user_id", t.ownerId, "timetext", timeText(t.sort)));
        return m;
    }

    /** The tonggaos I collected that still exist, newest first. */
    private static Object collectedList(Req r) {
        Store.User u = r.needUser();
        List<Tonggao> all = new ArrayList<>();
        for (Tonggao t : TONGGAOS.values()) {
            if (collected(u.id, COLLECT_TONGGAO, t.id)) {
                all.add(t);
            }
        }
        return reply(1, "ok", "data", paged(all, r, t -> t.sort, t -> personRow(r, u, t)));
    }

    /** A person's published tonggaos ("show_user_id", "" = mine); others don't see those waiting to be opened. */
    private static Object userHome(Req r) {
        Store.User me = r.user();
        String id = r.get("show_user_id");
        Store.User u = id.isEmpty() || "null".equals(id) ? r.needUser() : Store.user(id);
        if (u == null) {
            return reply(0, "用户不存在");
        }
        boolean self = me != null && me.id.equals(u.id);
        List<Tonggao> all = new ArrayList<>();
        for (Tonggao t : TONGGAOS.values()) {
            if (t.ownerId.equals(u.id) && (self || !"waiting".equals(t.status))) {
                all.add(t);
            }
        }
        return reply(1, "ok", "data", paged(all, r, t -> t.sort, t -> personRow(r, me, t)));
    }

    // ---------------------------------------------------------------- my published tonggaos

    private static Object mineIndex(Req r) {
        Store.User u = r.needUser();
        String status = r.get("status");
        List<Tonggao> all = new ArrayList<>();
        for (Tonggao t : TONGGAOS.values()) {
            if (t.ownerId.equals(u.id) && (status.isEmpty() || status.equals(t.status))) {
                all.add(t);
            }
        }
        return reply(1, "ok", "data", paged(all, r, t -> t.sort, t -> {
            Map<String, Object> m = homeRow(r, u, t);
            m.putAll(map("timetext", timeText(t.sort), "reopen_visible", 1, "audit_content", ""));
            return m;
        }));
    }

    private static Object closeItem(Req r) {
        Tonggao t = mine(r, r.needUser());
        if (!"open".equals(t.status)) {
            return reply(0, "该通告不在招募中");
        }
        t.status = "close";
        return reply(1, "结束成功");
    }

    /** Reopens an ended tonggao; past the free quota of open ones it has to be paid to open again. */
    private static Object reopen(Req r) {
        Store.User u = r.needUser();
        Tonggao t = mine(r, u);
        if (!"close".equals(t.status)) {
            return reply(0, "该通告未结束");
        }
        t.status = openCount(u.id) < DATA.get("free_open").getAsInt() ? "open" : "waiting";
        t.sort = stamp();
        return reply(1, "打开成功");
    }

    private static Object deleteItem(Req r) {
        Tonggao t = mine(r, r.needUser());
        if ("open".equals(t.status)) {
            return reply(0, "请先结束报名再删除");
        }
        TONGGAOS.remove(t.id);
        REGS.values().removeIf(g -> g.tonggaoId.equals(t.id));
        return reply(1, "删除成功");
    }

    private static Object beforeRefresh(Req r) {
        Tonggao t = mine(r, r.needUser());
        if (!"open".equals(t.status)) {
            return reply(0, "只有招募中的通告可以刷新");
        }
        return reply(1, "ok", "data", map("need_coin", DATA.get("refresh_coin").getAsInt()));
    }

    /** Puts an open tonggao back at the top of the lists (costs refresh_coin coins). */
    private static Object refreshItem(Req r) {
        Store.User u = r.needUser();
        Tonggao t = mine(r, u);
        if (!"open".equals(t.status)) {
            return reply(0, "只有招募中的通告可以刷新");
        }
        if (!pay(u, DATA.get("refresh_coin").getAsInt())) {
            return reply(3, "金币不足");
        }
        t.sort = stamp();
        return reply(1, "刷新成功");
    }

    /** Takes coins from the user's balance; false (and nothing taken) when it is short. */
    private static synchronized boolean pay(Store.User u, int coin) {
        if (coin <= 0) {
            return true;
        }
        int has = coins(u);
        if (has < coin) {
            return false;
        }
        u.info.put("coin", String.valueOf(has - coin));
        return true;
    }

    private static Object openPrice(Req r) {
        Store.User u = r.needUser();
        mine(r, u);
        return reply(1, "ok", "data", map("price_list", DATA.get("open_price"), "coin", coins(u)));
    }

    /** Opens a waiting tonggao for the chosen time, paid in coins (status 3 when they are short). */
    private static Object openPay(Req r) {
        Store.User u = r.needUser();
        Tonggao t = mine(r, u);
        if (!"waiting".equals(t.status)) {
            return reply(0, "该通告无需开放");
        }
        JsonObject price = null;
        for (JsonElement e : DATA.getAsJsonArray("open_price")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(r.get("price_id"))) {
                price = e.getAsJsonObject();
            }
        }
        if (price == null) {
            return reply(0, "请选择招募时长");
        }
        if (!pay(u, price.get("need_coin").getAsInt())) {
            return reply(3, "金币不足，请先充值");
        }
        t.status = "open";
        t.sort = stamp();
        return reply(1, "开放成功");
    }

    private static Object beforeEdit(Req r) {
        Tonggao t = mine(r, r.needUser());
        return reply(1, "ok", "data", map("tip", "只能修改通告描述和图片，修改后需重新审核",
                "info", map("content", t.get("content"), "img_urls", imgUrls(r, t))));
    }

    private static Object edit(Req r) {
        Tonggao t = mine(r, r.needUser());
        if (r.get("content").length() < 15 || r.get("content").length() > 1000) {
            return reply(0, "通告描述须为15-1000字");
        }
        t.f.put("content", r.get("content"));
        t.f.put("img", r.get("img"));
        return reply(1, "修改成功");
    }

    private static Object groupQrcode(Req r) {
        Tonggao t = mine(r, r.needUser());
        return reply(1, "ok", "data", map("title", titleName(t), "qrcode", t.qrcode, "qrcode_url", r.fileUrl(t.qrcode)));
    }

    private static Object changeGroupQrcode(Req r) {
        Tonggao t = mine(r, r.needUser());
        if (r.get("qrcode").isEmpty()) {
            return reply(0, "请上传群二维码");
        }
        t.qrcode = r.get("qrcode");
        return reply(1, "保存成功");
    }

    // ---------------------------------------------------------------- sign up

    private static Object beforeReg(Req r) {
        Store.User u = r.needUser();
        Tonggao t = tonggao(r, "item_id");
        if (t.ownerId.equals(u.id)) {
            return reply(2, "自己不能报名自己的通告");
        }
        if (!"open".equals(t.status)) {
            return reply(2, "该通告已停止报名");
        }
        if (regOf(t, u.id) != null) {
            return reply(2, "您已报名该通告");
        }
        boolean hongren = !t.get("hongren_platform_id").isEmpty();
        Map<String, String> c = CONTACTS.getOrDefault(u.id, Collections.emptyMap());
        return reply(1, "ok", "data", map("user_id", t.ownerId, "title", titleName(t),
                "safe_tip", DATA.get("safe_tip"),
                "contact", map("contact_name", c.getOrDefault("contact_name", ""), "wxid", c.getOrDefault("wxid", ""), "phone", u.phone),
                "show_price", "1".equals(t.get("need_price")) ? 1 : 0, "show_hongren", hongren ? 1 : 0,
                "hongren_platform_id", t.get("hongren_platform_id"), "show_address", "1".equals(t.get("need_address")) ? 1 : 0,
                "need_coin", 0, "coin", coins(u)));
    }

    private static Object addReg(Req r) {
        Store.User u = r.needUser();
        Tonggao t = tonggao(r, "item_id");
        if (t.ownerId.equals(u.id)) {
            return reply(0, "自己不能报名自己的通告");
        }
        if (!"open".equals(t.status)) {
            return reply(0, "该通告已停止报名");
        }
        if (r.get("content").isEmpty()) {
            return reply(0, "报名理由/备注不能为空");
        }
        if ("1".equals(t.get("need_price")) && r.get("price").isEmpty()) {
            return reply(0, "请输入报价");
        }
        SettingsApi.Row fans = ownRow(SettingsApi.FANS, u, r.get("fans_id"));
        if (!t.get("hongren_platform_id").isEmpty()
                && (fans == null || !fans.get("media_item_id").equals(t.get("hongren_platform_id")))) {
            return reply(0, "请添加红人账号");
        }
        if ("1".equals(t.get("need_address")) && ownRow(SettingsApi.ADDRESSES, u, r.get("address_id")) == null) {
            return reply(0, "请添加收货地址");
        }
        synchronized (TonggaoApi.class) {
            if (regOf(t, u.id) != null) {
                return reply(0, "您已报名该通告");
            }
            Reg g = new Reg(t.id, u.id);
            for (String k : new String[]{"content", "price", "fans_id", "address_id"}) {
                g.f.put(k, r.get(k));
            }
            REGS.put(g.id, g);
        }
        return reply(1, "报名成功");
    }

    /** One of the user's own self-media accounts or addresses (kept by SettingsApi), or null. */
    private static SettingsApi.Row ownRow(Map<String, List<SettingsApi.Row>> rows, Store.User u, String id) {
        for (SettingsApi.Row row : rows.getOrDefault(u.id, Collections.emptyList())) {
            if (row.id.equals(id)) {
                return row;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- sign-ups of my tonggaos

    private static Map<String, Object> applicant(Req r, Store.User a) {
        return map("uid", a.id, "user_id", a.id, "avatar", r.fileUrl(a.info("avatar")), "nickname", a.info("nickname"),
                "sex", intInfo(a, "sex"), "identity", a.info("identity"), "city_name", a.info("city_name"),
                "realname", intInfo(a, "realname"), "realcompany", intInfo(a, "realcompany"),
                "realidentity", a.info("realidentity"), "ispledge", intInfo(a, "ispledge"));
    }

    /** Sign-ups of the caller's tonggaos (one, or all), in one progress state, with each state's count. */
    private static Object regList(Req r) {
        Store.User u = r.needUser();
        String only = r.get("tonggao_id");
        int[] counts = new int[6];
        List<Reg> all = new ArrayList<>();
        for (Reg g : REGS.values()) {
            Tonggao t = TONGGAOS.get(g.tonggaoId);
            if (t == null || !t.ownerId.equals(u.id) || g.delByOwner || (!only.isEmpty() && !only.equals(t.id))) {
                continue;
            }
            counts[g.progress]++;
            if (String.valueOf(g.progress).equals(r.get("progress"))) {
                all.add(g);
            }
        }
        Map<String, Object> data = paged(all, r, g -> g.sort, g -> {
            Tonggao t = TONGGAOS.get(g.tonggaoId);
            Map<String, Object> m = applicant(r, Store.user(g.userId));
            m.putAll(map("reg_item_id", g.id, "tonggao_id", t.id, "target_id", identityOf(t), "title", titleName(t),
                    "content", g.get("content"), "progress_status", g.progress, "to_remark", g.toRemark,
                    "timetext", timeText(g.addtime)));
            return m;
        });
        data.putAll(map("waiting_count", counts[1], "agree_count", counts[2], "disagree_count", counts[3],
                "done_count", counts[4], "fail_count", counts[5]));
        return reply(1, "ok", "data", data);
    }

    /** One sign-up, as its publisher or its applicant sees it. */
    private static Object regItem(Req r) {
        Store.User u = r.needUser();
        Reg g = reg(r);
        Tonggao t = TONGGAOS.get(g.tonggaoId);
        if (!t.ownerId.equals(u.id) && !g.userId.equals(u.id)) {
            return reply(0, "无权查看该报名");
        }
        Store.User a = Store.user(g.userId);
        Map<String, Object> user = applicant(r, a);
        user.put("uonlinetime", "最近在线");
        Map<String, String> c = CONTACTS.getOrDefault(a.id, Collections.emptyMap());
        SettingsApi.Row fans = ownRow(SettingsApi.FANS, a, g.get("fans_id"));
        SettingsApi.Row address = ownRow(SettingsApi.ADDRESSES, a, g.get("address_id"));
        return reply(1, "ok", "data", map(
                "tonggao_info", map("item_id", t.id, "title", titleName(t)),
                "user_info", user,
                "contact_info", map("contact_name", c.getOrDefault("contact_name", a.info("nickname")), "phone", a.phone,
                        "wxid", c.getOrDefault("wxid", ""), "wxid_qrcode_url", r.fileUrl(c.getOrDefault("wxid_qrcode", ""))),
                "reg_info", map("content", g.get("content"), "price", g.get("price"), "progress_status", g.progress,
                        "reg_progress_status", g.regProgress, "show_price", g.get("price").isEmpty() ? 0 : 1,
                        "show_hongren", fans == null ? 0 : 1, "show_address", address == null ? 0 : 1, "time_text", timeText(g.addtime),
                        "address", address == null ? map("contact_name", "", "phone", "", "full_address", "")
                                : map("contact_name", address.get("contact_name"), "phone", address.get("phone"),
                                "full_address", address.get("province_name") + address.get("city_name") + address.get("area_name") + address.get("address")),
                        "media_info", map("nickname", fans == null ? "" : fans.get("nickname"), "follow_count", fans == null ? "" : fans.get("follow_count"),
                                "media_icon", platformIcon(t), "url", fans == null ? "" : fans.get("url"), "tags", new ArrayList<>(), "extra", new ArrayList<>()),
                        "result_link", g.get("result_link"), "result_content", g.get("result_content"),
                        "appraise_level", g.get("appraise_level"), "appraise_content", g.get("appraise_content"))));
    }

    /**
     * The publisher moves a sign-up: 1 pending -> 2 suitable or 3 unsuitable; 2 -> 4 done or
     * 5 not cooperated; back from 3 to 1 and from 5 to 2. The applicant's own state follows.
     */
    private static Object setProgress(Req r) {
        Reg g = regOfMine(r, r.needUser());
        int to = r.num("progress_status", 0);
        int from = g.progress;
        boolean allowed = (from == 1 && (to == 2 || to == 3)) || (from == 2 && (to == 4 || to == 5))
                || (from == 3 && to == 1) || (from == 5 && to == 2);
        if (!allowed) {
            return reply(0, "当前状态不能进行该操作");
        }
        g.progress = to;
        if (to == 4) {
            g.regProgress = 2;
        } else if (to == 5) {
            g.regProgress = 4;
        } else if (to == 3) {
            g.regProgress = 3;
        } else {
            g.regProgress = 1;
        }
        return reply(1, "处理成功");
    }

    private static Object setRemark(Req r) {
        Reg g = regOfMine(r, r.needUser());
        g.toRemark = r.get("content");
        return reply(1, "保存成功");
    }

    /** The applicant's contact card, to the publisher of a tonggao they signed up for. */
    private static Object joinUserContact(Req r) {
        Store.User u = r.needUser();
        String applicant = r.get("join_user_id");
        boolean joined = false;
        for (Reg g : REGS.values()) {
            Tonggao t = TONGGAOS.get(g.tonggaoId);
            if (g.userId.equals(applicant) && t != null && t.ownerId.equals(u.id)) {
                joined = true;
            }
        }
        Store.User a = Store.user(applicant);
        if (!joined || a == null) {
            return reply(0, "对方未报名你的通告");
        }
        Map<String, String> c = CONTACTS.getOrDefault(a.id, Collections.emptyMap());
        return reply(1, "ok", "data", map("contact_name", c.getOrDefault("contact_name", a.info("nickname")),
                "phone", a.phone, "wxid", c.getOrDefault("wxid", ""),
                "wxid_qrcode_url", r.fileUrl(c.getOrDefault("wxid_qrcode", ""))));
    }

    /** Deletes a sign-up record from the caller's list (publisher's or applicant's side). */
    private static Object regDel(Req r) {
        Store.User u = r.needUser();
        Reg g = reg(r);
        Tonggao t = TONGGAOS.get(g.tonggaoId);
        if (g.userId.equals(u.id)) {
            g.delByUser = true;
        } else if (t != null && t.ownerId.equals(u.id)) {
            g.delByOwner = true;
        } else {
            return reply(0, "无权删除该记录");
        }
        return reply(1, "删除成功");
    }

    // ---------------------------------------------------------------- my registrations

    private static Object mineJoin(Req r) {
        Store.User u = r.needUser();
        String progress = r.get("reg_progress");
        List<Reg> all = new ArrayList<>();
        for (Reg g : REGS.values()) {
            if (g.userId.equals(u.id) && !g.delByUser && TONGGAOS.containsKey(g.tonggaoId)
                    && (progress.isEmpty() || progress.equals(String.valueOf(g.regProgress)))) {
                all.add(g);
            }
        }
        return reply(1, "ok", "data", paged(all, r, g -> g.sort, g -> {
            Tonggao t = TONGGAOS.get(g.tonggaoId);
            Map<String, Object> m = homeRow(r, u, t);
            m.putAll(map("reg_item_id", g.id, "tonggao_id", t.id, "user_id", t.ownerId, "cate_id", t.cateId,
                    "reg_progress_status", String.valueOf(g.regProgress), "timetext", timeText(g.addtime)));
            return m;
        }));
    }

    /** Withdraws a sign-up the publisher has not answered yet. */
    private static Object cancelReg(Req r) {
        Reg g = myReg(r, r.needUser());
        if (g.progress != 1) {
            return reply(0, "通告主已处理，不能取消报名");
        }
        REGS.remove(g.id);
        return reply(1, "取消成功");
    }

    /** The applicant marks a sign-up not cooperated (4) or back in progress (1). */
    private static Object setRegProgress(Req r) {
        Reg g = myReg(r, r.needUser());
        int to = r.num("progress_status", 0);
        if (!((g.regProgress == 1 && to == 4) || (g.regProgress == 4 && to == 1))) {
            return reply(0, "当前状态不能进行该操作");
        }
        g.regProgress = to;
        return reply(1, "处理成功");
    }

    /** The applicant reports the cooperation done, with its result; then it waits to be rated. */
    private static Object complete(Req r) {
        Reg g = myReg(r, r.needUser());
        if (g.regProgress != 1) {
            return reply(0, "当前状态不能提交合作结果");
        }
        if (r.get("result_content").isEmpty() && r.get("result_link").isEmpty() && r.get("result_imgs").isEmpty()) {
            return reply(0, "请填写合作结果");
        }
        for (String k : new String[]{"result_link", "result_content", "result_imgs"}) {
            g.f.put(k, r.get(k));
        }
        g.regProgress = 2;
        return reply(1, "提交成功");
    }

    /** The applicant rates the publisher (level 1-4, tags, words); then the record is finished. */
    private static Object appraise(Req r) {
        Reg g = myReg(r, r.needUser());
        if (g.regProgress != 2) {
            return reply(0, "当前状态不能评价");
        }
        int level = r.num("appraise_level", 0);
        if (level < 1 || level > 4) {
            return reply(0, "请选择评价");
        }
        g.f.put("appraise_level", String.valueOf(level));
        g.f.put("appraise_tag", r.get("appraise_tag"));
        g.f.put("appraise_content", r.get("appraise_content"));
        g.regProgress = 3;
        return reply(1, "评价成功");
    }

    // ---------------------------------------------------------------- contact card

    private static Object contactGet(Req r) {
        Store.User u = r.needUser();
        Map<String, String> c = CONTACTS.getOrDefault(u.id, Collections.emptyMap());
        return reply(1, "ok", "data", map("contact_name", c.getOrDefault("contact_name", ""), "phone", u.phone,
                "wxid", c.getOrDefault("wxid", ""), "wxid_qrcode", c.getOrDefault("wxid_qrcode", ""),
                "wxid_qrcode_url", r.fileUrl(c.getOrDefault("wxid_qrcode", "")),
                "show_phone", c.getOrDefault("show_phone", "1"), "show_wxid", c.getOrDefault("show_wxid", "1")));
    }

    private static Object contactSet(Req r) {
        Store.User u = r.needUser();
        if (r.get("contact_name").isEmpty()) {
            return reply(0, "请填写联系人");
        }
        if (r.get("wxid").isEmpty() && u.phone.isEmpty()) {
            return reply(0, "请填写微信号");
        }
        Map<String, String> c = new LinkedHashMap<>();
        for (String k : new String[]{"contact_name", "wxid", "wxid_qrcode", "show_phone", "show_wxid"}) {
            c.put(k, r.get(k));
        }
        CONTACTS.put(u.id, c);
        return reply(1, "保存成功");
    }

    // ---------------------------------------------------------------- MCN

    private static int mcnRegCount(String mcnId) {
        int n = 0;
        for (McnReg g : MCN_REGS.values()) {
            if (g.mcnId.equals(mcnId)) {
                n++;
            }
        }
        return n;
    }

    private static boolean mcnJoined(String mcnId, Store.User u) {
        for (McnReg g : MCN_REGS.values()) {
            if (u != null && g.mcnId.equals(mcnId) && g.userId.equals(u.id)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> mcnInfo(JsonObject m, Store.User me) {
        String id = m.get("item_id").getAsString();
        int views = MCN_VIEWS.computeIfAbsent(id, k -> new AtomicInteger()).get();
        List<Object> noImg = new ArrayList<>();
        return map("item_id", id, "user_id", "", "mcn_name", m.get("mcn_name").getAsString(),
                "title", m.get("title").getAsString(), "main_title", m.get("title").getAsString(),
                "mcn_province_code", m.get("mcn_province_code").getAsInt(), "mcn_city_code", m.get("mcn_city_code").getAsInt(),
                "mcn_province_name", m.get("mcn_province_name").getAsString(), "mcn_city_name", m.get("mcn_city_name").getAsString(),
                "target_location", m.get("target_location").getAsString(), "cooperate_type", m.get("cooperate_type").getAsString(),
                "media_platform", m.get("media_platform").getAsString(), "time_text", "长期招募",
                "anchor_count", String.valueOf(m.getAsJsonArray("anchors").size()), "reg_count", mcnRegCount(id),
                "view_count", String.valueOf(views), "show_count", String.valueOf(views),
                "content", m.get("content").getAsString(), "logo_img_url", "", "tags", m.get("tags"),
                "content_img_urls", noImg, "banner_img_urls", noImg,
                "is_reg", mcnJoined(id, me) ? 1 : 0,
                "is_read", me != null && MCN_READERS.getOrDefault(id, Collections.emptySet()).contains(me.id) ? 1 : 0);
    }

    /** MCN agencies in the order of the reference data; one page holds them all. */
    private static Object mcnIndex(Req r) {
        Store.User me = r.user();
        List<Object> rows = new ArrayList<>();
        if (r.get("time").isEmpty()) {
            for (JsonElement e : DATA.getAsJsonArray("mcn")) {
                rows.add(mcnInfo(e.getAsJsonObject(), me));
            }
        }
        Map<String, Object> data = map("count", DATA.getAsJsonArray("mcn").size(), "data", rows);
        data.put("nexttime", rows.isEmpty() ? null : 1L);
        return reply(1, "ok", "data", data);
    }

    private static JsonObject mcnOf(Req r, String field) {
        JsonObject m = mcn(r.get(field));
        if (m == null) {
            throw new BackendServer.Fail(0, "该机构不存在");
        }
        return m;
    }

    private static Map<String, Object> anchorRow(JsonObject a) {
        return map("item_id", a.get("item_id").getAsString(), "nickname", a.get("nickname").getAsString(),
                "sex", a.get("sex").getAsInt(), "anchor_type", a.get("anchor_type").getAsString(), "cover_img_url", "");
    }

    private static Object mcnDetail(Req r) {
        JsonObject m = mcnOf(r, "item_id");
        Store.User me = r.user();
        MCN_VIEWS.computeIfAbsent(m.get("item_id").getAsString(), k -> new AtomicInteger()).incrementAndGet();
        if (me != null) {
            MCN_READERS.computeIfAbsent(m.get("item_id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(me.id);
        }
        List<Object> anchors = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("anchors")) {
            anchors.add(anchorRow(e.getAsJsonObject()));
        }
        String id = m.get("item_id").getAsString();
        return reply(1, "ok", "data", map("is_reg", mcnJoined(id, me) ? 1 : 0, "info", mcnInfo(m, me),
                "company", m.get("company"), "anchors", anchors,
                "share_data", map("title", m.get("mcn_name").getAsString(), "content", m.get("title").getAsString(), "imgurl", "",
                        "url", "https://m.moka.example/mcn/" + id, "wxminapp_path", "pages/mcn/detail?item_id=" + id)));
    }

    private static Object mcnRegAvatars(Req r) {
        JsonObject m = mcnOf(r, "item_id");
        List<McnReg> all = new ArrayList<>();
        for (McnReg g : MCN_REGS.values()) {
            if (g.mcnId.equals(m.get("item_id").getAsString())) {
                all.add(g);
            }
        }
        return avatars(r, all, g -> g.sort, g -> g.userId);
    }

    private static Object anchorIndex(Req r) {
        JsonObject m = mcnOf(r, "mcn_id");
        List<Object> rows = new ArrayList<>();
        if (r.get("time").isEmpty()) {
            for (JsonElement e : m.getAsJsonArray("anchors")) {
                rows.add(anchorRow(e.getAsJsonObject()));
            }
        }
        Map<String, Object> data = map("count", m.getAsJsonArray("anchors").size(), "data", rows);
        data.put("nexttime", rows.isEmpty() ? null : 1L);
        return reply(1, "ok", "data", data);
    }

    private static Object anchorDetail(Req r) {
        for (JsonElement e : DATA.getAsJsonArray("mcn")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("anchors")) {
                JsonObject x = a.getAsJsonObject();
                if (x.get("item_id").getAsString().equals(r.get("item_id"))) {
                    int views = MCN_VIEWS.computeIfAbsent(r.get("item_id"), k -> new AtomicInteger()).incrementAndGet();
                    Map<String, Object> info = anchorRow(x);
                    info.putAll(map("content", x.get("content").getAsString(), "img_urls", new ArrayList<>(),
                            "time_text", "长期有效", "view_count", String.valueOf(views)));
                    return reply(1, "ok", "data", map("info", info));
                }
            }
        }
        return reply(0, "该主播不存在");
    }

    private static Object mcnBeforeReg(Req r) {
        Store.User u = r.needUser();
        JsonObject m = mcnOf(r, "mcn_id");
        if (mcnJoined(m.get("item_id").getAsString(), u)) {
            return reply(2, "您已报名该机构");
        }
        Map<String, String> c = CONTACTS.getOrDefault(u.id, Collections.emptyMap());
        return reply(1, "ok", "data", map("title", m.get("title").getAsString(),
                "contact", map("contact_name", c.getOrDefault("contact_name", ""), "wxid", c.getOrDefault("wxid", ""), "phone", u.phone)));
    }

    private static Object mcnReg(Req r) {
        Store.User u = r.needUser();
        JsonObject m = mcnOf(r, "mcn_id");
        if (r.get("content").isEmpty()) {
            return reply(0, "报名理由不能为空");
        }
        synchronized (TonggaoApi.class) {
            if (mcnJoined(m.get("item_id").getAsString(), u)) {
                return reply(0, "您已报名该机构");
            }
            McnReg g = new McnReg(m.get("item_id").getAsString(), u.id, r.get("content"));
            MCN_REGS.put(g.id, g);
        }
        return reply(1, "报名成功");
    }

    /** An agency's application to list itself (reviewed by staff, so it only gets stored). */
    private static Object ruzhuApply(Req r) {
        Predicate<String> empty = k -> r.get(k).isEmpty();
        if (empty.test("contact_name") || empty.test("company_name")) {
            return reply(0, "请填写联系人和机构名称");
        }
        if (!r.get("contact_phone").matches("1\\d{10}")) {
            return reply(0, "请输入正确的手机号");
        }
        Map<String, String> a = new LinkedHashMap<>();
        for (String k : new String[]{"contact_name", "contact_phone", "company_name"}) {
            a.put(k, r.get(k));
        }
        Store.User u = r.user();
        a.put("user_id", u == null ? "" : u.id);
        RUZHU.add(a);
        return reply(1, "提交成功，我们会尽快与您联系");
    }
}
