/*
 * Robolectric tests of the coin pages. Each test logs in a fresh account through SettingsSupport,
 * builds MyMadouActivity or MadouRechargeActivity and polls until the backend's answers are shown.
 * Balances and records are checked both on screen and through backend probes (SettingsSupport.user
 * and StoreProbe), so a value that shows but is not stored, or the reverse, fails the test.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.SignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.StoreProbe;

/** My coins: the balance, the tasks (signing in), the uses and the records; buying coins answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MadouTest {

    @Test
    public void signingInAddsTheCoinAndItsRecord() {
        SettingsSupport.login("签到的人");
        MyMadouActivity madou = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        // Waits until the balance reads 0 and the sign-in entry exists, so the tap below has a
        // target.
        SettingsSupport.waitFor(() -> "0".equals(SettingsSupport.text(madou, R.id.tv_madou_count)) && SettingsSupport.shown(madou, "签到") != null);
        SettingsSupport.tap(madou, "签到");
        // A SignDialog being the latest dialog marks that the sign-in answered.
        SettingsSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);

        // A fresh activity is built so the balance is read from the backend again, rather than
        // relying on the first page updating.
        MyMadouActivity again = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "1".equals(SettingsSupport.text(again, R.id.tv_madou_count)));
        SettingsSupport.click(again, R.id.tv_record);
        // The records tab must show the sign-in coin as a +1 entry.
        SettingsSupport.waitFor(() -> SettingsSupport.shown(again, "+1") != null);
    }

    @Test
    public void balanceTasksUsesAndRecordsAreShown() {
        String[] me = SettingsSupport.login("金币迷");
        // 8 is put into money_recharge and then moved into coins with apiMoveToCoin, so the
        // balance starts at 8 and has a transfer record.
        SettingsSupport.user(me).info.put("money_recharge", "8");
        SettingsSupport.post("Wallet/apiMoveToCoin", me[0]);
        MyMadouActivity madou = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "8".equals(SettingsSupport.text(madou, R.id.tv_madou_count)));
        SettingsSupport.waitFor(() -> SettingsSupport.shown(madou, "每日签到") != null);

        SettingsSupport.tap(madou, "签到");
        // Signing in stores today's ISO date in sign_date.
        SettingsSupport.waitFor(() -> LocalDate.now().toString().equals(SettingsSupport.user(me).info("sign_date")));

        SettingsSupport.click(madou, R.id.tv_usage);
        SettingsSupport.waitFor(() -> SettingsSupport.shown(madou, "发布通告") != null);
        SettingsSupport.click(madou, R.id.tv_record);
        SettingsSupport.waitFor(() -> SettingsSupport.shown(madou, "钱包余额转入") != null);
        // The transfer record shows +8, the amount that was moved.
        assertNotNull(SettingsSupport.shown(madou, "+8"));

        SettingsSupport.click(madou, R.id.tv_recharge);
        MadouRechargeActivity recharge = Robolectric.buildActivity(MadouRechargeActivity.class,
                shadowOf(madou).getNextStartedActivity()).setup().get();
        // The recharge page must list three items before the test goes on.
        SettingsSupport.waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 3);
        assertNotNull(SettingsSupport.shown(recharge, "300金币"));
        // The agreement box is ticked before recharge is pressed.
        SettingsSupport.click(recharge, R.id.iv_select_xieyi);
        SettingsSupport.click(recharge, R.id.tv_recharge);
        // Payment does not complete here and reports cancelled. An order is still recorded, and
        // its first field is asserted next.
        SettingsSupport.waitFor(() -> "支付取消".equals(SettingsSupport.message()));
        assertEquals("401", StoreProbe.orders(me[1]).get(0)[0]);
        // coin reads 9: the 8 moved from the wallet plus 1 from signing in.
        assertEquals("9", SettingsSupport.user(me).info("coin"));
    }

    /** With no banner for the recharge page (the server's default) the page loads its items and shows no error. */
    @Test
    public void rechargePageWithoutBannerShowsNoError() {
        SettingsSupport.login("无横幅");
        MadouRechargeActivity recharge = Robolectric.buildActivity(MadouRechargeActivity.class).setup().get();
        // The banner request alone shows a loading dialog; once it has closed the banner answer is handled.
        SettingsSupport.waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 3
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // An empty message means no error message was shown while the page loaded.
        assertEquals("", SettingsSupport.message());
    }
}
