package com.valdevio.moka.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.MyContractActivity;
import com.valdevio.moka.ui.yuedan.MyRegYuedanActivity;
import com.valdevio.moka.ui.yuedan.RecieveYuedanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meet requests: the owner reads them and pays to see the applicant's contact; the applicant follows and cancels. */
@RunWith(RobolectricTestRunner.class)
public class YuedanRequestsTest {

    /** A yuedan of the owner and a request to it from the applicant (whose contact card has a WeChat id). */
    private static void request(String[] owner, String[] applicant) {
        // The applicant gets exactly the 3 coins a meet request costs, so it ends at 0.
        String id = P5.publish(owner, "周末想拍一组汉服外景，寻找摄影师互勉合作");
        P5.coins(applicant, 3);
        // A contact card with a WeChat id and both show flags on gives the owner something to
        // reveal after paying.
        P5.post("Usercontact/apiSet", applicant[0], "contact_name", "阿哲", "wxid", "azhe_photo", "show_phone", "1", "show_wxid", "1");
        P5.post("Yuedanmeet/apiAddMeet", applicant[0], "item_id", id, "content", "周六下午有空，带自己的灯光");
    }

    @Test
    public void theOwnerReadsARequestAndPaysToSeeTheContact() {
        String[] owner = P5.account("13800050051", "林小夏", 2);
        String[] applicant = P5.account("13800050052", "阿哲", 1);
        request(owner, applicant);
        P5.useSession(owner);

        MyContractActivity mine = Robolectric.buildActivity(MyContractActivity.class).setup().get();
        View row = P5.row(P5.shown(mine, "周六下午有空"));
        P5.shown(mine, "待查看");
        P5.click(row);
        Intent next = shadowOf(mine).getNextStartedActivity();
        RecieveYuedanDetailActivity d = Robolectric.buildActivity(RecieveYuedanDetailActivity.class, next).setup().get();
        // Before paying, only the masked phone number is shown.
        P5.shown(d, "138****0052");

        P5.click(d.findViewById(R.id.tv_accept));
        P5.inDialog("查看联系方式需要花费2金币", "确定");
        // The owner has had no coins yet, so the first attempt is refused and cancelled.
        P5.inDialog("金币余额不足", "取消");
        P5.coins(owner, 5);
        P5.click(d.findViewById(R.id.tv_accept));
        P5.inDialog("查看联系方式需要花费2金币", "确定");
        P5.shown(d, "13800050052");
        P5.shown(d, "azhe_photo");
        // 5 coins less the 2-coin price leaves 3.
        assertEquals(3, P5.coins(owner));
    }

    @Test
    public void theApplicantSeesTheRequestAndCancelsIt() {
        String[] owner = P5.account("13800050053", "林小夏", 2);
        String[] applicant = P5.account("13800050054", "阿哲", 1);
        request(owner, applicant);
        P5.useSession(applicant);

        MyRegYuedanActivity a = Robolectric.buildActivity(MyRegYuedanActivity.class).setup().get();
        View row = P5.row(P5.shown(a, "已送达，等待对方查看"));
        P5.click(row.findViewById(R.id.tv_baoming_state));
        // The state label opens a popup menu, the latest popup window at this point.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        P5.click(P5.find(menu, "取消约单请求"));
        P5.inDialog("确定要取消约单请求吗", "确定");
        P5.shown(a, "您还没有约单请求哦");

        // Cancelling stamps from_deletetime on the request the owner still receives, rather than
        // removing it.
        assertTrue(P5.post("Yuedanmeet/apiMyMeetReceive", owner[0], "status", "").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("from_deletetime").getAsLong() > 0);
    }
}
