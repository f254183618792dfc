package com.valdevio.moka.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.view.dialog.SignDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.P8Probe;

/** My coins: the balance, the tasks (signing in), the uses and the records; buying coins answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MadouTest {

    @Test
    public void signingInAddsTheCoinAndItsRecord() {
        P8.login("签到的人");
        MyMadouActivity madou = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        // A new account starts at 0 coins. Waiting for the button as well keeps the tap from
        // landing before the task list is bound.
        P8.waitFor(() -> "0".equals(P8.text(madou, R.id.tv_madou_count)) && P8.shown(madou, "签到") != null);
        P8.tap(madou, "签到");
        // The sign dialog showing is the answer to signing in. The balance itself is checked on a
        // fresh page below.
        P8.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);

        // A second page loads the balance anew, so "1" is the coin the sign-in added on the
        // backend, not a count kept by the page.
        MyMadouActivity again = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        P8.waitFor(() -> "1".equals(P8.text(again, R.id.tv_madou_count)));
        P8.click(again, R.id.tv_record);
        P8.waitFor(() -> P8.shown(again, "+1") != null);
    }

    @Test
    public void balanceTasksUsesAndRecordsAreShown() {
        String[] me = P8.login("金币迷");
        P8.user(me).info.put("money_recharge", "8");
        // The 8 go through the backend's own move, so the record list shows them as "钱包余额转入" with
        // "+8".
        P8.post("Wallet/apiMoveToCoin", me[0]);
        MyMadouActivity madou = Robolectric.buildActivity(MyMadouActivity.class).setup().get();
        P8.waitFor(() -> "8".equals(P8.text(madou, R.id.tv_madou_count)));
        P8.waitFor(() -> P8.shown(madou, "每日签到") != null);

        P8.tap(madou, "签到");
        // The sign date is stored as today's date in ISO form.
        P8.waitFor(() -> LocalDate.now().toString().equals(P8.user(me).info("sign_date")));

        P8.click(madou, R.id.tv_usage);
        P8.waitFor(() -> P8.shown(madou, "发布通告") != null);
        P8.click(madou, R.id.tv_record);
        P8.waitFor(() -> P8.shown(madou, "钱包余额转入") != null);
        assertNotNull(P8.shown(madou, "+8"));

        P8.click(madou, R.id.tv_recharge);
        MadouRechargeActivity recharge = Robolectric.buildActivity(MadouRechargeActivity.class,
                shadowOf(madou).getNextStartedActivity()).setup().get();
        // The recharge list binds its three items asynchronously.
        P8.waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 3);
        assertNotNull(P8.shown(recharge, "300金币"));
        P8.click(recharge, R.id.iv_select_xieyi);
        P8.click(recharge, R.id.tv_recharge);
        P8.waitFor(() -> "支付取消".equals(P8.message()));
        assertEquals("401", P8Probe.orders(me[1]).get(0)[0]);
        // 8 moved in plus 1 from signing in gives 9. The unpaid recharge adds nothing.
        assertEquals("9", P8.user(me).info("coin"));
    }
}
