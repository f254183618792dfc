/*
 * Checks the invite screen and its records list for an inviter with one invited friend. The friend
 * is linked by writing invited_by and invited_at straight into the friend's backend record. The
 * screens then load the inviter's figures from the backend.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.InviteRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Inviting friends: my code, how many came through my link and the coins for them, and the records. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void inviteDataAndRecordsAreShown() {
        String[] friend = SettingsSupport.login("被邀请的");
        // The inviter logs in last because login writes its session into the app's preferences, so
        // the screens act as the inviter.
        String[] me = SettingsSupport.login("邀请人");
        Store.User f = SettingsSupport.user(friend);
        f.info.put("invited_by", me[1]);
        f.info.put("invited_at", String.valueOf(System.currentTimeMillis()));

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The invite code shown is the inviter's user id.
        SettingsSupport.waitFor(() -> me[1].equals(SettingsSupport.text(invite, R.id.tv_invite_code)));
        assertEquals("1", SettingsSupport.text(invite, R.id.tv_invite_count));
        // One invited friend is worth 10 coins here.
        assertEquals("10", SettingsSupport.text(invite, R.id.tv_invite_coin));

        SettingsSupport.click(invite, R.id.rl_invite_record);
        InviteRecordActivity records = Robolectric.buildActivity(InviteRecordActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        SettingsSupport.waitFor(() -> "1".equals(SettingsSupport.text(records, R.id.tv_invite_count)));
        assertNotNull(SettingsSupport.shown(records, "被邀请的"));
    }
}
