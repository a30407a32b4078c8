package com.zallelor.android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zallelor.android.R
import com.zallelor.android.data.models.Category
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows whose adapters only hand the item to the binding: the binding itself must show it. */
@RunWith(RobolectricTestRunner::class)
class BoundItemTextTest {

    private fun inflate(layout: Int) =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false)

    @Test
    fun radioAnswerShowsItsTextAndFollowsItsSelection() {
        val binding = RadiobuttonItemviewBindingImpl(null, inflate(R.layout.radiobutton_itemview))
        val answer = EarnPoint("Trail", true)
        binding.radioButtonValue = answer
        binding.executePendingBindings()
        assertEquals("Trail", binding.radioButtonText.text.toString())
        answer.isSelected = false
        binding.radioButtonValue = answer
        binding.executePendingBindings()
        assertFalse(binding.radioButtonText.isChecked)
    }

    @Test
    fun categoryProductAndGiftCardRowsShowTheirItem() {
        val category = RowMycategoryBindingImpl(null, inflate(R.layout.row_mycategory))
        category.myCategory = Category(emptyList(), "men", "", "Men", null, "", "", "root", null, "")
        val product = RowProductSliderBindingImpl(null, inflate(R.layout.row_product_slider))
        product.trendingItem = ProductDataItem(imageUrl = null, name = "Arch Fit")
        val amount = RowAmountGridGiftcardBindingImpl(null, inflate(R.layout.row_amount_grid_giftcard))
        amount.amountItem = PDPVariationAttributesValues(displayValue = "$50", value = "50", selected = false,
            selectable = true, url = "", images = null)
        listOf(category, product, amount).forEach { it.executePendingBindings() }
        assertEquals("Men", ((category.root as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("Arch Fit", product.wishlistTitleHide.text.toString())
        assertEquals("$50", amount.btnGiftCardAmount.text.toString())
    }
}
