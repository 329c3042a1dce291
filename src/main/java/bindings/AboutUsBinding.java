/*
 * Finds the about-us screen's version text, developer text and website link once, in the
 * constructor, from the root it is given. An id missing from that root leaves its field null.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.speedi.mobilechef.R;

import databinding.StaticDataBinding;

/** Data binding of fragment_about_us. */
public class AboutUsBinding extends StaticDataBinding {
    public final TextView versionText;
    public final TextView developerText;
    public final TextView websiteLink;

    public AboutUsBinding(DataBindingComponent component, View root) {
        super(component, root);
        versionText = root.findViewById(R.id.version_text);
        developerText = root.findViewById(R.id.developer_text);
        websiteLink = root.findViewById(R.id.website_link);
    }
}
