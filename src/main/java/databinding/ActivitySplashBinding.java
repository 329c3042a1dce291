/*
 * Finds the splash screen's bottom text and its content and loading layouts once, from the root
 * passed in. DataBinderMapperImpl creates it for activity_splash, and it has no variables.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.speedi.mobilechef.R;

/** Data binding of activity_splash. */
public class ActivitySplashBinding extends StaticDataBinding {
    public final TextView bottomText;
    public final View contentLayout;
    public final View loadingLayout;

    public ActivitySplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        bottomText = root.findViewById(R.id.bottom_text);
        contentLayout = root.findViewById(R.id.content_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
    }
}
