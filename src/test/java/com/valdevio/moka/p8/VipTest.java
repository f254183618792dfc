package com.valdevio.moka.p8;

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

import backend.P8Probe;
import backend.Store;

/** The VIP page: plans for a member-to-be; buying one makes an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static PopupWindow popup() {
        // Read anew on each call: the latest popup the app showed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void buyingVipAnswersUnpaid() {
        String[] me = P8.login("想开会员");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        P8.waitFor(() -> "开通会员".equals(P8.text(vip, R.id.tv_title)));
        // A member-to-be sees three plans.
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.rv_recharge)).getAdapter().getItemCount());
        // Lays the page out so the plan rows bind.
        P8.shown(vip, "一年");

        P8.click(vip, R.id.tv_sub);
        // Asserted without waiting: the agreement tick is checked before the payment popup opens.
        assertEquals("请阅读并同意协议", P8.message());
        P8.click(vip, R.id.iv_select_xieyi);
        P8.click(vip, R.id.tv_sub);
        assertTrue(popup().isShowing());
        // Alipay, which answers cancelled here.
        P8.click(popup().getContentView().findViewById(R.id.rl_zhifubao));
        P8.waitFor(() -> "支付取消".equals(P8.message()));

        List<String[]> orders = P8Probe.orders(me[1]);
        assertEquals(1, orders.size());
        assertEquals("103", orders.get(0)[0]);
        assertEquals("0", orders.get(0)[2]);
        // The backend still reports no membership.
        assertEquals(0, P8.post("Vip/apiVipIndex", me[0]).getAsJsonObject("data").get("isvip").getAsInt());
    }

    @Test
    public void aMemberSeesTheRenewalPage() {
        String[] me = P8.login("老会员");
        // Marked paid in the store, so the page opens as a renewal.
        Store.markPaid(me[1], "vip");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        P8.waitFor(() -> "续费会员".equals(P8.text(vip, R.id.tv_title)));
        assertEquals("立即续费", P8.text(vip, R.id.tv_sub));
        assertTrue(P8.text(vip, R.id.tv_open_title).endsWith(" 到期"));
    }
}
