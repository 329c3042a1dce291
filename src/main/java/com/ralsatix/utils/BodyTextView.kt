/*
 * Loads the font named by R.string.font_body from assets each time a view is built, so a missing
 * file throws when the view inflates. HeadingTextView inherits the same font.
 */
package com.ralsatix.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.speedi.mobilechef.R

/** A TextView in the app's body font, assets/font/<R.string.font_body>.ttf. */
open class BodyTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "font/" + context.getString(R.string.font_body) + ".ttf")
    }
}
