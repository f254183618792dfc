/*
 * Logs in, opens the main screen and taps the sign-in icon. It then waits for a dialog, for the
 * backend's user settings to report issign, and for the icon to switch to the signed drawable.
 */
package com.valdevio.moka.home;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Test
    public void signingInShowsThePopupOnceADay() {
        String[] me = HomeSupport.account("13800020011", "小签");
        HomeSupport.useSession(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.vp_main);
        // Waits for the pager adapter, so the home page is set up before the icon is tapped.
        TestSupport.waitFor(() -> tabs.getAdapter() != null);

        View sign = main.findViewById(R.id.iv_sign);
        HomeSupport.click(sign);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestSupport.waitFor(() -> HomeSupport.post("Setinfor/getUserSetInfor", me[0]).getAsJsonObject("data").get("issign").getAsBoolean());
        // The drawable is matched by the resource id Robolectric's shadow records for it, which is
        // how the signed icon is recognised.
        TestSupport.waitFor(() -> shadowOf(((ImageView) sign).getDrawable()).getCreatedFromResId() == R.mipmap.home_sign_yes);
    }
}
