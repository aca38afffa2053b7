/*
 * Runs on the main thread for two jobs. For kinds 0 and 1 it opens MainActivity with the payload
 * URL as the "url" extra and closes the splash, and for any other kind it hands a Typeface payload
 * to a font callback. Kinds 0 and 1 behave the same: the response callback uses 0 for its delayed
 * post and 1 for its immediate one.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.example.test001.MainActivity;
import com.example.test001.SplashActivity;

public final class DeferredSplashAction implements Runnable {
    public final Object target;
    public final Object payload;

    public final int kind;

    public DeferredSplashAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                SplashResponseCallback splash = (SplashResponseCallback) target;
                String str = (String) payload;
                SplashActivity activity = splash.activity;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("url", str);
                activity.startActivity(intent);
                // Finishing takes the splash off the back stack, so Back from MainActivity doesn't
                // return to it.
                activity.finish();
                break;
            case 1:
                SplashResponseCallback splash2 = (SplashResponseCallback) target;
                String str2 = (String) payload;
                SplashActivity activity2 = splash2.activity;
                Intent intent2 = new Intent(activity2, MainActivity.class);
                intent2.putExtra("url", str2);
                activity2.startActivity(intent2);
                activity2.finish();
                break;
            default:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
                break;
        }
    }
}
