/*
 * Asks the user to install a newer version described by a VersionInfo. Confirm starts
 * DownloadAppService with the download URL and disables itself. It closes the dialog unless the
 * update is compulsory, in which case Cancel is hidden too. The progress LiveData of an app-wide
 * ProgressViewModel drives the confirm button label. That observer is removed once a click leaves
 * the dialog closed. The host context must be a FragmentActivity for the observe call.
 */
package cn.brimetec.chat.app.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cn.brimetec.chat.app.entry.VersionInfo
import cn.brimetec.chat.app.service.DownloadAppService
import cn.brimetec.chat.app.audio.ProgressViewModel
import cn.brimetec.chat.kit.ViewModelHelper
import cn.brimetec.chat.kit.extensions.dpToPx
import cn.brimetec.chat.kit.extensions.formatString
import cn.brimetec.chat.kit.util.Utils
import cn.brimetec.chat.kit.widget.ShapeUtils
import cn.brimetec.chat.kit.widget.dialog.BaseDialog
import app.databinding.DialogVersionBinding
import com.iliao.R

@Suppress("DEPRECATION")
class VersionDialog constructor(context: Context, private val versionInfo: VersionInfo) :
    BaseDialog<DialogVersionBinding>(context) {

    private lateinit var model: ProgressViewModel
    /**
     * Each progress value is a fraction that updateProgress turns into a percentage label.
     */
    private val progressObserver = Observer<Float> {
        updateProgress(it!!)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                val intent = Intent(getHostContext(), DownloadAppService::class.java)
                intent.putExtra("download_url", versionInfo.url)
                // Disabling confirm keeps this dialog from starting the download service a second
                // time.
                binding.confirmButton.isEnabled = false
                getHostContext().startService(intent)
                showToast("正在下载最新版本")
                if (!versionInfo.isCompulsory) {
                    dismiss()
                }
            }
            else -> dismiss()
        }
        // A closed dialog stops following the download.
        if (!isShowing()) {
            model.progress.removeObserver(progressObserver)
        }
    }

    override fun bindViews() {
        bindClickListener(binding.cancelButton)
        bindClickListener(binding.confirmButton)
    }

    override fun setupViews() {
        widthRatio = 0.75f
        // The provider is taken from the application, so the progress state outlives this dialog
        // and its host.
        model = ViewModelHelper.getInstance().getAppViewModelProvider(Utils.getApp())[ProgressViewModel::class.java]

        binding.versionInfo = versionInfo
        binding.root.background = ShapeUtils.createShape(R.color.white, 12.dpToPx())
        binding.cancelButton.background = ShapeUtils.createShape(R.color.disable_color, 8.dpToPx())
        binding.confirmButton.background = ShapeUtils.createShapeWithStroke(R.color.disable_color, R.color.color_deep_blue, 8.dpToPx())
        binding.cancelButton.visibility = if (versionInfo.isCompulsory) View.GONE else View.VISIBLE

        // The observer follows the host activity's lifecycle, not the dialog's, which is why
        // onViewClick removes it explicitly.
        model.progress.observe(getHostContext() as FragmentActivity, progressObserver)
    }

    private fun updateProgress(progress: Float) {
        // Exactly 0 restores the plain confirm label; for example, 0.5 becomes "50.0" before
        // formatString(2) is applied.
        if(0f != progress) {
            binding.confirmButton.text = "下载中,${((progress * 100).toString()).formatString(2)}%"
        } else {
            binding.confirmButton.text = "确定"
        }
    }

    override val isCancelable: Boolean
        get() = false

    override val isBackCancelable: Boolean
        get() = false

    override fun getLayoutRes(): Int {
        return R.layout.dialog_version
    }

}
