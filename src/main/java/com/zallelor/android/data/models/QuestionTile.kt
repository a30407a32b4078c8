/*
 * Question tile with image details, prompt, points and a nested engagement question, read from
 * JSON by Gson name and passed between Android components as a Parcelable. writeToParcel and the
 * CREATOR companion must stay in step, because both walk the fields in one fixed sequence.
 */
package com.zallelor.android.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionTile(
    @SerializedName("imgUrl") val imgUrl: String? = null,
    @SerializedName("questionId") val questionId: String = "",
    @SerializedName("imgTitle") val imgTitle: String = "",
    @SerializedName("imgDescription") val imgDescription: String = "",
    @SerializedName("imgId") val imgId: String = "",

    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("prompt") val prompt: String = "",
    @SerializedName("engagementQuestion") val engagementQuestion: EngagementQuestion,
    @SerializedName("points") val points: Int = 0
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values by position, not by name, so adding or reordering a field here needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(questionId)
        parcel.writeString(imgTitle)
        parcel.writeString(imgDescription)
        parcel.writeString(imgId)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(prompt)
        // The nested question writes itself inline, between prompt and points.
        engagementQuestion.writeToParcel(parcel, flags)
        parcel.writeInt(points)
    }

    companion object CREATOR : Parcelable.Creator<QuestionTile> {
        override fun createFromParcel(parcel: Parcel): QuestionTile {
            // Reads in write order; imgUrl alone may be null, and the next eight strings throw if
            // read as null.
            return QuestionTile(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<EngagementQuestion>().createFromParcel(parcel),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<QuestionTile?> {
            return arrayOfNulls(size)
        }
    }
}
