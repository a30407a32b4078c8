/*
 * A dialog fragment for editing the user's first and last name, with the stored email and phone
 * shown beside them. onViewCreated calls loadView, which first wires listeners and observers in
 * initializeViews and then fills the fields from PreferenceHelper in loadData. Name edits are
 * pushed into the activity-scoped AccountEditViewModel, and the isEditProfileValid observer turns
 * the save button on or off. Pressing save sends updateCustomerDetails through makeApiCall. On
 * success it stores the edited values, notifies the static listener set by getInstance, and closes
 * the dialog.
 */
package com.zallelor.android.ui.account

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAccountEditProfileBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.UpdatePersonalizationListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.afterTextChanged
import com.zallelor.android.utils.hideKeyboard
import kotlin.math.roundToInt

class AccountEditProfileFragment : BaseDialogFragment<FragmentAccountEditProfileBinding>(), View.OnClickListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance;
     * reading it before the fragment is attached throws.
     */
    override val viewModel: AccountEditViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(AccountEditViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    private var param: RelativeLayout.LayoutParams? = null
    private var valueDimension: Int = 0
    private var marginInDp: Int = 0
    companion object {
        /**
         * Kept in the companion, so every call to getInstance overwrites the listener used by all
         * instances; hasListener guards against reading it before any call.
         */
        lateinit var listener: UpdatePersonalizationListener
        fun getInstance(listener: UpdatePersonalizationListener): AccountEditProfileFragment {
            this.listener = listener
            return AccountEditProfileFragment()
        }

        private fun hasListener(): Boolean = this::listener.isInitialized
    }

    var progressBar = DialogUtils()

    override fun getLayoutId(): Int = R.layout.fragment_account_edit_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
        SKXAnalytics.getInstance().logScreenView("EditAccountInfo", "Account")
    }

    private fun loadView() {
        initializeViews()
        loadData()
    }

    private fun loadData() {
        // Runs after initializeViews, so the text watchers from validateFirstName and
        // validateLastName are already attached when these fields are filled.
        getBinding()?.profileFirstname?.setText(PreferenceHelper.getEditFirstName())
        getBinding()?.profileLastName?.setText(PreferenceHelper.getEditLastName())
        getBinding()?.AccountEditEmailText?.text = PreferenceHelper.getEditEmailId()
        // Replaces the phone text set at the end of initializeViews (from getPhoneNo) with the
        // edit copy, formatted with US rules.
        getBinding()?.AccountEditPhoneText?.text = PhoneNumberUtils.formatNumber(PreferenceHelper.getEditPhoneNo(), "US")
    }

    private fun initializeViews() {
        // Converts 43dp to pixels and truncates; for example, at density 2.0 this gives 86.
        marginInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43.0f, resources.displayMetrics).toInt()

        view?.setOnClickListener {
            view?.let {
                hideKeyboard(it)
            }
        }

        // Builds square layout params of the 30dp dimension in pixels.
        valueDimension = resources.getDimensionPixelSize(R.dimen.dimen_30dp)
        param = RelativeLayout.LayoutParams(valueDimension,
                valueDimension)

        getBinding()?.editCloseButton?.setOnClickListener(this)

        validateFirstName()

        validateLastName()

        spannableText()
        // Save starts disabled and is only enabled by the observers below.
        getBinding()?.profileSave?.setEnabledState(false)
        getBinding()?.AccountEditPhoneText?.text = PhoneNumberUtils.formatNumber(PreferenceHelper.getPhoneNo(), "US")

        // A failed request enables save again so the user can retry.
        viewModel.errorResponse.observe(viewLifecycleOwner, {
            getBinding()?.profileSave?.setEnabledState(true)
        })
        // Save is enabled only when both names are filled and one of them differs from the stored value
        viewModel.isEditProfileValid.observe(viewLifecycleOwner,{
            val firstName = getBinding()?.profileFirstname?.text.toString()
            val lastName = getBinding()?.profileLastName?.text.toString()
            val isProfileComplete= getBinding()?.profileSave
            if (firstName != "" && lastName != "" && isProfileComplete != null){
                val existingFirstName=PreferenceHelper.getEditFirstName()
                // With stored names "Ann"/"Lee", fields "Ann"/"Lee" keep save disabled, "Ann"/"Li"
                // enable it, and "Anna" with any non-empty last name enables it.
                val isEnabled = if (existingFirstName == firstName) {
                    PreferenceHelper.getEditLastName()!= lastName
                }else{
                    true
                }
                isProfileComplete.setEnabledState(isEnabled)

            }else{
                getBinding()?.profileSave?.setEnabledState(false)
            }
        })
        getBinding()?.profileSave?.setOnClickListener {
            // The progress dialog is dismissed in both the success and the error callback.
            progressBar.showProgress(requireContext())
            getBinding()?.profileSave?.setBackgroundResource(R.drawable.add_button_style)
            // These values are captured at click time. The phone stored on success is the
            // formatted display text, while the request itself sends the raw value from
            // PreferenceHelper.getPhoneNo().
            val firstName = getBinding()?.profileFirstname?.text.toString()
            val lastName = getBinding()?.profileLastName?.text.toString()
            val emailID = getBinding()?.AccountEditEmailText?.text.toString()
            val phoneNo = getBinding()?.AccountEditPhoneText?.text.toString()
            makeApiCall(viewModel.updateCustomerDetails(PreferenceHelper.getPhoneNo(),getBinding()?.profileFirstname?.text.toString(),getBinding()?.profileLastName?.text.toString()),
                {
                    getBinding()?.profileSave?.setEnabledState(false)
                    // The edit values are stored only once the update succeeds.
                    PreferenceHelper.setEditProfileValues(firstName, lastName, emailID, phoneNo)
                    // The listener is only notified if getInstance has set it.
                    if (hasListener()) listener.onUpdate()
                    dismiss()
                    Toast.makeText(requireContext(), resources.getString(R.string.update_detail_success), Toast.LENGTH_SHORT).show()
                    // Stores the response object returned by the update call.
                    PreferenceHelper.setUpdateCustomerDetailsModel(it)
                    progressBar.dismiss()
                },
                {error->
                    progressBar.dismiss()
                    // The error toast appears only when the response carries a non-empty error
                    // message; otherwise the progress dialog just closes.
                    if (error.errorResponse?.error.isNullOrEmpty().not()) {
                        view?.let {
                            hideKeyboard(it)
                        }
                        Toast.makeText(requireContext(), resources.getString(R.string.update_detail_error), Toast.LENGTH_SHORT).show()
                    }
                }
            )

        }

        // Because && binds tighter than ||, validation runs on a non-null Enter key event or on
        // the Done action. Returning false lets the default editor action still run.
        getBinding()?.profileLastName?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                lastNameValidation()
            }
            false
        })
    }
    private fun spannableText() {
        // setSpan below uses fixed offsets, so this message must be at least 53 characters long or
        // setSpan throws.
        val mySpannableString = SpannableString(resources.getString(R.string.accountEditMsg))
        val text2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                Util.loadCustomTabUrl(requireActivity(), getString(R.string.zallelor_help_center))
            }

            // Draws the clickable range underlined in the link color instead of the default link
            // styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLinkBlue)
            }
        }
        // Characters 42..53 of the message open the help center
        mySpannableString.setSpan(text2, 42, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
       // Without LinkMovementMethod, taps on the span would not reach onClick.
       getBinding()?.editProfileMsg?.movementMethod = LinkMovementMethod.getInstance()
       getBinding()?.editProfileMsg?.text = mySpannableString
    }

    /**
     * Only the close button is registered with this listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.editCloseButton -> {
                dismiss()
            }
        }
    }

    /**
     * On focus the field's frame turns blue. On losing focus the text is checked with
     * Util.validateTextField: it turns grey if it passes, or red with an error icon if it fails.
     */
    private fun validateFirstName() {
        getBinding()?.profileFirstname?.afterTextChanged {
            viewModel.firstName = it
        }
        getBinding()?.profileFirstname?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                getBinding()?.profileFirstnameLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                if (Util.validateTextField(getBinding()?.profileFirstname?.text.toString())) {
                    getBinding()?.profileFirstnameLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                } else {
                   getBinding()?.profileFirstnameLayout?.setBackgroundResource(R.drawable.button_bg_red)
                    val error =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
                    // TextView.setError with a drawable needs the bounds set first, so the icon is
                    // sized to its intrinsic width and height.
                    error?.setBounds(0, 0, error.intrinsicWidth, error.intrinsicHeight)
                    getBinding()?.profileFirstname?.setError(getString(R.string.errorFirstName), error)
                }
            }
        }
    }


    private fun validateLastName() {
        getBinding()?.profileLastName?.afterTextChanged {
            viewModel.lastName = it
        }
        getBinding()?.profileLastName?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                getBinding()?.profileLastNameLayout?.setBackgroundResource(R.drawable.button_bg_blue)

            } else {
                lastNameValidation()
            }
        }
    }
    /**
     * Shared by the focus listener and the Done/Enter editor action, so both give the same result.
     */
    private fun lastNameValidation() {
        if (Util.validateTextField(getBinding()?.profileLastName?.text.toString())) {
            getBinding()?.profileLastNameLayout?.setBackgroundResource(R.drawable.text_grey_bg)
        } else {
            getBinding()?.profileLastNameLayout?.setBackgroundResource(R.drawable.button_bg_red)
            val error =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)
            error?.setBounds(0, 0, error.intrinsicWidth, error.intrinsicHeight)
            getBinding()?.profileLastName?.setError(getString(R.string.errorLastName), error)
        }
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
    override fun onStart() {
        super.onStart()
        // 570dp is converted with the system density; at density 3.0 this gives 1710 pixels,
        // applied with full width once the dialog window exists.
        val height = 570 * Resources.getSystem().displayMetrics.density
        val dialog:Dialog? = dialog
        // The dialog is null when the fragment is not shown as a dialog, in which case no size is
        // set.
        if (dialog != null) {
            val width = RelativeLayout.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height.roundToInt())

        }
    }
}
