/*
 * Tests the group-creation screen, which builds a group portrait from its members' pictures and
 * returns it together with the chosen name. start uploads one single-colour PNG per member to the
 * shared StandInServer, launches ReadyCreatGroupActivity with those users, and waits until the
 * portrait view holds a bitmap containing red. confirm types a name, presses the sure button and
 * returns the result intent. png and shows are public static helpers that other tests reuse to
 * make recognisable images and find their colours.
 */
package cn.brimetec.chat.kit.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.user.MyUserInfoTest;
import cn.wildfirechat.model.UserInfo;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadyCreatGroupActivityTest {
    /**
     * Three distinct pure colours, so each member's portrait can be found again in the composite
     * by an exact pixel match.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    /**
     * Makes a 40x40 PNG filled with one colour. PNG is lossless, so decoding gives back exactly
     * that ARGB value, which shows() depends on.
     */
    public static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Whether a pixel of exactly this colour is anywhere in the image. */
    public static boolean shows(Bitmap image, int color) {
        // Scans row by row and returns at the first exact ARGB match. If the colour is absent, it
        // reads every pixel and returns false; a 0x0 image returns false at once.
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private Activity start() throws Exception {
        StandInServer server = StandInServer.shared();
        ArrayList<UserInfo> users = new ArrayList<>();
        for (int color : COLORS) {
            // The user id embeds the colour's int value, so the three ids differ.
            UserInfo user = new UserInfo("m" + color);
            user.portrait = server.putFile("p.png", png(color));
            users.add(user);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadyCreatGroupActivity.class).putParcelableArrayListExtra("users", users);
        Activity activity = Robolectric.buildActivity(ReadyCreatGroupActivity.class, intent).setup().get();
        ImageView portrait = activity.findViewById(R.id.riv_group_portrait);
        // Waits until the view shows a bitmap with a red pixel, meaning at least the first
        // member's portrait has been drawn in. A drawable that is not a bitmap keeps the wait
        // going.
        Wait.until(() -> portrait.getDrawable() instanceof BitmapDrawable
                && shows(((BitmapDrawable) portrait.getDrawable()).getBitmap(), Color.RED) ? true : null);
        return activity;
    }

    private static Intent confirm(Activity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_group_name)).setText(name);
        // Pressing sure is expected to finish the activity with RESULT_OK. The result intent
        // carries the name under "name" and an image file path under "image".
        activity.findViewById(R.id.btn_sure).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void returnsTheComposedPortraitOfTheMembersAndTheName() throws Exception {
        Activity activity = start();
        MyUserInfoTest.savePng(activity, "ready_create_group.png");
        Intent result = confirm(activity, "周末爬山");

        assertEquals("周末爬山", result.getStringExtra("name"));
        // The "image" extra is a file path. It is decoded here to check that all three member
        // colours appear in the composite.
        Bitmap image = BitmapFactory.decodeFile(result.getStringExtra("image"));
        for (int color : COLORS) {
            assertTrue(Integer.toHexString(color), shows(image, color));
        }
    }

    @Test
    public void aPickedImageReplacesTheComposedPortrait() throws Exception {
        Activity activity = start();
        // Tapping the portrait is expected to open the image picker for a result.
        activity.findViewById(R.id.riv_group_portrait).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(png(Color.YELLOW));
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(picked.getAbsolutePath()));
        // Simulates the picker returning one ImageItem under extra_result_items.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));

        Intent result = confirm(activity, "g");
        // A picked image is returned by its own path instead of a composed file.
        assertEquals(picked.getAbsolutePath(), result.getStringExtra("image"));
        // A request code of -1 would mean the picker was started without asking for a result.
        assertNotEquals(-1, picker.requestCode);
    }
}
