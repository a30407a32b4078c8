/*
 * Shows a list of image sources as rows, one row per string. Each row is inflated through data
 * binding and gets its image from the project's image loader. The context captured when a row is
 * created is reused when rows are bound.
 */
package com.zallelor.android.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.RowRecentOrdersListBinding
import com.zallelor.android.utils.ImageLoadingUtil

class AccountRecentOrdersListAdapter(private val wishList: List<String>) :
    RecyclerView.Adapter<AccountRecentOrdersListAdapter.WishListViewHolder>() {
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is
     * initialized by the time onBindViewHolder reads it.
     */
    private lateinit var context: Context
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder {
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: RowRecentOrdersListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context), R.layout.row_recent_orders_list,
                parent, false
            )
        return WishListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return wishList.size
    }

    /**
     * For a list of three strings, position 2 loads wishList[2] into that row's image view, with
     * empty_wishlist passed as the drawable argument.
     */
    public override fun onBindViewHolder(holder: WishListViewHolder, position: Int) {
        ImageLoadingUtil.loadWithGlideWithOptions(context, wishList[position],
            holder.binding.imageView,
            R.drawable.empty_wishlist)
    }

    class WishListViewHolder(itemBinding: RowRecentOrdersListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowRecentOrdersListBinding = itemBinding
    }
}
