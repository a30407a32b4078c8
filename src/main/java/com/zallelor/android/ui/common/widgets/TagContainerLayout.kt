/*
 * Measures and places its chips in rows: onMeasure and onLayout run the same wrapping walk over
 * the children, so each chip lands in the row that measurement counted it in whenever the laid-out
 * width equals the measured width. setTags clears every chip before adding the new ones, and the
 * stored click listener is handed to chips as they are added and to existing chips when it
 * changes. The gap field spaces chips both within a row and between rows.
 */
package com.zallelor.android.ui.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays out [TagView] chips left to right, wrapping to a new line when a row is full.
 * The tags keep the order they were given in; removing one keeps the others and their order.
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val gap = Utils.dp2px(context, 6f).toInt()
    /**
     * Kept so chips created after setOnTagClickListener still get the listener.
     */
    private var onTagClickListener: TagView.OnTagClickListener? = null

    /** The texts of the tags shown, in order. */
    val tags: List<String>
        get() = (0 until childCount).map { (getChildAt(it) as TagView).text }

    fun setTags(tags: List<String>) {
        removeAllTags()
        tags.forEach { addTag(it) }
    }

    private fun addTag(text: String) {
        // The new chip takes the listener stored at this moment; a later setOnTagClickListener
        // reaches it through that method's loop.
        addView(TagView(context, text).also { it.listener = onTagClickListener })
    }

    /**
     * Position must be a valid child index, and every child must be a TagView, or the cast fails.
     */
    fun getTagText(position: Int): String = (getChildAt(position) as TagView).text

    fun removeTag(position: Int) {
        // Out-of-range positions are ignored rather than thrown on.
        if (position in 0 until childCount) removeViewAt(position)
    }

    fun removeAllTags() = removeAllViews()

    fun setOnTagClickListener(listener: TagView.OnTagClickListener?) {
        onTagClickListener = listener
        for (i in 0 until childCount) (getChildAt(i) as TagView).listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width means no limit, so all chips stay on one row; padding is then taken
        // off the usable width.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test keeps the first chip of a row in place even when it alone is wider
            // than maxWidth, so an oversized chip gets a row to itself. For example, with maxWidth
            // 200 and a 6 px gap, chips 120 and 90 wide wrap, since 126 + 90 = 216 > 200.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            // Subtracting the gap keeps the trailing gap of a row out of the measured width.
            widest = maxOf(widest, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Rows above the last already include their height and gap in y, so only the last row's
        // height is added.
        val height = if (childCount == 0) 0 else y + rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The width comes from the bounds given by the parent, which resolveSize in onMeasure may
        // have clamped below the measured content width.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            child.layout(
                paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight,
            )
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
