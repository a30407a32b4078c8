package com.zallelor.android.ui.shop.view

import android.view.View
import androidx.core.text.HtmlCompat
import com.zallelor.android.R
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
import com.zallelor.android.ui.shop.model.PDPImage
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PDPFragment :
    BaseMVVmFragment<FragmentPdpBinding>(), ItemClickListener, View.OnClickListener,
    UpdateListener, ItemWishListUpdate,
    AlertDialogListener, FusedLocationCallBack, GPSCancelCallback,
    AdjustShippingOptionListener, RedeemRewardsBannerListener {

    private var productId = ""
    private var unisexSize: Boolean? = null
    private var pdpResponse: PDPResponse? = null
    private var price: Double = 0.00
    private lateinit var imageList: ArrayList<PDPImage>

    // Logs the product view and fills the product detail screen from the loaded response.
    private fun initializePDP(pdp: PDPResponse) {
        SKXAnalytics.getInstance().logEvent("viewPDP", buildJsonObject {
            put("productId", pdp.product.productId.toString())
            put("name", pdp.product.productName)
            // first() needs each non-null list here to hold at least one entry. Null lists log a
            // null value instead.
            put("categoryOne", pdp.divisionName?.first())
            put("categoryTwo", pdp.productLine?.first())
            put("categoryThree", pdp.product.gender)
            put("brand", pdp.collection?.first())
            unisexSize = pdp.product.isUnisex
            // Analytics price falls back from sales to minimum sales price, then to "0". The
            // trimmed text must parse as a Double.
            put(
                "price",
                initializePDPFullTrim(
                    pdp.product.price.sales?.decimalPrice ?: pdp.product.price.minimumPrice?.sales?.decimalPrice ?: "0"
                ).toDouble()
            )
        })

        productId = pdp.product.productId.toString();
        binding?.pdpName?.text = pdp.product.productName

        // A min and a max price together show a range. Otherwise the flag passed to
        // setProductPrice is whether a list price exists beside the sale price.
        if (pdp.product.price.minimumPrice != null && pdp.product.price.maximumPrice != null) {
            this.setProductPriceRange(pdp)
        } else if (pdp.product.price.minimumPrice != null) {
            if (pdp.product.price.minimumPrice.list != null) {
                this.setProductPrice(true, pdp)
            } else {
                this.setProductPrice(false, pdp)
            }
        } else {
            if (pdp.product.price.list != null) {
                this.setProductPrice(true, pdp)
            } else {
                this.setProductPrice(false, pdp)
            }
        }

        // Both branches set visibility so the view never keeps a state from an earlier product.
        if (pdp.globallyExcludedProduct) {
            binding?.pdpItemExcludedMessage?.visibility = View.VISIBLE
        } else {
            binding?.pdpItemExcludedMessage?.visibility = View.GONE
        }

        pdp.product.promotions?.let {
            // A null call-out message returns from initializePDP itself, not just this block, so
            // none of the steps below run. Only the first promotion is read, so the list must not
            // be empty.
            val callOutMsg = it[0].callOutMsgPLPPDP ?: return
            if (callOutMsg.isNotEmpty()) {
                binding?.pdpPromoCallOutMsg?.text = it[0].callOutMsgPLPPDP
                binding?.pdpPromoCallOutMsg?.visibility = View.VISIBLE;
            }
        }

        if (!pdp.overview.isNullOrEmpty()) {
            binding?.description?.visibility = View.VISIBLE
            binding?.description?.text =
                HtmlCompat.fromHtml(pdp.overview, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else pdp.product.shortDescription?.let {
            binding?.description?.visibility = View.VISIBLE
            binding?.description?.text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }


        // The long description is the fallback only when both key features and design details are
        // missing or empty.
        if (pdp.keyFeatures.isNullOrEmpty() && pdp.designDetails.isNullOrEmpty()) {
            pdp.product.longDescription?.let {

                binding?.features?.text =
                    Util.getFramedPDPFeatureData(
                        requireContext(),
                        it,
                        null
                    )
                binding?.featuresLabel?.visibility = View.VISIBLE
                binding?.featuresExpandCollapse?.visibility = View.VISIBLE
            }
        } else {
            // Reached when design details are present but key features are null. This return skips
            // the design details, selectors, price, banner and images below.
            val keyFeatures = pdp.keyFeatures ?: return
            if (keyFeatures.isNotEmpty()) {
                binding?.features?.text =
                    Util.getFramedPDPFeatureData(
                        requireContext(),
                        null,
                        keyFeatures
                    )
                binding?.featuresLabel?.visibility = View.VISIBLE
                binding?.featuresExpandCollapse?.visibility = View.VISIBLE
            }
        }

        if (!pdp.designDetails.isNullOrEmpty()) {
            binding?.designDetailsLabel?.visibility = View.VISIBLE
            binding?.designDetailsExpandCollapse?.visibility = View.VISIBLE
            binding?.designDetails?.text = Util.getFramedPDPFeatureData(
                requireContext(),
                null,
                pdp.designDetails
            )
        }

        if (pdp.finePrint != null) {
            binding?.finePrintDetails?.visibility = View.VISIBLE
            binding?.finePrintDetails?.text =
                HtmlCompat.fromHtml(
                    Util.generateHtmlParaView(pdp.finePrint),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }

        if (pdp.product.variationAttributes.any { it.id == "color" }) {
            // any() guards the zero case, but single() still throws if two attributes share this
            // id.
            addProductColorSelector(pdp.product.variationAttributes.single { it.id == "color" });
        }

        if (pdp.product.variationAttributes.any { it.id == "size" }) {
            addProductSizeSelector(
                pdp.product.variationAttributes.single { it.id == "size" },
                pdp.product.isUnisex
            );
        }

        if (pdp.product.variationAttributes.any { it.id == "width" }) {
            addProductWidthSelector(pdp.product.variationAttributes.single { it.id == "width" });
        }

        // With neither sales value present, price keeps its previous value, which starts at 0.0.
        // That value drives the reward banner and installments.
        if (pdp.product.price.minimumPrice != null) {
            pdp.product.price.minimumPrice.sales?.let {
                price = it.value;
            }
        } else {
            pdp.product.price.sales?.let {
                price = it.value;
            }
        }

        val rewardPoints = Util.rewardPointCalculation(price)
        // A points result containing "--" shows the error message in place of the formatted
        // banner.
        if (rewardPoints.contains("--")) {
            binding?.pdpBannerLabel?.text = requireContext().getString(R.string.errorPointsPDPMsg)
        } else {
            binding?.pdpBannerLabel?.text =
                String.format(requireContext().getString(R.string.pdpbanner), rewardPoints)
        }

        imageList = ArrayList<PDPImage>()

        if (imageList.isEmpty()) {
            val smallImageList = pdp.product.images.smallImages
            val mediumImageList = pdp.product.images.mediumImages
            val largeImageList = pdp.product.images.largeImages
            // Medium images are preferred, then large, then small. If all are empty the gallery
            // list stays empty.
            if (!mediumImageList.isNullOrEmpty()) {
                imageList.addAll(mediumImageList)
            } else if (!largeImageList.isNullOrEmpty()) {
                imageList.addAll(largeImageList)
            } else {
                if (!smallImageList.isNullOrEmpty()) {
                    imageList.addAll(smallImageList)
                }
            }
        }

        installmentsCalculation(price)
        // Reads the stored pdpResponse field, not the pdp argument, so this depends on that field
        // having been set.
        val unSelectableSizes = pdpResponse?.unSelectableSizes
        if (unSelectableSizes != null) parseUnavailableSizeData(unSelectableSizes)
    }
}
