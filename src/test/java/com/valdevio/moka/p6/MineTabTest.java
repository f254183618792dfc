package com.valdevio.moka.p6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.HelpCenterActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.SocietyRecyclerViewActivity;
import com.valdevio.moka.ui.fragment.MineFragment;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.yuedan.YuedanManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Store;

/** The Mine tab: my profile and counters from the backend, and its entries to the "my" screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * The Mine tab's view, or null while its fragment is not yet added; callers wait until it is
     * non-null.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsMyProfileAndCountsAndOpensMyScreens() {
        String[] me = P6Support.account("林小满", "identity", "模特", "sub_identity", "演员");
        String[] fan = P6Support.account("周一");
        P6Support.post("follow/apiFollowUser", fan[0], "to_user_id", me[1]);
        P6Support.post("Userhome/apiGetIndex", fan[0], "user_id", me[1]);
        P6Support.useSession(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        P6Support.click(P6Support.tab(main, R.id.ll_person));
        // Profile and counters load after the tab is shown, so the test waits for both the name
        // and the fan count.
        P6Support.waitFor(() -> mine(main) != null && "林小满".equals(text(mine(main), R.id.tv_nick_name))
                && "1".equals(text(mine(main), R.id.tv_fans)));
        View v = mine(main);
        // Identity and sub-identity are joined with •.
        assertEquals("模特•演员", text(v, R.id.tv_profession));
        assertEquals("1", text(v, R.id.tv_renqi));
        assertEquals("0", text(v, R.id.tv_focus));

        P6Support.click(v.findViewById(R.id.ll_fans));
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(SocietyRecyclerViewActivity.class.getName(), fans.getComponent().getClassName());
        // type 1 opens the list as fans; 谁看过我 below uses 4.
        assertEquals(1, fans.getIntExtra("type", 0));

        P6Support.click(v.findViewById(R.id.ll_person_home));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonEditHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void signingInTwiceADayIsRefused() {
        String[] me = P6Support.account("签到人");
        P6Support.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        P6Support.click(P6Support.tab(main, R.id.ll_person));
        P6Support.waitFor(() -> mine(main) != null && "签到人".equals(text(mine(main), R.id.tv_nick_name)));
        View v = mine(main);
        // iv_find_new shows until today's sign-in is done.
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_find_new).getVisibility());

        P6Support.click(v.findViewById(R.id.ll_sign));
        P6Support.waitFor(() -> v.findViewById(R.id.iv_find_new).getVisibility() == View.GONE);
        // The backend keeps the sign date in the form LocalDate.toString gives, year-month-day.
        assertEquals(LocalDate.now().toString(), Store.user(me[1]).info("sign_date"));

        P6Support.click(v.findViewById(R.id.ll_sign));
        // A second tap is refused on screen, and a direct call to sign/apiSign also returns status
        // 0.
        assertEquals("您今天已签到！", P6Support.toast());
        assertEquals("0", P6Support.post("sign/apiSign", me[0]).get("status").getAsString());
    }

    @Test
    public void entriesAreTappedByTheirWordsAndTheHelpCenterOpensAnAnswer() {
        String[] me = P6Support.account("小满");
        P6Support.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        P6Support.click(P6Support.tab(main, R.id.ll_person));
        P6Support.waitFor(() -> mine(main) != null && "小满".equals(text(mine(main), R.id.tv_nick_name)));

        // Entries are found by their words, so renaming one breaks these taps.
        P6Support.tap(main, "谁看过我");
        assertEquals(4, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        P6Support.tap(main, "我发布的约单");
        assertEquals(YuedanManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        P6Support.tap(main, "帮助中心");
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());

        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        View answer = center.findViewById(R.id.tv3);
        // tv3 is the answer: hidden at start, shown when its question is tapped, hidden again when
        // tapped itself.
        assertEquals(View.GONE, answer.getVisibility());
        P6Support.tap(center, "如何制作模卡？");
        assertEquals(View.VISIBLE, answer.getVisibility());
        P6Support.click(answer);
        assertEquals(View.GONE, answer.getVisibility());
    }
}
