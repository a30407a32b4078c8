package com.zallelor.android.ui.shop.view

import android.view.View
import android.webkit.WebChromeClient
import com.zallelor.android.R
import com.zallelor.android.data.models.ShopData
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
import com.zallelor.android.ui.shop.model.SubPage
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(),
    View.OnClickListener, ItemClickListener, UpdateListener, ItemWishListUpdate,
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback,
    AdjustShippingOptionListener, RedeemRewardsBannerListener {

    lateinit var progressBar: DialogUtils

    private var wishlistAdded: Boolean = false
    private var wishListId: String? = ""
    private val pdpBanner: String = ""
    private var storeId: String? = null
    private var masterProductID: String? = null
    private var wishlistItemId: String? = null
    private var hasTryFetchingStyleInspiration = false

    private fun pdpBannerDisplay() {
        var imgBannerImgUrl = ""
        val cacheHasKey = CacheManager.instance()?.containsKey("SHOP_CONTENT_RESPONSE")!!

        if (cacheHasKey) {
            // The cast throws if the value cached under this key is not ShopData, so only ShopData
            // may be stored under it.
            val shopDataResponse = CacheManager.instance()?.get("SHOP_CONTENT_RESPONSE") as ShopData
            val subPages: List<SubPage>? = shopDataResponse.subPage

            // takeIf ensures at least one page matches, so single never fails for lack of a match.
            // It still throws if two pages share the title.
            imgBannerImgUrl = subPages
                ?.takeIf { !it.isNullOrEmpty() && it.any { page -> page.title == pdpBanner } }
                ?.single { it.title == pdpBanner }
                ?.imgBannerData
                ?.takeIf { !it.isNullOrEmpty() }
                ?.get(0)?.imgBannerImgUrl ?: ""
        }

        // A missing cache entry, no matching page or an empty banner list all end with an empty
        // URL, which hides the banner.
        if (imgBannerImgUrl.isNotEmpty()) {
            binding?.ZallelorEliteBanner?.visibility = View.VISIBLE
            ImageLoadingUtil.loadAndScaleToActualAspectRatio(
                requireActivity(),
                Util.getUrlWithProtocol(imgBannerImgUrl),
                binding?.pdpBannerImage,
                R.drawable.error_place_holder_image
            )
        } else {
            binding?.ZallelorEliteBanner?.visibility = View.GONE
        }
    }

    private fun apiCallStyleInspiration() {
        // The flag is set before the request, so each fragment instance asks at most once, even if
        // the call fails.
        if (hasTryFetchingStyleInspiration) return
        hasTryFetchingStyleInspiration = true
        makeApiCall(
            viewModel.getProductSocialCommerce(masterProductID, storeId),
            {
                // Only items whose media type is "photo" reach the carousel. Anything else is
                // dropped.
                showStyleInspirationCarousel(it.data?.items?.filter { item ->
                    item.media?.type == "photo"
                })
            },
            {
                // On failure the whole section, dividers included, is hidden rather than left
                // empty.
                binding?.topStyleInspirationDivider?.visibility = View.GONE
                binding?.styleInspirationTitle?.visibility = View.GONE
                binding?.styleInspirationCarousel?.visibility = View.GONE
                binding?.bottomStyleInspirationDivider?.visibility = View.GONE
            }
        )
    }

    private fun disableProductVariantsContainer() {
        binding?.pdpColorLabel?.visibility = View.GONE
        binding?.pdpColorName?.visibility = View.GONE
        binding?.pdpColorRecyclerView?.visibility = View.GONE
        binding?.pdpSizeLabel?.visibility = View.GONE
        binding?.pdpSizeChart?.visibility = View.GONE
        binding?.pdpSizeRecyclerView?.visibility = View.GONE
        binding?.pdpWidthLabel?.visibility = View.GONE
        binding?.pdpViewFitGuide?.visibility = View.GONE
        binding?.pdpWidthRecyclerView?.visibility = View.GONE
    }

    private fun loadRatingWebView(productId: String) {
        binding?.pdpRatingWebView?.webChromeClient = WebChromeClient()
        binding?.pdpRatingWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.pdpRatingWebView?.settings?.javaScriptEnabled = true
        binding?.pdpRatingWebView?.isScrollContainer = false
        binding?.pdpRatingWebView?.isVerticalScrollBarEnabled = false
        binding?.pdpRatingWebView?.isHorizontalScrollBarEnabled = false
        // Fill the review template placeholders with the cached review configuration
        var htmlData =
            Util.getHtmlData().replace(
                "replace_api_key",
                CacheManager.instance()?.get("prapikey")?.toString().orEmpty()
            )

        htmlData = htmlData.replace(
            "replace_merchant_group_id",
            CacheManager.instance()?.get("prmerchantgroupid")
                ?.toString().orEmpty()
        )
        htmlData = htmlData.replace(
            "replace_merchant_id",
            CacheManager.instance()?.get("prmerchantid")
                ?.toString().orEmpty()
        )
        htmlData = htmlData.replace("replace_page_id", productId)
        // Every occurrence of this text is removed, not just the first.
        val result = htmlData.replace("pr-reviewdisplay", "")
        // The file asset base URL sets the page origin, which relative references in the template
        // resolve against.
        binding?.pdpRatingWebView?.loadDataWithBaseURL(
            "file:///android_asset/loadPowerReview.html",
            result,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun viewModelObserver() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not the
        // fragment.
        viewModelAccountWishList.wishListDeleteErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // progressBar is lateinit, so it must be set before any of these responses arrive.
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    requireContext().getString(R.string.alert),
                    requireContext().getString(R.string.generic_error),
                    requireContext().getString(R.string.ok),
                    "",
                    this,
                    -1
                )
            }
        }
        viewModelAccountWishList.wishListDeleteResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                progressBar.dismiss()
                wishlistHeartIconEnable(false)
                wishlistAdded = false
                // Sets a shared cache flag to true under discover_refresh_wish_list, which other
                // readers of that key can check.
                CacheManager.instance()
                    ?.put("discover_refresh_wish_list", true)
                smackBarMessage(
                    requireContext().getString(R.string.wishlistRemoved)
                )

            }
        }
        viewModelAccountWishList.wishListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // data[0] throws if the list is present but empty.
                it.data?.let { data ->
                    wishListId = data[0].id
                }
                // Only the first list is searched. With no match the heart icon and wishlistAdded
                // keep their current state.
                it.data?.get(0)?.customerProductListItems
                    ?.firstOrNull { item -> masterProductID == item.masterProdID }
                    ?.let { item ->
                        wishlistItemId = item.id.toStringOrEmpty()
                        wishlistHeartIconEnable(true)
                        wishlistAdded = true
                    }
            }
        }
    }

    companion object {
        /**
         * Companion flags are shared by all instances and outlive any single fragment.
         */
        var fromCartPage: Boolean = false

        var fromLoginPage: Boolean = false
    }
}
