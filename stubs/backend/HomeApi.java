// Stand-in for the app's backend server: home feed and works endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of the home feed and works. Add one with BackendServer.route("Path/asInApiManager", HomeApi::method).
 * Works are kept here (other parts read them through works(), work(), row(), delete()); so are the likes of works
 * (like/apiLike type 1; PersonApi's like handler answers type 2, persons, and hands type 1 to like()/unLike())
 * and the cooperation / weekly sign-up forms. Collections (type 4 = work) are TonggaoApi's. Reference data
 * (work tags, articles) is home.json beside this class.
 */
public final class HomeApi {
    /** Items per page. */
    static final int PAGE = 10;
    /** Size given to a picture whose file can't be read as an image. */
    private static final int[] DEFAULT_SIZE = {750, 1000};
    static final JsonObject REF = load();

    /** One published work: pictures (img keys) or a video with its cover. */
    static final class Work {
        final String id;
        final String userId;
        final long seq;
        final long at = System.currentTimeMillis();
        final String title;
        final String content;
        final List<Integer> tags;
        final List<String> imgs;
        final String video;
        final String cover;
        final int videoWidth;
        final int videoHeight;
        final String locationName;
        final String address;
        /** The author's city (code and name) when it was posted; the same-city list filters on the code. */
        final String cityCode;
        final String cityName;
        final AtomicInteger views = new AtomicInteger();

        Work(Req r, Store.User u, List<Integer> tags) {
            this.id = Store.nextId();
            this.userId = u.id;
            this.seq = SEQ.incrementAndGet();
            this.title = r.get("title");
            this.content = r.get("content");
            this.tags = tags;
            this.imgs = PersonApi.keys(r.get("img"));
            this.video = r.get("video");
            this.cover = r.get("cover");
            this.videoWidth = r.num("video_width", 0);
            this.videoHeight = r.num("video_height", 0);
            this.locationName = r.get("location_name");
            this.address = r.get("address");
            this.cityCode = u.info("city_code");
            this.cityName = u.info("city_name");
        }

        boolean isVideo() {
            return !video.isEmpty();
        }
    }

    private static final AtomicLong SEQ = new AtomicLong();
    static final Map<String, Work> WORKS = new ConcurrentHashMap<>();
    /** "type:item_id" -> users who liked it (type 1 = work). */
    static final Map<String, Set<String>> LIKES = new ConcurrentHashMap<>();
    /** Sent forms: cooperation requests (Bmhezuo) and weekly sign-ups (bmzhoukan). */
    static final List<Map<String, String>> HEZUO = new CopyOnWriteArrayList<>();
    static final List<Map<String, String>> ZHOUKAN = new CopyOnWriteArrayList<>();

    private HomeApi() {
    }

    static void register() {
        BackendServer.route("Zuopin/apiAddindex", HomeApi::addIndex);
        BackendServer.route("Zuopin/apiAddZuopin", HomeApi::addWork);
        BackendServer.route("Zuopin/apiGetList", r -> list(r, false));
        BackendServer.route("Zuopin/apiGetRecommendList", r -> list(r, true));
        BackendServer.route("Zuopin/apiGetItem", HomeApi::show);
        BackendServer.route("article/apiGetList", HomeApi::articles);
        BackendServer.route("Article/apiGetItem", HomeApi::article);
        BackendServer.route("Bmhezuo/apiAddHezuo", HomeApi::hezuo);
        BackendServer.route("bmzhoukan/apiAddZhoukan", HomeApi::zhoukan);
    }

    private static JsonObject load() {
        InputStream in = HomeApi.class.getResourceAsStream("home.json");
        if (in == null) {
            throw new IllegalStateException("backend/home.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Store.User me(Req r) {
        Store.User u = r.needUser();
        PersonApi.ACTIVE.put(u.id, System.currentTimeMillis());
        return u;
    }

    private static String tagName(int id) {
        for (JsonElement e : REF.getAsJsonArray("zuopin_tags")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- works

    /** The publish form's data: subable 1 (may publish) and the tags to choose from; publishing needs a nickname and an identity. */
    private static Object addIndex(Req r) {
        Store.User u = me(r);
        if (u.info("nickname").isEmpty() || PersonApi.identities(u).isEmpty()) {
            return reply(2, "请先完善昵称和身份后再发布作品");
        }
        return reply(1, "ok", "data", map("subable", 1, "tags", REF.getAsJsonArray("zuopin_tags")));
    }

    /** Publishes a work: pictures (img) or a video with its cover, 1 to 3 known tags, a title of 6-16 characters if any. */
    private static Object addWork(Req r) {
        Store.User u = me(r);
        if (u.info("nickname").isEmpty() || PersonApi.identities(u).isEmpty()) {
            return reply(2, "请先完善昵称和身份后再发布作品");
        }
        String title = r.get("title");
        if (!title.isEmpty() && (title.length() < 6 || title.length() > 16)) {
            return reply(0, "作品标题为6-16个字符");
        }
        List<String> imgs = PersonApi.keys(r.get("img"));
        boolean video = !r.get("video").isEmpty();
        if (imgs.isEmpty() && !video) {
            return reply(0, "请选择作品");
        }
        if (video && r.get("cover").isEmpty()) {
            return reply(0, "请选择视频封面");
        }
        if (imgs.size() > 9) {
            return reply(0, "最多上传9张图片");
        }
        for (String k : imgs) {
            if (!Store.FILES.containsKey(k)) {
                return reply(0, "图片上传失败，请重试");
            }
        }
        List<Integer> tags = new ArrayList<>();
        for (String t : PersonApi.keys(r.get("tag"))) {
            int id;
            try {
                id = Integer.parseInt(t);
            } catch (NumberFormatException e) {
                id = -1;
            }
            if (tagName(id) == null) {
                return reply(0, "标签不存在");
            }
            if (!tags.contains(id)) {
                tags.add(id);
            }
        }
        if (tags.isEmpty() || tags.size() > 3) {
            return reply(0, "请选择1-3个标签");
        }
        Work w = new Work(r, u, tags);
        WORKS.put(w.id, w);
        return reply(1, "发布成功", "data", map("item_id", w.id));
    }

    /** All works, newest first; a user's own when userId is given (for the person pages). */
    static List<Work> works(String userId) {
        List<Work> list = new ArrayList<>();
        for (Work w : WORKS.values()) {
            if (userId == null || userId.equals(w.userId)) {
                list.add(w);
            }
        }
        list.sort(Comparator.comparingLong((Work w) -> w.seq).reversed());
        return list;
    }

    static Work work(String id) {
        return id == null ? null : WORKS.get(id);
    }

    /** Deletes the user's own work; false when it is not theirs or gone. */
    static boolean delete(String userId, String itemId) {
        Work w = WORKS.get(itemId);
        if (w == null || !w.userId.equals(userId)) {
            return false;
        }
        WORKS.remove(itemId);
        LIKES.remove("1:" + itemId);
        return true;
    }

    static int likeCount(int type, String itemId) {
        Set<String> s = LIKES.get(type + ":" + itemId);
        return s == null ? 0 : s.size();
    }

    static boolean liked(int type, Store.User u, String itemId) {
        Set<String> s = LIKES.get(type + ":" + itemId);
        return u != null && s != null && s.contains(u.id);
    }

    /** Whether the list filters let a work through (as HomeFragment / SearchFragment send them). */
    private static boolean matches(Req r, Work w, Store.User author) {
        if (!"has".equals(r.get("has_video")) && w.isVideo()) {
            return false;
        }
        String city = r.get("s_city");
        String province = r.get("s_province");
        String code = w.cityCode;
        if (!city.isEmpty() && !(code.length() >= 4 && city.startsWith(code.substring(0, 4)))) {
            return false;
        }
        if (city.isEmpty() && !province.isEmpty() && !(code.length() >= 2 && province.startsWith(code.substring(0, 2)))) {
            return false;
        }
        String sex = r.get("s_sex");
        if (!sex.isEmpty() && !"0".equals(sex) && !sex.equals(String.valueOf(PersonApi.intInfo(author, "sex")))) {
            return false;
        }
        String identity = r.get("s_identity");
        if (!identity.isEmpty()) {
            boolean any = false;
            for (String id : PersonApi.keys(identity)) {
                for (String[] i : PersonApi.IDENTITIES) {
                    any |= i[0].equals(id) && PersonApi.identities(author).contains(i[1]);
                }
            }
            if (!any) {
                return false;
            }
        }
        String key = r.get("searchKey");
        if (!key.isEmpty()) {
            StringBuilder text = new StringBuilder(w.title).append(' ').append(w.content).append(' ')
                    .append(author.info("nickname"));
            for (int t : w.tags) {
                text.append(' ').append(tagName(t));
            }
            return text.toString().contains(key);
        }
        return true;
    }

    /** The size of a stored picture, or DEFAULT_SIZE when it can't be read. */
    private static int[] size(String key) {
        byte[] data = Store.FILES.get(key);
        if (data != null) {
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
                if (img != null && img.getWidth() > 0 && img.getHeight() > 0) {
                    return new int[]{img.getWidth(), img.getHeight()};
                }
            } catch (Exception ignored) {
                // not a picture ImageIO knows
            }
        }
        return DEFAULT_SIZE;
    }

    private static String countText(int n) {
        return n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000f);
    }

    /** A work as the lists show it, for the viewer (null when logged out). */
    static Map<String, Object> row(Req r, Work w, Store.User viewer) {
        Store.User a = Store.user(w.userId);
        String coverKey = w.isVideo() ? w.cover : w.imgs.get(0);
        int[] wh = w.isVideo() && w.videoWidth > 0 && w.videoHeight > 0 ? new int[]{w.videoWidth, w.videoHeight} : size(coverKey);
        List<String> ids = PersonApi.identities(a);
        return map(
                "item_id", w.id,
                "user_id", w.userId,
                "type", w.isVideo() ? 1 : 0,
                "title", w.title,
                "content", w.content,
                "cover_img", map("url", r.fileUrl(coverKey), "width", wh[0], "height", wh[1]),
                "avatar", r.fileUrl(a.info("avatar")),
                "nickname", a.info("nickname"),
                "sex", PersonApi.intInfo(a, "sex"),
                "identity", ids.isEmpty() ? "" : ids.get(0),
                "city_name", w.cityName,
                "uonlinetime", PersonApi.ago(PersonApi.ACTIVE.get(a.id)),
                "view_count_text", countText(w.views.get()),
                "like_count", likeCount(1, w.id),
                "islike", liked(1, viewer, w.id),
                "timetext", PersonApi.ago(w.at));
    }

    /**
     * The works list. Newest first, paged by the "time" cursor (the seq of the last row); recommended: most liked
     * first, paged by the offset handed back as nexttime.
     */
    private static Object list(Req r, boolean recommend) {
        Store.User viewer = r.user();
        List<Work> found = new ArrayList<>();
        for (Work w : works(null)) {
            Store.User a = Store.user(w.userId);
            if (a != null && matches(r, w, a)) {
                found.add(w);
            }
        }
        List<Object> rows = new ArrayList<>();
        Long next = null;
        if (recommend) {
            found.sort(Comparator.comparingInt((Work w) -> likeCount(1, w.id)).reversed()
                    .thenComparing(Comparator.comparingLong((Work w) -> w.seq).reversed()));
            int from = r.get("time").isEmpty() ? 0 : r.num("time", 0);
            for (int i = from; i < Math.min(found.size(), from + PAGE); i++) {
                rows.add(row(r, found.get(i), viewer));
                next = (long) i + 1;
            }
        } else {
            long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
            for (Work w : found) {
                if (w.seq < cursor && rows.size() < PAGE) {
                    rows.add(row(r, w, viewer));
                    next = w.seq;
                }
            }
        }
        return reply(1, "ok", "data", map("nexttime", next, "count", found.size(), "data", rows));
    }

    /** A work's page; each call counts a view. Status 2: the work is gone. */
    private static Object show(Req r) {
        Store.User viewer = r.user();
        if (viewer != null) {
            PersonApi.ACTIVE.put(viewer.id, System.currentTimeMillis());
        }
        Work w = WORKS.get(r.get("item_id"));
        Store.User a = w == null ? null : Store.user(w.userId);
        if (a == null) {
            return reply(2, "该作品不存在或已被删除");
        }
        w.views.incrementAndGet();
        Map<String, Object> data = PersonApi.card(r, a, viewer);
        data.putAll(row(r, w, viewer));
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int t : w.tags) {
            tags.add(map("id", t, "name", tagName(t)));
        }
        JsonObject share = Store.REF.getAsJsonObject("share");
        data.putAll(map(
                "u_city_name", a.info("city_name"),
                "realname", a.info("realidentity").isEmpty() ? 0 : 1,
                "published_count", works(a.id).size(),
                "isself", viewer != null && viewer.id.equals(a.id),
                "isfollow", viewer != null && PersonApi.has(PersonApi.FOLLOWS, viewer.id, a.id),
                "iscollect", viewer != null && TonggaoApi.collected(viewer.id, "4", w.id),
                "uonlinetime", PersonApi.ago(PersonApi.ACTIVE.get(a.id)).isEmpty() ? "" : PersonApi.ago(PersonApi.ACTIVE.get(a.id)) + "在线",
                "tags", tags,
                "imgUrl", PersonApi.images(r, w.imgs),
                "cover", w.isVideo() ? r.fileUrl(w.cover) : "",
                "video", w.isVideo() ? r.fileUrl(w.video) : "",
                "video_width", w.videoWidth,
                "video_height", w.videoHeight,
                "location_name", w.locationName,
                "address", w.address,
                "share_data", map(
                        "title", w.title.isEmpty() ? a.info("nickname") + "的作品" : w.title,
                        "content", w.content,
                        "imgurl", r.fileUrl(w.isVideo() ? w.cover : w.imgs.get(0)),
                        "url", share.get("url").getAsString().replace("{user_id}", a.id),
                        "wxminapp_path", "pages/zuopin/show?item_id=" + w.id)));
        return reply(1, "ok", "data", data);
    }

    /** Likes of a work (type 1); the author can't like their own. PersonApi's like/apiLike hands type 1 here. */
    static Object like(Req r) {
        Store.User u = me(r);
        Work w = WORKS.get(r.get("item_id"));
        if (w == null) {
            return reply(0, "该作品不存在或已被删除");
        }
        if (w.userId.equals(u.id)) {
            return reply(0, "自己不能点赞自己");
        }
        LIKES.computeIfAbsent("1:" + w.id, k -> ConcurrentHashMap.newKeySet()).add(u.id);
        return reply(1, "点赞成功");
    }

    static Object unLike(Req r) {
        Store.User u = me(r);
        Set<String> s = LIKES.get("1:" + r.get("item_id"));
        if (s != null) {
            s.remove(u.id);
        }
        return reply(1, "取消成功");
    }

    // ---------------------------------------------------------------- discover

    /** Views of each article beyond those in the reference data. */
    static final Map<String, AtomicInteger> ARTICLE_VIEWS = new ConcurrentHashMap<>();

    private static JsonObject articleRef(String id) {
        for (JsonElement e : REF.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int articleViews(JsonObject a) {
        AtomicInteger n = ARTICLE_VIEWS.get(a.get("item_id").getAsString());
        return a.get("view_count").getAsInt() + (n == null ? 0 : n.get());
    }

    /** One article: its page (an HTML file served under /files/) and texts; each call counts a view. */
    private static Object article(Req r) {
        JsonObject a = articleRef(r.get("item_id"));
        if (a == null) {
            return reply(0, "文章不存在");
        }
        String id = a.get("item_id").getAsString();
        ARTICLE_VIEWS.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        String key = "article-" + id + ".html";
        String html = "<html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString() + "</title></head><body><h3>"
                + a.get("title").getAsString() + "</h3><p>" + a.get("content").getAsString() + "</p></body></html>";
        Store.FILES.put(key, html.getBytes(StandardCharsets.UTF_8));
        return reply(1, "ok", "data", map(
                "item_id", id,
                "title", a.get("title").getAsString(),
                "category_name", a.get("category_name").getAsString(),
                "content", a.get("content").getAsString(),
                "view_count", articleViews(a),
                "timetext", a.get("date").getAsString(),
                "url", r.fileUrl(key)));
    }

    /** The articles (news) of the reference data, newest first, paged by their position. */
    private static Object articles(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : REF.getAsJsonArray("articles")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
        int from = r.get("time").isEmpty() ? 0 : r.num("time", 0);
        List<Object> rows = new ArrayList<>();
        Long next = null;
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) {
            JsonObject a = all.get(i);
            rows.add(map(
                    "item_id", a.get("item_id").getAsString(),
                    "category_name", a.get("category_name").getAsString(),
                    "title", a.get("title").getAsString(),
                    "content", a.get("content").getAsString(),
                    "imgUrl", "",
                    "view_count", articleViews(a),
                    "timetext", a.get("date").getAsString()));
            next = (long) i + 1;
        }
        return reply(1, "ok", "data", map("nexttime", next, "count", all.size(), "data", rows));
    }

    /** The cooperation requests received, oldest first (what the business team would read). */
    public static List<Map<String, String>> cooperations() {
        return new ArrayList<>(HEZUO);
    }

    /** A business cooperation request; every field required, an 11-digit mobile number. */
    private static Object hezuo(Req r) {
        Store.User u = r.user();
        for (String f : new String[]{"content", "contact_name", "contact_phone", "contact_wxid"}) {
            if (r.get(f).isEmpty()) {
                return reply(0, "请填写完整的合作信息");
            }
        }
        if (!r.get("contact_phone").matches("1\\d{10}")) {
            return reply(0, "请填写正确的联系人手机号");
        }
        HEZUO.add(Map.of("user_id", u == null ? "" : u.id, "content", r.get("content"), "contact_name", r.get("contact_name"),
                "contact_phone", r.get("contact_phone"), "contact_wxid", r.get("contact_wxid")));
        return reply(1, "提交成功");
    }

    /** A weekly (zhoukan) sign-up of the logged-in user: an intro, a mobile number and uploaded photos. */
    private static Object zhoukan(Req r) {
        Store.User u = me(r);
        List<String> imgs = PersonApi.keys(r.get("img"));
        if (r.get("intro_content").isEmpty() || !r.get("contact").matches("1\\d{10}") || imgs.isEmpty()) {
            return reply(0, "请填写个人介绍、手机号并上传照片");
        }
        for (String k : imgs) {
            if (!Store.FILES.containsKey(k)) {
                return reply(0, "图片上传失败，请重试");
            }
        }
        ZHOUKAN.add(Map.of("user_id", u.id, "intro_content", r.get("intro_content"), "contact", r.get("contact"),
                "img", String.join(",", imgs)));
        return reply(1, "报名成功");
    }
}
