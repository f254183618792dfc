/*
 * Robolectric tests of the applicant's side of a tonggao registration. signedUp prepares the data
 * with direct backend posts: an owner publishes, an applicant registers, and the owner's progress
 * query supplies the registration id. Each test moves that registration with apiSetProgress under
 * the owner's sid, then switches the app to the applicant. Outcomes are checked through toasts and
 * through ManageTonggaoTest.count on apiMineJoin.
 */
package com.valdevio.moka.tonggao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.tonggao.MyRegTonggaoActivity;
import com.valdevio.moka.ui.tonggao.SubmitTonggaoPingjiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyRegTonggaoTest {

    /** A tonggao of a new owner that a new applicant signed up for; returns {owner sid, applicant session..., reg id}. */
    private static String[] signedUp(String ownerPhone, String applicantPhone, String title) {
        String[] owner = TonggaoSupport.account(ownerPhone, "星光影视");
        String id = TonggaoSupport.publish(owner[0], title, Map.of());
        String[] applicant = TonggaoSupport.account(applicantPhone, "小鹿");
        TonggaoSupport.post("Tonggaojobreg/apiAddReg", applicant[0], "item_id", id, "content", "有拍摄经验");
        // The first entry of the owner's progress-1 list is taken as this registration. That holds
        // because the owner account is new and has just this one applicant.
        String reg = TonggaoSupport.post("Tonggaojobreg/apiGetList", owner[0], "progress", "1", "tonggao_id", id)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("reg_item_id").getAsString();
        // Layout of the result: index 0 is the owner sid, 1 and 2 are the applicant's first two
        // account entries (later passed to useSession), and 3 is the registration id.
        return new String[]{owner[0], applicant[0], applicant[1], reg};
    }

    @Test
    public void aFinishedCooperationIsRatedFromMyRegistrations() {
        String[] s = signedUp("13800040051", "13800040052", "春日樱花写真");
        // Progress is posted as 2 and then 4, in that order, before any screen is opened.
        TonggaoSupport.post("Tonggaojobreg/apiSetProgress", s[0], "reg_item_id", s[3], "progress_status", "2");
        TonggaoSupport.post("Tonggaojobreg/apiSetProgress", s[0], "reg_item_id", s[3], "progress_status", "4");
        // The applicant's session array is rebuilt from the two entries signedUp kept.
        TonggaoSupport.useSession(new String[]{s[1], s[2]});

        MyRegTonggaoActivity a = Robolectric.buildActivity(MyRegTonggaoActivity.class).setup().get();
        View row = TonggaoSupport.row(TonggaoSupport.shown(a, "春日樱花写真"));
        TonggaoSupport.click(TonggaoSupport.byText(row, "去评价"));
        // The rating screen is started for a result, so the request is read from the for-result
        // queue. Its intent is reused both to build the screen and to hand the result back.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SubmitTonggaoPingjiaActivity.class.getName(), next.intent.getComponent().getClassName());

        SubmitTonggaoPingjiaActivity p = Robolectric.buildActivity(SubmitTonggaoPingjiaActivity.class, next.intent).setup().get();
        // The click sits inside the wait, so it repeats until the 沟通顺畅 option exists rather than
        // trusting a single click.
        TonggaoSupport.waitFor(() -> {
            TonggaoSupport.click(p.findViewById(R.id.ll_face_best));
            return TonggaoSupport.byText(p.getWindow().getDecorView(), "沟通顺畅") != null;
        });
        // Selects the first tag in the tag flow, then the text is filled and the form submitted.
        TonggaoSupport.click(((ViewGroup) p.findViewById(R.id.fl_tonggao_pingjia)).getChildAt(0));
        ((EditText) p.findViewById(R.id.et_tonggao_content)).setText("沟通很顺畅，推荐");
        TonggaoSupport.click(p.findViewById(R.id.tv_fabu));
        // Success is checked on the backend: the applicant's apiMineJoin list at reg_progress 3
        // must hold exactly one entry.
        TonggaoSupport.waitFor(() -> ManageTonggaoTest.count("Tonggaojobreg/apiMineJoin", s[1], "reg_progress", "3") == 1);
        TonggaoSupport.waitFor(() -> shadowOf(p).getResultCode() == Activity.RESULT_OK);
        // Robolectric does not pass results between separately built activities, so the rating
        // screen's result is forwarded by hand. The list is then expected to show 删除.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        TonggaoSupport.shown(a, "删除");
    }

    @Test
    public void aRefusedRatingCanBeSentAgain() {
        String[] s = signedUp("13800040055", "13800040056", "夏日海边写真");
        // Only the first step, progress 2, is set here; the second comes later, while the rating
        // screen is open.
        TonggaoSupport.post("Tonggaojobreg/apiSetProgress", s[0], "reg_item_id", s[3], "progress_status", "2");
        TonggaoSupport.useSession(new String[]{s[1], s[2]});

        // the rating screen as the list opens it, while the owner has not yet marked the cooperation done
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubmitTonggaoPingjiaActivity.class);
        // The registration id is the only extra this screen is given.
        open.putExtra("reg_item_id", s[3]);
        SubmitTonggaoPingjiaActivity p = Robolectric.buildActivity(SubmitTonggaoPingjiaActivity.class, open).setup().get();
        TonggaoSupport.waitFor(() -> {
            TonggaoSupport.click(p.findViewById(R.id.ll_face_best));
            return TonggaoSupport.byText(p.getWindow().getDecorView(), "沟通顺畅") != null;
        });
        TonggaoSupport.click(p.findViewById(R.id.tv_fabu));
        // With progress still at 2 the submit is refused, and the test expects this exact toast.
        TonggaoSupport.waitFor(() -> "当前状态不能评价".equals(TonggaoSupport.toast()));

        // Progress moves on to 4 while the same screen stays open, and a second tap on tv_fabu
        // must now succeed without reopening the screen.
        TonggaoSupport.post("Tonggaojobreg/apiSetProgress", s[0], "reg_item_id", s[3], "progress_status", "4");
        TonggaoSupport.click(p.findViewById(R.id.tv_fabu));
        TonggaoSupport.waitFor(() -> ManageTonggaoTest.count("Tonggaojobreg/apiMineJoin", s[1], "reg_progress", "3") == 1);
    }

    @Test
    public void aRegistrationTheOwnerHasAnsweredCannotBeWithdrawn() {
        String[] s = signedUp("13800040053", "13800040054", "秋日银杏写真");
        TonggaoSupport.post("Tonggaojobreg/apiSetProgress", s[0], "reg_item_id", s[3], "progress_status", "2");
        TonggaoSupport.useSession(new String[]{s[1], s[2]});

        MyRegTonggaoActivity a = Robolectric.buildActivity(MyRegTonggaoActivity.class).setup().get();
        View row = TonggaoSupport.row(TonggaoSupport.shown(a, "秋日银杏写真"));
        // tv_tonggao_more opens a popup window, and its content view is read from the application
        // shadow as the latest popup.
        TonggaoSupport.click(row.findViewById(R.id.tv_tonggao_more));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The ll_see_contact entry is the menu action used here, followed by confirming its
        // dialog.
        TonggaoSupport.click(menu.findViewById(R.id.ll_see_contact));
        TonggaoSupport.clickInDialog("确定");
        TonggaoSupport.waitFor(() -> "通告主已处理，不能取消报名".equals(TonggaoSupport.toast()));
        // After the refusal, the applicant's apiMineJoin query with reg_progress 1 must still
        // return one entry.
        assertEquals(1, ManageTonggaoTest.count("Tonggaojobreg/apiMineJoin", s[1], "reg_progress", "1"));
    }
}
