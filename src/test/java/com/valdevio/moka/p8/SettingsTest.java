package com.valdevio.moka.p8;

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
        String[] me = P8.login("退出的人");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The shown phone matching the account's means the page has loaded.
        P8.waitFor(() -> P8.user(me).phone.equals(P8.text(settings, R.id.tv_phone)));

        P8.click(settings, R.id.tv_logout);
        // Logging out is confirmed in a dialog.
        P8.clickInDialog("确定");
        Context c = ApplicationProvider.getApplicationContext();
        // Reading "" rather than the default "x" shows the keys were emptied, not left unset.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(c, "s_id", "x"));
        assertEquals("", SharedPreferenceUtil.getSharedStringData(c, "user_id", "x"));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordIsChangedWithTheCodeSentToTheAccountPhone() {
        String[] me = P8.login("改密码");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        P8.waitFor(() -> P8.user(me).phone.equals(P8.text(settings, R.id.tv_phone)));
        P8.click(settings, R.id.rl_login_pass);
        ChangePassActivity pass = Robolectric.buildActivity(ChangePassActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        P8.click(pass, R.id.tv_get_code);
        // The code exists in the store only once the send has succeeded.
        P8.waitFor(() -> "发送成功".equals(P8.message()));
        ((EditText) pass.findViewById(R.id.et_verify_code)).setText(Store.lastCode(P8.user(me).phone));
        ((EditText) pass.findViewById(R.id.et_new_pass)).setText("xinmima88");
        ((EditText) pass.findViewById(R.id.et_pass_repeat)).setText("xinmima88");
        // Drops the "发送成功" toast, so the wait below sees only the save's answer.
        P8.clearMessage();
        P8.click(pass, R.id.tv_submit);
        P8.waitFor(() -> "保存成功".equals(P8.message()));
        // The new password is checked in the backend, not on the page.
        assertEquals("xinmima88", P8.user(me).pwd);
    }

    @Test
    public void editedNicknameIsSavedToTheAccount() {
        String[] me = P8.login("旧昵称");
        Store.User u = P8.user(me);
        // A full profile is put in the store so the edit page loads every field. Province and city
        // carry both codes and names.
        for (String[] f : new String[][]{{"sex", "2"}, {"birthday", "1998-05-20"}, {"identity", "模特"},
                {"province", "310000"}, {"city", "310100"}, {"province_name", "上海市"}, {"city_name", "上海市"}}) {
            u.info.put(f[0], f[1]);
        }
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        P8.waitFor(() -> "旧昵称".equals(P8.text(edit, R.id.et_name)));
        // The area shows the city name.
        assertEquals("上海市", P8.text(edit, R.id.tv_area));

        ((EditText) edit.findViewById(R.id.et_name)).setText("新昵称");
        P8.click(edit, R.id.tv_fabu);
        P8.waitFor(() -> "保存成功".equals(P8.message()));
        assertEquals("新昵称", u.info("nickname"));
        // Fields that were not edited keep their stored values through the save.
        assertEquals("1998-05-20", u.info("birthday"));
    }

    @Test
    public void anEmptyNicknameIsRefusedBeforeAnythingIsSent() {
        String[] me = P8.login("留着");
        P8.user(me).info.put("sex", "1");
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        P8.waitFor(() -> "留着".equals(P8.text(edit, R.id.et_name)));
        ((EditText) edit.findViewById(R.id.et_name)).setText("  ");
        P8.click(edit, R.id.tv_fabu);
        // Asserted without waiting, and the stored nickname stays as it was.
        assertEquals("昵称不能为空", P8.message());
        assertEquals("留着", P8.user(me).info("nickname"));
    }

    @Test
    public void aChangedPhoneShowsOnTheEditPage() {
        String[] me = P8.login("换手机");
        P8.user(me).info.put("sex", "1");
        EditSettingActivity edit = Robolectric.buildActivity(EditSettingActivity.class).setup().get();
        P8.waitFor(() -> P8.user(me).phone.equals(P8.text(edit, R.id.tv_phone)));
        P8.click(edit, R.id.rl_phone);
        Intent request = shadowOf(edit).getNextStartedActivity();
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, request).setup().get();
        // The same last eight digits after "139", e.g. "13700000042" becomes "13900000042". Login
        // phones start with "137", so the new phone always differs.
        String phone = "139" + P8.user(me).phone.substring(3);
        ((EditText) change.findViewById(R.id.et_phone)).setText(phone);
        P8.click(change, R.id.tv_get_code);
        P8.waitFor(() -> "发送成功".equals(P8.message()));
        ((EditText) change.findViewById(R.id.et_verify_code)).setText(Store.lastCode(phone));
        P8.click(change, R.id.tv_submit);
        // The two pages were built apart, so the result is handed back by hand once the change
        // page finishes.
        P8.waitFor(change::isFinishing);
        shadowOf(edit).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals(phone, P8.text(edit, R.id.tv_phone));
    }
}
