/*
 * Robolectric tests of VersionDialog over a bare AppCompatActivity. A compulsory update hides
 * cancel. Its confirm button starts DownloadAppService, disables itself and keeps the dialog open,
 * while the service fetches the file from the shared test server, writes progress into the button
 * text and opens the installer. An optional update shows cancel: confirm starts the service with
 * the URL and closes, and cancel closes without starting one. show() builds and shows the dialog,
 * then drains the main looper so posted work has run.
 */
package cn.brimetec.chat.app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cn.brimetec.chat.app.entry.VersionInfo;
import cn.brimetec.chat.app.service.DownloadAppService;
import cn.brimetec.chat.kit.user.MyUserInfoTest;
import com.iliao.R;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private VersionDialog show(VersionInfo info) {
        VersionDialog dialog = new VersionDialog(activity, info).build();
        dialog.show();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aCompulsoryUpdateDownloadsWithProgressStaysOpenAndOffersTheFileToTheInstaller() throws Exception {
        // 12 << 20 is 12 MiB of random bytes, enough for several progress updates before 100%;
        // seed 7 gives the same bytes every run.
        byte[] apk = new byte[12 << 20];
        new Random(7).nextBytes(apk);
        String url = StandInServer.shared().putFile("iliao-1.1.0.apk", apk);
        VersionDialog dialog = show(new VersionInfo(url, "发现新版本 1.1.0", "修复了一些问题", true));
        View root = dialog.getRootView();
        TextView confirm = root.findViewById(R.id.btn_confirm);
        assertEquals("发现新版本 1.1.0", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.btn_cancel).getVisibility());
        MyUserInfoTest.savePng(root.getRootView(), "version_dialog.png");

        List<String> texts = new ArrayList<>();
        confirm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        confirm.performClick();
        // Confirm turns off at once and a toast reports the download, while the compulsory dialog
        // stays open.
        assertFalse(confirm.isEnabled());
        assertEquals("正在下载最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadAppService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the captured intent is used to create and
        // start the service by hand; the installer intent is then awaited.
        Robolectric.buildService(DownloadAppService.class, service).create().startCommand(0, 1);
        Intent installer = Wait.until(() -> shadowOf(app).getNextStartedActivity());

        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file saved under filesDir/apk must match the served bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getFilesDir(), "apk/iliao-1.1.0.apk").toPath()));
        // Waits for the final progress text; the lambda gives null until it appears.
        Wait.until(() -> texts.contains("下载中,100.00%") ? true : null);
        // The first text has one or two integer digits and two decimals, e.g. 下载中,37.50%, so it is
        // below 100%; the last is exactly 100.00%.
        assertTrue(texts.toString(), texts.get(0).matches("下载中,\\d{1,2}\\.\\d\\d%"));
        assertEquals("下载中,100.00%", texts.get(texts.size() - 1));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anOptionalUpdateClosesOnConfirmAndOnCancel() {
        VersionInfo info = new VersionInfo("http://localhost/iliao.apk", "新版本", "可选更新", false);
        VersionDialog confirmed = show(info);
        assertEquals(View.VISIBLE, confirmed.getRootView().findViewById(R.id.btn_cancel).getVisibility());
        confirmed.getRootView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(confirmed.isShowing());
        // Confirm passes the URL to the service as download_url.
        assertEquals("http://localhost/iliao.apk", shadowOf(app).getNextStartedService().getStringExtra("download_url"));

        VersionDialog cancelled = show(info);
        cancelled.getRootView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(cancelled.isShowing());
        // getNextStartedService consumes entries, so null means cancel started no service after
        // the one read above.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
