/*
 * Lets a logged-in user upload an image quote with a category and tags. onCreateView loads the
 * category list into the spinner when online, and the browse button or the preview opens a content
 * picker whose result becomes selectedImage and the preview. Submit checks login, network and that
 * an image is chosen. Then uploadImage turns the URI into a file path and posts it with the
 * selected category id and tags through ResponseStatusTask. The shared uploadDialog covers both
 * the category load and the upload.
 */
package app.quotes2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.calvorix.R;

import java.io.File;
import java.util.ArrayList;

import app.quotes.CategoryLoadTask;
import app.quotes.ResponseStatusTask;
import models.Category;
import okhttp3.RequestBody;
import callbacks.CategoriesResultListener;
import callbacks.LikeCallback;
import utils.DeviceInfo;
import utils.QuoteApi;

public class UploadQuoteFragment extends Fragment {
    private AppCompatButton browseButton;
    private AppCompatButton submitButton;
    private AppCompatEditText tagsInput;
    private ImageView previewImage;
    private ProgressDialog loadingDialog,uploadDialog;
    private DeviceInfo userSession;
    private QuoteApi apiClient;
    private Spinner categorySpinner;
    /**
     * Holds a category id, not a display name. It is set to the first id once categories load and
     * then follows the spinner, and it stays null if categories never load.
     */
    private String selectedCategory;
    private Uri selectedImage = null;
    /**
     * Parallel lists filled together from each Category, so index i of categoryNames (the spinner
     * rows) and index i of categoryIds describe the same category.
     */
    private ArrayList categoryNames,categoryIds;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only an OK result with a non-null data URI changes the
     * selection, so a cancel keeps the previous image. selectedImage is assigned before the
     * preview is set, so a preview failure still leaves the URI selected.
     */
    private final ActivityResultLauncher<Intent> imagePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                      if(result.getData() != null) {
                          if(result.getData().getData() != null){
                              try {
                                  selectedImage = result.getData().getData();
                                  previewImage.setImageURI(selectedImage);
                              } catch(Exception e) {
                                  e.printStackTrace();
                              }
                          }
                      }
                    }
                }
            });

    public UploadQuoteFragment newInstance(String imageUri) {
        UploadQuoteFragment frag = new UploadQuoteFragment();
        Bundle args = new Bundle();
        if(imageUri !=null) {
            args.putString("image", imageUri);
        }
        frag.setArguments(args);
        return frag;
    }

    /**
     * Asks for any image type through ACTION_GET_CONTENT; the result goes to the imagePicker
     * callback.
     */
    private void launchImagePicker(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        imagePicker.launch(intent);
    }
    private void showUploadSuccess(){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.upload_success));
        builder.setMessage(getString(R.string.upload_success_message));
        builder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * If path resolution fails, nothing is sent and the user is asked for another image.
     */
    private  void uploadImage(){
        File selectedFile = null;
        try {
            if(selectedImage!=null){
                selectedFile = new File(apiClient.getPathFromUri(selectedImage));
            }
        } catch (Exception e) {
            e.printStackTrace();
            apiClient.showMessage(getString(R.string.select_wallpaper));
            return;
        }

        // The request carries the category id, the tags text, the user id and the file; the other
        // string slots are left empty.
        RequestBody request = apiClient.getApiRequest("upload_image_quote",0,"","","",
                selectedCategory,"",tagsInput.getText().toString(),"","",
                "","","","","",userSession.getUserId(),"",selectedFile);
        new ResponseStatusTask(new LikeCallback() {
            @Override
            public void onStart() {
                uploadDialog.show();
            }

            @Override
            public void onEnd(String status, String errorCode, String errorData) {
                if(getActivity() != null) {
                    if (status.equals("1")) {
                        // A success resets the form to the placeholder with no image and empty
                        // tags, so another upload needs a fresh pick. Any other code shows
                        // errorData in a toast.
                        if (errorCode.equals("1")) {
                            previewImage.setImageResource(R.drawable.placeholder_upload);
                            selectedImage = null;
                            tagsInput.setText("");
                            showUploadSuccess();
                        } else {
                            Toast.makeText(getActivity(), errorData, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.err_server), Toast.LENGTH_LONG).show();
                    }
                    // The dialog is dismissed here while attached, and in onDestroyView if the
                    // user leaves mid-upload.
                    uploadDialog.dismiss();
                }
            }
        }, request).execute();
    }

    /**
     * Fetches the categories while the shared dialog is shown, and dismisses the dialog before any
     * error dialog appears. Only code "1" fills the lists and the spinner; "-1" and "-2" show
     * errorData in dialogs and leave the spinner empty.
     */
    private void loadCategories(){
        new CategoryLoadTask(new CategoriesResultListener() {
            @Override
            public void onStart() {
                uploadDialog.show();

            }

            @Override
            public void onEnd(String status, String errorCode, String errorData, ArrayList sCategories) {
                if(getActivity() != null) {
                    uploadDialog.dismiss();
                    if (status.equals("1")) {
                        switch(errorCode) {
                            case "-1":
                                apiClient.showErrorDialog(getString(R.string.error_unauth_access), errorData);
                                break;
                            case "-2":
                                apiClient.showMessageDialog(errorData);
                                break;
                            case "1":
                                for(int i=0;i<sCategories.size();i++){
                                    categoryNames.add(((Category)sCategories.get(i)).getName());
                                    categoryIds.add(((Category)sCategories.get(i)).getId());
                                }
                                ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.layout_spinner, categoryNames);
                                categorySpinner.setAdapter(adapter);
                                // Defaults to the first id because the spinner starts at position
                                // 0. An empty category list leaves selectedCategory unchanged.
                                if(categoryIds.size()>0) {
                                    selectedCategory = (String) categoryIds.get(0);
                                }
                                break;
                        }
                    }
                }
            }
        }, apiClient.getApiRequest("get_category_users",0,"","","",
                "","","","","",
                "","","","","","","",null)).execute();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploads, container, false);
        apiClient = new QuoteApi(getActivity());
        userSession = new DeviceInfo(getActivity());
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        loadingDialog.setCancelable(false);
        uploadDialog = new ProgressDialog(getActivity());
        uploadDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        uploadDialog.setCancelable(false);
        browseButton = view.findViewById(R.id.button_upload_wall_browse);
        submitButton = view.findViewById(R.id.button_upload_wall_submit);
        tagsInput = view.findViewById(R.id.et_upload_tags);
        previewImage = view.findViewById(R.id.iv_upload_wall_submit);
        // The lists are created fresh for each view, so a recreated view does not append the
        // categories a second time.
        categoryNames = new ArrayList<>();
        categoryIds = new ArrayList<>();
        categorySpinner = view.findViewById(R.id.spinner_upload_wallcat);
        if(apiClient.isNetworkAvailable()){
            loadCategories();
        } else {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.err_internet_not_conn),Toast.LENGTH_SHORT).show();
        }
        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when checkPermission returns true; otherwise this tap does
                // nothing here.
                if(apiClient.checkPermission()){
                    launchImagePicker();
                }
            }
        });
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(apiClient.checkPermission()){
                    launchImagePicker();
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a user who is not logged in gets openLogin, an offline
                // device gets a toast, and a missing image gets the select-image message. Only
                // when all three pass does uploadImage run.
                if(userSession.isLoggedIn()){
                    if(apiClient.isNetworkAvailable()){
                        if(selectedImage == null){
                            apiClient.showMessage(getResources().getString(R.string.select_wallpaper));
                        } else {
                            uploadImage();
                        }
                    } else {
                        Toast.makeText(getActivity(),getResources().getString(R.string.err_internet_not_conn),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    apiClient.openLogin();
                }
            }
        });
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes categoryIds because the spinner's adapter was built from
                // categoryNames in the same order.
                selectedCategory = (String) categoryIds.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // A request still running when the user leaves must not leave its dialog over the screen.
        uploadDialog.dismiss();
        super.onDestroyView();
    }
}
