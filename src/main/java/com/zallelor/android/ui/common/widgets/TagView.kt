/*
 * Styles itself as a rounded grey chip with 10 dp side padding, and decides between a cross tap
 * and a body tap from the x of the last touch recorded in onTouchEvent. That method runs before
 * the click listener fires, so the click listener sees where the finger was. The position is
 * looked up from the parent each time an event fires, so it stays correct after other chips are
 * removed.
 */
package com.zallelor.android.ui.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * One removable tag chip: its text followed by a cross. A tap on the cross reports
 * onTagCrossClick, a tap elsewhere onTagClick, a long press onTagLongClick. The position
 * reported is the chip's index in its [TagContainerLayout] at the time of the touch.
 */
@SuppressLint("ViewConstructor")
class TagView(context: Context, val text: String) : AppCompatTextView(context) {

    interface OnTagClickListener {
        fun onTagClick(position: Int, text: String?)
        fun onTagLongClick(position: Int, text: String?)
        fun onTagCrossClick(position: Int)
        fun onSelectedTagDrag(position: Int, text: String?)
    }

    var listener: OnTagClickListener? = null
    /**
     * This is the x of the latest touch event, which is the release point by the time a click
     * fires.
     */
    private var touchX = 0f

    init {
        val pad = Utils.dp2px(context, 10f).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(Color.BLACK)
        setText("$text  $CROSS")
        background = GradientDrawable().apply {
            setColor(Color.rgb(0xE6, 0xE6, 0xE6))
            setStroke(Utils.dp2px(context, 1f).toInt(), Color.DKGRAY)
            cornerRadius = Utils.dp2px(context, 14f)
        }
        setOnClickListener {
            val position = position()
            // A chip that is not inside a TagContainerLayout reports nothing.
            if (position < 0) return@setOnClickListener
            // The cross area is the right end of the content area, as wide as the measured cross
            // with its two leading spaces.
            if (touchX >= width - paddingRight - crossWidth()) listener?.onTagCrossClick(position)
            else listener?.onTagClick(position, text)
        }
        setOnLongClickListener {
            val position = position()
            if (position >= 0) listener?.onTagLongClick(position, text)
            // The long press is consumed only when the chip has a position.
            position >= 0
        }
    }

    private fun crossWidth() = paint.measureText("  $CROSS")

    private fun position() = (parent as? TagContainerLayout)?.indexOfChild(this) ?: -1

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The position is recorded before the superclass handles the event, because the click is
        // decided inside that handling.
        touchX = event.x
        return super.onTouchEvent(event)
    }

    private companion object {
        const val CROSS = "\u2715"
    }
}
