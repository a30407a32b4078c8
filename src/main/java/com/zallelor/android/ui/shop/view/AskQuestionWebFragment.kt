/*
 * Displays a bundled HTML page in the layout's web view after filling its placeholders with cached
 * values and the product id from the arguments. On view creation, and again on refresh while
 * attached and visible, loadView sets up the action bar and reads the product id; then loadWebView
 * configures the web view, reads the asset through getHtmlData, substitutes four placeholders and
 * loads the result. The menu callbacks strip the search, cart and inbox items and make the home
 * button pop the back stack.
 */
package com.zallelor.android.ui.shop.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentWebViewBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.shop.viewmodel.AskQuestionViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

/*
* Shows the ask question page in a web view
*/
class AskQuestionWebFragment : BaseMVVmFragment<FragmentWebViewBinding>() {

    /**
     * Starts empty and is only overwritten when a PRODUCT_ID argument exists, so the page id
     * placeholder gets whatever this holds.
     */
    private var productId = ""

    /**
     * Builds a new AskQuestionViewModel on every read, so nothing is kept in it between reads.
     */
    override val viewModel: BaseViewModel
        get() = AskQuestionViewModel()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.apply {
            removeItem(R.id.actionSearch)
            removeItem(R.id.actionCart)
            removeItem(R.id.actionInbox)
        }
    }

    /**
     * Home pops this fragment off the nav back stack, but super's result is still returned, so the
     * event is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Skips reloading when detached or hidden, because loadView needs the activity and the
     * binding.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /*
    * @param view view view
    * @param savedInstanceState Bundle savedInstanceState
    * load ui
    */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /*
    * read the product id from the arguments, if present
    */
    private fun loadView() {
        actionBarSetup()
        if (arguments?.getString("PRODUCT_ID") != null) {
            productId = arguments?.getString("PRODUCT_ID").toString()
        }
        loadWebView()
    }

    /*
    * return asset html file
    */
    private fun getHtmlData(): String {
        // Reads the whole asset in one read sized by available(); any exception is printed and
        // yields an empty page.
        val output: String = try {
            val inputStream = requireActivity().assets.open("loadAskQuestion.html")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return output
    }

    /*
    * load the ask question page into the web view
    */
    private fun loadWebView() {
        // Settings are applied before loading so the page's scripts run with JavaScript and DOM
        // storage enabled.
        getBinding()?.webView?.webChromeClient = WebChromeClient()
        getBinding()?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        getBinding()?.webView?.settings?.javaScriptEnabled = true
        getBinding()?.webView?.settings?.domStorageEnabled = true
        getBinding()?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val html = getHtmlData()
        // A missing cache entry becomes an empty string, and replace swaps every occurrence of a
        // placeholder, so a placeholder repeated in the page is filled each time.
        val authenticationKey =
            CacheManager.instance()?.get("prapikey")?.toString()
                ?: ""
        var finalFormatHtml = html.replace("replace_api_key", authenticationKey)

        val merchantGroupId =
            CacheManager.instance()?.get("prmerchantgroupid")?.toString()
                ?: ""

        finalFormatHtml = finalFormatHtml.replace("replace_merchant_group_id", merchantGroupId)

        val merchantId = CacheManager.instance()?.get("prmerchantid")?.toString()
            ?: ""

        finalFormatHtml = finalFormatHtml.replace("replace_merchant_id", merchantId)

        finalFormatHtml = finalFormatHtml.replace("replace_page_id", productId)

        // With the asset path as base URL, relative links in the page resolve against the app's
        // assets; no history URL is set.
        getBinding()?.webView?.loadDataWithBaseURL(
            "file:///android_asset/loadAskQuestion.html",
            finalFormatHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    /*
    *  define action bar
    */
    private fun actionBarSetup() {
        // Required for this fragment's options menu callbacks to be called.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host is not an AppCompatActivity, or not a
        // ZallelorActivity below.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            resources.getString(R.string.questionAnsLabel)
        )
    }

    /**
     * Runs each time the menu is prepared, so the three items are removed again whenever the menu
     * is rebuilt.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(R.id.actionInbox)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_view
    }
}
