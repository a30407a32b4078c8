/*
 * Shows a blocking update screen from an AppForceUpdateResponse passed in the arguments under
 * "app_update_response". It offers one button to the store listing and one to a web shop. If no
 * response arrived, onResume asks LandingViewModel for one and stores three feature flags from it.
 * A forced update then navigates to nav_app_update_fragment with the response under the same key;
 * otherwise the app logs out. Back press finishes the whole activity.
 */
package com.zallelor.android.ui.landing.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.zallelor.android.R
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAppForceUpdateBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.landing.viewmodel.LandingViewModel
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class AppForceUpdateFragment : BaseMVVmFragment<FragmentAppForceUpdateBinding>(), AlertDialogListener {

    override val viewModel: LandingViewModel by lazy {
        ViewModelProvider(this)[LandingViewModel()::class.java]
    }
    /**
     * Set only by loadView from the arguments; onResume fetches from the API only while it is
     * still null.
     */
    private var appUpdateResponse: AppForceUpdateResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_force_update
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {

        val appUpdate: AppForceUpdateResponse? = if (arguments != null) {
            // Android 13 added the typed getParcelable. Older releases use the untyped call with a
            // safe cast, so a value of the wrong type reads as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("app_update_response", AppForceUpdateResponse::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("app_update_response") as? AppForceUpdateResponse
            }
        } else {
            null
        }

        // When the arguments hold no response, appUpdateResponse keeps any earlier value, so a
        // refresh does not clear the texts already shown.
        if (appUpdate != null) {
            val updateResponse: AppForceUpdateResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("app_update_response", AppForceUpdateResponse::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("app_update_response") as? AppForceUpdateResponse
            }
            appUpdateResponse = updateResponse
        }

        appUpdateResponse?.let { appUpdateResp ->
            getBinding()?.titleUpdateRequired?.text = appUpdateResp.title

            getBinding()?.textAppUpdateMessage?.text = appUpdateResp.message

            ImageLoadingUtil.loadAndScaleToActualAspectRatio(
                requireContext(),
                appUpdateResp.image_url?.let {
                    Util.getUrlWithProtocol(it)
                },
                getBinding()?.forceUpdateBGImage,
                R.drawable.error_place_holder_image
            )
        }

        getBinding()?.updateInAppStore?.setOnClickListener {
            activity?.let { activi ->
                val appPackageName: String = activi.packageName
                // The market scheme targets the store app. If launching it throws for any reason,
                // the web listing URL is tried instead, and that second launch is not wrapped in a
                // try.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
        }

        getBinding()?.shopOnlineButton?.setOnClickListener {
            setUpShopOnlineLink()
        }

    }

    private fun setUpShopOnlineLink() {
        // Only ActivityNotFoundException is caught and logged, so with no app to open the link the
        // tap has no visible effect.
        try {
            val urlString = getString(R.string.zallelor_web)
            val willOpenActivity = Intent(Intent.ACTION_VIEW)
            willOpenActivity.data = Uri.parse(urlString)
            startActivity(willOpenActivity)
        } catch (e: ActivityNotFoundException) {
            Log.e("AppForceUpdate", e.message.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        if (appUpdateResponse == null) {
            getAppForceUpdateAPI()
        }
        (activity as AppCompatActivity).supportActionBar?.hide()

    }

    private fun getAppForceUpdateAPI() {
        // Skips the work once the fragment is detached, because getString and requireContext below
        // need an attached fragment.
        if (activity != null && isAdded) {
            if (Util.isInternetAvailable()) {
                val appUpdateResponseState = viewModel.appForceUpdateAvailable
                // On success the three preference flags are written before the force_update
                // decision is made; failure is ignored.
                makeApiCall(appUpdateResponseState,
                            success = { appUpdateRes: AppForceUpdateResponse ->
                                PreferenceHelper.setDMAOEnabled(appUpdateRes.enableDMAO)
                                PreferenceHelper.setProductRecommendationsEnabled(appUpdateRes.enableRecommendations)
                                PreferenceHelper.setProductSocialCommerceEnabled(appUpdateRes.enableSocialCommerce)

                                if (appUpdateRes.force_update) {
                                    // If the view is already gone, view is null and no navigation
                                    // happens.
                                    view?.findNavController()?.navigate(
                                        R.id.nav_app_update_fragment,
                                        bundleOf("app_update_response" to appUpdateRes)
                                    )
                                } else {
                                    ZallelorActivity.getInstance().logoutApp()
                                }
                            },
                            failure = { })

            } else {
                val positiveButtonTitle = getString(R.string.retry)
                val negativeButtonTitle = getString(R.string.cancel)
                // When offline, shows a retry/cancel alert with this fragment as listener and 35
                // as the status code.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert), getString(R.string.no_internet_connection),
                    positiveButtonTitle, negativeButtonTitle, this, 35
                )
            }
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }

    /**
     * Runs loadView again only while the fragment is added and visible; this rebinds texts and
     * listeners without fetching.
     */
    override fun onRefresh() {
        if (isAdded && isVisible)
            loadView()
    }

    private fun handleBackPress() {
        // Added with this fragment as lifecycle owner, so the callback takes effect while the
        // fragment is started and is removed when it is destroyed. It is enabled from the start,
        // which stops back from popping this screen.
        activity?.onBackPressedDispatcher?.addCallback(this@AppForceUpdateFragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }
}
