package app.favourites;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.speedi.mobilechef.R;

import bindings.AboutUsBinding;

/**
 * Shows version, developer credit and website link. The view must be inflated, which sets binding,
 * before the later callbacks use it, or they throw.
 */
public final class AboutUsFragment extends BaseFragment {
    public static final int defaultValue;
    public AboutUsBinding binding;
    public final String className = AboutUsFragment.class.getName();

    static {
        defaultValue = 0;
    }

    @Override // androidx.fragment.app.l_2
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        a_2.j(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = d_2.a;
        // attachToRoot is false because the fragment machinery attaches the returned view itself;
        // attaching here would add it twice.
        ViewDataBinding inflated = d_2.a(layoutInflater.inflate(R.layout.fragment_about_us, viewGroup, false), R.layout.fragment_about_us);
        a_2.i(inflated, "inflate(inflater,\n      …out_us, container, false)");
        AboutUsBinding aboutUsBinding = (AboutUsBinding) inflated;
        this.binding = aboutUsBinding;
        return aboutUsBinding.L;
    }

    @Override // androidx.fragment.app.l_2
    public final void M() {
        this.K = true;
        f0(false);
        // Fallback shown when the package lookup fails, so the version label still gets a value.
        String versionName = "-";
        try {
            // Looks up this app's own package; flags 0 asks for no extra package details.
            versionName = Y().getPackageManager().getPackageInfo(Y().getApplicationContext().getPackageName(), 0).versionName;
            a_2.i(versionName, "pInfo.versionName");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AboutUsBinding versionBinding = this.binding;
        if (versionBinding != null) {
            // Label text, one space, then the version name.
            versionBinding.versionText.setText(x(R.string.version) + ' ' + versionName);
            AboutUsBinding developerBinding = this.binding;
            if (developerBinding != null) {
                developerBinding.developerText.setText(x(R.string.developed_by) + ' ' + x(R.string.publisher_name));
                AboutUsBinding linkBinding = this.binding;
                if (linkBinding != null) {
                    // Type 0 makes ActionClickListener open the about page.
                    linkBinding.websiteLink.setOnClickListener(new ActionClickListener(this, 0));
                } else {
                    a_2.y("binding");
                    throw null;
                }
            } else {
                a_2.y("binding");
                throw null;
            }
        } else {
            a_2.y("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.l_2
    public final void C(Menu menu, MenuInflater menuInflater) {
        a_2.j(menu, "menu");
        a_2.j(menuInflater, "inflater");
        menuInflater.inflate(R.menu.main, menu);
    }

    @Override // androidx.fragment.app.l_2
    public final void L(Menu menu) {
        a_2.j(menu, "menu");
        menu.findItem(R.id.action_search).setVisible(true);
        // Search and share both end up hidden on this screen.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        searchItem.setVisible(false);
        shareItem.setVisible(false);
    }
}
