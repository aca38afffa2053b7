/*
 * Runs SplashActivity against a MockWebServer on port 18080 that replays canned config answers.
 * Real OkHttp threads answer, so the tests poll with short sleeps while idling Robolectric's main
 * looper, then check which activity starts and whether the failure views show.
 */
package com.example.test001;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MockWebServer server = new MockWebServer();

    // The server on config_url's port, with these answers, then the splash.
    private SplashActivity start(String... bodies) throws Exception {
        for (String body : bodies) {
            server.enqueue(new MockResponse().setBody(body));
        }
        // Bodies are queued before start; the port must match config_url, or the splash asks
        // elsewhere.
        server.start(18080);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startUrlOpensMainActivityAfterTwoSeconds() throws Exception {
        SplashActivity splash = start("{\"code\":200,\"data\":{\"url\":\"https://example.org/\"}}");
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // Waits up to 500 × 10 ms for the answer to post a task; idle then runs only what is due
        // now, and the start is delayed, so nothing has started yet.
        for (int i = 0; i < 500 && shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the clock on 2000 ms runs the delayed start of MainActivity with the answered
        // url.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.org/", intent.getStringExtra("url"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void badAnswersAndNoServerShowRetryAndRetryAsksAgain() throws Exception {
        SplashActivity splash = start("{\"code\":500,\"data\":{\"url\":\"https://example.org/\"}}",
                "{\"code\":200,\"data\":{\"url\":\"ftp://example.org/\"}}", "not json");
        View retry = splash.findViewById(R.id.retry);
        // Answers 1 to 3 are code 500, an ftp url and non-JSON; round 4 meets a shut server and
        // fails to connect. Each must show retry and the failure text.
        for (int answers = 1; ; answers++) {
            for (int i = 0; i < 500 && retry.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, retry.getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.load_failed).getVisibility());
            if (answers == 4) {
                break;
            }
            assertEquals(answers, server.getRequestCount());
            if (answers == 3) {
                server.shutdown();
            }
            long before = System.currentTimeMillis();
            retry.performClick();
            // Retry must reset startTime and hide retry as it asks again.
            assertTrue(splash.startTime >= before);
            assertEquals(View.GONE, retry.getVisibility());
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
