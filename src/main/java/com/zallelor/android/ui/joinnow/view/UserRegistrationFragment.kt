/*
 * Runs the account sign-up screen. It collects name, email, password and phone, checks each field
 * as it loses focus, and submits a RegistrationRequest through UserRegistrationViewModel. Each
 * field's afterTextChanged copies its text into the view model, whose isSignUpValid LiveData
 * toggles the submit button. A registrationResponse triggers a customer-details fetch whose
 * handlers call registrationNavigation, and an errorResponse shows an alert. Guest users are
 * routed through the static listenerModal according to the cached nav_action value. The password
 * eye icon uses one shared LayoutParams object whose end margin several callbacks rewrite.
 */
package com.zallelor.android.ui.joinnow.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelor.android.R
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.RegistrationRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.UserRegistrationFragmentBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.joinnow.viewmodel.UserRegistrationViewModel
import com.zallelor.android.ui.signin.view.SignInFragment
import com.zallelor.android.utils.BiometricAuthHelper
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.PhoneNumberFormatter
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard

/**
 * Acts as its own click listener and alert dialog listener. onClick dispatches on the tapped
 * view's id, and onPositiveButtonClick dispatches on the status code passed to
 * Util.showAlertDialog.
 */
class UserRegistrationFragment : BaseMVVmFragment<UserRegistrationFragmentBinding>(), View.OnClickListener,
    AlertDialogListener {

    /**
     * Built directly on first access rather than through a ViewModelProvider, so each fragment
     * instance owns a fresh view model and its LiveData.
     */
    public override val viewModel: UserRegistrationViewModel by lazy {
        UserRegistrationViewModel()
    }

    override fun getLayoutId(): Int = R.layout.user_registration_fragment

    /**
     * Assigned in initializationForBioAuth during loadView. It must be set before
     * registrationNavigation or registerBioAuth call bioAuthRegister, or the lateinit access
     * throws.
     */
    private lateinit var biometricAuthHelper: BiometricAuthHelper
    /**
     * Set to true only when PreferenceHelper reports a guest user during loadView, and never
     * reset. It selects the modal-listener routes in registrationNavigation and onClick.
     */
    private var isGuest = false
    /**
     * Set in registrationNavigation before navigating away, so onDestroyView, which runs on that
     * navigation, leaves the biometrics setting alone.
     */
    private var isRegistrationSuccess = false
    /**
     * End margin in pixels for the eye icon when the password field shows an error icon. It is
     * 43dp converted with the screen density and truncated, e.g. 43 × 2.625 = 112.875 becomes 112.
     */
    private var marginInDp: Int = 0

    /**
     * One square LayoutParams shared by the password text watcher, the focus listener and
     * showHidePassword. Each of them edits marginEnd and reassigns it to the eye icon, so the last
     * writer decides the icon's position.
     */
    private lateinit var param: RelativeLayout.LayoutParams
    /**
     * Remembers whether the last focus loss found an invalid password. On regaining focus, the eye
     * icon then keeps the wider margin that clears the error icon.
     */
    private var shouldAdjustEyeIconPadding = false
    /**
     * Created in initializeViews, only when the phone field exists. It is added in onResume and
     * removed in onStop, so it is attached at most once per visible period.
     */
    private lateinit var textWatcherNumber: TextWatcher

    /**
     * Pixel size read from a dimension resource; it serves as both the width and the height of the
     * eye icon's LayoutParams.
     */
    private var valueDimension = 0
    /**
     * Toggle state for showHidePassword. While it is true, the next tap masks the password; while
     * it is false, the next tap reveals it.
     */
    private var isPasswordShow = true
    /**
     * Nullable because they copy isChecked through the nullable binding. They stay false until a
     * checkbox or its label is tapped, and they are sent as-is in the RegistrationRequest.
     */
    private var sendEmailBoolean: Boolean? = false
    private var addToSMS: Boolean? = false
    /**
     * One progress dialog per fragment. It is shown when registration starts and dismissed on
     * error, on navigation and in onDestroyView.
     */
    private var progressBar: DialogUtils = DialogUtils()


    companion object {
        // Static, so it outlives the fragment and is shared by every instance. getInstance
        // overwrites it, and a fragment built without getInstance sees whatever value was stored
        // last. All uses are null-safe calls.
        var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        fun getInstance(
            modalCallBackListener: GuestSignInAndEnrollModalCallBackListener
        ): UserRegistrationFragment {
            listenerModal = modalCallBackListener
            return UserRegistrationFragment()
        }
    }

    /**
     * Analytics referrer resolved from nav_action at the moment of submission and passed in the
     * RegistrationRequest.
     */
    private var cReferrer: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Runs from onViewCreated and again from onRefresh. Views, listeners and observers are set up
     * before the biometric helper and the guest adjustments.
     */
    private fun loadView() {
        recordScreenView()
        initializeViews()
        initializationForBioAuth()
        if (PreferenceHelper.isGuestUser()) {
            isGuest = PreferenceHelper.isGuestUser()
            guestUserSetUp()
        }

        // Each listener returns true, which consumes the long press. The view's default long-press
        // handling, such as the text selection menu on the inputs, therefore never starts.
        setLongClickForTextFields()
    }

    private fun setLongClickForTextFields() {
        binding?.createAccountText?.setOnLongClickListener {
            true
        }
        binding?.loginExistingAccountText?.setOnLongClickListener {
            true
        }
        binding?.userRegistrationLabel1?.setOnLongClickListener {
            true
        }

        binding?.userRegistrationLabel2?.setOnLongClickListener {
            true
        }

        binding?.joinNowFirstname?.setOnLongClickListener {
            true
        }

        binding?.joinNowLastName?.setOnLongClickListener {
            true
        }

        binding?.joinNowEmail?.setOnLongClickListener {
            true
        }

        binding?.joinNowPassword?.setOnLongClickListener {
            true
        }

        binding?.joinNowPhone?.setOnLongClickListener {
            true
        }

        binding?.signInTerms?.setOnLongClickListener {
            true
        }

        binding?.joinAddToSMSText?.setOnLongClickListener {
            true
        }

        binding?.termsAndPrivacyText?.setOnLongClickListener {
            true
        }
        binding?.joinNowTerms?.setOnLongClickListener {
            true
        }
    }

    private fun guestUserSetUp() {
        // Guests reach this screen through the modal flow, so the back arrow that pops the nav
        // back stack is hidden.
        binding?.firstScreenBack?.visibility = View.GONE
    }

    /*    -------------------------
              Biometrics
          -------------------------*/
    private fun initializationForBioAuth() {
        // The callback is empty, so the helper's result is not acted on in this fragment.
        biometricAuthHelper = BiometricAuthHelper(requireActivity()) { }
    }

    private fun initializeViews() {
        marginInDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 43f, resources.displayMetrics
        ).toInt()
        // A tap on empty space in the root view closes the soft keyboard.
        view?.setOnClickListener {
            view?.let { it1 -> hideKeyboard(it1) }
        }
        valueDimension = resources.getDimensionPixelSize(R.dimen.dimen_30dp)
        // Alignment rules are not added here; the password focus listener adds them the first time
        // the field gains or loses focus.
        param =
            RelativeLayout.LayoutParams(valueDimension, valueDimension)
        binding?.run {
            joinNowMember?.setOnClickListener(this@UserRegistrationFragment)
            firstScreenBack?.setOnClickListener(this@UserRegistrationFragment)
            joinNowAgree?.setOnClickListener(this@UserRegistrationFragment)
            joinAddToSMS?.setOnClickListener(this@UserRegistrationFragment)
            joinNowPasswordEyeImg?.setOnClickListener(this@UserRegistrationFragment)
            // The eye icon stays disabled until the password text watcher sees at least one
            // character.
            binding?.joinNowPasswordEyeImg?.isEnabled = false
            joinTouchId?.setOnClickListener(this@UserRegistrationFragment)
            loginExistingAccountText?.setOnClickListener(
                this@UserRegistrationFragment
            )
            termsAndPrivacyText?.setOnClickListener(this@UserRegistrationFragment)
            signInTerms?.setOnClickListener(this@UserRegistrationFragment)
            joinAddToSMSText?.setOnClickListener(this@UserRegistrationFragment)
            // Submit starts disabled; the isSignUpValid observer enables it once the view model
            // reports valid input.
            joinNowMember?.setEnabledState(false)

        }
        setTermsAndConditions()
        checkBiometricsEnabled()
        setCreateAccountText()
        setTermsAndPrivacyText()
        validateFirstName()
        validateLastName()
        validateEmail()
        validatePassword()
        validatePhoneNumber()
        // The observers and the editor-action listener below are registered only inside this
        // block, so they are never registered when the layout has no phone field.
        binding?.joinNowPhone?.let {
            textWatcherNumber = PhoneNumberFormatter(it)

            // After the account is created, the customer details are fetched, saved to the session
            // and the app download bonus is requested before navigating. If that fetch fails,
            // navigation still happens, but with null details, so analytics then carry null
            // customer_no and subscriber_id.
            viewModel.registrationResponse.observe(viewLifecycleOwner, { registrationResponse ->
                makeApiCall(
                    viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
                    RegistrationSuccessHandler(this@UserRegistrationFragment),
                    RegistrationErrorHandler(this@UserRegistrationFragment)
                )
            })

            // The alert passes status code 0, which onPositiveButtonClick ignores, so OK only
            // closes the dialog. The submit button is re-enabled so the user can retry.
            viewModel.errorResponse.observe(viewLifecycleOwner, { msg ->
                binding?.joinNowMember?.setEnabledState(true)
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    msg ?: getString(R.string.generic_error),
                    getString(R.string.ok),
                    "",
                    this@UserRegistrationFragment,
                    0
                )
            })

            // The view model recomputes validity from the values that the afterTextChanged
            // callbacks write into it.
            viewModel.isSignUpValid.observe(viewLifecycleOwner, { isValid ->
                binding?.let {
                    it.joinNowMember?.setEnabledState(isValid!!)
                }
            })

            // Validate the phone number when the keyboard's enter or done action is used.
            binding?.joinNowPhone?.setOnEditorActionListener { _, actionId, event ->
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty phone field is not flagged here; it just returns to the neutral
                    // grey background.
                    if (binding?.joinNowPhone?.text.toString() != "") {
                        showPhoneNumberError()
                    } else {
                        binding?.joinNowPhoneLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default action
                // for enter or done still runs.
                return@setOnEditorActionListener false
            }
        }

    }

    /**
     * Ends a successful registration. It dismisses the progress dialog, marks success, sets flags
     * on SignInFragment and clears the active reward, then routes guests and members differently.
     */
    internal fun registrationNavigation(customerDetailsResponse: CustomerDetailsResponse?) {
        progressBar.dismiss()
        // Must be set before any navigation below, because leaving the screen runs onDestroyView,
        // which checks this flag.
        isRegistrationSuccess = true
        SignInFragment.showBirthdayPopup = true
        Util.clearActiveReward()
        if (isGuest) {
            try {
                val navController = activity?.findNavController(R.id.nav_host_fragment)
                // The nav_action value cached by the screen that opened the guest flow picks the
                // destination. For example, "GUEST_FROM_PLP" goes to personalization through the
                // modal listener, and a null or unknown value goes to checkout.
                when (CacheManager.instance()?.get("nav_action")) {
                    "GUEST_FROM_DISCOVER",
                    "GUEST_FROM_REWARD",
                    "GUEST_FROM_ACCOUNT",
                    "GUEST_FROM_GIFTCARD",
                    "GUEST_FROM_PLP",
                    "GUEST_FROM_GPSLANDING",
                    "GUEST_FROM_FINDSTORE" -> {
                        // Each guest branch stores RELOAD_CURRENT_FRAGMENT as true in CacheManager
                        // before or after handing control to the modal listener.
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                        listenerModal?.onNavigation(this.getString(R.string.personalization_request_fragment))
                    }
                    "GUEST_FROM_PDP" -> {
                        // From a product detail page, the modal is only dismissed and no
                        // navigation target is given.
                        listenerModal?.onDismiss()
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                    }
                    else -> {
                        // Any other or missing nav_action dismisses the modal and navigates to
                        // checkOutFragment through the activity's nav host.
                        listenerModal?.onDismiss()
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT", true)
                        navController?.navigate(R.id.checkOutFragment)
                    }
                }
                // Inside the try block, so it is skipped when routing throws. Guest sign-ups
                // record no sign_up analytics event.
                registerBioAuth()
            } catch (t: Exception) {
                // Routing failures are logged rather than rethrown, leaving the user on this
                // screen with the progress dialog already dismissed.
                Log.e("RegistrationFragment", t.message.toString())
            }
        } else { // to normal registration flow.
            // Null only without a binding; in that case the let blocks below skip analytics, but
            // biometric registration and navigation still run.
            val isMailCheckEnabled: Boolean? = binding?.joinNowAgree?.isChecked
            if (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) { // for track analytics to track bio enabled or disabled.
                isMailCheckEnabled?.let {
                    trackRegistrationSuccessAnalytics(
                        customerDetailsResponse, true, it
                    )
                }
                biometricAuthHelper.bioAuthRegister()
            } else { // for analytics only
                isMailCheckEnabled?.let {
                    trackRegistrationSuccessAnalytics(
                        customerDetailsResponse, false, it
                    )
                }
            }
            // After a member sign-up, the guest flag is cleared and the user is marked as newly
            // registered before opening personalization.
            PreferenceHelper.setGuestUser(false)
            PreferenceHelper.setNewUserRegistered(true)
            view?.findNavController()?.navigate(R.id.personalization_request_fragment)
        }
    }

    private fun setTermsAndPrivacyText() {

        // The spans use fixed character offsets into this string resource: 0 to 197, and 198 to
        // the end. If the text changes length, the styling shifts, and setSpan throws
        // IndexOutOfBoundsException once an end exceeds the length.
        val spannableString = SpannableString(getString(R.string.terms_and_privacy_text))
        spannableString.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish
                )
            ), 0, 197, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish_semi_bold
                )
            ), 198, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.colorBlue
                )
            ), 198, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 198, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(), 198, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Opens the terms and privacy page in a custom tab. updateDrawState repaints the link blue
        // and underlined, overriding the default link colour.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.loadCustomTabUrl(requireActivity(), getString(R.string.terms_privacy_web))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color =
                    ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        spannableString.setSpan(clickableSpan, 198, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        binding?.termsAndPrivacyText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.termsAndPrivacyText?.text = spannableString
    }

    private fun setCreateAccountText() {
        val spannableString = SpannableString(getString(R.string.createYourAccount))
        val boldSpan = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish_semi_bold
                )
            ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Bold over characters 11 to 15 of createYourAccount; the indexes are fixed and must match
        // the resource text.
        spannableString.setSpan(
            boldSpan, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.createAccountText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.createAccountText?.text = spannableString

        val spannableString2 = SpannableString(getString(R.string.loginToExistingAccountText))

        spannableString2.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish_semi_bold
                )
            ), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // loginToExistingAccountText is styled in two fixed ranges, 0 to 15 and 18 to the end. The
        // characters at 16 and 17 get neither font span.
        spannableString2.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish_extra_bold
                )
            ), 18, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.colorDefaultBlue
                )
            ), 18, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString2.setSpan(
            StyleSpan(Typeface.BOLD), 18, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString2.setSpan(
            UnderlineSpan(), 18, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.loginExistingAccountText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.loginExistingAccountText?.text = spannableString2
    }

    private fun registerBioAuth() {
        // Registers biometrics only when the preference is on. The join-time checkbox reaches that
        // preference through viewModel.setTouchOrFaceIdEnabled.
        if (PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
            biometricAuthHelper.bioAuthRegister()
        }
    }

    /*    -------------------------
              Analytics
          -------------------------*/
    private fun recordScreenView() {
        // Logged once per loadView, so a refresh logs the screen view again.
        SKXAnalytics.instance.logScreenView("Registration", "Registration")
    }

    // sign_up.
    private fun trackRegistrationSuccessAnalytics(
        customerDetailsResponse: CustomerDetailsResponse?, isTouchIdEnabled: Boolean, isMailCheckEnabled: Boolean,
    ) {
        // type is 1 when biometrics were enabled, else 0, and opt_in is "yes" or "no" from the
        // email checkbox. customer_no and subscriber_id are null when no details were fetched.
        logAnalyticsEvent(
            FirebaseAnalytics.Event.SIGN_UP, Pair(
                FirebaseAnalytics.Param.METHOD, "email"
            ), Pair(
                "type", if (isTouchIdEnabled) {
                    1
                } else {
                    0
                }
            ), Pair(
                "opt_in", if (isMailCheckEnabled) {
                    "yes"
                } else {
                    "no"
                }
            ), Pair("customer_no", customerDetailsResponse?.customerNo), Pair(
                "subscriber_id", customerDetailsResponse?.cSubscriberKey
            )
        )
    }

    private fun checkBiometricsEnabled() {
        // When the device cannot use biometrics, the toggle is hidden entirely.
        val validState = Util.canAuthenticateWithBiometrics(requireActivity())
        val bioEnabler = binding?.joinTouchId

        if (validState) {
            // For face recognition only the label is set, and the visibility stays as the layout
            // defines it. Other biometric types set the same label and force the toggle visible.
            if (Util.getBioMetricType(requireContext()) == Util.Companion.BiometryType.FaceId) {
                bioEnabler?.text = resources.getString(R.string.enable_biometrics)
            } else {
                binding?.run {
                    joinTouchId?.text = resources.getString(R.string.enable_biometrics)
                    bioEnabler?.visibility = View.VISIBLE
                }
            }
        } else {
            bioEnabler?.visibility = View.GONE
        }
    }
    /*    -------------------------
              First Name Field Validation
          -------------------------*/

    private fun validateFirstName() {
        // Every edit is pushed to the view model, which drives isSignUpValid; the focus listener
        // below only changes the border.
        binding?.joinNowFirstname?.afterTextChanged {
            viewModel.firstName = it
        }

        // Blue border while focused and grey otherwise. The first name is never flagged as invalid
        // here.
        binding?.joinNowFirstname?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.joinNowFirstnameLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                binding?.joinNowFirstnameLayout?.setBackgroundResource(R.drawable.text_grey_bg)
            }
        }
    }

    /*    -------------------------
              Last Name Field Validation
          -------------------------*/

    private fun validateLastName() {
        binding?.joinNowLastName?.afterTextChanged {
            viewModel.lastName = it
        }

        binding?.joinNowLastName?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.joinNowLastNameLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                binding?.joinNowLastNameLayout?.setBackgroundResource(R.drawable.text_grey_bg)
            }
        }
    }

    /*    -------------------------
              EMAIL Field Validation
          -------------------------*/

    private fun validateEmail() {
        binding?.joinNowEmail?.afterTextChanged {
            viewModel.email = it
        }

        binding?.joinNowEmail?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.joinNowEmailLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                // The email is checked only on focus loss and only when non-empty. An invalid
                // address gets a red border and an inline error with an exclamation icon.
                if (binding?.joinNowEmail?.text.toString() != "") {
                    if (Util.validateEmail(binding?.joinNowEmail?.text.toString())) {
                        binding?.joinNowEmailLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                    } else {
                        binding?.joinNowEmailLayout?.setBackgroundResource(R.drawable.button_bg_red)
                        val drawableError =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
                        // setError draws the icon only if its bounds are set, so they are set to
                        // the drawable's intrinsic size.
                        drawableError?.setBounds(
                            0, 0, drawableError.intrinsicWidth, drawableError.intrinsicHeight
                        )
                        binding?.joinNowEmail
                            ?.setError(getString(R.string.errorValidEmail), drawableError)
                    }
                } else {
                    binding?.joinNowEmailLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                }
            }
        }
    }

    /*    -------------------------
              Password Field Validation
          -------------------------*/

    private fun validatePassword() {
        binding?.joinNowPassword?.afterTextChanged {
            // Every keystroke resets the eye icon margin to 20 pixels, even while an error icon is
            // showing, until focus changes or the eye is tapped.
            param.marginEnd = 20
            viewModel.password = it
            // A non-empty field enables the eye and shows the open or slashed icon to match the
            // current masking. An empty field disables it and shows the grey icon.
            if (it.isNotEmpty()) {
                binding?.joinNowPasswordEyeImg?.isEnabled = true
                displayPasswordImage()
            } else {
                binding?.let { b ->
                    b.joinNowPasswordEyeImg?.isEnabled = false
                    b.joinNowPasswordEyeImg?.setImageResource(R.drawable.ic_eye_grey)
                }
            }
            binding?.joinNowPasswordEyeImg?.layoutParams = param
        }

        binding?.joinNowPassword?.setOnFocusChangeListener { _, hasFocus ->
            @Suppress("DEPRECATION") param.addRule(RelativeLayout.ALIGN_PARENT_END)
            param.addRule(RelativeLayout.CENTER_VERTICAL)
            if (hasFocus) {
                binding?.joinNowPasswordLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                // On regaining focus, the margin follows the last validation: marginInDp if it
                // failed, else 20 pixels.
                if (shouldAdjustEyeIconPadding) param.marginEnd = marginInDp
                else param.marginEnd = 20
            } else {
                if (binding?.joinNowPassword?.text.toString() != "") {
                    // On focus loss, a non-empty password is checked by the view model's regex. A
                    // failure shows the inline error and widens the eye margin so the icon does
                    // not cover the error icon.
                    if (viewModel.validatePasswordWithRegex(binding?.joinNowPassword?.text.toString())) {
                        binding?.joinNowPasswordLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                        shouldAdjustEyeIconPadding = false
                        param.marginEnd = 20
                    } else {
                        val errorMessage = getString(R.string.errorValidPassword)
                        showPasswordErrorMsg(errorMessage)
                        shouldAdjustEyeIconPadding = true
                        param.marginEnd = marginInDp
                    }
                } else {
                    binding?.joinNowPasswordLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                }
            }
            // Reassigning the LayoutParams applies the new rules and margin to the eye icon.
            binding?.joinNowPasswordEyeImg?.layoutParams = param
        }
    }

    private fun showPasswordErrorMsg(errorMessage: String) {
        binding?.joinNowPasswordLayout?.setBackgroundResource(R.drawable.button_bg_red)

        val drawableError = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        drawableError?.setBounds(0, 0, drawableError.intrinsicWidth, drawableError.intrinsicHeight)
        binding?.joinNowPassword?.setError(errorMessage, drawableError)
    }

    /*    -------------------------
              Phone Field Validation
          -------------------------*/

    private fun validatePhoneNumber() {
        binding?.joinNowPhone?.afterTextChanged {
            viewModel.phoneNumber = it
        }

        binding?.joinNowPhone?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.joinNowPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                if (binding?.joinNowPhone?.text.toString() != "") {
                    showPhoneNumberError()
                } else {
                    binding?.joinNowPhoneLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                }
            }
        }
    }

    private fun showPhoneNumberError() {
        val phoneNumber = binding?.joinNowPhone?.text.toString()
        // Shared by the focus listener and the keyboard done action, so both apply the same view
        // model check to the formatted field text.
        if (viewModel.validatePhoneNumber(phoneNumber)) {
            binding?.joinNowPhoneLayout?.setBackgroundResource(R.drawable.text_grey_bg)
        } else {
            val errorMessage = getString(R.string.errorValidPhone)
            showPhoneErrorMsg(errorMessage)
        }
    }

    private fun showPhoneErrorMsg(errorMessage: String) {
        binding?.joinNowPhoneLayout?.setBackgroundResource(R.drawable.button_bg_red)

        val drawableError = ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
        drawableError?.setBounds(0, 0, drawableError.intrinsicWidth, drawableError.intrinsicHeight)
        binding?.joinNowPhone?.setError(errorMessage, drawableError)
    }

    override fun onClick(v: View?) {
        // The click listeners registered in initializeViews all route here by view id; ids without
        // a branch are ignored.
        when (v?.id) {
            R.id.first_screen_back -> {
                view?.let { hideKeyboard(it) }
                view?.findNavController()?.popBackStack()
            }
            R.id.joinNowPasswordEyeImg -> showHidePassword()
            R.id.join_now_agree -> {
                sendEmailBoolean = binding?.joinNowAgree?.isChecked
            }
            R.id.signInTerms -> {
                binding?.joinNowAgree?.let {
                    // Setting isChecked in code does not fire the checkbox's own click listener,
                    // so the label tap toggles the box and copies the state itself. The SMS label
                    // below does the same.
                    it.isChecked = !it.isChecked
                    sendEmailBoolean = it.isChecked
                }
            }
            R.id.joinAddToSMS -> {
                addToSMS = binding?.joinAddToSMS?.isChecked
            }
            R.id.joinAddToSMSText -> {
                binding?.joinAddToSMS?.let {
                    it.isChecked = !it.isChecked
                    addToSMS = it.isChecked
                }
            }
            R.id.join_now_member -> doUserRegistration()

            R.id.loginExistingAccountText -> {

                // Sets a static flag on SignInFragment before leaving, on both the guest and
                // member routes.
                SignInFragment.fromJoinNowPage = true

                if (isGuest) {
                    listenerModal?.onNavigation(this.getString(R.string.signInFragment))
                } else {
                    view?.findNavController()?.navigate(R.id.sign_in_fragment)
                }
            }
            // Forwards the toggle's current state to the view model. onDestroyView turns the
            // setting back off if registration never succeeds.
            R.id.joinTouchId -> viewModel.setTouchOrFaceIdEnabled(binding?.joinTouchId?.isChecked)
            // The terms text also has its own ClickableSpan; a tap on the view re-sends the
            // biometrics toggle state as well.
            R.id.termsAndPrivacyText -> viewModel.setTouchOrFaceIdEnabled(binding?.joinTouchId?.isChecked)

        }

    }

    private fun doUserRegistration() {
        // Offline, nothing is sent; a retry dialog with status code 3 is shown instead.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            // The button keeps its enabled look but stops accepting clicks, so a second tap cannot
            // submit twice while the request is in flight.
            binding?.joinNowMember?.setEnabledState(true)
            binding?.joinNowMember?.isClickable = false
            cReferrer = getScreenReferrer()
            // The phone is normalized to digits only: parentheses and dashes become spaces, then
            // all whitespace is removed. For example, "(555) 123-4567" becomes "5551234567".
            val registrationRequest = RegistrationRequest(
                binding?.joinNowEmail?.text.toString(),
                binding?.joinNowFirstname?.text.toString(),
                binding?.joinNowLastName?.text.toString(),
                binding?.joinNowPassword?.text.toString(),
                binding?.joinNowPhone?.text.toString().replace('(', ' ').replace(')', ' ')

                .replace('-', ' ').replace("\\s".toRegex(), "").trim(),
                sendEmailBoolean, addToSMS, cReferrer
            )

            // The outcome arrives through the registrationResponse or errorResponse observers
            // registered in initializeViews.
            viewModel.createUser(registrationRequest)
        } else {
            // Status code 3 makes onPositiveButtonClick call doUserRegistration again, so Retry
            // re-reads the fields and resubmits.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this@UserRegistrationFragment,
                3
            )
        }
    }

    private fun getScreenReferrer(): String {
        // Defaults to "discover_tab" when nav_action is missing or unlisted, for example for
        // "GUEST_FROM_PLP" or a non-guest sign-up. "GUEST_FROM_CART" maps to "checkout".
        var eReferrer = "discover_tab"
        when (CacheManager.instance()?.get("nav_action")) {
            "GUEST_FROM_DISCOVER" -> eReferrer = "discover_tab"

            "GUEST_FROM_REWARD" -> eReferrer = "rewards_tab_landing_screen"

            "GUEST_FROM_ACCOUNT" -> eReferrer = "account_tab"

            "GUEST_FROM_GIFTCARD" -> eReferrer = "product_detail_screen"
            "GUEST_FROM_CART" -> eReferrer = "checkout"
            "GUEST_FROM_PDP" -> eReferrer = "product_detail_screen"
        }
        return eReferrer
    }

    private fun showHidePassword() {
        // A null transformation shows plain text; PasswordTransformationMethod masks it. The icon
        // is swapped to match each state.
        if (!isPasswordShow) {
            binding?.joinNowPassword?.transformationMethod = null
            binding?.joinNowPasswordEyeImg?.setImageResource(R.drawable.ic_eye)
            // The cursor is moved to the end of the text after the transformation changes.
            binding?.joinNowPassword?.length()?.let { binding?.joinNowPassword?.setSelection(it) }
            isPasswordShow = true
        } else {
            binding?.joinNowPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            binding?.joinNowPasswordEyeImg?.setImageResource(R.drawable.ic_eye_slash)
            binding?.joinNowPassword?.length()?.let { binding?.joinNowPassword?.setSelection(it) }
            isPasswordShow = false
        }
        // setError places an icon at the field's end, so while an error is set the eye moves
        // inward by marginInDp; otherwise it sits 20 pixels from the edge.
        if (binding?.joinNowPassword?.error != null) {
            param.marginEnd = marginInDp
        } else {
            param.marginEnd = 20
        }
        binding?.joinNowPasswordEyeImg?.layoutParams = param
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()

        // The formatter runs on every visible period and is removed in onStop, so returning to the
        // screen does not attach it twice.
        binding?.joinNowPhone?.addTextChangedListener(textWatcherNumber)
        // Cycling focus runs the password focus listener, which adds the alignment rules and
        // applies the LayoutParams to the eye icon before the user touches the field.
        binding?.joinNowPassword?.requestFocus()
        binding?.joinNowPassword?.clearFocus()
    }

    private fun displayPasswordImage() {
        // Chooses the icon from the field's current masking rather than from isPasswordShow.
        if (binding?.joinNowPassword?.transformationMethod == null) {
            binding?.joinNowPasswordEyeImg?.setImageResource(R.drawable.ic_eye)
        } else {
            binding?.joinNowPasswordEyeImg?.setImageResource(R.drawable.ic_eye_slash)
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            // Only the no-internet dialog's code 3 does anything; code 0 from the error alert
            // falls through.
            3 -> doUserRegistration()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    override fun onDestroyView() {
        // A biometrics choice made on this screen is undone through the view model if the user
        // leaves before registering.
        if (!isRegistrationSuccess && PreferenceHelper.isEnabledOrDisabledTouchOrFaceId()) {
            viewModel.setTouchOrFaceIdEnabled(false)
        }
        // Dismissed here so the dialog does not outlive the view when the user leaves mid-request.
        progressBar.dismiss()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Paired with the add in onResume.
        binding?.joinNowPhone?.removeTextChangedListener(textWatcherNumber)
    }

    override fun onRefresh() {
        if (isAdded && isVisible) {
            // Observers are removed first because loadView registers them again; without this,
            // each refresh would add duplicate handlers.
            viewModel.registrationResponse.removeObservers(viewLifecycleOwner)
            viewModel.errorResponse.removeObservers(viewLifecycleOwner)
            viewModel.isSignUpValid.removeObservers(viewLifecycleOwner)
            loadView()
        }
    }

    private fun setTermsAndConditions() {

        val spannableString = SpannableString(resources.getString(R.string.i_agree_skechesrs))
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Util.loadCustomTabUrl(
                    requireActivity(), getString(R.string.urlRegisterTermsConditions)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }
        // Characters 42 to 59 open urlRegisterTermsConditions and are bold. The offsets are tied
        // to the resource text and throw if past its end.
        spannableString.setSpan(clickableSpanPrivacy, 42, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 42, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpanTnC: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Util.loadCustomTabUrl(
                    requireActivity(), getString(R.string.urlRegisterPrivacyPolicy)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        // Characters 65 to 78 open urlRegisterPrivacyPolicy and are bold. They need the same
        // LinkMovementMethod set below to receive taps.
        spannableString.setSpan(clickableSpanTnC, 65, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 65, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.joinNowTerms?.movementMethod = LinkMovementMethod.getInstance()
        binding?.joinNowTerms?.text = spannableString

    }

}
