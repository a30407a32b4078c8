/*
 * Runs the forgot-password screen: it checks an email field, sends a reset request through the
 * view model and shows either a success dialog or an inline error. loadView wires every listener
 * and may prefill the field from PreferenceHelper.forgotEmail, then clears that stored value so it
 * is used once. The text watcher, the key listener and the focus listener keep the send button's
 * enabled state and the field's background in line with the email check. Guest users get the
 * listener from getInstance for links and dismissal; everyone else uses navigation-component pops
 * and navigation.
 */
package com.zallelor.android.ui.signin.view

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentForgetPasswordBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.signin.viewmodel.ForgetPasswordViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

class ForgetPasswordFragment : BaseMVVmFragment<FragmentForgetPasswordBinding>(),
    View.OnKeyListener, TextWatcher,
    AlertDialogListener {

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this), so it lasts as
     * long as the fragment does and is created on first access.
     */
    private val lazyViewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(this).get(
            ForgetPasswordViewModel::class.java
        )
    }

    override val viewModel: ForgetPasswordViewModel
        get() = lazyViewModel
    override fun getLayoutId(): Int = R.layout.fragment_forget_password
    /**
     * One DialogUtils instance shows the progress dialog before a send, and that same instance
     * dismisses it in both send callbacks and in onDestroyView.
     */
    private var progressBar: DialogUtils = DialogUtils()
    /**
     * Stays false unless loadView finds a guest user; the span clicks and the success dialog's OK
     * button branch on it.
     */
    private var isGuest: Boolean = false

    companion object {
        /**
         * Stores the listener in the companion before building the fragment, so every instance
         * shares the most recently passed listener.
         */
        fun getInstance(modalCallBackListener: GuestSignInAndEnrollModalCallBackListener): ForgetPasswordFragment {
            listenerModal = modalCallBackListener
            return ForgetPasswordFragment()
        }

        var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        SKXAnalytics.getInstance().logScreenView("PasswordRecovery", "ForgotPassword")
    }

    private fun loadView() {
        // A stored email prefills the field only if it passes the same check that afterTextChanged
        // uses; a null, empty or invalid value leaves the button disabled.
        if (PreferenceHelper.forgotEmail.isNullOrEmpty()) {
            disableEmailMeBtn()
        } else {
            if (Util.validateEmail(PreferenceHelper.forgotEmail)) {
                enableEmailMeBtn()
                // The text watcher is only attached below, so this setText does not run
                // afterTextChanged, and enableEmailMeBtn above sets the button state directly.
                binding?.forgetPasswordEmail?.setText(PreferenceHelper.forgotEmail)
                // Clearing the stored email means later calls to loadView, for example from
                // onRefresh, do not prefill the field again.
                PreferenceHelper.storeForgotEmail("")
            } else {
                disableEmailMeBtn()
            }

        }

        // Tapping outside the field clears its focus, which runs the focus listener's validation
        // and restyling.
        binding?.forgetPasswordParentLayout?.setOnClickListener { view ->
            binding?.forgetPasswordEmail?.clearFocus()
        }
        binding?.forgetPasswordEmail?.setBackgroundResource(R.drawable.text_grey_bg)
        binding?.forgetPasswordEmail?.setOnKeyListener(this)
        binding?.forgetPasswordEmail?.addTextChangedListener(this)
        binding?.forgetPasswordEmail?.let {
            focusListener(it)
        }

        binding?.forgetPassEmailMeBtn?.setOnClickListener { view ->
            view?.hideKeyboard()
            // With no connection, the alert is raised with statusCode 3, and onPositiveButtonClick
            // matches that code so that Retry re-sends.
            if (Util.isInternetAvailable()) {
                progressBar.showProgress(requireContext())
                doSendEmail()
            } else {
                Util.showAlertDialog(
                    context = requireContext(),
                    title = getString(R.string.alert),
                    msg = getString(R.string.no_internet_connection),
                    positiveBtnName = getString(R.string.retry),
                    negativeBtnName = getString(R.string.cancel),
                    alertDialogListener = this,
                    statusCode = 3
                )
            }
        }
        binding?.forgetPasswordBack?.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }

        spannableForgotPasswordString()

        // isGuest is only ever set to true here and never reset, so a refresh cannot turn guest
        // mode off.
        if (PreferenceHelper.isGuestUser()) {
            isGuest = PreferenceHelper.isGuestUser()
            guestUserSetUp()
        }
    }

    private fun guestUserSetUp() {
        binding?.forgetPasswordBack?.visibility = View.GONE
    }

    /**
     * Builds two clickable labels. Each span runs from a fixed start offset (12 and 19) to the end
     * of its string resource, so each resource must be at least that long or setSpan throws.
     */
    private fun spannableForgotPasswordString() {
        var spannableString: SpannableString
        var clickableString: ClickableSpan

        // create new account span
        var resetPassJoinNowRange = resources.getString(R.string.createNewAccount).length
        spannableString =
            SpannableString(resources.getString(R.string.createNewAccount))
        // For guests, navigation is handed to the shared listener with a string resource as its
        // key; for other users it goes through the nav graph.
        clickableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (isGuest) {
                    listenerModal?.let {
                        val join_now_change_password_fragment = getString( R.string.join_now_first_fragment )
                        it.onNavigation(join_now_change_password_fragment)
                    }
                } else {
                    navigateFragment(R.id.user_registration_fragment)
                }
            }

            // Overrides the default link look so the span is underlined and drawn in the blue
            // color resource.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        spannableString.setSpan(
            clickableString,
            12,
            resetPassJoinNowRange,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish_extra_bold)),
            12,
            resetPassJoinNowRange,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // only renders.
        binding?.forgetPassNotAMemberLabel?.movementMethod = LinkMovementMethod.getInstance()
        binding?.forgetPassNotAMemberLabel?.text = spannableString

        // enroll online store span
        var resetPassEnrollOnlineStore =
            resources.getString(R.string.enroll_online_store).length
        spannableString =
            SpannableString(resources.getString(R.string.enroll_online_store))
        clickableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only this second link logs an analytics event before it navigates; otherwise it
                // does the same as the first link.
                logAnalyticsEvent("finish_store_registration_click", "Pre-registration")
                if (isGuest) {
                    listenerModal?.let {
                        val join_now_change_password_fragment = getString( R.string.join_now_first_fragment )
                        it.onNavigation(join_now_change_password_fragment)
                    }
                } else {
                    navigateFragment(R.id.user_registration_fragment)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        spannableString.setSpan(
            clickableString,
            19,
            resetPassEnrollOnlineStore,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.forgetPasswordEnrollLabel?.movementMethod = LinkMovementMethod.getInstance()
        binding?.forgetPasswordEnrollLabel?.text = spannableString
    }

    /**
     * Called only after a failed send. It rebuilds the error text with a red link over characters
     * 57 to 65, so the resetPasswordError string must be at least 65 characters long.
     */
    private fun spannableJoinNowClick() {
        var spannableString: SpannableString
        var clickableString: ClickableSpan

        // join now span in the reset password error message
        spannableString =
            SpannableString(resources.getString(R.string.resetPasswordError))
        clickableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateFragment(R.id.forgetPassToJoinNowFragment)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorRed)
            }
        }
        spannableString.setSpan(clickableString, 57, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.forgetPasswordErrorMsg?.movementMethod = LinkMovementMethod.getInstance()
        binding?.forgetPasswordErrorMsg?.text = spannableString
    }

    private fun showSuccessDialog(email: String) {
        // The layout is inflated with a null parent because the AlertDialog becomes its container
        // once setView is called.
        val mDialogView =
            LayoutInflater.from(activity).inflate(R.layout.forgotpassword_successdialog, null)
        val mBuilder = AlertDialog.Builder(activity).setView(mDialogView)
        val mAlertDialog = mBuilder.show()
        mAlertDialog.window?.setGravity(Gravity.CENTER)
        val dialogMsg = mDialogView.findViewById<TextView>(R.id.checkMailMsg)
        // The email read at send time is put into the forgotPasswordMsg format string, which needs
        // a placeholder for it.
        val msg = String.format(getString(R.string.forgotPasswordMsg), email)
        dialogMsg?.text = msg
        // The close icon only dismisses the dialog and leaves the user on this screen, while OK
        // also leaves the screen.
        mDialogView.findViewById<ImageView>(R.id.checkMailClose)?.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.findViewById<Button>(R.id.checkMailOk)?.setOnClickListener {
            mAlertDialog.dismiss()
            // Guests are inside a modal flow, so dismissal goes to the listener; other users pop
            // back in the nav graph.
            if(isGuest){
                listenerModal?.onDismiss()
            } else {
                view?.findNavController()?.popBackStack()
            }
        }
    }

    private fun focusListener(editText: TextInputEditText) {
        // Gaining focus turns the field blue. Losing focus turns it grey if the email is valid, or
        // red with an error icon if it has text that is invalid. An empty field keeps whatever
        // background it had.
        editText.setOnFocusChangeListener { v, focus ->
            if (focus) {
                editText.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                if (Util.validateEmail(editText.text.toString())) {
                    editText.setBackgroundResource(R.drawable.text_grey_bg)
                } else if (editText.text.toString().length > 0) {
                    editText.setBackgroundResource(R.drawable.button_bg_red)
                    val errorDrawable: Drawable? = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_exclamation
                    )
                    // Bounds must be set before the drawable is passed to setError, or it has no
                    // size to draw.
                    errorDrawable?.setBounds(
                        0, 0, errorDrawable.intrinsicWidth,
                        errorDrawable.intrinsicHeight
                    )
                    editText.setError(getString(R.string.errorValidEmail), errorDrawable)
                }
            }
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of Enter is consumed: it hides the keyboard and drops focus, which
        // runs the validation. The key-up and all other keys return false so that default handling
        // goes on.
        if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            v?.hideKeyboard()
            binding?.forgetPasswordEmail?.clearFocus()
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Disables the button at the start of every edit; afterTextChanged then re-enables it only
        // if the new text is valid.
        disableEmailMeBtn()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // An empty string is rejected before Util.validateEmail is called.
        if (!s.toString().equals("") && Util.validateEmail(s.toString())) {
            enableEmailMeBtn()
        } else {
            disableEmailMeBtn()
        }
    }

    private fun disableEmailMeBtn() {
        binding?.forgetPassEmailMeBtn?.setEnabledState(false)
    }

    private fun enableEmailMeBtn() {
        binding?.forgetPassEmailMeBtn?.setEnabledState(true)
    }

    override fun onResume() {
        super.onResume()
        // This cast assumes the host activity is an AppCompatActivity; the action bar is hidden on
        // every resume because other screens may have shown it.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.hide()
    }

    override fun onRefresh() {
        // Reloads only while the fragment is attached and visible, since loadView reads binding
        // and calls requireContext.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    private fun doSendEmail() {
        // The email is read from the field when the request is built, and read again when the
        // success dialog is shown.
        viewModel.getResetPassword(binding?.forgetPasswordEmail?.text.toString()).let {
            // Both callbacks dismiss the progress dialog that the send button opened; the second
            // shows the hidden error label and fills it with the linked text.
            makeApiCall(it, {
                progressBar.dismiss()
                view?.hideKeyboard()
                showSuccessDialog(binding?.forgetPasswordEmail?.text.toString())
            },
                {
                    progressBar.dismiss()
                    view?.hideKeyboard()
                    binding?.forgetPasswordErrorMsg?.visibility = View.VISIBLE
                    spannableJoinNowClick()
                }
            )
        }
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only code 3, the no-internet alert, is handled; a positive click on any other code does
        // nothing.
        if (statusCode == 3) {
            doSendEmail()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {

    }

    override fun onDestroyView() {
        // Dismissing before super stops the progress dialog from outliving the fragment's view.
        progressBar.dismiss()
        super.onDestroyView()
    }
}
