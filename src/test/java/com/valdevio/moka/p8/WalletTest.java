package com.valdevio.moka.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.WalletActivity;
import com.valdevio.moka.ui.WalletRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.P8Probe;
import backend.Store;

/** The wallet: balances and records; recharging answers unpaid; the balance moves to coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void rechargeItemsAreListedAndRechargingAnswersUnpaid() {
        String[] me = P8.login("钱包主人");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        P8.waitFor(() -> "0.0".equals(P8.text(wallet, R.id.tv_balance)));
        P8.waitFor(() -> wallet.findViewById(R.id.ll_no_item).getVisibility() == View.VISIBLE);

        P8.click(wallet, R.id.tv_go_recharge);
        WalletRechargeActivity recharge = Robolectric.buildActivity(WalletRechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        P8.waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 3);
        assertEquals("钱包到账50元，额外获得", P8.text(recharge, R.id.tv_item_info));
        P8.tap(recharge, "100元");
        assertEquals("12", P8.text(recharge, R.id.tv_madou_sum));

        P8.click(recharge, R.id.tv_submit);
        P8.waitFor(() -> "支付取消".equals(P8.message()));
        assertEquals("502", P8Probe.orders(me[1]).get(0)[0]);
        assertEquals("", P8.user(me).info("money_recharge"));
    }

    @Test
    public void scrollingToTheEndAgainDoesNotRepeatRecords() throws Exception {
        String[] me = P8.login("翻到底");
        P8.user(me).info.put("money_recharge", "3");
        P8.post("Wallet/apiMoveToCoin", me[0]);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rv_main);
        P8.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View scroll = wallet.findViewById(R.id.scroll_view);
        for (int i = 0; i < 6; i++) {
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, 100000);
            for (int j = 0; j < 10; j++) {
                Thread.sleep(20);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theBalanceMovesToCoinsAndIsRecorded() {
        String[] me = P8.login("转金币");
        Store.User u = P8.user(me);
        u.info.put("money_recharge", "12.5");
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = c.get();
        P8.waitFor(() -> wallet.findViewById(R.id.tv_fabu).getVisibility() == View.VISIBLE);

        P8.click(wallet, R.id.tv_fabu);
        P8.clickInDialog("确定");
        P8.waitFor(() -> "0.5".equals(P8.text(wallet, R.id.tv_recharge_balance)));
        assertEquals("12", u.info("coin"));
        c.pause().resume();
        P8.waitFor(() -> P8.shown(wallet, "余额转金币") != null);
        assertNotNull(P8.shown(wallet, "-12元"));
    }
}
