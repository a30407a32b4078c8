/*
 * Marks one variant of one carousel product as selected and logs the choice. It walks every
 * section. In each section whose row at itemIndex is a ProductCarouselBlock, it finds the product
 * at productIndex in the block's first section and sets isSelected on that product's variants so
 * only variantIndex is true. It then logs a product_variant_selection event, replaces the
 * section's rows with a copy and pushes all sections to the view model. The variant flags change
 * in place on the shared item objects.
 */
package com.zallelor.android.ui.shopcompose

import android.os.Bundle
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.utils.SKXAnalytics

class ProductVariantSelection (
    private val categoriesTableSections: List<SKXCategoriesTableSection>,
    private val itemIndex: Int,
    private val shopViewModel: SKXShopViewModel
) : (Int, Int, String) -> Unit {
    override fun invoke(
        productIndex: Int,
        variantIndex: Int,
        productId: String
    ) {
        var variantItemId = ""
        // itemIndex is matched against the row position in every section, so several sections can
        // match, and each match logs and updates the view model on its own.
        categoriesTableSections.forEachIndexed { indiSec, section ->
            section.rows.forEachIndexed { indexRow, row ->
                if (indexRow == itemIndex) {

                    // Clone the list of rows
                    val updatedRows = categoriesTableSections[indiSec].rows.toMutableList()

                    if (row is SKXCategoriesTableRow.ProductCarouselBlock) {

                        // Get the product item
                        val mutableItem = row.block.sections.first().items[productIndex]
                        // Only Product items carry variants; for any other item the event below is
                        // still logged, with an empty variantId.
                        if (mutableItem is SKXProductCarouselItem.Product) {
                            // first() throws on an empty section list; null sections or items give
                            // an empty list, so no variant is selected.
                            val mutableSubListItem = mutableItem.item.sections?.first()?.items ?: emptyList()
                            mutableSubListItem.forEachIndexed { index, subItemCat ->
                                if (subItemCat is SKXProductVariantCarouselItem.Variant) {
                                    // Every variant is rewritten, which clears an earlier
                                    // selection; for variantIndex 2, positions 0 and 1 become
                                    // false and 2 becomes true.
                                    subItemCat.item.isSelected = index == variantIndex
                                    if (index == variantIndex) {
                                        variantItemId = subItemCat.item.variant.id.toString()
                                    }
                                }
                            }

                            // Writes the same list back, which only changes anything when items
                            // was null and sections was not; items then becomes an empty list.
                            mutableItem.item.sections?.first()?.items = mutableSubListItem
                        }

                        val productBlock = row.block
                        val bundle = Bundle()
                        bundle.putString("event", "product_variant_selection")
                        bundle.putString("blockId", "carousel2")
                        bundle.putString("blockPositionalIndex", "$itemIndex,$productIndex")
                        bundle.putString("productPositionalIndex", "$itemIndex,$productIndex")
                        bundle.putString("variantPositionalIndex", "$itemIndex,$variantIndex")
                        // Stays empty when no variant sits at variantIndex.
                        bundle.putString("variantId", variantItemId)
                        bundle.putString("productId", productId)
                        SKXAnalytics.getInstance().logEvent("product_variant_selection", bundle)

                        // Update cloned list mutableItem
                        val updatedItem = row.block.sections.first().items.toMutableList()
                        updatedItem[productIndex] = mutableItem
                        updatedRows[indexRow] = row
                        // The section's rows are replaced by a copy holding the same row objects;
                        // the forEachIndexed above keeps iterating the old list.
                        categoriesTableSections[indiSec].rows = updatedRows.toList()
                        // Called once per matching section, each time with the whole section list.
                        shopViewModel.setCategoriesTableSections(categoriesTableSections)
                    }
                }
            }
        }
    }
}
