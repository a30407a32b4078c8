/*
 * Renders the shop tab as a lazy list of category sections fed by the LiveData view state of
 * SKXShopViewModel, and drives inline video, pagination and scroll-position restore from that
 * list. SKXShopView copies each non-null view-state field into remembered state and finds which
 * list items are at least 15% visible. From those it asks the view model to play the first visible
 * video block or to stop playback, and it requests the next block when shouldLoadMore turns true.
 * rememberForeverLazyListState restores the list position from SaveMap. LoadMoreIndicator and
 * RefreshLoadingIndicator are footer-style views: a spinner with a loading label, and a retry
 * prompt.
 */
package com.zallelor.android.ui.shopcompose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXCategory
import com.zallelor.android.data.models.shop.SKXShop
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel
import com.zallelor.android.ui.shop.viewmodel.SKXShopViewModel.PaginationState
import com.zallelor.android.ui.shopcompose.SKXCategoriesTableRow.FeaturedCollectionBlock
import com.zallelor.android.ui.shopcompose.SKXCategoriesTableRow.FeaturedComfortTechnologyBlock
import com.zallelor.android.ui.shopcompose.listener.ShopTabComposeToFragmentListener
import com.zallelor.android.utils.SKXShowProgressBar
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Process-wide map from a list key to a saved index, offset and params string;
 * rememberForeverLazyListState reads it when it builds a new list state, and it outlives any
 * single composition.
 */
