/*
 * Binds each cart line item to a row that shows either a regular product or a gift card, with
 * prices, promotions, stock state and a quantity spinner. Tapping a row opens the product page
 * through Navigation. Quantity picks and remove taps go up to the ISpinnerSelectedListener along
 * with the row's adapter position. The adapter keeps a cart total in quantityCount, which is
 * shared across binds and reported through onUpdateQuantity. The context is captured in
 * onCreateViewHolder, so a holder must be created before any bind reads it.
 */
package com.zallelor.android.ui.cart

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowCartProductListBinding
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

/**
 * Reads productList by index and never changes it; spinnerListener receives every quantity change,
 * every removal and every cart-total update from the rows.
 */
class CartProductListAdapter(
    private val productList: List<ProductItemsItem>,
    val spinnerListener: ISpinnerSelectedListener
) : RecyclerView.Adapter<CartProductListAdapter.CartProductListViewHolder>() {

    /**
     * Holds the last cart total sent to onUpdateQuantity; it starts at 0, so the first bind of a
     * non-empty cart always reports.
     */
    var quantityCount = 0
    var index: Int = -1
    /**
     * Set from the parent's context in onCreateViewHolder; onBindViewHolder reads it for strings,
     * adapters and image loading.
     */
    lateinit var context: Context

    /**
     * selectedItem stores the quantity that onBindViewHolder last applied to this row's spinner,
     * so the spinner listener can ignore that echo.
     */
    class CartProductListViewHolder(itemBinding: RowCartProductListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowCartProductListBinding = itemBinding
        var selectedItem: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductListViewHolder {
        // Every row uses this context, and binds reach it only through this field.
        context = parent.context
        // Runs on each holder creation, so one cart screen with several visible rows logs several
        // "Cart" screen views.
        recordScreenView()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_cart_product_list,
            parent,
            false
        )
        return CartProductListViewHolder(binding as RowCartProductListBinding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: CartProductListViewHolder, position: Int) {
        // Every read here goes through bindingAdapterPosition rather than the position parameter,
        // and the same lookup is repeated inside each listener when it fires.
        holder.binding.productItem = productList[holder.bindingAdapterPosition]

        // The value at index 0 of divisionName is compared as text. A null divisionName becomes
        // the string "null", so it takes the regular-product branch.
        if (productList[holder.bindingAdapterPosition].divisionName?.get(0)
                .toString() != "Gift Card"
        ) {
            holder.binding.productTypeOthers.visibility = View.VISIBLE
            holder.binding.productTypeGiftCard.visibility = View.GONE
            holder.binding.giftCardErrorType.visibility = View.GONE


            // The size label and its value are shown or hidden together, so an item with an empty
            // or null cSize shows no size row at all.
            if (TextUtils.isEmpty(productList[holder.bindingAdapterPosition].cSize)) {
                holder.binding.itemCartProductSizeLabel.visibility = View.GONE
                holder.binding.itemCartProductSize.visibility = View.GONE
            } else {
                holder.binding.itemCartProductSizeLabel.visibility = View.VISIBLE
                holder.binding.itemCartProductSize.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(productList[holder.bindingAdapterPosition].cWidth) ||
                productList[holder.bindingAdapterPosition].cWidth.isNullOrEmpty()
            ) {
                holder.binding.widthGroup.visibility = View.GONE
            } else {
                holder.binding.widthGroup.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(productList[holder.bindingAdapterPosition].cColor)) {
                holder.binding.itemCartProductColorLabel.visibility = View.GONE
                holder.binding.itemCartProductColor.visibility = View.GONE
            } else {
                holder.binding.itemCartProductColorLabel.visibility = View.VISIBLE
                holder.binding.itemCartProductColor.visibility = View.VISIBLE
            }

            // This row's own stock state, read by its click listener below.
            var isOutOfStock = false
            // With a null cItemCount the out-of-stock label keeps whatever visibility it had
            // before, and isOutOfStock stays false. For example, cItemCount 2 with quantity 3
            // makes 2.0 < 3 true, so the row is marked out of stock.
            if (productList[holder.bindingAdapterPosition].cItemCount != null) {
                var itemCount = 0.0
                productList[holder.bindingAdapterPosition].cItemCount?.let {
                    itemCount = it.toDouble()
                }
                if (itemCount < productList[holder.bindingAdapterPosition].quantity) {
                    holder.binding.itemCartProductOutOfStock.visibility = View.VISIBLE
                    isOutOfStock = true
                } else {
                    isOutOfStock = false
                    holder.binding.itemCartProductOutOfStock.visibility = View.GONE

                }
            }
            productList[holder.bindingAdapterPosition].cColor?.let {
                holder.binding.itemCartProductColor.text = Util.textCapitalize(it)
            }
            holder.binding.itemCartProductName.text =
                Util.textCapitalize(productList[holder.bindingAdapterPosition].productName)
            // Unisex items show displaySize in place of cSize.
            if (productList[holder.bindingAdapterPosition].isUnisex) {
                holder.binding.itemCartProductSize.text =
                    productList[holder.bindingAdapterPosition].displaySize
            } else {
                holder.binding.itemCartProductSize.text =
                    productList[holder.bindingAdapterPosition].cSize
            }
            holder.binding.itemCartProductWidth.text =
                productList[holder.bindingAdapterPosition].cWidth?.let { Util.textCapitalize(it) }
            // A markdown shows list_price struck through above the selling price. For example,
            // list_price 50 and price 40 show a struck "50.00" and "40.00", each formatted through
            // the dollerSign string with scale 2.
            if (productList[holder.bindingAdapterPosition].list_price > productList[holder.bindingAdapterPosition].price) {
                holder.binding.itemCartProductBasePrice.visibility = View.VISIBLE
                holder.binding.itemCartProductBasePrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[holder.bindingAdapterPosition].list_price, 2)
                    )
                holder.binding.itemCartProductBasePrice.paintFlags =
                    holder.binding.itemCartProductBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.itemCartProductPrice.text = String.format(
                    context.getString(R.string.dollerSign),
                    decimalSetScale(productList[holder.bindingAdapterPosition].price, 2)
                )
            } else {
                holder.binding.itemCartProductBasePrice.visibility = View.GONE
                holder.binding.itemCartProductPrice.text = String.format(
                    context.getString(R.string.dollerSign),
                    decimalSetScale(productList[holder.bindingAdapterPosition].price, 2)
                )
            }
            // A non-null priceAdjustments overrides the block above. The struck base line now
            // shows price and the main line shows priceAfterItemDiscount, so price 40 with an
            // after-discount price of 30 reads struck 40.00 over 30.00.
            if (productList[holder.bindingAdapterPosition].priceAdjustments != null) {
                holder.binding.itemCartProductBasePrice.visibility = View.VISIBLE
                holder.binding.itemCartProductBasePrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[holder.bindingAdapterPosition].price, 2)
                    )
                holder.binding.itemCartProductBasePrice.paintFlags =
                    holder.binding.itemCartProductBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.itemCartProductPrice.text = String.format(
                    context.getString(R.string.dollerSign),
                    decimalSetScale(
                        productList[holder.bindingAdapterPosition].priceAfterItemDiscount,
                        2
                    )
                )
                if (productList[holder.bindingAdapterPosition].priceAdjustments.isNullOrEmpty()) {
                    holder.binding.itemCartProductPromoCode.text = ""
                    // An empty adjustment list shows no promo message
                    holder.binding.itemCartProductPromoCode.visibility = View.GONE
                } else {
                    // Each adjustment gives one productPromoSuccess line, using coupon_code when
                    // present and promotionId otherwise. The lines are joined with newlines.
                    holder.binding.itemCartProductPromoCode.text =
                        productList[holder.bindingAdapterPosition].priceAdjustments?.map { adjustment ->
                            val code = adjustment.coupon_code ?: adjustment.promotionId
                            String.format(
                                context.getString(R.string.productPromoSuccess),
                                code
                            )
                        }?.joinToString("\n")
                    holder.binding.itemCartProductPromoCode.visibility = View.VISIBLE
                }
            } else {
                holder.binding.itemCartProductPromoCode.visibility = View.GONE
            }
            // Unisex wins over gender. With a null cGender on a non-unisex item, the type text is
            // left as it was.
            if (productList[holder.bindingAdapterPosition].isUnisex) {
                holder.binding.itemCartProductType.text =
                    context.getString(R.string.unisex_label)
            } else {
                productList[holder.bindingAdapterPosition].cGender?.let { strValue ->
                    holder.binding.itemCartProductType.text =
                        Util.getGenderTitle(strValue, context)
                }
            }
            if (!productList[holder.bindingAdapterPosition].bonusProductLineItem) {
                // While the row is out of stock, the product page opens on masterId instead of
                // productId.
                holder.binding.itemProductLayout.setOnClickListener { view ->
                    val bundle = bundleOf(
                        "PRODUCT_ID" to if (isOutOfStock) {
                            productList[holder.bindingAdapterPosition].masterId
                        } else {
                            productList[holder.bindingAdapterPosition].productId
                        },
                        "PRODUCT_SKU" to productList[holder.bindingAdapterPosition].productName,
                        "PRODUCT_NAME" to productList[holder.bindingAdapterPosition].productName
                    )
                    // Called before every navigation from the cart row, with false.
                    PDPFragment.setFromCartPage(false)
                    Navigation.findNavController(view)
                        .navigate(R.id.navigation_pdp, bundle)
                }
            } else {
                // INVISIBLE rather than GONE keeps the promo line's space in the layout. Bonus
                // items always show the free label in place of the price and the free-gift text in
                // place of gender.
                holder.binding.itemCartProductPromoCode.visibility = View.INVISIBLE
                holder.binding.itemCartProductPrice.text = context.getString(R.string.free)
                holder.binding.itemCartProductType.text =
                   context.getString(R.string.freeGiftPurchase)
            }

            // The excluded-from-promotions icon and text are toggled together from
            // c_globallyExcludedProduct.
            if (productList[holder.bindingAdapterPosition].c_globallyExcludedProduct) {
                holder.binding.itemExcludedPromoCodeImage.visibility = View.VISIBLE
                holder.binding.itemExcludedPromoCode.visibility = View.VISIBLE
            } else {
                holder.binding.itemExcludedPromoCodeImage.visibility = View.GONE
                holder.binding.itemExcludedPromoCode.visibility = View.GONE
            }
        } else {
            // Gift cards swap the whole product section for the gift-card section and always show
            // the gift-card error area.
            holder.binding.productTypeOthers.visibility = View.GONE
            holder.binding.productTypeGiftCard.visibility = View.VISIBLE
            holder.binding.giftCardErrorType.visibility = View.VISIBLE

            holder.binding.itemCartProductName.text =
                productList[holder.bindingAdapterPosition].productName
            // basePrice is passed through toInt, so any fractional part is dropped before it
            // reaches the masterproductBasePriceConcat format.
            holder.binding.itemCartProductStyle.text = String.format(
                context.getString(R.string.masterproductBasePriceConcat),
                productList[holder.bindingAdapterPosition].masterId,
                productList[holder.bindingAdapterPosition].basePrice.toInt()
            )

            holder.binding.itemCartRecipientEmail.text = String.format(
                context.getString(R.string.recipientEmailNameConcat),
                productList[holder.bindingAdapterPosition].recipientEmail,
                productList[holder.bindingAdapterPosition].recipientName
            )
            // Only a null giftMessage hides the message block; an empty string still shows it.
            if (productList[holder.bindingAdapterPosition].giftMessage != null) {
                holder.binding.giftCardMessage.visibility = View.VISIBLE
                holder.binding.itemCartGiftCardMsg.text =
                    productList[holder.bindingAdapterPosition].giftMessage
            } else {
                holder.binding.giftCardMessage.visibility = View.GONE
            }

            holder.binding.itemCartGiftCardBasePrice.text = String.format(
                context.getString(R.string.dollerSign),
                decimalSetScale(productList[holder.bindingAdapterPosition].price, 2)
            )
            if (productList[holder.bindingAdapterPosition].c_globallyExcludedProduct) {
                holder.binding.giftCardItemExcluded.visibility = View.VISIBLE
            } else {
                holder.binding.giftCardItemExcluded.visibility = View.GONE
            }
        }
        // This runs for both branches. Bonus lines cannot be removed, and their quantity spinner
        // is disabled and drawn at half opacity.
        if (productList[holder.bindingAdapterPosition].bonusProductLineItem) {
            holder.binding.itemCartProductRemove.visibility = View.GONE
            holder.binding.itemCartProductQuantitySpinner.isEnabled = false
            holder.binding.itemCartProductQuantityLayout.alpha = 0.5f
        } else {
            holder.binding.itemCartProductRemove.visibility = View.VISIBLE
            holder.binding.itemCartProductQuantitySpinner.isEnabled = true
            holder.binding.itemCartProductQuantityLayout.alpha = 1.0f
        }

        // The image comes from cImage through ImageLoadingUtil, and the second image view is
        // always hidden.
        ImageLoadingUtil.loadWithGlide(context,productList[holder.bindingAdapterPosition].cImage,holder.binding.itemCartProductImg)
        holder.binding.itemCartProductImg1.visibility = View.GONE

        // Totals the quantity of every line in the cart. It is reported when the last position is
        // bound or when the total changes.
        val cartTotal = productList.sumOf { it.quantity }
        // The spinner offers 1 to 10, or 1 to quantity when quantity is above 10. For example,
        // quantity 14 gives 14 choices, so the current quantity is always in the list whenever it
        // is 1 or more.
        var quantityNumbers: List<Int> = (1..10).toList()
        if (productList[holder.bindingAdapterPosition].quantity > 10) {
            quantityNumbers =
                (1..productList[holder.bindingAdapterPosition].quantity).toList()
        }
        val adapter =
            ArrayAdapter(
                context, android.R.layout.simple_spinner_item, quantityNumbers
            )

        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        holder.binding.itemCartProductQuantitySpinner.adapter = adapter
        // The listener captures this bind's quantityNumbers, so selectedPosition is mapped back to
        // the value it shows, for example position 4 → 5.
        holder.binding.itemCartProductQuantitySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, selectedPosition: Int, id: Long
                ) {
                    // Values are compared as strings. If the spinner shows 3 and
                    // holder.selectedItem is 3, the selection came from setSelection and is
                    // dropped. If the user picks 5, "5" differs from "3" and the listener gets the
                    // row position and 5.
                    if (holder.binding.itemCartProductQuantitySpinner.selectedItem.toString() != holder.selectedItem.toString()) {
                        spinnerListener.onItemSelected(
                            holder.bindingAdapterPosition,
                            quantityNumbers[selectedPosition]
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Removal goes through the same onItemSelected callback, with quantity 0 and the third
        // argument true.
        holder.binding.itemCartProductRemove.setOnClickListener {
            spinnerListener.onItemSelected(holder.bindingAdapterPosition, 0, true)
        }
        // Must match the value passed to setSelection below, and be set first (the spinner may
        // report the selection at once), so the guard in onItemSelected can tell a programmatic
        // selection from a user pick.
        holder.selectedItem = productList[holder.bindingAdapterPosition].quantity
        // indexOf finds the quantity's slot in quantityNumbers; for quantity 3 that is index 2.
        holder.binding.itemCartProductQuantitySpinner.setSelection(
            quantityNumbers.indexOf(
                productList[holder.bindingAdapterPosition].quantity
            )
        )
        // onUpdateQuantity fires when the final position is bound or the total has changed.
        if (holder.bindingAdapterPosition == productList.size - 1 || cartTotal != quantityCount) {
            quantityCount = cartTotal
            spinnerListener.onUpdateQuantity(quantityCount)
        }
    }

    /**
     * Sends a screen view to SKXAnalytics with "Cart" as both arguments, and reads no adapter
     * state.
     */
    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView(
                "Cart",
                "Cart"
            )
    }


}
