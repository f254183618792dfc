/*
 * Robolectric tests of the certification flow. submitRealname drives the real-name form from the
 * certification page, and next captures whichever activity a page started, so each following page
 * is built from the app's own intent. Tests vary whether the real-name fee is marked paid
 * (Store.markPaid) or whether realidentity is set directly on the account (verifiedCertification).
 * Results are checked on screen, after a pause and resume reloads the page, and on the stored
 * account fields.
 */
package com.valdevio.moka.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.verify.BusinessVerifyIdentityActivity;
import com.valdevio.moka.ui.verify.BusinessVerifyIdentityResultActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityAliActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityPassActivity;
import com.valdevio.moka.ui.verify.VerifyPersonIdentityActivity;
import com.valdevio.moka.view.dialog.ConfirmDialog3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.StoreProbe;

/**
 * The certification page: real-name verification (submitting leaves it pending, Alipay's face check can't run here),
 * identity certification and company verification, the last two once the real name is verified.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    /** Opens the real-name form from the certification page, fills it in and submits it. */
    private static VerifyIdentityAliActivity submitRealname(CertificationActivity cert) {
        // The status must read the not-yet-verified text before the row is tapped, so the flow
        // starts from an unverified account.
        SettingsSupport.waitFor(() -> "请先去实名".equals(SettingsSupport.text(cert, R.id.tv_realname_status)));
        SettingsSupport.click(cert, R.id.ll_realname_status);
        // The form is built from the intent the certification page started.
        VerifyIdentityAliActivity form = Robolectric.buildActivity(VerifyIdentityAliActivity.class, next(cert)).setup().get();
        ((EditText) form.findViewById(R.id.et_real_name)).setText("林小满");
        ((EditText) form.findViewById(R.id.et_card_num)).setText("110101199805201234");
        // Each card slot opens the picker and is given a picture; the two card slots are filled
        // one after the other.
        SettingsSupport.openPicker(form.findViewById(R.id.iv_card1));
        SettingsSupport.pickPicture(form);
        SettingsSupport.openPicker(form.findViewById(R.id.iv_card2));
        SettingsSupport.pickPicture(form);
        SettingsSupport.shown(form, "");
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        // The last cell of rv_photo is the add slot, so its iv_photo opens the picker for one more
        // photo.
        SettingsSupport.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        SettingsSupport.pickPicture(form);
        SettingsSupport.click(form, R.id.tv_submit);
        // Returns the form so callers can watch what it starts or shows after the submit.
        return form;
    }

    @Test
    public void realnameFeeComesBackUnpaid() {
        SettingsSupport.login("没付费");
        ActivityController<CertificationActivity> c = Robolectric.buildActivity(CertificationActivity.class).setup();
        VerifyIdentityAliActivity form = submitRealname(c.get());
        // With the fee unpaid, the submit asks for it in a ConfirmDialog3. Confirming starts a
        // payment, which here reports cancelled.
        SettingsSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog3 && ShadowDialog.getLatestDialog().isShowing());
        SettingsSupport.clickInDialog("确定");
        SettingsSupport.waitFor(() -> "支付取消".equals(SettingsSupport.message()));
        // The form starts no next activity after the cancelled payment.
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        // After a reload the status still reads not-yet-verified.
        c.pause().resume();
        SettingsSupport.waitFor(() -> "请先去实名".equals(SettingsSupport.text(c.get(), R.id.tv_realname_status)));
    }

    @Test
    public void submittedRealnameShowsPending() {
        String[] me = SettingsSupport.login("实名人");
        // Marking the realname fee as paid before submitting lets the submit go on without asking
        // for the fee.
        backend.Store.markPaid(me[1], "realname");
        ActivityController<CertificationActivity> c = Robolectric.buildActivity(CertificationActivity.class).setup();
        CertificationActivity cert = c.get();
        VerifyIdentityAliActivity form = submitRealname(cert);
        Intent[] next = new Intent[1];
        // The form goes on to VerifyIdentityPassActivity, and the name is stored in rn_realname.
        SettingsSupport.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(VerifyIdentityPassActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("林小满", SettingsSupport.user(me).info("rn_realname"));

        c.pause().resume();
        // Reloading the certification page now shows the pending status.
        SettingsSupport.waitFor(() -> "实名审核中".equals(SettingsSupport.text(cert, R.id.tv_realname_status)));
    }

    /**
     * The fee is left unpaid, so the stored form opens again: a send that fails on the network gives it back, and a
     * photo sent with it and then deleted is not sent again.
     */
    @Test
    public void aDeletedPhotoIsNotSentAgain() {
        String[] me = SettingsSupport.login("再提交");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // A showing ConfirmDialog3 means the form reached the fee step, which follows a send the
        // server accepted.
        BooleanSupplier feeAsked = () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog3 && ShadowDialog.getLatestDialog().isShowing();
        submitRealname(cert);
        SettingsSupport.waitFor(feeAsked);
        // These are the images stored by the first send; the final assertion expects them
        // unchanged.
        String sent = SettingsSupport.user(me).info("rn_imgs");
        // Opening the form again loads the stored submission into it.
        SettingsSupport.click(cert, R.id.ll_realname_status);
        VerifyIdentityAliActivity form = Robolectric.buildActivity(VerifyIdentityAliActivity.class, next(cert)).setup().get();
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        SettingsSupport.shown(form, "");
        // The second cell gets a new picture, so this send differs from the stored one.
        SettingsSupport.openPicker(photos.getChildAt(1).findViewById(R.id.iv_photo));
        SettingsSupport.pickPicture(form);
        // The returned port is kept, and the server is stopped so the send below gets no answer.
        int port = BackendServer.start(0);
        BackendServer.stop();
        try {
            SettingsSupport.click(form, R.id.tv_submit);
            SettingsSupport.waitFor(() -> "请求失败".equals(SettingsSupport.message()));
        } finally {
            // The finally block starts the server again on the same port even if the wait fails,
            // so the later steps can still reach it.
            BackendServer.start(port);
        }
        // The same form sends again after the failure and reaches the fee step, which shows the
        // failure handed the form back.
        SettingsSupport.click(form, R.id.tv_submit);
        SettingsSupport.waitFor(feeAsked);
        // Cancel leaves the fee unpaid and the form open.
        SettingsSupport.clickInDialog("取消");
        SettingsSupport.shown(form, "");
        // Deletes the photo in the second cell, the one sent with the previous submit.
        SettingsSupport.click(photos.getChildAt(1).findViewById(R.id.iv_delete));
        SettingsSupport.click(form, R.id.tv_submit);
        SettingsSupport.waitFor(feeAsked);
        // rn_imgs must still equal what the first send stored.
        assertEquals(sent, SettingsSupport.user(me).info("rn_imgs"));
    }

    @Test
    public void identityCertificationWaitsForRealname() {
        SettingsSupport.login("没实名");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        SettingsSupport.waitFor(() -> "去认证".equals(SettingsSupport.text(cert, R.id.tv_identity_status)));
        // Without a verified real name, tapping identity certification shows a dialog; cancelling
        // it must start no activity.
        SettingsSupport.click(cert, R.id.rl_identity_status);
        SettingsSupport.clickInDialog("取消");
        assertEquals(null, shadowOf(cert).getNextStartedActivity());
    }

    /** The certification page of an account whose real name is verified (what only the review, here the test, sets). */
    private static CertificationActivity verifiedCertification(String[] me) {
        // Setting realidentity to 1 directly on the stored account marks the real name as
        // verified.
        SettingsSupport.user(me).info.put("realidentity", "1");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The business row showing its go-verify text means the page has loaded the verified
        // state.
        SettingsSupport.waitFor(() -> "去认证".equals(SettingsSupport.text(cert, R.id.tv_business_status)));
        return cert;
    }

    /**
     * Polls through waitFor until the activity has started another one, then returns that intent.
     */
    private static Intent next(android.app.Activity a) {
        Intent[] next = new Intent[1];
        SettingsSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void identityMaterialIsSubmittedForReview() {
        String[] me = SettingsSupport.login("认证身份");
        // identity is set beforehand, so the form must show it.
        SettingsSupport.user(me).info.put("identity", "模特");
        CertificationActivity cert = verifiedCertification(me);
        SettingsSupport.click(cert, R.id.rl_identity_status);
        VerifyPersonIdentityActivity form = Robolectric.buildActivity(VerifyPersonIdentityActivity.class, next(cert)).setup().get();
        SettingsSupport.waitFor(() -> "模特".equals(SettingsSupport.text(form, R.id.tv_identity)));

        SettingsSupport.shown(form, "");
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        SettingsSupport.openPicker(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo));
        SettingsSupport.pickPicture(form);
        SettingsSupport.click(form, R.id.tv_submit);
        // ll_company_status becoming visible, together with realidentity_status 1, marks the
        // submission as stored for review.
        SettingsSupport.waitFor(() -> form.findViewById(R.id.ll_company_status).getVisibility() == View.VISIBLE);
        assertEquals("1", SettingsSupport.user(me).info("realidentity_status"));
    }

    @Test
    public void companyIsVerifiedWithTheAmountSentToItsAccount() {
        String[] me = SettingsSupport.login("企业主");
        CertificationActivity cert = verifiedCertification(me);
        SettingsSupport.click(cert, R.id.rl_business_status);
        BusinessVerifyIdentityActivity form = Robolectric.buildActivity(BusinessVerifyIdentityActivity.class, next(cert)).setup().get();
        ((EditText) form.findViewById(R.id.et_business)).setText("上海星光文化传媒有限公司");
        ((EditText) form.findViewById(R.id.et_business_card_num)).setText("91310000MA1FL0XX1X");
        SettingsSupport.openPicker(form.findViewById(R.id.iv_card2));
        SettingsSupport.pickPicture(form);
        // tv_money is clicked between the picture and the bank fields. The amount the result page
        // later asks for is read back through StoreProbe.companyMoney.
        SettingsSupport.click(form, R.id.tv_money);
        ((EditText) form.findViewById(R.id.et_business_bank_num)).setText("6222020200001234567");
        ((EditText) form.findViewById(R.id.et_business_bank_adr)).setText("工商银行上海分行");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        SettingsSupport.click(form, R.id.tv_submit);

        Intent toResult = next(form);
        assertEquals(BusinessVerifyIdentityResultActivity.class.getName(), toResult.getComponent().getClassName());
        BusinessVerifyIdentityResultActivity result = Robolectric.buildActivity(BusinessVerifyIdentityResultActivity.class, toResult).setup().get();
        // The result page must show its verification-data section.
        assertEquals(View.VISIBLE, result.findViewById(R.id.rv_yanzheng_ziliao).getVisibility());
        ((EditText) result.findViewById(R.id.et_business_code)).setText(StoreProbe.companyMoney(me[1]));
        SettingsSupport.click(result, R.id.tv_sure);
        // Success shows on tv_permission_title, and realcompany is stored as 4.
        SettingsSupport.waitFor(() -> "认证成功".equals(SettingsSupport.text(result, R.id.tv_permission_title)));
        assertEquals("4", SettingsSupport.user(me).info("realcompany"));
    }
}
