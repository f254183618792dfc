/*
 * Drives WalletActivity and WalletRechargeActivity under Robolectric against the in-process Store.
 * Balances are seeded by writing money_recharge into the user record before the wallet loads.
 * Records are created either through the Wallet/apiMoveToCoin endpoint or through the page's own
 * move-to-coins button. The tests read results back from the screen and from the Store. A reload
 * is forced by pausing and resuming, and list loads are settled by idling the main looper.
 */
package com.valdevio.moka.settings;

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

import backend.StoreProbe;
import backend.Store;

/** The wallet: balances and records; recharging answers unpaid; the balance moves to coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void rechargeItemsAreListedAndRechargingAnswersUnpaid() {
        String[] me = SettingsSupport.login("钱包主人");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A new account shows a balance of "0.0" and the empty-records view.
        SettingsSupport.waitFor(() -> "0.0".equals(SettingsSupport.text(wallet, R.id.tv_balance)));
        SettingsSupport.waitFor(() -> wallet.findViewById(R.id.ll_no_item).getVisibility() == View.VISIBLE);

        SettingsSupport.click(wallet, R.id.tv_go_recharge);
        WalletRechargeActivity recharge = Robolectric.buildActivity(WalletRechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The recharge list loads asynchronously. The first item's text is shown before anything
        // is picked.
        SettingsSupport.waitFor(() -> ((RecyclerView) recharge.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 3);
        assertEquals("钱包到账50元，额外获得", SettingsSupport.text(recharge, R.id.tv_item_info));
        SettingsSupport.tap(recharge, "100元");
        // Picking the "100元" item updates the bonus count to "12".
        assertEquals("12", SettingsSupport.text(recharge, R.id.tv_madou_sum));

        SettingsSupport.click(recharge, R.id.tv_submit);
        SettingsSupport.waitFor(() -> "支付取消".equals(SettingsSupport.message()));
        // Recharging leaves an order of type "502", and money_recharge stays empty because the
        // payment never completes.
        assertEquals("502", StoreProbe.orders(me[1]).get(0)[0]);
        assertEquals("", SettingsSupport.user(me).info("money_recharge"));
    }

    @Test
    public void scrollingToTheEndAgainDoesNotRepeatRecords() throws Exception {
        String[] me = SettingsSupport.login("翻到底");
        // A balance of "3" moved to coins through the endpoint produces exactly one wallet record,
        // so the list starts with one row.
        SettingsSupport.user(me).info.put("money_recharge", "3");
        SettingsSupport.post("Wallet/apiMoveToCoin", me[0]);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rv_main);
        SettingsSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View scroll = wallet.findViewById(R.id.scroll_view);
        // Scrolls to the bottom six times, idling the main looper in between so each load-more
        // request can finish. A repeated page load would append the same record again and raise
        // the count above 1.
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
        String[] me = SettingsSupport.login("转金币");
        Store.User u = SettingsSupport.user(me);
        // Only whole units move: 12.5 becomes 12 coins and leaves 0.5 on the recharge balance.
        u.info.put("money_recharge", "12.5");
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = c.get();
        // The move button is shown only once the wallet has loaded a non-zero balance.
        SettingsSupport.waitFor(() -> wallet.findViewById(R.id.tv_fabu).getVisibility() == View.VISIBLE);

        SettingsSupport.click(wallet, R.id.tv_fabu);
        SettingsSupport.clickInDialog("确定");
        SettingsSupport.waitFor(() -> "0.5".equals(SettingsSupport.text(wallet, R.id.tv_recharge_balance)));
        assertEquals("12", u.info("coin"));
        // Pausing and resuming reloads the records, which now include the move, listed as "-12元".
        c.pause().resume();
        SettingsSupport.waitFor(() -> SettingsSupport.shown(wallet, "余额转金币") != null);
        assertNotNull(SettingsSupport.shown(wallet, "-12元"));
    }
}
