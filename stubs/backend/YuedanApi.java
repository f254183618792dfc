// Stand-in for the app's backend server: yuedan and contact exchange endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of yuedan and contact exchange. Add one with BackendServer.route("Path/asInApiManager", YuedanApi::method).
 *
 * A yuedan (约单) is an artist's offer addressed to a target (摄影师, 商家 ...) and a region; it is shown at once
 * (the review passes on publishing) and stays listed while open. Other users send it a meet request (约单请求,
 * status 0 delivered, 1 seen by the owner, 2 the owner paid to see the applicant's contact). A work contact
 * (极速联系) is a paid request to reach a person: status 1 waiting, 3 refused (the coins go back), 4 agreed (the
 * sender may then read the receiver's contact card). Publishing, meeting, viewing a contact, refreshing and
 * contacting cost coins (SettingsApi's balance); short of coins the app is answered with its "not enough coins"
 * status and nothing is stored. Collections of yuedan are TonggaoApi's (type 5). Reference data (targets, tags,
 * prices, safety tip) is yuedan.json beside this class.
 */
final class YuedanApi {
    private static final int PAGE = 10;
    static final String COLLECT_YUEDAN = "5";
    private static final JsonObject DATA = load();
    private static final AtomicLong SEQ = new AtomicLong();

    static final class Yuedan {
        final String id = Store.nextId();
        final String ownerId;
        final String targetId;
        final Map<String, String> f = new ConcurrentHashMap<>();
        final List<String> imgs;
        final List<String> tags;
        final long at = System.currentTimeMillis();
        /** Sort key and paging cursor; a refresh bumps it. */
        volatile long seq = SEQ.incrementAndGet();
        volatile boolean open = true;
        final AtomicInteger views = new AtomicInteger();

        Yuedan(String ownerId, String targetId, List<String> imgs, List<String> tags) {
            this.ownerId = ownerId;
            this.targetId = targetId;
            this.imgs = imgs;
            this.tags = tags;
        }

        String get(String field) {
            return f.getOrDefault(field, "");
        }
    }

    /** A meet request sent to a yuedan. */
    static final class Meet {
        final String id = Store.nextId();
        final String yuedanId;
        final String ownerId;
        final String userId;
        final String content;
        final long at = System.currentTimeMillis();
        final long seq = SEQ.incrementAndGet();
        volatile int status;
        /** When the applicant cancelled it (ms), 0 while it stands. */
        volatile long userDeleted;
        volatile boolean ownerDeleted;

        Meet(Yuedan y, String userId, String content) {
            this.yuedanId = y.id;
            this.ownerId = y.ownerId;
            this.userId = userId;
            this.content = content;
        }
    }

    /** A work contact request from one user to another. */
    static final class Contact {
        final String id = Store.nextId();
        final String fromId;
        final String toId;
        final String content;
        final int coins;
        final long at = System.currentTimeMillis();
        final long seq = SEQ.incrementAndGet();
        volatile int status = 1;

        Contact(String fromId, String toId, String content, int coins) {
            this.fromId = fromId;
            this.toId = toId;
            this.content = content;
            this.coins = coins;
        }
    }

    static final Map<String, Yuedan> YUEDANS = new ConcurrentHashMap<>();
    static final Map<String, Meet> MEETS = new ConcurrentHashMap<>();
    static final Map<String, Contact> CONTACT_REQUESTS = new ConcurrentHashMap<>();

    private YuedanApi() {
    }

    static void register() {
        BackendServer.route("Yuedan/getAllTarget", YuedanApi::allTarget);
        BackendServer.route("Yuedan/apiAddIndex", YuedanApi::addIndex);
        BackendServer.route("Yuedan/apiAdd", YuedanApi::add);
        BackendServer.route("Yuedan/apiGetIndex", r -> index(r, false));
        BackendServer.route("Yuedan/apiGetRecommendIndex", r -> index(r, true));
        BackendServer.route("Collect/apiMyCollectYuedan", YuedanApi::collected);
        BackendServer.route("Yuedan/apiGetItem", YuedanApi::detail);
        BackendServer.route("Yuedan/apiGetRegAvatarList", YuedanApi::regAvatars);
        BackendServer.route("Yuedan/apiMyYuedan", YuedanApi::mine);
        BackendServer.route("Yuedan/apiCloseItem", r -> setOpen(r, false));
        BackendServer.route("Yuedan/apiOpenItem", r -> setOpen(r, true));
        BackendServer.route("Yuedan/apiRefreshItem", YuedanApi::refresh);
        BackendServer.route("Yuedan/apiDelItem", YuedanApi::delete);
        BackendServer.route("Yuedanmeet/apiMeetIndex", YuedanApi::meetIndex);
        BackendServer.route("Yuedanmeet/apiAddMeet", YuedanApi::addMeet);
        BackendServer.route("Yuedanmeet/apiMyMeetReceive", YuedanApi::meetsReceived);
        BackendServer.route("Yuedanmeet/apiGetItem", YuedanApi::meetDetail);
        BackendServer.route("Yuedanmeet/apiViewContact", YuedanApi::meetContact);
        BackendServer.route("Yuedanmeet/apiDeleteItem", YuedanApi::meetDelete);
        BackendServer.route("Yuedanmeet/apiMyMeetSub", YuedanApi::meetsSent);
        BackendServer.route("Contactcoin/apiContactIndex", YuedanApi::contactIndex);
        BackendServer.route("Contactcoin/apiAddContact", YuedanApi::addContact);
        BackendServer.route("Contactcoin/apiMyContactReceive", r -> contacts(r, true));
        BackendServer.route("Contactcoin/apiMyContactSub", r -> contacts(r, false));
        BackendServer.route("Contactcoin/apiContactReceiveItem", YuedanApi::contactItem);
        BackendServer.route("Contactcoin/apiAgreeContact", YuedanApi::agreeContact);
        BackendServer.route("Contactcoin/apiRefuseContact", YuedanApi::refuseContact);
        BackendServer.route("Contactcoin/getUserContact", YuedanApi::userContact);
    }

    private static JsonObject load() {
        InputStream in = YuedanApi.class.getResourceAsStream("yuedan.json");
        if (in == null) {
            throw new IllegalStateException("backend/yuedan.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int price(String what) {
        return DATA.getAsJsonObject("coin").get(what).getAsInt();
    }

    private static int coins(Store.User u) {
        try {
            return Integer.parseInt(u.info("coin"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Store.User me(Req r) {
        Store.User u = r.needUser();
        PersonApi.ACTIVE.put(u.id, System.currentTimeMillis());
        return u;
    }

    private static JsonObject target(String id) {
        for (JsonElement e : DATA.getAsJsonArray("target")) {
            if (e.getAsJsonObject().get("target_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String tagName(String id) {
        for (JsonElement e : DATA.getAsJsonArray("tags")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** Whether the user's main (first) identity is an artist one. */
    private static boolean isArtist(Store.User u) {
        List<String> ids = PersonApi.identities(u);
        for (String[] i : PersonApi.IDENTITIES) {
            if (!ids.isEmpty() && i[1].equals(ids.get(0))) {
                return "1".equals(i[2]);
            }
        }
        return false;
    }

    private static int realname(Store.User u) {
        return SettingsApi.realnameStatus(u) == 2 ? 1 : 0;
    }

    private static String countText(int n) {
        return n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000f);
    }

    /** The person fields every row and page shows of a user. */
    private static Map<String, Object> person(Req r, Store.User u) {
        List<String> ids = PersonApi.identities(u);
        return map(
                "user_id", u.id,
                "avatar", r.fileUrl(u.info("avatar")),
                "isvip", PersonApi.isVip(u),
                "nickname", u.info("nickname"),
                "sex", PersonApi.intInfo(u, "sex"),
                "identity", ids.isEmpty() ? "" : ids.get(0),
                "city_name", u.info("city_name"),
                "realname", realname(u),
                "realidentity", u.info("realidentity"),
                "ispledge", PersonApi.intInfo(u, "ispledge"),
                "realcompany", PersonApi.intInfo(u, "realcompany"),
                "uonlinetime", PersonApi.ago(PersonApi.ACTIVE.get(u.id)));
    }

    /** A user's contact card (TonggaoApi keeps it); masked unless open. */
    private static Map<String, Object> card(Req r, Store.User u, boolean open) {
        Map<String, String> c = TonggaoApi.CONTACTS.getOrDefault(u.id, Collections.emptyMap());
        String phone = u.phone;
        String wxid = c.getOrDefault("wxid", "");
        String qrcode = c.getOrDefault("wxid_qrcode", "");
        if (!open) {
            phone = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone.isEmpty() ? "" : "******";
            wxid = wxid.isEmpty() ? "" : "******";
            qrcode = qrcode.isEmpty() ? "" : "******";
        }
        return map("contact_name", c.getOrDefault("contact_name", u.info("nickname")),
                "phone", phone, "show_phone", "0".equals(c.get("show_phone")) ? 0 : 1,
                "wxid", wxid, "show_wxid", "0".equals(c.get("show_wxid")) ? 0 : 1,
                "wxid_qrcode", qrcode,
                "wxid_qrcode_url", open ? r.fileUrl(qrcode) : "");
    }

    /** One page newest first after the cursor "time" (a seq); nexttime is the last row's seq, null for an empty page. */
    private static <T> Map<String, Object> page(Req r, List<T> sorted, Function<T, Long> seq, Function<T, Object> row) {
        long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        int size = Math.max(1, r.num("count", PAGE));
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (T t : sorted) {
            if (seq.apply(t) < cursor && rows.size() < size) {
                rows.add(row.apply(t));
                next = seq.apply(t);
            }
        }
        return map("nexttime", next, "count", sorted.size(), "data", rows);
    }

    // ---------------------------------------------------------------- publishing

    /** The targets a yuedan can be addressed to; is_artist says whether the caller may publish. */
    private static Object allTarget(Req r) {
        Store.User u = r.user();
        return reply(1, "ok", "data", map("target", DATA.getAsJsonArray("target"), "is_artist", u != null && isArtist(u) ? 1 : 0));
    }

    /** The publish form's data for a target: its tags and the coins a publish costs. */
    private static Object addIndex(Req r) {
        Store.User u = me(r);
        if (!isArtist(u)) {
            return reply(2, "主身份是艺人才能发布约单");
        }
        if (target(r.get("target_id")) == null) {
            return reply(2, "约单对象不存在");
        }
        return reply(1, "ok", "data", map("all_city_visible", 1, "need_coin", String.valueOf(price("publish")),
                "tags", DATA.getAsJsonArray("tags")));
    }

    /** Publishes a yuedan: description, pictures or a video, fee, region and 1-3 tags; paid in coins (status 3 when short). */
    private static Object add(Req r) {
        Store.User u = me(r);
        if (!isArtist(u)) {
            return reply(2, "主身份是艺人才能发布约单");
        }
        JsonObject target = target(r.get("target_id"));
        if (target == null) {
            return reply(0, "约单对象不存在");
        }
        String content = r.get("content");
        if (content.length() < 7 || content.length() > 1000) {
            return reply(0, "约单描述为7-1000个字");
        }
        List<String> imgs = PersonApi.keys(r.get("imgs"));
        boolean video = !r.get("video").isEmpty();
        if (imgs.isEmpty() && !video) {
            return reply(0, "请选择照片/视频");
        }
        if (video && r.get("video_cover").isEmpty()) {
            return reply(0, "请选择视频封面");
        }
        for (String k : imgs) {
            if (!Store.FILES.containsKey(k)) {
                return reply(0, "图片上传失败，请重试");
            }
        }
        int fee = r.num("fee_mode", 0);
        if (fee < 1 || fee > 4) {
            return reply(0, "请选择收费模式");
        }
        if (fee == 4) {
            int min = r.num("money_min", 0);
            boolean range = "2".equals(r.get("money_type"));
            if (min <= 0 || range && r.num("money_max", 0) <= min) {
                return reply(0, "请填写正确的收费金额");
            }
            if (!DATA.getAsJsonObject("money_unit").has(r.get("money_unit"))) {
                return reply(0, "请选择单位");
            }
        }
        if (r.get("province").isEmpty()) {
            return reply(0, "请选择面向地区");
        }
        List<String> tags = new ArrayList<>();
        for (String t : PersonApi.keys(r.get("tags"))) {
            if (tagName(t) == null) {
                return reply(0, "标签不存在");
            }
            if (!tags.contains(t)) {
                tags.add(t);
            }
        }
        if (tags.isEmpty() || tags.size() > 3) {
            return reply(0, "请选择1-3个接单通告");
        }
        if (!SettingsApi.addCoins(u, -price("publish"), "发布约单")) {
            return reply(3, "金币不足");
        }
        Yuedan y = new Yuedan(u.id, r.get("target_id"), imgs, tags);
        for (String k : new String[]{"content", "video", "video_cover", "video_width", "video_height", "corp_time",
                "location_text", "fee_mode", "money_type", "money_unit", "money_min", "money_max", "province", "city",
                "province_name", "city_name"}) {
            y.f.put(k, r.get(k));
        }
        y.f.put("title", "约" + target.get("title").getAsString());
        YUEDANS.put(y.id, y);
        return reply(1, "发布成功", "data", map("item_id", y.id));
    }

    // ---------------------------------------------------------------- lists and detail

    private static String targetCity(Yuedan y) {
        if ("-1".equals(y.get("province"))) {
            return "全国";
        }
        if (y.get("city").isEmpty() || "-1".equals(y.get("city"))) {
            return y.get("province_name");
        }
        return y.get("city_name");
    }

    private static String moneyText(Yuedan y) {
        String fee = y.get("fee_mode");
        if (!"4".equals(fee)) {
            return DATA.getAsJsonObject("fee_mode").get(fee).getAsString();
        }
        String unit = DATA.getAsJsonObject("money_unit").get(y.get("money_unit")).getAsString();
        return "￥" + y.get("money_min") + ("2".equals(y.get("money_type")) ? "-" + y.get("money_max") : "") + unit;
    }

    private static List<String> tagNames(Yuedan y) {
        List<String> names = new ArrayList<>();
        for (String t : y.tags) {
            names.add(tagName(t));
        }
        return names;
    }

    private static int meetCount(Yuedan y) {
        int n = 0;
        for (Meet m : MEETS.values()) {
            if (m.yuedanId.equals(y.id) && m.userDeleted == 0) {
                n++;
            }
        }
        return n;
    }

    /** Whether the region asked for (s_province / s_city) sees the yuedan. */
    private static boolean inRegion(Req r, Yuedan y) {
        String city = r.get("s_city");
        String province = r.get("s_province");
        if ("-1".equals(y.get("province")) || city.isEmpty() && province.isEmpty()) {
            return true;
        }
        if (!city.isEmpty()) {
            if (city.equals(y.get("city"))) {
                return true;
            }
            String p = province.isEmpty() && city.length() >= 2 ? city.substring(0, 2) + "0000" : province;
            return "-1".equals(y.get("city")) && p.equals(y.get("province"));
        }
        return province.equals(y.get("province"));
    }

    private static boolean matches(Req r, Yuedan y, Store.User owner) {
        if (!y.open || !inRegion(r, y)) {
            return false;
        }
        if (!r.get("s_target_id").isEmpty() && !r.get("s_target_id").equals(y.targetId)) {
            return false;
        }
        String sex = r.get("s_sex");
        if (!sex.isEmpty() && !"0".equals(sex) && !sex.equals(String.valueOf(PersonApi.intInfo(owner, "sex")))) {
            return false;
        }
        if (!r.get("s_fee_mode").isEmpty() && !r.get("s_fee_mode").equals(y.get("fee_mode"))) {
            return false;
        }
        String key = r.get("searchKey");
        return key.isEmpty() || (y.get("title") + " " + y.get("content") + " " + owner.info("nickname") + " "
                + String.join(" ", tagNames(y))).contains(key);
    }

    private static List<Map<String, Object>> imgUrls(Req r, Yuedan y) {
        return PersonApi.images(r, y.imgs);
    }

    /** A yuedan as the home, search and collection lists show it. */
    private static Map<String, Object> row(Req r, Yuedan y, Store.User viewer) {
        Map<String, Object> m = person(r, Store.user(y.ownerId));
        m.putAll(map(
                "item_id", y.id,
                "iscollect", viewer != null && TonggaoApi.collected(viewer.id, COLLECT_YUEDAN, y.id) ? 1 : 0,
                "title", y.get("title"),
                "content", y.get("content"),
                "target_city", targetCity(y),
                "img_url", imgUrls(r, y),
                "tags_name", tagNames(y),
                "timetext", PersonApi.ago(y.at),
                "meet_count", String.valueOf(meetCount(y)),
                "view_count_text", countText(y.views.get()),
                "video_width", y.get("video_width").isEmpty() ? 0 : Integer.parseInt(y.get("video_width")),
                "video_height", y.get("video_height").isEmpty() ? 0 : Integer.parseInt(y.get("video_height")),
                "video_cover", r.fileUrl(y.get("video_cover")),
                "video", r.fileUrl(y.get("video"))));
        return m;
    }

    private static List<Yuedan> newestFirst(List<Yuedan> list) {
        list.sort(Comparator.comparingLong((Yuedan y) -> y.seq).reversed());
        return list;
    }

    /** The home list: newest first paged by the seq cursor; recommended: most meet requests first, paged by offset. */
    private static Object index(Req r, boolean recommend) {
        Store.User viewer = r.user();
        List<Yuedan> found = new ArrayList<>();
        for (Yuedan y : YUEDANS.values()) {
            Store.User owner = Store.user(y.ownerId);
            if (owner != null && matches(r, y, owner)) {
                found.add(y);
            }
        }
        newestFirst(found);
        if (!recommend) {
            return reply(1, "ok", "data", page(r, found, y -> y.seq, y -> row(r, y, viewer)));
        }
        found.sort(Comparator.comparingInt(YuedanApi::meetCount).reversed()
                .thenComparing(Comparator.comparingLong((Yuedan y) -> y.seq).reversed()));
        int from = r.get("time").isEmpty() ? 0 : r.num("time", 0);
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (int i = from; i < Math.min(found.size(), from + PAGE); i++) {
            rows.add(row(r, found.get(i), viewer));
            next = (long) i + 1;
        }
        return reply(1, "ok", "data", map("nexttime", next, "count", found.size(), "data", rows));
    }

    /** The yuedan the caller collected (a user's collection list), newest first. */
    private static Object collected(Req r) {
        Store.User u = me(r);
        List<Yuedan> found = new ArrayList<>();
        for (Yuedan y : YUEDANS.values()) {
            if (TonggaoApi.collected(u.id, COLLECT_YUEDAN, y.id)) {
                found.add(y);
            }
        }
        return reply(1, "ok", "data", page(r, newestFirst(found), y -> y.seq, y -> row(r, y, u)));
    }

    /** A yuedan's page; each call counts a view. Status 2: gone, or closed to anyone but its owner. */
    private static Object detail(Req r) {
        Store.User viewer = r.user();
        Yuedan y = YUEDANS.get(r.get("item_id"));
        boolean self = y != null && viewer != null && viewer.id.equals(y.ownerId);
        if (y == null) {
            return reply(2, "该约单不存在或已被删除");
        }
        if (!y.open && !self) {
            return reply(2, "该约单已关闭");
        }
        y.views.incrementAndGet();
        Store.User owner = Store.user(y.ownerId);
        Map<String, Object> data = row(r, y, viewer);
        JsonObject share = Store.REF.getAsJsonObject("share");
        data.putAll(map(
                "isself", self,
                "money_text", moneyText(y),
                "corp_time", y.get("corp_time"),
                "location_text", y.get("location_text"),
                "tags", tagNames(y),
                "meet_count", meetCount(y),
                "share_data", map(
                        "title", owner.info("nickname") + "的约单：" + y.get("title"),
                        "content", y.get("content"),
                        "imgurl", r.fileUrl(y.imgs.isEmpty() ? y.get("video_cover") : y.imgs.get(0)),
                        "url", share.get("url").getAsString().replace("{user_id}", owner.id),
                        "wxminapp_path", "pages/yuedan/show?item_id=" + y.id)));
        return reply(1, "ok", "data", data);
    }

    /** Avatars of the users who sent the yuedan a meet request, newest first. */
    private static Object regAvatars(Req r) {
        List<Meet> meets = new ArrayList<>();
        for (Meet m : MEETS.values()) {
            if (m.yuedanId.equals(r.get("item_id")) && m.userDeleted == 0) {
                meets.add(m);
            }
        }
        meets.sort(Comparator.comparingLong((Meet m) -> m.seq).reversed());
        return reply(1, "ok", "data", page(r, meets, m -> m.seq,
                m -> map("avatar", r.fileUrl(Store.user(m.userId).info("avatar")))));
    }

    // ---------------------------------------------------------------- my yuedan

    private static Yuedan own(Req r, Store.User u) {
        Yuedan y = YUEDANS.get(r.get("item_id"));
        if (y == null || !y.ownerId.equals(u.id)) {
            throw new BackendServer.Fail(0, "约单不存在或已删除");
        }
        return y;
    }

    /** The caller's yuedan by tab: all, opening, closed, audit_fail (none fails: the review passes on publishing). */
    private static Object mine(Req r) {
        Store.User u = me(r);
        String status = r.get("status");
        List<Yuedan> found = new ArrayList<>();
        for (Yuedan y : YUEDANS.values()) {
            boolean keep = y.ownerId.equals(u.id) && ("all".equals(status) || status.isEmpty()
                    || "opening".equals(status) && y.open || "closed".equals(status) && !y.open);
            if (keep) {
                found.add(y);
            }
        }
        Map<String, Object> data = page(r, newestFirst(found), y -> y.seq, y -> map(
                "item_id", y.id,
                "title", y.get("title"),
                "target_city", targetCity(y),
                "content", y.get("content"),
                "status_text", y.open ? "展示中" : "已关闭",
                "audit_content", "",
                "imgUrl", imgUrls(r, y),
                "timetext", PersonApi.ago(y.at),
                "meet_count", String.valueOf(meetCount(y)),
                "view_count_text", countText(y.views.get()),
                "status", 1,
                "is_open", y.open ? 1 : 2,
                "video_width", y.get("video_width").isEmpty() ? 0 : Integer.parseInt(y.get("video_width")),
                "video_height", y.get("video_height").isEmpty() ? 0 : Integer.parseInt(y.get("video_height")),
                "video_cover", r.fileUrl(y.get("video_cover")),
                "video", r.fileUrl(y.get("video"))));
        data.put("realname", realname(u));
        data.put("need_coin", String.valueOf(price("refresh")));
        return reply(1, "ok", "data", data);
    }

    private static Object setOpen(Req r, boolean open) {
        Yuedan y = own(r, me(r));
        if (y.open == open) {
            return reply(0, open ? "约单已是展示中" : "约单已关闭");
        }
        y.open = open;
        return reply(1, open ? "打开成功" : "关闭成功");
    }

    /** Moves an open yuedan to the top of the newest list; for real-name users, paid in coins (status 9 when short). */
    private static Object refresh(Req r) {
        Store.User u = me(r);
        Yuedan y = own(r, u);
        if (!y.open) {
            return reply(0, "约单已关闭，请先重新打开");
        }
        if (realname(u) != 1) {
            return reply(0, "刷新约单仅限实名用户");
        }
        if (!SettingsApi.addCoins(u, -price("refresh"), "刷新约单")) {
            return reply(9, "金币余额不足");
        }
        y.seq = SEQ.incrementAndGet();
        return reply(1, "刷新成功");
    }

    /** Deletes the caller's yuedan together with the meet requests it received. */
    private static Object delete(Req r) {
        Yuedan y = own(r, me(r));
        YUEDANS.remove(y.id);
        MEETS.values().removeIf(m -> m.yuedanId.equals(y.id));
        countUnseen(Store.user(y.ownerId));
        return reply(1, "删除成功");
    }

    // ---------------------------------------------------------------- meet requests

    /** Keeps the owner's badge count (CoreApi's yuedan_reg_count) equal to the unseen requests. */
    private static void countUnseen(Store.User owner) {
        int n = 0;
        for (Meet m : MEETS.values()) {
            if (m.ownerId.equals(owner.id) && m.status == 0 && !m.ownerDeleted && m.userDeleted == 0) {
                n++;
            }
        }
        owner.info.put("yuedan_reg_count", String.valueOf(n));
    }

    private static Meet pending(String yuedanId, String userId) {
        for (Meet m : MEETS.values()) {
            if (m.yuedanId.equals(yuedanId) && m.userId.equals(userId) && m.userDeleted == 0) {
                return m;
            }
        }
        return null;
    }

    /** Why the caller can't send this yuedan a request, or null when they can. */
    private static String meetRefusal(Yuedan y, Store.User u) {
        if (y == null) {
            return "该约单不存在或已被删除";
        }
        if (!y.open) {
            return "该约单已关闭";
        }
        if (y.ownerId.equals(u.id)) {
            return "自己不能约单自己";
        }
        if (pending(y.id, u.id) != null) {
            return "您已发送过约单请求，请等待对方联系";
        }
        return null;
    }

    private static int meetPrice(Store.User u) {
        return PersonApi.isVip(u) ? price("meet_vip") : price("meet");
    }

    /** The meet form: the owner, the caller's own contact card and the coins a request costs. */
    private static Object meetIndex(Req r) {
        Store.User u = me(r);
        Yuedan y = YUEDANS.get(r.get("item_id"));
        String refusal = meetRefusal(y, u);
        if (refusal != null) {
            return reply(2, refusal);
        }
        Map<String, Object> data = person(r, Store.user(y.ownerId));
        data.putAll(map(
                "safe_tip", DATA.get("safe_tip"),
                "need_coin", String.valueOf(meetPrice(u)),
                "coin", String.valueOf(coins(u)),
                "vip_coin", String.valueOf(price("vip")),
                "origin_coin", String.valueOf(price("meet")),
                "self_vip", PersonApi.isVip(u) ? 1 : 0,
                "contact", card(r, u, true)));
        return reply(1, "ok", "data", data);
    }

    /** Sends a meet request with a 3-300 character reason, paid in coins (status 3 when short). */
    private static Object addMeet(Req r) {
        Store.User u = me(r);
        Yuedan y = YUEDANS.get(r.get("item_id"));
        String refusal = meetRefusal(y, u);
        if (refusal != null) {
            return reply(0, refusal);
        }
        String content = r.get("content");
        if (content.length() < 3 || content.length() > 300) {
            return reply(0, "约单理由为3-300个字");
        }
        if (!SettingsApi.addCoins(u, -meetPrice(u), "约单请求")) {
            return reply(3, "金币不足");
        }
        Meet m = new Meet(y, u.id, content);
        MEETS.put(m.id, m);
        countUnseen(Store.user(y.ownerId));
        return reply(1, "发送成功");
    }

    /** Requests the caller's yuedan received (status "unsee": not opened yet), newest first. */
    private static Object meetsReceived(Req r) {
        Store.User u = me(r);
        boolean unseen = "unsee".equals(r.get("status"));
        List<Meet> found = new ArrayList<>();
        for (Meet m : MEETS.values()) {
            if (m.ownerId.equals(u.id) && !m.ownerDeleted && (!unseen || m.status == 0 && m.userDeleted == 0)) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingLong((Meet m) -> m.seq).reversed());
        Map<String, Object> data = page(r, found, m -> m.seq, m -> {
            Map<String, Object> row = person(r, Store.user(m.userId));
            row.putAll(map("id", Integer.parseInt(m.id), "content", m.content, "timetext", PersonApi.ago(m.at),
                    "status", m.status, "from_deletetime", m.userDeleted / 1000));
            return row;
        });
        countUnseen(u);
        data.put("unsee_count", Integer.parseInt(u.info("yuedan_reg_count")));
        return reply(1, "ok", "data", data);
    }

    private static Meet received(Req r, Store.User owner, String field) {
        Meet m = MEETS.get(r.get(field));
        if (m == null || !m.ownerId.equals(owner.id) || m.ownerDeleted) {
            throw new BackendServer.Fail(0, "约单请求不存在或已删除");
        }
        return m;
    }

    /** One received request; opening it marks it seen. The applicant's contact stays masked until paid for. */
    private static Object meetDetail(Req r) {
        Store.User u = me(r);
        Meet m = received(r, u, "id");
        if (m.status == 0) {
            m.status = 1;
            countUnseen(u);
        }
        Store.User applicant = Store.user(m.userId);
        Yuedan y = YUEDANS.get(m.yuedanId);
        Map<String, Object> data = person(r, applicant);
        data.putAll(map(
                "safe_tip", DATA.get("safe_tip"),
                "timetext", PersonApi.ago(m.at),
                "content", m.content,
                "yp_content", y == null ? "" : y.get("title") + "：" + y.get("content"),
                "yuedan_id", m.yuedanId,
                "contact", card(r, applicant, m.status == 2),
                "status", m.status,
                "need_coin", String.valueOf(price("view_contact"))));
        return reply(1, "ok", "data", data);
    }

    /** Pays to see the applicant's contact (status 9 when short of coins). */
    private static Object meetContact(Req r) {
        Store.User u = me(r);
        Meet m = received(r, u, "meet_id");
        if (m.status == 2) {
            return reply(1, "已查看");
        }
        if (m.userDeleted > 0) {
            return reply(0, "对方已取消约单");
        }
        if (!SettingsApi.addCoins(u, -price("view_contact"), "查看约单联系方式")) {
            return reply(9, "金币余额不足");
        }
        m.status = 2;
        countUnseen(u);
        return reply(1, "查看成功");
    }

    /** The applicant cancels their request, or the owner removes it from the received list. */
    private static Object meetDelete(Req r) {
        Store.User u = me(r);
        Meet m = MEETS.get(r.get("id"));
        if (m == null) {
            return reply(0, "约单请求不存在或已删除");
        }
        if (m.userId.equals(u.id) && m.userDeleted == 0) {
            m.userDeleted = System.currentTimeMillis();
        } else if (m.ownerId.equals(u.id)) {
            m.ownerDeleted = true;
        } else {
            return reply(0, "约单请求不存在或已删除");
        }
        countUnseen(Store.user(m.ownerId));
        return reply(1, "删除成功");
    }

    /** The requests the caller sent and did not cancel, newest first. */
    private static Object meetsSent(Req r) {
        Store.User u = me(r);
        List<Meet> found = new ArrayList<>();
        for (Meet m : MEETS.values()) {
            if (m.userId.equals(u.id) && m.userDeleted == 0) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingLong((Meet m) -> m.seq).reversed());
        return reply(1, "ok", "data", page(r, found, m -> m.seq, m -> {
            Yuedan y = YUEDANS.get(m.yuedanId);
            return map("yuedan_id", m.yuedanId, "to_user_id", m.ownerId, "id", m.id,
                    "title", y == null ? "约单已删除" : y.get("title"),
                    "yuedan_content", y == null ? "" : y.get("content"),
                    "target_city", y == null ? "" : targetCity(y),
                    "content", m.content, "timetext", PersonApi.ago(m.at), "status", m.status);
        }));
    }

    // ---------------------------------------------------------------- work contact (极速联系)

    private static int contactPrice(Store.User u) {
        return PersonApi.isVip(u) ? price("contact_vip") : price("contact");
    }

    private static Contact waiting(String fromId, String toId) {
        for (Contact c : CONTACT_REQUESTS.values()) {
            if (c.fromId.equals(fromId) && c.toId.equals(toId) && c.status == 1) {
                return c;
            }
        }
        return null;
    }

    private static String contactRefusal(Store.User u, Store.User to) {
        if (to == null) {
            return "该用户不存在";
        }
        if (to.id.equals(u.id)) {
            return "自己不能联系自己";
        }
        if (waiting(u.id, to.id) != null) {
            return "您已发起过极速联系，请等待对方处理";
        }
        return null;
    }

    /** The contact form: the person, the caller's contact card, the price and the caller's coins. */
    private static Object contactIndex(Req r) {
        Store.User u = me(r);
        Store.User to = Store.user(r.get("to_user_id"));
        String refusal = contactRefusal(u, to);
        if (refusal != null) {
            return reply(2, refusal);
        }
        int need = contactPrice(u);
        return reply(1, "ok", "data", map(
                "need_coin", need,
                "return_coin", need,
                "has_coin", String.valueOf(coins(u)),
                "vip_coin", String.valueOf(price("vip")),
                "origin_coin", String.valueOf(price("contact")),
                "to_user", person(r, to),
                "self_vip", PersonApi.isVip(u) ? 1 : 0,
                "contact", card(r, u, true)));
    }

    /** Keeps the receiver's message-tab count (ChatApi's contact_count) equal to their waiting requests. */
    private static void countWaiting(Store.User u) {
        int n = 0;
        for (Contact c : CONTACT_REQUESTS.values()) {
            if (c.toId.equals(u.id) && c.status == 1) {
                n++;
            }
        }
        u.info.put("contact_count", String.valueOf(n));
    }

    /** Sends a contact request with a 3-300 character reason, paid in coins (status 3 when short). */
    private static Object addContact(Req r) {
        Store.User u = me(r);
        Store.User to = Store.user(r.get("to_user_id"));
        String refusal = contactRefusal(u, to);
        if (refusal != null) {
            return reply(0, refusal);
        }
        String content = r.get("content");
        if (content.length() < 3 || content.length() > 300) {
            return reply(0, "联系理由为3-300个字");
        }
        int need = contactPrice(u);
        if (!SettingsApi.addCoins(u, -need, "极速联系")) {
            return reply(3, "金币不足");
        }
        Contact c = new Contact(u.id, to.id, content, need);
        CONTACT_REQUESTS.put(c.id, c);
        countWaiting(to);
        return reply(1, "提交成功");
    }

    private static String statusDesc(Contact c, boolean received) {
        switch (c.status) {
            case 3:
                return received ? "已拒绝" : "对方已拒绝";
            case 4:
                return received ? "已同意" : "对方已同意";
            default:
                return received ? "待处理" : "等待对方处理";
        }
    }

    private static boolean inTab(Contact c, String status) {
        switch (status) {
            case "wait":
                return c.status == 1;
            case "agree":
                return c.status == 4;
            case "disagree":
                return c.status == 3;
            default:
                return true;
        }
    }

    /** Requests received (the sender on each row) or sent (the receiver on each row), by tab, newest first. */
    private static Object contacts(Req r, boolean received) {
        Store.User u = me(r);
        List<Contact> found = new ArrayList<>();
        for (Contact c : CONTACT_REQUESTS.values()) {
            if ((received ? c.toId : c.fromId).equals(u.id) && inTab(c, r.get("status"))) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingLong((Contact c) -> c.seq).reversed());
        return reply(1, "ok", "data", page(r, found, c -> c.seq, c -> {
            Map<String, Object> row = person(r, Store.user(received ? c.fromId : c.toId));
            row.putAll(map("id", c.id, "to_user_id", c.toId, "content", c.content, "timetext", PersonApi.ago(c.at),
                    "status", c.status, "status_desc", statusDesc(c, received),
                    "status_message", c.status == 3 ? "对方拒绝了您的联系，" + c.coins + "金币已退还" : c.status == 4
                            ? "对方已同意，可查看对方的联系方式" : "平台已将您的信息送达对方，请耐心等待"));
            return row;
        }));
    }

    private static Contact receivedContact(Req r, Store.User u) {
        Contact c = CONTACT_REQUESTS.get(r.get("contact_id"));
        if (c == null || !c.toId.equals(u.id)) {
            throw new BackendServer.Fail(0, "联系请求不存在");
        }
        return c;
    }

    private static Object contactDetails(Req r, Contact c) {
        Store.User from = Store.user(c.fromId);
        Map<String, Object> data = person(r, from);
        data.putAll(map("id", c.id, "status", c.status, "status_desc", statusDesc(c, true), "content", c.content,
                "timetext", PersonApi.ago(c.at), "contact", card(r, from, true)));
        return reply(1, "ok", "data", data);
    }

    private static Object contactItem(Req r) {
        return contactDetails(r, receivedContact(r, me(r)));
    }

    /** The receiver agrees: the sender may now read their contact card. */
    private static Object agreeContact(Req r) {
        Store.User u = me(r);
        Contact c = receivedContact(r, u);
        if (c.status != 1) {
            return reply(0, "该联系请求已处理");
        }
        c.status = 4;
        countWaiting(u);
        return contactDetails(r, c);
    }

    /** The receiver refuses: the sender's coins are returned. */
    private static Object refuseContact(Req r) {
        Store.User u = me(r);
        Contact c = receivedContact(r, u);
        if (c.status != 1) {
            return reply(0, "该联系请求已处理");
        }
        c.status = 3;
        SettingsApi.addCoins(Store.user(c.fromId), c.coins, "极速联系被拒绝退还");
        countWaiting(u);
        return reply(1, "已拒绝");
    }

    /** The receiver's contact card, to the sender of an agreed request. */
    private static Object userContact(Req r) {
        Store.User u = me(r);
        Contact c = CONTACT_REQUESTS.get(r.get("contact_id"));
        if (c == null || !c.fromId.equals(u.id)) {
            return reply(0, "联系请求不存在");
        }
        if (c.status != 4) {
            return reply(0, "对方同意后才能查看联系方式");
        }
        return reply(1, "ok", "data", map("contact", card(r, Store.user(c.toId), true)));
    }
}
