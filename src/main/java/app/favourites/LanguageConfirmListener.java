package app.favourites;

import android.content.DialogInterface;
import android.util.Log;

import androidx.databinding.a_2;

import com.ralsatix.SplashActivity;

/**
 * Positive button of the splash language dialog. It saves the checked index, loads the open ad,
 * then recreates the activity so the new language takes effect.
 */
public final class LanguageConfirmListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final shared.CheckedItemHolder checkedItem;

    public LanguageConfirmListener(SplashActivity splashActivity, shared.CheckedItemHolder checkedItemHolder) {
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
        String message = "setPositiveButton : " + which;
        a_2.j(tag, "tag");
        a_2.j(message, "s");
        Log.d(tag, message);
        // commit() writes synchronously, so the choice is stored before recreate() rebuilds the
        // activity.
        splashActivity.getAdsPreferences().edit().putInt("prefrences_selected_language", checkedItemHolder.value).commit();
        splashActivity.loadOpenAd();
        splashActivity.recreate();
    }
}
