// Stand-in for the AdMob API (com.google.android.gms.ads): no ad server here, written from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

/** Banner view. A load shows a plain grey placeholder of the ad size; a failed one stays empty. */
public class AdView extends FrameLayout {
    private static final String TAG = "AdView";

    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        // A missing size or malformed id only logs a warning and leaves the banner empty here,
        // whereas AdMob's AdView throws IllegalStateException if the size or unit id is unset.
        String problem = adSize == null ? "Ad size not set" : StandInAds.checkAdUnitId(adUnitId);
        loaded = problem == null;
        if (loaded) {
            setBackgroundColor(Color.LTGRAY);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            Log.w(TAG, "Banner stays empty: " + problem);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loaded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int widthPx = Math.round(adSize.getWidth() * density);
        int heightPx = Math.round(adSize.getHeight() * density);
        setMeasuredDimension(resolveSize(widthPx, widthMeasureSpec), heightPx);
    }
}
