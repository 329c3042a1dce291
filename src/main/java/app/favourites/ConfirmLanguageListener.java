/*
 * Confirm button of MainActivity's language dialog. It saves the chosen item index under
 * "prefrences_selected_language" and recreates the activity. The preferences and the checked index
 * arrive in Kotlin Ref holders, which share the values with whoever created them. The index saved
 * is therefore whatever the item selection last stored in the holder.
 */
package app.favourites;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.ralsatix.MainActivity;
import kotlin.jvm.internal.Ref;

public final class ConfirmLanguageListener implements DialogInterface.OnClickListener {
    public final Ref.ObjectRef<SharedPreferences> preferences;
    public final Ref.IntRef checkedItem;
    public final MainActivity activity;

    public ConfirmLanguageListener(Ref.ObjectRef<SharedPreferences> preferencesHolder, Ref.IntRef checkedItemHolder, MainActivity mainActivity) {
        this.preferences = preferencesHolder;
        this.checkedItem = checkedItemHolder;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Ref.ObjectRef<SharedPreferences> preferencesHolder = this.preferences;
        Ref.IntRef checkedItemHolder = this.checkedItem;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(preferencesHolder, "$prefrences");
        Intrinsics.checkNotNullParameter(checkedItemHolder, "$checkedItem");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // commit writes synchronously, so the value is stored before recreate runs.
        preferencesHolder.element.edit().putInt("prefrences_selected_language", checkedItemHolder.element).commit();
        mainActivity.recreate();
    }
}
