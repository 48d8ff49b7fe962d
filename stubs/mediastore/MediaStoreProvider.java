// Stand-in for Android's media store provider (authority "media"): Robolectric's own fake takes a
// bucket's name from the top folder (Pictures), where the media store names the image's folder.
// Image rows live in an in-memory SQLite table, their files under the app's files dir ("media/" +
// relative path). The host registers it: Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Images go in as the media store takes them (insert with display name, relative path and mime
 * type, then write through openOutputStream); query and delete take a selection with arguments
 * on the whole table or on one row's uri (.../media/ID).
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " relative_path TEXT, bucket_display_name TEXT, mime_type TEXT, _data TEXT)");
        return true;
    }

    private static boolean isRow(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    /** The selection narrowed to the uri's row when it names one; its id joins the arguments. */
    private static String where(Uri uri, String selection) {
        if (!isRow(uri)) return selection;
        return selection == null ? "_id=?" : "(" + selection + ") AND _id=?";
    }

    private static String[] args(Uri uri, String[] args) {
        if (!isRow(uri)) return args;
        List<String> all = new ArrayList<>(args == null ? new ArrayList<String>() : Arrays.asList(args));
        all.add(uri.getLastPathSegment());
        return all.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("images", projection, where(uri, selection), args(uri, args), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : "Pictures/";
        if (!path.endsWith("/")) path += "/";
        String[] folders = path.split("/");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folders[folders.length - 1]);
        File file = new File(getContext().getFilesDir(), "media/" + path
                + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        return ContentUris.withAppendedId(uri, db.insert("images", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        try (Cursor files = query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            while (files.moveToNext()) new File(files.getString(0)).delete();
        }
        return db.delete("images", where(uri, selection), args(uri, args));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("images", values, where(uri, selection), args(uri, args));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor type = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return isRow(uri) && type.moveToFirst() ? type.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor file = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!isRow(uri) || !file.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(file.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
