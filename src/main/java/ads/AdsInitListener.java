package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single instance. On completion it takes no action on the status.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
   public static final AdsInitListener instance = new AdsInitListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      Intrinsics.checkNotNullParameter(status, "it");
   }
}
