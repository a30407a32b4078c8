/*
 * Renders one shop feature block as a column with a media area on top and a white section below
 * holding the title, description, products and a button. The media area takes its aspect ratio
 * from the block's video size, stacks banner images and a PlayerView, and attaches the shared
 * ExoPlayer only when its current item matches this block's video URL. Playback, volume and
 * first-frame state come from the caller. Taps are only reported back through the listener
 * lambdas. Whether the player's tracks include audio is the one state kept locally, fed by a
 * track-change listener registered on the player.
 */
package com.zallelor.android.ui.shopcompose

import android.net.Uri
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXBlock
import com.zallelor.android.data.models.shop.SKXProduct
import com.zallelor.android.extensions.getUrlWithoutParameters
import com.zallelor.android.utils.Util.Companion.addTrackChangeListener

/**
 * The player and the three video state values are shared with the caller. This composable reads
 * them and never changes them itself, so play and mute only take effect when the caller updates
 * that state in response to the click callbacks.
 */
@Composable
fun SKXFeatureCollectionBlock(
    block: SKXBlock,
    featureTechnologyOnclickListener: () -> Unit,
    featureProductOnclickListener: (SKXProduct, Int, String) -> Unit,
    playbackOnClickListener: () -> Unit,
    muteOnClickListener: () -> Unit,
    player: ExoPlayer?,
    videoPlaybackState: Boolean?,
    videoVolume: Float?,
    videoRenderedFirstFrame: Boolean?

) {

    Column(
        horizontalAlignment = Alignment.Start,
    ) {

        // The ratio stays 1f, a square, unless both dimensions are present. It is recomputed on
        // each composition: for example, 1920 by 1080 gives about 1.78, so the box is 1.78 times
        // as wide as it is tall.
        var aspectRatio by remember { mutableStateOf(1f)}
        // Starts as true, so the mute icon shows until the track listener reports that there is no
        // audio.
        val isAudioPresent = remember { mutableStateOf(true) }

        block.videoWidth?.let { videoWidth ->
            block.videoHeight?.let { videoHeight ->
                aspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
            }
        }

        Box(
            modifier = Modifier
                .clipToBounds()
                .fillMaxWidth()
                .semantics(false) { }
                .aspectRatio(aspectRatio),
            contentAlignment = Alignment.TopStart,
        ) {

            player?.let {

                // Keyed on the state holder so the same lambda instance is reused across
                // recompositions.
                val onListChange = remember(isAudioPresent) {
                    { isAudioExists: Boolean ->
                        isAudioPresent.value = isAudioExists
                    }
                }

                // Keyed on the player instance, so the listener is added once per player rather
                // than on every recomposition. A different player instance registers it again.
                remember(it) { it.addTrackChangeListener(onListChange) }

            }

            // The first child of the Box is drawn lowest, so this banner sits underneath the video
            // view.
            block.bannerImageUrl?.let {
                BannerAsyncImage(
                    imageUrl = it,
                    aspectRatio = aspectRatio
                )
            }

            // The player view is shown only while the player holds this block's video
            val videoUrl = block.videoUrl
            if (videoUrl != null && player != null) {
                // Null when the player has no current media item, in which case no player view is
                // shown.
                val uri = player.currentMediaItem?.localConfiguration?.uri
                // Both URLs go through getUrlWithoutParameters before being compared, so the view
                // attaches only when the player's current item matches this block's video under
                // that comparison.
                if (uri != null && Uri.parse(videoUrl).toString().getUrlWithoutParameters() == uri.toString().getUrlWithoutParameters()) {

                    // The factory runs once for the view's lifetime. The update block runs on
                    // recomposition and rebinds the player if a different instance is passed.
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                this.player = player
                                // The last frame is not kept when the player is reset, so a stale
                                // frame from another block cannot linger.
                                this.setKeepContentOnPlayerReset(false)
                                this.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                                (videoSurfaceView as SurfaceView).setZOrderMediaOverlay(true)
                                this.setShutterBackgroundColor(Color.Transparent.hashCode())
                                // The built-in controller is turned off because the play and mute
                                // icons below provide the controls.
                                this.useController = false
                                // Zoom fills the box while keeping the video's proportions,
                                // cropping any overflow. The Box's clipToBounds keeps the cropped
                                // part from drawing outside.
                                this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                )
                            }
                        },
                        update = { view ->
                            view.player = player
                        },
                    )
                }
            }

            // Only an explicit false lands here: this second banner is drawn above the player view
            // to cover it until the first frame renders. A null value goes to the else branch
            // instead.
            if (videoRenderedFirstFrame == false) {
                block.bannerImageUrl?.let {
                    BannerAsyncImage(
                        imageUrl = it,
                        aspectRatio = aspectRatio
                    )
                }
            }
            else {
                // For blocks without a video, the banner is also drawn on top. When there is a
                // video and the first frame is rendered, or the value is null, only the lower
                // banner remains, behind the player.
                if (block.videoUrl.isNullOrBlank())
                    block.bannerImageUrl?.let {
                        BannerAsyncImage(
                            imageUrl = it,
                            aspectRatio = aspectRatio
                        )
                    }
            }

            // The control row is shown only when the block has a non-blank video URL, whether or
            // not the player is attached.
            if (!block.videoUrl.isNullOrBlank())
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {

                    // This empty box fills the start slot, so SpaceBetween pushes the icon row to
                    // the end edge.
                    Box(modifier = Modifier
                        ) {
                        }

                    Row (
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {


                        // The mute toggle is hidden when the current tracks report no audio.
                        if (isAudioPresent.value) {
                            // A null or zero volume shows the unmute icon, while a volume of 0.5
                            // shows the mute icon.
                            Image(
                                painter = painterResource(if ((videoVolume ?: 0f) <= 0f) R.drawable.shop_tab_unmute else R.drawable.shop_tab_mute),
                                contentDescription = "",
                                modifier = Modifier
                                    .semantics(false) { }
                                    .noRippleClickable{
                                        muteOnClickListener()
                                    },
                                contentScale = ContentScale.None
                            )
                        }

                        // A null playback state counts as not playing, so the play icon is shown.
                        Image(
                            painter = painterResource(if (videoPlaybackState ?: false) R.drawable.shop_tab_pause else R.drawable.shop_tab_play),
                            contentDescription = "",
                            modifier = Modifier
                                .semantics(false) { }
                                .noRippleClickable{
                                    playbackOnClickListener()
                                },
                            contentScale = ContentScale.None
                        )
                    }
                }

        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            block.title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .semantics(
                            false
                        ) { },
                    color = colorResource(R.color.colorFontBlack),
                    fontSize = 22.sp,
                    fontFamily = FontFamily(
                        Font(R.font.mulish_bold)
                    ),
                )
            }

            block.description?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .semantics(
                            false
                        ) { },
                    color = colorResource(R.color.colorFontBlack),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(R.font.mulish)
                    ),

                )
            }

            // The product row appears only with three or more products. Two or fewer show nothing.
            if ((block.products?.size ?: 0) > 2) {
                // The width is 70 times 3 plus 30 times 2, which is 270dp: room for three 70dp
                // slots with 30dp gaps. Scrolling is enabled only from four products upward, so
                // exactly three fit without scrolling.
                LazyRow(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .width((70.dp * 3) + (30.dp * (3 - 1))),
                    userScrollEnabled = (block.products?.size ?: 0) > 3,
                    horizontalArrangement = Arrangement.spacedBy(30.dp)
                ) {
                    // Each item gets the block, the click listener and its index. The index is
                    // what identifies the product within the block.
                    items(block.products?.size ?: 0) { item ->
                        featureProductItem(
                            block,
                            featureProductOnclickListener,
                            item
                        )
                    }
                }
            }

            // The button reports the tap without any arguments. Corner percent 50 gives the button
            // fully rounded ends.
            OutlinedButton(
                onClick = featureTechnologyOnclickListener,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 44.dp)
                    .semantics(
                        false
                    ) { },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White
                ),
                border = BorderStroke(1.dp, colorResource(R.color.colorFontLiteGrey))
            ) {


                // A missing label renders an empty string, so the button keeps its outline and
                // height even without text.
                Text(
                    text = block.primaryButtonLabelTitle ?: "",
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .semantics(
                            false
                        ) { },
                    color = colorResource(R.color.zallelor_plus_font_black),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(R.font.mulish_bold)
                    ),

                    )
            }

        }

    }

}
