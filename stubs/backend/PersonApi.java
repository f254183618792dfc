// Stand-in for the app's backend server: person pages, personku and mine.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of person pages, personku and mine. Add one with BackendServer.route("Path/asInApiManager", PersonApi::method).
 * Profile fields live in the user's info (nickname, avatar, sex, identity, sub_identity, city_name, city_code,
 * province_name, intro, homeimg, height, weight, bwh_b, bwh_w, bwh_h, shoe); the relations (follows, visits, likes)
 * and the home page's photos, video and work experience are kept here.
 */
final class PersonApi {
    /** Items per page of every list. */
    static final int PAGE = 10;
    /** Identities a user may choose: name, and whether it is an artist identity. */
    static final String[][] IDENTITIES = {
            {"1", "模特", "1"}, {"2", "演员", "1"}, {"3", "主播", "1"}, {"4", "网红", "1"}, {"5", "礼仪", "1"},
            {"6", "舞者", "1"}, {"7", "摄影师", "0"}, {"8", "化妆师", "0"}, {"9", "经纪人", "0"}, {"10", "导演", "0"},
            {"11", "商家", "0"}};
    /** Tags of each artist identity (personku's "tag" filter). */
    static final Map<Integer, List<String>> IDENTITY_TAGS = new LinkedHashMap<>();

    static {
        IDENTITY_TAGS.put(1, Arrays.asList("平面", "走秀", "试衣", "淘宝"));
        IDENTITY_TAGS.put(2, Arrays.asList("影视", "广告", "话剧", "群演"));
        IDENTITY_TAGS.put(3, Arrays.asList("带货", "游戏", "才艺", "聊天"));
    }

    /** An event between two users (a follow, a visit, a like); seq orders them, at is when (ms). */
    static final class Rel {
        final long seq;
        final long at;

        Rel(long seq, long at) {
            this.seq = seq;
            this.at = at;
        }
    }

    /** One entry of work experience. */
    static final class Workexp {
        final String id;
        volatile String content;
        volatile List<String> imgs;

        Workexp(String id, String content, List<String> imgs) {
            this.id = id;
            this.content = content;
            this.imgs = imgs;
        }
    }

    /** The home page video of a user. */
    static final class Video {
        final String id;
        final String video;
        final String cover;

        Video(String id, String video, String cover) {
            this.id = id;
            this.video = video;
            this.cover = cover;
        }
    }

    private static final AtomicLong SEQ = new AtomicLong();
    /** follower -> followed user -> when. */
    static final Map<String, Map<String, Rel>> FOLLOWS = new ConcurrentHashMap<>();
    /** viewer -> viewed user -> last visit. */
    static final Map<String, Map<String, Rel>> VIEWS = new ConcurrentHashMap<>();
    /** liker -> liked user -> when. */
    static final Map<String, Map<String, Rel>> LIKES = new ConcurrentHashMap<>();
    /** Reports made, in order. */
    static final List<Map<String, Object>> REPORTS = new CopyOnWriteArrayList<>();
    /** user -> photo keys, in their order. */
    static final Map<String, List<String>> PHOTOS = new ConcurrentHashMap<>();
    static final Map<String, Video> VIDEOS = new ConcurrentHashMap<>();
    static final Map<String, List<Workexp>> WORKEXP = new ConcurrentHashMap<>();
    /** user -> last call made (ms), shown as the online time. */
    static final Map<String, Long> ACTIVE = new ConcurrentHashMap<>();

    private PersonApi() {
    }

