package com.valdevio.moka.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.person.PersonHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another person's home page, opened as a talent-pool row opens it: head data, her tonggao tab, follow and unfollow, like. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeTest {

    @Test
    public void personPageShowsThePersonAndFollowsAndUnfollows() {
        String[] me = P6Support.account("访客甲");
        String[] her = P6Support.account("苏禾", "sex", "2", "identity", "演员", "intro", "话剧演员，五年舞台经验",
                "city_name", "杭州市", "province_name", "浙江省");
        P6Support.tonggao(her, "话剧社招募女主角试镜");
        P6Support.useSession(me);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonHomeActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("userId", her[1]);
        PersonHomeActivity a = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.tv_name);
        P6Support.waitFor(() -> "苏禾".equals(name.getText().toString()));
        assertEquals("演员", ((TextView) a.findViewById(R.id.tv_identity)).getText().toString());
        assertEquals("浙江省•杭州市", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_renqi)).getText().toString());
        TextView guanzhu = a.findViewById(R.id.tv_guanzhu);
        assertEquals("关注", guanzhu.getText().toString());
        P6Support.waitFor(() -> P6Support.shows(a, "话剧社招募女主角试镜"));

        P6Support.click(a.findViewById(R.id.ll_guanzhu));
        P6Support.waitFor(() -> "已关注".equals(guanzhu.getText().toString()));
        assertTrue(following(me, her[1]));

        P6Support.click(a.findViewById(R.id.ll_guanzhu));
        P6Support.clickInDialog("确定");
        P6Support.waitFor(() -> "关注".equals(guanzhu.getText().toString()));
        assertFalse(following(me, her[1]));

        P6Support.click(a.findViewById(R.id.iv_bottom_zan));
        P6Support.waitFor(() -> P6Support.post("Userhome/apiGetIndex", me[0], "user_id", her[1])
                .getAsJsonObject("data").get("like_count").getAsInt() == 1);
    }

    private static boolean following(String[] me, String userId) {
        return P6Support.post("Userhome/apiGetIndex", me[0], "user_id", userId).getAsJsonObject("data").get("isfollow").getAsBoolean();
    }
}
