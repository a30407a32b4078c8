/*
 * Shows a reward redemption error with a close button and an underlined continue shopping link,
 * and hides the bottom navigation and action bar while it is open. onCreate reads the message and
 * the source page from the arguments, onResume fills the views and wires the clicks, and onDestroy
 * restores the bars according to the source page.
 */
package com.zallelor.android.ui.loyalty.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.databinding.RedeemErrorDialogLayoutBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.BenefitViewModel

class RedeemRewardErrorDialog : BaseMVVmFragment<RedeemErrorDialogLayoutBinding>() {
    private var redeemErrorMsg: String = ""
    private var redeemFromPage: String = ""
    /**
     * Each read of this property builds a new BenefitViewModel.
     */
    override val viewModel: BaseViewModel
        get() = BenefitViewModel()

    override fun getLayoutId(): Int {
        return R.layout.redeem_error_dialog_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes the text "null" through toString. For the message that text
        // is displayed, and for the source page it matches neither case in onDestroy.
        redeemErrorMsg = arguments?.getString("Redeem Error Msg").toString()
        redeemFromPage = arguments?.getString("Redeem From Reward").toString()
    }

    override fun onResume() {
        super.onResume()
        setUpActionBar()
        spannableText()
    }

    private fun spannableText() {
        binding?.redeemErrorMsg?.let {
            binding?.redeemErrorMsg?.text = redeemErrorMsg
        }
        val spannableString = SpannableString(resources.getString(R.string.continueShoppingSmallCase))
        val underlineSpan = UnderlineSpan()
        // The fixed end index 17 requires the string resource to be at least 17 characters long; a
        // shorter one makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(underlineSpan, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.continueShopping?.let { it.text = spannableString }
        binding?.continueShopping?.setOnClickListener {
            // Popping first removes this screen, then the shop destination is opened and marked as
            // selected.
            view?.findNavController()?.popBackStack()
            navigateToShopTab()
        }
        binding?.redeemErrorCloseButton?.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
    }

    private fun navigateToShopTab() {
        view?.findNavController()?.navigate(R.id.navigation_shop)
        showShopTab()
    }

    private fun setUpActionBar() {
        // Runs on every resume, so the bars stay hidden after returning to this screen; the cast
        // below requires the host to be an AppCompatActivity.
        activity?.findViewById<BottomNavigationView?>(R.id.nav_view)?.visibility = View.GONE
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun showShopTab() {
        HomeFragment.getInstance().showShopAsSelected()
    }

    override fun onDestroy() {
        super.onDestroy()
        // From "Reward Page" both bars come back, from "Cart Page" only the action bar does, and
        // any other value leaves both hidden.
        if (redeemFromPage == "Reward Page") {
            (activity as AppCompatActivity).supportActionBar?.show()
            activity?.findViewById<BottomNavigationView?>(R.id.nav_view)?.visibility = View.VISIBLE
        } else if (redeemFromPage == "Cart Page") {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    override fun onRefresh() {

    }
}
