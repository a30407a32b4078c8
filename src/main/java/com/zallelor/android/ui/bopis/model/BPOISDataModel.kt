/*
 * Holds the parsed content for the pickup-in-store info screen, mapped from JSON by Gson through
 * the SerializedName keys: header and description texts, location text, a banner image, a list of
 * flow steps and a FAQ list. Every field is nullable, so a key absent from the JSON leaves that
 * field null and readers must handle it.
 */
package com.zallelor.android.ui.bopis.model

import com.google.gson.annotations.SerializedName

data class BPOISDataModel(

    @SerializedName("description")
    val description: String?,

    @SerializedName("faq")
    val faq: Faq?,

    @SerializedName("finderCTATitle")
    val finderCTATitle: String?,

    @SerializedName("headerTitle")
    val headerTitle: String?,

    @SerializedName("locationDesc")
    val locationDesc: String?,

    @SerializedName("steps")
    val steps: Steps?,

    @SerializedName("titleBannerImage")
    val titleBannerImage: TitleBannerImage?,


    ) {

    /**
     * The JSON key "steps" is read into flowSteps here, and the same key inside Faq is read into
     * faqSteps, so both lists share one wire name.
     */
    data class Steps(

        @SerializedName("steps")
        val flowSteps: List<FlowStep>?,

        @SerializedName("title")
        val title: String?

    ) {

        data class FlowStep(
            @SerializedName("description")
            val description: String?,

            @SerializedName("title")
            val title: String?
        )
    }

    data class Faq(

        @SerializedName("steps")
        val faqSteps: List<FAQStep>?,

        @SerializedName("title")
        val title: String?

    ) {

        data class FAQStep(

            @SerializedName("description")
            val description: String?,

            @SerializedName("title")
            val title: String?
        )
    }

    data class TitleBannerImage(

        @SerializedName("id")
        val id: String?,

        @SerializedName("imgTitle")
        val imgTitle: String?,

        @SerializedName("imgURL")
        val imgURL: String?,
    )

}
