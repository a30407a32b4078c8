/*
 * Renders a cart list of reward certificates or benefits (OrderGivxRewardModel rows) into
 * RecyclerView rows and reports APPLY and REMOVE taps to a CertificateApplyListener. setList swaps
 * in a sorted display list, the unsorted original list, the list type and the cart data, then
 * redraws every row. onBindViewHolder either shows a one-line placeholder or sends the item down a
 * reward path or a benefit path. Those paths pick the row's colours, icon, status text and action
 * button from four things: whether the item is applied, whether it auto-activates, whether the
 * basket holds a gift card, and whether another shown item is applied. context is captured in
 * onCreateViewHolder, and every binding helper reads it afterwards.
 */
package com.zallelor.android.ui.cart

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.RowCartEliteListBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.Util
import java.util.Locale

/**
 * eliteList is the list that is shown and counted. listType is compared with the literals
 * "BENEFIT" and "REWARD" and is passed through to the listener on taps. cartData is only read by
 * the gift-card checks.
 */
class CartEliteListAdapter(
    private val listener: CertificateApplyListener,
    private var eliteList: List<OrderGivxRewardModel>,
    private var listType: String,
    private var cartData: CartResponse? = null
) : RecyclerView.Adapter<CartEliteListAdapter.CartEliteListViewHolder>() {

    /**
     * This is assigned in onCreateViewHolder. RecyclerView creates a holder before it binds one,
     * so the binding helpers can read it; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Holds the unsorted copy from setList and is read only for the auto-activate check. It stays
     * empty until setList runs, so an adapter filled only through its constructor never shows the
     * "cannot be combined" state from that check.
     */
    private val withoutSortList = mutableListOf<OrderGivxRewardModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartEliteListViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<RowCartEliteListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_cart_elite_list, parent, false
        )
        return CartEliteListViewHolder(binding)
    }

    /**
     * The count comes from the displayed, sorted list, not from withoutSortList.
     */
    override fun getItemCount() = eliteList.size

    /**
     * All fields are assigned before notifyDataSetChanged, so every rebound row reads the new list
     * type and cart data. The elements of originalList are copied into the adapter's own list,
     * while sortedList is kept by reference.
     */
    fun setList(sortedList: List<OrderGivxRewardModel>, originalList: List<OrderGivxRewardModel>, cartListType: String, cartResponse: CartResponse?) {
        listType = cartListType
        eliteList = sortedList
        cartData = cartResponse
        withoutSortList.clear()
        withoutSortList.addAll(originalList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CartEliteListViewHolder, position: Int) {
        // A single entry without an offer type is shown as a placeholder row
        if (eliteList.size == 1 && eliteList[position].offer_type.isNullOrEmpty()) {
            // When rewardCertificate is null, neither branch runs and the placeholder keeps
            // whatever text the recycled view last had. When it is true the item's display_name is
            // shown; when it is false the "no available offers" string is shown.
            eliteList[position].rewardCertificate?.let {
                if (it) {
                    holder.binding.benefitOrOfferEmptyRow.text = eliteList[position].display_name
                } else {
                    holder.binding.benefitOrOfferEmptyRow.text =
                        context.getString(R.string.you_have_no_available_offers)
                }
            }
            holder.binding.cartBenefitItem.visibility = View.GONE
            holder.binding.benefitOrOfferEmptyRow.visibility = View.VISIBLE
        } else {
            // This sets the data-binding variable. The helpers below then override the text,
            // colours and visibility that depend on state.
            holder.binding.eliteItem = eliteList[position]
            holder.binding.cartBenefitItem.visibility = View.VISIBLE
            holder.binding.benefitOrOfferEmptyRow.visibility = View.GONE

            // Only an explicit true takes the reward path; both null and false are treated as
            // benefits.
            if (eliteList[position].rewardCertificate == true) {
                bindRewardInformation(eliteList[position], holder)
            } else {
                bindBenefitInformation(eliteList[position], holder, eliteList)
            }

            // The position is captured at bind time, and the item is read from the current
            // eliteList at tap time. Both taps send the same position, item and listType; only the
            // action literal differs.
            holder.binding.cartEliteApply.setOnClickListener {
                listener.applyCertificates(position, eliteList[position], "APPLY", listType)
            }

            holder.binding.cartEliteTickImg.setOnClickListener {
                listener.applyCertificates(position, eliteList[position], "REMOVE", listType)
            }
        }
    }

    /**
     * The title is always the item's name. If Util.checkBasketHasGiftCard returns null, nothing
     * else is restyled. With a gift card in the basket, an already applied benefit keeps its
     * normal styling so it can still be removed, and an unapplied one is greyed out with the
     * gift-card message.
     */
    private fun bindBenefitInformation(
        orderGiveRewardModel: OrderGivxRewardModel,
        holder: CartEliteListViewHolder,
        eliteList: List<OrderGivxRewardModel>
    ) {
        val benefitListLabel = orderGiveRewardModel.name
        holder.binding.cartEliteFreeShippingLabel.text = benefitListLabel

        val basketHasGiftCard = Util.checkBasketHasGiftCard(cartData)
        basketHasGiftCard?.let {
            if (it.hasGiftCard) {
                if (orderGiveRewardModel.isApplied) {
                    enableOrDisabledBenefits(orderGiveRewardModel, holder, eliteList)
                } else {
                    val benefitLabel =
                        context.getString(R.string.cannot_be_applied_for_gift_cards)
                    disableBenefitsBasketHasGiftCard(orderGiveRewardModel, holder, benefitLabel)
                }
            } else {
                enableOrDisabledBenefits(orderGiveRewardModel, holder, eliteList)
            }
        }
    }

    /**
     * The first if/else-if/else picks applied, blocked-by-auto-activate or available styling. The
     * final check then runs after whichever branch was taken.
     */
    private fun enableOrDisabledBenefits(
        orderGiveRewardModel: OrderGivxRewardModel,
        holder: CartEliteListViewHolder,
        eliteList: List<OrderGivxRewardModel>
    ) {
        // A null auto_activate counts as not auto-activated.
        val isAutoActivate = orderGiveRewardModel.auto_activate ?: false
        val isBenefitApplied = orderGiveRewardModel.isApplied
        // This reads the displayed list passed in, while the auto-activate block below reads
        // withoutSortList.
        val isAnyBenefitApplied = eliteList.any { it.isApplied }

        if (isBenefitApplied || isAutoActivate) {
            holder.binding.cartEliteApply.visibility = View.GONE
            holder.binding.cartZallelorEliteLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorCartBgGrey
                )
            )
            holder.binding.cartEliteFreeShippingLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
            holder.binding.cartElitePassesLeftLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
            holder.binding.benefitOrOfferIcon.setColorFilter(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )

            // An auto-activated item in the BENEFIT list gets the birthday icon and no tick. The
            // tick is what sends REMOVE, so the item cannot be removed from this row.
            if (isAutoActivate && listType == "BENEFIT") {
                holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_birthday)
                holder.binding.cartEliteTickImg.visibility = View.GONE

                holder.binding.cartElitePassesLeftLabel.text =
                    context.getString(R.string.benefit_applied_automatically)
            } else {
                // Applied items, and auto-activated items outside the BENEFIT list, get the check
                // icon and a visible tick for REMOVE.
                holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_check)
                holder.binding.cartEliteTickImg.visibility = View.VISIBLE
                holder.binding.cartElitePassesLeftLabel.text =
                    context.getString(R.string.benefit_applied)
            }
            holder.binding.cartElitePassesLeftLabel.visibility = View.VISIBLE

        } else if (listType == "BENEFIT" && withoutSortList.any { it.auto_activate == true }) {
            // An auto-activated benefit blocks the others
            val benefitText = context.getString(R.string.cannot_be_combined_benefits)
            // Reached only for an item that is neither applied nor auto-activated, when some item
            // in the original list auto-activates.
            disableBenefitsBasketHasGiftCard(orderGiveRewardModel, holder, benefitText)
        } else {
            // This is the available state: Apply is visible, the tick and status label are hidden,
            // and the row uses white and black styling.
            holder.binding.cartEliteApply.visibility = View.VISIBLE
            holder.binding.cartEliteTickImg.visibility = View.GONE
            holder.binding.cartElitePassesLeftLabel.visibility = View.GONE
            holder.binding.cartZallelorEliteLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_white
                )
            )
            holder.binding.cartEliteFreeShippingLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorFontBlack
                )
            )
            holder.binding.cartElitePassesLeftLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorFontBlack
                )
            )

            orderGiveRewardModel.name?.let { benefitLabel ->
                setBenefitListIcons(holder, benefitLabel)
            }
        }

        // This runs after the branches above and overrides them. Example: with shown items A
        // (applied) and B (not applied), B first gets the available styling with Apply visible,
        // then isAnyBenefitApplied is true, so B is greyed out with Apply hidden. A is unaffected.
        if (isAnyBenefitApplied && !orderGiveRewardModel.isApplied) {
            val benefitText = context.getString(R.string.cannot_be_combined_benefits)
            disableBenefitsBasketHasGiftCard(orderGiveRewardModel, holder, benefitText)
        }
    }


    /**
     * This is called both for the gift-card case and for the two "cannot be combined" cases; the
     * passed label is the only difference. It hides Apply and the tick, so the row can send
     * neither APPLY nor REMOVE.
     */
    private fun disableBenefitsBasketHasGiftCard(
        orderGiveRewardModel: OrderGivxRewardModel, holder: CartEliteListViewHolder, benefitLabel: String
    ) {
        orderGiveRewardModel.name?.let { setBenefitListIcons(holder, it) }
        holder.binding.cartZallelorEliteLayout.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.color_white
            )
        )
        holder.binding.cartEliteFreeShippingLabel.setTextColor(
            ContextCompat.getColor(
                context, R.color.benefit_title_color_gray
            )
        )
        holder.binding.cartElitePassesLeftLabel.setTextColor(
            ContextCompat.getColor(
                context, R.color.benefit_title_color_gray
            )
        )
        holder.binding.benefitOrOfferIcon.setColorFilter(
            ContextCompat.getColor(
                context, R.color.colorLiteBlack
            )
        )
        holder.binding.cartElitePassesLeftLabel.text = benefitLabel
        holder.binding.cartElitePassesLeftLabel.visibility = View.VISIBLE
        holder.binding.cartEliteApply.visibility = View.GONE
        holder.binding.cartEliteTickImg.visibility = View.GONE
    }

    private fun bindRewardInformation(
        orderGiveRewardModel: OrderGivxRewardModel,
        holder: CartEliteListViewHolder
    ) {
        // The reward's amount goes into the cartRewardOfferLable format string through toString.
        holder.binding.cartEliteFreeShippingLabel.text = String.format(
            context.getString(R.string.cartRewardOfferLable),
            orderGiveRewardModel.amount.toString()
        )
        // This follows the same gift-card rule as benefits: an applied reward stays removable, and
        // an unapplied one is disabled. If the check returns null, only the title is updated.
        val basketHasGiftCard = Util.checkBasketHasGiftCard(cartData)
        basketHasGiftCard?.let {
            if (it.hasGiftCard) {
                if (orderGiveRewardModel.isApplied) {
                    enableOrDisableReward(orderGiveRewardModel, holder)
                } else {
                    disableRewardBasketHasGiftCard(holder)
                }
            } else {
                enableOrDisableReward(orderGiveRewardModel, holder)
            }
        }
    }

    /**
     * This hides both action views so nothing can be sent, and shows the money icon tinted
     * grey-black with the gift-card message.
     */
    private fun disableRewardBasketHasGiftCard(holder: CartEliteListViewHolder) {

        holder.binding.cartEliteApply.visibility = View.GONE
        holder.binding.cartEliteTickImg.visibility = View.GONE
        holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_money)
        holder.binding.cartElitePassesLeftLabel.text =
            context.getString(R.string.cannot_be_applied_for_gift_cards)
        holder.binding.cartZallelorEliteLayout.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.color_white
            )
        )
        holder.binding.cartEliteFreeShippingLabel.setTextColor(
            ContextCompat.getColor(
                context, R.color.benefit_title_color_gray
            )
        )
        holder.binding.cartElitePassesLeftLabel.setTextColor(
            ContextCompat.getColor(
                context, R.color.benefit_title_color_gray
            )
        )
        holder.binding.benefitOrOfferIcon.setColorFilter(
            ContextCompat.getColor(
                context, R.color.colorLiteBlack
            )
        )
    }

    /**
     * Expiry text is set only when redemption_end_date is non-null; otherwise the label keeps its
     * current text and visibility.
     */
    private fun enableOrDisableReward(
        orderGiveRewardModel: OrderGivxRewardModel, holder: CartEliteListViewHolder
    ) {
        // The expiry text is set first. For an applied reward in the REWARD list it is overwritten
        // below. The label is made visible wherever this path sets its text.
        if (orderGiveRewardModel.redemption_end_date != null) {
            val date = orderGiveRewardModel.redemption_end_date
            // The pattern gives a two-digit month, day and year separated by slashes before it is
            // inserted into the rewardExpDate string.
            val simpleDateFormat = DateFormat.format("MM/dd/yy", date).toString()
            holder.binding.cartElitePassesLeftLabel.text = String.format(
                context.getString(R.string.rewardExpDate), simpleDateFormat
            )
            holder.binding.cartElitePassesLeftLabel.visibility = View.VISIBLE
        }

        if (orderGiveRewardModel.isApplied) {
            holder.binding.cartEliteApply.visibility = View.GONE
            holder.binding.cartEliteTickImg.visibility = View.VISIBLE
            holder.binding.cartZallelorEliteLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorCartBgGrey
                )
            )
            holder.binding.cartEliteFreeShippingLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
            holder.binding.cartElitePassesLeftLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
            holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_check)
            holder.binding.benefitOrOfferIcon.setColorFilter(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
            // Only the REWARD list replaces the expiry line with the "reward applied" text. In any
            // other list type, an applied reward keeps showing its expiry.
            if (listType == "REWARD") {
                holder.binding.cartElitePassesLeftLabel.text = context.getString(
                    R.string.reward_applied
                )
                holder.binding.cartElitePassesLeftLabel.visibility = View.VISIBLE
            }
        } else {
            // An unapplied reward offers Apply, with the blue money icon on a white row.
            holder.binding.cartEliteApply.visibility = View.VISIBLE
            holder.binding.cartEliteTickImg.visibility = View.GONE
            holder.binding.cartZallelorEliteLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.color_white
                )
            )
            holder.binding.cartEliteFreeShippingLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorFontBlack
                )
            )
            holder.binding.cartElitePassesLeftLabel.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorFontBlack
                )
            )
            holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_money)
            holder.binding.benefitOrOfferIcon.setColorFilter(
                ContextCompat.getColor(
                    context, R.color.colorBlue
                )
            )
        }
    }

    /**
     * The branches are checked in order and the first match wins, after lowercasing with the
     * default locale. "Birthday Double Points" contains "double", so it gets the two-times icon,
     * not the birthday one. A name matching none of the three keeps the icon's previous image and
     * tint.
     */
    private fun setBenefitListIcons(holder: CartEliteListViewHolder, benefitLabel: String) {
        when {
            benefitLabel.lowercase(Locale.getDefault()).contains("double") -> {
                holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_twoxptsday)
                holder.binding.benefitOrOfferIcon.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.colorBlue
                    )
                )
            }

            benefitLabel.lowercase(Locale.getDefault()).contains("triple") -> {
                holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_threexptsday)
                holder.binding.benefitOrOfferIcon.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.colorBlue
                    )
                )
            }

            benefitLabel.lowercase(Locale.getDefault()).contains("birthday") -> {
                holder.binding.benefitOrOfferIcon.setImageResource(R.drawable.ic_birthday)
                holder.binding.benefitOrOfferIcon.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.colorBlue
                    )
                )
            }
        }
    }

    /**
     * The holder only keeps the row binding, and the adapter styles it through that binding.
     */
    class CartEliteListViewHolder(itemBinding: RowCartEliteListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowCartEliteListBinding = itemBinding
    }
}
