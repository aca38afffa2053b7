/*
 * Checks MainActivity's web client and chrome client as the Robolectric shadows hand them back,
 * calling their callbacks directly with fake requests, errors and responses. Each test gets a
 * fresh activity already loading URL and asserts on the error view, started intents, toasts and
 * the file callback.
 */
package com.example.test001;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String URL = "https://example.org/";

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("url", URL)).setup().get();
    private final WebView webView = activity.webView;
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    /**
     * A dynamic proxy: getUrl gives url and every other method gives mainFrame, so the code under
     * test may call only getUrl and boolean methods such as isForMainFrame; even hashCode or
     * toString would fail the cast.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : mainFrame);
    }

    private void error(boolean mainFrame, int code) {
        client.onReceivedError(webView, request(URL, mainFrame), new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return null; }
        });
    }

    private void httpError(boolean mainFrame, int status) {
        // WebResourceResponse rejects an empty reason phrase, hence "x".
        client.onReceivedHttpError(webView, request(URL, mainFrame), new WebResourceResponse(null, null, status, "x", null, null));
    }

    private void assertErrorShown(boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.errorView.getVisibility());
        // Shown means the web view is hidden in any way, not only GONE.
        assertEquals(shown, webView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void loadsTheUrlAndShowsItWhenFinished() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        client.onPageFinished(webView, URL);
        assertErrorShown(false);
    }

    @Test
    public void paymentLinksOpenTheirAppOrToast() {
        String weixin = "weixin://wap/pay";
        for (String url : new String[]{weixin, "alipays://platformapi/startapp", "intent://wap/pay#Intent;scheme=weixin;end"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, request(url, true)));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url.startsWith("intent") ? weixin : url, intent.getDataString());
        }
        // An ordinary https link stays in the WebView: false, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(URL + "next", true)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // From here startActivity fails when no app handles the intent, and the client must still
        // claim the link and show a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, request(weixin, true)));
        assertEquals("未安装支付应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainFrameErrorsShowTheErrorViewAndRetryReloads() {
        client.onPageFinished(webView, URL);
        // Subframe errors are ignored, and so are a main-frame -10 (ERROR_UNSUPPORTED_SCHEME) and
        // a main-frame HTTP 403.
        error(false, -2);
        error(true, -10);
        httpError(false, 500);
        httpError(true, 403);
        assertErrorShown(false);

        // -6 is ERROR_CONNECT; a main-frame connect error shows the error view, and a later
        // onPageFinished must not hide it.
        error(true, -6);
        assertErrorShown(true);
        client.onPageFinished(webView, URL);
        assertErrorShown(true);
        // Retry hides the error and reloads exactly once.
        activity.findViewById(R.id.retry).performClick();
        assertErrorShown(false);
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // A main-frame 404 shows the error, and a 500 after retry shows it again.
        httpError(true, 404);
        assertErrorShown(true);
        activity.findViewById(R.id.retry).performClick();
        httpError(true, 500);
        assertErrorShown(true);
    }

    @Test
    public void fileChooserHandsTheChosenFileToThePage() {
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return null; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        Uri file = Uri.parse("content://files/photo.jpg");
        // First a chosen file with RESULT_OK, then a cancel with no data; each round opens the
        // chooser afresh because onActivityResult clears the stored callback.
        for (Intent result : new Intent[]{new Intent().setData(file), null}) {
            assertTrue(chrome.onShowFileChooser(webView, callback, params));
            assertSame(callback, activity.filePathCallback);
            ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(1001, chooser.requestCode);
            // receiveResult feeds onActivityResult, which answers the stored callback.
            shadowOf(activity).receiveResult(chooser.intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
        // Expected: the file as a one-element array, then null for the cancel.
        assertArrayEquals(new Uri[]{file}, received.get(0));
        assertNull(received.get(1));
    }
}
