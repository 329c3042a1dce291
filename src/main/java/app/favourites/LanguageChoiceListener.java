package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import androidx.databinding.a_2;

import com.ralsatix.SplashActivity;

/**
 * Records which row is checked in the splash language dialog. Nothing is stored here; the
 * positive-button handler reads the holder later.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final shared.CheckedItemHolder checkedItem;

    public LanguageChoiceListener(SplashActivity splashActivity, shared.CheckedItemHolder checkedItemHolder) {
        this.activity = splashActivity;
        this.checkedItem = checkedItemHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        shared.CheckedItemHolder checkedItemHolder = this.checkedItem;
        int defaultIndex = SplashActivity.defaultIndex;
        a_2.j(splashActivity, "this$0");
        a_2.j(checkedItemHolder, "$checkedItem");
        String tag = splashActivity.logTag;
        String message = "setSingleChoiceItems : " + which;
        a_2.j(tag, "tag");
        a_2.j(message, "s");
        Log.d(tag, message);
        // Zero-based row index; each tap overwrites the previous pick.
        checkedItemHolder.value = which;
    }
}
