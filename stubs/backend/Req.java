// Stand-in for the app's backend server: one API request as the endpoints read it.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The form fields of one call (url-decoded UTF-8), its endpoint name, and the session it carries in s_id. */
public final class Req {
    public final String name;
    public final Map<String, String> fields;
    /** "http://host:port" as the client reached this server; stored files are served under it. */
    public final String base;

    Req(HttpExchange ex, String name) throws IOException {
        this.name = name;
        this.fields = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String host = ex.getRequestHeaders().getFirst("Host");
        this.base = "http://" + (host != null ? host
                : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort());
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A field's value, "" when absent. */
    public String get(String field) {
        String v = fields.get(field);
        return v == null ? "" : v.trim();
    }

    /** A field as a number, def when absent or not a number. */
    public int num(String field, int def) {
        try {
            return Integer.parseInt(get(field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user of this call's s_id, or null. */
    public Store.User user() {
        return Store.SESSIONS.get(get("s_id"));
    }

    /** The logged-in user; without a valid session the app is told to log in again (status -998). */
    public Store.User needUser() {
        Store.User u = user();
        if (u == null) {
            throw new BackendServer.Fail(-998, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The URL a stored file key is served at ("" for no key; a full URL stays as it is). */
    public String fileUrl(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        return base + "/files/" + key;
    }
}
