/*
 * Checks the home screen's tonggao lists. Two tonggaos in different cities both appear on the
 * default tab, while pager item 2 shows only the one in the viewer's city. find() locates the
 * pager by type, and page() locates its current page from the child offsets, walking the view tree
 * instead of looking up ids.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.view.NoScrollVp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TonggaoListTest {

    @Test
    public void homeTabListsOpenTonggaosAndTheCityTabOnlyLocalOnes() {
        String[] owner = TonggaoSupport.account("13800040001", "星光影视");
        TonggaoSupport.publish(owner[0], "深圳服装画册拍摄", Map.of("province", "440000", "city", "440300", "city_name", "深圳市"));
        TonggaoSupport.publish(owner[0], "北京剧组招群演", Map.of("cate_id", "10202", "identity", "2",
                "province", "110000", "city", "110100", "city_name", "北京市"));
        // account() gives every user city_code 440300, which matches the first tonggao's city but
        // not the second's.
        TonggaoSupport.useSession(TonggaoSupport.account("13800040002", "小鹿"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(TonggaoSupport.shownContaining(main, "深圳服装画册拍摄"));
        assertNotNull(TonggaoSupport.shownContaining(main, "北京剧组招群演"));

        NoScrollVp tabs = find(main.getWindow().getDecorView(), NoScrollVp.class);
        tabs.setCurrentItem(2);
        // page() may return null until the new page is laid out, so it is checked before the page
        // is searched.
        TonggaoSupport.waitFor(() -> page(tabs) != null && TonggaoSupport.containing(page(tabs), "深圳服装画册拍摄") != null);
        assertNull(TonggaoSupport.containing(page(tabs), "北京剧组招群演"));
    }

    /** The view of the pager's current page (pages are laid out side by side, one width apart). */
    private static View page(ViewGroup pager) {
        // Item n is expected at a left edge of n times the pager width, e.g. item 2 in a 1080-wide
        // pager at 2160; with a width of 0 every page would match 0, and the first child would
        // win.
        int left = ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem() * pager.getWidth();
        // Children are scanned in child order, not item order, and the first at that offset is
        // returned; null if none sits there yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or
     * null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
