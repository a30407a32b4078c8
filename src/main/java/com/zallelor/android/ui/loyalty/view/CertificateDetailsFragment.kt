/*
 * Shows one loyalty offer, picked by position from a list passed in the arguments bundle, as a
 * full-screen dialog with a QR code, the amount, the expiry date, the terms and a copy button for
 * the offer number. onCreate reads the list and position and, when the app may write system
 * settings, saves the screen brightness and raises it. onStop writes the saved brightness back.
 * onViewCreated calls loadView, which fills the views and wires the clicks. The no-internet alert
 * uses status code 3, and onPositiveButtonClick retries only for that code.
 */
package com.zallelor.android.ui.loyalty.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.zallelor.android.R
import com.zallelor.android.data.models.QuestionTile
import com.zallelor.android.databinding.CertificateDetailBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.model.Offers
import com.zallelor.android.ui.loyalty.viewmodel.CertificateDetailViewModel
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

import java.math.BigDecimal

/** @description Displays offers details  */
class CertificateDetailsFragment : BaseDialogFragment<CertificateDetailBinding>(), View.OnClickListener, AlertDialogListener {

    /**
     * Dismissed in onDestroyView so a progress dialog shown by loadCertificatePage does not
     * outlive the fragment's view.
     */
    private val progressBar: DialogUtils = DialogUtils()
    /**
     * Kept so a new message replaces the previous one and onPause can hide it.
     */
    private var snackBar: Snackbar? = null
    private var selectedOfferListPosition = 0
    /**
     * Assigned only when the arguments carry "SelectedOfferList"; loadView reads it, so a missing
     * list throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedOfferList: List<Offers>

    //Save old brightness value.
    private var brightness = 0

    /**
     * These values live in the companion, so every instance shares them and each getInstance call
     * overwrites them.
     */
    companion object {
        private lateinit var questionTile: QuestionTile
        var position: Int = 0
        lateinit var listener: UpdateListener

        /**
         * The returned fragment gets no arguments here, so the caller must still set a bundle with
         * the list and position before it is shown.
         */
        fun getInstance(questionTile: QuestionTile, position: Int, listener: UpdateListener): CertificateDetailsFragment {
            Companion.questionTile = questionTile
            this.listener = listener
            this.position = position
            return CertificateDetailsFragment()
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one view model; throws if
     * read while detached.
     */
    override val viewModel: CertificateDetailViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CertificateDetailViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    override fun getLayoutId(): Int = R.layout.certificate_detail
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed overload; older versions fall back to the generic one.
        arguments?.let { it ->
            val offerList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList("SelectedOfferList", Offers::class.java) else it.getParcelableArrayList<Offers>("SelectedOfferList")
            offerList?.let {
                selectedOfferList = offerList
            }
        }

        // The !! throws when there are no arguments at all; a missing key yields 0, the first
        // offer.
        selectedOfferListPosition = arguments?.getInt("SelectedOfferListPosition")!!

        //Check for the permission to modify system settings
        if (Settings.System.canWrite(requireContext())) {
            //save the current system brightness and raise it.
            increaseBrightness()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {

        displayCertificateDetails(selectedOfferList, selectedOfferListPosition)

        binding?.certificateDetailSubmitButton?.setOnClickListener(this)
        binding?.certificateClose?.setOnClickListener(this)

        /* Copy Certificate Number */
        binding?.certificateNumberCopy?.setOnClickListener {
            // The copied text is whatever certificateNumber shows, which displayCertificateDetails
            // sets to the offer id.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", binding?.certificateNumber?.text)
            if (clip != null) {
                clipboard?.setPrimaryClip(clip)
                val layout: View = layoutInflater.inflate(R.layout.custom_toast, binding?.parentView, false)
                layout.findViewById<TextView>(R.id.toastMsg).text = getString(R.string.certificacteCopiedMsg)
                val msg = getString(R.string.certificacteCopiedMsg)
                // Confirms the copy through the snackbar helper.
                snackBarMessage(msg)
            }
        }
    }

    private fun snackBarMessage(message: String) {
        snackBar?.dismiss()
        snackBar = binding?.parentView?.let {
            // The indefinite length is overridden by the 5000 ms duration, so the bar hides after
            // five seconds; nothing is shown if parentView is absent.
            Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE).setDuration(5 * 1000)
        }
        snackBar?.show()
    }

    /* Show the progress if the internet is available, otherwise an alert */
    private fun loadCertificatePage() {
        // In this file it is reached only through the alert's retry button.
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
        } else {
            // Status code 3 comes back in onPositiveButtonClick and onNegativeButtonClick to
            // identify this alert.
            Util.showAlertDialog(requireContext(), getString(R.string.alert), getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 3)
        }
    }

    /**
     * function to display certificate details
     */
    private fun displayCertificateDetails(selectedOfferList: List<Offers>, selectedOfferListPosition: Int) {
        // The amount is compared as text, so only a value whose string form is exactly "0" shows
        // the error text.
        val amount = selectedOfferList[selectedOfferListPosition].amount.toString()
        val expiryDate = selectedOfferList[selectedOfferListPosition].redemption_end_date
        val offerId = selectedOfferList[selectedOfferListPosition].offer_id
        if (offerId.isNotEmpty()) {
            // A 300 by 310 QR bitmap is drawn only for a non-empty offer id; otherwise the image
            // is left as laid out.
            binding?.certificateQRCode?.setImageBitmap(Util.generateCode(offerId, BarcodeFormat.QR_CODE, requireContext(), 300, 310))
        }
        // Two-digit month, day and year separated by slashes.
        val df = "MM/dd/yy"
        val formattedDate: String?

        if (amount != "0") {
            // setScale(0) has no rounding mode: 25.0 becomes "25.0" and then 25, but 25.5 throws
            // ArithmeticException.
            binding?.certificateAmount?.text = String.format(getString(R.string.dollerSign), BigDecimal(amount.toDouble().toString()).setScale(0))
        } else {
            binding?.certificateAmount?.text = getString(R.string.errorAmount)
        }

        // A null date leaves the expiry and terms views unchanged.
        if (expiryDate != null) {
            // A zero timestamp counts as no date: the expiry shows errorExpire and the terms use
            // "60 days".
            if (expiryDate.time == 0L) {
                binding?.certificateExpDate?.text = getString(R.string.errorExpire)
                binding?.certificateTerms?.text = String.format(resources.getString(R.string.certificateTC), "60 days")
            } else {
                formattedDate = DateFormat.format(df, expiryDate).toString()
                binding?.certificateExpDate?.text = String.format(getString(R.string.expireOn), formattedDate)
                binding?.certificateTerms?.text = String.format(resources.getString(R.string.certificateTC), formattedDate)
            }
        }

        /* UID Number */
        binding?.certificateNumber?.text = offerId
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after super.onStart, so the dialog window fills the screen.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        // Both buttons only close the dialog.
        when (v?.id) {
            R.id.certificateDetailSubmitButton -> {
                dismiss()
            }
            R.id.certificateClose -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        progressBar.dismiss()
        super.onDestroyView()
    }

    /* Action for positive action of Alert dialog */
    override fun onPositiveButtonClick(statusCode: Int) {
        /* Retry once check if the internet is available */
        if (statusCode == 3) {
            loadCertificatePage()
        }
    }

    /* Action for negative button of Alert dialog box */
    override fun onNegativeButtonClick(statusCode: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Hides the bar so it does not stay on screen while the fragment is paused.
        snackBar?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Writes back the brightness saved in increaseBrightness, and only while the write
        // permission is still granted.
        if (Settings.System.canWrite(requireContext())) {
            val cResolver: ContentResolver? = activity?.contentResolver
            Settings.System.putInt(
                cResolver,
                Settings.System.SCREEN_BRIGHTNESS, brightness
            )
        }
    }

    /** @description increase the brightness for QR code scanning*/
    private fun increaseBrightness() {
        val cResolver: ContentResolver = requireActivity().contentResolver
        // The current value is saved first so onStop can restore it.
        brightness = Settings.System.getInt(
            cResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        val cRes: ContentResolver? = activity?.contentResolver
        // 255 is the top of the SCREEN_BRIGHTNESS range, 0 to 255, which makes the QR code easier
        // to scan.
        Settings.System.putInt(
            cRes,
            Settings.System.SCREEN_BRIGHTNESS, 255
        )
    }
}
