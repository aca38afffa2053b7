/*
 * Splash screen that asks the config_url server for the start URL through an async OkHttp call and
 * leaves the answer to SplashResponseCallback. The tests expect MainActivity two seconds after
 * startTime on a good answer, and otherwise the failure text and retry, whose click asks again.
 */
package com.example.test001;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.ClickDispatcher;
import app.ui.SplashResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SplashActivity extends Activity {
    public long startTime;

    private final OkHttpClient client = new OkHttpClient();

    private View loadFailed;
    private View retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadFailed = findViewById(R.id.load_failed);
        retry = findViewById(R.id.retry);
        retry.setOnClickListener(new ClickDispatcher(1, this));
        startTime = System.currentTimeMillis();
        requestUrl();
    }

    public void requestUrl() {
        // 8 is View.GONE and 0 is View.VISIBLE; each new request hides the failure views first.
        loadFailed.setVisibility(8);
        retry.setVisibility(8);
        Request request = new Request.Builder().url(getString(R.string.config_url)).build();
        client.newCall(request).enqueue(new SplashResponseCallback(this));
    }

    /**
     * Touches views, so it must run on the main thread.
     */
    public static void onLoadFailed(SplashActivity activity) {
        activity.loadFailed.setVisibility(0);
        activity.retry.setVisibility(0);
    }
}
