/*
 * Connects a LoginActivity to its layout by finding the login button and the account and password
 * fields in a source view and storing them in the activity's fields. It sends a debounced click to
 * login() and each finished text edit to inputAccount or inputPassword. The views and watchers are
 * also kept in this object, so unbind() can remove exactly the listeners it added after clearing
 * the activity's references. unbind() works once; a second call throws.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

import com.iliao.R;

public class LoginActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    /**
     * Non-null while bindings are live; unbind() nulls it and uses that to detect a repeated call.
     */
    private LoginActivity target;

    private View loginButtonView;
    private View accountEditTextView;
    private TextWatcher accountTextWatcher;
    private View passwordEditTextView;
    private TextWatcher passwordTextWatcher;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the source, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base binding attaches its own views before this class adds the login-specific ones.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a layout missing
        // the button fails at bind time and not at first use.
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        loginButtonView = view;
        // The debouncing listener drops clicks that arrive straight after one already handled, so
        // a double tap calls login() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });

        view = Utils.findRequiredView(source, R.id.accountEditText, "field 'accountEditText' and method 'inputAccount'");
        target.accountEditText = Utils.castView(view, R.id.accountEditText, "field 'accountEditText'", EditText.class);
        accountEditTextView = view;
        // Only afterTextChanged forwards anything; the other two callbacks are left empty on
        // purpose.
        accountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.inputAccount(p0);
            }
        };
        ((TextView) view).addTextChangedListener(accountTextWatcher);

        view = Utils.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText' and method 'inputPassword'");
        target.passwordEditText = Utils.castView(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        passwordEditTextView = view;
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.inputPassword(p0);
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the rest of the method
        // can still clear its fields.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loginButton = null;
        target.accountEditText = null;
        target.passwordEditText = null;

        // Listeners are removed through the views saved here, because the activity's own fields
        // were nulled just above.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        ((TextView) accountEditTextView).removeTextChangedListener(accountTextWatcher);
        accountTextWatcher = null;
        accountEditTextView = null;
        ((TextView) passwordEditTextView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordEditTextView = null;

        // The superclass unbinds last, after this class has released everything it attached.
        super.unbind();
    }
}
