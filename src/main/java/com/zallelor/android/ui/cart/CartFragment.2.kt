package com.zallelor.android.ui.cart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.shop.view.LearnMoreLinkFragment
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener,
    AlertDialogListener, ItemRemoveListener, CertificateApplyListener{

    private var actionBar: ActionBar? = null
    /**
     * This must be assigned before the Google Pay button is tapped, or showProgress throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBar: DialogUtils
    /**
     * Sets up the toolbar and click and text listeners, then starts the cart request and the user
     * type check.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        PreferenceHelper.setCartActiveState(true)
        refreshMenu()
        hideDefaultView()
        afterPayObserver()
        actionBar = (activity as AppCompatActivity)
            .supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        // The title string has a count placeholder. It is trimmed before formatting and filled
        // with 0 until the cart has loaded.
        Util.setActionBarTitle(
            (activity as ZallelorActivity),
            String.format(
                getString(R.string.cart).trim(),
                0
            )
        )
        (activity as ZallelorActivity).setUserInteractionListener(this)
        recordScreenView()
        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
        binding?.promoParent?.checkOutPromoCodeEditText?.addTextChangedListener(this)
        binding?.cartHelpShipping?.setOnClickListener(this)
        binding?.cartContactUs?.setOnClickListener(this)
        binding?.cartHelpReturns?.setOnClickListener(this)
        binding?.promoParent?.checkoutPromoCodeApply?.setOnClickListener(this)
        binding?.cartProceedToCheckoutLayout?.setOnClickListener(this)
        binding?.emptyCartYouMayLikeLabel?.setOnClickListener(this)
        binding?.emptyCartDoubleArrow?.setOnClickListener(this)
        binding?.promoParent?.checkGiftCardBalance?.setOnClickListener(this)
        binding?.promoParent?.checkOutPromoCodeTextView?.setOnClickListener(this)
        binding?.promoParent?.promoExpandOrCollapse?.setOnClickListener(this)
        binding?.cartBenefitSeeAllLabel?.setOnClickListener(this)
        binding?.cartRewardsSeeAllLabel?.setOnClickListener(this)
        binding?.cartReedemPoints?.setOnClickListener(this)
        binding?.cartReedemPointsDoubleArrow?.setOnClickListener(this)
        binding?.cartLearnMore?.setOnClickListener {
            val fm: androidx.fragment.app.FragmentManager = requireActivity().supportFragmentManager
            val dialog = LearnMoreLinkFragment.getInstance()
            dialog.show(fm, "")
        }
        binding?.promoParent?.checkOutPromoCodeEditText?.addTextChangedListener(this)
        binding?.promoParent?.checkoutGiftNo?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //not needed
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Any edit to the gift card number clears the promo or gift card error before
                    // the text changes.
                    hideErrorMessageForPromoGiftCard(true)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //not needed
                }
            }
        )
        binding?.promoParent?.checkoutGiftNo?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val promoCodeText = binding?.promoParent?.checkOutPromoCodeEditText?.text
                if (promoCodeText != null) {
                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(promoCodeText.isNotEmpty())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Not required
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not required
            }

        })
        getCartAPICall()
        checkUserType()
        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.setOnClickListener {
            if (Util.isInternetAvailable()) {
                // The progress is shown before the auth call so it covers the whole request.
                progressBar.showProgress(requireActivity())
                val authRequest = AuthRequest(
                    PreferenceHelper.getUserCredentials().username,
                    PreferenceHelper.getUserCredentials().password
                )
                // The stored username and password are sent as one JSON string, not as separate
                // fields.
                val strAuthRequest = Gson().toJson(authRequest)
                makeApiCall(viewModel.auth(strAuthRequest), authSuccessHandler(this), authErrorHandler(this))
            } else {
                val context2 = this.requireContext()
                Util.showAlertDialog(
                    context2,
                    getString(R.string.alert),
                    getString(R.string.no_internet_connection),
                    getString(R.string.retry),
                    getString(R.string.cancel),
                    this,
                    3
                )
            }
        }
        binding?.promoParent?.checkoutGiftNo?.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view?.let { hideKeyboard(it) }
                    true
                }
                else {
                    false
                }
            }
        // Retry repeats the same cart request that is made on first load.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getCartAPICall()
        }
        setUpCartBenefitAndOffers()
        setUpCartMyRewardsList()
        setUpGuestUser()
        handleBackPress()
    }

    private fun checkHasBOPISError(cartResponse: CartResponse?) {
        // Comparing with true treats a null response or a null flag as no error.
        if (cartResponse?.c_BOPISError == true) {
            Util.showAlertDialogWithOkButton(
                requireContext(),
                getString(R.string.oops),
                toStringOrEmpty(cartResponse.c_BOPISError_reason),
                getString(R.string.okCaps),
                true
            )
            // This method only disables checkout and never enables it again.
            binding?.cartProceedToCheckoutLayout?.isEnabled = false
        }
    }

    private fun spannableText() {
        val customerServiceCast =
            SpannableString(resources.getString(R.string.cartCustomerService))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callPhoneNo()
            }

            // super sets the default link styling first, so the underline and blue color set after
            // it override that default.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(
                    this@CartFragment.requireContext(),
                    R.color.colorBlue
                )
            }
        }
        // Characters 62..76 form the clickable phone link; 0..61 is the plain lead-in text
        customerServiceCast.setSpan(clickableSpan, 62, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        customerServiceCast.setSpan(
            FontSpan(
                ResourcesCompat.
                getFont(this.requireContext(),
                    R.font.mulish_extra_bold)
            ),
            62,
            76,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        customerServiceCast.setSpan(StyleSpan(Typeface.BOLD), 62, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end index is exclusive, so this styles characters 0 through 60.
        customerServiceCast.setSpan(
            FontSpan(
                ResourcesCompat.
                getFont(this.requireContext(),
                    R.font.mulish_semi_bold)
            ),
            0,
            61,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan, and the
        // phone link would do nothing.
        binding?.sessionMErrorLayoutInclude?.cartCustomerService?.movementMethod = LinkMovementMethod.getInstance()
        binding?.sessionMErrorLayoutInclude?.cartCustomerService?.text = customerServiceCast
    }

    private fun callPhoneNo() {
        // context is cast to Activity here, so this only works while the fragment is attached to
        // an activity.
        if (ContextCompat.checkSelfPermission(
                context as Activity,
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // If the user has already denied the permission, only a toast is shown and no new
            // request is made. In neither branch is the call placed, so the user has to tap the
            // link again after granting.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Request code 42 is what a permission result callback must match to tell this
                // request apart.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    42
                )
            }
        } else {
            // ACTION_CALL dials straight away rather than opening the dialer, which is why
            // CALL_PHONE has to be granted first.
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:" + getString(R.string.customerServiceNo))
                )
            )
        }
    }
}
