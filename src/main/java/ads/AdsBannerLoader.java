package ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

public final class AdsBannerLoader
{
    public FragmentActivity activity;
    public AdView adView;
    public final FrameLayout container;
    public boolean started;

    /**
     * Creates the banner and leaves sizing and loading to the first layout pass, when the
     * container can report its width.
     */
    public final void attachAdView()
    {
        Context context = activity;
        AdView view;
        adView = view = new AdView(context);
        container.addView(view);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
    }

    public AdsBannerLoader(FragmentActivity activity, FrameLayout container)
    {
        this.activity = activity;
        this.container = container;
    }
}
