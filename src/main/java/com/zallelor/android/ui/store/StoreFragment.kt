/*
 * Shows the store locator screen: a List/Map tab pair over a ViewPager2, a zip-code search field
 * and a current-location button. Stores are fetched through the activity-scoped StoreViewModel.
 * onViewCreated calls loadView, which checks the network and either shows the error layout or
 * calls initializeView to build the tabs and start location work. The current location goes
 * through getLocation, then a permission request or statusCheck, then fusedLocationClientCall(1),
 * whose last known position feeds loadGetLocation; a zip search feeds loadSearchLocation instead,
 * and both hand the API result to viewModel.storeData. Retry dialogs come back through
 * onPositiveButtonClick with status codes 3, 10 or 11, which name the step to run again.
 */
package com.zallelor.android.ui.store

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.databinding.FragmentStoreBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

/**
 * Implements AlertDialogListener so that the retry and cancel buttons of dialogs shown by
 * Util.showAlertDialog, with this fragment as listener, call back into onPositiveButtonClick and
 * onNegativeButtonClick.
 */
class StoreFragment : BaseMVVmFragment<FragmentStoreBinding>(), AlertDialogListener {

    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and matches any
     * other ViewModelProvider(activity) lookup of StoreViewModel; reading it while detached
     * throws.
     */
    private val storeViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(StoreViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * The first read creates the lazy ViewModel, so the activity must be attached by then.
     */
    override val viewModel: StoreViewModel get() = storeViewModel

    override fun getLayoutId(): Int = R.layout.fragment_store

    /**
     * Assigned only in initializeView; fusedLocationClientCall reads it, and an earlier read would
     * throw inside that method's try and only be logged.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only by the status 1 branch of fusedLocationClientCall and the status 2 prefetch; the
     * retry code 10 reads it again.
     */
    private lateinit var location: Location
    /**
     * Set when the user opens the location settings from the GPS dialog, so the next onResume
     * retries getLocation once and clears it.
     */
    private var locationOn = false
    /**
     * Kept so that cancelLocationUpdate can remove the same callback instance that requestLocation
     * registered.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Turned off in loadView while the tabs are rebuilt and on in onResume, so the tab selections
     * fired during setup are not logged as user choices; after onRefresh it stays off until the
     * next onResume.
     */
    internal var storeTabLayoutListenerActive = false

    /**
     * Lazy, so one listener instance exists per fragment and is reused each time initializeView
     * attaches it.
     */
    private val storeTabLayoutListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hides the keyboard on every tab change, even while analytics is off.
                view?.let { it.hideKeyboard() }

                // Skips analytics for selections made during setup.
                if (!storeTabLayoutListenerActive) {
                    return
                }
                // Position 0 is the List tab and 1 is the Map tab, in the order of the tab titles;
                // any other position logs nothing.
                when (tab.position) {
                    0 -> {
                        trackMapListAnalytics("List")
                    }

                    1 -> {
                        trackMapListAnalytics("Map")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the current tab again refreshes the pager's pages by notifying its
                // adapter.
                binding?.storeViewPager?.let {
                    it.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * activityResultGetLocation to retrieve Coarse and Fine Location permission
     * */
    private val activityResultGetLocation: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // One granted permission is enough; getLocation then checks again and goes on to
                // statusCheck.
                if (it.values.any { granted -> granted }) {
                    getLocation()
                } else {
                    Toast.makeText(context, requireContext().getString(R.string.accessDenied), Toast.LENGTH_SHORT).show()
                }
            }

    /**
     * fusedLocationClientCall
     * activityResultFusedLocationOption1 to perform index 1 permission check for Location
     * */
    private val activityResultFusedLocationOption1: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Fine location is checked first and coarse second; a key absent from the result
                // map counts as denied, which covers a dismissed dialog.
                val granted = it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                if (granted) {
                    fusedLocationClientCall(1)
                } else {
                    val approximateGranted = it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                    if (approximateGranted) {
                        fusedLocationClientCall(1)
                    } else {
                        Toast.makeText(context, requireContext().getString(R.string.accessDenied), Toast.LENGTH_SHORT).show()
                    }
                }
            }

    /**
     * fusedLocationClientCall
     * activityResultFusedLocationOption2 to perform index 2 permission check for Location
     * */
    private val activityResultFusedLocationOption2: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Handles the request made by fusedLocationClientCall(2) from initializeView; a
                // grant here also runs branch 1, so stores load right after the user allows
                // access.
                val granted = it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                if (granted) {
                    fusedLocationClientCall(1)
                } else {
                    val approximateGranted = it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                    if (approximateGranted) {
                        fusedLocationClientCall(1)
                    } else {
                        Toast.makeText(context, requireContext().getString(R.string.accessDenied), Toast.LENGTH_SHORT).show()
                    }
                }
            }

    /**
     * The action bar is set before loadView, so the title and background are in place before any
     * loading dialog appears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()
        loadView()
    }

    // Transition Effect Start
    override fun onStart() {
        super.onStart()

        // A one-shot flag in the shared cache: true gives a fade-through exit transition and
        // resets the flag to false; false clears the transition; a missing key leaves it
        // unchanged. A value that is not a Boolean throws on the cast.
        CacheManager.instance()?.get("Inbox_Start_Transition")?.let {
            if (it as Boolean) {
                exitTransitionEffect()
                CacheManager.instance()?.put("Inbox_Start_Transition", false)
            } else {
                removeTransitionEffect()
            }
        }
    }

    // Load View
    private fun loadView() {
        try {
            // Blocks tab analytics until onResume turns it back on.
            storeTabLayoutListenerActive = false
            (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            Util.setActionBarTitle((activity as ZallelorActivity), getString(R.string.store_fragment))
            // The Try Again button on the error layout reruns this same network check.
            loadZallelorStore()
            binding?.storeErrorTryAgainBtn?.setOnClickListener {
                loadZallelorStore()
            }
        } catch (e: Exception) {
            // Any failure here, such as the host not being a ZallelorActivity, is only logged and
            // leaves the layouts as they were.
            Log.e("onActivityCreated", e.message.toString())
        }
    }

    // Load Zallelor Store
    private fun loadZallelorStore() {
        // With no network the content is hidden; retry (code 3) goes straight to initializeView,
        // and cancel keeps the error layout visible.
        val isNetwork = Util.isInternetAvailable()
        if (isNetwork) {
            binding?.storeViewErrorLayout?.visibility = View.GONE
            binding?.storeContentLayout?.visibility = View.VISIBLE
            initializeView()
        } else {
            binding?.storeContentLayout?.visibility = View.GONE
            binding?.storeViewErrorLayout?.visibility = View.VISIBLE
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 3)
        }
    }

    // Initialize View
    private fun initializeView() {
        // Resets the location button to the unfilled compass; it turns filled only when the user
        // taps it.
        binding?.locationTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_compass_icon, 0, 0, 0)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as Activity)
        // Status 2 only caches the last location, or requests fresh updates when there is none,
        // and loads no stores.
        fusedLocationClientCall(2)
        // Tapping the location button clears any zip, so a later retry with code 11 does not reuse
        // stale text, and then runs the full permission, GPS and load chain.
        binding?.locationTextView?.setOnClickListener {
            binding?.locationTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_compass_icon_filled, 0, 0, 0)
            binding?.storeSearchEditText?.setText("")
            getLocation()
        }

        // Set TabLayout
        val tabArray = listOf(getString(R.string.list), getString(R.string.map))
        // Removes tabs left from an earlier call, so a retry or refresh does not duplicate them.
        binding?.storeTabLayout?.removeAllTabs()
        tabArray.forEach { item ->
            binding?.storeTabLayout?.newTab()?.setText(item)?.let { tab ->
                binding?.storeTabLayout?.addTab(tab)
            }
        }

        binding?.storeTabLayout?.addOnTabSelectedListener(storeTabLayoutListener)

        val storeViewPagerAdapter = StoreViewPagerAdapter(childFragmentManager, lifecycle)
        binding?.storeViewPager?.adapter = storeViewPagerAdapter
        // On attach, TabLayoutMediator replaces the tabs with one per adapter page, titled from
        // storeViewPagerAdapter.list, so the labels in the adapter decide what is shown.
        TabLayoutMediator(binding!!.storeTabLayout, binding!!.storeViewPager) { tab, position ->
            tab.text = storeViewPagerAdapter.list[position]
        }.attach()
        // With saving off, the pager does not restore its saved page or state when the view is
        // recreated; it starts from the new adapter each time.
        binding!!.storeViewPager.isSaveEnabled = false

        binding?.storeSearchEditText?.clearFocus()
        // Empty text starts a location lookup, text longer than 4 characters is searched as a zip
        // (for example "12345" has length 5), and 1 to 4 characters does nothing.
        val editTextStoreValue = binding?.storeSearchEditText?.text.toString()
        if (editTextStoreValue == "") {
            getLocation()
        } else if (editTextStoreValue.length > 4) {
            loadSearchLocation(editTextStoreValue)
        }

        // Reacts to a hardware Enter key or the IME Done action, and only while the field has
        // focus.
        binding?.storeSearchEditText?.setOnEditorActionListener { _, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) or (actionId == EditorInfo.IME_ACTION_DONE)) {
                if (binding?.storeSearchEditText?.hasFocus() == true) {
                    // Only exactly 5 characters are accepted: "1234" or "123456" both show the zip
                    // error toast.
                    if ((binding?.storeSearchEditText?.text != null) and (binding?.storeSearchEditText?.text?.length == 5)) {
                        // A zip search replaces the current location, so the filled compass goes
                        // back to the outline icon.
                        binding?.locationTextView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_compass_icon, 0, 0, 0)
                        trackStoreSearchAnalytics(binding?.storeSearchEditText?.text.toString())
                        loadSearchLocation(binding?.storeSearchEditText?.text.toString())
                    } else {
                        Toast.makeText(context, R.string.zipCodeValidError, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the keyboard still does its default
            // handling for the action.
            false
        }
    }

    /**
     * trackMapListAnalytics
     * track List and Map tab selection using analytics
     * @param value Analytics name
     * */
    internal fun trackMapListAnalytics(value: String) {
        // Logged only when a tab is chosen after onResume has enabled the listener.
        logAnalyticsEvent("store_search_view", "value" to value)
    }

    /**
     * trackStoreSearchAnalytics
     * track search term using analytics
     * @param term Analytics term
     * */
    private fun trackStoreSearchAnalytics(term: String) {
        // Logged only for a 5-character zip accepted by the editor action, not for the search
        // started from initializeView.
        logAnalyticsEvent("store_search", "store_search_term" to term)

    }

    /**
     * trackStoreSearchLocationAnalytics
     * track your location using analytics
     * @param lat
     * @param lon
     * */
    private fun trackStoreSearchLocationAnalytics(lat: String, lon: String) {
        // For latitude 40.7 and longitude -74.0 the value is "Lat: 40.7, Long: -74.0".
        logAnalyticsEvent("store_search_current_location", "location" to "Lat: $lat, Long: $lon")
    }

    private fun recordScreenView() {
        // Called from every onResume, so each return to this screen logs a screen view.
        SKXAnalytics.getInstance().logScreenView("StoreLocator", "Store")
    }

    /**
     * getLocation
     * check for Coarse and Fine Location permission and return to statusCheck() if goes through
     * */
    private fun getLocation() {
        try {
            // Returns early with a log when the fragment is detached, because requireContext below
            // would throw.
            if ((activity == null) or (!isAdded)) {
                Log.i("Error", "Context Error")
            } else {
                // The permission dialog is shown only when neither fine nor coarse location is
                // granted; with either one granted the flow goes on to the GPS check.
                if ((ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) and
                        (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                ) {
                    if ((ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) or
                            (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        activityResultGetLocation.launch(
                                arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                        )
                    }
                } else {
                    // statusCheck either asks the user to turn on GPS or loads the last location
                    // through branch 1.
                    statusCheck()
                }
            }
        } catch (ex: Exception) {
            Log.e("getLocation()", ex.message.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the host's bottom navigation is visible whenever this screen resumes.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        // Cleared before getLocation, so returning from settings retries only once even if GPS is
        // still off and the dialog shows again.
        if (locationOn) {
            locationOn = false
            getLocation()
        }
        recordScreenView()

        // Listener is activated once the screen is shown
        storeTabLayoutListenerActive = true

        // Keeps the home screen's store selection highlighted while this fragment is in front.
        HomeFragment.getInstance().showStoreAsSelected()
    }

    override fun onRefresh() {
        // Reloads only while attached and visible, so a hidden fragment does not restart network
        // and location work.
        if ((isAdded) and (isVisible)) loadView()
    }

    /**
     * requestLocation
     * when location is not captured this will be called to request new location upto every 1 sec
     * */
    private fun requestLocation() {
        try {
            // Asks for high-accuracy updates with a 1000 ms interval, waits for an accurate fix,
            // spaces updates at least 6000 ms apart and allows 1000 ms of batching delay.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).apply {
                setWaitForAccurateLocation(true)
                setMinUpdateIntervalMillis(6000)
                setMaxUpdateDelayMillis(1000)
            }.build()
            // Removes any earlier callback before a new one replaces it, so two registrations
            // never run at once.
            cancelLocationUpdate()
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {

                    // cancel location update after the first result
                    for (locationObj in locationResult.locations) {
                        if ((locationObj != null) and (activity != null)) {
                            getLocation()
                        }
                    }
                    // Removing the callback after handling the first batch makes this a one-shot
                    // request.
                    cancelLocationUpdate()
                }
            }

            // Returns without registering when neither permission is granted, so no update
            // arrives.
            if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) and
                    (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)
            ) {
                return
            } else {
                if (context != null) {
                    val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
                    // Updates are delivered on the main looper, so the callback can touch views
                    // and start dialogs directly.
                    mLocationCallback?.let { mFusedLocationProviderClient.requestLocationUpdates(request, it, Looper.getMainLooper()) }
                }
            }
        } catch (ex: Exception) {
            Log.e("requestLocation()", ex.message.toString())
        }
    }

    /**
     * cancelLocationUpdate
     * cancel requested location and remove location callback
     * */
    private fun cancelLocationUpdate() {
        // Does nothing if no callback was ever registered or the fragment is detached.
        if ((mLocationCallback != null) and (context != null)) {
            val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
            mLocationCallback?.let { mFusedLocationProviderClient.removeLocationUpdates(it) }
        }
    }

    /**
     * statusCheck
     * check whether location is enabled in the device or not
     * */
    private fun statusCheck() {
        // The non-null cast throws when the activity is gone; callers reach this only from
        // getLocation after its attachment check.
        val manager: LocationManager = (activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the enable-GPS dialog.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            // GPS is on, so the last known location is read and stores are loaded for it.
            fusedLocationClientCall(1)
        }
    }

    /**
     * fusedLocationClientCall
     * @param status fusedLocationClientCall(1) is for getLocation and fusedLocationClientCall(2) is for initializeView()
     * for Location permission, if not permitted, then pop up will come to access it
     * */
    private fun fusedLocationClientCall(status: Int) {
        try {
            // With GPS off, or no activity to get the service from, neither status does anything
            // and no error is shown.
            if ((activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
                            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            ) {
                // When both permissions are missing, the launcher chosen by status asks for them
                // and this call ends; that launcher's callback enters again with status 1.
                if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) and
                        (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                ) {
                    if (status == 1) {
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
                    return
                } else {
                    when (status) {
                        1 -> {
                            // On success with a non-null result the location is cached, the zip
                            // field is cleared, the coordinates are logged and stores are loaded;
                            // a null result or a failure leaves the screen unchanged.
                            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                                if (task.isSuccessful) task.result?.let {
                                    location = it
                                    binding?.storeSearchEditText?.setText("")
                                    trackStoreSearchLocationAnalytics(location.latitude.toString(), location.longitude.toString())
                                    loadGetLocation(location)
                                }
                            }
                        }

                        2 -> {
                            // Only caches a non-null location; on null it starts requestLocation,
                            // whose first result goes back through getLocation and then status 1.
                            fusedLocationClient.lastLocation.addOnSuccessListener { getLocationObj ->
                                if (getLocationObj != null) {
                                    location = getLocationObj
                                }
                                if (getLocationObj == null) {
                                    requestLocation()
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("fusedLocationClientCall", ex.message.toString())
        }
    }

    /**
     * One dialog helper is reused by both store loads and dismissed in onDestroyView, so no
     * progress dialog outlives the view.
     */
    private val progressBar: DialogUtils = DialogUtils()

    /**
     * loadGetLocation
     * call the store api with the latitude and longitude of the given location
     * @param location current device location
     * */
    private fun loadGetLocation(location: Location) {
        if (Util.isInternetAvailable()) {

            progressBar.showProgress(requireContext())

            // Sends the position as a "latitude,longitude" string, for example "40.7,-74.0", with
            // the zip argument null; the zip search does the reverse.
            makeApiCall(viewModel.getCheckStoreDetails(null, location.latitude.toString() + "," + location.longitude.toString(), null, null, getString(R.string.text50)),
                    { response: InventoryStoreData ->
                        progressBar.dismiss()
                        // The progress dialog is dismissed first on both success and failure, so a
                        // failed call never leaves the spinner up.
                        viewModel.storeData(response)
                    }, { failure ->
                progressBar.dismiss()
                Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()
            })
        } else {
            // Code 10 makes a retry reload with the same cached location.
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 10)
        }
    }

    /**
     * loadSearchLocation
     * call the store api with the given zip code
     * @param zip zip code
     * */
    private fun loadSearchLocation(zip: String) {
        if (Util.isInternetAvailable()) {

            progressBar.showProgress(requireContext())
            // The zip goes in the first argument and the coordinate argument stays null.
            makeApiCall(viewModel.getCheckStoreDetails(zip, null, null, null, getString(R.string.text50)), { response: InventoryStoreData ->
                progressBar.dismiss()
                viewModel.storeData(response)
            }, { failure ->
                progressBar.dismiss()
                Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()
            })
        } else {
            // Code 11 makes a retry read the search field again, so edits made in between are
            // used.
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 11)
        }
    }

    /**
     * buildAlertMessageNoGps
     * if GPS is not enabled in the device then pop will come to enable it in settings
     * */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(requireContext())
        // The dialog cannot be dismissed by tapping outside it; the user must pick Yes or No.
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes") { _, _ ->
                    locationOn = true
                    // The flag set just before this opens the settings screen makes onResume retry
                    // the location when the user comes back.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Codes 3, 10 and 11 come from loadZallelorStore, loadGetLocation and loadSearchLocation; any
     * other code is ignored.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                initializeView()
            }
            10 -> {
                // Code 10 is only raised by loadGetLocation, which runs after location has been
                // assigned, so the lateinit is set here.
                loadGetLocation(location)
            }
            11 -> {
                loadSearchLocation(binding?.storeSearchEditText?.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        // Stops the spinner and location updates before the view goes away, so a late location
        // callback does not start getLocation on a fragment without a view.
        progressBar.dismiss()
        cancelLocationUpdate()
        super.onDestroyView()
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Any cancelled dialog, whatever its code, leaves the error layout with its Try Again
        // button showing.
        binding?.storeContentLayout?.visibility = View.GONE
        binding?.storeViewErrorLayout?.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search action that the host menu adds, because this screen has its own
        // search field.
        menu.removeItem(R.id.actionSearch)
    }

    // Exit transition effect
    private fun exitTransitionEffect() {
        // Used only when the cache flag asks for it in onStart, so the fade applies to one
        // outgoing navigation.
        exitTransition = MaterialFadeThrough()
    }

    // Removing exit transition effect
    private fun removeTransitionEffect() {
        // Also run from onStop, so a transition set for one navigation does not carry over to the
        // next.
        exitTransition = null
    }

    override fun onStop() {
        super.onStop()
        // Removing exit transition effect
        removeTransitionEffect()
    }

    // Setting Action Bar
    private fun setActionBar() {
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as ZallelorActivity).supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))
        // loadView sets the same title again, so both stay in step when a refresh reloads the
        // screen.
        Util.setActionBarTitle((activity as ZallelorActivity), getString(R.string.store_fragment))
    }
}
