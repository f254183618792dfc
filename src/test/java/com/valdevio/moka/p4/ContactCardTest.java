package com.valdevio.moka.p4;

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
        String[] owner = P4Support.account("13800040081", "星光影视");
        P4Support.useSession(owner);
        FabuTonggaoContactActivity card = Robolectric.buildActivity(FabuTonggaoContactActivity.class,
                new Intent().putExtra("type", "tonggao")).setup().get();
        // Typing waits until the form is shown.
        P4Support.waitFor(() -> card.findViewById(R.id.myscroll_view).isShown());
        ((EditText) card.findViewById(R.id.et_contact_name)).setText("王导");
        ((EditText) card.findViewById(R.id.et_weixin_number)).setText("xingguang_tv");
        P4Support.click(card.findViewById(R.id.tv_fabu));
        // The save is confirmed on the backend by polling until the stored wxid matches what was
        // typed.
        P4Support.waitFor(() -> "xingguang_tv".equals(P4Support.post("Usercontact/apiGet", owner[0])
                .getAsJsonObject("data").get("wxid").getAsString()));

        // show_contact is "1", so the detail shows the contact card.
        String id = P4Support.publish(owner[0], "婚纱外景拍摄", Map.of("show_contact", "1"));
        String[] applicant = P4Support.account("13800040082", "小鹿");
        P4Support.useSession(applicant);
        TonggaoHongrenDetailActivity before = TonggaoDetailTest.open(id);
        P4Support.shown(before, "王导");
        // Before signing up, the name is shown but the weixin field holds only a placeholder.
        assertEquals("报名后可查看", ((TextView) before.findViewById(R.id.tv_tonggao_contract_weixin)).getText().toString());

        // The sign-up goes straight to the backend, and a fresh detail screen is opened so it
        // loads again.
        P4Support.post("Tonggaojobreg/apiAddReg", applicant[0], "item_id", id, "content", "有外景经验");
        TonggaoHongrenDetailActivity after = TonggaoDetailTest.open(id);
        P4Support.shown(after, "xingguang_tv");
    }
}
