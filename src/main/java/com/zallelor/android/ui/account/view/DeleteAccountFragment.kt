/*
 * Shows a full-width dialog that confirms account deletion. Its message has two character ranges
 * that act as links: one opens a web page in a custom tab, and the other dials a support number
 * once CALL_PHONE is granted. Delete checks connectivity, then sends the delete request for the
 * stored customer id through the view model while a progress dialog shows. The reply picks one of
 * two result dialogs, this fragment dismisses itself, and closing the result dialog calls
 * canDelete on the listener. An offline or failed attempt shows an alert whose retry comes back
 * through onPositiveButtonClick with status code 3.
 */
package com.zallelor.android.ui.account.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentDeleteaccountLayoutBinding
import com.zallelor.android.ui.account.AccountViewModel
import com.zallelor.android.ui.account.model.DeleteDialogListener
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

/**
 * Gets clicks from its own three buttons and button results from Util.showAlertDialog, so it
 * implements both listener interfaces.
 */
class DeleteAccountFragment : BaseDialogFragment<FragmentDeleteaccountLayoutBinding>(),
    View.OnClickListener, AlertDialogListener {

    /**
     * Shown only on a Delete tap and dismissed in both outcomes of the request.
     */
    private var progressBar = DialogUtils()

    /**
     * Created on first access, which is the first delete request, and scoped to this fragment
     * rather than its activity.
     */
    override val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_deleteaccount_layout

    companion object {
        /**
         * Sets the listener directly on the new instance before it is shown; no fragment arguments
         * are used.
         */
        fun getInstance(listener: DeleteDialogListener): DeleteAccountFragment {
            return DeleteAccountFragment().also { it.callback = listener }
        }
    }

    /**
     * Each dialog keeps its own listener from getInstance; one restored by the system reports to
     * the fragment that holds it. It is told when a result dialog closes.
     */
    private var callback: DeleteDialogListener? = null

    /**
     * The dialog window exists by onStart, so its size can be set here: full screen width, with
     * the height following the content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * All three buttons go to onClick below, which tells them apart by view id.
     */
    private fun loadView() {
        spannableText()
        binding?.deleteAccountDelete?.setOnClickListener(this)
        binding?.deleteAccountCancel?.setOnClickListener(this)
        binding?.deleteAccountCloseBtn?.setOnClickListener(this)
    }

    /*
    * Purpose:  to display spannable text with clickable link and customer care number
    */
    private fun spannableText() {
        val ss = SpannableString(
            resources.getString(R.string.deleteAccountMessage)
        )
        val privacyPolicyclick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.loadCustomTabUrl(this@DeleteAccountFragment.requireActivity(), getString(R.string.urlDeleteAccount))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link styling from super and only changes the color to
                // colorBlue.
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        val customerCareClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callPhoneNo()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }

        // The offsets index into the deleteAccountMessage string, and the end is exclusive, so 446
        // to 456 covers ten characters and 466 to 478 covers twelve. Editing or translating that
        // string moves the links, and a string shorter than 478 characters makes setSpan throw
        // IndexOutOfBoundsException.
        ss.setSpan(privacyPolicyclick, 446, 456, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(customerCareClick, 466, 478, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would draw the spans but ignore taps on them.
        binding?.deleteAccountMessage?.movementMethod = LinkMovementMethod.getInstance()
        binding?.deleteAccountMessage?.text = ss
    }

    /**
     * There are three outcomes. With the permission granted, it places the call at once. If
     * Android says a rationale should be shown, it only shows a toast. Otherwise it requests
     * CALL_PHONE with request code 42, and because no call starts in that branch, the user has to
     * tap the link again after granting.
     */
    private fun callPhoneNo() {
        if (ContextCompat.checkSelfPermission(
                getContext() as Activity,
                Manifest.permission.CALL_PHONE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getContext() as Activity,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    getContext() as Activity, arrayOf(Manifest.permission.CALL_PHONE),
                    42
                )
            }
        } else {
            // ACTION_CALL dials straight away, without the dialer's confirm step, which is why the
            // permission check above is required.
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:" + getString(R.string.deleteAccountCustomerCareNo))
                )
            )
        }
    }

    /**
     * Close and Cancel only dismiss. Delete goes to the network only when Util.isInternetAvailable
     * reports a connection; otherwise it shows the same retry alert as a failed request.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.deleteAccountCloseBtn -> dismiss()
            R.id.deleteAccountCancel -> dismiss()
            R.id.deleteAccountDelete -> {
                if (Util.isInternetAvailable()) {
                    progressBar.showProgress(requireContext())
                    makeApiCall(
                        viewModel.deleteAccount(PreferenceHelper.getCustomerId()),
                        {
                            // Only an exact match on this message counts as success, and any other
                            // message shows the failure dialog. In both cases this fragment
                            // dismisses itself and leaves the result dialog on screen.
                            if (it.message == "Successfully deleted") {
                                showDeleteSuccessDialog("We're sorry to\n see you go!")
                                dismiss()
                            } else {
                                showDeleteSuccessDialog("We're unable to\n delete your account!")
                                dismiss()
                            }
                            progressBar.dismiss()
                        },
                        {
                            progressBar.dismiss()
                            // Status code 3 comes back to onPositiveButtonClick when the user taps
                            // retry.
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
                    );
                } else {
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

        }
    }

    /**
     * Builds a separate AlertDialog, so it stays up after this fragment dismisses. The extra
     * message text is hidden by matching the same failure literal used in onClick and
     * onPositiveButtonClick. Changing one copy without the others would show that text on failure.
     */
    private fun showDeleteSuccessDialog(titleMsg: String) {
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.deleteaccount_success, null)
        val builder = AlertDialog.Builder(getActivity()).setView(view)
        val dialog = builder.show()
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        view.apply {
            findViewById<TextView>(R.id.deleteAccountTitle).text = titleMsg
            if (titleMsg == "We're unable to\n delete your account!") {
                findViewById<TextView>(R.id.deleteSuccessMsgText).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.deleteSuccessCloseBtn).setOnClickListener {
                dialog.dismiss()
            }
        }

        // The listener is resolved once, when the result dialog appears: the stored callback
        // first, else a parent fragment that implements DeleteDialogListener. canDelete then runs
        // whenever the result dialog closes, whether or not the delete succeeded.
        val listener = callback ?: parentFragment as? DeleteDialogListener
        dialog.setOnDismissListener {
            listener?.canDelete()
        }
    }

    /**
     * The retry path sends the same delete request with the same result handling as onClick,
     * without the connectivity check and without showing the progress dialog again.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            3 -> {
                makeApiCall(
                    viewModel.deleteAccount(PreferenceHelper.getCustomerId()),
                    {
                        if (it.message == "Successfully deleted") {
                            showDeleteSuccessDialog("We're sorry to\n see you go!")
                            dismiss()
                        } else {
                            showDeleteSuccessDialog("We're unable to\n delete your account!")
                            dismiss()
                        }
                        progressBar.dismiss()
                    },
                    {
                        progressBar.dismiss()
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
                );
            }
        }

    }

    /**
     * Cancel on the retry alert does nothing further here, so this dialog stays open.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

}
