/*
 * Robolectric tests of the owner's side of a tonggao. The helper applied builds the data through
 * TonggaoSupport: it publishes under a fresh owner, registers a second account, and then switches
 * the app's session back to the owner before any screen is built. Each test then drives the
 * screens and checks the outcome through backend queries rather than view state. Those queries go
 * through count, which MyRegTonggaoTest also calls.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingAllListActivity;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ManageTonggaoTest {

    /**
     * Sends kv as alternating key/value pairs to path under session sid, and returns the size of
     * the array at data.data. If either level is missing, the chained Gson calls throw instead of
     * giving 0.
     */
    static int count(String path, String sid, String... kv) {
        return TonggaoSupport.post(path, sid, kv).getAsJsonObject("data").getAsJsonArray("data").size();
    }

    /** 星光影视 (whose session the app now uses) has published this tonggao and 小鹿 has applied; returns {owner's session id, tonggao id}. */
    private static String[] applied(String ownerPhone, String applicantPhone, String title, String content) {
        String[] owner = TonggaoSupport.account(ownerPhone, "星光影视");
        String id = TonggaoSupport.publish(owner[0], title, Map.of());
        String[] applicant = TonggaoSupport.account(applicantPhone, "小鹿");
        TonggaoSupport.post("Tonggaojobreg/apiAddReg", applicant[0], "item_id", id, "content", content);
        TonggaoSupport.useSession(owner);
        return new String[]{owner[0], id};
    }

    @Test
    public void theOwnerAcceptsAnApplicantAndEndsTheTonggao() {
        String[] reg = applied("13800040041", "13800040042", "青花瓷旗袍画册", "有旗袍拍摄经验");
        String owner = reg[0];
        String id = reg[1];

        MyFabuTonggaoActivity my = Robolectric.buildActivity(MyFabuTonggaoActivity.class).setup().get();
        View row = TonggaoSupport.row(TonggaoSupport.shown(my, "青花瓷旗袍画册"));
        TonggaoSupport.click(TonggaoSupport.byText(row, "管理报名"));
        // The 管理报名 button only starts an activity. The test takes that intent from the shadow and
        // builds the next screen from it itself.
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(TonggaoBaomingAllListActivity.class.getName(), next.getComponent().getClassName());

        TonggaoBaomingAllListActivity list = Robolectric.buildActivity(TonggaoBaomingAllListActivity.class, next).setup().get();
        View applicantRow = TonggaoSupport.row(TonggaoSupport.shown(list, "小鹿"));
        TonggaoSupport.click(TonggaoSupport.byText(applicantRow, "合适"));
        // Tapping 合适 only sends a request. The test waits until the owner's progress-2 query for
        // this tonggao finds exactly one registration.
        TonggaoSupport.waitFor(() -> count("Tonggaojobreg/apiGetList", owner, "progress", "2", "tonggao_id", id) == 1);

        // The row still belongs to the my-published screen built earlier, so ending registration
        // is done there, and its confirm dialog must be answered.
        TonggaoSupport.click(TonggaoSupport.byText(row, "结束报名"));
        TonggaoSupport.clickInDialog("确定");
        TonggaoSupport.waitFor(() -> count("Tonggaojob/apiGetMineIndex", owner, "status", "close") == 1);
        // After closing, a search by title without a session (null sid) must find nothing.
        assertEquals(0, count("Tonggaojob/apiGetIndex", null, "searchKey", "青花瓷旗袍画册"));
    }

    @Test
    public void theReceivedApplicationsStillWorkAfterTheScreenIsRecreated() {
        String[] reg = applied("13800040043", "13800040044", "白纱婚纱外景", "有婚纱拍摄经验");
        String owner = reg[0];
        String id = reg[1];

        ActivityController<TonggaoBaomingListActivity> screen = Robolectric.buildActivity(TonggaoBaomingListActivity.class).setup();
        TonggaoSupport.shown(screen.get(), "小鹿");
        // a rotation: the system builds the screen and its pages anew from the saved state
        screen.recreate();
        // After recreate the controller holds a new activity instance, so the list is fetched
        // again rather than reusing the earlier reference.
        TonggaoBaomingListActivity list = screen.get();
        View applicantRow = TonggaoSupport.row(TonggaoSupport.shown(list, "小鹿"));
        TonggaoSupport.click(TonggaoSupport.byText(applicantRow, "合适"));
        TonggaoSupport.waitFor(() -> count("Tonggaojobreg/apiGetList", owner, "progress", "2", "tonggao_id", id) == 1);
        ((ViewPager) list.findViewById(R.id.vp_main)).setCurrentItem(1);
        // The pager was just moved to index 1, and the accepted applicant must be found on that
        // page too, after the recreate rebuilt it.
        TonggaoSupport.shown(list, "小鹿");
    }
}
