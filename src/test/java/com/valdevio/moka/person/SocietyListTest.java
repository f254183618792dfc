/*
 * Robolectric tests of the fans, follows and visitors lists, which are all one activity chosen by
 * an integer "type" extra. The relations are set up through the backend API as the other users,
 * the session is then switched to the user whose lists are shown, and the changes are checked back
 * through Userhome/apiGetIndex.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.SocietyRecyclerViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My fans / follows / visitors lists, opened from the Mine tab's counters with their "type". */
@RunWith(RobolectricTestRunner.class)
public class SocietyListTest {

    private static SocietyRecyclerViewActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SocietyRecyclerViewActivity.class);
        // The type is put as an int extra, not as a string.
        intent.putExtra("type", type);
        return Robolectric.buildActivity(SocietyRecyclerViewActivity.class, intent).setup().get();
    }

    /**
     * Whether who follows userId, read from data.isfollow as seen by who.
     */
    private static boolean follows(String[] who, String userId) {
        return PersonSupport.post("Userhome/apiGetIndex", who[0], "user_id", userId).getAsJsonObject("data").get("isfollow").getAsBoolean();
    }

    @Test
    public void fansListShowsMyFanAndFollowsBack() {
        String[] me = PersonSupport.account("被关注者");
        String[] fan = PersonSupport.account("小粉丝");
        PersonSupport.post("follow/apiFollowUser", fan[0], "to_user_id", me[1]);
        PersonSupport.useSession(me);

        // Type 1 is the fans list.
        SocietyRecyclerViewActivity a = open(1);
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "小粉丝"));
        // tv_focus is found in the single row and follows the fan back without a confirmation.
        PersonSupport.click(a.findViewById(R.id.tv_focus));
        PersonSupport.waitFor(() -> follows(me, fan[1]));
    }

    @Test
    public void followListEmptiesAfterUnfollowAndVisitorsListShowsWhoCame() {
        String[] me = PersonSupport.account("关注者");
        String[] star = PersonSupport.account("明星");
        PersonSupport.post("follow/apiFollowUser", me[0], "to_user_id", star[1]);
        // Loading my home page as star records star as my visitor.
        PersonSupport.post("Userhome/apiGetIndex", star[0], "user_id", me[1]);
        PersonSupport.useSession(me);

        // Type 2 is my follows list.
        SocietyRecyclerViewActivity focus = open(2);
        PersonSupport.waitFor(() -> PersonSupport.shows(focus, "明星"));
        // Unfollowing from the list asks for confirmation, and the list then empties and shows
        // ll_no_item.
        PersonSupport.click(focus.findViewById(R.id.tv_focused));
        PersonSupport.clickInDialog("确定");
        PersonSupport.waitFor(() -> focus.findViewById(R.id.ll_no_item).getVisibility() == View.VISIBLE);
        assertFalse(follows(me, star[1]));

        // Type 4 is the visitors list, with its own title.
        SocietyRecyclerViewActivity visitors = open(4);
        PersonSupport.waitFor(() -> PersonSupport.shows(visitors, "明星"));
        assertTrue(visitors.findViewById(R.id.ll_no_item).getVisibility() != View.VISIBLE);
        assertEquals("谁看过我", ((android.widget.TextView) visitors.findViewById(R.id.tv_title)).getText().toString());
    }
}
