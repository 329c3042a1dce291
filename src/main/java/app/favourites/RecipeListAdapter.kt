/*
 * Adapter that builds its displayed rows once, in init, from the recipes it is given. It keeps the
 * favourites, keeps the recipes matching a category, or keeps all of them. When 7 or more rows
 * remain, it adds a blank trailing RecipeModel as a footer. getItemViewType marks that last
 * position as type 2, onCreateViewHolder inflates the bottom layout for it, and onBindViewHolder
 * wires it to goTopClick. All other positions are type 1 recipe rows, and tapping one hands the
 * recipe to clickListener.
 */
package app.favourites

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsatix.model.RecipeModel
import com.google.gson.Gson
import com.speedi.mobilechef.R
import helpers.RecipeResources
import java.io.IOException
import java.io.InputStream

internal class RecipeListAdapter(private val context: Context,
                                 private val clickListener: (Int) -> Unit,
                                 private val goTopClick: () -> Unit,
                                 showFavourites: Boolean,
                                 private val category: String,
                                 val recipes : ArrayList<RecipeModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = "RacipeListAdapter"
    /**
     * recipeList holds the rows that are displayed, including the footer. recipes is the
     * unfiltered source list and is never changed here.
     */
    val recipeList: ArrayList<RecipeModel> = ArrayList()
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val imageResources : IntArray = RecipeResources().imageResources
    /**
     * The favourites are stored as Doubles because Gson turns JSON numbers in an untyped HashSet
     * into Double.
     */
    private var favourites = HashSet<Double>()

    init {
        var json=""
        val preferences: SharedPreferences = context.getSharedPreferences(
            "prefrences_for_ads", Context.MODE_PRIVATE)
        if(context.getString(R.string.multi_language_support)=="1"){
            // The saved language index defaults to 0.
            val langId=preferences.getInt("prefrences_selected_language", 0)
            val resources = RecipeResources()
            val inputStream: InputStream = context.getResources().openRawResource(resources.recipeDetailList[langId])

            try {
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer, 0, size)
                json = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
            } finally {
                inputStream.close()
            }
        }
        else{
            val inputStream: InputStream = context.getResources().openRawResource(R.raw.recipe_detail)

            try {
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer, 0, size)
                json = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
            } finally {
                inputStream.close()
            }
        }
        // Category filtering applies only when the category_support string is "1" and a non-empty
        // category is passed; favourites take priority over it.
        val filtering = context.getString(R.string.category_support) == "1"
        if (showFavourites) {
            val jsonFav = preferences.getString("favRecipe", "")
            val serializer = Gson()
            // An empty or missing preference makes fromJson return null, which leaves an empty set
            // and therefore shows no rows.
            favourites = serializer.fromJson(jsonFav, HashSet<Double>()::class.java) ?: HashSet()
            for (i in 0 until recipes.size){
                // Stored favourites are positions in recipes. For example, a stored 3.0 selects
                // recipes[3], and rows keep their source order.
                if(favourites.contains(i.toDouble())){
                    recipeList.add(recipes[i])
                }

            }

        }
        else if(filtering&&!TextUtils.isEmpty(category)){
            for (recipe in recipes){
                // The category test is a substring match, so "Soup" also matches a category string
                // such as "Soups, Vegan".
                if(recipe.category.contains(category)){
                    Log.d(tag,"init. category matched index: "+recipe.index+", category: "+recipe.category )
                    recipeList.add(recipe)
                }
            }

        }
        else {
            recipeList.addAll(recipes)
        }
        // Long lists get an extra trailing item that shows the go-to-top button
        if(recipeList.size >= 7){
            // Adding the footer lifts the size to at least 8, so getItemViewType's "> 7" test
            // always marks it. For example, 7 recipes become 8 items and position 7 is the footer.
            recipeList.add(RecipeModel())
        }
    }


    /**
     * Both layouts share one holder. Views that are absent from the inflated layout stay null, so
     * they are reached with safe calls.
     */
    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameView: TextView? = null
        var timeView: TextView? = null
        var goUpButton: ImageView? = null
        var playImage: ImageView? = null
        var premiumImage: ImageView? = null

        init {
            nameView = itemView.findViewById(R.id.recipe_name)
            timeView = itemView.findViewById(R.id.recipe_time)
            goUpButton = itemView.findViewById(R.id.goUpButton)
            playImage = itemView.findViewById(R.id.play_image)
            premiumImage = itemView.findViewById(R.id.premium_image)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as ViewHolder
        if (currentHolder.itemViewType == 1) {
            val recipe: RecipeModel = recipeList[position]
            // The image is looked up by recipe.index and not by row position, so it stays correct
            // after filtering.
            currentHolder.playImage?.setImageDrawable(context.getResources().getDrawable(imageResources[recipe.index]))
            currentHolder.nameView?.text = recipe.name
            currentHolder.timeView?.text = recipe.time
            currentHolder.itemView.setOnClickListener(RecipeClickListener(clickListener, recipe))
            currentHolder.premiumImage?.visibility = if(recipe.isPremium)  View.VISIBLE else View.GONE
        } else {
            // Footer rows bind only the go-up button, which calls goTopClick.
            currentHolder.goUpButton?.setOnClickListener(MultiActionClickListener(goTopClick, 0))
        }
    }

    override fun getItemCount(): Int {
        return  recipeList.size
    }

    override fun getItemId(i: Int): Long {
        // The item id is just the row position.
        return  i.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 items, position 9 is type 2 and positions 0 to 8 are type 1. With 6 items, every
        // position is type 1.
        return  if(itemCount > 7 && itemCount - 1 == position) {
            2
        }
        else{
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if(viewType==1){
            inflater.inflate(R.layout.item_recipe_layout,null)
        }
        else {
            inflater.inflate(R.layout.item_recipe_bottom_layout, null)
        }

        return ViewHolder(view)
    }

}
