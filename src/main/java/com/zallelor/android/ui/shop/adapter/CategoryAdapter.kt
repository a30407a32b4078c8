/*
 * Shows categories as data-bound rows and turns a tap on a row into navigation. On a tap, the
 * adapter first reports the position to the ItemClickListener. It then opens the product list
 * screen directly when the category has no sub-categories, or opens the sub-category screen with
 * the children passed in a bundle. Both navigations go through the View given to the constructor,
 * not the tapped row, so that view's navigation graph must contain both destinations.
 */
package com.zallelor.android.ui.shop.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.Category
import com.zallelor.android.data.models.SubCategory
import com.zallelor.android.databinding.RowMycategoryBinding
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager

class CategoryAdapter(
    private val categoryList: ArrayList<Category>,
    private val view: View,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<CategoryAdapter.MyCategoryViewHolder>() {
    /**
     * Set in onCreateViewHolder, so reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context : Context
    /**
     * Readable from outside but written only by onBindViewHolder; it holds the height of the last
     * bound row, which is 0 if that row had not been laid out yet.
     */
    var itemHeight: Int = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCategoryViewHolder {
        context  = parent.context
        return MyCategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_mycategory,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: MyCategoryViewHolder, position: Int) {
        holder.binding.myCategory = categoryList[position]
        holder.binding.categoryLayout.setOnClickListener {
            // The tapped position is passed as both arguments, and the listener runs before any
            // bundle is built or navigation starts.
            listener.onItemClick(lastSdPosition = position,position)
            val categoryListPassed = ArrayList<SubCategory>()

            categoryList[position].categories.forEach { elements ->
                elements.categoryName = categoryList[position].name
                // The loop writes the parent's name and parent name into each SubCategory object
                // in place, so the objects inside categoryList are changed too, not only the
                // copies passed on.
                elements.parentCategoryName = categoryList[position].parentCategoryName
                categoryListPassed.add(elements)
            }

            // Categories without sub-categories open the product list directly
            if (categoryList[position].categories.isEmpty()){
                var arguments: Bundle
                // Without originalAlternativeUrl, CATEGORY_ID carries the category id. Otherwise
                // CATEGORY_ID carries the alternative URL, the id moves to "deeplink", and
                // from_filter_category_click is added.
                if (categoryList[position].originalAlternativeUrl==null) {
                    arguments = bundleOf(
                        "FROM_CATEGORY_SCREEN" to true,
                        "from_category_page" to true,
                        "sub_category_name" to categoryList[position].name,
                        "CATEGORY_NAME" to categoryList[position].name,
                        "parent_category_name" to categoryList[position].parentCategoryName,
                        "CATEGORY_ID" to categoryList[position].id
                    )
                }else{
                    arguments = bundleOf(
                        "FROM_CATEGORY_SCREEN" to true,
                        "from_category_page" to true,
                        "sub_category_name" to categoryList[position].name,
                        "CATEGORY_NAME" to categoryList[position].name,
                        "parent_category_name" to categoryList[position].parentCategoryName,
                        "from_filter_category_click" to true,
                        "CATEGORY_ID" to categoryList[position].originalAlternativeUrl,
                        "deeplink" to categoryList[position].id
                    )
                }
                PLPFragment.setFromPDPOrFilterPage(false)
                // instance() may return null, in which case no cached FACET_COLLECTION entry is
                // removed.
                CacheManager.instance()?.remove("FACET_COLLECTION")
                listener.removeFadeThrough()
                view.findNavController().navigate(
                    R.id.navigationPlp,
                    arguments
                )
            }else {
                // The sub-category screen receives the enriched children built above, together
                // with the parent's names.
                val bundle = bundleOf(
                    "CATEGORY_NAME" to categoryList[position].name,
                    "SUBCATEGORY_LIST" to categoryListPassed,
                    "parent_category_name" to categoryList[position].parentCategoryName
                )
                listener.removeFadeThrough()
                view.findNavController().navigate(
                    R.id.navigation_subCategories,
                    bundle
                )
            }
        }
        // This runs on every bind, so the value is overwritten each time a row scrolls into view.
        itemHeight= holder.itemView.height
    }

    class MyCategoryViewHolder(itemBinding: RowMycategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowMycategoryBinding = itemBinding
    }
}
