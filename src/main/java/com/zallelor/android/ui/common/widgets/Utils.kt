package com.zallelor.android.ui.common.widgets

import android.content.Context
import android.util.TypedValue

/** Unit conversions for the tag-chip widgets and the screens that size views in dp. */
object Utils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
