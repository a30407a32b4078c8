/*
 * Shows a read-only list of store inventory records in a RecyclerView, inflating an
 * item_store_list data-binding row per holder. It hands each record and the click callback to
 * StoreViewHolder.bindView.
 */
package com.zallelor.android.ui.store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.data.models.storedatabopis.InventoryStoreDataDetails
import com.zallelor.android.databinding.ItemStoreListBinding

class StoreListAdapter(private val list: List<InventoryStoreDataDetails>,
    private val listener: (String, InventoryStoreDataDetails) -> Unit) : RecyclerView.Adapter<StoreViewHolder>() {
  /**
   * Set in every onCreateViewHolder call, so reading it before the first holder is created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context

  public override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): StoreViewHolder {
    context = parent.context
    // attachToRoot is false because RecyclerView attaches the row itself.
    val binding: ItemStoreListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
        R.layout.item_store_list, parent, false)
    return StoreViewHolder(binding)
  }

  public override fun getItemCount(): Int = list.size

  public override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
    holder.bindView(list[position], listener)
  }
}
