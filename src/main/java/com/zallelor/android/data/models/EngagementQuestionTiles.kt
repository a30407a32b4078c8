/*
 * Holds engagement question content parsed by Gson from JSON and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel carries no field names. Nullable Ints, the Boolean and the
 * answer option list are each written as a 0/1 presence flag, followed by the value only when the
 * flag is 1. The CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.zallelor.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EngagementQuestionTiles(
        @SerializedName("questionGroup")
        val questionGroup: String? = null,
        @SerializedName("questionType")
        val questionType: String? = null,
        @SerializedName("questionId")
        val questionId: String? = null,
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("points")
        val points: Int? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("verticalImageUrl")
        val verticalImageUrl: String? = null,
        @SerializedName("answerOptions")
        val answerOptions: List<AnswerOptions>? = null,
        @SerializedName("title")
        val title:String? = null,
        @SerializedName("content")
        val content:String? = null,
        @SerializedName("buttonText")
        val buttonText:String? = null,
        @SerializedName("secondaryButtonText")
        val secondaryButtonText: String? = null,
        @SerializedName("featureList")
        val featureList: List<String>? = null,
        @SerializedName("currentPoints")
        val currentPoints: Int? = null,
        @SerializedName("questionDescription")
        val questionDescription: String? = null,
        @SerializedName("questionTitle")
        val questionHeader: String? = null,
        @SerializedName("disclaimer")
        val disclaimer: String? = null,
        val page_type: String? = null,
        val isAnsweredQuestion:Boolean? = null,
        var pageNumberDisplayValue : String? = null
        ) : Parcelable {
        // Reads values in exactly the order writeToParcel writes them, so adding or moving a field
        // means changing both places together.
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else arrayListOf<AnswerOptions>().apply {
                        repeat(parcel.readInt()) {
                                // This depends on AnswerOptions reading back exactly what its own
                                // writeToParcel wrote; otherwise every later field is read from
                                // the wrong position.
                                add(AnswerOptions.CREATOR.createFromParcel(parcel))
                        }
                } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().let {  if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
                parcel.readString()
)

        // Returns 0 because nothing written here is a file descriptor.
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(questionGroup)
                parcel.writeString(questionType)
                parcel.writeString(questionId)
                parcel.writeString(question)
                // Example: points = 5 writes 1 then 5, and null writes only 0; the constructor
                // reads the flag first and reads the value only when the flag is nonzero.
                if (points == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(points)
                }
                parcel.writeString(imageUrl)
                parcel.writeString(verticalImageUrl)
                // Layout is the flag 1, then the size, then each option in turn; null writes only
                // the flag 0.
                if (answerOptions == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(answerOptions.size)
                        answerOptions.forEach { it.writeToParcel(parcel, flags) }
                }
                parcel.writeString(title)
                parcel.writeString(content)
                parcel.writeString(buttonText)
                parcel.writeString(secondaryButtonText)
                // writeStringList records null distinctly, so createStringArrayList in the
                // constructor returns null or the same strings.
                parcel.writeStringList(featureList)
                if (currentPoints == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(currentPoints)
                }
                parcel.writeString(questionDescription)
                // This value comes from the JSON key "questionTitle", not "questionHeader".
                parcel.writeString(questionHeader)
                parcel.writeString(disclaimer)
                // This field and the two after it have no SerializedName, so Gson matches them to
                // JSON keys with the same names as the properties.
                parcel.writeString(page_type)
                // This keeps three states: null writes 0; true writes 1, 1; false writes 1, 0.
                if (isAnsweredQuestion == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isAnsweredQuestion) 1 else 0)
                }
                parcel.writeString(pageNumberDisplayValue)
        }


        // The companion is named CREATOR so that the Parcelable machinery can find it as the
        // static CREATOR field.
        companion object CREATOR : Parcelable.Creator<EngagementQuestionTiles> {
                override fun createFromParcel(parcel: Parcel): EngagementQuestionTiles {
                        return EngagementQuestionTiles(parcel)
                }

                /**
                 * Returns an array of nulls for the caller to fill.
                 */
                override fun newArray(size: Int): Array<EngagementQuestionTiles?> {
                        return arrayOfNulls(size)
                }
        }
}
