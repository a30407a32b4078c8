/*
 * A landing-flow screen that shows either a native maintenance layout or hands off to an external
 * browser, based on an AppForceUpdateResponse passed in the arguments. The appUpdateResponse field
 * is set from the arguments in loadView and cleared in onStop. Each onResume that finds it null
 * calls the force-update API through the view model. A successful result stores feature flags in
 * PreferenceHelper and tells ZallelorActivity when maintenance is no longer flagged. Back presses
 * finish the hosting activity, and two composables offer in-app WebView rendering of a fixed page.
 */
package com.zallelor.android.ui.landing.view

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider

import com.zallelor.android.R
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAppMaintenancePageBinding
import com.zallelor.android.domain.Kasada.SKXKasada
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.landing.viewmodel.LandingViewModel
import com.zallelor.android.utils.EvreRenManager
import com.zallelor.android.utils.Util

/**
 * Implements AlertDialogListener so that the no-internet dialog in getAppForceUpdateAPI can report
 * button clicks back to this fragment.
 */
class AppMaintenancePageFragment : BaseMVVmFragment<FragmentAppMaintenancePageBinding>(), AlertDialogListener {
    /**
     * Stays null until loadView finds the argument, and onStop resets it, so the next onResume
     * triggers a fresh API request.
     */
    private var appUpdateResponse: AppForceUpdateResponse? = null
    /**
     * Scoped to this fragment and created on first access, which happens inside
     * getAppForceUpdateAPI.
     */
    override val viewModel: LandingViewModel by lazy {
        ViewModelProvider(this).get(LandingViewModel().javaClass)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_maintenance_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started. Pressing back then closes the whole activity instead of
        // popping the fragment.
        handleBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        // API 33 and above use the typed getParcelable overload. Older versions read an untyped
        // Parcelable and use a safe cast, so a value of another type yields null.
        val response = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("app_update_response", AppForceUpdateResponse::class.java)
            } else {
                it.getParcelable<Parcelable>("app_update_response") as? AppForceUpdateResponse
            }
        }
        // Assigns only when the argument exists, so an absent argument leaves the field unchanged.
        response?.let { appUpdateResponse ->
            this.appUpdateResponse = appUpdateResponse
        }

        // A null response or a false flag keeps the native maintenance container visible and skips
        // the browser hand-off.
        if (appUpdateResponse?.maintenancePageWeb == true) {
            binding?.appMaintenanceContainer?.visibility = View.GONE
            initFacadeWebView()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is null on the first resume without arguments and after every onStop, so returning
        // to the screen re-queries the server.
        if (appUpdateResponse == null) {
            getAppForceUpdateAPI()
        }
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun getAppForceUpdateAPI() {
        // Returns early once detached, because the code below calls requireContext, which throws
        // without a host.
        if (activity == null || isAdded.not()) {
            return
        }
        if (Util.isInternetAvailable()) {
            // The second lambda is the failure handler and is empty, so a failed request leaves
            // the screen as it is.
            makeApiCall(viewModel.appForceUpdateAvailable, { result ->
                    PreferenceHelper.setDMAOEnabled(result.enableDMAO)
                    PreferenceHelper.setProductRecommendationsEnabled(result.enableRecommendations)
                    PreferenceHelper.setProductSocialCommerceEnabled(result.enableSocialCommerce)
                    PreferenceHelper.setCVVPreAuthEnabled(result.enableCVVPreAuth)
                    PreferenceHelper.setNorvoMex(result.norvoMex)
                    appMaintenance(result.maintenancePage)
                    // This reads the preference after setNorvoMex has stored the new value, so
                    // it reflects this response.
                    if (PreferenceHelper.isNorvoMexEnabled.not()) {
                        SKXKasada.getInstance().deInitialize(requireContext())
                        EvreRenManager.start(ZallelorApplication.getInstance())
                    }
            }, { })
        } else {
            // When offline, a retry/cancel dialog is shown with this fragment as listener and
            // status code 35, which comes back in the button callbacks.
            Util.showAlertDialog(requireContext(), getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel), this,
                35)
        }
    }

    private fun appMaintenance(maintenancePage: Boolean) {
        // Only false, meaning maintenance has ended, calls the activity; true keeps this page on
        // screen.
        if (!maintenancePage) {
            ZallelorActivity.getInstance().appMaintenance()
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    override fun onRefresh() {
        // Re-runs loadView only while the fragment is attached and visible, re-reading the
        // arguments into the field.
        if (isAdded && this.isVisible) {
            loadView()
        }
    }

    override fun onStop() {
        super.onStop()
        appUpdateResponse = null
    }

    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    internal fun initFacadeWebView() {
        // The compose content launches an intent rather than drawing UI. It first targets an
        // explicit launcher component in a named browser package. If that activity is not
        // installed, ActivityNotFoundException switches to a plain ACTION_VIEW intent so the
        // system resolves a handler.
        binding?.composeView?.setContent {
            try {
                val packageName = "com.android.chrome"
                val defaultPage = "com.android.chrome.Main"
                val chromeIntent = Intent(Intent.ACTION_MAIN)
                chromeIntent.component = ComponentName.unflattenFromString("$packageName/$defaultPage")
                chromeIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                chromeIntent.data = Uri.parse("https://www.footwear-store.example")
                startActivity(chromeIntent)
            } catch (e: ActivityNotFoundException) {
                // If you arrive here: Chrome is 100% unavailable
                val chooserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.footwear-store.example")
                )
                startActivity(chooserIntent)
            }
        }
    }

    @Composable
    fun WebViewWithBackStack(url: String) {
        // Compose state that enables BackHandler. It is refreshed from the WebView after each page
        // finishes loading.
        val canGoBack = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Remembered so the same WebView instance survives recompositions; onDispose destroys it
        // when this composable leaves composition.
        val webView = remember {
            WebView(context).apply {
                settings.javaScriptEnabled = true
            }
        }

        // The Unit key runs this effect once per entry into composition, installing the client
        // that updates canGoBack.
        DisposableEffect(Unit) {
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    canGoBack.value = webView.canGoBack()
                }
            }
            onDispose {
                // Clean up WebView to avoid memory leaks
                webView.destroy()
            }
        }

        // Handle the hardware back button
        BackHandler(enabled = canGoBack.value) {
            // Checks again because canGoBack state only changes on page finish and may lag behind
            // the WebView's real history.
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }

        // The WebView itself
        AndroidView(
            factory = { webView },
            modifier = Modifier.fillMaxSize(),
            update = {
                it.loadUrl(url)
            }
        )
    }

    /**
     * Builds its WebView in the AndroidView factory, once per entry into composition. It enables
     * JavaScript, loads a fixed page and fills the Box via MATCH_PARENT layout params. The update
     * block calls loadUrl for the same page each time it runs.
     */
    @Composable
    internal fun SKXWebView() {
        // 1. Create a Box to fill the screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme
                        .colorScheme
                        .background
                )
        ) {
            // 2. Use the factory pattern
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Set appearance and behavior
                        webViewClient = WebViewClient()
                        settings.javaScriptEnabled = true
                        loadUrl("https://www.footwear-store.example")

                        // 3. Set params so it fills the Box
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                // 4. The update block reloads the page
                update = { webView ->
                    webView.loadUrl("https://www.footwear-store.example")
                }
            )
        }
    }
}