    static void register() {
        BackendServer.route("User/getUserIndexInfo", PersonApi::indexInfo);
        BackendServer.route("User/getUserIndexCount", PersonApi::indexCount);
        BackendServer.route("sign/apiSign", PersonApi::sign);
        BackendServer.route("Realnamealipay/getAliUserIdentityResult", PersonApi::aliIdentityResult);
        BackendServer.route("Userku/apiGetTabList", PersonApi::kuTabs);
        BackendServer.route("Userku/apiGetList", PersonApi::kuList);
        BackendServer.route("follow/apiFollowUser", PersonApi::follow);
        BackendServer.route("follow/apiUnFollowUser", PersonApi::unFollow);
        BackendServer.route("follow/apiMyFollowedUser", r -> relationList(r, FOLLOWS, true));
        BackendServer.route("follow/apiMyFollowUser", r -> relationList(r, FOLLOWS, false));
        BackendServer.route("follow/apiMyViewedUser", r -> relationList(r, VIEWS, true));
        BackendServer.route("follow/apiMyViewUser", r -> relationList(r, VIEWS, false));
        BackendServer.route("Userhome/apiGetViewMeIndex", r -> {
            ChatApi.markRead(me(r), "view");
            return relationList(r, VIEWS, true);
        });
        BackendServer.route("Like/apiLikeMeIndex", PersonApi::likeMe);
        BackendServer.route("Jubao/apiBeforeJubao", PersonApi::beforeReport);
        BackendServer.route("jubao/apiJubao", PersonApi::report);
        BackendServer.route("Userhome/apiAddViewRecord", PersonApi::addViewRecord);
        BackendServer.route("like/apiLike", PersonApi::like);
        BackendServer.route("like/apiUnLike", PersonApi::unLike);
        BackendServer.route("SetInfor/changeCurrentCity", PersonApi::changeCity);
        BackendServer.route("User/apiSaveUserLocation", PersonApi::saveLocation);
        BackendServer.route("Userhome/apiGetIndex", PersonApi::userHome);
        BackendServer.route("Userhome/apiGetHome", PersonApi::userHomeBase);
        BackendServer.route("Identity/apiGetIdentity", PersonApi::getIdentity);
        BackendServer.route("identity/apiSetIdentity", PersonApi::setIdentity);
        BackendServer.route("User/apiGetUserIntro", PersonApi::getIntro);
        BackendServer.route("User/apiSaveUserIntro", PersonApi::saveIntro);
        BackendServer.route("Mokadata/apiGetPersonimg", PersonApi::getPhotos);
        BackendServer.route("Mokadata/apiSavePersonimg", PersonApi::savePhotos);
        BackendServer.route("Mokadata/apiGetIndexVideo", PersonApi::getVideo);
        BackendServer.route("Mokadata/apiSaveIndexVideo", PersonApi::saveVideo);
        BackendServer.route("Mokadata/apiDeleteIndexVideo", PersonApi::deleteVideo);
        BackendServer.route("Workexp/apiAddWorkexpindex", PersonApi::workexpIndex);
        BackendServer.route("Workexp/apiAddWorkexp", PersonApi::addWorkexp);
        BackendServer.route("Workexp/apiGetWorkexpItem", PersonApi::getWorkexp);
        BackendServer.route("Workexp/apiSaveWorkexpItem", PersonApi::saveWorkexp);
        BackendServer.route("Workexp/apiDeleteWorkexpItem", PersonApi::deleteWorkexp);
        BackendServer.route("Mokadata/apiSaveBWH", PersonApi::saveBwh);
        BackendServer.route("Userhome/apiGetZuopin", PersonApi::homeWorks);
        BackendServer.route("Userhome/apiGetMoka", PersonApi::homeMokas);
        BackendServer.route("Zuopin/apiMyZuopin", PersonApi::myWorks);
        BackendServer.route("Zuopin/apiDeleteItem", PersonApi::deleteWork);
        BackendServer.route("Collect/apiMyCollectZuopin", PersonApi::collectedWorks);
        BackendServer.route("Mokadata/apiSaveAvatarimg", r -> saveImage(r, "avatar"));
        BackendServer.route("Mokadata/apiSaveHomeimg", r -> saveImage(r, "homeimg"));
    }

    // ---------------------------------------------------------------- helpers

    private static Store.User me(Req r) {
        Store.User u = r.needUser();
        ACTIVE.put(u.id, System.currentTimeMillis());
        return u;
    }

