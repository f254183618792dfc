// Stand-in for the app's backend server: messages and IM endpoints.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.map;
import static backend.BackendServer.reply;

/**
 * Endpoints of messages and IM. Who may chat with whom (chats started, the daily free chats, black
 * lists), remarks and pins of chats, the chat partner's card, the message tab's counters and the system
 * messages. The IM service itself (messages) is the app's in-process stand-in; it asks this server for the
 * black list (im/black_list) with the IM user's sign.
 * Counters other parts keep in the user's info: contact_count (contact cards received, kept by YuedanApi),
 * tgreg_count (tonggao sign-ups to read), issub / istipqun (subscribed to the official account / joined the group);
 * zan_read_at / view_read_at (ms) mark when the likes / visitors were last read (set with {@link #markRead}).
 */
public final class ChatApi {
    /** New chats a user without VIP may start a day. */
    static final int FREE_CHATS_A_DAY = 3;
    /** System messages a page. */
    static final int SYS_PAGE = 20;
    /** The longest remark. */
    static final int REMARK_MAX = 20;

    /** A chat between two users: who started it and on which day. */
    static final class Chat {
        final String starter;
        final LocalDate day;

        Chat(String starter, LocalDate day) {
            this.starter = starter;
            this.day = day;
        }
    }

    /** One system message to a user; viewtime is 0 until the list that shows it has been read (s). */
    static final class SysMsg {
        final long seq;
        final String title;
        final String content;
        final String addtime;
        final String actionName;
        final String actionCode;
        final Map<String, Object> actionData;
        volatile long viewtime;

        SysMsg(long seq, String title, String content, String actionName, String actionCode, Map<String, Object> actionData) {
            this.seq = seq;
            this.title = title;
            this.content = content;
            this.addtime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            this.actionName = actionName;
            this.actionCode = actionCode;
            this.actionData = actionData;
        }
    }

    private static final AtomicLong SEQ = new AtomicLong();
    /** "a|b" (the two ids in order) -> the chat between them. */
    static final Map<String, Chat> CHATS = new ConcurrentHashMap<>();
    /** user -> the users they blocked. */
    static final Map<String, Set<String>> BLACK = new ConcurrentHashMap<>();
    /** user -> chat partner -> remark. */
    static final Map<String, Map<String, String>> REMARKS = new ConcurrentHashMap<>();
    /** user -> pinned chats. */
    static final Map<String, Set<String>> TOPS = new ConcurrentHashMap<>();
    /** user -> system messages, oldest first. */
    static final Map<String, List<SysMsg>> SYS = new ConcurrentHashMap<>();

    private ChatApi() {
    }

    static void register() {
        BackendServer.route("chat/check_visible", ChatApi::checkChat);
        BackendServer.route("chat/start", ChatApi::startChat);
        BackendServer.route("user/get_info", ChatApi::chatUserInfo);
        BackendServer.route("chat/set_top", ChatApi::setTop);
        BackendServer.route("chat/cancel_top", ChatApi::cancelTop);
        BackendServer.route("name_remark/set", ChatApi::setRemark);
        BackendServer.route("blacklist/add", ChatApi::addBlack);
        BackendServer.route("blacklist/cancel", ChatApi::cancelBlack);
        BackendServer.route("im/black_list", ChatApi::imBlackList);
        BackendServer.route("Message/apiMessageIndex", ChatApi::messageIndex);
        BackendServer.route("Message/apiGetSysmsgIndex", ChatApi::sysMessages);
    }

    // ---------------------------------------------------------------- for other parts and tests

