// Stand-in for the app's backend server: moka cards endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of moka cards. Add one with BackendServer.route("Path/asInApiManager", MokaApi::method).
 * A moka is the composed card image the app uploads (its key among the stored files) plus the template it was
 * made from; mokas made for another person carry that person's sub_user_id. The people a user makes mokas for
 * (sub users) are kept here too. The moka data of the user itself lives in the user's info (see PersonApi);
 * tags are kept there as "id:name,id:name" under zytag, tgtag and xxtag. The tag catalogues are moka.json
 * beside this class.
 */
final class MokaApi {
    /** Mokas per page of the moka lists. */
    static final int PAGE = 10;
    /** People per page of the list of people made for. */
    static final int SUB_PAGE = 15;
    /** Most tags of one kind a user may choose. */
    static final int MAX_TAGS = 10;
    static final JsonObject REF = load();

    /** One made moka. */
    static final class Moka {
        final String id;
        final String owner;
        /** The person it was made for; "" when made for the owner. */
        final String subUserId;
        final int templateId;
        final String templateName;
        final String key;
        final boolean qrcode;
        final int width;
        final int height;
        /** When it was saved (ms), unique per moka; the lists are newest first and page by it. */
        final long time;

        Moka(String owner, String subUserId, int templateId, String templateName, String key, boolean qrcode,
             int width, int height) {
            this.id = Store.nextId();
            this.owner = owner;
            this.subUserId = subUserId;
            this.templateId = templateId;
            this.templateName = templateName;
            this.key = key;
            this.qrcode = qrcode;
            this.width = width;
            this.height = height;
            this.time = nextTime();
        }
    }

    /** A person a user makes mokas for; fields as the app posts them (nickname, sex, birthday, height ...). */
    static final class SubUser {
        final String id = Store.nextId();
        final String owner;
        final Map<String, String> info = new ConcurrentHashMap<>();
        volatile long updated = System.currentTimeMillis();

        SubUser(String owner) {
            this.owner = owner;
        }

        String info(String field) {
            return info.getOrDefault(field, "");
        }
    }

    private static final AtomicLong LAST_TIME = new AtomicLong();
    /** user -> mokas, newest first. */
    static final Map<String, List<Moka>> MOKAS = new ConcurrentHashMap<>();
    /** user -> the moka set as the index card. */
    static final Map<String, String> INDEX = new ConcurrentHashMap<>();
    /** user -> people made for, in the order added. */
    static final Map<String, List<SubUser>> SUBS = new ConcurrentHashMap<>();
    /** user -> templates used in the editor, each {template_id, template_name, has_qrcode, isBwh, isBirthDay, sub_user_id}. */
    static final Map<String, List<Map<String, String>>> RECORDS = new ConcurrentHashMap<>();
    /** Fields of the card data both the user and a sub user have; all but nickname and birthday are numbers. */
    private static final String[] CARD_FIELDS = {"nickname", "sex", "birthday", "height", "weight", "bwh_b", "bwh_w", "bwh_h", "shoe"};

    private MokaApi() {
    }

    static void register() {
        BackendServer.route("Mokadata/apiMokaIndex", MokaApi::mokaIndex);
        BackendServer.route("MokaDatasub/apiCheckSubMoka", MokaApi::checkSub);
        BackendServer.route("Mokadata/apiMokaInforIndex", MokaApi::inforIndex);
        BackendServer.route("Mokadata/apiSaveMokaInfor", MokaApi::saveInfor);
        BackendServer.route("Mokadata/apiGetZytag", r -> getTags(r, "zytag"));
        BackendServer.route("Mokadata/apiGetTgtag", r -> getTags(r, "tgtag"));
        BackendServer.route("Mokadata/apiGetXxtag", r -> getTags(r, "xxtag"));
        BackendServer.route("Mokadata/apiSaveZytag", r -> saveTags(r, "zytag"));
        BackendServer.route("Mokadata/apiSaveTgtag", r -> saveTags(r, "tgtag"));
        BackendServer.route("Mokadata/apiSaveXxtag", r -> saveTags(r, "xxtag"));
        BackendServer.route("Moka/apiGetMoveQrcode", MokaApi::moveQrcode);
        BackendServer.route("moka/apiSaveMokaRecord", MokaApi::saveRecord);
        BackendServer.route("moka/apiSaveMoka", MokaApi::saveMoka);
        BackendServer.route("Moka/apiGetMyMoka", MokaApi::myMokas);
        BackendServer.route("Moka/apiDeleteMoka", MokaApi::deleteMoka);
        BackendServer.route("Moka/apiSetMokaIndex", MokaApi::setIndex);
        BackendServer.route("MokadataSub/apiAddSubUser", MokaApi::addSub);
        BackendServer.route("MokadataSub/apiSaveSubUser", MokaApi::saveSub);
        BackendServer.route("Mokadatasub/apiGetSubUserDetail", MokaApi::subDetail);
        BackendServer.route("MokadataSub/apiGetSubUserIndex", MokaApi::subList);
        BackendServer.route("MokadataSub/apiDeleteSubUser", MokaApi::deleteSub);
    }

