/*
 * Tests sending a meet request to someone else's yuedan through YuedanBaomingActivity. In the
 * first test the form is reached from the detail screen's button; the reason is then typed and
 * sent. The test checks the coins paid and the owner's list from Yuedanmeet/apiMyMeetReceive. The
 * second test builds the form directly and checks that an empty reason, and then a balance below
 * the price, each send nothing.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.yuedan.YuedanBaomingActivity;
import com.valdevio.moka.ui.yuedan.YuedanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YuedanSignUpTest {

    /**
     * The owner's received requests, fetched with an empty status.
     */
    private static JsonArray received(String[] owner) {
        return YuedanSupport.post("Yuedanmeet/apiMyMeetReceive", owner[0], "status", "").getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aRequestFromTheDetailPaysItsCoinsAndReachesTheOwner() {
        String[] owner = YuedanSupport.account("13800050021", "林小夏", 2);
        String id = YuedanSupport.publish(owner, "周末想拍一组汉服外景，寻找摄影师互勉合作");
        String[] me = YuedanSupport.account("13800050022", "阿哲", 1);
        // The form shows these 10 coins; a request spends 3, leaving 7.
        YuedanSupport.coins(me, 10);
        YuedanSupport.useSession(me);

        YuedanDetailActivity detail = YuedanDetailTest.open(id);
        YuedanSupport.shown(detail, "约单她");
        YuedanSupport.click(detail.findViewById(R.id.tv_baoming));
        // The detail button only records the start; the form is then built from that intent, which
        // carries item_id.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(YuedanBaomingActivity.class.getName(), next.getComponent().getClassName());

        YuedanBaomingActivity a = Robolectric.buildActivity(YuedanBaomingActivity.class, next).setup().get();
        YuedanSupport.shown(a, "剩余：10金币");
        ((EditText) a.findViewById(R.id.et_tonggao_baoming_reason)).setText("周六下午有空，带自己的灯光");
        YuedanSupport.click(a.findViewById(R.id.tv_open));
        YuedanSupport.shown(a, "您的约单请求发送成功");

        assertEquals(7, YuedanSupport.coins(me));
        assertEquals(1, received(owner).size());
        assertEquals("周六下午有空，带自己的灯光", received(owner).get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void anEmptyReasonOrTooFewCoinsSendsNothing() {
        String[] owner = YuedanSupport.account("13800050023", "林小夏", 2);
        String id = YuedanSupport.publish(owner, "周末想拍一组汉服外景，寻找摄影师互勉合作");
        String[] me = YuedanSupport.account("13800050024", "阿哲", 1);
        // 2 coins are one fewer than the 3 a request costs.
        YuedanSupport.coins(me, 2);
        YuedanSupport.useSession(me);
        YuedanBaomingActivity a = Robolectric.buildActivity(YuedanBaomingActivity.class,
                new Intent().putExtra("item_id", id)).setup().get();
        YuedanSupport.shown(a, "剩余：2金币");

        YuedanSupport.click(a.findViewById(R.id.tv_open));
        // The empty reason is caught by a toast before any coin check.
        assertEquals("约单理由不能为空", YuedanSupport.toast());
        ((EditText) a.findViewById(R.id.et_tonggao_baoming_reason)).setText("周六下午有空，带自己的灯光");
        YuedanSupport.click(a.findViewById(R.id.tv_open));
        // The cost dialog is only waited for, never answered. The asserts then show no coins taken
        // and no request received.
        YuedanSupport.inDialog("约单请求需要消耗3个金币", null);

        assertEquals(2, YuedanSupport.coins(me));
        assertEquals(0, received(owner).size());
    }
}
