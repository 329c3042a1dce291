/*
 * Click listener for two toolbar actions chosen by type. Type 0 is MainActivity's navigation
 * button: with more than one back stack entry it goes to the root screen, otherwise it opens or
 * closes the start drawer. Any other value clears a SearchFragment's query text and then calls
 * refresh. The target must match the class its type expects, or the cast throws
 * ClassCastException.
 */
package app.favourites;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralsatix.MainActivity;
import v4.SearchFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // With more than one back stack entry go back, otherwise toggle the drawer
                if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    // Goes to the root rather than popping a single entry. For example, a count of
                    // 3 goes straight to the root, while a count of 1 or 0 falls through to the
                    // drawer.
                    mainActivity.navigateToRoot();
                    return;
                }
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                if (drawerLayout != null) {
                    // GravityCompat.START is the left edge in left-to-right layouts and the right
                    // edge in right-to-left ones.
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        DrawerLayout currentLayout = mainActivity.drawerLayout;
                        if (currentLayout != null) {
                            // closeDrawers closes every open drawer, not only the start one.
                            currentLayout.closeDrawers();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                            throw null;
                        }
                    } else {
                        DrawerLayout currentLayout = mainActivity.drawerLayout;
                        if (currentLayout != null) {
                            currentLayout.openDrawer(GravityCompat.START);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                            throw null;
                        }
                    }
                    return;
                } else {
                    // If no drawer layout has been set, the click throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                EditText editText = searchFragment.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the Editable keeps the same text object, so any attached text
                        // watchers see the change; for example, a five-character query becomes
                        // empty.
                        text.clear();
                    }
                    // refresh still runs when getText returned null, but it is skipped entirely
                    // when the edit text itself is missing.
                    searchFragment.refresh();
                    return;
                }
                return;
        }
    }

    public ToolbarClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
