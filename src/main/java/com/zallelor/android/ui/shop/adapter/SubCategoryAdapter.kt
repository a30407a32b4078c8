/*
 * Lists subcategories through data binding and, on a tap, navigates to the product listing
 * destination with a bundle describing the chosen subcategory and carrying the whole list. There
 * are two bundle shapes. Without an alternative URL, the id goes under CATEGORY_ID. With one, the
 * URL takes that key, the id moves to "deeplink", and a filter flag is set both in the bundle and
 * in the shared CacheManager. Before navigating, it turns off PLPFragment's from-PDP-or-filter
 * flag and removes the cached facet collection.
 */
package com.zallelor.android.ui.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.data.models.SubCategory
import com.zallelor.android.databinding.RowSubcategoryBinding
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.utils.CacheManager

import java.util.ArrayList

class SubCategoryAdapter(
    private val categoryList: ArrayList<SubCategory>,
    private val view: View
) :
    RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding: RowSubcategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_subcategory,
            parent,
            false
        )
        return SubCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.binding.subCategory = categoryList[position]
        // A new listener is set on each bind and reads categoryList at the position captured at
        // bind time when it is clicked.
        holder.binding.subCategoryLayout.setOnClickListener {
            val bundle= if(categoryList[position].originalAlternativeUrl == null) {
                bundleOf(
                    "sub_category_name" to categoryList[position].name,
                    "CATEGORY_NAME" to categoryList[position].categoryName,
                    "parent_category_name" to categoryList[position].parentCategoryName,
                    "FROM_CATEGORY_SCREEN" to true,
                    "from_sub_category_page" to true,
                    "CATEGORY_ID" to categoryList[position].id,
                    "SUBCATEGORY_LIST" to categoryList
                )
            }
            else{
                // The flag is written only if CacheManager.instance() returns non-null, and only
                // on this alternative-URL path.
                CacheManager.instance()?.put("filterCategory", true)
                bundleOf(
                    "sub_category_name" to categoryList[position].name,
                    "CATEGORY_NAME" to categoryList[position].categoryName,
                    "parent_category_name" to categoryList[position].parentCategoryName,
                    "FROM_CATEGORY_SCREEN" to true,
                    "from_sub_category_page" to true,
                    "from_filter_category_click" to true,
                    "CATEGORY_ID" to categoryList[position].originalAlternativeUrl,
                    "SUBCATEGORY_LIST" to categoryList,
                    "deeplink" to categoryList[position].id
                )
            }
            // Resets this flag on every tap, before navigating, on both paths.
            PLPFragment.setFromPDPOrFilterPage(false)

            CacheManager.instance()?.remove("FACET_COLLECTION")
            // Navigation uses the NavController found from the view given to the constructor, not
            // from the tapped row.
            view.findNavController().navigate(R.id.navigationPlp, bundle)
        }
    }

    class SubCategoryViewHolder(itemBinding: RowSubcategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Exposed so onBindViewHolder can set the subCategory variable and attach the row's click
         * listener.
         */
        var binding: RowSubcategoryBinding = itemBinding
    }

}
