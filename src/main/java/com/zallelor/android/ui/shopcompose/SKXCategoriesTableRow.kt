/*
 * Defines the row kinds a categories table section can hold, each wrapping one row or block model.
 * Because the class is sealed, a `when` over a row can be exhaustive, and every such `when` needs
 * a new branch whenever a kind is added.
 */
package com.zallelor.android.ui.shopcompose

sealed class SKXCategoriesTableRow {
    class L1CategoryBannerImageRow(val row: SKXL1CategoryBannerImageRow): SKXCategoriesTableRow()
    class L2CategoriesTableRow(val row: SKXL2CategoriesTableRow): SKXCategoriesTableRow()
    class FeaturedCollectionBlock(val block: SKXFeaturedCollectionBlock): SKXCategoriesTableRow()
    class FeaturedComfortTechnologyBlock(val block: SKXFeaturedComfortTechnologyBlock): SKXCategoriesTableRow()
    class MarketingCarouselBlock(val block: SKXMarketingCarouselBlock): SKXCategoriesTableRow()
    class ComfortTechnologiesCarouselBlock(val block: SKXComfortTechnologiesCarouselBlock): SKXCategoriesTableRow()
    class ProductCarouselBlock(val block: SKXProductCarouselBlock): SKXCategoriesTableRow()
    class GiftCardBlock(val block: SKXGiftCardBlock): SKXCategoriesTableRow()
}
