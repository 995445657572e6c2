/*
 * Wires the login activity's views to its fields and handlers. The constructor looks up each view
 * by id under the given root, stores it on the activity, and attaches either a click listener or a
 * text watcher that calls back into the activity. Each listened view and each watcher is also kept
 * here, so that unbind can later detach exactly those listeners. Binding must happen after the
 * layout is inflated. unbind may run only once, and a second call throws IllegalStateException.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iliao.R;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private SMSLoginActivity target;

  private View viewLoginButton;

  private View viewPhoneNumberEditText;

  /**
   * Kept so unbind can remove this exact watcher, because removal matches by instance and a newly
   * built watcher would leave this one attached.
   */
  private TextWatcher viewPhoneNumberEditTextTextWatcher;

  private View viewAuthCodeEditText;

  private TextWatcher viewAuthCodeEditTextTextWatcher;

  private View viewRequestAuthCodeButton;

  private View viewTvLoginType;

  private View viewAuthPwdEditText;

  private TextWatcher viewAuthPwdEditTextTextWatcher;

  private View viewIvLightPwd;

  private View viewIvClearCode;

  private View viewIvClearPhone;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent from the layout. A layout without this button therefore fails at bind time rather
    // than with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
    // castView throws if the view found for this id is not a Button.
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    viewLoginButton = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself on the
    // main thread, so a fast double tap does not call login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText' and method 'inputPhoneNumber'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", EditText.class);
    viewPhoneNumberEditText = view;
    // Only afterTextChanged forwards, and the other two callbacks do nothing. The activity gets
    // the whole edited buffer after every change, including changes made in code.
    viewPhoneNumberEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputPhoneNumber(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneNumberEditTextTextWatcher);
    view = Utils.findRequiredView(source, R.id.authCodeEditText, "field 'authCodeEditText' and method 'inputAuthCode'");
    target.authCodeEditText = Utils.castView(view, R.id.authCodeEditText, "field 'authCodeEditText'", EditText.class);
    viewAuthCodeEditText = view;
    viewAuthCodeEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputAuthCode(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewAuthCodeEditTextTextWatcher);
    view = Utils.findRequiredView(source, R.id.requestAuthCodeButton, "field 'requestAuthCodeButton' and method 'requestAuthCode'");
    // Bound as a TextView, so any view type at this id that extends TextView passes the cast.
    target.requestAuthCodeButton = Utils.castView(view, R.id.requestAuthCodeButton, "field 'requestAuthCodeButton'", TextView.class);
    viewRequestAuthCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestAuthCode();
      }
    });
    // Optional lookup that yields null when the layout has no such id, so the activity must
    // null-check this field. It gets no listener, which is why no view reference is kept for it.
    target.tvLoginTypeTitle = Utils.findOptionalViewAsType(source, R.id.tv_login_type_title, "field 'tvLoginTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'toggleLoginType'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    viewTvLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLoginType();
      }
    });
    // Optional like the title above, so it may be null when this layout variant omits the password
    // group.
    target.groupLoginPwd = Utils.findOptionalViewAsType(source, R.id.group_login_pwd, "field 'groupLoginPwd'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.authPwdEditText, "field 'authPwdEditText' and method 'inputPwdCode'");
    target.authPwdEditText = Utils.castView(view, R.id.authPwdEditText, "field 'authPwdEditText'", EditText.class);
    viewAuthPwdEditText = view;
    viewAuthPwdEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Fires on every edit of the password field, just as the phone and code watchers do for
        // their fields.
        target.inputPwdCode(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewAuthPwdEditTextTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_light_pwd, "field 'ivLightPwd' and method 'changePwdLight'");
    target.ivLightPwd = Utils.castView(view, R.id.iv_light_pwd, "field 'ivLightPwd'", ImageView.class);
    viewIvLightPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePwdLight();
      }
    });
    // Optional, and null when the layout lacks the code group.
    target.groupLoginCode = Utils.findOptionalViewAsType(source, R.id.group_login_code, "field 'groupLoginCode'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'ivClearCode' and method 'clearCode'");
    target.ivClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'ivClearCode'", ImageView.class);
    viewIvClearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    viewIvClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearPhone();
      }
    });
    // Optional, and null if absent. It is the last field bound and gets no handler.
    target.tvProtocal = Utils.findOptionalViewAsType(source, R.id.tv_protocal, "field 'tvProtocal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSLoginActivity target = this.target;
    // Copying target into a local before clearing the field lets the rest of the method null the
    // activity's view fields, while this.target already marks the binding as cleared for any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, the optional ones included, so the activity
    // stops holding references into the view tree.
    target.loginButton = null;
    target.phoneNumberEditText = null;
    target.authCodeEditText = null;
    target.requestAuthCodeButton = null;
    target.tvLoginTypeTitle = null;
    target.tvLoginType = null;
    target.groupLoginPwd = null;
    target.authPwdEditText = null;
    target.ivLightPwd = null;
    target.groupLoginCode = null;
    target.ivClearCode = null;
    target.ivClearPhone = null;
    target.tvProtocal = null;

    // Listeners are removed through the views stored here, because the activity's fields were
    // nulled just above. The optional views had no listener, so they need no step here.
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    ((TextView) viewPhoneNumberEditText).removeTextChangedListener(viewPhoneNumberEditTextTextWatcher);
    viewPhoneNumberEditTextTextWatcher = null;
    viewPhoneNumberEditText = null;
    ((TextView) viewAuthCodeEditText).removeTextChangedListener(viewAuthCodeEditTextTextWatcher);
    viewAuthCodeEditTextTextWatcher = null;
    viewAuthCodeEditText = null;
    viewRequestAuthCodeButton.setOnClickListener(null);
    viewRequestAuthCodeButton = null;
    viewTvLoginType.setOnClickListener(null);
    viewTvLoginType = null;
    ((TextView) viewAuthPwdEditText).removeTextChangedListener(viewAuthPwdEditTextTextWatcher);
    viewAuthPwdEditTextTextWatcher = null;
    viewAuthPwdEditText = null;
    viewIvLightPwd.setOnClickListener(null);
    viewIvLightPwd = null;
    viewIvClearCode.setOnClickListener(null);
    viewIvClearCode = null;
    viewIvClearPhone.setOnClickListener(null);
    viewIvClearPhone = null;
  }
}
