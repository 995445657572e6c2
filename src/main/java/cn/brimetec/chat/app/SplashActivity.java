package cn.brimetec.chat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.app.login.SMSLoginActivity;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.PatternActivity;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.ViewModelHelper;

/**
 * The launcher. Routes by the "config" preferences SMSLoginActivity saves: without an id and token
 * to the login screen; with them it connects the IM, then opens the unlock screen when the pattern
 * lock is on, else the main screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String id = sp.getString("id", null);
        String token = sp.getString("token", null);
        Intent intent;
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
            intent = new Intent(this, SMSLoginActivity.class);
        } else {
            ChatManagerHolder.chatManager.connect(id, token);
            PatternLockViewModel patternModel = ViewModelHelper.getInstance().getAppViewModelProvider(this).get(PatternLockViewModel.class);
            if (patternModel.isPatternLockEnabled()) {
                intent = new Intent(this, PatternActivity.class).putExtra("action", "verify");
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }
}
