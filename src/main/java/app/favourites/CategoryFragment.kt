/*
 * Hosts the category list screen. `onCreateView` inflates the binding. `onViewCreated` then
 * creates the `CategoryAdapter`, with a click callback that opens a category through
 * `MainActivity`; it also sets the title, marks the home nav item and attaches a banner ad.
 * `onPrepareOptionsMenu` hides the share and search items, styles the `SearchView` and installs a
 * query listener. That listener rebuilds `adapter.categoryList` from `allCategories`, and
 * collapsing the search restores the full list. `adapter` is `lateinit` and is set only in
 * `onViewCreated`, so the search and collapse handlers that touch it must run after that.
 */
package app.favourites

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
import com.ralsatix.MainActivity
import com.ralsatix.model.CategoryModel
import com.speedi.mobilechef.R
import d1.ScrollChangeNoOp
import databinding.CategoryFragmentBinding
import ads.AdsBannerLoader
import kotlin.jvm.internal.Ref

internal class CategoryFragment : BaseFragment() {
    lateinit var binding: CategoryFragmentBinding
    /**
     * Read by the click lambda, the search listener and the collapse handler; touching it before
     * `onViewCreated` throws `UninitializedPropertyAccessException`.
     */
    lateinit var adapter: CategoryAdapter

    private val logTag = "CategoryFragment"
    val fragmentClassName = CategoryFragment::class.java.name

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CategoryFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returning true marks the search item's click as consumed; expansion itself is
            // handled by the action-expand listener.
            R.id.action_search -> true
            else -> false
        }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_share).isVisible = false
        val searchMenuItem = menu.findItem(R.id.action_search)
        searchMenuItem.isVisible = false


        // Holds the `SearchView` in a mutable reference, so `CategorySearchListener` can clear its
        // focus on submit.
        val searchViewHolder = Ref.ObjectRef<SearchView>()
        val searchView = searchMenuItem.actionView as SearchView
        searchViewHolder.element = searchView
        val searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text) as TextView
        // The font path is built as "font/" + the font_body string + ".ttf" under the app assets.
        val typeface = Typeface.createFromAsset(this.context?.assets, "font/" + this.context?.getString(R.string.font_body) + ".ttf")
        searchEditText.typeface = typeface
        // The hint is wrapped in an HTML font tag whose colour is the integer from
        // `searchview_icons_color`.
        searchView.queryHint = Html.fromHtml("<font color = " + ContextCompat.getColor(requireContext(), R.color.searchview_icons_color) + ">" + getString(R.string.search_by_recipe_name) + "</font>")
        val closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView
        closeButton.setImageResource(R.mipmap.ic_action_cancel)
        searchView.setOnQueryTextListener(CategorySearchListener(searchViewHolder, this))

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                (activity as MainActivity).openCategory("", "")
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                (activity as MainActivity).toolbar.setNavigationIcon(R.mipmap.ic_action_menu)
                // Collapsing resets the shown list to every category.
                adapter.categoryList.clear()
                adapter.categoryList.addAll(adapter.allCategories)
                // The whole data set is refreshed, since the list was changed in place.
                adapter.notifyDataSetChanged()
                return true
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireActivity()

        // Name and tag are looked up in `allCategories` by the clicked position.
        val categoryItemListener = { position: Int ->
            Log.d(logTag, "categoryItemClicked.")
            val categoryName = adapter.allCategories[position].name
            val categoryTag = adapter.allCategories[position].tag
            (activity as MainActivity).openCategory(categoryTag, categoryName)
        }

        // `FragmentScrollToTop(this)` is passed as the footer's go-top callback.
        adapter = CategoryAdapter(context, categoryItemListener, FragmentScrollToTop(this))
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.scrollView.setOnScrollChangeListener(ScrollChangeNoOp)
        (requireActivity() as LocalizedActivity).setActionBarTitle(getString(R.string.app_name));
        (requireActivity() as MainActivity).navView.setCheckedItem(R.id.nav_home)
        val adsLoader = AdsBannerLoader(requireActivity(), binding.bottomAdsLayout);
        adsLoader.attachAdView()
    }

    class CategorySearchListener(private val holder: Ref.ObjectRef<SearchView>, private val fragment: CategoryFragment) : SearchView.OnQueryTextListener {

        override fun onQueryTextChange(newText: String): Boolean {
            // Rebuilds the shown list on every keystroke, using a case-insensitive substring
            // match. Example: "so" keeps any name containing "so", "So" or "SO".
            fragment.adapter.categoryList.clear()
            for (item in fragment.adapter.allCategories) {
                if (item.name.contains(newText, true)) {
                    fragment.adapter.categoryList.add(item)
                }
            }
            // As in the adapter's `init`, 7 or more matches get a blank footer entry, so 7 matches
            // become 8 rows.
            if (fragment.adapter.categoryList.size >= 7) {
                fragment.adapter.categoryList.add(CategoryModel())
            }
            fragment.adapter.notifyDataSetChanged()
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            // holder.element is set in onPrepareOptionsMenu before this listener is attached. If it
            // were not set, !! would throw.
            holder.element!!.clearFocus()
            // Returning true tells the `SearchView` the submit was handled.
            return true
        }
    }
}
