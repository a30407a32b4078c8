/*
 * Inflates row_shipping_address directly, wraps it in RowShippingAddressBindingImpl and checks two
 * things: the views map onto the binding's fields, and the bound Address's preferred flag switches
 * the row's background drawable.
 */
package com.zallelor.android.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.zallelor.android.R
import com.zallelor.android.data.models.Address
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowShippingAddressBindingTest {

    // The Impl's own constructor maps the processed layout, as the generated mapper does for the
    // static inflate.
    @Test
    fun layoutMapsOntoTheBindingAndThePreferredAddressGetsTheBlueBorder() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.row_shipping_address, null, false)
        // Null is passed as the binding component, and root is the view that was already inflated.
        val binding = RowShippingAddressBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root, binding.shippingLayout.parent)
        assertSame(root.findViewById<TextView>(R.id.shippingTitle), binding.shippingTitle)

        binding.setAddress(Address(preferred = true))
        // executePendingBindings applies the new address immediately, so the background can be
        // checked in the same step.
        binding.executePendingBindings()
        // Backgrounds are compared by constantState with assertSame, because two drawables loaded
        // from one resource are different objects that can share a constant state.
        assertSame(background(R.drawable.btn_solid_white_border_blue), binding.shippingLayout.background.constantState)
        binding.setAddress(Address(preferred = false))
        binding.executePendingBindings()
        assertSame(background(R.drawable.btn_solid_white_bg_thin_grey), binding.shippingLayout.background.constantState)
    }

    private fun background(id: Int) =
        AppCompatResources.getDrawable(RuntimeEnvironment.getApplication(), id)!!.constantState
}
