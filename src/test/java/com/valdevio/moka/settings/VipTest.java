/*
 * Drives OpenVipActivity under Robolectric against the in-process Store, once for an account that
 * is not a member and once for one the Store has marked paid. The page's title and button text
 * depend on member status from the server, so each test waits for the title before checking
 * anything. Buying goes through the agreement checkbox, a payment-choice PopupWindow, and a
 * payment that reports cancelled. StoreProbe and the Vip/apiVipIndex call then show the order left
 * unpaid.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.verify.OpenVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.StoreProbe;
import backend.Store;

/** The VIP page: plans for a member-to-be; buying one makes an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * The payment choice is a PopupWindow, not a dialog, so it is found through the application
     * shadow's latest popup.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void buyingVipAnswersUnpaid() {
        String[] me = SettingsSupport.login("想开会员");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "开通会员".equals(SettingsSupport.text(vip, R.id.tv_title)));
        // A new account is offered three plans, and one of them shows the text "一年".
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.rv_recharge)).getAdapter().getItemCount());
        SettingsSupport.shown(vip, "一年");

        SettingsSupport.click(vip, R.id.tv_sub);
        // Until the agreement checkbox is ticked, the button shows a refusal message at once and
        // no popup opens.
        assertEquals("请阅读并同意协议", SettingsSupport.message());
        SettingsSupport.click(vip, R.id.iv_select_xieyi);
        SettingsSupport.click(vip, R.id.tv_sub);
        assertTrue(popup().isShowing());
        // Choosing this payment row in the popup ends in a cancelled payment under the test
        // runner.
        SettingsSupport.click(popup().getContentView().findViewById(R.id.rl_zhifubao));
        SettingsSupport.waitFor(() -> "支付取消".equals(SettingsSupport.message()));

        List<String[]> orders = StoreProbe.orders(me[1]);
        assertEquals(1, orders.size());
        // The order has type "103" and state "0", and the server still reports isvip 0.
        assertEquals("103", orders.get(0)[0]);
        assertEquals("0", orders.get(0)[2]);
        assertEquals(0, SettingsSupport.post("Vip/apiVipIndex", me[0]).getAsJsonObject("data").get("isvip").getAsInt());
    }

    @Test
    public void aMemberSeesTheRenewalPage() {
        String[] me = SettingsSupport.login("老会员");
        // markPaid for "vip" makes the account a member, so the page loads in its renewal form.
        Store.markPaid(me[1], "vip");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "续费会员".equals(SettingsSupport.text(vip, R.id.tv_title)));
        assertEquals("立即续费", SettingsSupport.text(vip, R.id.tv_sub));
        // The open title ends with " 到期" after the expiry date.
        assertTrue(SettingsSupport.text(vip, R.id.tv_open_title).endsWith(" 到期"));
    }
}
