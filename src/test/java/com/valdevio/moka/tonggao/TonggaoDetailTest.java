/*
 * Tests the tonggao detail screen for a tonggao published through the API. A viewer sees the title
 * and the owner's nickname, while the contact phone stays hidden until sign-up. Collecting the
 * tonggao adds it to the viewer's collections. When the owner presses sign-up, a toast appears and
 * no next screen is started. open() is shared with TonggaoSignUpTest.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TonggaoDetailTest {

    /**
     * Builds the detail activity with the tonggao's id in the item_id extra, which is the only
     * input the screen is given.
     */
    static TonggaoHongrenDetailActivity open(String itemId) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), TonggaoHongrenDetailActivity.class);
        i.putExtra("item_id", itemId);
        return Robolectric.buildActivity(TonggaoHongrenDetailActivity.class, i).setup().get();
    }

    @Test
    public void detailShowsTheTonggaoHidesContactUntilSignUpAndCollects() {
        String[] owner = TonggaoSupport.account("13800040011", "星光影视");
        // show_contact is set to 1, yet a viewer who has not signed up still sees 报名后可查看 in place
        // of a phone.
        String id = TonggaoSupport.publish(owner[0], "旗袍画册拍摄", Map.of("show_contact", "1"));
        String[] me = TonggaoSupport.account("13800040012", "小鹿");
        TonggaoSupport.useSession(me);

        TonggaoHongrenDetailActivity a = open(id);
        TonggaoSupport.shown(a, "旗袍画册拍摄");
        assertEquals("报名后可查看", ((TextView) a.findViewById(R.id.tv_tonggao_contract_phone)).getText().toString());
        assertEquals("星光影视", ((TextView) a.findViewById(R.id.tv_nick_name)).getText().toString());

        TonggaoSupport.click(a.findViewById(R.id.iv_bottom_collect));
        // The collect request completes later, so the viewer's collection count is polled until it
        // is exactly one.
        TonggaoSupport.waitFor(() -> ManageTonggaoTest.count("Collect/apiMyCollectTonggaojob", me[0]) == 1);
    }

    @Test
    public void theOwnerCannotSignUpForTheirOwnTonggao() {
        String[] owner = TonggaoSupport.account("13800040013", "星光影视");
        String id = TonggaoSupport.publish(owner[0], "旗袍画册拍摄", Map.of());
        TonggaoSupport.useSession(owner);

        TonggaoHongrenDetailActivity a = open(id);
        TonggaoSupport.shown(a, "旗袍画册拍摄");
        TonggaoSupport.click(a.findViewById(R.id.tv_baoming));
        // The toast is read right after the click with no wait, so the refusal must be shown
        // during the click itself.
        assertEquals("自己不能报名自己的通告", TonggaoSupport.toast());
        // No sign-up screen is started, and the owner's registration list stays empty.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(TonggaoSupport.post("Tonggaojobreg/apiGetList", owner[0], "progress", "1")
                .getAsJsonObject("data").getAsJsonArray("data").isEmpty());
    }
}
