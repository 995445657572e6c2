/*
 * Lets the user set a name and portrait for a new group, then returns both to the calling activity
 * as its result. On start, GroupPortraitViewModel builds a portrait from the members in the
 * "users" extra. The view shows that portrait and keeps its file path. Tapping the portrait opens
 * ImagePicker, and a picked image replaces both the path and the picture. The confirm button
 * returns the path under "image" and the typed text under "name", then finishes.
 */
package cn.brimetec.chat.kit.conversation

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.databinding.ActReadyCreateGroupBinding
import cn.brimetec.chat.kit.utils.file.FileUtils
import cn.brimetec.chat.kit.extensions.loadImage
import cn.brimetec.chat.kit.portrait.GroupPortraitViewModel
import cn.brimetec.chat.kit.widget.MBaseActivity
import cn.wildfirechat.model.UserInfo
import com.lqr.imagepicker.ImagePicker
import com.lqr.imagepicker.bean.ImageItem

/**
 * 准备创建群页面
 * 用来选择群名和群头像
 */
class ReadyCreatGroupActivity : MBaseActivity<ActReadyCreateGroupBinding>() {

    private lateinit var  groupPortraitViewModel: GroupPortraitViewModel
    private val REQUEST_CODE_PICK_IMAGE = 100

    /**
     * Stays empty until the portrait callback or a picked image sets it, so confirming before
     * either arrives returns an empty "image".
     */
    private var imagePath: String = ""

    //用户列表
    private fun getUserList(): List<UserInfo>
    {
        // The !! makes a missing "users" extra throw, so the caller must always pass the member
        // list.
        return this.intent.getParcelableArrayListExtra<UserInfo>("users")!!
    }


    override fun initDataBinding() {
        groupPortraitViewModel = getAppViewModel(GroupPortraitViewModel::class.java)
    }
    override fun initViews() {
        // groupPortraitViewModel must already be set by initDataBinding, or the lateinit access
        // throws.
        groupPortraitViewModel.compositeMembersPortrait(this, getUserList(),object : GroupPortraitViewModel.PortraitCallback {
            override fun onPortraitReady(bitmap: Bitmap, outputFile: String?) {
                mBinding.rivGroupPortrait.setImageBitmap(bitmap)
                // Whichever of this callback and a picked image sets imagePath last decides the
                // portrait that is returned.
                imagePath = outputFile!!
            }
        })
        mBinding.rivGroupPortrait.setOnClickListener { ImagePicker.getInstance().startPicker(this, REQUEST_CODE_PICK_IMAGE) }
        //点击确定后，返回群头像和群名称
        mBinding.btnSure.setOnClickListener {
            var extras = Bundle()
            extras.putString("image",imagePath )
            extras.putString("name",mBinding.etGroupName.text.toString() )
            var result = Intent()
            result.putExtras(extras)
            setResult(RESULT_OK,result)
            finish()
        }
    }

    override final fun getLayoutId(): Int {
        return  R.layout.act_ready_create_group
    }

    fun doNothing() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (requestCode == REQUEST_CODE_PICK_IMAGE) && (resultCode == RESULT_OK) -> {
                // Only the first picked item is used, and the cast expects the extra to hold an
                // ArrayList of ImageItem.
                val images = (data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) as ArrayList<ImageItem>
                 // The absolute path is kept for the result and is also loaded into the portrait
                 // view.
                 imagePath = FileUtils.toFile(images[0].path).absolutePath
                mBinding.rivGroupPortrait.loadImage(imagePath)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
