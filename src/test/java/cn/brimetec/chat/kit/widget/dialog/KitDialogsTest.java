/*
 * Tests three kit dialogs, each built with build() and shown on a new activity. For ConfirmDialog
 * it checks the texts and buttons, for ImageDialog the full-screen window, the placeholder image
 * and closing on a tap, and for ProgressDialog the message and closing on back. Content views are
 * found by ID under getRootView(), and ShadowDialog.getLatestDialog supplies the platform Dialog
 * when the window itself is checked.
 */
package cn.brimetec.chat.kit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;

@RunWith(RobolectricTestRunner.class)
public class KitDialogsTest {

    /**
     * Each call builds and sets up a new activity, so no two dialogs share one.
     */
    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Both listeners record into calls. The positive one also records whether the dialog was still
     * showing, which shows whether the listener ran before the dismissal.
     */
    private ConfirmDialog confirm(List<String> calls) {
        ConfirmDialog dialog = new ConfirmDialog(activity()).build();
        dialog.setTitle("删除记录?");
        dialog.setMessage("删除后无法恢复");
        dialog.setNegativeButton(() -> calls.add("negative"));
        dialog.setPositiveButton("删除", () -> calls.add("positive " + dialog.isShowing()));
        dialog.show();
        return dialog;
    }

    @Test
    public void confirmDialogShowsItsTextsAndEachButtonRunsItsListenerThenDismisses() {
        List<String> calls = new ArrayList<>();
        ConfirmDialog dialog = confirm(calls);
        View root = dialog.getRootView();
        assertTrue(dialog.isShowing());
        // setTitle writes into tv_msg and setMessage into tv_remind, while tv_title stays hidden.
        assertEquals("删除记录?", ((TextView) root.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("删除后无法恢复", ((TextView) root.findViewById(R.id.tv_remind)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_title).getVisibility());
        // The negative button was set without text and shows its default label.
        assertEquals("取消", ((TextView) root.findViewById(R.id.tv_negative)).getText().toString());
        assertEquals("删除", ((TextView) root.findViewById(R.id.tv_positive)).getText().toString());

        root.findViewById(R.id.tv_positive).performClick();
        // "true" shows the listener ran while the dialog was still showing, and the dialog was
        // dismissed after it.
        assertEquals("[positive true]", calls.toString());
        assertFalse(dialog.isShowing());

        ConfirmDialog second = confirm(calls);
        // hideNegative only hides the view: the click below still runs the listener and dismisses
        // the dialog.
        second.hideNegative();
        assertEquals(View.GONE, second.getRootView().findViewById(R.id.tv_negative).getVisibility());
        second.getRootView().findViewById(R.id.tv_negative).performClick();
        assertEquals("[positive true, negative]", calls.toString());
        assertFalse(second.isShowing());
    }

    @Test
    public void imageDialogIsFullScreenShowsThePlaceholderAndATapClosesIt() {
        AppCompatActivity activity = activity();
        // No image is expected to load from this address during the test, so the view should keep
        // its placeholder.
        ImageDialog dialog = new ImageDialog(activity, "http://127.0.0.1:9/none.png").build();
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        WindowManager.LayoutParams attrs = shown.getWindow().getAttributes();
        // Window width equal to the display width, together with the fullscreen flag, makes the
        // dialog cover the screen.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), attrs.width);
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        PhotoView photo = dialog.getRootView().findViewById(R.id.photoView);
        BitmapDrawable avatar = (BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.avatar_def);
        assertNotNull(photo.getDrawable());
        // The drawable is a different instance, so its intrinsic width is compared to identify the
        // avatar_def placeholder.
        assertEquals(avatar.getIntrinsicWidth(), photo.getDrawable().getIntrinsicWidth());
        assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());

        // A tap on the photo itself closes the dialog.
        photo.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressDialogShowsItsRemindAndBackClosesIt() {
        ProgressDialog dialog = new ProgressDialog(activity(), "正在上传").build();
        dialog.show();
        assertEquals("正在上传",
                ((TextView) dialog.getRootView().findViewById(R.id.tv_progress_remind)).getText().toString());
        // Back is sent to the platform Dialog behind the wrapper and must close it.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
