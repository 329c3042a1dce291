/*
 * On one click, closes a dialog and then finishes MainActivity.
 */
package app.favourites;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.MainActivity;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public DismissAndFinishListener(Dialog dialog, MainActivity mainActivity) {
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Dismissing first stops the dialog from still showing when the activity is destroyed,
        // which would leak its window.
        dialog.dismiss();
        mainActivity.finish();
    }
}
