/*
 * Sizes and loads a standard anchored banner once the layout is known. On the first global layout
 * it reads the activity, AdView and container from AdsBannerLoader. It sets the banner unit id
 * from resources and fits an anchored adaptive size to the container's width in dp before
 * requesting an ad. The started flag is set first, so later layout passes do nothing, including
 * when the activity is null. The AdView must already exist, as attachAdView creates it before
 * registering this listener.
 */
package ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.speedi.mobilechef.R;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final AdsBannerLoader holder;
    public BannerLayoutListener(AdsBannerLoader adsBannerLoader) { holder = adsBannerLoader; }

    @Override
    public final void onGlobalLayout()
    {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if(!holder.started)
        {
            holder.started = true;
            Context context = holder.activity;
            if(context != null)
            {
                AdView adView = holder.adView;
                Intrinsics.checkNotNull(adView);
                // The unit id is set before the size and the load request.
                adView.setAdUnitId(context.getString(R.string.admob_banner_ads_id));
                WindowManager windowManager = holder.activity.getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float density = metrics.density;
                float width = holder.container.getWidth();
                // Fall back to the screen width while the container has not been measured yet
                width = width == 0.0F ? metrics.widthPixels : width;
                // With an unmeasured container on a 720 px wide screen at density 2.0, width
                // becomes 720 and adWidth 360 dp.
                int adWidth = (int)(width / density);
                // Anchored adaptive sizing lets the SDK choose the height for this width in the
                // current orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(holder.activity, adWidth);
                Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdSize(activity, adWidth)");
                adView.setAdSize(adSize);
                AdRequest request = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(request, "Builder()\n//            \u2026TOR)\n            .build()");
                adView.loadAd(request);
            }
        }
    }
}
