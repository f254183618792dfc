/*
 * Sends feedback through the help centre and checks the row the backend keeps. A second test
 * checks that sending without a type is refused and stores nothing. Rows from
 * StoreProbe.feedback() are read as {user id, type, content} and matched on the logged-in user id.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.HelpCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StoreProbe;

import static org.robolectric.Shadows.shadowOf;

/** Help centre: send feedback, which the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsStored() {
        String[] me = SettingsSupport.login("提意见");
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        SettingsSupport.click(help, R.id.ll_fankui);
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();

        // Choosing this type is what later stores "2" as the row's type.
        SettingsSupport.click(advice, R.id.ll_gongneng);
        ((EditText) advice.findViewById(R.id.et_content)).setText("希望能按城市筛选通告");
        SettingsSupport.click(advice, R.id.tv_fabu);
        // Success shows as a dialog with a "我知道了" button, not as a toast, so the test waits for
        // that button to appear.
        SettingsSupport.waitFor(() -> SettingsSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        String[] stored = null;
        // Every row is scanned, and the last one matching the user id is kept.
        for (String[] row : StoreProbe.feedback()) {
            if (row[0].equals(me[1])) {
                stored = row;
            }
        }
        assertEquals("2", stored[1]);
        assertEquals("希望能按城市筛选通告", stored[2]);
    }

    @Test
    public void feedbackNeedsATypeFirst() {
        String[] me = SettingsSupport.login("没选类型");
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) advice.findViewById(R.id.et_content)).setText("希望能按城市筛选通告");
        SettingsSupport.click(advice, R.id.tv_fabu);
        // The refusal comes at once, so the message is read without waiting.
        assertEquals("请选择反馈类型", SettingsSupport.message());
        assertEquals(0, feedbackOf(me[1]));
    }

    /**
     * Counts the feedback rows whose first field equals the user id; returns 0 when there are
     * none.
     */
    private static int feedbackOf(String userId) {
        int n = 0;
        for (String[] row : StoreProbe.feedback()) {
            if (row[0].equals(userId)) {
                n++;
            }
        }
        return n;
    }
}
