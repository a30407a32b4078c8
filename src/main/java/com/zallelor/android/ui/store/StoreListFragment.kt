/*
 * Shows the store list screen. It binds a vertical RecyclerView to the store list LiveData of a
 * StoreViewModel scoped to the hosting activity. Each row click either opens the store detail
 * screen or sends a favorite or unfavorite request. Favorite responses write the new favorite id
 * into PreferenceHelper and refresh the adapter. A DialogUtils progress dialog is shown before
 * each request and dismissed on a response, on an error, or when the view is destroyed. loadView
 * registers the observers and requests the list, and it runs again from onRefresh.
 */
package com.zallelor.android.ui.store

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.StoreDataModel
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentStoreListBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class StoreListFragment : BaseMVVmFragment<FragmentStoreListBinding>() {
    private var favStoreCity: String?=null
    var progressBar: DialogUtils = DialogUtils()

    override val viewModel: StoreViewModel
        get() = storeViewModel

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance. It throws
     * if first accessed while the fragment has no activity.
     */
    private val storeViewModel: StoreViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(StoreViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    override fun getLayoutId(): Int {
        return fragmentLayoutId
    }

    private val fragmentLayoutId: Int
        get() = R.layout.fragment_store_list
    private var favStoreId: String=""
    private var jwtToken: String=""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        loadView()
    }

    private fun loadView() {
        val actionBar = (activity as ZallelorActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)

        Util.setActionBarTitle(
            activity as ZallelorActivity,
            getString(R.string.store_fragment)
        )

        binding?.storeRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        //Get Store Data
        jwtToken = PreferenceHelper.authToken
        favStoreId = PreferenceHelper.favStoreId

        viewModel.removeStoreDataObservers()
        // Here the favorite request counts as successful only when the response carries a store
        // id.
        viewModel.updateStoreData.observe(viewLifecycleOwner, { response ->
            response?.let {
                if(it.c_storeId!=null){
                    // Number of digits in the store id decides its formatting
                    val storeId=it.c_storeId.count{ char -> char.isDigit() }
                    PreferenceHelper.favStoreId = Util.storeIDFormation(storeId,it.c_storeId)
                    binding?.storeRecyclerView?.adapter?.notifyDataSetChanged()
                    viewModel.removeUpdateStoreDataObservers()
                }

                // This runs for every non-null response, so the dialog closes even when no store
                // id came back.
                progressBar.dismiss()
            }
        })

        viewModel.removeStoreDataObservers()
        viewModel.removeStoreData.observe(viewLifecycleOwner, { response ->
            response?.let {
                // The remove request is treated as successful when the response has no store id.
                // The favorite then resets to the emptyStoreID string resource.
                if(it.c_storeId==null){
                    PreferenceHelper.favStoreId = getString(R.string.emptyStoreID)
                    viewModel.removeStoreDataObservers()
                    binding?.storeRecyclerView?.adapter?.notifyDataSetChanged()
                }
                progressBar.dismiss()
            }
        })

        // Every error closes the dialog and shows the same generic toast, whichever request
        // failed.
        viewModel.errorResponse.observe(viewLifecycleOwner, { response ->
            progressBar.dismiss()
            Toast.makeText(
                activity,
                "Please try again",
                Toast.LENGTH_LONG
            ).show()
        })
        viewModel.storeData(null)

        viewModel.storeListData.observe(viewLifecycleOwner, { response ->
            response?.let {
                val storeList = it.data
                // A null or empty list hides the RecyclerView and shows the error layout instead.
                if(storeList!=null && storeList.isNotEmpty()) {
                    binding?.storeRecyclerView?.visibility = View.VISIBLE
                    binding?.storeErrorLayout?.visibility = View.GONE
                    progressBar.dismiss()
                    // A new adapter is built on every list emission. Its callback receives an
                    // action string and the clicked item.
                    binding?.storeRecyclerView?.adapter =
                        StoreListAdapter(storeList) { clickAction, dataItem ->
                            val storeId=dataItem.id
                            // For example, latitude 40.7 and longitude -74.0 give "40.7, -74.0",
                            // with a comma and a space.
                            val latLong = "${dataItem.latitude}, ${dataItem.longitude}"

                            // Actions are matched against string resources. Any action other than
                            // itemClicked or setAsFavorite falls through to the unfavorite branch.
                            if(clickAction==getString(R.string.itemClicked)) {
                                CacheManager.instance()?.put("Inbox_Start_Transition", false)
                                // Comparing with true turns a null pickup flag into false.
                                val inStockPickUp= dataItem.inStorePickup==true
                                val isCurbsidePickUp= dataItem.curbsidePickup==true
                                // The arguments are positional and must follow the StoreDataModel
                                // constructor order. name is passed twice, and null fills the
                                // fifteenth slot.
                                val storeDataModel = StoreDataModel(
                                    dataItem.country_code, dataItem.rsat, dataItem.id, dataItem.rwed,
                                    dataItem.state_code, dataItem.rtues, dataItem.longitude, dataItem.rsun,
                                    dataItem.phone, dataItem.name, dataItem.name,
                                    dataItem.city, dataItem.latitude, dataItem.rthurs, null,
                                    dataItem.postal_code, dataItem.rfri, dataItem.address2,
                                    dataItem.address1, dataItem.rmon, inStockPickUp, isCurbsidePickUp
                                )
                                val bundle = bundleOf("POI" to storeDataModel)
                                view?.findNavController()
                                    ?.navigate(R.id.navigateStoreDetail, bundle)
                            }
                            else if(clickAction==getString(R.string.setAsFavorite)){
                                progressBar.showProgress(requireContext())
                                // The progress dialog is already shown, but the request is sent
                                // only when the item id is non-null.
                                storeId?.let { id -> viewModel.updateFavoriteStoreDetail(latLong,id) }
                                favStoreCity=dataItem.city
                                logAnalyticsEvent("store_search_favorite", "store_id" to storeId)
                            }else{
                                progressBar.showProgress(requireContext())
                                favStoreCity=""
                                storeId?.let { id -> viewModel.removeFavoriteStoreDetail(latLong,id)  }
                                logAnalyticsEvent("store_search_unfavorite", "store_id" to storeId)
                            }
                        }
                }
                else{
                    binding?.storeRecyclerView?.visibility = View.GONE
                    binding?.storeErrorLayout?.visibility = View.VISIBLE
                }
            }
        })



    }

    /**
     * The dialog is dismissed before the view is torn down, so it does not stay open after the
     * view is gone.
     */
    override fun onDestroyView() {
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onRefresh() {
        // The list reloads only while the fragment is attached and visible.
        if (isAdded && isVisible)
            loadView()
    }


}
