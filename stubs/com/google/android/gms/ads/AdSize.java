// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored banner: the given width, height 15% of it kept within 50..90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int w = Math.max(0, width);
        return new AdSize(w, Math.max(50, Math.min(90, w * 15 / 100)));
    }

    /** Inline banner: the given width and a fixed height of 250 dp. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context and fixes the height at 250 dp; AdMob's version bases the maximum
        // height on the screen.
        return new AdSize(Math.max(0, width), 250);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
