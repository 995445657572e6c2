/*
 * Converts dp and sp values to pixels and rounds numbers to a fixed number of decimal places with
 * half-up rounding.
 */
package cn.brimetec.chat.kit.extensions

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

///// dp适配相关
inline fun Float.dpToPx(): Float {
    // Resources.getSystem() uses the device's display metrics, not any app-level or activity-level
    // override.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    )
}

inline fun Int.dpToPx(): Float {
    return this.toFloat().dpToPx()
}

inline fun Int.dpToPxInt(): Int {
    // toInt truncates, so 3 dp at density 2.625 gives 7.875 and then 7.
    return this.dpToPx().toInt()
}

inline fun Float.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )
}

inline fun Int.spToPx(): Float {
    return this.toFloat().spToPx()
}

//// 格式化
inline fun Float.formatFloat(length: Int): String {
    // Going through toString keeps the printed digits. 1.245f with length 2 gives "1.25".
    return BigDecimal(this.toString()).divide(BigDecimal("1"), length, BigDecimal.ROUND_HALF_UP).toString()
}

/// 格式化
inline fun String.formatString(length: Int): String {
    // Text that BigDecimal cannot parse throws NumberFormatException. "2.5" with length 0 gives
    // "3", and "1" with length 2 gives "1.00".
    return BigDecimal(this).divide(BigDecimal("1"), length, BigDecimal.ROUND_HALF_UP).toString()
}
