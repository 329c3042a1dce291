/*
 * Shows a splash screen, then hands off to MainActivity, showing an app-open ad first when one has
 * loaded. onCreate resets several ad flags in the "prefrences_for_ads" preferences and shows the
 * next rotating bottom message. It then either opens a language dialog on the first run with
 * multi-language support or goes straight to loadOpenAd. loadOpenAd starts an ad request when the
 * configured ID looks valid and schedules navigateRunnable five seconds later. The runnable checks
 * the shared openAdHolder at that moment, so an ad that loads later than that is not shown.
 */
package com.ralsatix

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.speedi.mobilechef.R

import app.favourites.DialogChoiceListener
import app.favourites.LanguageChoiceListener
import app.favourites.LanguageConfirmListener
import app.favourites.LocalizedActivity
import app.favourites.SplashFinishedCallback

import ads.AppOpenAdManager
import ads.AppOpenLoadCallback
import ads.AppOpenShowCallback
import helpers.RecipeResources

import databinding.ActivitySplashBinding

import kotlin.jvm.internal.Ref

class SplashActivity : LocalizedActivity() {
    @JvmField val logTag = "SplashActivity"
    /**
     * Set in onCreate; showLanguageDialog, loadOpenAd and getAdsPreferences all need it
     * initialised first.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * Bound to the main looper so navigateRunnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null unless loadOpenAd found a usable ad ID.
     */
    private var openAdHolder: AppOpenAdManager? = null
    private lateinit var mBinding: ActivitySplashBinding

    // Leaves the splash screen once the delay has passed; a loaded app-open ad is shown first
    private val navigateRunnable = Runnable {
        val openAd = openAdHolder?.ad
        if (openAd != null) {
            // The ad read from openAdHolder is non-null here. Returning skips direct navigation,
            // leaving the rest to the show callback.
            openAd.setFullScreenContentCallback(AppOpenShowCallback(openAdHolder!!, SplashFinishedCallback(this)))
            openAd.show(this)
            return@Runnable
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, because window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        Log.d(logTag, " onCreate called. ")
        // Any exception during setup is only printed, so the screen may stay partly set up with
        // nothing scheduled.
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            }

            preferences = getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)

            // These values are reset on every launch, with commit writing synchronously and apply
            // in the background.
            preferences.edit().putBoolean("isAddFinish", false).commit()

            preferences.edit().putBoolean("goingInToApp", true).commit()
            preferences.edit().putInt("interstialAddsCount", 0).apply()

            rotateBottomText()
            val languageSupportEnabled: String = getString(R.string.multi_language_support)
            val isFirstTimeRun = preferences.getBoolean("is_first_time", true)

            // The dialog appears only when multi_language_support is "1" and is_first_time is
            // missing or true.
            if (languageSupportEnabled == "1" && isFirstTimeRun) {
                showLanguageDialog()
            } else {
                loadOpenAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLanguageDialog() {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle(getString(R.string.select_your_language))

        // A mutable holder shared by the choice and confirm listeners, so a tap on a language is
        // seen when OK is pressed. It starts at the saved language index.
        val index = Ref.IntRef()
        index.element =
            preferences.getInt("prefrences_selected_language", 0)
        Log.d(logTag, "checked Item index: " + index.element)

        val languages = RecipeResources().languages
        alertBuilder.setSingleChoiceItems(languages, index.element, LanguageChoiceListener(this, index))

        // Set a positive button and its click listener on alert dialog
        alertBuilder.setPositiveButton("OK", LanguageConfirmListener(this, index))

        alertBuilder.setNegativeButton("Cancel", DialogChoiceListener(this, 1))
        // Back or a tap outside goes on as Cancel does
        alertBuilder.setOnCancelListener { loadOpenAd() }

        alertBuilder.create().show()
    }

    fun loadOpenAd() {
        // Once this is stored as false, later launches skip the language dialog.
        preferences.edit().putBoolean("is_first_time", false).commit()

        val openAdId = getString(R.string.admob_open_app_ads_id)
        // With an ID that lacks "ca-app-pub" or is under 10 characters, no ad is requested, but
        // navigation is still scheduled.
        if (openAdId.contains("ca-app-pub") && getString(R.string.admob_open_app_ads_id).length >= 10) {
            val openAdManager = AppOpenAdManager()
            openAdHolder = openAdManager
            // Only request a new ad when none is loading or loaded yet
            if (!openAdManager.loading && openAdManager.ad == null) {
                openAdManager.loading = true
                val request = AdRequest.Builder().build()
                // Loading is asynchronous. If no ad is ready when the delay ends, the runnable
                // goes straight to MainActivity.
                AppOpenAd.load(
                    this,
                    getString(R.string.admob_open_app_ads_id),
                    request,
                    AppOpenLoadCallback(openAdManager)
                )
            }
        }
        // Each call posts another runnable, so calling this twice navigates twice.
        handler.postDelayed(navigateRunnable, 5000)
    }

    // A splash recreated for a new language must not also navigate from its old instance
    override fun onDestroy() {
        handler.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, " onResume called. ")
    }

    /**
     * Throws if called before onCreate has set preferences.
     */
    fun getAdsPreferences(): SharedPreferences {
        return this.preferences
    }

    fun rotateBottomText() {
        val splashMessages: Array<String> =
            this.getResources().getStringArray(R.array.splash_messages)
        val adsPreferences =
            this.getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)
        val currentMessageIndex = adsPreferences.getInt("bottom_text", 0)
        // The stored index picks the message. The index saved for next time wraps, so 5 becomes 0
        // and 2 becomes 3.
        mBinding.bottomText.text = splashMessages[currentMessageIndex]
        // Shows the content layout and hides the loading layout.
        mBinding.contentLayout.visibility = View.VISIBLE
        mBinding.loadingLayout.visibility = View.GONE
        adsPreferences.edit().putInt("bottom_text", (currentMessageIndex + 1) % 6).apply()
    }
}
