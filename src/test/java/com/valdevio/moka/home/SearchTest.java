/*
 * Posts a tonggao as one account, then searches for it as another through the search screen's
 * editor action. The first pager page has to list the match. The second page has to show the
 * no-match message for yuedan that names the keyword.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.tonggao.SearchTonggaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void findsTonggaoByKeywordAndSaysWhenNoYuedanMatches() {
        String[] owner = HomeSupport.account("13800020051", "星河传媒");
        // The tonggao is posted with the owner's session before the switch, so the searcher finds
        // a post made by someone else.
        HomeSupport.post("Tonggaojob/apiAddTonggaojob", owner[0], "cate_id", "10101", "title", "旗袍画册拍摄", "identity", "1",
                "need_sex", "2", "fee_type", "1", "money_type", "1", "fee", "300",
                "content", "周末棚拍旗袍画册，需要身高一米七以上的女模特两名，半天");
        String[] me = HomeSupport.account("13800020052", "小搜");
        HomeSupport.useSession(me);

        SearchTonggaoActivity s = Robolectric.buildActivity(SearchTonggaoActivity.class).setup().get();
        EditText search = s.findViewById(R.id.et_search);
        search.requestFocus();
        // The shadow's current focus is set to the field as well, so the editor action comes from
        // the focused view.
        shadowOf(s).setCurrentFocus(search);
        search.setText("旗袍");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pages = s.findViewById(R.id.vp_main);
        TestSupport.waitFor(() -> {
            // The list is looked up inside the pager on each check, since the page view may not
            // exist yet when the wait begins.
            RecyclerView list = pages.findViewById(R.id.rv_main);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });

        pages.setCurrentItem(1);
        TestSupport.waitFor(() -> HomeSupport.byText(pages, "没有找到“旗袍”的相关约单") != null);
        assertNotNull(HomeSupport.byText(pages, "没有找到“旗袍”的相关约单"));
        assertEquals(2, pages.getAdapter().getCount());
    }
}
