/*
 * Helpers shared by the settings tests. login creates a real account through the backend's
 * phone-code login and writes its session where the app reads it, so screens built afterwards act
 * as that account. The view helpers find views in a window by their text, lay the window out so
 * lists bind rows, and click. message() and clearMessage() read and reset the app's toast and
 * success dialogs. openPicker and pickPicture drive the picture selector: they reset its click
 * guard and answer its started intent with a temporary PNG.
 */
package com.valdevio.moka.settings;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

import backend.Store;

/** Shared steps of the settings tests: a logged-in account made through the backend's own login, calls, taps, messages. */
final class SettingsSupport extends TestSupport {
    private static final Random RANDOM = new Random();

    private SettingsSupport() {
    }

    /** A new account (phone code login) with a nickname, used by the app as after a login; returns {s_id, user_id}. */
    static String[] login(String nickname) {
        TestSupport.startBackend();
        // "137" followed by eight random digits, zero padded; for example, a draw of 42 gives
        // "13700000042".
        String phone = String.format("137%08d", RANDOM.nextInt(100000000));
        post("user/sendBindPhoneCode", null, "phone", phone);
        // The code the backend just sent to this phone is read back from the store and used as the
        // login's pwd.
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        String[] session = {data.get("s_id").getAsString(), data.get("user_id").getAsString()};
        // The nickname goes straight into the backend record, so screens that load the user show
        // it.
        user(session).info.put("nickname", nickname);
        Context c = ApplicationProvider.getApplicationContext();
        // The app reads its session from these preference keys and from the static s_id, so both
        // are set; the account logged in last wins.
        SharedPreferenceUtil.setSharedStringData(c, "s_id", session[0]);
        SharedPreferenceUtil.setSharedStringData(c, "user_id", session[1]);
        SharedPreferenceUtil.setSharedStringData(c, "user_sign", "sign");
        APPConstants.s_id = session[0];
        // Toasts left over from earlier steps are closed, so message() reports only what follows.
        clearMessage();
        return session;
    }

    static Store.User user(String[] session) {
        return Store.user(session[1]);
    }

    /** Taps what shows this text: the nearest clickable view holding it gets the click (a list row, say). */
    static void tap(android.app.Activity a, String text) {
        View v = shown(a, text);
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        // Walks up from the text to the first clickable ancestor; for example, a label inside a
        // clickable row passes the click to the row. If no ancestor is clickable, the walk stops
        // at the topmost View and clicks that.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    static void click(android.app.Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        // Searches depth-first, parent before children and children in order; contentEquals
        // compares the characters, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lays the window out on a tall screen (so lists bind their rows) and finds the view showing the text. */
    static TextView shown(android.app.Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // An exact 720 by 6000 pixel layout gives lists a tall area to lay out and bind their rows
        // without scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
        return findText(root, text);
    }

    /** Taps the button with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing dialog and a missing button both end in the same AssertionError.
        TextView b = d == null ? null : findText(d.getWindow().getDecorView(), text);
        if (b == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown last");
        }
        click(b);
    }

    /** The message of the toast or success dialog showing now ("" if none). */
    static String message() {
        // The toast dialog is checked before the success dialog, and a dialog that is null or not
        // showing is skipped.
        for (Dialog d : new Dialog[]{ShowToast.toastDialog, ShowToast.successDialog}) {
            TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.text);
            if (t != null) {
                return t.getText().toString();
            }
        }
        return "";
    }

    /**
     * Taps a view that opens the picture picker. The picker ignores a second open within 800 ms of
     * the last one (by the clock, which Robolectric holds still), so that guard is reset first.
     */
    static void openPicker(View v) {
        try {
            // Sets the picker's static lastClickTime to 0, so under Robolectric's held clock the
            // 800 ms window counts as passed.
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(v);
    }

    /** Dismisses the toast and success dialogs still showing, so message() shows only what comes next. */
    static void clearMessage() {
        for (Dialog d : new Dialog[]{ShowToast.toastDialog, ShowToast.successDialog}) {
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
        }
        // Running the main looper's pending work lets the dismissals take effect before the next
        // step.
        shadowOf(getMainLooper()).idle();
    }

    /** Answers the picture picker the activity opened last with one picked PNG, as the gallery does. */
    static void pickPicture(android.app.Activity a) {
        // The picker's started intent is taken first, so the result can be paired with it.
        android.content.Intent gallery = shadowOf(a).getNextStartedActivity();
        try {
            java.io.File f = java.io.File.createTempFile("p8-pick", ".png");
            // Writes a blank 200 by 200 RGB image as a real PNG file.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(f.getPath());
            // All four path fields point at the same file, so whichever one is read yields the
            // picture.
            media.setAndroidQToPath(f.getPath());
            media.setCompressPath(f.getPath());
            media.setCutPath(f.getPath());
            media.setMimeType("image/png");
            shadowOf(a).receiveResult(gallery, android.app.Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Lets the activity's result handling run before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

}
