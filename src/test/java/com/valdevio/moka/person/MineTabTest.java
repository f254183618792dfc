/*
 * Exercises the Mine tab and the personal page against the test backend. PersonSupport creates
 * accounts, posts requests as a given account and puts an account's session into the app;
 * MainActivity is then built and the person tab tapped. Each test waits until the MineFragment's
 * view shows the expected nickname before reading other views or tapping entries. Started screens
 * are read from the main activity's shadow, and server state from Store or from direct posts.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.HelpCenterActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.SocietyRecyclerViewActivity;
import com.valdevio.moka.ui.fragment.MineFragment;
import com.valdevio.moka.ui.fragment.PersonalFragment;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.yuedan.YuedanManageActivity;
import com.valdevio.moka.view.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.Store;

/** The Mine tab: my profile and counters from the backend, and its entries to the "my" screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Returns null until the fragment has been added, so each wait checks for null before reading
     * text.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The id must belong to a TextView, or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsMyProfileAndCountsAndOpensMyScreens() {
        // The extra arguments come as key and value pairs; me[1] is what the backend takes as the
        // user id, in to_user_id, user_id and Store.user.
        String[] me = PersonSupport.account("林小满", "identity", "模特", "sub_identity", "演员");
        String[] fan = PersonSupport.account("周一");
        // The fan follows me once and opens my home page once; the tab then expects 1 fan, 1 on
        // tv_renqi and 0 followed.
        PersonSupport.post("follow/apiFollowUser", fan[0], "to_user_id", me[1]);
        PersonSupport.post("Userhome/apiGetIndex", fan[0], "user_id", me[1]);
        PersonSupport.useSession(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonSupport.click(PersonSupport.tab(main, R.id.ll_person));
        PersonSupport.waitFor(() -> mine(main) != null && "林小满".equals(text(mine(main), R.id.tv_nick_name))
                && "1".equals(text(mine(main), R.id.tv_fans)));
        View v = mine(main);
        // The identity and sub-identity are shown joined by "•".
        assertEquals("模特•演员", text(v, R.id.tv_profession));
        assertEquals("1", text(v, R.id.tv_renqi));
        assertEquals("0", text(v, R.id.tv_focus));

        PersonSupport.click(v.findViewById(R.id.ll_fans));
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(SocietyRecyclerViewActivity.class.getName(), fans.getComponent().getClassName());
        // The fans entry opens the list screen with type 1.
        assertEquals(1, fans.getIntExtra("type", 0));

        PersonSupport.click(v.findViewById(R.id.ll_person_home));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonEditHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void signingInTwiceADayIsRefused() {
        String[] me = PersonSupport.account("签到人");
        PersonSupport.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonSupport.click(PersonSupport.tab(main, R.id.ll_person));
        PersonSupport.waitFor(() -> mine(main) != null && "签到人".equals(text(mine(main), R.id.tv_nick_name)));
        View v = mine(main);
        // iv_find_new shows while today's sign-in is still open and is gone after it.
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_find_new).getVisibility());

        PersonSupport.click(v.findViewById(R.id.ll_sign));
        PersonSupport.waitFor(() -> v.findViewById(R.id.iv_find_new).getVisibility() == View.GONE);
        // LocalDate.toString gives an ISO date such as 2024-01-31, the form the stored sign_date
        // is compared in.
        assertEquals(LocalDate.now().toString(), Store.user(me[1]).info("sign_date"));

        PersonSupport.click(v.findViewById(R.id.ll_sign));
        // The second tap is refused with a toast, and a direct post to the sign endpoint also
        // answers status "0".
        assertEquals("您今天已签到！", PersonSupport.toast());
        assertEquals("0", PersonSupport.post("sign/apiSign", me[0]).get("status").getAsString());
    }

    @Test
    public void entriesAreTappedByTheirWordsAndTheHelpCenterOpensAnAnswer() {
        String[] me = PersonSupport.account("小满");
        PersonSupport.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonSupport.click(PersonSupport.tab(main, R.id.ll_person));
        PersonSupport.waitFor(() -> mine(main) != null && "小满".equals(text(mine(main), R.id.tv_nick_name)));

        PersonSupport.tap(main, "谁看过我");
        // The "谁看过我" entry opens its screen with type 4.
        assertEquals(4, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        PersonSupport.tap(main, "我发布的约单");
        assertEquals(YuedanManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        PersonSupport.tap(main, "帮助中心");
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());

        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        View answer = center.findViewById(R.id.tv3);
        // The answer starts hidden; tapping its question shows it and tapping the answer hides it
        // again.
        assertEquals(View.GONE, answer.getVisibility());
        PersonSupport.tap(center, "如何制作模卡？");
        assertEquals(View.VISIBLE, answer.getVisibility());
        PersonSupport.click(answer);
        assertEquals(View.GONE, answer.getVisibility());
    }

    /** The older personal page is left before its profile has come back: the late answer is not shown as a failure. */
    @Test
    public void leavingTheOlderPersonalPageBeforeItLoadsShowsNoFailure() {
        String[] me = PersonSupport.account("小舟舟");
        PersonSupport.useSession(me);
        // A plain FragmentActivity hosts the page, so only the page's own requests run.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalFragment page = new PersonalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The page is removed straight after being added, before its profile request can answer.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        // the profile request has answered once its loading dialog has come and gone
        PersonSupport.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty() && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The late answer must not leave the request-failure toast behind.
        assertNotEquals("请求失败", PersonSupport.toast());
    }
}
