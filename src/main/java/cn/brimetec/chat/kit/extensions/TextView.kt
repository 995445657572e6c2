/*
 * Colors one or more character ranges of a TextView's text, optionally with fake bold. It wraps
 * the text in a SpannableString, adds one span per range and sets the result back on the view.
 */
package cn.brimetec.chat.kit.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 *  TextView
 */
/// 改变指定区域字体颜色
fun TextView.setColorSpan(
    msg: String = "",
    @ColorInt color: Int,
    start: Int,
    end: Int,
    bold: Boolean = false
) {

    // An empty msg reuses the view's current text, so start and end index into that text. Indexes
    // outside it make setSpan throw.
    SpannableString(
        if (TextUtils.isEmpty(msg)) getText() else msg
    ).run {
        setSpan(object : ForegroundColorSpan(color) {
            override fun updateDrawState(ds: TextPaint) {
                // Setting fake bold before the superclass applies the color lets one span carry
                // both the color and the weight.
                ds.isFakeBoldText = bold
                super.updateDrawState(ds)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inside run, this is the SpannableString, so the spanned text replaces the view's text.
        setText(this)
    }
}

/// 改变指定区域字体颜色（多个位置）
fun TextView.setColorSpans(
    msg: String = "",
    @ColorInt color: Int,
    range: Array<IntArray>,
    bold: Boolean = false
) {
    SpannableString(
        if (TextUtils.isEmpty(msg)) getText() else msg
    ).run {
        // Each entry is read as [start, end) from its first two elements. For example,
        // arrayOf(intArrayOf(0,2), intArrayOf(5,7)) colors chars 0–1 and 5–6.
        range.forEach {
            setSpan(object : ForegroundColorSpan(color) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isFakeBoldText = bold
                    super.updateDrawState(ds)
                }
            }, it[0], it[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(this)
    }
}
