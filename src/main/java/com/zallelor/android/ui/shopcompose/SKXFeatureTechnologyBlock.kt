/*
 * Renders a shop content block as a media header above a coloured text section. The header is a
 * Box sized from the block's video dimensions that stacks, in draw order, a banner image, an
 * ExoPlayer-backed PlayerView, a cover banner and a row of mute and play/pause icons. The
 * PlayerView is added only when the player's current media item matches the block's video URL.
 * Player state is read from the caller's parameters, and taps only go out through the three
 * callbacks. The lower Column derives a "dark_text" or "light_text" choice from the background
 * colour via getTextTypeForBackground, which checks a fixed colour table and otherwise falls back
 * to a brightness estimate.
 */
package com.zallelor.android.ui.shopcompose

import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.zallelor.android.R
import com.zallelor.android.data.models.shop.SKXBlock
import com.zallelor.android.extensions.getUrlWithoutParameters
import com.zallelor.android.utils.Util.Companion.addTrackChangeListener
import kotlin.math.max

@Composable
fun SKXFeatureTechnologyBlock(
    block: SKXBlock,
    featureTechnologyOnclickListener: () -> Unit,
    playbackOnClickListener: () -> Unit,
    muteOnClickListener: () -> Unit,
    player: ExoPlayer?,
    videoPlaybackState : Boolean?,
    videoVolume : Float?,
    videoRenderedFirstFrame : Boolean?,
) {
    Column {
        // Starts square (1f) and is overwritten during each composition when both video dimensions
        // are present.
        val aspectRatio = remember {
            mutableStateOf(1f)
        }
        // Starts true, so the mute icon shows until the track listener reports a value.
        val muteVideo = remember {
            mutableStateOf(true)
        }

        if (block.videoWidth != null && block.videoHeight != null) {
            // Both sides become Float before dividing, so 1920 by 1080 gives about 1.78 rather
            // than the integer 1.
            aspectRatio.value = block.videoWidth!!.toFloat() / block.videoHeight!!.toFloat()
        }
        // Modifier.aspectRatio requires a ratio above zero, so max clamps a zero or negative ratio
        // to 0.1f, which makes the box ten times taller than wide. With
        // matchHeightConstraintsFirst false, the width drives the height.
        Box(
            modifier = Modifier
                .clipToBounds()
                .fillMaxWidth()
                .aspectRatio(
                    ratio = max(aspectRatio.value, 0.1f),
                    matchHeightConstraintsFirst = false
                )
        ) {
            // remember keyed on the player registers the listener once per player instance instead
            // of on every recomposition. The Boolean it passes is stored in muteVideo, which gates
            // the mute icon below.
            player?.let{
                remember(it) {
                    it.addTrackChangeListener { hasAudio ->
                        muteVideo.value = hasAudio
                    }
                }
            }

            // Box stacks children in call order, so this banner sits beneath the video view added
            // next.
            if (block.videoUrl.isNullOrBlank()) {
                block.bannerImageUrl?.let {
                    BannerAsyncImage(
                        it,
                        aspectRatio = aspectRatio.value
                    )
                }
            } else {
                block.bannerImageUrl?.let {
                    BannerAsyncImage(
                        it,
                        aspectRatio = aspectRatio.value
                    )
                }
            }

            // Both URIs go through getUrlWithoutParameters and are compared as strings. A null
            // player, a missing media item or any other URI adds no video view, so a shared player
            // showing another block's video is not displayed here.
            block.videoUrl?.let {
                player?.currentMediaItem?.localConfiguration?.uri?.let { currentUri ->
                    if (
                        android.net.Uri.parse(it).toString().getUrlWithoutParameters() == currentUri.toString().getUrlWithoutParameters()
                    ) {
                        // factory builds the view once when it enters composition. update runs on
                        // recomposition and re-attaches the current player to the existing view.
                        AndroidView(
                            factory = { context ->
                                // Create the PlayerView
                                PlayerView(context).apply {
                                    setPlayer(player)
                                    // With false, the displayed frame is cleared when the player
                                    // is reset rather than lingering.
                                    setKeepContentOnPlayerReset(false)
                                    setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                                    // Place the video surface above the window surface
                                    (videoSurfaceView as SurfaceView).setZOrderMediaOverlay(true)
                                    setShutterBackgroundColor(Color.Transparent.hashCode()) // Set transparent background
                                    useController = false // Hides the controller
                                    // ZOOM fills the MATCH_PARENT frame and crops any video whose
                                    // ratio differs from the Box, and clipToBounds on the Box
                                    // keeps the overflow hidden.
                                    setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                                }
                            },
                            update = { playerView ->

                                playerView.setPlayer(player)

                            }
                        )
                    }
                }
            }

            // Only an explicit false draws the banner again above the video, covering the surface
            // until a first frame is reported. For true or null, the else branch draws it only
            // when there is no video URL.
            if (videoRenderedFirstFrame == false) {
                block.bannerImageUrl?.let {
                    BannerAsyncImage(
                        it,
                        aspectRatio = aspectRatio.value
                    )
                }
            } else {
                if (block.videoUrl.isNullOrBlank()) {
                    block.bannerImageUrl?.let {
                        BannerAsyncImage(
                            it,
                            aspectRatio = aspectRatio.value
                        )
                    }
                }
            }

            // Controls appear only for a non-blank video URL.
            if (block.videoUrl.isNullOrBlank().not()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // With SpaceBetween, this Box takes the start slot, which pushes the icon row
                    // to the end.
                    Box(

                    ) {

                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // mute/ unmute video

                        if (muteVideo.value) {
                            // A null volume counts as 0f, so null or any value up to 0 selects
                            // shop_tab_unmute. A volume of 0.5 selects shop_tab_mute.
                            Image(
                                painter = painterResource(
                                    id =
                                    if ((videoVolume ?: 0f) <= 0) R.drawable.shop_tab_unmute
                                    else R.drawable.shop_tab_mute
                                ),
                                contentDescription = "",
                                modifier = Modifier.noRippleClickable {
                                    // Volume is not changed here; the icon only switches when the
                                    // caller passes a new videoVolume.
                                    muteOnClickListener()
                                },
                                contentScale = ContentScale.None
                            )

                        }

                        // play/ pause video
                        Image(
                            painter = painterResource(
                                id =
                                if (videoPlaybackState == true) R.drawable.shop_tab_pause
                                else R.drawable.shop_tab_play
                            ),
                            contentDescription = "",
                            modifier = Modifier.noRippleClickable {
                                // Only true selects the pause drawable; false or null shows play.
                                playbackOnClickListener()
                            },

                            contentScale = ContentScale.None
                        )
                    }


                }
            }

        }

        // A null colour gives white. A string that fails to parse becomes transparent via
        // hexStringToColor.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (block.backgroundColor == null) Color.White
                    else block.backgroundColor!!.hexStringToColor()
                )
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo is square at half the screen width, so a 360dp screen gives a 180dp by
            // 180dp logo.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp

            // With no backgroundColor the white background above is used, giving "dark_text".
            val textType = (block.backgroundColor?.hexStringToColor() ?: Color.White)
                .getTextTypeForBackground()

            // The placeholder and error drawables are both chosen from textType, so loading and
            // failed loads match the background.
            AsyncImage(
                model = block.logoImageUrl ?: "",
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(screenWidth.div(2))
                    .height(screenWidth.div(2)),
                placeholder = painterResource(id = if (textType == "dark_text") R.drawable.logo_dark_tranparent else R.drawable.logo_light),
                error = painterResource(id = if (textType == "dark_text") R.drawable.logo_dark_tranparent else R.drawable.logo_light),
            )

            // A null title or description is skipped entirely, and the column simply closes up.
            // Text is colorFontBlack for "dark_text" and white otherwise.
            block.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.semantics(mergeDescendants = false) {},
                    color = if (textType == "dark_text") colorResource(R.color.colorFontBlack) else Color.White,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.mulish_bold))
                )
            }

            block.description?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .semantics(mergeDescendants = false) {},
                    color = if (textType == "dark_text") colorResource(R.color.colorFontBlack) else Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.mulish))
                )
            }


            // RoundedCornerShape(50) means 50 percent corners, giving a pill shape. "dark_text"
            // gets a transparent fill with a 1dp grey border, and "light_text" gets a white fill
            // with a zero-width transparent border. The label colour is fixed either way.
            OutlinedButton(
                onClick = { featureTechnologyOnclickListener() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 44.dp)

                    .semantics(mergeDescendants = false) {

                    },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (textType == "dark_text") Color.Transparent else Color.White,
                ),
                border = BorderStroke(
                    width = if (textType == "dark_text") 1.dp else 0.dp,
                    color = if (textType == "dark_text") colorResource(R.color.colorFontLiteGrey) else Color.Transparent
                ),
                content = {
                    Text(
                        text = block.primaryButtonLabelTitle ?: "",
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = colorResource(R.color.zallelor_plus_font_black),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.mulish_bold))
                    )
                }
            )

        }
    }
}

