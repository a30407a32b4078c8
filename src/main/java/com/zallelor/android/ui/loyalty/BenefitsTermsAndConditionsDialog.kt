/*
 * Shows a centred, full-width dialog whose title and HTML body come from the fragment arguments
 * set by getInstance. After the view is created, loadView reads the LEARN_MORE_LINK and
 * LEARN_MORE_TITLE keys and decides how the title is shown. It then renders the body through
 * Util.loadHTMLContent with styleTag and wires the close button to dismiss the dialog. onStart
 * resizes the window each time the dialog starts.
 */
package com.zallelor.android.ui.loyalty

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zallelor.android.R
import com.zallelor.android.databinding.BannerLearnmoreBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class BenefitsTermsAndConditionsDialog : BaseDialogFragment<BannerLearnmoreBinding>() {
    override var viewModel: BaseViewModel? = null
    /**
     * CSS passed with the HTML body to Util.loadHTMLContent, setting colours and fonts for bold
     * text, paragraphs and headings.
     */
    private val styleTag =
        "<style> b { color: #003B70; font-family: Mulish-ExtraBold;}" +
                "h4 { color: #434343; font-family: Mulish-Regular;}" +
                "h3 { color: #434343; font-family: Mulish-Regular;}" +
                "p {color: #3333333; font-family: Mulish-Regular;}" +
                "h1, h2, h3, h4, h5, h6 {font-weight:normal;}</style>"

    override fun getLayoutId(): Int = R.layout.banner_learnmore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // Stays empty when there are no arguments or no LEARN_MORE_LINK key, and that empty text
        // is what gets loaded.
        var learnMoreLink: String = ""
        val bundle = arguments
        if (bundle != null && bundle.containsKey("LEARN_MORE_LINK")) {
            learnMoreLink = arguments?.getString("LEARN_MORE_LINK").toString()
        }

        // A missing title arrives as "null" and falls back to the terms and conditions title
        if (arguments != null) {
            if (arguments?.getString("LEARN_MORE_TITLE").toString().equals("null", true)) {
                binding?.bannerTitleWebView?.visibility = View.VISIBLE
                binding?.bannerTitleWebView?.text = context?.getString(R.string.termsConditionTitle)
            } else if (arguments?.getString("LEARN_MORE_TITLE").toString()
                .equals("BENEFITS_TITLE", true)
            ) {
                // The comparison ignores case, so "benefits_title" also hides the title view.
                binding?.bannerTitleWebView?.visibility = View.GONE
            } else {
                binding?.bannerTitleWebView?.visibility = View.VISIBLE
                binding?.bannerTitleWebView?.text =
                    arguments?.getString("LEARN_MORE_TITLE").toString()
            }
        }
        Util.loadHTMLContent(binding?.bannerLearnMoreWebView, learnMoreLink, styleTag)
        binding?.learnMoreClose?.setOnClickListener { dismiss() }
    }


    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setGravity(Gravity.CENTER)
            // Width fills the screen and height wraps the content; this is done in onStart because
            // the dialog's window exists by then.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        /**
         * Attaches the given bundle as the arguments, from which loadView reads LEARN_MORE_LINK
         * and LEARN_MORE_TITLE.
         */
        fun getInstance(bundle: Bundle): BenefitsTermsAndConditionsDialog {
            val benefitsTermsAndConditionsDialog = BenefitsTermsAndConditionsDialog()
            benefitsTermsAndConditionsDialog.arguments = bundle
            return benefitsTermsAndConditionsDialog
        }
    }
}
