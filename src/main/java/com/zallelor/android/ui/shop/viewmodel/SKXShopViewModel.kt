/*
 * Builds and holds the state of the shop screen: a two-section category table built from a shop
 * tree of L1 tabs, their L2 children and typed content blocks, plus the state of one shared video
 * player. A fetch run on the IO dispatcher is followed by setupCategoriesTable, which turns
 * globalShop and the selected L1 tab into SKXCategoriesTableSection values and publishes them
 * through sendAction into ViewState. Later pages of a tab are requested through
 * fetchCategoriesBlock, appended by mergeShopCategories, and the table is rebuilt. The video
 * members call use cases on the shared app repository and copy each observed LiveData value into
 * ViewState. Scroll position feeds shouldLoadMore, and paginationState, isApiCallInProgress and
 * selectedTabIndex decide whether a bottom spacer is shown.
 */
package com.zallelor.android.ui.shop.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController

import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXBlockType
import com.zallelor.android.data.models.shop.SKXCard
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.data.models.shop.SKXProduct
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.data.models.shop.SKXTile
import com.zallelor.android.data.models.shop.SKXVariant
import com.zallelor.android.data.repository.SKXAppRepositoryImpl
import com.zallelor.android.domain.usecase.SKXObserveVideoPlaybackErrorUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoPlaybackStateUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoPlayerUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoRenderedFirstFrameUseCase
import com.zallelor.android.domain.usecase.SKXObserveVideoVolumeUseCase
import com.zallelor.android.domain.usecase.SKXPlaybackVideoUseCase
import com.zallelor.android.domain.usecase.SKXSetVideoVolumeUseCase
import com.zallelor.android.domain.usecase.SKXToggleVideoPlaybackUseCase
import com.zallelor.android.presentation.SKXBaseAction
import com.zallelor.android.presentation.SKXBaseViewModel
import com.zallelor.android.presentation.SKXBaseViewState
import com.zallelor.android.ui.shop.repository.SKXPDPCategoryRepository
import com.zallelor.android.ui.shop.repository.SKXPLPCategoryRepository
import com.zallelor.android.ui.shop.repository.SKXSubCategoryRepository
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.shopcompose.SKL2CategoriesTableSection
import com.zallelor.android.ui.shopcompose.SKXCategoriesTableHeader
import com.zallelor.android.ui.shopcompose.SKXCategoriesTableRow
import com.zallelor.android.ui.shopcompose.SKXCategoriesTableSection
import com.zallelor.android.ui.shopcompose.SKXComfortTechnologiesCarouselBlock
import com.zallelor.android.ui.shopcompose.SKXComfortTechnologiesCarouselItem
import com.zallelor.android.ui.shopcompose.SKXComfortTechnologiesCarouselSection
import com.zallelor.android.ui.shopcompose.SKXFeaturedCollectionBlock
import com.zallelor.android.ui.shopcompose.SKXFeaturedComfortTechnologyBlock
import com.zallelor.android.ui.shopcompose.SKXGiftCardBlock
import com.zallelor.android.ui.shopcompose.SKXL1CategoriesItem
import com.zallelor.android.ui.shopcompose.SKXL1CategoriesSection
import com.zallelor.android.ui.shopcompose.SKXL1CategoryBannerImageRow
import com.zallelor.android.ui.shopcompose.SKXL2CategoriesTableInnerRow
import com.zallelor.android.ui.shopcompose.SKXL2CategoriesTableRow
import com.zallelor.android.ui.shopcompose.SKXMarketingCarouselBlock
import com.zallelor.android.ui.shopcompose.SKXMarketingCarouselItem
import com.zallelor.android.ui.shopcompose.SKXMarketingCarouselSection
import com.zallelor.android.ui.shopcompose.SKXProductCarouselBlock
import com.zallelor.android.ui.shopcompose.SKXProductCarouselItem
import com.zallelor.android.ui.shopcompose.SKXProductCarouselProductItem
import com.zallelor.android.ui.shopcompose.SKXProductCarouselSection
import com.zallelor.android.ui.shopcompose.SKXProductVariantCarouselItem
import com.zallelor.android.ui.shopcompose.SKXProductVariantCarouselSection
import com.zallelor.android.ui.shopcompose.SKXProductVariantCarouselVariantItem
import com.zallelor.android.ui.shopcompose.SKXProductVariantCarouselViewAllItem
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.video.SKXVideo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reducer-style view model: every change to ViewState goes through sendAction with an Action,
 * which onReduceState turns into a copied state. Plain fields such as globalShop and
 * selectedL1Category are kept alongside and are not part of ViewState.
 */
class SKXShopViewModel : SKXBaseViewModel<SKXShopViewModel.ViewState, SKXShopViewModel.Action>(ViewState()) {

