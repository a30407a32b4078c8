package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import com.zallelor.android.R
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.Product
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeErrorCodeAndGetMessage

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    private var actionBar: ActionBar? = null
    private var cartResponse: CartResponse? = null
    private var selectedPosition = 0
    private var selectedQuantityCount = 0
    lateinit var progressBar: DialogUtils
    private var isUserInteracting: Boolean = false
    private var rewardsList: List<OrderGivxRewardModel> = ArrayList()
    private var benefitAndOfferList: List<OrderGivxRewardModel> = ArrayList()

    private fun updateAPICall() {
        if(Util.isInternetAvailable()){
            // The request is built only when a basket id exists, and it targets the item at
            // selectedPosition with selectedQuantityCount, so both must be set before this call.
            val updateRequest = cartResponse?.basketId?.let {
                UpdateRequest(
                    Product(selectedQuantityCount,
                        cartResponse?.productItems?.get(selectedPosition)?.itemId,
                        cartResponse?.productItems?.get(selectedPosition)?.productId),
                    "UPDATE_ITEM", it
                )
            }
            // Without a basket id nothing is sent and no progress dialog is shown.
            updateRequest?.let {
                progressBar.showProgress(requireActivity())
                makeApiCall(
                    viewModel.updateCart(updateRequest,true),
                    success = {
                        Util.setPickUpBasket(it.isPickupBasket)
                        if (!it.productItems.isNullOrEmpty()) {
                            // Checkout and Google Pay are enabled again because the cart still has
                            // items.
                            binding?.cartProceedToCheckoutLayout?.isEnabled = true
                            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = true
                            binding?.emptyCartParentLayout?.visibility = View.GONE
                            binding?.cartParentLayout?.visibility = View.VISIBLE
                            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                            // The stored response is replaced before the reward, benefit and
                            // product views are refreshed, so later position lookups use the new
                            // item list.
                            cartResponse = it
                            // Reward and benefit selections made earlier are applied again to the
                            // updated cart, but only if any exist.
                            if(rewardsList.isNotEmpty()){
                                updateRewardsList(rewardsList)
                            }
                            if(benefitAndOfferList.isNotEmpty()){
                                updateBenefitAndOffersList(benefitAndOfferList)
                            }
                            // Product rows are rebuilt only once the action bar has been set.
                            if (actionBar != null) {
                                addProductDetails(it.productItems)
                            }
                            updateDiscount(it)
                            showGiftMsg(it)
                            updateSubTotal(it)
                            updatePaymentCTA(it)
                            validateEGiftCardAvailableInCartAndHideAfterPay(it)
                        } else {
                            binding?.emptyCartParentLayout?.visibility = View.VISIBLE
                            // The title shows a count of 0 so it matches the empty cart.
                            Util.setActionBarTitle(
                                activity as ZallelorActivity,
                                String.format(
                                    getString(R.string.cart), 0))
                            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                            emptyCartSliderApi()
                            binding?.cartParentLayout?.visibility = View.GONE
                            binding?.emptyCartStartShoppingLabel?.setOnClickListener(this)
                            binding?.emptyCartStartShoppingDoubleArrow?.setOnClickListener(this)
                            binding?.emptyCartViewVWishlistLabel?.setOnClickListener(this)
                            binding?.emptyCartViewVWishlistDoubleArrow?.setOnClickListener(this)
                            // The stored cart count is reset and the menu is refreshed so the cart
                            // badge shows zero.
                            PreferenceHelper.setCartCount(0)
                            refreshMenu()
                        }
                        progressBar.dismiss()
                    },
                    failure = {
                        it.errorResponse?.error?.let { errorStr ->
                            if (errorStr.isNotEmpty()) {
                                progressBar.dismiss()
                                showAlertMsg(
                                    2, errorStr.removeErrorCodeAndGetMessage(requireContext()))
                            }
                        }
                    })
            }
        }else{
            // This fragment gets the dialog's callback as its AlertDialogListener, and the
            // callback is tagged 23 to tell it apart from other alerts.
            Util.showAlertDialog(
                requireContext(), getString(
                    R.string.alert
                ), getString(
                    R.string.no_internet_connection
                ), getString(R.string.retry), getString(R.string.cancel),
                this, 23
            )
        }
    }

    override fun onUserInteraction() {
        // The flag stays true from the first user interaction onward.
        isUserInteracting = true
    }
}
