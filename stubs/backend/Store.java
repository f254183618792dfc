// Stand-in for the app's backend server: its in-memory data.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Users, sessions, phone codes, upload tokens and files, plus the reference data a real server holds
 * (data.json beside this class on the class path). Each part file keeps its own collections; this holds
 * what all of them share.
 */
public final class Store {

    /** An account. Profile fields the app posts (nickname, avatar key, sex, city_name, city_code ...) go in info. */
    public static final class User {
        public final String id;
        public volatile String phone = "";
        public volatile String pwd = "";
        /** The WeChat account it was made from, "" for a phone account. */
        public volatile String openid = "";
        public final Map<String, String> info = new ConcurrentHashMap<>();
        /** What this user has paid for ("vip", "credit", ...); only tests add to it (markPaid). */
        public final Set<String> paid = ConcurrentHashMap.newKeySet();

        User(String id) {
            this.id = id;
        }

        /** A profile field, "" when not set. */
        public String info(String field) {
            return info.getOrDefault(field, "");
        }
    }

    static final Map<String, User> USERS = new ConcurrentHashMap<>();
    static final Map<String, User> SESSIONS = new ConcurrentHashMap<>();
    /** Last code sent to each phone; used once. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** Upload token -> expiry (ms). */
    static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** Reference data: app settings, tabs, identities, cities ... */
    public static final JsonObject REF = load();

    private static final AtomicInteger IDS = new AtomicInteger(10000);
    private static final SecureRandom RANDOM = new SecureRandom();

    private Store() {
    }

    private static JsonObject load() {
        InputStream in = Store.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IllegalStateException("backend/data.json is not on the class path");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A new id, unique across all parts' records. */
    public static String nextId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    static User newUser() {
        User u = new User(nextId());
        USERS.put(u.id, u);
        return u;
    }

    public static User user(String id) {
        return id == null ? null : USERS.get(id);
    }

    static User byPhone(String phone) {
        for (User u : USERS.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    static User byOpenid(String openid) {
        for (User u : USERS.values()) {
            if (!openid.isEmpty() && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session for the user and returns its s_id. */
    static String login(User u) {
        String sid = randomHex(16);
        SESSIONS.put(sid, u);
        return sid;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** The code last sent to a phone and not yet used (the SMS the user would read), or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    static boolean tokenValid(String token) {
        Long until = token == null ? null : TOKENS.get(token);
        return until != null && until > System.currentTimeMillis();
    }

    /** For tests only: marks something paid for a user ("vip", "credit", "coins" ...). */
    public static void markPaid(String userId, String what) {
        USERS.get(userId).paid.add(what);
    }

    static String sha1(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
