package com.zallelor.android.ui.landing.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zallelor.android.R
import com.zallelor.android.data.models.ApplandingItem
import com.zallelor.android.utils.ImageLoadingUtil

class LandingSliderAdapter(private val imgList: List<ApplandingItem>, private val context: Context) :
    PagerAdapter() {

    override fun getCount(): Int {
        // The page count follows the list size; an empty list shows no pages.
        return imgList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key object for a page is its own root view, returned from instantiateItem, so the
        // two are compared directly.
        return view == obj
    }

    // This callback is responsible for creating a page. We inflate the layout and load the image,
    // title and subtitle for the item at the given position.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflate the layout file

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the pager explicitly below.
        val view: View = layoutInflater.inflate(R.layout.item_landing_image_slider, container, false)

        val imageView = view.findViewById<ImageView>(R.id.landingImage)!!
        val title = view.findViewById<TextView>(R.id.landingTitle)!!
        val subTitle = view.findViewById<TextView>(R.id.landingSubTitle)!!

        // imgURL is prefixed with "https:", so it must be scheme-relative (starting with "//");
        // the adapter adds no other scheme.
        ImageLoadingUtil.loadWithGlide(context, "https:" + imgList[position].imageData.imgURL, imageView)

        title.text = imgList[position].header
        subTitle.text = imgList[position].subheader
        // view pager add the view
        (container as ViewPager).addView(view, 0)
        return view
    }

    // This callback is responsible for destroying a page.
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
