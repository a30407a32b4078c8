/*
 * Shows a dialog where the user types a current and a new password, checks each field, lets the
 * user show or hide each one, and sends the change request. Each keystroke copies the field's text
 * into the shared AccountEditViewModel. The view model's isChangePasswordValid LiveData then
 * enables or disables the submit button and shows the "same password" message. Each eye icon keeps
 * one mutable RelativeLayout.LayoutParams object that the text, focus, validation and toggle
 * handlers all change. Its end margin is the 43dp value while a field shows an error and 20 px
 * otherwise. loadView must create those params before any listener fires, and a successful request
 * stores the new password, refreshes ServiceGenerator and closes the dialog.
 */
package com.zallelor.android.ui.account.view

import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zallelor.android.R
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentChangePasswordBinding
import com.zallelor.android.ui.account.AccountEditViewModel
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard

class ChangePasswordFragment : BaseDialogFragment<FragmentChangePasswordBinding>(), View.OnClickListener,
    AlertDialogListener {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity that ask for
     * AccountEditViewModel get this same instance. Being lazy, it is first built on first access,
     * and it throws if the fragment has no activity then.
     */
    private val viewModelInstance by lazy {
        activity?.let {
            ViewModelProvider(it).get(AccountEditViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * Hands the lazily built instance to the base class, so every use goes through the single
     * activity-scoped object.
     */
    override val viewModel: AccountEditViewModel
        get() = viewModelInstance

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    private var isOldPasswordValid: Boolean = false
    private var isNewPasswordValid: Boolean = false
    /**
     * Despite its name, this holds pixels: 43dp converted with the display density. It is used as
     * the eye icon's end margin while the field shows its error drawable.
     */
    private var marginInDp:Int=0
    /**
     * Pixel size of dimen_30dp, used as both the width and the height of each eye icon's layout
     * params.
     */
    private var layoutParamHeightAndWith: Int=0
    /**
     * True while the matching field shows plain text; showHidePassword flips it from the value
     * setEyeIconOpenAndClose returns.
     */
    private var isNewPasswordShow: Boolean = false
    private var isOldPasswordShow: Boolean = false
    /**
     * Set by the failed branches of the validation methods. When the field regains focus, the
     * focus listener uses it to pick the wider margin again.
     */
    private var oldShouldAdjustEyeIconPadding:Boolean=false
    private var newShouldAdjustEyeIconPadding:Boolean=false
    /**
     * Created in loadView before any listener is registered; each handler changes the object and
     * then assigns it back to the icon so the layout is redone.
     */
    private lateinit var newLayoutParam: RelativeLayout.LayoutParams
    private lateinit var oldLayoutParam: RelativeLayout.LayoutParams
    /**
     * Progress dialog shown while the change request runs and dismissed in both callbacks.
     */
    private var progressBar: DialogUtils = DialogUtils()

    companion object {
        fun getInstance(): ChangePasswordFragment = ChangePasswordFragment()
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window full width and only as tall as its content; this is done in
        // onStart, when the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        SKXAnalytics.getInstance().logScreenView("ChangePassword", "Profile")
    }

    private fun loadView() {
        // For getting edit text bg view height and width
        layoutParamHeightAndWith = resources.getDimensionPixelSize(R.dimen.dimen_30dp)
        // Each icon gets its own params object, so a margin change on one field does not move the
        // other field's icon.
        newLayoutParam = RelativeLayout.LayoutParams(layoutParamHeightAndWith, layoutParamHeightAndWith)
        oldLayoutParam = RelativeLayout.LayoutParams(layoutParamHeightAndWith, layoutParamHeightAndWith)

        //used to replace layout margin from dp to px
        marginInDp = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            43F,
            resources.displayMetrics
        )).toInt()

        //disable eye preview icons
        binding?.oldEditProfilePasswordEyeImg?.isEnabled = false
        // Both eye icons start disabled; validatePasswordEyeIcon enables one once its field has
        // text.
        binding?.newEditProfilePasswordEyeImg?.isEnabled = false

        binding?.changePasswordError?.visibility = View.GONE
        // The submit button stays disabled until the isChangePasswordValid observer enables it.
        binding?.changePassword?.setEnabledState(false)
        // Enter or the IME "done" action runs validation for this field; returning false leaves
        // the event unconsumed, so the default editor action still runs.
        binding?.newProfilePassword?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                newPasswordValidation()
            }
            false
        }

        binding?.oldProfilePassword?.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                oldPasswordValidation()
            }
            false
        }

        // Text watchers and focus listeners are attached before the observer, and the click
        // listeners are attached in between.
        validatePasswordFields()
        setClickListenerForView()
        observePasswordFields()
    }

    private fun observePasswordFields() {
        // Example: both fields "Abc12345" with a valid result keeps the button disabled and shows
        // newPasswordEntered. With "Abc12345" and "Xyz67890" it enables the button and hides the
        // message. If either field is empty and the texts differ, nothing changes.
        viewModel.isChangePasswordValid.observe(viewLifecycleOwner) { isPasswordValid ->
            if (isPasswordValid) {
                // Equal texts include both fields being empty. In that case the message text is
                // set but stays hidden, because the visibility check on the next lines fails.
                if (binding?.newProfilePassword?.text.toString() == binding?.oldProfilePassword?.text.toString()) {
                    binding?.changePassword?.setEnabledState(false)
                    binding?.changePasswordError?.text=getString(R.string.newPasswordEntered)
                    if (binding?.newProfilePassword?.text.toString() != "" && binding?.oldProfilePassword?.text.toString() != "")
                        binding?.changePasswordError?.visibility = View.VISIBLE
                } else {
                    if (binding?.newProfilePassword?.text.toString() != "" && binding?.oldProfilePassword?.text.toString() != "") {
                        binding?.changePassword?.setEnabledState(isPasswordValid)
                        binding?.changePasswordError?.visibility = View.GONE
                    }
                }
            } else {
                // An invalid result only disables the button; any message already shown stays
                // visible.
                binding?.changePassword?.setEnabledState(isPasswordValid)
            }
        }
    }

    private fun setClickListenerForView() {
        binding?.newEditProfilePasswordEyeImg?.setOnClickListener(this)
        binding?.oldEditProfilePasswordEyeImg?.setOnClickListener(this)
        binding?.editCloseButton?.setOnClickListener(this)
        binding?.changePassword?.setOnClickListener(this)
    }


    //this function used to listen edit text changes and validate accordingly
    private fun validatePasswordFields() {
        // Every change resets the icon margin to 20 px and copies the text into the view model. It
        // also refreshes the eye icon's image and enabled state from the new text.
        binding?.newProfilePassword?.afterTextChanged { text ->
            newLayoutParam.marginEnd = 20
            viewModel.newChangePassword = text
            binding?.newProfilePassword?.let {
                binding?.newEditProfilePasswordEyeImg?.let { imgView ->
                    validatePasswordEyeIcon(text,
                        it, imgView
                    )
                }
            }
            // Assigning the params back is what makes the reset margin take effect on screen.
            binding?.newEditProfilePasswordEyeImg?.layoutParams=newLayoutParam
        }

        binding?.oldProfilePassword?.afterTextChanged { text ->
            oldLayoutParam.marginEnd = 20
            viewModel.oldChangePassword = text
            binding?.oldProfilePassword?.let {
                binding?.oldEditProfilePasswordEyeImg?.let { imgView ->
                    validatePasswordEyeIcon(text,
                        it, imgView
                    )
                }
            }
            binding?.oldEditProfilePasswordEyeImg?.layoutParams=oldLayoutParam

        }
        setFocusListenerForPasswordFields()
    }

    //this function is used to listen focus change in password EditTexts
    private fun setFocusListenerForPasswordFields() {
        // Both rules are added again on every focus change, which places the icon at the end and
        // centres it vertically. Gaining focus gives a blue border and a margin based on the last
        // validation, and losing focus runs validation.
        binding?.newProfilePassword?.setOnFocusChangeListener { _, hasFocus ->
            newLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END)
            newLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
            if (hasFocus) {
                binding?.newProfilePasswordLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                if (newShouldAdjustEyeIconPadding) {
                    newLayoutParam.marginEnd = marginInDp
                } else {
                    newLayoutParam.marginEnd = 20
                }
            } else {
                newPasswordValidation()
            }
            // newPasswordValidation also assigns these params itself; the old field's path relies
            // on the assignment in its own focus listener.
            binding?.newEditProfilePasswordEyeImg?.layoutParams = newLayoutParam
        }

        binding?.oldProfilePassword?.setOnFocusChangeListener { _, hasFocus ->
            oldLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END)
            oldLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
            if (hasFocus) {
                binding?.oldPasswordLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                if (oldShouldAdjustEyeIconPadding) {
                    oldLayoutParam.marginEnd = marginInDp
                } else {
                    oldLayoutParam.marginEnd = 20
                }
            } else {
                oldPasswordValidation()
            }
            binding?.oldEditProfilePasswordEyeImg?.layoutParams = oldLayoutParam
        }
    }

    /**
     * Empty text shows errorPassword, text that fails validatePasswordWithRegex shows
     * errorValidPassword, and text that passes gets the grey background. Each branch also sets the
     * padding flag and the margin. The new margin reaches the icon only when a caller assigns
     * oldLayoutParam to it, which the editor-action path does not do.
     */
    private fun oldPasswordValidation() {
        if(TextUtils.isEmpty(binding?.oldProfilePassword?.text)){
            // The binding properties are nullable, so both views are checked before the casts to
            // non-null types.
            if(binding?.oldPasswordLayout  != null && binding?.oldProfilePassword!=null){
                showPasswordErrorMsg(
                    getString(R.string.errorPassword),
                    binding?.oldProfilePassword as EditText,
                    binding?.oldPasswordLayout as RelativeLayout
                )
            }
            oldShouldAdjustEyeIconPadding = true
            oldLayoutParam.marginEnd=marginInDp
            isOldPasswordValid = false
        } else {
            if (viewModel.validatePasswordWithRegex(binding?.oldProfilePassword?.text.toString())) {
                binding?.oldPasswordLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                oldShouldAdjustEyeIconPadding = false
                oldLayoutParam.marginEnd = 20
                isOldPasswordValid = true
            } else {
                if(binding?.oldProfilePassword!=null && binding?.oldPasswordLayout !=null){
                    showPasswordErrorMsg(
                        getString(R.string.errorValidPassword),
                        binding?.oldProfilePassword as EditText,
                        binding?.oldPasswordLayout as RelativeLayout
                    )
                }

                oldShouldAdjustEyeIconPadding = true
                oldLayoutParam.marginEnd=marginInDp
                isOldPasswordValid = false
            }
        }
    }
    /**
     * Same branches as oldPasswordValidation, but it assigns newLayoutParam to the icon at the
     * end. Margin changes therefore appear even when it is called from the editor action.
     */
    private fun newPasswordValidation() {

        if(TextUtils.isEmpty(binding?.newProfilePassword?.text)){
            if(binding?.newProfilePassword!=null && binding?.newProfilePasswordLayout !=null){
                showPasswordErrorMsg(
                    getString(R.string.errorPassword),
                    binding?.newProfilePassword as EditText,
                    binding?.newProfilePasswordLayout as RelativeLayout
                )
            }
            newShouldAdjustEyeIconPadding = true
            newLayoutParam.marginEnd=marginInDp
            isNewPasswordValid = false
        } else {
            if (viewModel.validatePasswordWithRegex(binding?.newProfilePassword?.text.toString())) {
                binding?.newProfilePasswordLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                newShouldAdjustEyeIconPadding = false
                newLayoutParam.marginEnd = 20
                isNewPasswordValid = true
            } else {
                if(binding?.newProfilePassword!=null && binding?.newProfilePasswordLayout !=null){
                    showPasswordErrorMsg(
                        getString(R.string.errorValidPassword),
                        binding?.newProfilePassword as EditText,
                        binding?.newProfilePasswordLayout as RelativeLayout
                    )
                }
                newShouldAdjustEyeIconPadding = true
                newLayoutParam.marginEnd= marginInDp
                isNewPasswordValid = false
            }
        }
        binding?.newEditProfilePasswordEyeImg?.layoutParams = newLayoutParam
    }
    //this function is used to change eye icon and it's enable and disable state
    private fun validatePasswordEyeIcon(
        text: String,
        passwordField: EditText,
        passwordEyeIcon: ImageView
    ) {
        // A null transformationMethod means the text is shown plainly, so the open-eye image is
        // used; any other method means it is masked and the slashed eye is shown. Empty text
        // disables the icon and shows the grey eye.
        if (text.isNotEmpty()) {
            passwordEyeIcon.isEnabled = true
            if (passwordField.transformationMethod == null) {
                passwordEyeIcon.setImageResource(R.drawable.ic_eye)
            } else {
                passwordEyeIcon.setImageResource(R.drawable.ic_eye_slash)
            }
        } else {
            passwordEyeIcon.isEnabled = false
            passwordEyeIcon.setImageResource(R.drawable.ic_eye_grey)
        }
    }

    private fun showPasswordErrorMsg(
        message: String,
        passwordField: EditText,
        passwordLayout: RelativeLayout
    ) {
        // Red border, plus the field's error popup with the exclamation drawable. setError with a
        // drawable needs its bounds set first, which the next lines do.
        passwordLayout.setBackgroundResource(R.drawable.button_bg_red)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_exclamation
        )
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        passwordField.setError(message, drawable)
    }

    private fun showHidePassword(
        passwordView: EditText,
        passwordEyeIcon: ImageView,
        layoutParam: RelativeLayout.LayoutParams,
    ) {
        // The view id picks which flag to toggle; any field other than newProfilePassword is
        // treated as the old one.
        if (passwordView.id == R.id.newProfilePassword) {
            isNewPasswordShow = if (!isNewPasswordShow) {
                setEyeIconOpenAndClose(
                    true,
                    passwordView,
                    passwordEyeIcon
                )
            } else {
                setEyeIconOpenAndClose(
                    false,
                    passwordView,
                    passwordEyeIcon
                )
            }
        } else {
            isOldPasswordShow = if (!isOldPasswordShow) {
                setEyeIconOpenAndClose(
                    true,
                    passwordView,
                    passwordEyeIcon
                )
            } else {
                setEyeIconOpenAndClose(
                    false,
                    passwordView,
                    passwordEyeIcon
                )
            }
        }

        //this is used to change layout params and adjust image padding.
        if (passwordView.error != null) {
            layoutParam.marginEnd = marginInDp
        } else {
            layoutParam.marginEnd = 20
        }
        passwordEyeIcon.layoutParams = layoutParam
    }

    private fun setEyeIconOpenAndClose(
        isEyeIconOpen: Boolean,
        passwordView: EditText,
        passwordEyeIcon: ImageView
    ): Boolean {

        // Setting transformationMethod to null shows the text plainly, and
        // PasswordTransformationMethod masks it again. The cursor is placed at the end after each
        // switch, and the returned boolean becomes the new show flag.
        return if (isEyeIconOpen) {
            passwordView.transformationMethod = null
            passwordEyeIcon.setImageResource(R.drawable.ic_eye)
            passwordView.setSelection(passwordView.length())
            true
        } else {
            passwordView.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordEyeIcon.setImageResource(R.drawable.ic_eye_slash)
            passwordView.setSelection(passwordView.length())
            false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.newEditProfilePasswordEyeImg -> binding?.newProfilePassword?.let {
                binding?.newEditProfilePasswordEyeImg?.let { img ->
                    showHidePassword(
                        it,
                        img,
                        newLayoutParam
                    )
                }
            }
            R.id.oldEditProfilePasswordEyeImg -> binding?.oldProfilePassword?.let {
                binding?.oldEditProfilePasswordEyeImg?.let { img ->
                    showHidePassword(
                        it,
                        img,
                        oldLayoutParam)
                }
            }
            // The close button simply dismisses the dialog; nothing typed is kept beyond what the
            // text watchers already copied into the view model.
            R.id.editCloseButton ->
            this@ChangePasswordFragment.dismiss()

            R.id.changePassword -> {
                // Without a connection no request is made. An alert with retry and cancel buttons
                // is shown instead, with this fragment as listener and status code -1.
                if (Util.isInternetAvailable()) {
                    progressBar.showProgress(requireContext())
                    // Both field texts are read when the button is tapped. The first lambda
                    // handles success and the second handles failure, and each one dismisses the
                    // progress dialog first.
                    makeApiCall(
                        viewModel.changePasswordAPICall(
                            binding?.oldProfilePassword?.text.toString(),
                            binding?.newProfilePassword?.text.toString()
                        ),
                        { value ->
                            Log.d("TAG", "password sus")
                            progressBar.dismiss()
                            // The new password is stored in preferences, then
                            // ServiceGenerator.refreshInstance is called, and only then is the
                            // dialog dismissed.
                            PreferenceHelper.setPassword(binding?.newProfilePassword?.text.toString())
                            ServiceGenerator.refreshInstance()
                            this@ChangePasswordFragment.dismiss()
                            view.hideKeyboard()
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.change_password_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        { error ->
                            Log.d("TAG", "password fail " + error)
                            progressBar.dismiss()
                            view.hideKeyboard()
                            // Any failure shows the same loginInfoIncorrect text in the error
                            // label that the observer also uses, whatever the error value was.
                            binding?.changePasswordError?.text = getString(R.string.loginInfoIncorrect)
                            binding?.changePasswordError?.visibility = View.VISIBLE
                        })
                } else {
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.alert),
                        getString(R.string.no_internet_connection),
                        getString(R.string.retry),
                        getString(R.string.cancel),
                        this@ChangePasswordFragment, -1
                    )
                }
            }
        }
    }

    /**
     * The no-connection alert's retry and cancel buttons do nothing in this fragment; the user has
     * to tap change password again.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
