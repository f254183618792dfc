/*
 * Drives the yuedan home tab under Robolectric on a 1200dp-high screen. Two accounts publish posts
 * through the backend. A third account's session is then made current, and HomeTabFragment is
 * hosted in a bare FragmentActivity with filter and city preferences seeded. The first test taps a
 * listed row and checks that the detail intent carries the published id. It then runs the filter
 * popup, hands a result back to the host, and waits for one post to leave the list and the other
 * to stay. The second test runs the popup with no saved filters and checks what it stores.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeSelectIndex;
import com.valdevio.moka.ui.fragment.HomeTabFragment;
import com.valdevio.moka.ui.yuedan.SeletePopupHomeActivity;
import com.valdevio.moka.ui.yuedan.YuedanDetailActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class YuedanBrowseTest {

    @Test
    public void theYuedanTabListsPublishedYuedanFiltersThemAndOpensADetail() {
        // The returned id is kept to check the detail intent later. The two owners differ in sex
        // (2 and 1), so the 男 filter below has one post to drop and one to keep.
        String her = YuedanSupport.publish(YuedanSupport.account("13800050001", "林小夏", 2), "春日樱花主题写真，寻找摄影师互勉合作");
        YuedanSupport.publish(YuedanSupport.account("13800050003", "周一鸣", 1), "男模特可拍商业平面，寻找棚拍摄影师合作");
        // The session is switched only after both publishes, since publish takes each owner's
        // session id directly; from here on the app acts as the third account.
        YuedanSupport.useSession(YuedanSupport.account("13800050002", "阿哲", 1));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The filters the yuedan lists start with (MainActivity writes them at start): nothing chosen.
        for (int i = 0; i < 3; i++) {
            // Each of the three list filters gets sex_id 0 and an empty name. The popup later
            // rewrites the entry at index 1.
            SharedPreferenceUtil.setSharedStringData(host, "homeSelectIndex" + i, "{\"sex_id\":\"0\",\"sex_name\":\"\"}");
        }
        // The city code matches the one account() gives every user.
        SharedPreferenceUtil.setSharedStringData(host, "current_city", "{\"name\":\"深圳市\",\"code\":\"440300\"}");
        // commitNow adds the fragment synchronously, so its views exist before the pager is looked
        // up.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeTabFragment.newInstance("yuedan")).commitNow();
        ViewPager tabs = host.findViewById(R.id.vp_main);
        // setCurrentItem(1) needs an adapter in place, so the looper is idled until the pager has
        // one.
        YuedanSupport.waitFor(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1);

        // Page 1 of the adapter is the list the test follows; its view is polled until the first
        // post's text appears.
        Fragment newest = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1);
        YuedanSupport.waitFor(() -> newest.getView() != null && YuedanSupport.find(newest.getView(), "春日樱花主题写真") != null);
        // Tapping the row that holds the post's text must start YuedanDetailActivity with the
        // post's id as item_id.
        YuedanSupport.click(YuedanSupport.row(YuedanSupport.find(newest.getView(), "春日樱花主题写真")));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(YuedanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(her, detail.getStringExtra("item_id"));

        // ll_change only records the start of the popup, because Robolectric does not launch it;
        // the recorded intent is then used to build the popup.
        YuedanSupport.click(host.findViewById(R.id.ll_change));
        Intent filter = shadowOf(host).getNextStartedActivity();
        SeletePopupHomeActivity popup = Robolectric.buildActivity(SeletePopupHomeActivity.class, filter).setup().get();
        // The parent of the 男 text is tapped, as that is the view the option's click is set on.
        YuedanSupport.click((View) YuedanSupport.shown(popup, "男").getParent());
        YuedanSupport.click(popup.findViewById(R.id.tv_sure));
        // The host gets RESULT_OK with an empty intent rather than the popup's own result, so the
        // list has to reread the filter from the preferences the popup saved.
        shadowOf(host).receiveResult(filter, Activity.RESULT_OK, new Intent());

        // The sex-2 owner's post must leave the list and the sex-1 owner's post must appear; both
        // are polled while the list reloads from the backend.
        YuedanSupport.waitFor(() -> YuedanSupport.find(newest.getView(), "春日樱花主题写真") == null);
        YuedanSupport.waitFor(() -> YuedanSupport.find(newest.getView(), "男模特可拍商业平面") != null);
    }

    @Test
    public void theFilterWorksBeforeAnyFilterWasSaved() {
        YuedanSupport.useSession(YuedanSupport.account("13800050004", "小雨", 2));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent is built by hand with type home and positionFrag 1; the assert below shows
        // that positionFrag picks which homeSelectIndex key is written.
        Intent filter = new Intent(host, SeletePopupHomeActivity.class).putExtra("type", "home").putExtra("positionFrag", 1);
        SeletePopupHomeActivity popup = Robolectric.buildActivity(SeletePopupHomeActivity.class, filter).setup().get();
        YuedanSupport.click((View) YuedanSupport.shown(popup, "男").getParent());
        YuedanSupport.click(popup.findViewById(R.id.tv_sure));
        // No homeSelectIndex entry was seeded here, so the popup must write one from scratch;
        // choosing 男 stores sex_id 1.
        assertEquals("1", new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(host, "homeSelectIndex1"),
                HomeSelectIndex.class).getSex_id());
    }
}
