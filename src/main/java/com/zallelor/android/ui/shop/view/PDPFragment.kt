/*
 * Drives a product detail screen: it resolves a pickup store, loads the product through
 * PDPViewModel and fills price, variant selectors, images, quantity, shipping options,
 * recommendations and wish list state from the response. loadPDPPage picks a store id from the
 * cached favourite store, an earlier lookup, the location or none, then apiCallPDP sends the
 * request the observers handle. Each colour, width or size tap stores the item and reloads the
 * product with the new values. Add to cart reads the selections plus shippingMethod, shipAll,
 * clearCart and pdpStoreID, set just before addCartAPICall. The companion flag fromCartPage, set
 * before leaving, makes the next loadView skip the reload.
 */
package com.zallelor.android.ui.shop.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.Breadcrumbs
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.models.ShopData
import com.zallelor.android.data.models.Value
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.app.ZallelorActivity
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
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.discover.view.ProductSliderAdapter
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.reward.RedeemRewardFragment
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.ui.shop.adapter.PDPColorListAdapter
import com.zallelor.android.ui.shop.adapter.PDPImageSliderAdapter
import com.zallelor.android.ui.shop.adapter.PDPSizeAdapter
import com.zallelor.android.ui.shop.adapter.PDPWidthListAdapter
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.PDPAddToCartViewModel
import com.zallelor.android.ui.shop.model.PDPImage
import com.zallelor.android.ui.shop.model.PDPProduct
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.PDPStoreData
import com.zallelor.android.ui.shop.model.PDPVariationAttributes
import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues
import com.zallelor.android.ui.shop.model.Product
import com.zallelor.android.ui.shop.model.ProductRecommendations
import com.zallelor.android.ui.shop.model.SubPage
import com.zallelor.android.ui.shop.model.UnSelectableVariant
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DeviceDimensionsHelper
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.installmentsCalculationAfterPay
import com.zallelor.android.utils.toStringOrEmpty
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

