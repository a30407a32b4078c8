package com.zallelor.android.ui.shop.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener,
    View.OnClickListener, UpdateListener, ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    override fun getLayoutId(): Int = R.layout.fragment_pdp

    companion object {
        /**
         * Companion fields are shared by every instance and outlive the fragment, so callers must
         * reset them.
         */
        var fromLoginPage = false
        var fromCartPage = false
    }

    private lateinit var mLocationCallback: LocationCallback
    private var location: Location? = null

    private var productInventoryError = false
    private var storeId: String? = null
    private var pdpStoreID: String? = null

    private var variantProductID: String? = null
    private var shipAll: Boolean? = null
    private var clearCart: Boolean? = null

    lateinit var progressBar: DialogUtils
    private var shippingMethod: String? = null
    private  var nearLocation: String? = null
    private var locPermissionDenied = false

    @SuppressLint("MissingPermission")
    private fun requestLocation(
        listener: FusedLocationCallBack,
        gpsListener: GPSCancelCallback
    ) {

        // Initialize location request
        val mLocationRequest = LocationRequest.Builder(
            PRIORITY_HIGH_ACCURACY,
            6000L
        ).apply {
            // Updates come roughly every 6000 ms and never faster than 5000 ms. Waiting for an
            // accurate location can delay the first result.
            setMinUpdateIntervalMillis(5000L)
            setWaitForAccurateLocation(true)
        }.build()

        // Set default callback
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (location != null) {
                        if (activity != null) {
                            // requireActivity throws once the fragment is detached, and results
                            // arrive asynchronously on the main looper, so the null check must
                            // come first.
                            Util.getLocation(requireActivity(), isAdded, listener, gpsListener)
                        }
                    }
                }
                // Updates are removed after the first delivered batch, so each requestLocation
                // call acts as a one-shot fix rather than a continuous stream.
                cancelLocationUpdate()
            }
        }

        // Either fine or coarse permission is enough. With neither, the method returns without
        // requesting updates or calling either listener.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        if (context != null) {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                requireContext()
            )
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback, Looper.getMainLooper()
            )
        }
    }

    // Function to cancel updates for location
    private fun cancelLocationUpdate() {
        // removeLocationUpdates on an unassigned lateinit callback would throw, and requireContext
        // throws after detach. Both guards make this a no-op in those states.
        if (::mLocationCallback.isInitialized && context != null) {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                requireContext()
            )
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
    }

    private fun loadNearestStore(
        latLng: String,
        bopisProductID: String,
        bopisProductQty: String, radius: String
    ) {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            makeApiCall(
                getViewModel().getCheckStoreDetails(null, latLng, bopisProductID, bopisProductQty, radius),
                { storeData: InventoryStoreData ->
                    progressBar.dismiss()
                    // The first store returned is taken as the nearest. An empty or null list
                    // marks an inventory error instead.
                    if (!storeData.data.isNullOrEmpty()) {
                        val id = storeData.data.first().id
                        // Stored as "latitude, longitude", for example "34.05, -118.24".
                        nearLocation =
                            storeData.data.first().latitude + ", " + storeData.data.first().longitude
                        id?.let { strID ->
                            // Store ID is formatted based on how many digits it contains
                            storeId = Util.storeIDFormation(strID.count { it.isDigit() }, strID)
                        }
                    } else {
                        productInventoryError = true
                    }
                    // The page loads whether or not a store was found, and also on the error path
                    // below, so inventory failures never block the PDP.
                    loadPDPPage()
                },
                { error: Result.Error ->
                    productInventoryError = true
                    progressBar.dismiss()
                    loadPDPPage()
                },
            )
        } else {
            // Offline, nothing is loaded and the dialog is raised with status code 10. The
            // negative button handler is empty, so Cancel leaves the page as it is.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                10
            )
        }
    }

   override fun locationCallback(code: Int)
    {
        fusedLocationClientCall(code,this,this)
    }


    // Shipping method UI update
    private fun shippingMethodUI() {
        if (PreferenceHelper.isMobileBOPISEnabled) {
            // The shipping method view is shown only when BOPIS is on and the cart is a pickup
            // basket or empty. A null variantProductID passes the check; an empty one leaves
            // visibility unchanged.
            if (PreferenceHelper.isPickupBasket || PreferenceHelper.cartCount == 0) {
                if (variantProductID != "") {
                    getBinding()?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                        View.VISIBLE
                }
            } else {
                getBinding()?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }
        } else
        {
                getBinding()?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }
    }

    override fun shipAllItems() {
        // shipAll and clearCart are set as exclusive alternatives. Clearing pdpStoreID with "STH"
        // drops any pickup store from the add-to-cart call.
        shipAll = true
        clearCart = null
        pdpStoreID = null
        shippingMethod = "STH"
        addCartAPICall()
    }

    override fun clearCartAndAddItem() {
        shipAll = null
        clearCart = true
        shippingMethod = "STH"
        pdpStoreID = null
        addCartAPICall()
    }

    override fun cancelCallback() {
        // Recorded so the page can load without a location after the GPS prompt is cancelled.
        locPermissionDenied = true
        loadPDPPage()
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    private fun loadBannerViews() {
        if (DiscoverFragment.errorInPoints) {
            getBinding()?.memCardAuthenticatedUserLayout?.memCardRedeemHeader?.visibility =
                View.GONE
            getBinding()?.memCardAuthenticatedUserLayout?.memCardCurrentPointsHeader?.visibility =
                View.GONE
            getBinding()?.memCardAuthenticatedUserLayout?.memCardPointsNeededHeader?.visibility =
                View.VISIBLE
            // With points unavailable, the balance shows the double-dash placeholder in the points
            // format.
            getBinding()?.memCardAuthenticatedUserLayout?.memCardBalancePoint?.text =
                context?.getString(R.string.pointsVal).toString()
                    .format(context?.getString(R.string.doubleDash))
        } else {
            getBinding()?.memCardAuthenticatedUserLayout?.discoverPointsRedeem?.setOnClickListener {
                HomeFragment.getInstance()?.redeemRewardNavigation("PDP Page")
            }
            // A missing cache entry falls back to false or 0. An entry of another type would fail
            // the cast.
            val activeRewardPoint: Boolean =
                if (CacheManager.instance()?.get("Active Rewards") != null)
                    CacheManager.instance()?.get("Active Rewards") as Boolean
                else false
            val rewardAmount: Int =
                if (CacheManager.instance()?.get("Added Reward Amount") != null)
                    CacheManager.instance()?.get("Added Reward Amount") as Int
                else 0
            val pointsEarned = PreferenceHelper.redeemPoint
            Util.bannerLogic(
                pointsEarned,
                activeRewardPoint,
                getBinding()?.memCardAuthenticatedUserLayout?.memCardRedeemHeader,
                getBinding()?.memCardAuthenticatedUserLayout?.memCardCurrentPointsHeader,
                getBinding()?.memCardAuthenticatedUserLayout?.memCardPointsNeededHeader,
                getBinding()?.memCardAuthenticatedUserLayout?.memCardBalancePoint,
                getBinding()?.memCardAuthenticatedUserLayout?.memCardRewardAmountViewCard,
                rewardAmount, context, this
            )
        }

    }

    override fun removeFadeThrough() {
        super.removeFadeThrough()
        removeFadeTransition()
    }

    private fun removeFadeTransition() {
        // Clearing exitTransition stops the fade from playing when leaving this screen.
        exitTransition = null
    }

    override fun onUpdate(isAdded: Boolean, position: Int) {}

    override fun onRefreshBanner() {
        loadBannerViews()
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // pops the nav stack instead of the activity default.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            })
    }

}
