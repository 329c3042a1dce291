/*
 * Starts the ads SDK in onCreate, before any activity runs, and reports completion to
 * AdsInitListener's shared instance.
 */
package com.ralsatix.utils

import android.app.Application
import ads.AdsInitListener
import com.google.android.gms.ads.MobileAds

/** The application: starts the ads SDK once, at app start. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, AdsInitListener.instance)
    }
}
