/*
 * Draws a horizontal divider drawable below every visible child of a RecyclerView, spanning the
 * list's inner width between its left and right padding.
 */
package com.zallelor.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var mDivider: Drawable? = null

    init {
        mDivider = ContextCompat.getDrawable(context, R.drawable.recycler_horizontal_divider)
    }

    /**
     * onDrawOver runs after the children are drawn, so the divider paints on top of them. It
     * occupies the divider's intrinsic height starting at the child's bottom margin. With no
     * children the range 0..-1 is empty and nothing is drawn.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount

        for (childPosition in 0..(childCount - 1)) {
            val child = parent.getChildAt(childPosition)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin

            val bottom = top + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
    }
}
