/*
 * Runs YuedanManageActivity, the owner's list of their own yuedan, against the backend. The first
 * test closes one post and deletes another through their row buttons and confirm dialogs. It
 * checks both the row status and the public index, searched by content through Yuedan/apiGetIndex.
 * The second test checks that refreshing a post first asks for a real-name identity. Once that
 * identity is set in the store, refreshing asks for coins and is refused on an empty balance.
 */
package com.valdevio.moka.yuedan;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.yuedan.YuedanManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class YuedanManageTest {

    /**
     * Searches the public index by content, ordered by time, as the given session. An empty array
     * means the post is not listed.
     */
    private static JsonArray listed(String sid, String content) {
        return YuedanSupport.post("Yuedan/apiGetIndex", sid, "time", "", "searchKey", content).getAsJsonObject("data").getAsJsonArray("data");
    }

    /** The row of this yuedan in the page on screen (the next page is built too, and holds its own rows). */
    private static View row(YuedanManageActivity m, String content) {
        // A one-element array lets the lambda pass its result out.
        View[] found = new View[1];
        YuedanSupport.waitFor(() -> {
            for (Fragment f : m.getSupportFragmentManager().getFragments()) {
                // isMenuVisible separates the pager's current page from the neighbour it builds
                // ahead; without this check, a row from the other page could be returned.
                if (f.isMenuVisible() && f.getView() != null) {
                    found[0] = YuedanSupport.find(f.getView(), content);
                }
            }
            return found[0] != null;
        });
        return YuedanSupport.row(found[0]);
    }

    @Test
    public void closingHidesAYuedanFromTheListsAndDeletingRemovesIt() {
        String[] me = YuedanSupport.account("13800050041", "林小夏", 2);
        YuedanSupport.publish(me, "秋日银杏街拍，寻找摄影师互勉合作");
        YuedanSupport.publish(me, "下周三可接服装试穿，寻找淘宝商家合作");
        YuedanSupport.useSession(me);
        YuedanManageActivity m = Robolectric.buildActivity(YuedanManageActivity.class).setup().get();

        YuedanSupport.click(row(m, "秋日银杏街拍").findViewById(R.id.tv_colose_yuedan));
        YuedanSupport.inDialog("不再接收约单请求", "确定");
        // Closing keeps the row in the owner's list with the status 已关闭. row() is searched again
        // on each poll, since the list may rebuild its views.
        YuedanSupport.waitFor(() -> "已关闭".contentEquals(((android.widget.TextView) row(m, "秋日银杏街拍")
                .findViewById(R.id.tv_status)).getText()));
        assertEquals(0, listed(me[0], "秋日银杏街拍").size());
        assertEquals(1, listed(me[0], "下周三可接服装试穿").size());

        YuedanSupport.click(row(m, "下周三可接服装试穿").findViewById(R.id.tv_delete_yuedan));
        YuedanSupport.inDialog("确定要删除吗", "确定");
        // After the delete, apiMyYuedan with status all holds only the closed post, so the deleted
        // one is gone from the owner's side too.
        YuedanSupport.waitFor(() -> YuedanSupport.post("Yuedan/apiMyYuedan", me[0], "status", "all").getAsJsonObject("data")
                .getAsJsonArray("data").size() == 1);
        assertEquals(0, listed(me[0], "下周三可接服装试穿").size());
    }

    @Test
    public void refreshingAsksForRealNameThenForCoins() {
        String[] me = YuedanSupport.account("13800050042", "林小夏", 2);
        YuedanSupport.publish(me, "冬日雪景写真，寻找摄影师互勉合作");
        YuedanSupport.useSession(me);
        YuedanManageActivity m = Robolectric.buildActivity(YuedanManageActivity.class).setup().get();
        YuedanSupport.click(row(m, "冬日雪景写真").findViewById(R.id.tv_open_yuedan));
        YuedanSupport.inDialog("刷新约拍仅限实名用户", "取消");

        // realidentity is written straight into the store, and a second activity is built before
        // the same row is tapped again.
        Store.user(me[1]).info.put("realidentity", "模特");
        YuedanManageActivity again = Robolectric.buildActivity(YuedanManageActivity.class).setup().get();
        YuedanSupport.click(row(again, "冬日雪景写真").findViewById(R.id.tv_open_yuedan));
        // publish() tops up exactly the 5 coins it spends, so the balance here is 0. The 2-coin
        // refresh is refused, and nothing is taken.
        YuedanSupport.inDialog("需消耗2个金币", "确定");
        YuedanSupport.inDialog("金币余额不足", null);
        assertEquals(0, YuedanSupport.coins(me));
    }
}
