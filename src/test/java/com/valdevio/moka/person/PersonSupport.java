/*
 * Shared helpers for the person tests, built on TestSupport. account() creates a real account
 * through the backend's phone-code login and then writes the profile straight into the backend's
 * Store; it returns the s_id and user_id that the other helpers and the tests pass around. tonggao
 * and upload act as a given user through the backend's HTTP API. The view helpers find views by
 * their visible text in the activity's window, and shows() lays the window out first so that lists
 * bind their rows.
 */
package com.valdevio.moka.person;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdevio.moka.TestSupport;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Helpers of the person tests: accounts made through the backend's own login, calls as another user, taps. */
final class PersonSupport extends TestSupport {
    /**
     * Used only to make random phone numbers, so that every account gets a new phone.
     */
    private static final java.util.Random RANDOM = new java.util.Random();

    /**
     * Only static helpers, so no instances are made.
     */
    private PersonSupport() {
    }

    /** A new account (phone code login) with a profile; info is field, value pairs; returns {s_id, user_id}. */
    static String[] account(String nickname, String... info) {
        TestSupport.startBackend();
        // "139" followed by eight zero-padded digits; for example 42 gives "13900000042", always
        // eleven digits.
        String phone = String.format("139%08d", RANDOM.nextInt(100000000));
        post("user/sendBindPhoneCode", null, "phone", phone);
        // The login password is the code that the backend stored for this phone when the code was
        // sent, so the login goes through the normal phone-code path.
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        Store.User u = Store.user(userId);
        // The profile fields are written into the stored user directly instead of through an API
        // call.
        u.info.put("nickname", nickname);
        // Reads the values as pairs; an odd trailing value has no partner and is ignored, so
        // ("a","1","b") sets only a.
        for (int i = 0; i + 1 < info.length; i += 2) {
            u.info.put(info[i], info[i + 1]);
        }
        // The order is s_id first and user_id second; callers rely on me[0] and me[1] meaning
        // these two.
        return new String[]{data.get("s_id").getAsString(), userId};
    }

    /** Publishes a tonggao as the user would from the publish form; returns its item_id. */
    static String tonggao(String[] who, String title) {
        // Fixed form values keep every tonggao the same except for its title; only the item_id is
        // returned.
        return post("Tonggaojob/apiAddTonggaojob", who[0], "cate_id", "10101", "title", title, "identity", "1",
                "need_sex", "2", "fee_type", "1", "money_type", "1", "fee", "300",
                "content", "周末棚拍服装画册，需要身高一米七以上的女模特两名，半天").getAsJsonObject("data").get("item_id").getAsString();
    }

    /** Uploads a small picture as the user would (upload token, then the file); returns its key. */
    static String upload(String sid, String key) {
        try {
            // Gets an upload token as the user, then posts the picture to the backend's upload
            // endpoint with that token.
            String token = post("Qiniu/get_access_token", sid).getAsJsonObject("data").get("uptoken").getAsString();
            // The backend's base URL comes from the moka.backend system property.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("moka.backend") + "upload?token="
                    + URLEncoder.encode(token, "UTF-8") + "&key=" + key).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // try-with-resources closes the body before the response code is read, which completes
            // the request.
            try (OutputStream out = c.getOutputStream()) {
                // a 1x1 PNG
                out.write(java.util.Base64.getDecoder().decode(
                        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            }
            // Any status other than 200 fails the calling test at once.
            if (c.getResponseCode() != 200) {
                throw new AssertionError("upload refused: " + c.getResponseCode());
            }
            return key;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A bottom tab of the main screen (ll_home, ll_actor, ll_person...), looked up in the tab bar: rows of the
     * home tab's lists use the same ids, and what they show depends on what other tests stored.
     */
    static View tab(android.app.Activity main, int id) {
        // Looking inside ll_tab first keeps a list row with the same id from being found instead
        // of the tab.
        return main.findViewById(com.valdevio.moka.R.id.ll_tab).findViewById(id);
    }

    /** The text of the view with this id, "" while the screen has no such view yet (e.g. a page still loading). */
    static String text(android.app.Activity a, int id) {
        TextView t = a.findViewById(id);
        // Returns "" rather than null, so wait conditions can compare the text before the view
        // exists.
        return t == null ? "" : t.getText().toString();
    }

    /** Taps the view showing this text: the nearest clickable view holding it gets the click. */
    static void tap(android.app.Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        // Climbs to the nearest clickable ancestor; if none is clickable, the climb stops at the
        // top view, and that view is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        // Matches the whole text exactly and searches depth first, so the first match in child
        // order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the button with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        // Only the most recently shown dialog is searched.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView b = findText(d.getWindow().getDecorView(), text);
        if (b == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown last");
        }
        click(b);
    }

    /** Lays the window out on a tall screen (so lists bind many rows) and tells whether some view shows the text. */
    static boolean shows(android.app.Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // Exact measure specs of 720 by 6000 force a full layout at that size even when nothing
        // requested one.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
        return findText(root, text) != null;
    }

    /** The text of the toast dialog shown last ("" if none). */
    static String toast() {
        // Reads the app's own toast dialog from a static field; a dismissed toast counts as no
        // toast.
        android.app.Dialog d = com.valdevio.moka.utils.ShowToast.toastDialog;
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(com.valdevio.moka.R.id.text);
        return t == null ? "" : t.getText().toString();
    }

}
