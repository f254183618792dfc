/*
 * Test helpers shared by the tonggao tests, built on TestSupport. account() creates users through
 * the backend's phone-code login and then edits their profile in the in-process store. publish()
 * posts a tonggao straight to the API. The view helpers search the current activity or the showing
 * dialogs for text, waiting where the UI updates later. Switching sessions also clears ShowToast's
 * last dialog, so toast() reports only toasts shown after the switch.
 */
package com.valdevio.moka.tonggao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.utils.ShowToast;

import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Helpers of the tonggao tests: accounts made through the backend's own login, and calls as another user. */
final class TonggaoSupport extends TestSupport {
    private TonggaoSupport() {
    }

    /** A new account (phone code login) with a nickname; returns {s_id, user_id}. */
    static String[] account(String phone, String nickname) {
        // Called for every account, often twice in one test, so tests rely on repeated calls once
        // the backend is running.
        TestSupport.startBackend();
        post("user/sendBindPhoneCode", null, "phone", phone);
        // The code sent for this phone is read back from the store, not from any message, and used
        // as the login password.
        JsonObject r = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone));
        JsonObject data = r.getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        // Profile fields are written directly into the stored user, so every test user has the
        // same identity and the city 440300, 深圳市.
        Store.User u = Store.user(userId);
        u.info.put("nickname", nickname);
        u.info.put("identity", "模特");
        u.info.put("city_code", "440300");
        u.info.put("city_name", "深圳市");
        return new String[]{data.get("s_id").getAsString(), userId};
    }

    /** Makes the app use this session, as a login does, with no toast of an earlier step left showing. */
    public static void useSession(String[] session) {
        // Without this reset, a toast dialog from an earlier step or test would still be returned
        // by toast().
        ShowToast.toastDialog = null;
        TestSupport.useSession(session);
    }

    /** The first shown text view whose text contains this, or null. */
    static View containing(View v, String part) {
        // Only shown views count, so text in hidden pages or gone views is skipped.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = containing(((ViewGroup) v).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view on the screen containing this text, waiting for it to appear. */
    static View shownContaining(Activity a, String part) {
        // The tree is searched twice: the wait polls until a match exists, and then the match is
        // fetched again to return it.
        TestSupport.waitFor(() -> containing(a.getWindow().getDecorView(), part) != null);
        return containing(a.getWindow().getDecorView(), part);
    }

    /** The first shown view with this text on the screen, waiting for it to appear. */
    static View shown(Activity a, String text) {
        TestSupport.waitFor(() -> byText(a.getWindow().getDecorView(), text) != null);
        return byText(a.getWindow().getDecorView(), text);
    }

    /** The text of the last toast the app showed (ShowToast's toast dialog), "" for none. */
    static String toast() {
        android.app.Dialog d = ShowToast.toastDialog;
        // The dialog is read whether or not it is still showing, so the last toast stays readable
        // after it closes.
        return d == null ? "" : ((TextView) d.findViewById(R.id.text)).getText().toString();
    }

    /** Clicks the button with this text in the latest showing dialog that has it. */
    static void clickInDialog(String text) {
        TestSupport.waitFor(() -> inDialog(text) != null);
        click(inDialog(text));
    }

    /** Turns the first wheel of the picker on screen to this option and confirms it. */
    static void pick(int option) {
        TestSupport.waitFor(() -> inDialog("确定") != null);
        // The wheel is found from the root of the dialog holding 确定, so the picker must share that
        // button's window.
        android.widget.NumberPicker wheel = wheel(inDialog("确定").getRootView());
        // NumberPicker.setValue does not notify the wheel's change listener, so the option takes
        // effect only if confirming reads the wheel's value.
        wheel.setValue(option);
        click(inDialog("确定"));
    }

    private static android.widget.NumberPicker wheel(View v) {
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        // The loop condition checks for a ViewGroup on every pass, so a plain view that is not a
        // picker ends with null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View inDialog(String text) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are scanned newest first, and ones no longer showing are skipped, so a button in
        // the top dialog wins over one beneath it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            View v = d.isShowing() ? byText(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Publishes a normal tonggao as the given user, straight through the API. */
    static String publish(String sid, String title, Map<String, String> extra) {
        // These are the defaults for a normal tonggao; a key in extra that is already a default,
        // such as cate_id, is sent a second time after the default rather than replacing it.
        String[] kv = {"cate_id", "10101", "title", title, "identity", "1", "need_sex", "2", "fee_type", "1",
                "money_type", "1", "fee", "300", "content", "周末棚拍服装画册，需要身高一米七以上的女模特两名，半天"};
        // Two slots are reserved per extra entry, e.g. the 16 default strings plus three extras
        // make 22.
        String[] all = new String[kv.length + extra.size() * 2];
        System.arraycopy(kv, 0, all, 0, kv.length);
        int i = kv.length;
        for (Map.Entry<String, String> e : extra.entrySet()) {
            all[i++] = e.getKey();
            all[i++] = e.getValue();
        }
        // Returns the new tonggao's item_id from the response's data object.
        return post("Tonggaojob/apiAddTonggaojob", sid, all).getAsJsonObject("data").get("item_id").getAsString();
    }
}
