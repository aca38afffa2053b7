/*
 * Hosts a WebView that opens the URL from its intent's "url" extra, with JavaScript and DOM
 * storage on. The web and chrome clients get the activity itself and work through its public
 * fields: errorView and the retry button cover failed loads, and a file chooser leaves its
 * callback in filePathCallback until onActivityResult answers it.
 */
package com.example.test001;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.ActivityChromeClient;
import app.ui.ActivityWebClient;
import app.ui.ClickDispatcher;

public class MainActivity extends Activity {
    public WebView webView;
    public View errorView;
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.web_view);
        errorView = findViewById(R.id.error_view);
        findViewById(R.id.retry).setOnClickListener(new ClickDispatcher(0, this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new ActivityWebClient(this));
        webView.setWebChromeClient(new ActivityChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1001 || filePathCallback == null) {
            return;
        }
        // Cancel, no data, or data without a URI all give null, which tells the page no file was
        // chosen; OK with a URI gives a one-element array.
        Uri uri = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        // Cleared so a later 1001 result can't answer the same callback twice.
        filePathCallback = null;
    }
}
