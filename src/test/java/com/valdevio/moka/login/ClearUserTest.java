/*
 * Walks through cancelling an account and then withdrawing the cancellation. The test stores a
 * complete account's session in shared preferences, opens SendClearnUserActivity with type "1",
 * submits a code through codeAndSubmit, and checks that the session is cleared. It then logs in
 * again on AccountLoginActivity and accepts the dialog's offer to withdraw. Next it opens the
 * started SendClearnUserActivity with type "2" and submits a second code, after which a phone
 * login reports status 1 again.
 */
package com.valdevio.moka.login;

import static com.valdevio.moka.login.LoginSupport.click;
import static com.valdevio.moka.login.LoginSupport.started;
import static com.valdevio.moka.login.LoginSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.ui.clearuser.SendClearnUserActivity;
import com.valdevio.moka.ui.login.AccountLoginActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ClearUserTest {

    /** Asks for a code on the cancellation screen, types it and submits. */
    private void codeAndSubmit(SendClearnUserActivity c, String phone) {
        click(c, R.id.tv_get_code);
        // The code is sent asynchronously; waiting for it keeps a null from being typed into the
        // field.
        TestSupport.waitFor(() -> Store.lastCode(phone) != null);
        type(c, R.id.et_verify_code, Store.lastCode(phone));
        click(c, R.id.tv_submit);
    }

    @Test
    public void cancelsTheAccountThenWithdrawsAtTheNextLogin() {
        TestSupport.startBackend();
        String phone = "13600000001";
        LoginResult account = LoginSupport.complete("wx-clear-1", phone, "secret1");
        // Seeding s_id and user_id makes the app treat this account as signed in before the
        // cancellation screen opens.
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "s_id", account.getData().getS_id());
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "user_id", account.getData().getUser_id());

        // apply: the account is logged out and the "applied" panel shows
        Intent apply = new Intent(RuntimeEnvironment.getApplication(), SendClearnUserActivity.class)
                .putExtra("type", "1").putExtra("phone", phone);
        SendClearnUserActivity c = Robolectric.buildActivity(SendClearnUserActivity.class, apply).setup().get();
        codeAndSubmit(c, phone);
        // The submit is asynchronous, so the test waits for the panel to show before checking that
        // the stored s_id has been emptied.
        TestSupport.waitFor(() -> c.findViewById(R.id.ll_shiming).getVisibility() == View.VISIBLE);
        assertEquals("", SharedPreferenceUtil.getSharedStringData(c, "s_id", ""));

        // logging in again offers to withdraw the cancellation
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pass, "secret1");
        // The agreement box has to be ticked, or the login stops at the agreement popup, as
        // LoginTest shows.
        click(a, R.id.iv_select_xieyi);
        click(a, R.id.tv_login);
        click(LoginSupport.dialogView("撤回注销"));
        Intent withdraw = started(a);
        // The login passes type "2" to the cancellation screen, and that value selects the
        // withdrawal flow.
        assertEquals("2", withdraw.getStringExtra("type"));
        SendClearnUserActivity w = Robolectric.buildActivity(SendClearnUserActivity.class, withdraw).setup().get();
        assertEquals(phone, ((TextView) w.findViewById(R.id.tv_phone)).getText().toString());
        codeAndSubmit(w, phone);
        // Only waits for the success dialog to appear; the view it returns is not used.
        LoginSupport.dialogView("恢复成功");
        assertEquals(1, LoginSupport.api().loginPhone(LoginSupport.form("phone", phone, "pwd", "secret1")).toBlocking().first().getResult().getStatus());
    }
}
