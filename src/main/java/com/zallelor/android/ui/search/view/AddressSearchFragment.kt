/*
 * Lets the user type an address and fetches predictions from SearchAddressViewModel once more than
 * two characters are entered, showing them through AddressSearchAdapter. Typed text is mirrored
 * into addressSearchText. Tapping that text, or pressing Up, stores it as the street name with an
 * empty place id. Tapping a prediction stores its place id instead. Either choice sets the
 * address-search flag in PreferenceHelper and pops back, so those preferences are the hand-off to
 * the previous screen. Setup runs on view creation and again from onRefresh.
 */
package com.zallelor.android.ui.search.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddressSearchBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.search.model.AddressSearchResponse
import com.zallelor.android.ui.search.viewmodel.SearchAddressViewModel
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard

class AddressSearchFragment : BaseMVVmFragment<FragmentAddressSearchBinding>() {

    private lateinit var searchAddressAdapter: AddressSearchAdapter

    /**
     * Built by its constructor on first access, not obtained from a ViewModelProvider.
     */
    private val searchViewModel: SearchAddressViewModel by lazy { SearchAddressViewModel() }
    override val viewModel: SearchAddressViewModel
        get() = searchViewModel
    override fun getLayoutId(): Int = R.layout.fragment_address_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView(){

        initializeView()
        actionBar()
    }

    private fun initializeView() {
        binding?.addressSearchResultRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter is not attached here; it is set on the RecyclerView only in
        // searchResponseHandle, after it has a list.
        searchAddressAdapter = AddressSearchAdapter(view)

        binding?.addressSearchEditText?.run {
            // The focus check means text changes made while the field is unfocused do not search.
            // For example, typing "Ma" (2 characters) makes no call, while "Mai" (3 characters)
            // calls addressSearchData("Mai").
            afterTextChanged {
                binding?.addressSearchText?.setText(binding?.addressSearchEditText?.text)
                if (binding?.addressSearchEditText?.hasFocus() == true){
                    // Search only once more than two characters are typed
                    if (binding?.addressSearchEditText?.text != null && binding?.addressSearchEditText?.text!!.length > 2) {
                        viewModel.addressSearchData(binding?.addressSearchEditText?.text.toString()).run {
                            // Passes searchResponseHandle for the result and an empty lambda as
                            // the other callback.
                            makeApiCall(this, ::searchResponseHandle, { })
                        }
                    }
                }
            }
        }

        binding?.addressSearchText?.setOnClickListener {
            view?.hideKeyboard()
            PreferenceHelper.storeStreetName(binding?.addressSearchText?.text.toString())
            // Clearing the place id keeps an id from an earlier prediction from being paired with
            // this typed street name.
            PreferenceHelper.storePlaceID("")
            PreferenceHelper.setAddressSearch(true)
            view?.findNavController()?.popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes toolbar items that other menus add, so this screen shows none of them.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
    }

    private fun actionBar() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = "Search\nAddress"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is handled exactly like tapping the typed text, and then the superclass result is
            // still returned.
            PreferenceHelper.storeStreetName(binding?.addressSearchText?.text.toString())
            PreferenceHelper.storePlaceID("")
            PreferenceHelper.setAddressSearch(true)
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // loadView creates a new adapter, so the shown results stay until the next response
        // reattaches one.
        if (isAdded && isVisible)
            loadView()
    }

    private fun searchResponseHandle(it: AddressSearchResponse?) {
        // A null response leaves the current results untouched. The list is set before the adapter
        // is attached, which keeps the lateinit list initialised.
        if (it != null) {
            searchAddressAdapter.setCategoryList(it.predictions)
            binding?.addressSearchResultRecyclerView?.adapter = searchAddressAdapter
        }
    }
}
