package ads;

import com.ralsatix.utils.App;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single instance. On completion it reads App.state but takes no action on the status.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
   public static final AdsInitListener instance = new AdsInitListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      int state = App.state;
      Intrinsics.checkNotNullParameter(status, "it");
   }
}
