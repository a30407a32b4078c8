/*
 * Shows a list of ProductDataItem rows, each with an image, a colour-count label, optional price
 * text and a tap that opens the product detail page. onBindViewHolder sets the data-binding
 * variable, loads the image through the holder, picks the colour label, toggles the
 * wishlist-specific views by categoryID and calls setProductPrice. setProductPrice chooses between
 * a price range, a struck-through list price beside the sale price, or a single price. The two
 * helper methods write that text into the same pair of TextViews.
 */
package com.zallelor.android.ui.discover.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.databinding.RowProductSliderBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.loyalty.view.LoyaltyFragment
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.decimalSetScale

class ProductSliderAdapter(
    val context: Context,
    private val trendingList: List<ProductDataItem>?,
    val view: View,
    val title: String,
    val prices: Boolean?,
    private val categoryID: String?,
    private val listener: ItemClickListener? = null
) :
    RecyclerView.Adapter<ProductSliderAdapter.ProductSliderListViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSliderListViewHolder {
        val binding =
            DataBindingUtil.inflate<RowProductSliderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_product_slider,
                parent,
                false,
            )
        
        return ProductSliderListViewHolder(
            binding
        )
    }
    
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return trendingList?.size ?: 0
    }
    
    override fun onBindViewHolder(holder: ProductSliderListViewHolder, position: Int) {
        // Gives the row layout's data binding the item; the views below are then set directly.
        holder.binding.trendingItem = trendingList?.get(position)
        trendingList?.get(position)?.run {
            imageUrl?.let {
                holder.loadImage(holder.binding.itemTrendingImg, it)
            }
        }
        
        // The count is compared as text. A count of 1 picks the singular colorTxt string, while
        // any other value, including a null count that becomes "null", picks the plural.
        if (trendingList?.get(position)?.prodColorCount.toString() == "1")
            holder.binding.itemTrendingColors.text = context.getString(R.string.colorTxt)
        else
            holder.binding.itemTrendingColors.text = context.getString(R.string.colors)
        
        // Matching ignores case, so a categoryID such as "myWISHLIST" also hides the two views; a
        // null categoryID shows them.
        if (categoryID?.contains("Wishlist", true) == true) {
            holder.binding.wishlistTitleHide.visibility = View.GONE
            holder.binding.wishlistColorHide.visibility = View.GONE
        } else {
            holder.binding.wishlistTitleHide.visibility = View.VISIBLE
            holder.binding.wishlistColorHide.visibility = View.VISIBLE
        }
        
        setProductPrice(holder, trendingList?.get(position))
        holder.binding.productSliderLayout.setOnClickListener {
            // The optional listener is asked to removeFadeThrough before the PDP flags are set and
            // navigation starts.
            listener?.apply {
                removeFadeThrough()
            }
            PDPFragment.setFromCartPage(false)
            LoyaltyFragment.setRefreshWishList(true)
            trendingList?.get(position)?.run {
                // Rows without a sku do not navigate; the sku is sent as both PRODUCT_ID and
                // PRODUCT_SKU.
                sku?.let {
                    val bundle =
                        bundleOf("PRODUCT_ID" to sku, "PRODUCT_SKU" to sku, "PRODUCT_NAME" to name)
                    view.findNavController()
                        .navigate(R.id.navigation_pdp, bundle)
                }
            }
            
        }
        
        
    }
    
    private fun setProductPrice(holder: ProductSliderListViewHolder, data: ProductDataItem?) {
        if (prices == true) {
            data?.let {
                it.price?.takeIf { price -> price.isNotEmpty() }?.let {
                    val priceMax = data.priceMax
                    val listPrice = data.listPrice
                    
                    when {
                        
                        !priceMax.isNullOrEmpty() -> {
                            setProductPriceRange(holder, data)
                        }
                        
                        !listPrice.isNullOrEmpty() -> {
                            if (listPrice.toDouble() > it.toDouble()) {
                                holder.binding.productSliderPrice.text =
                                    context.getString(R.string.dollar) + decimalSetScale(listPrice, 2)
                                // The strike-through flag is or-ed onto the existing paint flags;
                                // the other branches hide this view instead of clearing the flag.
                                holder.binding.productSliderPrice.paintFlags =
                                    holder.binding.productSliderPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                holder.binding.productSliderNewPrice.text =
                                    context.getString(R.string.dollar) + decimalSetScale(it, 2)
                                
                                holder.binding.productSliderPrice.visibility = View.VISIBLE
                                holder.binding.productSliderNewPrice.visibility = View.VISIBLE
                                
                            } else
                                setBasePrice(holder, data)
                            
                        }
                        else -> setBasePrice(holder, data)
                        
                    }
                }
            }
        }
    }
    
    /**
     * Fills the priceTextLabel format with price and priceMax, each prefixed by the dollar string
     * and passed through decimalSetScale with 2, and hides the old-price view.
     */
    private fun setProductPriceRange(holder: ProductSliderListViewHolder, data: ProductDataItem) {
        holder.binding.productSliderPrice.visibility = View.GONE
        holder.binding.productSliderNewPrice.text = String.format(
            context.getString(R.string.priceTextLabel),
            context.getString(R.string.dollar) + data.price?.let { decimalSetScale(it, 2) },
            context.getString(R.string.dollar) + data.priceMax?.let { decimalSetScale(it, 2) }
        )
        holder.binding.productSliderNewPrice.visibility = View.VISIBLE
    }
    
    /**
     * Shows only the price, prefixed by the dollar string, in the new-price view and hides the
     * old-price view.
     */
    private fun setBasePrice(holder: ProductSliderListViewHolder, data: ProductDataItem) {
        holder.binding.productSliderPrice.visibility = View.GONE
        holder.binding.productSliderNewPrice.text =
            context.getString(R.string.dollar) + data.price?.let { decimalSetScale(it, 2) }
        holder.binding.productSliderNewPrice.visibility = View.VISIBLE
    }
    
    class ProductSliderListViewHolder(itemBinding: RowProductSliderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowProductSliderBinding
        
        init {
            binding = itemBinding
        }
        
        /**
         * Loads the URL into the given view through ImageLoadingUtil, passing
         * error_place_holder_image as the drawable argument.
         */
        fun loadImage(view: ImageView, url: String) {
            ImageLoadingUtil.loadWithGlideWithOptions(
                view.context, url, view, R.drawable.error_place_holder_image
            )
        }
    }
}
