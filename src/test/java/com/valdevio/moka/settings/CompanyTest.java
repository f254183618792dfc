/*
 * Drives a verified company's base-data edit through the real screens against the test backend.
 * The account's info map is seeded before any screen opens. The detail screen, the base-data
 * editor and the option list are then each built from the intent the previous screen started, and
 * results are handed back through Robolectric's shadow. After the save, the test checks the stored
 * values, resumes the first screen so it reloads, and opens the public company page from it to see
 * the new values.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.company.BaseDataCompanyActivity;
import com.valdevio.moka.company.CompanyDetailInfoActivity;
import com.valdevio.moka.company.EditCompanyBaseDataCommonActivity;
import com.valdevio.moka.company.EditCompanyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/** My company (a verified one): edit its base data, which is stored and shown on its page. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Test
    public void editedBaseDataIsStoredAndShown() {
        String[] me = SettingsSupport.login("老板");
        Store.User u = SettingsSupport.user(me);
        // These fields go straight into the backend's user record, so they must be in place before
        // the first screen is set up and requests them.
        for (String[] f : new String[][]{{"realcompany", "4"}, {"company_name", "上海星光文化传媒有限公司"},
                {"company_short_name", "星光"}, {"company_logo", "logo-key"}, {"company_industry", "101"},
                {"company_staff_num", "1"}, {"company_financing", "1"}}) {
            u.info.put(f[0], f[1]);
        }
        ActivityController<EditCompanyDetailActivity> c = Robolectric.buildActivity(EditCompanyDetailActivity.class).setup();
        EditCompanyDetailActivity mine = c.get();
        SettingsSupport.waitFor(() -> "星光".equals(SettingsSupport.text(mine, R.id.tv_short_name)));
        // The three labels come from the seeded industry, staff and financing values, joined with
        // " · ".
        assertEquals("影视制作 · 0-20人 · 未融资", SettingsSupport.text(mine, R.id.tv_base_data));

        SettingsSupport.click(mine, R.id.rl_base_data);
        // Robolectric only records a started activity, so each next screen is built here from the
        // intent the click left behind.
        BaseDataCompanyActivity base = Robolectric.buildActivity(BaseDataCompanyActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        SettingsSupport.waitFor(() -> "星光".equals(SettingsSupport.text(base, R.id.et_intor)));
        ((EditText) base.findViewById(R.id.et_intor)).setText("星光传媒");

        // The size row opens its list once the company options have loaded.
        Intent[] opened = new Intent[1];
        // The click sits inside the condition, so every check retries it; clicks made before the
        // options have loaded start nothing and leave the check false.
        SettingsSupport.waitFor(() -> {
            SettingsSupport.click(base, R.id.rl_guimo);
            return (opened[0] = shadowOf(base).getNextStartedActivity()) != null;
        });
        Intent toCommon = opened[0];
        EditCompanyBaseDataCommonActivity common = Robolectric.buildActivity(EditCompanyBaseDataCommonActivity.class, toCommon).setup().get();
        SettingsSupport.tap(common, "20-99人");
        SettingsSupport.click(common, R.id.tv_fabu);
        // Hands the option screen's result to the editor as onActivityResult would, paired with
        // the same intent that opened it and RESULT_OK.
        shadowOf(base).receiveResult(toCommon, Activity.RESULT_OK, shadowOf(common).getResultIntent());
        assertEquals("20-99人", SettingsSupport.text(base, R.id.tv_guimo));

        SettingsSupport.click(base, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "保存成功".equals(SettingsSupport.message()));
        assertEquals("星光传媒", u.info("company_short_name"));
        // The size picked in the list is stored as "2", where the seed held "1".
        assertEquals("2", u.info("company_staff_num"));

        // Pausing and resuming the first screen makes it fetch again, so it shows the saved short
        // name.
        c.pause().resume();
        SettingsSupport.waitFor(() -> "星光传媒".equals(SettingsSupport.text(mine, R.id.tv_short_name)));
        SettingsSupport.click(mine, R.id.rl_preview);
        CompanyDetailInfoActivity page = Robolectric.buildActivity(CompanyDetailInfoActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        SettingsSupport.waitFor(() -> "星光传媒".equals(SettingsSupport.text(page, R.id.tv_company_name)));
        assertEquals("影视制作 · 20-99人 · 未融资", SettingsSupport.text(page, R.id.tv_company_base));
        assertEquals("上海星光文化传媒有限公司", SettingsSupport.text(page, R.id.tv_quancheng));

        // a second save from the same screen is sent too
        ((EditText) base.findViewById(R.id.et_intor)).setText("星光影业");
        // The editor screen is still alive after the first save, so this checks that it sends
        // again and not only once.
        SettingsSupport.click(base, R.id.tv_fabu);
        SettingsSupport.waitFor(() -> "星光影业".equals(u.info("company_short_name")));
    }
}
