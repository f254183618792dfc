/*
 * Publishes a work as one account and opens its detail page as another. It checks that the title
 * and the author's nickname load. Tapping collect and like must then show on the backend, read
 * back with the viewer's session through item.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkDetailTest {

    /**
     * Fetches the work as seen by the given session, so iscollect reflects that viewer.
     */
    private static JsonObject item(String sid, String itemId) {
        return HomeSupport.post("Zuopin/apiGetItem", sid, "item_id", itemId).getAsJsonObject("data");
    }

    @Test
    public void showsTheWorkAndItCanBeCollectedAndLiked() {
        String[] author = HomeSupport.account("13800020021", "阿木");
        String itemId = HomeSupport.publishWork(author[0], "静安寺汉服写真");
        String[] me = HomeSupport.account("13800020022", "小南");
        HomeSupport.useSession(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class).putExtra("userId", itemId);
        WorkDetailActivity d = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        TextView title = d.findViewById(R.id.tv_work_title);
        // contentEquals compares the CharSequence directly, so getText need not return a String.
        TestSupport.waitFor(() -> "静安寺汉服写真".contentEquals(title.getText()));
        assertEquals("阿木", ((TextView) d.findViewById(R.id.tv_nick_name)).getText().toString());

        HomeSupport.click(d.findViewById(R.id.iv_bottom_collect));
        TestSupport.waitFor(() -> item(me[0], itemId).get("iscollect").getAsBoolean());
        HomeSupport.click(d.findViewById(R.id.iv_bottom_zan));
        // like_count reaching exactly 1 means the viewer's one tap is the only like on this new
        // work.
        TestSupport.waitFor(() -> item(me[0], itemId).get("like_count").getAsInt() == 1);
    }
}
