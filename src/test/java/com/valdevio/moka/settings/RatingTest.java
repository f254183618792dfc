/*
 * Checks that the review page refuses to save without a screenshot, that one picked picture is
 * then sent and stored for the user, and that a fresh page afterwards shows the already-submitted
 * state instead of the form.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.rate.RatingActivity;
import com.valdevio.moka.ui.rate.RatingPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StoreProbe;

/** Rating the app: the screenshot of the review is sent once; afterwards the page says it is in review. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void reviewScreenshotIsSubmittedOnce() {
        String[] me = SettingsSupport.login("好评人");
        RatingPassActivity pass = Robolectric.buildActivity(RatingPassActivity.class).setup().get();
        SettingsSupport.click(pass, R.id.tv_submit);
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, shadowOf(pass).getNextStartedActivity()).setup().get();
        // The form's scroll view becomes visible only once the page's state has loaded.
        SettingsSupport.waitFor(() -> rating.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);

        SettingsSupport.click(rating, R.id.tv_save);
        assertEquals("请上传应用市场好评截图", SettingsSupport.message());
        // Only the layout side effect is wanted: it makes the photo list bind its rows, so the
        // child read below exists.
        SettingsSupport.shown(rating, "");
        RecyclerView photos = rating.findViewById(R.id.rv_photo);
        // The last row of the photo list holds the image that opens the picker.
        SettingsSupport.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        SettingsSupport.pickPicture(rating);
        SettingsSupport.click(rating, R.id.tv_save);
        SettingsSupport.waitFor(() -> StoreProbe.storeComment(me[1]));

        // Built without an intent, this page loads its state from the backend for the same
        // logged-in user.
        RatingActivity again = Robolectric.buildActivity(RatingActivity.class).setup().get();
        SettingsSupport.waitFor(() -> again.findViewById(R.id.ll_state).getVisibility() == View.VISIBLE);
        assertTrue(SettingsSupport.text(again, R.id.tv_state_content).startsWith("您已提交过好评截图"));
    }
}
