/*
 * Tests password recovery and password change against the shared server. signIn registers a user
 * under a fresh mobile number, logs in through AuthManager and seeds the app-scoped
 * UserInfoViewModel with that mobile, which ForgetPwdActivity reads to show where the SMS code
 * goes. Each test calls signIn before building either activity. login turns AuthManager's
 * asynchronous callback into a return value through an AtomicReference and Wait.until. Each test
 * ends by logging in with the new password, which proves the server accepted the change.
 */
package cn.brimetec.chat.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iliao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.databinding.ResetPwdBinding;
import cn.brimetec.chat.app.AuthManager;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.user.UserInfoViewModel;
import cn.wildfirechat.model.UserInfo;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ForgetPasswordTest {
    private final StandInServer server = StandInServer.shared();
    /**
     * "138" followed by nanoTime modulo 100,000,000, so each test instance registers a different
     * user on the shared server. For example, nanoTime 123456789012 gives "13856789012"; leading
     * zeros of the remainder are dropped, so the length can vary.
     */
    private final String mobile = "138" + (System.nanoTime() % 100_000_000L);

    public ForgetPasswordTest() throws IOException {
    }

    /** A user signed in with the password, as MainActivity leaves UserInfoViewModel. */
    private void signIn(String password) {
        // The display name is fixed; only the mobile has to be unique.
        server.addUser(mobile, password, "Dora");
        assertTrue(login(password) instanceof LoginResult);
        UserInfo user = new UserInfo();
        user.mobile = mobile;
        // Only the mobile is filled in, matching what the forget-password screen reads from this
        // model.
        ViewModelHelper.getInstance().getAppViewModelProvider(RuntimeEnvironment.getApplication())
                .get(UserInfoViewModel.class).getUserInfo().setValue(user);
    }

    /**
     * Returns the LoginResult on success or the failure message string otherwise; callers tell the
     * two apart with instanceof. The callback may run on another thread, hence the AtomicReference
     * that Wait.until polls.
     */
    private Object login(String password) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        AuthManager.getInstance().login(mobile, password, true, new AuthManager.LoginCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                outcome.set(result);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                outcome.set(message);
            }
        });
        return Wait.until(outcome::get);
    }

    /**
     * Gives delayed main-looper work one second of simulated time, so posted UI updates have run
     * before the next assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Writes the decor view through PatternLockTest.save as a PNG under ../target/screens.
     */
    private static void screen(Activity activity, String name) throws IOException {
        PatternLockTest.save(activity.getWindow().getDecorView(), name);
    }

    @Test
    public void stepsOneAndTwoWithTheSmsCodeLeadToANewPassword() throws IOException {
        signIn("secret1");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        settle();
        // The first step shows the signed-in mobile, which comes from the UserInfoViewModel seeded
        // by signIn.
        assertTrue(((TextView) forget.findViewById(R.id.tv_receiver_code)).getText().toString().contains(mobile));
        screen(forget, "forget_step_1");

        forget.findViewById(R.id.btn_yes).performClick();
        settle();
        // The code is taken from the server after it has been sent, so the test never has to know
        // it in advance.
        String code = Wait.until(() -> server.lastCode(mobile));
        // Checked before any code is typed: the next button starts out disabled.
        assertFalse(forget.findViewById(R.id.btn_next).isEnabled());
        type(forget, R.id.et_code, code);
        screen(forget, "forget_step_2");
        forget.findViewById(R.id.btn_next).performClick();
        // The intent ForgetPwdActivity starts is passed unchanged to ResetPwdActivity, which then
        // opens in code mode with the old-password group gone.
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        assertEquals(View.GONE, reset.findViewById(R.id.group_old_pwd).getVisibility());
        type(reset, R.id.et_new_pwd, "secret9");
        type(reset, R.id.et_confirm_pwd, "secret9");
        screen(reset, "reset_pwd_by_code");
        reset.findViewById(R.id.btn_sure).performClick();
        // The lambda returns null until the activity is finishing, so Wait.until keeps polling
        // while the reset request is in flight.
        Wait.until(() -> reset.isFinishing() ? true : null);
        assertTrue(login("secret9") instanceof LoginResult);
    }

    @Test
    public void cancelAndCannotReceiveLeadToTheReminder() throws IOException {
        signIn("secret1");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        settle();
        // On the first step the close button is hidden. Cancel moves to the reminder step, where
        // the close button appears and finishes the activity.
        assertEquals(View.GONE, forget.findViewById(R.id.btn_close).getVisibility());
        forget.findViewById(R.id.btn_cancel).performClick();
        settle();
        // The reminder text is matched on a fixed substring, not on the whole message.
        assertTrue(((TextView) forget.findViewById(R.id.tv_remind)).getText().toString().contains("营业厅"));
        assertEquals(View.VISIBLE, forget.findViewById(R.id.btn_close).getVisibility());
        screen(forget, "forget_step_3");
        forget.findViewById(R.id.btn_close).performClick();
        assertTrue(forget.isFinishing());
    }

    @Test
    public void theOldPasswordPathChangesItAndAWrongOldOneShowsTheServersMessage() throws IOException {
        signIn("secret1");
        // Built without the recovery intent, ResetPwdActivity shows the old-password group and
        // asks for the current password.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        ResetPwdBinding binding = reset.getBinding();
        assertEquals(View.VISIBLE, binding.oldPwdGroup.getVisibility());
        binding.forgetPwdText.performClick();
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        // The eye toggle switches the new-password field away from password masking.
        binding.newPwdLight.performClick();
        assertFalse(binding.newPwdEdit.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The new and confirm fields differ here, so the first tap only produces the mismatch
        // toast and no change is made.
        binding.oldPwdEdit.setText("wrong1");
        binding.newPwdEdit.setText("secret2");
        binding.confirmPwdEdit.setText("secret3");
        binding.sureText.performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        binding.confirmPwdEdit.setText("secret2");
        // Clearing the toast record makes Wait.until wait for the server's reply rather than
        // return the earlier mismatch toast.
        ShadowToast.reset();
        binding.sureText.performClick();
        // A wrong old password shows the server's message as a toast and leaves the screen open.
        assertEquals("原密码错误", Wait.until(ShadowToast::getTextOfLatestToast));
        screen(reset, "reset_pwd_wrong_old");
        assertFalse(reset.isFinishing());

        binding.oldPwdEdit.setText("secret1");
        binding.sureText.performClick();
        Wait.until(() -> reset.isFinishing() ? true : null);
        assertTrue(login("secret2") instanceof LoginResult);
    }
}
