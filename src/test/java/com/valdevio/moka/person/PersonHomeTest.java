/*
 * Robolectric tests of another user's home page, which is opened with that user's id the way a
 * talent-pool row opens it. The other user and her content are created through the backend as her;
 * the test then switches the session to a visitor and drives the page. The results are checked
 * both on screen and through Userhome/apiGetIndex called as the visitor. openWorksTab builds the
 * page and switches its pager to the works tab once the pager has an adapter.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.fragment.person.PersonHomeZuopinFragment;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.view.dialog.LoadingFirstDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Another person's home page, opened as a talent-pool row opens it: head data, her tonggao and works tabs, follow and unfollow, like. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeTest {

    @Test
    public void personPageShowsThePersonAndFollowsAndUnfollows() {
        String[] me = PersonSupport.account("访客甲");
        // The info pairs go straight into her stored profile; the city and province names come
        // back joined as "浙江省•杭州市".
        String[] her = PersonSupport.account("苏禾", "sex", "2", "identity", "演员", "intro", "话剧演员，五年舞台经验",
                "city_name", "杭州市", "province_name", "浙江省");
        // Gives her a tonggao, which must appear in her tonggao tab below.
        PersonSupport.tonggao(her, "话剧社招募女主角试镜");
        PersonSupport.useSession(me);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonHomeActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("userId", her[1]);
        PersonHomeActivity a = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.tv_name);
        PersonSupport.waitFor(() -> "苏禾".equals(name.getText().toString()));
        assertEquals("演员", ((TextView) a.findViewById(R.id.tv_identity)).getText().toString());
        assertEquals("浙江省•杭州市", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        // This page load is the only visit to her page so far, so the popularity count reads 1.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_renqi)).getText().toString());
        TextView guanzhu = a.findViewById(R.id.tv_guanzhu);
        assertEquals("关注", guanzhu.getText().toString());
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "话剧社招募女主角试镜"));

        // The first tap follows her, with no confirmation; the label changes from 关注 to 已关注 only
        // after the backend answers.
        PersonSupport.click(a.findViewById(R.id.ll_guanzhu));
        PersonSupport.waitFor(() -> "已关注".equals(guanzhu.getText().toString()));
        assertTrue(following(me, her[1]));

        // Unfollowing asks for confirmation, so the dialog's 确定 has to be tapped before the label
        // turns back.
        PersonSupport.click(a.findViewById(R.id.ll_guanzhu));
        PersonSupport.clickInDialog("确定");
        PersonSupport.waitFor(() -> "关注".equals(guanzhu.getText().toString()));
        assertFalse(following(me, her[1]));

        // The like is checked only through the backend, by polling until her like_count is 1.
        PersonSupport.click(a.findViewById(R.id.iv_bottom_zan));
        PersonSupport.waitFor(() -> PersonSupport.post("Userhome/apiGetIndex", me[0], "user_id", her[1])
                .getAsJsonObject("data").get("like_count").getAsInt() == 1);
    }

    @Test
    public void worksTabShowsEveryPictureOfAFivePictureWork() {
        String[] me = PersonSupport.account("访客乙");
        String[] her = PersonSupport.account("林舟", "identity", "模特");
        StringBuilder keys = new StringBuilder();
        // Uploads five pictures. The key names include her user id, so they stay distinct from the
        // keys of other tests on the same backend.
        for (int i = 0; i < 5; i++) {
            // Joins the keys with commas and no leading comma, for example "k0,k1,k2,k3,k4", which
            // is the form apiAddZuopin takes for several pictures.
            keys.append(i == 0 ? "" : ",").append(PersonSupport.upload(her[0], "stage-" + her[1] + "-" + i + ".png"));
        }
        PersonSupport.post("Zuopin/apiAddZuopin", her[0], "title", "五张一组的舞台剧照", "img", keys.toString(), "tag", "1");
        PersonSupport.useSession(me);

        PersonHomeActivity a = openWorksTab(her[1]);
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "五张一组的舞台剧照"));
        View row = PersonSupport.findText(a.getWindow().getDecorView(), "五张一组的舞台剧照");
        // Climbs from the title's view to the first ancestor that holds the picture slots, which
        // is the work's row.
        while (row.findViewById(R.id.iv_photo5) == null) {
            row = (View) row.getParent();
        }
        // Five pictures fill slots one to five; the sixth slot stays gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_photo5).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_photo6).getVisibility());
        // A width above zero holds because shows() laid the window out at 720 by 6000, so the
        // fifth picture was really laid out.
        assertTrue(row.findViewById(R.id.iv_photo5).getWidth() > 0);
    }

    /**
     * A work with text content must show that text on the works tab, not only its title.
     */
    @Test
    public void worksTabShowsAWorksText() {
        String[] me = PersonSupport.account("访客丙");
        String[] her = PersonSupport.account("苏晴", "identity", "模特");
        PersonSupport.post("Zuopin/apiAddZuopin", her[0], "title", "海边的一组写真", "content", "傍晚的海风和逆光",
                "img", PersonSupport.upload(her[0], "sea-" + her[1] + ".png"), "tag", "1");
        PersonSupport.useSession(me);

        PersonHomeActivity a = openWorksTab(her[1]);
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "傍晚的海风和逆光"));
        assertEquals(View.VISIBLE, PersonSupport.findText(a.getWindow().getDecorView(), "傍晚的海风和逆光").getVisibility());
    }

    /** Opens a person's home page on its works tab. */
    private static PersonHomeActivity openWorksTab(String userId) {
        // Builds the page with a blank type and the person's id, in the same way as the other
        // tests.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonHomeActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("userId", userId);
        PersonHomeActivity a = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        ViewPager pages = a.findViewById(R.id.vp_main);
        // The pager gets its adapter only after the page has loaded, so the fragments cannot be
        // inspected before that.
        PersonSupport.waitFor(() -> pages.getAdapter() != null);
        // Looks for the works fragment by its class rather than by a fixed position; if several
        // pages matched, the last match would be selected.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            if (((FragmentPagerAdapter) pages.getAdapter()).getItem(i) instanceof PersonHomeZuopinFragment) {
                pages.setCurrentItem(i);
            }
        }
        return a;
    }

    /**
     * Asks the backend, as the visitor, whether the visitor follows userId, read from
     * data.isfollow.
     */
    private static boolean following(String[] me, String userId) {
        return PersonSupport.post("Userhome/apiGetIndex", me[0], "user_id", userId).getAsJsonObject("data").get("isfollow").getAsBoolean();
    }

    /** A person the server does not know: the toast says so and the loading dialog goes, so back leaves the page. */
    @Test
    public void anUnknownPersonLeavesNoLoadingDialog() {
        // An id the backend does not know must end with the 用户不存在 toast and no loading dialog left
        // showing.
        PersonSupport.useSession(PersonSupport.account("访客丙"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonHomeActivity.class);
        intent.putExtra("type", "");
        intent.putExtra("userId", "no-such-user");
        Robolectric.buildActivity(PersonHomeActivity.class, intent).setup();
        PersonSupport.waitFor(() -> "用户不存在".equals(PersonSupport.toast()));
        // Checks every dialog that was shown, because the loading dialog might not be the last one
        // shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof LoadingFirstDialog && d.isShowing());
        }
    }
}
