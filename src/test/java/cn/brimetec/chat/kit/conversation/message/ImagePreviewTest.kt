/*
 * Checks how ImagePreview.display sizes an ImageView from a bitmap, from a given width and height,
 * or from an image loaded by URL. Each case gets a fresh wrap_content ImageView set as the
 * activity's content, and expected sizes are computed in dp from the display density. The size of
 * a loaded image is stored in SettingsStore under image_preview, keyed by URL, so a later display
 * of the same URL is sized at once. A failed load ends as a 50dp square that still has a drawable.
 */
package cn.brimetec.chat.kit.conversation.message

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.brimetec.chat.kit.util.SettingsStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.math.abs

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val density = activity.resources.displayMetrics.density
    /**
     * Converts dp to pixels with truncation, matching the integer sizes the assertions compare.
     */
    private fun dp(v: Int) = (v * density).toInt()

    /**
     * Replaces the activity content each time, so every case starts from a freshly attached view.
     * idle() runs pending main-looper work such as layout.
     */
    private fun imageView(): ImageView {
        val frame = FrameLayout(activity)
        val view = ImageView(activity)
        frame.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        activity.setContentView(frame)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * Polls for up to 15 seconds. Each round advances the paused main looper by one 16 ms frame
     * and sleeps 10 ms so background loading can post its result. The final assert fails the test
     * if time runs out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aBitmapOrGivenSizeIsScaledIntoTheBounds() {
        val wide = imageView()
        // A wide 400x200 bitmap has its width capped at 170dp, and the height keeps the 2:1 ratio;
        // at density 1 that is 170 by 85.
        ImagePreview.display(wide, fileBitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), width = null, height = null)
        assertEquals(dp(170), wide.layoutParams.width)
        assertEquals((dp(170).toFloat() / 400 * 200).toInt(), wide.layoutParams.height)

        val tall = imageView()
        // A tall 200x2000 image has its height capped at 280dp, and the width is scaled by
        // 200/2000, giving 28 at density 1.
        ImagePreview.display(tall, url = "file:///none/tall.png", width = 200.0, height = 2000.0)
        assertEquals(dp(280), tall.layoutParams.height)
        assertEquals((dp(280).toFloat() / 2000 * 200).toInt(), tall.layoutParams.width)

        val small = imageView()
        // A 10x10 image is enlarged to a 124dp square instead of being shown tiny.
        ImagePreview.display(small, url = "file:///none/small.png", width = 10.0, height = 10.0)
        assertEquals(dp(124), small.layoutParams.width)
        assertEquals(dp(124), small.layoutParams.height)
    }

    @Test
    fun aLoadedImageGivesTheSizeWhichIsSavedForTheNextDisplayAndAFailedLoadShows50dp() {
        val file = File.createTempFile("preview", ".png")
        // Writes a 300x100 PNG, so the loaded image should come out at 3:1.
        file.outputStream().use { Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(file).toString()

        val first = imageView()
        ImagePreview.display(first, url = url, width = null, height = null)
        waitFor { first.layoutParams.width == dp(170) }
        // The width reaches 170dp and the height is a third of that, with 1px allowed for
        // rounding.
        assertTrue(abs(first.layoutParams.height - dp(170) / 3) <= 1)
        val saved = JSONObject(SettingsStore.getInstance().getString("image_preview")).getJSONObject(url)
        // Only the stored w/h ratio is checked, with a 0.05 tolerance, not the exact stored
        // numbers.
        assertEquals(3.0, saved.getDouble("w") / saved.getDouble("h"), 0.05)

        val again = imageView()
        ImagePreview.display(again, url = url, width = null, height = null)
        // No wait is needed here, because the size comes straight from the saved entry.
        assertEquals(dp(170), again.layoutParams.width)

        val broken = imageView()
        // A file URL for a file that does not exist, so the load fails.
        ImagePreview.display(broken, url = Uri.fromFile(File(file.parent, "missing.png")).toString(), width = null, height = null)
        waitFor { broken.layoutParams.width == dp(50) }
        assertEquals(dp(50), broken.layoutParams.height)
        assertNotNull(broken.drawable)
    }
}