    static int intInfo(Store.User u, String field) {
        try {
            return Integer.parseInt(u.info(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's identities, main one first. */
    static List<String> identities(Store.User u) {
        List<String> list = new ArrayList<>();
        if (!u.info("identity").isEmpty()) {
            list.add(u.info("identity"));
        }
        for (String s : u.info("sub_identity").split(",")) {
            if (!s.trim().isEmpty() && !list.contains(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    private static String[] identityByName(String name) {
        for (String[] i : IDENTITIES) {
            if (i[1].equals(name)) {
                return i;
            }
        }
        return null;
    }

    static boolean isArtist(Store.User u) {
        for (String name : identities(u)) {
            String[] i = identityByName(name);
            if (i != null && "1".equals(i[2])) {
                return true;
            }
        }
        return false;
    }

    static boolean isVip(Store.User u) {
        return u.paid.contains("vip");
    }

    static boolean has(Map<String, Map<String, Rel>> rel, String from, String to) {
        Map<String, Rel> m = rel.get(from);
        return m != null && m.containsKey(to);
    }

    static int countTo(Map<String, Map<String, Rel>> rel, String to) {
        int n = 0;
        for (Map<String, Rel> m : rel.values()) {
            if (m.containsKey(to)) {
                n++;
            }
        }
        return n;
    }

    static int countFrom(Map<String, Map<String, Rel>> rel, String from) {
        Map<String, Rel> m = rel.get(from);
        return m == null ? 0 : m.size();
    }

    static void put(Map<String, Map<String, Rel>> rel, String from, String to) {
        rel.computeIfAbsent(from, k -> new ConcurrentHashMap<>()).put(to, new Rel(SEQ.incrementAndGet(), System.currentTimeMillis()));
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" for a time in ms; "" for none. */
    static String ago(Long at) {
        if (at == null) {
            return "";
        }
        long min = (System.currentTimeMillis() - at) / 60000;
        if (min < 1) {
            return "刚刚";
        }
        if (min < 60) {
            return min + "分钟前";
        }
        if (min < 60 * 24) {
            return min / 60 + "小时前";
        }
        return min / (60 * 24) + "天前";
    }

    private static String city(Store.User u) {
        return u.info("city_name");
    }

    private static String cityCode(Store.User u) {
        return u.info("city_code").isEmpty() ? u.info("city") : u.info("city_code");
    }

    /** Image entries {url, bigurl, key} of stored keys. */
    static List<Map<String, Object>> images(Req r, List<String> keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String k : keys) {
            list.add(map("url", r.fileUrl(k), "bigurl", r.fileUrl(k), "key", k));
        }
        return list;
    }

    static List<String> keys(String commaJoined) {
        List<String> list = new ArrayList<>();
        for (String s : commaJoined.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /** Self-media platform names by item_id, from the settings reference data (settings.json, SettingsApi's). */
    private static final Map<String, String> PLATFORMS = platforms();

    private static Map<String, String> platforms() {
        Map<String, String> m = new ConcurrentHashMap<>();
        java.io.InputStream in = PersonApi.class.getResourceAsStream("settings.json");
        if (in != null) {
            com.google.gson.JsonObject d = com.google.gson.JsonParser.parseReader(
                    new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            for (com.google.gson.JsonElement e : d.getAsJsonArray("platforms")) {
                m.put(e.getAsJsonObject().get("item_id").getAsString(), e.getAsJsonObject().get("name").getAsString());
            }
        }
        return m;
    }

    /** The user's self-media accounts (kept by SettingsApi) as person pages show them. */
    static List<Map<String, Object>> fans(Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SettingsApi.Row f : SettingsApi.FANS.getOrDefault(u.id, Collections.emptyList())) {
            list.add(map("name", PLATFORMS.getOrDefault(f.get("media_item_id"), ""), "logo_show", "",
                    "follow_count", f.get("follow_count"), "status", 1));
        }
        return list;
    }

    /** What every person row shows: the user's card as the viewer sees it. */
    static Map<String, Object> card(Req r, Store.User u, Store.User viewer) {
        List<String> ids = identities(u);
        return map(
                "user_id", u.id,
                "avatar", r.fileUrl(u.info("avatar")),
                "nickname", u.info("nickname"),
                "sex", intInfo(u, "sex"),
                "identity", ids.isEmpty() ? "" : ids.get(0),
                "city_name", city(u),
                "realidentity", u.info("realidentity"),
                "ispledge", intInfo(u, "ispledge"),
                "realcompany", intInfo(u, "realcompany"),
                "isvip", isVip(u),
                "is_follow", viewer != null && has(FOLLOWS, viewer.id, u.id) ? 1 : 0,
                "isfrend", viewer != null && has(FOLLOWS, viewer.id, u.id) ? 1 : 0,
                "timetext", ago(ACTIVE.get(u.id)));
    }

    /** One page of a list ordered by seq, newest first: items after the cursor "time" (a seq). */
    static <T> Map<String, Object> page(Req r, List<T> sorted, java.util.function.ToLongFunction<T> seq,
                                        java.util.function.Function<T, Object> row) {
        long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (T t : sorted) {
            if (seq.applyAsLong(t) < cursor && rows.size() < PAGE) {
                rows.add(row.apply(t));
                next = seq.applyAsLong(t);
            }
        }
        return map("nexttime", next, "count", sorted.size(), "data", rows);
    }

    // ---------------------------------------------------------------- mine

    /** The Mine tab's profile summary. */
    private static Object indexInfo(Req r) {
        Store.User u = me(r);
        return reply(1, "ok", "data", map(
                "user_id", u.id,
                "avatar", r.fileUrl(u.info("avatar")),
                "nickname", u.info("nickname"),
                "multi_identity", identities(u),
                "issign", LocalDate.now().toString().equals(u.info("sign_date")),
                "company_msg", u.info("company_msg"),
                "isvip", isVip(u),
                "viptime", 0L,
                "show_company", isArtist(u) || identities(u).isEmpty() ? "0" : "1"));
    }

    /** The Mine tab's counters: visitors, fans, follows, visited. */
    private static Object indexCount(Req r) {
        Store.User u = me(r);
        return reply(1, "ok", "data", map(
                "viewed_count", countTo(VIEWS, u.id),
                "followed_count", countTo(FOLLOWS, u.id),
                "follow_count", countFrom(FOLLOWS, u.id),
                "view_count", countFrom(VIEWS, u.id),
                "tonggao_msg", "",
                "yuedan_msg", "",
                "contact_msg", ""));
    }

    /** Daily sign-in: once a day, for the coin the coins page's task promises ("每日签到 +1金币"). */
    private static Object sign(Req r) {
        Store.User u = me(r);
        String today = LocalDate.now().toString();
        if (today.equals(u.info("sign_date"))) {
            return reply(0, "您今天已签到！");
        }
        u.info.put("sign_date", today);
        SettingsApi.addCoins(u, 1, "每日签到");
        return reply(1, "签到成功");
    }

    /** Result of the real-name check (SettingsApi keeps the real-name state; 2 = verified). */
    private static Object aliIdentityResult(Req r) {
        Store.User u = me(r);
        return SettingsApi.realnameStatus(u) == 2 ? reply(1, "认证成功") : reply(0, "实名认证未完成");
    }

    // ---------------------------------------------------------------- personku

    private static Map<String, Object> filter(String title, String field, int maxChecked, List<Map<String, Object>> source) {
        return map("title", title, "field", field, "visible", 1, "max_checked", maxChecked, "source", source);
    }

    private static Map<String, Object> source(Object key, String value) {
        return map("key", String.valueOf(key), "value", value);
    }

    /** The talent pool's tabs with their filters; entry 0 of each filter list is the city row. */
    private static Object kuTabs(Req r) {
        List<Map<String, Object>> sexes = Arrays.asList(source(1, "男"), source(2, "女"));
        List<Map<String, Object>> ids = new ArrayList<>();
        for (String[] i : IDENTITIES) {
            ids.add(source(i[0], i[1]));
        }
        Map<String, Object> cityRow = filter("地区", "city", 1, new ArrayList<>());
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(map("item_id", "0", "tab_name", "推荐", "identity_id", "", "is_need_location", 2, "is_need_login", 2,
                "filter_config", Arrays.asList(cityRow, filter("性别", "sex", 1, sexes), filter("身份", "identity", 1, ids),
                        filter("标签", "tag", 3, new ArrayList<>(Collections.singletonList(source("", "不限")))))));
        tabs.add(map("item_id", "-1", "tab_name", "同城", "identity_id", "", "is_need_location", 1, "is_need_login", 2,
                "filter_config", Arrays.asList(cityRow, filter("性别", "sex", 1, sexes), filter("身份", "identity", 1, ids))));
        for (int id : IDENTITY_TAGS.keySet()) {
            String name = IDENTITIES[id - 1][1];
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String t : IDENTITY_TAGS.get(id)) {
                tags.add(source("", t));
            }
            tabs.add(map("item_id", String.valueOf(id), "tab_name", name, "identity_id", String.valueOf(id),
                    "is_need_location", 2, "is_need_login", 2,
                    "filter_config", Arrays.asList(cityRow, filter("性别", "sex", 1, sexes), filter("标签", "tag", 3, tags))));
        }
        List<Map<String, Object>> tagList = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> e : IDENTITY_TAGS.entrySet()) {
            tagList.add(map("key", e.getKey(), "value", e.getValue()));
        }
        return reply(1, "ok", "data", map("tab_list", tabs, "tag_list", tagList));
    }

    /** Whether a user passes the list's filters (values as the app sends them: "男", "模特", "平面,走秀", codes). */
    static boolean matches(Req r, Store.User u) {
        String tab = r.get("tab_id");
        int tabId = tab.isEmpty() ? 0 : Integer.parseInt(tab);
        List<String> ids = identities(u);
        if (tabId > 0 && !ids.contains(IDENTITIES[tabId - 1][1])) {
            return false;
        }
        String city = r.get("s_city");
        String province = r.get("s_province");
        String code = cityCode(u);
        if (!city.isEmpty() && !(code.length() >= 4 && city.startsWith(code.substring(0, 4)))) {
            return false;
        }
        if (city.isEmpty() && !province.isEmpty() && !(code.length() >= 2 && province.startsWith(code.substring(0, 2)))) {
            return false;
        }
        String sex = r.get("sex");
        if (!sex.isEmpty() && intInfo(u, "sex") != ("男".equals(sex) ? 1 : 2)) {
            return false;
        }
        String identity = r.get("identity");
        if (!identity.isEmpty() && !ids.contains(identity)) {
            return false;
        }
        String tag = r.get("tag");
        if (!tag.isEmpty()) {
            List<String> mine = keys(u.info("tags"));
            boolean any = false;
            for (String t : keys(tag)) {
                any |= mine.contains(t);
            }
            return any;
        }
        return true;
    }

    /** The talent pool list: people with a profile, filtered as asked, newest first, paged by the "time" cursor. */
    private static Object kuList(Req r) {
        Store.User viewer = r.user();
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : Store.USERS.values()) {
            if (!u.info("nickname").isEmpty() && (viewer == null || !viewer.id.equals(u.id)) && matches(r, u)) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingLong((Store.User u) -> Long.parseLong(u.id)).reversed());
        return reply(1, "ok", "data", page(r, list, u -> Long.parseLong(u.id), u -> {
            List<String> photos = PHOTOS.getOrDefault(u.id, Collections.emptyList());
            return map(
                    "show_type", photos.isEmpty() ? "common" : "model",
                    "pub_text", u.info("intro"),
                    "user_info", card(r, u, viewer),
                    "personal_img", images(r, photos),
                    "fans_data", fans(u));
        }));
    }

    private static Store.User target(Req r, String field) {
        Store.User t = Store.user(r.get(field));
        if (t == null) {
            throw new BackendServer.Fail(0, "用户不存在");
        }
        return t;
    }

    private static Object follow(Req r) {
        Store.User u = me(r);
        Store.User t = target(r, "to_user_id");
        if (t.id.equals(u.id)) {
            return reply(0, "不能关注自己");
        }
        if (!has(FOLLOWS, u.id, t.id)) {
            put(FOLLOWS, u.id, t.id);
        }
        return reply(1, "关注成功");
    }

    private static Object unFollow(Req r) {
        Store.User u = me(r);
        Store.User t = target(r, "to_user_id");
        Map<String, Rel> m = FOLLOWS.get(u.id);
        if (m == null || m.remove(t.id) == null) {
            return reply(0, "未关注该用户");
        }
        return reply(1, "取消成功");
    }

    /**
     * A list of people related to the logged-in user: toMe = those who follow / visited me, else those I follow /
     * visited. Rows carry both user_id (the other person) and to_user_id.
     */
    private static Object relationList(Req r, Map<String, Map<String, Rel>> rel, boolean toMe) {
        Store.User u = me(r);
        List<Map.Entry<String, Rel>> rows = new ArrayList<>();
        if (toMe) {
            for (Map.Entry<String, Map<String, Rel>> e : rel.entrySet()) {
                Rel x = e.getValue().get(u.id);
                if (x != null) {
                    rows.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), x));
                }
            }
        } else {
            rows.addAll(rel.getOrDefault(u.id, Collections.emptyMap()).entrySet());
        }
        rows.removeIf(e -> Store.user(e.getKey()) == null);
        rows.sort(Comparator.comparingLong((Map.Entry<String, Rel> e) -> e.getValue().seq).reversed());
        return reply(1, "ok", "data", page(r, rows, e -> e.getValue().seq, e -> {
            Map<String, Object> row = card(r, Store.user(e.getKey()), u);
            row.put("to_user_id", e.getKey());
            row.put("timetext", ago(e.getValue().at));
            return row;
        }));
    }

    /** Who liked me. */
    private static Object likeMe(Req r) {
        Store.User u = me(r);
        ChatApi.markRead(u, "zan");
        List<Map.Entry<String, Rel>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Rel>> e : LIKES.entrySet()) {
            Rel x = e.getValue().get(u.id);
            if (x != null && Store.user(e.getKey()) != null) {
                rows.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), x));
            }
        }
        rows.sort(Comparator.comparingLong((Map.Entry<String, Rel> e) -> e.getValue().seq).reversed());
        return reply(1, "ok", "data", page(r, rows, e -> e.getValue().seq, e -> {
            Map<String, Object> row = card(r, Store.user(e.getKey()), u);
            row.put("type", 2);
            row.put("img", r.fileUrl(u.info("avatar")));
            row.put("timetext", ago(e.getValue().at));
            return row;
        }));
    }

