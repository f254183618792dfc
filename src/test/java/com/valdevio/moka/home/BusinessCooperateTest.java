/*
 * Submits the business cooperation form against the test backend and checks the backend's list of
 * recorded cooperation requests. fill() types all four fields, a tap on submit sends them, and
 * each test compares the list size before and after. The three cases cover a request that is sent,
 * a phone number the screen refuses itself, and one that passes the screen but is refused by the
 * server.
 */
package com.valdevio.moka.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.TestSupport;
import com.valdevio.moka.ui.BusinessCooperateActivity;
import com.valdevio.moka.utils.ShowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.HomeApi;

@RunWith(RobolectricTestRunner.class)
public class BusinessCooperateTest {

    /**
     * Only the phone number varies between tests; the other fields hold fixed values, so each
     * outcome depends on the phone alone.
     */
    private static void fill(BusinessCooperateActivity a, String phone) {
        ((EditText) a.findViewById(R.id.et_intro)).setText("品牌新品拍摄，需要三名平面模特");
        ((EditText) a.findViewById(R.id.et_name)).setText("王经理");
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_weixin)).setText("wang_brand");
    }

    /** The text of this toast or success dialog while it shows ("" if not). */
    private static String shown(Dialog d) {
        // A missing dialog or one that isn't showing yields "", so waitFor can poll before any
        // dialog exists.
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.text);
        return t == null ? "" : t.getText().toString();
    }

    @Test
    public void sendsTheCooperationRequest() {
        TestSupport.startBackend();
        BusinessCooperateActivity a = Robolectric.buildActivity(BusinessCooperateActivity.class).setup().get();
        // The size before the tap is kept because the list may already hold requests from earlier
        // tests.
        int before = HomeApi.cooperations().size();
        fill(a, "13900001111");
        HomeSupport.click(a.findViewById(R.id.tv_submit));
        TestSupport.waitFor(() -> HomeApi.cooperations().size() == before + 1);
        // The new request sits at index before, the old size, which is where the add put it.
        assertEquals("13900001111", HomeApi.cooperations().get(before).get("contact_phone"));
    }

    @Test
    public void aShortPhoneNumberIsRefusedBeforeSending() {
        TestSupport.startBackend();
        BusinessCooperateActivity a = Robolectric.buildActivity(BusinessCooperateActivity.class).setup().get();
        int before = HomeApi.cooperations().size();
        // Ten digits fail the screen's own length check, so the count is compared straight after
        // the tap, with no wait.
        fill(a, "1390000111");
        HomeSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals(before, HomeApi.cooperations().size());
    }

    /** Eleven digits that are no mobile number pass the screen's check; the server refuses them and the screen says so. */
    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        TestSupport.startBackend();
        // Clearing both static dialogs keeps a dialog left by an earlier test from ending the
        // wait.
        ShowToast.toastDialog = null;
        ShowToast.successDialog = null;
        BusinessCooperateActivity a = Robolectric.buildActivity(BusinessCooperateActivity.class).setup().get();
        int before = HomeApi.cooperations().size();
        fill(a, "23900001111");
        HomeSupport.click(a.findViewById(R.id.tv_submit));
        // Waiting for either dialog means a wrong success dialog ends the wait and fails the next
        // assert instead of timing out.
        TestSupport.waitFor(() -> !shown(ShowToast.toastDialog).isEmpty() || !shown(ShowToast.successDialog).isEmpty());
        assertEquals("", shown(ShowToast.successDialog));
        assertEquals("请填写正确的联系人手机号", shown(ShowToast.toastDialog));
        assertEquals(before, HomeApi.cooperations().size());
    }
}
