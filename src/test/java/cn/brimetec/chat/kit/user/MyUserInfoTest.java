/*
 * Tests the My info screen end to end against StandInServer. It covers showing the name and
 * mobile, changing the portrait from a picked image, copying the mobile, renaming, and the QR code
 * screen. Before each test, a new user is registered with a per-instance mobile number, signed in
 * through AuthManager, connected to ChatManager with the returned token, and set into the
 * app-scoped UserInfoViewModel before MyUserInfoActivity is built. Asynchronous outcomes are
 * awaited with Wait.until on toasts, finishing state or drawables. The static savePng helpers,
 * also used by other tests, render a window into a PNG under ../target/screens.
 */
package cn.brimetec.chat.kit.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lqr.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import cn.brimetec.chat.app.AuthManager;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversation.ReadyCreatGroupActivityTest;
import cn.brimetec.chat.kit.qrcode.QRCodeActivity;
import cn.wildfirechat.remote.ChatManager;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyUserInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * "137" followed by the remainder of nanoTime, which has at most eight digits. This gives each
     * test instance its own mobile number on the shared server.
     */
    private final String mobile = "137" + (System.nanoTime() % 100_000_000L);
    private String uid;
    private Activity activity;

    /** Signs Alice in (app server session and IM), as the login and MainActivity do, then opens My info. */
    @Before
    public void openMyInfo() throws Exception {
        StandInServer server = StandInServer.shared();
        WfcUIKit.getInstance().init(app);
        uid = server.addUser(mobile, "secret1", "Alice");
        AtomicReference<LoginResult> login = new AtomicReference<>();
        AuthManager.getInstance().login(mobile, "secret1", true, new AuthManager.LoginCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                login.set(result);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // A rejected login throws with the server's message.
                throw new AssertionError(message);
            }
        });
        // Wait.until hands back the login result once the callback has set it. Its token is then
        // used to connect the IM session.
        ChatManager.getInstance().connect(uid, Wait.until(login::get).getToken());
        // Puts the connected user's info into the shared model before the activity is built.
        model().getUserInfo().setValue(ChatManager.getInstance().getUserInfo(uid, true));
        activity = Robolectric.buildActivity(MyUserInfoActivity.class).setup().get();
    }

    private UserInfoViewModel model() {
        // Fetched from the app-scoped provider, the same provider the @Before step wrote to.
        return ViewModelHelper.getInstance().getAppViewModelProvider(app).get(UserInfoViewModel.class);
    }

    private String text(int id) {
        // Runs pending main-looper work first, so queued updates reach the view before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Renders the activity's whole window through its decor view.
     */
    public static void savePng(Activity activity, String name) throws Exception {
        savePng(activity.getWindow().getDecorView(), name);
    }

    /** Draws the view (a window's decor view) into target/screens/name. */
    public static void savePng(View decor, String name) throws Exception {
        // Lays out pending changes (text sizes, images) before drawing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        // Lays out again at the current bounds, so the drawn size matches the window.
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands in a target folder one
        // level up.
        File file = new File("../target/screens/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void showsTheUserAndAPickedImageBecomesThePortraitOnTheServerAndOnScreen() throws Exception {
        assertEquals("Alice", text(R.id.tv_name));
        assertEquals(mobile, text(R.id.tv_mobile));

        activity.findViewById(R.id.ll_portrait).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(app.getCacheDir(), "me.png");
        // A single-colour magenta PNG, so the on-screen portrait can be recognised by an exact
        // pixel.
        Files.write(picked.toPath(), ReadyCreatGroupActivityTest.png(Color.MAGENTA));
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(picked.getAbsolutePath()));
        // Simulates the picker returning one ImageItem under extra_result_items.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));

        // The toast 更新头像成功 marks the upload and profile change as done.
        Wait.until(() -> "更新头像成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        String portrait = ChatManager.getInstance().getUserInfo(uid, true).portrait;
        try (InputStream in = new URL(portrait).openStream()) {
            // The portrait URL must serve exactly the picked file's bytes.
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        ImageView shown = activity.findViewById(R.id.iv_portrait);
        // The screen must also redraw the portrait with the new image.
        Wait.until(() -> shown.getDrawable() instanceof BitmapDrawable
                && ReadyCreatGroupActivityTest.shows(((BitmapDrawable) shown.getDrawable()).getBitmap(), Color.MAGENTA) ? true : null);
        savePng(activity, "my_user_info.png");
    }

    @Test
    public void aPortraitThatCannotBeUploadedLeavesTheUserAsHeWas() {
        activity.findViewById(R.id.ll_portrait).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<ImageItem> items = new ArrayList<>();
        // Points at a file that was never written, so the upload has nothing to read.
        items.add(new ImageItem(new File(app.getCacheDir(), "gone.png").getAbsolutePath()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));

        String toast = Wait.until(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            return text != null && text.startsWith("更新头像失败: ") ? text : null;
        });
        // The failure toast ends in an integer error code, which may be negative.
        assertTrue(toast, toast.matches("更新头像失败: -?\\d+"));
        // Both the server record and the model still have no portrait, since this new user never
        // had one.
        assertNull(ChatManager.getInstance().getUserInfo(uid, true).portrait);
        assertNull(model().getUserInfo().getValue().portrait);
    }

    @Test
    public void copyPutsTheMobileOnTheClipboard() {
        activity.findViewById(R.id.ll_mobile).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the mobile row is expected to copy the number exactly and show the toast 复制成功.
        assertEquals(mobile, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndShown() {
        activity.findViewById(R.id.ll_nickname).performClick();
        // Robolectric records started activities without launching them, so the rename screen is
        // built here from the captured intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity change = Robolectric.buildActivity(ChangeMyNameActivity.class, intent).setup().get();
        EditText name = change.findViewById(R.id.et_name);
        assertEquals("Alice", name.getText().toString());
        // A whitespace-only name counts as empty: the toast appears and the screen stays open.
        name.setText("  ");
        change.findViewById(R.id.btn_save).performClick();
        Wait.until(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(change.isFinishing());

        name.setText("Bob");
        change.findViewById(R.id.btn_save).performClick();

        Wait.until(() -> change.isFinishing() ? true : null);
        assertEquals("Bob", ChatManager.getInstance().getUserInfo(uid, true).displayName);
        // text() idles the looper, so the My info screen has picked up the new name.
        assertEquals("Bob", text(R.id.tv_name));
    }

    @Test
    public void theQrScreenShowsACodeOfTheUserUri() throws Exception {
        activity.findViewById(R.id.ll_qrcode).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), intent.getComponent().getClassName());
        Activity qr = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();

        // Reads the QR bitmap's pixels and decodes them with ZXing to check the encoded text.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The code must hold the wildfirechat user URI for this uid.
        assertEquals("wildfirechat://user/" + uid, decoded);
        assertEquals("二维码", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        savePng(qr, "qrcode.png");
    }
}
