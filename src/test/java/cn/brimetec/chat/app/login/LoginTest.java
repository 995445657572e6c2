/*
 * Robolectric UI tests of the login screens against the shared test server, on a 360×720dp
 * configuration. On SMSLoginActivity, the tests expect the login button to be on just when the
 * mobile and the field for the current login type are filled. tvLoginType switches between
 * password and SMS-code login. A successful login saves mobile, id and token in the config
 * preferences and opens MainActivity. Other tests cover a wrong password, the code countdown, the
 * agreement links and LoginActivity's account login. click() clicks, then drains the main looper
 * so posted UI work has run.
 */
package cn.brimetec.chat.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.kit.WfcWebViewActivity;
import standin.Screens;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LoginTest {
    private final StandInServer server = StandInServer.shared();
    /**
     * Same numbering as in AuthManagerTest; the 138 prefix, against 139 and 137 there and in
     * SplashActivityTest, keeps the classes' numbers apart.
     */
    private final String mobile = "138" + (System.nanoTime() % 100_000_000L);
    private final Application app = RuntimeEnvironment.getApplication();

    public LoginTest() throws Exception {
    }

    private Intent nextStarted() {
        // The next activity starts only after the network reply, so it is awaited.
        return Wait.until(() -> shadowOf(app).getNextStartedActivity());
    }

    private SharedPreferences config() {
        return app.getSharedPreferences("config", 0);
    }

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginSavesTheLoginAndOpensMain() throws Exception {
        String uid = server.addUser(mobile, "secret1", "Alice");
        SMSLoginActivity activity = Robolectric.setupActivity(SMSLoginActivity.class);
        Screens.save(activity, "SMSLoginActivity");
        activity.phoneNumberEditText.setText(mobile);
        assertFalse(activity.loginButton.isEnabled());
        activity.authPwdEditText.setText("secret1");
        assertTrue(activity.loginButton.isEnabled());
        click(activity.tvLoginType);
        // In code mode the empty code field is what counts, so the button turns off; switching
        // back finds the password still entered.
        assertFalse(activity.loginButton.isEnabled());
        click(activity.tvLoginType);
        assertTrue(activity.loginButton.isEnabled());

        click(activity.loginButton);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(mobile, config().getString("mobile", null));
        assertEquals(uid, config().getString("id", null));
        assertTrue(config().getString("token", "").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEnablesTheButtonAgain() {
        server.addUser(mobile, "secret1", "Bob");
        SMSLoginActivity activity = Robolectric.setupActivity(SMSLoginActivity.class);
        activity.phoneNumberEditText.setText(mobile);
        activity.authPwdEditText.setText("wrong12");

        click(activity.loginButton);

        // The toast shows the server's message without the status that AuthManagerTest sees.
        assertEquals("密码错误", Wait.until(ShadowToast::getTextOfLatestToast));
        assertTrue(activity.loginButton.isEnabled());
        assertFalse(activity.isFinishing());
        // A failed login must leave no token saved; the null default shows the key is absent.
        assertEquals(null, config().getString("token", null));
    }

    @Test
    public void smsCodeLoginCountsDownAndOpensMain() {
        SMSLoginActivity activity = Robolectric.setupActivity(SMSLoginActivity.class);
        click(activity.tvLoginType);
        activity.phoneNumberEditText.setText(mobile);
        // In code mode, a mobile alone enables the request button.
        assertTrue(activity.requestAuthCodeButton.isEnabled());

        click(activity.requestAuthCodeButton);
        assertFalse(activity.requestAuthCodeButton.isEnabled());
        String code = Wait.until(() -> server.lastCode(mobile));
        // Advances the main looper's clock by two seconds so the countdown has ticked and the
        // button text starts with the resend prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.requestAuthCodeButton.getText().toString().startsWith("重新发送("));
        activity.authCodeEditText.setText(code);
        assertTrue(activity.loginButton.isEnabled());

        click(activity.loginButton);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(mobile, config().getString("mobile", null));
    }

    @Test
    public void agreementLinksOpenTheWebPages() {
        SMSLoginActivity activity = Robolectric.setupActivity(SMSLoginActivity.class);
        // The agreement text holds exactly two ClickableSpans: the user agreement first and the
        // privacy policy second, as the intents below show.
        ClickableSpan[] links = ((Spanned) activity.tvProtocal.getText()).getSpans(0, activity.tvProtocal.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // Each link's intent is taken right after its click, since getNextStartedActivity consumes
        // started activities in order.
        links[0].onClick(activity.tvProtocal);
        Intent agreement = shadowOf(app).getNextStartedActivity();
        links[1].onClick(activity.tvProtocal);
        Intent privacy = shadowOf(app).getNextStartedActivity();

        assertEquals(WfcWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("i聊IM用户协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("url").endsWith("/userAgreement"));
        assertEquals("i聊IM个人信息保护政策", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").endsWith("/userPrivacy"));
        // Builds the web activity from the privacy intent to check that the title extra becomes
        // the activity title.
        WfcWebViewActivity page = Robolectric.buildActivity(WfcWebViewActivity.class, privacy).setup().get();
        assertEquals("i聊IM个人信息保护政策", page.getTitle());
    }

    @Test
    public void accountLoginOpensMain() {
        String uid = server.addUser(mobile, "secret1", "Carol");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.accountEditText.setText(mobile);
        activity.passwordEditText.setText("secret1");

        click(activity.loginButton);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(uid, config().getString("id", null));
    }
}
