package com.zallelor.android.ui.shop.view

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.models.Value
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.shop.model.PDPAddToCartViewModel
import com.zallelor.android.ui.shop.model.PDPImage
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.model.UnSelectableVariant
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import java.lang.reflect.Type
import java.util.ArrayList

class PDPFragment

    : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener, View.OnClickListener,
    UpdateListener, ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    private var actionBar: ActionBar? = null
    private var clearCart: Boolean? = null
    private var imageList: ArrayList<PDPImage>? = null
    private var locPermissionDenied = false
    private var location: Location? = null
    private var pageLoaded = false
    private var pdpResponse: PDPResponse? = null
    private var pdpStoreID: String? = null
    var price = 0.0
    private var productInventoryError = false
    internal var selectedColorItem: PDPVariationAttributesValues? = null
    internal var selectedSizeItem: PDPVariationAttributesValues? = null
    internal var selectedWidthItem: PDPVariationAttributesValues? = null
    private var shipAll: Boolean? = null
    private var sizeSelectableValues: List<PDPVariationAttributesValues>? = null
    private var snackBar: Snackbar? = null
    private var storeId: String? = null
    private var styleInspirationItems: List<StyleInspirationData.Item>? = null
    private var widthSelectableValues: List<PDPVariationAttributesValues>? = null
    private var productId = ""
    private var wishListId = ""

    private var wishlistAdded = false
    private var variationCount = 0
    private var hasTryFetchingStyleInspiration = false
    private var hasTryFetchingProductRecommendations = false
    // Like jsonObjectUnAvailableSizes, this must be assigned before first use or access throws.
    private lateinit var viewModelAfterPay: AfterPayViewModel

    // Scoped to this fragment, created on first access and kept across configuration changes;
    // touching it before the fragment is attached fails.
    private val viewModelAccountWishList: AccountWishListViewModel by lazy {
        ViewModelProvider(this).get(
            AccountWishListViewModel::class.java
        )
    }
    private val viewModelAddToCart: PDPAddToCartViewModel by lazy {
        ViewModelProvider(this).get(
            PDPAddToCartViewModel::class.java
        )
    }
    private var masterProductID = ""
    private var variantProductID = ""
    private var wishlistItemId = ""
    private var colorValue = ""
    private var widthValue = ""
    private var sizeValue = ""
    // Quantity is held as a string and starts at one item.
    private var quantity = "1"
    private var productName = ""
    private val pdpBanner = "PDP Banner"
    internal var progressBar = DialogUtils()

    private var nearLocation = ""
    // Shipping method starts as "STH" until another option is chosen.
    private var shippingMethod = "STH"

    private var address: String = ""
    private var styleTxt = ""
    private var sizeList: List<Value>? = null

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    private lateinit var jsonObjectUnAvailableSizes: JsonObject

    private val gson: Gson = Gson()
    // The TypeToken keeps the generic element type that erasure would drop, so Gson can build a
    // List of UnSelectableVariant rather than untyped maps.
    private val unAvailableSizesType: Type = object : TypeToken<List<UnSelectableVariant>>() {}.type
    private var productIDList = ArrayList<String>()
    private var unSelectableSize: List<UnSelectableVariant> = ArrayList()
    private var unisexSize: Boolean? = false
    override val viewModel: PDPViewModel by lazy {
        ViewModelProvider(this).get(PDPViewModel()::class.java)
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null

    // Both launchers fetch the location once either location permission is granted,
    // otherwise the page loads without a location.
    private val activityResultFusedLocationOption1: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
                // Fine or coarse permission is enough, and either leads to the same location
                // request.
                fusedLocationClientCall(1, this, this)
            } else if (permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
                fusedLocationClientCall(1, this, this)
            } else {
                // When neither permission is granted, the page still loads, just without a
                // location, and the denial is recorded.
                locPermissionDenied = true
                loadPDPPage()
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.accessDenied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    // This launcher is registered as a property initializer because registerForActivityResult must
    // run before the fragment is created.
    private val activityResultFusedLocationOption2: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
                fusedLocationClientCall(1, this, this)
            } else if (permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
                fusedLocationClientCall(1, this, this)
            } else {
                locPermissionDenied = true
                loadPDPPage()
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.accessDenied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    companion object {
        /**
         * These flags live on the class, not the instance, so they are shared by every PDPFragment
         * and outlive any single one until reset.
         */
        var fromCartPage = false
        var fromLoginPage = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exit transition is set on every creation, so the fade also runs on the first
        // navigation away from this page.
        transitionEffect()
    }

    override fun onStart() {
        super.onStart()

        val manager = CacheManager.instance()
        if (manager != null) {
            val redeemStartTransition = manager.get("Redeem_Start_Transition")
            // The stored value is cast to Boolean, so anything else under this key throws here; a
            // missing entry skips the transition.
            if (redeemStartTransition != null && redeemStartTransition as Boolean) {
                transitionEffect()
                // Resetting the flag makes it one-shot: the fade is applied again only after
                // something stores true once more.
                CacheManager.instance()?.put("Redeem_Start_Transition", false)
            }
        }
    }

    private fun transitionEffect() {
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeProductDetail()
        viewModelObserver()
        loadView()
    }

}
