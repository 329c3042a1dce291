/*
 * Handles a recipe row click by position: premium rows bring up the rate-us dialog and return
 * early; all other rows open that recipe.
 */
package app.favourites

import com.ralsatix.AllRecipesFragment
import com.ralsatix.MainActivity

internal class RecipeClickHandler constructor(private val recipeFragment: AllRecipesFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (recipeFragment.rowItems[position].isPremium) {
            (recipeFragment.activity as MainActivity).showRateUsDialog()
            return
        }
        (recipeFragment.activity as MainActivity).openRecipe(position)
    }
}
