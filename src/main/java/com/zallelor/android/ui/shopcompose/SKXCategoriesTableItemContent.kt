/*
 * Renders one row of the shop's categories table inside a lazy list. It picks a composable by the
 * row's subtype and wires it to handler objects built from the same view model, navigation
 * controller and row index. The host creates one instance with the row list and a set of
 * MutableState holders, then calls invoke for each index. Reading those holders during composition
 * makes a row recompose when prefetch, visibility or video state changes. Only the row whose index
 * matches the shared playback index receives the ExoPlayer.
 */
package com.zallelor.android.ui.shopcompose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.ui.shopcompose.listener.ShopTabComposeToFragmentListener
import java.util.Locale

/**
 * Holds no state of its own; every changing value lives in the passed MutableState holders, which
 * the caller owns and may share across rows.
 */
class SKXCategoriesTableItemContent(
    private val items: List<SKXCategoriesTableRow>,
    private val context: Context,
    private val shopViewModel: SKXShopViewModel,
    private val isPrefetchedDelegate: MutableState<Boolean>,
    private val isVisibleDelegate: MutableState<Boolean>,
    private val shopDelegate: MutableState<SKXShop?>,
    private val navController: NavController,
    private val shopTabComposeToFragmentListener: ShopTabComposeToFragmentListener,
    private val categoriesTableSections: List<SKXCategoriesTableSection>,
    private val videoPlaybackItemIndexDelegate: MutableState<Int?>,
    private val playerDelegate: MutableState<ExoPlayer?>,
    private val videoPlaybackStateDelegate: MutableState<Boolean?>,
    private val videoVolumeDelegate: MutableState<Float?>,
    private val videoRenderedFirstFrameDelegate: MutableState<Boolean?>
) {

    /**
     * Expects index to be within items, since an out-of-range index throws
     * IndexOutOfBoundsException. Row subtypes not matched below emit nothing.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item is SKXCategoriesTableRow.L1CategoryBannerImageRow) {
            // The prefetch effect enters composition only while the flag is false. Because it is
            // keyed on Unit, it starts once on entry and is not restarted by recomposition. If the
            // flag turns true while the effect runs, the effect leaves composition and is
            // cancelled.
            if (!isPrefetchedDelegate.value) {
                LaunchedEffect(
                    Unit,
                    PrefetchCategoryBanner(context, item, isPrefetchedDelegate)
                )
            }
            // A null image URL is passed as an empty string instead of skipping the banner.
            SKXL1CategoryBannerImageItem(
                context,
                item.row.category.imageUrl ?: "",
                VisibilityChangedHandler(
                    shopViewModel,
                    isVisibleDelegate,
                ),
            )
        } else if (item is SKXCategoriesTableRow.L2CategoriesTableRow) {
            // first() requires the row to have at least one section; an empty section list throws
            // NoSuchElementException.
            SKXL2CategoriesTableViewRow(
                shopViewModel.checkL2BottomSpaceDisplay(shopDelegate.value?.categories, false),
                PreferenceHelper.isGuestUser(),
                item.row.sections.first().rows,
                rowButtonOnClickListener = L2CategorySelectionAction(item, shopViewModel, navController, context)
            )
        } else if (item is SKXCategoriesTableRow.MarketingCarouselBlock) {
            SKXMarketingCarouselItem(
                item.block,
                MarketingCarouselCardAction(item, shopViewModel, navController, index),
            )
        } else if (item is SKXCategoriesTableRow.ProductCarouselBlock) {
            // Uppercasing with Locale.ENGLISH keeps the id independent of the device locale; a
            // Turkish locale, for example, would otherwise turn i into a dotted capital. An empty
            // section list gives null items instead of an exception.
            SKXProductCarouselItem(
                context,
                item.block.title,
                item.block.parentCategoryId.uppercase(Locale.ENGLISH),
                item.block.sections.firstOrNull()?.items,
                ViewAllItemSelection(item, shopViewModel, navController, index),
                ProductItemSelection(
                    shopViewModel,
                    navController,
                    shopTabComposeToFragmentListener,
                    item,
                    index,
                ),
                ProductVariantSelection(categoriesTableSections, index, shopViewModel),
                ProductCarouselClick(shopViewModel, navController),
                ViewAllButtonClick(item, shopViewModel, navController, index),
            )
        } else if (item is SKXCategoriesTableRow.FeaturedComfortTechnologyBlock) {
            // The player goes only to the row whose index equals the shared playback index. With
            // that index holding 4, row 4 gets the player and every other video row gets null. The
            // playback, volume and first-frame flags reach all rows.
            SKXFeatureTechnologyBlock(
                item.block.block,
                FeaturedComfortTechnologyClick(
                    item,
                    shopViewModel,
                    context,
                    navController,
                    index,
                ),
                ToggleVideoPlaybackAction(shopViewModel),
                ToggleVideoVolumeAction(shopViewModel),
                if (videoPlaybackItemIndexDelegate.value == index) playerDelegate.value else null,
                videoPlaybackStateDelegate.value,
                videoVolumeDelegate.value,
                videoRenderedFirstFrameDelegate.value
            )
            // Thin 2dp gray divider at half opacity; only the featured comfort, featured
            // collection and gift card rows get one.
            Spacer(
                modifier = Modifier
                    .background(colorResource(id = R.color.colorGray).copy(alpha = 0.5f))
                    .height(2.dp)
                    .fillMaxWidth()
            )
        } else if (item is SKXCategoriesTableRow.ComfortTechnologiesCarouselBlock) {
            // Runs during composition, so the call repeats on each recomposition of this row. A
            // null category id becomes an empty string, and whether the result is null is passed
            // on as the last argument below.
            val api =
                shopViewModel.fetchComfortTechnologiesCarousel(shopViewModel.selectedTabIndex, item.block.category?.categoryId ?: "")
            SKXComfortTechnologiesCarouselItem(
                context,
                item.block.title,
                item.block.sections.firstOrNull()?.items,
                ComfortViewAllAction(api, shopViewModel, item, navController, index),
                ComfortTileSelection(item, shopViewModel, navController, index),
                ComfortViewAllClick(api, shopViewModel, item, navController, index),
                api != null
            )
        } else if (item is SKXCategoriesTableRow.FeaturedCollectionBlock) {
            // Uses the same player rule as the comfort technology block, but volume toggles go
            // through MuteUnmuteVideoAction instead of ToggleVideoVolumeAction.
            SKXFeatureCollectionBlock(
                item.block.block,
                FeaturedCollectionAction(
                    item, shopViewModel, context, navController, index
                ),
                FeaturedCollectionProductAction(shopViewModel, navController, item, index),
                ToggleVideoPlaybackAction(shopViewModel),
                MuteUnmuteVideoAction(shopViewModel),
                if (videoPlaybackItemIndexDelegate.value == index) playerDelegate.value else null,
                videoPlaybackStateDelegate.value,
                videoVolumeDelegate.value,
                videoRenderedFirstFrameDelegate.value
            )
            Spacer(
                modifier = Modifier
                    .background(colorResource(id = R.color.colorGray).copy(alpha = 0.5f))
                    .height(2.dp)
                    .fillMaxWidth()
            )
        } else if (item is SKXCategoriesTableRow.GiftCardBlock) {
            SKXFeatureGiftCardBlock(
                item.block.block,
                GiftCardAction(item, shopViewModel, navController, index)
            )
            Spacer(
                modifier = Modifier
                    .background(colorResource(id = R.color.colorGray).copy(alpha = 0.5f))
                    .height(2.dp)
                    .fillMaxWidth()
            )
        }
    }
}
