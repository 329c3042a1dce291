/*
 * Hosts the recipe app's screen: a toolbar, a navigation drawer and one container into which every
 * content fragment is added and pushed on the back stack by showFragment. Drawer items either swap
 * fragments or start outside intents and dialogs, while back presses close the drawer, pop one
 * back stack entry, or end in a rate-us dialog or finish. Every fragment change, pop and resume
 * posts a delayed check that counts visible recipe detail screens in shared preferences and shows
 * a loaded interstitial ad on every fourth count. onCreate must set sharedPref and
 * hasCategorySupport before the first showHomeFragment, because that call reads the flag and
 * schedules a check that reads the preferences.
 */
package com.ralsatix

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralsatix.databinding.DialogRateUsBinding
import com.ralsatix.utils.CustomTypefaceSpan
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.speedi.mobilechef.R
import app.favourites.AboutUsFragment
import app.favourites.CategoryFragment
import app.favourites.DismissAndFinishListener
import app.favourites.DismissDialogListener
import app.favourites.FavouriteRecipesFragment
import app.favourites.LocalizedActivity
import app.favourites.NoOpDialogListener
import app.favourites.RateUsAndExitListener
import app.favourites.RateUsListener
import app.favourites.ScrollOrDismissListener
import app.favourites.ToolbarClickListener
import helpers.RecipeResources

