package com.zallelor.android.databinding

import android.view.LayoutInflater
import com.zallelor.android.R
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemBindingsTest {

    private fun inflate(layout: Int) =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false)

    @Test
    fun earnPointAnswerShowsItsTextAndSelection() {
        val binding = CheckboxItemViewBindingImpl(null, inflate(R.layout.checkbox_item_view))
        binding.setCheckBoxValue(EarnPoint("Running", true))
        binding.executePendingBindings()
        assertEquals("Running", binding.checkBoxText.text.toString())
        assertTrue(binding.checkBoxText.isChecked)
    }

    @Test
    fun filterSizeShowsItsLabelAndSelection() {
        val binding = FilterSizeBindingImpl(null, inflate(R.layout.filter_size))
        binding.filterSizeItem = PLPFacetCategoryValue(values = null, label = "9.5", isSelected = true)
        binding.executePendingBindings()
        assertEquals("9.5", binding.btnPDPSize.text.toString())
        assertTrue(binding.btnPDPSize.isSelected)
    }
}