    private static JsonObject load() {
        InputStream in = MokaApi.class.getResourceAsStream("moka.json");
        if (in == null) {
            throw new IllegalStateException("backend/moka.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static long nextTime() {
        return LAST_TIME.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- card data of the user

    /** The card summary of the make-moka screen. */
    private static Object mokaIndex(Req r) {
        Store.User u = r.needUser();
        List<String> photos = PersonApi.PHOTOS.getOrDefault(u.id, Collections.emptyList());
        return reply(1, "ok", "data", map(
                "isartist", PersonApi.isArtist(u) ? 1 : 0,
                "personimg", photos.isEmpty() ? r.fileUrl(u.info("avatar")) : r.fileUrl(photos.get(0)),
                "nickname", u.info("nickname"),
                "identity", String.join("/", PersonApi.identities(u)),
                "height", num(u.info("height")),
                "weight", num(u.info("weight")),
                "bwh_b", num(u.info("bwh_b")),
                "bwh_w", num(u.info("bwh_w")),
                "bwh_h", num(u.info("bwh_h")),
                "shoe", num(u.info("shoe"))));
    }

    /** Whether the user may make a moka for itself (an artist identity) and whether it has made any for others. */
    private static Object checkSub(Req r) {
        Store.User u = r.needUser();
        return reply(1, "ok", "data", map(
                "isartist", PersonApi.isArtist(u) ? 1 : 0,
                "has_sub_user", SUBS.getOrDefault(u.id, Collections.emptyList()).isEmpty() ? 0 : 1));
    }

    /** Tags of a kind the user chose, as {id, name}. */
    static List<Map<String, Object>> chosenTags(Store.User u, String field) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String s : PersonApi.keys(u.info(field))) {
            int c = s.indexOf(':');
            if (c > 0) {
                list.add(map("id", s.substring(0, c), "name", s.substring(c + 1)));
            }
        }
        return list;
    }

    /** Everything the moka data screen shows of the user. */
    private static Object inforIndex(Req r) {
        Store.User u = r.needUser();
        List<String> ids = PersonApi.identities(u);
        Map<String, Object> data = card(u.info);
        data.putAll(map(
                "avatar", r.fileUrl(u.info("avatar")),
                "homeimg", r.fileUrl(u.info("homeimg")),
                "intro", u.info("intro"),
                "identity", ids.isEmpty() ? "" : ids.get(0),
                "sub_identity", ids.isEmpty() ? ids : ids.subList(1, ids.size()),
                "province", u.info("province"),
                "city", u.info("city"),
                "province_name", u.info("province_name"),
                "city_name", u.info("city_name"),
                "area_name", u.info("area_name"),
                "is_birthday", "0".equals(u.info("is_birthday")) ? 0 : 1,
                "is_bwh", "0".equals(u.info("is_bwh")) ? 0 : 1,
                "personimg", PersonApi.images(r, PersonApi.PHOTOS.getOrDefault(u.id, Collections.emptyList())),
                "zytag_name", chosenTags(u, "zytag"),
                "tgtag_name", chosenTags(u, "tgtag"),
                "xxtag_name", chosenTags(u, "xxtag"),
                "fans", new ArrayList<>()));
        return reply(1, "ok", "data", data);
    }

    /** The card fields of a user's or sub user's info, numbers as numbers. */
    private static Map<String, Object> card(Map<String, String> info) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : CARD_FIELDS) {
            String v = info.getOrDefault(f, "");
            m.put(f, f.equals("nickname") || f.equals("birthday") ? v : num(v));
        }
        return m;
    }

    /** Why the card fields sent can't be saved, or null when they can. */
    private static String cardError(Req r) {
        if (r.get("nickname").isEmpty()) {
            return "昵称不能为空";
        }
        if (!r.get("sex").equals("1") && !r.get("sex").equals("2")) {
            return "请选择性别";
        }
        if (!r.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "请选择生日";
        }
        String[][] ranges = {{"height", "身高", "40", "220"}, {"weight", "体重", "10", "150"}, {"bwh_b", "三围", "40", "150"},
                {"bwh_w", "三围", "40", "150"}, {"bwh_h", "三围", "40", "150"}, {"shoe", "鞋码", "20", "48"}};
        for (String[] f : ranges) {
            int v = num(r.get(f[0]));
            if (v < Integer.parseInt(f[2]) || v > Integer.parseInt(f[3])) {
                return "请选择" + f[1];
            }
        }
        return null;
    }

    /** Saves the moka data of the user; the reply carries its avatar and the code image printed on its mokas. */
    private static Object saveInfor(Req r) {
        Store.User u = r.needUser();
        String error = cardError(r);
        if (error == null && r.get("identity").isEmpty()) {
            error = "请选择身份";
        }
        if (error == null && (num(r.get("province")) == 0 || num(r.get("city")) == 0)) {
            error = "请选择地区";
        }
        if (error != null) {
            return reply(0, error);
        }
        for (String f : CARD_FIELDS) {
            u.info.put(f, r.get(f));
        }
        for (String f : new String[]{"province", "city", "province_name", "city_name", "intro"}) {
            u.info.put(f, r.get(f));
        }
        u.info.put("city_code", r.get("city"));
        if (!PersonApi.identities(u).contains(r.get("identity"))) {
            u.info.put("identity", r.get("identity"));
        }
        return reply(1, "保存成功", "data", map(
                "avatar", r.fileUrl(u.info("avatar")),
                "xcxcode", map("moka_code", r.fileUrl(codeImage(u.id)))));
    }

    /**
     * The key of the user's card code image (the code printed on its mokas that opens its card), made once: a
     * 21 x 21 grid of black and white cells drawn from the user id, in a white border.
     */
    static String codeImage(String userId) {
        String key = "mokacode_" + userId + ".png";
        Store.FILES.computeIfAbsent(key, k -> {
            byte[] bits = Store.sha1(("moka:" + userId).getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.US_ASCII);
            int cell = 8;
            int n = 21;
            BufferedImage img = new BufferedImage((n + 2) * cell, (n + 2) * cell, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int cx = x / cell - 1;
                    int cy = y / cell - 1;
                    boolean inside = cx >= 0 && cy >= 0 && cx < n && cy < n;
                    int i = cy * n + cx;
                    boolean dark = inside && ((bits[i % bits.length] >> (i / bits.length % 4)) & 1) == 1;
                    img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return key;
    }

    // ---------------------------------------------------------------- tags

    /** The tags of a kind to choose from; the professional tags come grouped by identity. */
    private static Object getTags(Req r, String kind) {
        r.needUser();
        return reply(1, "ok", "data", map("tags", REF.getAsJsonArray(kind)));
    }

    /** All tags of a kind by id (the professional ones across their groups). */
    private static Map<String, String> catalogue(String kind) {
        Map<String, String> byId = new LinkedHashMap<>();
        for (JsonElement e : REF.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("tags")) {
                for (JsonElement t : o.getAsJsonArray("tags")) {
                    byId.put(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject().get("name").getAsString());
                }
            } else {
                byId.put(o.get("id").getAsString(), o.get("name").getAsString());
            }
        }
        return byId;
    }

    /** Replaces the user's tags of a kind with the ids sent ("3,7,12"). */
    private static Object saveTags(Req r, String kind) {
        Store.User u = r.needUser();
        Map<String, String> byId = catalogue(kind);
        List<String> ids = PersonApi.keys(r.get("ids"));
        if (ids.size() > MAX_TAGS) {
            return reply(0, "最多选择" + MAX_TAGS + "个标签");
        }
        List<String> chosen = new ArrayList<>();
        for (String id : ids) {
            if (!byId.containsKey(id)) {
                return reply(0, "标签不存在");
            }
            chosen.add(id + ":" + byId.get(id));
        }
        u.info.put(kind, String.join(",", chosen));
        return reply(1, "保存成功");
    }

    // ---------------------------------------------------------------- making and listing mokas

    /** Taking the code off a moka: the app asks before it hides the code. */
    private static Object moveQrcode(Req r) {
        r.needUser();
        return reply(1, "ok");
    }

    /** Records that a moka was composed from a template (saved or not). */
    private static Object saveRecord(Req r) {
        Store.User u = r.needUser();
        Map<String, String> rec = new LinkedHashMap<>();
        for (String f : new String[]{"template_id", "template_name", "has_qrcode", "isBwh", "isBirthDay", "sub_user_id"}) {
            rec.put(f, r.get(f));
        }
        RECORDS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(rec);
        return reply(1, "ok");
    }

    private static SubUser sub(Store.User u, String subUserId) {
        for (SubUser s : SUBS.getOrDefault(u.id, Collections.emptyList())) {
            if (s.id.equals(subUserId)) {
                return s;
            }
        }
        return null;
    }

    /** Saves a composed moka: the uploaded image (by its key) and the template; its size is read from the image. */
    private static Object saveMoka(Req r) {
        Store.User u = r.needUser();
        byte[] image = Store.FILES.get(r.get("moka"));
        if (image == null) {
            return reply(0, "请先上传模卡");
        }
        if (num(r.get("template_id")) == 0) {
            return reply(0, "模板不存在");
        }
        String subUserId = r.get("sub_user_id");
        if (!subUserId.isEmpty() && sub(u, subUserId) == null) {
            return reply(0, "制作对象不存在");
        }
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) {
            return reply(0, "模卡图片无效");
        }
        Moka m = new Moka(u.id, subUserId, num(r.get("template_id")), r.get("template_name"), r.get("moka"),
                "1".equals(r.get("has_qrcode")), img.getWidth(), img.getHeight());
        MOKAS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(0, m);
        SubUser s = sub(u, subUserId);
        if (s != null) {
            s.updated = System.currentTimeMillis();
        }
        return reply(1, "保存成功", "data", map("item_id", m.id));
    }

    /**
     * The user's mokas, newest first: its own ("type" empty) or those made for others ("type" sub). "time" empty
     * asks for the first page, else the "nexttime" of the page before (the time of its last moka).
     */
    private static Object myMokas(Req r) {
        Store.User u = r.needUser();
        boolean others = "sub".equals(r.get("type"));
        String index = INDEX.get(u.id);
        long next = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        int count = 0;
        List<Object> page = new ArrayList<>();
        for (Moka m : MOKAS.getOrDefault(u.id, Collections.emptyList())) {
            if (others == m.subUserId.isEmpty()) {
                continue;
            }
            count++;
            if (m.time >= next || page.size() == PAGE) {
                continue;
            }
            page.add(map("item_id", m.id,
                    "width", m.width,
                    "height", m.height,
                    "is_index", m.id.equals(index) ? 1 : 0,
                    "moka", map("bigimg", r.fileUrl(m.key), "smallimg", r.fileUrl(m.key))));
            next = m.time;
        }
        // The older list screen (MyMokaMyListActivity) also reads the home moka and nexttime at the top.
        List<Object> indexShow = new ArrayList<>();
        for (Moka m : MOKAS.getOrDefault(u.id, Collections.emptyList())) {
            if (m.id.equals(index) && others == !m.subUserId.isEmpty()) {
                indexShow.add(map("moka", map("bigimg", r.fileUrl(m.key))));
            }
        }
        return reply(1, "ok", "data", map("mokas", page, "nexttime", next == Long.MAX_VALUE ? 0 : next, "count", count,
                "index_show", indexShow), "nexttime", next == Long.MAX_VALUE ? 0 : next);
    }

    private static Moka ownMoka(Store.User u, String itemId) {
        for (Moka m : MOKAS.getOrDefault(u.id, Collections.emptyList())) {
            if (m.id.equals(itemId)) {
                return m;
            }
        }
        return null;
    }

    private static Object deleteMoka(Req r) {
        Store.User u = r.needUser();
        Moka m = ownMoka(u, r.get("item_id"));
        if (m == null) {
            return reply(0, "模卡不存在");
        }
        MOKAS.get(u.id).remove(m);
        INDEX.remove(u.id, m.id);
        return reply(1, "删除成功");
    }

    /** Sets one of the user's own mokas as its index card (shown first). */
    private static Object setIndex(Req r) {
        Store.User u = r.needUser();
        Moka m = ownMoka(u, r.get("item_id"));
        if (m == null || !m.subUserId.isEmpty()) {
            return reply(0, "模卡不存在");
        }
        INDEX.put(u.id, m.id);
        return reply(1, "设置成功");
    }

    // ---------------------------------------------------------------- people made for

    private static void putCard(SubUser s, Req r) {
        for (String f : CARD_FIELDS) {
            s.info.put(f, r.get(f));
        }
        s.updated = System.currentTimeMillis();
    }

    private static Object addSub(Req r) {
        Store.User u = r.needUser();
        String error = cardError(r);
        if (error != null) {
            return reply(0, error.replace("昵称", "艺名"));
        }
        SubUser s = new SubUser(u.id);
        putCard(s, r);
        SUBS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(s);
        return reply(1, "保存成功", "data", map("sub_user_id", s.id));
    }

    private static Object saveSub(Req r) {
        Store.User u = r.needUser();
        SubUser s = sub(u, r.get("sub_user_id"));
        if (s == null) {
            return reply(0, "制作对象不存在");
        }
        String error = cardError(r);
        if (error != null) {
            return reply(0, error.replace("昵称", "艺名"));
        }
        putCard(s, r);
        return reply(1, "保存成功");
    }

    /** A sub user's card data, in the shape of the user's own moka data (no photos, tags or identity). */
    private static Object subDetail(Req r) {
        Store.User u = r.needUser();
        SubUser s = sub(u, r.get("sub_user_id"));
        if (s == null) {
            return reply(0, "制作对象不存在");
        }
        Map<String, Object> data = card(s.info);
        data.putAll(map("avatar", "", "homeimg", "", "intro", "", "identity", "", "sub_identity", new ArrayList<>(),
                "personimg", new ArrayList<>(), "zytag_name", new ArrayList<>(), "tgtag_name", new ArrayList<>(),
                "xxtag_name", new ArrayList<>(), "fans", new ArrayList<>()));
        return reply(1, "ok", "data", data);
    }

    /** The people the user made mokas for, last updated first, with how many mokas each has; "page" from 1. */
    private static Object subList(Req r) {
        Store.User u = r.needUser();
        List<SubUser> all = new ArrayList<>(SUBS.getOrDefault(u.id, Collections.emptyList()));
        all.sort((a, b) -> Long.compare(b.updated, a.updated));
        int page = Math.max(1, r.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * SUB_PAGE; i < all.size() && rows.size() < SUB_PAGE; i++) {
            SubUser s = all.get(i);
            int count = 0;
            for (Moka m : MOKAS.getOrDefault(u.id, Collections.emptyList())) {
                if (m.subUserId.equals(s.id)) {
                    count++;
                }
            }
            Map<String, Object> row = card(s.info);
            row.putAll(map("sub_user_id", s.id, "moka_num", count, "timetext", PersonApi.ago(s.updated)));
            rows.add(row);
        }
        return reply(1, "ok", "data", map("data", rows));
    }

    /** Removes a person from the list; the mokas made for them stay among the user's mokas. */
    private static Object deleteSub(Req r) {
        Store.User u = r.needUser();
        SubUser s = sub(u, r.get("sub_user_id"));
        if (s == null) {
            return reply(0, "制作对象不存在");
        }
        SUBS.get(u.id).remove(s);
        return reply(1, "删除成功");
    }
}
