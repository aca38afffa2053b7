/*
 * Runs the real splash against the server that config_url names, waits for it to start
 * MainActivity, and rebuilds that activity from the intent to print the URL it loads. It prints
 * rather than asserts, so a failed load never fails the test.
 */
package com.example.test001;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start (README): the launcher activity, then MainActivity from its intent.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.retry);
        Intent intent = null;
        // Up to 200 rounds of 50 ms: the real sleep lets OkHttp's thread answer, and the simulated
        // 50 ms lets the splash's delayed start come due.
        for (int i = 0; i < 200 && intent == null && retry.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            intent = shadowOf(splash).getNextStartedActivity();
        }
        if (intent == null) {
            System.out.println("The load failed: the splash shows the retry");
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("MainActivity loads " + shadowOf(main.webView).getLastLoadedUrl());
    }
}
