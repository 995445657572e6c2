/*
 * Drives UpdateDialogHelper.showUpdateDialog on a Robolectric activity and inspects the
 * AlertDialog it shows. In the compulsory case the negative button is hidden, and tapping the
 * positive button starts an ACTION_VIEW intent for the download URL and dismisses the dialog. Once
 * the activity is finishing, a further call shows no new dialog. The test checks this by
 * confirming that the latest dialog is still the same object.
 */
package cn.brimetec.chat.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.brimetec.chat.app.entry.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogHelperTest {

    @Test
    public void theUpgradeButtonOpensTheUrlAndAFinishingActivityGetsNoDialog() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialogHelper.INSTANCE.showUpdateDialog(activity, new VersionInfo("https://example.com/iliao.apk", "新版本", "更新内容", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compulsory: no way to decline.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("升级", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Tapping the positive button is expected both to start the viewer for the APK URL and to
        // close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/iliao.apk", opened.getDataString());
        assertFalse(dialog.isShowing());

        // After finish(), getLatestDialog still returning the first dialog shows that the second
        // call put up no dialog.
        activity.finish();
        UpdateDialogHelper.INSTANCE.showUpdateDialog(activity, new VersionInfo("https://example.com/iliao.apk", "新版本", "更新内容", false));
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
