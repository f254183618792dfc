package com.valdevio.moka.p4;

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
        String[] owner = P4Support.account("13800040071", "星光影视");
        // Four tonggaos are published, one more than the three the backend leaves open here, so
        // the last one waits.
        for (String title : new String[]{"婚纱外景一", "婚纱外景二", "婚纱外景三", "婚纱外景四"}) {
            P4Support.publish(owner[0], title, Map.of());
        }
        assertEquals(3, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "open"));
        assertEquals(1, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "waiting"));
        P4Support.useSession(owner);

        MyFabuTonggaoActivity my = Robolectric.buildActivity(MyFabuTonggaoActivity.class).setup().get();
        View row = P4Support.row(P4Support.shown(my, "婚纱外景四"));
        P4Support.click(P4Support.byText(row, "开放招募"));
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(OpenTonggaoActivity.class.getName(), next.getComponent().getClassName());

        OpenTonggaoActivity open = Robolectric.buildActivity(OpenTonggaoActivity.class, next).setup().get();
        // 招募7天 must be shown before submitting.
        P4Support.shown(open, "招募7天");
        P4Support.click(open.findViewById(R.id.tv_submit));
        // The refusal arrives after a backend reply, so the test waits for a showing dialog that
        // carries the coins message.
        P4Support.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && P4Support.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金币不足，请先充值") != null);
        // The refusal dialog also offers 去充值.
        assertNotNull(P4Support.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值"));
        // After the refusal the tonggao still waits and is not opened.
        assertEquals(1, ManageTonggaoTest.count("Tonggaojob/apiGetMineIndex", owner[0], "status", "waiting"));
    }
}
