/*
 * Drives the my-moka list screen against the test backend. Each test creates an account and saved
 * mokas through the API, opens the list and waits until its adapter holds the expected number of
 * rows. It then lays the window out so row views exist, taps a button in the first row and checks
 * the result on the backend, the clipboard or the popup. The backend's own moka lists serve as the
 * record the screen is checked against.
 */
package com.valdevio.moka.moka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MyMokaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyMokaListTest {

    private static RecyclerView list(MyMokaListActivity a) {
        return a.findViewById(R.id.rv_main);
    }

    /**
     * Counts the mokas the backend returns for a type. An empty type gives the user's own mokas
     * and "sub" gives those made for other people, as the first test's counts show.
     */
    private static int mokas(String sid, String type) {
        return MokaSupport.post("Moka/apiGetMyMoka", sid, "type", type, "time", "").getAsJsonObject("data").getAsJsonArray("mokas").size();
    }

    /** My moka list: my own mokas are listed (not those made for others); deleting one removes it. */
    @Test
    public void listsMyMokasAndDeletesOne() {
        String[] me = MokaSupport.account("13800030031", "小鹿");
        MokaSupport.useSession(me);
        MokaSupport.savedMoka(me[0], 300, 450, "");
        MokaSupport.savedMoka(me[0], 450, 300, "");
        // Adds a person the user makes mokas for; the moka saved next with this sub_user_id must
        // not appear in the list.
        String person = MokaSupport.post("MokadataSub/apiAddSubUser", me[0], "nickname", "小林", "sex", "2", "birthday", "2001-03-04",
                "height", "170", "weight", "50", "bwh_b", "80", "bwh_w", "60", "bwh_h", "85", "shoe", "37")
                .getAsJsonObject("data").get("sub_user_id").getAsString();
        MokaSupport.savedMoka(me[0], 300, 450, person);

        MyMokaListActivity a = Robolectric.buildActivity(MyMokaListActivity.class).setup().get();
        // The list expects two rows, not three, because only the two own mokas are listed.
        TestSupport.waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        MokaSupport.layout(a);
        // Which own moka is in row 0 doesn't matter, since both are own mokas; the row exists only
        // after the layout above.
        MokaSupport.click(list(a).getChildAt(0).findViewById(R.id.tv_delete));
        MokaSupport.clickInDialog("确定");

        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        // One own moka is left, and the moka made for the person is untouched.
        assertEquals(1, mokas(me[0], ""));
        assertEquals(1, mokas(me[0], "sub"));
    }

    /** Share a moka: the share panel's copy button puts the moka's picture link on the clipboard. */
    @Test
    public void sharesAMokaByCopyingItsLink() {
        String[] me = MokaSupport.account("13800030032", "小鹿");
        MokaSupport.useSession(me);
        MokaSupport.savedMoka(me[0], 300, 450, "");
        // The expected link is read from the backend's bigimg field before the screen opens, so
        // the check doesn't depend on how the screen builds the link.
        String link = MokaSupport.post("Moka/apiGetMyMoka", me[0], "time", "").getAsJsonObject("data").getAsJsonArray("mokas")
                .get(0).getAsJsonObject().getAsJsonObject("moka").get("bigimg").getAsString();

        MyMokaListActivity a = Robolectric.buildActivity(MyMokaListActivity.class).setup().get();
        TestSupport.waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        MokaSupport.layout(a);
        MokaSupport.click(list(a).getChildAt(0).findViewById(R.id.tv_share));
        // The share panel is a PopupWindow, taken as the latest one the application showed.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MokaSupport.click(share.getContentView().findViewById(R.id.ll_share_copy));

        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将模卡图片链接复制到剪切板", MokaSupport.toast());
    }

    /** Download with the storage permission already held: the permission notice does not stay over the list. */
    @Test
    public void downloadWithThePermissionHeldLeavesNoNotice() {
        String[] me = MokaSupport.account("13800030033", "小鹿");
        MokaSupport.useSession(me);
        MokaSupport.savedMoka(me[0], 300, 450, "");
        // The permission and the album are both set up before the screen opens, so the tap finds
        // the permission already held and has a media store to save into.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MokaSupport.album();

        MyMokaListActivity a = Robolectric.buildActivity(MyMokaListActivity.class).setup().get();
        TestSupport.waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        MokaSupport.layout(a);
        MokaSupport.click(list(a).getChildAt(0).findViewById(R.id.tv_download));
        // Whatever popup the tap left most recently must not still be showing.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
