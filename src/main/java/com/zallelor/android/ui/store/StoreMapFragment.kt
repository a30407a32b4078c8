package com.zallelor.android.ui.store

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zallelor.android.R
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.models.storedatabopis.StoreDataModel
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentMapBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

/**
 * This fragment [StoreMapFragment] implements the view tree for represents Google MAP view.
 * so here we initials the view's of Google MAP view like show the Zallelor store location like number of markers and adding the Labels and description to that markers
 */
class StoreMapFragment : BaseMVVmFragment<FragmentMapBinding>(), OnMapReadyCallback, AlertDialogListener,
    GoogleMap.OnMarkerClickListener {
    private var mMap: GoogleMap? = null // here we store the reference of variable to this [GoogleMap] and using this  variable below every function to perform the action in the [GoogleMap]
    private var mTimerIsRunning = false
    private lateinit var poi: InventoryStoreDataDetails

    private lateinit var poiStoreList: List<InventoryStoreDataDetails>

    override val viewModel by lazy {
        activity?.run {
            ViewModelProvider((this)).get(StoreViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    override fun getLayoutId(): Int = R.layout.fragment_map

    private val markersList: MutableList<Marker> = ArrayList()
    private var storeLocation = ""
    private var favStoreId = ""
    private var progressBar = DialogUtils()
    private var mPosition: String = ""  // here we are storing the current camera target position
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        mMap?.run {
            // The camera target is read when the delayed runnable fires, not when the gesture
            // ended.
            mPosition = cameraPosition?.target.toString()
            loadDragLocation(mMap?.cameraPosition?.target?.latitude, mMap?.cameraPosition?.target?.longitude)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.store_fragment))
        // The favourite id is read again whenever the view is set up, so the marker icons follow
        // the current preference.
        favStoreId = PreferenceHelper.getFavStoreId()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. Each getMapAsync leads to onMapReady again, which
        // re-registers the camera listeners and the load callback.
        loadMapView()
    }

    override fun onRefresh() {
        if (isAdded && isVisible) loadView()
    }

    /**
     * This method used for load the location of stores by calling StoreApi based on  Pin location and its drag lat and long
     * @param latitude[Double]
     * @param longitude[Double]
     */
    private fun loadDragLocation(latitude: Double?, longitude: Double?) {
        activity?.let { activity ->
            if (Util.isInternetAvailable()) {

                progressBar.showProgress(requireContext())
                makeApiCall(
                    viewModel.getCheckStoreDetails(
                        null,
                        "$latitude,$longitude",
                        null,
                        null,
                        getString(R.string.text50)
                    ),
                    { result ->
                        progressBar.dismiss()
                        viewModel.storeData(result)
                    }, { result ->
                        progressBar.dismiss()
                        if (result.errorResponse?.error.isNullOrEmpty().not()) {
                            Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()
                        }
                    }
                )
            } else Util.showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.no_internet_connection),
                activity.getString(R.string.retry),
                activity.getString(R.string.cancel),
                this,
                10
            )
        }
    }


    /**
     * Check the Internet connection.
     * Load the [SupportMapFragment] class.
     * Once the map is ready onMapReady() is triggered, and the store calls start when the map has loaded.
     * */
    private fun loadMapView() {
        if (Util.isInternetAvailable()) {
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(
                    R.string.retry
                ),
                getString(R.string.cancel),
                this,
                3
            )
        }
    }

    /**
     * When mapping load the call ready for the map trigger o OnMapReady.
     * And here assigned the custom style sheet of [GoogleMap] for Google map style changes.
     * */
    override fun onMapReady(googleMap: GoogleMap) {
        // Every onMapReady replaces the listeners set on the earlier map reference.
        mMap = googleMap
        mMap?.setMapStyle(
            context?.let {
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    R.raw.map_style
                )
            }
        )

        // here we handle the map when the user interacts with it, like dragging the map by touch
        mMap?.setOnCameraMoveStartedListener { reason: Int ->
            run {
                // Only a user gesture cancels a pending reload and arms the timer. Camera moves
                // caused by animateCamera in setUpMarker, or by the default marker-click
                // behaviour, set mTimerIsRunning to false, so drawing markers never triggers
                // another store lookup.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    handler.removeCallbacks(runnable)
                }
                mTimerIsRunning = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            }
        }

        // this onCameraIdleListener is triggered when the map motion reaches the idle state
        mMap?.setOnCameraIdleListener {
            mPosition = mMap?.cameraPosition?.target.toString()
            if (mTimerIsRunning) {
                // This debounces reloads: each new gesture removes the pending runnable, so the
                // store lookup runs only after the camera has stayed idle for 1000 ms following
                // the last drag.
                handler.postDelayed(runnable, 1000) // After 1sec
            }
        }

        // This callback is triggered when the map loading completed and the data is ready for rendering
        mMap?.setOnMapLoadedCallback {
            // Store loading waits until the map has loaded. newLatLngBounds with padding in
            // setUpMarker needs a map that has already been laid out.
            mMap?.run {
                storeApiCalls()
            }
        }
    }

    private fun storeApiCalls() {
        // observers to check the responses
        val storeListData = viewModel.storeListData
        storeListData.observe(viewLifecycleOwner) { result: InventoryStoreData? ->
            result?.let {
                if (it.data != null && it.data.isNotEmpty()) {
                    // poiStoreList is assigned only for a non-empty response. An empty response
                    // just clears the map and keeps the previous list.
                    poiStoreList = it.data
                    progressBar.dismiss()
                    setUpMarker(poiStoreList)
                } else mMap?.clear()
            }
        }
        viewModel.removeStoreDataObservers()

        // observers for update favlist response
        val updateStoreData = viewModel.updateStoreData
        updateStoreData.observe(this) { result: UpdateFavStoreData? ->
            result?.let {
                if (it.c_storeId != null) {
                    // counting the digits in the store id, which is used to format the stored id
                    val storeID = it.c_storeId
                    // The number of digit characters in the id is passed to Util.storeIDFormation
                    // together with the raw id. The result is stored as the favourite id.
                    var count = 0
                    for (i in storeID.indices) {
                        if (Character.isDigit(storeID[i])) {
                            count++
                        }
                    }
                    PreferenceHelper.setFavStoreId(Util.storeIDFormation(count, it.c_storeId))
                    favStoreId = PreferenceHelper.getFavStoreId()
                    // poiStoreList must already hold a store response, because it is redrawn here
                    // with the new favourite icon.
                    setUpMarker(poiStoreList)
                    // After the first non-null store id is handled, this observer is removed, so
                    // later emissions do not redraw again.
                    viewModel.removeUpdateStoreDataObservers()
                    progressBar.dismiss()
                }
            }
        }
        viewModel.removeStoreDataObservers()

        // observers for delete favlist response
        val removeStoreData = viewModel.removeStoreData
        removeStoreData.observe(this) { result: UpdateFavStoreData? ->
            result?.let {
                if (it.c_storeId == null) {
                    PreferenceHelper.setFavStoreId(this.getString(R.string.emptyStoreID))
                    favStoreId = PreferenceHelper.getFavStoreId()
                    setUpMarker(poiStoreList)
                    viewModel.removeStoreDataObservers()
                }
                progressBar.dismiss()
            }
        }

        // our error response observer
        val error = viewModel.errorResponse
        error.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Here we are setup the PIN locations in map based on the store latitude and longitude values.
     * If the store ID matches the favorite store ID then it shows R.drawable.ic_map_heart as Pin drawable,
     * otherwise R.drawable.zallelor_pin like normal Pin drawable.
     * Finally the camera is moved so that all the Pins are visible.
     * */
    private fun setUpMarker(pois: List<InventoryStoreDataDetails>) {
        // Markers are cleared and rebuilt on every call, so a favourite change swaps icons instead
        // of stacking duplicate markers.
        mMap?.clear()
        markersList.clear()

        for (list in pois) {
            val options = MarkerOptions().position(LatLng(list.latitude.toDouble(), list.longitude.toDouble()))
            var marker = mMap?.addMarker(options)
            marker?.title = list.name
            // An empty store id is compared as the emptyStoreID string. That is the value saved
            // when a favourite is removed, so a store with no id matches the cleared favourite.
            val id = if (list.id == "") this.getString(R.string.emptyStoreID)
            else list.id
            if (favStoreId == id) {
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_heart))
            } else {
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.zallelor_pin))
            }
            poi = list
            storeLocation = "${poi.latitude}, ${poi.longitude}"
            if (marker != null) {
                markersList.add(marker)
            }
        }

        // uses the marker cordinates to adjust the map view automatically
        val builder = LatLngBounds.Builder()
        for (m in markersList) builder.include(m.position)

        // For example, a screen 1080 px wide gives 324 px of padding on each side of the bounds.
        val padding = (resources.displayMetrics.widthPixels * 0.3).toInt() // offset from edges of the map 30% of screen width

        // LatLngBounds.Builder.build() needs at least one included point. Callers pass a non-empty
        // store list.
        val bounds: LatLngBounds =
            builder.build()

        // Animate the map to make the changes visible in map
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))

        mMap?.setOnMarkerClickListener(this)

    }

    /*
     * this function is triggered when a map pin is clicked and opens the details of the respective store;
     * based on the index of the currently clicked marker we can get the specific store details from the poiStoreList
     * */
    override fun onMarkerClick(marker: Marker): Boolean {
        val markerId = marker.id
        // The position in markersList is used as the index into poiStoreList. This relies on
        // setUpMarker adding markers in the same order as the list it was given.
        val markerIndex = markersList.indexOfFirst { it.id == markerId }

        poi = poiStoreList[markerIndex]
        storeLocation = "${poi.latitude}, ${poi.longitude}"
        view?.findNavController()?.navigate(
            R.id.navigateStoreDetail,
            bundleOf(
                "POI" to StoreDataModel(
                    poi.country_code, poi.rsat, poi.id, poi.rwed, poi.state_code, poi.rtues, poi.longitude, poi.rsun,
                    poi.phone, poi.name, poi.name, poi.city, poi.latitude, poi.rthurs, null, poi.postal_code, poi.rfri,
                    poi.address2, poi.address1, poi.rmon, poi.inStorePickup, poi.curbsidePickup
                )
            )
        )
        // Returning false keeps the map's default click behaviour, which opens the title info
        // window and centres the marker.
        return false
    }

    /**
     * Retry action of the no internet alert: 3 reloads the map, 10 reloads the stores around the current camera position.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // These codes must match the request codes passed to showAlertDialog in loadMapView
            // and loadDragLocation.
            3 -> loadMapView()
            10 -> {
                loadDragLocation(mMap?.cameraPosition?.target?.latitude, mMap?.cameraPosition?.target?.longitude)
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    override fun onDestroyView() {
        // Dismiss the progress dialog before the view is torn down so it does not outlive the
        // fragment's view.
        progressBar.dismiss()
        super.onDestroyView()
    }

}
