/*
 * Binds a list of CustomerProductItems into wishlist rows showing the image, name, gender label,
 * prices, a size/color line and an action button. setDataList swaps in the whole list and redraws,
 * and onBindViewHolder reads rows from it. Row clicks either call the ItemFilterClickListener with
 * the bound position, a command string and the full list, or navigate to the product detail
 * destination with a bundle built from the row. context is captured in onCreateViewHolder and read
 * in onBindViewHolder, which RecyclerView always calls after creating a holder. Each holder
 * creation also logs a screen view.
 */
package com.zallelor.android.ui.account

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowAccountWishlistBinding
import com.zallelor.android.ui.account.model.CustomerProductItems
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

class AccountWishListAdapter(val listener: ItemFilterClickListener) :
    RecyclerView.Adapter<AccountWishListAdapter.AccountWishListViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for string lookups
     * and image loading.
     */
    private lateinit var context: Context
    /**
     * Replaced as a whole by setDataList, and the same reference is passed to the listener, so a
     * callback's position indexes into this exact list.
     */
    private var list: List<CustomerProductItems> = arrayListOf()

    class AccountWishListViewHolder(itemBinding: RowAccountWishlistBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // Keeps the row binding so onBindViewHolder can reach the row's views without looking them
        // up again.
        var binding: RowAccountWishlistBinding = itemBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountWishListViewHolder {
        context = parent.context
        // Fires once per created holder, not once per screen, so a list that inflates four row
        // holders logs four screen views.
        recordScreenView()
        // attachToRoot is false because RecyclerView attaches the row itself; the cast holds
        // because the layout is row_account_wishlist.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.row_account_wishlist,
            parent, false
        ) as RowAccountWishlistBinding
        return AccountWishListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: AccountWishListAdapter.AccountWishListViewHolder,
        position: Int,
    ) {
        val items = list[position]
        ImageLoadingUtil
            .loadWithGlideWithOptions(
                context,
                items.cImage,
                holder.binding.itemWishlistImg,
                R.drawable.error_place_holder_image
            )
        holder.binding.itemWishlistName.text = items.cName
        // Util.getGenderTitle turns the item's gender value into the label shown under the name.
        holder.binding.itemWishlistType.text = Util.getGenderTitle(items.cGender, context)
        // Reset first because holders are reused; if either price is null, the price views stay
        // cleared.
        holder.binding.itemWishlistPrice.text = ""
        holder.binding.itemWishlistBasePrice.text = ""
        holder.binding.itemWishlistBasePrice.visibility = View.GONE
        // Prices are shown only when both values are present. If list_price 59.99 is above price
        // 39.99, the dollar string plus "39.99" is shown and "59.99" appears struck through; if
        // both are 49.99, only the single price is shown.
        if (items.price != null && items.list_price != null) {
            if (items.list_price > items.price) {
                holder.binding.itemWishlistBasePrice.visibility = View.VISIBLE
                val offerPrice = context.getString(R.string.dollar) + items.price.decimalSetScale(2)
                holder.binding.itemWishlistPrice.text = offerPrice
                val msrpPrice =
                    context.getString(R.string.dollar) + items.list_price.decimalSetScale(2)
                holder.binding.itemWishlistBasePrice.text = msrpPrice
                // The flag is ORed into the reused view's flags, but the base-price view is
                // visible only in this branch.
                holder.binding.itemWishlistBasePrice.paintFlags =
                    holder.binding.itemWishlistBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.binding.itemWishlistBasePrice.visibility = View.GONE
                val offerPrice = context.getString(R.string.dollar) + items.price.decimalSetScale(2)
                holder.binding.itemWishlistPrice.text = offerPrice
            }
        }
        holder.binding.itemWishlistSizeColor.text = ""
        // INVISIBLE keeps the line's space in the layout; text and visibility are reset because
        // holders are reused.
        holder.binding.itemWishlistSizeColor.visibility = View.INVISIBLE
        if (items.size != null && items.color != null) {
            holder.binding.itemWishlistSizeColor.text =
                context.resources.getString(R.string.wishDollarSize, items.size, items.color)
            holder.binding.itemWishlistSizeColor.visibility = View.VISIBLE
        }
        // Reads the size/color text set just above, so it must stay after that block; a price plus
        // both size and color gives the add-to-cart label, and anything else gives the
        // select-attributes label.
        if (items.price != null && holder.binding.itemWishlistSizeColor.text.isNotEmpty()) {
            holder.binding.itemWishlistAddToCart.text = context.getString(R.string.wishlistAddToCart)
        } else {
            holder.binding.itemWishlistAddToCart.text = context.getString(R.string.wishlistSelectAttributes)
        }

        // Listener for image navigate to product detail page.
        holder.binding.itemWishlistImg.setOnClickListener {
            // The click captures this bind's item, so the bundle describes the row as it was when
            // bound.
            val masterProdID = items.masterProdID
            val bundle = bundleOf("PRODUCT_ID" to masterProdID,
                "PRODUCT_SKU" to items.cName,
                "PRODUCT_NAME" to items.cName,
                "master_product_id" to masterProdID,
                "product_color_value" to items.color,
                "product_width_value" to items.width,
                "product_size_value" to items.size)

            // PDPFragment's from-cart-page setting is cleared before each navigation to the detail
            // page.
            PDPFragment.setFromCartPage(false)
            Navigation.findNavController(it)
                .navigate(R.id.navigation_pdp, bundle)
        }

        // Listener for add product in cart from the wishlist
        // we can add product if size,attributes are there otherwise user will navigate to PDP
        holder.binding.itemWishlistAddToCart.setOnClickListener {
            // The event is logged before branching, so it counts taps on both the add-to-cart path
            // and the go-to-detail path.
            SKXAnalytics.getInstance().logEvent(
                "add_wishlist_to_cart",
                "item_id" to items.masterProdID
            )
            // Same test as the label choice above, so the action always matches the text on the
            // button.
            if (items.price != null && holder.binding.itemWishlistSizeColor.text.isNotEmpty()) {
                // The listener receives the command, the bound position and the whole list, and
                // handles the add itself.
                listener.onItemClick(position, "ADD_CART_WISHLIST", list)
            } else {
                val masterProdID = items.masterProdID
                val bundle = bundleOf("PRODUCT_ID" to masterProdID,
                    "PRODUCT_SKU" to items.cName,
                    "PRODUCT_NAME" to items.cName,
                    "master_product_id" to masterProdID,
                    "product_color_value" to items.color,
                    "product_width_value" to items.width,
                    "product_size_value" to items.size)

                PDPFragment.setFromCartPage(false)
                Navigation.findNavController(it)
                    .navigate(R.id.navigation_pdp, bundle)
            }
        }

        // Listener for remove widget with text
        holder.binding.itemWishlistRemove.setOnClickListener {
            // The text remove control and the heart send the same command, so both delete the same
            // row.
            listener.onItemClick(position, "DELETE_WISHLIST", list)
        }
        // Listener for remove widget with image - Heart
        holder.binding.itemWishlistHeart.setOnClickListener {
            listener.onItemClick(position, "DELETE_WISHLIST", list)
        }
    }


    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView(
            "Wishlist", "Account"
        )
    }

    /**
     * Stores the given list reference as is, without copying it; notifyDataSetChanged rebinds
     * every row without diffing, which also refreshes the positions captured in the click
     * handlers.
     */
    fun setDataList(newList: List<CustomerProductItems>) {
        list = newList
        notifyDataSetChanged()
    }
}
