/*
 * Exercises the main screen's home tabs against the test backend. Works published by one account
 * appear on the third tab for a logged-in user and for a guest, and clicking one opens its detail.
 * The city picker carries a new city back into the header and the stored profile, and the filter
 * popup narrows the works by sex. All data is created through HomeSupport before the activity
 * starts, so the first load already sees it.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.city.SelectCityActivity;
import com.valdevio.moka.ui.yuedan.SeletePopupHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void worksTabListsPublishedWorksAndACityCanBePicked() {
        String[] author = HomeSupport.account("13800020001", "阿青");
        String itemId = HomeSupport.publishWork(author[0], "外滩夜景街拍一组");
        String[] me = HomeSupport.account("13800020002", "小北");
        // Switches the app's session to the second account, so the list is viewed by someone other
        // than the author.
        HomeSupport.useSession(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.vp_main);
        // The adapter may be absent at first, so the wait checks for null before counting the
        // three pages; the works are on page index 2.
        TestSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        TextView city = main.findViewById(R.id.tv_city);
        assertEquals("上海市", city.getText().toString());

        tabs.setCurrentItem(2);
        TestSupport.waitFor(() -> HomeSupport.byText(main.getWindow().getDecorView(), "外滩夜景街拍一组") != null);
        HomeSupport.click(HomeSupport.row(HomeSupport.byText(main.getWindow().getDecorView(), "外滩夜景街拍一组")));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the work's item id under the extra named userId.
        assertEquals(itemId, detail.getStringExtra("userId"));

        HomeSupport.click(main.findViewById(R.id.ll_city));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("上海市", pick.getStringExtra("mCity"));
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView cities = select.findViewById(R.id.rv_city);
        // RecyclerView binds only the rows it lays out, so the list is scrolled to its end to
        // bring rows near the bottom into view before searching by text.
        cities.scrollToPosition(cities.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> HomeSupport.byText(cities, "西安市") != null);
        HomeSupport.click(HomeSupport.row(HomeSupport.byText(cities, "西安市")));
        // Robolectric does not pass results between activities on its own, so the picker's result
        // intent is handed back to the main activity by hand.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        assertEquals("西安市", city.getText().toString());
        // The city_code is checked on the stored user, so the choice has to reach the backend and
        // not only the header.
        TestSupport.waitFor(() -> "610100".equals(Store.user(me[1]).info("city_code")));
    }

    @Test
    public void guestHomeOpensOnTheLocatedCityAndListsWorks() {
        String[] author = HomeSupport.account("13800020003", "阿南");
        HomeSupport.publishWork(author[0], "游客可见的弄堂人像");

        // With no useSession call the main screen runs as a guest, and the header is still
        // expected to read Shanghai.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.vp_main);
        TestSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        tabs.setCurrentItem(2);
        TestSupport.waitFor(() -> HomeSupport.byText(main.getWindow().getDecorView(), "游客可见的弄堂人像") != null);
    }

    @Test
    public void theWorksFilterKeepsWorksOfThePickedSex() {
        String[] man = HomeSupport.account("13800020004", "阿东");
        // Replaces the sex set by account for this one user, so the two works differ in the
        // author's sex.
        Store.user(man[1]).info.put("sex", "1");
        HomeSupport.publishWork(man[0], "筛选用的男模街拍");
        String[] woman = HomeSupport.account("13800020005", "阿西");
        HomeSupport.publishWork(woman[0], "筛选用的女模街拍");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.vp_main);
        TestSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        tabs.setCurrentItem(2);
        View root = main.getWindow().getDecorView();
        TestSupport.waitFor(() -> HomeSupport.byText(root, "筛选用的女模街拍") != null);
        // The filter button is looked up inside the third page's fragment view rather than on the
        // activity.
        HomeSupport.click(((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView().findViewById(R.id.ll_change));
        Intent filter = shadowOf(main).getNextStartedActivity();
        SeletePopupHomeActivity popup = Robolectric.buildActivity(SeletePopupHomeActivity.class, filter).setup().get();
        View sex = popup.findViewById(R.id.flow_layou_sex);
        View male = HomeSupport.byText(sex, "男");
        // Climbs from the label to the direct child of the sex flow layout, which is the item that
        // is clicked.
        while (male.getParent() != sex) {
            male = (View) male.getParent();
        }
        HomeSupport.click(male);
        HomeSupport.click(popup.findViewById(R.id.tv_sure));
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(popup).getResultIntent());

        // The other work disappearing shows that the list reloaded with the filter; only then is
        // the matching work asserted.
        TestSupport.waitFor(() -> HomeSupport.byText(root, "筛选用的女模街拍") == null);
        assertNotNull(HomeSupport.byText(root, "筛选用的男模街拍"));
    }
}
