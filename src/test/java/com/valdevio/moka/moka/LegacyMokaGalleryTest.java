/*
 * Walks the older moka flow: template index, vertical template gallery, a photo picked from an
 * album dialog that lists DCIM files by name, then the data screen and the vertical editor. The
 * moka_type preference and a picture copied into DCIM prepare the device first. Each next screen
 * is built from the intent the previous one started, read through MokaSupport.nextStarted.
 */
package com.valdevio.moka.moka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.ui.MokaEditVerticalActivity;
import com.valdevio.moka.ui.MokaModelIndexActivity;
import com.valdevio.moka.ui.VerticalMokaModelActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LegacyMokaGalleryTest {

    /** The older template gallery: the vertical side, a one-photo template, a photo from the album, the data screen, the editor. */
    @Test
    public void oldGalleryLeadsFromATemplateAndAPhotoToTheEditor() throws Exception {
        String[] me = MokaSupport.model("13800030041", "小舟");
        MokaSupport.useSession(me);
        // Stored before any screen starts, so the first screen already sees it.
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "moka_type", "1");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // The album dialog lists this file by name, so the name must match the one searched for
        // below.
        Files.copy(MokaSupport.picture(600, 750).toPath(), new File(dcim, "p3-old-gallery.png").toPath());

        MokaModelIndexActivity index = Robolectric.buildActivity(MokaModelIndexActivity.class).setup().get();
        MokaSupport.click(index.findViewById(R.id.iv_vertical));
        VerticalMokaModelActivity gallery = Robolectric.buildActivity(VerticalMokaModelActivity.class, MokaSupport.nextStarted(index)).setup().get();
        assertEquals("1图(单图)", ((TextView) gallery.findViewById(R.id.tv_moka_title)).getText().toString());
        // Laid out first, so the pager has a child page to read below.
        MokaSupport.layout(gallery);
        ViewPager pager = gallery.findViewById(R.id.vp_moka);
        MokaSupport.click(pager.getChildAt(0).findViewById(R.id.iv_model));
        ListView album = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int photo = 0;
        // Finds the copied file's position in the list by name, since other files may come before
        // it.
        while (!"p3-old-gallery.png".equals(album.getItemAtPosition(photo))) {
            photo++;
        }
        // performItemClick with a row view from the adapter acts as a tap on that row.
        album.performItemClick(album.getAdapter().getView(photo, null, album), photo, photo);

        Intent next = MokaSupport.nextStarted(gallery);
        assertEquals(DataEditMokaActivity.class.getName(), next.getComponent().getClassName());
        DataEditMokaActivity data = Robolectric.buildActivity(DataEditMokaActivity.class, next).setup().get();
        TestSupport.waitFor(() -> "小舟".contentEquals(((TextView) data.findViewById(R.id.et_name)).getText()));
        // Saving on the data screen leads on to the editor.
        MokaSupport.click(data.findViewById(R.id.tv_fabu));

        next = MokaSupport.nextStarted(data);
        assertEquals(MokaEditVerticalActivity.class.getName(), next.getComponent().getClassName());
        // picList names the picked file, which shows the album choice was carried through the data
        // screen.
        assertTrue(next.getStringExtra("picList").contains("p3-old-gallery.png"));
    }
}
