package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.STATE_CODE_LIST
import com.zallelor.android.utils.Util

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(), View.OnClickListener,
    AlertDialogListener, TextChange {


    private var checkoutResponse: CartResponse? = null

    private var isSavePaymentChecked: Boolean = false
    private var isStateSpinnerLoaded = false
    private var updateBillingAddress: com.zallelor.android.data.models.BillingAddress? = null
    private var billingAddress: BillingAddress? = null
    private var textWatcherStreetAddress: TextWatcher? = null
    private var checkoutCardChangeListener: TextWatcher? = null
    private var textWatcherNumber: TextWatcher? = null
    private var viewModelAddPayment: AddPaymentViewModel? = null

    private var cardNumber = ""
    private var expireMonth = ""
    private var expireYear = ""

    private val minCardNumberLength = 13
    private val minYearLength = 2
    /**
     * 16 digits plus 3 dividers.
     */
    private val totalSymbols = 19 // size of pattern 0000 0000 0000 0000

    private val totalDigits = 16 // max numbers of digits in pattern: 0000 x 4
    private val dividerModulo = 5 // means divider position is every 5th symbol beginning with 1

    /**
     * Zero-based index of the divider inside each five-symbol group, so dividers fall at indexes
     * 4, 9 and 14 of "0000 0000 0000 0000".
     */
    private val dividerPosition = dividerModulo - 1

    private val divider = ' '

    private var paymentMethodId: String = ""
    private var instrumentId: String = ""
    private var streetNo: String = ""

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; throws
     * if first read while the fragment is detached.
     */
    override val viewModel: CheckoutViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CheckoutViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    private var progressBar = DialogUtils()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("checkoutResponse")) {
            val response =
                arguments?.let {
                    // API 33 added a typed getParcelable; older versions use the untyped call with
                    // a safe cast, so a value of another type gives null and checkoutResponse
                    // stays null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable("checkoutResponse", CartResponse::class.java)
                    } else {
                        it.getParcelable("checkoutResponse") as? CartResponse
                    }
                }
            response?.let {
                checkoutResponse = it
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }


    /**
     * This function is used to load view.
     */
    private fun loadView() {
        // Scoped to this fragment, unlike viewModel, so it is discarded with the fragment.
        viewModelAddPayment = ViewModelProvider(this).get(AddPaymentViewModel::class.java)
        actionBar()
        initialize()
        checkUpdateFlow()
        updateButtonTitle()

    }

    private fun setStateCodeInSpinner(stateCode: String) {
        // The loop does not stop at a match, so with duplicate codes the last one wins; no match
        // leaves the selection unchanged.
        for ((index, value) in STATE_CODE_LIST.withIndex()) {
            if (value.equals(stateCode, ignoreCase = true)) {
                binding?.checkOutAddNewPaymentIncludeLayout?.stateCodePaymentMethodSpinner?.setSelection(
                    index
                )
            }
        }
    }

    private fun updateButtonTitle() {
        // Only the key's presence counts, not its value.
        val createPayment =
            arguments?.containsKey("FROM_CHECKOUT") == true
        if (createPayment) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.text =
                Util.textCapitalize(this.getString(R.string.useThisPaymentMethod))
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.text =
                Util.textCapitalize(this.getString(R.string.savePaymentMethod))
        }
    }

    private fun actionBar() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        // Only the key's presence counts; it selects the edit title over the add title.
        val editPayment =
            arguments?.containsKey("PAYMENT_ITEM") == true
        if (editPayment)
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                this.getString(R.string.editPaymentMethodTitle)
            )

        else
            Util.setActionBarTitle(
                activity as ZallelorActivity,
                this.getString(R.string.addPaymentMethodTitle)
            )
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

    }
}
