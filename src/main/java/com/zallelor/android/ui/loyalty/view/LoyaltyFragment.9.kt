package com.zallelor.android.ui.loyalty.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.DiscoverBannerInterruptor
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.BannerLearnMoreLinkDialog
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.removeSelf

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener, ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener, AnswerAndEarnQuestionListener {

    /**
     * These flags live in the companion, so every instance shares them and they outlive any single
     * fragment.
     */
    companion object {
        private var isLoadUserDetails = false
        private var isRefreshWishList = false
        private var isRefreshEarnInstantQuestions = false
        public fun isLoadUserDetails(): Boolean {
            return isLoadUserDetails
        }

        public fun setLoadUserDetails(isLoadUserDetails: Boolean) {
            this.isLoadUserDetails = isLoadUserDetails
        }


        public fun isRefreshWishList(): Boolean {
            return isRefreshWishList
        }

        public fun setRefreshWishList(isRefreshWishList: Boolean) {
            this.isRefreshWishList = isRefreshWishList
        }

        public fun isRefreshEarnInstantQuestions(): Boolean {
            return isRefreshEarnInstantQuestions
        }

        public fun setRefreshEarnInstantQuestions(isRefreshEarnInstantQuestions: Boolean) {
            this.isRefreshEarnInstantQuestions = isRefreshEarnInstantQuestions
        }
    }
    private fun addDiscoverBanner(discoverBanner: DiscoverBannerInterruptor) {
        // Any failure while building the card is logged, and that banner is left out rather than
        // shown half-built.
        try {
            // The parent is given for layout params, but attachToRoot is false, so the card is
            // attached later by addView.
            val discoverBannerInterrupterCard: View = layoutInflater.inflate(
                R.layout.include_banner_interruptor,
                binding?.loyaltyDynamicContentLayout,
                false
            )

            // With no URL, the image view keeps whatever its layout sets.
            if (!discoverBanner.mobileBannerImgUrl.isNullOrEmpty()) {
                ImageLoadingUtil
                    .loadAndScaleToActualAspectRatio(
                        requireContext(),
                        Util.getUrlWithProtocol(discoverBanner.mobileBannerImgUrl),
                        discoverBannerInterrupterCard.findViewById(R.id.discoverBannerInterrupterImageView),
                        R.drawable.error_place_holder_image
                    )
            }


            discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink)
                .setOnClickListener {
                    // The dialog opens only when there are terms to show. The title is passed even
                    // if it is null.
                    if (!discoverBanner.termsJson.isNullOrEmpty()) {
                        val bundle: Bundle = bundleOf(
                            "LEARN_MORE_LINK" to discoverBanner.termsJson, "LEARN_MORE_TITLE" to discoverBanner.termsHeadlineField
                        )
                        BannerLearnMoreLinkDialog.getInstance(bundle)
                            .show(this.requireActivity().supportFragmentManager, "LEARN_MORE_LINK")
                    }
                }
            // The link is shown only for terms-and-conditions banners. Empty link copy falls back
            // to the learnMoreSmall string.
            if (discoverBanner.termsAndConditions) {
                if (discoverBanner.termsLinkCopy.isNullOrEmpty())
                    discoverBannerInterrupterCard.findViewById<TextView>(R.id.learnMoreText).text =
                        getString(R.string.learnMoreSmall)
                else discoverBannerInterrupterCard.findViewById<TextView>(R.id.learnMoreText).text =
                    discoverBanner.termsLinkCopy

                discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink).visibility = View.VISIBLE
            } else {
                discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink).visibility = View.GONE
            }

            // Taps are routed by deepLink.pageType. A type that matches no branch does nothing.
            discoverBannerInterrupterCard.findViewById<LinearLayout>(R.id.discoverBannerLearnMoreLink).setOnClickListener { view ->
                val pageType = discoverBanner.deepLink?.pageType
                // The fade transition is removed only for in-app page types; a null type opens an
                // external activity instead.
                if (pageType != null) removeFadeThrough()
                when (pageType) {
                    "PLP - Category" -> {
                        // A missing pageId is sent as the literal string "null", not as a null
                        // value.
                        val categoryId = if (discoverBanner.deepLink!!.pageId != null) discoverBanner.deepLink!!.pageId else "null"
                        PLPFragment.setFromPDPOrFilterPage(false)
                        val bundle: Bundle = bundleOf(
                            "FROM_CATEGORY_SCREEN" to true,
                            "from_category_page" to true,
                            "sub_category_name" to discoverBanner.deepLink!!.deepLinkTitle,
                            "CATEGORY_ID" to categoryId
                        )
                        // The facet entry is cleared on every banner-driven PLP jump. The
                        // deep-link URI is stored only when present, so otherwise an earlier
                        // deep_link_page_uri entry stays in the cache.
                        CacheManager.instance()?.remove("FACET_COLLECTION")
                        if (discoverBanner.deepLink!!.pageURI != null)
                            CacheManager.instance()?.put("deep_link_page_uri", discoverBanner.deepLink!!.pageURI.toString())

                        view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
                    }

                    "PLP - Search" -> {
                        // pageId fills both text fields of the Keyphrase, and a missing one
                        // becomes the string "null".
                        var pageId = if (discoverBanner.deepLink!!.pageId != null) discoverBanner.deepLink!!.pageId else "null"
                        val bundle: Bundle = bundleOf(
                            "SEARCH_TEXT" to Keyphrase(pageId, "", pageId),
                            "sub_category_name" to discoverBanner.deepLink!!.deepLinkTitle
                        )
                        CacheManager.instance()?.remove("FACET_COLLECTION")
                        if (discoverBanner.deepLink!!.pageURI != null)
                            CacheManager.instance()?.put("deep_link_page_uri", discoverBanner.deepLink!!.pageURI.toString())
                        this.view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
                    }

                    "PDP" -> {
                        // Unlike the PLP branches, a null pageId is passed through unchanged, as
                        // both the ID and the SKU.
                        val bundle = bundleOf(
                            "PRODUCT_ID" to discoverBanner.deepLink!!.pageId,
                            "PRODUCT_SKU" to discoverBanner.deepLink!!.pageId,
                            "PRODUCT_NAME" to discoverBanner.name
                        )
                        PDPFragment.setFromCartPage(false)
                        removeFadeThrough()
                        Navigation.findNavController(view).navigate(R.id.navigation_pdp, bundle)
                    }

                    // No in-app page to open: fall back to the external link, if any
                    null -> {
                        // The intent is sent only when an external link exists.
                        if (discoverBanner.deepLink?.externalLink != null) {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(discoverBanner.deepLink!!.externalLink)
                            requireContext().startActivity(i)
                        }
                    }
                }
            }
            // addView throws if the card already has a parent, so it is detached first; it is
            // added only after every listener and text has been set.
            discoverBannerInterrupterCard.removeSelf()
            binding?.loyaltyDynamicContentLayout?.addView(discoverBannerInterrupterCard)
        } catch (ex: Exception) {
            Log.e("addDiscoverBanner", ex.message.toString())
        }
    }


    private fun navigateToAccountTab() {
        HomeFragment.instance.accountNavigation()
    }
    private fun navigateToRewardsTab(){
        HomeFragment.instance.showRewardAsSelected()
    }
}
