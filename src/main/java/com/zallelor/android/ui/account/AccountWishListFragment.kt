/*
 * Shows the customer's wish list in a two-column grid and lets the user add an item to the cart or
 * delete it. The view model loads the list, and four LiveData observers update the layouts. The
 * adapter reports clicks through onItemClick with a type string. An add-to-cart click in
 * pickup-basket mode first opens a shipping-option dialog, whose callbacks set the flags sent with
 * the request. Alert dialogs carry an integer code that comes back to onPositiveButtonClick or
 * onNegativeButtonClick, so the right step can be retried or the error layout shown.
 */
package com.zallelor.android.ui.account

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.zallelor.android.R
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentWishlistBinding
import com.zallelor.android.ui.account.model.CustomerProductItems
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.shop.model.AddToCartRequest
import com.zallelor.android.ui.shop.model.Product
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeErrorCodeAndGetMessage

/**
 * Acts as the adapter's click listener, the Show Now button's click handler, the alert-dialog
 * callback and the shipping-option dialog callback, so all user actions route back into this
 * class.
 */
class AccountWishListFragment : BaseMVVmFragment<FragmentWishlistBinding>(), ItemFilterClickListener,
    View.OnClickListener, AlertDialogListener, AdjustShippingOptionListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val viewModel: AccountWishListViewModel by lazy {
        ViewModelProvider(this)[AccountWishListViewModel::class.java]
    }

    /**
     * Receives this fragment as its ItemFilterClickListener, so item buttons in the grid end up in
     * onItemClick.
     */
    private val adapter = AccountWishListAdapter(this)
    /**
     * Both ids are sent by deleteWishList: wishListId comes from the first list in the load
     * response, and wishListItemId from the clicked row.
     */
    private var wishListItemId = ""
    private var wishListId = ""
    private val progressBar = DialogUtils()
    /**
     * Mirrors the adapter's data; a successful delete removes the entry at
     * lastSelectedItemPosition and pushes the list back to the adapter.
     */
    private var wishListCollection = mutableListOf<CustomerProductItems>()
    /**
     * Overwritten on every onItemClick and read when the delete response arrives, so it must still
     * point at the item that was deleted.
     */
    private var lastSelectedItemPosition = RecyclerView.NO_POSITION
    /**
     * Assigned only on an ADD_CART_WISHLIST click.
     */
    private lateinit var addToCartListValue: MutableList<CustomerProductItems>
    /**
     * size, color and productId keep the chosen item while the shipping dialog is open, so
     * shipAllItems and clearCartAndAddItem can resend them.
     */
    private var size: String? = null
    private var color: String? = null
    private var productId = ""
    private var actionBarSearchIcon: ImageView? = null

    private var pdpStoreID: String? = null
    /**
     * All four shipping parameters are set before each add-to-cart call: either all null, or one
     * flag true and the rest null, depending on the dialog choice.
     */
    private var shippingMethod: String? = "STH"
    private var shipAll: Boolean? = null
    private var clearCart: Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_wishlist
    }

    /**
     * Configures the shared activity action bar (back arrow, title, search icon, white background)
     * before the base class inflates the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val actionBar = Util.setActionBarTitle(
            requireActivity() as ZallelorActivity,
            getString(R.string.wishlist)
        )
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        actionBarSearchIcon = actionBar?.customView?.findViewById(R.id.actionBarSearchIcon)
        actionBarSearchIcon?.visibility = View.VISIBLE
        actionBarSearchIcon?.setOnClickListener {
            // The search destination receives this argument pair so it knows it was opened from
            // the navigation icon.
            val args = bundleOf("Icon_Search" to "Nav_Icon_Search")
            activity?.findNavController(R.id.nav_host_fragment)
                ?.navigate(R.id.navToSearch, args)
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * The item layout stays hidden until data arrives; the RecyclerView is set up before the
     * request, and observers are attached afterwards.
     */
    private fun loadView() {
        binding?.wishListItemLayout?.visibility = View.GONE
        viewInitialize()
        getWishList()
        viewModelObservers()
    }

    /**
     * Offline, the request is skipped and an alert with code 3 is shown, whose Retry calls this
     * method again; online, the spinner is dismissed by whichever load observer fires.
     */
    private fun getWishList() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModel.getWishList()
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3
            )
        }
    }

    private fun viewModelObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.wishListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.data != null) {
                    if (it.data.isNotEmpty()) {
                        // Only the first list in data is read; its id becomes wishListId for later
                        // deletes.
                        it.data[0].customerProductListItems?.let { listItem ->
                            wishListCollection = listItem.toMutableList()
                            adapter.setDataList(wishListCollection)
                            wishListId = it.data[0].id
                        }
                        // A present list drives the count label with its size; a missing item
                        // list, empty data or null data all fall through to the empty state with
                        // 0.
                        if (it.data[0].customerProductListItems != null) {
                            (it.data[0]).customerProductListItems?.size?.let { listSize ->
                                showHideEmptyLayout(listSize)
                            }
                        } else {
                            showHideEmptyLayout(0)
                        }
                    } else {
                        showHideEmptyLayout(0)
                    }
                } else {
                    showHideEmptyLayout(0)
                }
            } else {
                // A null response shows the error layout, whose Try Again button reloads.
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                binding?.wishListItemLayout?.visibility = View.GONE
            }
            // Runs on every emission, so the spinner never outlives a load result.
            progressBar.dismiss()
        }

        viewModel.wishListErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                progressBar.dismiss()
                viewModel.removeErrorWishListObserver()
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this,
                    3
                )

            }
        }

        viewModel.wishListDeleteResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            if (it != null) {
                val cache = CacheManager.instance()
                // Sets a flag in the shared cache under this key, marking that the wish list has
                // changed.
                cache?.put("discover_refresh_wish_list", true)
                if (lastSelectedItemPosition != RecyclerView.NO_POSITION) {
                    // Removal by index. Example: with three items and position 1 deleted, two
                    // remain and the label is formatted with 2.
                    wishListCollection.removeAt(lastSelectedItemPosition)
                    adapter.setDataList(wishListCollection)
                    showHideEmptyLayout(wishListCollection.size)
                }
                statusSmackBar(getString(R.string.wishlistRemoved))
            }
        }

        viewModel.wishListDeleteErrorResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            if (it != null) {
                // Code -1 has no positive handler; the negative branch for it would show the error
                // layout.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        }
    }

    private fun viewInitialize() {
        // Two items per row.
        binding?.wishlistRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.wishlistRecyclerView?.adapter = adapter
        binding?.btnShowNow?.setOnClickListener(this)
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getWishList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the bottom navigation bar visible again on every resume.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        // Reloads only while the fragment is attached and on screen.
        if (isAdded && isVisible) {
            getWishList()
        }
    }


    override fun onDestroyView() {
        // Observers are cleared and the spinner dismissed before the base class tears down the
        // view.
        viewModel.removeObserver()
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId === android.R.id.home -> {
                // The Up arrow pops the back stack; the base result is still returned for every
                // item.
                this.view?.findNavController()?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Size 0 shows the empty layout. Size 1 uses the singular count string, and any other size
     * uses the second format string. Example: 3 is formatted with wishlistCoust.
     */
    private fun showHideEmptyLayout(size: Int) {
        if (size == 0) {
            binding?.wishListItemLayout?.visibility = View.GONE
            binding?.wishListEmptyLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
        } else {
            if (size == 1) {
                binding?.wishlistCount?.text = String.format(getString(R.string.wishlistCount), size)
            } else {
                binding?.wishlistCount?.text = String.format(getString(R.string.wishlistCoust), size)
            }
            binding?.wishlistLabel?.visibility = View.VISIBLE
            binding?.wishListItemLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            binding?.wishListEmptyLayout?.visibility = View.GONE
        }
    }

    private fun statusSmackBar(value: String) {
        // LENGTH_INDEFINITE is overridden by setDuration(5000), so the message stays about five
        // seconds.
        binding?.wishListParentLayout?.let {
            Snackbar.make(
                it,
                value, Snackbar.LENGTH_INDEFINITE
            ).setDuration(5000).show()
        }
    }

    override fun onItemClick(lastSelectedPosition: Int, type: String, list: Any?) {
        // Stored before branching, so both add-to-cart and delete use this position.
        this.lastSelectedItemPosition = lastSelectedPosition
        if (type == "ADD_CART_WISHLIST") {
            if (list is List<*>) {
                // Keeps only CustomerProductItems from the adapter's list; the position is then
                // used to index this filtered copy.
                val cartLis = list.filterIsInstance<CustomerProductItems>().toMutableList()
                cartLis.let {
                    addToCartListValue = it
                    size = addToCartListValue[lastSelectedPosition].size
                    color = addToCartListValue[lastSelectedPosition].color
                    productId = addToCartListValue[lastSelectedPosition].productId
                    // With a pickup basket active, the request waits for the shipping dialog's
                    // choice; otherwise it is sent at once with all shipping parameters null.
                    if (PreferenceHelper.isPickupBasket()) {
                        Util.adjustShippingOptionDialog(requireContext(), this)
                    } else {
                        pdpStoreID = null
                        shippingMethod = null
                        shipAll = null
                        clearCart = null
                        addCartAPICall(size, color, productId)
                    }
                }
            }
        } else if (type == "DELETE_WISHLIST") {
            // Reads the id from wishListCollection rather than from the passed list.
            wishListItemId = wishListCollection[lastSelectedPosition].id
            deleteWishList()
        }
    }

    private fun addCartAPICall(
        size: String?,
        color: String?,
        productId: String?
    ) {
        // Offline shows an alert with code 5 and stops; online, the spinner appears before the
        // request is built.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                5
            )
            return
        }
        // Always adds one unit of the selected size and color.
        val addToCartObject = AddToCartRequest(
            action = "ADD_ITEM",
            product = Product(
                quantity = 1,
                size = size,
                color = color,
                productId = productId
            )
        )
        makeApiCall(
            viewModel.addProductToCart(
                addToCartObject, pdpStoreID, shippingMethod, shipAll, clearCart
            ), { it: AddToCartResponse ->
                statusSmackBar(getString(R.string.added_to_bag))
                // Cart count is the sum of all line quantities. Example: lines with 2 and 1 units
                // store 3.
                var quantity = 0
                it.productItems?.forEach() { qta ->
                    quantity += qta.quantity
                }
                // The pickup-basket preference changes only when the response includes the flag.
                it.isPickupBasket?.let { pickUpBasket ->
                    PreferenceHelper.setPickupBasket(
                        isPickupBasket = pickUpBasket
                    )
                }
                PreferenceHelper.setCartCount(quantity)
                refreshMenu()
                progressBar.dismiss()
            }, {
                // A dialog appears only when a nested error is present; its code 0 makes the
                // negative button do nothing. The spinner is dismissed either way.
                it.errorResponse?.error?.let { errorResponse ->
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.oops),
                        errorResponse.removeErrorCodeAndGetMessage(requireContext()),
                        "",
                        getString(R.string.ok),
                        this,
                        0
                    )
                }
                progressBar.dismiss()
            }
        )
    }

    override fun onClick(v: View?) {
        // Only btnShowNow is registered here; it opens the shop tab.
        when (v?.id) {
            R.id.btnShowNow -> {
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }
        }
    }

    /**
     * Needs wishListId from a prior load and wishListItemId from the click. Offline shows an alert
     * with code 4, whose Retry calls this again.
     */
    private fun deleteWishList() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModel.deleteWishList(wishListId, wishListItemId)
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                4
            )
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Code 4 retries the delete and code 3 reloads; any other code does nothing.
        when (statusCode) {
            4 -> {
                deleteWishList()
            }
            3 -> {
                getWishList()
            }
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Code 0 (add-to-cart error) is ignored; every other code shows the error layout and hides
        // the grid.
        when (statusCode) {
            0 -> {
            }
            else -> {
                binding?.errorLayout?.errorLayoutParentView?.visibility = View.VISIBLE
                binding?.wishListItemLayout?.visibility = View.GONE
            }
        }
    }

    override fun shipAllItems() {
        // Ships all cart items together: shipAll is true and the other parameters are cleared
        // before resending the stored item.
        shipAll = true
        clearCart = null
        pdpStoreID = null
        shippingMethod = null
        addCartAPICall(size, color, productId)
    }

    override fun clearCartAndAddItem() {
        // Clears the cart before adding: clearCart is true and the other parameters are cleared
        // before resending the stored item.
        shipAll = null
        clearCart = true
        pdpStoreID = null
        shippingMethod = null
        addCartAPICall(size, color, productId)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the inbox item and removes the menu search item; the action bar's search icon set
        // up in onCreateView still opens search.
        menu.findItem(R.id.actionInbox).isVisible = false
        menu.removeItem(R.id.actionSearch)
    }
}
