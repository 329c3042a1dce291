/*
 * Item listener for SplashActivity's single-choice language list. Each tap logs the position under
 * the activity's log tag and stores it in the shared Ref.IntRef, so a confirm listener using the
 * same holder saves the last tapped item. Nothing is persisted here, so closing the dialog without
 * confirming leaves the saved preference unchanged.
 */
package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.SplashActivity;
import kotlin.jvm.internal.Ref;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final Ref.IntRef checkedItem;

    public LanguageChoiceListener(SplashActivity splashActivity, Ref.IntRef checkedItemHolder) {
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
        String message = "setSingleChoiceItems : " + which;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "s");
        Log.d(tag, message);
        // Positions start at 0; for example, tapping the third entry stores 2.
        checkedItemHolder.element = which;
    }
}
