package com.calvorix;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.quotes.SimpleStatusTask;
import callbacks.LikeCallback;
import utils.QuoteApi;

/**
 * Screen where the user enters an email address to request a password reset.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    Toolbar toolbar;
    Button sendButton;
    EditText emailEdit;
    ProgressDialog progressDialog;
    QuoteApi appUtils;

    private void resetPassword(String email) { // requests a password reset for the given email address
        new SimpleStatusTask(new LikeCallback() {
            @Override
            public void onEnd(String result, String success, String message) { // interface reponses
                progressDialog.dismiss(); // dismiss progress dialog
                if(result.equals("1")){ // check response success
                    appUtils.showMessageDialog(message); //show message
                }else // if response is not success
                    Toast.makeText(ForgotPasswordActivity.this, getString(R.string.err_server), Toast.LENGTH_SHORT).show(); // show error while connecting server
            }

            @Override
            public void onStart() {
                progressDialog.show(); // show progress dialog
            }
        }, appUtils.getApiRequest("forgot_pass",0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                email,
                "",
                "",
                "",
                "",
                "",
                null)).execute(); // Execute
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpass); // set content screen
        toolbar = findViewById(R.id.toolbar_forgostpass);
        appUtils = new QuoteApi(this);
        appUtils.fixNavigationBar(getWindow());
        appUtils.fixStatusBar(getWindow());
        toolbar.setTitle(getString(R.string.forgot_pass));
        this.setSupportActionBar(toolbar); // Set Toolbar
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable support back

        progressDialog = new ProgressDialog(this); // initialize Progress Dialog
        // This dialog keeps the default cancelable setting, so the user can dismiss it while the
        // request runs.
        progressDialog.setMessage(getString(R.string.loading)); // set Loading Message to Loading

        TextView intro = findViewById(R.id.tv);
        TextView info = findViewById(R.id.tv1);
        sendButton = findViewById(R.id.button_forgot_send);
        emailEdit = findViewById(R.id.et_forgot_email);

        intro.setTypeface(intro.getTypeface(), Typeface.BOLD); // text Bold
        info.setTypeface(info.getTypeface(), Typeface.BOLD); // text Bold
        sendButton.setTypeface(sendButton.getTypeface(), Typeface.BOLD); // text Bold

        sendButton.setOnClickListener(new View.OnClickListener() { // passes the entered email to resetPassword
            @Override
            public void onClick(View view) {
                // The network is checked on each tap, not once at start, so a connection that
                // drops after opening the screen is caught.
                if (appUtils.isNetworkAvailable()) { // check if internet is connected
                    // The check uses the trimmed text, but the untrimmed text is sent, so
                    // surrounding spaces reach the server.
                    if (!emailEdit.getText().toString().trim().isEmpty()) // check if email address is provided
                        resetPassword(emailEdit.getText().toString()); // send request to resetPassword
                    else
                        Toast.makeText(ForgotPasswordActivity.this, getString(R.string.enter_email), Toast.LENGTH_SHORT).show(); // ask user to enter email to reset
                }else
                    Toast.makeText(ForgotPasswordActivity.this, getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show(); // ask user to connect internet
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
