// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /** Nothing to set up here; reports completion to the listener on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        // This status is empty, whereas AdMob's status reports each adapter's state.
        InitializationStatus status = new InitializationStatus() {};
        StandInAds.postMain(() -> listener.onInitializationComplete(status));
    }
}
