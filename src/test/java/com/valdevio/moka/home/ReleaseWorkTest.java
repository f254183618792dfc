/*
 * Follows the publish-a-picture flow from the main screen: the publish popup, then a gallery
 * result built with PictureSelector around one temp PNG. The release screen opened from that
 * result gets a title and a tag and is submitted. Success is judged on the backend by searching
 * the title and checking the cover width and the owner.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.ReleaseWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReleaseWorkTest {

    /**
     * Returns the latest popup window Robolectric recorded for the application, which after the
     * click is the publish menu.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void picksPicturesAndPublishesThemAsAWork() {
        String[] me = HomeSupport.account("13800020031", "小发");
        HomeSupport.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        HomeSupport.click(main.findViewById(R.id.ll_fabu));
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        HomeSupport.click(popup().getContentView().findViewById(R.id.rl_fabu_work));
        HomeSupport.click(popup().getContentView().findViewById(R.id.tv_up_image));
        Intent gallery = shadowOf(main).getNextStartedActivity();
        File picked = HomeSupport.picture(300, 400);
        LocalMedia media = new LocalMedia();
        // The same file is set as the original, Android Q and compressed path, so whichever path
        // the release screen reads leads to the real picture.
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setMimeType("image/png");
        // No gallery runs here; its result is delivered by hand in the format PictureSelector
        // itself builds.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        Intent release = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseWorkActivity.class.getName(), release.getComponent().getClassName());
        ReleaseWorkActivity r = Robolectric.buildActivity(ReleaseWorkActivity.class, release).setup().get();
        TestSupport.waitFor(() -> HomeSupport.byText(r.getWindow().getDecorView(), "写真") != null);
        ((EditText) r.findViewById(R.id.et_title)).setText("周末街拍作品一组");
        // The tag label's parent is clicked, as it is the selectable item that holds the text.
        HomeSupport.click((View) HomeSupport.byText(r.getWindow().getDecorView(), "写真").getParent());
        HomeSupport.click(r.findViewById(R.id.tv_fabu));

        // ll_permission turning visible is what the test takes as the end of the publish.
        TestSupport.waitFor(() -> r.findViewById(R.id.ll_permission).getVisibility() == View.VISIBLE);
        JsonArray found = HomeSupport.post("Zuopin/apiGetList", me[0], "searchKey", "周末街拍作品一组")
                .getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(1, found.size());
        // A width of 300 matches the 300x400 picture, so the stored cover comes from the uploaded
        // file.
        assertEquals(300, found.get(0).getAsJsonObject().getAsJsonObject("cover_img").get("width").getAsInt());
        assertTrue(found.get(0).getAsJsonObject().get("user_id").getAsString().equals(me[1]));
    }
}
