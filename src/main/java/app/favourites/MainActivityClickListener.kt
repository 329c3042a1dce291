/*
 * Shows the chart dialog of the MainActivity that hosts the given RecipeDetailFragment when a view
 * is clicked.
 */
package app.favourites

import android.view.View
import com.ralsatix.MainActivity
import com.ralsatix.RecipeDetailFragment

class MainActivityClickListener(val fragment: RecipeDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.activity as MainActivity).showChartDialog()

    }
}
