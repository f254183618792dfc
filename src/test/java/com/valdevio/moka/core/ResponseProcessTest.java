/*
 * Runs ResponseProcess over real HTTP calls to the test backend started in setUp and records which
 * callback fires. call() builds an ApiManager for a base URL and starts an anonymous
 * ResponseProcess that writes its outcome into the one-element arrays. Answers arrive
 * asynchronously, so each test polls with TestSupport.waitFor until its array is filled before
 * asserting. The last test uses its own subclass on a real Activity to see the expired-session
 * handling.
 */
package com.valdevio.moka.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valdevio.moka.TestSupport;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.CheckYinsiInfo;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.HttpsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** ResponseProcess against the backend stand-in: results reach onResult, other codes onResultError. */
@RunWith(RobolectricTestRunner.class)
public class ResponseProcessTest {
    /**
     * One-element arrays let the anonymous subclass write results, because locals it captures must
     * be effectively final; JUnit builds a new instance per test, so nothing leaks between tests.
     */
    private final AppSetInfor[] result = new AppSetInfor[1];
    /**
     * 0 means no error has arrived yet, so a wait on != 0 ends at the first error code.
     */
    private final int[] errorCode = {0};
    private final String[] netError = {null};

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private void call(String baseUrl) {
        ApiManager api = HttpUtil.getInstance(baseUrl).getApiManager();
        // The application context is passed, so nothing in these callbacks has a screen to open.
        new ResponseProcess<AppSetInfor>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(AppSetInfor results) {
                result[0] = results;
            }

            @Override
            public void onResultError(Throwable e, int code, Object errorData) {
                errorCode[0] = code;
            }

            @Override
            public void onResultNetError(String what) {
                netError[0] = what;
            }
        }.processResult(api.getAppSetInfor(new HttpsUtil().setCommonParams(new HashMap<String, String>())));
    }

    @Test
    public void successReachesOnResultWithTheParsedResult() {
        call("https://api.app-service.example/apim3/");
        TestSupport.waitFor(() -> result[0] != null);
        assertNotNull(result[0].getData().getTgtab());
    }

    @Test
    public void codeOtherThan200ReachesOnResultError() {
        // A path the backend doesn't know makes it answer 404, which arrives as the code in
        // onResultError.
        call("https://api.app-service.example/unknown/");
        TestSupport.waitFor(() -> errorCode[0] != 0);
        assertEquals(404, errorCode[0]);
    }

    @Test
    public void unreachableServerReachesOnResultNetError() {
        // Pointing moka.backend at port 1 on loopback, where nothing listens, makes the connection
        // fail; the old value is put back right after call(), before the wait.
        String backend = System.getProperty("moka.backend");
        System.setProperty("moka.backend", "http://127.0.0.1:1/");
        call("https://api.app-service.example/apim3/");
        System.setProperty("moka.backend", backend);
        TestSupport.waitFor(() -> netError[0] != null);
        // The failure reaches onResultNetError with this message text.
        assertEquals("请求失败", netError[0]);
    }

    @Test
    public void expiredSessionOpensLoginWithToastAndStillReachesOnResult() {
        final CheckYinsiInfo[] got = new CheckYinsiInfo[1];
        ApiManager api = HttpUtil.getInstance("https://api.app-service.example/apim3/").getApiManager();
        // A real Activity is needed so the expired-login handling has a screen to start
        // LoginActivity from and the shadow records it.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new ResponseProcess<CheckYinsiInfo>(screen) {
            @Override
            public void onResult(CheckYinsiInfo results) {
                got[0] = results;
            }
        }.processResult(api.getUserPrivateSet(new HttpsUtil().setCommonParams(new HashMap<String, String>(), "expired")));
        // The session passed to setCommonParams is "expired"; the test then expects the toast and
        // the login screen while onResult is still called.
        TestSupport.waitFor(() -> got[0] != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
