/*
 * Closes MainActivity's unit chart fragment by calling its dismiss method when the bound view is
 * clicked.
 */
package app.favourites;

import android.view.View;

import com.ralsatix.MainActivity;

public final class FragmentHideListener implements View.OnClickListener {
    public final MainActivity.UnitChartDialogFragment owner;

    public FragmentHideListener(MainActivity.UnitChartDialogFragment unitChartDialogFragment) {
        this.owner = unitChartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
