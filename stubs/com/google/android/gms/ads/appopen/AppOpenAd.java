// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

/** A blank app open ad; see StandInAds for load and show. */
public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {}

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        // The outcome rests only on the id's format, whereas AdMob loads over the network and can
        // also fail with no fill.
        StandInAds.load(adUnitId, () -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StandInAds.show(activity, fullScreenContentCallback);
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd appOpenAd);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
