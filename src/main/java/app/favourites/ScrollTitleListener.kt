package app.favourites

import androidx.core.widget.NestedScrollView
import com.ralsatix.MainActivity
import com.ralsatix.RecipeDetailFragment
import java.util.Locale

internal class ScrollTitleListener(private val fragment: RecipeDetailFragment) : NestedScrollView.c_2 {
    override fun a(view: NestedScrollView, scrollY: Int) {
        fragment.binding.titleView.top
        // The bar title stays blank while the title view still starts below the scroll offset.
        // Once the view is scrolled past, the title shows the recipe name in upper case.
        if (fragment.binding.titleView.top > scrollY) {
            (fragment.activity as MainActivity).actionBarHolder!!.title = ""
        } else {
            (fragment.activity as MainActivity).actionBarHolder!!.title = fragment.recipeItem[fragment.position].name.uppercase(Locale.getDefault())
        }
    }
}
