/*
 * Inflates category_fragment and keeps its list, scroll view and banner container. All three are
 * found once by id when the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.speedi.mobilechef.R;

/**
 * View binding of category_fragment, the scrolling list with a bottom banner that the category,
 * recipe and favourite lists share.
 */
public final class CategoryFragmentBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final FrameLayout bottomAdsLayout;

    /**
     * The constructor is private, so inflate is the only way to build one and the views always
     * come from category_fragment.
     */
    private CategoryFragmentBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.bottomAdsLayout = rootView.findViewById(R.id.bottom_ads_layout);
    }

    public static CategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller adds the root itself, as a fragment does by
        // returning it. The cast requires the layout's root to be a RelativeLayout.
        return new CategoryFragmentBinding((RelativeLayout) inflater.inflate(R.layout.category_fragment, container, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