/**
 * Registered as its own drawer item listener in onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
class MainActivity : LocalizedActivity(), NavigationView.OnNavigationItemSelectedListener {


    /**
     * Reassigned each time a rate-us dialog is built, in showRateUsDialog or onBackPressed, so it
     * only holds the most recently inflated dialog.
     */
    private lateinit var rateUsBinding:DialogRateUsBinding

    /**
     * Becomes the support action bar in onCreate; its navigation click is then handed to
     * ToolbarClickListener.
     */
    lateinit var toolbar: Toolbar

    /** Drawer layout **/
    lateinit var drawerLayout: DrawerLayout

    /** Drawer Navigation menu **/
    internal lateinit var navView: NavigationView
    /**
     * Opened in onCreate on the file that also stores the language choice; it holds the
     * interstitial counter and the "rate_us" flag read on the last back press.
     */
    lateinit var sharedPref: SharedPreferences

    /**
     * Null until a load succeeds, and cleared again as soon as an ad is shown, so
     * loadInterstitialAd can request a fresh one.
     */
    private var interstitialAd: InterstitialAd? = null          // reference to ad object
    /**
     * True when the category_support string is "1"; it picks the home fragment and which root
     * fragment showFragment refuses to stack twice.
     */
    private var hasCategorySupport = false
    private val tag = "MainActivity"

    /*open app in google play */
    fun openMarketPage() {
        // If no app handles the market URI, the failure is reported with a toast instead of
        // crashing.
        val uri = ("market://details?id=" + packageName).toUri()
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    /* Call first fragment i.e Category or AllRecipes as per config*/
    fun showHomeFragment() {
        // The back stack name comes from the chosen fragment, so a later showFragment with the
        // same name pops back to that entry instead of adding a copy.
        val fragment: Fragment
        var backStackName: String
        supportActionBar!!.title = getString(R.string.app_name)
        if (hasCategorySupport) {
            fragment = CategoryFragment()
            backStackName = fragment.fragmentClassName
        } else {
            fragment = AllRecipesFragment()
            backStackName = fragment.logTag
        }
        showFragment(fragment,true,backStackName)
    }

    /*Clear the backStackEntryCount 
    and setting title as per 
    fragment loaded */
    fun navigateToRoot() {
        // popBackStack(null, 0) below removes only the top entry and runs asynchronously, so the
        // ad check made here still sees the fragments as they were before the pop.
        Log.d(tag, "popupFragment called.: ")

        // More than two entries means the screen being left is at least two levels deep; without
        // category support the title and checked item switch to favourites.
        if (supportFragmentManager.backStackEntryCount > 2) {
            if(!hasCategorySupport){
                supportActionBar!!.title = getString(R.string.menu_favorites)
                navView.setCheckedItem(R.id.nav_favourite)
            }
            else{
                supportActionBar!!.title = title
                navView.setCheckedItem(R.id.nav_home)
                showInterstitialAdIfDue()
            }

        } else {
            supportActionBar!!.title = getString(R.string.app_name)
            navView.setCheckedItem(R.id.nav_home)
            showInterstitialAdIfDue()
        }


        // The delayed check that follows runs after this pop has been queued, so it sees the
        // screen the user returns to.
        supportFragmentManager.popBackStack(null, 0)
        scheduleStateUpdate()

    }

    /*listener for recipe select event
        param index recipe item */
    fun openRecipe(index: Int) {

        Log.d(tag, "recipeItemClicked: Recipe index: $index")

        val bundle = Bundle()
        bundle.putInt("pos", index)

        // pass Selected recipe information to detail fragment
        val fragment = RecipeDetailFragment()
        fragment.arguments = bundle
        // The fragment goes on the back stack, so back returns to the list it was opened from.
        showFragment(fragment,true,fragment.tag)

        supportActionBar!!.title = " "
    }

    /**
     * Counts once per call for each visible RecipeDetailFragment: it must be added, not hidden,
     * attached to a window and VISIBLE. A stored 3 becomes 4, which shows the ad (or starts a load
     * if none is ready) and stores 4 % 4 = 0; a stored 1 becomes 2 and is stored as 2. The counter
     * resets at four even when no ad was ready, so the next chance comes four counts later.
     */
    fun showInterstitialAdIfDue(){
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null&&
                fragment.isAdded &&
                !fragment.isHidden &&
                fragment.view != null &&
                fragment.view!!.windowToken != null &&
                fragment.view!!.visibility == View.VISIBLE) {

                if (fragment is RecipeDetailFragment) {
                    //a variable to check add click count
                    var interstitialAdsCount: Int = sharedPref.getInt("interstialAddsCount", 0)
                    //show the ad on every fourth count
                    if (++interstitialAdsCount >= 4) {
                        if (interstitialAd != null) {
                            // The callback is set before show so that dismissal or a failure to
                            // show starts the next load.
                            interstitialAd!!.setFullScreenContentCallback(adCallback)
                            interstitialAd!!.show(this)
                        } else {
                            loadInterstitialAd()
                        }
                    }
                    sharedPref.edit().putInt("interstialAddsCount", interstitialAdsCount % 4).apply()
                }
            }
        }
    }

    fun getNavView(): NavigationView {
        return navView
    }

    /**
     * Reuses the rate-us layout as a purchase prompt: the rate button is hidden and the action
     * button only dismisses. It is reached only from the premium drawer item, which onCreate
     * hides.
     */
    fun showRateUsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val inflater = LayoutInflater.from(this)
        rateUsBinding =DataBindingUtil.inflate(inflater, R.layout.dialog_rate_us,null,false)
        dialog.setContentView(rateUsBinding.root)

        rateUsBinding.btnRate.visibility = View.GONE
        rateUsBinding.btnAction.text = getString(R.string.purchase_now)
        rateUsBinding.btnClose.setOnClickListener(ScrollOrDismissListener(dialog,1))
        rateUsBinding.btnAction.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    fun showChartDialog() {
        // Shown through the fragment manager under the tag "Chart", so the dialog fragment is
        // managed by it rather than held in a field.
        UnitChartDialogFragment().show(supportFragmentManager, "Chart")
    }

    /*condition set to open specific fragments,
    direct App store, and mail box on
    click event of sideMenu icons related to it.*/
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var backStackName: String
        when (item.itemId) {
            R.id.nav_home -> showHomeFragment()

            R.id.nav_favourite -> {
                // Passing false makes showFragment pop down to the root entry before adding, so
                // favourites always sit directly above home.
                val fragment = FavouriteRecipesFragment()
                showFragment(fragment,false,fragment.tag)
                supportActionBar!!.title = "FAVORITE"
            }

            R.id.nav_about_us -> {

                val fragment = AboutUsFragment()
                backStackName = fragment.className
                showFragment(fragment,false,backStackName)
                supportActionBar!!.title = "ABOUT US"

            }

            // ACTION_SENDTO with a mailto URI limits the choice to mail apps; if none is installed
            // the tap does nothing.
            R.id.nav_send -> {
                val appTitle = getString(R.string.app_name)
                val email = "feedback@mail.example"
                val subject = "$appTitle feedback"
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = "mailto:$email".toUri()
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                try {
                    startActivity(intent)
                } catch (ane: ActivityNotFoundException) {
                    // no mail app available
                }
                Log.d(tag, getString(R.string.app_name) + " feedback")
            }

            R.id.nav_rate -> openMarketPage()
            R.id.nav_chart -> {
                showChartDialog()
                val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
                drawer.closeDrawers()
                return false
            }
            // Tries the market app's publisher search first; if no app handles it, it opens this
            // app's own store page in a browser.
            R.id.nav_more_apps -> {
                val appPackageName =
                    packageName // getPackageName() from Context or Activity object
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW, "market://search?q=pub:ExampleStudio".toUri()
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                    )
                    startActivity(intent)

                }
            }

            // Shares a store link to this package followed by two newlines; any failure while
            // starting the chooser is ignored.
            R.id.nav_share -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, getString(
                            R.string.app_name
                        )
                    )
                    var shareMessage = ("https://play.google.com/store/apps/details?id="
                            + packageName)
                    shareMessage = "$shareMessage\n\n"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(Intent.createChooser(shareIntent, "Choose one"))
                } catch (e: Exception) {
                }
            }
            R.id.nav_change_language ->{
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.select_your_language))
                // Shares the preferences file that holds the ad counter. The stored value is an
                // index into RecipeResources().languages, defaulting to 0.
                val languagePrefs = getSharedPreferences("prefrences_for_ads", MODE_PRIVATE)
                // A local var so the single-choice callback can update it and the OK button can
                // save whatever was picked last.
                var checkedItem = languagePrefs.getInt("prefrences_selected_language", 0)
                builder.setSingleChoiceItems(RecipeResources().languages, checkedItem) { _, which ->
                    checkedItem = which
                }
                builder.setPositiveButton("OK") { _, _ ->
                    languagePrefs.edit().putInt("prefrences_selected_language", checkedItem).apply()
                    // recreate rebuilds the activity with a saved state, so onCreate skips
                    // showHomeFragment and the restored back stack stays.
                    recreate()
                }
                builder.setNegativeButton("Cancel", NoOpDialogListener.INSTANCE)
                val alertDialog = builder.create()
                val windowParams = alertDialog.window!!.attributes
                // Full dimming; assigning flags replaces every flag already in the window
                // attributes with the blur flag alone.
                windowParams.dimAmount = 1.0f
                windowParams.flags = WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                alertDialog.window!!.attributes = windowParams
                alertDialog.show()
                val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
                drawer.closeDrawers()
                return false
            }
            R.id.nav_premium ->{
                showRateUsDialog()
            }
            else -> {
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawers()
        return true
    }


    /**
     * Close drawer    or navigate to root.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            if (supportFragmentManager.backStackEntryCount > 1) {
                navigateToRoot()
            } else {
                if (sharedPref.getBoolean("rate_us", false)) {
                    finish()
                } else {
                    // Create a new Dialog instance


                    val rateUsDialog = Dialog(this)
                    rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    if (rateUsDialog.window != null) {
                        rateUsDialog.window?.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                    }

                    val inflater = LayoutInflater.from(this)
                    rateUsBinding =DataBindingUtil.inflate(inflater, R.layout.dialog_rate_us,null,false)
                    rateUsDialog.setContentView(rateUsBinding.root)

                    // Set the click listeners for the dialog buttons
                    rateUsBinding.btnClose.setOnClickListener(DismissAndFinishListener(rateUsDialog,this))
                    rateUsBinding.btnRate.setOnClickListener(RateUsListener(rateUsDialog,this))
                    rateUsBinding.btnAction.setOnClickListener(RateUsAndExitListener(rateUsDialog,this))
                    rateUsDialog.show()

                }
            }
        }
    }



    /**
     * Ordering matters here: sharedPref and hasCategorySupport are set before showHomeFragment,
     * whose delayed ad check and root choice depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(this.toolbar)

        // Navigation bar
        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        // The two zeros are passed as the open and close description resources.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout,toolbar, 0, 0
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        Log.d(tag, "onCreate called. ")

        sharedPref = getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)


        // Replaces the click listener ActionBarDrawerToggle set on the toolbar: on home the
        // navigation icon toggles the drawer, deeper it goes back one screen.
        toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 0))

        // Applies the body font to every title; submenu items are styled before the language
        // check, so they get the font even when their parent is hidden.
        val menu = getNavView().menu

        // Get menu item count
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)

            // Get count of submenu items
            val subMenu = menuItem.subMenu
            if (subMenu != null && subMenu.size() > 0) {
                for (j in 0 until subMenu.size()) {

                    // Get submenu item
                    val subMenuItem = subMenu.getItem(j)
                    applyMenuItemFont(subMenuItem)
                }
            }
            Log.d("LocaleManager", "menuItem.itemId: " + menuItem.title)
            val multiLangSupport = getString(R.string.multi_language_support)
            val optChangeLanguage = getString(R.string.menu_change_language)
            // With multi-language support off, the item whose title equals the change-language
            // text (ignoring case) is hidden and skips the font, so its title is never replaced by
            // a span.
            if(multiLangSupport!="1"&&optChangeLanguage.equals(menuItem.title as String,ignoreCase = true)){
                menuItem.isVisible = false
                continue
            }
            applyMenuItemFont(menuItem)
        }
        getNavView().setNavigationItemSelectedListener(this)
        getNavView().setCheckedItem(R.id.nav_home)
        // Read before showHomeFragment below, which uses it to pick CategoryFragment or
        // AllRecipesFragment.
        hasCategorySupport = getString(R.string.category_support) == "1"

        // The premium item is always hidden, so showRateUsDialog cannot be reached from the
        // drawer.
        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_premium).isVisible = false

        // A recreated activity keeps the back stack it restored
        if (savedInstanceState == null) showHomeFragment()

        loadInterstitialAd()
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume called.: ")
        // Re-runs the ad check whenever the activity comes back to the foreground.
        scheduleStateUpdate()
    }



    /*Call the fragment as per specified parameters applying FragmentTransaction
    and put entry into BackStack*/
    fun showFragment(fragment:Fragment,addToBackStack:Boolean,backStackName: String){
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (addToBackStack) {
            if (!fm.popBackStackImmediate(backStackName, 0)
                    && fm.findFragmentByTag(backStackName) == null) {

                if(hasCategorySupport){
                    // With exactly one entry on the stack, a second root fragment is refused;
                    // returning here abandons the uncommitted transaction and skips the ad check.
                    if(fm.backStackEntryCount == 1&&fragment is CategoryFragment){
                        return
                    }
                }else{
                    if(fm.backStackEntryCount == 1&&fragment is AllRecipesFragment){
                        return
                    }
                }
                // The fragment is added without a tag, so the findFragmentByTag check only matches
                // fragments added with a tag elsewhere.
                ft.add(R.id.container_layout, fragment)

                ft.addToBackStack(backStackName)
            }
        } else {
            // popBackStackImmediate runs each pop synchronously, so the count drops every pass and
            // the loop ends with one entry left.
            while (supportFragmentManager.backStackEntryCount > 1) {
                Log.d(tag, "init. backStackEntryCount: " + supportFragmentManager.backStackEntryCount)
                supportFragmentManager.popBackStackImmediate()
            }
            ft.add(R.id.container_layout, fragment)

            ft.addToBackStack(backStackName)
        }
         // When the earlier pop succeeded, this commits an empty transaction.
         ft.commit()
        Log.d(tag, "addFragment called.: ")
        scheduleStateUpdate()
    }

    /*Applies the body font to a menu item title*/
    fun applyMenuItemFont(menuItem: MenuItem) {
        val stringFont = getString(R.string.font_body)
        val typeface = Typeface.createFromAsset(assets, "font/$stringFont.ttf")
        val newTitle = menuItem.title
        val spannableString = SpannableString(newTitle)
        spannableString.setSpan(
            CustomTypefaceSpan(typeface),
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        menuItem.title = spannableString
    }

    /*listener for category select event
    in home section to get category items and their recipes*/
    fun openCategory(catTag: String, catName: String) {

        Log.d(tag, "categoryItemClicked: Category catTag: $catTag, categoryName: $catName")

        val bundle = Bundle()
        bundle.putString("catTag", catTag)
        bundle.putString("category", catName)

        // pass Selected category information to recipes fragment
        val fragment = AllRecipesFragment()
        fragment.arguments = bundle
        showFragment(fragment,true,fragment.logTag)

    }

    /**
     * interstitial add listener
     * if ad is dismissed or failed we will call loadInterstitialAd function
     */

    private val adCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d(tag, "The ad was dismissed.")
            loadInterstitialAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d(tag, "The ad failed to show.")
            loadInterstitialAd()
        }

        override fun onAdShowedFullScreenContent() {
            interstitialAd = null
            Log.d(tag, "The ad was shown.")
        }
    }

    /*load interstitial ads*/
    fun loadInterstitialAd() {
        if (getString(R.string.admob_interstitial_ads_id).length > 10) {

            if (interstitialAd == null) {
                //if no ad is loaded we will request a new ad
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    getString(R.string.admob_interstitial_ads_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.d(tag, loadAdError.message)
                            // A failed load leaves the field null, so the next due count in
                            // showInterstitialAdIfDue tries to load again.
                            interstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.d(tag, "onAdLoaded")
                            // The callback parameter shadows the field, so the qualified name is
                            // needed to store the loaded ad.
                            this@MainActivity.interstitialAd = interstitialAd
                        }

                    })
            }
        }
    }

    /*
      posts a delayed state check after 50 ms
       */
    fun scheduleStateUpdate() {
        val h = Handler()
        val run = Runnable { showInterstitialAdIfDue() }
        h.postDelayed(run, 50)

    }

    /*Dialog showing the unit conversion chart*/
    class UnitChartDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val viewGroup = activity?.findViewById<ViewGroup>(android.R.id.content)
            // The content view is passed only to supply layout params; attachToRoot is false, so
            // the view belongs to the dialog.
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_unit_chart, viewGroup, false)


            // Tapping the chart's root view closes the dialog.
            dialogView.findViewById<View>(R.id.dialog_view).setOnClickListener { v: View? -> dismiss() }
            val built = AlertDialog
                    .Builder(
                        activity
                                ?: throw IllegalStateException("Activity cannot be null")
                    )
                    .setView(dialogView)
            return built.create()
        }
    }

}
