/*
 * loadUrl packs a title and a url into extras. onCreate reads them back to set the title and to
 * load the page in a WebView built in code, with no layout resource.
 */
package cn.brimetec.chat.kit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page under the given title.
 */
public class WfcWebViewActivity extends AppCompatActivity {

    public static void loadUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, WfcWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        // Reads the same "url" key that loadUrl writes.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
