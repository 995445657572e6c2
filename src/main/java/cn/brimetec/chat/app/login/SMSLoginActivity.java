/*
 * Runs a login screen that signs in with a phone number and either a password or an SMS code,
 * switching between the two with an animated toggle. Text-change callbacks enable the login button
 * only when the trimmed phone has more than one character and the active credential is long
 * enough. The request-code button follows the phone length alone. login() sends the credentials
 * through AuthManager behind a progress dialog. On success it connects the chat manager, saves
 * mobile, id and token under "config", and starts MainActivity in a fresh task; afterViews reads
 * the saved mobile back to prefill the phone field. afterViews creates the view model and
 * countdown timer, so it must run before login() or requestAuthCode().
 */
package cn.brimetec.chat.app.login;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.brimetec.chat.app.AuthManager;
import cn.brimetec.chat.app.update.CountDownTextTimer;
import cn.brimetec.chat.app.update.DensityUtils;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.kit.BaseActivity;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.WfcWebViewActivity;
import cn.brimetec.chat.kit.util.SpanBuilder;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.user.UserInfoViewModel;
import cn.brimetec.chat.kit.widget.ColorStateUtils;
import cn.brimetec.chat.kit.widget.ShapeUtils;
import cn.brimetec.chat.kit.widget.dialog.BaseDialog;
import cn.brimetec.chat.kit.widget.dialog.ProgressDialog;

import com.iliao.R;

