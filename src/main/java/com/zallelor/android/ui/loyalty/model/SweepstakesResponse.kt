/*
 * Models a sweepstakes response parsed with Gson, where each `@SerializedName` key maps a JSON
 * field, and made Parcelable through `@Parcelize` so the whole tree can travel in an Android
 * Bundle. The response holds a header, terms, a winner date and a list of modules. Each module
 * carries display text, colour strings, three image objects and point and quantity counts, plus
 * client-side purchase state.
 */
package com.zallelor.android.ui.loyalty.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the module list and each of its entries are nullable, so readers must handle a missing list
 * as well as null elements. `winnerAnnouncedDate` stays a raw Long.
 */
@Parcelize
data class SweepstakesResponse(
    @SerializedName("headerTitle")
    val headerTitle: String? = null,
    @SerializedName("sweepStakesModules")
    val sweepStakesModules: List<SweepStakesModule?>? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String? = null,
    @SerializedName("winnerAnnouncedDate")
    val winnerAnnouncedDate: Long? = null
) : Parcelable {

    @Parcelize
    data class SweepStakesModule(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("secondaryDescription")
        val secondaryDescription: String? = null,
        @SerializedName("detailImage")
        val detailImage: DetailImage? = null,
        @SerializedName("entryBgImage")
        val entryBgImage: EntryBgImage? = null,
        @SerializedName("entryCtaText")
        val entryCtaText: String? = null,
        @SerializedName("entryTextColor")
        val entryTextColor: String? = null,
        @SerializedName("features")
        val features: List<String>? = null,
        @SerializedName("fontColor")
        val fontColor: String? = null,
        @SerializedName("numberOfWinners")
        val numberOfWinners: Int? = null,
        @SerializedName("offerId")
        val offerId: String? = null,
        @SerializedName("points")
        val points: Int? = null,
        @SerializedName("quantity")
        var quantity: Int? = null,
        @SerializedName("sliderImage")
        val sliderImage: SliderImage?,
        @SerializedName("themeColor")
        val themeColor: String? = null,
        @SerializedName("title")
        val title: String? = null,
        var isAnyEntryBought: Boolean = false,
        var sweepstakesPurchaseResponse: SweepstakesPurchaseResponse? = null
    ) : Parcelable {

        /**
         * `DetailImage`, `EntryBgImage` and `SliderImage` all share the same id, title and URL
         * shape but remain distinct types.
         */
        @Parcelize
        data class DetailImage(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("imgTitle")
            val imgTitle: String? = null,
            @SerializedName("imgURL")
            val imgURL: String? = null
        ) : Parcelable

        /**
         * Unlike its sibling image types, `imgTitle` and `imgURL` here have no defaults, so
         * constructors must supply both.
         */
        @Parcelize
        data class EntryBgImage(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("imgTitle")
            val imgTitle: String?,
            @SerializedName("imgURL")
            val imgURL: String?
        ) : Parcelable

        @Parcelize
        data class SliderImage(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("imgTitle")
            val imgTitle: String? = null,
            @SerializedName("imgURL")
            val imgURL: String? = null
        ) : Parcelable
    }
}
