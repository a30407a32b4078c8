/*
 * Shows points-history entries in a RecyclerView, one row per PointsSummaryResponse.
 * onCreateViewHolder inflates a data-bound row and wraps it in PointsHistoryHolder.
 * onBindViewHolder fills in the entry at that position: its event name, its date, its type icon
 * and its point total with thousands grouping. The list lives in a single field that filterApply
 * replaces. Both getItemCount and onBindViewHolder read that field, so the row count and the row
 * contents come from the same list.
 */
package com.zallelor.android.ui.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelor.android.R
import com.zallelor.android.databinding.ItemPointsHistoryBinding
import com.zallelor.android.ui.account.model.PointsSummaryResponse
import com.zallelor.android.utils.Util

import java.text.DecimalFormat

class PointsHistoryAdapter :
  RecyclerView.Adapter<PointsHistoryAdapter.PointsHistoryHolder> {
  private val activity: Activity

  private var pointsSummaryList: List<PointsSummaryResponse>

  /**
   * Groups digits by thousands and shows no decimals. For example, 1234567 becomes "1,234,567" and
   * -2500 becomes "-2,500".
   */
  val formatter: DecimalFormat = DecimalFormat("#,###,###")

  constructor(activity: Activity, pointsSummaryList: List<PointsSummaryResponse>) {
    this.activity = activity
    this.pointsSummaryList = pointsSummaryList
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsHistoryHolder {
    val layoutInflater = LayoutInflater.from(activity)
    val binding: ItemPointsHistoryBinding = DataBindingUtil.inflate(layoutInflater,
        R.layout.item_points_history, parent, false)
    return PointsHistoryHolder(binding)
  }

  /**
   * Only swaps the list reference. No notify call is made here, so rows already on screen change
   * only when the RecyclerView next rebinds them.
   */
  fun filterApply(pointsSummary: List<PointsSummaryResponse>) {
    this.pointsSummaryList = pointsSummary
  }

  override fun getItemCount(): Int {
    return pointsSummaryList.size
  }

  override fun onBindViewHolder(holder: PointsHistoryHolder, position: Int) {
    holder.binding.item = pointsSummaryList[position]
    holder.binding.textPointType.text = pointsSummaryList[position].pointsEventName
    holder.binding.pointsDate.text = pointsSummaryList[position].appDateFormat

    Util.changePointsHistoryTypeImage(pointsSummaryList[position].pointsEventType,
        holder.binding.pointHistoryStatusImage)

    // Integer.parseInt throws NumberFormatException when summaryPoints is not a plain integer, for
    // example "12.5" or "1,200".
    val totalPoints = (Integer.parseInt(pointsSummaryList[position].summaryPoints))

    // A negative total keeps the minus sign from DecimalFormat. Zero and positive totals are
    // formatted first and then placed into the positivePoints string, so 1500 is inserted as
    // "1,500".
    if (totalPoints < 0) {
      holder.binding.textPoints.text = formatter.format(totalPoints)
    }
    else {
      val p = formatter.format(totalPoints)

      holder.binding.textPoints.text = java.lang.String.format(activity.getString(R.string.positivePoints), p)
    }
    // Only entries whose pointsEventType equals "certificate" exactly get the banner color,
    // applied to both the points text and its label.
    if (pointsSummaryList[position].pointsEventType == "certificate") {
      holder.binding.textPoints.setTextColor(ContextCompat.getColor(activity, R.color.zallelor_plus_banner_bg))
      holder.binding.pointTextView.setTextColor(ContextCompat.getColor(activity,
          R.color.zallelor_plus_banner_bg))
    }

    holder.bind()
  }

  inner class PointsHistoryHolder : RecyclerView.ViewHolder {
    val binding: ItemPointsHistoryBinding

    constructor(itemBinding: ItemPointsHistoryBinding) : super(itemBinding.root) {
      this.binding = itemBinding
    }

    fun bind() {
    }
  }
}
