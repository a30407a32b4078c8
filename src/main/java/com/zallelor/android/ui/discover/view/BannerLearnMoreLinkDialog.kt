/*
 * Shows a dialog that fills an HTML template from the app's assets with link content passed in its
 * arguments, and shows it in a WebView under an optional title. getInstance attaches the argument
 * Bundle, onViewCreated reads the "LEARN_MORE_LINK" and "LEARN_MORE_TITLE" keys and builds the
 * page from htmlData, and onStart sizes the dialog window. The close view dismisses the dialog.
 */
package com.zallelor.android.ui.discover.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import com.zallelor.android.R
import com.zallelor.android.databinding.BannerLearnmoreBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.base.BaseViewModel

class BannerLearnMoreLinkDialog : BaseDialogFragment<BannerLearnmoreBinding>() {

    /**
     * No view model backs this dialog, so the base class gets null.
     */
    override val viewModel: BaseViewModel?
        get() = null

    /**
     * Reads the whole asset again on every access and returns an empty string if opening or
     * reading throws, so the page then loads empty.
     */
    private val htmlData: String
        get() {
            var json = ""
            try {
                val asset = requireActivity().assets
                val `is` = asset.open("learnMoreContentful.html")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return ""
            }

            return json
        }

    override fun getLayoutId(): Int = R.layout.banner_learnmore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var linkContent = ""
        // Without the link key, linkContent stays empty and the placeholder is replaced with
        // nothing.
        if (arguments != null && arguments!!.containsKey("LEARN_MORE_LINK")) {
            linkContent = arguments!!.getString("LEARN_MORE_LINK").toString()
        }
        if (arguments != null) {
            arguments!!.containsKey("LEARN_MORE_TITLE")
            // A missing title makes getString return null, and toString turns that into "null", so
            // the default terms-and-conditions title is shown in that case.
            if (arguments!!.getString("LEARN_MORE_TITLE").toString().equals("null", ignoreCase = true)) {
                binding?.bannerTitleWebView?.visibility = View.VISIBLE
                binding?.bannerTitleWebView?.setText(context?.getString(R.string.termsConditionTitle))
            }  else if (arguments!!.getString("LEARN_MORE_TITLE").toString().equals("BENEFITS_TITLE", ignoreCase = true)) {
                binding?.bannerTitleWebView?.visibility = View.GONE
            }
            else {
                binding?.bannerTitleWebView?.visibility = View.VISIBLE
                binding?.bannerTitleWebView?.setText(arguments!!.getString("LEARN_MORE_TITLE").toString())
            }
        }
        // A WebChromeClient plus enabled JavaScript lets the template's scripts run and open
        // windows.
        binding?.bannerLearnMoreWebView?.setWebChromeClient(WebChromeClient())
        binding?.bannerLearnMoreWebView?.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
        binding?.bannerLearnMoreWebView?.getSettings()?.setJavaScriptEnabled(true)
        binding?.bannerLearnMoreWebView?.setScrollContainer(false)
        binding?.bannerLearnMoreWebView?.loadData(htmlData, "text/html", "UTF-8")
        // Insert the link content into the HTML template's placeholder
        val data = htmlData.replace("TEXTBODY", linkContent, false)
        // The asset base URL lets relative references in the template resolve against the assets
        // folder. The replace call is case-sensitive and swaps every "TEXTBODY" occurrence.
        binding?.bannerLearnMoreWebView?.loadDataWithBaseURL(
            "file:///android_asset/learnMoreContentful.html",data, "text/html",
            "UTF-8", null
        )
        binding?.learnMoreClose?.setOnClickListener(View.OnClickListener { dismiss() })

    }

    /**
     * Runs after super.onStart so the dialog's window is available, then centres it at full width
     * with content height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(width, height)

        }
    }

    companion object {
        /**
         * The bundle should carry "LEARN_MORE_LINK" and optionally "LEARN_MORE_TITLE", which
         * onViewCreated reads.
         */
        fun getInstance(bundle: Bundle): BannerLearnMoreLinkDialog {
            val bannerLearnMoreLinkDialog = BannerLearnMoreLinkDialog()
            bannerLearnMoreLinkDialog.arguments = bundle
            return bannerLearnMoreLinkDialog
        }
    }
}
