package com.valdevio.moka.p4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.FabuTonggaoNormalActivity;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.SeleteTonggaoTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublishTonggaoTest {

    private static FabuTonggaoNormalActivity openNormalForm() {
        SeleteTonggaoTypeActivity types = Robolectric.buildActivity(SeleteTonggaoTypeActivity.class).setup().get();
        P4Support.click(P4Support.row(P4Support.shown(types, "模特")));
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        P4Support.waitFor(() -> P4Support.byText(popup, "平面模特") != null);
        P4Support.click(P4Support.row(P4Support.byText(popup, "平面模特")));
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(FabuTonggaoNormalActivity.class.getName(), next.getComponent().getClassName());
        FabuTonggaoNormalActivity form = Robolectric.buildActivity(FabuTonggaoNormalActivity.class, next).setup().get();
        P4Support.shown(form, "发布平面模特通告");
        return form;
    }

    private static JsonArray mine(String sid) {
        return P4Support.post("Tonggaojob/apiGetMineIndex", sid, "status", "").getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aPublishedTonggaoIsListedOnTheHomeAndInMyPublishedOnes() {
        String[] me = P4Support.account("13800040031", "星光影视");
        P4Support.useSession(me);
        FabuTonggaoNormalActivity form = openNormalForm();

        ((EditText) form.findViewById(R.id.et_tonggao_title)).setText("汉服外景写真");
        P4Support.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_identity)).getChildAt(0));
        P4Support.click(((ViewGroup) form.findViewById(R.id.fl_tonggao_sex)).getChildAt(2));
        ((EditText) form.findViewById(R.id.et_get_money_single)).setText("500");
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("周六上午西湖边汉服外景写真，需要女模特一名，自带妆发");
        P4Support.click(form.findViewById(R.id.tv_fabu));
        P4Support.shown(form, "发布成功");

        JsonArray home = P4Support.post("Tonggaojob/apiGetIndex", null, "tab_id", "10002").getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("汉服外景写真", home.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("女", home.get(0).getAsJsonObject().get("need_sex").getAsString());
        assertEquals("￥500", home.get(0).getAsJsonObject().get("fee_desc").getAsString());

        MyFabuTonggaoActivity my = Robolectric.buildActivity(MyFabuTonggaoActivity.class).setup().get();
        P4Support.shown(my, "汉服外景写真");
    }

    @Test
    public void aFormWithoutTheRecruitedIdentityIsRefusedBeforeSending() {
        String[] me = P4Support.account("13800040032", "星光影视");
        P4Support.useSession(me);
        FabuTonggaoNormalActivity form = openNormalForm();

        ((EditText) form.findViewById(R.id.et_tonggao_title)).setText("汉服外景写真");
        ((EditText) form.findViewById(R.id.et_tonggao_content)).setText("周六上午西湖边汉服外景写真，需要女模特一名，自带妆发");
        P4Support.click(form.findViewById(R.id.tv_fabu));
        assertEquals("请选择招募身份", P4Support.toast());
        assertEquals(0, mine(me[0]).size());
    }
}
