/*
 * Robolectric tests of the talent-pool tab of MainActivity, run against the test backend. People
 * with different sexes and cities are created directly in the backend. The filter screen is built
 * from the intent that the tab starts, and its result is delivered back by hand through the
 * ShadowActivity, because Robolectric does not return activity results on its own. kuView scopes
 * view lookups to the tab's fragment, because other tabs reuse the same ids.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.fragment.personku.PersonKuFragment;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.view.SeletePopupPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The talent pool tab: the list of people, the filter screen, follow from a row, a row opening the person's page. */
@RunWith(RobolectricTestRunner.class)
public class PersonKuTest {

    /** The talent pool tab's own views (the home tab has views with the same ids). */
    private static View kuView(MainActivity main) {
        // Finds the fragment by its type among the fragments attached to MainActivity; it has
        // views only after its tab has been selected.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonKuFragment) {
                return f.getView();
            }
        }
        // Fails the test instead of returning null, so a tab that was never opened is reported
        // clearly.
        throw new AssertionError("the talent pool tab is not shown");
    }

    /** Taps 筛选 on the talent pool tab and returns the filter screen's intent. */
    private static Intent openFilter(MainActivity main) {
        // ll_change is the filter entry on the tab; the started intent is checked before it is
        // returned.
        PersonSupport.click(kuView(main).findViewById(R.id.ll_change));
        Intent select = shadowOf(main).getNextStartedActivity();
        assertEquals(SeletePopupPersonActivity.class.getName(), select.getComponent().getClassName());
        return select;
    }

    @Test
    public void talentPoolListsPeopleAndFiltersBySex() {
        String[] me = PersonSupport.account("看客");
        // The two people differ in sex, identity and city; the sex filter below must keep only
        // 苗小宁.
        PersonSupport.account("苗小宁", "sex", "2", "identity", "模特", "city_code", "440300", "city_name", "深圳市");
        PersonSupport.account("老陈", "sex", "1", "identity", "演员", "city_code", "310100", "city_name", "上海市");
        PersonSupport.useSession(me);
        Context c = ApplicationProvider.getApplicationContext();
        // The current city is stored as a JSON object with name and code, and the tab reads it
        // from SharedPreferences when it is created, so it must be written before MainActivity is
        // built.
        SharedPreferenceUtil.setSharedStringData(c, "current_city", "{\"name\":\"深圳市\",\"code\":\"440300\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonSupport.click(PersonSupport.tab(main, R.id.ll_actor));
        PersonSupport.waitFor(() -> PersonSupport.shows(main, "苗小宁") && PersonSupport.shows(main, "老陈"));
        // The signed-in user is not listed in their own talent pool.
        assertFalse(PersonSupport.shows(main, "看客"));

        // 筛选：性别选"女"
        View ku = kuView(main);
        ShadowActivity shadowMain = shadowOf(main);
        Intent select = openFilter(main);
        Activity f = Robolectric.buildActivity(SeletePopupPersonActivity.class, select).setup().get();
        assertTrue(PersonSupport.shows(f, "女"));
        PersonSupport.tap(f, "女");
        PersonSupport.click(f.findViewById(R.id.tv_sure));
        ShadowActivity shadowFilter = shadowOf(f);
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        // Hands the filter screen's result back to MainActivity by hand, with the request intent
        // the tab started.
        shadowMain.receiveResult(select, Activity.RESULT_OK, shadowFilter.getResultIntent());

        PersonSupport.waitFor(() -> PersonSupport.shows(main, "苗小宁") && !PersonSupport.shows(main, "老陈"));
        // The filter label counts the active conditions: one sex choice gives "筛选·1".
        assertEquals("筛选·1", ((android.widget.TextView) ku.findViewById(R.id.tv_change)).getText().toString());

        // 点一行进入此人主页
        PersonSupport.tap(main, "苗小宁");
        // A row only starts the person's page; building that page is covered elsewhere.
        Intent home = shadowMain.getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aLocationFixKeepsTheSavedAreaName() {
        PersonSupport.useSession(PersonSupport.account("路人"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonSupport.click(PersonSupport.tab(main, R.id.ll_actor));
        // Waits for the tab's pager to be set up before the filter is opened.
        PersonSupport.waitFor(() -> ((ViewPager) kuView(main).findViewById(R.id.vp_main)).getAdapter() != null);
        // 深圳市 was chosen and confirmed in this tab's filter before
        Context c = ApplicationProvider.getApplicationContext();
        // The keys ending in 0 belong to this tab's filter; they hold a city that was picked and
        // confirmed earlier, as names and codes.
        SharedPreferenceUtil.setSharedStringData(c, "select_city_name0", "深圳市");
        SharedPreferenceUtil.setSharedStringData(c, "select_province0", "440000");
        SharedPreferenceUtil.setSharedStringData(c, "select_city0", "440300");
        Activity f = Robolectric.buildActivity(SeletePopupPersonActivity.class, openFilter(main)).setup().get();
        // Waits for the location result to show 上海市 in tv_location, while the saved area, not the
        // located city, stays in tv_area.
        PersonSupport.waitFor(() -> PersonSupport.text(f, R.id.tv_location).equals("上海市"));
        assertEquals("深圳市", PersonSupport.text(f, R.id.tv_area));
        PersonSupport.click(f.findViewById(R.id.tv_sure));
        // Confirming the filter keeps the saved city name instead of replacing it with the located
        // one.
        assertEquals("深圳市", SharedPreferenceUtil.getSharedStringData(c, "select_city_name0", ""));
    }
}
