/*
 * Builds fixtures through the backend's own endpoints. The tests call account first, then
 * publishWork with the returned s_id, and then useSession to view the data as a chosen user.
 */
package com.valdevio.moka.home;

import com.google.gson.JsonObject;
import com.valdevio.moka.TestSupport;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Store;

/** Shared steps of the home tests: accounts and works made through the backend's own endpoints, screen actions. */
final class HomeSupport extends TestSupport {
    private HomeSupport() {
    }

    /** A new account (phone code login) with a profile in Shanghai; returns {s_id, user_id}. */
    static String[] account(String phone, String nickname) {
        TestSupport.startBackend();
        post("user/sendBindPhoneCode", null, "phone", phone);
        // The password sent is the last code the store recorded for this phone, which is why the
        // send-code call has to come first.
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        Store.User u = Store.user(userId);
        // Profile fields are written straight into the stored user rather than through an
        // endpoint; the city fields give the Shanghai default that the home tests assert.
        u.info.put("nickname", nickname);
        u.info.put("identity", "模特");
        u.info.put("sex", "2");
        u.info.put("city_code", "310100");
        u.info.put("city_name", "上海市");
        return new String[]{data.get("s_id").getAsString(), userId};
    }

    /** A small PNG picture file of the given size, as the picker hands over. */
    static File picture(int width, int height) {
        try {
            File f = File.createTempFile("p2-pick", ".png");
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
            return f;
        } catch (Exception e) {
            // File or encoding failures become an AssertionError, so the calling test fails
            // without declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Publishes a picture work as this user, straight through the API; returns its item_id. */
    static String publishWork(String sid, String title) {
        String key = upload(sid, picture(300, 400));
        return post("Zuopin/apiAddZuopin", sid, "title", title, "content", "", "img", key, "tag", "1")
                .getAsJsonObject("data").get("item_id").getAsString();
    }

}
