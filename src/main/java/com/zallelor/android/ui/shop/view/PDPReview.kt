/*
 * Shows a product's reviews in a WebView. It reads an HTML template from the app's assets, puts
 * cached credentials and the product id into its placeholder tokens, and loads the result.
 * onViewCreated and onRefresh both run loadView, which reads PRODUCT_ID from the arguments and
 * then sets up the action bar, the WebView and back handling, in that order. The up arrow and the
 * system back button both pop the navigation back stack. The search, cart and inbox items are
 * removed from the options menu.
 */
package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentPdpReviewBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

class PDPReview : BaseMVVmFragment<FragmentPdpReviewBinding>(), View.OnClickListener {
    override var viewModel: BaseViewModel? = null
    /**
     * Stays empty when the arguments lack PRODUCT_ID, and then the page placeholder is replaced
     * with an empty string.
     */
    private var productId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdp_review
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    override fun onClick(v: View?) {}

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. On any
     * exception it prints the stack trace and returns an empty string, so no replacement in
     * loadWebView matches and an empty page is loaded.
     */
    private fun getHtmlData(): String {
        var html: String
        html = try {
            val `is` = requireActivity().assets.open("loadPowerReview.html")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return html
    }

    /**
     * onRefresh also calls this, so the product id, action bar, page and back callback are all set
     * up again on each refresh.
     */
    private fun loadView() {
        arguments?.getString("PRODUCT_ID")?.let { productId = it }
        actionBarSetup()
        loadWebView()
        handleBackPress()
    }

    /**
     * JavaScript is enabled and scripts may open windows, while file and content access stay off.
     */
    private fun loadWebView() {
        binding?.pdpReviewScreen?.webChromeClient = WebChromeClient()

        binding?.pdpReviewScreen?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.pdpReviewScreen?.settings?.javaScriptEnabled = true
        binding?.pdpReviewScreen?.settings?.allowFileAccess = false
        binding?.pdpReviewScreen?.settings?.allowContentAccess = false
        binding?.pdpReviewScreen?.settings?.allowUniversalAccessFromFileURLs = false

        // Fill the PowerReviews template placeholders with the cached credentials and this product
        var htmlString = getHtmlData()
        htmlString =
            htmlString.replace("replace_api_key", CacheManager.instance()?.get("prapikey")?.toString() ?: "")


        htmlString =
            htmlString.replace(
                "replace_merchant_group_id",
                CacheManager.instance()?.get("prmerchantgroupid")?.toString() ?: ""
            )
        htmlString =
            htmlString.replace(
                "replace_merchant_id",
                CacheManager.instance()?.get("prmerchantid")?.toString() ?: ""
            )
        htmlString =
            htmlString.replace(
                "replace_page_id",
                escapeScriptString(productId)
            )
        // Deletes every occurrence of the literal text pr-reviewsnippet from the page.
        htmlString =
            htmlString.replace(
                "pr-reviewsnippet",
                ""
            )
        // The asset base URL makes relative references in the template resolve against the asset
        // folder. The null history URL is passed straight to the WebView.
        binding?.pdpReviewScreen?.loadDataWithBaseURL(
            "file:///android_asset/loadPowerReview.html",
            htmlString,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun escapeScriptString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            if (c.isLetterOrDigit() || c == '-' || c == '_' || c == '.' || c == ' ') {
                sb.append(c)
            } else {
                sb.append("\\u").append(c.code.toString(16).padStart(4, '0'))
            }
        }
        return sb.toString()
    }

    /**
     * Pops the back stack for the up arrow but still returns the superclass result instead of
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                view?.findNavController()?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun actionBarSetup() {
        // These casts throw if the host activity is not an AppCompatActivity and a
        // ZallelorActivity.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            resources.getString(R.string.reviewsLabel)
        )
    }

    /**
     * The same three items are removed again in onPrepareOptionsMenu. removeItem does nothing for
     * an id the menu lacks, so the order and the repeat cause no error.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
    }

    /**
     * Reloads only while the fragment is attached and visible.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed. It
     * is created enabled, so it takes back presses before the activity's default handling. It
     * hides the keyboard and then pops.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.hideKeyboard()
                    view?.findNavController()?.popBackStack()
                }
            })
    }
}
