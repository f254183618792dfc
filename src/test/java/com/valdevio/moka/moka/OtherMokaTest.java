/*
 * Runs the flow for making a moka for someone else, and tests the list of people made for, against
 * the test backend. The first test walks five screens in order: template select, make type, the
 * person's data, the horizontal editor and the result screen. Each screen is built from the intent
 * the previous one started. The test then checks the saved picture in the album and the new person
 * and moka on the backend. The other two tests add people through the API and check the list's
 * counts, deletion by long press, and that a long press isn't also taken as a tap. Native graphics
 * mode makes Robolectric draw bitmaps for real.
 */
package com.valdevio.moka.moka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.DataEditOtherMokaActivity;
import com.valdevio.moka.ui.MakeMokaResultActivity;
import com.valdevio.moka.ui.MakeMokaTypeActivity;
import com.valdevio.moka.ui.MokaEditHorizontalActivity;
import com.valdevio.moka.ui.MokaModelSelectActivity;
import com.valdevio.moka.ui.OtherMokaListActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherMokaTest {

    /** Make a moka for another person: a photographer picks a side template, enters the model's data, composes, saves. */
    @Test
    public void photographerMakesAHorizontalMokaForAModel() {
        String[] me = MokaSupport.account("13800030021", "老周");
        // The identity is put into the store directly, so the account is a photographer's before
        // any screen loads.
        backend.Store.user(me[1]).info.put("identity", "摄影师");
        MokaSupport.useSession(me);
        // The permission and the album are ready before any screen opens, so the final save writes
        // its file into album.pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MokaSupport.Album album = MokaSupport.album();
        // as the card screen's 模特模卡 tile stores it
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "moka_type", "1");

        MokaModelSelectActivity select = Robolectric.buildActivity(MokaModelSelectActivity.class).setup().get();
        // Waits for the 侧边三图 label, which shows the templates have loaded, before tapping the
        // template image.
        TestSupport.waitFor(() -> MokaSupport.byText(select.getWindow().getDecorView(), "侧边三图") != null);
        MokaSupport.click(select.findViewById(R.id.iv_moka));
        // The tap starts the gallery picker, and its intent is kept so that a result can be
        // delivered for it.
        Intent gallery = shadowOf(select).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        // Three 400 by 500 photos for the chosen template.
        for (int i = 0; i < 3; i++) {
            File photo = MokaSupport.picture(400, 500);
            LocalMedia media = new LocalMedia();
            // Every path field points at the same file, so a real PNG is found whichever path the
            // app reads.
            media.setPath(photo.getPath());
            media.setAndroidQToPath(photo.getPath());
            media.setCompressPath(photo.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Delivers the picks as the picker's OK result, after which the select screen starts the
        // make-type screen that nextStarted picks up.
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        MakeMokaTypeActivity type = Robolectric.buildActivity(MakeMokaTypeActivity.class, MokaSupport.nextStarted(select)).setup().get();
        // Taps the tile only after it becomes visible; a dialog then asks whom the moka is for,
        // and 给别人制作 is chosen.
        TestSupport.waitFor(() -> type.findViewById(R.id.rl_make_card_self1).getVisibility() == View.VISIBLE);
        MokaSupport.click(type.findViewById(R.id.rl_make_card_self1));
        MokaSupport.clickInDialog("给别人制作");

        Intent next = MokaSupport.nextStarted(type);
        // Making a moka for someone else must lead to the person-data screen, not straight to an
        // editor.
        assertEquals(DataEditOtherMokaActivity.class.getName(), next.getComponent().getClassName());
        DataEditOtherMokaActivity data = Robolectric.buildActivity(DataEditOtherMokaActivity.class, next).setup().get();
        ((TextView) data.findViewById(R.id.et_name)).setText("小美");
        // Each row opens a picker dialog, and confirming with 确定 accepts whatever the picker
        // shows, so every field gets a value without typing.
        for (int id : new int[]{R.id.rl_sex, R.id.rl_birth, R.id.rl_height, R.id.rl_weight, R.id.rl_shape, R.id.rl_shoes}) {
            MokaSupport.click(data.findViewById(id));
            MokaSupport.clickInDialog("确定");
        }
        MokaSupport.click(data.findViewById(R.id.tv_fabu));

        next = MokaSupport.nextStarted(data);
        assertEquals(MokaEditHorizontalActivity.class.getName(), next.getComponent().getClassName());
        MokaEditHorizontalActivity edit = Robolectric.buildActivity(MokaEditHorizontalActivity.class, next).setup().get();
        // tv_yindao_sure is tapped before tv_sure, and tv_sure is the tap that leads on to the
        // result screen.
        MokaSupport.click(edit.findViewById(R.id.tv_yindao_sure));
        MokaSupport.click(edit.findViewById(R.id.tv_sure));

        MakeMokaResultActivity result = Robolectric.buildActivity(MakeMokaResultActivity.class, MokaSupport.nextStarted(edit)).setup().get();
        MokaSupport.click(result.findViewById(R.id.ll_save_moka));
        // The save label turning into 回到首页 marks the save as finished; only then is the album
        // checked.
        TestSupport.waitFor(() -> "回到首页".contentEquals(((TextView) result.findViewById(R.id.tv_save_moka)).getText()));
        assertEquals(1, album.pictures.size());

        // The backend now holds the person entered on the data screen, and counts the one moka
        // just saved for them.
        JsonObject person = MokaSupport.post("MokadataSub/apiGetSubUserIndex", me[0], "page", "1").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小美", person.get("nickname").getAsString());
        assertEquals(1, person.get("moka_num").getAsInt());
        // The new moka is listed among those made for others.
        JsonArray theirs = MokaSupport.post("Moka/apiGetMyMoka", me[0], "type", "sub", "time", "").getAsJsonObject("data").getAsJsonArray("mokas");
        assertEquals(1, theirs.size());
    }

    /** The list of people made for: shows them with their moka counts; a long press deletes one. */
    @Test
    public void listsThePeopleMadeForAndDeletesOne() {
        String[] me = MokaSupport.account("13800030022", "老吴");
        MokaSupport.useSession(me);
        // Only 小林 gets a moka, so their row must read a count of 1, while 小陈 has none.
        String a = addPerson(me[0], "小林");
        addPerson(me[0], "小陈");
        MokaSupport.savedMoka(me[0], 300, 400, a);

        OtherMokaListActivity list = Robolectric.buildActivity(OtherMokaListActivity.class).setup().get();
        TestSupport.waitFor(() -> MokaSupport.byText(list.getWindow().getDecorView(), "小林") != null);
        MokaSupport.layout(list);
        // The count view shares a parent with the name view.
        assertEquals("做过1张模卡", ((TextView) ((View) MokaSupport.byText(list.getWindow().getDecorView(), "小林").getParent())
                .findViewById(R.id.tv_make_moka_number)).getText().toString());

        // The name view's grandparent is taken as the row view that handles long presses.
        View row = (View) MokaSupport.byText(list.getWindow().getDecorView(), "小陈").getParent().getParent();
        row.performLongClick();
        MokaSupport.clickInDialog("确定");
        // The row disappears once the delete is confirmed, and the backend keeps one person.
        TestSupport.waitFor(() -> MokaSupport.byText(list.getWindow().getDecorView(), "小陈") == null);
        assertEquals(1, MokaSupport.post("MokadataSub/apiGetSubUserIndex", me[0], "page", "1").getAsJsonObject("data")
                .getAsJsonArray("data").size());
    }

    /** A long press held and let go asks to delete, and does not open the person as a tap would. */
    @Test
    public void aLongPressDoesNotAlsoOpenThePerson() {
        String[] me = MokaSupport.account("13800030023", "老郑");
        MokaSupport.useSession(me);
        addPerson(me[0], "小周");
        OtherMokaListActivity list = Robolectric.buildActivity(OtherMokaListActivity.class).setup().get();
        TestSupport.waitFor(() -> MokaSupport.byText(list.getWindow().getDecorView(), "小周") != null);
        MokaSupport.layout(list);
        View row = (View) MokaSupport.byText(list.getWindow().getDecorView(), "小周").getParent().getParent();
        // Uses a real down-and-up touch sequence instead of performLongClick, so the view's own
        // tap handling also sees the release.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Two seconds of main-looper time pass while the finger is held, letting the pending long
        // press fire before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The up event comes at 2000 ms, matching the time held, and at the same spot, so it isn't
        // a move out of the view.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The delete dialog is showing and no screen was started, so the release wasn't handled as
        // a tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Adds a person with fixed figures and returns the sub_user_id the backend assigned.
     */
    private static String addPerson(String sid, String nickname) {
        return MokaSupport.post("MokadataSub/apiAddSubUser", sid, "nickname", nickname, "sex", "2", "birthday", "2001-03-04", "height", "170",
                "weight", "50", "bwh_b", "80", "bwh_w", "60", "bwh_h", "85", "shoe", "37").getAsJsonObject("data").get("sub_user_id").getAsString();
    }
}
