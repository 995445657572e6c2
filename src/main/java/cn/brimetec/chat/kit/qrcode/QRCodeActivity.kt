/*
 * Shows a QR code built from intent extras. newIntent packs title, portrait and uri, and onCreate
 * reads them back by the same keys. encode turns the uri into a black-and-white bitmap 240 dp
 * square; a missing uri encodes an empty string.
 */
package cn.brimetec.chat.kit.qrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.extensions.loadImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Shows a QR code of a uri (e.g. wildfirechat://user/<uid>) under a title and a portrait.
 */
class QRCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_qrcode)
        title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<ImageView>(R.id.iv_portrait)!!.loadImage(intent.getStringExtra("portrait"))
        // Converts 240 dp to pixels: at density 3.0 this is 720, and the matrix is requested at
        // 720 by 720.
        val size = (240 * resources.displayMetrics.density).toInt()
        findViewById<ImageView>(R.id.iv_qrcode)!!.setImageBitmap(encode(intent.getStringExtra("uri") ?: "", size))
    }

    private fun encode(text: String, size: Int): Bitmap {
        // A MARGIN of 1 keeps the quiet border around the code to one module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        // The index runs row by row, so it % width is x and it / width is y. With width 720, index
        // 1441 is x 1, y 2.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /**
         * Lets Java callers write QRCodeActivity.newIntent without going through Companion; the
         * extra keys must match the ones onCreate reads.
         */
        @JvmStatic
        fun newIntent(context: Context?, title: String, portrait: String?, uri: String): Intent =
            Intent(context, QRCodeActivity::class.java)
                .putExtra("title", title)
                .putExtra("portrait", portrait)
                .putExtra("uri", uri)
    }
}