/**
 * Fills the available width at a fixed ratio when one is passed. Otherwise it starts square and
 * adopts the loaded image's own ratio.
 */
@Composable
fun BannerAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    aspectRatio: Float? = null
) {
    // remember has no key, so only the aspectRatio passed on first composition is kept, and later
    // argument changes do not update it.
    val defaultAspectRatio = remember {
        mutableStateOf(aspectRatio ?: 1f)
    }
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(
                ratio = max(defaultAspectRatio.value, 0.1f),
                matchHeightConstraintsFirst = false
            ),
        placeholder = painterResource(id = R.drawable.featured_block),
        error = painterResource(id = R.drawable.featured_block),
        onSuccess = { state ->
            if (aspectRatio == null) {
                // Runs only when the caller passed no ratio. A 1200 by 600 image gives 2.0, so the
                // image is drawn half as tall as wide.
                defaultAspectRatio.value =
                    (state.painter.intrinsicSize.width / state.painter.intrinsicSize.height)
            }
        },
        contentScale = contentScale
    )
}

/**
 * toColorInt accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
 * otherwise. An unparsable string yields transparent, whose zero RGB components then count as dark
 * in isColorDark.
 */
fun String.hexStringToColor(): Color {
    return try {
        Color(this.toColorInt())  // Returns the Color from the hex string
    } catch (e: IllegalArgumentException) {
        Color.Transparent  // Returns transparent if the string is invalid
    }
}


