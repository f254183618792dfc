/*
 * Checks both ways into the credit pledge. With no pledge paid, the entry leads to the pay screen,
 * where paying through the popup ends cancelled but still leaves an order. With a paid pledge, it
 * leads to the result screen, where a refund is asked for. Both tests end by reading the pledge
 * state from the backend's index call with the account's s_id.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.HelpCenterActivity;
import com.valdevio.moka.ui.verify.CreditActivity;
import com.valdevio.moka.ui.verify.CreditResultActivity;
import com.valdevio.moka.utils.GoAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StoreProbe;
import backend.Store;

/** The credit pledge (担保金), reached through GoAction.goDanbao as the Mine tab does. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    /** What the Mine tab's 担保 row does: GoAction.goDanbao from the current screen. */
    private static Intent danbao() {
        // The help screen serves only as a live activity for goDanbao to start from.
        HelpCenterActivity screen = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        GoAction.goDanbao(screen);
        Intent[] next = new Intent[1];
        // The target screen is chosen only after goDanbao's answer arrives, so the test waits for
        // the started intent instead of reading it at once.
        SettingsSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void payingThePledgeAnswersUnpaid() {
        String[] me = SettingsSupport.login("存担保");
        Intent open = danbao();
        assertEquals(CreditActivity.class.getName(), open.getComponent().getClassName());
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class, open).setup().get();
        assertEquals("300", SettingsSupport.text(credit, R.id.tv_credit));

        SettingsSupport.click(credit, R.id.tv_credit_pay);
        // The pay button shows a PopupWindow, not an activity, so it is taken from the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SettingsSupport.click(popup.getContentView().findViewById(R.id.rl_zhifubao));
        SettingsSupport.waitFor(() -> "支付取消".equals(SettingsSupport.message()));
        // The first field of the first order stored for this user.
        assertEquals("201", StoreProbe.orders(me[1]).get(0)[0]);
        // After a cancelled payment the index still reports 0.
        assertEquals(0, SettingsSupport.post("Pledgecash/apiPledgecashIndex", me[0]).getAsJsonObject("data").get("ispledge").getAsInt());
    }

    @Test
    public void aPaidPledgeCanBeAskedBack() {
        String[] me = SettingsSupport.login("退担保");
        // Marking the pledge paid in the store makes goDanbao choose the result screen instead of
        // the pay screen.
        Store.markPaid(me[1], "credit");
        Intent open = danbao();
        assertEquals(CreditResultActivity.class.getName(), open.getComponent().getClassName());
        CreditResultActivity result = Robolectric.buildActivity(CreditResultActivity.class, open).setup().get();
        assertEquals("申请退保障金", SettingsSupport.text(result, R.id.tv_credit_pay));

        SettingsSupport.click(result, R.id.tv_credit_pay);
        SettingsSupport.clickInDialog("确定");
        SettingsSupport.waitFor(() -> "申请成功".equals(SettingsSupport.message()));
        // After the refund request the index reports 2, where the unpaid case above gave 0.
        assertEquals(2, SettingsSupport.post("Pledgecash/apiPledgecashIndex", me[0]).getAsJsonObject("data").get("ispledge").getAsInt());
    }
}
