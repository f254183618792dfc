package com.valdevio.moka.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.ReleaseWorkActivity;
import com.valdevio.moka.ui.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class WorkRulesTest {

    private static JsonArray listed(String sid, String... kv) {
        return P2.post("Zuopin/apiGetList", sid, kv).getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aWorkWithoutATagIsRefusedBeforeAnythingIsSent() {
        String[] me = P2.account("13800020041", "小规");
        P2.useSession(me);
        String photos = "[{\"originalPath\":\"" + P2.picture(200, 200).getPath() + "\",\"thumbnailSmallPath\":\""
                + P2.picture(200, 200).getPath() + "\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseWorkActivity.class)
                .putExtra("type", "image").putExtra("photos", photos);
        ReleaseWorkActivity r = Robolectric.buildActivity(ReleaseWorkActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> P2.byText(r.getWindow().getDecorView(), "写真") != null);
        P2.click(r.findViewById(R.id.tv_fabu));
        assertEquals(View.GONE, r.findViewById(R.id.ll_permission).getVisibility());
        assertEquals(0, listed(me[0], "searchKey", "小规").size());
    }

    @Test
    public void theServerChecksTitleTagsPicturesAndSession() {
        String[] me = P2.account("13800020042", "小查");
        String key = P2.upload(me[0], P2.picture(100, 100));
        assertEquals(0, P2.post("Zuopin/apiAddZuopin", me[0], "title", "五个字标题", "img", key, "tag", "1").get("status").getAsInt());
        assertEquals(0, P2.post("Zuopin/apiAddZuopin", me[0], "img", key, "tag", "1,2,3,4").get("status").getAsInt());
        assertEquals(0, P2.post("Zuopin/apiAddZuopin", me[0], "img", key, "tag", "99").get("status").getAsInt());
        assertEquals(0, P2.post("Zuopin/apiAddZuopin", me[0], "img", "no-such-key", "tag", "1").get("status").getAsInt());
        assertEquals(-998, P2.post("Zuopin/apiAddZuopin", "bad-session", "img", key, "tag", "1").get("status").getAsInt());
        Store.user(me[1]).info.remove("identity");
        assertEquals(2, P2.post("Zuopin/apiAddindex", me[0]).get("status").getAsInt());
    }

    @Test
    public void theSameCityListOnlyHoldsWorksOfThatCity() {
        String[] hz = P2.account("13800020043", "杭州阿城");
        Store.user(hz[1]).info.put("city_code", "330100");
        P2.publishWork(hz[0], "西湖边的汉服写真");
        String[] sh = P2.account("13800020044", "上海阿城");
        P2.publishWork(sh[0], "武康路街拍写真");

        JsonArray hangzhou = listed(sh[0], "s_province", "330000", "s_city", "330100", "searchKey", "写真");
        assertEquals(1, hangzhou.size());
        assertEquals("西湖边的汉服写真", hangzhou.get(0).getAsJsonObject().get("title").getAsString());
        String shanghai = listed(sh[0], "s_province", "310000", "s_city", "310100", "searchKey", "写真").toString();
        assertTrue(shanghai.contains("武康路街拍写真") && !shanghai.contains("西湖边的汉服写真"));
    }

    @Test
    public void aMissingWorkShowsTheNoticePanel() {
        String[] me = P2.account("13800020045", "小缺");
        P2.useSession(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class).putExtra("userId", "404404");
        WorkDetailActivity d = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> d.findViewById(R.id.ll_status2).getVisibility() == View.VISIBLE);
        assertEquals("该作品不存在或已被删除", ((TextView) d.findViewById(R.id.tv_status2_content)).getText().toString());
    }
}
