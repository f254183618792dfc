package com.valdevio.moka.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valdevio.moka.R;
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
        String her = P5.publish(P5.account("13800050001", "林小夏", 2), "周末想拍一组汉服外景，寻找摄影师互勉合作");
        P5.publish(P5.account("13800050003", "周一鸣", 1), "男模特可拍商业平面，寻找棚拍摄影师合作");
        P5.useSession(P5.account("13800050002", "阿哲", 1));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The filter every list starts with (MainActivity writes it at start): nothing chosen.
        SharedPreferenceUtil.setSharedStringData(host, "homeSelectIndex0", "{\"sex_id\":\"0\",\"sex_name\":\"\"}");
        SharedPreferenceUtil.setSharedStringData(host, "current_city", "{\"name\":\"深圳市\",\"code\":\"440300\"}");
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeTabFragment.newInstance("yuedan")).commitNow();

        P5.click(P5.row(P5.shown(host, "周末想拍一组汉服外景")));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(YuedanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(her, detail.getStringExtra("item_id"));

        P5.shown(host, "男模特可拍商业平面");
        P5.click(host.findViewById(R.id.ll_change));
        Intent filter = shadowOf(host).getNextStartedActivity();
        SeletePopupHomeActivity popup = Robolectric.buildActivity(SeletePopupHomeActivity.class, filter).setup().get();
        P5.click((View) P5.shown(popup, "男").getParent());
        P5.click(popup.findViewById(R.id.tv_sure));
        shadowOf(host).receiveResult(filter, Activity.RESULT_OK, new Intent());

        P5.waitFor(() -> P5.find(host.getWindow().getDecorView(), "周末想拍一组汉服外景") == null);
        P5.shown(host, "男模特可拍商业平面");
        assertNull(P5.find(host.getWindow().getDecorView(), "周末想拍一组汉服外景"));
    }
}