@Suppress("DEPRECATION")
class PDPFragment

    : BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener, View.OnClickListener,
    UpdateListener, ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener {

    // Holds the host's support action bar; assigned in setupActionBar.
    private var actionBar: ActionBar? = null
    // Sent as clearAllAndAdd with the add-to-cart request: null for a plain add, true once
    // clearing the cart is chosen in the adjust-shipping dialog through clearCartAndAddItem.
    private var clearCart: Boolean? = null
    // Rebuilt from the product images in initializePDP on every response and read by imageSlider,
    // which the observer calls right after initializePDP, so it is assigned before its first read.
    private lateinit var imageList: ArrayList<PDPImage>
    // Once true, loadPDPPage stops asking for location and loads without a store, and
    // shippingMethod hides the shipping section. Set when permission is refused or when
    // cancelCallback runs.
    private var locPermissionDenied = false
    // Last known device location, set in fusedLocationClientCall. The retry branch for dialog code
    // 10 reads it, and that dialog is raised only by loadNearestStore, which is reached after this
    // has been set.
    private lateinit var location: Location
    // Becomes true after the first product response has been handled; the code 32 dialog action
    // leaves the screen only while it is still false.
    private var pageLoaded = false
    // Latest product response. While it is null, the next response also records the screen view
    // and view_item analytics, so those fire once per fragment instance rather than on every
    // variant reload.
    private var pdpResponse: PDPResponse? = null
    // Store id sent with add to cart: copied from storeId for pickup and set to null for shipping,
    // by the click handler or the adjust-shipping callbacks.
    private var pdpStoreID: String? = null
    // Unit sales price of the current response, using the minimum price when a range exists. It
    // feeds the reward points and installment texts and keeps its earlier value when a response
    // has no sales price.
    var price = 0.0
    // Set when the nearest-store lookup returns no store or fails. loadPDPPage then loads without
    // a store instead of starting another location lookup, which would call loadNearestStore and
    // loadPDPPage again and again.
    private var productInventoryError = false
    // Currently chosen colour, width and size values. They come from the response's selected flags
    // or from taps, are turned into request values by refreshProductDetailsWithVariants and are
    // sent as the product fields by addCartAPICall.
    internal var selectedColorItem: PDPVariationAttributesValues? = null
    internal var selectedSizeItem: PDPVariationAttributesValues? = null
    internal var selectedWidthItem: PDPVariationAttributesValues? = null
    // Sent as shipAll with add to cart; set to true only by shipAllItems, otherwise null.
    private var shipAll: Boolean? = null
    // Selectable top-level sizes, assigned whenever the product has a size attribute; a non-null
    // value is what lets the add-to-cart click show the size error.
    private var sizeSelectableValues: List<PDPVariationAttributesValues>? = null
    // Kept so smackBarMessage and onPause can dismiss the snackbar currently on screen.
    private var snackBar: Snackbar? = null
    // Store sent with the product, recommendations and style inspiration requests; null loads
    // without a store.
    private var storeId: String? = null
    // Photo items last passed to the style inspiration carousel.
    private lateinit var styleInspirationItems: List<StyleInspirationData.Item>
    // Selectable widths. Stays null unless the product has a width attribute, and filter yields a
    // list even when nothing is selectable. Null means a size alone is enough to enable add to
    // cart.
    private var widthSelectableValues: List<PDPVariationAttributesValues>? = null
    private var productId = ""
    // Id of the user's first wish list, from Util.getWishListId or the wish list response; sent
    // with adds and deletes.
    private var wishListId = ""

    // Decides whether the heart tap opens the add dialog or deletes the entry; updated together
    // with the heart icon.
    private var wishlistAdded = false
    private var variationCount = 0
    // Each flag is set before its request starts, so the bottom-of-scroll listener, which fires on
    // every scroll change, triggers the call once per fragment instance even when the call fails.
    private var hasTryFetchingStyleInspiration = false

    private var hasTryFetchingProductRecommendations = false
    // Created in afterPayObserver; the price setters check isInitialized and skip the eligibility
    // check until it exists.
    private lateinit var viewModelAfterPay: AfterPayViewModel

    // Both view models are created on first use and scoped to this fragment, so they outlive view
    // recreation along with their data.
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
    // Master product id: read from arguments or the view model, then replaced by the response's
    // masterId and written back into arguments.
    private var masterProductID = ""
    // Variant id from the last response; an empty value means no full variant is chosen, which
    // keeps the shipping section hidden and makes the wish list tap fall back to the orderable id.
    private var variantProductID = ""
    // Wish list entry id for this product, needed by deleteFromWishList; filled from the product
    // response or the wish list response.
    private var wishlistItemId = ""
    // Attribute values sent with the next product request; empty means not chosen. The add-to-cart
    // click needs colour and size, and width too when the product has widths.
    private var colorValue = ""
    private var widthValue = ""
    private var sizeValue = ""
    // Quantity as text, as sent with the product request; starts at "1" and then follows the
    // spinner.
    private var quantity = "1"
    private var productName = ""
    // Title of the shop sub page whose first banner image pdpBannerDisplay shows.
    private val pdpBanner = "PDP Banner"
    internal var progressBar = DialogUtils()

    // "latitude, longitude" of the nearest store found by loadNearestStore.
    private var nearLocation = ""
    // Shipping method sent with add to cart: "STH" by default and from the ship option, "BOPIS"
    // when the pickup option is tapped.
    private var shippingMethod = "STH"

    // Pickup store address shown in the availability text; keeps its earlier value when a response
    // has no store data.
    private var address: String = ""
    // Master id followed by the selected colour id, e.g. "123" and "BLK" give "123BLK"; passed to
    // the out-of-stock dialog as STYLE_ID.
    private var styleTxt = ""
    // Size entries toggled by onItemClick; must be assigned before that callback runs, since
    // reading an unassigned lateinit property throws.
    private lateinit var sizeList: List<Value>

    // Raw unSelectableSizes object of the last response that had one.
    private lateinit var jsonObjectUnAvailableSizes: JsonObject

    private val gson: Gson = Gson()
    // The TypeToken keeps the generic element type at runtime, so Gson builds UnSelectableVariant
    // objects instead of plain maps.
    private val unAvailableSizesType: Type = object : TypeToken<List<UnSelectableVariant>>() {}.type
    // Product id keys of the unSelectableSizes object, refilled on each parse.
    private var productIDList = ArrayList<String>()
    private var unSelectableSize: List<UnSelectableVariant> = ArrayList()
    // The product's unisex flag, set in initializePDP and passed as text ("true", "false" or
    // "null") to the out-of-stock dialog.
    private var unisexSize: Boolean? = false
    // Fragment-scoped view model that supplies the product, recommendations, social commerce and
    // nearest-store requests.
    override val viewModel: PDPViewModel by lazy {
        ViewModelProvider(this).get(PDPViewModel()::class.java)
    }

    // Created in loadCurrentLocStore before any call that reads it; fusedLocationClientCall uses
    // it once a location permission is granted.
    private lateinit var fusedLocationClient : FusedLocationProviderClient

    // Callback for active location updates; cancelLocationUpdate checks isInitialized because it
    // may run before any update was requested.
    private lateinit var mLocationCallback: LocationCallback

    // Both launchers fetch the location once either location permission is granted,
    // otherwise the page loads without a location.
    private val activityResultFusedLocationOption1: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
                // Fine or coarse access alone is enough; option 1 sends the last known location
                // straight to the nearest-store lookup.
                fusedLocationClientCall(1, this, this)
            } else if (permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
                fusedLocationClientCall(1, this, this)
            } else {
                // Marking the denial first makes loadPDPPage take the no-store path instead of
                // asking for permission again.
                locPermissionDenied = true
                loadPDPPage()
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.accessDenied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    // Launched by option 2 of fusedLocationClientCall, but a grant here also continues with option
    // 1. Like the first launcher it is a property initializer, since registerForActivityResult
    // must be called before the fragment is created.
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

    // Static state shared by every instance of this fragment and by other screens that read or set
    // it.
    companion object {
        /**
         * The setter gets its own JVM name because the default name would clash with
         * setFromCartPage below and with the setter generated for isFromCartPage.
         */
        @set:JvmName("assignFromCartPage")
        var fromCartPage = false
        /**
         * Set when a guest taps join or sign in; loadView then scrolls the page to the top.
         */
        var fromLoginPage = false
        // Callers also write the flag as isFromCartPage = … and setFromCartPage(…).
        @set:JvmName("assignIsFromCartPage")
        var isFromCartPage by ::fromCartPage
        /**
         * Writes the same field as fromCartPage; isFromCartPage above delegates to it through the
         * property reference, so all three names share one value.
         */
        fun setFromCartPage(value: Boolean) { fromCartPage = value }

        val isFromLoginPage: Boolean
            get() = fromLoginPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a fade-through exit transition; removeFadeTransition clears it before several
        // navigations from this screen.
        transitionEffect()
    }

    override fun onStart() {
        super.onStart()

        val manager = CacheManager.instance()
        if (manager != null) {
            // A cached true flag reapplies the fade and is then reset to false, so it takes effect
            // once each time it is set; a non-Boolean value under this key would fail the cast.
            val redeemStartTransition = manager.get("Redeem_Start_Transition")
            if (redeemStartTransition != null && redeemStartTransition as Boolean) {
                transitionEffect()
                CacheManager.instance()?.put("Redeem_Start_Transition", false)
            }
        }
    }

    private fun transitionEffect() {
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observer groups are bound to viewLifecycleOwner, so they are attached again each
        // time the view is recreated, and before loadView starts a request.
        observeProductDetail()
        viewModelObserver()
        loadView()
    }


    private fun loadView() {
        // Needed for onPrepareOptionsMenu to run and hide the inbox and search items.
        setHasOptionsMenu(true)
        setupActionBar()
        afterPayObserver()
        // Guests see join and sign-in buttons instead of the points card; signed-in users get the
        // points card only when points are cached.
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


        // Registers this fragment with RedeemRewardFragment so onRefreshBanner can rebuild the
        // points banner.
        RedeemRewardFragment.setRedeemRewardsBannerListener(this)
        (activity?.findViewById(R.id.nav_view) as BottomNavigationView?)?.visibility = View.GONE

        // The size list gets no manager here; setProductSizeAdapter gives it a grid once sizes are
        // known.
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

        // When the view model value is used, the observer later stores the response's master id
        // under this argument key, so a recreated view reads the resolved id.
        masterProductID =  arguments?.getString("PRODUCT_ID") ?: viewModel.observeProductData().value.toString()


        // Preselected variant values from the caller are read only when a product id is present.
        if (masterProductID != "") {
            arguments?.getString("product_color_value")?.let { colorValue = it }
            arguments?.getString("product_width_value")?.let { widthValue = it }
            arguments?.getString("product_size_value")?.let { sizeValue = it }
        }
        // While fromCartPage is true, the page is neither hidden nor requested again and the
        // quantity listener is not attached; the screens opened from here set it just before
        // navigating.
        if (!fromCartPage) {
            binding?.pdpContentLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            // Selectors stay hidden until enableOrDisableColorWidthSizeContainers sees which
            // attributes the response has.
            disableProductVariantsContainer()
            loadPDPPage()
            quantitySpinnerListener()
        }

        // setVmPolicy replaces the process-wide VM policy with one built from a new builder.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // Everything below, including the retry button, scroll listeners and back handling, is set
        // up only when the cache instance exists.
        val cacheManager = CacheManager.instance()
        if (cacheManager != null) {
            if (cacheManager.containsKey("user_detail_response")) {
                // Read from cache only when user details are cached; otherwise wishListId waits
                // for the wish list response.
                wishListId = Util.getWishListId()
            }

            pdpBannerDisplay() // =========> Banner Display Call


            // content unavailable "Retry"
            binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                loadRatingWebView(masterProductID)
                loadPDPPage()
            }

            if (fromLoginPage){
                // Brings the page back to the top after a guest returns from joining or signing
                // in.
                binding?.scrollView2?.fullScroll(ScrollView.FOCUS_UP)
            }

            // Visibility handling for user Authenticated Label
            setUpGuestUser()

            if (PreferenceHelper.isProductRecommendationsEnabled()) {
                binding?.scrollView2?.let { scrollView ->
                    scrollView.viewTreeObserver
                        .addOnScrollChangedListener {
                            // The end counts as reached when the child's bottom is no lower than
                            // the visible bottom, e.g. child bottom 3000, height 1200 and scrollY
                            // 1800 give 3000 ≤ 3000. The flag inside the called method limits it
                            // to one request.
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
                            // Same bottom-of-page test as above in a separate listener, so both
                            // calls can start on the same scroll.
                            if (scrollView.getChildAt(0).bottom
                                <= scrollView.height + scrollView.scrollY
                            ) {
                                Timber.d("Calling apiCallStyleInspiration")
                                apiCallStyleInspiration()
                            }
                        }
                }
            }

            // Registered inside the cache check, so the custom back handling exists only when the
            // cache instance was present.
            handleBackPress()
        }

    }


    private fun loadCurrentLocStore() {
        // Must be created before fusedLocationClientCall, whose granted path reads this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
        fusedLocationClientCall(2, this, this)

        // Util.getLocation receives this fragment as both callbacks: locationCallback re-enters
        // fusedLocationClientCall with the given code, and cancelCallback loads the page without a
        // store.
        Util.getLocation(requireActivity(), isAdded, this, this)
    }

    // Builds the shipping method section of the product page: the ship and pickup
    // options, the chosen store details, the availability icons and the click
    // handlers for each option.

    private fun shippingMethod(locPermissionDenied: Boolean, variantProductID:String,
        storeData: PDPStoreData?, stockAvailableForPickup: Boolean
    ) {
        // Ship starts selected, matching the "STH" value the observer sets just before calling
        // this.
        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_dot_circle)

        val cartCount = PreferenceHelper.cartCount
        // An empty cart or a pickup basket keeps the section visible and any other cart hides it;
        // the checks below can still change that.
        when{
            cartCount == 0 -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE
            }
            PreferenceHelper.isPickupBasket -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE
            }
            !PreferenceHelper.isPickupBasket -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }
        }

        // The section needs both location access and a chosen variant; without either it is
        // hidden.
        if (!locPermissionDenied) {
            if (variantProductID != "") {
                binding?.pdpShippingMethod?.availableStore?.visibility = View.VISIBLE
                binding?.pdpShippingMethod?.productSelectionErrorMsg?.visibility = View.GONE
                binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE

                // Opening the store finder clears fromCartPage so the product reloads on return,
                // and passes the variant and the selected quantity as the lookup inputs.
                binding?.pdpShippingMethod?.changeStore?.setOnClickListener {
                    /**
                     * Remove fade transition on product page
                     */
                    removeFadeTransition()
                    fromCartPage = false
                    fromLoginPage = false
                    val selectedQuantity = binding?.pdpQuantity?.selectedItem as PDPQuantities
                    val bundle = bundleOf("from_store_page" to "pickup_store", "bopisProductId" to variantProductID
                        ,"bopisProductQty" to selectedQuantity.value.toInt())
                    view?.findNavController()?.navigate(R.id.navigationFindStore, bundle)
                }

                if (storeData != null) {
                    address = String.format(
                        requireContext().getString(R.string.pickupStoreAddress),
                        toStringOrEmpty(storeData.storeAddress1),
                        toStringOrEmpty(storeData.storeAddress2),
                        toStringOrEmpty(storeData.storeCity)
                    )
                    // A formatted result of exactly "  in " is treated as no address, so the
                    // availability text is shown without one.
                    if(address == "  in "){
                        address = ""
                    }
                }
                // Pickup can be chosen only when the store has stock; the pickup radio starts
                // unselected, so shipping stays the method until the pickup option is tapped.
                if (stockAvailableForPickup) {
                    binding?.pdpShippingMethod?.pickupStoreName?.text = String.format(
                        requireContext().getString(R.string.productAvailableStore), address)
                    spannableText(true, binding?.pdpShippingMethod?.pickupStoreName?.text.toString())
                    binding?.pdpShippingMethod?.pickupRBBtn?.isClickable = true
                    binding?.pdpShippingMethod?.pickupRBBtn?.setOnClickListener {
                        // Only these two taps change shippingMethod on this screen; the
                        // add-to-cart click reads it to decide between store and shipping.
                        shippingMethod = "BOPIS"
                        binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_dot_circle)
                        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_circle)
                    }
                    // The ship option's listener is attached only in this branch.
                    binding?.pdpShippingMethod?.shipRBBtn?.setOnClickListener {
                        shippingMethod = "STH"
                        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_dot_circle)
                        binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                    }
                    binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                } else {
                    // Without stock the pickup option shows a ban icon and is made non-clickable,
                    // leaving shipping as the method.
                    binding?.pdpShippingMethod?.pickupStoreName?.text = String.format(
                        requireContext().getString(R.string.productNotAvailableStore), address)
                    spannableText(false, binding?.pdpShippingMethod?.pickupStoreName?.text.toString())
                    binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_ban_circle)
                    binding?.pdpShippingMethod?.pickupRBBtn?.isClickable = false

                }

                // Curbside and in-store icons show a tick or a cross from the store flags; missing
                // store data counts as unavailable.
                if (storeData?.storeCurbsidePickup == true) {
                    pickupAvailableImage(binding?.pdpShippingMethod?.curbsidePickupStatus)
                } else {

                    pickupNotAvailableImage(binding?.pdpShippingMethod?.curbsidePickupStatus)
                }
                if (storeData?.storeInStorePickup == true) {
                    pickupAvailableImage(binding?.pdpShippingMethod?.inStorePickupStatus)

                } else {
                    pickupNotAvailableImage(binding?.pdpShippingMethod?.inStorePickupStatus)

                }
                // A missing key reads as null, which also differs from "", so the make-it-my-store
                // link shows only when the cached value is exactly empty.
                if (CacheManager.instance()?.get("Make_bopis_fav_store") != ""){
                    binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.GONE
                }else{
                    binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.VISIBLE
                    binding?.pdpShippingMethod?.makeItMyStore?.setOnClickListener{
                        makeItMyStoreCall(storeData)
                    }
                }
            } else {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }

        } else {
            binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility = View.GONE
        }

    }


    // --------------------------------------------------------------------------
    // START of Make It My Store Call
    // --------------------------------------------------------------------------
    //saves the selected store as the favourite bopis store
    private fun makeItMyStoreCall(storeData: PDPStoreData?) {
        // The id is passed to Util.storeIDFormation with its digit count, e.g. "S0123" has 4
        // digits. loadPDPPage reads this key first, so every later load, including variant
        // reloads, uses this store.
        CacheManager.instance()?.put(
            "Make_bopis_fav_store",
            Util.storeIDFormation(
                storeData?.storeId.toString().chars()
                    .filter({ obj: Int -> Character.isDigit(obj) }).count().toInt(),
                storeData?.storeId.toString()
            )
        )
        //texview setting for make it my store
        binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.GONE
        // Also empties the cached "make_pdp_fav_store" entry.
        CacheManager.instance()?.put("make_pdp_fav_store", "")
    }

    // --------------------------------------------------------------------------
    // END of Make It My Store
    // --------------------------------------------------------------------------

    private fun pickupAvailableImage(status: ImageView?) {
        status?.setImageResource(R.drawable.ic_tick_path)
    }

    private fun pickupNotAvailableImage(status: ImageView?) {
        status?.setImageResource(R.drawable.ic_times_close)
    }

    /**
     * Update In store pickup Text
     */
    private fun spannableText(available: Boolean, pickupStoreName: String) {

        // Offsets are fixed: in the available text characters 0–7 get the green colour and font, 9
        // to the end are bold and character 8 is left plain; the unavailable text uses 0–11 and 13
        // onward. A text shorter than the start offset makes setSpan throw
        // IndexOutOfBoundsException.
        if (available) {

            // Setting Colored Text to a TextView
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green))

            val wordToSpan = SpannableString(pickupStoreName)
            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(foregroundColorSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                9,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                9,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.pdpShippingMethod?.pickupStoreName?.text = wordToSpan
        } else {
            // Setting Colored Text to a TextView
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_red))

            val wordToSpan = SpannableString(pickupStoreName)
            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                0,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                foregroundColorSpan,
                0,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                13,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                13,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.pdpShippingMethod?.pickupStoreName?.text = wordToSpan
        }
    }


    private fun setUpGuestUser() {
        // Guests get no wish list heart, since adding needs a wish list id.
        if (PreferenceHelper.isGuestUser()) {
            binding?.pdpWishListImg?.visibility = View.GONE
        } else {
            binding?.pdpWishListImg?.visibility = View.VISIBLE
        }
    }


    private fun afterPayObserver() {
        try {
            // viewModel after pay
            viewModelAfterPay = ViewModelProvider(this).get(AfterPayViewModel::class.java)

            viewModelAfterPay.isAmountEligible.observe(viewLifecycleOwner) {
                // Null values are ignored. Eligible shows the after-pay message; not eligible
                // shows the view model's message only when "AMT_VALID_RESPONSE" is cached, and
                // otherwise sets the text to not available.
                it?.let {
                    if (it) {
                        binding?.pdpAfterPayMsgLayout?.visibility = View.VISIBLE
                        binding?.pdpAfterPayNotEligibleMsgLayout?.visibility = View.GONE
                    } else {
                        if (CacheManager.instance()
                                ?.get("AMT_VALID_RESPONSE") != null
                        ) {
                            binding?.pdpAfterPayNotEligibleMsgLayout?.visibility = View.VISIBLE
                            binding?.pdpAfterPayMsgLayout?.visibility = View.GONE
                            binding?.pdpAfterPayMsg?.let { txtMsg ->
                                txtMsg.text = viewModelAfterPay.pdpAfterPayMsg
                            }
                        } else {
                            binding?.pdpAfterPayMsg?.let { txtMsg ->
                                txtMsg.text =
                                    requireContext().getString(R.string.not_available)
                            }
                        }
                    }
                    viewModelAfterPay.amountEligibleRemoveObserver()
                }
            }

        } catch (e: Exception) {
            // Any failure while wiring this up leaves the message set to not available.
            binding?.pdpAfterPayMsg?.text =
                requireContext().getString(R.string.not_available)
            e.printStackTrace()
        }
    }


    private fun setupActionBar() {
        // These casts throw ClassCastException unless the host is a ZallelorActivity, which must
        // also be an AppCompatActivity.
        actionBar = (activity as AppCompatActivity).supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        val titleBar = Util.setActionBarTitle(activity as ZallelorActivity,
            requireContext().getString(R.string.productDetails))
        titleBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

        //custom view to setup search icon
        val actionBarSearchImageView =
            titleBar?.customView?.findViewById<ImageView>(R.id.actionBarSearchIcon)

        actionBarSearchImageView?.visibility = View.VISIBLE

        // The search icon in the custom title opens search with the Icon_Search argument.
        actionBarSearchImageView?.setOnClickListener {

            val params = bundleOf("Icon_Search" to "Nav_Icon_Search")
            activity?.findNavController(R.id.nav_host_fragment)
                ?.navigate(R.id.navToSearch, params)
        }

        //white action bar background
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
    }

    private fun loadPDPPage() {
        // Nothing happens while the fragment is detached, which matters because location and
        // network callbacks call this late.
        if (activity != null && isAdded) {

            // Store choice, in order: cached favourite store, an id already found, no store after
            // a failed lookup, the device location, and no store when location was refused. The
            // location path ends in loadNearestStore or cancelCallback, both of which call this
            // again with storeId or a flag set.
            if (Util.isInternetAvailable()) {

                //checking whether a favourite store was selected
                if (CacheManager.instance()?.get("Make_bopis_fav_store") != "") {
                    progressBar.showProgress(requireContext())
                    // Recomputed from the cache on each load, so choosing make-it-my-store takes
                    // effect on the next variant reload.
                    storeId = Util.storeIDFormation(
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                            .toString().chars().filter({ Character.isDigit(it) }).count().toInt(),
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                            .toString()
                    )
                    apiCallPDP()
                } else {
                    if (!storeId.isNullOrEmpty()) {
                        progressBar.showProgress(requireContext())
                        apiCallPDP()
                    } else {

                        // productInventoryError takes precedence over location, so a failed lookup
                        // is not repeated.
                        if (productInventoryError) {
                            emptyStoreCall()
                        } else {
                            if (!locPermissionDenied) {
                                loadCurrentLocStore()
                            } else {
                                emptyStoreCall()
                            }
                        }
                    }
                }
            } else {
                // Offline shows a retry dialog with code 3, whose positive button calls this
                // method again.
                Util.showAlertDialog(
                    requireContext(), requireContext().getString(R.string.alert),
                    requireContext().getString(R.string.no_internet_connection),
                    requireContext().getString(R.string.retry),
                    requireContext().getString(R.string.cancel), this, 3
                )
            }
        }
    }

    //loads the product page without a store
    private fun emptyStoreCall() {
        // Clearing storeId drops any id from an earlier lookup, so the request carries no store.
        progressBar.showProgress(requireContext())
        storeId = null
        apiCallPDP()
    }

    //requests the product page data
    private fun apiCallPDP() {
        // imageSlider adds a page listener per response that holds its own dots; clearing here
        // keeps listeners from earlier responses from updating stale dots.
        binding?.pdpViewPager?.clearOnPageChangeListeners()
        viewModel.getPDPPageData(
            masterProductID, quantity, colorValue, widthValue, sizeValue, storeId
        )
    }

    private fun apiCallProductRecommendations() {
        if (hasTryFetchingProductRecommendations) {
            return
        }
        hasTryFetchingProductRecommendations = true
        // Failure hides the recommendations title and list; the flag stays set, so the call is not
        // retried on later scrolls.
        makeApiCall(
            viewModel.getProductRecommendations(masterProductID, storeId),
            { showProductRecommendations(it.recommendations) },
            {
                binding?.pdpSuggestionTitle?.visibility = View.GONE
                binding?.pdpSuggestionRecycler?.visibility = View.GONE
            }
        )
    }


    private fun pdpBannerDisplay() {
        var imgBannerImgUrl = ""
        // The !! throws when there is no cache instance; loadView calls this only inside its cache
        // check.
        val cacheHasKey = CacheManager.instance()?.containsKey("SHOP_CONTENT_RESPONSE")!!

        if (cacheHasKey) {
            val shopDataResponse = CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") as ShopData
            val subPages: List<SubPage>? = shopDataResponse.subPage

            // single throws when several sub pages share the title; with none, takeIf yields null
            // and the URL stays empty. Only the first banner image is used, and a cached value of
            // another type fails the cast above.
            imgBannerImgUrl = subPages
                ?.takeIf { !it.isNullOrEmpty() && it.any { page -> page.title == pdpBanner } }
                ?.single { it.title == pdpBanner }
                ?.imgBannerData
                ?.takeIf { !it.isNullOrEmpty() }
                ?.get(0)?.imgBannerImgUrl ?: ""
        }

        // An empty URL hides the banner.
        if (imgBannerImgUrl.isNotEmpty()) {
            binding?.ZallelorEliteBanner?.visibility = View.VISIBLE
            ImageLoadingUtil.loadAndScaleToActualAspectRatio(
                requireActivity(),
                Util.getUrlWithProtocol(imgBannerImgUrl),
                binding?.pdpBannerImage,
                R.drawable.error_place_holder_image
            )
        } else {
            binding?.ZallelorEliteBanner?.visibility = View.GONE
        }
    }

    private fun apiCallStyleInspiration() {
        if (hasTryFetchingStyleInspiration) return
        hasTryFetchingStyleInspiration = true
        // Only photo media are kept and a missing list becomes empty. Failure hides the title,
        // carousel and both dividers, and the flag stays set so it is not retried.
        makeApiCall(
            viewModel.getProductSocialCommerce(masterProductID, storeId),
            {
                showStyleInspirationCarousel(it.data?.items?.filter { item ->
                    item.media?.type == "photo"
                }.orEmpty())
            },
            {
                binding?.topStyleInspirationDivider?.visibility = View.GONE
                binding?.styleInspirationTitle?.visibility = View.GONE
                binding?.styleInspirationCarousel?.visibility = View.GONE
                binding?.bottomStyleInspirationDivider?.visibility = View.GONE
            }
        )
    }

    private fun disableProductVariantsContainer() {
        // Hides every selector before the first response; enableOrDisableColorWidthSizeContainers
        // later shows the ones the product has.
        binding?.pdpColorLabel?.visibility = View.GONE
        binding?.pdpColorName?.visibility = View.GONE
        binding?.pdpColorRecyclerView?.visibility = View.GONE
        binding?.pdpSizeLabel?.visibility = View.GONE
        binding?.pdpSizeChart?.visibility = View.GONE
        binding?.pdpSizeRecyclerView?.visibility = View.GONE
        binding?.pdpWidthLabel?.visibility = View.GONE
        binding?.pdpViewFitGuide?.visibility = View.GONE
        binding?.pdpWidthRecyclerView?.visibility = View.GONE
    }

    private fun loadRatingWebView(productId: String) {
        // JavaScript and automatic window opening are turned on for the review template this web
        // view loads, and scrolling is handled by the page's scroll view.
        binding?.pdpRatingWebView?.webChromeClient = WebChromeClient()
        binding?.pdpRatingWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.pdpRatingWebView?.settings?.javaScriptEnabled = true
        binding?.pdpRatingWebView?.isScrollContainer = false
        binding?.pdpRatingWebView?.isVerticalScrollBarEnabled = false
        binding?.pdpRatingWebView?.isHorizontalScrollBarEnabled = false
        // Fill the review template placeholders with the cached review configuration
        var htmlData =
            Util.getHtmlData().replace(
                "replace_api_key",
                CacheManager.instance()?.get("prapikey")?.toString().orEmpty()
            )

        // Missing cache entries fill their placeholders with "" through orEmpty.
        htmlData = htmlData.replace(
            "replace_merchant_group_id",
            CacheManager.instance()?.get("prmerchantgroupid")
                ?.toString().orEmpty()
        )
        htmlData = htmlData.replace(
            "replace_merchant_id",
            CacheManager.instance()?.get("prmerchantid")
                ?.toString().orEmpty()
        )
        htmlData = htmlData.replace("replace_page_id", productId)
        // Removes every occurrence of "pr-reviewdisplay" from the template before loading.
        val result = htmlData.replace("pr-reviewdisplay", "")
        // The asset base URL makes relative references in the template resolve inside the app's
        // assets.
        binding?.pdpRatingWebView?.loadDataWithBaseURL(
            "file:///android_asset/loadPowerReview.html",
            result,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun viewModelObserver() {
        // The error dialog uses code -1, which onPositiveButtonClick has no branch for, so it only
        // informs.
        viewModelAccountWishList.wishListDeleteErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    requireContext().getString(R.string.alert),
                    requireContext().getString(R.string.generic_error),
                    requireContext().getString(R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        }
        // A successful delete clears the heart and the flag and sets "discover_refresh_wish_list"
        // in the cache.
        viewModelAccountWishList.wishListDeleteResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                progressBar.dismiss()
                wishlistHeartIconEnable(false)
                wishlistAdded = false
                CacheManager.instance()
                    ?.put("discover_refresh_wish_list", true)
                smackBarMessage(
                    requireContext().getString(R.string.wishlistRemoved)
                )

            }
        }
        // Only the first wish list is checked: its id becomes wishListId, and the entry whose
        // master id matches this product supplies wishlistItemId and turns the heart on. No match
        // leaves the heart as it was.
        viewModelAccountWishList.wishListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // An empty list of wish lists leaves wishListId as it is.
                it.data?.firstOrNull()?.let { data ->
                    wishListId = data.id
                }
                it.data?.firstOrNull()?.customerProductListItems
                    ?.firstOrNull { item -> masterProductID == item.masterProdID }
                    ?.let { item ->
                        wishlistItemId = item.id.toStringOrEmpty()
                        wishlistHeartIconEnable(true)
                        wishlistAdded = true
                    }
            }
        }
    }


    private fun observeProductDetail() {
        viewModel.productDetailResponse.observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                if (response.product.productType == "variant" && !response.product.available) {
                    // An unavailable variant shows the first availability message, or a default
                    // text, and returns before the content is made visible, so the page stays
                    // hidden behind the dialog.
                    val message =
                        response.product.availability?.messages?.get(0)
                            ?: requireContext().getString(R.string.product_not_available)
                    progressBar.dismiss()
                    Util.showAlertDialog(
                        requireContext(),
                        requireContext().getString(R.string.oops), message,
                        requireContext().getString(R.string.ok),
                        "",
                        alertDialogListener = this,
                        statusCode = 0
                    )
                    return@Observer
                } else {
                    // Screen view and view_item analytics fire for the first response only.
                    if (pdpResponse == null) {
                        recordScreenView(response.product)
                        trackViewItemAnalytics(response)
                    }
                    // A null product id skips all filling, shows a toast and leaves the screen;
                    // the lines after this block still run.
                    response.product.productId?.let {
                        // The variant id changes only when present, so a response without one
                        // keeps the previous id.
                        response.variantId?.let { variantId -> this@PDPFragment.variantProductID = variantId }

                        // The response's master id drives the review web view and is saved in
                        // arguments for when the view is recreated.
                        response.masterId?.let { masterId ->
                            this@PDPFragment.masterProductID = masterId
                            loadRatingWebView(masterProductID)
                            arguments?.putString("PRODUCT_ID", masterProductID)
                        }
                        // Order matters: pdpResponse is stored before initializePDP, which reads
                        // unSelectableSizes from it, and before quantitySpinner; initializePDP
                        // builds imageList before imageSlider reads it.
                        pdpResponse = response
                        variationCount = response.product.variationAttributes.size
                        addBreadcrumbs(response.breadcrumb)
                        this@PDPFragment.enableOrDisableColorWidthSizeContainers(response)
                        productName = response.product.productName
                        this@PDPFragment.initializePDP(response)
                        imageSlider()
                        quantitySpinner()
                        // Wish list state from the response is used only for a resolved variant.
                        if (!response.variantId.isNullOrEmpty()) {
                            wishlistHeartIconEnable(response.onWishlist)
                            wishlistAdded = response.onWishlist
                            response.wishlistItemId?.let { wishlistItemId = it }
                        }
                        // With all three values set, the button follows the response: enabled only
                        // when an orderable id and a variant id exist.
                        if (colorValue.isNotEmpty() && widthValue.isNotEmpty() && sizeValue.isNotEmpty()) {
                            binding?.addedToCart?.isEnabled =
                                response.product.orderAbleId != null && !response.variantId.isNullOrEmpty()
                        }
                        // The response's flag is saved to preferences, where shippingMethodUI also
                        // reads it on resume and after cart updates.
                        response.mobileBopisEnabled?.let { enabled ->
                            PreferenceHelper.setMobileBOPISEnabled(enabled)
                        }
                        // The shipping method section is only shown when mobile BOPIS is enabled.
                        if (PreferenceHelper.isMobileBOPISEnabled()) {
                            // Only a pickup basket or an empty cart gets the shipping method options
                            if (PreferenceHelper.isPickupBasket() || PreferenceHelper.getCartCount() == 0) {
                                // With availability known, the method is reset to "STH" before the
                                // section is rebuilt, so a pickup choice made for an earlier
                                // variant does not carry over.
                                val availabilityPickup: Boolean? = response.availableForPickup
                                if (availabilityPickup != null) {
                                    shippingMethod = "STH"
                                    shippingMethod(
                                        locPermissionDenied,
                                        variantProductID,
                                        response.storeData,
                                        availabilityPickup
                                    )
                                }
                            }
                        } else {
                            binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                                View.GONE
                        }

                        // Without product recommendations, fall back to the ones in the product response.
                        if (!PreferenceHelper.isProductRecommendationsEnabled()) {
                            showDefaultProductRecommendations(pdpResponse?.recommendations)
                        }

                    } ?: run {
                        Toast.makeText(
                            activity,
                            "Product information not found.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Leaving the screen here still lets the lines after this block run
                        // against the current view.
                        view?.findNavController()?.popBackStack()
                    }

                }
                // Runs after each handled response: shows content, dismisses progress, marks the
                // page loaded and fetches the wish list, whose observer sets the heart.
                binding?.pdpContentLayout?.visibility = View.VISIBLE
                progressBar.dismiss()
                pageLoaded = true
                viewModelAccountWishList.getWishList()
            }
        })
        // Errors swap the content for the retry layout.
        viewModel.productDetailErrorResponse.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding?.pdpContentLayout?.visibility = View.GONE
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                progressBar.dismiss()
            }
        })
    }

    private fun showDefaultProductRecommendations(productRecommendations: ProductSlider?) {
        // Shown only when the slider asks for text, has products and the fragment is attached;
        // otherwise the section keeps its current state.
        if (productRecommendations != null && productRecommendations.showText) {
            if (!productRecommendations.productData.isNullOrEmpty()) {
                if (activity == null || !isAdded) {
                    return
                }

                // Inside apply, this is the fragment's root view, which is handed to the adapter;
                // showProductRecommendations also passes the fragment itself.
                view?.apply {
                    binding?.pdpSuggestionRecycler?.adapter = ProductSliderAdapter(
                        requireContext(),
                        productRecommendations.productData,
                        this,
                        productRecommendations.title,
                        productRecommendations.prices,
                        productRecommendations.categoryID
                    )
                    binding?.pdpSuggestionTitle?.visibility = View.VISIBLE
                    binding?.pdpSuggestionRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showProductRecommendations(productRecommendations: ProductRecommendations?) {
        // Same rules as showDefaultProductRecommendations, applied to the separately fetched
        // recommendations.
        if (productRecommendations != null && productRecommendations.showText) {
            if (!productRecommendations.productData.isNullOrEmpty()) {
                if (activity == null || !isAdded) {
                    return
                }
                view?.apply {
                    binding?.pdpSuggestionRecycler?.adapter = ProductSliderAdapter(
                        requireContext(),
                        productRecommendations.productData,
                        this,
                        productRecommendations.title,
                        productRecommendations.prices,
                        productRecommendations.categoryID,
                        this@PDPFragment
                    )
                    binding?.pdpSuggestionTitle?.visibility = View.VISIBLE
                    binding?.pdpSuggestionRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun quantitySpinnerListener() {
        binding?.pdpQuantity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the spinner's selected PDPQuantities, including the selection made by
                // quantitySpinner, and stores its value for the next product request; toInt throws
                // on non-numeric text.
                quantity = (binding?.pdpQuantity?.selectedItem as PDPQuantities).value
                updatePrice(quantity.toInt())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun updatePrice(quantity: Int) {
        // Line total = unit sales price × quantity, e.g. 24.99 × 3 = 74.97, shown with two
        // decimals; a missing price gives 0.00, and with no response the text is left unchanged.
        var salesVal = 0.0
        pdpResponse?.run {
            if (this.product.price.minimumPrice != null) {
                salesVal = this.product.price.minimumPrice.sales?.value ?: 0.0
            } else {
                salesVal = this.product.price.sales?.value ?: 0.0
            }
            salesVal *= quantity
            binding?.productPrice?.text = String.format(
                requireContext().getString(R.string.dollerSign),
                decimalSetScale(salesVal, 2)
            )
        }
    }


    private fun addBreadcrumbs(breadcrumb: List<Breadcrumbs>) {
        // Only the first three crumbs are shown; a shorter list leaves the remaining views with
        // whatever they showed before.
        if (breadcrumb.isNotEmpty()) {
            for ((count, value) in breadcrumb.withIndex()) {
                when (count) {
                    0 -> {
                        binding?.parentCategoryName?.text = value.name
                        binding?.parentCategoryName?.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding?.categoryName?.text = value.name
                        binding?.categoryName?.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding?.subCategoryName?.text = value.name
                        binding?.subCategoryName?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    // Shows the colour, size and width selectors for the variation attributes the product has,
    // and the size chart link only when size chart content is present.
    private fun enableOrDisableColorWidthSizeContainers(pdpResponse: PDPResponse) {
        // This only shows views; apart from the size chart link nothing is hidden again, so a
        // selector once shown stays visible on later responses.
        val hasColor = pdpResponse.product.variationAttributes.filter { it.id == "color" }.isNotEmpty()
        val hasSize = pdpResponse.product.variationAttributes.filter { it.id == "size" }.isNotEmpty()
        val hasWidth = pdpResponse.product.variationAttributes.filter { it.id == "width" }.isNotEmpty()
        pdpResponse.onWishlist
        if (hasColor) {
            binding?.pdpColorLabel?.visibility = View.VISIBLE
            binding?.pdpColorName?.visibility = View.VISIBLE
            binding?.pdpColorRecyclerView?.visibility = View.VISIBLE
        }
        if (hasSize) {
            binding?.pdpSizeLabel?.visibility = View.VISIBLE
            binding?.pdpSizeRecyclerView?.visibility = View.VISIBLE
        }
        if (pdpResponse.sizeChartContent.isNullOrEmpty()) {
            binding?.pdpSizeChart?.visibility = View.GONE
        } else {
            binding?.pdpSizeChart?.visibility = View.VISIBLE
        }
        if (hasWidth) {
            binding?.pdpWidthLabel?.visibility = View.VISIBLE
            binding?.pdpWidthRecyclerView?.visibility = View.VISIBLE
        }

    }

    // Trims surrounding whitespace and removes byte order marks.
    private fun fullTrim(s: String): String {
        return s.trim().replace("\ufeff", "")
    }


    // Logs the product view and fills the product detail screen from the loaded response.
    private fun initializePDP(pdp: PDPResponse) {
        // Logged for every response, including variant reloads.
        SKXAnalytics.getInstance().logEvent("viewPDP", buildJsonObject {
            put("productId", pdp.product.productId.toString())
            put("name", pdp.product.productName)
            put("categoryOne", pdp.divisionName?.first())
            put("categoryTwo", pdp.productLine?.first())
            put("categoryThree", pdp.product.gender)
            put("brand", pdp.collection?.first())
            // unisexSize is assigned as a side effect inside the event builder.
            unisexSize = pdp.product.isUnisex
            put(
                "price",
                fullTrim(
                    pdp.product.price.sales?.decimalPrice ?: pdp.product.price.minimumPrice?.sales?.decimalPrice ?: "0"
                ).toDouble()
            )
        })

        productId = pdp.product.productId.toString();
        binding?.pdpName?.text = pdp.product.productName

        // A minimum and a maximum price show a range; otherwise a single price, with a
        // struck-through list price allowed when the matching list price exists.
        if (pdp.product.price.minimumPrice != null && pdp.product.price.maximumPrice != null) {
            this.setProductPriceRange(pdp)
        } else if (pdp.product.price.minimumPrice != null) {
            if (pdp.product.price.minimumPrice.list != null) {
                this.setProductPrice(true, pdp)
            } else {
                this.setProductPrice(false, pdp)
            }
        } else {
            if (pdp.product.price.list != null) {
                this.setProductPrice(true, pdp)
            } else {
                this.setProductPrice(false, pdp)
            }
        }

        if (pdp.globallyExcludedProduct) {
            binding?.pdpItemExcludedMessage?.visibility = View.VISIBLE
        } else {
            binding?.pdpItemExcludedMessage?.visibility = View.GONE
        }

        pdp.product.promotions?.let {
            // Only the first promotion's call-out is shown; with none, this block is skipped.
            val callOutMsg = it.firstOrNull()?.callOutMsgPLPPDP ?: return@let
            if (callOutMsg.isNotEmpty()) {
                binding?.pdpPromoCallOutMsg?.text = it[0].callOutMsgPLPPDP
                binding?.pdpPromoCallOutMsg?.visibility = View.VISIBLE;
            }
        }

        // The overview HTML wins over the short description; with neither, the description keeps
        // its earlier text.
        if (!pdp.overview.isNullOrEmpty()) {
            binding?.description?.visibility = View.VISIBLE
            binding?.description?.text =
                HtmlCompat.fromHtml(pdp.overview, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else pdp.product.shortDescription?.let {
            binding?.description?.visibility = View.VISIBLE
            binding?.description?.text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }


        // The long description is used only when neither key features nor design details exist.
        if (pdp.keyFeatures.isNullOrEmpty() && pdp.designDetails.isNullOrEmpty()) {
            pdp.product.longDescription?.let {

                binding?.features?.text =
                    Util.getFramedPDPFeatureData(
                        requireContext(),
                        it,
                        null
                    )
                binding?.featuresLabel?.visibility = View.VISIBLE
                binding?.featuresExpandCollapse?.visibility = View.VISIBLE
            }
        } else {
            // Reached when design details are present; null key features show none.
            val keyFeatures = pdp.keyFeatures.orEmpty()
            if (keyFeatures.isNotEmpty()) {
                binding?.features?.text =
                    Util.getFramedPDPFeatureData(
                        requireContext(),
                        null,
                        keyFeatures
                    )
                binding?.featuresLabel?.visibility = View.VISIBLE
                binding?.featuresExpandCollapse?.visibility = View.VISIBLE
            }
        }

        // Design details appear when present and are not hidden again on later responses without
        // them.
        if (!pdp.designDetails.isNullOrEmpty()) {
            binding?.designDetailsLabel?.visibility = View.VISIBLE
            binding?.designDetailsExpandCollapse?.visibility = View.VISIBLE
            binding?.designDetails?.text = Util.getFramedPDPFeatureData(
                requireContext(),
                null,
                pdp.designDetails
            )
        }

        if (pdp.finePrint != null) {
            binding?.finePrintDetails?.visibility = View.VISIBLE
            binding?.finePrintDetails?.text =
                HtmlCompat.fromHtml(
                    Util.generateHtmlParaView(pdp.finePrint),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }

        // single throws if more than one attribute has this id. Size is set up before width, so on
        // the first response addProductSizeSelector sees widthSelectableValues still null; later
        // responses see the previous response's widths.
        if (pdp.product.variationAttributes.any { it.id == "color" }) {
            addProductColorSelector(pdp.product.variationAttributes.single { it.id == "color" });
        }

        if (pdp.product.variationAttributes.any { it.id == "size" }) {
            addProductSizeSelector(
                pdp.product.variationAttributes.single { it.id == "size" },
                pdp.product.isUnisex
            );
        }

        if (pdp.product.variationAttributes.any { it.id == "width" }) {
            addProductWidthSelector(pdp.product.variationAttributes.single { it.id == "width" });
        }

        // Same price source as the display: the minimum price when present.
        if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice.sales?.let {
                price = it.value;
            }
        } else {
            pdp.product.price.sales?.let {
                price = it.value;
            }
        }

        // A reward text containing "--" is treated as unavailable and shows the error message
        // instead.
        val rewardPoints = Util.rewardPointCalculation(price)
        if (rewardPoints.contains("--")) {
            binding?.pdpBannerLabel?.text = requireContext().getString(R.string.errorPointsPDPMsg)
        } else {
            binding?.pdpBannerLabel?.text =
                String.format(requireContext().getString(R.string.pdpbanner), rewardPoints)
        }

        // A new list is made here, so the empty check below passes each time. Medium images win,
        // then large, then small; one size is used.
        imageList = ArrayList<PDPImage>()

        if (imageList.isEmpty()) {
            val smallImageList = pdp.product.images.smallImages
            val mediumImageList = pdp.product.images.mediumImages
            val largeImageList = pdp.product.images.largeImages
            if (!mediumImageList.isNullOrEmpty()) {
                imageList.addAll(mediumImageList)
            } else if (!largeImageList.isNullOrEmpty()) {
                imageList.addAll(largeImageList)
            } else {
                if (!smallImageList.isNullOrEmpty()) {
                    imageList.addAll(smallImageList)
                }
            }
        }

        installmentsCalculation(price)
        // pdpResponse already holds this response, since the observer assigns it before calling
        // this method.
        val unSelectableSizes = pdpResponse?.unSelectableSizes
        if (unSelectableSizes != null) parseUnavailableSizeData(unSelectableSizes)
    }

    /**
     *  PDPFragment will have the functionality to view the details page of products
     */


    /**
     * Parse Unavailable sizes data
     */
    private fun parseUnavailableSizeData(unSelectableSizes: JsonObject) {
        jsonObjectUnAvailableSizes = unSelectableSizes

        // Cleared first so keys from an earlier response don't pile up. Only the first key's list
        // is parsed below; an object with no keys parses nothing.
        productIDList.clear()
        // Collect each product id key

        unSelectableSizes.keySet()?.forEach { key ->
            productIDList.add(key)
        }

        // Safely retrieve the value for the key
        unSelectableSizes[productIDList.firstOrNull()]?.let { element ->
            // Parse the element into the desired List<UnSelectableVariant>
            unSelectableSize =
                gson.fromJson<Any?>(element, unAvailableSizesType) as MutableList<UnSelectableVariant>

            // The see-size link is shown when the first product has unselectable sizes and hidden
            // when its list is empty; a missing entry leaves the link as it was.
            unSelectableSize.run {
                if (this.isNotEmpty()) {
                    binding?.pdpSeeSize?.visibility = View.VISIBLE
                } else {
                    binding?.pdpSeeSize?.visibility = View.GONE
                }
            }

        }

    }

    private fun installmentsCalculation(productPrice: Double) {
        // After Pay
        binding?.pdpInterestFreePayment?.text =
            requireContext().getString(
                R.string.pdp_interest_payment,
                productPrice.installmentsCalculationAfterPay()
                    .decimalSetScale(2)

            )

    }

    /**
     *  Set the product price range
     */
    private fun setProductPriceRange(pdp: PDPResponse) {
        pdp.run {
            // Each side uses its formatted sales price or "" when missing, e.g. "$40.00" and
            // "$60.00" give "$40.00 - $60.00", and a missing maximum gives "$40.00 - ".
            val salesMin: String = if (this.product.price.minimumPrice?.sales != null) {
                this.product.price.minimumPrice?.sales?.formatted
            } else {
                ""
            } ?: ""

            val salesMax: String = if (this.product.price.maximumPrice?.sales != null) {
                this.product.price.maximumPrice?.sales?.formatted
            } else {
                ""
            } ?: ""

            // After Pay
            this.product.price.maximumPrice?.sales?.value?.run {
                if (::viewModelAfterPay.isInitialized) {
                    viewModelAfterPay.canEligibleAfterPay(this)
                }
            }

            // Ranges never show a struck-through price.
            binding?.pdpBasePrice?.visibility = View.GONE

            "${salesMin} - ${salesMax}"
                .also { binding?.pdpPrice?.text = it }
        }
    }

    /**
     *  Set the product price
     */
    private fun setProductPrice(offerAvailable: Boolean, pdp: PDPResponse) {
        // Both the sales and list prices come from the minimum price when it exists, else from the
        // top-level price.
        val sales = if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice?.sales
        } else {
            pdp.product.price.sales
        }

        val list = if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice?.list
        } else {
            pdp.product.price.list
        }

        var salePrice = 0.0;
        // The formatted sale price fills both the headline and the total price; eligibility is
        // checked against the sale value.
        sales?.run {
            salePrice = this.value
            binding?.pdpPrice?.text = this.formatted
            binding?.productPrice?.text = this.formatted

            if (::viewModelAfterPay.isInitialized) {
                viewModelAfterPay.canEligibleAfterPay(this.value)
            }
        }

        binding?.pdpBasePrice?.visibility = View.GONE

        // The list price shows struck through only when above the sale price, e.g. list 80.00 and
        // sale 60.00 show both, equal prices show one; a missing list counts as 0.0.
        if (offerAvailable) {
            val listPrice = list?.value ?: 0.0
            if (listPrice > salePrice) {
                binding?.pdpBasePrice?.text = list?.formatted
                binding?.pdpBasePrice?.paintFlags =
                    binding?.pdpBasePrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                binding?.pdpBasePrice?.visibility = View.VISIBLE
            } else {
                binding?.pdpBasePrice?.visibility = View.GONE
            }
        }
    }

    /**
     *  Refresh the product details on the bases of product variants selection
     */
    internal fun refreshProductDetailsWithVariants() {
        // Each value is cleared first so a null item drops out of the request, e.g. colour "red",
        // no width and size "9" send "red", "" and "9".
        colorValue = ""
        widthValue = ""
        sizeValue = ""

        selectedColorItem?.run {
            colorValue = this.value
        }

        selectedWidthItem?.run {
            widthValue = this.value
        }

        selectedSizeItem?.run {
            sizeValue = this.value
        }

        // The new response rebuilds all selectors from its own selected flags.
        loadPDPPage()
    }

    /***
     *  Add product color selector in to the PDP page
     */
    private fun addProductColorSelector(colorVariations: PDPVariationAttributes) {
        // Get Color list recyclerView
        val colorRecyclerView = binding?.pdpColorRecyclerView
        // Nothing is built while detached; only selectable colours are listed.
        activity?.let {
            val colorSelectableList =
                colorVariations.values.filter { value -> value.selectable }

            // check any has selected
            if (colorVariations.values.any { it.selected }) {
                // single throws when more than one value is flagged selected.
                colorVariations.values.single { it.selected }
                    ?.also {
                        selectedColorItem = it
                        colorValue = selectedColorItem?.value ?: ""

                        // The style code combines the master id with the colour id and is also
                        // shown through R.string.style_code.
                        styleTxt = "${masterProductID}${it.id}"
                        binding?.pdpColorName?.text = selectedColorItem?.displayValue
                        binding?.pdpStyleCode?.text =
                            resources.getString(
                                R.string.style_code,
                                masterProductID,
                                selectedColorItem?.id
                            )
                    }
            }

            // Set the adapter
            colorRecyclerView?.adapter =
                PDPColorListAdapter(
                    it,
                    colorSelectableList.toMutableList()
                ) { _, item ->
                    // Select the tapped color and reload the product details
                    selectedColorItem = item
                    colorRecyclerView?.adapter?.notifyDataSetChanged()
                    refreshProductDetailsWithVariants()
                }
        }
    }
    /**
     *  Add product width selector in to the PDP page
     */
    private fun addProductWidthSelector(widthVariants: PDPVariationAttributes) {

        val widthRecyclerView = binding?.pdpWidthRecyclerView
        activity?.let {

            // Assigned whenever the product has a width attribute, even to an empty list; that
            // non-null value is what makes size selection wait for a width.
            widthSelectableValues = widthVariants.values.filter { value -> value.selectable }

            // check any has selected
            if (widthVariants.values.any { it.selected }) {
                // A selected width clears the width error.
                widthVariants.values.single { it.selected }?.let {
                    selectedWidthItem = it
                    widthValue = selectedWidthItem?.value ?: ""

                    // Hide width error
                    hideOrVisibleWidthError(View.GONE)

                }
            }

            widthSelectableValues?.let { values ->
                // Set the adapter
                widthRecyclerView?.adapter =
                    PDPWidthListAdapter(
                        it,
                        values
                    ) { _, item ->
                        // Select the tapped width and reload the product details
                        selectedWidthItem = item
                        // Tapping a width reloads the product, and the rebuilt size selector then
                        // sees these widths.
                        widthRecyclerView?.adapter?.notifyDataSetChanged()
                        refreshProductDetailsWithVariants()
                    }
            }

            }

    }

    /**
     *  Add product size selector in to the PDP page
     */
    private fun addProductSizeSelector(sizeVariants: PDPVariationAttributes, isUnisex: Boolean?) {
        // Kids size groups, when present, replace the flat size list in the adapter;
        // sizeSelectableValues is still set from the top-level values for the add-to-cart check.
        val kidsSizeValues = sizeVariants.kidSizeValues
        sizeSelectableValues =
            sizeVariants.values.filter { value -> value.selectable }

        // check any has selected
        if (sizeVariants.values.any { it.selected }) {
            sizeVariants.values.single { it.selected }
                ?.also {
                    // A selected size hides the size error; add to cart is enabled here only when
                    // no width values are known, otherwise the width must also be chosen.
                    selectedSizeItem = it
                    sizeValue = selectedSizeItem?.value ?: ""
                    if (widthSelectableValues == null) {
                        // Hide size error
                        hideOrVisibleSizeError(View.GONE)

                        // Enable add to cart button
                        enableAddToCartButton(true)
                    } else {
                        // Hide size error
                        hideOrVisibleSizeError(View.GONE)
                    }

                }
        }

        // Kids sizes become one flat list: a header row (VIEW_TYPE_ONE) carrying the label,
        // followed by that group's selectable sizes (VIEW_TYPE_TWO). Groups with a null or
        // empty label, or with no selectable sizes, are left out.
        if (!kidsSizeValues.isNullOrEmpty()) {
            val modifiedList: MutableList<PDPVariationAttributesValues> = mutableListOf()

            kidsSizeValues.forEach { childAtrributeVariant: PDPVariationAttributes ->
                val label = childAtrributeVariant.label
                if( label != null ) {
                    if (label.isNotEmpty()) {
                        val kidsValue =
                            childAtrributeVariant.values.filter { value -> value.selectable }
                        if (kidsValue.isNotEmpty()) {
                            // Header rows carry only the group label and are not selectable.
                            val value = PDPVariationAttributesValues(
                                id = "",
                                displayName = "",
                                displayValue = "",
                                value = "",
                                selected = false,
                                selectable = false,
                                url = "",
                                images = null,
                                colorIsOrderAble = null,
                                isSelected = false,
                                label = label,
                                viewType = PDPSizeAdapter.VIEW_TYPE_ONE
                            )
                            modifiedList.add(value)
                            // Each selectable size is copied with its group label and the cell
                            // view type.
                            kidsValue.forEach { innerValue ->
                                val newValue = PDPVariationAttributesValues(
                                    id = innerValue.id,
                                    displayName = innerValue.displayName,
                                    displayValue = innerValue.displayValue,
                                    value = innerValue.value,
                                    selected = innerValue.selected,
                                    selectable = innerValue.selectable,
                                    url = innerValue.url,
                                    images = innerValue.images,
                                    colorIsOrderAble = innerValue.colorIsOrderAble,
                                    isSelected = innerValue.isSelected,
                                    label = label,
                                    viewType = PDPSizeAdapter.VIEW_TYPE_TWO
                                )

                                modifiedList.add(newValue)
                            }
                        }
                    }
                }
            }

            setProductSizeAdapter(selectableValues = modifiedList, true, isUnisex)

        } else {
            // Set size
            sizeSelectableValues?.let { sizeValueList ->
                setProductSizeAdapter(selectableValues = sizeValueList, false, isUnisex)
            }
        }
    }


    /**This is the Product Details screen
     * Fragment */

    private fun setProductSizeAdapter(
        selectableValues: List<PDPVariationAttributesValues?>?,
        isKidsSize: Boolean,
        isUnisex: Boolean?,
    ) {
        // Null entries are dropped. A tap on an unselected size selects it; a tap on the size
        // flagged selected clears it, shows the size error and disables add to cart. Either way
        // the product reloads with the new values.
        val adapter = PDPSizeAdapter(
            requireActivity(),
            selectableValues.orEmpty().filterNotNull().toMutableList()
        ) { position: Int, item: PDPVariationAttributesValues ->
            when (item.selected) {
                false -> {
                    selectedSizeItem = item
                    hideOrVisibleSizeError(View.GONE)
                    if (widthSelectableValues == null) {
                        enableAddToCartButton(true)
                    }
                }

                true -> {
                    selectedSizeItem = null
                    hideOrVisibleSizeError(View.VISIBLE)
                    enableAddToCartButton(false)
                }
            }
            refreshProductDetailsWithVariants()
        }
        val layoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), Util.calculateNoOfColumns(requireContext(), 80f))
        if (isKidsSize) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = binding?.pdpSizeRecyclerView?.adapter?.getItemViewType(position)
                    // VIEW_TYPE_TWO takes a single cell, every other row spans the full width
                    return when (viewType) {
                        PDPSizeAdapter.VIEW_TYPE_ONE -> Util.calculateNoOfColumns(requireContext(), 80f)
                        PDPSizeAdapter.VIEW_TYPE_TWO -> 1
                        else -> Util.calculateNoOfColumns(requireContext(), 80f)
                    }
                }
            }
        } else if (isUnisex == true) {
            // Plain unisex sizes use two columns instead of the computed count.
            layoutManager.spanCount = 2
        }
        binding?.pdpSizeRecyclerView?.layoutManager = layoutManager
        binding?.pdpSizeRecyclerView?.adapter = adapter
    }

    // Takes a View visibility constant such as View.GONE or View.VISIBLE.
    fun hideOrVisibleSizeError(isVisible: Int) {
        binding?.sizeErrorLayout?.visibility = isVisible
    }

    fun hideOrVisibleWidthError(isVisible: Int) {
        binding?.widthErrorLayout?.visibility = isVisible
    }

    fun enableAddToCartButton(enableButton: Boolean) {
        binding?.addedToCart?.isEnabled = enableButton
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The action bar's own search icon, set up in setupActionBar, stands in for these items.
        val inboxIcon = menu.findItem(R.id.actionInbox)
        val searchIcon = menu.findItem(R.id.actionSearch)
        searchIcon.isVisible = false
        inboxIcon.isVisible = false
    }


    override fun onRefresh() {
        // Re-runs the whole view setup, which reloads the product unless fromCartPage is set.
        if (isAdded && isVisible) {
            loadView()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up tells the product listing that it is being returned to from here; super still
            // runs and its result is returned.
            PLPFragment.fromPDPOrFilterPage = true
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun quantitySpinner() {
        // The quantity flagged selected in the response is preselected, and the spinner reports
        // that selection to its listener.
        pdpResponse?.let { pdpResponse ->
            binding?.pdpQuantity?.adapter = CustomDropDownAdapter(requireContext(), pdpResponse.product.quantities)
            pdpResponse.product.quantities.forEachIndexed { index, pdpQuantities ->
                if (pdpQuantities.selected)
                    binding?.pdpQuantity?.setSelection(index)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Item taps in the carousel go through openShopTheLookFragment; a tap on the view
            // itself only logs.
            R.id.styleInspirationCarousel -> {
                Timber.d("Carousel Click")
            }
            R.id.featuresExpandCollapse, R.id.featuresLabel -> {
                handleFeaturesExpandCollapse()
            }
            R.id.designDetailsExpandCollapse, R.id.designDetailsLabel -> {
                handleDesignDetailsExpandCollapse()
            }
            R.id.questionAns, R.id.questionAnsExpandCollapse -> {
                logAnalyticsEvent("pdp_qa_view", "item_id" to masterProductID)
                // fromCartPage is set so returning from questions keeps the loaded page.
                exitTransition = null
                fromCartPage = true
                fromLoginPage = false
                removeFadeTransition()
                val bundle: Bundle =
                    bundleOf("PRODUCT_ID" to masterProductID)
                view?.findNavController()
                    ?.navigate(R.id.navigateAskQuestion, bundle)
            }
            R.id.reviews, R.id.reviewsExpandCollapse -> {
                logAnalyticsEvent("pdp_reviews_view", "item_id" to masterProductID)
                navigateToReviewModel()
            }
            R.id.addedToCart -> {
                // Colour and size must be set, and width too when the product has widths. Pickup
                // sends the resolved storeId; a pickup basket with shipping chosen asks how to
                // adjust and continues in shipAllItems or clearCartAndAddItem; otherwise a plain
                // shipping add.
                if (colorValue.isNotEmpty() && sizeValue.isNotEmpty() && (widthSelectableValues == null || widthValue.isNotEmpty())) {
                    if (shippingMethod == "BOPIS") {
                        shipAll = null
                        clearCart = null
                        pdpStoreID = storeId
                        shippingMethod = "BOPIS"
                        addCartAPICall()
                    } else if (PreferenceHelper.isPickupBasket()) {
                        Util.adjustShippingOptionDialog(requireContext(), this)
                    } else {
                        shipAll = null
                        clearCart = null
                        pdpStoreID = null
                        shippingMethod = "STH"
                        addCartAPICall()
                    }
                } else {
                    // Each missing choice shows its error and disables the button, and the width
                    // label is scrolled to first. A missing colour alone shows no error.
                    if (widthValue.isEmpty()) {
                        if (widthSelectableValues != null) {
                            binding?.widthErrorLayout?.visibility = View.VISIBLE
                            binding?.addedToCart?.isEnabled = false
                            Util.scrollToView(binding?.scrollView2, binding?.pdpWidthLabel!!)
                        }
                    }
                    if (sizeValue.isEmpty()) {
                        if (sizeSelectableValues != null) {
                            binding?.sizeErrorLayout?.visibility = View.VISIBLE
                            binding?.addedToCart?.isEnabled = false

                            // Only scroll to the size label when the width error is not already shown
                            if (binding?.widthErrorLayout?.isVisible == false)
                                Util.scrollToView(binding?.scrollView2, binding?.pdpSizeLabel!!)
                        }
                    }
                }
            }
            R.id.pdpWishListImg -> {
                // Without a variant id the product's orderable id is used; the dialog gets the
                // three ids and this fragment as its listener.
                if (!wishlistAdded) {
                    if (variantProductID.isEmpty()) {
                        pdpResponse?.product?.orderAbleId?.let { variantProductID = it }
                    }
                    val bundle: Bundle =
                        bundleOf("VARIANT_ID" to variantProductID, "WISHLIST_ID" to wishListId, "MASTER_ID" to masterProductID)
                    pdpResponse?.let {
                        val wishlistFragment = PDPWishlistConfirmationDialogFragment.getInstance(
                            this,
                            it
                        )
                        wishlistFragment.arguments = bundle
                        wishlistFragment.show(
                            requireActivity().supportFragmentManager,
                            "AddToWishlist"
                        )
                    }
                } else {
                    // An entry already on the list is removed instead.
                    deleteFromWishList()
                }
            }
            // Each crumb opens its category listing; the index matches the crumb addBreadcrumbs
            // put in that view.
            R.id.parentCategoryName -> {
                pdpResponse?.let {
                    navigateToPLPPage(
                        it.breadcrumb[0].id,
                        it.breadcrumb[0].name
                    )
                }
            }
            R.id.categoryName -> {
                pdpResponse?.let {
                    navigateToPLPPage(
                        it.breadcrumb[1].id,
                        it.breadcrumb[1].name
                    )
                }
            }
            R.id.subCategoryName -> {
                pdpResponse?.let {
                    navigateToPLPPage(
                        it.breadcrumb[2].id,
                        it.breadcrumb[2].name
                    )
                }
            }
            R.id.pdpLearnMore -> {
                logAnalyticsEvent("pdp_afterpay_learn_more", "item_id" to masterProductID)
                LearnMoreLinkFragment.getInstance()
                    .show(requireActivity().supportFragmentManager, "")
            }
            // Nothing opens when the response has no size chart content.
            R.id.pdpSizeChart -> {
                logAnalyticsEvent("pdp_size_chart", "item_id" to masterProductID)
                pdpResponse?.sizeChartContent?.let {
                    PDPSizeChartFragment
                        .getInstance(it)
                        .show(requireActivity().supportFragmentManager, "")
                }
            }
            R.id.pdpRatingView -> {
                navigateToReviewModel()
            }
            R.id.pdpBopicsLearnMoreTextView, R.id.pdpBopicsLearnMoreArrow -> {
                // Clears the cached store selection before opening the location landing screen.
                CacheManager.instance()?.put("selected_store_location", "")
                CacheManager.instance()?.put("selected_store_city", "")
                removeFadeTransition()
                view?.findNavController()
                    ?.navigate(R.id.navigationGPSLanding)
            }
            R.id.unauthenticatedJoinNow -> {
                // fromLoginPage makes the page scroll to the top on the next loadView; nav_action
                // is cached as GUEST_FROM_PDP before the modal opens.
                fromLoginPage = true
                logAnalyticsEvent("join_now_click", "Shop")
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_PDP")
                activity?.supportFragmentManager?.let {
                    GuestEnrollAndSignInFragmentModal.getInstance(requireContext().getString(R.string.join_now_first_fragment)).show(
                        it, "GuestEnrollAndSignInFragment")
                }
            }
            R.id.unauthenticatedSignIn -> {
                fromLoginPage = true
                logAnalyticsEvent("sign_in_click", "Shop")
                CacheManager.instance()?.put("nav_action", "GUEST_FROM_PDP")
                activity?.supportFragmentManager?.let {
                    GuestEnrollAndSignInFragmentModal.getInstance(requireContext().getString(R.string.signInFragment)).show(
                        it,"GuestEnrollAndSignInFragment")
                }
            }
            R.id.seeSize -> {
                // Passes the ids, the shown colour name, the style code and the unisex flag to the
                // out-of-stock dialog.
                pdpResponse?.let {
                    val colorName = binding?.pdpColorName?.text
                    val bundle: Bundle =
                        bundleOf("VARIANT_ID" to variantProductID,
                            "WISHLIST_ID" to wishListId,
                            "MASTER_ID" to masterProductID,
                            "COLOR_ID" to colorName.toString(), "STYLE_ID" to styleTxt,
                            "is_unisex" to unisexSize.toString()
                        )
                    val outOfStockFragment = PDPOutOfStockFragment.getInstance(this,
                        it
                    )
                    outOfStockFragment.arguments = bundle
                    outOfStockFragment.show(
                        requireActivity().supportFragmentManager,
                        "dontSeeSize"
                    )
                }
            }
        }
    }

    private fun recordScreenView(product: PDPProduct) {
        // The screen view carries the product name and id.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.productId)

        SKXAnalytics.getInstance().logScreenView("PDP", "Shop", bundle)
    }

    private fun trackRemoveFromWishListAnalytics() {
        // Skipped while no master id is known.
        if (masterProductID.isBlank()) {
            return
        }
        logAnalyticsEvent(
            "remove_from_wishlist",
            "item_id" to masterProductID
        )
    }


    private fun trackViewItemAnalytics(productResponse: PDPResponse) {
        // Currency comes from the sales price or, for ranges, the minimum sales price; the value
        // copies the item bundle's price when it has one.
        val currencyCode: String?

        val itemBundle = productResponse.getGAItemBundle()
        val param = bundleOf("items" to arrayOf<Bundle>(itemBundle))
        currencyCode =
            if (productResponse.product.price.sales != null) productResponse.product.price.sales.currency
            else productResponse.product.price.minimumPrice?.sales?.currency
        currencyCode?.let { param.putString(FirebaseAnalytics.Param.CURRENCY, it) }
        if (itemBundle.containsKey(FirebaseAnalytics.Param.PRICE)) {
            param.putDouble(
                FirebaseAnalytics.Param.VALUE,
                itemBundle.getDouble(FirebaseAnalytics.Param.PRICE)
            )
        }
        logAnalyticsEvent(FirebaseAnalytics.Event.VIEW_ITEM, param)
    }

    private fun navigateToReviewModel() {
        // fromCartPage keeps the loaded page when coming back from reviews.
        removeFadeTransition()
        fromCartPage = true
        fromLoginPage = false
        val bundle: Bundle = bundleOf("PRODUCT_ID" to masterProductID)
        view?.findNavController()?.navigate(R.id.navigationPdpReview, bundle)
    }

    private fun deleteFromWishList() {
        // Offline shows a retry dialog with code 4, whose positive button calls this method again.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            trackRemoveFromWishListAnalytics()
            wishlistItemId?.let {
                viewModelAccountWishList.deleteWishList(
                    wishListId,
                    toStringOrEmpty(wishlistItemId)
                )
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                requireContext().getString(R.string.alert),
                requireContext().getString(R.string.no_internet_connection),
                requireContext().getString(R.string.retry),
                requireContext().getString(R.string.cancel), this, 4
            )
        }
    }

    private fun navigateToPLPPage(id: String?, name: String?) {
        val bundle: Bundle =
            bundleOf(
                "FROM_CATEGORY_SCREEN" to true, "sub_category_name" to name,
                "CATEGORY_ID" to id
            )
        // Resets the listing's return flag and drops the cached facets before opening the
        // category.
        PLPFragment.setFromPDPOrFilterPage(false)
        CacheManager.instance()?.remove("FACET_COLLECTION")
        view?.findNavController()
            ?.navigate(R.id.navigationPlp, bundle)
    }


    private fun showCartDialog() {
        val factory = LayoutInflater.from(activity)
        val view: View = factory.inflate(R.layout.addtocart_dialog, null)
        // Shown at the bottom; closing only dismisses, while view cart sets fromCartPage and opens
        // the cart.
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        dialog.window?.setGravity(Gravity.BOTTOM)
        val headerTv = view.findViewById<TextView>(R.id.dialogCartTitle)
        headerTv.text = requireContext().getString(R.string.addedToCart)

        val contentTv = view.findViewById<TextView>(R.id.dialogCartMsg)
        val msg =
            String.format(requireContext().getString(R.string.addedToCartSuccessfully), binding?.pdpName?.text)
        contentTv.text = msg

        val closeBtn = view.findViewById<ImageView>(R.id.dialogCartClose)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        val viewCartBtn = view.findViewById<Button>(R.id.dialogCartViewButton)
        viewCartBtn.setOnClickListener {
            dialog.dismiss()
            fromCartPage = true
            fromLoginPage = false
            navigateFragment(R.id.navigationCartFragment)
        }
    }

    private fun handleFeaturesExpandCollapse() {
        // Expanded state lives in the button text: plus expands and logs, minus collapses; any
        // other text does nothing.
        if (binding?.featuresExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.plus)
        ) {
            logAnalyticsEvent(
                "pdp_features",
                "item_id" to masterProductID
            )
            binding?.featuresExpandCollapse?.text = requireContext().getString(R.string.minus)
            binding?.features?.visibility = View.VISIBLE
        } else if (binding?.featuresExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.minus)
        ) {
            binding?.featuresExpandCollapse?.text = requireContext().getString(R.string.plus)
            binding?.features?.visibility = View.GONE
        }
    }

    private fun handleDesignDetailsExpandCollapse() {

        // Same toggle for design details, logged under the same "pdp_features" event.
        if (binding?.designDetailsExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.plus)
        ) {
            logAnalyticsEvent(
                "pdp_features",
                "item_id" to masterProductID
            )
            binding?.designDetailsExpandCollapse?.text = requireContext().getString(R.string.minus)
            binding?.designDetails?.visibility = View.VISIBLE
        } else if (binding?.designDetailsExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.minus)
        ) {
            binding?.designDetailsExpandCollapse?.text = requireContext().getString(R.string.plus)
            binding?.designDetails?.visibility = View.GONE
        }
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
        doShowTypeUIAndSizeSelect(lastSdPosition, position)
    }

    private fun doShowTypeUIAndSizeSelect(lastSdPosition: Int, position: Int) {
        // Every entry whose name equals the tapped entry's name is marked selected; the old and
        // new positions are redrawn, skipping NO_POSITION.
        if (sizeList.isNotEmpty()) {
            for (data in sizeList) {
                data.isSelected = false
                if (data.name == sizeList[position].name) {
                    data.isSelected = true
                }
            }
            if (lastSdPosition != RecyclerView.NO_POSITION) {
                binding?.pdpSizeRecyclerView?.adapter?.notifyItemChanged(lastSdPosition)
            }
            binding?.pdpSizeRecyclerView?.adapter?.notifyItemChanged(position)
        }
    }

    private fun showStyleInspirationCarousel(item: List<StyleInspirationData.Item>) {
        styleInspirationItems = item
        // Screens narrower than 721 in DeviceDimensionsHelper units get a 20dp top margin and 18sp
        // title, others 24dp and 22sp; at density 2.0 the margins are 40 and 48 px.
        val isSmallScreen = DeviceDimensionsHelper.getDisplayWidth(requireContext()) < 721f
        val marginTopPx = if (isSmallScreen) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                requireContext().resources.displayMetrics
            ).toInt()
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                requireContext().resources.displayMetrics
            ).toInt()
        }

        val textSizeSp = if (isSmallScreen) 18f else 22f

        binding?.styleInspirationTitle?.apply {
            setTextSize(textSizeSp)
            val la = layoutParams as? ViewGroup.MarginLayoutParams
            la?.setMargins(la.leftMargin, marginTopPx, la.rightMargin, la.bottomMargin)
            layoutParams = la
        }

        binding?.topStyleInspirationDivider?.visibility = View.VISIBLE
        binding?.styleInspirationTitle?.visibility = View.VISIBLE
        binding?.styleInspirationCarousel?.visibility = View.VISIBLE
        binding?.bottomStyleInspirationDivider?.visibility = View.VISIBLE


        binding?.styleInspirationCarousel?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A tapped card opens the shop-the-look screen at its index.
                StyleInspirationCarousel(item, { _, index -> openShopTheLookFragment(item, index) })
            }
        }
    }

    fun openShopTheLookFragment(items: List<StyleInspirationData.Item>, selectedIndex: Int) {
        // Items travel as a Parcelable list with the tapped index; fromCartPage keeps the loaded
        // page on return.
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "styleInspirationItems", ArrayList(items)
        )
        bundle.putInt("selectedIndex", selectedIndex)

        removeFadeTransition()

        fromCartPage = true
        fromLoginPage = false

        view?.let { v ->
            v.findNavController().navigate(R.id.navigation_shopTheLookFragment, bundle)
        }
    }


    private fun generateUniqueId(): String {
        // Returns a new random UUID on each call.
        return UUID.randomUUID().toString()
    }

    private fun imageSlider() {
        try {
            val imageList = imageList
            val adapter = PDPImageSliderAdapter(
                imageList, requireContext(),
                1
            )
            // One dot per page; dots are added only for more than one image, otherwise the arrows
            // are hidden.
            val count = adapter.count
            val dots = arrayOfNulls<ImageView>(count)
            for (i in 0 until count) {
                dots[i] = ImageView(requireContext())
            }
            binding?.pdpSliderDots?.removeAllViews()

            if (imageList.size > 1) {
                for (i in 0 until count) {
                    dots[i] = ImageView(requireContext())
                    dots[i]?.setImageResource(R.drawable.nonactive_dot)
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // Margins are in pixels, since setMargins takes pixel values.
                    params.setMargins(8, 0, 8, 0)
                    binding?.pdpSliderDots?.addView(dots[i], params)
                }
            } else {
                binding?.pdpRightArrow?.visibility = View.GONE
                binding?.pdpLeftArrow?.visibility = View.GONE
            }
            binding?.pdpViewPager?.adapter = adapter
            // This listener holds its own dots array, which is why apiCallPDP clears listeners
            // before the next response.
            binding?.pdpViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // All dots go inactive, then the current one active, and the swipe is logged.
                    for (i in 0 until count) {
                        dots[i]?.setImageResource(R.drawable.nonactive_dot)
                    }
                    dots[position]?.setImageResource(R.drawable.active_dot)
                    trackCarouselScrollAnalytics()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The first dot starts active when there is at least one page.
            if (count != 0) {
                dots[0]!!.setImageResource(R.drawable.active_dot)
            }
            binding?.pdpRightArrow?.setOnClickListener {
                // Arrows move one page through focus scrolling.
                binding?.pdpViewPager?.arrowScroll(View.FOCUS_RIGHT)
            }
            binding?.pdpLeftArrow?.setOnClickListener {
                binding?.pdpViewPager?.arrowScroll(View.FOCUS_LEFT)
            }
        } catch (e: Exception) {
            // Any failure is logged and leaves the slider as it was.
            Log.e("PDP", e.message.toString())
        }
    }

    fun trackCarouselScrollAnalytics() {
        if (masterProductID.isBlank()) return

        logAnalyticsEvent(
            "pdp_image_carousel", "item_id" to masterProductID
        )
    }


    override fun onCartUpdate() {
        // The cart count changed, so shipping visibility is recomputed before the confirmation
        // shows.
        shippingMethodUI()
        showCartDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops stored deep-link data when the fragment itself is destroyed.
        Util.clearDeepLinkData()
    }


    override fun onDestroyView() {
        try {
            // Failures here are only logged, so location updates are still cancelled and the view
            // torn down.
            viewModelAccountWishList.removeObserver()
            progressBar.dismiss()
        } catch (e: Exception) {
            Log.e("RemoveAllViews PDP", e.message.toString())
        }
        cancelLocationUpdate()
        super.onDestroyView()
    }

    private fun wishlistHeartIconEnable(enable: Boolean) {
        if (enable) {
            getBinding()?.pdpWishListImg?.setImageResource(R.drawable.ic_wishlist_added)
        } else {
            getBinding()?.pdpWishListImg?.setImageResource(R.drawable.ic_wishlist_removed)
        }
    }

    override fun updateWishList(obj: Any?) {
        // After an add the wish list is fetched again, and its observer fills wishlistItemId,
        // which a later delete needs.
        smackBarMessage(requireContext().getString(R.string.wishlistAdded))
        wishlistAdded = true
        viewModelAccountWishList.getWishList()
        wishlistHeartIconEnable(true)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // 3 retries the page load, 4 the wish list delete, 10 the nearest-store lookup with
            // the stored location and a "50" radius, and 32 leaves before load. Other codes, such
            // as 0, -1 and 5, have no branch.
            3 -> {
                // Load the PDP page again
                loadPDPPage()
            }
            4 -> {
                // Retry removing the product from the wish list
                deleteFromWishList()
            }
            10 -> {
                // Load the nearest store with the latitude and longitude
                loadNearestStore(
                    "${location.latitude},${location.longitude}",
                    masterProductID,
                    quantity,
                    "50"
                )
            }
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
        // One snackbar at a time; it is made indefinite, then setDuration limits it to 5000 ms.
        snackBar?.dismiss()
        snackBar = getBinding()?.pdpCoordinateLayout?.let {
            Snackbar.make(it, messageText, Snackbar.LENGTH_INDEFINITE).setDuration(5000)
        }
        snackBar?.show()
    }

    override fun onResume() {
        super.onResume()
        // Bottom navigation is hidden again on each resume.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
        shippingMethodUI()
        // Disposes the carousel's composition on every resume.
        getBinding()?.styleInspirationCarousel?.disposeComposition()
    }

    // Check user points. on logged in user. on user logout, points should not be displayed.
    private fun checkPointsLoaded() {
        val cacheManager = CacheManager.instance()
        // Points card visibility follows whether "loaded points" is cached.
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
        // Offline shows a dialog with code 5, which onPositiveButtonClick has no branch for; with
        // no response loaded nothing is sent.
        if (Util.isInternetAvailable()) {
            pdpResponse?.let { pdpResponse ->
                progressBar.showProgress(requireContext())
                // The variant id is ordered when present, else the product's orderable id.
                var orderableID = pdpResponse.variantId
                if (pdpResponse.variantId.isNullOrEmpty()) {
                    orderableID = pdpResponse.product.orderAbleId
                }
                // Quantity comes from the spinner and colour, size and width from the selected
                // items; store, method, shipAll and clearAllAndAdd come from fields the caller
                // set.
                val model = AddToCartRequest(
                    action = "ADD_ITEM",
                    product = Product(
                        quantity = (getBinding()?.pdpQuantity?.selectedItem as PDPQuantities).value.toInt(),
                        size = selectedSizeItem?.value,
                        color = selectedColorItem?.value,
                        productId = orderableID,
                        width = selectedWidthItem?.value
                    )
                )

                // Success sets the cart count to the sum of line quantities, e.g. lines of 2 and 1
                // give 3.
                makeApiCall(
                    viewModelAddToCart.addToCart(
                        addToCartRequest = model,
                        storeID = pdpStoreID,
                        shippingMethod = shippingMethod,
                        shipAll = shipAll,
                        clearAllAndAdd = clearCart
                    ),
                    { response ->
                        progressBar.dismiss()
                        // As the quick add-to-cart dialog does: count, menu badge, then onCartUpdate.
                        response.productItems?.let { items -> PreferenceHelper.setCartCount(items.sumOf { it.quantity }) }
                        refreshMenu()
                        onCartUpdate()
                        trackAddToCartAnalytics(model, response)
                    },
                    {
                        // Mismatch errors reopen the adjust-shipping dialog, whose choices return
                        // through shipAllItems or clearCartAndAddItem; other errors are shown with
                        // their code removed.
                        progressBar.dismiss()
                        // Without an error message the generic error is shown.
                        (it.errorResponse?.error ?: requireContext().getString(R.string.generic_error)).let { error ->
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
                        }
                    }
                )
            }
        } else {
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
        // The add_to_cart event uses the response line matching the requested product; nothing is
        // logged without a match.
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

                // The second event reads the first response line; unit price is line price over
                // quantity, e.g. 120.0 / 2 = 60.0.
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
        // Without fine or coarse access, option 1 and every other option use separate launchers.
        // With access, option 2 stores the last location or starts active updates when none is
        // cached; option 1 is handled below; other values do nothing.
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)) {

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
            if (option == 2) {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            this.location = location
                        }
                        if (location == null) {
                            requestLocation(listener, gpsListener)
                        }
                    }
            } else if (option == 1) {
                // Option 1 loads the nearest store as soon as a last location exists. Without one,
                // or when the task fails, the page loads without a location, as after the GPS prompt.
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    val temp = if (task.isSuccessful) task.result else null
                    if (temp == null) {
                        cancelCallback()
                    } else {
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


    override fun getLayoutId(): Int = R.layout.fragment_pdp

    // Asks for high-accuracy updates every 6 seconds, at most every 5, waiting for an accurate
    // fix.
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
            setMinUpdateIntervalMillis(5000L)
            setWaitForAccurateLocation(true)
        }.build()

        // Set default callback
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Hands each non-null location to Util.getLocation while attached, then stops
                // updates, so only the first batch is used.
                for (location in locationResult.locations) {
                    if (location != null) {
                        if (activity != null) {
                            Util.getLocation(requireActivity(), isAdded, listener, gpsListener)
                        }
                    }
                }
                cancelLocationUpdate()
            }
        }

        // Permission is checked again because requestLocationUpdates requires it; without it
        // nothing is requested.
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
            // A new client is fetched here and in cancelLocationUpdate; removal is matched by the
            // callback object, so the clients need not be the same.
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
        // Does nothing before any update request or once the fragment is detached.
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
                viewModel.getCheckStoreDetails(null, latLng, bopisProductID, bopisProductQty, radius),
                { storeData: InventoryStoreData ->
                    progressBar.dismiss()
                    // The first store wins: its id is formatted by digit count and its position
                    // saved; no store sets productInventoryError. Either way the page loads again,
                    // now with storeId or the no-store flag.
                    if (!storeData.data.isNullOrEmpty()) {
                        val id = storeData.data.first().id
                        nearLocation =
                            storeData.data.first().latitude + ", " + storeData.data.first().longitude
                        id?.let { strID ->
                            // Store ID is formatted based on how many digits it contains
                            storeId = Util.storeIDFormation(strID.count { it.isDigit() }, strID)
                        }
                    } else {
                        productInventoryError = true
                    }
                    loadPDPPage()
                },
                { error: Result.Error ->
                    productInventoryError = true
                    progressBar.dismiss()
                    loadPDPPage()
                },
            )
        } else {
            // Offline shows a retry dialog with code 10, which repeats this lookup from the stored
            // location.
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
        // The code from Util.getLocation is passed on as the option.
        fusedLocationClientCall(code,this,this)
    }


    // Shipping method UI update
    private fun shippingMethodUI() {
        // Same rule as the response observer; with no variant chosen, the first branch leaves
        // visibility untouched.
        if (PreferenceHelper.isMobileBOPISEnabled) {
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
        // Chosen in the adjust-shipping dialog: ship every item, with no store.
        shipAll = true
        clearCart = null
        pdpStoreID = null
        shippingMethod = "STH"
        addCartAPICall()
    }

    override fun clearCartAndAddItem() {
        // Chosen in the adjust-shipping dialog: empty the cart, then add for shipping.
        shipAll = null
        clearCart = true
        shippingMethod = "STH"
        pdpStoreID = null
        addCartAPICall()
    }

    override fun cancelCallback() {
        // Also called from option 1 when no last location exists; the page then loads without a
        // store.
        locPermissionDenied = true
        loadPDPPage()
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    private fun loadBannerViews() {
        // A points error shows the points-needed header with a dashed value; otherwise
        // Util.bannerLogic fills the card from preferences and cache.
        if (DiscoverFragment.getErrorInPoints()) {
            getBinding()?.memCardAuthenticatedUserLayout?.memCardRedeemHeader?.visibility =
                View.GONE
            getBinding()?.memCardAuthenticatedUserLayout?.memCardCurrentPointsHeader?.visibility =
                View.GONE
            getBinding()?.memCardAuthenticatedUserLayout?.memCardPointsNeededHeader?.visibility =
                View.VISIBLE
            getBinding()?.memCardAuthenticatedUserLayout?.memCardBalancePoint?.text =
                context?.getString(R.string.pointsVal).toString()
                    .format(context?.getString(R.string.doubleDash))
        } else {
            getBinding()?.memCardAuthenticatedUserLayout?.discoverPointsRedeem?.setOnClickListener {
                HomeFragment.getInstance()?.redeemRewardNavigation("PDP Page")
            }
            // Missing cache entries default to false and 0; values of other types would fail the
            // casts.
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
        // Also clears this fragment's exit transition.
        removeFadeTransition()
    }

    private fun removeFadeTransition() {
        exitTransition = null
    }

    override fun onUpdate(isAdded: Boolean, position: Int) {}

    override fun onRefreshBanner() {
        loadBannerViews()
    }

    private fun handleBackPress() {
        // Bound to the view lifecycle, so it is removed with the view; back pops the stack without
        // setting the listing flag that Up sets.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            })
    }

}
