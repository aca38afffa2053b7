// Stand-in for the UI library's font callback (not served here): hands a fetched typeface to its text.
package i1;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.ui.DeferredSplashAction;

public class e_2 {
    private final TextView view;

    public e_2(TextView view) {
        this.view = view;
    }

    public void onFontRetrieved(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new DeferredSplashAction(2, this, typeface));
    }

    public void v0(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
