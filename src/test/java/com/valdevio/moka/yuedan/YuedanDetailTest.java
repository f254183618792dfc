/*
 * Opens YuedanDetailActivity on a yuedan published by another account and checks the texts that
 * follow from what publish() sent. It then taps collect and reads the viewer's collect list back
 * from the backend. open() is reused by the sign-up test.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.yuedan.YuedanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YuedanDetailTest {

    static YuedanDetailActivity open(String id) {
        return Robolectric.buildActivity(YuedanDetailActivity.class, new Intent().putExtra("item_id", id)).setup().get();
    }

    @Test
    public void theDetailShowsTheOfferAndCanBeCollected() {
        String[] owner = YuedanSupport.account("13800050011", "林小夏", 2);
        String id = YuedanSupport.publish(owner, "周末想拍一组汉服外景，寻找摄影师互勉合作");
        String[] me = YuedanSupport.account("13800050012", "阿哲", 1);
        YuedanSupport.useSession(me);

        YuedanDetailActivity a = open(id);
        // These texts follow from publish(): target 1 shows as 约摄影师, fee mode 3 as 费用协商, and
        // province -1 as 全国. The owner's sex 2 gives the 约单她 button.
        YuedanSupport.shown(a, "约摄影师");
        YuedanSupport.shown(a, "费用协商");
        YuedanSupport.shown(a, "面向地区：全国");
        YuedanSupport.shown(a, "约单她");
        YuedanSupport.click(a.findViewById(R.id.iv_bottom_collect));

        // The collect call completes asynchronously, so the list is polled until it holds one row
        // before the id is compared.
        TestSupport.waitFor(() -> YuedanSupport.post("Collect/apiMyCollectYuedan", me[0]).getAsJsonObject("data")
                .getAsJsonArray("data").size() == 1);
        assertEquals(id, YuedanSupport.post("Collect/apiMyCollectYuedan", me[0]).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("item_id").getAsString());
    }
}
