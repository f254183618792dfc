/*
 * Shared static helpers for Robolectric tests that run the app against a local test backend.
 * startBackend must come first: it records the backend address in the moka.backend system
 * property, which post and upload read to build URLs. useSession mirrors a login. click and
 * waitFor drive the main looper so work posted from background threads gets delivered. row and
 * byText find views in a rendered screen.
 */
package com.valdevio.moka;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helpers: the backend stand-in on a free loopback port, calls to it as a user's phone makes them,
 * the app's session, clicks and waiting on the main looper. Each area's *Support class extends this one.
 */
public class TestSupport {
    /**
     * Protected so area helper classes can extend it; its members are all static.
     */
    protected TestSupport() {
    }

    /** Starts the backend stand-in and points every base URL of the app at it. */
    public static void startBackend() {
        // Port 0 lets the server pick any free port; the port it bound is returned and used below.
        int port = BackendServer.start(0);
        System.setProperty("moka.backend", "http://127.0.0.1:" + port + "/");
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline ten seconds from now, checked after each round.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything due on the main looper, so callbacks posted from network threads
            // happen before the condition is checked.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short pause so background threads can progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view as a user would, then lets the main looper run. */
    public static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Makes the app use this session, as a login does. */
    public static void useSession(String[] session) {
        Context c = ApplicationProvider.getApplicationContext();
        // The session array is {s_id, user_id}. Both go to shared preferences, and s_id also goes
        // to APPConstants.s_id, so code reading either place sees the new session.
        SharedPreferenceUtil.setSharedStringData(c, "s_id", session[0]);
        SharedPreferenceUtil.setSharedStringData(c, "user_id", session[1]);
        APPConstants.s_id = session[0];
    }

    /** Calls an endpoint directly (as a user's phone would); returns the reply's result. */
    public static JsonObject post(String path, String sid, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            // A null sid sends no s_id field.
            if (sid != null) {
                body.append("s_id=").append(URLEncoder.encode(sid, "UTF-8"));
            }
            // Arguments are read in pairs, and a lone trailing key is dropped; for example, {"a",
            // "1", "b"} sends only a=1. Keys go as given, while values are URL-encoded.
            for (int i = 0; i + 1 < kv.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // All API paths sit under apim3/ on the backend.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("moka.backend") + "apim3/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only the reply's "result" object is returned. Any exception, including an HTTP error
            // status raised by getInputStream, becomes an AssertionError that fails the test.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads a file as the app does (token, then POST /upload); returns the stored key. */
    public static String upload(String sid, File file) {
        // The upload token comes from the token endpoint's data.uptoken.
        String token = post("Qiniu/get_access_token", sid).getAsJsonObject("data").get("uptoken").getAsString();
        try {
            // The token travels URL-encoded in the query, and the body is the file's raw bytes.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("moka.backend") + "upload?token="
                    + URLEncoder.encode(token, "UTF-8")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(Files.readAllBytes(file.toPath()));
            }
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("key").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The list row (a RecyclerView's child) holding this view. */
    public static View row(View v) {
        // v must sit inside a RecyclerView; the loop climbs one parent at a time until the parent
        // is one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first shown view in the tree whose text is exactly this, or null. */
    public static View byText(View v, String text) {
        // isShown requires the view and all its ancestors to be visible. contentEquals compares
        // characters whatever the CharSequence type of the text.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Searched depth-first in child order, so the first match in that order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
