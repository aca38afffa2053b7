/*
 * Steers MainActivity's WebView by handing payment and intent-scheme links to other apps instead
 * of loading them. Main-frame network failures and 404 or 5xx responses swap the page for the
 * error view. onPageFinished brings the page back only while the error view is hidden, so a failed
 * load stays on the error screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.test001.MainActivity;

public final class ActivityWebClient extends WebViewClient {
    public final MainActivity activity;

    public ActivityWebClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Context context = this.activity;
        String uri = request.getUrl().toString();
        // Only these three schemes are intercepted, and returning false lets the WebView load
        // everything else itself.
        if (uri.startsWith("weixin://") || uri.startsWith("alipays://") || uri.startsWith("intent://")) {
            try {
                context.startActivity(uri.startsWith("intent://") ? Intent.parseUri(uri, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                return true;
            } catch (Exception e) {
                // Any failure, such as no app handling the intent, still returns true, so the
                // WebView never tries to load the custom scheme itself.
                Toast.makeText(context, "未安装支付应用", 0).show();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        MainActivity activity = this.activity;
        // 0 is View.VISIBLE, so if an error was shown during this load the page stays hidden.
        if (activity.errorView.getVisibility() == 0) {
            return;
        }
        // 8 is View.GONE.
        activity.errorView.setVisibility(8);
        activity.webView.setVisibility(0);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource failures are ignored so that one broken image or script doesn't hide the
        // whole page.
        if (request.isForMainFrame()) {
            int errorCode = error.getErrorCode();
            // Host lookup, connect, timeout and unknown errors show the error view.
            if (errorCode == -2 || errorCode == -6 || errorCode == -8 || errorCode == -1) {
                MainActivity activity = this.activity;
                activity.webView.setVisibility(8);
                activity.errorView.setVisibility(0);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            int statusCode = response.getStatusCode();
            // For example, 404 or 503 switches to the error view, while 403 leaves the page shown.
            if (statusCode == 404 || statusCode >= 500) {
                MainActivity activity = this.activity;
                activity.webView.setVisibility(8);
                activity.errorView.setVisibility(0);
            }
        }
    }
}
