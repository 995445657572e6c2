/*
 * Edits the signed-in user's nickname. onCreate fills the field from the app-wide
 * UserInfoViewModel, and the save button sends the trimmed text to changeName as a JSON object
 * with a "name" property. On success, the name the server returns, not the typed text, becomes the
 * displayName of the current user info; observers are notified and the screen closes. Otherwise a
 * toast shows the server's message or a generic failure, and the screen stays open.
 */
package cn.brimetec.chat.kit.user

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.brimetec.chat.app.ApiClient
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.ViewModelHelper
import cn.brimetec.chat.kit.extensions.isOkWithResult
import cn.brimetec.chat.kit.extensions.notifyCurrentValue
import cn.brimetec.chat.kit.net.base.ResultWrapper
import cn.brimetec.chat.kit.util.ToastUtils
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Edits the signed-in user's nickname and saves it on the app server (change_name); the saved
 * name goes into the app-wide UserInfoViewModel, so the screens showing it follow.
 */
class ChangeMyNameActivity : AppCompatActivity() {
    /**
     * Taken from the app-wide provider, so it is the same instance other screens observe.
     */
    private lateinit var model: UserInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_change_my_name)
        title = getString(R.string.my_nickname)
        model = ViewModelHelper.getInstance().getAppViewModelProvider(this)[UserInfoViewModel::class.java]
        val nameEdit = findViewById<EditText>(R.id.et_name)!!
        // If no user info has loaded yet, the field starts empty.
        nameEdit.setText(model.userInfo.value?.displayName)
        // Trimming means "  Tom " is sent as "Tom"; an empty name is still sent.
        findViewById<android.view.View>(R.id.btn_save)!!.setOnClickListener { save(nameEdit.text.toString().trim()) }
    }

    private fun save(name: String) {
        val json = JsonObject()
        json.addProperty("name", name)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
        ApiClient.getInstance().apiService.changeName(body).enqueue(object : Callback<ResultWrapper<String>> {
            // Retrofit may call back on its own thread: the LiveData is set on the main one.
            override fun onResponse(call: Call<ResultWrapper<String>>, response: Response<ResultWrapper<String>>) = runOnUiThread {
                if (response.isOkWithResult()) {
                    // This changes the object in place, which LiveData can't detect, so the next
                    // line re-notifies observers. If the value is null, nothing is stored, but the
                    // toast and finish still happen.
                    model.userInfo.value?.displayName = response.body()!!.result
                    model.userInfo.notifyCurrentValue()
                    ToastUtils.show("修改成功")
                    finish()
                } else {
                    ToastUtils.show(response.body()?.message ?: "修改失败")
                }
            }

            // Covers network and parsing failures; ToastUtils moves to the main thread itself, so
            // this needs no runOnUiThread.
            override fun onFailure(call: Call<ResultWrapper<String>>, t: Throwable) = ToastUtils.show("修改失败")
        })
    }
}
