package com.zallelor.android.ui.loyalty.view

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.data.models.ProductSlider
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.ProductSliderAdapter
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.utils.removeSelf
import java.util.ArrayList

/**
 * Loyalty screen fragment. It implements the listener interfaces itself, so slider adapters and
 * dialogs created here can pass it as their callback.
 */
class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {
    private lateinit var emptyWishlistView: View
    private var isGuestUser: Boolean = false
    private lateinit var productSlider: View
    /**
     * Wishlist products. The wishlist slider copies this list when it is built, so later changes
     * reach the adapter only when the slider is rebuilt.
     */
    private val productWishListDataList = ArrayList<ProductDataItem>()

    /**
     * Builds the product slider (and, for signed-in users, the empty wishlist view) for [obj]
     * and adds it to the dynamic content layout.
     */
    private fun addProductSlider(obj: ProductSlider) {
        try {
            // Guest users and signed-in users get different layouts. Only signed-in users get the
            // empty wishlist view.
            if (PreferenceHelper.isGuestUser()) {
                // Guest users get no wishlist slider
                if (obj.categoryID != null && !obj.categoryID.equals("Wishlist", true)) {
                    // Guests reach this point only when categoryID is non-null and not equal to
                    // "Wishlist", ignoring case. The view is inflated with parent params but not
                    // attached yet, because it is added explicitly below.
                    productSlider =
                        layoutInflater.inflate(
                            R.layout.include_product_list,
                            binding?.loyaltyDynamicContentLayout,
                            false
                        )
                    productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text =
                        obj.title
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    // With no product data, the adapter is left unset and the list shows nothing.
                    if (!obj.productData.isNullOrEmpty()) {
                        productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                            ProductSliderAdapter(
                                requireContext(),
                                obj.productData,
                                view as View,
                                obj.title,
                                obj.prices,
                                obj.categoryID,
                                this@LoyaltyFragment
                            )
                    }
                    // For guests this is true only for ids that contain "Wishlist" without being
                    // exactly "Wishlist".
                    if (obj.categoryID.contains("Wishlist", true)) {
                        productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).visibility =
                            View.GONE
                        productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow).visibility =
                            View.GONE
                    }
                    // removeSelf runs before addView because ViewGroup.addView throws if the view
                    // already has a parent.
                    productSlider.removeSelf()
                    binding?.loyaltyDynamicContentLayout?.addView(productSlider)
                    // The label and the double arrow both lead to the same navigation for this
                    // slider.
                    productSlider.findViewById<TextView>(R.id.discoverTrendingLabel)
                        .setOnClickListener {
                            productSliderNavigation(obj, it)
                        }
                    productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                        .setOnClickListener {
                            productSliderNavigation(obj, it)
                        }
                }
            } else {
                productSlider =
                    layoutInflater.inflate(
                        R.layout.include_product_list,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView =
                    layoutInflater.inflate(
                        R.layout.empty_wishlist,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel).text = obj.title
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel)
                    .setOnClickListener(this)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text = obj.title
                productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                if (!obj.productData.isNullOrEmpty()) {
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            obj.productData,
                            view as View,
                            obj.title,
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                }
                // This replaces the empty view inflated above. Only this instance, with the
                // shop-now listener, is added to the layout.
                emptyWishlistView =
                    layoutInflater.inflate(
                        R.layout.empty_wishlist,
                        binding?.loyaltyDynamicContentLayout,
                        false
                    )
                emptyWishlistView.findViewById<TextView>(R.id.wishlistLabel).text =
                    obj.title
                emptyWishlistView.findViewById<TextView>(R.id.discoverShopNow)
                    .setOnClickListener(this)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel).text =
                    obj.title
                productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                if (!obj.productData.isNullOrEmpty()) {
                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            obj.productData,
                            view as View,
                            obj.title,
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                }
                // The empty view stays hidden unless the category is a wishlist.
                emptyWishlistView.visibility = View.GONE
                // Wishlist category: the slider is hidden and the empty view is shown. The adapter
                // is rebuilt from a copy of the wishlist, and the "Wishlist" title is used instead
                // of obj.title.
                if (obj.categoryID != null && obj.categoryID.contains("Wishlist", true)) {//set empty view
                    emptyWishlistView.visibility = View.VISIBLE
                    productSlider.visibility = View.GONE
                    // toList copies the list, so the adapter and canWishlistVisible work on the
                    // same snapshot.
                    val tempProductList = productWishListDataList.toList()

                    productSlider.findViewById<RecyclerView>(R.id.discoverTrendingRecyclerView).adapter =
                        ProductSliderAdapter(
                            requireContext(),
                            tempProductList,
                            view as View,
                            "Wishlist",
                            obj.prices,
                            obj.categoryID,
                            this@LoyaltyFragment
                        )
                    canWishlistVisible(tempProductList)
                } else {
                    emptyWishlistView.visibility = View.GONE
                    productSlider.visibility = View.VISIBLE
                }

                // Order matters: the slider is added first, so the empty view sits below it in the
                // layout.
                productSlider.removeSelf()
                binding?.loyaltyDynamicContentLayout?.addView(productSlider)
                emptyWishlistView.removeSelf()
                binding?.loyaltyDynamicContentLayout?.addView(emptyWishlistView)
                productSlider.findViewById<TextView>(R.id.discoverTrendingLabel)
                    .setOnClickListener {
                        productSliderNavigation(obj, it)
                    }
                productSlider.findViewById<ImageView>(R.id.discoverTrendingDoubleArrow)
                    .setOnClickListener {
                        productSliderNavigation(obj, it)
                    }
            }
        } catch (e: Exception) {
            // Any failure is logged and the section is skipped. This includes a null fragment
            // view, which makes the view cast throw. Views already added before the failure stay
            // in the layout.
            Log.e("addProductSlider", e.message.toString())
        }
    }
}
