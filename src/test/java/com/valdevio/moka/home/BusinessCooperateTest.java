/*
 * Drives the business-cooperation form in Robolectric against the test backend and checks the
 * backend's cooperation list. An 11-digit phone is sent and stored as contact_phone, while a
 * 10-digit phone leaves the list as it was. Each test counts the list before filling the form, so
 * entries left by earlier tests do not affect the check.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.BusinessCooperateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.HomeApi;

@RunWith(RobolectricTestRunner.class)
public class BusinessCooperateTest {

    /**
     * Fills the four form fields by id; only the phone varies, so each test isolates the phone
     * rule.
     */
    private static void fill(BusinessCooperateActivity a, String phone) {
        ((EditText) a.findViewById(R.id.et_intro)).setText("品牌新品拍摄，需要三名平面模特");
        ((EditText) a.findViewById(R.id.et_name)).setText("王经理");
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_weixin)).setText("wang_brand");
    }

    @Test
    public void sendsTheCooperationRequest() {
        TestSupport.startBackend();
        BusinessCooperateActivity a = Robolectric.buildActivity(BusinessCooperateActivity.class).setup().get();
        int before = HomeApi.cooperations().size();
        fill(a, "13900001111");
        HomeSupport.click(a.findViewById(R.id.tv_submit));
        TestSupport.waitFor(() -> HomeApi.cooperations().size() == before + 1);
        // The new entry sits at index before, because the list grew by exactly one from that size.
        assertEquals("13900001111", HomeApi.cooperations().get(before).get("contact_phone"));
    }

    @Test
    public void aShortPhoneNumberIsRefusedBeforeSending() {
        TestSupport.startBackend();
        BusinessCooperateActivity a = Robolectric.buildActivity(BusinessCooperateActivity.class).setup().get();
        int before = HomeApi.cooperations().size();
        fill(a, "1390000111");
        HomeSupport.click(a.findViewById(R.id.tv_submit));
        // Asserted right after the click with no waitFor, so the refusal has to happen before any
        // request goes out.
        assertEquals(before, HomeApi.cooperations().size());
    }
}
