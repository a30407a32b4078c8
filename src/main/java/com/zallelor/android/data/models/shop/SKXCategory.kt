/*
 * Describes one shop category node that Gson builds from JSON, nesting child categories of the
 * same type, blocks and pagination, and that Android passes as a Parcel. The Parcel constructor
 * reads eleven strings and three flagged parts in exactly the order writeToParcel writes them.
 * Adding or moving a field means changing both sides, or every later field is read out of step.
 */
package com.zallelor.android.data.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKXCategory(
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("parentCategoryId")
    val parentCategoryId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("iconImage")
    val iconImage: String? = null,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String? = null,
    @SerializedName("tintColor")
    val tintColor: String? = null,
    @SerializedName("alternativeUrl")
    val alternativeUrl: String? = null,
    @SerializedName("c_originalAlternativeUrl")
    var c_originalAlternativeUrl: String? = null,
    @SerializedName("alternativeCategoryId")
    val alternativeCategoryId: String? = null,
    @SerializedName("alternativeFilter")
    val alternativeFilter: String? = null,
    @SerializedName("categories")
    var categories: List<SKXCategory>? = null,
    @SerializedName("blocks")
    val blocks: ArrayList<SKXBlock>? = null,
    @SerializedName("pagination")
    var pagination: SKXPagination? = null
) : Parcelable {
    // Nullable parts are preceded by a 0/1 flag; lists then carry their size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Worked example: two children are stored as 1, 2, child, child. An empty list is
            // stored as 1, 0, so it comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<SKXCategory>(size)
            // Each child is rebuilt by this same constructor, so nested trees are read back depth
            // first, in the order they were written.
            repeat(size) { list.add(CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<SKXBlock>(size)
            repeat(size) { list.add(SKXBlock.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else SKXPagination.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(categoryId)
            writeString(parentCategoryId)
            writeString(title)
            writeString(imageUrl)
            writeString(iconImage)
            writeString(iconImageUrl)
            writeString(tintColor)
            writeString(alternativeUrl)
            writeString(c_originalAlternativeUrl)
            writeString(alternativeCategoryId)
            writeString(alternativeFilter)
            // categories is a var, so it is copied to a local before the null check, because
            // Kotlin will not smart-cast a mutable property to non-null.
            val categoryList = categories
            if (categoryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoryList.size)
                for (category in categoryList) {
                    category.writeToParcel(this, flags)
                }
            }
            // blocks is a val, so the null check here smart-casts it directly without a local
            // copy.
            if (blocks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(blocks.size)
                for (block in blocks) {
                    block.writeToParcel(this, flags)
                }
            }
            // pagination is also a var, so it gets the same local copy before its flag is written.
            val currentPagination = pagination
            if (currentPagination == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentPagination.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it to Java as the static SKXCategory.CREATOR field that
     * Parcelable expects. SKXCard and the child-list reading above both call it by that name.
     */
    companion object CREATOR : Parcelable.Creator<SKXCategory> {
        override fun createFromParcel(parcel: Parcel): SKXCategory {
            return SKXCategory(parcel)
        }

        override fun newArray(size: Int): Array<SKXCategory?> {
            return arrayOfNulls(size)
        }
    }
}
