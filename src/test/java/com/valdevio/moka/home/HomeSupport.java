package com.valdevio.moka.home;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.Store;

/** Shared steps of the home tests: accounts and works made through the backend's own endpoints, screen actions. */
final class HomeSupport {
    private HomeSupport() {
    }

    /** A new account (phone code login) with a profile in Shanghai; returns {s_id, user_id}. */
    static String[] account(String phone, String nickname) {
        TestSupport.startBackend();
        post("user/sendBindPhoneCode", null, "phone", phone);
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        Store.User u = Store.user(userId);
        u.info.put("nickname", nickname);
        u.info.put("identity", "模特");
        u.info.put("sex", "2");
        u.info.put("city_code", "310100");
        u.info.put("city_name", "上海市");
        return new String[]{data.get("s_id").getAsString(), userId};
    }

    /** Makes the app use this session, as a login does. */
    static void useSession(String[] session) {
        Context c = ApplicationProvider.getApplicationContext();
        SharedPreferenceUtil.setSharedStringData(c, "s_id", session[0]);
        SharedPreferenceUtil.setSharedStringData(c, "user_id", session[1]);
        APPConstants.s_id = session[0];
    }

    /** Calls an endpoint directly (as another user would from their phone); returns the reply's result. */
    static JsonObject post(String path, String sid, String... kv) {
        StringBuilder body = new StringBuilder("s_id=").append(sid == null ? "" : sid);
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("moka.backend") + "apim3/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A small PNG picture file of the given size, as the picker hands over. */
    static File picture(int width, int height) {
        try {
            File f = File.createTempFile("p2-pick", ".png");
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
            return f;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads a file as the user does (token, then POST /upload); returns the stored key. */
    static String upload(String sid, File file) {
        String token = post("Qiniu/get_access_token", sid).getAsJsonObject("data").get("uptoken").getAsString();
        try {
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

    /** Publishes a picture work as this user, straight through the API; returns its item_id. */
    static String publishWork(String sid, String title) {
        String key = upload(sid, picture(300, 400));
        return post("Zuopin/apiAddZuopin", sid, "title", title, "content", "", "img", key, "tag", "1")
                .getAsJsonObject("data").get("item_id").getAsString();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The list row (a RecyclerView's child) holding this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first view in the tree showing exactly this text, or null. */
    static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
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
