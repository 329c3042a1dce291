/*
 * Shows the about screen. onCreateView inflates the layout through data binding and keeps the
 * binding in a field. onResume then fills in the version and developer texts and wires the website
 * link to an ActionClickListener of type 0. The binding must be set by onCreateView before
 * onResume runs, or each binding access throws UninitializedPropertyAccessException. The two menu
 * callbacks inflate the main menu but hide its search and share items, while onResume switches the
 * fragment's options menu off.
 */
package app.favourites;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import com.speedi.mobilechef.R;

import bindings.AboutUsBinding;

public final class AboutUsFragment extends BaseFragment {
    public AboutUsBinding binding;
    public final String className = AboutUsFragment.class.getName();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add the view twice.
        AboutUsBinding aboutUsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_about_us, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(aboutUsBinding, "inflate(inflater,\n      …out_us, container, false)");
        this.binding = aboutUsBinding;
        return aboutUsBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the fragment has no options menu of its own while it is
        // shown.
        setHasOptionsMenu(false);
        // The dash is what the version text shows when the package lookup below fails.
        String versionName = "-";
        try {
            // Looks up this app's own package with flags 0. A NameNotFoundException is only
            // printed, which leaves the dash as the version.
            versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getApplicationContext().getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "pInfo.versionName");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each binding read is null-checked separately. A null binding means onCreateView has not
        // run, and the read ends in UninitializedPropertyAccessException; the throw after that
        // call is never reached.
        AboutUsBinding versionBinding = this.binding;
        if (versionBinding != null) {
            versionBinding.versionText.setText(getString(R.string.version) + ' ' + versionName);
            AboutUsBinding developerBinding = this.binding;
            if (developerBinding != null) {
                developerBinding.developerText.setText(getString(R.string.developed_by) + ' ' + getString(R.string.publisher_name));
                AboutUsBinding linkBinding = this.binding;
                if (linkBinding != null) {
                    // Type 0 makes the listener open the about web page in a viewing activity.
                    linkBinding.websiteLink.setOnClickListener(new ActionClickListener(this, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.main, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Search is made visible here but hidden again a few lines below, so its final state is
        // hidden.
        menu.findItem(R.id.action_search).setVisible(true);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        searchItem.setVisible(false);
        shareItem.setVisible(false);
    }
}
