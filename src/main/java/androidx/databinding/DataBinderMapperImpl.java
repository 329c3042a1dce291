/*
 * Maps a layout id to a new binding over a view that is already inflated. The splash, rate-us
 * dialog and about-us layouts each get their own binding class, and every other id yields null.
 */
package androidx.databinding;

import android.view.View;

import com.speedi.mobilechef.R;

import bindings.AboutUsBinding;
import databinding.ActivitySplashBinding;

/**
 * The mapper DataBindingUtil loads: written by hand, as no binding compiler runs here. It returns
 * the data binding of each layout that DataBindingUtil inflates or binds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each binding looks up its child views once, in its constructor, so the view passed in
        // must contain that layout's ids.
        if (layoutId == R.layout.activity_splash) {
            return new ActivitySplashBinding(component, view);
        } else if (layoutId == R.layout.dialog_rate_us) {
            return new com.ralsatix.databinding.DialogRateUsBinding(component, view);
        } else if (layoutId == R.layout.fragment_about_us) {
            return new AboutUsBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts with several roots are never mapped, and null means there is no binding for them.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