    /**
     * Sends a system message to a user. actionCode is what a tap on its action opens (a GoAction code such as
     * page_user_show, page_web, page_wxminiapp; "" for none); actionData holds item_id, url, path ... as the code needs.
     */
    public static void sysMessage(String userId, String title, String content, String actionName, String actionCode,
                                  Map<String, Object> actionData) {
        SYS.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>())
                .add(new SysMsg(SEQ.incrementAndGet(), title, content, actionName, actionCode, actionData));
        countUnread(Store.user(userId));
    }

    /** Marks the likes ("zan") or visitors ("view") of a user read now; their lists call it when shown. */
    static void markRead(Store.User u, String what) {
        u.info.put(what + "_read_at", String.valueOf(System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- helpers

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    static boolean blocked(String by, String whom) {
        Set<String> s = BLACK.get(by);
        return s != null && s.contains(whom);
    }

    /** The other user of a call, named by field; refuses an unknown id and the caller itself. */
    private static Store.User other(Req r, Store.User me, String field) {
        Store.User t = Store.user(r.get(field));
        if (t == null) {
            throw new BackendServer.Fail(0, "用户不存在");
        }
        if (t == me) {
            throw new BackendServer.Fail(0, "不能对自己操作");
        }
        return t;
    }

    /**
     * What starting a chat needs: 0 nothing (the chat exists, the user has VIP, or a free chat is left today),
     * 5 VIP. A user who blocked the caller can't be reached.
     */
    private static int needAction(Store.User me, Store.User to) {
        if (blocked(to.id, me.id)) {
            throw new BackendServer.Fail(0, "对方设置了隐私，暂时无法沟通");
        }
        if (CHATS.containsKey(pair(me.id, to.id)) || me.paid.contains("vip")) {
            return 0;
        }
        LocalDate today = LocalDate.now();
        int started = 0;
        for (Chat c : CHATS.values()) {
            if (c.starter.equals(me.id) && c.day.equals(today)) {
                started++;
            }
        }
        return started < FREE_CHATS_A_DAY ? 0 : 5;
    }

    private static int intInfo(Store.User u, String field) {
        try {
            return Integer.parseInt(u.info(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Likes or visits to the user after they last read them. */
    private static int newSince(Map<String, Map<String, PersonApi.Rel>> rel, Store.User u, String what) {
        long readAt = 0;
        try {
            readAt = Long.parseLong(u.info(what + "_read_at"));
        } catch (NumberFormatException ignored) {
            // never read
        }
        int n = 0;
        for (Map<String, PersonApi.Rel> m : rel.values()) {
            PersonApi.Rel x = m.get(u.id);
            if (x != null && x.at > readAt) {
                n++;
            }
        }
        return n;
    }

    private static List<SysMsg> sysOf(Store.User u) {
        List<SysMsg> list = SYS.get(u.id);
        return list == null ? Collections.emptyList() : list;
    }

    /** Keeps the user's message_count (read with the user settings) at their unread system messages. */
    private static void countUnread(Store.User u) {
        if (u == null) {
            return;
        }
        int n = 0;
        for (SysMsg m : sysOf(u)) {
            if (m.viewtime == 0) {
                n++;
            }
        }
        u.info.put("message_count", String.valueOf(n));
    }

    // ---------------------------------------------------------------- chats

    private static Object checkChat(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "to_user_id");
        int need = needAction(me, to);
        String msg = need == 5 ? "今日免费沟通次数（" + FREE_CHATS_A_DAY + "次）已用完，开通VIP后可无限发起沟通" : "ok";
        return reply(1, msg, "data", map("need_action", need, "coin", 0));
    }

    /** Starts a chat (the gate checked again); the other user gets a system message for a new chat. */
    private static Object startChat(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "to_user_id");
        if (needAction(me, to) != 0) {
            return reply(0, "今日免费沟通次数已用完");
        }
        if (CHATS.putIfAbsent(pair(me.id, to.id), new Chat(me.id, LocalDate.now())) == null) {
            String name = me.info("nickname").isEmpty() ? "用户" + me.id : me.info("nickname");
            sysMessage(to.id, "新的沟通", name + " 向你发起了沟通，快去消息列表看看吧", "查看主页", "page_user_show",
                    map("item_id", me.id));
        }
        return reply(1, "ok");
    }

    /** The chat partner's card as the caller sees it (their remark, whether the caller blocked them), and the chat's safety tip. */
    private static Object chatUserInfo(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "to_user_id");
        List<String> ids = PersonApi.identities(to);
        return reply(1, "ok", "data", map(
                "user_id", to.id,
                "avatar", r.fileUrl(to.info("avatar")),
                "nickname", to.info("nickname"),
                "sex", intInfo(to, "sex"),
                "identity", ids.isEmpty() ? "" : ids.get(0),
                "city_name", to.info("city_name"),
                "name_remark", REMARKS.getOrDefault(me.id, Collections.emptyMap()).getOrDefault(to.id, ""),
                "is_in_black_list", blocked(me.id, to.id) ? 1 : 0,
                "top_tips", map(
                        "title", "安全提示",
                        "msg", "请勿轻信转账、刷单等要求，线下见面注意安全",
                        "url", "https://m.moka.example/help/chat_safety")));
    }

    private static Object setTop(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "chat_id");
        TOPS.computeIfAbsent(me.id, k -> ConcurrentHashMap.newKeySet()).add(to.id);
        return reply(1, "设置成功");
    }

    private static Object cancelTop(Req r) {
        Store.User me = r.needUser();
        Set<String> tops = TOPS.get(me.id);
        if (tops == null || !tops.remove(r.get("chat_id"))) {
            return reply(0, "该聊天未置顶");
        }
        return reply(1, "取消成功");
    }

    /** Sets the remark of a chat partner; an empty one removes it. */
    private static Object setRemark(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "to_user_id");
        String remark = r.get("name_remark");
        if (remark.length() > REMARK_MAX) {
            return reply(0, "备注最多" + REMARK_MAX + "个字");
        }
        Map<String, String> mine = REMARKS.computeIfAbsent(me.id, k -> new ConcurrentHashMap<>());
        if (remark.isEmpty()) {
            mine.remove(to.id);
        } else {
            mine.put(to.id, remark);
        }
        return reply(1, "保存成功");
    }

    private static Object addBlack(Req r) {
        Store.User me = r.needUser();
        Store.User to = other(r, me, "user_id");
        BLACK.computeIfAbsent(me.id, k -> ConcurrentHashMap.newKeySet()).add(to.id);
        return reply(1, "已加入黑名单");
    }

    private static Object cancelBlack(Req r) {
        Store.User me = r.needUser();
        Set<String> black = BLACK.get(me.id);
        if (black == null || !black.remove(r.get("user_id"))) {
            return reply(0, "该用户不在黑名单中");
        }
        return reply(1, "取消成功");
    }

    /** The IM service's black list of an IM user, who shows the sign their IM login was made with. */
    private static Object imBlackList(Req r) {
        Store.User u = Store.user(r.get("user_id"));
        if (u == null || r.get("user_sig").isEmpty() || !CoreApi.sign(u.id).equals(r.get("user_sig"))) {
            return reply(0, "IM 签名无效");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : BLACK.getOrDefault(u.id, Collections.emptySet())) {
            Store.User b = Store.user(id);
            if (b != null) {
                rows.add(map("user_id", b.id, "nickname", b.info("nickname"), "avatar", r.fileUrl(b.info("avatar"))));
            }
        }
        return reply(1, "ok", "data", rows);
    }

    // ---------------------------------------------------------------- the message tab

    /** The message tab's rows: new likes and visitors, tonggao sign-ups, contact cards, and the system messages. */
    private static Object messageIndex(Req r) {
        Store.User u = r.needUser();
        List<SysMsg> sys = sysOf(u);
        int unread = 0;
        for (SysMsg m : sys) {
            if (m.viewtime == 0) {
                unread++;
            }
        }
        SysMsg last = sys.isEmpty() ? null : sys.get(sys.size() - 1);
        return reply(1, "ok",
                "issub", "1".equals(u.info("issub")),
                "istipqun", "1".equals(u.info("istipqun")),
                "zan_count", newSince(PersonApi.LIKES, u, "zan"),
                "view_count", newSince(PersonApi.VIEWS, u, "view"),
                "tgreg_count", intInfo(u, "tgreg_count"),
                "contact_count", intInfo(u, "contact_count"),
                "sysmsg_count", unread,
                "sysmsg_title", last == null ? "" : last.title,
                "sysmsg_time", last == null ? "" : last.addtime);
    }

    /**
     * The system messages, newest first, a page after the cursor "time" (a seq; nexttime is the last row's, null
     * for an empty page); the rows sent are then marked read.
     */
    private static Object sysMessages(Req r) {
        Store.User u = r.needUser();
        long cursor = r.get("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.get("time"));
        List<SysMsg> all = new ArrayList<>(sysOf(u));
        Collections.reverse(all);
        List<Object> rows = new ArrayList<>();
        Long next = null;
        long now = System.currentTimeMillis() / 1000;
        for (SysMsg m : all) {
            if (m.seq < cursor && rows.size() < SYS_PAGE) {
                rows.add(map(
                        "title", m.title,
                        "content", m.content,
                        "addtime", m.addtime,
                        "action_name", m.actionName,
                        "action_code", m.actionCode,
                        "action_data", m.actionData,
                        "viewtime", m.viewtime));
                next = m.seq;
                if (m.viewtime == 0) {
                    m.viewtime = now;
                }
            }
        }
        countUnread(u);
        return reply(1, "ok", "data", map("nexttime", next, "count", all.size(), "data", rows));
    }
}
