package app.favourites;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll-to-top action for CategoryFragment. The fragment's binding must exist when invoke runs,
 * otherwise it throws.
 */
public final class FragmentScrollToTop extends shared.ScrollRunnable implements callbacks.ScrollToTopAction {
    public final CategoryFragment owner;

    public FragmentScrollToTop(CategoryFragment categoryFragment) {
        super(0);
        this.owner = categoryFragment;
    }

    @Override
    public final Object invoke() {
        bindings.ScrollListBinding binding = this.owner.binding;
        if (binding == null) {
            a_2.y("binding");
            throw null;
        }
        // Scroll the outer scroll view up to where the list starts
        ((NestedScrollView) binding.scrollView).B(((RecyclerView) binding.recyclerView).getTop());
        return results.UnitResult.INSTANCE;
    }
}
