/*
 * Builds GradientDrawable and StateListDrawable backgrounds from colour resources resolved against
 * the application context. createShape is the base for rounded fills and for the stroked variant.
 * The solid, divider and background helpers are aliases or thin wrappers. Selectors put the active
 * colour under the chosen state first and the normal colour last.
 */
package cn.brimetec.chat.kit.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.util.Utils

/**
 * Backgrounds drawn from colour resources: plain, stroked, dividers and two-state selectors (the
 * second colour shows while the view is in the given state).
 */
class ShapeUtils {
    enum class State { ENABLE, SELECT }

    companion object {
        private fun color(@ColorRes color: Int) = ContextCompat.getColor(Utils.getApp(), color)

        @JvmStatic
        fun createShape(@ColorRes color: Int, radius: Number): GradientDrawable =
            GradientDrawable().apply {
                setColor(color(color))
                cornerRadius = radius.toFloat()
            }

        @JvmStatic
        fun createSolidBackground(@ColorRes color: Int, radius: Number) = createShape(color, radius)

        /**
         * The stroke is 1.5dp rounded to whole pixels: at density 3, 4.5 + 0.5 truncates to 5 px.
         */
        @JvmStatic
        fun createShapeWithStroke(@ColorRes solid: Int, @ColorRes stroke: Int, radius: Number): GradientDrawable =
            createShape(solid, radius).apply { setStroke(1.5f.dpToPxRound(), color(stroke)) }

        /** A divider of the given thickness for LinearLayout.setDividerDrawable. */
        @JvmStatic
        fun createDividerDrawable(@ColorRes color: Int, height: Number): GradientDrawable =
            GradientDrawable().apply {
                setColor(color(color))
                // Width 0 leaves the length to the layout. The height is taken as pixels, not dp,
                // truncated and held to at least 1, so 0.5 gives 1 and 2.9 gives 2.
                setSize(0, maxOf(1, height.toFloat().toInt()))
            }

        @JvmStatic
        fun createDivider(@ColorRes color: Int, height: Number) = createDividerDrawable(color, height)

        /**
         * The radius fills all eight entries, two per corner, so every corner gets the same
         * circular radius.
         */
        @JvmStatic
        @JvmOverloads
        fun createStateDrawable(@ColorRes normal: Int, @ColorRes active: Int, radius: Number, state: State = State.ENABLE): Drawable =
            createSelectorBackground(normal, active, FloatArray(8) { radius.toFloat() }, state)

        @JvmStatic
        fun createBackground(@ColorRes normal: Int, @ColorRes active: Int, radius: Number) =
            createStateDrawable(normal, active, radius)

        /** radii: the eight corner radii of GradientDrawable.setCornerRadii. */
        @JvmStatic
        fun createSelectorBackground(@ColorRes normal: Int, @ColorRes active: Int, radii: FloatArray, state: State): Drawable {
            // With ENABLE, the active colour shows on an enabled view and the normal colour only
            // on a disabled one.
            val attr = if (state == State.SELECT) android.R.attr.state_selected else android.R.attr.state_enabled
            return StateListDrawable().apply {
                addState(intArrayOf(attr), GradientDrawable().apply {
                    setColor(color(active))
                    cornerRadii = radii
                })
                // A StateListDrawable uses the first entry that matches, and this empty set
                // matches anything, so it must stay last.
                addState(intArrayOf(), GradientDrawable().apply {
                    setColor(color(normal))
                    cornerRadii = radii
                })
            }
        }

        private fun Float.dpToPxRound() = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
    }
}
