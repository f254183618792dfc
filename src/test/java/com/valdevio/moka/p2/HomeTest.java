package com.valdevio.moka.p2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.city.SelectCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void worksTabListsPublishedWorksAndACityCanBePicked() {
        String[] author = P2.account("13800020001", "阿青");
        String itemId = P2.publishWork(author[0], "外滩夜景街拍一组");
        String[] me = P2.account("13800020002", "小北");
        P2.useSession(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.vp_main);
        TestSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        TextView city = main.findViewById(R.id.tv_city);
        assertEquals("上海市", city.getText().toString());

        tabs.setCurrentItem(2);
        TestSupport.waitFor(() -> P2.byText(main.getWindow().getDecorView(), "外滩夜景街拍一组") != null);
        P2.click(P2.row(P2.byText(main.getWindow().getDecorView(), "外滩夜景街拍一组")));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(itemId, detail.getStringExtra("userId"));

        P2.click(main.findViewById(R.id.ll_city));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("上海市", pick.getStringExtra("mCity"));
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView cities = select.findViewById(R.id.rv_city);
        cities.scrollToPosition(cities.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> P2.byText(cities, "西安市") != null);
        P2.click(P2.row(P2.byText(cities, "西安市")));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        assertEquals("西安市", city.getText().toString());
        TestSupport.waitFor(() -> "610100".equals(Store.user(me[1]).info("city_code")));
    }
}