    /** The reported person's card shown on the report page. */
    private static Object beforeReport(Req r) {
        Store.User u = me(r);
        Map<String, Object> info = card(r, target(r, "to_user_id"), u);
        info.put("city", info.get("city_name"));
        return reply(1, "ok", "data", map("user_info", info));
    }

    /** A report (投诉) on a person or one of their items, kept for review. */
    private static Object report(Req r) {
        Store.User u = me(r);
        if (r.get("type_name").isEmpty() || r.get("content").isEmpty()) {
            return reply(0, "请选择投诉类型并填写投诉内容");
        }
        REPORTS.add(map("user_id", u.id, "to_user_id", r.get("to_user_id"), "type_name", r.get("type_name"),
                "content", r.get("content"), "img", r.get("img"), "item_id", r.get("item_id"),
                "item_type", r.get("item_type")));
        return reply(1, "投诉成功");
    }

    private static Object addViewRecord(Req r) {
        Store.User u = me(r);
        Store.User t = target(r, "to_user_id");
        if (!t.id.equals(u.id)) {
            put(VIEWS, u.id, t.id);
        }
        return reply(1, "ok");
    }

    /** Likes of a person (type 2, item_id = the user id); type 1 (a work) is HomeApi's. */
    private static Object like(Req r) {
        if ("1".equals(r.get("type"))) {
            return HomeApi.like(r);
        }
        Store.User u = me(r);
        Store.User t = target(r, "item_id");
        if (t.id.equals(u.id)) {
            return reply(0, "自己不能点赞自己");
        }
        if (!has(LIKES, u.id, t.id)) {
            put(LIKES, u.id, t.id);
        }
        return reply(1, "点赞成功");
    }

