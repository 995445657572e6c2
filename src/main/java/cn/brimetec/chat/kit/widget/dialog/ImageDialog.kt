/*
 * Shows the image at url full screen in its own dialog style, and closes when the image is tapped.
 * It hands the URL and the default avatar drawable to ImageViewProgressLoader. Because the dialog
 * is full screen, BaseDialog sizes the window to the display's width and height.
 */
package cn.brimetec.chat.kit.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.DialogLargeImageBinding
import cn.brimetec.chat.kit.image.ImageViewProgressLoader

public class ImageDialog(context: Context, public val url: String) : BaseDialog<DialogLargeImageBinding>(context) {

    override fun onViewClick(view: View?) {
        dismiss()
    }

    override fun getStyle(): Int {
        return R.style.WidgetDialogStyle
    }

    protected override fun getLayoutRes(): Int {
        return R.layout.dialog_large_image
    }

    protected override fun bindViews() {
        bindClickListener(binding.photoView)
    }

    protected override fun setupViews() {
        ImageViewProgressLoader.load(binding.photoView, url, ContextCompat.getDrawable(getHostContext(), R.drawable.avatar_def))
    }

    override val isFullScreen: Boolean
        get() = true
}
