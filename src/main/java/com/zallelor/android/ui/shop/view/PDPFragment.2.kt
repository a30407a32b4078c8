package com.zallelor.android.ui.shop.view

import android.app.Activity
import android.os.StrictMode
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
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
import com.zallelor.android.ui.reward.RedeemRewardFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import timber.log.Timber

class PDPFragment: BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener, View.OnClickListener, UpdateListener,
    ItemWishListUpdate,
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback, AdjustShippingOptionListener,
    RedeemRewardsBannerListener {

    private lateinit var fusedLocationClient : FusedLocationProviderClient
    private var wishListId = ""
    private lateinit var masterProductID : String
    private var colorValue : String? = null
    private var widthValue : String? = null
    private var sizeValue : String? = null


    companion object {
        /**
         * These flags live in the companion object, so every PDPFragment instance shares them, and
         * they keep their value until something resets them.
         */
        var fromCartPage : Boolean = false
        var fromLoginPage : Boolean = false
    }

    private fun loadView() {
        setHasOptionsMenu(true)
        setupActionBar()
        afterPayObserver()
        // Guests see the join and sign-in prompt. Signed-in users get their points checked, and
        // the prompt stays hidden.
        if (PreferenceHelper.isGuestUser()) {
            binding?.memCardAuthenticatedUserLayout?.memCardAuthenticatedUserLayoutParentLayout?.visibility = View.GONE
            binding?.pdpUnauthenticated?.unauthenticatedParentLayout?.visibility = View.VISIBLE
            binding?.pdpUnauthenticated?.unauthenticatedJoinNow?.setOnClickListener(this)
            binding?.pdpUnauthenticated?.unauthenticatedSignIn?.setOnClickListener(this)
        } else {
            checkPointsLoaded()
            binding?.pdpUnauthenticated?.unauthenticatedParentLayout?.visibility = View.GONE
        }
        // Handle Banner views
        loadBannerViews()


        // Registers through the class, not an instance, so this fragment becomes the banner
        // listener that RedeemRewardFragment calls.
        RedeemRewardFragment.setRedeemRewardsBannerListener(this)
        (activity?.findViewById(R.id.nav_view) as BottomNavigationView?)?.visibility = View.GONE

        binding?.pdpSuggestionRecycler?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.pdpColorRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.pdpWidthRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding?.reviewsExpandCollapse?.setOnClickListener(this)
        binding?.reviews?.setOnClickListener(this)
        binding?.featuresLabel?.setOnClickListener(this)
        binding?.featuresExpandCollapse?.setOnClickListener(this)
        binding?.designDetailsLabel?.setOnClickListener(this)
        binding?.designDetailsExpandCollapse?.setOnClickListener(this)
        binding?.questionAnsExpandCollapse?.setOnClickListener(this)
        binding?.addedToCart?.setOnClickListener(this)
        binding?.questionAns?.setOnClickListener(this)
        binding?.pdpWishListImg?.setOnClickListener(this)
        binding?.pdpLearnMore?.setOnClickListener(this)
        binding?.pdpSizeChart?.setOnClickListener(this)
        binding?.pdpRatingView?.setOnClickListener(this)
        binding?.parentCategoryName?.setOnClickListener(this)
        binding?.categoryName?.setOnClickListener(this)
        binding?.subCategoryName?.setOnClickListener(this)

        binding?.pdpShippingMethod?.pdpBopicsLearnMoreTextView?.setOnClickListener(this)
        binding?.pdpShippingMethod?.pdpBopicsLearnMoreArrow?.setOnClickListener(this)
        binding?.seeSize?.setOnClickListener(this)
        binding?.styleInspirationCarousel?.setOnClickListener(this)

        // The argument wins. Without it, the id is the view model's current product value turned
        // into text.
        masterProductID =  arguments?.getString("PRODUCT_ID") ?: getViewModel().observeProductData().value.toString()


        // Preselected colour, width and size are read only for a non-empty product id. Otherwise
        // they stay null.
        if (masterProductID != "") {
            arguments?.getString("product_color_value")?.let { colorValue = it }
            arguments?.getString("product_width_value")?.let { widthValue = it }
            arguments?.getString("product_size_value")?.let { sizeValue = it }
        }
        // When reached from the cart, the content and error layouts are not hidden here and the
        // page is not loaded.
        if (!fromCartPage) {
            binding?.pdpContentLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            disableProductVariantsContainer()
            loadPDPPage()
            quantitySpinnerListener()
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        val cacheManager = CacheManager.instance()
        // The wish list, banner, retry, scroll and back-press setup below all run only when a
        // cache instance exists.
        if (cacheManager != null) {
            // wishListId stays "" unless a user detail response is cached.
            if (cacheManager.containsKey("user_detail_response")) {
                wishListId = Util.getWishListId()
            }

            pdpBannerDisplay() // =========> Banner Display Call


            // content unavailable "Retry"
            binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
                // Hides the error view before reloading, so the retry shows the content or a fresh
                // error.
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                loadRatingWebView(masterProductID)
                loadPDPPage()
            }

            // Coming back from login starts the page at the top.
            if (fromLoginPage){
                binding?.scrollView2?.fullScroll(ScrollView.FOCUS_UP)
            }

            // Visibility handling for user Authenticated Label
            setUpGuestUser()

            // Recommendations are fetched only when the flag is on, and only once the user scrolls
            // to the bottom.
            if (PreferenceHelper.isProductRecommendationsEnabled()) {
                binding?.scrollView2?.let { scrollView ->
                    scrollView.viewTreeObserver
                        .addOnScrollChangedListener {
                            // True when the content's bottom edge is inside the viewport. For
                            // example, bottom 2400 with height 800 and scrollY 1600 gives 2400 <=
                            // 2400.
                            if (scrollView.getChildAt(0).bottom
                                <= scrollView.height + scrollView.scrollY
                            ) {
                                apiCallProductRecommendations()
                            }
                        }
                }
            }

            if (PreferenceHelper.isProductSocialCommerceEnabled()) {
                binding?.scrollView2?.let { scrollView ->
                    scrollView.viewTreeObserver
                        .addOnScrollChangedListener {
                            if (scrollView.getChildAt(0).bottom
                                <= scrollView.height + scrollView.scrollY
                            ) {
                                Timber.d("Calling apiCallStyleInspiration")
                                apiCallStyleInspiration()
                            }
                        }
                }
            }

            handleBackPress()
        }

    }


    private fun loadCurrentLocStore() {
        // The fragment must be attached. If activity is null, this cast throws.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
        fusedLocationClientCall(2, this, this)

        Util.getLocation(requireActivity() as Activity, isAdded, this, this)
    }
}
