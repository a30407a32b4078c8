/*
 * Runs the opening screen: it plays a video from SKXAppViewModel, checks the app-config endpoint,
 * and authenticates the user before handing off to home. onResume starts the config check. That
 * check stores feature flags, may send the user to a maintenance or update screen, and otherwise
 * calls validateAndNavigateInsideApp, sometimes only after Kasada reports it is initialized. That
 * method either trusts stored credentials or runs a guest login. Three nullable flags gate the
 * move to home: video state, auth and config check. Alerts carry status codes 3, 34 and 35, which
 * onPositiveButtonClick maps back to the call to retry.
 */
package com.zallelor.android.ui.landing.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.AppLandingResponse
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.GuestAuthRequest
import com.zallelor.android.data.models.ShopByCategory
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragLandingScreenBinding
import com.zallelor.android.domain.Kasada.SKXKasada
import com.zallelor.android.presentation.SKXAppViewModel
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.landing.viewmodel.LandingViewModel
import com.zallelor.android.ui.signin.viewmodel.SignInViewModel
import com.zallelor.android.utils.ActivityLifeCycleObserver
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.EvreRenManager
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class LandingFragment : BaseMVVmFragment<FragLandingScreenBinding>(), AlertDialogListener {
    // region Variable Declaration
    override val viewModel: LandingViewModel by lazy {
        ViewModelProvider(this).get(LandingViewModel::class.java)
    }

    /**
     * Scoped to this fragment, like the other two view models, so the video state is owned by this
     * screen.
     */
    private val appViewModel by lazy { ViewModelProvider(this).get(SKXAppViewModel::class.java) }

    private var progressBar = DialogUtils()
    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this).get(SignInViewModel::class.java)
    }

    /**
     * These three flags are tri-state: null means the event has not been reported yet.
     * navigateToHomeFragment treats null differently from false.
     */
    private var hasQueriedForceUpdate: Boolean? = null
    private var hasAuthenticatedUser: Boolean? = null
    private var videoPlaybackEnded: Boolean? = null
    private var videoRenderedFirstFrame: Boolean? = null
    private var player: ExoPlayer? = null
    private var kasadaJob: Job? = null

    // endregion

    override fun getLayoutId(): Int = R.layout.frag_landing_screen

    // region Override Methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach registers another observer on the activity lifecycle; whenever that observer
        // fires the lambda, loadView resets the landing group and handles any pending deep link.
        activity?.lifecycle?.addObserver(ActivityLifeCycleObserver {
            loadView()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the video through the app view model; the player and playback events come back
        // through stateLiveData below.
        appViewModel.playbackVideo()

        binding?.splashImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        binding?.progressBar?.visibility = View.GONE

        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorSplash)

        appViewModel.stateLiveData.observe(viewLifecycleOwner) {
            it.player?.let {player ->
                this.player = player
                binding?.playerView?.player = player
            }

            // The splash image stays until the first video frame is rendered and is hidden after
            // that.
            it.videoRenderedFirstFrame?.let { videoRenderedFirstFrame ->
                this.videoRenderedFirstFrame = videoRenderedFirstFrame

                if(this.videoRenderedFirstFrame == true) {
                    binding?.splashImage?.visibility = View.GONE
                } else {
                    binding?.splashImage?.visibility = View.VISIBLE
                }
            }

            // When playback ends, navigation is attempted, but it only succeeds if auth and the
            // config check have already finished. If they have not, the progress bar appears one
            // second later to show that the screen is still waiting.
            it.videoPlaybackEnded?.let { videoPlaybackEnded ->
                this.videoPlaybackEnded = videoPlaybackEnded

                if(this.videoPlaybackEnded == true) {
                    navigateToHomeFragment()
                    lifecycleScope.launch {
                        delay(1000)
                        CoroutineScope(Dispatchers.Main).launch {
                            binding?.progressBar?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // A playback error skips the auth and config gating entirely and goes straight to
            // home.
            it.videoPlaybackError?.let {
                navigateFragment(R.id.sign_to_home)
            }
        }

        // This runs after the current main-thread work, so the bar is shown only if the video
        // state already says playback has not ended; a null state leaves it hidden.
        CoroutineScope(Dispatchers.Main).launch {
            if(videoPlaybackEnded == false) {
                binding?.progressBar?.visibility = View.VISIBLE
            }
        }
    }
    // endregion

    // region Internal Methods
    private fun loadView() {
        // The group is made visible only once landing data loads.
        binding?.landingGroup?.visibility = View.INVISIBLE

        getCategory()

        // The fragment view may be null here; signInDeeplink only uses it through a safe call.
        signInDeeplink(view)
    }

    private fun signInDeeplink(view: View?) {
        try {
            // Clearing arguments makes the deep link act once, so a later loadView call does not
            // route again.
            if (arguments != null && requireArguments().containsKey("DEEPLINK_SIGNIN")) {
                arguments = null

                // Only the last path segment of the stored deep link is tested. If it contains any
                // of the four login-related strings, the user goes to sign-in; otherwise they
                // browse as a guest.
                val url = Uri.parse(PreferenceHelper.deeplinkIntent).lastPathSegment
                url?.let {
                    if (loginFlow(url)) {
                        view?.findNavController()?.navigate(R.id.sign_in_fragment)
                    } else {
                        arguments = null
                        trackBaGLinkAnalytics()
                        doGuestLogin()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("signInDeeplink").i(e.message.toString())
        }
    }

    /**
     * Matching is by substring, so a segment that only embeds one of the keywords still counts as
     * a login flow.
     */
    private fun loginFlow(lastPath: String) : Boolean {
        return lastPath.contains(getString(R.string.deeplinkLogin)) ||
                lastPath.contains(getString(R.string.deeplinkAccount)) ||
                lastPath.contains(getString(R.string.deeplinkWishlist)) ||
                lastPath.contains(getString(R.string.deeplinkLoyaltyShow))
    }

    @SuppressLint("ImplicitSamInstance")
    fun validateAndNavigateInsideApp() {
        binding?.landingGroup?.visibility = View.INVISIBLE
        val mCacheManager = CacheManager.instance()
        // Resets the cached favourite-store entry to an empty value every time this validation
        // runs.
        mCacheManager?.put("Make_bopis_fav_store", "")
        val first = ZallelorActivity.getInstance().firstTimeLaunch
        if (first) {
            ZallelorActivity.getInstance().firstTimeLaunch = false
        }

        try {
            when {
                // Branch order matters. With no email and no password, the first two branches both
                // end in guest login whatever isGuestUser holds. Stored email plus password counts
                // as logged in unless isLogout is set. Example: email present, password present,
                // isLogout true, not a guest with a customer id, so the else branch runs a fresh
                // guest login.
                PreferenceHelper.email.isEmpty() && !PreferenceHelper.hasPassword() && !PreferenceHelper.isGuestUser -> {
                    doGuestLogin()
                }

                PreferenceHelper.email.isEmpty() && !PreferenceHelper.hasPassword() -> {
                    doGuestLogin()
                }    // Guest Flow

                PreferenceHelper.email.isNotEmpty() && PreferenceHelper.hasPassword() && !PreferenceHelper.isLogout -> {
                    // Setting the flag alone does not navigate: navigateToHomeFragment still needs
                    // the config check done and a known video state.
                    hasAuthenticatedUser = true
                    navigateToHomeFragment()
                } // Logged in Flow
                PreferenceHelper.isGuestUser && PreferenceHelper.customerId.isNotEmpty() -> {
                    hasAuthenticatedUser = true
                    navigateToHomeFragment()
                }
                else -> {
                    doGuestLogin()
                }  // Guest Flow
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getAppForceUpdateAPI() {
        // Skipped while detached, since the callbacks below need requireContext and a view.
        if (activity != null && isAdded) {
            if (Util.isInternetAvailable()) {
                makeApiCall(
                    viewModel.appForceUpdateAvailable,
                    { response ->
                        PreferenceHelper.DMAOEnabled = response.enableDMAO
                        PreferenceHelper.productRecommendationsEnabled =
                            response.enableRecommendations
                        PreferenceHelper.productSocialCommerceEnabled =
                            response.enableSocialCommerce
                        PreferenceHelper.CVVPreAuthEnabled = response.enableCVVPreAuth
                        PreferenceHelper.norvoMex = response.norvoMex

                        // Reads the shield state back from PreferenceHelper after norvoMex has
                        // just been stored.
                        if (PreferenceHelper.isNorvoMexEnabled) {
                            Timber.i("MOBILE SHIELD ENABLED")
                         } else {
                            // Mobile shield is disabled: de-initialize KASADA
                            // and start EvreRen instead
                            Timber.i("MOBILE SHIELD IS NOT ENABLED")
                            SKXKasada.getInstance().deInitialize(requireContext())
                            EvreRenManager.start(ZallelorApplication.getInstance())
                        }

                        // The maintenance page takes priority over a forced update, and both stop
                        // the normal flow. hasQueriedForceUpdate stays unset, so home cannot be
                        // reached from here.
                        if (response.maintenancePage) {
                            getView()?.findNavController()?.navigate(R.id.nav_app_maintenance_fragment,
                                bundleOf("app_update_response" to response))
                        } else {
                            if (response.force_update) {
                                getView()?.findNavController()
                                    ?.navigate(
                                        R.id.nav_app_update_fragment,
                                        bundleOf("app_update_response" to response)
                                    )
                            } else {
                                hasQueriedForceUpdate = true
                                if(PreferenceHelper.isNorvoMexEnabled) {
                                    // onResume calls this method again on every resume, so the
                                    // previous collector is cancelled to keep only one waiting on
                                    // Kasada.
                                    kasadaJob?.cancel()
                                    kasadaJob = lifecycleScope.launch {
                                        // distinctUntilChanged lets each true/false transition
                                        // through once; validation runs every time the state turns
                                        // true, not only the first time.
                                        SKXKasada.getInstance().isInitializedLiveData.asFlow().distinctUntilChanged().collect {
                                            Timber.i("KASADA CHANGED $it")
                                            if(it) {
                                                Timber.i("KASADA IS READY $it")
                                                validateAndNavigateInsideApp()
                                            }
                                        }
                                    }
                                } else {
                                    validateAndNavigateInsideApp()
                                }
                            }
                        }
                    },
                    {
                        // A failed config call still marks the check as done, so an API error
                        // never blocks entry into the app.
                        hasQueriedForceUpdate = true
                        validateAndNavigateInsideApp()
                    })
            } else {
                // Code 35 makes Retry rerun this check; Cancel finishes the activity.
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.no_internet_connection),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this,
                    35
                )
            }
        }
    }

    private fun doGuestLogin() {
        if (Util.isInternetAvailable()) {
            // The same JSON string is sent to auth and then parsed back as an AuthRequest, so the
            // saved session values match what was sent.
            val jsonString = Gson().toJson(GuestAuthRequest("guest"))
            makeApiCall(
                signInViewModel.auth(jsonString),
                { authResponse ->
                    PreferenceHelper.isLogout = false
                    val request = Gson().fromJson(jsonString, AuthRequest::class.java)
                    signInViewModel.saveSessionValues(authResponse, request)

                    // Read after saveSessionValues and before authResponseSuccess sets the guest
                    // flag. The cart conversion result is only logged and never affects
                    // navigation.
                    if (PreferenceHelper.guestUserBasketID.isNotEmpty() && PreferenceHelper.isGuestUser) {
                        val checkoutRequest =
                            CheckoutRequest(
                                "CONVERT_GUEST_CART",
                                PreferenceHelper.guestUserBasketID,
                                PreferenceHelper.previousCustomerId
                            )
                        makeApiCall(
                            signInViewModel.checkoutCart(checkoutRequest),
                            {
                                Timber.tag("CONVERT_GUEST_CART").i("Success")
                            },
                            {
                                Timber.tag("CONVERT_GUEST_CART")
                                    .i("Failed " + it.errorResponse?.error)
                            })
                    }

                    val customerId = authResponse.customerId
                    if (!customerId.isNullOrBlank()) {
                        // Success and failure of the details call both lead to
                        // authResponseSuccess, so a details error does not stop login.
                        makeApiCall(
                            signInViewModel.userDetails(customerId),
                            { authResponseSuccess() },
                            { authResponseSuccess() }
                        )
                    } else {
                        authResponseSuccess()
                    }

                    makeApiCall(
                        signInViewModel.updatePointAppDownload(),
                        {
                            // The retry interceptor is removed whatever the outcome of the
                            // download-points call.
                            ServiceGenerator.removeRetryCallInterceptor()
                        },
                        {
                            ServiceGenerator.removeRetryCallInterceptor()
                        })
                    // This only navigates if hasAuthenticatedUser is already true, for example
                    // after the blank-customerId path above; otherwise authResponseSuccess
                    // performs the navigation when user details return.
                    navigateToHomeFragment()

                },
                {
                    // Without an error body the generic error is shown. Its empty negative label
                    // leaves Retry (code 34) as the main action.
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.alert),
                        it.errorResponse?.let { errorResponse ->
                            Util.removeErrorCodeFromMessage(errorResponse.error)
                        } ?: getString(R.string.generic_error),
                        getString(R.string.retry),
                        "",
                        this,
                        34
                    )
                })
        } else {
            // Shares code 34 with the auth-error dialog, so Retry repeats the guest login; Cancel
            // closes the activity.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                34
            )
        }
    }

    /**
     * Marks the session as a guest one, clears the new-user flag and active reward, then attempts
     * navigation under the same three-flag gate.
     */
    fun authResponseSuccess() {
        hasAuthenticatedUser = true
        PreferenceHelper.isGuestUser = true
        PreferenceHelper.isNewUserRegistered = false
        Util.clearActiveReward()
        navigateToHomeFragment()
    }

    private fun navigateToHomeFragment() {
        // Both branches need auth and the config check done, and they differ only in whether
        // playback ended. In effect the video state just has to be known. Example: auth true,
        // check true, video null, so nothing happens; when the observer later reports playback
        // ended it calls this again and navigation proceeds.
        if(hasAuthenticatedUser == true && videoPlaybackEnded == true && hasQueriedForceUpdate == true) {
            navigateFragment(R.id.sign_to_home)
        } else if (hasAuthenticatedUser == true && videoPlaybackEnded == false && hasQueriedForceUpdate == true) {
            navigateFragment(R.id.sign_to_home)
        }
    }

    private fun loadLandingPage() {
        if (Util.isInternetAvailable()) {
            // A failed landing-data call is ignored, so the landing group stays invisible.
            makeApiCall(
                viewModel.appLandingData,
                {
                    imageSlider(it)
                    ZallelorActivity.getInstance().firstTimeLaunch = false
                    binding?.landingGroup?.visibility = View.VISIBLE
                },
                {}
            )
        } else {
            // Code 3 makes Retry call loadLandingPage again.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3
            )
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView("Welcome", "Pre-registration")
    }

    private fun trackBaGLinkAnalytics() {
        logAnalyticsEvent("pre_reg_guest_browse_click")
    }

    // endregion

    // region Override Methods
    override fun onResume() {
        super.onResume()
        // Runs the config check on every resume, which also restarts the Kasada wait when the
        // shield is enabled.
        getAppForceUpdateAPI()
        (activity as AppCompatActivity).supportActionBar?.hide()
        recordScreenView()
    }

    override fun onDestroyView() {
        try {
            // Dismiss failures are logged so that super.onDestroyView always runs.
            progressBar.dismiss()
        } catch (e: Exception) {
            Timber.tag("RemoveAllViews Landing").e(e.message.toString())
        }
        super.onDestroyView()
    }

    private fun imageSlider(appLandingResponse: AppLandingResponse) {
        try {
            resources.getStringArray(R.array.landingTitles)

            resources.getStringArray(R.array.landingTitlesSubTitles)

            appLandingResponse.applanding?.let { data ->
                val adapter = LandingSliderAdapter(data, requireContext())
                val viewpager = binding?.landingViewpager

                // One dot is created per landing item. The 10 margins are passed to setMargins,
                // which takes pixels. An empty list builds no dots and highlights none.
                val dotsCount = data.size
                val dots = arrayOfNulls<ImageView>(dotsCount)
                // Old dots are removed first so rebuilding the slider does not duplicate them.
                binding?.landingSliderDots?.removeAllViews()
                repeat(dotsCount) { i ->
                    dots[i] = ImageView(requireContext())
                    dots[i]?.setImageResource(R.drawable.nonactive_dot)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(10, 0, 10, 0)
                    binding?.landingSliderDots?.addView(dots[i], params)
                }

                viewpager?.adapter = adapter
                viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        i: Int,
                        v: Float,
                        i1: Int
                    ) {
                    }

                    // Every dot is reset and then the selected one is set active. Example: three
                    // items, page 2 selected, so dots 0 and 1 are inactive and dot 2 is active.
                    override fun onPageSelected(position: Int) {
                        //noinspection ForLoopReplaceableByForEach
                        repeat(dotsCount) { i ->
                            dots[i]?.setImageResource(R.drawable.nonactive_dot)
                            dots[position]?.setImageResource(R.drawable.active_dot)
                        }
                    }

                    override fun onPageScrollStateChanged(i: Int) {}
                })

                // Nothing fires onPageSelected for the initial page, so the first dot is
                // highlighted by hand.
                if (dots.isNotEmpty())
                    dots[0]?.setImageResource(R.drawable.active_dot)
            }
        } catch (e: Exception) {
            // Any failure while building the slider is logged and leaves the previous views in
            // place.
            Timber.tag("LandingFragment").e(e.message.toString())
        }
    }

    private fun getCategory() {
        // The logout flag is cleared before the call, so categories are fetched once per logout.
        // The list is cached under all_categories, and errors are ignored.
        if (ZallelorActivity.getInstance().logoutStatus) {
            ZallelorActivity.getInstance().logoutStatus = false
            makeApiCall(
                viewModel.allCategories,
                {
                    val mShopByCategory: List<ShopByCategory>?
                    mShopByCategory = it.shopByCategory
                    val mCacheManager = CacheManager.instance()
                    mCacheManager?.put("all_categories", mShopByCategory)
                },
                {}
            )
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Codes other than 3, 34 and 35 do nothing on the positive button.
        when (statusCode) {
            3 -> loadLandingPage()
            34 -> doGuestLogin()
            35 -> getAppForceUpdateAPI()

        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        // Every negative button closes the activity, whatever the status code.
        requireActivity().finish()
    }

    override fun onStop() {
        super.onStop()
        // Removes the listener imageSlider added, so it does not fire while the screen is stopped.
        binding?.landingViewpager?.clearOnPageChangeListeners()
    }

    override fun onRefresh() {
        // Reloads only while the fragment is attached and on screen.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    // endregion

}
