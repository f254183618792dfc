/*
 * Checks that a publisher's saved contact card appears on a published tonggao only to accounts
 * that have applied. The owner saves the card through FabuTonggaoContactActivity, and the test
 * polls Usercontact/apiGet until the WeChat id is stored. The tonggao is published with
 * show_contact set. The applicant's session then opens the detail before and after registering
 * through the endpoint, using TonggaoDetailTest.open, which yields a freshly loaded detail each
 * time.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {

    @Test
    public void theSavedContactCardIsShownToApplicantsOnly() {
        String[] owner = TonggaoSupport.account("13800040081", "星光影视");
        TonggaoSupport.useSession(owner);
        // The "tonggao" type extra selects the contact card used for tonggao.
        FabuTonggaoContactActivity card = Robolectric.buildActivity(FabuTonggaoContactActivity.class,
                new Intent().putExtra("type", "tonggao")).setup().get();
        // The scroll view becomes shown once the card page has loaded.
        TonggaoSupport.waitFor(() -> card.findViewById(R.id.myscroll_view).isShown());
        ((EditText) card.findViewById(R.id.et_contact_name)).setText("王导");
        ((EditText) card.findViewById(R.id.et_weixin_number)).setText("xingguang_tv");
        TonggaoSupport.click(card.findViewById(R.id.tv_fabu));
        // Polls the backend until the saved WeChat id comes back from Usercontact/apiGet.
        TonggaoSupport.waitFor(() -> "xingguang_tv".equals(TonggaoSupport.post("Usercontact/apiGet", owner[0])
                .getAsJsonObject("data").get("wxid").getAsString()));

        // show_contact "1" makes the tonggao carry the owner's contact card.
        String id = TonggaoSupport.publish(owner[0], "婚纱外景拍摄", Map.of("show_contact", "1"));
        String[] applicant = TonggaoSupport.account("13800040082", "小鹿");
        TonggaoSupport.useSession(applicant);
        TonggaoHongrenDetailActivity before = TonggaoDetailTest.open(id);
        TonggaoSupport.shown(before, "王导");
        // Before applying, the contact name is visible but the WeChat field is masked with
        // "报名后可查看".
        assertEquals("报名后可查看", ((TextView) before.findViewById(R.id.tv_tonggao_contract_weixin)).getText().toString());

        // The registration goes straight to the endpoint. A newly opened detail then shows the
        // WeChat id.
        TonggaoSupport.post("Tonggaojobreg/apiAddReg", applicant[0], "item_id", id, "content", "有外景经验");
        TonggaoHongrenDetailActivity after = TonggaoDetailTest.open(id);
        TonggaoSupport.shown(after, "xingguang_tv");
    }
}
