/*
 * Shows a full-screen, untitled dialog with a checkout error message and a close button.
 * getInstance stores the message in a companion field shared by every instance and returns a new
 * dialog. initializeViews reads that field only after the view is created, so the text shown is
 * whichever message was stored last. onCreateDialog builds the window, and onStart applies
 * animations and full-screen size once the window exists.
 */
package com.zallelor.android.ui.checkout

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zallelor.android.R
import com.zallelor.android.databinding.CheckoutErrorDialogLayoutBinding
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty

class CheckoutErrorDialog : DialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Static, not saved in arguments, so a dialog recreated after process death sees whatever
         * this holds then, possibly null.
         */
        var checkoutErrorMsg: String? = null
        fun getInstance(msg: String): CheckoutErrorDialog {
            checkoutErrorMsg = msg
            return CheckoutErrorDialog()
        }
    }

    private lateinit var binding: CheckoutErrorDialogLayoutBinding
    private var marginInDp = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_error_dialog_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        initializeViews()
    }

    private fun initializeViews() {
        try {
            // Converts 43 dp to pixels with the screen density; at density 2.0 this gives 86.
            marginInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43F, resources.displayMetrics).toInt()
            this.view?.setOnClickListener {
                view?.hideKeyboard()
            }
            binding.checkoutErrorCloseButton.setOnClickListener(this)
            // A null message leaves the label with null text; otherwise the error code is stripped
            // first.
            binding.checkoutErrorMsgLabel.text = checkoutErrorMsg?.let { Util.removeErrorCodeFromMessage(it.toStringOrEmpty()) }
        } catch (e: Exception) {
            Log.e("CheckoutErrorDialog", e.message.toString())
        }
    }

    override fun onClick(v: View?) {
        // Only the close button's id is handled; other views fall through with no action.
        when(v?.id) {
            R.id.checkoutErrorCloseButton -> dismiss()
        }
    }

    /**
     * Casts the host activity to AppCompatActivity, so hosting it elsewhere throws here.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // With no window, this returns from onStart itself, skipping animation and layout.
            val window: Window = it.window ?: return
            window.setWindowAnimations(R.style.dialogWithAnimationTheme)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.color.color_primary))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }
}
