/*
 * Renders an activity's whole window to an ARGB bitmap and writes it losslessly as a PNG file,
 * returning that file.
 */
package standin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws an activity's decor view into a Bitmap and saves it as NAME.png under target/screens/ (the
 * build's "screens.dir"; needs native graphics).
 */
public final class Screens {
    private Screens() {
    }

    public static File save(Activity activity, String name) throws IOException {
        // Runs the queued main-thread work first so layout has happened; an unlaid decor has size
        // 0, and createBitmap throws on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        // The result of mkdirs is ignored; if the folder can't be made, opening the stream fails
        // with FileNotFoundException.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
