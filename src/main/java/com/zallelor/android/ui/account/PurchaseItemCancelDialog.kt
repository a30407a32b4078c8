package com.zallelor.android.ui.account

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.DialogFragmentCancelPurchaseOrderBinding
import com.zallelor.android.ui.account.model.Orderitemwrites
import com.zallelor.android.ui.account.viewmodel.PurchaseDetailsViewModel
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemCancelUpdate
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.decimalSetScale

/**
 * Dialog that shows one item of a purchase order, lets the user confirm cancelling it through the
 * view model, and reports back through the shared companion listener.
 */
class PurchaseItemCancelDialog : BaseDialogFragment<DialogFragmentCancelPurchaseOrderBinding>(),
    AlertDialogListener {
    companion object {
        /**
         * Static and shared by every instance, so the most recent getInstance call decides who
         * gets notified. It is only read if getInstance has set it.
         */
        lateinit var listener: ItemCancelUpdate
        /**
         * Sets the shared listener before creating the dialog. The caller still has to attach
         * arguments, because loadView reads the item list, the position and the source from them.
         */
        fun getInstance(listener: ItemCancelUpdate): PurchaseItemCancelDialog {
            this.listener = listener
            return PurchaseItemCancelDialog()
        }

        /**
         * Checks whether the lateinit listener was ever assigned, so reading it cannot throw
         * UninitializedPropertyAccessException.
         */
        private fun hasListener(): Boolean = this::listener.isInitialized
    }

    /**
     * Index into cancelItemList for the item shown and cancelled. It stays 0 when no
     * CancelOrderPosition argument is given.
     */
    private var cancelItemPosition: Int = 0
    /**
     * Only assigned when the CancelOrderData argument exists. updateUI reads it unconditionally,
     * so that argument must be present before the view is created.
     */
    private lateinit var cancelItemList: MutableList<Orderitemwrites>
    override fun getLayoutId(): Int = R.layout.dialog_fragment_cancel_purchase_order
    /**
     * One progress helper shared by the confirm click and both API callbacks, so either callback
     * can dismiss what the click showed.
     */
    val progressBar = DialogUtils()

    /**
     * Scoped to the host activity, so the dialog shares the view model with other screens of that
     * activity. It is first read on confirm and throws if the fragment is detached by then.
     */
    override val viewModel: PurchaseDetailsViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception(
                getString(R.string.invalidActivity)
            )
        ).get(PurchaseDetailsViewModel::class.java)
    }

    override fun onNegativeButtonClick(statusCode: Int) {}

    override fun onPositiveButtonClick(statusCode: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {

        if (arguments?.containsKey("CancelOrderData") == true) {
            cancelItemList =
                arguments?.let {
                    // The typed getter is only available from API 33
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayList("CancelOrderData", Orderitemwrites::class.java)
                    } else {
                        it.getParcelableArrayList<Orderitemwrites>("CancelOrderData")
                    }
                }?.filterIsInstance<Orderitemwrites>()?.toMutableList()!!
        }

        if (arguments?.containsKey("CancelOrderPosition") == true) {
            // getInt returns 0 if the stored value is not an Int.
            cancelItemPosition = arguments?.getInt("CancelOrderPosition") as Int
        }

        updateUI()
    }

    private fun updateUI() {
        binding?.adpCancelItemProductName?.text = cancelItemList[cancelItemPosition].productname
        binding?.adpCancelItemProductStyle?.text =
            String.format(
                getString(R.string.purchaseStyle), cancelItemList[cancelItemPosition].stylecode
            )
        val selectedColor = cancelItemList[cancelItemPosition].color
        binding?.adpCancelItemProductSize?.text = context?.getString(R.string.orderSizeAndColor)?.let {
            String.format(
                it,
                cancelItemList[cancelItemPosition].skuvalue,
                selectedColor
            )
        }

        // Prices change only when both prices are non-null. Example: regular 20.0 and unit 15.0
        // show 20 struck through above 15. With equal prices the base view is hidden and the
        // regular price is shown once.
        if (cancelItemList[cancelItemPosition].regularunitprice != null) {
            if (cancelItemList[cancelItemPosition].unitprice != null) {
                val unitPrice: Double = (cancelItemList[cancelItemPosition].unitprice!!)
                val regularPrice: Double = (cancelItemList[cancelItemPosition].regularunitprice!!)
                if (regularPrice > unitPrice) {
                    binding?.adpCancelItemProductBasePrice?.visibility = View.VISIBLE
                    binding?.adpCancelItemProductBasePrice?.text =
                        context?.getString(R.string.dollerSign)
                            ?.let { String.format(it, regularPrice.decimalSetScale(2)) }
                    // OR-ing adds the strike-through and keeps the flags the view already has.
                    binding?.adpCancelItemProductBasePrice?.paintFlags =
                        binding?.adpCancelItemProductBasePrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                    binding?.adpCancelItemProductPrice?.text =
                        context?.getString(R.string.dollerSign)
                            ?.let { String.format(it, unitPrice.decimalSetScale(2)) }
                } else {
                    binding?.adpCancelItemProductBasePrice?.visibility = View.GONE
                    binding?.adpCancelItemProductPrice?.text =
                        context?.getString(R.string.dollerSign)
                            ?.let { String.format(it, regularPrice.decimalSetScale(2)) }
                }
            }
        }

        // getValidImage picks the image field, and empty_wishlist is the placeholder.
        context?.let {
            ImageLoadingUtil.loadWithGlideWithOptions(
                it, getValidImage(cancelItemPosition),
                binding?.adpCancelItemProductImage, R.drawable.empty_wishlist
            )
        }

        binding?.apdCCancelItemConfirmBtn?.setOnClickListener {
            context?.let { it1 ->
                progressBar.showProgress(it1)
            }
            if (arguments != null) {
                val cancelSource = arguments?.get("CancelOrderSource")
                // If CancelOrderSource is missing or not a String, the cast yields null, equals
                // returns false, and the non-MAO endpoint is used. A match ignores case, so "mao"
                // also picks the MAO call.
                val status =
                    (cancelSource as? String).equals("MAO", ignoreCase = true)
                val details =
                    if (status)
                        viewModel.getDMAOPurchaseOrderCancel(
                            PreferenceHelper.email,
                            cancelItemList[cancelItemPosition].orderid,
                            cancelItemList[cancelItemPosition].id.toString()
                        )
                    else viewModel.getPurchaseOrderCancel(
                        PreferenceHelper.email,
                        cancelItemList[cancelItemPosition].orderid,
                        cancelItemList[cancelItemPosition].id.toString()
                    )
                // Both outcomes close the progress and the dialog first. Only success passes the
                // result, with true, to the listener.
                details.makeApiCall(
                    onSuccess = { result ->
                        progressBar.dismiss()
                        dismiss()
                        if (hasListener()) listener.updateCancelList(result, true)
                    },
                    onError = {
                        progressBar.dismiss()
                        dismiss()
                        Toast.makeText(context, "Cancel Error", Toast.LENGTH_LONG).show()
                    },
                )
            }
        }
        // Discard and close behave the same: they tell the listener to drop its progress
        // indicator, then dismiss.
        binding?.apdCCancelItemDiscardBtn?.setOnClickListener {
            if (hasListener()) listener.dismissProgressBar()
            dismiss()
        }
        binding?.cancelItemClose?.setOnClickListener {
            if (hasListener()) listener.dismissProgressBar()
            dismiss()
        }
    }

    /**
     * Done in onStart because the dialog window only exists after creation. This makes the dialog
     * full width, with height fitted to its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs on every destruction, including after the success or error callbacks. After discard or
     * close, the listener's dismissProgressBar is therefore called a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (hasListener()) listener.dismissProgressBar()
    }

    /**
     * The DMAO preference flag chooses between the image and imageUrl fields. The position must be
     * a valid index of cancelItemList.
     */
    fun getValidImage(position: Int): String? {
        return if (PreferenceHelper.isDMAOEnabled) {
            cancelItemList[position].image
        } else {
            cancelItemList[position].imageUrl
        }
    }
}
