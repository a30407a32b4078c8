/*
 * Holds one answer choice that Gson fills from JSON and that Android components pass to each other
 * as a Parcelable. A Parcel stores no field names, so writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order. Nested KidsSizes entries are written by that
 * class's own writeToParcel and read back through its CREATOR.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswerOptions(
    @SerializedName("text_answer")
    val text_answer: String? = null,

    @SerializedName("image_url")
    val image_url: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("conditional_code")
    val conditional_code: String? = null,

    @SerializedName("options")
    val options: List<String>? = null,

    @SerializedName("min")
    val min: Int? = 0,
    @SerializedName("max")
    val max: Int? = 0,

    @SerializedName("kidsSizes")
    val kidsSizes: List<KidsSizes>? = null,


    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerOptions> = Creator()
    }

    class Creator : Parcelable.Creator<AnswerOptions> {
        override fun createFromParcel(parcel: Parcel): AnswerOptions {
            return AnswerOptions(
                text_answer = parcel.readString(),
                image_url = parcel.readString(),
                title = parcel.readString(),
                conditional_code = parcel.readString(),
                options = parcel.createStringArrayList(),
                min = if (parcel.readInt() != 0) parcel.readInt() else null,
                max = if (parcel.readInt() != 0) parcel.readInt() else null,

                kidsSizes = if (parcel.readInt() != 0) {
                    val listSize = parcel.readInt()
                    val list = mutableListOf<KidsSizes>()
                    for (i in 0 until listSize) {
                        list.add(KidsSizes.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<AnswerOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text_answer)
        parcel.writeString(image_url)
        parcel.writeString(title)
        parcel.writeString(conditional_code)
        parcel.writeStringList(options)
        // Each nullable Int is written as a presence flag and then the value. For example, min = 5
        // writes 1 then 5, while a null min writes only 0. createFromParcel reads the flag first
        // and reads the value only when the flag is nonzero, so a null stays null.
        parcel.writeInt(if (min != null) 1 else 0)
        min?.let { parcel.writeInt(it) }
        parcel.writeInt(if (max != null) 1 else 0)
        max?.let { parcel.writeInt(it) }

        // The KidsSizes list is written as a presence flag, then the element count, then each
        // element in order. The reader loops over that count, so if the count and the elements
        // don't match, every later read is shifted.
        parcel.writeInt(if (kidsSizes != null) 1 else 0)
        kidsSizes?.let {
            parcel.writeInt(it.size)
            for (kidsSize in it) {
                kidsSize.writeToParcel(parcel, flags)
            }
        }

    }
}
