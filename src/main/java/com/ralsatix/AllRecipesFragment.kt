/*
 * Shows the full recipe list from a bundled JSON raw resource and lets the user filter it from the
 * toolbar search. onViewCreated reads the resource into a string, parses it with Gson into a
 * RecipeList and gives the list to a RecipeListAdapter bound to the RecyclerView. The adapter
 * holds two lists: recipes is the full set and recipeList is what is shown. Search typing rebuilds
 * recipeList from recipes, and collapsing the search item restores it. The menu callbacks use the
 * lateinit adapter, so they rely on onViewCreated having run first.
 */
package com.ralsatix

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.ralsatix.model.RecipeList
import com.ralsatix.model.RecipeModel
import com.google.gson.Gson
import com.speedi.mobilechef.R

import app.favourites.ActivityScrollToTop
import app.favourites.BaseFragment
import app.favourites.LocalizedActivity
import app.favourites.RecipeClickHandler
import app.favourites.RecipeListAdapter

import ads.AdsBannerLoader
import helpers.RecipeResources

import java.io.IOException
import java.io.InputStream

import databinding.CategoryFragmentBinding

import kotlin.jvm.internal.Ref

class AllRecipesFragment : BaseFragment() {
    val logTag = "AllRecipesFragment"
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryFragmentBinding
    private var category: String? = null
    /**
     * Assigned in onViewCreated and read later by the search listener and the collapse handler.
     */
    private lateinit var adapter: RecipeListAdapter
    lateinit var rowItems: ArrayList<RecipeModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CategoryFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // catTag goes to the adapter, with null becoming an empty string; category only drives the
        // action bar title.
        val catTag = arguments?.getString("catTag")

        category = arguments?.getString("category")
        activity?.let { mActivity ->
            val adsPreferences =
                mActivity.getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)

            // Picks which raw file to parse. With multi_language_support "1", the saved language
            // index selects the file, so a stored 2 reads recipeDetailList[2]; without a stored
            // value, index 0 is used. Otherwise the single recipe_detail file is read.
            val jsonString =
                if (mActivity.getString(R.string.multi_language_support).equals("1")) {
                    val recipeFile =
                        RecipeResources().recipeDetailList[adsPreferences.getInt(
                            "prefrences_selected_language",
                            0
                        )]
                    val inputStream: InputStream =
                        mActivity.getResources().openRawResource(recipeFile)
                    try {
                        // The whole stream is read into one buffer sized by available() and
                        // decoded as UTF-8. An IOException yields an empty string, and the stream
                        // is closed in either case.
                        val size = inputStream.available()
                        val buffer = ByteArray(size)
                        inputStream.read(buffer, 0, buffer.size)
                        String(buffer, Charsets.UTF_8)
                    } catch (e: IOException) {
                        ""
                    } finally {
                        inputStream.close()
                    }
                } else {
                    val inputStream: InputStream =
                        mActivity.getResources().openRawResource(R.raw.recipe_detail)
                    try {
                        val size = inputStream.available()
                        val buffer = ByteArray(size)
                        inputStream.read(buffer, 0, buffer.size)
                        String(buffer, Charsets.UTF_8)
                    } catch (e: IOException) {
                        ""
                    } finally {
                        inputStream.close()
                    }
                }
            val recipeList =
                Gson().fromJson(jsonString, RecipeList::class.java)

            // The parsed list is cast to ArrayList and becomes the data behind the adapter.
            rowItems = recipeList.list as ArrayList<RecipeModel>
        }
        adapter = RecipeListAdapter(
            requireActivity().applicationContext,
            RecipeClickHandler(this),
            ActivityScrollToTop(this),
            false,
            catTag.orEmpty(),
            rowItems
        )
        binding.recyclerView.adapter = adapter
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }
        )
        /*
         * Set Category Title
         */
        if (getString(R.string.category_support).equals("1") && category != null) {
            (requireActivity() as LocalizedActivity).setActionBarTitle(category!!)
        }

        // The banner is attached last, into bottomAdsLayout, after the list is in place.
        AdsBannerLoader(requireActivity(), binding.bottomAdsLayout).attachAdView()
    }

    /**
     * Filters the shown list on each keystroke. The SearchView is reached through a Ref holder
     * that is filled in before this listener is registered.
     */
    class RecipeSearchListener(
        private val holder: Ref.ObjectRef<SearchView>,
        private val fragment: AllRecipesFragment
    ) : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting only drops focus from the SearchView; the list was already filtered while
            // typing.
            holder.element.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // A recipe is kept when its name or any ingredient contains the text, ignoring case.
            // An empty query matches every recipe.
            val adapter = fragment.adapter
            adapter.recipeList.clear()
            for (recipe in adapter.recipes) {
                if (recipe.name.contains(newText, true) || recipe.ingredients.any { it.contains(newText, true) }) {
                    adapter.recipeList.add(recipe)
                }
            }
            // When 7 or more recipes match, one blank RecipeModel is added at the end, so 7
            // matches give 8 rows.
            if (adapter.recipeList.size >= 7) {
                adapter.recipeList.add(RecipeModel())
            }
            adapter.notifyDataSetChanged()
            return true
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Without this call, the fragment's options menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means each call leaves exactly the items of R.menu.main, not a second
        // copy.
        menu.clear()
        inflater.inflate(R.menu.main, menu)
        Log.d(logTag, "onCreateOptionsMenu called.")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        Log.d(logTag, "onPrepareOptionsMenu called.")
        // Runs each time the menu is prepared, so the font, hint, close icon and a new query
        // listener are set up again on each pass.
        menu.findItem(R.id.action_share).setVisible(false)
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.setVisible(true)

        val searchViewHolder = Ref.ObjectRef<SearchView>()
        searchViewHolder.element = searchItem.actionView as SearchView

        val searchTextView =
            searchViewHolder.element.findViewById<TextView>(R.id.search_src_text)
        // Loads the body font from assets at font/<font_body>.ttf.
        searchTextView.typeface = Typeface.createFromAsset(
            context?.assets,
            "font/" + context?.getString(R.string.font_body) + ".ttf"
        )
        // The hint is built as HTML so it takes the searchview_icons_color resource colour.
        searchViewHolder.element.queryHint =
            Html.fromHtml(
                "<font color = " + ContextCompat.getColor(
                    requireContext(),
                    R.color.searchview_icons_color
                ) + ">" + getString(R.string.search_by_recipe_name) + "</font>"
            )
        val closeButton =
            searchViewHolder.element.findViewById<ImageView>(R.id.search_close_btn)
        closeButton.setImageResource(R.mipmap.ic_action_cancel)
        searchViewHolder.element.setOnQueryTextListener(
            RecipeSearchListener(
                searchViewHolder,
                this
            )
        )

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            // Swaps the navigation icon back to the menu icon and refills recipeList with every
            // recipe, undoing any filter.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                (activity as MainActivity).toolbar.setNavigationIcon(R.mipmap.ic_action_menu)
                val listAdapter = this@AllRecipesFragment.adapter
                listAdapter.recipeList.clear()
                listAdapter.recipeList.addAll(listAdapter.recipes)
                listAdapter.notifyDataSetChanged()
                return true // Return true to collapse action view
            }

            // Shows a back arrow while the search field is open.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                (activity as MainActivity).toolbar.setNavigationIcon(R.mipmap.ic_action_arrow_back)
                return true // Return true to expand action view
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // The search item is consumed here; its expansion is handled by the action view and
            // the expand listener. Other items fall through to other handlers.
            R.id.action_search -> {
                return true
            }

            else -> false
        }
    }
}
