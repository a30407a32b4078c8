package com.zallelor.android.ui.cart

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.discover.TrendingListAdapter
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.search.model.ProductData
import com.zallelor.android.ui.search.model.ProductSliderResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

@Suppress("DEPRECATION")
@SuppressLint("SetTextI18n")
class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    private lateinit var productListAdapter: TrendingListAdapter
    private lateinit var viewModelAfterPay: AfterPayViewModel
    lateinit var progressBar: DialogUtils
    private var productList: List<ProductData>? = null
    private var prices: Boolean? = null
    private var cartProductSliderTitle: String? = null
    private var productCategoryID: String? = null
    private var deepLinking: String? = null
    private var cartInterestValue: String? = null
    private var rewardsListPosition: Int = 0
    private var certificateAction: String? = null
    private var cartListType: String? = null

    private fun initializeEmptyCartRecyclerList() {
        binding?.emptyCartYouMayAlsoLikeRecyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        productListAdapter = TrendingListAdapter(productList, requireActivity(), prices)
        binding?.emptyCartYouMayAlsoLikeRecyclerView?.adapter = productListAdapter
    }

    private fun canVisibleProductSlider(productSliderSize: Int) {
        if (productSliderSize == 0) {
            binding?.emptyCartYouMayAlsoLikeRecyclerView?.visibility = View.GONE
            binding?.emptyCartYouMayLikeLabel?.visibility = View.GONE
            binding?.emptyCartDoubleArrow?.visibility = View.GONE
        } else {
            binding?.emptyCartYouMayAlsoLikeRecyclerView?.visibility = View.VISIBLE
            binding?.emptyCartYouMayLikeLabel?.visibility = View.VISIBLE
            binding?.emptyCartDoubleArrow?.visibility = View.VISIBLE
        }
    }

    private fun hideDefaultView() {
        binding?.cartParentLayout?.visibility = View.GONE
        binding?.emptyCartParentLayout?.visibility = View.GONE
    }

    private fun afterPayObserver() {
        try {
            // The view model is scoped to this fragment, and the observer is tied to the view
            // lifecycle.
            viewModelAfterPay = ViewModelProvider(this)[AfterPayViewModel::class.java]
            viewModelAfterPay.isAmountEligible.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it) {
                        binding?.cartInterestFreePaymentLabel?.text = cartInterestValue
                    } else {
                        // An ineligible amount shows the view model's message only when an
                        // "AMT_VALID_RESPONSE" entry is cached; otherwise the label reads not
                        // available.
                        if (CacheManager.instance()?.get("AMT_VALID_RESPONSE") != null) {
                            binding?.cartInterestFreePaymentLabel?.text =
                                viewModelAfterPay.alertAfterPayMsg
                        } else {
                            binding?.cartInterestFreePaymentLabel?.text =
                                getString(R.string.not_available)
                        }
                    }
                    // The observer is removed after the first non-null result, so later updates to
                    // isAmountEligible no longer change the label.
                    viewModelAfterPay.amountEligibleRemoveObserver()
                }
            }
        } catch (ex: Exception) {
            binding?.cartInterestFreePaymentLabel?.text = getString(R.string.not_available)
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        progressBar.dismiss()
        Util.clearDeepLinkData()
        super.onDestroyView()
    }

    override fun applyCertificates(
        position: Int,
        orderGivxRewardModel: OrderGivxRewardModel,
        action: String,
        type: String
    ) {
        // The position, action and type are stored in fields, because the API call receives only
        // the flag and the model.
        this.cartListType = type
        this.rewardsListPosition = position
        this.certificateAction = action
        applyGiftCardOrOffersAPICall(true, orderGivxRewardModel)
    }

    private fun emptyCartSliderApi() {
        // The slider response is cached after the first successful call and reused on later
        // visits, so it is fetched at most once while the cache holds it.
        if (CacheManager.instance()?.get("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE") != null) {
            // The cast assumes only a ProductSliderResponse is ever stored under this key.
            loadEmptyCartSlider(CacheManager.instance()?.get("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE") as ProductSliderResponse)
        } else {
            makeApiCall(viewModel.emptyCartSliderApi(), {
                CacheManager.instance()
                    ?.put("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE", it)
                loadEmptyCartSlider(it)

            }, {
                // A failure without an error message takes no action here.
                val hasError = !it.errorResponse?.error.isNullOrEmpty()
                if (hasError) {
                    loadEmptyCartSlider(null)
                }
            })
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun loadEmptyCartSlider(it: ProductSliderResponse?) {
        // A null response leaves the empty-cart views as they were.
        if (it != null) {
            initializeEmptyCartRecyclerList()
            // The title is formatted with a count of 0, since this runs for an empty cart.
            Util.setActionBarTitle(
                activity as ZallelorActivity, String.format(
                    getString(R.string.cart).trim(), 0
                )
            )
            val productSlider = it.productSlider
            // Only the first slider entry is used.
            if (!productSlider.isNullOrEmpty()) {
                prices = productSlider[0].prices
                productCategoryID = productSlider[0].categoryID
                cartProductSliderTitle = productSlider[0].title
                deepLinking = productSlider[0].deepLink?.pageId.toString()
                binding?.emptyCartYouMayLikeLabel?.text = productSlider[0].title
                productListAdapter.updateList(it.productSlider!![0].productData, prices)
                // A slider with no products hides the list, label and arrow together.
                canVisibleProductSlider(productSlider[0].productData.size)
            }
        }
    }

    /**
     * After an order is placed, the CVV flag, cart count, basket ID and guest basket ID are reset,
     * and analytics are sent before this cleanup.
     */
    private fun placeOrderSuccessResponse(it: PlaceOrderResponse) {
        progressBar.dismiss()
        PreferenceHelper.setCVVFlag(false)
        trackPaymentAnalytics(it)
        PreferenceHelper.setCartCount(0)
        removeBillingAddres()
        CacheManager.instance()?.remove("basketID")
        PreferenceHelper.setGuestUserBasketID("")
        // With inclusive set to true, the subcategories destination is popped along with
        // everything above it, and then the confirmation screen is opened.
        view?.findNavController()
            ?.popBackStack(R.id.navigation_subCategories, true)
        view?.findNavController()?.navigate(
            R.id.navToOrderConfirmation, bundleOf("orderDetail" to it)
        )
    }
}
