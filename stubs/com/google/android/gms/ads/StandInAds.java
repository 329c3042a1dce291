// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Shared logic of the stand-in: ad unit id check, load delivery and full screen show. Not part of
 * the AdMob API; public only because InterstitialAd and AppOpenAd live in other packages.
 */
public final class StandInAds {
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private StandInAds() {}

    /** Returns null for a well formed ad unit id (ca-app-pub-<digits>/<digits>), else the reason. */
    public static String checkAdUnitId(String adUnitId) {
        if (adUnitId == null || !AD_UNIT_ID.matcher(adUnitId).matches()) {
            return "Invalid ad unit id: " + adUnitId;
        }
        return null;
    }

    /** Posts onLoaded on the main looper for a well formed id, else posts onFailed with the reason. */
    public static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        String problem = checkAdUnitId(adUnitId);
        if (problem == null) {
            postMain(onLoaded);
        } else {
            postMain(() -> onFailed.accept(new LoadAdError(problem)));
        }
    }

    /** Reports shown and then dismissed to the callback on the main looper; nothing without one. */
    public static void show(Activity activity, FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        // Dismissal runs in the same posted task right after showing, whereas AdMob reports it
        // only once the user closes the ad.
        postMain(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    static void postMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
