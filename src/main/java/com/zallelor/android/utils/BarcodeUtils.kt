/*
 * Opens the barcode scanner screen from a fragment and, when a scan comes back, navigates to the
 * product detail page with the scanned value as the product ID. The launcher is registered when
 * the object is built, so construct it while the fragment is being created, before it starts, as
 * the AndroidX activity-result API requires. Call launchBarcodeScanner whenever a scan is needed.
 */
package com.zallelor.android.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.ui.search.view.BarcodeScannerActivity
import com.zallelor.android.ui.shop.view.PDPFragment

class BarcodeUtils(private val fragment: Fragment) {

    private val barCodeReaderLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result?.data
        val resultCode = result.resultCode
        // The scanner returns its value with RESULT_OK
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The product ID is null when the scanner returns no barcodeValue extra, and that null
            // is still passed on in the bundle.
            val productId = data.getStringExtra("barcodeValue")
            val bundle = bundleOf("PRODUCT_ID" to productId)
            // Marks the detail page as opened from outside the cart before it is shown.
            PDPFragment.setFromCartPage(false)

            // If the fragment has no view when the result arrives, navigation is skipped without
            // notice.
            fragment.view?.findNavController()
                ?.navigate(R.id.navigation_pdp, bundle)
        }
    }

    fun launchBarcodeScanner() {
        val intent = Intent(fragment.requireContext(), BarcodeScannerActivity::class.java)
        barCodeReaderLauncher.launch(intent)
    }
}
