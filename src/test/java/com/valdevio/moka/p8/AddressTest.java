package com.valdevio.moka.p8;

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
        String[] me = P8.login("小地址");
        Intent open = new Intent().putExtra("type", "setting");
        ActivityController<AddAddressActivity> list = Robolectric.buildActivity(AddAddressActivity.class, open).setup();
        P8.click(list.get(), R.id.rl_add_address);
        Intent add = shadowOf(list.get()).getNextStartedActivity();

        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("林小满");
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText("13900001111");
        ((EditText) edit.findViewById(R.id.et_contact_address_detail)).setText("长安街1号院3单元");
        P8.click(edit.findViewById(R.id.rl_contact_address_simple));
        P8.clickInDialog("确定");
        assertEquals("北京市 北京市 东城区", P8.text(edit, R.id.tv_contact_address_simple));
        P8.click(edit, R.id.tv_home);
        P8.click(edit, R.id.tv_fabu);
        P8.waitFor(() -> "保存成功".equals(P8.message()));

        list.pause().resume();
        P8.waitFor(() -> P8.shown(list.get(), "林小满") != null);
        assertNotNull(P8.shown(list.get(), "北京市北京市东城区长安街1号院3单元"));
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        P8.click(rows.getChildAt(0).findViewById(R.id.iv_edit));
        Intent editIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("edit", editIntent.getStringExtra("type"));

        EditAddressActivity existing = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        P8.waitFor(() -> "13900001111".equals(P8.text(existing, R.id.et_contact_phone)));
        P8.click(existing, R.id.tv_delete_address);
        P8.clickInDialog("确定");
        P8.waitFor(() -> "删除成功".equals(P8.message()));
        assertEquals(0, P8.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /** A new address's form, filled with this phone and detail and the picker's first area. */
    private static EditAddressActivity newAddress(String phone, String detail) {
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        ((EditText) edit.findViewById(R.id.et_contact_name)).setText("林小满");
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_contact_address_detail)).setText(detail);
        P8.click(edit.findViewById(R.id.rl_contact_address_simple));
        P8.clickInDialog("确定");
        return edit;
    }

    @Test
    public void aShortDetailIsRefusedBeforeAnythingIsSent() {
        String[] me = P8.login("短地址");
        EditAddressActivity edit = newAddress("13900001111", "一号");
        P8.click(edit, R.id.tv_fabu);
        assertEquals("详细地址不能少于6个字符", P8.message());
        assertEquals(0, P8.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void aRejectedSaveCanBeCorrectedAndSentAgain() {
        String[] me = P8.login("再保存");
        EditAddressActivity edit = newAddress("1390000111", "长安街1号院3单元");
        P8.click(edit, R.id.tv_fabu);
        P8.waitFor(() -> "请填写正确的手机号".equals(P8.message()));
        P8.clearMessage();
        ((EditText) edit.findViewById(R.id.et_contact_phone)).setText("13900001111");
        P8.click(edit, R.id.tv_fabu);
        P8.waitFor(() -> "保存成功".equals(P8.message()));
        assertEquals(1, P8.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void theListStillShowsAfterTheChosenAddressMovedPastItsEnd() {
        String[] me = P8.login("选地址");
        for (String name : new String[]{"甲一", "乙二"}) {
            P8.post("UserAddress/apiAdd", me[0], "contact_name", name, "phone", "13900001111",
                    "province_name", "北京市", "city_name", "北京市", "address", "长安街1号院3单元");
        }
        AddAddressActivity pick = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "baoming")).setup().get();
        P8.waitFor(() -> P8.shown(pick, "乙二") != null);
        P8.tap(pick, "乙二");
        String first = P8.post("Useraddress/apiGetIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("item_id").getAsString();
        P8.post("Useraddress/apiDelete", me[0], "item_id", first);
        AddAddressActivity list = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", "setting")).setup().get();
        P8.waitFor(() -> P8.shown(list, "乙二") != null);
    }
}
