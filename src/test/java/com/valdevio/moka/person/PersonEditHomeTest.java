/*
 * Robolectric tests of the own-profile editor and the pages it opens: the figure editor, the
 * work-experience editor and the video page. Each test creates an account, makes it the session
 * and seeds the backend with posts or uploads. It then drives the activities and checks both the
 * UI, by polling with waitFor, and the backend, through Store or a read-back API. Pages opened
 * from the home page are built from the intent the home page started, so they get exactly the
 * extras the app passed. The video tests rely on pick, coverImage and noLoadingShown to feed
 * picker results and to wait for the loading dialog to close.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ReleaseActivity;
import com.valdevio.moka.ui.UpVideoActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.person.PersonEditXingxiangActivity;
import com.valdevio.moka.view.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import backend.Store;

/** Editing my home page: the page shows my data; the figure editor saves to the backend and the page shows it back. */
@RunWith(RobolectricTestRunner.class)
public class PersonEditHomeTest {

    /**
     * Clicking rl_base_data must start the figure editor. The assertion fails at once if another
     * activity was started, and the editor is then built from that same intent.
     */
    private static PersonEditXingxiangActivity openFigureEditor(PersonEditHomeActivity home) {
        PersonSupport.click(home.findViewById(R.id.rl_base_data));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonEditXingxiangActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonEditXingxiangActivity.class, next).setup().get();
    }

    private static ActivityController<PersonEditHomeActivity> openMyHome(String nickname) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonEditHomeActivity.class);
        // An empty userId extra is what openMyHome passes, and it then expects the session
        // account's nickname to show.
        intent.putExtra("userId", "");
        ActivityController<PersonEditHomeActivity> c = Robolectric.buildActivity(PersonEditHomeActivity.class, intent).setup();
        // the base-data page (tv_height) only exists once the page's head data has come back
        PersonSupport.waitFor(() -> nickname.equals(PersonSupport.text(c.get(), R.id.tv_name))
                && "--".equals(PersonSupport.text(c.get(), R.id.tv_height)));
        // Returns the controller rather than the activity, so callers can pause and resume the
        // page to make it load again.
        return c;
    }

    @Test
    public void figureDataSavedInTheEditorShowsOnMyHomePage() {
        String[] me = PersonSupport.account("顾一", "identity", "模特");
        PersonSupport.useSession(me);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾一");

        PersonEditXingxiangActivity editor = openFigureEditor(home.get());
        ((EditText) editor.findViewById(R.id.et_height)).setText("172");
        ((EditText) editor.findViewById(R.id.et_weight)).setText("50");
        ((EditText) editor.findViewById(R.id.et_bwh_b)).setText("84");
        ((EditText) editor.findViewById(R.id.et_bwh_w)).setText("62");
        ((EditText) editor.findViewById(R.id.et_bwh_h)).setText("88");
        ((EditText) editor.findViewById(R.id.et_shoe)).setText("37");
        // tv_fabu submits the form. The editor finishing is taken to mean the save has answered,
        // and the stored height is then read straight from Store.
        PersonSupport.click(editor.findViewById(R.id.tv_fabu));
        PersonSupport.waitFor(editor::isFinishing);
        assertEquals("172", Store.user(me[1]).info("height"));

        // The test relies on the home page loading its data again on resume, which is how the
        // saved values reach it.
        home.pause().resume();
        // The page formats what was saved: 172 shows as 172cm, 50 as 50kg, and bust, waist and hip
        // are joined with dashes as 84-62-88.
        PersonSupport.waitFor(() -> "172cm".equals(PersonSupport.text(home.get(), R.id.tv_height)));
        assertEquals("84-62-88", PersonSupport.text(home.get(), R.id.tv_shape));
        assertEquals("50kg", PersonSupport.text(home.get(), R.id.tv_weight));
    }

    @Test
    public void aHeightOutOfRangeIsRefusedAndNothingIsSaved() {
        String[] me = PersonSupport.account("顾二");
        PersonSupport.useSession(me);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾二");

        PersonEditXingxiangActivity editor = openFigureEditor(home.get());
        ((EditText) editor.findViewById(R.id.et_height)).setText("300");
        ((EditText) editor.findViewById(R.id.et_shoe)).setText("38");
        PersonSupport.click(editor.findViewById(R.id.tv_fabu));
        // 300 lies above the range the expected toast names (100 to 230), so the submit is refused
        // with that toast.
        PersonSupport.waitFor(() -> "身高应在100到230之间".equals(PersonSupport.toast()));
        // The editor stays open. The shoe size typed in with the bad height is not stored either,
        // so a refused submit writes no field.
        assertTrue(!editor.isFinishing());
        assertEquals("", Store.user(me[1]).info("shoe"));
    }

    @Test
    public void anExperienceTappedOnMyHomePageOpensInItsEditor() {
        String[] me = PersonSupport.account("顾三");
        PersonSupport.useSession(me);
        // The experience, with an empty img, is created before the home page opens, so the page's
        // first load includes it.
        PersonSupport.post("Workexp/apiAddWorkexp", me[0], "content", "拍过一组杂志封面", "img", "");
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾三");
        PersonSupport.waitFor(() -> PersonSupport.shows(home.get(), "拍过一组杂志封面"));
        // Tapping the text starts ReleaseActivity, and the editor must fill et_content from the
        // intent it was started with.
        PersonSupport.tap(home.get(), "拍过一组杂志封面");
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        ReleaseActivity editor = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        PersonSupport.waitFor(() -> "拍过一组杂志封面".equals(PersonSupport.text(editor, R.id.et_content)));
    }

    @Test
    public void anExperienceCanBeSavedAgainInItsEditor() {
        String[] me = PersonSupport.account("顾四");
        PersonSupport.useSession(me);
        String key = PersonSupport.upload(me[0], "exp4.png");
        // This time the experience has an uploaded image key, so the test can check that the image
        // survives being saved again.
        PersonSupport.post("Workexp/apiAddWorkexp", me[0], "content", "拍过一组杂志封面", "img", key);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾四");
        PersonSupport.waitFor(() -> PersonSupport.shows(home.get(), "拍过一组杂志封面"));
        PersonSupport.tap(home.get(), "拍过一组杂志封面");
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // The statusInfo extra is a JSON string, and its item_id names the experience to read back
        // from the backend.
        String id = JsonParser.parseString(next.getStringExtra("statusInfo")).getAsJsonObject().get("item_id").getAsString();
        ReleaseActivity editor = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        PersonSupport.waitFor(() -> "拍过一组杂志封面".equals(PersonSupport.text(editor, R.id.et_content)));
        // A one-element array lets the lambda keep the last record it fetched, for the image check
        // after the loop.
        JsonObject[] saved = new JsonObject[1];
        // Saving twice in the same editor checks that a second save, made after the first, also
        // goes through and updates the same item.
        for (String text : new String[]{"拍过两组杂志封面", "拍过三组杂志封面"}) {
            ((EditText) editor.findViewById(R.id.et_content)).setText(text);
            PersonSupport.click(editor.findViewById(R.id.tv_fabu));
            // Polls the item by id until its content matches the text just saved, storing each
            // fetched record in saved[0].
            PersonSupport.waitFor(() -> text.equals((saved[0] = PersonSupport.post("Workexp/apiGetWorkexpItem", me[0],
                    "item_id", id).getAsJsonObject("data")).get("content").getAsString()));
        }
        // After both saves the first image's key must still be the original upload key, so editing
        // the text neither drops nor replaces the image.
        assertEquals(key, saved[0].getAsJsonArray("imgurl").get(0).getAsJsonObject().get("key").getAsString());
    }

    /** My stored video gets a new cover, saved; then another cover, saved again on the same page. */
    @Test
    public void theVideoPageSavesANewCoverTwice() throws Exception {
        String[] me = PersonSupport.account("顾五");
        PersonSupport.useSession(me);
        // A video and a cover are stored with an empty item_id before the page opens, so the page
        // starts with a stored video.
        PersonSupport.post("Mokadata/apiSaveIndexVideo", me[0], "video", PersonSupport.upload(me[0], "video5.mp4"),
                "cover", PersonSupport.upload(me[0], "cover5.png"), "item_id", "");
        // as the home editor's video row opens it when a video is stored
        UpVideoActivity page = Robolectric.buildActivity(UpVideoActivity.class).setup().get();
        // rl_video becoming visible marks that the stored video has loaded.
        PersonSupport.waitFor(() -> page.findViewById(R.id.rl_video).getVisibility() == View.VISIBLE);

        // cover holds the current cover_url; each round waits until the server value differs from
        // it.
        String cover = cover(me);
        for (int round = 0; round < 2; round++) {
            // Widths 160 and 161 give the two rounds different image files.
            pick(page, R.id.tv_select_bg, coverImage(160 + round));
            // Save is pressed only once no loading dialog is showing after the pick.
            PersonSupport.waitFor(PersonEditHomeTest::noLoadingShown);

            PersonSupport.click(page.findViewById(R.id.tv_save));
            // before is an effectively final copy for the lambda, because cover is reassigned at
            // the end of each round.
            String before = cover;
            PersonSupport.waitFor(() -> !before.equals(cover(me)));
            cover = cover(me);
            // the page is usable again once the save has answered
            PersonSupport.waitFor(PersonEditHomeTest::noLoadingShown);
        }
    }

    /** On an empty profile the picked video is gone at save: the failed compression gives the page back, and a save with the file back stores it. */
    @Test
    public void aFailedVideoCompressionGivesTheSaveButtonBack() throws Exception {
        String[] me = PersonSupport.account("顾六");
        PersonSupport.useSession(me);
        // The video file is given real content, so its path exists when the page opens with it.
        File video = File.createTempFile("video", ".mp4");
        byte[] bytes = "a short clip".getBytes("UTF-8");
        Files.write(video.toPath(), bytes);
        // as the home editor opens it with the video just picked
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UpVideoActivity.class).putExtra("videoPath", video.getPath());
        UpVideoActivity page = Robolectric.buildActivity(UpVideoActivity.class, intent).setup().get();
        PersonSupport.waitFor(() -> page.findViewById(R.id.rl_video).getVisibility() == View.VISIBLE);
        // the save button asks for a cover first
        pick(page, R.id.tv_save, coverImage(160));
        // The pick opens a loading dialog; the test waits for it to close before going on.
        PersonSupport.waitFor(PersonEditHomeTest::noLoadingShown);

        // Deleting the video before saving is what makes the compression fail.
        assertTrue(video.delete());
        PersonSupport.click(page.findViewById(R.id.tv_save));
        // Both conditions must hold, loading closed and tv_save clickable again, which shows the
        // failure handed control back to the user.
        PersonSupport.waitFor(() -> noLoadingShown() && page.findViewById(R.id.tv_save).isClickable());

        // Writing the same bytes back restores the file at the same path.
        Files.write(video.toPath(), bytes);
        PersonSupport.click(page.findViewById(R.id.tv_save));
        // A video_count of 1 shows that the second save stored exactly one video.
        PersonSupport.waitFor(() -> PersonSupport.post("Mokadata/apiGetIndexVideo", me[0]).getAsJsonObject("data")
                .getAsJsonObject("video").get("video_count").getAsInt() == 1);
    }

    /** Taps the view until its picker opens (it ignores an opening within 800 ms of the last one), and picks the media. */
    private static void pick(UpVideoActivity page, int id, LocalMedia media) {
        // Holds the captured intent outside the lambda.
        Intent[] opened = new Intent[1];
        // Each poll clicks again and checks for a started activity, so a tap that the 800 ms guard
        // ignored is simply repeated.
        PersonSupport.waitFor(() -> {
            PersonSupport.click(page.findViewById(id));
            return (opened[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        // Delivers the media as an OK result to the intent that opened the picker.
        shadowOf(page).receiveResult(opened[0], Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Writes a black PNG, width by 90 pixels, to a temp file. It returns media whose path and
     * compress path both point at that file, with mime type image/png.
     */
    private static LocalMedia coverImage(int width) throws Exception {
        File picked = File.createTempFile("cover", ".png");
        ImageIO.write(new BufferedImage(width, 90, BufferedImage.TYPE_INT_RGB), "png", picked);
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /**
     * Reads the stored cover_url from apiGetIndexVideo for the account; the tests compare this
     * value between saves.
     */
    private static String cover(String[] me) {
        return PersonSupport.post("Mokadata/apiGetIndexVideo", me[0]).getAsJsonObject("data")
                .getAsJsonObject("video").get("cover_url").getAsString();
    }

    /**
     * True when no LoadingDialog among the dialogs shown so far is still showing; dismissed
     * dialogs stay in the list but fail isShowing.
     */
    private static boolean noLoadingShown() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }
}
