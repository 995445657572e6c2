package cn.brimetec.chat.app.entry

/**
 * A release the user can update to: where to download it, what the dialog shows, and whether the
 * update may be skipped.
 */
data class VersionInfo(
    var url: String? = null,
    var title: String? = null,
    var text: String? = null,
    var isCompulsory: Boolean = false
)
