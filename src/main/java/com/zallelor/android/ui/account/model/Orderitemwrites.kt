/*
 * Holds one order line item, built from JSON through Gson's @SerializedName keys, that can be
 * passed between Android components as a Parcelable. writeToParcel flattens every property into a
 * Parcel in a fixed sequence. CREATOR.createFromParcel rebuilds the object by reading that same
 * sequence straight into the constructor, so the write order, the read order and the parameter
 * list form a single contract. Booleans travel as ints, and the two nullable prices travel as a
 * presence flag followed by the value. The tax and discount lists travel as a count followed by
 * each element's own parcel bytes. Only isCanceled and orderstatus can change after construction.
 */
package com.zallelor.android.ui.account.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Orderitemwrites(

    @SerializedName("skutype")
    val skutype: String? = "",
    @SerializedName("webwidth")
    val webwidth: String,
    @SerializedName("productname")
    val productname: String,
    @SerializedName("pickdate")
    val pickdate: Long,
    @SerializedName("shipdate")
    val shipdate: Long,
    @SerializedName("shipstorenum")
    val shipstorenum: String,
    @SerializedName("canceldate")
    val canceldate: Long,
    @SerializedName("returndate")
    val returndate: Long,
    @SerializedName("cancelreason")
    val cancelreason: String,
    @SerializedName("returnreason")
    val returnreason: String,

    @SerializedName("giftcard_recipient_name")
    val giftcard_recipient_name: String,
    @SerializedName("giftcard_recipient_email")
    val giftcard_recipient_email: String,
    @SerializedName("giftcard_sender_name")
    val giftcard_sender_name: String,
    @SerializedName("giftcard_cardnum")
    val giftcard_cardnum: String,
    @SerializedName("giftcard_pin")
    val giftcard_pin: String,
    @SerializedName("giftcard_msg")
    val giftcard_msg: String,
    @SerializedName("giftcard_amount")
    val giftcard_amount: Double,
    @SerializedName("giftcard_expiration")
    val giftcard_expiration: Long,
    @SerializedName("item_shipping_fname")
    val item_shipping_fname: String,
    @SerializedName("item_shipping_lname")
    val item_shipping_lname: String,
    @SerializedName("item_shipping_address1")
    val item_shipping_address1: String,
    @SerializedName("item_shipping_address2")
    val item_shipping_address2: String,
    @SerializedName("item_shipping_city")
    val item_shipping_city: String,
    @SerializedName("item_shipping_zip")
    val item_shipping_zip: String,
    @SerializedName("item_shipping_state")
    val item_shipping_state: String,
    @SerializedName("item_shipping_country")
    val item_shipping_country: String,
    @SerializedName("item_shipping_phone")
    val item_shipping_phone: String,
    @SerializedName("appCancellable")
    val appCancellable: Boolean,
    @SerializedName("is_canceled")
    var isCanceled: Boolean,
    @SerializedName("adminEditable")
    val adminEditable: Boolean,
    @SerializedName("adminReturnable")
    val adminReturnable: Boolean,
    @SerializedName("adminRevokable")
    val adminRevokable: Boolean,
    @SerializedName("adminRevoked")
    val adminRevoked: Boolean,
    @SerializedName("appReturnable")
    val appReturnable: Boolean,
    @SerializedName("isCreditedPoints")
    val isCreditedPoints: Boolean,
    @SerializedName("itemtaxes")
    val itemtaxes: List<Itemtaxes>,
    @SerializedName("item_issue_creditinvoice")
    val item_issue_creditinvoice: Boolean,
    @SerializedName("isShoes")
    val isShoes: Boolean,
    @SerializedName("itemdiscounts")
    val itemdiscounts: List<Itemdiscounts>,

    @SerializedName("id")
    val id: Int,
    @SerializedName("orderid")
    val orderid: String,
    @SerializedName("skunumber")
    val skunumber: String,
    @SerializedName("skuvalue")
    val skuvalue: String? = "",
    @SerializedName("unitprice")
    val unitprice: Double?,
    @SerializedName("regularunitprice")
    val regularunitprice: Double?,

    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("discountcode")
    val discountcode: String,
    @SerializedName("discountcodedescription")
    val discountcodedescription: String,
    @SerializedName("stylecode")
    val stylecode: String,
    @SerializedName("colorcode")
    val colorcode: String? = null,
    @SerializedName("color")
    val color: String,
    @SerializedName("itemtype")
    val itemtype: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("trackingnumber")
    val trackingnumber: String,
    @SerializedName("trackinglink")
    val trackinglink: String,
    @SerializedName("orderstatus")
    var orderstatus: String,
    @SerializedName("quantityprice")
    val quantityprice: Double,
    @SerializedName("itemdiscountamount")
    val itemdiscountamount: Double,
    @SerializedName("itemtax")
    val itemtax: Double,
    @SerializedName("itemtotalprice")
    val itemtotalprice: Double,
    @SerializedName("itemshippingcost")
    val itemshippingcost: Double,
    @SerializedName("categorydiscountamount")
    val categorydiscountamount: Double,
    @SerializedName("refundamount")
    val refundamount: Double,
    @SerializedName("creditamount")
    val creditamount: Double,
    @SerializedName("divisioncode")
    val divisioncode: String,
    @SerializedName("chargetimestamp")
    val chargetimestamp: Long,
    @SerializedName("returnstorenum")
    val returnstorenum: String,
    @SerializedName("isCustomerReturnable")
    val orderCustomerReturnable: Boolean,
    @SerializedName("isCustomerCancellable")
    val orderCustomerCancellable: Boolean,
    @SerializedName("employeeid")
    val employeeid: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Orderitemwrites> = object : Parcelable.Creator<Orderitemwrites> {
            // Arguments are positional. Each read must match the type and position of the matching
            // write in writeToParcel, and also the constructor's parameter order. One shifted or
            // missing read misaligns every field after it. Only skutype, skuvalue and colorcode
            // are read back as null; a null written for any other string is read back as an empty
            // string.
            override fun createFromParcel(parcel: Parcel): Orderitemwrites = Orderitemwrites(
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Itemtaxes>().apply {
                    // The count is read once, before the loop starts. Each element then consumes
                    // its own bytes from the same parcel, so the Itemtaxes creator must read exactly
                    // what Itemtaxes.writeToParcel writes. A count of 0 yields an empty list.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<Itemtaxes>().createFromParcel(parcel))
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Itemdiscounts>().apply {
                    // This list sits between the isShoes flag and id in the stream. Any change to
                    // how Itemdiscounts writes or reads itself shifts id and every later field,
                    // just as it does for the tax list.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<Itemdiscounts>().createFromParcel(parcel))
                },
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() ?: ""
            )

            // Parcel calls this when it reads an array of this type. Each slot starts as null and
            // is filled afterwards with objects produced by createFromParcel.
            override fun newArray(size: Int): Array<Orderitemwrites?> = arrayOfNulls(size)
        }
    }

    // Zero is the bitmask meaning no file descriptors or other special objects are flattened by
    // this object.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes below is the parcel format. To add a property, add its write here,
    // add a read at the same position in createFromParcel, and place the constructor parameter
    // where that read lands. The flags value is passed unchanged to the nested tax and discount
    // elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // skutype's type allows null despite its empty-string default. Parcel.writeString
            // stores a null distinctly, so readString can return it.
            writeString(skutype)
            writeString(webwidth)
            writeString(productname)
            writeLong(pickdate)
            writeLong(shipdate)
            writeString(shipstorenum)
            writeLong(canceldate)
            writeLong(returndate)
            writeString(cancelreason)
            writeString(returnreason)
            writeString(giftcard_recipient_name)
            writeString(giftcard_recipient_email)
            writeString(giftcard_sender_name)
            writeString(giftcard_cardnum)
            writeString(giftcard_pin)
            writeString(giftcard_msg)
            writeDouble(giftcard_amount)
            writeLong(giftcard_expiration)
            writeString(item_shipping_fname)
            writeString(item_shipping_lname)
            writeString(item_shipping_address1)
            writeString(item_shipping_address2)
            writeString(item_shipping_city)
            writeString(item_shipping_zip)
            writeString(item_shipping_state)
            writeString(item_shipping_country)
            writeString(item_shipping_phone)
            // Each Boolean occupies one int slot holding 1 or 0, and the reader treats any nonzero
            // value as true. The eight flags from appCancellable to isCreditedPoints come before
            // the tax list. item_issue_creditinvoice and isShoes come after it.
            writeInt(if (appCancellable) 1 else 0)
            writeInt(if (isCanceled) 1 else 0)
            writeInt(if (adminEditable) 1 else 0)
            writeInt(if (adminReturnable) 1 else 0)
            writeInt(if (adminRevokable) 1 else 0)
            writeInt(if (adminRevoked) 1 else 0)
            writeInt(if (appReturnable) 1 else 0)
            writeInt(if (isCreditedPoints) 1 else 0)
            // The count is written first so the reader knows how many element records follow. Each
            // element then writes its own fields directly into dest, with no length or separator
            // per element. For example, two taxes produce the int 2, then the first tax's fields,
            // then the second's.
            writeInt(itemtaxes.size)
            itemtaxes.forEach { itemtax -> itemtax.writeToParcel(dest, flags) }
            writeInt(if (item_issue_creditinvoice) 1 else 0)
            writeInt(if (isShoes) 1 else 0)
            writeInt(itemdiscounts.size)
            itemdiscounts.forEach { itemdiscount -> itemdiscount.writeToParcel(dest, flags) }
            // id is the first value after the discount list. A count or element-format mismatch in
            // either list shows up first as a wrong id, with every field below it misread as well.
            writeInt(id)
            writeString(orderid)
            writeString(skunumber)
            writeString(skuvalue)
            // A nullable Double is written as a presence flag, with the value only if present. A
            // null unitprice writes just 0, and the reader sees 0 and produces null without
            // reading a double. A unitprice of 19.99 writes 1 and then 19.99, and the reader sees
            // 1 and reads 19.99.
            if (unitprice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(unitprice)
            }
            // Uses the same flag-then-value layout as unitprice. It is read back by the second
            // conditional readDouble in createFromParcel.
            if (regularunitprice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(regularunitprice)
            }
            writeInt(quantity)
            writeString(discountcode)
            writeString(discountcodedescription)
            writeString(stylecode)
            // colorcode may be null, and writeString preserves that null so it round-trips
            // unchanged.
            writeString(colorcode)
            writeString(color)
            writeString(itemtype)
            writeString(image)
            writeString(imageUrl)
            writeString(trackingnumber)
            writeString(trackinglink)
            // orderstatus and isCanceled are var properties. The values written are whatever they
            // hold at the moment of parcelling, which may differ from the values received in JSON.
            writeString(orderstatus)
            writeDouble(quantityprice)
            writeDouble(itemdiscountamount)
            writeDouble(itemtax)
            writeDouble(itemtotalprice)
            writeDouble(itemshippingcost)
            writeDouble(categorydiscountamount)
            writeDouble(refundamount)
            writeDouble(creditamount)
            writeString(divisioncode)
            writeLong(chargetimestamp)
            writeString(returnstorenum)
            // These two hold the JSON isCustomerReturnable and isCustomerCancellable values under
            // different Kotlin names. They are the last Booleans before the final string.
            writeInt(if (orderCustomerReturnable) 1 else 0)
            writeInt(if (orderCustomerCancellable) 1 else 0)
            // employeeid is the final write and is consumed last by the reader. Any field added
            // after it must also be read after it.
            writeString(employeeid)
        }
    }
}
