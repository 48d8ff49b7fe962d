/*
 * Exercises the collection pages and the upload form against a media store content provider and
 * the quote server, which start() launches. save inserts small PNG rows into chosen folders. The
 * tests check which folders each grid shows, deletion through a confirm dialog, and reloading on
 * resume with the background work run by hand. They also cover the upload flow: the login prompt,
 * picking an image, an image that cannot be read, and the success dialog.
 */
package app.quotes2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;
import quoteserver.QuoteServer;
import utils.DeviceInfo;

import static app.quotes2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My collection over the media store and the upload form. */
@RunWith(RobolectricTestRunner.class)
public class CollectionUploadTest {
    /**
     * Shared by save and by the final row count, so both see the same provider.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void setUp() throws Exception {
        start();
        // Registers MediaStoreProvider under the media store authority, so resolver calls on
        // MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        QuoteServer.stop();
    }

    /** Saves a small PNG as the app saves its images. */
    private Uri save(String folder, String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The folder is stored as the row's relative path, and that path decides which grid shows
        // the image.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Content is written after the insert so the row points at a readable image;
        // try-with-resources closes the stream.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1});
        }
        return uri;
    }

    private static RecyclerView grid(CategoryFragment2 host, int page) {
        // Finds the collection grid inside the fragment of the given tab.
        return page(host, page).getView().findViewById(R.id.recyclerView_myCollection);
    }

    @Test
    public void myCollectionShowsTheAppsFoldersAndDeletes() throws Exception {
        save("Pictures/Quotes/My Quotes/", "mine.png");
        save("Pictures/Quotes/", "saved1.png");
        save("Pictures/Quotes/", "saved2.png");
        save("Pictures/Other/", "other.png");
        CategoryFragment2 host = new CategoryFragment2();
        host(host);
        assertEquals("Saved", ((TextView) host.getView().findViewById(R.id.tv_tab_text)).getText());
        // Tab 0 shows only the My Quotes folder, so it has one item. The Pictures/Other image
        // appears in neither tab.
        assertEquals(1, grid(host, 0).getAdapter().getItemCount());
        // the whole app folder, its My Quotes subfolder included
        RecyclerView saved = grid(host, 1);
        assertEquals(3, saved.getAdapter().getItemCount());

        // Clicking an item opens a confirm dialog. Its positive button deletes the image, and idle
        // lets the deletion finish and the toast appear.
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, saved.getAdapter().getItemCount());
        // Four rows were saved and one was deleted, so three remain; the delete removed the media
        // store row, not only the grid entry.
        try (Cursor left = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(3, left.getCount());
        }
    }

    @Test
    public void aReloadChangesTheGridOnlyOnTheMainThreadAndSurvivesTheUserLeaving() throws Exception {
        save("Pictures/Quotes/", "saved1.png");
        // A real activity hosts the fragment so the test can pause and resume it.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CategoryFragment2 host = new CategoryFragment2();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        idle();
        RecyclerView saved = grid(host, 1);
        assertEquals(1, saved.getAdapter().getItemCount());

        // each page reloads on resume; the background part runs when the test says
        List<Runnable> background = new ArrayList<>();
        // Background loads are collected instead of run, so the test controls when they execute.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        save("Pictures/Quotes/", "saved2.png");
        screen.pause().resume();
        for (Runnable load : background) load.run();
        // The load has run but the grid is unchanged, because the new list is only applied on the
        // main thread.
        assertEquals(1, saved.getAdapter().getItemCount());
        idle();
        assertEquals(2, saved.getAdapter().getItemCount());

        background.clear();
        screen.pause().resume();
        // The fragment is removed before its pending load runs. The idle below must still finish
        // without an exception, which is what this part checks.
        screen.get().getSupportFragmentManager().beginTransaction().remove(host).commitNow();
        for (Runnable load : background) load.run();
        idle();
    }

    @Test
    public void uploadAsksForLoginThenForAnImage() {
        UploadQuoteFragment upload = new UploadQuoteFragment();
        AppCompatActivity activity = host(upload);
        // After hosting, the category spinner holds three entries.
        assertEquals(3, ((Spinner) upload.getView().findViewById(R.id.spinner_upload_wallcat)).getAdapter().getCount());
        upload.getView().findViewById(R.id.button_upload_wall_submit).performClick();
        // With no saved login, submit opens the login screen instead of uploading.
        assertEquals("com.calvorix.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new DeviceInfo(activity).saveLogin("1", "Alice");
        upload.getView().findViewById(R.id.button_upload_wall_submit).performClick();
        // Once logged in, submitting without an image only shows this toast.
        assertEquals("Please select an image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadSendsThePickedImage() throws Exception {
        Uri picked = save("Pictures/", "pick.png");
        new DeviceInfo(RuntimeEnvironment.getApplication()).saveLogin("1", "Alice");
        UploadQuoteFragment upload = new UploadQuoteFragment();
        AppCompatActivity activity = host(upload);
        // Granting the image permission lets browse open the picker directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        upload.getView().findViewById(R.id.button_upload_wall_browse).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // an image whose file cannot be read is not sent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999")));
        upload.getView().findViewById(R.id.button_upload_wall_submit).performClick();
        idle();
        assertEquals("Please select an image", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // idle lets the picked image be handled before submitting.
        idle();

        upload.getView().findViewById(R.id.button_upload_wall_submit).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The success dialog's message confirms the upload went through.
        assertEquals("Your quote was uploaded and waits for review.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