    private val _categories = MutableLiveData<List<SKXShop>>()
    val categories: LiveData<List<SKXShop>> = _categories
    /**
     * Root of the category tree that table building, merging, checkShopCondition,
     * fetchCategoriesBlock and fetchComfortTechnologiesCarousel all read; nothing in this class
     * assigns it, so it is filled from outside.
     */
    internal var globalShop: SKXShop? = null
    /**
     * Current L1 tab; null means setupCategoriesTable falls back to the first category and writes
     * it back through its listener.
     */
    internal var selectedL1Category: SKXCategory? = null
    /**
     * Set by setSelectedL1Category just before a rebuild so that picking the tab already shown
     * ends the rebuild early.
     */
    internal var previouslySelectedL1Category: SKXCategory? = null
    /**
     * Last published table, kept in step with the ViewState copy by setCategoriesTableSections.
     */
    internal var categoriesTableSections: List<SKXCategoriesTableSection>? = null
    /**
     * These three are referenced as objects, not constructed, so a selection stored through them
     * is shared with any other code that reads the same objects.
     */
    private val skxPLPSharedRepository = SKXPLPCategoryRepository
    private val skxPDPSharedRepository = SKXPDPCategoryRepository
    private val skxSubCategorySharedRepository = SKXSubCategoryRepository

    /**
     * Each of these holders stays null until its observe coroutine has run the matching use case;
     * playbackVideo, toggleVideoPlayback and muteUnmuteVideoVolume read their current value
     * synchronously.
     */
    private var videoPlaybackErrorLiveData: LiveData<Boolean>? = null
    /**
     * Written by toggleVideoPlayback and read by playbackVideo; only the value true turns autoplay
     * off, so null and false both autoplay.
     */
    var isShortPaused: Boolean? = null
    private var videoRenderedFirstFrameLiveData: LiveData<Boolean>? = null
    private var videoPlaybackStateLiveDate: LiveData<Boolean>? = null
    private var videoVolumeLiveData: LiveData<Float>? = null
    private var videoPlayerLiveData: LiveData<ExoPlayer?>? = null

    /**
     * Read-only Compose view of the pagination state: Loading(true) is set before a by-id request,
     * Idle on a full fetch or toggleShouldLoadMore, and an Error value changes
     * checkL2BottomSpaceDisplay.
     */
    val paginationState: State<PaginationState> get() = _paginationState
    internal val _paginationState = mutableStateOf<PaginationState>(PaginationState.Idle)

    /**
     * True only while the last list item is the last one and is at least 60% visible; see
     * checkShouldLoadMore.
     */
    private val _shouldLoadMore = MutableStateFlow(false)
    val shouldLoadMore: StateFlow<Boolean> = _shouldLoadMore

    /**
     * Compose state, so reads during composition recompose on change; checkL2BottomSpaceDisplay
     * uses this property, not a parameter, to pick the tab.
     */
    var selectedTabIndex by mutableStateOf(0)
        private set

    fun updateSelectedTabIndex(newIndex: Int = 0) {
        selectedTabIndex = newIndex
    }

    /**
     * Category ids whose first page has already been requested by fetchCategoriesBlock; an id is
     * never removed from this set by this class.
     */
    val noBlocksApiRequestOnlyOnce : MutableSet<String> = mutableSetOf()

    /** Tracks whether an API call is currently in progress to avoid duplicate requests. */
    internal var isApiCallInProgress = false

    /**
     * globalShop is null in a new instance, so the first fetch starts at once; loadData in the
     * base class is expected to lead to onLoadData, which starts the video observers.
     */
    init {
        if (globalShop == null) {
            getSKXFetchShopCategories()
        }
        loadData()
    }

    /**
     * Starts five independent collectors, each in its own coroutine on viewModelScope, so their
     * order here does not order their first emissions.
     */
    override fun onLoadData() {
        observeVideoPlayer()
        observeVideoVolume()
        observeVideoRenderedFirstFrame()
        observeVideoPlaybackState()
        observeVideoPlaybackError()
    }

    /**
     * One action per ViewState field that can change; each carries only the new value for that
     * field.
     */
    sealed interface Action : SKXBaseAction {
        class Shop(val shop: SKXShop? = null) : Action
        class SelectedL1Category(val selectedL1Category: SKXCategory? = null) : Action
        class PreviouslySelectedL1Category(val previouslySelectedL1Category: SKXCategory? = null) : Action
        class CategoriesTableSections(val categoriesTableSections: List<SKXCategoriesTableSection>? = null) : Action
        class Error(val error: Boolean? = null) : Action
        class SuccessfullyObservedVideoPlayer(val player: ExoPlayer?) : Action
        class SuccessfullyObservedVideoRenderedFirstFrame(val videoRenderedFirstFrame: Boolean?) : Action
        class SuccessfullyObservedVideoPlaybackState(val videoPlaybackState: Boolean?) : Action
        class SuccessfullyObservedVideoVolume(val videoVolume: Float?) : Action
        class SuccessfullyObservedVideoPlaybackError(val videoPlaybackError: Boolean?) : Action
        class DisablePullToRefresh(val viewDisable: Boolean) : Action
    }

