/*
 * Works like RateUsAndExitListener but does not open the market page. It dismisses the dialog,
 * stores "rate_us" as true and finishes MainActivity.
 */
package app.favourites;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.MainActivity;

public final class RateUsListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public RateUsListener(Dialog dialog, MainActivity mainActivity) {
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
            // The flag is committed before finish. Because dismissal comes first, the dialog
            // closes even when sharedPref is missing and the exception follows.
            sharedPreferences.edit().putBoolean("rate_us", true).commit();
            mainActivity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }
}
