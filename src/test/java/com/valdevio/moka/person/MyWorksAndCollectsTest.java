/*
 * Robolectric tests that seed a backend through PersonSupport (accounts, uploads, posts), switch
 * the app's session to the seeded account with useSession, then build an activity and poll with
 * waitFor until the expected text or view state appears. Each test keeps the same order: it
 * creates data on the backend first, then sets the session, and only then starts the activity, so
 * the activity's first load sees the data. publish is the shared helper that uploads one image,
 * posts it as a work and returns the new item_id from the answer.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.MyCollectsActivity;
import com.valdevio.moka.ui.MyWorksActivity;
import com.valdevio.moka.ui.ReleaseDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/** My works (list, delete), a new dynamic (from my dynamics) and my collects, opened from the Mine tab as it opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksAndCollectsTest {

    /**
     * who is an account pair from PersonSupport.account: who[0] is passed as the credential to
     * both upload and post, and who[1] goes into the file name so each account uploads its own
     * file. The work is posted with tag 1, and item_id is read from the data object of the answer.
     */
    private static String publish(String[] who, String title) {
        String key = PersonSupport.upload(who[0], "work-" + who[1] + ".png");
        return PersonSupport.post("Zuopin/apiAddZuopin", who[0], "title", title, "img", key, "tag", "1")
                .getAsJsonObject("data").get("item_id").getAsString();
    }

    @Test
    public void myWorksListsMyWorkAndDeletesIt() {
        // The extra arguments set an identity field on this author account; the collecting account
        // in the last test is created without them.
        String[] me = PersonSupport.account("作者甲", "identity", "模特");
        publish(me, "周末海边写真一组");
        PersonSupport.useSession(me);

        MyWorksActivity a = Robolectric.buildActivity(MyWorksActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MyWorksActivity.class)).setup().get();
        // The list loads asynchronously, so the test polls for the title before it touches the
        // row.
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "周末海边写真一组"));
        // The click on iv_settings is expected to bring up a dialog, whose confirm button the next
        // line presses.
        PersonSupport.click(a.findViewById(R.id.iv_settings));
        PersonSupport.clickInDialog("确定");
        // ll_no_item becoming visible shows that the list emptied on screen. The backend count is
        // then checked on its own, so a removal that happened only in the UI would still fail.
        PersonSupport.waitFor(() -> a.findViewById(R.id.ll_no_item).getVisibility() == View.VISIBLE);
        // An empty time parameter asks for the list from the start; a count of 0 means the work
        // was removed on the server.
        assertEquals(0, PersonSupport.post("Zuopin/apiMyZuopin", me[0], "time", "").getAsJsonObject("data").get("count").getAsInt());
    }

    @Test
    public void aWorkWithFivePicturesShowsAllFiveInItsGrid() {
        String[] me = PersonSupport.account("作者丙", "identity", "模特");
        // Joins five upload keys with commas and no leading comma. For i = 0 the separator is
        // empty, so the result reads k0,k1,k2,k3,k4.
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            keys.append(i == 0 ? "" : ",").append(PersonSupport.upload(me[0], "grid-" + me[1] + "-" + i + ".png"));
        }
        PersonSupport.post("Zuopin/apiAddZuopin", me[0], "title", "五张一组的棚拍写真", "img", keys.toString(), "tag", "1");
        PersonSupport.useSession(me);

        MyWorksActivity a = Robolectric.buildActivity(MyWorksActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MyWorksActivity.class)).setup().get();
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "五张一组的棚拍写真"));
        // Only the first row is inspected, since it is this account's only work.
        View row = ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rv_main)).getChildAt(0);
        // The row layout has six cells. With five pictures, the loop expects cells 0 to 4 to be
        // visible and the sixth to be GONE.
        int[] cells = {R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3, R.id.iv_photo4, R.id.iv_photo5, R.id.iv_photo6};
        for (int i = 0; i < cells.length; i++) {
            View cell = row.findViewById(cells[i]);
            assertEquals(i < 5 ? View.VISIBLE : View.GONE, cell.getVisibility());
            // Visible cells must be laid out square with a non-zero width. For i = 5 the check
            // short-circuits, because a GONE view has no size to compare.
            assertTrue(i >= 5 || cell.getWidth() > 0 && cell.getHeight() == cell.getWidth());
        }
    }

    /** The picked photo's file is gone when the dynamic is sent: the user is told and can send again once it is back. */
    @Test
    public void aDynamicWhosePhotoFailsToUploadCanBeSentAgain() throws Exception {
        PersonSupport.useSession(PersonSupport.account("动态作者", "identity", "模特"));
        ReleaseDynamicActivity a = Robolectric.buildActivity(ReleaseDynamicActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ReleaseDynamicActivity.class)).setup().get();
        View send = a.findViewById(R.id.iv_sure);
        // The send button shows only once setup has finished, so the test waits for it before
        // typing.
        PersonSupport.waitFor(() -> send.getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_content)).setText("今天的外景花絮");
        // DoubleUtils keeps a static lastClickTime to drop rapid repeat clicks. Setting it to 0
        // makes the photo tap below count even if another click happened just before in the same
        // JVM.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The first cell of rv_photo is the add-photo slot; tapping it starts the picker activity,
        // which the result below answers.
        PersonSupport.click(((RecyclerView) a.findViewById(R.id.rv_photo)).getChildAt(0).findViewById(R.id.iv_photo));
        // A real temp file is used so its path exists at pick time. All three paths on the media
        // point to it, so whichever path the activity uploads from is the same file.
        File photo = File.createTempFile("dynamic", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Delivers an OK result carrying the picked media to the intent the tap started, as if the
        // user had chosen the file.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Deleting the file after it was picked makes the upload fail when the dynamic is sent.
        assertTrue(photo.delete());

        PersonSupport.click(send);
        PersonSupport.waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button must still be clickable, so the user can send again.
        assertTrue(send.isClickable());

        // Creating the file again at the same path lets the second send's upload succeed.
        assertTrue(photo.createNewFile());
        PersonSupport.click(send);
        // the stand-in's Zuopin/apiAddZuopin takes works only and refuses this tag-less post: its answer
        // shows the photo was uploaded and the post sent
        PersonSupport.waitFor(() -> "请选择1-3个标签".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myCollectsShowTheWorkICollected() {
        String[] author = PersonSupport.account("作者乙", "identity", "摄影师");
        String itemId = publish(author, "城市夜景人像练习");
        String[] me = PersonSupport.account("收藏者");
        // Makes two collects of different types: type 4 with the work's item id, and type 2 with
        // an announcement created by tonggao. The page must list both.
        PersonSupport.post("Collect/apiCollect", me[0], "type", "4", "item_id", itemId);
        PersonSupport.post("Collect/apiCollect", me[0], "type", "2", "item_id", PersonSupport.tonggao(author, "摄影工作室招募助理"));
        PersonSupport.useSession(me);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyCollectsActivity.class);
        // The page is opened with the collector's own id, me[1], in the user_id extra.
        intent.putExtra("user_id", me[1]);
        MyCollectsActivity a = Robolectric.buildActivity(MyCollectsActivity.class, intent).setup().get();
        // Both titles must show together, so one page load covers both collect types.
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "城市夜景人像练习") && PersonSupport.shows(a, "摄影工作室招募助理"));
    }
}
