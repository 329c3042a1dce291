/*
 * Scroll-to-top action for AllRecipesFragment, run as a no-argument Kotlin function. It smoothly
 * scrolls the fragment's outer scroll view so that the recycler view's top edge reaches the top.
 * The fragment's binding must be set first, or invoke throws UninitializedPropertyAccessException.
 */
package app.favourites;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ralsatix.AllRecipesFragment;
import databinding.CategoryFragmentBinding;

public final class ActivityScrollToTop extends Lambda<Unit> implements Function0<Unit> {
    public final AllRecipesFragment owner;

    public ActivityScrollToTop(AllRecipesFragment allRecipesFragment) {
        super(0);
        this.owner = allRecipesFragment;
    }

    @Override
    public final Unit invoke() {
        CategoryFragmentBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scroll the outer scroll view up to where the list starts
        binding.scrollView.smoothScrollTo(0, binding.recyclerView.getTop());
        return Unit.INSTANCE;
    }
}
