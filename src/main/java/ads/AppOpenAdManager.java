/*
 * Holds the app-open ad and the loading and showing flags that the callbacks update.
 */
package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
   public boolean loading;
   public boolean showing;
   public AppOpenAd ad;

   public interface SplashCallback {
      void onComplete();
   }
}
