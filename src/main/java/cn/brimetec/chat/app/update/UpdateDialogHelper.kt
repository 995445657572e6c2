/*
 * Shows an upgrade dialog built from a VersionInfo. Its positive button opens the version's url
 * and then dismisses the dialog.
 */
package cn.brimetec.chat.app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import cn.brimetec.chat.app.entry.VersionInfo
import com.iliao.R
import lib.ui.kit.dialog.DialogBuilder
import lib.ui.kit.dialog.DialogManager
import lib.ui.kit.web.UrlOpener

object UpdateDialogHelper {

    private fun openUpdateUrl(version: VersionInfo, context: Context, view: View) {
        // A null url is passed on as an empty string. The dialog is dismissed after the opener
        // starts.
        UrlOpener.Builder().url(version.url ?: "").context(context).start()
        DialogManager.dismiss()
    }

    @SuppressLint("ResourceType")
    fun showUpdateDialog(context: Context?, version: VersionInfo) {
        if (context == null) return
        // Returns without showing anything when there is no context or its Activity is already
        // finishing.
        if (context is Activity && context.isFinishing) return
        if ((context as Any) is Fragment && (context as Fragment).activity?.isFinishing == true) return

        val builder = DialogBuilder(context)
        builder.title(version.title).positiveText("升级").content(version.text).style(R.style.MeDialogStyle)
            .onPositiveClick { view: View -> openUpdateUrl(version, context, view) }
            .compulsory(version.isCompulsory)

        // The same isCompulsory flag that marks the dialog compulsory is passed negated as the
        // second argument to show.
        DialogManager.show(builder, !version.isCompulsory)
    }
}
