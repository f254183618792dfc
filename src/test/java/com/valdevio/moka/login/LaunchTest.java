/*
 * Covers app start-up: the splash screen, the main screen's settings fetch, the forced-update
 * dialog and the maintenance page. The tests advance the main looper with idleFor to get past the
 * splash's delay, then follow the started intents into MainActivity. The update test edits the
 * backend's reference data in Store.REF and the static APPConstants.versionName. It restores
 * must_update in a finally block, so other tests see the normal version even when an assertion
 * fails.
 */
package com.valdevio.moka.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.ui.ErrorDataActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.SplashActivity;
import com.valdevio.moka.ui.fragment.NewHomeMainFragment;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.view.dialog.VersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainWhichShowsHomeAndCachesTheAppSettings() {
        TestSupport.startBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock two seconds lets the splash's delayed step run; without it no
        // activity would have been started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The settings arrive asynchronously and are cached as JSON under "AppSetInfor", so the
        // test waits for a non-empty string before it parses it with Gson.
        TestSupport.waitFor(() -> !SharedPreferenceUtil.getSharedStringData(main, "AppSetInfor", "").isEmpty());
        AppSetInfor settings = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(main, "AppSetInfor", ""), AppSetInfor.class);
        // Expects the two tgtab entries that the backend's settings contain.
        assertEquals(2, settings.getData().getTgtab().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homeMain") instanceof NewHomeMainFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homeMain").isVisible());
    }

    @Test
    public void withoutNetworkTheSplashOffersARetry() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash's connectivity check fail, which is why this test
        // needs no backend.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry_layout).getVisibility());
        // A null result means the splash started no activity while it was offline.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anOutdatedAppMustUpdate() {
        TestSupport.startBackend();
        JsonObject latest = Store.REF.getAsJsonObject("app").getAsJsonObject("version");
        latest.addProperty("must_update", 1);
        // An app version below the backend's latest makes the update check report a new version.
        // With must_update set to 1, the update is also required.
        APPConstants.versionName = "0.9.0";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // loading dialogs come and go after it, so look for it among all dialogs shown
            TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof VersionDialog && d.isShowing()));
            Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VersionDialog).findFirst().get();
            assertNotNull(LoginSupport.byText(update.getWindow().getDecorView(), "发现新版本 v1.0.0"));
            // A required update hides the "later" button. The back press below then leaves the
            // dialog showing.
            assertEquals(View.GONE, LoginSupport.byText(update.getWindow().getDecorView(), "以后再说").getVisibility());
            update.onBackPressed();
            assertTrue(update.isShowing());
            // leaving the update closes the app's screens
            update.dismiss();
            TestSupport.waitFor(main::isFinishing);
        } finally {
            latest.addProperty("must_update", 0);
        }
    }

    @Test
    public void maintenancePageClosesTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorDataActivity.class)
                .putExtra("status", "-997").putExtra("title", "系统维护中").putExtra("content", "系统正在维护，请稍后再来");
        // The splash is opened first only so that another live screen exists; tapping the confirm
        // button must finish that one as well.
        SplashActivity other = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ErrorDataActivity error = Robolectric.buildActivity(ErrorDataActivity.class, intent).setup().get();
        assertEquals("系统维护中", ((TextView) error.findViewById(R.id.tv_title)).getText().toString());
        LoginSupport.click(error, R.id.tv_sure);
        assertTrue(error.isFinishing());
        assertTrue(other.isFinishing());
    }
}
