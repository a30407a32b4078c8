/*
 * Holds one cart line item that Gson fills from the JSON keys named in each @SerializedName, and
 * that Android can pass between components as a Parcelable. writeToParcel writes each property in
 * one fixed sequence. The Parcel constructor reads them back positionally in that same sequence,
 * so adding, removing or reordering a property means changing both places together. The framework
 * finds the CREATOR field and calls Creator, which calls the Parcel constructor.
 */
package com.zallelor.android.ui.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.cart.PriceAdjustmentsItem

data class ProductItemsItem(

	@SerializedName("gift")
	val gift: Boolean = false,

	@SerializedName("c_image")
	val cImage: String = "",

	@SerializedName("price_after_order_discount")
	val priceAfterOrderDiscount: Float = 0.0f,

	@SerializedName("quantity")
	var quantity: Int = 0,

	@SerializedName("item_id")
	val itemId: String = "",

	@SerializedName("tax_basis")
	val taxBasis: Float = 0.0f,

	@SerializedName("tax_class_id")
	val taxClassId: String = "",

	@SerializedName("tax")
	val tax: Float = 0.0f,

	@SerializedName("bonus_product_line_item")
	val bonusProductLineItem: Boolean = false,

	@SerializedName("c_color")
	val cColor: String? = "",

	@SerializedName("adjusted_tax")
	val adjustedTax: Float = 0.0f,

	@SerializedName("shipment_id")
	val shipmentId: String = "",

	@SerializedName("product_name")
	val productName: String = "",

	@SerializedName("tax_rate")
	val taxRate: Float = 0.0f,

	@SerializedName("price")
	val price: Float = 0.0f,

	@SerializedName("product_id")
	val productId: String = "",

	@SerializedName("c_gender")
	val cGender: String? = "",

	@SerializedName("base_price")
	val basePrice: Float = 0.0f,

	@SerializedName("item_text")
	val itemText: String = "",

	@SerializedName("c_size")
	val cSize: String = "",

	@SerializedName("c_width")
	val cWidth: String? = "",


	@SerializedName("c_inv")
	val cItemCount: String? = "",

	@SerializedName("price_adjustments")
	val priceAdjustments: List<PriceAdjustmentsItem>? = null,

	@SerializedName("price_after_item_discount")
	val priceAfterItemDiscount: Float = 0.0f,

	@SerializedName("masterId")
	val masterId:String? = null,

	@SerializedName("collection")
	val collection:List<String>?= null,

	@SerializedName("divisionName")
	val divisionName:List<String>?= null,

	@SerializedName("productLine")
	val productLine:List<String>?= null,

	var available: Boolean = true,

	@SerializedName("list_price")
	val list_price:Float = 0.0f,

	@SerializedName("c_globallyExcludedProduct")
	val c_globallyExcludedProduct:Boolean = false,

	@SerializedName("c_gcSenderName")
	val senderName: String? = "",

	@SerializedName("c_gcMessage")
	val giftMessage: String? = "",

	@SerializedName("c_gcRecipientEmail")
	val recipientEmail: String? = "",

	@SerializedName("c_gcRecipientName")
	val recipientName: String? = "",
	@SerializedName("c_isUnisex")
	val isUnisex: Boolean = false,
	@SerializedName("c_displaySize")
	val displaySize: String? = ""
) : Parcelable {
	// Each argument fills the next primary-constructor parameter by position. Booleans come back
	// from the 1/0 ints as != 0. !! appears only on reads for non-null String properties, which
	// never write null. Nullable strings are read without it, so a written null comes back as
	// null.
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readFloat(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readFloat(),
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readFloat(),
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		// presence flag, then item count, then the items themselves
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { PriceAdjustmentsItem.CREATOR.createFromParcel(parcel) },
		parcel.readFloat(),
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.createStringArrayList(),
		parcel.createStringArrayList(),
		parcel.readInt() != 0,
		parcel.readFloat(),
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readString(),
	) {
	}

	// Returns 0 because no property holds a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// The write order here must stay identical to the read order in the Parcel constructor. A
	// single swapped pair shifts every later read and silently mixes up values of the same type.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (gift) 1 else 0)
		parcel.writeString(cImage)
		parcel.writeFloat(priceAfterOrderDiscount)
		parcel.writeInt(quantity)
		parcel.writeString(itemId)
		parcel.writeFloat(taxBasis)
		parcel.writeString(taxClassId)
		parcel.writeFloat(tax)
		parcel.writeInt(if (bonusProductLineItem) 1 else 0)
		parcel.writeString(cColor)
		parcel.writeFloat(adjustedTax)
		parcel.writeString(shipmentId)
		parcel.writeString(productName)
		parcel.writeFloat(taxRate)
		parcel.writeFloat(price)
		parcel.writeString(productId)
		parcel.writeString(cGender)
		parcel.writeFloat(basePrice)
		parcel.writeString(itemText)
		parcel.writeString(cSize)
		parcel.writeString(cWidth)
		parcel.writeString(cItemCount)
		// Nullable list encoding: a single 0 means null. Otherwise it writes 1, then the size,
		// then each item, so two adjustments write 1, 2, item, item. The constructor reads the
		// flag, then the size, then that many items through PriceAdjustmentsItem.CREATOR. An empty
		// list writes 1, 0 and stays empty rather than becoming null.
		if (priceAdjustments == null) {
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeInt(priceAdjustments.size)
			priceAdjustments.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeFloat(priceAfterItemDiscount)
		parcel.writeString(masterId)
		// writeStringList records a null list distinctly, so createStringArrayList gives back null
		// for null and an ArrayList copy otherwise.
		parcel.writeStringList(collection)
		parcel.writeStringList(divisionName)
		parcel.writeStringList(productLine)
		// available is carried through the parcel even though it has no JSON key annotation, so a
		// value changed locally survives the round trip.
		parcel.writeInt(if (available) 1 else 0)
		parcel.writeFloat(list_price)
		parcel.writeInt(if (c_globallyExcludedProduct) 1 else 0)
		parcel.writeString(senderName)
		parcel.writeString(giftMessage)
		parcel.writeString(recipientEmail)
		parcel.writeString(recipientName)
		parcel.writeInt(if(isUnisex) 1 else 0)
		parcel.writeString(displaySize)

	}



	// newArray only allocates a null-filled array of the requested size for the framework to fill.
	class Creator : Parcelable.Creator<ProductItemsItem> {
		override fun createFromParcel(parcel: Parcel): ProductItemsItem {
			return ProductItemsItem(parcel)
		}

		override fun newArray(size: Int): Array<ProductItemsItem?> {
			return arrayOfNulls(size)
		}
	}

	// @JvmField exposes CREATOR as a plain static field named CREATOR on the Java class, which is
	// where Android's Parcelable machinery looks for it.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductItemsItem> = Creator()
	}
}
