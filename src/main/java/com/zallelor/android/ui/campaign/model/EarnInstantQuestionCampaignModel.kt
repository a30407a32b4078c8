/*
 * Models campaign data made of "earninstant" question groups, each holding questions, each holding
 * answer options. The Gson `@SerializedName` annotations map it from JSON, and Parcelable lets it
 * pass between Android components. Writing goes from the outer list to each `Earninstant`, then
 * each `Question`, then each `AnswerOptions`. Each `CREATOR` reads the same values back in the
 * same order. Nullable numbers, booleans and lists carry an int presence flag (0 = null, 1 = value
 * follows). Any field added to one side must be added at the same position on the other, or every
 * later read shifts.
 */
package com.zallelor.android.ui.campaign.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.AnswerOptions

/**
 * A null `earninstant` list and null entries inside it are both kept through parceling, so readers
 * must handle each separately.
 */
data class EarnInstantQuestionCampaignModel(
    @SerializedName("earninstant")
    val earninstant: List<Earninstant?>?
) : Parcelable {

    /**
     * Layout is presence flag, size, then a flag per item followed by that item's fields. For
     * example, a list `[a, null]` writes 1, 2, 1, the fields of `a`, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val earninstant = earninstant
        if (earninstant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(earninstant.size)
            for (item in earninstant) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written by any of these types.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EarnInstantQuestionCampaignModel> {
            override fun createFromParcel(parcel: Parcel): EarnInstantQuestionCampaignModel {
                // Reads the outer flag, then the size, and presizes the `ArrayList`. It then reads
                // one flag per element, mirroring `writeToParcel` step for step.
                return EarnInstantQuestionCampaignModel(
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<Earninstant?>(size).apply {
                            repeat(size) {
                                // A 0 flag adds a null entry instead of skipping it, so the list
                                // keeps its original size and positions.
                                add(if (parcel.readInt() == 0) null else Earninstant.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            // Returns an array of nulls that the platform fills when unparceling arrays.
            override fun newArray(size: Int): Array<EarnInstantQuestionCampaignModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is nullable, and the parcel format keeps the difference between null and a
     * value, such as `completed` null versus false.
     */
    data class Earninstant(
        @SerializedName("bonusPoints")
        val bonusPoints: Int? = null,
        @SerializedName("completed")
        val completed: Boolean? = null,
        @SerializedName("locked")
        val locked: Boolean? = null,
        @SerializedName("questionGroup")
        val questionGroup: String? = null,
        @SerializedName("questions")
        val questions: List<Question?>? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("unlockDate")
        val unlockDate: Long? = null
    ) : Parcelable {

        /**
         * Write order is `bonusPoints`, `completed`, `locked`, `questionGroup`, `questions`,
         * `title`, `unlockDate`. Booleans take two ints: `completed = false` writes 1, 0, while
         * null writes a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val bonusPoints = bonusPoints
            if (bonusPoints == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bonusPoints)
            }
            val completed = completed
            if (completed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (completed) 1 else 0)
            }
            val locked = locked
            if (locked == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (locked) 1 else 0)
            }
            // No presence flag here, because `writeString` already accepts null and `readString`
            // returns it.
            parcel.writeString(questionGroup)
            val questions = questions
            if (questions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(questions.size)
                for (question in questions) {
                    if (question == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        question.writeToParcel(parcel, flags)
                    }
                }
            }
            parcel.writeString(title)
            val unlockDate = unlockDate
            if (unlockDate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Written as a long after an int flag, so the reader must use `readLong` at this
                // position.
                parcel.writeLong(unlockDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Earninstant> {
                override fun createFromParcel(parcel: Parcel): Earninstant {
                    // Kotlin evaluates these arguments left to right, so the positional
                    // constructor order is also the read order. Both must match the write order
                    // above.
                    return Earninstant(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<Question?>(size).apply {
                                repeat(size) {
                                    // Same null-entry handling as the outer list: each question is
                                    // preceded by its own flag.
                                    add(if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Earninstant?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Question(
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
            val title: String? = null,
            @SerializedName("answered")
            var answered: Boolean? = null,
            val page_type: String?=null,
            val isAnsweredQuestion: Boolean?=null
        ) : Parcelable {

            /**
             * Write order is four strings, `points`, two image strings, `answerOptions`, `title`,
             * `answered`, `page_type`, then `isAnsweredQuestion`.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(questionGroup)
                parcel.writeString(questionType)
                parcel.writeString(questionId)
                parcel.writeString(question)
                val points = points
                if (points == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(points)
                }
                parcel.writeString(imageUrl)
                parcel.writeString(verticalImageUrl)
                val answerOptions = answerOptions
                if (answerOptions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(answerOptions.size)
                    // Options get no per-item flag because the element type is non-null. The
                    // reader likewise calls `AnswerOptions.CREATOR` once per counted item.
                    for (options in answerOptions) {
                        options.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeString(title)
                val answered = answered
                if (answered == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (answered) 1 else 0)
                }
                // `page_type` is parceled even though Gson does not map it through an annotation,
                // so values set locally survive the round trip.
                parcel.writeString(page_type)
                val isAnsweredQuestion = isAnsweredQuestion
                if (isAnsweredQuestion == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isAnsweredQuestion) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Question> {
                    override fun createFromParcel(parcel: Parcel): Question {
                        // Reads strictly in the order written. For example, `points = 5` is
                        // consumed as flag 1 then 5, and `answered = true` as 1 then 1, which
                        // becomes `true`.
                        return Question(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                                ArrayList<AnswerOptions>(size).apply {
                                    repeat(size) {
                                        add(AnswerOptions.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0
                        )
                    }

                    // Presized null array for the platform's array unparceling, matching the outer
                    // types' `newArray`.
                    override fun newArray(size: Int): Array<Question?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
