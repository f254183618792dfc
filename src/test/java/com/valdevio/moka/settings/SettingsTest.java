/*
 * Drives the settings screens under Robolectric against the in-process backend Store. Each test
 * logs in a fresh account through SettingsSupport.login, builds an activity, waits for its
 * asynchronous load to put account data on screen, then clicks through and checks both the views
 * and the Store's user record. Clicks that start another screen do not launch it. The test takes
 * the started intent with getNextStartedActivity, builds the next activity from it, and hands
 * results back itself with receiveResult. Messages and dialogs are read and answered through
 * SettingsSupport.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.ChangePassActivity;
import com.valdevio.moka.ui.ChangePhoneActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.setting.EditSettingActivity;
import com.valdevio.moka.ui.setting.SettingsActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** The settings page (opened from the Mine tab): account data, editing the profile, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void logOutClearsTheSession() {
        String[] me = SettingsSupport.login("退出的人");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The phone number appearing shows that the page's user-info request has completed, so the
        // clicks below act on a loaded page.
        SettingsSupport.waitFor(() -> SettingsSupport.user(me).phone.equals(SettingsSupport.text(settings, R.id.tv_phone)));

        // Logout asks for confirmation first. Nothing is cleared until the dialog's confirm button
        // is clicked.
        SettingsSupport.click(settings, R.id.tv_logout);
        SettingsSupport.clickInDialog("确定");
        Context c = ApplicationProvider.getApplicationContext();
        // The default "x" makes these checks fail if the keys are missing. They pass only when
        // logout stores the session id and user id as empty strings.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(c, "s_id", "x"));
        assertEquals("", SharedPreferenceUtil.getSharedStringData(c, "user_id", "x"));
        // After logout the page starts MainActivity.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordIsChangedWithTheCodeSentToTheAccountPhone() {
        String[] me = SettingsSupport.login("改密码");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsSupport.waitFor(() -> SettingsSupport.user(me).phone.equals(SettingsSupport.text(settings, R.id.tv_phone)));
        SettingsSupport.click(settings, R.id.rl_login_pass);
        // Building ChangePassActivity from the started intent keeps whatever extras the settings
        // page put on it.
        ChangePassActivity pass = Robolectric.buildActivity(ChangePassActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        SettingsSupport.click(pass, R.id.tv_get_code);
        // The verification code is read from Store.lastCode for the account's own phone, because
        // this page sends the code to that number and has no phone field.
        SettingsSupport.waitFor(() -> "发送成功".equals(SettingsSupport.message()));
        ((EditText) pass.findViewById(R.id.et_verify_code)).setText(Store.lastCode(SettingsSupport.user(me).phone));
        ((EditText) pass.findViewById(R.id.et_new_pass)).setText("xinmima88");
        ((EditText) pass.findViewById(R.id.et_pass_repeat)).setText("xinmima88");
        // Clears the earlier send message so the wait below can only be satisfied by the submit.
        SettingsSupport.clearMessage();
        SettingsSupport.click(pass, R.id.tv_submit);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));
        // The Store keeps the new password exactly as it was typed.
        assertEquals("xinmima88", SettingsSupport.user(me).pwd);
    }

    @Test
    public void editedNicknameIsSavedToTheAccount() {
        String[] me = SettingsSupport.login("旧昵称");
        Store.User u = SettingsSupport.user(me);
        // Seeds the profile fields the edit page loads and sends back with the nickname. The
        // birthday check at the end shows that saving a new nickname leaves them in place.
        for (String[] f : new String[][]{{"sex", "2"}, {"birthday", "1998-05-20"}, {"identity", "模特"},
                {"province", "310000"}, {"city", "310100"}, {"province_name", "上海市"}, {"city_name", "上海市"}}) {
            u.info.put(f[0], f[1]);
        }
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "旧昵称".equals(SettingsSupport.text(edit, R.id.et_name)));
        // The area view shows the stored city_name, not the numeric province or city code.
        assertEquals("上海市", SettingsSupport.text(edit, R.id.tv_area));

        ((EditText) edit.findViewById(R.id.et_name)).setText("新昵称");
        SettingsSupport.click(edit, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));
        assertEquals("新昵称", u.info("nickname"));
        assertEquals("1998-05-20", u.info("birthday"));
    }

    @Test
    public void anEmptyNicknameIsRefusedBeforeAnythingIsSent() {
        String[] me = SettingsSupport.login("留着");
        // Only sex is seeded here. The page needs no more than this to load the nickname.
        SettingsSupport.user(me).info.put("sex", "1");
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "留着".equals(SettingsSupport.text(edit, R.id.et_name)));
        ((EditText) edit.findViewById(R.id.et_name)).setText("  ");
        SettingsSupport.click(edit, R.id.tv_fabu);
        // The message is checked without waiting because the blank nickname is refused on the page
        // itself. The Store still holds the old nickname.
        assertEquals("昵称不能为空", SettingsSupport.message());
        assertEquals("留着", SettingsSupport.user(me).info("nickname"));
    }

    @Test
    public void aChangedPhoneShowsOnTheEditPage() {
        String[] me = SettingsSupport.login("换手机");
        SettingsSupport.user(me).info.put("sex", "1");
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        SettingsSupport.waitFor(() -> SettingsSupport.user(me).phone.equals(SettingsSupport.text(edit, R.id.tv_phone)));
        SettingsSupport.click(edit, R.id.rl_phone);
        Intent request = shadowOf(edit).getNextStartedActivity();
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, request).setup().get();
        // Replaces the first three digits with "139", so a current phone of "13800001234" becomes
        // "13900001234". The number differs from the current one unless the current one already
        // starts with 139.
        String phone = "139" + SettingsSupport.user(me).phone.substring(3);
        ((EditText) change.findViewById(R.id.et_phone)).setText(phone);
        SettingsSupport.click(change, R.id.tv_get_code);
        SettingsSupport.waitFor(() -> "发送成功".equals(SettingsSupport.message()));
        ((EditText) change.findViewById(R.id.et_verify_code)).setText(Store.lastCode(phone));
        SettingsSupport.click(change, R.id.tv_submit);
        // The change page finishes once the server accepts the code, and the next line passes its
        // result back to the edit page by hand.
        SettingsSupport.waitFor(change::isFinishing);
        shadowOf(edit).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals(phone, SettingsSupport.text(edit, R.id.tv_phone));
    }
}
