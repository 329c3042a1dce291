package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import androidx.databinding.a_2;

import com.ralsatix.MainActivity;
import com.ralsatix.SplashActivity;

/**
 * Type 0 stores the checked row index in the holder. Any other type is the splash dialog's
 * negative button.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                shared.CheckedItemHolder checkedItemHolder = (shared.CheckedItemHolder) this.target;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                a_2.j(checkedItemHolder, "$checkedItem");
                checkedItemHolder.value = which;
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int defaultIndex = SplashActivity.defaultIndex;
                a_2.j(splashActivity, "this$0");
                String tag = splashActivity.logTag;
                String message = "setNegativeButton : " + which;
                a_2.j(tag, "tag");
                a_2.j(message, "s");
                Log.d(tag, message);
                // Unlike the positive button, this saves no language and does not recreate the
                // activity; only the open ad is loaded.
                splashActivity.loadOpenAd();
                return;
        }
    }

    public DialogChoiceListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
