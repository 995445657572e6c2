package cn.brimetec.chat.kit.util.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import kotlin.math.ceil
import kotlin.math.sqrt

object BitmapComposer {
    private const val GAP_DP = 2

    /**
     * One width x height (dp) image with the bitmaps in a grid, as many as given: the columns are
     * the square root rounded up, the rows centred, a short last row centred too.
     */
    @JvmStatic
    fun compose(context: Context, width: Int, height: Int, bitmaps: List<Bitmap>): Bitmap {
        val density = context.resources.displayMetrics.density
        val w = (width * density).toInt()
        val h = (height * density).toInt()
        val gap = (GAP_DP * density).toInt()
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.parseColor("#DDDDDD"))
        if (bitmaps.isEmpty()) {
            return result
        }
        val columns = ceil(sqrt(bitmaps.size.toDouble())).toInt()
        val rows = (bitmaps.size + columns - 1) / columns
        val cell = (minOf(w, h) - gap * (columns + 1)) / columns
        val top = (h - rows * cell - (rows - 1) * gap) / 2
        bitmaps.forEachIndexed { index, bitmap ->
            val row = index / columns
            val inRow = if (row == rows - 1) bitmaps.size - row * columns else columns
            val left = (w - inRow * cell - (inRow - 1) * gap) / 2 + (index % columns) * (cell + gap)
            val y = top + row * (cell + gap)
            canvas.drawBitmap(bitmap, null, Rect(left, y, left + cell, y + cell), null)
        }
        return result
    }
}
