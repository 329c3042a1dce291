/*
 * Confirm button for SplashActivity's language dialog. It logs the button code and saves the
 * picked index under "prefrences_selected_language" in the activity's ads preferences. It then
 * loads the open ad and recreates the activity.
 */
package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.SplashActivity;
import kotlin.jvm.internal.Ref;

public final class LanguageConfirmListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final Ref.IntRef checkedItem;

    public LanguageConfirmListener(SplashActivity splashActivity, Ref.IntRef checkedItemHolder) {
        this.activity = splashActivity;
        this.checkedItem = checkedItemHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        Ref.IntRef checkedItemHolder = this.checkedItem;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(checkedItemHolder, "$checkedItem");
        String tag = splashActivity.logTag;
        String message = "setPositiveButton : " + which;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "s");
        Log.d(tag, message);
        // commit is synchronous, so the choice is stored before loadOpenAd and recreate run. The
        // index is whatever a choice listener last put in the shared holder.
        splashActivity.getAdsPreferences().edit().putInt("prefrences_selected_language", checkedItemHolder.element).commit();
        splashActivity.loadOpenAd();
        splashActivity.recreate();
    }
}
