/*
 * Builds the list of recipe categories from a string-array resource and shows it in a
 * RecyclerView. Each name is paired with its array index and the tag at the same index.
 * `allCategories` keeps the full set, and `categoryList` is what is actually displayed.
 * `CategoryFragment` changes `categoryList` directly when it filters. When seven or more
 * categories are shown, a blank `CategoryModel` is appended as a footer row. `getItemViewType`
 * marks that row as type 2, and the create and bind methods choose the layout and the click wiring
 * by that type.
 */
package app.favourites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsatix.model.CategoryModel
import com.speedi.mobilechef.R
import helpers.RecipeResources

internal class CategoryAdapter(private val context: Context, private val clickListener: (Int) -> Unit, private val goTopListener: () -> Unit) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val categoryList = ArrayList<CategoryModel>()
    val allCategories = ArrayList<CategoryModel>()

    /**
     * Indexed by `CategoryModel.index`, which is the position in the resource array rather than in
     * the filtered list, so each image stays matched to its category.
     */
    private val imageIds = RecipeResources().categoryImages

    init {
        with(RecipeResources()) {
            val names = context.resources.getStringArray(R.array.recipe_category).toList()
            for ((index, name) in names.withIndex()) {
                // `categoryTags` must have at least as many entries as the string array, or this
                // throws.
                allCategories.add(CategoryModel(name, index, categoryTags[index]))
            }
        }

        categoryList.addAll(allCategories)
        // Example: 7 categories plus the footer gives 8 rows. This matches the `itemCount > 7`
        // test in `getItemViewType`.
        if (categoryList.size >= 7) {
            categoryList.add(CategoryModel())
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            val category = categoryList[position]
            // The image comes from `category.index`, not from `position`, so it stays correct
            // after filtering.
            holder.playImageView?.setImageDrawable(context.resources.getDrawable(imageIds[category.index]))
            holder.nameView?.text = category.name
            holder.itemView.setOnClickListener(CategoryClickListener(clickListener, category))
        } else {
            // Footer rows only wire `goUpView`, which exists only in the bottom layout.
            holder.goUpView?.setOnClickListener(ScrollOrDismissListener(goTopListener, 0))
        }
    }

    override fun getItemCount() = categoryList.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Example: with 8 rows, position 7 is type 2 and positions 0 to 6 are type 1. With 6 rows,
        // every position is type 1.
        return if (itemCount > 7 && itemCount - 1 == position) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = if (viewType == 1) {
            inflater.inflate(R.layout.item_category_layout, null)
        } else {
            inflater.inflate(R.layout.item_recipe_bottom_layout, null)
        }
        return CategoryViewHolder(view)
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These fields are nullable because each layout holds only some of these ids, and
         * `findViewById` returns null for the rest.
         */
        var nameView: TextView? = itemView.findViewById(R.id.recipe_name)
        var playImageView: ImageView? = itemView.findViewById(R.id.play_image)
        var goUpView: ImageView? = itemView.findViewById(R.id.goUpButton)
    }
}