    private static Object unLike(Req r) {
        if ("1".equals(r.get("type"))) {
            return HomeApi.unLike(r);
        }
        Store.User u = me(r);
        Store.User t = target(r, "item_id");
        Map<String, Rel> m = LIKES.get(u.id);
        if (m != null) {
            m.remove(t.id);
        }
        return reply(1, "取消成功");
    }

    /** The current city of the logged-in user (code "xxxx00"); its name comes from the app's city list when known. */
    private static Object changeCity(Req r) {
        Store.User u = me(r);
        String code = r.get("city_code");
        if (!code.matches("\\d{6}")) {
            return reply(0, "城市编码错误");
        }
        u.info.put("city_code", code);
        if (!r.get("city_name").isEmpty()) {
            u.info.put("city_name", r.get("city_name"));
        }
        return reply(1, "切换成功");
    }

    private static Object saveLocation(Req r) {
        Store.User u = me(r);
        u.info.put("latitude", r.get("latitude"));
        u.info.put("longitude", r.get("longitude"));
        u.info.put("address", r.get("address"));
        return reply(1, "ok");
    }

    // ---------------------------------------------------------------- home page

    private static Store.User shown(Req r, String field, Store.User me) {
        return r.get(field).isEmpty() || "null".equals(r.get(field)) ? me : target(r, field);
    }

