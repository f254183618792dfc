/*
 * Checks the limit on open tonggaos for a new owner. Four tonggaos are published through the API,
 * and the backend keeps the fourth waiting. The app's open-recruitment screen then refuses to open
 * it when the owner has no coins, showing a top-up dialog instead.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.OpenTonggaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OpenTonggaoGateTest {

    @Test
    public void beyondTheFreeQuotaATonggaoWaitsAndOpeningItUnpaidIsRefused() {
        String[] owner = TonggaoSupport.account("13800040071", "星光影视");
        // Published in this order, so the fourth title is the one expected to be left waiting.
        for (String title : new String[]{"婚纱外景一", "婚纱外景二", "婚纱外景三", "婚纱外景四"}) {
            TonggaoSupport.publish(owner[0], title, Map.of());
        }
        // Three tonggaos are open and one waits; the test name calls these three the free quota.
        assertEquals(3, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "open"));
        assertEquals(1, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "waiting"));
        TonggaoSupport.useSession(owner);

        MyFabuTonggaoActivity my = Robolectric.buildActivity(MyFabuTonggaoActivity.class).setup().get();
        View row = TonggaoSupport.row(TonggaoSupport.shown(my, "婚纱外景四"));
        TonggaoSupport.click(TonggaoSupport.byText(row, "开放招募"));
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(OpenTonggaoActivity.class.getName(), next.getComponent().getClassName());

        OpenTonggaoActivity open = Robolectric.buildActivity(OpenTonggaoActivity.class, next).setup().get();
        TonggaoSupport.shown(open, "招募7天");
        // Submits the 7-day plan from an account that holds no coins.
        TonggaoSupport.click(open.findViewById(R.id.tv_submit));
        // The dialog follows a backend round trip, so the wait checks that it exists, is showing
        // and holds the shortage text.
        TonggaoSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TonggaoSupport.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金币不足，请先充值") != null);
        assertNotNull(TonggaoSupport.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值"));
        // The tonggao is still waiting after the refusal.
        assertEquals(1, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "waiting"));
    }
}
