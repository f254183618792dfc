/*
 * Checks MainActivity's bottom bar: the publish popup and where each of its entries leads, the
 * redirect of guests to login, and the four tabs with the page each one shows. main can seed a
 * complete account's session into shared preferences; it then opens MainActivity and waits until
 * the app settings are cached, so every test starts from a loaded main screen. The helpers read
 * the latest popup from the application shadow and the started activity from main's shadow, and
 * each read of a started intent consumes that intent.
 */
package com.valdevio.moka.login;

import static com.valdevio.moka.login.LoginSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.tencentyun.conversation.ConversationFragment;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.fragment.MineFragment;
import com.valdevio.moka.ui.fragment.personku.PersonKuFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.tonggao.SeleteTonggaoTypeActivity;
import com.valdevio.moka.ui.yuedan.FabuYuedanTypeActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.view.MainReleasePopupWindow;
import com.valdevio.moka.view.ZuopinBottomWindow;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity main(boolean loggedIn, String openid, String phone) {
        if (loggedIn) {
            LoginResult account = LoginSupport.complete(openid, phone, "secret1");
            SharedPreferenceUtil.setSharedStringData(app, "s_id", account.getData().getS_id());
            SharedPreferenceUtil.setSharedStringData(app, "user_id", account.getData().getUser_id());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the cached settings means the screen's start-up request has completed before
        // the menu is used.
        TestSupport.waitFor(() -> !SharedPreferenceUtil.getSharedStringData(main, "AppSetInfor", "").isEmpty());
        return main;
    }

    /** Opens the publish menu and taps one of its entries. */
    private void publish(MainActivity main, int item) {
        click(main, R.id.ll_fabu);
        // Waiting for a showing MainReleasePopupWindow keeps the click from landing in an older
        // popup, such as the works window opened earlier.
        TestSupport.waitFor(() -> latestPopup() instanceof MainReleasePopupWindow && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(item));
    }

    private PopupWindow latestPopup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    private String startedBy(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so consecutive publishes each see
        // only their own launch. It fails with a NullPointerException if nothing was started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void publishMenuOpensEachPublishScreen() {
        MainActivity main = main(true, "wx-menu-1", "13500000001");
        publish(main, R.id.rl_fabu_yuedan);
        assertEquals(FabuYuedanTypeActivity.class.getName(), startedBy(main));
        publish(main, R.id.rl_make_moka);
        assertEquals(MadouCardActivity.class.getName(), startedBy(main));
        publish(main, R.id.rl_fabu_tonggao);
        // The notice entry's launch is read from the application shadow rather than from main's.
        assertEquals(SeleteTonggaoTypeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        publish(main, R.id.rl_fabu_work);
        // The works entry opens a second popup instead of an activity; that popup's upload-image
        // button then starts the picture selector.
        assertTrue(latestPopup() instanceof ZuopinBottomWindow);
        click(latestPopup().getContentView().findViewById(R.id.tv_up_image));
        assertEquals(PictureSelectorActivity.class.getName(), startedBy(main));
    }

    @Test
    public void guestsArePointedToLogin() {
        // No session is seeded, so the app treats the user as a guest and sends publishing to
        // login.
        MainActivity main = main(false, null, null);
        publish(main, R.id.rl_make_moka);
        assertEquals(LoginActivity.class.getName(), startedBy(main));
    }

    @Test
    public void bottomTabsShowTheirPages() {
        MainActivity main = main(true, "wx-menu-2", "13500000002");
        tab(main, R.id.ll_actor);
        assertTrue(visible(main) instanceof PersonKuFragment);
        tab(main, R.id.ll_message);
        assertTrue(visible(main) instanceof ConversationFragment);
        tab(main, R.id.ll_person);
        assertTrue(visible(main) instanceof MineFragment);
        tab(main, R.id.ll_home);
        // The home page is identified by its "homeMain" tag, the same tag LaunchTest checks.
        assertEquals("homeMain", visible(main).getTag());
    }

    /** Taps a bottom tab; looked up in the tab bar, since list rows of the pages reuse ids such as ll_person. */
    private void tab(MainActivity main, int id) {
        click(main.findViewById(R.id.ll_tab).findViewById(id));
    }

    private Fragment visible(MainActivity main) {
        // Returns the first visible fragment in the manager's list order, or null when none is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
