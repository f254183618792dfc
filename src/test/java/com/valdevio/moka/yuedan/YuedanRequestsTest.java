/*
 * Sets up a yuedan and a request to it purely through backend endpoints, then drives each side's
 * screens. The owner uses MyContractActivity and RecieveYuedanDetailActivity; the applicant uses
 * MyRegYuedanActivity. Coins are set directly in the store, so the paid contact view can be tried
 * first without and then with enough balance.
 */
package com.valdevio.moka.yuedan;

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
        // The applicant gets 3 coins, the price of a request, and a contact card with both phone
        // and WeChat id shown. This lets the owner see both once the owner pays.
        String id = YuedanSupport.publish(owner, "周末想拍一组汉服外景，寻找摄影师互勉合作");
        YuedanSupport.coins(applicant, 3);
        YuedanSupport.post("Usercontact/apiSet", applicant[0], "contact_name", "阿哲", "wxid", "azhe_photo", "show_phone", "1", "show_wxid", "1");
        // The request is sent straight to the endpoint rather than through the sign-up form.
        YuedanSupport.post("Yuedanmeet/apiAddMeet", applicant[0], "item_id", id, "content", "周六下午有空，带自己的灯光");
    }

    @Test
    public void theOwnerReadsARequestAndPaysToSeeTheContact() {
        String[] owner = YuedanSupport.account("13800050051", "林小夏", 2);
        String[] applicant = YuedanSupport.account("13800050052", "阿哲", 1);
        request(owner, applicant);
        YuedanSupport.useSession(owner);

        MyContractActivity mine = Robolectric.buildActivity(MyContractActivity.class).setup().get();
        // The row is found by the request's text; 待查看 shows it has not been read.
        View row = YuedanSupport.row(YuedanSupport.shown(mine, "周六下午有空"));
        YuedanSupport.shown(mine, "待查看");
        YuedanSupport.click(row);
        Intent next = shadowOf(mine).getNextStartedActivity();
        RecieveYuedanDetailActivity d = Robolectric.buildActivity(RecieveYuedanDetailActivity.class, next).setup().get();
        // Before paying, the phone appears masked, with its middle digits hidden.
        YuedanSupport.shown(d, "138****0052");

        YuedanSupport.click(d.findViewById(R.id.tv_accept));
        YuedanSupport.inDialog("查看联系方式需要花费2金币", "确定");
        // publish() left the owner at 0 coins, so the 2-coin view is refused. After setting 5
        // coins, the same steps succeed and leave 3.
        YuedanSupport.inDialog("金币余额不足", "取消");
        YuedanSupport.coins(owner, 5);
        YuedanSupport.click(d.findViewById(R.id.tv_accept));
        YuedanSupport.inDialog("查看联系方式需要花费2金币", "确定");
        // Once paid, the full phone and the WeChat id from the card appear.
        YuedanSupport.shown(d, "13800050052");
        YuedanSupport.shown(d, "azhe_photo");
        assertEquals(3, YuedanSupport.coins(owner));
    }

    @Test
    public void theApplicantSeesTheRequestAndCancelsIt() {
        String[] owner = YuedanSupport.account("13800050053", "林小夏", 2);
        String[] applicant = YuedanSupport.account("13800050054", "阿哲", 1);
        request(owner, applicant);
        YuedanSupport.useSession(applicant);

        MyRegYuedanActivity a = Robolectric.buildActivity(MyRegYuedanActivity.class).setup().get();
        View row = YuedanSupport.row(YuedanSupport.shown(a, "已送达，等待对方查看"));
        YuedanSupport.click(row.findViewById(R.id.tv_baoming_state));
        // The status tap opens a PopupWindow, which is reached through the application shadow's
        // latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        YuedanSupport.click(YuedanSupport.find(menu, "取消约单请求"));
        YuedanSupport.inDialog("确定要取消约单请求吗", "确定");
        // The cancelled request drops out of the applicant's list.
        YuedanSupport.shown(a, "您还没有约单请求哦");

        // The owner's received list still holds the request, now with a positive from_deletetime,
        // so cancelling marks the request rather than removing it.
        assertTrue(YuedanSupport.post("Yuedanmeet/apiMyMeetReceive", owner[0], "status", "").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("from_deletetime").getAsLong() > 0);
    }
}
