/*
 * Turns a list of AuthenticateFeatureDetails into RecyclerView rows inflated from
 * authenticate_feature_item through data binding. onCreateViewHolder wraps each inflated binding
 * in a FeatureDetailsHolder, and onBindViewHolder hands the position to that holder's bind. bind
 * sizes the icon by position, then sets the caption and image from the list entry at that
 * position. The row count is the list size, so every position bind receives indexes into the list.
 */
package com.zallelor.android.ui.unauthenticated

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.AuthenticateFeatureItemBinding
import com.zallelor.android.ui.common.widgets.Utils
import kotlin.math.roundToInt

/**
 * The inner holder reads both constructor values: activity for inflating and pixel sizing, and the
 * list for row content.
 */
class AuthenticateUnLockFeatureAdapter(private val activity: Activity, private val featureDetailsList: List<AuthenticateFeatureDetails>) :
    RecyclerView.Adapter<AuthenticateUnLockFeatureAdapter.FeatureDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDetailsHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself; parent is
        // still passed so the layout root's params are resolved against it.
        val binding: AuthenticateFeatureItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.authenticate_feature_item,parent,false)
        return FeatureDetailsHolder(binding)
    }

    override fun getItemCount(): Int {
        return featureDetailsList.size
    }

    override fun onBindViewHolder(holder: FeatureDetailsHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Declared inner so bind can reach the adapter's activity and featureDetailsList.
     */
    inner class FeatureDetailsHolder(itemBinding: AuthenticateFeatureItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
    {
        val binding: AuthenticateFeatureItemBinding = itemBinding

        fun bind(postion : Int)
        {
           // Each feature icon gets its own size in dp
           when(postion){
               0->{
                   // roundToInt rounds the float pixel result to the nearest Int, with halves
                   // going up, so 67.5 becomes 68.
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,37.0f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,24.0f).roundToInt()
               }
               // Positions 1 and 2 use the same 36 by 35 size.
               1->{
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,36.0f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,35.0f).roundToInt()
               }
               2->{
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,36.0f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,35.0f).roundToInt()
               }
               3->{
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,21.0f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,41.0f).roundToInt()
               }
               4->{
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,22.5f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,44.0f).roundToInt()
               }
               5->{
                   binding.featureItemImg.layoutParams.height= Utils.dp2px(activity,26.0f).roundToInt()
                   binding.featureItemImg.layoutParams.width= Utils.dp2px(activity,34.0f).roundToInt()
               }
           }

            // Positions above 5 match no branch above, so their icon keeps the layout params it
            // already has. The text and image are still set here for every position.
            binding.featureItemTextView.text=featureDetailsList[postion].FeatureText
            binding.featureItemImg.setImageResource(featureDetailsList[postion].FeatureImage)

        }

    }
}
