package cn.brimetec.chat.kit.chatroom;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.brimetec.chat.kit.R;

/**
 * Stand-in for the chat room list, which the discovery tab opens and no file of the app holds: a plain
 * screen with its title.
 */
public class ChatRoomListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.discovery_chat_room);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.discovery_chat_room);
        setContentView(textView);
    }
}
