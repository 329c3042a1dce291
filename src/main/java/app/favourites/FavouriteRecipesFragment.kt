/*
 * Shows the user's favourite recipes as a list. onCreateView inflates the binding, and the later
 * callbacks use it. onActivityCreated reads the recipe JSON from a raw resource, parses it with
 * Gson into rowItems, and passes the full list to RecipeListAdapter with showFavourites set, so
 * the adapter picks out the favourites. onViewCreated sets the title, checks the favourites drawer
 * item and attaches a banner ad. The options menu is inflated from R.menu.main, with search and
 * share hidden.
 */
package app.favourites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.ralsatix.MainActivity
import com.ralsatix.model.RecipeList
import com.ralsatix.model.RecipeModel
import com.google.gson.Gson
import com.speedi.mobilechef.R
import databinding.CategoryFragmentBinding
import ads.AdsBannerLoader
import helpers.RecipeResources
import java.io.IOException
import java.io.InputStream

class FavouriteRecipesFragment : BaseFragment() {
    @JvmField val tag = "FavouriteRecipesFragment"
    private lateinit var binding: CategoryFragmentBinding
    private lateinit var rowItems : ArrayList<RecipeModel>
    companion object {
        const val DEFAULT_POSITION = 0
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that items already placed by the host are not shown twice
        // next to the freshly inflated main menu.
        menu.clear()
        inflater.inflate(R.menu.main, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem: MenuItem = menu.findItem(R.id.action_search)
        searchItem.isVisible = false
        val shareItem: MenuItem = menu.findItem(R.id.action_share)
        shareItem.isVisible = false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {context ->
            val preferences = context.getSharedPreferences(
                "prefrences_for_ads", Context.MODE_PRIVATE)

            var json=""
            // The per-language file is used only when the multi_language_support string is exactly
            // "1"; any other value falls back to R.raw.recipe_detail.
            if(context.getString(R.string.multi_language_support)=="1"){
                // This index selects the language's entry in recipeDetailList, and it defaults to
                // the first entry when no language has been saved.
                val langId=preferences.getInt("prefrences_selected_language", DEFAULT_POSITION)
                val resources = RecipeResources()
                val inputStream: InputStream = context.getResources().openRawResource(resources.recipeDetailList[langId])

                try {
                    // The buffer is sized from available() and filled by one read call.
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
            val serializer = Gson()
            val recipeList = serializer.fromJson(json, RecipeList::class.java)
            // rowItems holds every recipe in file order, and the adapter picks favourites by their
            // index in this list.
            rowItems = recipeList.list as ArrayList<RecipeModel>
        }


        binding.recyclerView.adapter = RecipeListAdapter(requireActivity().applicationContext,
        { position ->
            (activity as MainActivity).openRecipe(position)
        }, {
            // The go-to-top callback scrolls the enclosing scroll view back to the list's top
            // edge.
            binding.scrollView.smoothScrollTo(0, binding.recyclerView.top)
        }, showFavourites = true, category ="", recipes = rowItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as LocalizedActivity).setActionBarTitle(getString(R.string.menu_favorites))
        (requireActivity() as MainActivity).navView
            .setCheckedItem(R.id.nav_favourite)
        AdsBannerLoader(requireActivity(), binding.bottomAdsLayout).attachAdView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This binding must exist before onViewCreated and onActivityCreated run, because both of
        // them use it.
        binding = CategoryFragmentBinding.inflate(inflater, container)
        return binding.root

    }

}
