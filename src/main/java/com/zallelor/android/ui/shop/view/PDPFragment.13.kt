package com.zallelor.android.ui.shop.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.zallelor.android.R
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.model.Product
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PDPFragment :
    BaseMVVmFragment<FragmentPdpBinding>(),
    ItemClickListener, View.OnClickListener, UpdateListener,
    ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    /**
     * These flags live in the companion, so every PDPFragment instance shares them and they
     * outlast any single fragment.
     */
    companion object {
        var fromCartPage = false
        var fromLoginPage = false
    }

    var selectedSizeItem: PDPVariationAttributesValues? = null
    var selectedColorItem: PDPVariationAttributesValues? = null
    var selectedWidthItem: PDPVariationAttributesValues? = null
    private lateinit var quantity: String
    private lateinit var masterProductID: String
    // To check the page is loading or not
    private var pageLoaded = false
    private var pdpResponse: PDPResponse? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var location: Location
    private lateinit var progressBar: DialogUtils
    private var snackBar: Snackbar? = null
    private var wishlistAdded: Boolean = false
    private var pdpStoreID: String? = null
    private var shippingMethod: String? = null
    private var shipAll: Boolean? = null
    private var clearCart: Boolean? = null
    private lateinit var activityResultFusedLocationOption1: ActivityResultLauncher<Array<String>>
    private lateinit var activityResultFusedLocationOption2: ActivityResultLauncher<Array<String>>

    override fun onDestroyView() {
        // Cleanup errors, such as progressBar not yet being assigned, are logged so that
        // super.onDestroyView() still runs.
        try {
            getViewModelAccountWishList().removeObserver()
            progressBar.dismiss()
        } catch (e: Exception) {
            Log.e("RemoveAllViews PDP", e.message.toString())
        }
        super.onDestroyView()
    }

    private fun wishlistHeartIconEnable(enable: Boolean) {
        if (enable) {
            getBinding()?.pdpWishListImg?.setImageResource(R.drawable.ic_wishlist_added)
        } else {
            getBinding()?.pdpWishListImg?.setImageResource(R.drawable.ic_wishlist_removed)
        }
    }

    /**
     * After an add succeeds, the wish list is fetched again and the heart icon is set to the added
     * state.
     */
    override fun updateWishList(obj: Any) {
        smackBarMessage(requireContext().getString(R.string.wishlistAdded))
        wishlistAdded = true
        getViewModelAccountWishList().getWishList()
        wishlistHeartIconEnable(true)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                // Load the PDP page again
                loadPDPPage()
            }
            4 -> {
                // Retry removing the product from the wish list
                deleteFromWishList()
            }
            // This reads the lateinit location, masterProductID and quantity, which throw if read
            // before they are assigned.
            10 -> {
                // Load the nearest store with the latitude and longitude
                loadNearestStore(
                    "${location.latitude},${location.longitude}",
                    masterProductID,
                    quantity,
                    "50"
                )
            }
            // Status 32 leaves the page only if it never finished loading, so an already shown
            // product stays on screen.
            32 -> {
                // Go back only when the page has not been loaded
                if (!pageLoaded) {
                    view?.findNavController()?.popBackStack()
                }
            }
        }
    }

    // Display the snackBar message
    private fun smackBarMessage(messageText: String) {
        // Any previous snackbar is dismissed first, so at most one is shown at a time.
        snackBar?.dismiss()
        snackBar = getBinding()?.pdpCoordinateLayout?.let {
            // The explicit 5000 ms duration overrides LENGTH_INDEFINITE, so the message hides
            // itself after five seconds. Without a binding, nothing is shown.
            Snackbar.make(it, messageText, Snackbar.LENGTH_INDEFINITE).setDuration(5000)
        }
        snackBar?.show()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden again on every resume, not just on first display.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        shippingMethodUI()
        // The carousel's composition is disposed on each resume.
        getBinding()?.styleInspirationCarousel?.disposeComposition()
    }

    // Check user points. on logged in user. on user logout, points should not be displayed.
    private fun checkPointsLoaded() {
        val cacheManager = CacheManager.instance()
        // Any non-null cached value under "loaded points" shows the points layout. A missing entry
        // or a missing cache hides it.
        val points = cacheManager?.get("loaded points")
        val parentPointLayout = getBinding()?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout
        if (points == null) {
            parentPointLayout?.visibility = View.GONE
        } else {
            parentPointLayout?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        snackBar?.dismiss()
    }

    // Add to cart API call
    private fun addCartAPICall() {
        if (Util.isInternetAvailable()) {
            pdpResponse?.let { pdpResponse ->
                progressBar.showProgress(requireContext())
                var orderableID = pdpResponse.variantId
                // An empty variantId counts as absent, so the product's orderAbleId is sent
                // instead.
                if (pdpResponse.variantId.isNullOrEmpty()) {
                    orderableID = pdpResponse.product.orderAbleId
                }
                val model = AddToCartRequest(
                    op = "ADD_ITEM",
                    product = Product(
                        quantity = (getBinding()?.pdpQuantity?.selectedItem as PDPQuantities).value.toInt(),
                        size = selectedSizeItem?.value,
                        color = selectedColorItem?.value,
                        productId = orderableID,
                        width = selectedWidthItem?.value
                    )
                )

                makeApiCall(
                    getViewModelAddToCart().addToCart(
                        addToCartRequest = model,
                        storeId = pdpStoreID,
                        shippingMethod = shippingMethod,
                        shipAll = shipAll,
                        clearCart = clearCart
                    ),
                    { response ->
                        progressBar.dismiss()
                        trackAddToCartAnalytics(model, response)
                    },
                    {
                        it.errorResponse?.apply {
                            error?.let { error ->
                                if (error.contains("Shipping Method Mismatch")) {
                                    Util.adjustShippingOptionDialog(
                                        requireContext(),
                                        this@PDPFragment
                                    )
                                } else {
                                    Util.showAlertDialog(
                                        requireContext(),
                                        requireContext().getString(R.string.oops),
                                        Util.removeErrorCodeFromMessage(error),
                                        "",
                                        requireContext().getString(R.string.ok),
                                        this@PDPFragment, 0
                                    )
                                }
                                // The progress dialog is dismissed here only when the error
                                // response carries a message.
                                progressBar.dismiss()
                            }
                        }
                    }
                )
            }
        } else {
            // Status code 5 identifies this dialog in onPositiveButtonClick.
            Util.showAlertDialog(
                requireContext(),
                requireContext().getString(R.string.alert),
                requireContext().getString(R.string.no_internet_connection),
                requireContext().getString(R.string.retry),
                requireContext().getString(R.string.cancel),
                this,
                5
            )
        }
    }

    private fun trackAddToCartAnalytics(request: AddToCartRequest, addToCartResponse: AddToCartResponse) {
        val product = request.product
        // The first event is logged only when the response holds an item whose productId equals
        // the requested one, and "value" is that item's price.
        product.productId?.let { productId ->
            addToCartResponse.productItems?.firstOrNull { item -> item.productId == productId }?.let { item ->
                logAnalyticsEvent(
                    "add_to_cart",
                    bundleOf(
                        "currency" to addToCartResponse.currency,
                        "value" to item.price,
                        "items" to arrayOf(item.getGAItemBundle(product.quantity)),
                    )
                )

                // The second event reads the first item in the response, which may not be the item
                // matched above for the first event.
                addToCartResponse.productItems?.first()?.let { item ->
                    SKXAnalytics.instance.logEvent(
                        "addToCart",
                        buildJsonObject {
                            put("productId", item.masterId)
                            put("name", item.productName)
                            put("categoryOne", item.divisionName?.first())
                            put("categoryTwo", item.productLine?.first())
                            put("categoryThree", item.cGender)
                            put("brand", item.collection?.first())
                            // Per-unit price comes from the line total, e.g. price 120.0 with
                            // quantity 2 gives 60.0.
                            put("price", item.price.toDouble() / item.quantity)
                            put("quantity", item.quantity)
                            put("value", item.price.toDouble())
                        }
                    )
                }
            }
        }
    }

    private fun fusedLocationClientCall(option: Int, listener: FusedLocationCallBack, gpsListener: GPSCancelCallback) {
        // Permissions are requested only when neither fine nor coarse location is granted, so
        // either one is enough to go on.
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)) {

            // Any option other than 1 goes through the second launcher.
            when (option) {
                1 -> {
                    // Request the location permissions
                    activityResultFusedLocationOption1.launch(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
                }
                else -> {
                    // Request the location permissions
                    activityResultFusedLocationOption2.launch(arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
                }
            }
        } else {
            // Option 2 only stores the last known location and falls back to requestLocation when
            // there is none. It does not load a store.
            if (option == 2) {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            // A null result leaves any previously stored location unchanged.
                            this.location = location
                        }
                        if (location == null) {
                            requestLocation(listener, gpsListener)
                        }
                    }
            } else if (option == 1) {
                // Option 1 loads the nearest store as soon as a last location exists. When the
                // result is null, nothing further happens.
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    val temp = task.result
                    if (temp != null) {
                        location = temp
                        loadNearestStore(
                            "${location.latitude},${location.longitude}",
                            masterProductID,
                            requireContext().getString(R.string.text1),
                            requireContext().getString(R.string.text50)
                        )
                    }
                }
            }
        }
    }

}
