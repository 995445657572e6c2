package cn.brimetec.chat.kit.robot;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.brimetec.chat.kit.R;

/**
 * Stand-in for the conversation with the robot, which the discovery tab opens and no file of the app holds: a plain
 * screen with its title.
 */
public class RobotActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.discovery_robot);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.discovery_robot);
        setContentView(textView);
    }
}
