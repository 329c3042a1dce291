/*
 * Derives a context whose resources use the language index stored in prefrences_for_ads, mapped
 * through RecipeResources.locales.
 */
package com.ralsatix.utils

import android.content.Context
import android.content.res.Configuration
import helpers.RecipeResources
import java.util.Locale

object ContextUtils {
    /** Returns a context whose resources use the stored language ("prefrences_selected_language"). */
    fun wrap(context: Context): Context {
        // Nothing stored gives 0, so "en", and 1 gives "es"; an index past the end of locales
        // throws.
        val index = context.getSharedPreferences("prefrences_for_ads", Context.MODE_PRIVATE)
            .getInt("prefrences_selected_language", 0)
        val locale = Locale(RecipeResources().locales[index])
        // Copies the current configuration so that only the locale differs, leaving the given
        // context's resources as they were.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
