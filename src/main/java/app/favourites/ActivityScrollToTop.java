package app.favourites;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll-to-top action for AllRecipesFragment. The fragment's binding must be set before invoke
 * runs, otherwise it throws.
 */
public final class ActivityScrollToTop extends shared.ScrollRunnable implements callbacks.ScrollToTopAction {
    public final com.ralsatix.AllRecipesFragment owner;

    public ActivityScrollToTop(com.ralsatix.AllRecipesFragment allRecipesFragment) {
        super(0);
        this.owner = allRecipesFragment;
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
