/*
 * Checks that a tonggao owner can attach a group QR code picked from the gallery. The test
 * publishes a tonggao and opens TonggaoChanggeQunewmActivity for it. It resets the picture
 * selector's click throttle, then taps the photo slot and answers the gallery intent with a real
 * PNG in the selector's result format. After saving, it polls Tonggaojob/apiGetGroupQrcode until a
 * QR code is stored.
 */
package com.valdevio.moka.tonggao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.TonggaoChanggeQunewmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GroupQrcodeTest {

    @Test
    public void theOwnerSavesAPickedGroupQrcode() throws Exception {
        String[] owner = TonggaoSupport.account("13800040091", "星光影视");
        String id = TonggaoSupport.publish(owner[0], "夏日泳装画册", Map.of());
        TonggaoSupport.useSession(owner);

        TonggaoChanggeQunewmActivity a = Robolectric.buildActivity(TonggaoChanggeQunewmActivity.class,
                new Intent().putExtra("item_id", id)).setup().get();
        // The title shows the published tonggao's name once the page has loaded it.
        TonggaoSupport.waitFor(() -> "来自通告：夏日泳装画册".contentEquals(((TextView) a.findViewById(R.id.tv_tonggao_title)).getText()));
        // 图片选择器 800 ms 内只开一次（Robolectric 的时钟不走），先清掉上次打开的时间
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so the field is set with a null target. Zero makes the next
        // click count as the first.
        last.setLong(null, 0L);
        TonggaoSupport.click(((RecyclerView) a.findViewById(R.id.rv_qun_photo)).getChildAt(0).findViewById(R.id.iv_photo));
        // Tapping the first photo cell starts the gallery, and the intent is kept so the result
        // can be matched to it.
        Intent gallery = shadowOf(a).getNextStartedActivity();
        File f = File.createTempFile("p4-qun", ".png");
        // A real 200 by 200 PNG is written so the page finds a readable image file at the path it
        // is given.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", f);
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setAndroidQToPath(f.getPath());
        // The original, Android Q and compressed paths all point to the same file, so whichever
        // one the page reads exists.
        media.setCompressPath(f.getPath());
        media.setMimeType("image/png");
        // PictureSelector.putIntentResult packs the media list the way the page expects to read
        // it.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        TonggaoSupport.click(a.findViewById(R.id.tv_fabu));
        // Polls until the backend returns a non-empty qrcode for the item.
        TonggaoSupport.waitFor(() -> !TonggaoSupport.post("Tonggaojob/apiGetGroupQrcode", owner[0], "item_id", id)
                .getAsJsonObject("data").get("qrcode").getAsString().isEmpty());
    }
}
