/*
 * Opens the add-location screen with location permissions granted and a keyword extra, and waits
 * for the place list to fill. It then types a search, picks the matching row and confirms. The
 * place name has to come back both as the activity's result extra and in shared preferences under
 * address.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.address.AddLocationActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void searchesAPlaceAndHandsItBack() {
        // Grants the location and Wi-Fi permissions up front, so the screen does not stop at a
        // permission request before listing places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLocationActivity.class).putExtra("keyword", "other");
        AddLocationActivity a = Robolectric.buildActivity(AddLocationActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_location);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        ((EditText) a.findViewById(R.id.et_search_location)).setText("静安寺");
        TestSupport.waitFor(() -> HomeSupport.byText(list, "静安寺") != null);
        HomeSupport.click(HomeSupport.row(HomeSupport.byText(list, "静安寺")));
        HomeSupport.click(a.findViewById(R.id.iv_share));

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("静安寺", shadowOf(a).getResultIntent().getStringExtra("address"));
        assertEquals("静安寺", SharedPreferenceUtil.getSharedStringData(a, "address"));
    }
}
