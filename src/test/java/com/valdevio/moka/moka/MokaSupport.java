package com.valdevio.moka.moka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdevio.moka.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** Shared steps of the moka tests: an account with its moka data, calls as the user's phone would make, taps. */
final class MokaSupport extends TestSupport {
    private MokaSupport() {
    }

    /** A new account (phone code login) with a nickname; returns {s_id, user_id}. */
    static String[] account(String phone, String nickname) {
        // The backend must be running before the first post; the code that sendBindPhoneCode
        // produced is read straight from Store and used as the login password.
        TestSupport.startBackend();
        post("user/sendBindPhoneCode", null, "phone", phone);
        JsonObject data = post("user/loginphone", null, "phone", phone, "pwd", Store.lastCode(phone)).getAsJsonObject("data");
        String userId = data.get("user_id").getAsString();
        // The nickname is written into the stored user directly, not through an API call, so it is
        // already in place when a screen loads the profile.
        Store.user(userId).info.put("nickname", nickname);
        // Index 0 is the session id passed to every later post, and index 1 is the user id.
        return new String[]{data.get("s_id").getAsString(), userId};
    }

    /**
     * A model whose moka data is complete, as filled in earlier on the profile screens: identity, figures,
     * area, avatar, home image, three photos and one tag of each kind.
     */
    static String[] model(String phone, String nickname) {
        String[] me = account(phone, nickname);
        post("Mokadata/apiSaveMokaInfor", me[0], "nickname", nickname, "sex", "2", "birthday", "2000-05-01", "identity", "模特",
                "province", "310000", "city", "310100", "province_name", "上海市", "city_name", "上海市", "height", "168",
                "weight", "48", "bwh_b", "84", "bwh_w", "62", "bwh_h", "88", "shoe", "37", "intro", "");
        post("Mokadata/apiSaveAvatarimg", me[0], "avatar", upload(me[0], picture(100, 100)));
        post("Mokadata/apiSaveHomeimg", me[0], "homeimg", upload(me[0], picture(200, 160)));
        // The three upload keys are joined with commas into one field, e.g. "k1,k2,k3".
        post("Mokadata/apiSavePersonimg", me[0], "personimg", upload(me[0], picture(300, 400)) + ","
                + upload(me[0], picture(300, 400)) + "," + upload(me[0], picture(300, 400)));
        post("Mokadata/apiSaveZytag", me[0], "ids", "101");
        post("Mokadata/apiSaveTgtag", me[0], "ids", "1");
        post("Mokadata/apiSaveXxtag", me[0], "ids", "2");
        return me;
    }

    /** A small PNG picture file of the given size, as the picker hands over. */
    static File picture(int width, int height) {
        try {
            File f = File.createTempFile("p3-pick", ".png");
            // A new TYPE_INT_RGB image is all zero pixels, so the file is a plain black PNG of
            // exactly width by height, e.g. 300 by 450 for an upright picture.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
            return f;
        } catch (Exception e) {
            // Any I/O failure fails the test right here, so callers don't have to handle checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** A moka the user made earlier: its image uploaded and saved; returns its item_id. */
    static String savedMoka(String sid, int width, int height, String subUserId) {
        String key = upload(sid, picture(width, height));
        // Passing an empty subUserId saves the moka as the user's own, while a sub_user_id saves
        // it for that person; the list tests count the two kinds separately.
        return post("moka/apiSaveMoka", sid, "template_id", "4101", "template_name", "单图", "moka", key,
                "from", "androidapp", "has_qrcode", "1", "sub_user_id", subUserId).getAsJsonObject("data").get("item_id").getAsString();
    }

    /** The first shown view in the tree showing exactly this text, or null. */
    public static TextView byText(View v, String text) {
        // Only shown views match, so a TextView under a hidden parent never counts, and
        // contentEquals needs the whole text, so a partial match fails.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        // Children are searched depth first and in order, so the first match in layout order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button with this text in the dialog shown last (a picker's 确定, a confirm's 确定). */
    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searching only the dialog's own decor view keeps a button with the same text in the
        // activity behind it from matching.
        TextView b = byText(d.getWindow().getDecorView(), text);
        if (b == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown last");
        }
        click(b);
    }

    /** The next screen the activity starts (also one started from a timer thread), waiting for it. */
    static Intent nextStarted(Activity a) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each intent only once, so the value is kept from the
        // very call that returned it; the one-element array lets the lambda store it.
        TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the toast shown last ("" if none is showing). */
    static String toast() {
        Dialog d = com.valdevio.moka.utils.ShowToast.toastDialog;
        // Reads the static dialog that ShowToast keeps, and a toast that has been dismissed counts
        // as none.
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(com.valdevio.moka.R.id.text);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * The phone's photo album in these tests, in place of the system media store (whose Robolectric stand-in
     * refuses the "image/*" type pictures are saved with): each picture saved lands as a file in a folder.
     */
    public static final class Album extends ContentProvider {
        /**
         * Index i holds the picture whose content id is i + 1.
         */
        final List<File> pictures = new ArrayList<>();
        private final File dir;

        public Album() {
            try {
                dir = Files.createTempDirectory("p3-album").toFile();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private File picture(Uri uri) {
            // Ids start at 1, so id 1 maps back to index 0. A uri without an id parses as -1 and
            // an id past the list end both throw IndexOutOfBoundsException.
            return pictures.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is named after the display name the caller sets. Two inserts with the same
            // name share one file but still get separate ids and list entries.
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            pictures.add(file);
            // The id is the list size after the add, e.g. the third insert gets id 3.
            Uri picture = ContentUris.withAppendedId(uri, pictures.size());
            // the picture's bytes go straight to its file
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new AssertionError(e);
                }
            });
            return picture;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its projection or selection, gets a single DATA row holding
            // that picture's file path.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{picture(uri).getPath()});
            return c;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row as changed while storing nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever removed, so pictures.size() counts every insert made so far.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /** Puts the test album in place of the media store; returns it. */
    static Album album() {
        // Registering under MediaStore.AUTHORITY sends the app's media store calls, made through
        // the content resolver, to this provider.
        return Robolectric.buildContentProvider(Album.class).create(MediaStore.AUTHORITY).get();
    }

    /** Lays the window out at a phone's size so lists bind their rows. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact specs of 720 by 1280. A RecyclerView only creates its row views during layout, so
        // getChildAt finds rows only after this call.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
