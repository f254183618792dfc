/*
 * Covers the login screens end to end against the test backend. The tests check phone-and-password
 * sign-in, refusals for a wrong or a short password, the agreement popup, where an account without
 * a profile is sent, WeChat login with and without the app installed, and the bundled agreement
 * page shown offline. phoneLogin opens LoginActivity, follows its started intent into
 * AccountLoginActivity and submits a phone and password, ticking the agreement only when asked to.
 * Each test builds its account with its own openid and phone through LoginSupport.
 */
package com.valdevio.moka.login;

import static com.valdevio.moka.login.LoginSupport.click;
import static com.valdevio.moka.login.LoginSupport.started;
import static com.valdevio.moka.login.LoginSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.ui.WebViewActivity;
import com.valdevio.moka.ui.login.AccountLoginActivity;
import com.valdevio.moka.ui.login.BaseDataActivity;
import com.valdevio.moka.ui.login.BindPhoneActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Clears the static toast dialog so that waitToast only sees toasts from this test.
        ShowToast.toastDialog = null;
    }

    /** Opens the phone login from the login page and signs in with phone and password. */
    private AccountLoginActivity phoneLogin(String phone, String pwd, boolean tickAgreement) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_account_login);
        // The phone login is built from the intent LoginActivity really started, so any extras it
        // passes arrive.
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class, started(login)).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pass, pwd);
        if (tickAgreement) {
            click(a, R.id.iv_select_xieyi);
        }
        click(a, R.id.tv_login);
        return a;
    }

    @Test
    public void phoneAndPasswordLogInAndStoreTheSession() {
        LoginResult account = LoginSupport.complete("wx-login-1", "13800000001", "secret1");
        AccountLoginActivity a = phoneLogin("13800000001", "secret1", true);
        LoginSupport.waitLoggedIn(a);
        assertEquals(account.getData().getUser_id(), SharedPreferenceUtil.getSharedStringData(a, "user_id", ""));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginSupport.complete("wx-login-2", "13800000002", "secret2");
        AccountLoginActivity a = phoneLogin("13800000002", "wrong22", true);
        LoginSupport.waitToast("账号或密码错误");
        // A refused login leaves nothing stored, so s_id is still empty.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(a, "s_id", ""));
    }

    @Test
    public void accountWithoutBasicProfileGoesToBaseData() {
        LoginResult account = LoginSupport.withPhone("wx-login-3", "13800000003", "secret3");
        AccountLoginActivity a = phoneLogin("13800000003", "secret3", true);
        Intent next = started(a);
        assertEquals(BaseDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account.getData().getUser_id(), next.getStringExtra("userId"));
        // The phone login finishes itself once it hands over to the profile screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void untickedAgreementAsksFirstThenLogsIn() {
        LoginSupport.complete("wx-login-4", "13800000004", "secret4");
        AccountLoginActivity a = phoneLogin("13800000004", "secret4", false);
        // With the agreement unticked, nothing is stored yet. The login only goes ahead after the
        // popup's accept button below is tapped.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(a, "s_id", ""));
        click(LoginSupport.byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "同意并继续"));
        LoginSupport.waitLoggedIn(a);
    }

    @Test
    public void shortPasswordIsRefusedBeforeSending() {
        // No account exists for this phone; the five-character password is rejected on the device
        // before any request is sent.
        AccountLoginActivity a = phoneLogin("13800000005", "12345", true);
        LoginSupport.waitToast("密码不得小于6位");
        assertEquals("", SharedPreferenceUtil.getSharedStringData(a, "s_id", ""));
    }

    @Test
    public void weChatLoginWithoutTheAppSaysNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_login);
        // The WeChat app is absent in the test environment, so the tap shows a plain system toast
        // rather than ShowToast's centred dialog.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstWeChatLoginGoesToBindPhone() {
        // The phone login screen is created first so that it exists to start the next screen when
        // the auth result arrives.
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // WeChat opens WXEntryActivity and hands it the auth response with the code
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The backend takes this code as the openid, as LoginSupport.wechat does, so an unused
        // value yields a brand-new account.
        resp.code = "wx-login-new";
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        Intent next = started(a);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen needs the new account's s_id in order to bind a phone to it.
        assertNotNull(next.getStringExtra("s_id"));
    }

    @Test
    public void agreementWithoutNetworkShowsTheBundledPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "user_none");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Offline, the url extra is loaded as the matching file under android_asset instead of a
        // remote page.
        assertEquals("file:///android_asset/user_none.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
