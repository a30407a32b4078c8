/*
 * Shows a full-screen dialog whose WebView renders a size chart built from two parts: HTML handed
 * to getInstance is stored in the companion object, and a template is read from the app's
 * sizeChart.html asset. In onViewCreated, loadView cleans the stored HTML of escape sequences and
 * puts it in place of the SizeChartContent placeholder. loadView depends on the binding that
 * onCreateView sets, so it runs only after inflation. onStart then sizes the dialog window to fill
 * its parent and applies an animation style.
 */
package com.zallelor.android.ui.shop.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentPdpSizeChartBinding

class PDPSizeChartFragment : DialogFragment()  {

    companion object {
        /**
         * Because this is held in the companion object rather than in the fragment's arguments,
         * every instance renders whatever the most recent getInstance call stored.
         */
        private var sizeCharHtmlContent: String = ""
        fun getInstance(htmlContent: String): PDPSizeChartFragment {
            sizeCharHtmlContent = htmlContent
            return PDPSizeChartFragment()
        }
    }

    private lateinit var binding: FragmentPdpSizeChartBinding

    override fun onStart() {
        super.onStart()
        this.dialog?.let {
            this.dialog?.window?.setWindowAnimations(R.style.dialogWithAnimationTheme)
            // The dialog window exists by onStart, so sizing it here makes the dialog fill the
            // screen in both directions.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before the dialog's content is set, which is why this
        // comes before the layout is inflated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<FragmentPdpSizeChartBinding>(
            inflater, R.layout.fragment_pdp_size_chart, container, false)

        return binding.root
    }

    /**
     * Reads the whole template asset into one string, with the buffer sized from available() and
     * filled by a single read. On any exception it prints the stack trace and returns the
     * still-empty string, so loadView then has no template text to fill.
     */
    private fun getHtmlData(): String {
        var html = ""
        try {
            val inputStream = requireActivity().assets.open("sizeChart.html")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            html = String(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return html
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        binding.pdpSizeChartWebView.requestFocus()
        binding.pdpSizeChartWebView.webChromeClient = WebChromeClient()
        binding.pdpSizeChartWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.pdpSizeChartWebView.settings.javaScriptEnabled = true
        // Strip escaped line breaks and backslashes before inserting the content into the template
        val content = sizeCharHtmlContent.replace("\\r", "").replace("\\n", "").replace("\\", "")
        // Every occurrence of SizeChartContent in the template is replaced. For example, stored
        // content <td>S</td>\n<td>M</td> with a literal backslash-n becomes <td>S</td><td>M</td>
        // before it is spliced in.
        val html = getHtmlData().replace("SizeChartContent", content)
        // Using the asset's own URL as the base makes relative references in the template resolve
        // against the android_asset folder.
        binding.pdpSizeChartWebView.loadDataWithBaseURL("file:///android_asset/sizeChart.html", html, "text/html", "UTF-8", null)
        binding.sizeChartCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
