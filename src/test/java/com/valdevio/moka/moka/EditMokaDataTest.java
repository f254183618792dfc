/*
 * Checks the screen that edits a model's moka data. MokaSupport creates the model account, stores
 * its session, clicks views and reads toasts, while Store shows what the server kept. Each test
 * opens the screen the way the moka list's edit button does, waits for the saved nickname to load,
 * edits the form, taps tv_fabu and then checks the server. The tag screen is a separate activity,
 * and its result is fed back by hand with receiveResult.
 */
package com.valdevio.moka.moka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.ui.TagEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class EditMokaDataTest {

    /**
     * Returns only once et_name holds the nickname, so callers always edit a loaded form.
     */
    private static DataEditMokaActivity open(String nickname) {
        // as the moka list's edit button opens it
        DataEditMokaActivity data = Robolectric.buildActivity(DataEditMokaActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        TestSupport.waitFor(() -> nickname.contentEquals(((TextView) data.findViewById(R.id.et_name)).getText()));
        return data;
    }

    /** Edit moka data: pick another order tag on the tag screen, change the height, save. */
    @Test
    public void changesTagsAndHeightAndSavesThem() {
        String[] me = MokaSupport.model("13800030011", "阿曼");
        MokaSupport.useSession(me);
        DataEditMokaActivity data = open("阿曼");

        MokaSupport.click(data.findViewById(R.id.ll_tg_tag));
        // Tapping the tag row starts TagEditActivity; the same intent is later passed to
        // receiveResult as the request.
        Intent tags = shadowOf(data).getNextStartedActivity();
        assertEquals(TagEditActivity.class.getName(), tags.getComponent().getClassName());
        TagEditActivity edit = Robolectric.buildActivity(TagEditActivity.class, tags).setup().get();
        TestSupport.waitFor(() -> MokaSupport.byText(edit.getWindow().getDecorView(), "走秀") != null);
        // Clicks the parent of the 走秀 label rather than the label itself.
        MokaSupport.click((View) MokaSupport.byText(edit.getWindow().getDecorView(), "走秀").getParent());
        MokaSupport.click(edit.findViewById(R.id.tv_save));
        TestSupport.waitFor(edit::isFinishing);
        // Feeds the tag screen's result back to the data screen under the intent that started it.
        shadowOf(data).receiveResult(tags, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(MokaSupport.byText(data.findViewById(R.id.flow_tg), "走秀") != null);

        MokaSupport.click(data.findViewById(R.id.rl_height));
        // the height wheel lists 40 to 220 cm
        firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(172 - 40);
        MokaSupport.clickInDialog("确定");
        // 确定 copies the wheel value into tv_height with a cm suffix, so 172 reads "172cm".
        assertEquals("172cm", ((TextView) data.findViewById(R.id.tv_height)).getText().toString());
        MokaSupport.click(data.findViewById(R.id.tv_fabu));

        Store.User u = Store.user(me[1]);
        // The save reaches the server asynchronously, so the test waits for the stored height.
        TestSupport.waitFor(() -> "172".equals(u.info("height")));
        // The stored tag string numbers its entries in order: 平面拍摄 first, then the newly chosen
        // 走秀.
        assertEquals("1:平面拍摄,2:走秀", u.info("tgtag"));
    }

    /** A moka needs at least three photos: the save is refused on the screen and nothing is sent. */
    @Test
    public void refusesToSaveWithFewerThanThreePhotos() {
        String[] me = MokaSupport.model("13800030012", "阿宁");
        // Saves a single uploaded photo as the model's images, fewer than the three a save needs.
        MokaSupport.post("Mokadata/apiSavePersonimg", me[0], "personimg", MokaSupport.upload(me[0], MokaSupport.picture(300, 400)));
        MokaSupport.useSession(me);
        DataEditMokaActivity data = open("阿宁");

        ((TextView) data.findViewById(R.id.et_name)).setText("阿宁宁");
        MokaSupport.click(data.findViewById(R.id.tv_fabu));

        assertEquals("形象照不能少于3张", MokaSupport.toast());
        // The server still holds the original nickname, which shows nothing was sent.
        assertEquals("阿宁", Store.user(me[1]).info("nickname"));
    }

    /**
     * Searches depth first for the first NumberPicker under v and returns null if there is none.
     */
    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstWheel(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
