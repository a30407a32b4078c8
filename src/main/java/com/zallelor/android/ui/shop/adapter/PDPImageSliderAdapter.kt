/*
 * Pages product images in a ViewPager. instantiateItem inflates one slide per position, adds it to
 * the pager and returns that same view as the page key. isViewFromObject matches by identity
 * against that key, and destroyItem removes the view when the pager drops the page.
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
import com.zallelor.android.ui.shop.model.PDPImage
import com.zallelor.android.utils.ImageLoadingUtil

class PDPImageSliderAdapter(
    private val imgList: ArrayList<PDPImage>,
    private val context: Context,
    private val viewType: Int
) : PagerAdapter() {
    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    /**
     * Only viewType 1 loads the image at imgList[position] and hides pdpInstaImg; any other value
     * leaves both image views as they were inflated. The slide is inserted at child index 0 and
     * returned, so the pager later passes it back to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(R.layout.item_image_slider, null)
        val imgProduct = itemView.findViewById<View>(R.id.imageView) as ImageView
        val instaImage = itemView.findViewById<View>(R.id.pdpInstaImg) as ImageView

        if (viewType == 1) {
            val url = imgList[position].url
            ImageLoadingUtil.loadAndScaleToActualAspectRatio(
                context, url,
                imgProduct, R.drawable.error_place_holder_image
            )
            instaImage.visibility = View.GONE

        }

        (container as ViewPager).addView(itemView, 0)
        return itemView
    }
}
