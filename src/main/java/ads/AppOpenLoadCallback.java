/*
 * Receives the outcome of an app-open ad load and writes it into the shared AppOpenAdManager. A
 * successful load stores the ad there. Both success and failure clear the loading flag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final AppOpenAdManager manager;

   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.d("AppOpenAdManager", "App open Ad was loaded.");
      this.manager.ad = ad;
      this.manager.loading = false;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
      Log.d("AppOpenAdManager", loadAdError.getMessage());
      // On failure the manager's ad field is left unchanged, so any ad stored earlier stays.
      this.manager.loading = false;
   }

   public AppOpenLoadCallback(AppOpenAdManager manager) {
      this.manager = manager;
   }
}
