package app.favourites;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll-to-top action for AllRecipesFragment. The fragment's binding must be set before invoke
 * runs, otherwise it throws.
 */
public final class ActivityScrollToTop extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final com.ralsatix.AllRecipesFragment owner;

    public ActivityScrollToTop(com.ralsatix.AllRecipesFragment allRecipesFragment) {
        super(0);
        this.owner = allRecipesFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        databinding.CategoryFragmentBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scroll the outer scroll view up to where the list starts
        binding.scrollView.smoothScrollTo(0, binding.recyclerView.getTop());
        return kotlin.Unit.INSTANCE;
    }
}
