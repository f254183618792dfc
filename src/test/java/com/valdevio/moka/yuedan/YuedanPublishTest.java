/*
 * Robolectric tests of publishing a yuedan, which costs coins. fillForm drives the type chooser to
 * the 摄影师 target, waits for the form to load, and feeds it a picked file as a gallery result. It
 * then confirms the fee and area dialogs and hands back a tag chosen on the tag screen; send taps
 * publish and accepts the coin charge. Tests check the stored list and the coin balance, and check
 * that a failed publish can be repeated from the same form once the loading dialog closes.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.yuedan.FabuYuedanActivity;
import com.valdevio.moka.ui.yuedan.FabuYuedanTypeActivity;
import com.valdevio.moka.ui.yuedan.YuedanTagSelectActivity;
import com.valdevio.moka.view.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class YuedanPublishTest {

    private static JsonArray listed(String sid, String content) {
        // Searches the listing for the given content with an empty time filter and returns the
        // data.data array.
        return YuedanSupport.post("Yuedan/apiGetIndex", sid, "time", "", "searchKey", content).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Writes a few bytes into a temp file so the picked image exists, then fills the form with it
     * as image/png.
     */
    private static FabuYuedanActivity fillForm(String content) throws Exception {
        File picked = File.createTempFile("p5-pick", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return fillForm(content, picked, "image/png");
    }

    /** Chooses the target 摄影师 and fills the publish form: the picked file, 接受互勉, nationwide, the tag 平面拍摄. */
    private static FabuYuedanActivity fillForm(String content, File picked, String mimeType) throws Exception {
        FabuYuedanTypeActivity type = Robolectric.buildActivity(FabuYuedanTypeActivity.class).setup().get();
        YuedanSupport.click(YuedanSupport.row(YuedanSupport.shown(type, "摄影师")));
        Intent next = shadowOf(type).getNextStartedActivity();
        FabuYuedanActivity f = Robolectric.buildActivity(FabuYuedanActivity.class, next).setup().get();
        // the form is ready once the publish index has come back and built the area picker
        YuedanSupport.waitFor(() -> ReflectionHelpers.getField(f, "pvArea") != null
                && f.findViewById(R.id.ll_permission).getVisibility() == View.GONE);
        ((EditText) f.findViewById(R.id.et_content)).setText(content);

        RecyclerView photos = f.findViewById(R.id.rv_photo);
        // The photo list fills in later, so the test waits for its first slot before tapping it.
        YuedanSupport.waitFor(() -> photos.getChildCount() > 0);
        YuedanSupport.openPicker(photos.getChildAt(0).findViewById(R.id.iv_photo));
        // The gallery intent is taken from the queue and answered with one LocalMedia carrying
        // mimeType, which decides the video branch below.
        Intent gallery = shadowOf(f).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setMimeType(mimeType);
        shadowOf(f).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // getNextStartedActivity removes the intent it returns, so this wait also consumes the
        // cover-picker request. Without it, the tag screen's intent below would not be the next
        // one in the queue.
        if (mimeType.startsWith("video")) {
            // a video opens the cover picker at once; the user backs out of it
            YuedanSupport.waitFor(() -> shadowOf(f).getNextStartedActivity() != null);
        }

        // Both dialogs are accepted with their preset choices; the listing test later reads the
        // area back as 全国.
        YuedanSupport.click(f.findViewById(R.id.rl_money_type));
        YuedanSupport.inDialog("选择收费模式", "确定");
        YuedanSupport.click(f.findViewById(R.id.rl_area_type));
        YuedanSupport.inDialog("选择面向地区", "确定");
        YuedanSupport.click(f.findViewById(R.id.rl_tonggao_type));
        Intent pick = shadowOf(f).getNextStartedActivity();
        YuedanTagSelectActivity tags = Robolectric.buildActivity(YuedanTagSelectActivity.class, pick).setup().get();
        // The tag's text view is found, and its parent is the view that gets clicked.
        YuedanSupport.click((View) YuedanSupport.shown(tags, "平面拍摄").getParent());
        YuedanSupport.click(tags.findViewById(R.id.tv_sure));
        // The tag screen's result is forwarded by hand into the form, with the same intent that
        // started that screen.
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        return f;
    }

    @Test
    public void aYuedanPublishedThroughTheFormIsStoredAndListed() throws Exception {
        String[] me = artist("13800050031");

        FabuYuedanActivity f = fillForm("海边日落情侣写真，寻找摄影师互勉合作");
        YuedanSupport.shown(f, "平面拍摄");
        send(f);
        YuedanSupport.shown(f, "发布成功");

        // The artist starts with 10 coins and a publish costs 5, so 5 remain.
        assertEquals(5, YuedanSupport.coins(me));
        JsonArray list = listed(me[0], "海边日落情侣写真");
        assertEquals(1, list.size());
        assertEquals("约摄影师", list.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("全国", list.get(0).getAsJsonObject().get("target_city").getAsString());
        // The one picked image is stored as a single img_url entry.
        assertEquals(1, list.get(0).getAsJsonObject().getAsJsonArray("img_url").size());
    }

    /** The network drops while publishing: the "发布中..." wait closes, and once it is back the same form publishes. */
    @Test
    public void aPublishThatFailsOnTheNetworkCanBeSentAgain() throws Exception {
        String[] me = artist("13800050034");
        FabuYuedanActivity f = fillForm("江南水乡汉服写真，寻找摄影师互勉合作");
        YuedanSupport.shown(f, "平面拍摄");

        // As in PublishTonggaoTest, the port is kept, the server is stopped for the send, and the
        // finally block restarts it on that port.
        int port = BackendServer.start(0);
        BackendServer.stop();
        try {
            send(f);
            YuedanSupport.waitFor(() -> "请求失败".equals(YuedanSupport.toast()));
        } finally {
            BackendServer.start(port);
        }
        // The loading dialog must be gone before the retry.
        YuedanSupport.waitFor(YuedanPublishTest::noLoadingShown);
        send(f);
        YuedanSupport.shown(f, "发布成功");
        assertEquals(1, listed(me[0], "江南水乡汉服写真").size());
    }

    /** The picked video is gone when the yuedan is sent: its re-encoding fails, the wait closes, and once it is back the video is sent. */
    @Test
    public void aVideoYuedanWhoseEncodingFailsCanBeSentAgain() throws Exception {
        String[] me = artist("13800050035");
        File video = File.createTempFile("p5-video", ".mp4");
        FabuYuedanActivity f = fillForm("西湖边汉服短片，寻找摄影师互勉合作", video, "video/mp4");

        // The file is deleted only after the form is filled, so picking succeeds and only the send
        // meets the missing file.
        video.delete();
        send(f);
        YuedanSupport.waitFor(YuedanPublishTest::noLoadingShown);
        // A few bytes are written back at the same path, so the next send finds the file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        send(f);
        YuedanSupport.shown(f, "发布成功");
        assertEquals(1, listed(me[0], "西湖边汉服短片").size());
    }

    @Test
    public void aShortDescriptionOrTooFewCoinsPublishesNothing() throws Exception {
        String[] me = YuedanSupport.account("13800050032", "林小夏", 2);
        // 3 coins is below the 5 a publish costs.
        YuedanSupport.coins(me, 3);
        YuedanSupport.useSession(me);

        FabuYuedanActivity f = fillForm("拍汉服");
        // 拍汉服 has 3 characters, under the 7 the toast asks for. The plain tap is used here because
        // the charge dialog that send expects does not appear.
        YuedanSupport.click(f.findViewById(R.id.tv_fabu));
        assertEquals("至少输入7个字的约单描述", YuedanSupport.toast());
        ((EditText) f.findViewById(R.id.et_content)).setText("古镇旗袍主题写真，寻找摄影师互勉合作");
        send(f);
        // The test only looks for the 金币不足 dialog and passes no button text.
        YuedanSupport.inDialog("金币不足", null);

        // The balance stays at 3 and nothing is listed, so the refused publish charged nothing.
        assertEquals(3, YuedanSupport.coins(me));
        assertEquals(0, listed(me[0], "古镇旗袍主题写真").size());
    }

    @Test
    public void onlyAnArtistMayPublish() {
        String[] me = YuedanSupport.account("13800050033", "老周", 1);
        // The account's identity is overwritten to 摄影师 in the backend store before the chooser
        // opens.
        backend.Store.user(me[1]).info.put("identity", "摄影师");
        YuedanSupport.useSession(me);
        FabuYuedanTypeActivity type = Robolectric.buildActivity(FabuYuedanTypeActivity.class).setup().get();
        YuedanSupport.click(YuedanSupport.row(YuedanSupport.shown(type, "化妆师")));
        YuedanSupport.inDialog("主身份是艺人才能发布约单", null);
        // No activity was started, so the form never opened.
        assertEquals(null, shadowOf(type).getNextStartedActivity());
    }

    /** An artist with 10 coins, signed in. */
    private static String[] artist(String phone) {
        // The 10 coins cover one publish at 5 with 5 left over, which the listing test asserts.
        String[] me = YuedanSupport.account(phone, "林小夏", 2);
        YuedanSupport.coins(me, 10);
        YuedanSupport.useSession(me);
        return me;
    }

    /** Taps 发布 and agrees to pay the 5 coins. */
    private static void send(FabuYuedanActivity f) {
        YuedanSupport.click(f.findViewById(R.id.tv_fabu));
        YuedanSupport.inDialog("发布约单需要消耗5个金币", "确定");
    }

    private static boolean noLoadingShown() {
        // The same check as waitClosed in PublishTonggaoTest: true when no LoadingDialog is still
        // showing.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }
}
