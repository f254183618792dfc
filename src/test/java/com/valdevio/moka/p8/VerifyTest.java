package com.valdevio.moka.p8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityAliActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Real-name verification from the certification page: submitting the form leaves it pending (Alipay's face check can't run here). */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    @Test
    public void submittedRealnameShowsPending() {
        String[] me = P8.login("实名人");
        ActivityController<CertificationActivity> c = Robolectric.buildActivity(CertificationActivity.class).setup();
        CertificationActivity cert = c.get();
        P8.waitFor(() -> "请先去实名".equals(P8.text(cert, R.id.tv_realname_status)));

        P8.click(cert, R.id.ll_realname_status);
        Intent[] next = new Intent[1];
        P8.waitFor(() -> (next[0] = shadowOf(cert).getNextStartedActivity()) != null);
        VerifyIdentityAliActivity form = Robolectric.buildActivity(VerifyIdentityAliActivity.class, next[0]).setup().get();
        ((EditText) form.findViewById(R.id.et_real_name)).setText("林小满");
        ((EditText) form.findViewById(R.id.et_card_num)).setText("110101199805201234");
        P8.openPicker(form.findViewById(R.id.iv_card1));
        P8.pickPicture(form);
        P8.openPicker(form.findViewById(R.id.iv_card2));
        P8.pickPicture(form);
        P8.shown(form, "");
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        P8.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        P8.pickPicture(form);

        P8.click(form, R.id.tv_submit);
        P8.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(VerifyIdentityPassActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("林小满", P8.user(me).info("rn_realname"));

        c.pause().resume();
        P8.waitFor(() -> "实名审核中".equals(P8.text(cert, R.id.tv_realname_status)));
    }

    @Test
    public void identityCertificationWaitsForRealname() {
        P8.login("没实名");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        P8.waitFor(() -> "去认证".equals(P8.text(cert, R.id.tv_identity_status)));
        P8.click(cert, R.id.rl_identity_status);
        P8.clickInDialog("取消");
        assertEquals(null, shadowOf(cert).getNextStartedActivity());
    }
}
