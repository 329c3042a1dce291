/*
 * Creates an AdView in the given container and leaves sizing and loading to a
 * BannerLayoutListener. On the first layout, that listener reads this object's activity, adView
 * and started fields.
 */
package ads;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

public final class AdsBannerLoader
{
    public FragmentActivity activity;
    public AdView adView;
    public final FrameLayout container;
    public boolean started;

    public final void attachAdView()
    {
        adView = new AdView(activity);
        container.addView(adView);
        // Registered after adView is assigned and added, because the listener requires adView to
        // be non-null when layout fires.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
    }

    public AdsBannerLoader(FragmentActivity activity, FrameLayout container)
    {
        this.activity = activity;
        this.container = container;
    }
}
