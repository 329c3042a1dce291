/*
 * Rate-us button of a MainActivity dialog. It dismisses the dialog, records "rate_us" as true,
 * opens the market page and finishes the activity. sharedPref must be initialised first. Otherwise
 * UninitializedPropertyAccessException is thrown after the dialog has already gone.
 */
package app.favourites;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.MainActivity;

public final class RateUsAndExitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public RateUsAndExitListener(Dialog dialog, MainActivity mainActivity) {
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        dialog.dismiss();
        SharedPreferences sharedPreferences = mainActivity.sharedPref;
        if (sharedPreferences != null) {
            // commit is synchronous, so the flag is saved before the market page opens and the
            // activity finishes.
            sharedPreferences.edit().putBoolean("rate_us", true).commit();
            mainActivity.openMarketPage();
            mainActivity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }
}
