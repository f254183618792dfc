/*
 * Runs the whole make-moka flow for a model account: card screen, template choice, photo pick,
 * data screen, editor and result screen. It then checks the picture saved on the device and the
 * server's moka list. Each screen is built from the intent the previous one started. The photo
 * picker itself never runs: its answer is built with PictureSelector.putIntentResult and delivered
 * with receiveResult. MokaSupport.album keeps the pictures saved to the device album.
 */
package com.valdevio.moka.moka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.MakeMokaResultActivity;
import com.valdevio.moka.ui.MakeMokaTypeActivity;
import com.valdevio.moka.ui.MokaEditVerticalActivity;
import com.valdevio.moka.ui.MokaModelSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Native graphics mode makes Bitmap and Canvas draw real pixels, so the composed moka is actually
 * rendered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeMokaTest {

    /** Make moka: card type, a vertical template, a photo, the data screen, compose, save. */
    @Test
    public void makesAVerticalMokaFromATemplateAndSavesIt() {
        String[] me = MokaSupport.model("13800030001", "小雨");
        MokaSupport.useSession(me);
        // Write permission is granted up front so the result screen can save to the device
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Created before any screen starts; pictures is checked after the save.
        MokaSupport.Album album = MokaSupport.album();

        MadouCardActivity card = Robolectric.buildActivity(MadouCardActivity.class).setup().get();
        // Waits for the profile to load; the name and height come from the account
        // MokaSupport.model set up.
        TestSupport.waitFor(() -> "小雨".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        assertEquals("168cm", ((TextView) card.findViewById(R.id.tv_height)).getText().toString());
        MokaSupport.click(card.findViewById(R.id.rl_modou));

        Intent next = MokaSupport.nextStarted(card);
        assertEquals(MokaModelSelectActivity.class.getName(), next.getComponent().getClassName());
        MokaModelSelectActivity select = Robolectric.buildActivity(MokaModelSelectActivity.class, next).setup().get();
        MokaSupport.click(select.findViewById(R.id.tv_vertical));
        // The templates appear after tv_vertical is tapped; 单图 showing marks them as loaded.
        TestSupport.waitFor(() -> MokaSupport.byText(select.getWindow().getDecorView(), "单图") != null);
        MokaSupport.click(select.findViewById(R.id.iv_model));
        // The photo picker's intent, used only as the request for receiveResult.
        Intent gallery = shadowOf(select).getNextStartedActivity();
        File photo = MokaSupport.picture(600, 750);
        // All three paths point at the same file, so whichever path the app reads finds the
        // picture.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        // Returns the one photo as the picker's answer.
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        next = MokaSupport.nextStarted(select);
        assertEquals(MakeMokaTypeActivity.class.getName(), next.getComponent().getClassName());
        MakeMokaTypeActivity type = Robolectric.buildActivity(MakeMokaTypeActivity.class, next).setup().get();
        // rl_make_card_self turns visible once the screen has loaded.
        TestSupport.waitFor(() -> type.findViewById(R.id.rl_make_card_self).getVisibility() == View.VISIBLE);
        MokaSupport.click(type.findViewById(R.id.rl_make_card_self));

        next = MokaSupport.nextStarted(type);
        DataEditMokaActivity data = Robolectric.buildActivity(DataEditMokaActivity.class, next).setup().get();
        TestSupport.waitFor(() -> "小雨".contentEquals(((TextView) data.findViewById(R.id.et_name)).getText()));
        MokaSupport.click(data.findViewById(R.id.tv_fabu));

        next = MokaSupport.nextStarted(data);
        assertEquals(MokaEditVerticalActivity.class.getName(), next.getComponent().getClassName());
        MokaEditVerticalActivity edit = Robolectric.buildActivity(MokaEditVerticalActivity.class, next).setup().get();
        // tv_yindao_sure is tapped before tv_sure.
        MokaSupport.click(edit.findViewById(R.id.tv_yindao_sure));
        MokaSupport.click(edit.findViewById(R.id.tv_sure));

        next = MokaSupport.nextStarted(edit);
        assertEquals(MakeMokaResultActivity.class.getName(), next.getComponent().getClassName());
        MakeMokaResultActivity result = Robolectric.buildActivity(MakeMokaResultActivity.class, next).setup().get();
        MokaSupport.click(result.findViewById(R.id.ll_save_moka));
        // tv_save_moka switches to 回到首页 once the save is done.
        TestSupport.waitFor(() -> "回到首页".contentEquals(((TextView) result.findViewById(R.id.tv_save_moka)).getText()));
        // Exactly one picture reached the device album.
        assertEquals(1, album.pictures.size());

        // Reads back the mokas the server keeps for me.
        JsonArray mine = MokaSupport.post("Moka/apiGetMyMoka", me[0], "time", "").getAsJsonObject("data").getAsJsonArray("mokas");
        assertEquals(1, mine.size());
        // the saved card is the composed vertical moka: taller than wide
        assertEquals(true, mine.get(0).getAsJsonObject().get("height").getAsInt() > mine.get(0).getAsJsonObject().get("width").getAsInt());
    }
}
