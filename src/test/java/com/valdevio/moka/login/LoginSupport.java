/*
 * Supplies the login tests with two kinds of helper. The account builders call the app's own
 * ApiManager against the test backend and block on the first emission of each observable. They
 * build on each other: wechat makes an account, withPhone adds a phone and password using the code
 * read from Store.lastCode, and complete adds the basic profile. The screen helpers click and type
 * by view id, and they poll with TestSupport.waitFor for dialogs, started activities, toasts and a
 * finished login, so tests wait on the asynchronous work itself.
 */
package com.valdevio.moka.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.Store;

/** Shared steps of the login tests: accounts made through the backend's own endpoints, and screen actions. */
final class LoginSupport extends TestSupport {
    private LoginSupport() {
    }

    /**
     * Uses the ApiManager that HttpUtil builds for ApiManager.BASE_URL, so these calls go through
     * the same client setup as the app's own requests.
     */
    static ApiManager api() {
        return HttpUtil.getInstance(ApiManager.BASE_URL).getApiManager();
    }

    /**
     * Pairs the arguments as key then value. A trailing key with no value is dropped, so
     * form("a","1","b") gives {a=1}, and a repeated key keeps its last value.
     */
    static Map<String, String> form(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** An account made by a WeChat login (no phone yet). */
    static LoginResult wechat(String openid) {
        // The openid is sent as the WeChat "code", so the same openid always reaches the same
        // backend account.
        return api().accountLogin(form("code", openid)).toBlocking().first().getResult();
    }

    /** A WeChat account with a phone and password bound, basic profile still empty. */
    static LoginResult withPhone(String openid, String phone, String pwd) {
        LoginResult r = wechat(openid);
        String sid = r.getData().getS_id();
        // sendCode must run before bindPhone, because bindPhone sends the code the backend has
        // just recorded for this phone.
        api().sendCode(form("phone", phone, "s_id", sid)).toBlocking().first();
        api().bindPhone(form("phone", phone, "code", Store.lastCode(phone), "pwd", pwd, "s_id", sid)).toBlocking().first();
        return r;
    }

    /** A fully registered account. */
    static LoginResult complete(String openid, String phone, String pwd) {
        LoginResult r = withPhone(openid, phone, pwd);
        // Saving this profile is what turns the status-2 login of withPhone into the status-1
        // login the tests expect from complete accounts.
        api().saveBaseUserInfo2(form("s_id", r.getData().getS_id(), "nickname", "小林", "sex", "2", "birthday", "1998-05-20",
                "identity", "模特", "province", "310000", "city", "310100", "province_name", "上海市", "city_name", "上海市"))
                .toBlocking().first();
        return r;
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The first view in the tree showing exactly this text, or null. */
    public static View byText(View v, String text) {
        // Searches depth first and checks a view before its children. contentEquals compares
        // characters only, so styled text matches the plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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

    /** Waits until the newest dialog shows a view with this text, and returns that view. */
    static View dialogView(String text) {
        // Only the latest dialog is searched, so text in an older dialog underneath never
        // satisfies the wait.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Waits until the activity has started another one, and returns that intent. */
    static Intent started(Activity a) {
        // peek leaves the intent in the queue, so the get below returns that same intent and
        // removes it.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until a login is complete: the session stored and the IM login done (it broadcasts the unread count). */
    static void waitLoggedIn(Context c) {
        // Requiring the action.newMessage broadcast as well as a stored s_id keeps a test from
        // going on before the IM login step has run.
        TestSupport.waitFor(() -> !SharedPreferenceUtil.getSharedStringData(c, "s_id", "").isEmpty()
                && shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "action.newMessage".equals(i.getAction())));
    }

    /** Waits until the app's centred toast (ShowToast.shortCenterTime) shows this text. */
    static void waitToast(String text) {
        // Relies on setUp having set toastDialog to null, so that only a toast shown in this test
        // can match.
        TestSupport.waitFor(() -> ShowToast.toastDialog != null
                && text.contentEquals(((TextView) ShowToast.toastDialog.findViewById(R.id.text)).getText()));
    }
}
