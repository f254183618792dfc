package com.valdevio.moka.p8;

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

import backend.P8Probe;

/** Reporting a person from their home page: a type, a text and a screenshot are needed, then it is stored. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void aPersonIsReportedWithTypeTextAndScreenshot() {
        String[] other = P8.login("被投诉人");
        String[] me = P8.login("投诉人");
        ReportActivity report = open(other, "被投诉人");

        P8.click(report, R.id.tv_fabu);
        assertEquals("请选择投诉类型", P8.message());
        P8.tap(report, "欺诈");
        sendWithTextAndScreenshot(report);

        P8.waitFor(() -> !P8Probe.reports(me[1]).isEmpty());
        List<Map<String, Object>> reports = P8Probe.reports(me[1]);
        assertEquals(other[1], reports.get(0).get("to_user_id"));
        assertEquals("欺诈", reports.get(0).get("type_name"));
        assertFalse(reports.get(0).get("img").toString().isEmpty());
    }

    @Test
    public void deselectingOneOfTwoTagsKeepsTheOtherAsType() {
        String[] other = P8.login("被投诉人2");
        String[] me = P8.login("投诉人2");
        ReportActivity report = open(other, "被投诉人2");
        P8.tap(report, "欺诈");
        P8.tap(report, "色情");
        P8.tap(report, "色情");
        sendWithTextAndScreenshot(report);

        P8.waitFor(() -> !P8Probe.reports(me[1]).isEmpty());
        assertEquals("欺诈", P8Probe.reports(me[1]).get(0).get("type_name"));
    }

    /** Opens the report page on that person and waits for their name. */
    private static ReportActivity open(String[] other, String name) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class)
                .putExtra("toUserId", other[1]).putExtra("contactId", "").putExtra("itemType", 0);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        P8.waitFor(() -> name.equals(P8.text(report, R.id.tv_name)));
        return report;
    }

    /** Types the text, adds a screenshot and sends. */
    private static void sendWithTextAndScreenshot(ReportActivity report) {
        ((EditText) report.findViewById(R.id.et_content)).setText("冒用他人照片");
        RecyclerView photos = report.findViewById(R.id.rv_photo);
        P8.shown(report, "");
        P8.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        P8.pickPicture(report);
        P8.click(report, R.id.tv_fabu);
    }
}
