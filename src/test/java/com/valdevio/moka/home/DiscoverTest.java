/*
 * Opens the discover news screen on the test backend and waits for its list to load. It checks
 * that the newest article is first, then clicks that row and verifies that the web view is
 * launched with the article's title and a URL ending in the article's file path.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.HomeDiscoverActivity;
import com.valdevio.moka.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Test
    public void listsTheNewsNewestFirstAndOpensAnArticle() {
        TestSupport.startBackend();
        HomeDiscoverActivity a = Robolectric.buildActivity(HomeDiscoverActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_main);
        // Waiting for more than one item passes over the state where only the footer row is
        // present.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // three articles and the footer row; the newest article comes first
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(HomeSupport.byText(list.getChildAt(0), "镜头之外：一位摄影师眼中的好模特"));
        HomeSupport.click(list.getChildAt(0));

        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("专访", web.getStringExtra("title"));
        // Only the URL's ending is checked, so the test does not depend on the backend's host or
        // port.
        assertTrue(web.getStringExtra("url").endsWith("/files/article-9003.html"));
    }
}