val SaveMap = mutableMapOf<String, KeyParams>()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SKXShopView(
    shopViewModel: SKXShopViewModel,
    navController: NavController,
    shopTabComposeToFragmentListener: ShopTabComposeToFragmentListener,
) {
    // Runs on every recomposition, so the fragment is told false here and then told again further
    // down once isAnimate is known; the later call is the last one made in each pass.
    shopTabComposeToFragmentListener.onLazyColumnScroll(false)

    val shop = remember { mutableStateOf<SKXShop?>(null) }
    var selectedL1Category = remember { mutableStateOf<SKXCategory?>(null) }
    var previousSelectedL1Category = remember { mutableStateOf<SKXCategory?>(null) }
    var zallelorShopCategories = remember {
        mutableStateOf<List<SKXCategoriesTableSection>?>(null)
    }
    var showProgress = remember {
        mutableStateOf(false)
    }
    var animate = remember { mutableStateOf(false) }
    var isPrefetched = remember { mutableStateOf(false) }
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val videoRenderedFirstFrame = remember { mutableStateOf<Boolean?>(null) }
    val videoPlaybackState = remember { mutableStateOf<Boolean?>(null) }
    val videoVolume = remember { mutableStateOf<Float?>(null) }
    val videoPlaybackError = remember { mutableStateOf<Boolean?>(null) }
    val videoItemIndex = remember { mutableStateOf<Int?>(null) }

    val context = LocalContext.current
    val listState = rememberForeverLazyListState("Shop")
    val coroutineScope = rememberCoroutineScope()

    // Pull to refresh
    var isRefreshing by remember { mutableStateOf(false) }
    val refreshState = rememberSwipeRefreshState(isRefreshing)
    // With swipeEnabled = false below, the pull gesture cannot start this; it clears
    // noBlocksApiRequestOnlyOnce before fetching categories again, so the fetch starts from an
    // empty collection.
    val onRefresh: () -> Unit = {
            coroutineScope.launch {
                shopViewModel.noBlocksApiRequestOnlyOnce.clear()
                shopViewModel.getSKXFetchShopCategories()
            }
        }

    // Behaviour
    var isAnimate = remember { mutableStateOf(false) }
    var alpha = remember { mutableStateOf(0f) }

    // Pixel offset of the first item divided by the number of visible items, clamped to 0..0.2. An
    // offset of 300 px with 5 visible items gives 60, clamped to 0.2; 1 px with 20 items gives
    // 0.05. Being derivedStateOf, readers recompose only when the clamped result changes.
    val scrollProgress by remember {
        derivedStateOf {
            val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
            val visibleItemCount = listState.layoutInfo.visibleItemsInfo.size

            if (visibleItemCount > 0) {
                val scrollProgress = firstVisibleItemScrollOffset.toFloat() / visibleItemCount
                max(0f, min(0.2f, scrollProgress))
            } else {
                0f
            }
        }
    }

    val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Restarts whenever scrollProgress changes, since firstVisibleIndex is passed as the
    // remembered State object and so stays the same as a key. Above 0.1 the animate flag is
    // cleared; at 0.1 or below it is set.
    LaunchedEffect(firstVisibleIndex, scrollProgress) {
        if (scrollProgress > 0.1f) {
            isAnimate.value = false
            alpha.value = max(0f, min(0.2f, scrollProgress))
        } else {
            isAnimate.value = true
        }
    }

    var bottomPadding = remember { mutableStateOf(24.dp) }

    // Reported on every recomposition: true while progress is at most 0.1, false once the list has
    // scrolled further.
    if(isAnimate.value){
        shopTabComposeToFragmentListener.onLazyColumnScroll(true)
    }else{
        shopTabComposeToFragmentListener.onLazyColumnScroll(false)
    }

    // Shows the fragment's loading dialog on every pass; it is hidden again only in the branch
    // below that finds a shop in the view state.
    shopTabComposeToFragmentListener.showLoadingDialog(true)

    // Starts from an empty ViewState until the LiveData emits, and recomposes the view on each
    // emission.
    val viewState = shopViewModel.stateLiveData.observeAsState(
        SKXShopViewModel.ViewState()
    ).value

    if (viewState.isError) {
        // Clears the overlay each time the error state is shown; the retry tap turns it back on.
        showProgress.value = false
        // In the error branch no view state is copied. Tapping retry shows the progress bar and
        // fetches the shop again.
        errorStateView {
            showProgress.value = true
            shopViewModel.getSKXFetchShopCategories()
        }
    } else {
        // Each field is copied only when non-null, so a state that omits a value keeps the last
        // one seen instead of clearing it.
        viewState.shop?.let {
            shop.value = it
            shopTabComposeToFragmentListener.showLoadingDialog(false)
        }
        viewState.selectedL1Category?.let {
            selectedL1Category.value = it
        }
        viewState.previouslySelectedL1Category?.let {
            previousSelectedL1Category.value = it
        }
        viewState.categoriesTableSections?.let {
            zallelorShopCategories.value = it
        }
        viewState.player?.let {
            player.value = it
        }
        viewState.videoRenderedFirstFrame?.let {
            videoRenderedFirstFrame.value = it
        }
        viewState.videoPlaybackState?.let {
            videoPlaybackState.value = it
        }
        viewState.videoVolume?.let {
            videoVolume.value = it
        }
        viewState.videoPlaybackError?.let {
            videoPlaybackError.value = it
        }

        // viewDisable drives the progress overlay only after a shop has loaded; before that the
        // overlay keeps its current value.
        viewState.viewDisable.let {
            if(shop.value != null){
                showProgress.value = it
            }
        }
    }

    // Lazy-list indices of items showing at least 15% of their size. An item of size 400 at offset
    // -100 with viewport start 0 shows 300, above the 60 threshold; an item at offset 900 in a
    // viewport ending at 1000 shows 100 and is also kept.
    val partiallyVisibleIndices by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo

            if (visibleItems.isEmpty()) {
                emptyList()
            } else {
                visibleItems.filter { itemInfo ->
                    val visibleArea = when {
                        itemInfo.offset < layoutInfo.viewportStartOffset ->
                            itemInfo.size - (layoutInfo.viewportStartOffset - itemInfo.offset)
                        itemInfo.offset + itemInfo.size <= layoutInfo.viewportEndOffset -> itemInfo.size
                        else -> layoutInfo.viewportEndOffset - itemInfo.offset
                    }

                    visibleArea >= itemInfo.size * 0.15
                }.map { it.index }
            }
        }
    }

    // Rebuilt on every recomposition from the rows of all sections.
    var videoItemIndices = mutableListOf<Int>()

    // Row indices restart at zero in each section, and adding 2 gives the lazy-list index that is
    // compared with partiallyVisibleIndices. Only featured comfort-technology and featured
    // collection blocks that have a video URL are counted.
    zallelorShopCategories.value?.let {
        zallelorShopCategories.value!!.forEach { section ->

            section.rows.forEachIndexed { index, item ->
                if(item is FeaturedComfortTechnologyBlock && partiallyVisibleIndices.contains(index+2) && item.block.block.videoUrl != null) {
                    videoItemIndices.add(index + 2)
                }else if(item is FeaturedCollectionBlock && partiallyVisibleIndices.contains(index+2) && item.block.block.videoUrl != null) {
                    videoItemIndices.add(index + 2)
                }
            }
        }
    }

    // With no video block on screen, playback is stopped and quit on every recomposition;
    // otherwise the first collected index picks the single block to play.
    if(videoItemIndices.isEmpty()) {
        shopViewModel.stopVideoPlayback()
        shopViewModel.quitVideoPlayback()
    } else {
        zallelorShopCategories.value?.let { sections ->
            // Play the first visible video block and stop searching
            loop@ for (section in sections) {
                for ((index, item) in section.rows.withIndex()) {
                    if(item is FeaturedComfortTechnologyBlock) {
                        if (videoItemIndices.first() == index + 2) {
                            val videoUrl = item.block.block.videoUrl
                            if (videoUrl != null) {
                                shopViewModel.playbackVideo(videoUrl)
                                // Stores the row index, not the list index (row index plus 2); the
                                // value is passed to SKXCategoriesTableItemContent below.
                                videoItemIndex.value = index
                                break@loop
                            }
                        }
                    }else if(item is FeaturedCollectionBlock && videoItemIndices.first() == index + 2) {
                        val videoUrl = item.block.block.videoUrl
                        if (videoUrl != null) {
                            shopViewModel.playbackVideo(videoUrl)
                            videoItemIndex.value = index
                            break@loop
                        }
                    }
                }
            }
        }
    }

    // StateFlow from the view model; when it turns true the second effect below loads the next
    // block.
    val limited = shopViewModel.shouldLoadMore.collectAsState()

    // fetch more items if needed
    LaunchedEffect(listState) {
        // Emits on every layout change; the view model reads the list state to decide on loading more.
        snapshotFlow(LazyListLayoutInfoProvider(listState))
            .collect(LoadMoreCollector(shopViewModel, listState))
    }

    // load the next block when requested
    LaunchedEffect(limited.value) {
        // Fetches the block for the current tab, then sets the footer padding: 24 dp when
        // checkShopCondition holds for that tab, otherwise 65 dp for guests and 130 dp for other
        // users.
        if (limited.value) {
            shopViewModel.fetchCategoriesBlock( shopViewModel.selectedTabIndex)
            if(shopViewModel.checkShopCondition(shopViewModel.selectedTabIndex)) bottomPadding.value = 24.dp else bottomPadding.value = if(PreferenceHelper.isGuestUser()) 65.dp else 130.dp
        }
    }

    // The refresh wrapper is set up with swipeEnabled = false, so the pull gesture is off and the
    // indicator shows only if the refresh state is set another way.
    SwipeRefresh(
        state = refreshState,
        onRefresh = onRefresh,
        swipeEnabled = false,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                backgroundColor = Color.White,
                contentColor = colorResource(R.color.colorDefaultBlue),
                scale = false
            )
        }
    ) {
        // Each section adds an optional header item followed by one item per row; keys and content
        // types are built from the row list, so Compose can keep item state when rows move.
        LazyColumn(modifier = Modifier
            .statusBarsPadding().
            navigationBarsPadding().
            fillMaxSize().
            animateContentSize().
            background(Color.White),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The pagination footer sits inside this let, so it appears only once sections exist:
            // a spinner while loading, a retry item on error, nothing otherwise.
            zallelorShopCategories.value?.let { sections ->
                sections.forEach { section ->

                    section.header?.let { header ->
                        this.item {
                            CategoriesHeaderItem(header, shopViewModel, shop).invoke(this)
                        }
                    }

                    this.items(
                        count = section.rows.size,
                        key = IndexedItemKey({ index, item -> CategoriesTableRowKey(index, item as SKXCategoriesTableRow) }, section.rows),
                        contentType = IndexedItemContentType(section.rows),
                    ) { index: Int ->
                        SKXCategoriesTableItemContent(section.rows,
                            context, shopViewModel, isPrefetched,
                            animate, shop, navController, shopTabComposeToFragmentListener,
                            sections, videoItemIndex, player, videoPlaybackState, videoVolume, videoRenderedFirstFrame).invoke(this, index)
                    }
                }

                // Pagination footer
                when (shopViewModel.paginationState.value) {
                        is PaginationState.Loading -> item { LoadMoreIndicatorItem(bottomPadding).invoke(this) }
                        is PaginationState.Error -> item { RefreshIndicatorItem(shopViewModel, shop).invoke(this) }
                        else -> {}
                    }
            }
        }
    }

    // Emitted after the list and driven by showProgress, which the viewDisable flag or the retry
    // tap sets.
    SKXShowProgressBar(showProgress.value)
}

