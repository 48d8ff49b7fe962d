/*
 * Checks the network and the email and password fields, then posts a user_login request through
 * UserLoginTask. If the reply parses and success is "1", it saves the user's id and name in
 * DeviceInfo, shows a greeting and closes. Otherwise it shows a server-error message or the
 * server's own message in a dialog. The forgot link opens ForgotPasswordActivity.
 */
package com.calvorix;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.quotes.UserLoginTask;
import callbacks.LoginCallback;
import utils.DeviceInfo;
import utils.QuoteApi;

/** Signs in with email and password (user_login) and keeps the session DeviceInfo reads. */
public class LoginActivity extends AppCompatActivity {

    private EditText emailEdit, passwordEdit;
    private QuoteApi appUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().setTitle(R.string.login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appUtils = new QuoteApi(this);
        emailEdit = findViewById(R.id.et_login_email);
        passwordEdit = findViewById(R.id.et_login_password);
        findViewById(R.id.button_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_login_forgot).setOnClickListener(
                v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    private void login() {
        // Only the email is trimmed; the password is sent exactly as typed, so spaces in it count.
        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // The network is checked before the fields, so when offline the user gets the connection
        // message even if both fields are empty.
        if (!appUtils.isNetworkAvailable()) {
            appUtils.showMessage(getString(R.string.err_internet_not_conn));
        } else if (email.isEmpty() || password.isEmpty()) {
            appUtils.showMessage(getString(R.string.enter_email_password));
        } else {
            // getApiRequest takes its fields by position; here only the method name, the email and
            // the password are filled, and the rest are empty or null.
            new UserLoginTask(new LoginCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd(String result, String success, String message, String userId, String name) {
                    // result "1" only means the reply parsed; success is the server's verdict, so
                    // a refused login falls to the last branch with the server's message.
                    if (!result.equals("1")) {
                        appUtils.showMessage(getString(R.string.err_server));
                    } else if (success.equals("1")) {
                        // The session is saved before finish, so the screen below can read it when
                        // it resumes.
                        new DeviceInfo(LoginActivity.this).saveLogin(userId, name);
                        appUtils.showMessage(getString(R.string.login_success, name));
                        finish();
                    } else {
                        appUtils.showMessageDialog(message);
                    }
                }
            }, appUtils.getApiRequest("user_login", 0, "", "", "", "", "", "", "", "", "",
                    email, password, "", "", "", "", null)).execute();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow that onCreate enabled acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
