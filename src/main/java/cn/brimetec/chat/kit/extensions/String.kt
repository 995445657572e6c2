/*
 * Truncates strings by display width and parses numbers leniently. ellipsize counts chars below
 * code 128 as width 1 and all others as 2, then cuts and appends "...". The to*Safe parsers return
 * zero for empty or unparsable text.
 */
package cn.brimetec.chat.kit.extensions

import android.text.TextUtils

/**
 * 字符串
 */

fun String.ellipsize(maxWidth: Int): String {
    if (TextUtils.isEmpty(this)) {
        return this
    }
    var width = 0
    var hasChinese = false
    // acceptIndex and acceptWidth record the last char that ends exactly at maxWidth, or a wide
    // char that overshoots it by one; hasChinese marks that case.
    var acceptIndex = 0
    var acceptWidth = 0

    for (i in 0..lastIndex) {
        val currentChar = this[i]
        width += if (currentChar.code < 128) {
            1
        } else {
            2
        }
        // For "ab中d" with maxWidth 3, 中 brings width to 4, so acceptIndex is 2 and hasChinese is
        // true. The result is then "ab...".
        if (maxWidth == width || currentChar.code >= 128 && maxWidth + 1 == width) {
            hasChinese = currentChar.code >= 128
            acceptIndex = i
            acceptWidth = width
        } else if (width == maxWidth + 1) {
            acceptIndex = i - 1
            acceptWidth = width
        }
    }

    var result = this
    // Only text wider than maxWidth changes. It keeps acceptIndex+1 chars, or acceptIndex chars
    // when a recorded wide char overshoots.
    if (width > maxWidth) {
        result = result.substring(
            0, (
                    acceptIndex + if (hasChinese && acceptWidth != maxWidth) 0 else 1
                    )
        )
        result = result + "..."

    }
    return result
}


/**
 * Input such as "1,5" gives 0.0, so a real zero cannot be told apart from a failure; the three
 * parsers below behave the same way.
 */
fun String.toDoubleSafe(): Double {
    if (TextUtils.isEmpty(this)) {
        return 0.0
    }
    try {
        return toDouble()
    } catch (e: Exception) {

    }
    return 0.0
}

fun String.toFloatSafe(): Float {
    if (TextUtils.isEmpty(this)) {
        return 0.0F
    }
    try {
        return toFloat()
    } catch (e: Exception) {

    }
    return 0.0F
}

fun String.toIntSafe(): Int {
    if (TextUtils.isEmpty(this)) {
        return 0
    }
    try {
        return toInt()
    } catch (e: Exception) {

    }
    return 0
}

fun String.toLongSafe(): Long {
    if (TextUtils.isEmpty(this)) {
        return 0L
    }
    try {
        return toLong()
    } catch (e: Exception) {

    }
    return 0L
}
