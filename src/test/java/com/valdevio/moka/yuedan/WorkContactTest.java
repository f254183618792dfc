/*
 * Tests the paid contact request. A sender with a set number of coins writes a message on
 * WorkContactActivity and sends it, which costs coins and adds the request to the receiver's
 * received list. With too few coins nothing is charged or sent. details() drives the receiver's
 * side: it switches to the receiver's session, opens their contact list on its received page and
 * follows the request row into WorkContactDetailsActivity. There, agreeing lets the sender see the
 * phone number, and refusing returns the coins. Backend state is read through YuedanSupport's post
 * and coins helpers.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.MyContractActivity;
import com.valdevio.moka.ui.WorkContactActivity;
import com.valdevio.moka.ui.WorkContactDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 极速联系: sending a paid contact request, and the receiver agreeing or refusing it. */
@RunWith(RobolectricTestRunner.class)
public class WorkContactTest {

    private static JsonArray received(String[] to) {
        // Status all lists every received request whatever its state; each test expects just the
        // one it sent.
        return YuedanSupport.post("Contactcoin/apiMyContactReceive", to[0], "status", "all").getAsJsonObject("data").getAsJsonArray("data");
    }

    private static WorkContactActivity open(String[] to) {
        // The receiver is named by their user id, to[1], in the userId extra, and the sender is
        // whichever session is active.
        return Robolectric.buildActivity(WorkContactActivity.class, new Intent().putExtra("userId", to[1])).setup().get();
    }

    /** The receiver opens their received requests (我的联系, tab 收到的联系) and the request's details. */
    private static WorkContactDetailsActivity details(String[] to) {
        // This must come first, because the contact list loads for the session in force when it is
        // built.
        YuedanSupport.useSession(to);
        MyContractActivity mine = Robolectric.buildActivity(MyContractActivity.class).setup().get();
        ((ViewPager) mine.findViewById(R.id.vp_main)).setCurrentItem(2);
        // Page 2 holds the received requests, and the row is found by the message text that every
        // test sends.
        YuedanSupport.click(YuedanSupport.row(YuedanSupport.shown(mine, "想约您拍一组汉服外景")));
        Intent next = shadowOf(mine).getNextStartedActivity();
        WorkContactDetailsActivity d = Robolectric.buildActivity(WorkContactDetailsActivity.class, next).setup().get();
        // Waiting for 待处理 confirms the details screen has loaded a request that is not yet
        // answered.
        YuedanSupport.shown(d, "待处理");
        return d;
    }

    @Test
    public void aRequestPaysItsCoinsAndReachesThePerson() {
        String[] to = YuedanSupport.account("13800050061", "林小夏", 2);
        String[] me = YuedanSupport.account("13800050062", "阿哲", 1);
        // The sender starts with 12 coins, so the balance left after one request can be checked.
        YuedanSupport.coins(me, 12);
        YuedanSupport.useSession(me);

        WorkContactActivity w = open(to);
        // The balance shown before sending confirms that coins() took effect.
        YuedanSupport.shown(w, "剩余：12金币");
        ((EditText) w.findViewById(R.id.et_content)).setText("想约您拍一组汉服外景");
        YuedanSupport.click(w.findViewById(R.id.tv_open));
        // Waits for the 提交成功 dialog without naming a button to click.
        YuedanSupport.inDialog("提交成功", null);

        // 12 coins less the cost leaves 2, so one request costs 10, matching the 需要消耗10个金币 notice
        // shown when the balance is short.
        assertEquals(2, YuedanSupport.coins(me));
        assertEquals(1, received(to).size());
        assertEquals("阿哲", received(to).get(0).getAsJsonObject().get("nickname").getAsString());
    }

    @Test
    public void withTooFewCoinsNothingIsSent() {
        String[] to = YuedanSupport.account("13800050063", "林小夏", 2);
        String[] me = YuedanSupport.account("13800050064", "阿哲", 1);
        YuedanSupport.coins(me, 5);
        YuedanSupport.useSession(me);

        WorkContactActivity w = open(to);
        YuedanSupport.shown(w, "剩余：5金币");
        ((EditText) w.findViewById(R.id.et_content)).setText("想约您拍一组汉服外景");
        YuedanSupport.click(w.findViewById(R.id.tv_open));
        // With 5 coins, below the 10 needed, the sender gets the cost notice instead of a request.
        YuedanSupport.inDialog("需要消耗10个金币", null);

        assertEquals(5, YuedanSupport.coins(me));
        assertEquals(0, received(to).size());
    }

    @Test
    public void anAgreedRequestLetsTheSenderSeeTheContact() {
        String[] to = YuedanSupport.account("13800050065", "林小夏", 2);
        String[] me = YuedanSupport.account("13800050066", "阿哲", 1);
        YuedanSupport.coins(me, 10);
        // The request is made through the API with exactly 10 coins, which leaves the sender at 0
        // before the receiver acts.
        YuedanSupport.post("Contactcoin/apiAddContact", me[0], "to_user_id", to[1], "content", "想约您拍一组汉服外景");

        WorkContactDetailsActivity d = details(to);
        // tv_seen_home acts as the agree button here, as the 已同意 state that follows shows.
        YuedanSupport.click(d.findViewById(R.id.tv_seen_home));
        YuedanSupport.shown(d, "已同意");

        // Back to the sender, whose page 3 lists sent requests, with the agreed one marked 对方已同意.
        YuedanSupport.useSession(me);
        MyContractActivity mine = Robolectric.buildActivity(MyContractActivity.class).setup().get();
        ((ViewPager) mine.findViewById(R.id.vp_main)).setCurrentItem(3);
        View row = YuedanSupport.row(YuedanSupport.shown(mine, "对方已同意"));
        YuedanSupport.click(row.findViewById(R.id.tv_seen_contact));
        // The contact popup appears later, so the test waits first for the window and then for the
        // receiver's phone number inside it.
        YuedanSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        YuedanSupport.waitFor(() -> YuedanSupport.find(popup, "13800050065") != null);
    }

    @Test
    public void aRefusedRequestGivesTheCoinsBack() {
        String[] to = YuedanSupport.account("13800050067", "林小夏", 2);
        String[] me = YuedanSupport.account("13800050068", "阿哲", 1);
        YuedanSupport.coins(me, 10);
        YuedanSupport.post("Contactcoin/apiAddContact", me[0], "to_user_id", to[1], "content", "想约您拍一组汉服外景");
        // The coins are taken when the request is created, before any answer.
        assertEquals(0, YuedanSupport.coins(me));

        WorkContactDetailsActivity d = details(to);
        // tv_edit_home acts as the refuse button; it asks for confirmation, which is accepted with
        // 确定.
        YuedanSupport.click(d.findViewById(R.id.tv_edit_home));
        YuedanSupport.inDialog("确定拒绝对方的联系请求吗", "确定");
        YuedanSupport.shown(d, "已拒绝");
        // Refusing returns all 10 coins to the sender.
        assertEquals(10, YuedanSupport.coins(me));
    }
}
