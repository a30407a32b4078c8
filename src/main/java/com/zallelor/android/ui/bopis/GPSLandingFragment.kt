/*
 * Shows the BOPIS landing screen: it loads banner, header, how-it-works and FAQ content from
 * DiscoverViewModel and, once that load succeeds, may start a location flow that ends in a
 * nearest-store card. The location path runs from a permission check, through the last known
 * location or one fresh location update, to a StoreFinderViewModel query whose first result fills
 * the card. The card's favorite toggle and onResume share state with other screens through
 * CacheManager keys such as "Make_bopis_fav_store" and "selected_store_location". The fused
 * location client is assigned inside the landing-data success callback, so every location call
 * depends on that load having finished first.
 */
package com.zallelor.android.ui.bopis

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.models.storedatabopis.StoreDataModel
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.GpsLandingLayoutBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.bopis.model.BPOISDataModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class GPSLandingFragment : BaseMVVmFragment<GpsLandingLayoutBinding>(), AlertDialogListener,
    FusedLocationCallBack, GPSCancelCallback {

    override fun getLayoutId(): Int = R.layout.gps_landing_layout
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is kept across configuration
     * changes but not shared with other fragments.
     */
    override val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel()::class.java)
    }
    val viewModelStoreFinder: StoreFinderViewModel by lazy {
        ViewModelProvider(this).get(StoreFinderViewModel::class.java)
    }
    private var progressBar: DialogUtils = DialogUtils()
    /**
     * True while the FAQ list is collapsed, so the next tap expands it; each tap flips it.
     */
    private var flag = true
    /**
     * Last fix taken from the fused client; option 1 reads it to query the nearest store, and
     * option 2 only stores it.
     */
    private var location: Location? = null
    /**
     * Assigned only in the landing-data success callback; fusedLocationClientCall reads it when
     * permission is already granted, so it must not run before that load succeeds.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var isGuestUser: Boolean = false
    private var favStoreId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBarSetup()
        loadView()
    }

    /**
     * Runs on first view creation and again from onRefresh, so it rereads the guest flag,
     * refetches the content and re-attaches the click listeners each time.
     */
    private fun loadView() {
        isGuestUser = PreferenceHelper.isGuestUser()
        makeBPOISApiCall()
        initializeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionEffect()
    }

    private fun transitionEffect() {
        // Gives a 500 ms fade-through when another screen replaces this one.
        exitTransition = MaterialFadeThrough().apply { duration = 500 }
    }


    private fun makeBPOISApiCall() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            // The first lambda handles the loaded BPOISDataModel and the second handles a failed
            // load; both dismiss the progress dialog before switching between the content and
            // error layouts.
            makeApiCall(viewModel.getBOPISData(), {
                progressBar.dismiss()
                binding?.gpsLandingPageLayout?.visibility = View.VISIBLE
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                loadUI(it)
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
                // Location lookup starts only when the cached selected store is an empty string; a
                // null lookup becomes the text "null" through toString(), so in that case no
                // lookup starts.
                if (CacheManager.instance()?.get("selected_store_location").toString()
                        .isEmpty()
                ) {
                    // Option 2 either asks for permission through the second launcher or reads the
                    // last location, falling back to fresh updates when none is known.
                    fusedLocationClientCall(2, this, this)
                    Util.getLocation(requireActivity(), isAdded, this, this)
                }

            },  {
                progressBar.dismiss()
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                binding?.gpsLandingPageLayout?.visibility = View.GONE

            })

        } else {
            // Status code 41 ties this dialog to the handlers below: Retry repeats this call, and
            // Cancel shows the error layout.
            Util.showAlertDialog(requireContext(),
                title = resources.getString(R.string.alert),
                msg = resources.getString(R.string.no_internet_connection),
                positiveBtnName = resources.getString(R.string.retry),
                negativeBtnName = resources.getString(R.string.cancel),
                this@GPSLandingFragment, 41)
        }

    }

    private fun loadUI(bpoisDataModel: BPOISDataModel) {
        // The banner URL passes through getUrlWithProtocol only when present; otherwise null is
        // passed on with the error placeholder drawable.
        ImageLoadingUtil.loadAndScaleToActualAspectRatio(
            requireActivity(),
            bpoisDataModel.titleBannerImage?.imgURL?.let { Util.getUrlWithProtocol(it) },
            binding?.gpsLandingImg,
            R.drawable.error_place_holder_image
        )
        binding?.bopisHeaderTitle?.text = bpoisDataModel.headerTitle
        binding?.bopisHeaderDescription?.text = bpoisDataModel.description
        binding?.locationDesc?.text = bpoisDataModel.locationDesc
        binding?.bpoicFinderCTATitle?.text = bpoisDataModel.finderCTATitle
        val howItWorkArrayList = bpoisDataModel.steps
        val faqArrayList = bpoisDataModel.faq
        loadFaqQuestions(faqArrayList)
        loadHowItWorkUI(howItWorkArrayList)
    }

    private fun initializeView() {
        // setOnClickListener replaces any earlier listener, so calling this again from onRefresh
        // does not stack handlers.
        binding?.fqaToggleBtn?.setOnClickListener() {
            if (flag) {
                binding?.fqaToggleBtn?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                binding?.fqaToggleTxt?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding?.fqaToggleTxt?.text = getString(R.string.minus)
                binding?.faqRecycler?.visibility = View.VISIBLE
                flag = false
            } else {
                binding?.fqaToggleBtn?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorGreyLite
                    )
                )
                binding?.fqaToggleTxt?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                binding?.fqaToggleTxt?.text = getString(R.string.plus)
                binding?.faqRecycler?.visibility = View.GONE
                flag = true
            }
        }

        // Opens the store finder with an empty product id and quantity 0, so no product context is
        // carried over.
        binding?.findLocationBtn?.setOnClickListener() {
            val action = bundleOf("bopisProductId" to "", "bopisProductQty" to 0,
                "from_store_page" to "find_store")
            view?.findNavController()?.navigate(R.id.navigationFindStore,action)
        }
        // Retrying from the error layout reruns the whole landing load, including the possible
        // location lookup.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            makeBPOISApiCall()
        }

    }

    private fun loadHowItWorkUI(howItWorkArrayList: BPOISDataModel.Steps?) {
        binding?.howItWorksTitle?.text = howItWorkArrayList?.title
        // The steps object may be null; the title then becomes null and the adapter gets a null
        // list.
        binding?.howItWorksTitleRecycler?.layoutManager =
            (LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        binding?.howItWorksTitleRecycler?.let {
            it.adapter =
                HowItWorkAdapter(requireActivity(), howItWorkArrayList?.flowSteps)
        }
    }

    private fun loadFaqQuestions(faqArrayList: BPOISDataModel.Faq?) {
        binding?.faqTitle?.text = faqArrayList?.title
        binding?.faqRecycler?.layoutManager =
            (LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        binding?.faqRecycler?.let {
            it.adapter = FAQAdapter(requireActivity(), faqArrayList?.faqSteps)
        }
    }

    /**
     * Queries stores by a "lat,long" string, for example "40.7,-74.0", and shows only the first
     * result.
     */
    private fun loadNearestStore(latitude: String, longitude: String) {

        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            makeApiCall(
                viewModelStoreFinder.getCheckStoreDetails(
                    null,
                    "$latitude,$longitude",
                    null,
                    null,getString(R.string.text50),
                ),
                {
                    progressBar.dismiss()
                    // A null response, null data or an empty list hides the nearest-store section
                    // instead of showing an empty card.
                    if (it?.data?.isNotEmpty() == true) {
                        loadStoreDetailUI(it.data.first())
                    } else {
                        binding?.findNearestStoreLayout?.visibility = View.GONE
                    }
                },
                {
                    binding?.findNearestStoreLayout?.visibility = View.GONE
                    progressBar.dismiss()
                },
            )
        } else {
            // Code 10 matches neither branch of onPositiveButtonClick or onNegativeButtonClick, so
            // the dialog closes with nothing more done here.
            Util.showAlertDialog(requireContext(),
                title = resources.getString(R.string.alert),
                msg = resources.getString(R.string.no_internet_connection),
                positiveBtnName = resources.getString(R.string.retry),
                negativeBtnName = resources.getString(R.string.cancel),
                this@GPSLandingFragment, 10)
        }

    }

    /**
     * Called from the nearest-store query and again from onResume with the cached store, so it
     * reattaches both click listeners each time it renders a store.
     */
    private fun loadStoreDetailUI(poi: InventoryStoreDataDetails) {
        val inventoryDataRest = poi
        val poiID = inventoryDataRest.id
        binding?.findNearestStoreLayout?.visibility = View.VISIBLE
        // For example, distance 2.4 with unit "mi" shows as "2.4 mi".
        val distance = "${inventoryDataRest.distance} ${inventoryDataRest.distance_unit}"
        binding?.storeTitleTextView?.text = inventoryDataRest.name
        binding?.storeDistanceTextView?.text = distance
        // Null address lines become empty strings before formatting; city, state and postal code
        // are passed as they are.
        binding?.storeAddressTextView?.text = String.format(
            getString(R.string.storeAddress), inventoryDataRest.address1.toStringOrEmpty(),
            inventoryDataRest.address2.toStringOrEmpty(), inventoryDataRest.city,
            inventoryDataRest.state_code, inventoryDataRest.postal_code
        )
        // Only an explicit true shows the tick; false and null both show the cross.
        if (inventoryDataRest.inStorePickup == true) {
            binding?.inStoreStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding?.inStoreStatus?.setImageResource(R.drawable.ic_times_close)
        }
        if (inventoryDataRest.curbsidePickup == true) {
            binding?.curbsideStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding?.curbsideStatus?.setImageResource(R.drawable.ic_times_close)
        }
        favStoreId = CacheManager.instance()?.get("Make_bopis_fav_store")?.toString()
        // The button shows "remove" only when a non-empty cached favorite equals this store's raw
        // id.
        if (!favStoreId.isNullOrEmpty() && favStoreId == inventoryDataRest.id) {
            binding?.setRemoveFavoriteGPSLanding?.text =
                context?.getString(R.string.removeMyStore)
            binding?.setRemoveFavoriteGPSLanding?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorRed)
            )

        } else {
            binding?.setRemoveFavoriteGPSLanding?.text =
                context?.getString(R.string.makeItMyStore)
            binding?.setRemoveFavoriteGPSLanding?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlue)
            )
        }

        // poiID is captured when the card is rendered, so the toggle acts on that store even after
        // the cache changes.
        binding?.setRemoveFavoriteGPSLanding?.setOnClickListener() { view ->
            if (!poiID.isNullOrEmpty()) {
                // The label tells whether this store is currently the favorite one
                if (binding?.setRemoveFavoriteGPSLanding?.text.toString() ==
                    view.context.getString(R.string.makeItMyStore)
                ) {
                    // The id is saved through storeIDFormation together with its count of digit
                    // characters, for example 4 for "ST0042".
                    CacheManager.instance()?.put(
                        "Make_bopis_fav_store",
                        Util.storeIDFormation(poiID.count { c -> c.isDigit() }, poiID)
                    )
                    binding?.setRemoveFavoriteGPSLanding?.text = getString(R.string.removeMyStore)
                    binding?.setRemoveFavoriteGPSLanding?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorRed)
                    )
                } else {
                    // Removing the favorite also clears the selected city and location, so
                    // onResume stops re-rendering that store and the next landing load runs the
                    // location lookup again.
                    CacheManager.instance()?.put("Make_bopis_fav_store", "")
                    CacheManager.instance()?.put("selected_store_city", "")
                    CacheManager.instance()?.put("selected_store_location", "")
                    binding?.setRemoveFavoriteGPSLanding?.text = getString(R.string.makeItMyStore)
                    binding?.setRemoveFavoriteGPSLanding?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorBlue)
                    )
                }
            } else {
                // Stores without an id cannot become the favorite, so the user only sees a toast.
                Toast.makeText(activity, getString(R.string.unableSetStore), Toast.LENGTH_SHORT).show()
            }
        }
        binding?.directionTextView?.setOnClickListener {
            // Arguments are positional and must follow StoreDataModel's constructor order; several
            // slots receive the same storeHours string and one receives an empty string.
            val action = bundleOf(
                "POI" to StoreDataModel(
                    inventoryDataRest.country_code.toStringOrEmpty(),
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.id.toStringOrEmpty(),
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.state_code.toStringOrEmpty(),
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.longitude.toStringOrEmpty(),
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.phone.toStringOrEmpty(),
                    inventoryDataRest.name.toStringOrEmpty(),
                    inventoryDataRest.name.toStringOrEmpty(),
                    inventoryDataRest.city.toStringOrEmpty(),
                    inventoryDataRest.latitude,
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    "",
                    inventoryDataRest.postal_code,
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.address2.toStringOrEmpty(),
                    inventoryDataRest.address1.toStringOrEmpty(),
                    inventoryDataRest.storeHours.toStringOrEmpty(),
                    inventoryDataRest.inStorePickup,
                    inventoryDataRest.curbsidePickup
                )
            )
            view?.findNavController()?.navigate(R.id.navigateStoreDetail, action)
        }
    }


    private fun fusedLocationClientCall(
        option: Int, listener: FusedLocationCallBack,
        gpsListener: GPSCancelCallback
    ) {

        // Only the case where both fine and coarse are denied asks again; either grant alone lets
        // the location lookup go ahead.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Neither fine nor coarse location is granted, so ask for them
            if (option == 1) {
                // Both launchers request the same pair of permissions and differ only in which
                // result handler runs afterward.
                activityResultFusedLocationOption1.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            } else {
                activityResultFusedLocationOption2.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        } else {
            // Permission granted: use the last known location
            if (option == 1) {
                // Only a successful task with a non-null location leads to the nearest-store
                // query; a null result or a failure ends here silently.
                fusedLocationClient.lastLocation.addOnCompleteListener {
                    if (it.isSuccessful) it.result?.also {
                        location = it
                        loadNearestStore(
                            location!!.latitude.toString(),
                            location!!.longitude.toString()
                        )
                    }

                }
            } else if (option == 2) {
                // Option 2 never queries stores directly: a known location is only stored, and a
                // missing one starts a fresh location request.
                fusedLocationClient.lastLocation.addOnSuccessListener { loc: Location? ->
                    if (loc != null) {
                        location = loc
                    }
                    if (loc == null) {
                        requestLocation(listener, gpsListener)
                    }
                }
            }
        }
    }

    // Handles the user's response to the location permission request.
    private val activityResultFusedLocationOption1 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Fine is checked before coarse, but both grants take the same path: re-enter with
            // option 1, which now takes the granted branch and loads the nearest store.
            when {
                it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    // Precise location access granted.
                    fusedLocationClientCall(1, this, this)

                }
                it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    // Only approximate location access granted.
                    fusedLocationClientCall(1, this, this)

                }
                else -> {
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.accessDenied),
                        Toast.LENGTH_SHORT
                    ).show()
                    // No location access granted.
                }
            }
        }

    // Handles the user's response to the location permission request.
    private val activityResultFusedLocationOption2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Grants arriving here also re-enter with option 1, so after the user grants
            // permission the flow loads the nearest store instead of taking option 2's path.
            when {
                it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    // Precise location access granted.
                    fusedLocationClientCall(1, this, this)

                }
                it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    // Only approximate location access granted.
                    fusedLocationClientCall(1, this, this)

                }
                else -> {
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.accessDenied),
                        Toast.LENGTH_SHORT
                    ).show()
                    // No location access granted.
                }
            }
        }

    /**
     * Holds the single active callback so cancelLocationUpdate can unregister it; lateinit because
     * no callback exists until the first fresh request.
     */
    private lateinit var mLocationCallback: LocationCallback

    private fun requestLocation(listener: FusedLocationCallBack, gpsListener: GPSCancelCallback) {

        // Requests high-accuracy fixes every 1000 ms, with updates no closer than 6000 ms apart,
        // waiting for an accurate first fix.
        val locRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).apply {
            setWaitForAccurateLocation(true)
            setMinUpdateIntervalMillis(6 * 1000)

        }.build()

        // Unregisters any previous callback before replacing the field, so at most one
        // registration is tracked at a time.
        cancelLocationUpdate()
        mLocationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                // Util.getLocation runs only while the fragment is attached to an activity, since
                // requireActivity would throw otherwise.
                for (location in locationResult.locations) {
                    location?.let {
                        if (activity != null) Util.getLocation(
                            requireActivity(), isAdded, listener, gpsListener
                        )
                    }
                }

                // Removing the callback after the first batch makes each request a one-shot
                // lookup.
                cancelLocationUpdate()
            }
        }
        // requestLocationUpdates requires a granted location permission; without one the method
        // returns and leaves the new callback unregistered.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // No location permission, so no updates can be requested
            return
        }

        // The main looper delivers results on the UI thread, so the callback can safely touch the
        // fragment and its views.
        context?.let { LocationServices.getFusedLocationProviderClient(it) }?.requestLocationUpdates(
            locRequest, mLocationCallback, Looper.getMainLooper()
        )

    }

    private fun cancelLocationUpdate() {
        // The isInitialized check avoids the exception thrown when a lateinit property is read
        // before it is assigned, for example when onDestroy runs without any request having been
        // made.
        if (::mLocationCallback.isInitialized && context != null) context?.let {
            LocationServices.getFusedLocationProviderClient(
                it
            )
        }?.removeLocationUpdates(mLocationCallback)
    }

    override fun onDestroy() {
        // Stops pending updates before the fragment goes away so the callback cannot fire on a
        // destroyed fragment.
        cancelLocationUpdate()
        super.onDestroy()
    }

    /**
     * The host activity is cast to ZallelorActivity, so this fragment can only be shown inside
     * that activity.
     */
    private fun actionBarSetup() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        Util.setActionBarTitle(activity as ZallelorActivity,getText(R.string.gpsLandingTitle).toString())
        (activity as ZallelorActivity).findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
            View.VISIBLE
    }

    /**
     * Removes search, cart and inbox entries that other menus contribute, leaving only the up
     * arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up pops the navigation back stack, yet the method still returns the superclass result.
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to this screen, for example from the store finder, and re-renders the
     * store cached under "selected_store_location" whenever that value is not an empty string.
     */
    override fun onResume() {
        super.onResume()
        if (CacheManager.instance()?.get("selected_store_location") != "") {
            val location: InventoryStoreDataDetails? =
                CacheManager.instance()?.get("selected_store_location") as InventoryStoreDataDetails?
            location?.let { loadStoreDetailUI(it) }
        }

        selectDiscoverTab()
    }

    override fun onRefresh() {
        // Reloads only while the fragment is attached and visible, so refreshes aimed at hidden
        // screens are ignored.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    private fun selectDiscoverTab() {
        HomeFragment.getInstance().discoverNavigation()
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Code 41 retries the landing load; code 47 opens this app's system settings page using
        // its package name.
        if (statusCode == 41) {
            makeBPOISApiCall()
        } else if (statusCode == 47) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", activity?.getPackageName(), null)
            intent.setData(uri)
            startActivity(intent)
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Cancelling the no-internet dialog for code 41 shows the error layout, whose button
        // retries the load.
        if (statusCode == 41) {
            binding?.gpsLandingPageLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
        }
    }

    override fun locationCallback(code: Int) {
        // The code passes straight through as the option: 1 loads the nearest store, 2 reads the
        // last location or requests fresh updates, and any other value does nothing once
        // permission is granted.
        fusedLocationClientCall(code, this, this)
    }

    override fun cancelCallback() {
        // Cancelling the location prompt only shows an access-denied toast and starts no further
        // lookup.
        Toast.makeText(context, getString(R.string.accessDenied), Toast.LENGTH_SHORT).show()

    }


}
