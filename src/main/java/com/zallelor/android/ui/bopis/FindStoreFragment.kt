/*
 * Runs the store-finder screen for in-store pickup: it gets a search point from a typed five-digit
 * zip code or from the device's location, asks the view model for nearby stores within the chosen
 * radius, and shows the results. The cached favourite store is split out into its own card, and
 * every other store goes into a list. Location work chains getLocation, statusCheck and
 * fusedLocationClientCall, with permission prompts and a one-shot update request as fallbacks.
 * Picking a store writes it to CacheManager under shared keys and leaves the screen.
 */
package com.zallelor.android.ui.bopis

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.PointOfInterest
import com.zallelor.android.data.models.storedatabopis.InventoryStoreData
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.LayoutStorePickupBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.bopis.model.PickUpStoreListAdapter
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.shop.adapter.CustomDropDownAdapter
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CustomButtonOnOffStyle
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

/**
 * Fragment whose alert-dialog, location and GPS-cancel callbacks all route back into the same
 * search path. Store selection lives in CacheManager rather than in fragment results, so other
 * screens read the chosen store from the "selected_store_location" and "selected_store_city" keys.
 */
class FindStoreFragment : BaseMVVmFragment<LayoutStorePickupBinding>(),
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback {

    /**
     * Scoped to this fragment through ViewModelProvider and created on first access; the base
     * class reaches it through the viewModel override.
     */
    private val storeFinderViewModel by lazy { ViewModelProvider(this)[StoreFinderViewModel().javaClass] }
    private lateinit var pickupStoreLocation: PointOfInterest
    private var favPointOfInterest: InventoryStoreDataDetails? = null
    private var favStoreID: String? = null
    private var favStoreLocation: String? = null
    private var pickUpStoreListAdapter: PickUpStoreListAdapter? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Last device fix; fusedLocationClientCall writes it for option 1 and for option 2.
     */
    private var location: Location? = null
    private var locationOn = false
    /**
     * Set only by requestLocation; cancelLocationUpdate needs it to unregister the update
     * listener.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Apply button taken from the action bar's custom view in setActionBar; until then it is null
     * and the ?. calls on it do nothing.
     */
    private var storeApply: CustomButtonOnOffStyle? = null
    /**
     * One progress dialog shared by every search; it is shown before each API call and dismissed
     * on success, on failure and at the end of loadStoreList.
     */
    private var progressBar = DialogUtils()
    private var fromStorePage = ""
    /**
     * Kept as a string because it is passed straight into the search call; the default "50" is
     * entry 2 of the default radius list, which matches the spinner's initial selection.
     */
    private var radius: String = "50" // 15, 30, 50, 100, 300
    /**
     * Product id from the arguments; an empty argument becomes null before it reaches the search
     * call.
     */
    private var bopisProductId: String? = ""

    private var bopisProductQty: String? = ""
    /**
     * Argument "from_store_page"; the value "find_store" makes the learn-more button go back
     * instead of opening the GPS landing screen.
     */
    private var fromPage: String? = ""
    /**
     * Id of the store last tapped in the list, passed to enableApplyBtn so the apply button can
     * cache it as the favourite.
     */
    var storeID: String? = ""


    /**
     * Exposes the lazily built view model to BaseMVVmFragment, which needs it for makeApiCall.
     */
    override val viewModel get() = storeFinderViewModel

    override fun getLayoutId() = R.layout.layout_store_pickup

    /**
     * All setup waits until the view exists, because loadView reads and wires binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Flags "Redeem_Start_Transition" in the shared cache and sets the fade-through enter
     * transition before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CacheManager.instance()?.put("Redeem_Start_Transition", true)
        enterFadeThroughTrans()
    }

    /**
     * Order matters: viewInitialize reads the arguments and wires listeners before loadData tests
     * the search text, and setStoreTitle runs last to create storeApply.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        viewInitialize()
        loadData()
        handleBackPress()
        setStoreTitle()
    }

    /**
     * Picks the title by comparing the stored favourite id with a fixed literal. Both branches
     * keep the apply button disabled until a store is chosen.
     */
    private fun setStoreTitle() {
        if (PreferenceHelper.getFavStoreId() == "Skechers123Store") {
            setActionBar(
                activity as ZallelorActivity,
                getString(R.string.storePickupTitle), false
            )
        } else {
            // change store page
            setActionBar(
                activity as ZallelorActivity,
                getString(R.string.changeStoreTitle), false
            )
        }
    }

    /**
     * Builds the radius choices. When the preference is not the fixed literal, it is parsed as a
     * JSON int array, so "[10,25,50]" gives [10, 25, 50]. Otherwise the list falls back to 15, 30,
     * 50, 100 and 300.
     */
    private fun getRadiusDetails(): List<Any?> {
        var radiusList = arrayListOf<Int>()
        if (PreferenceHelper.getRadius() != "Skechers123Store") {
            val data = Gson().fromJson(PreferenceHelper.getRadius(), Array<Int>::class.java)
            radiusList.addAll(data)
        } else {
            radiusList = arrayListOf(15, 30, 50, 100, 300)
        }

        return radiusList
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback goes away with the view. Back and the
        // programmatic onBackPressed calls in this file all end in popBackStack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuItemListener(menu)
    }

    private fun menuItemListener(menu: Menu) {
        // Hides the inbox, cart and search actions on this screen.
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
    }

    private fun viewInitialize() {
        // An empty string argument is stored as null, so the search call receives no product id
        // rather than "".
        arguments?.getString("bopisProductId")?.let {
            bopisProductId = if (it.isEmpty())
                null
            else
                it
        }

        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, so the quantity sent is "0" when no
            // quantity was passed.
            val qtyData = it.getInt("bopisProductQty")
            bopisProductQty =
                if (qtyData.toString().isEmpty() && bopisProductQty == "0")
                    null
                else
                    qtyData.toString()
        }
        // A missing argument leaves fromPage at "".
        arguments?.getString("from_store_page")?.let { pageData ->
            fromPage = pageData
        }
        binding?.clearSession?.setVisibility(View.VISIBLE)
        binding?.bottomStoreViewBtn?.text = getString(R.string.storePickupViewResult)
        // Attaches the keyboard search handler before the first automatic search below.
        validateStoreZipCode()
        val zipcode = binding?.storePickupSearchEditText?.text.toString()
        // Searches at once only when the field already holds five or more characters, for example
        // after the view is recreated with restored text.
        if (zipcode.length > 4) {
            makeStoreLocationApiCall(
                zipcode,
                null,
                bopisProductId,
                bopisProductQty,
                radius,
                true
            )
        }

        // From the find_store flow it only goes back. Otherwise it blanks the cached selection and
        // opens the GPS landing screen without the fade-out.
        binding?.findStoreLearnMore?.setOnClickListener {
            if (fromPage == "find_store") {
                view?.findNavController()?.popBackStack()
            } else {
                CacheManager.instance()?.put("selected_store_location", "")
                CacheManager.instance()?.put("selected_store_city", "")
                removeFadeTransition()
                view?.findNavController()?.navigate(R.id.navigationGPSLanding)
            }

        }

        // Resets the screen to its empty-search state, then leaves it through the back dispatcher.
        binding?.clearSession?.setOnClickListener {
            binding?.storePickupSearchEditText?.text?.clear()
            binding?.clearSession?.setEnabledState(false)
            binding?.findStoreMsgLayout?.visibility = View.VISIBLE
            binding?.noStoreFindLayout?.visibility = View.GONE
            binding?.fnsLayout?.fnsLayoutParentLayout?.visibility = View.GONE
            binding?.fnsLayout?.storeNearYouGroup?.visibility = View.GONE
            // Set before onBackPressed so the pop animates with this fade.
            exitTransition = MaterialFadeThrough().apply { duration = 500L }
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Switches to the filled compass icon to mark a location search.
        binding?.storePickupGPSBtn?.setOnClickListener {
            binding?.storePickupGPSBtn?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_compass_icon_filled,
                0,
                0,
                0
            )
            // Clearing the text sends later radius changes through getLocation instead of a zip
            // code search.
            binding?.storePickupSearchEditText?.setText("")
            getLocation()
        }

        // Chooses the action by matching the button's current text against two string resources.
        // While it shows the view-result text, a click does nothing.
        binding?.bottomStoreViewBtn?.setOnClickListener { view ->
            when (binding?.bottomStoreViewBtn?.text.toString()) {
                view.context.getString(R.string.storePickupViewResult) -> {
                }
                view.context.getString(R.string.selectStore) -> {
                    CacheManager.instance()
                        ?.put("pickup_store_location", pickupStoreLocation)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        // Starts with the outline compass icon; the zip code handler also resets it to this.
        binding?.storePickupGPSBtn?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_compass_icon,
            0,
            0,
            0
        )
        // Spinner setup comes after the listeners because its selection listener starts searches.
        loadSpinner()
        // Stays disabled until loadStoreList finds stores outside the favourite.
        binding?.clearSession?.setEnabledState(false)
    }

    private fun loadSpinner() {
        getRadiusDetails()
        // Nulls are dropped for display; onItemSelected indexes the unfiltered list, so both lists
        // must stay the same length.
        binding?.radiusSpinner?.adapter = CustomDropDownAdapter(
            requireContext(),
            getRadiusDetails().filterNotNull()
        )

        // Index 2 is 50 in the default list, which agrees with the initial radius value.
        binding?.radiusSpinner?.setSelection(2)


        binding?.radiusSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Maps the spinner position back to a radius; in the default list, position 3
                // gives "100".
                radius = getRadiusDetails()[position].toString()
                // No zip code typed means a location search; otherwise the typed text is searched
                // again, without the five-digit check used for the keyboard action.
                if (binding?.storePickupSearchEditText?.text.toString() == "") {
                    getLocation()
                } else {
                    makeStoreLocationApiCall(
                        binding?.storePickupSearchEditText?.text.toString(),
                        null,
                        bopisProductId,
                        bopisProductQty,
                        radius,
                        true
                    )
                }
            }
        }
    }

    /**
     * Runs a store search. A zip code search sends the text, and a location search sends only the
     * "lat,lng" string; both carry product, quantity and radius. The result goes to loadStoreList.
     */
    private fun makeStoreLocationApiCall(
        storeLocationText: String?,
        latLng: String?,
        bopisProductID: String?,
        bopisProductQty: String?,
        radius: String?,
        isZipcodeSearch: Boolean
    ) {
        // Offline, no request is sent; the alert carries code 10 so that Retry in
        // onPositiveButtonClick repeats a zip code search.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            // Both branches pass latLng; only the zip code branch also passes the typed text.
            val apiCall = if (isZipcodeSearch) {
                storeFinderViewModel.getCheckStoreDetails(
                    storeLocationText,
                    latLng,
                    bopisProductID,
                    bopisProductQty,
                    radius
                )
            } else {
                storeFinderViewModel.getCheckStoreDetails(
                    null,
                    latLng,
                    bopisProductID,
                    bopisProductQty,
                    radius
                )
            }

            // The success handler hides the progress and renders the result; the failure handler
            // only hides the progress, so the previous results stay on screen.
            makeApiCall(
                apiCall,
                {
                    progressBar.dismiss()

                    loadStoreList(it)

                }, {
                    progressBar.dismiss()

                }
            )
        } else {
            // Code 10 is the retry path handled in onPositiveButtonClick.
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

    /**
     * Splits the result by the cached favourite id. For example, ids A, B and C with favourite B
     * put A and C in the list and B in the favourite card. A null result changes nothing but the
     * progress dialog.
     */
    private fun loadStoreList(inventoryStoreData: InventoryStoreData?) {
        // The same cache key that enableApplyBtn writes when a listed store is applied.
        val fav_store = CacheManager.instance()?.get("Make_bopis_fav_store")
        inventoryStoreData?.let { data ->
            val notFavStoreData = data.data?.filter { it.id != fav_store }
            val favStoreData = data.data?.filter { it.id == fav_store }

            // The first branch handles the list: other stores fill it, a favourite alone hides the
            // list area, and with no stores the screen goes back to the search message.
            if (!notFavStoreData.isNullOrEmpty()) {
                binding?.clearSession?.setEnabledState(true)
                binding?.clearSession?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDefaultBlue
                    )
                )
                binding?.findStoreMsgLayout?.visibility = View.GONE
                binding?.noStoreFindLayout?.visibility = View.GONE
                binding?.fnsLayout?.storeNearYouGroup?.visibility = View.VISIBLE
                binding?.fnsLayout?.pickupStoreRecyclerView?.visibility = View.VISIBLE
                binding?.fnsLayout?.pickupStoreRecyclerView?.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The adapter gets fromStorePage, which stays "" in this code.
                pickUpStoreListAdapter =
                    PickUpStoreListAdapter(
                        notFavStoreData,
                        fromStorePage
                    ) { viewId, poi ->
                        storeID = poi.id
                        val lat = poi.latitude
                        val long = poi.longitude
                        // Only the item-click event updates the marker and rebinds the apply
                        // button to the tapped store as a non-favourite.
                        if (viewId == getString(R.string.itemClicked)) {
                            binding?.fnsLayout?.markerImageView?.setImageResource(R.drawable.ic_circle)
                            enableApplyBtn(activity, storeID, poi, false)
                        }
                    }
                binding?.fnsLayout?.pickupStoreRecyclerView?.adapter =
                    pickUpStoreListAdapter
            } else if (!favStoreData.isNullOrEmpty()) {
                // Only the favourite matched, so the list group is hidden and the card below is
                // left to show it.
                binding?.findStoreMsgLayout?.visibility = View.GONE
                binding?.noStoreFindLayout?.visibility = View.GONE
                binding?.fnsLayout?.storeNearYouGroup?.visibility = View.GONE
            } else {
                // No stores at all: the clear action is disabled and the initial search message
                // returns.
                binding?.clearSession?.setEnabledState(false)
                binding?.findStoreMsgLayout?.visibility = View.VISIBLE
                binding?.noStoreFindLayout?.visibility = View.GONE
                binding?.fnsLayout?.storeNearYouGroup?.visibility = View.GONE
                binding?.fnsLayout?.fnsLayoutParentLayout?.visibility = View.GONE
            }

            // Separate from the branches above. When a favourite exists, its card is shown and the
            // apply button is bound to it last, so it stays bound until a list item is tapped.
            if (!favStoreData.isNullOrEmpty()) {
                binding?.fnsLayout?.fnsLayoutParentLayout?.visibility = View.VISIBLE
                enableApplyBtn(activity, favStoreData[0].id, favStoreData[0], true)
                loadMyStore(favStoreData[0])
            } else {
                // With no favourite, the apply button is disabled until a list item is tapped.
                storeApply?.setEnabledState(false)
                binding?.fnsLayout?.fnsLayoutParentLayout?.visibility = View.GONE
            }
        }
        // Also runs when the result is null, so the dialog is closed on every path through this
        // method.
        progressBar.dismiss()
    }

    /**
     * Enables the apply button and replaces its click action. For the favourite, it caches the
     * store and city and goes back. For any other store, it also records the store as the new
     * favourite, clears "make_fav_store" and pops the back stack.
     */
    private fun enableApplyBtn(
        activity: FragmentActivity?,
        storeID: String?,
        pointOfInterest: InventoryStoreDataDetails,
        isFavStore: Boolean
    ) {
        storeApply?.setEnabledState(true)
        storeApply?.setOnClickListener {
            if (isFavStore) {
                CacheManager.instance()?.put("selected_store_location", pointOfInterest)
                CacheManager.instance()
                    ?.put("selected_store_city", pointOfInterest.city.toString())
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else {

                // The id goes to Util.storeIDFormation together with its count of digits; for
                // "A12B3" that count is 3.
                val selected_store_id = storeID
                if (selected_store_id != null) {
                    CacheManager.instance()?.put(
                        "Make_bopis_fav_store",
                        Util.storeIDFormation(
                            selected_store_id.count { digit -> digit.isDigit() },
                            selected_store_id
                        )
                    )
                }

                // Written on both paths so that the screen returned to reads the same keys.
                CacheManager.instance()?.put("selected_store_location", pointOfInterest)
                CacheManager.instance()
                    ?.put("selected_store_city", pointOfInterest.city.toString())
                // Cleared to "" only when a new store is picked from the list.
                CacheManager.instance()?.put("make_fav_store", "")
                view?.findNavController()?.popBackStack()
            }
        }
    }


    /**
     * Fills the favourite card. The dot marker sets it apart from list items, which use the circle
     * marker once tapped.
     */
    private fun loadMyStore(pointOfInterest: InventoryStoreDataDetails) {

        binding?.fnsLayout?.fnsLayoutParentLayout?.visibility = View.VISIBLE
        binding?.fnsLayout?.markerImageView?.setImageResource(R.drawable.ic_dot_circle)
        // Joins the value and its unit with a space; 2.5 and "mi" give "2.5 mi".
        val distance = pointOfInterest.distance.toString() + " " + pointOfInterest.distance_unit
        binding?.fnsLayout?.fnsTitleTextView?.text = pointOfInterest.name
        binding?.fnsLayout?.fnsDistanceTextView?.text = distance
        // Both address lines go through toStringOrEmpty before formatting; city, state and postal
        // code are passed as they are.
        binding?.fnsLayout?.fnsAddressTextView?.text =
            String.format(
                getString(R.string.storeAddress),
                pointOfInterest.address1.toStringOrEmpty(),
                pointOfInterest.address2.toStringOrEmpty(),
                pointOfInterest.city,
                pointOfInterest.state_code,
                pointOfInterest.postal_code
            )

        // Compared with true so that a null flag shows the cross icon, like false.
        if (pointOfInterest.inStorePickup == true) {
            binding?.fnsLayout?.fnsInStorePickupStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding?.fnsLayout?.fnsInStorePickupStatus?.setImageResource(R.drawable.ic_times_close)
        }

        if (pointOfInterest.curbsidePickup == true) {
            binding?.fnsLayout?.fnsCurbsidePickupStatus?.setImageResource(R.drawable.ic_tick_path)
        } else {
            binding?.fnsLayout?.fnsCurbsidePickupStatus?.setImageResource(R.drawable.ic_times_close)
        }

        // Tapping the card selects the favourite directly, the same as the apply button in
        // favourite mode.
        binding?.fnsLayout?.fnsLayoutParentLayout?.setOnClickListener {
            CacheManager.instance()?.put("selected_store_location", pointOfInterest)
            CacheManager.instance()?.put("selected_store_city", pointOfInterest.city.toString())
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    }

    /**
     * Listens for Enter or the IME Done action. It searches only when the field has focus and
     * holds exactly five characters, and shows a toast for any other length.
     */
    private fun validateStoreZipCode() {
        binding?.storePickupSearchEditText?.setOnEditorActionListener { v, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER)
                || (actionId == EditorInfo.IME_ACTION_DONE)
            ) {
                if (binding?.storePickupSearchEditText != null) {
                    if (binding?.storePickupSearchEditText!!.hasFocus()) {
                        // Five characters is the zip code length accepted here; "1234" gives the
                        // toast and no request.
                        if (binding?.storePickupSearchEditText!!.text?.length == 5) {
                            binding?.storePickupGPSBtn?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_compass_icon,
                                0,
                                0,
                                0
                            )

                            makeStoreLocationApiCall(
                                binding?.storePickupSearchEditText?.text.toString(),
                                null,
                                bopisProductId,
                                bopisProductQty,
                                radius,
                                true
                            )
                        } else {
                            Toast.makeText(context, R.string.zipCodeValidError, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                // Returns false on every path, so the key event is never marked consumed.
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * With no zip code typed, creates the location client and tries option 2, which only caches a
     * fix. fusedLocationClient is assigned only here, so option 1 relies on this having run.
     */
    private fun loadData() {
        if (binding?.storePickupSearchEditText?.text.isNullOrEmpty()) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )

            fusedLocationClientCall(2)
        }
    }

    /**
     * Home pops with a fade, and the item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            exitTransition = MaterialFadeThrough().apply { duration = 500L }
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops location updates while the context may still be attached, then shows the bottom
     * navigation again, which onResume hid.
     */
    override fun onDestroy() {
        cancelLocationUpdate()
        super.onDestroy()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the whole screen, but only while the fragment is attached and visible.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * The bottom navigation is hidden each time the screen resumes and shown again in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }

    /**
     * Dispatches on the code given to Util.showAlertDialog: 47 comes from the permission dialogs
     * and 10 from the no-internet dialog.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            47 -> {
                val mIntent = Intent()
                // Opens this app's system details screen, built from the package name, so the user
                // can grant location there.
                mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                mIntent.data = Uri.fromParts("package", activity?.packageName, null)
                startActivity(mIntent)
            }
            10 -> {
                // Retry repeats the zip code search with the current text and radius.
                makeStoreLocationApiCall(
                    binding?.storePickupSearchEditText?.text.toString(),
                    null,
                    bopisProductId,
                    bopisProductQty,
                    radius,
                    true
                )
            }

        }
    }

    /**
     * Cancelling any of these dialogs has no follow-up action.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

    /**
     * Created as a property because activity-result launchers must be registered before the
     * fragment is created. Each entry in the result is handled on its own: a granted one calls
     * getLocation, a denied one shows the access-denied toast.
     */
    private val activityResultGetLocation =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.value) {
                    getLocation()
                } else {
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.accessDenied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    /**
     * get current geoLocation of user
     */
    private fun getLocation() {
        // Asks for fine and coarse location when neither is granted. With either one granted, it
        // goes on to the GPS check. A detached fragment only logs.
        if (activity != null && isAdded) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    activityResultGetLocation.launch(
                        arrayOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            } else {
                // Permission is in place, so the next step checks that the GPS provider is on.
                statusCheck()
            }
        } else {
            Log.i("Error", "Context Error")
        }
    }

    /**
     * check GPS is on or off
     */
    private fun statusCheck() {
        // Returns quietly when there is no activity to provide the location service.
        val manager: LocationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                ?: return
        // Only the GPS provider is checked; when it is off, the user is offered the system
        // location settings instead of a search.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            fusedLocationClientCall(1)
        }
    }

    /**
     * fetch the last known location, requesting location permissions if needed
     */
    @SuppressLint("MissingPermission")
    private fun fusedLocationClientCall(option: Int) {

        // Option 1 fetches the last fix and searches with it; option 2 only caches the last fix,
        // or starts live updates when there is none. Without permission, each option uses its own
        // launcher.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Both launchers continue with option 2 once permission is granted.
            if (option == 1) {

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

            when (option) {
                1 -> {
                    // A failed task or a null fix ends here, with no search and no message.
                    fusedLocationClient.lastLocation.addOnCompleteListener {
                        if (it.isSuccessful && it.result != null) {
                            location = it.result
                            val latitude = location!!.latitude
                            val longitude = location!!.longitude
                            // The search point is sent as "lat,lng", for example "40.7,-74.0".
                            makeStoreLocationApiCall(
                                null,
                                "$latitude,$longitude",
                                bopisProductId,
                                bopisProductQty,
                                radius,
                                false
                            )
                        }
                    }
                }
                2 -> {
                    // Stores a non-null fix; when the system has none, live updates are started to
                    // obtain one.
                    val task = fusedLocationClient.lastLocation
                    task.addOnSuccessListener { week ->
                        if (week != null) {
                            location = week
                        }

                        if (week == null) {
                            requestLocation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fine is checked before coarse, but either grant leads to option 2. Otherwise, if the system
     * would still show a rationale, a toast appears; if not, a dialog with code 47 offers the app
     * settings.
     */
    private val activityResultFusedLocationOption1 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    false
                )
            ) {
                fusedLocationClientCall(2)
            } else if (isGranted.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                )
            ) {
                fusedLocationClientCall(2)

            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The system would still let the prompt be shown again, so a short toast is
                // enough.
                Toast.makeText(
                    context,
                    getString(R.string.accessDenied),
                    Toast.LENGTH_SHORT
                ).show()

            } else {

                // After a denial, no rationale usually means the prompt will not be shown again,
                // so the dialog sends the user to settings through code 47.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.permissionNeeded),
                    getString(R.string.settingMsg),
                    getString(R.string.settings),
                    getString(R.string.settingDismiss),
                    this,
                    47
                )

            }
        }

    /**
     * Same handling as the option 1 launcher; both lead to option 2 on a grant.
     */
    private val activityResultFusedLocationOption2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    false
                )
            ) {
                fusedLocationClientCall(2)
            } else if (isGranted.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                )
            ) {
                fusedLocationClientCall(2)
            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(
                    context,
                    getString(R.string.accessDenied),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.permissionNeeded),
                    getString(R.string.settingMsg),
                    getString(R.string.settings),
                    getString(R.string.settingDismiss),
                    this,
                    47
                )

            }
        }

    /**
     * Request location updates when no last known location is available
     */
    private fun requestLocation() {
        // in this method create location request with 6sec interval and 5sec as fastest timer to get the location
        // on location receive it will call getLocation and stop the updates
        val newLocationRequest =
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 6000L).apply {
                // A 5-second minimum with a 6-second target interval, high accuracy and waiting
                // for an accurate fix.
                setMinUpdateIntervalMillis(5000L)
                setWaitForAccurateLocation(true)
            }.build()

        // Removes any earlier listener before a new one is assigned, so only one update listener
        // is registered from here.
        cancelLocationUpdate()
        // Handles one batch. Each non-null fix, while the fragment is attached, restarts
        // getLocation, and the updates are then removed.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

                for (location in locationResult.locations) {
                    if (location != null && activity != null) {
                        getLocation()
                    }
                }
                // Removed after the first batch, so the updates act as a single location request.
                cancelLocationUpdate()
            }
        }

        // Without permission, the request is skipped with no message.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val geoLocationProvider =
            context?.let { LocationServices.getFusedLocationProviderClient(it) }
        // Results arrive on the main looper, so the listener can touch views and start searches
        // directly.
        geoLocationProvider?.requestLocationUpdates(
            newLocationRequest, mLocationCallback!!,
            Looper.getMainLooper()
        )

    }

    /**
     * remove the location request
     */
    private fun cancelLocationUpdate() {
        // Acts only when a listener was registered and a context is still attached to get the
        // client from.
        if (mLocationCallback != null && context != null) {
            val geoLocationProvider =
                context?.let { LocationServices.getFusedLocationProviderClient(it) }
            geoLocationProvider?.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * call if GPS off
     */
    private fun buildAlertMessageNoGps() {
        // Cannot be dismissed outside its buttons. Yes sets locationOn and opens the system
        // location settings; No only closes the dialog.
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.gpsMessage))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes),
                DialogInterface.OnClickListener { dialog, _ ->
                    locationOn = true
                    dialog.cancel()
                    //  open the location settings to enable GPS
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .setNegativeButton(getString(R.string.no),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                })
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    /**
     * The code from FusedLocationCallBack is used as the option for fusedLocationClientCall, so 1
     * searches and 2 only caches a fix.
     */
    override fun locationCallback(code: Int) {
        fusedLocationClientCall(code)
    }

    /**
     * A cancelled GPS prompt only shows the access-denied toast.
     */
    override fun cancelCallback() {
        Toast.makeText(
            context,
            getString(R.string.accessDenied),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     *  set the action bar customized view
     */

    private fun setActionBar(context: ZallelorActivity, title: String, showBtn: Boolean) {
        // Puts the title into the activity's custom action bar and takes the apply button from it.
        // The button stays visible but is enabled only as showBtn says, which the calls here pass
        // as false.
        val actionBarView = Util.setActionBarTitle(context, title)
        storeApply = actionBarView?.customView?.findViewById(R.id.storeApplyBtn)
        storeApply?.apply {
            visibility = View.VISIBLE
            setEnabledState(showBtn)
        }
        // The close icon takes the home slot; its click arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBarView?.setDisplayHomeAsUpEnabled(true)
        actionBarView?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        actionBarView?.show()
        actionBarView?.setDisplayShowTitleEnabled(false)
    }

    /**
     * The same 500 ms fade-through is also used as the exit transition when leaving through clear
     * or home.
     */
    private fun enterFadeThroughTrans() {
        enterTransition = MaterialFadeThrough().apply {
            duration = 500L
        }
    }

    /**
     * Removing the exit transition lets navigation to the GPS landing screen happen without the
     * fade.
     */
    private fun removeFadeTransition() {
        exitTransition = null
    }
}
