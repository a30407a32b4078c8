/*
 * Runs the sign-in screen: it collects email and password, sends them to the auth call, then
 * chains the profile, cart and navigation steps that finish a login. loadView sets the mode flags
 * first (guest, address-change re-authentication, place-order re-authentication) from preferences
 * and arguments, and only then wires the views, because the alert, the hidden views and the
 * routing all read those flags. doSignIn starts the chain. The auth success path always ends in
 * fetchCartInformation, which calls signInNavigation and dismisses the progress dialog. Guest
 * routing reads a "nav_action" value from CacheManager, and the biometrics toggle is reset
 * whenever the user leaves without a finished sign-in.
 */
package com.zallelor.android.ui.signin.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.SignInFragBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.shop.model.PDPStoreData
import com.zallelor.android.ui.signin.viewmodel.SignInViewModel
import com.zallelor.android.utils.BiometricAuthHelper
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard

/**
 * Acts as click listener for its own buttons, with onClick dispatching by view id. It also acts as
 * the dialog listener for the alerts it opens, and the integer status code passed to each alert
 * decides what the button callbacks do.
 */
class SignInFragment :
    BaseMVVmFragment<SignInFragBinding>(),
    View.OnClickListener,
    AlertDialogListener {
    //UI

    override fun getLayoutId(): Int = R.layout.sign_in_frag

    //ViewModel
    override val viewModel: SignInViewModel by lazy { SignInViewModel() }

    /**
     * Shown when doSignIn goes online. It is dismissed once fetchCartInformation finishes, on an
     * auth failure, or in onDestroyView, whichever comes first.
     */
    private var progressBar: DialogUtils = DialogUtils()

    /**
     * Companion state is shared by every instance and outlives any single fragment.
     */
    companion object {
        // The most recent getInstance call overwrites this listener for all instances. Guest flows
        // use it to hand navigation to the modal host and to dismiss it.
        var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        fun getInstance(modalCallBackListener: GuestSignInAndEnrollModalCallBackListener): SignInFragment {
            listenerModal = modalCallBackListener
            return SignInFragment()
        }

        // Set to true once the profile-details call succeeds. Being companion state, it stays true
        // after this fragment is gone.
        var showBirthdayPopup = false
        var fromJoinNowPage = false
    }

    /**
     * False means the password is masked. validatePassword flips it on each eye-icon tap.
     */
    private var canPasswordShow: Boolean = false
    /**
     * True only after onRefresh. It makes the eye icon start enabled and stops the
     * re-authentication alert from reappearing when the screen reloads.
     */
    private var captchaRefresh = false
    /**
     * Read from arguments in loadView, and only for non-guest users. It drives the hidden views,
     * the back-stack handling after login and the restore work in onDestroyView.
     */
    private var addressChangeRequest = false
    /**
     * When set, a successful non-guest sign-in just pops back to the previous screen.
     */
    private var placeOrderRequest = false
    /**
     * In address-change mode, makes the post-login step open the add-address destination.
     */
    private var addNewAddress = false
    /**
     * Set only in loadView from the guest preference. It switches navigation to the modal listener
     * and to the nav_action routing.
     */
    private var isGuest: Boolean = false
    /**
     * Becomes true when the profile-details call succeeds. onDestroyView leaves the biometrics
     * preference alone only when this is true.
     */
    internal var isSignInSuccess = false
    /**
     * Created in loadView before any sign-in can finish. registerBioAuth would throw if it ran
     * before that.
     */
    private lateinit var biometricAuthHelper: BiometricAuthHelper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All setup lives in loadView so that onRefresh can run the same steps again.
        loadView()
    }

    /**
     * Each listener returns true, which consumes the long press so the default long-press handling
     * on these labels and fields does not start.
     */
    private fun setLongClickForTextFields() {
        binding?.signInLabel1?.setOnLongClickListener { true }
        binding?.signInLabel2?.setOnLongClickListener { true }
        binding?.signInNotMember?.setOnLongClickListener { true }
        binding?.signInEmail?.setOnLongClickListener { true }
        binding?.signInPassword?.setOnLongClickListener { true }
        binding?.signInForgotPassword?.setOnLongClickListener { true }
        binding?.signInEnroll?.setOnLongClickListener { true }
        binding?.signInError?.setOnLongClickListener { true }
        binding?.welcomeSubText?.setOnLongClickListener { true }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun guestUserSetUp() {
        // Guests lose the visible back button, but the system back callback from handleBackPress
        // still applies.
        binding?.signInBack?.visibility = View.GONE
    }

    private fun hideViewsForAddressChangeAuthenticationRequest() {
        // The email is prefilled from the stored account and locked, so re-authentication uses the
        // signed-in address. viewModel.emailId is set directly because the afterTextChanged
        // listener is attached later, in initializeViews.
        if (addressChangeRequest) {
            binding?.signInNotMember?.visibility = View.GONE // hiding not a member
            binding?.signInEnroll?.visibility = View.GONE // hiding enroll
            binding?.signInForgotPassword?.visibility = View.GONE // hiding forgot password
            binding?.welcomeSubText?.visibility = View.GONE // hiding sign in text description

            // email should be not editable in this scenario. So, need to pre-populate the email field and disable the same
            binding?.signInEmail?.setText(PreferenceHelper.getEmail())
            viewModel.emailId = PreferenceHelper.getEmail()
            binding?.signInEmail?.isEnabled = false
            binding?.signInEmail?.isFocusable = false

            // onDestroyView makes the bottom navigation visible again for this mode.
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
                View.GONE // hiding bottom nav
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("UseRequireInsteadOfGet", "ClickableViewAccessibility")
    private fun initializeViews() {
        // Styles both link texts before any listener is attached.
        spannableTextColorChange()

        binding?.signInBtn?.setOnClickListener(this)
        binding?.signInBack?.setOnClickListener(this)
        binding?.signInImgPass?.setOnClickListener(this)
        binding?.signInForgotPassword?.setOnClickListener(this)
        binding?.signInNotMember?.setOnClickListener(this)
        binding?.signInTouchId?.setOnClickListener(this)
        // On first load captchaRefresh is false, so the eye icon starts disabled until a password
        // is typed.
        binding?.signInImgPass?.isEnabled = captchaRefresh

        binding?.signInEmail?.let {
            fieldFocusValidate(it)
        }
        validatePasswordFocus()

        checkBiometricsEnabled()

        // The view model fields mirror the inputs on every edit, and doSignIn builds its request
        // from them.
        binding?.signInEmail?.afterTextChanged {
            viewModel.emailId = it
        }
        binding?.signInPassword?.afterTextChanged {
            // The eye icon is usable only while the field has text. Clearing the field resets it
            // to the grey icon, and typing again picks the icon from the current masking state.
            if (it.isNotEmpty()) {
                binding?.signInImgPass?.isEnabled = true
                displayPasswordImage()
            } else {
                binding?.signInImgPass?.isEnabled = false
                binding?.signInImgPass?.setImageResource(R.drawable.ic_eye_grey)
            }
            viewModel.password = it
        }

        // A tap on the empty background hides the keyboard and revalidates the form, which can
        // update isSignInValid and so the button state.
        view?.setOnClickListener {
            view?.hideKeyboard()
            viewModel.validateSignInForm()
        }
        // Registered on every loadView call.
        observeAuthResponse()

        // need to invoke the below alert dialog if only SignInFragment is created
        if (addressChangeRequest && !captchaRefresh) {
            // Shown only on the first load in address-change mode. It uses status code 0, which
            // onPositiveButtonClick does not match, so "OK" only closes the dialog. "Cancel" pops
            // the screen through onNegativeButtonClick.
            Util.showAlertDialog(
                requireContext(),
                "Alert",
                "Please re-authenticate to change the shipping address.",
                "OK",
                "Cancel",
                this,
                0,
            )
        }
    }

    private fun observeAuthResponse() {
        // The button's enabled state follows the form-validity LiveData. loadView disables it at
        // the end of setup, so it stays off until the view model posts true.
        viewModel.isSignInValid.observe(viewLifecycleOwner) {
            if (it) {
                binding?.signInBtn?.setEnabledState(true)
            } else {
                binding?.signInBtn?.setEnabledState(false)
            }
        }
    }

    /**
     * Every path that follows a successful auth ends here: profile success, profile failure, or a
     * blank customerId. Navigation and the progress dismissal therefore run once the cart call
     * returns, whether it succeeds or fails.
     */
    internal fun fetchCartInformation() {
        makeApiCall(
            viewModel.getCart(),
            success = {
                it.productItems?.let { productItems ->
                    var count = 0
                    // Cart count is the sum of item quantities, so items of quantity 2 and 3 give
                    // 5. Navigation and progress dismissal happen after this block, so they run
                    // whether or not productItems is present.
                    productItems.forEach {
                        count += it.quantity
                    }
                    // The pickup-basket preference changes only when the response carries the
                    // flag.
                    it.isPickupBasket?.let {
                        PreferenceHelper.setPickupBasket(it)
                    }
                    PreferenceHelper.setCartCount(count)
                    refreshMenu()
                }
                signInNavigation() // navigating after successful login
                progressBar.dismiss()
            },
            failure = {
                signInNavigation() // incase of failed cart api call still navigating
                progressBar.dismiss()
            },
        )
    }

    private var token = ""

    /**
     * Guests are routed by the cached nav_action value, which names where the guest sign-in
     * started. Registered users are routed by the mode flags and any stored deep link.
     */
    private fun signInNavigation() {
        if (isGuest) {
            // Any exception is logged and swallowed. The steps after the failing line (biometric
            // registration, modal dismissal, nav_action removal) are then skipped.
            try {
                // The guest preference is cleared before routing, whichever branch matches.
                PreferenceHelper.setGuestUser(false)
                val navController =
                    activity?.findNavController(R.id.nav_host_fragment)
                // The conditions are checked in order and the first match wins. A missing or
                // unknown nav_action falls to the else branch and opens checkout.
                when {
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_REWARD" -> {
                        // Reward and account entries remove unauthenticatedFragment, inclusive,
                        // before opening the matching tab, so back does not return to it.
                        navController?.popBackStack(
                            R.id.unauthenticatedFragment,
                            true,
                        )
                        navController?.navigate(R.id.navigation_loyalty)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_ACCOUNT" -> {
                        navController?.popBackStack(
                            R.id.unauthenticatedFragment,
                            true,
                        )
                        navController?.navigate(R.id.navigation_account)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_DISCOVER" -> {
                        // These sources leave the back stack as it is and only set
                        // RELOAD_CURRENT_FRAGMENT in the cache.
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_DEEPLINK" -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                        // A deep-link entry also passes the nav controller to
                        // Util.manageGuestDeepLink.
                        Util.manageGuestDeepLink(requireActivity(), navController)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_GIFTCARD" -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_PLP" -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_GPSLANDING" ||
                        CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_FINDSTORE" -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_PDP" -> {
                        // The favourite store is updated only when a non-empty store was cached.
                        // The cast throws if the cached value is not PDPStoreData, and the catch
                        // below logs it.
                        if (CacheManager.instance()?.get("make_pdp_fav_store") != "" && CacheManager.instance()?.get("make_pdp_fav_store") != null
                        ) {
                            val storeID = (CacheManager.instance()?.get("make_pdp_fav_store") as PDPStoreData).storeId
                            // storeIDFormation receives the digit count and the id text. For a
                            // storeId of 42 it gets 2 and "42".
                            PreferenceHelper.setFavStoreId(
                                Util.storeIDFormation(
                                    storeID.toString().count { it.isDigit() },
                                    storeID.toString(),
                                ),
                            ) // set up favourite store details
                        }

                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    CacheManager.instance()?.get("nav_action") ==
                        "GUEST_FROM_CART_PAYPAL" -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                        // PayPal entries also mark the guest-from-PayPal preference.
                        PreferenceHelper.setGuestFromPayPal(true)
                    }
                    else -> {
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                        // The default case also sets the reload flag before opening checkout.
                        navController?.navigate(R.id.checkOutFragment)
                    }
                }

                // Runs only if no branch above threw.
                registerBioAuth() // register Biometrics

                listenerModal?.onDismiss()
                // Removed so a later sign-in does not reuse this entry point.
                CacheManager.instance()?.remove("nav_action")
            } catch (ex: Exception) {
                Log.e("SignInFragment", ex.message.toString())
            }
        } else {
            when {
                // Reached only in address-change mode. The success flag is stored and the cache
                // entry cleared before any back-stack change.
                addressChangeRequest -> { // need to handle navigation here after successful sign in and initial back press call
                    PreferenceHelper.setSignInFlowSuccessForAddressValidation(true) // marking sign in success for the address validation chain
                    CacheManager.instance()?.put("authentication_required_for_address_change", false)

                    registerBioAuth() // register Biometrics
                    // Coming from checkout or adding a new address, the screen pops itself and
                    // opens add-address with the same arguments. Otherwise it only pops back to
                    // the previous screen.
                    if (arguments?.getBoolean("isFromCheckout") == true && arguments?.getBoolean(
                            "isFromCheckout",
                        ) == true
                    ) {
                        this@SignInFragment.view?.findNavController()?.popBackStack()
                        this@SignInFragment.view?.findNavController()
                            ?.navigate(R.id.navigateAddAddress, arguments)
                    } else if (addNewAddress) {
                        this@SignInFragment.view?.findNavController()?.popBackStack()
                        this@SignInFragment.view?.findNavController()
                            ?.navigate(R.id.navigateAddAddress, arguments)
                    } else {
                        this@SignInFragment.view?.findNavController()?.popBackStack()
                    }
                }
                // Place-order re-authentication only pops back. It does not register biometrics or
                // change the guest preferences.
                placeOrderRequest -> { // need to handle navigation here after successful sign in
                    this@SignInFragment.view?.findNavController()?.popBackStack() // navigate to previous screen
                }
                // A pending deep link goes home after clearing the guest and new-user flags.
                // Unlike the default case, it neither registers biometrics nor sets
                // firstTimeLaunch.
                PreferenceHelper.getDeeplinkIntent().isNotEmpty() -> {
                    PreferenceHelper.setGuestUser(false)
                    PreferenceHelper.setNewUserRegistered(false)
                    navigateFragment(R.id.sign_to_home)
                }
                else -> {
                    registerBioAuth() // register Biometrics
                    ZallelorActivity.getInstance().firstTimeLaunch = true
                    PreferenceHelper.setGuestUser(false)
                    PreferenceHelper.setNewUserRegistered(false)
                    navigateFragment(R.id.sign_to_home)
                }
            }
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView("Sign-In", "Sign-In")
    }

    /**
     * With a null response or missing fields, the customer and subscriber values are sent as empty
     * strings.
     */
    internal fun trackLoginSuccessAnalytics(userDetails: CustomerDetailsResponse?) {
        logAnalyticsEvent(
            "login",
            "method" to "email",
            "customer_no" to (userDetails?.customerNo ?: ""),
            "subscriber_id" to (userDetails?.cSubscriberKey ?: ""),
        )
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun validatePasswordFocus() {
        // Only the border changes with focus. The password gets no blur-time validation, unlike
        // the email.
        binding?.signInPassword?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding?.signInPasswordLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                } else {
                    binding?.signInPasswordLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                }
            }
    }

    // register Biometrics
    private fun registerBioAuth() {
        // Registration happens only while the toggle preference is on. It needs
        // biometricAuthHelper from loadView.
        if (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
            biometricAuthHelper.bioAuthRegister()
        }
    }

    /**
     * A device that cannot authenticate has the stored preference forced off and the toggle
     * hidden, so an earlier "on" value cannot trigger registration later.
     */
    private fun checkBiometricsEnabled() {
        if (Util.canAuthenticateWithBiometrics(requireActivity())) {
            if (Util.getBioMetricType(requireContext()) == Util.Companion.BiometryType.FaceId) {
                binding?.signInTouchId?.setText(resources.getString(R.string.enable_biometrics))
            } else {
                binding?.signInTouchId?.setText(resources.getString(R.string.enable_biometrics))
                binding?.signInTouchId?.visibility = View.VISIBLE
            }
        } else {
            PreferenceHelper.setEnableOrDisableTouchOrFaceId(false)
            binding?.signInTouchId?.visibility = View.GONE
        }
    }

    private fun displayPasswordImage() {
        // A null transformation means the password shows as plain text, which gets the open eye.
        // Any transformation gets the slashed eye.
        if (binding?.signInPassword?.transformationMethod == null) {
            binding?.signInImgPass?.setImageResource(R.drawable.ic_eye)
        } else {
            binding?.signInImgPass?.setImageResource(R.drawable.ic_eye_slash)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sign_in_btn -> {
                doSignIn()
            }
            R.id.sign_in_back -> {
                view?.hideKeyboard()

                // Same steps as the system back callback in handleBackPress: pop, switch off an
                // enabled biometrics toggle, and clear stored deep-link data.
                view?.findNavController()?.popBackStack()
                if(PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
                    viewModel.setTouchOrFaceIdEnabled(false)
                }
                Util.clearDeepLinkData()
            }
            R.id.sign_in_img_pass -> {
                // Toggles masking of the password.
                validatePassword()
            }
            R.id.sign_in_forgot_password -> {
                // Stores the current email text for the forgot-password flow before leaving.
                PreferenceHelper.storeForgotEmail(binding?.signInEmail?.text.toString())
                // Guests navigate through the modal listener by destination name. Registered users
                // use a nav action.
                if (isGuest) {
                    listenerModal?.onNavigation(getString(R.string.forgetPasswordFragment))
                } else {
                    navigateFragment(R.id.navigateToForgetPassword)
                }
            }
            R.id.sign_in_not_member -> {
                view?.hideKeyboard()
                if (isGuest) {
                    // The analytics label tells the guest (cart) entry apart from the
                    // pre-registration entry.
                    logAnalyticsEvent("join_now_click", "Cart")
                    listenerModal?.onNavigation(getString(R.string.join_now_first_fragment))
                } else {
                    logAnalyticsEvent("join_now_click", "Pre-registration")
                    navigateFragment(R.id.user_registration_fragment)
                }
            }
            R.id.signInTouchId -> {
                // Passes the toggle state to the view model. It is null if the binding is gone.
                viewModel.setTouchOrFaceIdEnabled(binding?.signInTouchId?.isChecked)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun fieldFocusValidate(editText: TextInputEditText) {
        // On blur, empty or valid text gets the grey border, and invalid text gets the red border
        // plus an error. The icon's bounds are set first because setError with a drawable uses the
        // bounds already on the drawable.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editText.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                if (editText.text.toString() != "") {
                    if (Util.validateEmail(editText.text.toString())) {
                        // EditText is not in focus now, so set normal EditText background drawable
                        editText.setBackgroundResource(R.drawable.text_grey_bg)

                    } else {
                        // validations failed. EditText is not in focus now, so set Red EditText background drawable
                        editText.setBackgroundResource(R.drawable.button_bg_red)
                        val errorDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
                        errorDrawable?.setBounds(
                            0,
                            0,
                            errorDrawable.intrinsicWidth,
                            errorDrawable.intrinsicHeight,
                        )
                        editText.setError(getString(R.string.errorValidEmail), errorDrawable)
                    }
                } else {
                    // EditText is not in focus now, so set normal EditText background drawable
                    editText.setBackgroundResource(R.drawable.text_grey_bg)
                }
            }
        }
    }

    private fun validatePassword() {
        // The assignment takes the branch's last value, so the flag flips on every tap. Both
        // branches move the cursor to the end of the text, or to 0 when the binding is gone.
        canPasswordShow = if (!canPasswordShow) {
            binding?.signInPassword?.transformationMethod = null
            binding?.signInImgPass?.setImageResource(R.drawable.ic_eye)
            binding?.signInPassword?.setSelection(binding?.signInPassword?.length() ?: 0)
            true
        } else {
            binding?.signInPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            binding?.signInImgPass?.setImageResource(R.drawable.ic_eye_slash)
            binding?.signInPassword?.setSelection(binding?.signInPassword?.length() ?: 0)
            false
        }
    }

    /**
     * The action bar is hidden on every resume. onDestroyView shows it again only in
     * address-change mode, and that mode also skips the screen-view event.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as AppCompatActivity).supportActionBar?.hide()

        if (!addressChangeRequest) {
            recordScreenView() // record screen view
        }
    }

    override fun onRefresh() {
        // Runs only when attached and visible. captchaRefresh is set before loadView so the rerun
        // skips the alert and starts with the eye icon enabled.
        if (isAdded && isVisible) {
            captchaRefresh = true
            loadView()
        }
    }

    /**
     * Styles fixed character ranges of two string resources. In the first, the last 11 characters
     * are blue and underlined, characters 12 to the end are extra-bold and bold, and characters 0
     * to 12 are semi-bold. For a 30-character string that gives blue 19–30, bold 12–30 and
     * semi-bold 0–12. Any string shorter than 12 characters would make setSpan throw.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun spannableTextColorChange() {
        val color = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlue,
            ),
        )
        val colorString: Int = getResources().getString(R.string.createNewAccount).length
        val spannedString = SpannableString(getResources().getString(R.string.createNewAccount))
        spannedString.setSpan(color, colorString - 11, colorString, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish_extra_bold)),
            12,
            colorString,
            SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannedString.setSpan(StyleSpan(Typeface.BOLD), 12, colorString, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish_semi_bold)),
            0,
            12,
            SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannedString.setSpan(
            UnderlineSpan(),
            colorString - 11,
            colorString,
            SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding?.signInNotMember?.movementMethod = LinkMovementMethod.getInstance()
        binding?.signInNotMember?.text = spannedString

        // enroll link
        val rewardsTextLength =
            getResources().getString(R.string.enroll_online_store).length
        val prerewardsSpanString = SpannableString(
            getResources().getString(
                R.string.enroll_online_store,
            ),
        )
        // Tapping the enroll span follows the same routing as the not-a-member button, but logs
        // its own analytics event.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                // hide key pad
                view?.hideKeyboard()

                // analytics event
                logAnalyticsEvent(
                    "finish_store_registration_click",
                    "Pre-registration",
                )

                if (isGuest) {
                    listenerModal?.onNavigation(getString(R.string.join_now_first_fragment))
                } else {
                    navigateFragment(R.id.user_registration_fragment)
                }
            }

            @SuppressLint("UseRequireInsteadOfGet")
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }
        // The clickable range runs from index 19 to the end. With a 40-character string,
        // characters 19–39 respond to taps, and a string shorter than 19 would throw.
        prerewardsSpanString.setSpan(
            clickableSpan,
            19,
            rewardsTextLength,
            SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        binding?.signInEnroll?.movementMethod = LinkMovementMethod.getInstance()
        binding?.signInEnroll?.text = prerewardsSpanString
    }

    /**
     * Undoes the screen's side effects when the view goes away. In address-change mode it restores
     * the action bar and bottom navigation. Biometrics are switched off unless the sign-in chain
     * succeeded, the address-change cache flag is cleared, and any open progress dialog is
     * dismissed.
     */
    override fun onDestroyView() {
        if (addressChangeRequest) {
            (this.activity as AppCompatActivity).supportActionBar?.show()
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
                View.VISIBLE
        }

        // If Sign in is not successful after enabling biometrics and navigating somewhere else then we are disabling biometrics automatically
        if (!isSignInSuccess && PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
            viewModel.setTouchOrFaceIdEnabled(false)
        }
        CacheManager.instance()?.put("authentication_required_for_address_change", false)
        progressBar.dismiss()
        super.onDestroyView()
    }

    /**
     * Only status 3, used by the retry dialogs from doSignIn, starts another attempt.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                doSignIn()
            }
        }
    }

    /**
     * Outside address-change mode, cancelling only closes the dialog.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        if (addressChangeRequest) {
            // on cancel we pop back from the current screen
            this@SignInFragment.view?.findNavController()?.popBackStack()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun doSignIn() {
        // Offline attempts show a retry dialog with status 3, so "Retry" calls doSignIn again.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            // The request is built from the view-model fields that the text watchers keep current.
            val requestModel = AuthRequest(viewModel.emailId, viewModel.password)
            val json = Gson().toJson(requestModel)
            makeApiCall(
                viewModel.auth(json),
                success = {
                    PreferenceHelper.setLogout(false)
                    Util.clearBopisStore()
                    viewModel.saveSessionValues(it, Gson().fromJson(json, AuthRequest::class.java)) // Saving Session Values
                    if (PreferenceHelper.getGuestUserBasketID().isNotEmpty()) {
                        // Converting the guest cart runs only when a guest basket ID is stored and
                        // the guest preference is still set. Its outcome is only logged and does
                        // not hold up the profile, cart or navigation chain.
                        if (PreferenceHelper.isGuestUser()) {
                            // The request carries the stored guest basket ID and the previous
                            // customer ID.
                            val request = CheckoutRequest("CONVERT_GUEST_CART", PreferenceHelper.getGuestUserBasketID(), PreferenceHelper.getPreviousCustomerId())
                            makeApiCall(
                                viewModel.checkoutCart(request),
                                success = {
                                    Log.i("CONVERT_GUEST_CART", "Success")
                                },
                                failure = {
                                    val error = it.errorResponse
                                    Log.i("CONVERT_GUEST_CART", "Failed ${error?.error}")
                                },
                            )
                        }
                    }
                    if (!it.customerId.isNullOrBlank()) {
                        // Profile details, the cart fetch and navigation all hang off this call.
                        // With a blank customerId or a failed details call, only the cart fetch
                        // and navigation run.
                        makeApiCall(
                            viewModel.userDetails(it.customerId),
                            success = {
                                // To hide the keyboard
                                view?.hideKeyboard()

                                it.cSubscriberKey?.let { subscriberKey ->
                                    Util.sendSFMCSubscriberKey(
                                        subscriberKey,
                                        context,
                                        token,
                                    )
                                }

                                it.c_storeId?.let { store ->
                                    PreferenceHelper.setFavStoreId(
                                        Util.storeIDFormation(
                                            store.count { it.isDigit() },
                                            store,
                                        ),
                                    )
                                }
                                    ?: PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))

                                it.birthday?.let { dob ->
                                    PreferenceHelper.setUserBirthday(dob)
                                }
                                Util.clearActiveReward()
                                isSignInSuccess = true //To avoid disabling biometrics if sign in is successful
                                showBirthdayPopup = true

                                /** Track Login success */
                                trackLoginSuccessAnalytics(it)

                                fetchCartInformation()
                            },
                            failure = {
                                fetchCartInformation()
                            },
                        )
                    } else {
                        // Without a customerId, profile handling is skipped and the cart fetch
                        // still finishes navigation.
                        fetchCartInformation()
                    }

                    makeApiCall(
                        viewModel.updatePointAppDownload(),
                        success = {
                            ServiceGenerator.removeRetryCallInterceptor()
                        },
                        failure = {
                            ServiceGenerator.removeRetryCallInterceptor()
                        },
                    )
                },
                failure = {
                    if (it.errorResponse != null && it?.errorResponse?.error != null && it.errorResponse?.error!!.isNotEmpty()) {
                        // Failures with a non-empty server error message are handled here. Others
                        // dismiss the progress and show the inline error.
                        progressBar.dismiss()
                        // A status-200 failure with a message offers a retry through status code
                        // 3. Any other status with a message switches biometrics off and unchecks
                        // the toggle before showing the inline error.
                        if (it.errorResponse?.status == 200 && it.errorResponse?.error != null && it.errorResponse?.error!!.isNotEmpty()) {
                            Util.showAlertDialog(
                                requireContext(),
                                getString(R.string.alert),
                                it.errorResponse?.error!!,
                                getString(R.string.retry),
                                getString(R.string.cancel),
                                this,
                                3,
                            )
                        } else {
                            //We are setting TouchOrFaceId Enabled as false when we get an error
                            PreferenceHelper.setEnableOrDisableTouchOrFaceId(false)
                            binding?.signInTouchId?.isChecked = false
                            // The view check and the return@makeApiCall exits stop view work once
                            // the fragment's view is gone.
                            if (view != null) {
                                binding?.signInError?.visibility = view?.visibility ?: return@makeApiCall
                                // Scrolls to the scroll view's bottom coordinate.
                                binding?.signInScrollView?.scrollTo(
                                    0,
                                    (binding?.signInScrollView?.bottom) ?: return@makeApiCall,
                                )
                            }
                        }
                    } else {
                        // Failures without a server message show only the inline error.
                        progressBar.dismiss()
                        binding?.signInError?.visibility = View.VISIBLE
                    }
                },
            )
        } else {
            // Status 3 routes "Retry" back to doSignIn.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3,
            )
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed. It
     * does the same work as the on-screen back button.
     */
    private fun handleBackPress() {
        activity?.let {
            it.onBackPressedDispatcher?.let {
                it.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            view?.hideKeyboard()

                            view?.findNavController()?.popBackStack()
                            if(PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
                                viewModel.setTouchOrFaceIdEnabled(false)
                            }
                            Util.clearDeepLinkData()
                        }
                    },
                )
            }
        }
    }
    /**
     * The guest check comes first, so guests never read the address or place-order arguments.
     * Flags must be set before initializeViews, whose alert and views depend on them. The button
     * is disabled last, after the observer is registered.
     */
    private fun loadView(){
        if (PreferenceHelper.isGuestUser()) {
            // Only ever set to true here.
            isGuest = PreferenceHelper.isGuestUser()
            guestUserSetUp()
        } else {
            // The result is null only when there are no arguments. A missing key reads as false.
            if (arguments?.getBoolean("authentication_required_for_address_change") != null) {
                addressChangeRequest =
                    arguments?.getBoolean("authentication_required_for_address_change")!!
                arguments?.getBoolean("ADDRESS_NEW")
                // Read in the same branch, so it is set only when arguments exist.
                addNewAddress = arguments?.getBoolean("ADDRESS_NEW")!!
                // The cached copy of the flag is cleared after a successful address-change login
                // and again in onDestroyView.
                CacheManager.instance()?.put(
                    "authentication_required_for_address_change",
                    addressChangeRequest,
                )
            }
            if (arguments?.getBoolean("authentication_required_for_place_order") != null) {
                placeOrderRequest =
                    arguments?.getBoolean("authentication_required_for_place_order")!!
            }
            hideViewsForAddressChangeAuthenticationRequest() // hiding views for address change authentication request
        }
        // A new helper with an empty callback is created on every loadView, including refreshes.
        biometricAuthHelper = BiometricAuthHelper(requireActivity()) {}
        initializeViews()
        handleBackPress()
        setLongClickForTextFields()

        // The button stays disabled until the view model reports a valid form.
        binding?.signInBtn?.setEnabledState(false)

    }
}
