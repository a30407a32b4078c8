/*
 * CountDrawable draws a count badge: a filled circle, a white outline over it and centred count
 * text, placed towards the top-right of its bounds. Callers pass the count to setCount, which
 * decides whether draw paints anything and asks for a redraw. isCart switches stroke width, text
 * size, circle radius and vertical offset. Counts longer than two characters get a larger circle
 * and show "99+".
 */
package com.zallelor.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zallelor.android.R

import kotlin.ReplaceWith

class CountDrawable(context: Context, isCart: Boolean) : Drawable() {

    /**
     * Stays false until setCount runs, so a new drawable paints nothing.
     */
    private var mWillDraw: Boolean = false
    var isCart: Boolean = isCart
    private val mBadgePaint: Paint
    private val mTextPaint: Paint
    private val mStrokePaint: Paint
    private val mTxtRect = Rect()
    private var mCount: String = ""

    init {
        val textSize = context.resources.getDimension(R.dimen.dimen_10sp)
        mBadgePaint = Paint()
        mStrokePaint = Paint()
        mBadgePaint.color = ContextCompat.getColor(
            context.applicationContext,
            R.color.colorDefaultBlue
        )
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.color = Color.WHITE
        mStrokePaint.strokeWidth = if (isCart) 5f else 4f
        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        val typeFace = ResourcesCompat.getFont(
            context,
            R.font.mulish_medium
        )
        mTextPaint.typeface = typeFace
        if (isCart) {
            mTextPaint.textSize = textSize
        } else {
            // Non-cart badges take their text size from a separate dimension resource instead of
            // dimen_10sp.
            mTextPaint.textSize = context.resources.getDimension(R.dimen.dimen_0dp)
        }
        mTextPaint.isAntiAlias = true
        mTextPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!mWillDraw) {
            return
        }

        val bounds = bounds
        val width = bounds.right - bounds.left + if (isCart) 9 else 5

        // Position the badge in the top-right quadrant of the icon.
        val radius = Math.max(width, bounds.bottom - bounds.top) / 2 / 2
        // With 48x48 bounds and isCart, width is 57, radius is 57/2/2 = 14 by integer division,
        // centerX is 47f and centerY is 9.
        val centerX = width - radius - 1f + 5
        val centerY = radius - 5

        // For cart, radius 14 plus 5.5 truncates to 19; non-cart always uses 4, giving 9, and sits
        // 5px higher.
        if (mCount.length <= 2) {
            // Draw badge circle.
            canvas.drawCircle(
                centerX,
                if (isCart) centerY.toFloat() else centerY - 5f,
                ((if (isCart) radius else 4) + 5.5).toInt().toFloat(),
                mBadgePaint
            )
            // The stroke is drawn after the fill so the white ring lies on top of the fill's edge.
            canvas.drawCircle(
                centerX,
                if (isCart) centerY.toFloat() else centerY - 5f,
                ((if (isCart) radius else 4) + 5.5).toInt().toFloat(),
                mStrokePaint
            )
        } else {
            // Draw a slightly larger badge circle for longer counts.
            canvas.drawCircle(
                centerX,
                if (isCart) centerY.toFloat() else centerY - 5f,
                ((if (isCart) radius else 4) + 6.5).toInt().toFloat(),
                mBadgePaint
            )
            canvas.drawCircle(
                centerX,
                if (isCart) centerY.toFloat() else centerY - 5f,
                ((if (isCart) radius else 4) + 6.5).toInt().toFloat(),
                mStrokePaint
            )
        }

        // Draw badge count text inside the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length, mTxtRect)
        // Adding half the text height to centerY places the baseline so the text sits roughly
        // centred; it is measured on mCount even when "99+" is drawn.
        val textHeight: Float = (mTxtRect.bottom - mTxtRect.top) / 2f

        // Any count of three or more characters shows "99+", whatever its value.
        if (mCount.length > 2) {
            canvas.drawText(
                "99+",
                centerX,
                centerY + textHeight,
                mTextPaint
            )
        }else {
            canvas.drawText(
                mCount,
                centerX,
                centerY + textHeight,
                mTextPaint
            )
        }
    }

    /*
    Set Count / Badge value
     */
    fun setCount(count: String) {
        mCount = count

        // Only draw a badge if the count is non-zero.
        mWillDraw = !count.equals("0", ignoreCase = true)
        invalidateSelf()
    }

    /**
     * Alpha and colour filters are ignored, so the paints keep their set colours.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(cf: ColorFilter?) {}

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("android.graphics.PixelFormat.UNKNOWN", "android")
    )
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
