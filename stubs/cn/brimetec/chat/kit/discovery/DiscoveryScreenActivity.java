package cn.brimetec.chat.kit.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the screens the discovery tab opens and no file of the app holds (moments, chat
 * rooms, the robot, channels): a plain screen showing the title it is started with.
 */
public class DiscoveryScreenActivity extends AppCompatActivity {
    public static Intent newIntent(Context context, int title) {
        return new Intent(context, DiscoveryScreenActivity.class).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int title = getIntent().getIntExtra("title", 0);
        setTitle(title);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        setContentView(textView);
    }
}
