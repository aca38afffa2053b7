/*
 * Runs on the UI thread after a failed splash request and calls SplashActivity.onLoadFailed with
 * the owning callback's activity. The step records which failure happened: 0 for network, 1 for a
 * non-http URL, 2 for another code and 3 for a parse error. Every step does the same thing.
 */
package app.ui;

import com.example.test001.SplashActivity;

public final class SplashStepTask implements Runnable {
    public final SplashResponseCallback owner;
    public final int step;

    public SplashStepTask(SplashResponseCallback owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                SplashActivity.onLoadFailed(owner.activity);
                return;
            case 1:
                SplashActivity.onLoadFailed(owner.activity);
                return;
            case 2:
                SplashActivity.onLoadFailed(owner.activity);
                return;
            default:
                SplashActivity.onLoadFailed(owner.activity);
                return;
        }
    }
}
