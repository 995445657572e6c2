/*
 * Maps Mode onto ColorStateUtils.State and returns that class's two-state text colour list; Mode
 * defaults to ENABLE, and Java callers also get an overload without it.
 */
package cn.brimetec.chat.kit.widget

import android.content.res.ColorStateList
import androidx.annotation.ColorRes

/**
 * Text colours by view state; the same lists as ColorStateUtils.
 */
object TextColorUtils {
    enum class Mode { ENABLE, SELECT }

    @JvmStatic
    @JvmOverloads
    fun createTextColor(@ColorRes normal: Int, @ColorRes active: Int, mode: Mode = Mode.ENABLE): ColorStateList =
        ColorStateUtils.createColorStateList(
            normal, active,
            if (mode == Mode.SELECT) ColorStateUtils.State.SELECT else ColorStateUtils.State.ENABLE
        )
}
