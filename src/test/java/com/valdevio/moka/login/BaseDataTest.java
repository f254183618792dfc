/*
 * Drives the basic-profile screen against the backend started by TestSupport.startBackend. Each
 * test first makes an account that has a phone and password but no profile. openAndFill then opens
 * BaseDataActivity with that account's s_id and userId extras, waits for the pickers to exist, and
 * fills nickname, sex, birthday and area through the UI. One test picks identities through the
 * result of PersonIdentityActivity and checks that finishing stores the session and completes the
 * account. The other checks that saving without the picker leaves the backend's stored
 * sub_identity as it was.
 */
package com.valdevio.moka.login;

import static com.valdevio.moka.login.LoginSupport.click;
import static com.valdevio.moka.login.LoginSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.ui.login.BaseDataActivity;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BaseDataTest {

    @Test
    public void fillsTheBasicProfileAndCompletesTheLogin() {
        TestSupport.startBackend();
        LoginResult account = LoginSupport.withPhone("wx-base-1", "13700000001", "secret1");
        String sid = account.getData().getS_id();
        BaseDataActivity b = openAndFill(account, "小林");
        TextView identity = b.findViewById(R.id.tv_identity);
        click(b, R.id.rl_identity);
        // getNextStartedActivity consumes the recorded intent, so pick is the identity picker's
        // launch, and receiveResult below is matched to that same request.
        Intent pick = shadowOf(b).getNextStartedActivity();
        assertEquals(PersonIdentityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("base", pick.getStringExtra("type"));
        assertEquals(sid, pick.getStringExtra("sId"));
        // The picker hands back a JSON array string, and the screen joins its entries with a
        // slash, so the two entries shown become "模特/演员" in tv_identity.
        shadowOf(b).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("PersonIndentityList", "[\"模特\",\"演员\"]"));
        assertEquals("模特/演员", identity.getText().toString());

        click(b, R.id.tv_finish);
        // Finishing runs asynchronously, so the test waits until this account's s_id is in shared
        // preferences before it asks the backend anything.
        TestSupport.waitFor(() -> sid.equals(SharedPreferenceUtil.getSharedStringData(b, "s_id", "")));
        // A phone login now reports status 1, while an account with its profile still empty
        // reports status 2, as BindPhoneTest shows.
        LoginResult again = LoginSupport.api().loginPhone(LoginSupport.form("phone", "13700000001", "pwd", "secret1")).toBlocking().first().getResult();
        assertEquals(1, again.getStatus());
    }

    @Test
    public void savingWithoutThePickerKeepsTheStoredSubIdentities() {
        TestSupport.startBackend();
        LoginResult account = LoginSupport.withPhone("wx-base-2", "13700000002", "secret2");
        // Writes straight into the backend's stored user so that the screen reads an existing
        // identity and sub-identity when it loads the profile.
        Store.User u = Store.user(account.getData().getUser_id());
        u.info.put("identity", "模特");
        u.info.put("sub_identity", "演员");
        BaseDataActivity b = openAndFill(account, "小周");
        click(b, R.id.tv_finish);
        // Waiting for the new nickname proves the save reached the backend before sub_identity is
        // compared.
        TestSupport.waitFor(() -> "小周".equals(u.info("nickname")));
        assertEquals("演员", u.info("sub_identity"));
    }

    /** Opens the basic profile page and fills nickname, sex, birthday and area. */
    private static BaseDataActivity openAndFill(LoginResult account, String nick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseDataActivity.class)
                .putExtra("s_id", account.getData().getS_id()).putExtra("userId", account.getData().getUser_id());
        BaseDataActivity b = Robolectric.buildActivity(BaseDataActivity.class, intent).setup().get();
        // the pickers are made once the stored profile has been read
        TestSupport.waitFor(() -> ReflectionHelpers.getField(b, "pvArea") != null);
        type(b, R.id.et_nick, nick);
        click(b, R.id.iv_female);
        click(b, R.id.rl_birth);
        // Tapping the confirm button accepts whatever value the picker shows by default.
        click(LoginSupport.dialogView("确定"));
        click(b, R.id.rl_area);
        click(LoginSupport.dialogView("确定"));
        return b;
    }
}
