/*
 * Lists the images stored under the app's picture folder in a two-column grid and lets the user
 * delete one after confirming. Loading runs on a background task. loadImages fills the task's own
 * list, through a MediaStore query on Android 10 and later, or through a file scan turned into
 * content URIs below that. showResult then copies that list into uris on the main thread and
 * creates or refreshes the adapter. Clicking a grid item opens the delete dialog. When the system
 * first needs the user's consent, the item's position waits in pendingPosition until
 * onActivityResult finishes the removal.
 */
package app.quotes2;

import static android.app.Activity.RESULT_OK;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;

import files.FileScanner;
import adapters.GalleryAdapter;
import listeners.OnItemClickListener;
import utils.QuoteApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class MyCollectionFragment extends Fragment {

    /**
     * Content URIs behind the grid. Only showResult replaces its contents, and the delete paths
     * look up a URI here by grid position.
     */
    ArrayList uris;
    ArrayList names;
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    GalleryAdapter adapter;
    int folderMode; // 0 = "my quotes" subfolder of the app folder; 1 = whole app folder
    QuoteApi appUtils;
    TextView emptyView;

    /**
     * These codes tell onActivityResult which consent flow returned: 11 for the Android 11 bulk
     * delete request, 12 for the Android 10 recoverable-exception action.
     */
    int deleteRequestCode = 11;
    int recoverableRequestCode = 12;
    /**
     * Grid position of the item waiting for consent. It is set before either request starts and
     * read back in onActivityResult.
     */
    int pendingPosition = 0;

    /**
     * Static entry point called from the adapter's click listener. It only opens the confirmation
     * dialog for that position.
     */
    static void deleteAt(MyCollectionFragment fragment, int pos) {
        fragment.showDeleteDialog(pos);
    }

    /**
     * The positive button first tries a direct delete through the content resolver. Exactly one
     * deleted row counts as success and removes the item from the adapter; any other count shows
     * the error toast. The cancel button does nothing.
     */
    private void showDeleteDialog(int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        alertDialogBuilder.setTitle(getString(R.string.delete));
        alertDialogBuilder.setMessage(getString(R.string.sure_delete))
                .setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            if (getActivity().getContentResolver().delete((Uri) uris.get(position), null, null) == 1) {
                                adapter.removeItem(position);
                                Toast.makeText(getActivity(), getResources().getString(R.string.image_deleted), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.error_delete), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Stored before branching, because both consent flows finish in
                            // onActivityResult and need the position there.
                            pendingPosition = position;
                            // From Android 11 a bulk delete request is used. The system deletes
                            // the file itself, so on RESULT_OK only the adapter needs updating.
                            // Any exception that is not RecoverableSecurityException, or below
                            // Android 10, shows the delete error and the item stays.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && e instanceof RecoverableSecurityException) {
                                try {
                                    // createDeleteRequest takes a collection, so the single URI is
                                    // wrapped in a one-element list.
                                    ArrayList<Uri> uriList = new ArrayList<>();
                                    uriList.add((Uri) uris.get(position));

                                    PendingIntent pendingIntent = MediaStore.createDeleteRequest(getActivity().getContentResolver(), uriList);
                                    startIntentSenderForResult(pendingIntent.getIntentSender(), deleteRequestCode, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e1) {
                                    e1.printStackTrace();
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException){
                                try {
                                    // Android 10 path. The exception carries a user action that
                                    // grants write access. After RESULT_OK, onActivityResult runs
                                    // the delete again itself, because this flow only grants
                                    // permission.
                                    RecoverableSecurityException securityException = (RecoverableSecurityException) e;
                                    IntentSender intentSender = securityException.getUserAction().getActionIntent().getIntentSender();
                                    startIntentSenderForResult(intentSender, recoverableRequestCode, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.error_delete), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .setNegativeButton(getString(com.zenvovel.ads.R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        alertDialogBuilder.show();
    }



    /**
     * Finds the MediaStore image row whose DATA column equals the file's absolute path and builds
     * its content URI from the _ID, so id 42 gives EXTERNAL_CONTENT_URI with "42" appended. It
     * returns null when the cursor is null or nothing matches, and it closes the cursor on both
     * paths. It uses the grid's context, so onCreateView must have run.
     */
    public Uri getUriForFile(File myImageFile) {
        String filePath = myImageFile.getAbsolutePath();

        Uri imgUri;
        String[] projection = {MediaStore.Images.Media._ID};
        Cursor cursor = recyclerView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            imgUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            cursor.close();
            return imgUri;
        }
        if (cursor != null) cursor.close();

        return null;

    }

    /**
     * Rebuilds the given list from scratch off the main thread; the grid's own uris list is only
     * changed in showResult. names is never cleared, so it grows by one entry per image on every
     * reload, and only the Android 10+ branch fills it. The strings and the resolver come from the
     * grid's context, since the user may leave the screen while this runs.
     */
    public void loadImages(ArrayList found) {

        Context context = recyclerView.getContext();
        // Cleared first so the list holds only the results of this scan.
        found.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            //To get a list of uris of the images in the app's folder.

            Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            String selection;
            String [] args;

            // Mode 0 matches any RELATIVE_PATH that contains the app name, a slash and the
            // my_quotes string. The % on both sides means the match can fall anywhere in the path,
            // including deeper subfolders.
            if (folderMode == 0) {
                selection = MediaStore.MediaColumns.RELATIVE_PATH + " like? ";

                args = new String[]{"%" + context.getString(com.zenvovel.ads.R.string.app_name) + "/" + context.getResources().getString(R.string.my_quotes) + "%"};

            }
            else {
                // Any relative path that contains "app_name/", so the app's subfolders are
                // included, as in the recursive scan on older devices.
                selection = MediaStore.MediaColumns.RELATIVE_PATH + " like? ";

                args = new String[]{"%" + context.getString(com.zenvovel.ads.R.string.app_name) + "/%"};
            }

            // Only the id and the display name are read. The id builds the URI and the name goes
            // into names.
            String [] projection = new String[] {MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, };

            Cursor cursor = context.getContentResolver().query(externalUri,projection,selection,args,null);

            // moveToFirst returns false on an empty result, so a query with no rows leaves found
            // empty.
            if (cursor != null && cursor.moveToFirst()) {
                // The loop runs getCount() times from the first row, so every row is read exactly
                // once.
                for (int i = 0; i < cursor.getCount(); i++) {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));

                    names.add(title);
                    // Each URI is rebuilt from EXTERNAL_CONTENT_URI plus the row id rather than
                    // read from a column.
                    found.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));

                    cursor.moveToNext();
                }

            }
            if (cursor != null) cursor.close();


        } else {

            File dir;

            // Below Android 10 the folder is an absolute path under the external storage Pictures
            // directory, and mode 0 adds the my_quotes subfolder.
            if (folderMode == 0) {

                dir = new File(Environment.getExternalStorageDirectory() +
                        File.separator + Environment.DIRECTORY_PICTURES +
                        File.separator + context.getResources().getString(com.zenvovel.ads.R.string.app_name) +
                        File.separator + context.getString(R.string.my_quotes));

            } else {

                dir = new File(Environment.getExternalStorageDirectory() +
                        File.separator + Environment.DIRECTORY_PICTURES +
                        File.separator + context.getResources().getString(com.zenvovel.ads.R.string.app_name));

            }

            // A missing folder leaves found empty. Otherwise every jpg, jpeg or png file the
            // scanner returns is turned into a content URI through getUriForFile, one query per
            // file.
            if (dir.exists()) {
                Iterator files = FileScanner.listFiles(dir, new String[]{"jpg", "jpeg", "png"}, true).iterator();
                while (files.hasNext()) {
                    found.add(getUriForFile((File) files.next()));
                }
            }
        }

    }

    /**
     * Instance method that builds a fresh fragment. The mode is stored under "someInt" and read
     * back as folderMode in onCreateView.
     */
    public MyCollectionFragment newInstance(int mode) {
        MyCollectionFragment myFragment = new MyCollectionFragment();

        Bundle args = new Bundle();
        args.putInt("someInt", mode);
        myFragment.setArguments(args);

        return myFragment;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the items already in the menu when this fragment's menu is created, so this
        // screen shows none of them.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_coll, container, false);

        uris = new ArrayList<Uri>();
        names = new ArrayList<String>();
        // Requires arguments to be set, as newInstance does. It falls back to mode 0 if the key is
        // absent.
        folderMode = getArguments().getInt("someInt", 0);
        appUtils = new QuoteApi(getActivity());
        emptyView = view.findViewById(R.id.tv_mycoll_empty);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView = view.findViewById(R.id.recyclerView_myCollection);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The first load starts here, and onResume starts another. Each task fills its own list and
        // hands it to uris on the main thread.
        new LoadImagesTask().execute(new String[0]);

        // Without this, onCreateOptionsMenu is not called and the menu is not cleared.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Shows the grid when uris has any entry and the empty text otherwise. showResult calls it
     * after each load.
     */
    public void updateEmptyState() {
        if (uris.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user declining, leaves the item in place
        // with no message.
        if (requestCode == deleteRequestCode) {
            if (resultCode == RESULT_OK) {
                adapter.removeItem(pendingPosition);
                Toast.makeText(getActivity(), getResources().getString(R.string.image_deleted), Toast.LENGTH_SHORT).show();
            }

        }
        else if (requestCode == recoverableRequestCode) {
            if (resultCode == RESULT_OK) {
                // Consent was granted, so the same delete is retried. Success and failure are
                // reported just as in the dialog.
                if (getActivity().getContentResolver().delete((Uri) uris.get(pendingPosition), null, null) == 1) {
                    adapter.removeItem(pendingPosition);
                    Toast.makeText(getActivity(), getResources().getString(R.string.image_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_delete), Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {

        // Skips the reload while the fragment is detached.
        if (getActivity() != null) {
            new LoadImagesTask().execute(new String[0]);
        }

        super.onResume();
    }

    /**
     * Raw AsyncTask. doInBackground and onPostExecute forward to the typed helpers
     * loadInBackground and showResult, and the result passed between them is always null.
     */
    public class LoadImagesTask extends AsyncTask {

        /**
         * A separate list for each task, so the background scan writes only here and uris changes
         * only on the main thread.
         */
        private final ArrayList found = new ArrayList<Uri>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String loadInBackground(String... strings) {

            loadImages(found);

            return null;
        }

        protected void showResult(String result) {

            // Replaces the contents in place rather than assigning a new list, so uris stays the
            // same object that was handed to the adapter.
            uris.clear();
            uris.addAll(found);

            // The first load to finish creates the adapter, and later loads only notify it.
            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), uris, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        deleteAt( MyCollectionFragment.this, position);
                    }
                });


                // The adapter is attached 500 ms later. updateEmptyState below runs at once, so
                // visibility is set before the grid has its adapter.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(adapter);
                    }
                }, 500);
            } else {
                adapter.notifyDataSetChanged();
            }

            updateEmptyState();

            // Calls AsyncTask's own onPostExecute directly, not the override in this class that
            // led here.
            super.onPostExecute(result);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The result is cast to String when it reaches showResult.
            return loadInBackground((String[]) params);
        }



        @Override
        protected void onPostExecute(Object result) {
            showResult((String) result);
        }
    }

}