    /** A person's home page head; user_id "" is the logged-in user's own page. Visiting another's page records a visit. */
    private static Object userHome(Req r) {
        Store.User viewer = r.user();
        if (viewer != null) {
            ACTIVE.put(viewer.id, System.currentTimeMillis());
        }
        if (viewer == null && r.get("user_id").isEmpty()) {
            throw new BackendServer.Fail(-998, "登录已失效，请重新登录");
        }
        Store.User u = shown(r, "user_id", viewer);
        boolean self = viewer != null && viewer.id.equals(u.id);
        if (viewer != null && !self) {
            put(VIEWS, viewer.id, u.id);
        }
        boolean improved = !u.info("nickname").isEmpty() && !u.info("avatar").isEmpty() && !u.info("identity").isEmpty();
        com.google.gson.JsonObject share = Store.REF.getAsJsonObject("share");
        Map<String, Object> data = card(r, u, viewer);
        data.putAll(map(
                "homeimg", r.fileUrl(u.info("homeimg")),
                "identity", String.join("•", identities(u)),
                "intro", u.info("intro"),
                "province_name", u.info("province_name").isEmpty() ? city(u) : u.info("province_name"),
                "company_id", "",
                "company_name", "",
                "isself", self,
                "isfollow", viewer != null && has(FOLLOWS, viewer.id, u.id),
                "islike", viewer != null && has(LIKES, viewer.id, u.id) ? 1 : 0,
                "isartist", isArtist(u) ? 1 : 0,
                "uonlinetime", ago(ACTIVE.get(u.id)).isEmpty() ? "" : ago(ACTIVE.get(u.id)) + "在线",
                "view_count", countTo(VIEWS, u.id),
                "followed_count", countTo(FOLLOWS, u.id),
                "like_count", countTo(LIKES, u.id),
                "tabs", tabs(u, self),
                "share_data", map(
                        "title", shareText(share, "title", u),
                        "content", shareText(share, "content", u),
                        "imgurl", r.fileUrl(u.info("avatar")),
                        "url", shareText(share, "url", u),
                        "wxminapp_path", shareText(share, "wxminapp_path", u),
                        "is_improve_info", improved ? 1 : 0,
                        "is_must_improve", share.get("is_must_improve").getAsInt(),
                        "not_improve_msg", share.get("not_improve_msg").getAsString())));
        return reply(1, "ok", "data", data);
    }

    /** The home page's tabs: all of them on one's own page; on another's, those with something in them. */
    private static List<String> tabs(Store.User u, boolean self) {
        List<String> tabs = new ArrayList<>();
        tabs.add("home");
        boolean mokas = false;
        for (MokaApi.Moka m : MokaApi.MOKAS.getOrDefault(u.id, Collections.emptyList())) {
            mokas |= m.subUserId.isEmpty();
        }
        if (self || mokas) {
            tabs.add("moka");
        }
        if (self || !HomeApi.works(u.id).isEmpty()) {
            tabs.add("zuopin");
        }
        boolean tonggaos = false;
        for (TonggaoApi.Tonggao t : TonggaoApi.TONGGAOS.values()) {
            tonggaos |= t.ownerId.equals(u.id);
        }
        if (self || tonggaos) {
            tabs.add("tonggao");
        }
        return tabs;
    }

    private static String shareText(com.google.gson.JsonObject share, String field, Store.User u) {
        return share.get(field).getAsString().replace("{user_id}", u.id).replace("{nickname}", u.info("nickname"));
    }

    private static Map<String, Object> video(Req r, Store.User u) {
        Video v = VIDEOS.get(u.id);
        return v == null ? map("video_count", 0, "item_id", "", "video", "", "video_url", "", "cover_url", "")
                : map("video_count", 1, "item_id", v.id, "video", v.video, "video_url", r.fileUrl(v.video), "cover_url", r.fileUrl(v.cover));
    }

    private static Map<String, Object> workexp(Req r, Workexp w) {
        List<Map<String, Object>> imgs = images(r, w.imgs);
        return map("item_id", w.id, "content", w.content, "imgurl", imgs, "img", imgs);
    }

