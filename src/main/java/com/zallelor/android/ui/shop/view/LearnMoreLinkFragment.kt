/*
 * Shows a dialog holding a WebView that loads a fixed remote modal page with JavaScript on, plus a
 * close button that dismisses the dialog. The view is filled in onViewCreated and the window is
 * sized in onStart, once the dialog exists.
 */
package com.zallelor.android.ui.shop.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentLearnMoreLinkBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.common.listener.UpdatePersonalizationListener

class LearnMoreLinkFragment : BaseDialogFragment<FragmentLearnMoreLinkBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_learn_more_link

    /**
     * Returns null, so this dialog runs without a view model.
     */
    override val viewModel: BaseViewModel? get() = null

    companion object {
        lateinit var listener: UpdatePersonalizationListener
        fun getInstance(): LearnMoreLinkFragment {
            return LearnMoreLinkFragment()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filling the WebView here means it is set up and reloaded each time the view is
        // recreated.
        loadView()
    }

    override fun onStart() {
        super.onStart()
        // A null dialog skips sizing. Otherwise the window is centred, stretched to full width,
        // and given a height that fits its content.
        dialog?.let { dialog ->
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

        @SuppressLint("SetJavaScriptEnabled")
        private fun loadView() {
            binding?.learnMoreWebView?.webChromeClient = WebChromeClient()
            // The !! throws if the binding or the WebView is null, unlike the safe calls on the
            // lines around it.
            binding?.learnMoreWebView?.settings!!.javaScriptCanOpenWindowsAutomatically = true
            binding?.learnMoreWebView?.settings!!.javaScriptEnabled = true
            binding?.learnMoreWebView?.setScrollContainer(false)
            binding?.learnMoreWebView?.loadUrl("https://static-us.afterpay.com/javascript/modal/us_modal.html")

            binding?.afterPayClose?.setOnClickListener {
                dismiss()
            }

        }


}
