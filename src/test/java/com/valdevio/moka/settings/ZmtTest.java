/*
 * Drives the self-media account screens under Robolectric against the in-process Store. The flow
 * goes from the EditZmtActivity list to the platform picker in AddZmtActivity and on to the
 * SaveZmtActivity form. The same form is built again from the list row's intent to edit the saved
 * account. Each started screen is built from the intent taken with getNextStartedActivity. The
 * final state is checked through the Userfans/apiUserFansIndex endpoint, and messages are cleared
 * between saves so every wait sees a fresh one.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.zmt.AddZmtActivity;
import com.valdevio.moka.ui.zmt.EditZmtActivity;
import com.valdevio.moka.ui.zmt.SaveZmtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self-media accounts from the settings page: add one on a platform, see it listed, edit it. */
@RunWith(RobolectricTestRunner.class)
public class ZmtTest {

    @Test
    public void addedAccountIsListedAndCanBeEdited() {
        String[] me = SettingsSupport.login("自媒体人");
        EditZmtActivity list = Robolectric.buildActivity(EditZmtActivity.class).setup().get();
        SettingsSupport.click(list, R.id.rl_add_zmt);
        AddZmtActivity add = Robolectric.buildActivity(AddZmtActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The platform list loads asynchronously. Tapping a platform name before it appears would
        // find nothing.
        SettingsSupport.waitFor(() -> SettingsSupport.shown(add, "B站") != null);
        SettingsSupport.tap(add, "B站");

        SaveZmtActivity save = Robolectric.buildActivity(SaveZmtActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The form's title shows the platform picked on the previous screen.
        SettingsSupport.waitFor(() -> "B站".equals(SettingsSupport.text(save, R.id.tv_title)));
        ((EditText) save.findViewById(R.id.et_url_copy)).setText("https://space.bilibili.com/12345");
        ((EditText) save.findViewById(R.id.et_nick_name)).setText("小满的日常");
        ((EditText) save.findViewById(R.id.et_fans_number)).setText("3000");
        // A typed price of only "." is refused with a message; the screen stays usable.
        SettingsSupport.click(save, R.id.ll_first_price);
        ((EditText) save.findViewById(R.id.et_first_price_bargain)).setText(".");
        SettingsSupport.click(save, R.id.tv_fabu);
        // The bad price is refused on the form itself, so the message is checked without waiting.
        assertEquals("请填写正确的报价", SettingsSupport.message());
        ((EditText) save.findViewById(R.id.et_first_price_bargain)).setText("200");
        // Clears the refusal so the wait below can only pass on the save.
        SettingsSupport.clearMessage();
        SettingsSupport.click(save, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));

        // A new list instance loads the account saved above.
        EditZmtActivity again = Robolectric.buildActivity(EditZmtActivity.class).setup().get();
        SettingsSupport.waitFor(() -> SettingsSupport.shown(again, "小满的日常") != null);
        RecyclerView rows = again.findViewById(R.id.rv_zmt);
        SettingsSupport.click(rows.getChildAt(0));
        Intent editIntent = shadowOf(again).getNextStartedActivity();
        // The list's row intent carries type "2", the value used when an existing account is
        // opened for editing.
        assertEquals("2", editIntent.getStringExtra("type"));
        SaveZmtActivity edit = Robolectric.buildActivity(SaveZmtActivity.class, editIntent).setup().get();
        // The edit form loads the saved fan count before it is changed.
        SettingsSupport.waitFor(() -> "3000".equals(SettingsSupport.text(edit, R.id.et_fans_number)));
        ((EditText) edit.findViewById(R.id.et_fans_number)).setText("5200");
        // Needed because the previous save left the same "保存成功" message, which would end the next
        // wait at once.
        SettingsSupport.clearMessage();
        SettingsSupport.click(edit, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));

        // Index 4 of the platform list is the platform picked above. The check depends on the
        // order in which the Store returns platforms.
        JsonObject bilibili = SettingsSupport.post("Userfans/apiUserFansIndex", me[0]).getAsJsonObject("data").getAsJsonArray("data")
                .get(4).getAsJsonObject();
        assertEquals("B站", bilibili.get("name").getAsString());
        assertEquals("5200", bilibili.getAsJsonArray("fans_data").get(0).getAsJsonObject().get("follow_count").getAsString());
        // again was built before the edit and has not reloaded, yet it still lists the account.
        assertNotNull(SettingsSupport.shown(again, "小满的日常"));
    }
}
