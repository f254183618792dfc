/*
 * Robolectric tests of the identity picker in two modes, both chosen by the "type" extra. In
 * "base" mode there is no stored session yet: the picker gets the s_id and the starting list from
 * extras and hands the chosen identities back as its activity result. In "changge" mode it uses
 * the stored session and saves the choice to the backend, where the first identity stays in
 * identity and the others go to sub_identity.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.person.PersonIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Choosing identities: during sign-up (BaseDataActivity's "base" mode) and changing them later ("changge", saved). */
@RunWith(RobolectricTestRunner.class)
public class PersonIdentityTest {

    @Test
    public void signUpPicksIdentitiesAndHandsThemBack() {
        // The account exists, but useSession is deliberately not called, as during sign-up.
        String[] me = PersonSupport.account("新人");
        // BaseDataActivity opens the screen before the session is stored, passing the s_id itself.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonIdentityActivity.class);
        intent.putExtra("type", "base");
        intent.putExtra("sId", me[0]);
        // An empty JSON array means no identity has been picked yet.
        intent.putExtra("PersonIndentityList", "[]");
        PersonIdentityActivity a = Robolectric.buildActivity(PersonIdentityActivity.class, intent).setup().get();
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "摄影师"));

        // The tap order matters: the result list keeps the order in which the identities were
        // tapped.
        PersonSupport.tap(a, "模特");
        PersonSupport.tap(a, "摄影师");
        PersonSupport.click(a.findViewById(R.id.tv_fabu));
        PersonSupport.clickInDialog("确定");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The chosen identities come back as a JSON array string under the same extra key that was
        // used to pass them in.
        assertEquals("[\"模特\",\"摄影师\"]", shadowOf(a).getResultIntent().getStringExtra("PersonIndentityList"));
    }

    @Test
    public void changingIdentitiesKeepsAtMostThreeAndSavesThem() {
        // Starts with two identities, 演员 and 主播, so one more reaches the limit of three.
        String[] me = PersonSupport.account("老演员", "identity", "演员", "sub_identity", "主播");
        PersonSupport.useSession(me);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonIdentityActivity.class);
        intent.putExtra("type", "changge");
        intent.putExtra("sId", "");
        PersonIdentityActivity a = Robolectric.buildActivity(PersonIdentityActivity.class, intent).setup().get();
        PersonSupport.waitFor(() -> PersonSupport.shows(a, "导演"));

        PersonSupport.tap(a, "导演");
        // A fourth pick is refused with a toast and is not added.
        PersonSupport.tap(a, "模特");
        assertEquals("最多选择3个身份", PersonSupport.toast());

        PersonSupport.click(a.findViewById(R.id.tv_fabu));
        PersonSupport.clickInDialog("确定");
        // Polls until 导演 follows the existing 主播 in sub_identity, which is the sign that the save
        // reached the backend.
        PersonSupport.waitFor(() -> "导演".equals(Store.user(me[1]).info("sub_identity").replaceAll("^主播,", "")));
        // The primary identity is unchanged; only sub_identity grows, to "主播,导演".
        assertEquals("演员", Store.user(me[1]).info("identity"));
        assertEquals("主播,导演", Store.user(me[1]).info("sub_identity"));
    }
}
