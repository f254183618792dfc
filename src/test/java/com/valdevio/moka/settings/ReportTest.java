/*
 * Reports one account from another through the report page, then reads the stored report back. One
 * helper opens the page on the reported user and waits for their name. Another types the text,
 * adds a picked screenshot and sends. The two tests differ only in which type tags are tapped, and
 * reports are looked up by the reporter's user id.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.StoreProbe;

/** Reporting a person from their home page: a type, a text and a screenshot are needed, then it is stored. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void aPersonIsReportedWithTypeTextAndScreenshot() {
        String[] other = SettingsSupport.login("被投诉人");
        // The reporter logs in second, so the app's session belongs to the reporter.
        String[] me = SettingsSupport.login("投诉人");
        ReportActivity report = open(other, "被投诉人");

        // Sending before a type is chosen is refused with a message.
        SettingsSupport.click(report, R.id.tv_fabu);
        assertEquals("请选择投诉类型", SettingsSupport.message());
        SettingsSupport.tap(report, "欺诈");
        sendWithTextAndScreenshot(report);

        // The report is stored asynchronously, so the test waits for a row before reading its
        // fields.
        SettingsSupport.waitFor(() -> !StoreProbe.reports(me[1]).isEmpty());
        List<Map<String, Object>> reports = StoreProbe.reports(me[1]);
        assertEquals(other[1], reports.get(0).get("to_user_id"));
        assertEquals("欺诈", reports.get(0).get("type_name"));
        assertFalse(reports.get(0).get("img").toString().isEmpty());
    }

    @Test
    public void deselectingOneOfTwoTagsKeepsTheOtherAsType() {
        String[] other = SettingsSupport.login("被投诉人2");
        String[] me = SettingsSupport.login("投诉人2");
        ReportActivity report = open(other, "被投诉人2");
        SettingsSupport.tap(report, "欺诈");
        SettingsSupport.tap(report, "色情");
        // A second tap on the same tag deselects it, which leaves the first tag as the type.
        SettingsSupport.tap(report, "色情");
        sendWithTextAndScreenshot(report);

        SettingsSupport.waitFor(() -> !StoreProbe.reports(me[1]).isEmpty());
        assertEquals("欺诈", StoreProbe.reports(me[1]).get(0).get("type_name"));
    }

    /** Opens the report page on that person and waits for their name. */
    private static ReportActivity open(String[] other, String name) {
        // The extras name the reported user; contactId and itemType are passed as they stand.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class)
                .putExtra("toUserId", other[1]).putExtra("contactId", "").putExtra("itemType", 0);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The name is loaded from the backend, so the page counts as ready once it shows.
        SettingsSupport.waitFor(() -> name.equals(SettingsSupport.text(report, R.id.tv_name)));
        return report;
    }

    /** Types the text, adds a screenshot and sends. */
    private static void sendWithTextAndScreenshot(ReportActivity report) {
        ((EditText) report.findViewById(R.id.et_content)).setText("冒用他人照片");
        RecyclerView photos = report.findViewById(R.id.rv_photo);
        // Only the layout side effect is wanted, so the photo list has bound its rows before its
        // last child is read.
        SettingsSupport.shown(report, "");
        // The last row's image opens the picker, and openPicker resets the picker's click guard
        // first.
        SettingsSupport.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        SettingsSupport.pickPicture(report);
        SettingsSupport.click(report, R.id.tv_fabu);
    }
}
