// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Holds a message only; AdMob's LoadAdError also carries a code, domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
