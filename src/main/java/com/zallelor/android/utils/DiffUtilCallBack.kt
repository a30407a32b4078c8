package com.zallelor.android.utils

import androidx.recyclerview.widget.DiffUtil
import com.zallelor.android.data.models.PLPProductValue

/** Product hits are the same item when their product id matches. */
class DiffUtilCallBack : DiffUtil.ItemCallback<PLPProductValue>() {
    override fun areItemsTheSame(oldItem: PLPProductValue, newItem: PLPProductValue) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PLPProductValue, newItem: PLPProductValue) = oldItem == newItem
}
