/*
 * Shows one store's details from the "POI" argument: name, address, phone, today's hours, pickup
 * options, a map pin, and controls to mark or unmark the store as the user's favorite. onCreate
 * reads the store, and loadView (run from onViewCreated and onRefresh) fills the views, attaches
 * click handlers and observes the activity-scoped StoreViewModel. The favorite id lives in
 * PreferenceHelper: getFavStore asks the server for the user's store, and the set/remove clicks
 * call the view model, whose results switch between the two controls through hideSetFavStoreView
 * and hideRemoveFavStoreView. The progress dialog shown before a request is dismissed by the
 * matching observer, the error observer or the failure callback, and again in onDestroyView.
 */
package com.zallelor.android.ui.store

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.StoreDataModel
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentStoreDetailBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.toStringOrEmpty
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import java.util.Calendar

class StoreDetailFragment : BaseMVVmFragment<FragmentStoreDetailBinding>(),
    OnMapReadyCallback, AlertDialogListener {

    /**
     * Scoped to the hosting activity, not this fragment, so its LiveData values are shared with
     * other fragments of that activity; reading it while the fragment has no activity throws with
     * the invalidActivity message.
     */
    override val viewModel: StoreViewModel by lazy {
        this.activity?.run {
            ViewModelProvider(this).get(StoreViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * Assigned only in onMapReady, so it must not be read before the map callback has run.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Stays null when the arguments lack "POI" or hold another Parcelable type; the views then get
     * null-based text.
     */
    private var poi: StoreDataModel? = null
    /**
     * Keeps loadView from adding a second map fragment when it runs again through onRefresh.
     */
    private var mapLoaded = false
    internal var progressBar = DialogUtils()
    /**
     * this function is called on time of initial creation of block for
     * set up initial part e.g it store data getting from argument
     * @param savedInstanceState parameter contains instance state of this screen
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use the untyped
            // overload with a safe cast, so a wrong type yields null rather than an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                poi = it.getParcelable("POI", StoreDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                poi = it.getParcelable<Parcelable>("POI") as? StoreDataModel
            }
        }
    }

    /**
     * this function is called after creating view of this screen
     * @param view object of View
     * @param savedInstanceState object of Bundle
     * @return None
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()

    }

    private fun loadView() {
        // These values are captured once per loadView call; the click listeners below keep using
        // them until loadView runs again.
        val storeID = poi?.storeId
        // Sent with favorite requests, e.g. latitude 40.1 and longitude -75.2 give "40.1, -75.2".
        val latlogn = poi?.latitude.toString()+", "+poi?.longitude.toString()
        val phoneNumber = poi?.phone
        // Two lines, e.g. "12 Main St Suite 4\nSpringfield, IL 62701" for address1 "12 Main St",
        // address2 "Suite 4", city "Springfield", state "IL" and postal code 62701.
        val address1 = poi?.address1.toStringOrEmpty() + " " +
                poi?.address2.toStringOrEmpty() + "\n" +
                poi?.city + ", " + poi?.state + " " +
                poi?.postalCode.toString()

        getBinding()?.storeTitleTextView?.text = poi?.name
        getBinding()?.storeAddressTextView?.text = address1

        // Only an exact empty string hides the phone row; a null phone falls to the else branch
        // and sets null text.
        when (phoneNumber) {
            "" -> {
                getBinding()?.storePhoneView?.visibility = View.GONE
            }
            else -> {
                getBinding()?.storePhoneTextView?.text = phoneNumber
            }
        }

        // Both favorite controls start hidden; hideRemoveFavStoreView then shows the set control
        // for signed-in users, and getFavStore may later swap it for the remove control once the
        // server answers.
        getBinding()?.removeFavoriteView?.visibility = View.GONE
        getBinding()?.setFavoriteTextView?.visibility = View.GONE
        if (PreferenceHelper.isGuestUser()) {
            hideRemoveFavStoreView()
        } else {
            hideRemoveFavStoreView()
            getFavStore()
        }

        getBinding()?.setFavoriteTextView?.setOnClickListener {
            // A null id passes this check but the let below skips it, so nothing happens; only an
            // empty id shows the toast.
            if (storeID != "") {
                storeID?.let {
                    logAnalyticsEvent("store_details_favorite", "store_id" to it)
                    progressBar.showProgress(requireContext())
                    // The outcome arrives through the updateStoreData or errorResponse observers
                    // registered below.
                    viewModel.updateFavoriteStoreDetail(latlogn, storeID)
                }
            } else {
                Toast.makeText(activity, "Unable to set favourite store", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        getBinding()?.removeFavoriteTextView?.setOnClickListener {
            if (storeID != "" && storeID != null) {
                logAnalyticsEvent("store_details_unfavorite", "store_id" to storeID)
                progressBar.showProgress(requireContext())
                // The outcome arrives through the removeStoreData or errorResponse observers
                // registered below.
                viewModel.removeFavoriteStoreDetail(latlogn, storeID)
            }
        }
        // The day's hours are formatted into shopOpenTimings; if the result contains the
        // storeClosed text the row shows storeClosedToday instead, and null or empty hours are
        // shown as "NAN".
        val storeTiming = getString(R.string.shopOpenTimings)
        val closedText = String.format(storeTiming, getTimings(poi))
        if (closedText.contains(getString(R.string.storeClosed))) {
            getBinding()?.storeTimingTextView?.text = getString(R.string.storeClosedToday)
        } else {
            val storeTimeText = getTimings(poi)
            if (storeTimeText.isNullOrEmpty().not()) {
            getBinding()?.storeTimingTextView?.text = String.format(storeTiming, getTimings(poi))
            } else {
                getBinding()?.storeTimingTextView?.text = String.format(storeTiming, "NAN")
            }
        }

        getBinding()?.storeAddressLayout?.setOnClickListener {
            // Builds a turn-by-turn navigation URI from the store's coordinates and targets the
            // Google Maps activity directly; resolveActivity returns null when that app is not
            // installed, which leads to the mapsNotFound toast.
            val intentUri = Uri.parse(String.format("google.navigation:q=%s,%s", poi?.latitude, poi?.longitude))
            val intent = Intent(Intent.ACTION_VIEW, intentUri)
            intent.setComponent(ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"))
            if(context?.packageManager?.let { intent.resolveActivity(it) } != null){
                poi?.storeId?.let { it1 -> trackGetDirectionsAnalytics(it1) }
                startActivity(intent)
            }else{
                Toast.makeText(context, context?.getString(R.string.mapsNotFound), Toast.LENGTH_LONG).show()
            }
        }

        getBinding()?.storePhoneLayout?.setOnClickListener {
            val permission = Manifest.permission.CALL_PHONE
            // Without CALL_PHONE, this tap places no call: it either shows a toast when a
            // rationale is due or asks for the permission with request code 42.
            val result = ContextCompat.checkSelfPermission(context as Activity, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)) {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
                } else {
                    ActivityCompat.requestPermissions(context as Activity, arrayOf(permission), 42)
                }
            } else {
                // The call event is logged only when both store id and phone are present, but the
                // call intent below starts either way.
                poi!!.storeId?.let { it1 ->
                    poi?.phone?.let { it2 ->
                        trackCallStoreDetailsAnalytics(it2,
                            it1
                        )
                    }
                }
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + poi?.phone))
                startActivity(intent)
            }
        }

        getBinding()?.externalLinkImageView?.setOnClickListener {
            // The web address opens in a custom tab; the weblink event is logged only when the
            // store id is present.
            if (!poi?.webAddress.isNullOrEmpty()) {
                poi?.let { store ->
                    store.storeId?.let { it1 -> trackWebLinkStoreDetailsAnalytics(it1) }
                    Util.loadCustomTabUrl(requireActivity(), poi?.webAddress.toString())
                }
            } else {
                Toast.makeText(activity, "Link not available", Toast.LENGTH_SHORT).show()
            }
        }

        // getMapAsync is registered before the child fragment is committed; onMapReady runs later,
        // once the map is ready.
        if (!mapLoaded) {
            val mapFragment = SupportMapFragment()
            mapFragment.getMapAsync(this)
            replaceFragment(mapFragment)
            mapLoaded = true
        }

        // The server replies with the user's favorite store; if it matches this store, the
        // digit-count-formatted id is saved, the observers are removed so the reply is not handled
        // again, and the remove control is shown, otherwise the set control stays.
        viewModel.updateStoreData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.c_storeId == storeID) {
                    it.c_storeId?.let { it1 ->
                        PreferenceHelper.setFavStoreId(
                            Util.storeIDFormation(it1.count { c -> c.isDigit() }, it1)
                        )
                    }
                    viewModel.removeUpdateStoreDataObservers()
                    hideSetFavStoreView()
                } else {
                    hideRemoveFavStoreView()
                }
                progressBar.dismiss()
            }
        })

        // A null c_storeId in the reply means the favorite is cleared, so the emptyStoreID value
        // is saved; the dismiss below sits outside the let, so it runs even for a null value.
        viewModel.removeStoreData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.c_storeId == null) {
                    PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))
                    viewModel.removeStoreDataObservers()
                    hideRemoveFavStoreView()
                } else {
                    hideSetFavStoreView()
                }
            }
            progressBar.dismiss()
        })

        // Every error value closes the progress dialog and shows a retry toast, whichever request
        // produced it.
        viewModel.errorResponse.observe(viewLifecycleOwner, Observer {
            progressBar.dismiss()
            Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()
        })

        // The tick icon is shown only when the flag is exactly true; false or null show the cross.
        if (poi?.inStorePickup == true) {
            getBinding()?.inStoreStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            getBinding()?.inStoreStatus?.setImageResource(R.drawable.ic_times_close)
        }

        if (poi?.curbsidePickup == true) {
            getBinding()?.curbsideStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            getBinding()?.curbsideStatus?.setImageResource(R.drawable.ic_times_close)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_detail

    /**
     * this function is used for replacing fragment
     * @param fragment fragment which replaced from existing fragment
     * @return None
     * */
    private fun replaceFragment(fragment: Fragment) {
        // Uses the child fragment manager so the map lives inside this fragment's
        // storeDetailMapView container and goes away with it.
        val fragmentTransition = childFragmentManager.beginTransaction()
        fragmentTransition.replace(R.id.storeDetailMapView, fragment)
        fragmentTransition.commit()
    }

    /**
     * this function logs the screen view of this screen
     * @return None
     * */
    private fun recordScreenView() {
        // Records the screen under name "StoreDetails" and class "Store" each time onResume runs.
        SKXAnalytics.getInstance().logScreenView("StoreDetails", "Store")
    }

    private fun trackWebLinkStoreDetailsAnalytics(storeID: String) {
        logAnalyticsEvent("store_details_weblink", "store_id" to storeID)
    }

    private fun trackGetDirectionsAnalytics(storeID: String) {
        logAnalyticsEvent("store_details_directions", "store_id" to storeID)
    }

    private fun trackCallStoreDetailsAnalytics(phoneNumber: String, storeID: String) {
        logAnalyticsEvent(
            "store_details_call",
            "phone_number" to phoneNumber, "store_id" to storeID
        )
    }

    /**
     * Guests see neither control nor the divider line; signed-in users see the divider and the set
     * control, with the remove control hidden.
     */
    internal fun hideRemoveFavStoreView() {
        val isGuestUser = PreferenceHelper.isGuestUser()
        if (true == isGuestUser) {
            getBinding()?.removeFavoriteView?.visibility = View.GONE
            getBinding()?.setFavoriteTextView?.visibility = View.GONE
            getBinding()?.favoriteLineView?.visibility = View.GONE
        } else {
            getBinding()?.favoriteLineView?.visibility = View.VISIBLE
            getBinding()?.removeFavoriteView?.visibility = View.GONE
            getBinding()?.setFavoriteTextView?.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of hideRemoveFavStoreView: signed-in users get the remove control and no set control,
     * and guests again see neither.
     */
    internal fun hideSetFavStoreView() {
        val isGuestUser = PreferenceHelper.isGuestUser()
        if (true == isGuestUser) {
            getBinding()?.removeFavoriteView?.visibility = View.GONE
            getBinding()?.setFavoriteTextView?.visibility = View.GONE
            getBinding()?.favoriteLineView?.visibility = View.GONE
        } else {
            getBinding()?.favoriteLineView?.visibility = View.VISIBLE
            getBinding()?.removeFavoriteView?.visibility = View.VISIBLE
            getBinding()?.setFavoriteTextView?.visibility = View.GONE
        }
    }

    /**
     * Online, fetches the user's details, caches them under "user_detail_response", reveals the
     * content layout, saves the favorite id and picks the matching control; offline, shows a retry
     * dialog tagged with status 3, which onPositiveButtonClick uses to call this method again.
     */
    private fun getFavStore() {
        when {
            Util.isInternetAvailable() -> {
                progressBar.showProgress(requireContext())
                makeApiCall(
                    apiCall = viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
                    success = {
                        CacheManager.instance()
                            ?.put("user_detail_response", it)
                        getBinding()?.storeDetailContentLayout?.visibility = View.VISIBLE
                        progressBar.dismiss()

                        if (it.c_storeId != null) {
                            // The saved id is stored in the form Util.storeIDFormation produces
                            // from the id and its digit count, e.g. an id "17" is passed with
                            // count 2.
                            PreferenceHelper.setFavStoreId(
                                Util.storeIDFormation(it.c_storeId.count { c -> c.isDigit() }, it.c_storeId)
                            )
                        } else {
                            PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))
                        }
                        if (PreferenceHelper.getFavStoreId().isNotEmpty()) {
                            if (PreferenceHelper.getFavStoreId() == poi?.storeId?.let {
                                    Util.storeIDFormation(
                                        it.count { c -> c.isDigit() }, poi?.storeId.toString()
                                    )
                                }) {
                                hideSetFavStoreView()
                            } else {
                                hideRemoveFavStoreView()
                            }
                        } else {
                            hideRemoveFavStoreView()
                        }
                    },
                    failure = {
                        getBinding()?.storeDetailContentLayout?.visibility = View.VISIBLE
                        progressBar.dismiss()
                        hideRemoveFavStoreView()
                        Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()

                    }
                )
            }
            else -> {
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.no_internet_connection),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this@StoreDetailFragment,
                    3
                )
            }
        }
    }

    /**
     * Reads the weekday from the device's current calendar, e.g. a Wednesday returns rWed; the
     * else branch covers Saturday.
     */
    private fun getTimings(poi: StoreDataModel?): String? {
        val calendar: Calendar = Calendar.getInstance()
        val week: Int = calendar.get(Calendar.DAY_OF_WEEK)
        return when (week) {
            Calendar.SUNDAY -> {
                poi?.rSun
            }
            Calendar.MONDAY -> {
                poi?.rMon
            }
            Calendar.TUESDAY -> {
                poi?.rTues
            }
            Calendar.WEDNESDAY -> {
                poi?.rWed
            }
            Calendar.THURSDAY -> {
                poi?.rThurs
            }
            Calendar.FRIDAY -> {
                poi?.rFri
            }
            else -> {
                poi?.rSat
            }
        }
    }

    /**
     * this function is map loaded set up for set map in map view
     * @param googleMap object of GoogleMap
     * @return None
     * */
    override fun onMapReady(googleMap: GoogleMap) {
        // Requires poi and both coordinates to be non-null, since the !! operators throw
        // otherwise.
        mMap = googleMap
        mMap.animateCamera(CameraUpdateFactory.zoomIn())
        val location = LatLng(poi?.latitude!!.toDouble(), poi?.longitude!!.toDouble())
        // Moves the camera straight to the store at zoom level 15 right after the zoomIn animation
        // starts.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        // Turns off the map toolbar that would otherwise appear when the marker is tapped.
        mMap.getUiSettings().setMapToolbarEnabled(false);
        val markerOptions = MarkerOptions().position(location).title(poi?.name)
            .icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.zallelor_pin
                )
            )
        mMap.addMarker(markerOptions)
    }

    /**
     * this function called on start screen drawn
     * set necessary things like view style and
     * record analytics data
     * @return None
     * */
    override fun onResume() {
        super.onResume()
        // Makes the activity's bottom navigation visible whenever this screen resumes.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            getString(R.string.store_detail_fragment)
        )
        actionBarSetup()
        recordScreenView()
    }

    override fun onRefresh() {
        // Reloads only while attached and showing; the mapLoaded flag keeps the map from being
        // added twice.
        if (isAdded && isVisible)
            loadView()
    }

    /**
     * this method use for initialise action bar background color
     * and action bar become backbutton
     * @return None
     * */
    private fun actionBarSetup() {
        // Enables onCreateOptionsMenu below, which removes the search, cart and inbox items from
        // this screen's menu.
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.white))
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
    }

    /**
     * this method set click listener to action bar if navigate back
     * @param item object of menu item
     * @return status of menu item
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow pops the navigation back stack; the superclass result is still
                // returned afterwards.
                view?.let { it.findNavController().popBackStack() }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only status 3, the no-internet dialog from getFavStore, triggers a retry.
        if (statusCode == 3)
            getFavStore()
    }

    override fun onNegativeButtonClick(statusCode: Int) {

    }

    override fun onDestroyView() {
        // Closes any open progress dialog before the view is torn down.
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }
}
