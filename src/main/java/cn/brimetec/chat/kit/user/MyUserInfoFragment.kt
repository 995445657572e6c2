/*
 * Shows the user record held in the app-scoped UserInfoViewModel and handles its actions: changing
 * the portrait, copying the phone number, opening the rename screen and sharing a QR code. The
 * UserInfo is bound once in initDataBinding and rebound by the observer on every change. A
 * portrait change goes out to the image picker and comes back through onActivityResult. It is then
 * uploaded via the activity-scoped UserViewModel, and only on success is it written into the
 * shared UserInfo.
 */
package cn.brimetec.chat.kit.user

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.Toast
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.utils.file.FileUtils
import cn.brimetec.chat.kit.databinding.FragMyUserInfoBinding
import cn.brimetec.chat.kit.extensions.dpToPx
import cn.brimetec.chat.kit.extensions.notifyCurrentValue
import cn.brimetec.chat.kit.model.OperateResult
import cn.brimetec.chat.kit.qrcode.QRCodeActivity
import cn.brimetec.chat.kit.util.ClipboardUtils
import cn.brimetec.chat.kit.widget.MBaseFragment
import cn.brimetec.chat.kit.widget.ShapeUtils
import cn.wildfirechat.model.UserInfo
import com.lqr.imagepicker.ImagePicker
import com.lqr.imagepicker.bean.ImageItem

class MyUserInfoFragment : MBaseFragment<FragMyUserInfoBinding>() {
    private lateinit var userViewModel: UserViewModel
    private lateinit var model: UserInfoViewModel
    /**
     * Tags the picker launch so onActivityResult can tell its result apart from other results.
     */
    private val requestCodePickImage = 100

    override fun getLayoutId(): Int = R.layout.frag_my_user_info

    override fun initDataBinding() {
        model = getAppViewModel(UserInfoViewModel::class.java)
        userViewModel = getActivityViewModel(UserViewModel::class.java)
        binding.setUserInfo(model.userInfo.value)
        // Exposes this fragment to the layout binding, so the layout's expressions can reach the
        // public action methods below.
        binding.fragment = this
    }

    override fun initViews() {
        // Sets a 0.5dp divider drawable in the given color on the root layout.
        binding.rootLayout.dividerDrawable = ShapeUtils.createDivider(R.color.color_F2F6FA, 0.5f.dpToPx())
    }

    override fun initObserver() {
        model.userInfo.observe(this) { userInfo: UserInfo? ->
            binding.setUserInfo(
                userInfo
            )
        }
    }

    fun changePortrait() {
        ImagePicker.getInstance().startPicker(this, requestCodePickImage)
    }


    fun copyPhone() {
        ClipboardUtils.copyText(context, model.userInfo.value?.mobile)
        showToast("复制成功")
    }

    fun resetNickName() {
        startActivity(Intent(activity, ChangeMyNameActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestCodePickImage && resultCode == RESULT_OK) {
            val images = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as java.util.ArrayList<ImageItem>
            // Only the first picked item is used; its path is turned into a File to get an
            // absolute path, which is uploaded and later stored as the new portrait.
            val imagePath = FileUtils.toFile(images[0].path).absolutePath

            userViewModel.updateUserPortrait(imagePath).observe(this) { result: OperateResult<Boolean> ->
                if (result.isSuccess) {
                    // Setting the field in place does not notify observers, so notifyCurrentValue
                    // re-emits userInfo to redraw the bindings.
                    model.userInfo.value?.portrait = imagePath
                    model.userInfo.notifyCurrentValue()
                    Toast.makeText(activity, "更新头像成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "更新头像失败: " + result.code, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun shareQRcode() {
        // The QR payload is the wildfirechat user scheme followed by the current uid.
        val uri = "wildfirechat://user/" + model.userInfo.value?.uid
        startActivity(
            QRCodeActivity.newIntent(
                activity,
                "二维码",
                model.userInfo.value?.portrait,
                uri
            )
        )
    }

}
