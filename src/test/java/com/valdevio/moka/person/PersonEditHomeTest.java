/*
 * Robolectric tests of editing the signed-in user's own home page against a running test backend.
 * Each test makes an account and a session, opens the home page with openMyHome, reaches the
 * figure editor or an experience editor by tapping, and then checks the result in two places: in
 * the backend's Store or through its API, and on the screen again. openMyHome must finish waiting
 * before anything is tapped, because the rows it waits for are built only after the page's head
 * data has arrived.
 */
package com.valdevio.moka.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ReleaseActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.person.PersonEditXingxiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/** Editing my home page: the page shows my data; the figure editor saves to the backend and the page shows it back. */
@RunWith(RobolectricTestRunner.class)
public class PersonEditHomeTest {

    /**
     * Taps the base-data row, checks that the started intent targets the figure editor, and then
     * builds that editor from the same intent. Robolectric only records a started activity and
     * never runs it, so the editor has to be built here.
     */
    private static PersonEditXingxiangActivity openFigureEditor(PersonEditHomeActivity home) {
        PersonSupport.click(home.findViewById(R.id.rl_base_data));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonEditXingxiangActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonEditXingxiangActivity.class, next).setup().get();
    }

    /**
     * Returns the controller rather than the activity so that tests can pause and resume the page
     * later. The nickname must equal the session user's nickname, or the wait never ends.
     */
    private static ActivityController<PersonEditHomeActivity> openMyHome(String nickname) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PersonEditHomeActivity.class);
        // An empty userId, together with the nickname wait below, shows that the page opens for
        // the session's own user.
        intent.putExtra("userId", "");
        ActivityController<PersonEditHomeActivity> c = Robolectric.buildActivity(PersonEditHomeActivity.class, intent).setup();
        // the base-data page (tv_height) only exists once the page's head data has come back
        PersonSupport.waitFor(() -> nickname.equals(PersonSupport.text(c.get(), R.id.tv_name))
                && "--".equals(PersonSupport.text(c.get(), R.id.tv_height)));
        return c;
    }

    /**
     * Saves a full figure in the editor, then checks the backend value and the reformatted values
     * that the home page shows.
     */
    @Test
    public void figureDataSavedInTheEditorShowsOnMyHomePage() {
        String[] me = PersonSupport.account("顾一", "identity", "模特");
        PersonSupport.useSession(me);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾一");

        // The heights and measurements below are typed as plain numbers; the home page adds the
        // units and the separators itself.
        PersonEditXingxiangActivity editor = openFigureEditor(home.get());
        ((EditText) editor.findViewById(R.id.et_height)).setText("172");
        ((EditText) editor.findViewById(R.id.et_weight)).setText("50");
        ((EditText) editor.findViewById(R.id.et_bwh_b)).setText("84");
        ((EditText) editor.findViewById(R.id.et_bwh_w)).setText("62");
        ((EditText) editor.findViewById(R.id.et_bwh_h)).setText("88");
        ((EditText) editor.findViewById(R.id.et_shoe)).setText("37");
        // tv_fabu is the save button; the editor finishes only after a successful save, which is
        // what the next wait relies on.
        PersonSupport.click(editor.findViewById(R.id.tv_fabu));
        PersonSupport.waitFor(editor::isFinishing);
        // Reads the stored profile straight from the backend's Store, so this proves the save
        // reached the server and not just the screen.
        assertEquals("172", Store.user(me[1]).info("height"));

        // Pausing and resuming the home page makes it show fresh data; this test depends on the
        // resume reloading, because nothing else refreshes it.
        home.pause().resume();
        PersonSupport.waitFor(() -> "172cm".equals(PersonSupport.text(home.get(), R.id.tv_height)));
        // The three measurements come back joined by dashes: bust 84, waist 62 and hip 88 give
        // "84-62-88".
        assertEquals("84-62-88", PersonSupport.text(home.get(), R.id.tv_shape));
        assertEquals("50kg", PersonSupport.text(home.get(), R.id.tv_weight));
    }

    /**
     * A height of 300 is outside the 100 to 230 range, so the editor refuses the whole form,
     * including the valid shoe size.
     */
    @Test
    public void aHeightOutOfRangeIsRefusedAndNothingIsSaved() {
        String[] me = PersonSupport.account("顾二");
        PersonSupport.useSession(me);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾二");

        PersonEditXingxiangActivity editor = openFigureEditor(home.get());
        ((EditText) editor.findViewById(R.id.et_height)).setText("300");
        ((EditText) editor.findViewById(R.id.et_shoe)).setText("38");
        PersonSupport.click(editor.findViewById(R.id.tv_fabu));
        PersonSupport.waitFor(() -> "身高应在100到230之间".equals(PersonSupport.toast()));
        // The editor stays open after a refused save, so the user can correct the value.
        assertTrue(!editor.isFinishing());
        // The shoe size was typed as 38; an empty stored value shows that no field of the form was
        // sent.
        assertEquals("", Store.user(me[1]).info("shoe"));
    }

    /**
     * An experience without a picture (empty img), added through the API, must open in
     * ReleaseActivity with its text filled in.
     */
    @Test
    public void anExperienceTappedOnMyHomePageOpensInItsEditor() {
        String[] me = PersonSupport.account("顾三");
        PersonSupport.useSession(me);
        PersonSupport.post("Workexp/apiAddWorkexp", me[0], "content", "拍过一组杂志封面", "img", "");
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾三");
        PersonSupport.waitFor(() -> PersonSupport.shows(home.get(), "拍过一组杂志封面"));
        PersonSupport.tap(home.get(), "拍过一组杂志封面");
        // The tapped row starts its editor through an intent, which is built by hand below.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        ReleaseActivity editor = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        PersonSupport.waitFor(() -> "拍过一组杂志封面".equals(PersonSupport.text(editor, R.id.et_content)));
    }

    /**
     * Saves the same experience twice from one editor and checks that its picture key survives
     * both saves.
     */
    @Test
    public void anExperienceCanBeSavedAgainInItsEditor() {
        String[] me = PersonSupport.account("顾四");
        PersonSupport.useSession(me);
        String key = PersonSupport.upload(me[0], "exp4.png");
        PersonSupport.post("Workexp/apiAddWorkexp", me[0], "content", "拍过一组杂志封面", "img", key);
        ActivityController<PersonEditHomeActivity> home = openMyHome("顾四");
        PersonSupport.waitFor(() -> PersonSupport.shows(home.get(), "拍过一组杂志封面"));
        PersonSupport.tap(home.get(), "拍过一组杂志封面");
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // The editor intent carries the experience as JSON under statusInfo; its item_id is what
        // the backend query below needs.
        String id = JsonParser.parseString(next.getStringExtra("statusInfo")).getAsJsonObject().get("item_id").getAsString();
        ReleaseActivity editor = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        PersonSupport.waitFor(() -> "拍过一组杂志封面".equals(PersonSupport.text(editor, R.id.et_content)));
        // A one-element array lets the lambda store the last fetched item, because captured locals
        // must be effectively final.
        JsonObject[] saved = new JsonObject[1];
        // Two rounds show that a second save from the same editor still updates the item, not only
        // the first save.
        for (String text : new String[]{"拍过两组杂志封面", "拍过三组杂志封面"}) {
            ((EditText) editor.findViewById(R.id.et_content)).setText(text);
            PersonSupport.click(editor.findViewById(R.id.tv_fabu));
            // Polls the backend until the stored content equals the text just typed, keeping the
            // fetched item for the check after the loop.
            PersonSupport.waitFor(() -> text.equals((saved[0] = PersonSupport.post("Workexp/apiGetWorkexpItem", me[0],
                    "item_id", id).getAsJsonObject("data")).get("content").getAsString()));
        }
        // The first entry of imgurl must still be the key that was uploaded before the edits, so
        // re-saving does not drop the picture.
        assertEquals(key, saved[0].getAsJsonArray("imgurl").get(0).getAsJsonObject().get("key").getAsString());
    }
}
