package com.zallelor.android.ui.common.widgets

import org.robolectric.RuntimeEnvironment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagContainerLayoutTest {

    @Test
    fun removeTagKeepsTheOthersInOrderAndClicksReportTheNewPosition() {
        val layout = TagContainerLayout(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<Pair<Int, String?>>()
        layout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) { clicked += position to text }
            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
        })
        layout.setTags(listOf("Red", "Size 9", "Wide"))

        layout.removeTag(1)

        assertEquals(listOf("Red", "Wide"), layout.tags)
        assertEquals("Wide", layout.getTagText(1))
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        layout.layout(0, 0, 1000, layout.measuredHeight)
        layout.getChildAt(1).performClick()
        assertEquals(listOf(1 to "Wide"), clicked)
    }
}
