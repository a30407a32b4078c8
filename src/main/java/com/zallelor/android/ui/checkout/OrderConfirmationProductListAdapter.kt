/*
 * Binds a list of ordered products into read-only rows of the cart row layout for the order
 * confirmation screen. onCreateViewHolder inflates the layout through data binding and stores the
 * parent's Context, which onBindViewHolder later uses for string resources and image loading. Each
 * row goes down one of two paths: gift cards show style, recipient, message and price, while other
 * products show size, width, colour, gender, prices and any promotion. Both paths end by hiding
 * the remove and quantity controls and showing the quantity as plain text.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowCartProductListBinding
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale

class OrderConfirmationProductListAdapter(private val productList: List<ProductItemsItem>) :
    RecyclerView.Adapter<OrderConfirmationProductListAdapter.CartProductListViewHolder>() {

    var index = -1
    /**
     * Set only in onCreateViewHolder, so it relies on RecyclerView creating a holder before
     * binding one; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holderCartProduct: CartProductListViewHolder, position: Int) {
        holderCartProduct.binding.productItem = productList[position]

        // The first division name is turned into a string, so a null divisionName list gives the
        // text "null" and the row takes the non gift card path.
        if (productList[position].divisionName?.get(0).toString() != "Gift Card") {
            holderCartProduct.binding.productTypeOthers.visibility = View.VISIBLE
            holderCartProduct.binding.productTypeGiftCard.visibility = View.GONE
            // Size label and value are shown or hidden together, so a product with no size leaves
            // no empty label.
            if (!TextUtils.isEmpty(productList[position].cSize)) {
                holderCartProduct.binding.itemCartProductSizeLabel.visibility = View.VISIBLE
                holderCartProduct.binding.itemCartProductSize.visibility = View.VISIBLE
            } else {
                holderCartProduct.binding.itemCartProductSizeLabel.visibility = View.GONE
                holderCartProduct.binding.itemCartProductSize.visibility = View.GONE
            }

            // Width is shown only when cWidth has text; null or empty hides the whole width group.
            if (!TextUtils.isEmpty(productList[position].cWidth) || productList[position].cWidth?.isNotEmpty() == true) {
                holderCartProduct.binding.widthGroup.visibility = View.VISIBLE
            }else {
                holderCartProduct.binding.widthGroup.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(productList[position].cColor)) {
                holderCartProduct.binding.itemCartProductColorLabel.visibility = View.VISIBLE
                holderCartProduct.binding.itemCartProductColor.visibility = View.VISIBLE
            } else {
                holderCartProduct.binding.itemCartProductColorLabel.visibility = View.GONE
                holderCartProduct.binding.itemCartProductColor.visibility = View.GONE
            }

            // Unisex items show a fixed label, while other items map cGender through
            // Util.getGenderTitle. When cGender is null, the text is not set here.
            if (productList[position].isUnisex) {
                holderCartProduct.binding.itemCartProductType.text =
                    context.getString(R.string.unisex_label)
            } else {
                productList[position].cGender?.let {
                    holderCartProduct.binding.itemCartProductType.text = Util.getGenderTitle(it, context)
                }
            }

            productList[position].cColor?.let {
                holderCartProduct.binding.itemCartProductColor.text =
                    Util.textCapitalize(it)
            }
            holderCartProduct.binding.itemCartProductName.text =
                Util.textCapitalize(productList[position].productName)

            // Unisex items show displaySize rather than the raw cSize.
            if (productList[holderCartProduct.bindingAdapterPosition].isUnisex) {
                holderCartProduct.binding.itemCartProductSize.text =
                    productList[position].displaySize
            } else {
                holderCartProduct.binding.itemCartProductSize.text =
                    productList[position].cSize
            }

            holderCartProduct.binding.itemCartProductWidth.text =
                productList[position].cWidth?.let { Util.textCapitalize(it) }

            // A list price above the selling price shows the list price struck through next to the
            // price. For example, list_price 50.0 and price 40.0 show 50.00 struck and 40.00, each
            // rounded to two places and put into the dollerSign format.
            if (productList[position].list_price > productList[position].price) {
                holderCartProduct.binding.itemCartProductBasePrice.visibility = View.VISIBLE
                holderCartProduct.binding.itemCartProductBasePrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[position].list_price, 2)
                    )
                // The strike-through flag is OR'd into the existing paint flags so other text
                // flags are kept.
                holderCartProduct.binding.itemCartProductBasePrice.paintFlags =
                    holderCartProduct.binding.itemCartProductBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                holderCartProduct.binding.itemCartProductPrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[position].price, 2)
                    )
            } else {
                holderCartProduct.binding.itemCartProductBasePrice.visibility = View.GONE
                holderCartProduct.binding.itemCartProductPrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[position].price, 2)
                    )
            }

            // When price adjustments exist, this block runs after the one above and overrides it.
            // The struck base price becomes price and the shown price becomes
            // priceAfterItemDiscount. For example, price 40.0 after a 10.0 discount shows 40.00
            // struck and $30.00.
            if (productList[position].priceAdjustments != null) {
                holderCartProduct.binding.itemCartProductBasePrice.visibility = View.VISIBLE
                holderCartProduct.binding.itemCartProductBasePrice.text =
                    String.format(
                        context.getString(R.string.dollerSign),
                        decimalSetScale(productList[position].price, 2)
                    )
                holderCartProduct.binding.itemCartProductBasePrice.paintFlags =
                    holderCartProduct.binding.itemCartProductBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                holderCartProduct.binding.itemCartProductPrice.text =
                    String.format("\$%s",
                        decimalSetScale(productList[position].priceAfterItemDiscount, 2)
                    )

                // Show the coupon code, or the promotion id when no coupon code is set
                holderCartProduct.binding.itemCartProductPromoCode.text =
                    String.format(
                        context.getString(R.string.productPromoSuccess), (if (productList[position].priceAdjustments?.get(0)?.coupon_code.isNullOrEmpty()) productList[position].priceAdjustments?.get(
                            0
                        )?.promotionId else productList[position].priceAdjustments?.get(0)?.coupon_code) ?: ""
                    )
                holderCartProduct.binding.itemCartProductPromoCode.visibility = View.VISIBLE
            } else {
                holderCartProduct.binding.itemCartProductPromoCode.visibility = View.GONE
            }
        } else {
            holderCartProduct.binding.productTypeOthers.visibility = View.GONE
            holderCartProduct.binding.productTypeGiftCard.visibility = View.VISIBLE
            holderCartProduct.binding.giftCardErrorType.visibility = View.GONE
            holderCartProduct.binding.itemCartProductName.text = productList[position].productName
            // Joins masterId with basePrice cut to an Int, so a basePrice of 25.99 appears as 25.
            holderCartProduct.binding.itemCartProductStyle.text =
                String.format(
                    context.getString(R.string.masterproductBasePriceConcat),
                    productList[position].masterId,
                    productList[position].basePrice.toInt()
                )

            holderCartProduct.binding.itemCartRecipientEmail.text =
                String.format(
                    context.getString(R.string.recipientEmailNameConcat),
                    productList[position].recipientEmail,
                    productList[position].recipientName
                )
            // Only a null message hides the message block; an empty string still shows it.
            if (productList[position].giftMessage != null) {
                holderCartProduct.binding.giftCardMessage.visibility = View.VISIBLE
                holderCartProduct.binding.itemCartGiftCardMsg.text =
                    productList[position].giftMessage
            } else {
                holderCartProduct.binding.giftCardMessage.visibility = View.GONE
            }

            holderCartProduct.binding.itemCartGiftCardBasePrice.text =
                String.format(
                    context.getString(R.string.dollerSign),
                    decimalSetScale(productList[position].price, 2)
                )
        }

        // Confirmed orders can't be edited, so for both product types the remove button and
        // quantity stepper are hidden and the quantity is shown as text.
        holderCartProduct.binding.itemCartProductRemove.visibility = View.GONE
        holderCartProduct.binding.itemCartProductQuantityText.visibility = View.VISIBLE
        holderCartProduct.binding.itemCartProductQuantityCount.visibility = View.VISIBLE
        holderCartProduct.binding.itemCartProductQuantityText.text = String.format(
            context.getString(R.string.quantityCount)
        )


        // The leading spaces separate the count from the quantity label text.
        holderCartProduct.binding.itemCartProductQuantityCount.text =
            "  ${productList[position].quantity}"

        holderCartProduct.binding.itemCartProductQuantityLayout.visibility = View.GONE

        // Loads the product image through Glide using the stored Context.
        ImageLoadingUtil.loadWithGlide(
            context,
            productList[position].cImage,
            holderCartProduct.binding.itemCartProductImg
        )

        holderCartProduct.binding.itemCartProductImg1.visibility = View.GONE
    }

    override fun getItemCount() = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductListViewHolder {
        // Keeps the parent's Context for use in later onBindViewHolder calls.
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding =
            DataBindingUtil.inflate<RowCartProductListBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.row_cart_product_list,
                parent,
                false
            )
        return CartProductListViewHolder(binding)
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach every view without looking them up.
     */
    class CartProductListViewHolder(itemBinding: RowCartProductListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowCartProductListBinding = itemBinding
    }
}
