package com.ralsatix.utils

import android.content.Context
import android.util.AttributeSet

/** A heading in the app's font; the layouts give it its size and weight. */
class HeadingTextView(context: Context, attrs: AttributeSet? = null) : BodyTextView(context, attrs)
