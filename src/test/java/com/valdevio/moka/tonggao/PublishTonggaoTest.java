/*
 * Robolectric tests of publishing a tonggao through its forms. openForm walks the type chooser as
 * a user would: the group row, then the kind in a popup. It then builds the form activity from the
 * intent that chooser starts, and fillHongrenForm uses it to fill one form completely. Each test
 * signs in a fresh account, submits, and reads the stored record back through backend queries,
 * comparing derived fields such as fee_desc with the inputs. The last test stops and restarts
 * BackendServer so that one publish fails on purpose.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.FabuTonggaoHongrenActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoNormalActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoTogetherActivity;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.SeleteTonggaoTypeActivity;
import com.valdevio.moka.view.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PublishTonggaoTest {

    /** Picks the kind of tonggao in its group, as a user does, and opens the form it leads to. */
    private static <T extends Activity> T openForm(String group, String kind, Class<T> form) {
        SeleteTonggaoTypeActivity types = Robolectric.buildActivity(SeleteTonggaoTypeActivity.class).setup().get();
        TonggaoSupport.click(TonggaoSupport.row(TonggaoSupport.shown(types, group)));
        // The kinds appear in a popup window, not a new activity, so they are looked up in the
        // application's latest popup. The wait allows for them to appear after loading.
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TonggaoSupport.waitFor(() -> TonggaoSupport.byText(popup, kind) != null);
        TonggaoSupport.click(TonggaoSupport.row(TonggaoSupport.byText(popup, kind)));
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(form.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(form, next).setup().get();
        // The form must show a heading built from the kind; for example, 平面模特 gives 发布平面模特通告. This
        // confirms the right form opened.
        TonggaoSupport.shown(opened, "发布" + kind + "通告");
        return opened;
    }

    private static FabuTonggaoNormalActivity openNormalForm() {
        return openForm("模特", "平面模特", FabuTonggaoNormalActivity.class);
    }

    /** Opens the 种草任务 form and fills it: title, brand 清风, a ￥100-300 fee, 5 people, a closing date, the description. */
    private static FabuTonggaoHongrenActivity fillHongrenForm() {
        FabuTonggaoHongrenActivity form = openForm("主播网红", "种草任务", FabuTonggaoHongrenActivity.class);
        TonggaoSupport.shown(form, "抖音");

        ((EditText) form.findViewById(R.id.et_tonggao_title)).setText("清风防晒霜小红书种草");
        ((EditText) form.findViewById(R.id.et_tonggao_mode)).setText("清风");
        // The first reward type is chosen; the later assertion shows that 100 and 300 come back as
        // ￥100-300.
        TonggaoSupport.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_reward_type)).getChildAt(0));
        ((EditText) form.findViewById(R.id.et_get_money_mult_start)).setText("100");
        ((EditText) form.findViewById(R.id.et_get_money_mult_end)).setText("300");
        ((EditText) form.findViewById(R.id.et_tonggao_person_number)).setText("5");
        // Opens the closing-date picker and accepts its preset value with 确定.
        TonggaoSupport.click(form.findViewById(R.id.tv_tonggao_close_data));
        TonggaoSupport.clickInDialog("确定");
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("试用防晒霜一周后发一篇图文笔记，须带品牌话题");
        return form;
    }

    private static JsonArray mine(String sid) {
        // Queries the account's own tonggaos with an empty status filter and returns the data.data
        // array.
        return TonggaoSupport.post("Tonggaojob/apiGetMineIndex", sid, "status", "").getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aPublishedTonggaoIsListedOnTheHomeAndInMyPublishedOnes() {
        String[] me = TonggaoSupport.account("13800040031", "星光影视");
        TonggaoSupport.useSession(me);
        FabuTonggaoNormalActivity form = openNormalForm();

        ((EditText) form.findViewById(R.id.et_tonggao_title)).setText("汉服外景写真");
        // The first identity and the third sex option are chosen; the stored record reads the
        // latter back as 女.
        TonggaoSupport.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_identity)).getChildAt(0));
        TonggaoSupport.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_sex)).getChildAt(2));
        ((EditText) form.findViewById(R.id.et_get_money_single)).setText("500");
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("周六上午西湖边汉服外景写真，需要女模特一名，自带妆发");
        TonggaoSupport.click(form.findViewById(R.id.tv_fabu));
        TonggaoSupport.shown(form, "发布成功");

        // The home list is read without a session under tab 10002, and its first entry is expected
        // to be this tonggao.
        JsonArray home = TonggaoSupport.post("Tonggaojob/apiGetIndex", null, "tab_id", "10002").getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("汉服外景写真", home.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("女", home.get(0).getAsJsonObject().get("need_sex").getAsString());
        // The single fee of 500 is stored formatted as ￥500.
        assertEquals("￥500", home.get(0).getAsJsonObject().get("fee_desc").getAsString());

        // The my-published screen is built after the publish, so it loads the new entry.
        MyFabuTonggaoActivity my = Robolectric.buildActivity(MyFabuTonggaoActivity.class).setup().get();
        TonggaoSupport.shown(my, "汉服外景写真");
    }

    @Test
    public void aFormWithoutTheRecruitedIdentityIsRefusedBeforeSending() {
        String[] me = TonggaoSupport.account("13800040032", "星光影视");
        TonggaoSupport.useSession(me);
        FabuTonggaoNormalActivity form = openNormalForm();

        ((EditText) form.findViewById(R.id.et_tonggao_title)).setText("汉服外景写真");
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("周六上午西湖边汉服外景写真，需要女模特一名，自带妆发");
        // No identity was chosen, so the form stops at a toast. The empty own-list then confirms
        // nothing reached the backend.
        TonggaoSupport.click(form.findViewById(R.id.tv_fabu));
        assertEquals("请选择招募身份", TonggaoSupport.toast());
        assertEquals(0, mine(me[0]).size());
    }

    @Test
    public void aTogetherTonggaoIsPublishedFromItsForm() {
        String[] me = TonggaoSupport.account("13800040033", "星光传媒");
        TonggaoSupport.useSession(me);
        FabuTonggaoTogetherActivity form = openForm("主播网红", "直播带货", FabuTonggaoTogetherActivity.class);

        // Taps the area, picks the second reward type, then makes picker choices by index: fee
        // mode 1 and unit 0.
        TonggaoSupport.click(form.findViewById(R.id.ll_tonggao_area));
        TonggaoSupport.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_reward_type)).getChildAt(1));
        TonggaoSupport.click(form.findViewById(R.id.rl_money_type));
        TonggaoSupport.pick(1);
        ((EditText) form.findViewById(R.id.et_get_money_mult_start)).setText("3000");
        ((EditText) form.findViewById(R.id.et_get_money_mult_end)).setText("8000");
        TonggaoSupport.click(form.findViewById(R.id.ll_get_money_danwei));
        TonggaoSupport.pick(0);
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("服装直播间招带货主播，每天晚上直播四小时，有经验优先");
        // Here 发布 is found by its text rather than by tv_fabu.
        TonggaoSupport.click(TonggaoSupport.shown(form, "发布"));
        TonggaoSupport.shown(form, "发布成功");

        JsonObject stored = mine(me[0]).get(0).getAsJsonObject();
        assertEquals("直播带货", stored.get("cate_name").getAsString());
        assertEquals("女", stored.get("need_sex").getAsString());
        // The inputs 3000 and 8000, with the chosen unit, come back as ￥3000-8000/月.
        assertEquals("￥3000-8000/月", stored.get("fee_desc").getAsString());
    }

    @Test
    public void aHongrenTaskIsPublishedFromItsForm() {
        String[] me = TonggaoSupport.account("13800040034", "清风美妆");
        TonggaoSupport.useSession(me);
        FabuTonggaoHongrenActivity form = fillHongrenForm();
        TonggaoSupport.click(TonggaoSupport.shown(form, "发布"));
        TonggaoSupport.shown(form, "发布成功");

        // The first entry is taken because the fresh account has published only this one tonggao.
        JsonObject stored = mine(me[0]).get(0).getAsJsonObject();
        assertEquals("清风防晒霜小红书种草", stored.get("title").getAsString());
        assertEquals("清风", stored.get("product_brand").getAsString());
        assertEquals("￥100-300", stored.get("fee_desc").getAsString());
    }

    /** A photo that fails to upload, then a dropped network: each time the "发布中..." wait closes and 发布 works again. */
    @Test
    public void aHongrenTaskWhosePublishFailsCanBeSentAgain() throws Exception {
        String[] me = TonggaoSupport.account("13800040035", "清风美妆");
        TonggaoSupport.useSession(me);
        FabuTonggaoHongrenActivity form = fillHongrenForm();
        // lastClickTime is a static field of DoubleUtils. It is set to 0 by reflection so that no
        // tap time kept from earlier in the same process comes before the photo-slot tap.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // Tapping the first photo slot starts the picker, and its intent is answered below with a
        // constructed selection.
        TonggaoSupport.click(((RecyclerView) form.findViewById(R.id.rv_photo)).getChildAt(0).findViewById(R.id.iv_photo));
        // The temp file only supplies a unique path. Deleting it makes the first publish fail on
        // the missing photo.
        File photo = File.createTempFile("p29-pick", ".png");
        photo.delete(); // picked, then gone by the time it is sent
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // The picker intent is taken from the started queue and answered with one LocalMedia whose
        // three paths all point at the deleted file.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // True when no LoadingDialog among the dialogs shown so far is still on screen; it is
        // reused after each failed attempt.
        BooleanSupplier waitClosed = () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing());
        TonggaoSupport.click(form.findViewById(R.id.tv_fabu));
        // First failure, caused by the missing photo; the test only needs the loading wait to
        // close.
        TonggaoSupport.waitFor(waitClosed);
        // The file is recreated with a few bytes, so later attempts have a photo to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The port that start reports is kept, and the server is stopped at once, so the next
        // publish gets no answer from the backend.
        int port = BackendServer.start(0);
        BackendServer.stop();
        try {
            TonggaoSupport.click(form.findViewById(R.id.tv_fabu));
            TonggaoSupport.waitFor(() -> "请求失败".equals(TonggaoSupport.toast()));
        } finally {
            // The finally block brings the server back on the same port even if the wait fails, so
            // the retry and later tests can reach it.
            BackendServer.start(port);
        }
        TonggaoSupport.waitFor(waitClosed);
        TonggaoSupport.click(form.findViewById(R.id.tv_fabu));
        TonggaoSupport.shown(form, "发布成功");
        // Exactly one stored tonggao shows that neither failed attempt left a record.
        assertEquals(1, mine(me[0]).size());
    }
}
