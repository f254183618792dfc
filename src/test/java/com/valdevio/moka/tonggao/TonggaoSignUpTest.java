/*
 * Tests signing up for a tonggao. From the detail screen, the sign-up button leads to
 * TonggaoBaomingActivity, where a reason is entered and confirmed. The registration then appears
 * in the owner's applicant list with the applicant's nickname and reason. A blank reason is
 * rejected on the client with a toast, and nothing reaches the owner's list.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TonggaoSignUpTest {

    private static JsonArray applicants(String ownerSid) {
        // Reads the owner's progress-1 registrations across all their tonggaos, since no
        // tonggao_id is sent.
        return TonggaoSupport.post("Tonggaojobreg/apiGetList", ownerSid, "progress", "1").getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void signingUpFromTheDetailStoresTheRegistration() {
        String[] owner = TonggaoSupport.account("13800040021", "星光影视");
        String id = TonggaoSupport.publish(owner[0], "旗袍画册拍摄", Map.of());
        // The applicant's session is installed after the owner publishes, so the detail screen is
        // seen by someone other than the owner.
        TonggaoSupport.useSession(TonggaoSupport.account("13800040022", "小鹿"));

        TonggaoHongrenDetailActivity detail = TonggaoDetailTest.open(id);
        TonggaoSupport.shown(detail, "旗袍画册拍摄");
        TonggaoSupport.click(detail.findViewById(R.id.tv_baoming));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The started intent is reused unchanged to build the sign-up screen, carrying whatever
        // the detail screen put in it.
        assertEquals(TonggaoBaomingActivity.class.getName(), next.getComponent().getClassName());

        TonggaoBaomingActivity a = Robolectric.buildActivity(TonggaoBaomingActivity.class, next).setup().get();
        // The heading joins 报名通告： with the title, which shows the screen has loaded the tonggao by
        // its id.
        TonggaoSupport.shown(a, "报名通告：旗袍画册拍摄");
        ((EditText) a.findViewById(R.id.et_tonggao_baoming_reason)).setText("身高172，有旗袍拍摄经验");
        TonggaoSupport.click(a.findViewById(R.id.tv_baoming_sure));
        TonggaoSupport.shown(a, "通告已报名成功~");

        JsonArray regs = applicants(owner[0]);
        assertEquals(1, regs.size());
        // The nickname is the one account() wrote straight into the backend store.
        assertEquals("小鹿", regs.get(0).getAsJsonObject().get("nickname").getAsString());
        assertEquals("身高172，有旗袍拍摄经验", regs.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void anEmptyReasonIsRefusedBeforeAnythingIsSent() {
        String[] owner = TonggaoSupport.account("13800040023", "星光影视");
        String id = TonggaoSupport.publish(owner[0], "旗袍画册拍摄", Map.of());
        TonggaoSupport.useSession(TonggaoSupport.account("13800040024", "小鹿"));
        // The sign-up screen is built directly with only the item_id extra, skipping the detail
        // screen, and that is enough for it to load its heading.
        Intent i = new Intent().putExtra("item_id", id);
        TonggaoBaomingActivity a = Robolectric.buildActivity(TonggaoBaomingActivity.class, i).setup().get();
        TonggaoSupport.shown(a, "报名通告：旗袍画册拍摄");

        ((EditText) a.findViewById(R.id.et_tonggao_baoming_reason)).setText("   ");
        // A reason of only spaces counts as empty.
        TonggaoSupport.click(a.findViewById(R.id.tv_baoming_sure));
        assertEquals("报名理由/备注不能为空", TonggaoSupport.toast());
        // The toast was read without waiting and the owner's list stays at zero, so the check
        // happens before any request is sent.
        assertEquals(0, applicants(owner[0]).size());
    }
}
