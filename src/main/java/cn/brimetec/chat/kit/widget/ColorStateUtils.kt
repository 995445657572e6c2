/*
 * Builds a two-entry ColorStateList from two colour resources, resolved against the application
 * context from Utils.getApp(). The active colour sits under the chosen state and the normal colour
 * under an empty state set, which matches any view, so the active colour wins whenever that state
 * is on.
 */
package cn.brimetec.chat.kit.widget

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.util.Utils

/**
 * Two-state text colours: the second colour while the view is in the given state.
 */
class ColorStateUtils {
    enum class State { ENABLE, SELECT }

    companion object {
        @JvmStatic
        fun createColorStateList(@ColorRes normal: Int, @ColorRes active: Int, state: State): ColorStateList {
            val attr = if (state == State.SELECT) android.R.attr.state_selected else android.R.attr.state_enabled
            val app = Utils.getApp()
            return ColorStateList(
                arrayOf(intArrayOf(attr), intArrayOf()),
                intArrayOf(ContextCompat.getColor(app, active), ContextCompat.getColor(app, normal))
            )
        }
    }
}
