/*
 * Shows a list of products in a RecyclerView, one row per product from a RowTrendingBinding
 * layout. Each row shows an image, a name, a colour-count text and, when the prices flag is true,
 * a price. Tapping a row opens the product detail screen. The list and the prices flag change
 * together only through updateList, which redraws every row. The price helpers first reset the
 * price views and then show the single-price, range or sale layout.
 */
package com.zallelor.android.ui.discover

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowTrendingBinding
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.search.model.ProductData
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.decimalSetScale

class TrendingListAdapter(
    private var trendingList: List<ProductData>,
    var context: Activity,
    var prices: Boolean?
) :
    RecyclerView.Adapter<TrendingListAdapter.TrendingListViewHolder>() {


    /**
     * Inflates the row with data binding and does not attach it to the parent, because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingListViewHolder {
        val itemBinding = DataBindingUtil.inflate<RowTrendingBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.row_trending,
            parent,
            false
        )
        return TrendingListViewHolder(
            itemBinding
        )
    }

    override fun getItemCount(): Int {
        return trendingList.size
    }

    /**
     * Replaces both the data and the price-visibility flag. notifyDataSetChanged rebinds every
     * visible row, so each one picks up the new flag.
     */
    fun updateList(productData: List<ProductData>, price: Boolean?) {
        trendingList = productData
        prices = price
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrendingListViewHolder, position: Int) {
        val data = trendingList[position]
        ImageLoadingUtil.loadWithGlideWithOptions(
            context,
            data.imageUrl,
            holder.binding.itemTrendingImg,
            R.drawable.error_place_holder_image
        )

        holder.binding.itemTrendingName.text = data.name
        // Cleared on every bind because holders are recycled and could otherwise keep an earlier
        // row's text.
        holder.binding.itemTrendingColorsCount.text = ""

        // A count of exactly 1 uses the singular string. Any other value, such as 0 or 3, uses the
        // plural one, and the count goes in as an integer format argument.
        if (data.prodColorCount.toInt() == 1) {
            holder.binding.itemTrendingColors.text =
                String.format(context.getString(R.string.color_available), data.prodColorCount.toInt())
        } else {
            holder.binding.itemTrendingColors.text =
                String.format(context.getString(R.string.colors_available), data.prodColorCount.toInt())

        }
        setProductPrice(holder,data)

        holder.binding.searchItemRow.setOnClickListener { view ->
            PDPFragment.fromCartPage = false
            navigateToShopTab()
            // The sku is passed under both PRODUCT_ID and PRODUCT_SKU.
            val bundle = bundleOf(
                "PRODUCT_ID" to trendingList[position].sku,
                "PRODUCT_SKU" to trendingList[position].sku,
                "PRODUCT_NAME" to trendingList[position].name
            )
            Navigation.findNavController(view).navigate(R.id.navigation_pdp, bundle)
        }

    }

    /**
     * Price views are hidden first; nothing is shown unless prices is true and price is non-empty. Order: a priceMax gives a
     * range, otherwise a higher listPrice gives a struck-through sale pair, otherwise the plain
     * price.
     */
    private fun setProductPrice(holder: TrendingListViewHolder, data: ProductData?) {
        holder.binding.productSliderPrice.visibility = View.GONE
        holder.binding.productSliderNewPrice.visibility = View.GONE
        // Removes only the strike-through bit and keeps the other paint flags. Without this, a
        // recycled row that once showed a sale price would stay struck through.
        holder.binding.productSliderPrice.paintFlags =
            holder.binding.productSliderPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (prices != null && prices == true && data != null) {
            if (data.price != null && data.price?.isNotEmpty() == true) {
                if (!data.priceMax.isNullOrEmpty()) {
                    setProductPriceRange(holder, data)
                } else if (!data.listPrice.isNullOrEmpty()) {
                    if (data.listPrice.toDouble() > data.price.toDouble()) {
                        holder.binding.productSliderPrice.text =
                            context.getString(R.string.dollar) + decimalSetScale(data.listPrice, 2)
                        holder.binding.productSliderPrice.paintFlags =
                            holder.binding.productSliderPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //Strikethrough
                        holder.binding.productSliderNewPrice.text =
                            context.getString(R.string.dollar) + decimalSetScale(data.price, 2)

                        holder.binding.productSliderPrice.visibility = View.VISIBLE
                        holder.binding.productSliderNewPrice.visibility = View.VISIBLE
                    } else {
                        setBasePrice(holder,data)
                    }
                } else {
                    setBasePrice(holder,data)
                }
            }
        }
    }

    /**
     * Only reached when price and priceMax are both non-empty, so both let blocks run. The two
     * formatted values fill the two placeholders of priceTextLabel.
     */
    private fun setProductPriceRange(holder: TrendingListViewHolder, data: ProductData) {
        holder.binding.productSliderPrice.visibility = View.GONE
        var fromPrice =
            context.getString(R.string.dollar) + data.price?.let { decimalSetScale(it, 2) }
        var toPrice =
            context.getString(R.string.dollar) + data.priceMax?.let { decimalSetScale(it, 2) }
        holder.binding.productSliderNewPrice.text = String.format(
            context.getString(R.string.priceTextLabel), fromPrice, toPrice
        )
        holder.binding.productSliderNewPrice.visibility = View.VISIBLE
    }

    /**
     * Shows the price alone in the new-price view and hides the old-price view.
     */
    private fun setBasePrice(holder: TrendingListViewHolder, data: ProductData) {
        holder.binding.productSliderPrice.visibility = View.GONE
        var basePrice =
            context.getString(R.string.dollar) + data.price?.let { decimalSetScale(it, 2) }
        holder.binding.productSliderNewPrice.text = basePrice
        holder.binding.productSliderNewPrice.visibility = View.VISIBLE
    }

    /**
     * Asks the HomeFragment instance to run shopNavigation before the row's click handler
     * navigates to the detail destination.
     */
    private fun navigateToShopTab() {
        HomeFragment.getInstance().shopNavigation()
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views directly.
     */
    class TrendingListViewHolder(itemBinding: RowTrendingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowTrendingBinding

        init {
            binding = itemBinding
        }
    }
}