/**
 * Color equality compares the packed colour value, so only exact table entries match. Every other
 * colour falls through to the brightness test. Callers compare the returned string against
 * "dark_text".
 */
fun Color.getTextTypeForBackground(): String {
    val colorToTextTypeMap = mapOf(
        Color(0xFFD71D35) to "light_text",
        Color(0xFFFFA557) to "dark_text",
        Color(0xFFFFDD47) to "dark_text",
        Color(0xFF6BE67A) to "dark_text",
        Color(0xFF804685) to "light_text",
        Color(0xFFB80084) to "light_text",
        Color(0xFF717589) to "light_text",
        Color(0xFFFFFFFF) to "dark_text",
        Color(0xFFF9D3D8) to "dark_text",
        Color(0xFFFFE1C6) to "dark_text",
        Color(0xFFFFF6D0) to "dark_text",
        Color(0xFFDEF6E1) to "dark_text",
        Color(0xFFFFDFF6) to "dark_text",
        Color(0xFFE5EAF1) to "dark_text",
        Color(0xFFA31628) to "light_text",
        Color(0xFF9F4A00) to "light_text",
        Color(0xFF8A7000) to "light_text",
        Color(0xFF006B47) to "light_text",
        Color(0xFF422445) to "light_text",
        Color(0xFF56003E) to "light_text",
        Color(0xFF33333D) to "light_text",
        Color(0xFF0D767B) to "light_text",
        Color(0xFF003B70) to "light_text",
        Color(0xFF0063BA) to "light_text",
        Color(0xFFE7F5F5) to "dark_text",
        Color(0xFFE5EBF0) to "dark_text",
        Color(0xFFE5EFF8) to "dark_text",
        Color(0xFF073F42) to "light_text",
        Color(0xFF002343) to "light_text",
        Color(0xFF003B70) to "light_text",
    )

    // Check if the color exists in the map
    val textType = colorToTextTypeMap[this]
    // A mid grey #808080 has components near 0.502, giving a brightness of 0.502. That is not
    // below 0.5, so the result is "dark_text".
    return textType ?: if (isColorDark()) "light_text" else "dark_text"
}

/**
 * The weights sum to 1.0, so brightness stays within 0 to 1 and alpha is ignored. Black scores 0
 * and counts as dark; 0.5 itself counts as light.
 */
private fun Color.isColorDark(): Boolean {
    // Perceived brightness from the RGB components
    val brightness = (red * 0.299 + green * 0.587 + blue * 0.114)
    return brightness < 0.5
}
