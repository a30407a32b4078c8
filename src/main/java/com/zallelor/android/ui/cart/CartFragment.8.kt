package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.installmentsCalculationAfterPay

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {
    private lateinit var cartProductAdapter: CartProductListAdapter

    private var isGiftCard = false

    private var isUserInteracting = false
    private var shouldRemoveItem = false
    private var isDigit = false
    private var selectedPosition = 0
    private var selectedQuantityCount = 0

    private var cartInterestValue: String? = null
    private var availablePoints: Int = 0

    private fun setCartCountTitle(cartModel: CartResponse?) {
        // Counts units, not lines: items with quantities 2 and 3 give a title count of 5. A null
        // cart or a null item list gives 0.
        var quantity = 0
        cartModel?.productItems?.forEach {
            quantity += it.quantity
        }
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            (String.format(
                getString(R.string.cart).trim(), quantity
            ))
        )
    }

    private fun addProductDetails(cartProductList: MutableList<ProductItemsItem>) {
        // Each call builds a new adapter over the given list, replacing any earlier one.
        binding?.cartProductRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        cartProductAdapter =
            CartProductListAdapter(
                cartProductList,
                this
            )

        binding?.cartProductRecyclerView?.adapter = cartProductAdapter
    }

    private fun checkUserType() {
        binding?.promoParent?.checkOutPromoCodeTextView?.text =
            getString(R.string.cart_page_promo_code_title)

        showOrHideUserRewardContainer(false)
    }


    private fun installmentsCalculation(productPrice: Double) {
        var localCurrencyCode =
            decimalSetScale(productPrice.installmentsCalculationAfterPay(), 2)

        cartInterestValue = String.format(
            getString(R.string.interestFree),
            localCurrencyCode
        )

        // The text is cached as well as kept in cartInterestValue, so later reads of this key get
        // the same value.
        CacheManager.instance()
            ?.put("after_pay_interest_value", cartInterestValue)
    }

    private fun showOrHideUserRewardContainer(isShown: Boolean) {
        val visibility = if (isShown) View.GONE else View.VISIBLE

        binding?.cartZallelorEliteLabel?.visibility = visibility
        binding?.sPlusLogo?.visibility = visibility

        binding?.cartEliteRecyclerView?.visibility = visibility
        binding?.cartMyRewardsLabel?.visibility = visibility

        binding?.cartPointBalanceLabel?.visibility = visibility
        binding?.cartBalancePoints?.visibility = visibility
        binding?.cartReedemPoints?.visibility = visibility

        binding?.cartMyRewardsRecyclerView?.visibility = visibility
        binding?.cartReedemPointsDoubleArrow?.visibility = visibility
        if (!isShown) {
            userPointCalculation()
        }
    }

    /**
     * Always returns exactly one placeholder entry. The redeem message is filled in only for the
     * reward list; for benefits it stays null.
     */
    private fun getEmptyRewardOrBenefitList(isFromRewardList: Boolean): MutableList<OrderGivxRewardModel> {
        val orderRewardModelList = mutableListOf<OrderGivxRewardModel>()
        var redeemCent: String? = null
        if (isFromRewardList) {
            redeemCent =
                Util.applyPointsBannerLogicAndGetMessage(availablePoints, requireContext())
        }
        // Placeholder entry shown when there are no rewards or benefits
        orderRewardModelList.add(
            OrderGivxRewardModel(
                "",
                "",
                0,
                null,
                null,
                null,
                0.0,
                null,
                null,
                null,
                null,
                null,
                null,
                redeemCent,
                null,
                null,
                ArrayList(),
                null,
                isFromRewardList,
                null,
                null,
                null,
                null
            )
        )
        return orderRewardModelList
    }

    private fun setUpCartMyRewardsList() {
        binding?.cartMyRewardsRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding?.cartMyRewardsRecyclerView?.adapter = getRewardsListAdapter()
    }

    private fun setUpCartBenefitAndOffers() {
        binding?.cartEliteRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding?.cartEliteRecyclerView?.adapter = getBenefitAndOfferListAdapter()
    }

    /**
     * Runs before every edit, so an error shown for the previous entry is hidden as soon as the
     * user types.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        hideErrorMessageForPromoGiftCard(true)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (s.isEmpty()) {
                binding?.promoParent?.checkoutPinLayout?.visibility = View.GONE
                isGiftCard = false
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
            } else {
                // Gift card numbers start with "6035" or "R6035"
                isDigit =
                    (s.length <= 4
                            && (s.startsWith("6035") ||
                            s.startsWith("R6035", true))) ||
                            (s.length > 4
                                    && (s.startsWith("6035") ||
                                    s.startsWith("R6035", true)))
            }

            // Fewer than four characters always clears gift-card mode. Four or more with a
            // matching prefix sets it. Otherwise the previous mode is kept.
            if (isDigit && s.length >= 4) {
                isGiftCard = true
            } else if (s.length < 4) {
                isGiftCard = false
            }
        }

        // In gift-card mode, the apply button follows whether checkoutGiftNo has text, not the
        // code field being edited.
        if (isGiftCard) {
            binding?.promoParent?.checkoutPinLayout?.visibility = View.VISIBLE
            binding?.promoParent?.checkoutGiftNo?.let {
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(it.text.isNotEmpty())
            }
        } else {
            binding?.promoParent?.checkoutPinLayout?.visibility = View.GONE
            s?.let {
                // The button is enabled for any non-empty code; the length check adds nothing
                // beyond isNotEmpty.
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(it.isNotEmpty() && it.length >= 1)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                view?.findNavController()?.popBackStack();
            }

        }
        // The home press pops the back stack but still falls through to super, so it is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onItemSelected(position: Int, quantityCount: Int, shouldRemove: Boolean) {
        // Selections that arrive while isUserInteracting is false are dropped, so no update call
        // or removal analytics fire for them.
        if (isUserInteracting) {
            // These fields are set before updateAPICall runs, so that call sees the current
            // position, count and remove flag.
            selectedPosition = position
            selectedQuantityCount = quantityCount
            shouldRemoveItem = shouldRemove
            updateAPICall()
            if (shouldRemove) {
                trackRemoveItemAnalytics(position)
            }
        }
    }

    override fun onUpdateQuantity(quantityCount: Int) {
        // The count is saved before refreshMenu, so the rebuilt menu reads the new value.
        PreferenceHelper.setCartCount(quantityCount)
        refreshMenu()
    }

}
