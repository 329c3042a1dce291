/*
 * Tracks the full-screen lifecycle of an app-open ad. When the ad is dismissed or fails to show,
 * it clears the manager's ad and showing flag and then calls the splash callback, so the caller
 * continues on either path. Showing the ad only logs.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenShowCallback extends FullScreenContentCallback {
   public final AppOpenAdManager manager;
   public final AppOpenAdManager.SplashCallback callback;

   @Override
   public final void onAdDismissedFullScreenContent() {
      Log.d("AppOpenAdManager", "App open Ad dismissed fullscreen content.");
      this.manager.ad = null;
      this.manager.showing = false;
      // Called after the reset, so the completion handler already sees no ad and showing false.
      this.callback.onComplete();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      Log.d("AppOpenAdManager", adError.getMessage());
      this.manager.ad = null;
      this.manager.showing = false;
      // The same reset and callback as on dismissal, so a show failure does not leave the splash
      // waiting.
      this.callback.onComplete();
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
   }

   public AppOpenShowCallback(AppOpenAdManager manager, AppOpenAdManager.SplashCallback callback) {
      this.manager = manager;
      this.callback = callback;
   }
}
