package com.zallelor.android.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws the spanned text in the given typeface (the default one when null). */
class FontSpan(private val font: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) { textPaint.typeface = font }
    override fun updateDrawState(textPaint: TextPaint) { textPaint.typeface = font }
}
