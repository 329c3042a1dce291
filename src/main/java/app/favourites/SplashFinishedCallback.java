package app.favourites;

import android.content.Intent;

import com.ralsatix.MainActivity;
import com.ralsatix.SplashActivity;

import java.util.Objects;
import ads.AppOpenAdManager;

/**
 * Moves from the splash screen to MainActivity once the app-open ad shown at its end is over.
 */
public final class SplashFinishedCallback implements AppOpenAdManager.SplashCallback {
    public final SplashActivity activity;

    public SplashFinishedCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onComplete() {
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        splashActivity.finish();
    }
}
