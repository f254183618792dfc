/*
 * Exercises the phone-binding screen that follows a first WeChat login. askCode makes a fresh
 * WeChat account through the backend, opens BindPhoneActivity with its s_id and userId, types a
 * phone and requests a code. The tests then read the code the backend recorded, through
 * Store.lastCode. Three paths are covered: a correct code leads on to BaseDataActivity, a wrong
 * code is refused with a toast, and a phone that another account already owns is confirmed in a
 * dialog and then logged into with that account's password.
 */
package com.valdevio.moka.login;

import static com.valdevio.moka.login.LoginSupport.click;
import static com.valdevio.moka.login.LoginSupport.started;
import static com.valdevio.moka.login.LoginSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.ui.login.BaseDataActivity;
import com.valdevio.moka.ui.login.BindPhoneActivity;
import com.valdevio.moka.ui.login.BindUserLoginActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // ShowToast.toastDialog is static and outlives a test. Clearing it keeps waitToast from
        // matching a toast left over from an earlier test.
        ShowToast.toastDialog = null;
    }

    /** The bind-phone screen as a first WeChat login opens it, with the phone typed and a code asked for. */
    private BindPhoneActivity askCode(String openid, String phone) {
        LoginResult wx = LoginSupport.wechat(openid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("s_id", wx.getData().getS_id())
                .putExtra("userId", wx.getData().getUser_id());
        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(b, R.id.et_phone, phone);
        click(b, R.id.tv_verify_code);
        return b;
    }

    @Test
    public void bindsThePhoneAndGoesOnToBaseData() {
        BindPhoneActivity b = askCode("wx-bind-1", "13900000001");
        // The code is sent in the background, so it can only be typed once Store.lastCode returns
        // non-null for this phone.
        TestSupport.waitFor(() -> Store.lastCode("13900000001") != null);
        type(b, R.id.et_verify_code, Store.lastCode("13900000001"));
        type(b, R.id.et_pass, "secret1");
        click(b, R.id.tv_login);
        Intent next = started(b);
        assertEquals(BaseDataActivity.class.getName(), next.getComponent().getClassName());
        // the phone and password now log in (status 2: basic profile still to fill in)
        assertEquals(2, LoginSupport.api().loginPhone(LoginSupport.form("phone", "13900000001", "pwd", "secret1")).toBlocking().first().getResult().getStatus());
    }

    @Test
    public void wrongCodeIsRefused() {
        BindPhoneActivity b = askCode("wx-bind-2", "13900000002");
        TestSupport.waitFor(() -> Store.lastCode("13900000002") != null);
        // Chooses whichever of two six-digit values differs from the real code, so the entered
        // code is wrong whatever the backend generated.
        type(b, R.id.et_verify_code, "000000".equals(Store.lastCode("13900000002")) ? "111111" : "000000");
        type(b, R.id.et_pass, "secret2");
        click(b, R.id.tv_login);
        LoginSupport.waitToast("验证码错误");
    }

    @Test
    public void phoneOfAnotherAccountLogsIntoItWithItsPassword() {
        LoginResult owner = LoginSupport.complete("wx-bind-owner", "13900000003", "ownerpw3");
        BindPhoneActivity b = askCode("wx-bind-3", "13900000003");
        // Because owner already holds this phone, the screen asks in a dialog before switching to
        // that account's login.
        click(LoginSupport.dialogView("确定"));
        Intent next = started(b);
        assertEquals(BindUserLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login activity is built from the intent the bind screen started, so the extras it
        // carries reach BindUserLoginActivity.
        BindUserLoginActivity u = Robolectric.buildActivity(BindUserLoginActivity.class, next).setup().get();
        type(u, R.id.et_pass, "ownerpw3");
        click(u, R.id.tv_login);
        LoginSupport.waitLoggedIn(u);
        assertEquals(owner.getData().getUser_id(), SharedPreferenceUtil.getSharedStringData(u, "user_id", ""));
        // this WeChat now signs in to the phone's account
        assertEquals(owner.getData().getUser_id(), LoginSupport.wechat("wx-bind-3").getData().getUser_id());
    }
}
