/*
 * Sizes and loads a big inline banner once the layout is known. On the first global layout it
 * reads the activity, AdView and container from AdBannerHolder. It sets the big-banner unit id and
 * fits an inline adaptive size to the container's width in dp before requesting an ad. The
 * holder's started flag makes every later layout pass do nothing.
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

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final AdBannerHolder holder;

    public AdLayoutListener(AdBannerHolder adBannerHolder) { holder=adBannerHolder; }

    @Override
    public final void onGlobalLayout()
    {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if(!holder.started)
        {
            // Set before any other work, so a null activity also marks setup done and it is not
            // retried on later layouts.
            holder.started = true;
            Context context=holder.activity;
            if(context!=null)
            {
                AdView adView=holder.adView;
                Intrinsics.checkNotNull(adView);
                adView.setAdUnitId(context.getString(R.string.admob_banner_big_ads_id));
                WindowManager windowManager=holder.activity.getWindowManager();
                Display display=windowManager.getDefaultDisplay();
                DisplayMetrics metrics=new DisplayMetrics();
                display.getMetrics(metrics);
                float density=metrics.density;
                float width=holder.container.getWidth();
                // Fall back to the screen width while the container has not been measured yet
                width=width==0.0F ? metrics.widthPixels : width;
                // Converts pixels to density-independent units: a 1080 px container at density
                // 2.75 gives 392.7, truncated to 392.
                int adWidth=(int)(width / density);
                // The inline adaptive size is fitted to the container's width in the current
                // orientation.
                AdSize adSize=AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(holder.activity, adWidth);
                Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationInl\u2026AdSize(activity, adWidth)");
                adView.setAdSize(adSize);
                AdRequest request=new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(request, "Builder()\n//            \u2026TOR)\n            .build()");
                adView.loadAd(request);
            }
        }
    }
}
