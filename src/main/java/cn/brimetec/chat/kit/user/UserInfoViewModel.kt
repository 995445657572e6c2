/*
 * Holds shared user state as LiveData, a user record and a font level, plus an image path.
 */
package cn.brimetec.chat.kit.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.UserInfo

class UserInfoViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfo>()
    val fontLevel = MutableLiveData<Int>()
    var imagePath: String? = null
}
