/*
 * Logs in with an account and password. The button is enabled only while both trimmed fields have
 * text. A tap disables it, shows a progress dialog, and calls AuthManager with usePassword set to
 * true. On success it connects the IM, saves mobile, id and token to the "config" preferences, and
 * opens MainActivity. On failure it shows the message and enables the button again.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.brimetec.chat.app.AuthManager;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.widget.dialog.ProgressDialog;

import com.iliao.R;

/**
 * Account and password login through the same AuthManager as SMSLoginActivity.
 */
public class LoginActivity extends WfcBaseActivity {
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.accountEditText)
    EditText accountEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;

    @Override
    protected int contentLayout() {
        return R.layout.login_activity;
    }

    @Override
    protected void afterViews() {
    }

    @OnTextChanged(value = R.id.accountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputAccount(Editable editable) {
        // Each watcher checks its own new text and the other field. For example, "abc" and "  "
        // leave the button disabled.
        loginButton.setEnabled(editable.toString().trim().length() > 0 && passwordEditText.getText().toString().trim().length() > 0);
    }

    @OnTextChanged(value = R.id.passwordEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputPassword(Editable editable) {
        loginButton.setEnabled(editable.toString().trim().length() > 0 && accountEditText.getText().toString().trim().length() > 0);
    }

    @OnClick(R.id.loginButton)
    void login() {
        String account = accountEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        // Disabled while the request is in flight, so a second tap cannot start another login.
        loginButton.setEnabled(false);
        ProgressDialog progressDialog = new ProgressDialog(this, "登录中...").build();
        progressDialog.show();

        // The callbacks arrive on the main thread, so they can touch views directly.
        AuthManager.getInstance().login(account, password, true, new AuthManager.LoginCallback() {
            @Override
            public void onFailure(int statusCode, String message) {
                // Once the screen is closing, the result is dropped and the dialog and button are
                // left alone.
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                loginButton.setEnabled(true);
            }

            @Override
            public void onSuccess(LoginResult result) {
                if (isFinishing()) {
                    return;
                }
                ChatManagerHolder.chatManager.connect(result.getUserId(), result.getToken());
                progressDialog.dismiss();
                // The account is stored under "mobile", which MainActivity sends to look the user
                // up; id and token let SplashActivity reconnect on a later launch.
                getSharedPreferences("config", MODE_PRIVATE).edit()
                        .putString("mobile", account)
                        .putString("id", result.getUserId())
                        .putString("token", result.getToken())
                        .apply();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes the login screen, so Back from the main screen does not return
                // to it.
                finish();
            }
        });
    }
}
