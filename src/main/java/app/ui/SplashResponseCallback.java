/*
 * Handles the splash screen's HTTP reply on OkHttp's background thread and moves all UI work onto
 * the main thread. A JSON body with code 200 and a data.url starting with http leads to
 * MainActivity. Any other code, a non-http URL, bad JSON or a network failure posts a
 * SplashStepTask that reports the failure.
 */
package app.ui;

import android.os.Handler;

import com.example.test001.SplashActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class SplashResponseCallback implements Callback {
    public final SplashActivity activity;

    public SplashResponseCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        SplashStepTask task = new SplashStepTask(this, 0);
        activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        SplashActivity activity = this.activity;
        // The whole body is read before the try block, so an IOException here propagates instead
        // of reaching the catch.
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            SplashStepTask task;
            if (json.getInt("code") == 200) {
                String url = json.getJSONObject("data").getString("url");
                // The prefix check also accepts https.
                if (url.startsWith("http")) {
                    // Keep the splash shown for at least 2000 ms after the start time.
                    long delay = 2000L - (System.currentTimeMillis() - activity.startTime);
                    if (delay > 0L) {
                        new Handler(activity.getMainLooper()).postDelayed(new DeferredSplashAction(0, this, url), delay);
                    } else {
                        activity.runOnUiThread(new DeferredSplashAction(1, this, url));
                    }
                    return;
                }
                task = new SplashStepTask(this, 1);
            } else {
                task = new SplashStepTask(this, 2);
            }
            activity.runOnUiThread(task);
        } catch (Exception e) {
            // Missing keys and wrong value types end up here as well, since the JSON getters throw
            // on them.
            activity.runOnUiThread(new SplashStepTask(this, 3));
        }
    }
}
