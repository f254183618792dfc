/*
 * Gives Robolectric's media retriever a 10-second duration for a video path and opens the cover
 * chooser on it. The test drags across the frame strip to its middle and confirms. The returned
 * time has to be 5 seconds.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.MotionEvent;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.StitchesCoverActivity;
import com.valdevio.moka.view.ChoiceCover;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StitchesCoverTest {

    @Test
    public void theCoverTimeFollowsTheFrameDraggedTo() {
        String path = "/sdcard/Movies/catwalk.mp4";
        // The duration is keyed by a data source built from the same path the activity receives,
        // so its retriever finds 10000 ms.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StitchesCoverActivity.class)
                .putExtra("type", "video_yuedan").putExtra("videoPath", path);
        StitchesCoverActivity a = Robolectric.buildActivity(StitchesCoverActivity.class, intent).setup().get();

        ChoiceCover frame = a.findViewById(R.id.thumbnailSelTimeView);
        // Read after setup, when layout has given the strip its width.
        float middle = frame.getWidth() / 2f;
        // A down at x 0 and an up at half the width make a drag that ends at the strip's middle.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, middle, 10, 0));
        HomeSupport.click(a.findViewById(R.id.tv_sure));

        // the middle of the strip is the middle of the 10 s video
        assertEquals(5f, shadowOf(a).getResultIntent().getFloatExtra("mVideoDuration", -1), 0.01f);
    }
}
