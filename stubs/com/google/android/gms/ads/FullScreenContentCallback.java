// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

/** Events of a full screen ad; every method is a no-op unless overridden. */
public abstract class FullScreenContentCallback {
    /**
     * Lacks onAdClicked and onAdImpression, which AdMob's class has.
     */
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