public class SMSLoginActivity extends BaseActivity {
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.requestAuthCodeButton)
    TextView requestAuthCodeButton;
    @BindView(R.id.phoneNumberEditText)
    EditText phoneNumberEditText;
    @BindView(R.id.authCodeEditText)
    EditText authCodeEditText;
    @BindView(R.id.tv_protocal)
    TextView tvProtocal;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.iv_clear_code)
    ImageView ivClearCode;
    @BindView(R.id.authPwdEditText)
    EditText authPwdEditText;
    @BindView(R.id.iv_light_pwd)
    ImageView ivLightPwd;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_login_type_title)
    TextView tvLoginTypeTitle;
    @BindView(R.id.group_login_code)
    FrameLayout groupLoginCode;
    @BindView(R.id.group_login_pwd)
    FrameLayout groupLoginPwd;

    private UserInfoViewModel userViewModel;
    /**
     * Shortest code length, in characters, that allows login in code mode.
     */
    private final static int MIN_AUTH_CODE_LENGTH = 4;
    /**
     * The phone length must be strictly greater than this, so at least two trimmed characters are
     * needed.
     */
    private final static int SINGLE_CHAR_LENGTH = 1;
    /**
     * Shortest password length, in characters, that allows login in password mode.
     */
    private final static int MIN_PASSWORD_LENGTH = 6;

    /**
     * Starts true, so the screen opens in password mode; toggleLoginType() flips it.
     */
    private boolean usePasswordLogin = true;

    /**
     * Created in afterViews(); finish() checks for null because it may run before that.
     */
    private CountDownTextTimer countDownTimer;
    /**
     * Posts the delayed re-enable of the request-code button.
     */
    private Handler handler = new Handler();
    private String mobile;
    private boolean passwordVisible = false;


    /**
     * Surrounding whitespace is ignored, so "  13 " counts as 2.
     */
    private int getTrimmedLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /**
     * A callback arriving after the activity started finishing does nothing, not even dismissing
     * the dialog. Otherwise it shows the server message and re-enables the button that login()
     * disabled, so the user can retry.
     */
    private void onLoginFailed(int errorCode, String message, BaseDialog progressDialog) {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        loginButton.setEnabled(true);
    }

    /**
     * Order matters: connect with the returned id and token, dismiss the dialog, persist the
     * credentials, then launch. The new-task and clear-task flags remove this screen from the back
     * stack. The saved mobile is the raw field text, not the trimmed value that was sent.
     */
    private void onLoginSuccess(LoginResult result, BaseDialog progressDialog) {
        if (isFinishing()) {
            return;
        }
        ChatManagerHolder.chatManager.connect(result.getUserId(), result.getToken());
        progressDialog.dismiss();

        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);

        sp.edit()
                .putString("mobile", phoneNumberEditText.getText().toString())
                .putString("id", result.getUserId())
                .putString("token", result.getToken())
                .apply();

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod masks
     * it.
     */
    private void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        authPwdEditText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }


    /**
     * The eye icon's selected state tracks passwordVisible after each toggle.
     */
    @OnClick(R.id.iv_light_pwd)
    void changePwdLight() {
        setPasswordVisible(!passwordVisible);
        ivLightPwd.setSelected(passwordVisible);

    }

    /**
     * Setting empty text fires the text-change callback, which hides the clear icon and disables
     * login.
     */
    @OnClick(R.id.iv_clear_code)
    void clearCode() {
        authCodeEditText.setText("");
    }

    /**
     * Clearing fires inputPhoneNumber, which disables both buttons and hides this icon.
     */
    @OnClick(R.id.iv_clear_phone)
    void clearPhone() {
        phoneNumberEditText.setText("");
    }

    /**
     * The countdown is stopped when the screen closes; it may never have been created.
     */
    @Override
    public void finish() {
        super.finish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Uses the raw code length but the trimmed phone length. For example, code "1234" with phone
     * "13" enables login; code "123" disables it. The clear icon shows whenever the field holds
     * any character.
     */
    @OnTextChanged(value = R.id.authCodeEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputAuthCode(Editable editable) {
        if (editable.toString().length() >= MIN_AUTH_CODE_LENGTH && getTrimmedLength(phoneNumberEditText) > SINGLE_CHAR_LENGTH) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }

        ivClearCode.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: phone "1" disables both buttons. Phone "13" in password mode with "abcdef" entered
     * enables login; in code mode it needs at least 4 code characters. The clear icon uses the
     * untrimmed length, so "  " shows the icon while both buttons stay disabled.
     */
    @OnTextChanged(value = R.id.phoneNumberEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputPhoneNumber(Editable editable) {
        String phoneNumber = editable.toString().trim();
        if (phoneNumber.length() > SINGLE_CHAR_LENGTH) {
            if (usePasswordLogin) {
                if (getTrimmedLength(authPwdEditText) >= MIN_PASSWORD_LENGTH) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            } else {
                if (getTrimmedLength(authCodeEditText) >= MIN_AUTH_CODE_LENGTH) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            }
        } else {
            loginButton.setEnabled(false);
        }

        if (phoneNumber.length() > SINGLE_CHAR_LENGTH) {
            requestAuthCodeButton.setEnabled(true);
        } else {
            requestAuthCodeButton.setEnabled(false);
        }

        ivClearPhone.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Example: "abcdef" with phone "13" enables login, while "abcde" disables it. The raw password
     * length is checked here, but the trimmed value is what login() sends.
     */
    @OnTextChanged(value = R.id.authPwdEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputPwdCode(Editable editable) {
        if (editable.toString().length() >= MIN_PASSWORD_LENGTH && getTrimmedLength(phoneNumberEditText) > SINGLE_CHAR_LENGTH) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    /**
     * The button is disabled at once, so another tap cannot start a second request while one is
     * pending. It is re-enabled only on failure. The mode flag tells AuthManager whether the
     * second value is a password or a code.
     */
    @OnClick(R.id.loginButton)
    void login() {
        String mobile = phoneNumberEditText.getText().toString().trim();
        String code = authCodeEditText.getText().toString().trim();
        String password = authPwdEditText.getText().toString().trim();
        loginButton.setEnabled(false);


        // The dialog is handed to both callbacks so either outcome can dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(this, "登录中...").build();
        progressDialog.show();

        AuthManager.getInstance().login(mobile, usePasswordLogin ? password : code, usePasswordLogin, new AuthManager.LoginCallback() {
            @Override
            public void onFailure(int statusCode, String message) {
                onLoginFailed(statusCode, message, progressDialog);
            }

            @Override
            public void onSuccess(LoginResult respContent) {
                // This runs before the isFinishing check inside onLoginSuccess, so it happens even
                // if the screen is closing.
                userViewModel.setImagePath(respContent.getUserId());
                onLoginSuccess(respContent, progressDialog);
            }
        });
    }


    /**
     * Relies on countDownTimer from afterViews(). The button is disabled for 60 000 ms and then
     * re-enabled by the handler, whatever the phone text is by then. The isFinishing check avoids
     * touching views after the screen closes.
     */
    @OnClick(R.id.requestAuthCodeButton)
    void requestAuthCode() {
        countDownTimer.start();
        requestAuthCodeButton.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    requestAuthCodeButton.setEnabled(true);
                }
            }
        }, 60 * 1000);

        // Feedback is shown before the request is sent; a second toast then reports the server
        // result.
        Toast.makeText(this, "请求验证码...", Toast.LENGTH_SHORT).show();
        String mobile = phoneNumberEditText.getText().toString().trim();

        AuthManager.getInstance().requestAuthCode(mobile, new AuthManager.SmsCodeCallback() {
            @Override
            public void onFailure(int statusCode, String message) {
                Toast.makeText(SMSLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(SMSLoginActivity.this, "发送验证码成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected int contentLayout() {
        return R.layout.login_activity_sms;
    }

    @Override
    protected void afterViews() {
        // Kept so a successful login can record the user's image path.
        userViewModel = ViewModelHelper.getInstance().getViewModelProvider(this).get(UserInfoViewModel.class);
        BaseActivity.setStatusBarMode(this, false);
        setStatusBarColor(R.color.white);
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        // Prefills the number saved by the last successful login, or an empty string if none was
        // saved.
        phoneNumberEditText.setText(sharedPreferences.getString("mobile", ""));

        // The button's background and text colours are state lists keyed on the enabled state, so
        // the enable logic also changes its look.
        loginButton.setBackground(ShapeUtils.Companion.createStateDrawable(R.color.color_CCCFCE, R.color.color_deep_blue, DensityUtils.dpToPx(4.0F), ShapeUtils.State.ENABLE));
        loginButton.setTextColor(ColorStateUtils.Companion.createColorStateList(R.color.color_555555, R.color.white, ColorStateUtils.State.ENABLE));

        // A 60 000 ms countdown ticking every 1000 ms, matching the 60-second delay used in
        // requestAuthCode().
        countDownTimer = new CountDownTextTimer(60 * 1000, 1000, requestAuthCodeButton);

        // Without a LinkMovementMethod, the ClickableSpans below would not receive taps.
        tvProtocal.setMovementMethod(new LinkMovementMethod());

        // Builds the consent text with two tappable titles that open the user agreement and
        // privacy policy pages in WfcWebViewActivity. Each span drops the underline and draws in
        // deep blue.
        CharSequence spannableString = SpanBuilder
                .of("登录即代表你已同意")
                .append(String.format("《%s用户协议》", getString(R.string.app_name)))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WfcWebViewActivity.loadUrl(SMSLoginActivity.this, String.format("%sIM用户协议", getString(R.string.app_name)), "https://www.chat-service.example/userAgreement");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(getBaseContext(), R.color.color_deep_blue));
                    }
                })
                .append("和")
                .append(String.format("《%s隐私政策》", getString(R.string.app_name)))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WfcWebViewActivity.loadUrl(SMSLoginActivity.this, String.format("%sIM个人信息保护政策", getString(R.string.app_name)), "https://www.chat-service.example/userPrivacy");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(getBaseContext(), R.color.color_deep_blue));
                    }
                })

                .build();
        tvProtocal.setText(spannableString);

        // Starts masked, matching the initial passwordVisible of false.
        setPasswordVisible(false);
    }


    /**
     * The group for the old mode slides 20 dp and fades out, while the group for the new mode
     * slides to 0 and fades in. Only the password group's animation carries the listener. Login
     * enablement is then recomputed for the new mode; for example, phone "13" with code "1234"
     * switched into code mode enables the button.
     */
    @OnClick(R.id.tv_login_type)
    void toggleLoginType() {
        usePasswordLogin = !usePasswordLogin;
        tvLoginType.setText(usePasswordLogin ? "验证码登录" : "手机号密码登录");
        loginButton.setText(usePasswordLogin ? "登录" : "登录");
        tvLoginTypeTitle.setText(usePasswordLogin ? "手机号登录" : "登录");

        groupLoginPwd.animate()
                .translationX(usePasswordLogin ? 0.0F : DensityUtils.dpToPx(-20.0F))
                .alpha(usePasswordLogin ? 1.0F : 0.0F)
                .setListener(animatorListener)
                .start();
        groupLoginCode.animate().translationX(usePasswordLogin ? DensityUtils.dpToPx(20.0F) : 0.0F)
                .alpha(usePasswordLogin ? 0.0F : 1.0F)
                .start();

        if (getTrimmedLength(phoneNumberEditText) > SINGLE_CHAR_LENGTH) {
            if (usePasswordLogin && getTrimmedLength(authPwdEditText) >= MIN_PASSWORD_LENGTH) {
                loginButton.setEnabled(true);
            } else if (getTrimmedLength(authCodeEditText) >= MIN_AUTH_CODE_LENGTH && !usePasswordLogin) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
        } else {
            loginButton.setEnabled(false);
        }
    }

    /**
     * On start it makes both groups visible so the crossfade shows. On end it waits 100 ms and
     * hides whichever group is inactive, reading usePasswordLogin at that moment, so a quick
     * second toggle uses the newest mode. INVISIBLE keeps each group's layout space, so the other
     * does not shift.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            groupLoginCode.setVisibility(View.VISIBLE);
            groupLoginPwd.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            tvLoginType.postDelayed(() -> {
                groupLoginCode.setVisibility(usePasswordLogin ? View.INVISIBLE : View.VISIBLE);
                groupLoginPwd.setVisibility(usePasswordLogin ? View.VISIBLE : View.INVISIBLE);
            }, 100);

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };


}
