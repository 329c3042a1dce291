package app.favourites;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.databinding.a_2;

import com.ralsatix.MainActivity;

/**
 * MainActivity's language confirm. It saves under the same key as the splash dialog and recreates
 * the activity, but loads no ad.
 */
public final class ConfirmLanguageListener implements DialogInterface.OnClickListener {
    public final shared.PreferencesHolder preferences;
    public final shared.CheckedItemHolder checkedItem;
    public final MainActivity activity;

    public ConfirmLanguageListener(shared.PreferencesHolder preferencesHolder, shared.CheckedItemHolder checkedItemHolder, MainActivity mainActivity) {
        this.preferences = preferencesHolder;
        this.checkedItem = checkedItemHolder;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        shared.PreferencesHolder preferencesHolder = this.preferences;
        shared.CheckedItemHolder checkedItemHolder = this.checkedItem;
        MainActivity mainActivity = this.activity;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        a_2.j(preferencesHolder, "$prefrences");
        a_2.j(checkedItemHolder, "$checkedItem");
        a_2.j(mainActivity, "this$0");
        ((SharedPreferences) preferencesHolder.value).edit().putInt("prefrences_selected_language", checkedItemHolder.value).commit();
        mainActivity.recreate();
    }
}
