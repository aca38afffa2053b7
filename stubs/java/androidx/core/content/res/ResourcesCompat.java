// Stand-in (see README): hands a fetched typeface to onFontRetrieved on the main thread.
package androidx.core.content.res;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.ui.DeferredSplashAction;

public final class ResourcesCompat {
    /**
     * Unlike androidx's FontCallback, it declares no abstract onFontRetrievalFailed.
     */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public final void callbackSuccessAsync(Typeface typeface) {
            new Handler(Looper.getMainLooper()).post(new DeferredSplashAction(2, this, typeface));
        }
    }
}
