/*
 * Activity that puts SingleAudioFragment in its content frame; the fragment looks up the call
 * session itself.
 */
package cn.brimetec.chat.kit.voip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the call screen of the current call session.
 */
public class SingleCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state already contains the fragment, so adding it again would stack two
        // copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SingleAudioFragment())
                .commit();
        }
    }
}
