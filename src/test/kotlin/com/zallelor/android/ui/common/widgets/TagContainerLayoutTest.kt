/*
 * Robolectric test of tag removal in TagContainerLayout. Three tags are set and the middle one is
 * removed; real touch events then show that both a tap on the chip and a tap on its cross report
 * the chip's new position.
 */
package com.zallelor.android.ui.common.widgets

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagContainerLayoutTest {

    @Test
    fun removeTagKeepsTheOthersInOrderAndClicksReportTheNewPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = TagContainerLayout(activity)
        // Set as the content view so the layout is attached, measured and placed.
        activity.setContentView(layout)
        // Chip taps record (position, text) and cross taps record (position, null), so one list
        // holds both in order.
        val clicked = mutableListOf<Pair<Int, String?>>()
        layout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) { clicked += position to text }
            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) { clicked += position to null }
            override fun onSelectedTagDrag(position: Int, text: String?) {}
        })
        layout.setTags(listOf("Red", "Size 9", "Wide"))

        layout.removeTag(1)

        assertEquals(listOf("Red", "Wide"), layout.tags)
        assertEquals("Wide", layout.getTagText(1))
        // Runs pending layout work on the main looper, so the chip has a size and a window
        // position before it is touched.
        shadowOf(Looper.getMainLooper()).idle()
        val wide = layout.getChildAt(1)
        // A finger's tap at the chip's centre, through the window's root.
        val at = IntArray(2).also { wide.getLocationInWindow(it) }
        val root = wide.rootView
        // The root dispatches in window coordinates, hence the chip's window location plus half
        // its size.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + wide.width / 2f, at[1] + wide.height / 2f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + wide.width / 2f, at[1] + wide.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on the cross, at the chip's right end, reports the cross with the same position.
        val x = wide.width - wide.paddingRight - 1f
        // Dispatched straight to the chip, so x and y are in its own coordinates: one pixel inside
        // the right padding and 5 px from the top.
        wide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        wide.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1 to "Wide", 1 to null), clicked)
    }
}