    /**
     * Immutable snapshot of the screen; the video fields are null until the matching observer
     * emits, and viewDisable is set to true when a full fetch begins.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val shop: SKXShop? = null,
        val selectedL1Category: SKXCategory? = null,
        val previouslySelectedL1Category: SKXCategory? = null,
        val categoriesTableSections: List<SKXCategoriesTableSection>? = null,
        val player: ExoPlayer? = null,
        val videoPlaybackState: Boolean? = null,
        val videoRenderedFirstFrame: Boolean? = null,
        val videoVolume: Float? = null,
        val videoPlaybackError: Boolean? = null,
        val viewDisable: Boolean = false
    ) : SKXBaseViewState

    /**
     * Each action copies one field. Shop also clears isError, and Error treats null as an error:
     * Error(null) and Error(true) give isError = true, only Error(false) gives false.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.Shop -> state.copy(shop = viewAction.shop, isError = false)
        is Action.SelectedL1Category -> state.copy(selectedL1Category = viewAction.selectedL1Category)
        is Action.PreviouslySelectedL1Category -> state.copy(previouslySelectedL1Category = viewAction.previouslySelectedL1Category)
        is Action.CategoriesTableSections -> state.copy(categoriesTableSections = viewAction.categoriesTableSections)
        is Action.Error -> state.copy(isError = viewAction.error != false)
        is Action.SuccessfullyObservedVideoPlayer -> state.copy(player = viewAction.player)
        is Action.SuccessfullyObservedVideoRenderedFirstFrame -> state.copy(videoRenderedFirstFrame = viewAction.videoRenderedFirstFrame)
        is Action.SuccessfullyObservedVideoPlaybackState -> state.copy(videoPlaybackState = viewAction.videoPlaybackState)
        is Action.SuccessfullyObservedVideoVolume -> state.copy(videoVolume = viewAction.videoVolume)
        is Action.SuccessfullyObservedVideoPlaybackError -> state.copy(videoPlaybackError = viewAction.videoPlaybackError)
        is Action.DisablePullToRefresh -> state.copy(viewDisable = viewAction.viewDisable)
    }

    /**
     * Full reload: resets pagination, fetches on IO, then rebuilds the table from the fields as
     * they stand after the fetch returns, still inside the same coroutine.
     */
    fun getSKXFetchShopCategories() {
        _paginationState.value = PaginationState.Idle
        viewModelScope.launch {
            // Sent before the fetch so the UI can block pull-to-refresh while the request runs.
            sendAction(Action.DisablePullToRefresh(true))
            // withContext suspends the launched coroutine until the fetch returns, so
            // setupCategoriesTable below never reads globalShop before the fetch finishes.
            withContext(Dispatchers.IO) {
                SKXShopViewModelFetchCategories(this@SKXShopViewModel)()
            }
            // The first listener stores the fallback tab when none was selected, and no previous
            // selection is passed, so after a fresh fetch the table is always published.
            setupCategoriesTable(
                globalShop,
                selectedL1Category,
                previouslySelectedL1Category,
                { selectedL1Category = it },
                { setCategoriesTableSections(it) }
            )
        }
    }

