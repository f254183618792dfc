/*
 * Robolectric tests of the address list and the address form. The list (AddAddressActivity) starts
 * the form (EditAddressActivity) with an intent, and the test builds the form itself from that
 * intent. The form is saved through the backend, and the list shows the change only after it is
 * paused and resumed. Results are checked through the form's messages and through
 * Useraddress/apiGetIndex, whose rows sit at data.data.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.address.AddAddressActivity;
import com.valdevio.moka.ui.address.EditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Addresses from the settings page: add one, see it listed, open it and delete it. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addedAddressIsListedAndCanBeDeleted() {
        // SettingsSupport.login makes the account and session; me[0] is passed as the session to
        // post below.
        String[] me = SettingsSupport.login("小地址");
        // The "setting" type opens the list for managing addresses rather than for picking one.
        Intent open = new Intent().putExtra("type", "setting");
        ActivityController<AddAddressActivity> list = Robolectric.buildActivity(AddAddressActivity.class, open).setup();
        SettingsSupport.click(list.get(), R.id.rl_add_address);
        Intent add = shadowOf(list.get()).getNextStartedActivity();

        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("林小满");
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText("13900001111");
        ((EditText) edit.findViewById(R.id.et_contact_address_detail)).setText("长安街1号院3单元");
        // Confirming the area picker without a choice keeps its first area, which shows as "北京市
        // 北京市 东城区".
        SettingsSupport.click(edit.findViewById(R.id.rl_contact_address_simple));
        SettingsSupport.clickInDialog("确定");
        assertEquals("北京市 北京市 东城区", SettingsSupport.text(edit, R.id.tv_contact_address_simple));
        SettingsSupport.click(edit, R.id.tv_home);
        SettingsSupport.click(edit, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));

        // Pausing and resuming reloads the list, so the new address appears.
        list.pause().resume();
        SettingsSupport.waitFor(() -> SettingsSupport.shown(list.get(), "林小满") != null);
        // The list shows the area and the detail joined with no spaces.
        assertNotNull(SettingsSupport.shown(list.get(), "北京市北京市东城区长安街1号院3单元"));
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // The only row is child 0; its iv_edit opens the form with type "edit".
        SettingsSupport.click(rows.getChildAt(0).findViewById(R.id.iv_edit));
        Intent editIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("edit", editIntent.getStringExtra("type"));

        EditAddressActivity existing = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        // Waits until the form has loaded the existing address before deleting it.
        SettingsSupport.waitFor(() -> "13900001111".equals(SettingsSupport.text(existing, R.id.et_contact_phone)));
        SettingsSupport.click(existing, R.id.tv_delete_address);
        SettingsSupport.clickInDialog("确定");
        SettingsSupport.waitFor(() -> "删除成功".equals(SettingsSupport.message()));
        // The backend list is empty after the delete.
        assertEquals(0, SettingsSupport.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /** A new address's form, filled with this phone and detail and the picker's first area. */
    private static EditAddressActivity newAddress(String phone, String detail) {
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("林小满");
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_contact_address_detail)).setText(detail);
        SettingsSupport.click(edit.findViewById(R.id.rl_contact_address_simple));
        SettingsSupport.clickInDialog("确定");
        return edit;
    }

    @Test
    public void aShortDetailIsRefusedBeforeAnythingIsSent() {
        String[] me = SettingsSupport.login("短地址");
        // "一号" is two characters, under the six-character minimum, so it is refused.
        EditAddressActivity edit = newAddress("13900001111", "一号");
        SettingsSupport.click(edit, R.id.tv_fabu);
        // The message is checked without waiting, because the check runs before any request; the
        // backend count confirms that nothing was saved.
        assertEquals("详细地址不能少于6个字符", SettingsSupport.message());
        assertEquals(0, SettingsSupport.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void aRejectedSaveCanBeCorrectedAndSentAgain() {
        String[] me = SettingsSupport.login("再保存");
        // A ten-digit phone number is rejected.
        EditAddressActivity edit = newAddress("1390000111", "长安街1号院3单元");
        SettingsSupport.click(edit, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "请填写正确的手机号".equals(SettingsSupport.message()));
        // Clears the old message, so that the next wait sees only the reply to the second save.
        SettingsSupport.clearMessage();
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText("13900001111");
        SettingsSupport.click(edit, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));
        // Exactly one address exists, so the rejected try stored nothing.
        assertEquals(1, SettingsSupport.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void theListStillShowsAfterTheChosenAddressMovedPastItsEnd() {
        String[] me = SettingsSupport.login("选地址");
        // Two addresses are added through the API, in the order 甲一, 乙二.
        for (String name : new String[]{"甲一", "乙二"}) {
            SettingsSupport.post("UserAddress/apiAdd", me[0], "contact_name", name, "phone", "13900001111",
                    "province_name", "北京市", "city_name", "北京市", "address", "长安街1号院3单元");
        }
        // The "baoming" type opens the list for picking an address; tapping 乙二 selects the second
        // row.
        AddAddressActivity pick = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "baoming")).setup().get();
        SettingsSupport.waitFor(() -> SettingsSupport.shown(pick, "乙二") != null);
        SettingsSupport.tap(pick, "乙二");
        String first = SettingsSupport.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("item_id").getAsString();
        // Deleting the first row leaves one address, so the earlier selection of the second row
        // now points past the end of the list.
        SettingsSupport.post("Useraddress/apiDelete", me[0], "item_id", first);
        AddAddressActivity list = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "setting")).setup().get();
        // Reopening the list in settings mode must still show the remaining address.
        SettingsSupport.waitFor(() -> SettingsSupport.shown(list, "乙二") != null);
    }
}
