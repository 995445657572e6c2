/*
 * A fixed-height title bar with a back icon and a title. It reads the optional XML attributes for
 * title, back visibility, maximum title length and maximum title width once, in init. After that,
 * the setters change only visibility or text, so the length and width limits stay as inflated. A
 * back click goes to the custom listener when one is set, otherwise to the host Activity's back
 * handling. On attach the bar paints itself white unless the parent already has a plain white
 * color background.
 */
package cn.brimetec.chat.kit.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.extensions.dpToPx

public class NavigationView @JvmOverloads constructor(
    @NonNull context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val backButton: ImageView
    private val titleView: TextView
    private var listener: CustomNavigateClickListener? = null
    /**
     * -1 means no length limit on the title; any other value read from XML installs a LengthFilter
     * in init.
     */
    private var maxLength = -1
    /**
     * Maximum title width in pixels, from the dimension attribute; 0 leaves the TextView's own
     * limit in place.
     */
    private var maxWidth = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_view, this, true)
        backButton = findViewById(R.id.iv_back)!!
        titleView = findViewById(R.id.tv_title)!!
        // 给视图绑定点击事件
        backButton.setOnClickListener { v: View? ->
            if (listener != null) {
                // A registered listener fully replaces the default back action, so the Activity's
                // onBackPressed is not called.
                listener!!.onNavigateClick()
            } else {
                // Without a listener, the view's context is treated as the hosting Activity.
                val activity = this.context as Activity
                activity.onBackPressed()
            }
        }

        // When the view is built from code with no attributes, the title stays empty, the back
        // button keeps its layout visibility and both limits keep their sentinels, so the two
        // checks below do nothing.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
            val title = ta.getString(R.styleable.NavigationView_nv_title)
            val backVisible = ta.getBoolean(R.styleable.NavigationView_nv_back_visible, true)
            maxLength = ta.getInteger(R.styleable.NavigationView_nv_title_maxLength, -1)
            maxWidth = ta.getDimension(R.styleable.NavigationView_nv_title_maxWidth, 0f)
            backButton.visibility = if (backVisible) View.VISIBLE else View.GONE
            titleView.text = title
        }
        if (maxWidth != 0f) {
            titleView.maxWidth = maxWidth.toInt()
        }
        if (maxLength != -1) {
            // The TextView applies its filters on later setText calls too: with maxLength 8,
            // setText("Group settings") shows "Group se".
            titleView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent
        if (parent != null) {
            // If the parent already paints solid opaque white, the bar keeps no background of its
            // own. Any other parent background, including a non-color drawable or none, gets the
            // white color resource.
            val bg = (parent as ViewGroup).background
            if (bg is ColorDrawable) {
                if (bg.color == Color.WHITE) {
                    return
                }
            }
        }
        setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is measured as the parent asks, but height is always forced to exactly 46dp
        // (converted by dpToPx), whatever the layout params say.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(46.dpToPx().toInt(), MeasureSpec.EXACTLY)
        )
    }

    fun setCustomNavigateClickListener(listener: CustomNavigateClickListener?) {
        this.listener = listener
    }

    fun onBack() {
    }

    fun setNavigationVisible(isVisible: Boolean) {
        backButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setText(title: String?) {
        titleView.text = title
    }

    fun setBackVisible(visible: Boolean) {
        backButton.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * A TextView never holds null text, so after setText(null) this returns an empty string.
     */
    fun getText(): String {
        return titleView.text.toString()
    }

    interface CustomNavigateClickListener {
        fun onNavigateClick()
    }
}
