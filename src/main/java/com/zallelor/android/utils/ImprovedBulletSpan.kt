package com.zallelor.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/** A round bullet of the given radius, with gapWidth pixels between it and the text. */
class ImprovedBulletSpan(private val bulletRadius: Int, private val gapWidth: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean) = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the first line of the item gets the bullet.
        if (first && (text as? Spanned)?.getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            val y = (top + bottom) / 2f
            canvas.drawCircle(x + dir * bulletRadius.toFloat(), y, bulletRadius.toFloat(), paint)
            paint.style = style
        }
    }
}
