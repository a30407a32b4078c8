package com.zallelor.android.ui.shop.view

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.shop.model.PDPStoreData
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(),
    ItemClickListener, View.OnClickListener, UpdateListener, ItemWishListUpdate,
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback, AdjustShippingOptionListener,
    RedeemRewardsBannerListener {

    companion object {
        /**
         * These companion flags are shared by every PDPFragment instance and outlive any single
         * one.
         */
        var fromCartPage = false
        var fromLoginPage = false
    }

    /**
     * The quantity is kept as text and defaults to one unit.
     */
    private var quantity = "1"
    private var storeId: String? = null
    private lateinit var viewModelAfterPay: AfterPayViewModel
    private var masterProductID: String? = null
    private var colorValue: String? = null
    private var widthValue: String? = null
    private var sizeValue: String? = null
    private var locPermissionDenied: Boolean = false
    private var productInventoryError: Boolean = false
    lateinit var progressBar: DialogUtils
    private var actionBar: ActionBar? = null



    // --------------------------------------------------------------------------
    // START of Make It My Store Call
    // --------------------------------------------------------------------------
    //saves the selected store as the favourite bopis store
    private fun makeItMyStoreCall(storeData: PDPStoreData?) {
        // The store ID is normalised through Util.storeIDFormation, which gets the digit count and
        // the raw text. A null storeData becomes the text "null", with zero digits.
        CacheManager.instance()?.put(
            "Make_bopis_fav_store",
            Util.storeIDFormation(
                storeData?.storeId.toString().chars()
                    .filter({ obj: Int -> Character.isDigit(obj) }).count().toInt(),
                storeData?.storeId.toString()
            )
        )
        //texview setting for make it my store
        binding?.pdpShippingMethod?.makeItMyStore?.visibility = View.GONE
        // Clearing this key after saving the favourite means the make-it-my-store request is
        // handled only once.
        CacheManager.instance()?.put("make_pdp_fav_store", "")
    }

    // --------------------------------------------------------------------------
    // END of Make It My Store
    // --------------------------------------------------------------------------

    private fun pickupAvailableImage(status: ImageView?) {
        status?.setImageResource(R.drawable.ic_tick_path)
    }

    private fun pickupNotAvailableImage(status: ImageView?) {
        status?.setImageResource(R.drawable.ic_times_close)
    }

    /**
     * Update In store pickup Text
     */
    private fun spannableText(available: Boolean, pickupStoreName: String) {

        if (available) {

            // Setting Colored Text to a TextView
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green))

            val wordToSpan = SpannableString(pickupStoreName)
            // The first 8 characters get the font and colour. The character at index 8 gets no
            // span, and the rest is bold. The name must be at least 9 characters long, or setSpan
            // throws IndexOutOfBoundsException.
            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(foregroundColorSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                9,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                9,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.pdpShippingMethod?.pickupStoreName?.text = wordToSpan
        } else {
            // Setting Colored Text to a TextView
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_red))

            val wordToSpan = SpannableString(pickupStoreName)
            // This branch uses the same layout with a 12-character prefix, so the text must be at
            // least 13 characters long.
            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                0,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                foregroundColorSpan,
                0,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish)),
                13,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            wordToSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                13,
                pickupStoreName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.pdpShippingMethod?.pickupStoreName?.text = wordToSpan
        }
    }


    private fun setUpGuestUser() {
        // Guest users get no wishlist icon.
        if (PreferenceHelper.isGuestUser()) {
            binding?.pdpWishListImg?.visibility = View.GONE
        } else {
            binding?.pdpWishListImg?.visibility = View.VISIBLE
        }
    }


    private fun afterPayObserver() {
        try {
            // viewModel after pay
            viewModelAfterPay = ViewModelProvider(this).get(AfterPayViewModel::class.java)

            // Null values are ignored. After the first non-null value the observer is removed, so
            // later eligibility changes do not update the layouts.
            viewModelAfterPay.isAmountEligible.observe(viewLifecycleOwner) {
                it?.let {
                    if (it) {
                        binding?.pdpAfterPayMsgLayout?.visibility = View.VISIBLE
                        binding?.pdpAfterPayNotEligibleMsgLayout?.visibility = View.GONE
                    } else {
                        // A cached AMT_VALID_RESPONSE decides whether the view model's message is
                        // shown. Without it only the text changes and both layouts keep their
                        // current visibility.
                        if (CacheManager.instance()
                                ?.get("AMT_VALID_RESPONSE") != null
                        ) {
                            binding?.pdpAfterPayNotEligibleMsgLayout?.visibility = View.VISIBLE
                            binding?.pdpAfterPayMsgLayout?.visibility = View.GONE
                            binding?.pdpAfterPayMsg?.let { txtMsg ->
                                txtMsg.text = viewModelAfterPay.pdpAfterPayMsg
                            }
                        } else {
                            binding?.pdpAfterPayMsg?.let { txtMsg ->
                                txtMsg.text =
                                    requireContext().getString(R.string.not_available)
                            }
                        }
                    }
                    viewModelAfterPay.amountEligibleRemoveObserver()
                }
            }

        } catch (e: Exception) {
            binding?.pdpAfterPayMsg?.text =
                requireContext().getString(R.string.not_available)
            e.printStackTrace()
        }
    }


    private fun setupActionBar() {
        // These casts throw ClassCastException unless the host is a ZallelorActivity, which must
        // also be an AppCompatActivity.
        actionBar = (activity as AppCompatActivity).supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        val titleBar = Util.setActionBarTitle(activity as ZallelorActivity,
            requireContext().getString(R.string.productDetails))
        titleBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

        //custom view to setup search icon
        val actionBarSearchImageView =
            titleBar?.customView?.findViewById<ImageView>(R.id.actionBarSearchIcon)

        actionBarSearchImageView?.visibility = View.VISIBLE

        actionBarSearchImageView?.setOnClickListener {

            val params = bundleOf("Icon_Search" to "Nav_Icon_Search")
            activity?.findNavController(R.id.nav_host_fragment)
                ?.navigate(R.id.navToSearch, params)
        }

        //white action bar background
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
    }

    private fun loadPDPPage() {
        // Skips loading once the fragment is detached, because requireContext() would throw.
        if (activity != null && isAdded) {

            if (Util.isInternetAvailable()) {

                //checking whether a favourite store was selected
                if (CacheManager.instance()?.get("Make_bopis_fav_store") != "") {
                    progressBar.showProgress(requireContext())
                    storeId = Util.storeIDFormation(
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                            .toString().chars().filter({ Character.isDigit(it) }).count().toInt(),
                        CacheManager.instance()?.get("Make_bopis_fav_store")
                            .toString()
                    )
                    apiCallPDP()
                } else {
                    // Fallback order: the existing storeId, then no store after an inventory
                    // error, then the current-location store, then no store when location
                    // permission was denied.
                    if (!storeId.isNullOrEmpty()) {
                        progressBar.showProgress(requireContext())
                        apiCallPDP()
                    } else {

                        if (productInventoryError) {
                            emptyStoreCall()
                        } else {
                            if (!locPermissionDenied) {
                                loadCurrentLocStore()
                            } else {
                                emptyStoreCall()
                            }
                        }
                    }
                }
            } else {
                // Retry and cancel come back through this fragment's AlertDialogListener, together
                // with the identifier passed here.
                Util.showAlertDialog(
                    requireContext(), requireContext().getString(R.string.alert),
                    requireContext().getString(R.string.no_internet_connection),
                    requireContext().getString(R.string.retry),
                    requireContext().getString(R.string.cancel), this, 3
                )
            }
        }
    }

    //loads the product page without a store
    private fun emptyStoreCall() {
        progressBar.showProgress(requireContext())
        // storeId is cleared so that the request is made without a store.
        storeId = null
        apiCallPDP()
    }

    //requests the product page data
    private fun apiCallPDP() {
        // Listeners from an earlier load are removed before each new request.
        binding?.pdpViewPager?.clearOnPageChangeListeners()
        getViewModel().getPDPPageData(
            masterProductID, quantity, colorValue, widthValue, sizeValue, storeId
        )
    }

    /**
     * One-shot flag, set before the call, so a failed request is never retried for this fragment
     * instance.
     */
    private var hasTryFetchingProductRecommendations = false

    private fun apiCallProductRecommendations() {
        if (hasTryFetchingProductRecommendations) {
            return
        }
        hasTryFetchingProductRecommendations = true
        makeApiCall(
            getViewModel().getProductRecommendations(masterProductID, storeId),
            { showProductRecommendations(it.recommendations) },
            {
                // On failure the whole suggestions section is hidden, not left empty.
                binding?.pdpSuggestionTitle?.visibility = View.GONE
                binding?.pdpSuggestionRecycler?.visibility = View.GONE
            }
        )
    }

}