    /**
     * Fetches shop categories by ID with optional pagination.
     *
     * @param categoryId    The ID of the category to fetch.
     * @param l1Index       The index of the L1 category tab (used to identify which tab to update).
     * @param currentPage   The current page number for pagination (default is 1).
     */
    private fun getSKXFetchShopCategoriesById(categoryId: String, l1Index: Int, currentPage: Int = 1) {
        // A second request is dropped silently while one is in progress; callers such as
        // fetchCategoriesBlock cannot tell that nothing was sent.
        if (isApiCallInProgress) return
        // Set before the coroutine starts, so Loading is visible at once, even though the request
        // itself runs later on IO.
        _paginationState.value = PaginationState.Loading(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The helper is given this view model, the id, the page and the tab index, and
                // runs entirely on the IO dispatcher.
                SKXShopViewModelFetchCategoriesById(this@SKXShopViewModel, categoryId, currentPage, l1Index)()
            }
        }
    }

    /**
     * Merges newly fetched category data into the existing global shop object.
     *
     * @param globalShop        The shop object that receives the new data.
     * @param shop              The new `SKXShop` object received from the API.
     * @param l1CategoryIndex   The index of the L1 category tab to update (default is 0).
     */
    internal fun mergeShopCategories(globalShop: SKXShop?, shop: SKXShop, l1CategoryIndex: Int = 0) {
        // New data with no categories or no blocks at this index ends the merge with nothing
        // changed and no rebuild.
        val newBlocks = shop.categories?.get(l1CategoryIndex)?.blocks ?: return

        // Add new blocks only if both old and new lists are not null
        globalShop?.categories?.get(l1CategoryIndex)?.blocks?.addAll(newBlocks)
        // The new page's pagination replaces the old one, so hasMorePages and nextPage come from
        // the latest response; this happens even when the existing blocks list is null and nothing
        // was appended.
        globalShop?.categories?.get(l1CategoryIndex)?.pagination = shop.categories?.get(l1CategoryIndex)?.pagination
        // The rebuild reads the field selectedL1Category and passes no previous selection, so
        // setupCategoriesTable does not return early and appended blocks are published even when
        // the same tab was selected again.
        viewModelScope.launch {
            setupCategoriesTable(
                globalShop,
                selectedL1Category,
                null,
                { selectedL1Category = it },
                { setCategoriesTableSections(it) }
            )
        }
    }

    /**
     * Shifts the current tab into the previous slot before storing the new one, so choosing the
     * same tab twice makes the rebuild return early and leaves the old table in place.
     */
    fun setSelectedL1Category(category: SKXCategory?) {
        this.previouslySelectedL1Category = selectedL1Category
        this.selectedL1Category = category
        // The selection listener is a no-op because the field was already set above, and a null
        // category here makes setupCategoriesTable fall back to the first tab without storing it.
        setupCategoriesTable(
            globalShop,
            category,
            previouslySelectedL1Category,
            {},
            { setCategoriesTableSections(it) }
        )
    }

    /**
     * Keeps the field and the ViewState copy equal; passing null clears both.
     */
    fun setCategoriesTableSections(categoriesTableSections: List<SKXCategoriesTableSection>?) {
        this.categoriesTableSections = categoriesTableSections
        sendAction(Action.CategoriesTableSections(this.categoriesTableSections))
    }

    /**
     * Builds the whole table in one pass: section one holds the banner row for the active tab with
     * no header, section two has the L1 tab strip as its header, one L2 row, then one row per
     * usable block. The result reaches callers only through the last listener.
     */
    private fun setupCategoriesTable(
        shop: SKXShop? = null,
        selectedL1Category: SKXCategory? = null,
        previouslySelectedL1Category: SKXCategory? = null,
        setSelectedL1CategoryListener: ((SKXCategory) -> Unit)? = null,
        setCategoriesTableSectionsListener: ((List<SKXCategoriesTableSection>) -> Unit)? = null
    ) {
        var currentL1Category = selectedL1Category
        val oldCategoriesTableSections = mutableListOf<SKXCategoriesTableSection>()
        val selectedCategoryId = selectedL1Category?.categoryId
        // The analytics event is logged before the same-tab check below, so reselecting the
        // current tab still logs a selection even though no table is published.
        if (selectedCategoryId != null) {
            val l1CategorySelectedTracker = Bundle()
            l1CategorySelectedTracker.putString("event", "l1_category_selection")
            l1CategorySelectedTracker.putString("categoryId", selectedCategoryId)
            SKXAnalytics.getInstance().logEvent("l1_category_selection", l1CategorySelectedTracker)
        }

        // "L1 Category Banner Image Row" Section
        // "L1 Category Banner Image Row" Header
        val l1CategoryBannerImageRowHeader: SKXCategoriesTableHeader? = null

        // "L1 Category Banner Image Row" Rows
        val l1CategoryBannerImageRowsMutable = mutableListOf<SKXCategoriesTableRow>()
        // With no shop or no categories, the first section has no rows and the selected category,
        // if any, still supplies the L2 row and the block rows.
        val shopCategories = shop?.categories
        if (shopCategories != null) {
            if (selectedL1Category != null) {
                // Nothing to rebuild when the same L1 category is selected again
                if (selectedL1Category == previouslySelectedL1Category) return
                // The banner row receives both the active tab and the full category list.
                l1CategoryBannerImageRowsMutable.add(
                    SKXCategoriesTableRow.L1CategoryBannerImageRow(
                        SKXL1CategoryBannerImageRow(selectedL1Category, shopCategories)
                    )
                )
            } else {
                // Default to the first L1 category
                val firstL1Category = shopCategories.firstOrNull()
                if (firstL1Category != null) {
                    // Lets the caller store the fallback; setSelectedL1Category passes an empty
                    // listener, so the fallback is used for this build only.
                    setSelectedL1CategoryListener?.invoke(firstL1Category)
                    l1CategoryBannerImageRowsMutable.add(
                        SKXCategoriesTableRow.L1CategoryBannerImageRow(
                            SKXL1CategoryBannerImageRow(firstL1Category, shopCategories)
                        )
                    )
                    // From here on the fallback is treated as the active tab for the tab strip, L2
                    // row and blocks.
                    currentL1Category = firstL1Category
                }
            }
        }
        // Holds zero or one banner row, depending on whether an active tab was found.
        val l1CategoryBannerImageRows: List<SKXCategoriesTableRow> = l1CategoryBannerImageRowsMutable.toList()
        oldCategoriesTableSections.add(
            SKXCategoriesTableSection(
                l1CategoryBannerImageRowHeader,
                l1CategoryBannerImageRows
            )
        )

        // "L1 Categories" Section
        // "L1 Categories" Header
        val l1CategoriesItemsMutable = mutableListOf<SKXL1CategoriesItem>()
        // One strip item per L1 category, marked active by comparing categoryId; for example three
        // categories with the second active give flags false, true, false.
        shop?.categories?.forEach { l1Category ->
            l1CategoriesItemsMutable.add(
                SKXL1CategoriesItem(
                    l1Category,
                    currentL1Category?.categoryId == l1Category.categoryId
                )
            )
        }
        val l1CategoriesItems: List<SKXL1CategoriesItem> = l1CategoriesItemsMutable.toList()
        val l1CategoriesSections: List<SKXL1CategoriesSection> = listOf(SKXL1CategoriesSection(l1CategoriesItems))
        val l1CategoriesHeader = SKXCategoriesTableHeader(l1CategoriesSections)

        // "L1 Categories" Rows
        val l1CategoriesRowsMutable = mutableListOf<SKXCategoriesTableRow>()
        val l2CategoriesInnerRowsMutable = mutableListOf<SKXL2CategoriesTableInnerRow>()
        // Only the direct L2 children of the active tab become inner rows; none gives an empty
        // inner list, but the L2 row itself is still added.
        currentL1Category?.categories?.forEach { l2Category ->
            l2CategoriesInnerRowsMutable.add(
                SKXL2CategoriesTableInnerRow(l2Category)
            )
        }
        val l2CategoriesInnerRows: List<SKXL2CategoriesTableInnerRow> = l2CategoriesInnerRowsMutable.toList()
        val l2CategoriesSections: List<SKL2CategoriesTableSection> = listOf(SKL2CategoriesTableSection(l2CategoriesInnerRows))
        // The L2 row is always the first row of section two, ahead of every block row.
        l1CategoriesRowsMutable.add(
            SKXCategoriesTableRow.L2CategoriesTableRow(
                SKXL2CategoriesTableRow(l2CategoriesSections)
            )
        )

        // Block rows
        currentL1Category?.blocks?.forEach { block ->
            when (block.type) {
                // Marketing carousel: fewer than three cards skips the block, more than eight is
                // cut, so 10 cards give 8 items and 2 cards give none.
                SKXBlockType.MARKETING_CAROUSEL -> {
                    val cards = block.cards
                    // return@forEach only skips this block; the remaining blocks are still turned
                    // into rows.
                    if (cards == null || cards.size < 3) return@forEach
                    val marketingCarouselItems = mutableListOf<SKXMarketingCarouselItem>().apply {
                        cards.take(8).forEach { card: SKXCard ->
                            add(SKXMarketingCarouselItem(card))
                        }
                    }.toList()
                    val marketingCarouselSections = listOf(
                        SKXMarketingCarouselSection(marketingCarouselItems)
                    )
                    val marketingCarouselBlock = SKXMarketingCarouselBlock(
                        marketingCarouselSections,
                        0
                    )
                    l1CategoriesRowsMutable.add(
                        SKXCategoriesTableRow.MarketingCarouselBlock(
                            marketingCarouselBlock
                        )
                    )
                }
                // Product carousel: needs at least three products and uses at most seven, then
                // always appends one ViewAll item, so 7 or more products give 8 items and 3
                // products give 4.
                SKXBlockType.PRODUCT_CAROUSEL -> {
                    val products = block.products
                    if (products == null || products.size < 3) return@forEach
                    val productCarouselItems = mutableListOf<SKXProductCarouselItem>().apply {
                        // For each product, a small variant strip is built and wrapped in a single
                        // section.
                        products.take(7).forEach { product: SKXProduct ->
                            val productCarouselVariantItems = mutableListOf<SKXProductVariantCarouselItem>().apply {
                                val variants = product.variants
                                if (!variants.isNullOrEmpty()) {
                                    // At most the first four variants, the rest is summarized in "view all"
                                    variants.forEachIndexed { index, variant ->
                                        if (index <= 3 && variant != null) {
                                            val variantItem = SKXProductVariantCarouselVariantItem(
                                                variant,
                                                index == 0
                                            )
                                            add(SKXProductVariantCarouselItem.Variant(variantItem))
                                        }
                                    }
                                    // The view-all count is the total minus four, so 6 variants
                                    // give 4 variant items plus ViewAll(2); null entries among the
                                    // first four are skipped but still counted in this total.
                                    if (variants.size > 4) {
                                        val viewAllItem = SKXProductVariantCarouselViewAllItem(
                                            variants.size - 4
                                        )
                                        add(SKXProductVariantCarouselItem.ViewAll(viewAllItem))
                                    }
                                } else {
                                    // A product with null or empty variants gets one made-up
                                    // variant from its own sku and image, marked as the first
                                    // entry.
                                    val variantItem = SKXProductVariantCarouselVariantItem(
                                        SKXVariant(null, product.sku, product.imageUrl),
                                        true
                                    )
                                    add(SKXProductVariantCarouselItem.Variant(variantItem))
                                }
                            }
                            val productCarouselProductItem = SKXProductCarouselProductItem(
                                product,
                                listOf(SKXProductVariantCarouselSection(productCarouselVariantItems.toList()))
                            )
                            add(SKXProductCarouselItem.Product(productCarouselProductItem))
                        }
                        // Added once after all product items, whatever the product count.
                        add(SKXProductCarouselItem.ViewAll)
                    }.toList()
                    val productCarouselSection = SKXProductCarouselSection(
                        productCarouselItems
                    )
                    // A product carousel without a category produces no row at all; a missing
                    // title or parent id becomes an empty string.
                    block.category?.let { category ->
                        val productCarouselBlock = SKXProductCarouselBlock(
                            listOf(productCarouselSection),
                            block.title ?: "",
                            category,
                            block.parentCategoryId ?: ""
                        )
                        l1CategoriesRowsMutable.add(
                            SKXCategoriesTableRow.ProductCarouselBlock(
                                productCarouselBlock
                            )
                        )
                    }
                }
                // Featured blocks, comfort carousels and gift cards wrap the block as it is, with
                // no minimum content check except the tile count below.
                SKXBlockType.FEATURED_COMFORT_TECHNOLOGY -> {
                    val featuredComfortTechnologyBlock = SKXFeaturedComfortTechnologyBlock(block)
                    l1CategoriesRowsMutable.add(SKXCategoriesTableRow.FeaturedComfortTechnologyBlock(featuredComfortTechnologyBlock))
                }
                SKXBlockType.COMFORT_TECHNOLOGIES_CAROUSEL -> {
                    val tiles = block.tiles
                    // At least three tiles are needed and every tile is used, with no upper limit,
                    // unlike the marketing and product carousels.
                    if (tiles == null || tiles.size < 3) return@forEach
                    val comfortTechnologiesCarouselItems = mutableListOf<SKXComfortTechnologiesCarouselItem>().apply {
                        tiles.forEach { tile: SKXTile ->
                            add(SKXComfortTechnologiesCarouselItem(tile))
                        }
                    }.toList()
                    val comfortTechnologiesCarouselSection = listOf(
                        SKXComfortTechnologiesCarouselSection(comfortTechnologiesCarouselItems)
                    )
                    val comfortTechnologiesCarouselBlock = SKXComfortTechnologiesCarouselBlock(
                        comfortTechnologiesCarouselSection,
                        block.title ?: "",
                        block.category
                    )
                    l1CategoriesRowsMutable.add(
                        SKXCategoriesTableRow.ComfortTechnologiesCarouselBlock(
                            comfortTechnologiesCarouselBlock
                        )
                    )
                }
                SKXBlockType.FEATURED_COLLECTION -> {
                    val featuredCollectionBlock = SKXFeaturedCollectionBlock(block)
                    l1CategoriesRowsMutable.add(SKXCategoriesTableRow.FeaturedCollectionBlock(featuredCollectionBlock))
                }
                // Any block type not matched above adds no row.
                SKXBlockType.GIFT_CARD -> {
                    val giftCardBlock = SKXGiftCardBlock(block)
                    l1CategoriesRowsMutable.add(SKXCategoriesTableRow.GiftCardBlock(giftCardBlock))
                }
                else -> {}
            }
        }
        val l1CategoriesRows = l1CategoriesRowsMutable.toList()
        oldCategoriesTableSections.add(
            SKXCategoriesTableSection(
                l1CategoriesHeader,
                l1CategoriesRows
            )
        )
        // The listener receives a fresh copy, so later changes to the local list cannot reach it;
        // with a null listener the built table is discarded.
        setCategoriesTableSectionsListener?.invoke(oldCategoriesTableSections.toList())
    }

    /**
     * These setters only forward values to the shared repositories so the next screen can read
     * them.
     */
    fun setSelectedCategory(category: SKXCategory?) = skxPLPSharedRepository.setSelectedCategory(category)

    fun setProductData(product: String) = skxPDPSharedRepository.setSelectedProduct(product)

    fun setGiftCardData(product: String) = skxPDPSharedRepository.setSelectedGiftCardProduct(product)

    fun setTitle(title: String) = skxPLPSharedRepository.setTitle(title)

    fun setSelectedSubCategory(category: SKXCategory) = skxSubCategorySharedRepository.setSubCategory(category)

    /**
     * The bundle is passed only to the sub-categories destination; any id not listed here does
     * nothing.
     */
    fun navigation(navController: NavController, navigationID: Int, bundle: Bundle = Bundle()) {
        when (navigationID) {

            // The PDP flag is cleared before navigating so the product page does not treat this
            // entry as coming from the cart.
            R.id.navigation_pdp -> {
                PDPFragment.setFromCartPage(false)
                navController.navigate(navigationID)
            }

            R.id.navigationPlp -> {
                PLPFragment.setFromPDPOrFilterPage(false)
                // Cached facets are removed before opening a listing from the shop; a null
                // CacheManager instance skips the removal.
                CacheManager.instance()?.remove("FACET_COLLECTION")
                navController.navigate(navigationID)
            }

            R.id.navigationBuyGiftCard -> navController.navigate(navigationID)
            R.id.navigation_subCategories -> navController.navigate(navigationID, bundle)
        }
    }

    /**
     * Builds a looping remote video from the url alone. Volume still null or at most 0 starts
     * muted, and autoplay is off only when the last toggle set isShortPaused to true.
     */
    fun playbackVideo(url: String) {
        val video = SKXVideo(null, null, null, url, null, null)
        SKXPlaybackVideoUseCase(SKXAppRepositoryImpl.getInstance()).execute(
            video = video,
            loop = true,
            isMuted = (videoVolumeLiveData?.value ?: 0f) <= 0f,
            isLocalFile = false,
            autoplay = isShortPaused != true
        )
    }

    /**
     * Records whether the observed playback state was true just before toggling, which
     * playbackVideo later reads to decide on autoplay.
     */
    fun toggleVideoPlayback() {
        viewModelScope.launch {
            isShortPaused = videoPlaybackStateLiveDate?.value == true
            SKXToggleVideoPlaybackUseCase(SKXAppRepositoryImpl.getInstance()).execute()
        }
    }

    /**
     * Both wrappers launch a top-level function of the same name in this package, qualified in
     * full so it does not resolve to the member itself.
     */
    fun stopVideoPlayback() {
        viewModelScope.launch { com.zallelor.android.ui.shop.viewmodel.stopVideoPlayback() }
    }

    fun quitVideoPlayback() {
        viewModelScope.launch { com.zallelor.android.ui.shop.viewmodel.quitVideoPlayback() }
    }

    /**
     * Flips between full and zero volume: 0 or less becomes 100, anything above 0 becomes 0, and a
     * volume not yet observed is set to 0.
     */
    fun muteUnmuteVideoVolume() {
        viewModelScope.launch {
            val volume = videoVolumeLiveData?.value
            if (volume != null) {
                if (volume <= 0f) {
                    SKXSetVideoVolumeUseCase(SKXAppRepositoryImpl.getInstance()).execute(100f)
                } else {
                    SKXSetVideoVolumeUseCase(SKXAppRepositoryImpl.getInstance()).execute(0f)
                }
            } else {
                SKXSetVideoVolumeUseCase(SKXAppRepositoryImpl.getInstance()).execute(0f)
            }
        }
    }

    /**
     * Delegates to the package-level pause function inside viewModelScope, so the call ends when
     * the view model is cleared.
     */
    fun pauseVideoPlayback() {
        viewModelScope.launch {
            com.zallelor.android.ui.shop.viewmodel.pauseVideoPlayback()
        }
    }

    /**
     * Constructs the mute helper and invokes it at once.
     */
    fun muteVideoVolume() {
        viewModelScope.launch {
            SKXShopViewModelMuteVideoVolume()()
        }
    }

    /**
     * Each observer stores the LiveData first so synchronous readers can use its value, then
     * collects it until viewModelScope is cancelled; distinctUntilChanged stops repeated equal
     * values from sending duplicate actions.
     */
    private fun observeVideoPlayer() {
        viewModelScope.launch {
            videoPlayerLiveData = SKXObserveVideoPlayerUseCase(SKXAppRepositoryImpl.getInstance()).execute()
            videoPlayerLiveData?.asFlow()?.distinctUntilChanged()?.collect {
                sendAction(Action.SuccessfullyObservedVideoPlayer(it))
            }
        }
    }

    /**
     * Same pattern as above, for the first-frame flag.
     */
    private fun observeVideoRenderedFirstFrame() {
        viewModelScope.launch {
            videoRenderedFirstFrameLiveData = SKXObserveVideoRenderedFirstFrameUseCase(SKXAppRepositoryImpl.getInstance()).execute()
            videoRenderedFirstFrameLiveData?.asFlow()?.distinctUntilChanged()?.collect {
                sendAction(Action.SuccessfullyObservedVideoRenderedFirstFrame(it))
            }
        }
    }

    /**
     * The stored holder is the one toggleVideoPlayback reads to set isShortPaused.
     */
    private fun observeVideoPlaybackState() {
        viewModelScope.launch {
            videoPlaybackStateLiveDate = SKXObserveVideoPlaybackStateUseCase(SKXAppRepositoryImpl.getInstance()).execute()
            videoPlaybackStateLiveDate?.asFlow()?.distinctUntilChanged()?.collect {
                sendAction(Action.SuccessfullyObservedVideoPlaybackState(it))
            }
        }
    }

    /**
     * The stored holder is the one playbackVideo and muteUnmuteVideoVolume read for the current
     * volume.
     */
    private fun observeVideoVolume() {
        viewModelScope.launch {
            videoVolumeLiveData = SKXObserveVideoVolumeUseCase(SKXAppRepositoryImpl.getInstance()).execute()
            videoVolumeLiveData?.asFlow()?.distinctUntilChanged()?.collect {
                sendAction(Action.SuccessfullyObservedVideoVolume(it))
            }
        }
    }

    /**
     * Same pattern as above, for playback errors.
     */
    private fun observeVideoPlaybackError() {
        viewModelScope.launch {
            videoPlaybackErrorLiveData = SKXObserveVideoPlaybackErrorUseCase(SKXAppRepositoryImpl.getInstance()).execute()
            videoPlaybackErrorLiveData?.asFlow()?.distinctUntilChanged()?.collect {
                sendAction(Action.SuccessfullyObservedVideoPlaybackError(it))
            }
        }
    }

    /**
     * Sets shouldLoadMore from the list layout; an empty visible list gives false.
     */
    fun checkShouldLoadMore(listState: LazyListState) {
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
        if (lastVisibleItem == null) {
            _shouldLoadMore.value = false
            return
        }

        // Example: viewport 0 to 1000 and a last item at offset 700 with size 400 leave 300 px
        // visible, ratio 0.75, which passes; at offset 800 only 200 px show, ratio 0.5, which
        // fails.
        val viewportHeight = listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset
        val visiblePart = viewportHeight - lastVisibleItem.offset
        // Capping at the item size keeps the ratio at most 1 when the item sits entirely inside
        // the viewport.
        val visibleRatio = visiblePart.coerceAtMost(lastVisibleItem.size).toFloat() / lastVisibleItem.size
        val isVisibleAlmostEnough = visibleRatio >= 0.6f
        // The 60% rule alone is not enough: the visible item must also be the list's last item.
        val isLastItem = lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
        _shouldLoadMore.value = isVisibleAlmostEnough && isLastItem
    }

    /**
     * Called after a load has been handled, so the same scroll position does not trigger a second
     * load.
     */
    fun toggleShouldLoadMore() {
        _shouldLoadMore.value = false
        _paginationState.value = PaginationState.Idle
    }

    /**
     * Checks whether the category tab at [categoryItemIndex]
     * has valid data: both pagination and blocks, OR non-empty blocks.
     *
     * @return `true` if the category has data to paginate,
     * `false` if it is missing or has neither.
     */
    fun checkShopCondition(categoryItemIndex: Int): Boolean {
        // An index past the end, or a missing shop or category list, means no usable data.
        val category = globalShop?.categories?.getOrNull(categoryItemIndex) ?: return false
        // True when blocks is non-empty, or when both pagination and blocks are present even if
        // blocks is empty; null blocks always give false, and an empty list without pagination
        // gives false.
        return !(category.pagination == null || category.blocks == null) || category.blocks?.isNotEmpty() == true
    }

    /**
     * Fetches paginated shop categories for a specific L1 tab if conditions are met.
     *
     * - If [categoryItemIndex] has pagination info and hasMorePages is true,
     *   it triggers [getSKXFetchShopCategoriesById] to load the next page.
     * - If the tab has no data yet, its first page is requested once per category.
     *
     * @param categoryItemIndex The index of the currently selected L1 tab.
     */
    fun fetchCategoriesBlock(categoryItemIndex: Int) {
        // A true result guarantees the index is in range, so the plain get calls below cannot go
        // past the list.
        if (checkShopCondition(categoryItemIndex)) {
            // A next page is requested only when hasMorePages is true and both the category id and
            // nextPage are present; otherwise nothing happens.
            if (globalShop?.categories?.get(categoryItemIndex)?.pagination?.hasMorePages == true) {
                val categoryId = globalShop?.categories?.get(categoryItemIndex)?.categoryId
                val nextPage = globalShop?.categories?.get(categoryItemIndex)?.pagination?.nextPage
                if (categoryId != null && nextPage != null) {
                    getSKXFetchShopCategoriesById(categoryId, categoryItemIndex, nextPage)
                }
            }
        } else {
            // A tab without usable data gets its first page requested at most once per categoryId.
            // The id is recorded before the request is made. So if getSKXFetchShopCategoriesById
            // returns early because another request is in progress, this tab is not asked again. A
            // null categoryId, or no tab at this index, records nothing and sends nothing.
            val categoryId = globalShop?.categories?.getOrNull(categoryItemIndex)?.categoryId ?: return
            if (categoryId !in noBlocksApiRequestOnlyOnce) {
                noBlocksApiRequestOnlyOnce.add(categoryId)
                getSKXFetchShopCategoriesById(categoryId, categoryItemIndex)
            }
        }
    }

    /**
     * Finds the L2 category with the given id under the selected L1 tab,
     * used by the Comfort Technologies Carousel.
     *
     * @param selectedTabIndex The index of the currently selected L1 tab.
     * @param categoryId The id of the L2 category to look up.
     * @return The matching L2 category, or `null` if none is found.
     */
    fun fetchComfortTechnologiesCarousel(
        selectedTabIndex: Int,
        categoryId: String
    ): SKXCategory? {
        // A missing shop or categories list, an index past the end of categories, or no matching
        // id, gives null. Only the direct L2 children of the tab are searched.
        val l2Category = globalShop?.categories
            ?.getOrNull(selectedTabIndex)
            ?.categories
            ?.firstOrNull { it.categoryId == categoryId }

        return l2Category
    }

    /**
     * Masks screenLayout down to its size bits and maps each size to a label; undefined or unknown
     * sizes fall back to the same label as small screens.
     */
    internal fun getDeviceSizeCategory(context: Context): String {
        val isTablet = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)

        return when (isTablet) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "mobile_large"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "mobile_medium"
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "mobile_small"
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "mobile_xlarge"
            else -> "mobile_small"
        }
    }

    /**
     * Checks if L2 Bottom Space Display is enabled.
     *
     * @return `true` if the space is enabled, `false` otherwise.
     */
    fun checkL2BottomSpaceDisplay(
        categories: List<SKXCategory>?,
        isRefreshLoader: Boolean
    ): Boolean {
        // With no tab at selectedTabIndex, or no blocks, the spacer stays on unless pagination has
        // failed or a request is running.
        var isBottomSpaceDisplay = true
        val selectedTabData = categories?.getOrNull(selectedTabIndex)
        val blocks = selectedTabData?.blocks

        if (!blocks.isNullOrEmpty()) {
            isBottomSpaceDisplay = false
            blocks.forEach { block ->

                // The last block decides the result
                val cards = block.cards
                // Only the last block's value survives. One block with 2 cards gives true and with
                // 5 gives false; several blocks give true when the last has 3 or more cards; a
                // last block with no cards gives false.
                isBottomSpaceDisplay = if (!cards.isNullOrEmpty()) {
                    if (blocks.size > 1) {
                        cards.run { size >= 3 }
                    } else {
                        cards.run { size < 3 }
                    }
                } else {
                    false
                }
            }
        }

        // After a pagination error, a refresh shows the spacer only when the tab has no blocks,
        // and a normal load never shows it.
        if (paginationState.value is PaginationState.Error) {
            isBottomSpaceDisplay = if (isRefreshLoader) {
                !(blocks?.isNotEmpty() == true)
            } else {
                false
            }
            // This check also turns off shouldLoadMore, so it is a side effect of every call made
            // while pagination is in error.
            _shouldLoadMore.value = false
        }
        // While a request is in progress the spacer is always hidden, whatever was decided above.
        return (isApiCallInProgress).not() && isBottomSpaceDisplay
    }

    /**
     * Idle, Loading, Error and Success are the only pagination states; checkL2BottomSpaceDisplay
     * reads the message-carrying Error state.
     */
    sealed class PaginationState {
        data object Idle : PaginationState()
        data class Loading(val isLoading: Boolean) : PaginationState()
        data class Error(val message: String) : PaginationState()
        data object Success : PaginationState()
    }
}
