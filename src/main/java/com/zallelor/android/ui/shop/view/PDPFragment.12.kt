package com.zallelor.android.ui.shop.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zallelor.android.R
import com.zallelor.android.data.models.Value
import com.zallelor.android.data.models.styleinspiration.StyleInspirationData
import com.zallelor.android.databinding.FragmentPdpBinding
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.shop.adapter.PDPImageSliderAdapter
import com.zallelor.android.ui.shop.model.PDPImage
import com.zallelor.android.utils.DeviceDimensionsHelper
import com.zallelor.android.utils.Util
import java.util.UUID

class PDPFragment : BaseMVVmFragment<FragmentPdpBinding>(),
    ItemClickListener, View.OnClickListener, UpdateListener,
    ItemWishListUpdate, AlertDialogListener, FusedLocationCallBack, GPSCancelCallback,
    AdjustShippingOptionListener, RedeemRewardsBannerListener {

    /**
     * These flags are shared by every instance and persist for the whole process, not just this
     * fragment.
     */
    companion object {
        var fromLoginPage = false
        var fromCartPage: Boolean = false
    }

    private lateinit var imageList: ArrayList<PDPImage>
    private lateinit var sizeList: List<Value>
    private lateinit var styleInspirationItems: List<StyleInspirationData.Item>

    private var masterProductID: String = ""

    private fun showCartDialog() {
        val factory = LayoutInflater.from(activity)
        // Inflated with no parent, so the root layout's own layout params are not applied.
        val view: View = factory.inflate(R.layout.addtocart_dialog, null)
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        // The dialog window exists only after show(), so the gravity is set afterwards.
        dialog.window?.setGravity(Gravity.BOTTOM)
        val headerTv = view.findViewById<TextView>(R.id.dialogCartTitle)
        headerTv.text = requireContext().getString(R.string.addedToCart)

        val contentTv = view.findViewById<TextView>(R.id.dialogCartMsg)
        val msg =
            String.format(requireContext().getString(R.string.addedToCartSuccessfully), binding?.pdpName?.text)
        contentTv.text = msg

        val closeBtn = view.findViewById<ImageView>(R.id.dialogCartClose)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        val viewCartBtn = view.findViewById<Button>(R.id.dialogCartViewButton)
        viewCartBtn.setOnClickListener {
            dialog.dismiss()
            fromCartPage = true
            fromLoginPage = false
            navigateFragment(R.id.navigationCartFragment)
        }
    }

    private fun handleFeaturesExpandCollapse() {
        // The expanded state lives only in the toggle's text: plus means collapsed. Any other text
        // leaves the section unchanged, and the analytics event fires only when expanding.
        if (binding?.featuresExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.plus)
        ) {
            logAnalyticsEvent(
                "pdp_features",
                "item_id" to masterProductID
            )
            binding?.featuresExpandCollapse?.text = requireContext().getString(R.string.minus)
            binding?.features?.visibility = View.VISIBLE
        } else if (binding?.featuresExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.minus)
        ) {
            binding?.featuresExpandCollapse?.text = requireContext().getString(R.string.plus)
            binding?.features?.visibility = View.GONE
        }
    }

    private fun handleDesignDetailsExpandCollapse() {

        if (binding?.designDetailsExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.plus)
        ) {
            logAnalyticsEvent(
                "pdp_features",
                "item_id" to masterProductID
            )
            binding?.designDetailsExpandCollapse?.text = requireContext().getString(R.string.minus)
            binding?.designDetails?.visibility = View.VISIBLE
        } else if (binding?.designDetailsExpandCollapse?.text.toString()
                .trim() == requireContext().getString(R.string.minus)
        ) {
            binding?.designDetailsExpandCollapse?.text = requireContext().getString(R.string.plus)
            binding?.designDetails?.visibility = View.GONE
        }
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
        doShowTypeUIAndSizeSelect(lastSdPosition, position)
    }

    private fun doShowTypeUIAndSizeSelect(lastSdPosition: Int, position: Int) {
        // sizeList is lateinit, so this throws if it was never assigned. The check only guards
        // against an empty list.
        if (sizeList.isNotEmpty()) {
            for (data in sizeList) {
                data.selected = false
                // Selection is matched by name, not index, so every entry sharing the chosen
                // entry's name ends up selected. position must be a valid index into sizeList.
                if (data.name == sizeList[position].name) {
                    data.selected = true
                }
            }
            // NO_POSITION means nothing was selected before, so only the new row is refreshed.
            if (lastSdPosition != RecyclerView.NO_POSITION) {
                binding?.pdpSizeRecyclerView?.adapter?.notifyItemChanged(lastSdPosition)
            }
            binding?.pdpSizeRecyclerView?.adapter?.notifyItemChanged(position)
        }
    }

    private fun showStyleInspirationCarousel(item: List<StyleInspirationData.Item>) {
        styleInspirationItems = item
        // Widths below 721 get the smaller margin and title size. For example, 20dp at density 2.0
        // gives 40px, and toInt() truncates any fraction.
        val isSmallScreen = DeviceDimensionsHelper.getDisplayWidth(requireContext()) < 721f
        val marginTopPx = if (isSmallScreen) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                requireContext().resources.displayMetrics
            ).toInt()
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                requireContext().resources.displayMetrics
            ).toInt()
        }

        val textSizeSp = if (isSmallScreen) 18f else 22f

        binding?.styleInspirationTitle?.apply {
            // The single-argument setTextSize takes scaled pixels (sp).
            setTextSize(textSizeSp)
            val la = layoutParams as? ViewGroup.MarginLayoutParams
            la?.setMargins(la.leftMargin, marginTopPx, la.rightMargin, la.bottomMargin)
            layoutParams = la
        }

        binding?.topStyleInspirationDivider?.visibility = View.VISIBLE
        binding?.styleInspirationTitle?.visibility = View.VISIBLE
        binding?.styleInspirationCarousel?.visibility = View.VISIBLE
        binding?.bottomStyleInspirationDivider?.visibility = View.VISIBLE


        binding?.styleInspirationCarousel?.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it survives being
            // detached and reattached while the view is alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StyleInspirationCarouselContent(
                    styleInspirationItems = item, listener = this@PDPFragment
                )
            }
        }
    }

    fun openShopTheLookFragment(items: List<StyleInspirationData.Item>, selectedIndex: Int) {
        val bundle = Bundle()
        // Copied into an ArrayList because the Bundle API needs one. The items must be Parcelable.
        bundle.putParcelableArrayList(
            "styleInspirationItems", ArrayList(items)
        )
        bundle.putInt("selectedIndex", selectedIndex)

        removeFadeTransition()

        // The shared flags are set before navigate() so they are already in place when the
        // destination runs.
        fromCartPage = true
        fromLoginPage = false

        // view is null after the view is destroyed, and in that case navigation is skipped.
        view?.let { v ->
            v.findNavController().navigate(R.id.navigation_shopTheLookFragment, bundle)
        }
    }


    private fun generateUniqueId(): String {
        return UUID.randomUUID().toString()
    }

    private fun imageSlider() {
        // Any failure while building the slider is only logged, which can leave the pager, dots or
        // arrows partly set up.
        try {
            val imageList = imageList
            val adapter = PDPImageSliderAdapter(
                imageList, requireContext(),
                1
            )
            val count = adapter.count
            // The array is sized to the adapter's count and filled here even for a single image,
            // so the later dots[0]!! and the page listener never see a null slot. With one image
            // these views are never added to the layout.
            val dots = arrayOfNulls<ImageView>(count)
            for (i in 0 until count) {
                dots[i] = ImageView(requireContext())
            }
            binding?.pdpSliderDots?.removeAllViews()

            if (imageList.size > 1) {
                for (i in 0 until count) {
                    dots[i] = ImageView(requireContext())
                    dots[i]?.setImageResource(R.drawable.nonactive_dot)
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(8, 0, 8, 0)
                    binding?.pdpSliderDots?.addView(dots[i], params)
                }
            } else {
                binding?.pdpRightArrow?.visibility = View.GONE
                binding?.pdpLeftArrow?.visibility = View.GONE
            }
            binding?.pdpViewPager?.adapter = adapter
            binding?.pdpViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    for (i in 0 until count) {
                        dots[i]?.setImageResource(R.drawable.nonactive_dot)
                    }
                    // Assumes every selected page index is below the adapter count the array was
                    // sized from.
                    dots[position]?.setImageResource(R.drawable.active_dot)
                    trackCarouselScrollAnalytics()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            if (count != 0) {
                dots[0]!!.setImageResource(R.drawable.active_dot)
            }
            binding?.pdpRightArrow?.setOnClickListener {
                binding?.pdpViewPager?.arrowScroll(View.FOCUS_RIGHT)
            }
            binding?.pdpLeftArrow?.setOnClickListener {
                binding?.pdpViewPager?.arrowScroll(View.FOCUS_LEFT)
            }
        } catch (e: Exception) {
            Log.e("PDP", e.message.toString())
        }
    }

    fun trackCarouselScrollAnalytics() {
        // With no product ID, no carousel event is logged.
        if (masterProductID.isBlank()) return

        logAnalyticsEvent(
            "pdp_image_carousel", "item_id" to masterProductID
        )
    }


    override fun onCartUpdate() {
        // Shipping UI is refreshed before the confirmation dialog appears.
        shippingMethodUI()
        showCartDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deep-link data is cleared when the fragment itself is destroyed, not when only its view
        // is.
        Util.clearDeepLinkData()
    }

}
