/*
 * Loads images from a URL or resource into an ImageView through Glide's generated API. Each loader
 * turns off disk caching and requests high priority, and most of them also bypass the memory
 * cache. Some first show a smaller thumbnail and fall back to a placeholder or a default error
 * image on failure. One variant draws through a custom target that rescales the bitmap to the
 * screen width with DeviceDimensionsHelper, so the image keeps its aspect ratio.
 */
package com.zallelor.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zallelor.android.R

object ImageLoadingUtil {
    /**
     * thumbnail(0.2f) first shows a copy at 20% of the target size while the full image loads.
     * With a null targetView the request is built but never started.
     */
    fun loadWithGlide(context: Context, imageUrl: String?, targetView: ImageView?, placeHolder: Int? = null) {
        val request = GlideApp.with(context)
                .asBitmap()
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .load(imageUrl)
                .error(placeHolder ?: R.drawable.error_place_holder_image)
        targetView?.let { request.into(it) }
    }

    /**
     * Same pipeline as the URL overload, but it loads a drawable resource id.
     */
    fun loadWithGlide(context: Context, resource: Int, targetView: ImageView?, placeHolder: Int? = null) {
        val request = GlideApp.with(context)
                .asBitmap()
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .load(resource)
                .error(placeHolder ?: R.drawable.error_place_holder_image)
        targetView?.let { request.into(it) }
    }

    /**
     * This loader sets no error drawable and leaves the memory cache on. Its thumbnail is a second
     * full request for the same URL. A null targetView throws here.
     */
    fun loadWithGlideWithoutPlaceHolderCenterCrop(context: Context, imageUrl: String?, targetView: ImageView?) {
        GlideApp.with(context)
                .asBitmap()
                .thumbnail(GlideApp.with(context).asBitmap().load(imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .load(imageUrl)
                .into(targetView!!)
    }

    /**
     * The placeholder drawable is shown while loading and also on error. The thumbnail is a
     * half-size request of the same URL.
     */
    fun loadWithGlideWithOptions(context: Context, imageUrl: String?, targetView: ImageView?, placeHolder: Int) {
        val request = GlideApp.with(context)
                .asBitmap()
                .thumbnail(GlideApp.with(context).asBitmap().thumbnail(0.5f).load(imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .load(imageUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
        targetView?.let { request.into(it) }
    }

    /**
     * Glide delivers the bitmap to the custom target instead of to the view. The bitmap is
     * rescaled to the display width, with the height from getScaledHeight. Example: a 2000×1000
     * image on a 1000-pixel screen becomes 1000×500.
     */
    fun loadAndScaleToActualAspectRatio(
            context: Context,
            imageUrl: String?,
            targetView: ImageView?,
            placeHolder: Int
    ) {
        GlideApp.with(context)
                .asBitmap()
                .thumbnail(GlideApp.with(context).asBitmap().thumbnail(0.5f).load(imageUrl))
                .load(imageUrl)
                .error(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        // If scaling throws, for example when the computed height is 0, the
                        // placeholder resource is shown and the message is logged.
                        try {
                            targetView?.setImageBitmap(
                                    Bitmap.createScaledBitmap(
                                            resource,
                                            DeviceDimensionsHelper.getDisplayWidth(context).toInt(),
                                            DeviceDimensionsHelper.getScaledHeight(resource, context),
                                            true
                                    )
                            )
                        } catch (e: Exception) {
                            targetView?.setImageResource(placeHolder)
                            Log.e("ImageLoading", e.message.toString())
                        }
                    }

                    // When Glide clears the request, the view shows whatever placeholder Glide
                    // passes in, which may be null.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        targetView?.setImageDrawable(placeholder)
                    }
                })
    }
}