    /** Tags of a kind as {id, name}: the user's info holds them as "id:name,id:name". */
    private static List<Map<String, Object>> tags(Store.User u, String field) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String s : keys(u.info(field))) {
            int c = s.indexOf(':');
            if (c > 0) {
                list.add(map("id", s.substring(0, c), "name", s.substring(c + 1)));
            }
        }
        return list;
    }

    /** A person's home page data ("show_user_id" "" = the logged-in user). */
    private static Object userHomeBase(Req r) {
        Store.User viewer = r.user();
        Store.User u = shown(r, "show_user_id", viewer);
        if (u == null) {
            throw new BackendServer.Fail(-998, "登录已失效，请重新登录");
        }
        List<Object> exps = new ArrayList<>();
        for (Workexp w : WORKEXP.getOrDefault(u.id, Collections.emptyList())) {
            exps.add(workexp(r, w));
        }
        return reply(1, "ok", "data", map(
                "height", intInfo(u, "height"),
                "weight", intInfo(u, "weight"),
                "bwh_b", intInfo(u, "bwh_b"),
                "bwh_w", intInfo(u, "bwh_w"),
                "bwh_h", intInfo(u, "bwh_h"),
                "shoe", intInfo(u, "shoe"),
                "intro", u.info("intro"),
                "fans", fans(u),
                "video", video(r, u),
                "personimg", images(r, PHOTOS.getOrDefault(u.id, Collections.emptyList())),
                "zytag_name", tags(u, "zytag"),
                "tgtag_name", tags(u, "tgtag"),
                "xxtag_name", tags(u, "xxtag"),
                "workexp", exps));
    }

    // ---------------------------------------------------------------- identity

    /** The identities to choose from, with the logged-in user's own (none for a caller without session). */
    private static Object getIdentity(Req r) {
        Store.User u = r.user();
        List<Object> all = new ArrayList<>();
        for (String[] i : IDENTITIES) {
            all.add(map("id", Integer.parseInt(i[0]), "name", i[1], "is_artist", Integer.parseInt(i[2])));
        }
        return reply(1, "ok", "data", map(
                "msg", "最多选择3个身份，第一个为主身份",
                "realidentity", u == null ? "" : u.info("realidentity"),
                "identity", u == null ? new ArrayList<>() : identities(u),
                "identity_data", all));
    }

    /** Saves the main identity and up to two more (sub_identity "a,b"). */
    private static Object setIdentity(Req r) {
        Store.User u = me(r);
        List<String> list = new ArrayList<>();
        list.add(r.get("identity"));
        list.addAll(keys(r.get("sub_identity")));
        if (list.get(0).isEmpty()) {
            return reply(0, "请选择身份");
        }
        if (list.size() > 3) {
            return reply(0, "最多选择3个身份");
        }
        for (String name : list) {
            if (identityByName(name) == null) {
                return reply(0, "身份不存在：" + name);
            }
        }
        if (list.size() != list.stream().distinct().count()) {
            return reply(0, "身份不能重复");
        }
        u.info.put("identity", list.get(0));
        u.info.put("sub_identity", String.join(",", list.subList(1, list.size())));
        return reply(1, "保存成功");
    }

    // ---------------------------------------------------------------- edit my home page

    private static Object getIntro(Req r) {
        return reply(1, "ok", "data", map("intro", me(r).info("intro")));
    }

    private static Object saveIntro(Req r) {
        Store.User u = me(r);
        String intro = r.get("intro");
        if (intro.length() > 500) {
            return reply(0, "简介不能超过500字");
        }
        u.info.put("intro", intro);
        return reply(1, "保存成功");
    }

    private static Object getPhotos(Req r) {
        Store.User u = me(r);
        return reply(1, "ok", "data", map("personimg", images(r, PHOTOS.getOrDefault(u.id, Collections.emptyList()))));
    }

    /** Replaces the photos with the keys sent ("a,b,c", at most 9). */
    private static Object savePhotos(Req r) {
        Store.User u = me(r);
        List<String> list = keys(r.get("personimg"));
        if (list.isEmpty()) {
            return reply(0, "请设置形象照");
        }
        if (list.size() > 9) {
            return reply(0, "最多上传9张形象照");
        }
        PHOTOS.put(u.id, new CopyOnWriteArrayList<>(list));
        return reply(1, "保存成功", "data", map("personimg", images(r, list)));
    }

    private static Object getVideo(Req r) {
        return reply(1, "ok", "data", map("video", video(r, me(r))));
    }

    private static Object saveVideo(Req r) {
        Store.User u = me(r);
        String video = r.get("video");
        if (video.isEmpty()) {
            return reply(0, "请上传视频");
        }
        String cover = r.get("cover");
        Video old = VIDEOS.get(u.id);
        if (cover.isEmpty() && old != null) {
            cover = old.cover;
        }
        if (cover.isEmpty()) {
            return reply(0, "请设置视频封面");
        }
        VIDEOS.put(u.id, new Video(old != null ? old.id : Store.nextId(), video, cover));
        return reply(1, "上传成功");
    }

    private static Object deleteVideo(Req r) {
        Store.User u = me(r);
        Video v = VIDEOS.get(u.id);
        if (v == null || !v.id.equals(r.get("item_id"))) {
            return reply(0, "视频不存在");
        }
        VIDEOS.remove(u.id);
        return reply(1, "删除成功");
    }

    /** Whether more experience may be added: 2 = the limit (10) is reached. */
    private static Object workexpIndex(Req r) {
        Store.User u = me(r);
        int n = WORKEXP.getOrDefault(u.id, Collections.emptyList()).size();
        return n >= 10 ? reply(2, "最多添加10条经历") : reply(1, "ok");
    }

    private static Object addWorkexp(Req r) {
        Store.User u = me(r);
        String content = r.get("content");
        if (content.isEmpty()) {
            return reply(0, "请填写经历内容");
        }
        List<Workexp> list = WORKEXP.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
        if (list.size() >= 10) {
            return reply(2, "最多添加10条经历");
        }
        list.add(0, new Workexp(Store.nextId(), content, keys(r.get("img"))));
        return reply(1, "添加成功");
    }

    private static Workexp findWorkexp(Store.User u, String id) {
        for (Workexp w : WORKEXP.getOrDefault(u.id, Collections.emptyList())) {
            if (w.id.equals(id)) {
                return w;
            }
        }
        throw new BackendServer.Fail(0, "经历不存在");
    }

    private static Object getWorkexp(Req r) {
        Store.User u = me(r);
        return reply(1, "ok", "data", workexp(r, findWorkexp(u, r.get("item_id"))));
    }

    private static Object saveWorkexp(Req r) {
        Store.User u = me(r);
        Workexp w = findWorkexp(u, r.get("item_id"));
        if (r.get("content").isEmpty()) {
            return reply(0, "请填写经历内容");
        }
        w.content = r.get("content");
        w.imgs = keys(r.get("img"));
        return reply(1, "保存成功");
    }

    private static Object deleteWorkexp(Req r) {
        Store.User u = me(r);
        WORKEXP.getOrDefault(u.id, new ArrayList<>()).remove(findWorkexp(u, r.get("item_id")));
        return reply(1, "删除成功");
    }

    // ---------------------------------------------------------------- works on person pages (works are HomeApi's)

    /** A work as the person pages and my works list show it. */
    private static Map<String, Object> workRow(Req r, HomeApi.Work w) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int id : w.tags) {
            for (com.google.gson.JsonElement e : HomeApi.REF.getAsJsonArray("zuopin_tags")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    tags.add(map("id", id, "name", e.getAsJsonObject().get("name").getAsString()));
                }
            }
        }
        List<Map<String, Object>> imgs = images(r, w.imgs);
        return map(
                "item_id", w.id,
                "user_id", w.userId,
                "type", w.isVideo() ? 1 : 0,
                "title", w.title,
                "content", w.content,
                "imgurl", imgs,
                "video", r.fileUrl(w.video),
                "cover", r.fileUrl(w.isVideo() ? w.cover : w.imgs.isEmpty() ? "" : w.imgs.get(0)),
                "video_width", w.videoWidth,
                "video_height", w.videoHeight,
                "tag", tags,
                "view_count_text", String.valueOf(w.views.get()),
                "staustext", "已发布",
                "timetext", ago(w.at));
    }

    private static Object worksPage(Req r, List<HomeApi.Work> works) {
        return reply(1, "ok", "data", page(r, works, w -> w.seq, w -> workRow(r, w)));
    }

    /** A person's works ("show_user_id"), newest first. */
    private static Object homeWorks(Req r) {
        Store.User u = shown(r, "show_user_id", r.user());
        if (u == null) {
            throw new BackendServer.Fail(-998, "登录已失效，请重新登录");
        }
        return worksPage(r, HomeApi.works(u.id));
    }

    private static Object myWorks(Req r) {
        return worksPage(r, HomeApi.works(me(r).id));
    }

    private static Object deleteWork(Req r) {
        Store.User u = me(r);
        return HomeApi.delete(u.id, r.get("item_id")) ? reply(1, "删除成功") : reply(0, "作品不存在或已删除");
    }

    /** The works I collected (TonggaoApi keeps collections; type 4 = work). */
    private static Object collectedWorks(Req r) {
        Store.User u = me(r);
        List<HomeApi.Work> list = new ArrayList<>();
        for (HomeApi.Work w : HomeApi.works(null)) {
            if (TonggaoApi.collected(u.id, "4", w.id)) {
                list.add(w);
            }
        }
        return worksPage(r, list);
    }

    /** A person's own mokas ("show_user_id"; mokas are MokaApi's), the index card first, then newest first. */
    private static Object homeMokas(Req r) {
        Store.User u = shown(r, "show_user_id", r.user());
        if (u == null) {
            throw new BackendServer.Fail(-998, "登录已失效，请重新登录");
        }
        String index = MokaApi.INDEX.get(u.id);
        List<MokaApi.Moka> own = new ArrayList<>();
        for (MokaApi.Moka m : MokaApi.MOKAS.getOrDefault(u.id, Collections.emptyList())) {
            if (m.subUserId.isEmpty()) {
                own.add(m);
            }
        }
        own.sort(Comparator.comparing((MokaApi.Moka m) -> !m.id.equals(index)).thenComparing(m -> -m.time));
        // The position in that order is the paging cursor (descending, as page() reads it).
        List<long[]> order = new ArrayList<>();
        for (int i = 0; i < own.size(); i++) {
            order.add(new long[]{own.size() - i, i});
        }
        return reply(1, "ok", "data", page(r, order, o -> o[0], o -> {
            MokaApi.Moka m = own.get((int) o[1]);
            return map("item_id", m.id, "width", m.width, "height", m.height, "is_index", m.id.equals(index) ? 1 : 0,
                    "moka", map("bigimg", r.fileUrl(m.key), "smallimg", r.fileUrl(m.key)));
        }));
    }

    /** Allowed range of each figure field; "" or 0 leaves it unset. */
    private static final Object[][] FIGURE = {
            {"height", "身高", 100, 230}, {"weight", "体重", 30, 150}, {"bwh_b", "胸围", 50, 150},
            {"bwh_w", "腰围", 40, 150}, {"bwh_h", "臀围", 50, 150}, {"shoe", "鞋码", 30, 50}};

    /** Saves height, weight, bust-waist-hip and shoe size; nothing is saved if one is out of range. */
    private static Object saveBwh(Req r) {
        Store.User u = me(r);
        for (Object[] f : FIGURE) {
            String v = r.get((String) f[0]);
            if (v.isEmpty() || "0".equals(v)) {
                continue;
            }
            int n = r.num((String) f[0], -1);
            if (n < (int) f[2] || n > (int) f[3]) {
                return reply(0, f[1] + "应在" + f[2] + "到" + f[3] + "之间");
            }
        }
        for (Object[] f : FIGURE) {
            String v = r.get((String) f[0]);
            u.info.put((String) f[0], v.isEmpty() ? "0" : String.valueOf(Integer.parseInt(v)));
        }
        return reply(1, "保存成功");
    }

    /** Saves an uploaded image key as the avatar or the home page cover (field "avatar" / "homeimg"). */
    private static Object saveImage(Req r, String field) {
        Store.User u = me(r);
        String key = r.get(field);
        if (key.isEmpty()) {
            return reply(0, "请上传图片");
        }
        u.info.put(field, key);
        return reply(1, "保存成功");
    }
}