// Save state of lazy column [scroll/position]
@Composable
fun rememberForeverLazyListState(
    key: String,
    params: String = "",
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
): LazyListState {
    // Restore scroll position using the saved state params and the key
    val scrollState = rememberSaveable(saver = LazyListState.Saver) {
        // A stored position is used only when its params equal the requested ones. With key
        // "Shop", params "" and a stored entry of index 5, offset 40 and params "", the list opens
        // at item 5, offset 40; if the stored params differ, it opens at the initial values (0, 0
        // by default). This block runs only when no saved instance state exists.
        val stored = SaveMap[key].takeIf { it?.params == params }
        LazyListState(
            firstVisibleItemIndex = stored?.index ?: initialFirstVisibleItemIndex,
            firstVisibleItemScrollOffset = stored?.scrollOffset ?: initialFirstVisibleItemScrollOffset,
        )
    }

    // Save the state
    DisposableEffect(Unit) {
        // The returned object is the effect's dispose result, so ScrollPositionSaver, holding the
        // state, key and params, is disposed when this composable leaves composition.
        ScrollPositionSaver(scrollState, key, params)
    }

    return scrollState
}

/**
 * Centered spinner above a loading label; callers set the bottom padding, which defaults to 24 dp.
 */
@Composable
fun LoadMoreIndicator(bottomPadding: Dp = 24.dp) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
        CircularProgressIndicator(
            modifier  = Modifier
                .size(24.dp, 25.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.colorLineDivGrey),
            strokeWidth = 3.dp
        )
        Text(
            text = stringResource(R.string.loading),
            color = colorResource(id = R.color.zallelor_plus_font_black),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.mulish)),
            letterSpacing = 0.sp
        )
    }
}

/**
 * Retry footer with a refresh icon, an unable-to-load message and a tappable refresh label. Bottom
 * padding is 32 dp for guests and 68 dp otherwise, and enableSpace adds a further 59 dp spacer.
 */
@Composable
fun RefreshLoadingIndicator(
    enableSpace: Boolean,
    onClickAction: ()->Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 24.dp,
                bottom = if (PreferenceHelper.isGuestUser()) 32.dp else 68.dp
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_refresh),
            contentDescription = stringResource(R.string.refresh),
            contentScale = ContentScale.None)
        Text(
            text = stringResource(R.string.unable_load),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(id = R.color.zallelor_plus_font_black),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.mulish)),
            letterSpacing = 0.sp
        )
        val refreshTapString = stringResource(R.string.refresh)
        Text(
            text = refreshTapString,
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable{
                    // Only the refresh label is clickable; the icon and the message ignore taps.
                    onClickAction()
                },
            color = colorResource(id = R.color.skecPlusLinkColor),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.mulish_semi_bold)),
            letterSpacing = 0.sp
        )

        if (enableSpace) { Spacer(Modifier.height(59.dp)) }
    }
}
