/*
 * Feeds a ViewPager with one inflated slide per entry of imgList, and viewType decides whether
 * entries are remote product images or local drawable ids. Each page view is added to the pager
 * and returned as its own key object, so isViewFromObject matches by equality and destroyItem
 * removes that same view.
 */
package com.zallelor.android.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zallelor.android.R
import com.zallelor.android.data.models.Image
import com.zallelor.android.utils.ImageLoadingUtil

/**
 * Adapter for set Images for Product Detail Page Image Slider or Home Product Images Slider
 */

class ImageSliderAdapter (private val imgList: ArrayList<Any>,
                          private val context: Context,
                          private val viewType:Int): PagerAdapter() {

    override fun getCount(): Int {
        return imgList.size  //Slider size or no of images to show
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The object returned by instantiateItem is the page view itself, so the two are equal
        // only for their own page.
        return view == obj
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)

    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent; ViewPager supplies default layout parameters when the view is
        // added below.
        val imageLayout = inflater.inflate(R.layout.item_image_slider, null)

        val imageView = imageLayout
            .findViewById(R.id.imageView) as ImageView
        val instaView = imageLayout
            .findViewById(R.id.pdpInstaImg) as ImageView

        // 1: remote product images, 2: local drawable resources
        if (viewType == 1){
            // The list must hold Image entries for type 1 and Int resource ids for type 2,
            // otherwise the cast throws ClassCastException.
            val setImg = imgList[position] as Image
            ImageLoadingUtil.loadWithGlide(context, setImg.disBaseLink, imageView)
            instaView.visibility = View.GONE
        }else if (viewType == 2){
            val setImg = imgList[position] as Int
            ImageLoadingUtil.loadWithGlide(context, setImg, instaView)
            imageView.visibility = View.GONE
        }

        (container as ViewPager).addView(imageLayout, 0)
        // For a viewType other than 1 or 2 no image is loaded and both image views stay visible.
        return imageLayout
    }
}
