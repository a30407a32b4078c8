/*
 * Binds a paged list of product results into cards and reserves adapter position 4 for a
 * promotional banner. A tap on a card opens product detail, the gift card screen, or whatever
 * target the banner is set up for. The banner fields and the search term are stored on the adapter
 * by bannerImage and setSearchText and copied into each holder in bind. Neither setter notifies
 * the adapter, so they must run before rows are bound, or rows must be rebound, for the change to
 * show. The hosting PLPFragment supplies the inflater context, the activity for the join modal,
 * and the color lookups.
 */
package com.zallelor.android.ui.shop.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.PLPProductValue
import com.zallelor.android.databinding.ItemPlpResultBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.shop.repository.SKXPDPCategoryRepository
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DiffUtilCallBack
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

/**
 * The DiffUtilCallBack decides which product items count as unchanged when a new paged list is
 * submitted; listener is told to removeFadeThrough before each in-app navigation.
 */
class PLPResultAdapter(val context: PLPFragment, val listener: ItemClickListener) :
    PagedListAdapter<PLPProductValue, PLPResultAdapter.PLPResultViewHolder>(
        DiffUtilCallBack()
    ) {

    /**
     * The banner fields default to empty strings; an empty plpBannerImage makes position 4 an
     * empty card with every view hidden.
     */
    private var plpBannerImage: String = ""
    private var plpBannerPageType: String = ""
    private var plpBannerPageID: String = ""
    private var plpBannerExternalLink: String = ""
    private var plpBannerName: String = ""

    /**
     * Null means the list is not a search result, so card taps log no analytics event.
     */
    private var searchText: String? = null

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PLPResultViewHolder {
        val binding: ItemPlpResultBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context.requireContext()),
            R.layout.item_plp_result,
            parent,
            false
        )
        return PLPResultViewHolder(binding)
    }


    /**
     * getItem can return null for a paging placeholder that has not loaded yet; the holder is then
     * left with whatever it showed before.
     */
    override fun onBindViewHolder(holder: PLPResultViewHolder, position: Int) {
        val categoryItem = getItem(position)
        if (categoryItem != null) {
            holder.bind(
                categoryItem,
                plpBannerImage,
                plpBannerPageType,
                plpBannerPageID,
                plpBannerExternalLink,
                plpBannerName,
                searchText,
                context
            )
        }
    }

    /**
     * Only stores the values; rows already on screen keep the old banner until they are bound
     * again.
     */
    fun bannerImage(url: String, pdpBannerPageType: String, pdpBannerPageId: String, pdpBannerExternalLink: String, pdpBannerName: String) {
        this.plpBannerImage = url
        this.plpBannerPageType = pdpBannerPageType
        this.plpBannerPageID = pdpBannerPageId
        this.plpBannerExternalLink = pdpBannerExternalLink
        this.plpBannerName = pdpBannerName
    }

    /**
     * Read at bind time and captured by each card's click listener.
     */
    fun setSearchText(value: String?) {
        searchText = value
    }

    /**
     * Declared inner so that click handling can reach the adapter's listener.
     */
    inner class PLPResultViewHolder constructor(itemBinding: ItemPlpResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * This Context comes from the item view; the bind parameter named context is the
         * PLPFragment. this.context serves strings, images and custom tabs, while the fragment
         * serves requireContext and requireActivity.
         */
        val context: Context = itemView.context
        var binding: ItemPlpResultBinding = itemBinding

        fun bind(
            categoryItem: PLPProductValue,
            plpBannerImage: String,
            plpBannerPageType: String,
            plpBannerPageID: String,
            plpBannerExternalLink: String,
            plpBannerName: String,
            searchText: String?,
            context: PLPFragment
        ) {
            // The fifth slot of the list holds the promotional banner instead of a product
            if (absoluteAdapterPosition == 4) {
                // The product item that paging delivers for position 4 is still passed in, but
                // none of its data is shown here.
                binding.productBasePrice.visibility = View.GONE
                if (plpBannerImage.isNotEmpty()) {
                    binding.productBasePrice.visibility = View.GONE
                    binding.genderTextView.visibility = View.GONE
                    binding.colorTextView.visibility = View.GONE
                    binding.productTitleTextView.visibility = View.GONE
                    binding.priceTextView.visibility = View.GONE
                    binding.productImageView.visibility = View.GONE
                    binding.bannerImageView.visibility = View.VISIBLE
                    ImageLoadingUtil.loadAndScaleToActualAspectRatio(
                        this.context,
                        Util.getUrlWithProtocol(plpBannerImage),
                        binding.bannerImageView,
                        R.drawable.error_place_holder_image
                    )
                    // This listener sits on the banner image only; the card-wide listener below
                    // also routes position 4 to the same banner target.
                    binding.bannerImageView.setOnClickListener {
                        handleDeepLinkNavigation(plpBannerPageType, plpBannerPageID,plpBannerExternalLink, plpBannerName, context, it)
                    }
                } else {
                    binding.productBasePrice.visibility = View.GONE
                    binding.genderTextView.visibility = View.GONE
                    binding.colorTextView.visibility = View.GONE
                    binding.productTitleTextView.visibility = View.GONE
                    binding.priceTextView.visibility = View.GONE
                    binding.productImageView.visibility = View.GONE
                    binding.bannerImageView.visibility = View.GONE
                }
            } else {
                // Each view's visibility is set explicitly because a holder recycled from position
                // 4 arrives with the product views hidden and the banner shown.
                binding.productBasePrice.visibility = View.GONE
                binding.genderTextView.visibility = View.VISIBLE
                binding.colorTextView.visibility = View.VISIBLE
                binding.productTitleTextView.visibility = View.VISIBLE
                binding.priceTextView.visibility = View.VISIBLE
                binding.productImageView.visibility = View.VISIBLE
                binding.bannerImageView.visibility = View.GONE
                ImageLoadingUtil.loadWithGlideWithOptions(
                    this.context,
                    categoryItem.imageUrl,
                    binding.productImageView, R.drawable.error_place_holder_image
                )
                // The count is compared through its string form. For example, a count of 1 picks
                // the singular color_available text, and 3 picks colors_available.
                if (categoryItem.prodColorCount.toString() == "1") {
                    binding.colorTextView.text = String.format(
                        this.context.getString(R.string.color_available),
                        categoryItem.prodColorCount
                    )
                } else {
                    binding.colorTextView.text = String.format(
                        this.context.getString(R.string.colors_available),
                        categoryItem.prodColorCount
                    )
                }
                binding.productTitleTextView.text = categoryItem.name
                // Hidden first so that a recycled holder does not keep a previous product's
                // call-out when this one has none.
                binding.promotionCallOutMsg.visibility = View.GONE

                if (categoryItem.promotionCallOut != null) {
                    binding.promotionCallOutMsg.visibility = View.VISIBLE
                    binding.promotionCallOutMsg.text = categoryItem.promotionCallOut
                }

                val gender = categoryItem.gender
                // A null gender clears the text rather than leaving a recycled value in place.
                if (gender != null) {
                    binding.genderTextView.text =
                        Util.getGenderTitle(gender, this.context)
                } else
                    binding.genderTextView.text = null

                // A non-empty priceMax makes the card show a range. price and priceMax are each
                // scaled to two places, prefixed with the dollar string and placed into
                // priceTextLabel in black. No struck-through base price is shown.
                if (categoryItem.priceMax != null && categoryItem.priceMax!!.isNotEmpty()) {
                    binding.productBasePrice.visibility = View.GONE

                    val priceMin =
                        this.context.getString(R.string.dollar) + categoryItem.price?.decimalSetScale(2)
                    val priceMax = this.context.getString(R.string.dollar) + categoryItem.priceMax?.decimalSetScale(2)

                    binding.priceTextView.setTextColor(
                        ContextCompat.getColor(
                            context.requireContext(),
                            R.color.colorFontBlack
                        )
                    )
                    binding.priceTextView.text = String.format(
                        this.context.getString(R.string.priceTextLabel),
                        priceMin,
                        priceMax
                    )
                } else if (categoryItem.list_price != null && categoryItem.price != null) {
                    // A sale applies only when list_price is strictly greater than price. For
                    // example, a list price of 50 and a price of 40 show 50 struck through and 40
                    // in red.
                    if (categoryItem.list_price!! > (categoryItem.price!!)) {
                        binding.productBasePrice.visibility = View.VISIBLE
                        val basePriceVal =
                            this.context.getString(R.string.dollar) + categoryItem.list_price?.decimalSetScale(
                                2
                            )
                        binding.productBasePrice.text = basePriceVal
                        binding.productBasePrice.paintFlags =
                            binding.productBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        val priceRed =
                            this.context.getString(R.string.dollar) + categoryItem.price?.decimalSetScale(
                                2
                            )
                        binding.priceTextView.setTextColor(
                            ContextCompat.getColor(
                                context.requireContext(),
                                R.color.colorRed
                            )
                        )
                        binding.priceTextView.text = priceRed
                    } else {
                        // When the list price equals or is below the price, only the price
                        // appears, in black.
                        binding.productBasePrice.visibility = View.GONE
                        val priceTextColor =
                            this.context.getString(R.string.dollar) + categoryItem.price?.decimalSetScale(
                                2
                            )
                        binding.priceTextView.setTextColor(
                            ContextCompat.getColor(
                                context.requireContext(),
                                R.color.colorFontBlack
                            )
                        )
                        binding.priceTextView.text = priceTextColor
                    }
                } else {
                    // With neither a range nor both prices, the price text is cleared, but its
                    // color keeps whatever the holder last had.
                    binding.priceTextView.text = null
                }
            }

            // The listener is set on every bind, including the banner slot, and reads categoryItem
            // from this bind.
            binding.searchLayout.setOnClickListener {
                if (searchText != null) {
                    // The event pairs the search term with the tapped product's name and id.
                    SKXAnalytics.getInstance().logEvent("search_results_click",
                            Pair("search_term", searchText),
                            Pair("item_name", categoryItem.name),
                            Pair("item_id", categoryItem.id)
                    )
                }
                // The position is checked again at click time, so a holder that has moved since
                // binding follows its current slot.
                if (absoluteAdapterPosition != 4) {
                    // Product taps set this flag to true, while banner category navigation sets it
                    // to false.
                    PLPFragment.setFromPDPOrFilterPage(true)
                    Util.clearDeepLinkData()
                    // When a color attribute is selected, the first one's value is appended to the
                    // master id. For example, masterId M1 with color value RED gives M1_RED.
                    var masterId = categoryItem.masterId
                    val color = categoryItem.selectedVariantAttributes?.any { it.id == "color" }
                    if (color == true) {
                        masterId = "$masterId${"_"}${categoryItem.selectedVariantAttributes!!.filter { it.id == "color"  }[0].value }"
                    }
                    // Both PRODUCT_SKU and PRODUCT_NAME carry the product name.
                    val bundle = bundleOf(
                        "PRODUCT_ID" to masterId,
                        "PRODUCT_SKU" to categoryItem.name,
                        "PRODUCT_NAME" to categoryItem.name
                    )
                    PDPFragment.setFromCartPage(false)
                    // The gift card item opens the gift card screen, which reads its id from the shared repository.
                    if (categoryItem.id == "SKXGC01") {
                        SKXPDPCategoryRepository.setSelectedGiftCardProduct(categoryItem.id)
                        // In each navigation branch, removeFadeThrough runs before navigate.
                        listener.removeFadeThrough()
                        Navigation.findNavController(it)
                            .navigate(R.id.navigationBuyGiftCard)
                    } else {
                        listener.removeFadeThrough()
                        Navigation.findNavController(it).navigate(R.id.navigation_pdp, bundle)
                    }
                } else {
                    // Unlike a tap on the banner image itself, a tap on the card clears deep-link
                    // data before dispatching to the banner target.
                    Util.clearDeepLinkData()
                    handleDeepLinkNavigation(plpBannerPageType, plpBannerPageID, plpBannerExternalLink, plpBannerName, context, it)
                }
            }
        }
        /**
         * Dispatches on the banner's page type. A type that matches none of the cases does
         * nothing, and a null view skips navigation while the side effects before it still run.
         */
        private fun handleDeepLinkNavigation(pdpBannerPageType: String?, pdpBannerPageId: String?, pdpBannerExternalLink: String?, pdpBannerName: String?, context: PLPFragment, view: View?) {
            when (pdpBannerPageType) {
                "PLP - Category" -> {
                    // Opens a category listing by id with the banner name as its title. The cached
                    // FACET_COLLECTION entry is dropped before navigating.
                    val bundle = bundleOf(
                        "FROM_CATEGORY_SCREEN" to true,
                        "from_category_page" to true,
                        "sub_category_name" to pdpBannerName,
                        "CATEGORY_ID" to pdpBannerPageId
                    )
                    listener.removeFadeThrough()
                    PLPFragment.setFromPDPOrFilterPage(false)
                    CacheManager.instance()?.remove("FACET_COLLECTION")
                    view?.let { Navigation.findNavController(it).navigate(R.id.navigationPlp, bundle) }
                }
                "PDP" -> {
                    // The banner page id serves as both product id and SKU, with no color suffix.
                    val bundle = bundleOf(
                        "PRODUCT_ID" to pdpBannerPageId,
                        "PRODUCT_SKU" to pdpBannerPageId,
                        "PRODUCT_NAME" to pdpBannerName
                    )
                    PDPFragment.setFromCartPage(false)
                    listener.removeFadeThrough()
                    view?.let { Navigation.findNavController(it).navigate(R.id.navigation_pdp, bundle) }
                }
                // Without a page type, the banner is treated as an external link and opened in a
                // custom tab with the holder's Context.
                null, "" -> {
                    Util.loadCustomTabUrl(this.context, pdpBannerExternalLink)
                }
                "loyaltydashboard" -> {
                    listener.removeFadeThrough()
                    view?.let { Navigation.findNavController(it).navigate(R.id.navigation_loyalty) }
                }
                "joinnow" -> {
                    // The nav_action entry is cached before the enrollment modal opens on the
                    // activity's support fragment manager, under the tag
                    // GuestEnrollAndSignInFragment.
                    CacheManager.instance()?.put("nav_action", "GUEST_FROM_PLP")
                    val fragmentManager: FragmentManager =
                        context.requireActivity().supportFragmentManager
                    val joinNowModal = GuestEnrollAndSignInFragmentModal.getInstance(
                        context.getString(R.string.join_now_first_fragment)
                    )
                    joinNowModal.show(fragmentManager, "GuestEnrollAndSignInFragment")
                }
                "PLP - Search" -> {
                    // The page id fills the first and third Keyphrase arguments and the second is
                    // empty; a null id becomes an empty string through orEmpty.
                    val bundle = bundleOf(
                        "SEARCH_TEXT" to Keyphrase(pdpBannerPageId.orEmpty(),"",pdpBannerPageId.orEmpty())
                    )
                    listener.removeFadeThrough()
                    CacheManager.instance()?.remove("FACET_COLLECTION")
                    view?.let { Navigation.findNavController(it).navigate(R.id.navigationPlp, bundle) }
                }
            }
        }
    }
}
