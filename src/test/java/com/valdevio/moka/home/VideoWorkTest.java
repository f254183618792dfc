/*
 * Publishes a video work end to end with native graphics. A temp file is registered with
 * Robolectric's media retriever as a 10 s, 1920x1080 video with seven frames, and a gallery result
 * hands it to the cover chooser. The strip is dragged to its right end to pick the last frame, and
 * the release screen publishes the work. The stored work is then checked for its type, the video's
 * size, and a red cover.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.ReleaseWorkActivity;
import com.valdevio.moka.ui.StitchesCoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** 发作品 -> 上传视频: the cover page takes frames of the video, and the frame chosen there is the work's cover. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoWorkTest {

    /**
     * Builds a solid 320x180 frame; only its colour matters, to tell the last frame from the
     * others.
     */
    private static Bitmap frame(int color) {
        Bitmap b = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void publishesAVideoWithTheCoverFrameChosen() throws Exception {
        String[] me = HomeSupport.account("13800020061", "小视频");
        HomeSupport.useSession(me);
        // what the device's codec tells of a 10 s landscape video: its metadata and frames (the last one red);
        // Glide opens the file by descriptor, which stands for the same file
        File video = File.createTempFile("p2-catwalk", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        String path = video.getPath();
        // Metadata and frames are keyed by this plain path, which has to match the path the app
        // uses to open the video.
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // Frames at i times 10 s / 6, in microseconds, for i from 0 to 6; for example i 3 gives
        // 10,000,000*3/6 = 5,000,000 us, and only i 6, at the very end, is red.
        for (int i = 0; i <= 6; i++) {
            ShadowMediaMetadataRetriever.addFrame(source, 10_000_000L * i / 6, frame(i == 6 ? Color.RED : Color.BLUE));
        }
        // Maps every descriptor-based data source to this path, so lookups made through a
        // descriptor reach the data registered above.
        DataSource.setFileDescriptorTransform((fd, offset) -> path);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeSupport.click(main.findViewById(R.id.ll_fabu));
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        HomeSupport.click(popup().getContentView().findViewById(R.id.rl_fabu_work));
        HomeSupport.click(popup().getContentView().findViewById(R.id.tv_up_video));
        Intent gallery = shadowOf(main).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setAndroidQToPath(path);
        media.setMimeType("video/mp4");
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        StitchesCoverActivity cover = Robolectric.buildActivity(StitchesCoverActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The cover page is expected to lay out six thumbnails for this video.
        assertEquals(6, ((RecyclerView) cover.findViewById(R.id.recyclerView)).getChildCount());
        View strip = cover.findViewById(R.id.thumbnailSelTimeView);
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // The drag ends at the strip's full width, the end of the video, where the only red frame
        // is.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, strip.getWidth(), 10, 0));
        HomeSupport.click(cover.findViewById(R.id.tv_sure));

        // The release screen is started by the cover page, so its intent is taken from the cover
        // activity's shadow, not from main.
        ReleaseWorkActivity r = Robolectric.buildActivity(ReleaseWorkActivity.class,
                shadowOf(cover).getNextStartedActivity()).setup().get();
        // Waits for the tag list and for the video preview drawable, so publishing starts only
        // after the cover frame has loaded.
        TestSupport.waitFor(() -> HomeSupport.byText(r.getWindow().getDecorView(), "写真") != null
                && ((ImageView) r.findViewById(R.id.iv_video_player)).getDrawable() != null);
        ((EditText) r.findViewById(R.id.et_title)).setText("T台走秀视频");
        HomeSupport.click((View) HomeSupport.byText(r.getWindow().getDecorView(), "写真").getParent());
        HomeSupport.click(r.findViewById(R.id.tv_fabu));

        TestSupport.waitFor(() -> r.findViewById(R.id.ll_permission).getVisibility() == View.VISIBLE);
        JsonObject work = HomeSupport.post("Zuopin/apiGetList", me[0], "has_video", "has", "searchKey", "T台走秀视频")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, work.get("type").getAsInt());
        JsonObject coverImg = work.getAsJsonObject("cover_img");
        // The cover size is the video's 1920x1080 from the metadata, not the 320x180 of the frame
        // bitmaps.
        assertEquals(1920, coverImg.get("width").getAsInt());
        assertEquals(1080, coverImg.get("height").getAsInt());
        BufferedImage stored = ImageIO.read(new URL(coverImg.get("url").getAsString()));
        int rgb = stored.getRGB(stored.getWidth() / 2, stored.getHeight() / 2);
        // Tests the centre pixel for red above 200 and blue below 60; for example pure red
        // 0xFFFF0000 gives red 255 and blue 0, while a blue frame fails both tests.
        assertTrue("the cover is the red frame chosen", ((rgb >> 16) & 0xff) > 200 && (rgb & 0xff) < 60);
    }

    /**
     * The same latest-popup lookup as in ReleaseWorkTest, used to reach the publish menu.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
