/*
 * Scroll-to-top action for CategoryFragment, run as a no-argument Kotlin function. It smoothly
 * scrolls the outer scroll view so that the recycler view's top edge reaches the top. The
 * fragment's binding must already be set, or invoke throws UninitializedPropertyAccessException.
 */
package app.favourites;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import databinding.CategoryFragmentBinding;

public final class FragmentScrollToTop extends Lambda<Unit> implements Function0<Unit> {
    public final CategoryFragment owner;

    public FragmentScrollToTop(CategoryFragment categoryFragment) {
        super(0);
        this.owner = categoryFragment;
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
