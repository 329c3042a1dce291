/*
 * Updates the action bar title as the detail view scrolls.
 */
package app.favourites

import androidx.core.widget.NestedScrollView
import com.ralsatix.MainActivity
import com.ralsatix.RecipeDetailFragment
import java.util.Locale

internal class ScrollTitleListener(private val fragment: RecipeDetailFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // While the recipe name's top lies below the scroll offset, the title is blank; otherwise
        // it shows the recipe name in upper case. Example: top 420 and scrollY 300 give a blank
        // title.
        if (fragment.binding.recipeName.top > scrollY) {
            (fragment.activity as MainActivity).supportActionBar!!.title = ""
        } else {
            (fragment.activity as MainActivity).supportActionBar!!.title = fragment.recipeItem[fragment.position].name.uppercase(Locale.getDefault())
        }
    }
}
