/*
 * State shared with AdLayoutListener: the activity and container given here, the AdView to load,
 * and a started flag that limits setup to one run.
 */
package ads;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

public final class AdBannerHolder
{
    public boolean started;
    public FragmentActivity activity;
    /**
     * Must be assigned before the first global layout, because AdLayoutListener fails its non-null
     * check otherwise.
     */
    public AdView adView;
    public final FrameLayout container;

    public AdBannerHolder(FragmentActivity activity, FrameLayout container)
    {
        this.activity=activity;
        this.container=container;
    }
}
