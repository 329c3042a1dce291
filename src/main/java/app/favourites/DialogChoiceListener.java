/*
 * Dialog listener with two behaviours chosen by type. Type 0 stores the clicked item index into a
 * shared Ref.IntRef. Any other value logs the button code and has SplashActivity load its open ad.
 * The target must match the class its type expects, or the cast throws ClassCastException.
 */
package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.SplashActivity;
import kotlin.jvm.internal.Ref;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                Ref.IntRef checkedItemHolder = (Ref.IntRef) this.target;
                Intrinsics.checkNotNullParameter(checkedItemHolder, "$checkedItem");
                // For an item click, which is the list position, so anything reading the same
                // holder later sees the latest pick.
                checkedItemHolder.element = which;
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                String tag = splashActivity.logTag;
                // For a button click, which is a negative constant; for example, BUTTON_NEGATIVE
                // is -2.
                String message = "setNegativeButton : " + which;
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(message, "s");
                Log.d(tag, message);
                splashActivity.loadOpenAd();
                return;
        }
    }

    public DialogChoiceListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
