package com.valdevio.moka.p4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.mcn.McnDetailActivity;
import com.valdevio.moka.ui.tonggao.mcn.McnListActivity;
import com.valdevio.moka.ui.tonggao.mcn.McnRegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McnTest {

    @Test
    public void anAnchorSignsUpWithAnMcnFromItsDetail() {
        String[] me = P4Support.account("13800040061", "小鹿");
        P4Support.useSession(me);

        McnListActivity list = Robolectric.buildActivity(McnListActivity.class).setup().get();
        // The last check reads item 20001, so the tapped 星河传媒 row must be that item.
        P4Support.click(P4Support.row(P4Support.shown(list, "星河传媒")));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(McnDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        McnDetailActivity detail = Robolectric.buildActivity(McnDetailActivity.class, detailIntent).setup().get();
        P4Support.shown(detail, "招募带货主播，底薪+提成");
        P4Support.click(detail.findViewById(R.id.tv_reg));
        Intent regIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(McnRegActivity.class.getName(), regIntent.getComponent().getClassName());

        McnRegActivity reg = Robolectric.buildActivity(McnRegActivity.class, regIntent).setup().get();
        P4Support.shown(reg, "报名招募：招募带货主播，底薪+提成");
        ((EditText) reg.findViewById(R.id.et_tonggao_baoming_reason)).setText("做过两年美妆直播");
        P4Support.click(reg.findViewById(R.id.tv_baoming_sure));
        // The success text has to show on the sign-up screen itself.
        P4Support.shown(reg, "报名提交成功");

        // The backend records the sign-up as is_reg 1 for this user.
        assertEquals(1, P4Support.post("Mcn/detail", me[0], "item_id", "20001").getAsJsonObject("data").get("is_reg").getAsInt());
    }
}
