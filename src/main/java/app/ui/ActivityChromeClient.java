/*
 * Passes WebView file-chooser requests to MainActivity by storing the callback on the activity and
 * launching the chooser intent under request code 1001.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.test001.MainActivity;

public final class ActivityChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public ActivityChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = valueCallback;
        // Returning true tells WebView the request is taken and the stored callback must answer
        // it.
        activity.startActivityForResult(fileChooserParams.createIntent(), 1001);
        return true;
    }
}
