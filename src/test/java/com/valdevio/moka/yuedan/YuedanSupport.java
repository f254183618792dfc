/*
 * Holds the steps the yuedan tests share, built on TestSupport. Accounts and posts are made by
 * calling the backend's endpoints, after which the user is edited in Store. Screen actions poll
 * the main looper until the expected text or dialog shows. Tests call account() first, since it
 * starts the backend, then publish and set coins, and call useSession() last before building
 * activities. Coins are kept as a string in the user's info, and both coins() methods read and
 * write that one field.
 */
package com.valdevio.moka.yuedan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.utils.ShowToast;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Store;

/** Shared steps of the yuedan tests: accounts and yuedan made through the backend's own endpoints, screen actions. */
final class YuedanSupport extends TestSupport {
    private YuedanSupport() {
    }

    /** A new account (phone code login): an artist (模特) in Shenzhen of the given sex; returns {s_id, user_id}. */
    static String[] account(String phone, String nickname, int sex) {
        // Every account call starts the backend first, so a test needs no separate setup step.
        TestSupport.startBackend();
        post("user/sendBindPhoneCode", null, "phone", phone);
        // The code the backend recorded for this phone is read from Store and sent as pwd, which
        // logs the phone in.
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        // The profile is written straight into the store: identity 模特 and city code 440300, the
        // same code the browse test seeds as its current city.
        Store.User u = Store.user(data.get("user_id").getAsString());
        u.info.put("nickname", nickname);
        u.info.put("identity", "模特");
        u.info.put("sex", String.valueOf(sex));
        u.info.put("city_code", "440300");
        u.info.put("city_name", "深圳市");
        return new String[]{data.get("s_id").getAsString(), u.id};
    }

    /** The user recharges: sets their coin balance. */
    static void coins(String[] user, int coins) {
        Store.user(user[1]).info.put("coin", String.valueOf(coins));
    }

    static int coins(String[] user) {
        String coin = Store.user(user[1]).info("coin");
        // A user never given coins has an empty coin field, which reads as 0.
        return coin.isEmpty() ? 0 : Integer.parseInt(coin);
    }

    /** Makes the app use this session, as a login does, with no toast of an earlier step left showing. */
    public static void useSession(String[] session) {
        // Clearing the static toast dialog means toast() reports only toasts shown after this
        // point, and "" until one is shown.
        ShowToast.toastDialog = null;
        TestSupport.useSession(session);
    }

    /** Publishes a nationwide video yuedan (target 摄影师, fee negotiable) as this user, paying its 5 coins; returns its id. */
    static String publish(String[] owner, String content) {
        // The 5 coins that apiAdd charges are added first, so the balance after publishing equals
        // the balance before; an account with 0 coins stays at 0.
        coins(owner, coins(owner) + 5);
        // The fields are fixed: target 1, fee_mode 3, province and city -1 named 全部, tags 1 and 4,
        // and a video with its cover and a 1280×720 size.
        return post("Yuedan/apiAdd", owner[0], "target_id", "1", "content", content, "video", "v.mp4",
                "video_cover", "v.jpg", "video_width", "1280", "video_height", "720", "fee_mode", "3",
                "province", "-1", "city", "-1", "province_name", "全部", "city_name", "全部", "tags", "1,4")
                .getAsJsonObject("data").get("item_id").getAsString();
    }

    /**
     * Taps a view that opens the picture picker. The picker ignores an open within 800 ms of the last
     * one (a static time in the library); in a warm JVM the previous test's open is that recent, so
     * the guard is cleared first.
     */
    static void openPicker(View v) {
        try {
            // The field is private and static, so it is reset by reflection with a null receiver;
            // if the field is missing, the test fails with an AssertionError.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(v);
    }

    /** The first shown text view whose text contains this, or null. */
    static View find(View v, String part) {
        return find(v, part, false);
    }

    /** The first shown text view whose text is (exact) or contains this, or null. */
    static View find(View v, String text, boolean exact) {
        // Only views whose isShown() is true count, so text in hidden views is skipped. The search
        // is depth-first and returns the first match in child order.
        if (v instanceof TextView && v.isShown() && (exact ? ((TextView) v).getText().toString().equals(text)
                : ((TextView) v).getText().toString().contains(text))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (ten seconds at most), letting its clock move on so
     * that frames (layout of pagers and lists) happen too.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, while the looper's own clock moves 20 ms per round. The
        // 10 ms sleep gives work outside the main looper real time to progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown text view containing this text on the screen, waiting for it to appear. */
    static View shown(Activity a, String part) {
        // find runs again after the wait so that the view returned is the one present once the
        // condition held.
        waitFor(() -> find(a.getWindow().getDecorView(), part) != null);
        return find(a.getWindow().getDecorView(), part);
    }

    /** The text of the last toast the app showed, "" for none. */
    static String toast() {
        Dialog d = ShowToast.toastDialog;
        // Only the static reference is read, so a toast that has since closed still gives its text
        // until useSession clears it.
        return d == null ? "" : ((TextView) d.findViewById(R.id.text)).getText().toString();
    }

    /** Waits for a dialog showing this text, then clicks the text view in it that reads exactly `button` (if any). */
    static void inDialog(String text, String button) {
        // Only the latest dialog is checked, so a dialog under a newer one is never matched.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        if (button != null) {
            // The exact match keeps a button text such as 确定 from matching a longer text that
            // contains it.
            View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button, true);
            click(v);
        }
    }
}
