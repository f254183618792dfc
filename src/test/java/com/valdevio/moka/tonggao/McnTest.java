/*
 * Follows an anchor signing up with a seeded MCN (id 20001). The path goes from McnListActivity to
 * McnDetailActivity and McnRegActivity, with each screen built from the intent the previous one
 * started. Another account signs up first through Mcn/reg, so the detail has avatars before the
 * new sign-up. The result returns to the detail by hand, and the test waits until the avatar flow
 * matches the reg_count the backend reports.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.mcn.McnDetailActivity;
import com.valdevio.moka.ui.tonggao.mcn.McnListActivity;
import com.valdevio.moka.ui.tonggao.mcn.McnRegActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McnTest {

    @Test
    public void anAnchorSignsUpWithAnMcnFromItsDetail() {
        String[] me = TonggaoSupport.account("13800040061", "小鹿");
        String[] other = TonggaoSupport.account("13800040062", "阿青");
        // This earlier sign-up by another account gives the detail at least one avatar to show.
        TonggaoSupport.post("Mcn/reg", other[0], "mcn_id", "20001", "content", "做过一年服装直播");
        TonggaoSupport.useSession(me);

        McnListActivity list = Robolectric.buildActivity(McnListActivity.class).setup().get();
        // The row for the seeded MCN is found by its name and tapped.
        TonggaoSupport.click(TonggaoSupport.row(TonggaoSupport.shown(list, "星河传媒")));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(McnDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        McnDetailActivity detail = Robolectric.buildActivity(McnDetailActivity.class, detailIntent).setup().get();
        TonggaoSupport.shown(detail, "招募带货主播，底薪+提成");
        TagFlowLayout avatars = detail.findViewById(R.id.tfl_mcn_reg_num);
        // Avatars are added when the detail's request returns, so the test waits for at least one.
        TonggaoSupport.waitFor(() -> avatars.getChildCount() > 0);
        TonggaoSupport.click(detail.findViewById(R.id.tv_reg));
        Intent regIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(McnRegActivity.class.getName(), regIntent.getComponent().getClassName());

        McnRegActivity reg = Robolectric.buildActivity(McnRegActivity.class, regIntent).setup().get();
        TonggaoSupport.shown(reg, "报名招募：招募带货主播，底薪+提成");
        ((EditText) reg.findViewById(R.id.et_tonggao_baoming_reason)).setText("做过两年美妆直播");
        TonggaoSupport.click(reg.findViewById(R.id.tv_baoming_sure));
        // The success text confirms the sign-up was submitted before the backend is queried.
        TonggaoSupport.shown(reg, "报名提交成功");

        // The backend now reports is_reg 1 for the anchor.
        assertEquals(1, TonggaoSupport.post("Mcn/detail", me[0], "item_id", "20001").getAsJsonObject("data").get("is_reg").getAsInt());
        // Back on the detail, the reload lists every sign-up, the new one included.
        int regs = TonggaoSupport.post("Mcn/detail", me[0], "item_id", "20001").getAsJsonObject("data")
                .getAsJsonObject("info").get("reg_count").getAsInt();
        // Handing the registration result back to the detail by hand makes it reload.
        shadowOf(detail).receiveResult(regIntent, Activity.RESULT_OK, new Intent());
        // The wait ends when the number of avatars equals the reg_count read just before.
        TonggaoSupport.waitFor(() -> avatars.getChildCount() == regs);
    }
}
