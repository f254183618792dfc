/*
 * Checks two refusals on the work screens. The release screen, given pictures but no chosen tag,
 * has to keep ll_permission hidden and store nothing. The detail screen, given an item id the
 * backend lacks, has to show its not-found panel and message.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class WorkRulesTest {

    /**
     * Returns the backend's work list for the given key and value pairs, passed on to post
     * unchanged.
     */
    private static JsonArray listed(String sid, String... kv) {
        return HomeSupport.post("Zuopin/apiGetList", sid, kv).getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aWorkWithoutATagIsRefusedBeforeAnythingIsSent() {
        String[] me = HomeSupport.account("13800020041", "小规");
        HomeSupport.useSession(me);
        // The photos extra is a JSON array built by hand, with originalPath and thumbnailSmallPath
        // pointing at two temp pictures.
        String photos = "[{\"originalPath\":\"" + HomeSupport.picture(200, 200).getPath() + "\",\"thumbnailSmallPath\":\""
                + HomeSupport.picture(200, 200).getPath() + "\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseWorkActivity.class)
                .putExtra("type", "image").putExtra("photos", photos);
        ReleaseWorkActivity r = Robolectric.buildActivity(ReleaseWorkActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> HomeSupport.byText(r.getWindow().getDecorView(), "写真") != null);
        HomeSupport.click(r.findViewById(R.id.tv_fabu));
        // Checked right after the click with no wait, so the refusal has to happen before anything
        // is sent.
        assertEquals(View.GONE, r.findViewById(R.id.ll_permission).getVisibility());
        // An empty result for this search shows that no work was stored.
        assertEquals(0, listed(me[0], "searchKey", "小规").size());
    }

    @Test
    public void aMissingWorkShowsTheNoticePanel() {
        String[] me = HomeSupport.account("13800020045", "小缺");
        HomeSupport.useSession(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class).putExtra("userId", "404404");
        WorkDetailActivity d = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> d.findViewById(R.id.ll_status2).getVisibility() == View.VISIBLE);
        assertEquals("该作品不存在或已被删除", ((TextView) d.findViewById(R.id.tv_status2_content)).getText().toString());
    }
}
