package com.zallelor.android.ui.shop.view

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.model.PDPQuantities
import com.zallelor.android.ui.shop.model.PDPStoreData
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.toStringOrEmpty
import android.view.View

// Builds the shipping method section of the product page: the ship and pickup
// options, the chosen store details, the availability icons and the click
// handlers for each option.
class PDPFragment :
    BaseMVVmFragment<FragmentPdpBinding>(),
    ItemClickListener, View.OnClickListener, UpdateListener,
    ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack,
    GPSCancelCallback, AdjustShippingOptionListener, RedeemRewardsBannerListener
{
    private var shippingMethod = ""


    private var address = ""

    companion object {
        var fromCartPage: Boolean = false
        var fromLoginPage: Boolean = false
    }

    private fun shippingMethod(locPermissionDenied: Boolean, variantProductID:String,
        storeData: PDPStoreData?, stockAvailableForPickup: Boolean
    ) {
        // Ship is marked as selected on every call before any other state is applied.
        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_dot_circle)

        val cartCount = PreferenceHelper.cartCount
        // The section shows for an empty cart or a pickup basket; any other non-empty cart hides
        // it.
        when{
            cartCount == 0 -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE
            }
            PreferenceHelper.isPickupBasket -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE
            }
            !PreferenceHelper.isPickupBasket -> {
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }
        }

        if (!locPermissionDenied) {
            if (variantProductID != "") {
                binding?.pdpShippingMethod?.availableStore?.visibility = View.VISIBLE
                binding?.pdpShippingMethod?.productSelectionErrorMsg?.visibility = View.GONE
                binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                // This overrides the hidden state chosen above by cart contents, so with
                // permission and a variant the section always shows.
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.VISIBLE

                binding?.pdpShippingMethod?.changeStore?.setOnClickListener {
                    /**
                     * Remove fade transition on product page
                     */
                    removeFadeTransition()
                    // These companion flags outlive this fragment instance, so they are cleared
                    // before opening the store page.
                    fromCartPage = false
                    fromLoginPage = false
                    // The quantity spinner must hold a PDPQuantities here, or the cast throws when
                    // the button is tapped.
                    val selectedQuantity = binding?.pdpQuantity?.selectedItem as PDPQuantities
                    val bundle = bundleOf("from_store_page" to "pickup_store", "bopisProductId" to variantProductID
                        ,"bopisProductQty" to selectedQuantity.value.toInt())
                    view?.findNavController()?.navigate(R.id.navigationFindStore, bundle)
                }

                // address is a field, so when storeData is null it keeps whatever the previous
                // call formatted.
                if (storeData != null) {
                    address = String.format(
                        requireContext().getString(R.string.pickupStoreAddress),
                        toStringOrEmpty(storeData.storeAddress1),
                        toStringOrEmpty(storeData.storeAddress2),
                        toStringOrEmpty(storeData.storeCity)
                    )
                    // When the three store fields are all empty the formatted address is just this
                    // leftover text, so it is cleared and the store line shows no address.
                    if(address == "  in "){
                        address = ""
                    }
                }
                if (stockAvailableForPickup) {
                    binding?.pdpShippingMethod?.pickupStoreName?.text = String.format(
                        requireContext().getString(R.string.productAvailableStore), address)
                    spannableText(true, binding?.pdpShippingMethod?.pickupStoreName?.text.toString())
                    binding?.pdpShippingMethod?.pickupRBBtn?.isClickable = true
                    binding?.pdpShippingMethod?.pickupRBBtn?.setOnClickListener {
                        shippingMethod = "BOPIS"
                        binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_dot_circle)
                        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_circle)
                    }
                    // Both option handlers are set only when pickup stock exists; otherwise ship
                    // stays the sole, preselected choice.
                    binding?.pdpShippingMethod?.shipRBBtn?.setOnClickListener {
                        shippingMethod = "STH"
                        binding?.pdpShippingMethod?.shipRB?.setImageResource(R.drawable.ic_dot_circle)
                        binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                    }
                    // Pickup starts unselected, leaving ship as the default marked at the top.
                    binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_circle)
                } else {
                    binding?.pdpShippingMethod?.pickupStoreName?.text = String.format(
                        requireContext().getString(R.string.productNotAvailableStore), address)
                    spannableText(false, binding?.pdpShippingMethod?.pickupStoreName?.text.toString())
                    binding?.pdpShippingMethod?.pickupRB?.setImageResource(R.drawable.ic_ban_circle)
                    // Without pickup stock the pickup option is shown as banned and cannot be
                    // tapped.
                    binding?.pdpShippingMethod?.pickupRBBtn?.isClickable = false

                }

                if (storeData?.storeCurbsidePickup == true) {
                    pickupAvailableImage(binding?.pdpShippingMethod?.curbsidePickupStatus)
                } else {

                    pickupNotAvailableImage(binding?.pdpShippingMethod?.curbsidePickupStatus)
                }
                if (storeData?.storeInStorePickup == true) {
                    pickupAvailableImage(binding?.pdpShippingMethod?.inStorePickupStatus)

                } else {
                    pickupNotAvailableImage(binding?.pdpShippingMethod?.inStorePickupStatus)

                }
                // The button shows only when the cached entry is exactly an empty string; a null
                // result, from a missing instance or key, also hides it.
                if (CacheManager.instance()?.get("Make_bopis_fav_store") != ""){
                    binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.GONE
                }else{
                    binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.VISIBLE
                    binding?.pdpShippingMethod?.makeItMyStore?.setOnClickListener{
                        makeItMyStoreCall(storeData)
                    }
                }
            } else {
                // With no variant chosen there is nothing to check pickup for, so the section is
                // hidden.
                binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility =
                    View.GONE
            }

        } else {
            binding?.pdpShippingMethod?.pdpShippingMethodParentView?.visibility = View.GONE
        }

    }


}
