/*
 * Creates test accounts by posting forms to the backend whose base URL is the moka.backend system
 * property, stores a session where the app reads it, and walks view trees for on-screen text.
 * newUser and blocked both go through call, which returns the "result" object of the JSON reply.
 * signIn writes user_id and s_id to shared preferences, then logs the IM SDK out so the next
 * screen logs in fresh. texts, shows and findText share one depth-first walk that visits a view
 * before its children, and children in index order.
 */
package com.valdevio.moka.message;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import backend.Store;

/** Accounts made through the backend stand-in's own endpoints, the session stored as the app stores it, and view lookups. */
final class MessageSupport {
    /**
     * Static helpers only, never instantiated.
     */
    private MessageSupport() {
    }

    /** An account with a full basic profile: {user_id, s_id}. */
    static String[] newUser(String nickname) throws Exception {
        // nextInt(899999999) gives 0 to 899999998, so the sum runs from 100000000 to 999999998 and
        // always has nine digits. A draw of 0 gives "13100000000", an eleven-character phone. A
        // fresh random phone per call makes each call a new account, collisions aside.
        String phone = "13" + (100000000 + ThreadLocalRandom.current().nextInt(899999999));
        // The code request comes first because the login on the next line passes
        // Store.lastCode(phone) as its password.
        call("apim3/user/sendBindPhoneCode", "phone", phone);
        JsonObject login = call("apim3/user/loginphone", "phone", phone, "pwd", Store.lastCode(phone));
        JsonObject data = login.getAsJsonObject("data");
        // Every later call for this user sends this s_id as its session.
        String sid = data.get("s_id").getAsString();
        // Nickname, sex, birthday, location and identity are filled in one call, giving the
        // account the full basic profile the method promises.
        call("apim3/User/apiAddUserInfor", "s_id", sid, "nickname", nickname, "sex", "2", "birthday", "2000-01-01",
                "province_name", "上海市", "city_name", "上海市", "city", "310100", "identity", "模特");
        // Index 0 is user_id and index 1 is s_id; signIn and blocked read them in that order.
        return new String[]{data.get("user_id").getAsString(), sid};
    }

    /** Stores the account as logged in on this device, and ends any IM login of an earlier account. */
    static void signIn(String[] user) {
        // Writes to the Robolectric application's preferences, which the app's screens read
        // through SharedPreferenceUtil.
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.setSharedStringData(context, "user_id", user[0]);
        SharedPreferenceUtil.setSharedStringData(context, "s_id", user[1]);
        // Without this, the IM login of an earlier account would still be active when the app
        // starts.
        imLogout();
    }

    static void imLogout() {
        // Both callbacks are empty, so the outcome of the logout never affects the test.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Drains the main looper, so any callback the SDK posts there runs before this method
        // returns.
        shadowOf(getMainLooper()).idle();
    }

    /** A form POST to the backend stand-in (path after the host, e.g. "apichat/v1/chat/start"); returns the result. */
    static JsonObject call(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // Reads kv as key, value pairs, and drops a trailing key that has no value: ("a","1","b")
        // yields "a=1". Values are URL-encoded in UTF-8, while keys are sent as they stand.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // The path is appended to the property with no separator added, so any slash between them
        // must come from the property.
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("moka.backend") + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status, getInputStream throws an IOException, which propagates to the
        // caller.
        String body = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the "result" member is returned; the rest of the reply is dropped.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result");
    }

    /** Whether the user has blocked the other (as the server tells the user). */
    static boolean blocked(String[] user, String otherId) {
        // Checked failures are rethrown as AssertionError, so this method can serve as a plain
        // boolean condition inside waitFor lambdas.
        try {
            // Reads data.is_in_black_list: 1 counts as blocked, and any other number does not.
            return call("apichat/v1/user/get_info", "s_id", user[1], "to_user_id", otherId)
                    .getAsJsonObject("data").get("is_in_black_list").getAsInt() == 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Texts of the visible TextViews under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // still counts. EditText and Button are TextView subclasses, so their texts are collected
        // too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, so the list follows the view tree depth first.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** True when some TextView under the view shows text containing the part. */
    static boolean shows(View view, String part) {
        // Matches substrings, unlike findText, which needs the whole text to be equal.
        for (String s : texts(view)) {
            if (s.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The first visible TextView under root whose text is exactly text, or null. */
    static TextView findText(View root, String text) {
        // Uses the same walk as collect but stops at the first exact match, so it returns the
        // earliest match in depth-first order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no visible TextView under root has that exact text.
        return null;
    }
}
