/*
 * A dialog that lets a shopper ask to be emailed when an out-of-stock size, and a width where the
 * product has widths, comes back. Product data comes first from the static productResponse set by
 * getInstance, then from the activity-scoped PDPViewModel's productDetailResponse. Each delivery
 * fills the header and parses unSelectableSizes into width groups and size lists for two recycler
 * adapters. Tapping a size records its variant id. The Email Me button needs that id and a valid
 * address before getOOSSuccess is called; a non-null result closes this dialog and opens a success
 * summary.
 */
package com.zallelor.android.ui.shop.view

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.databinding.DialogFragmentPdpOutOfStockBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemWishListUpdate
import com.zallelor.android.ui.shop.adapter.OOSSizeAdapter
import com.zallelor.android.ui.shop.adapter.OOSWidthListAdapter
import com.zallelor.android.ui.shop.model.PDPResponse
import com.zallelor.android.ui.shop.model.UnSelectableVariant
import com.zallelor.android.ui.shop.viewmodel.PDPViewModel
import com.zallelor.android.ui.shop.viewmodel.UnSelectableVariantValues
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.afterTextChanged

class PDPOutOfStockFragment : BaseDialogFragment<DialogFragmentPdpOutOfStockBinding>(),
    View.OnClickListener, AlertDialogListener {

    /**
     * Filled from the VARIANT_ID argument in loadView.
     */
    private var variantIdProduct: String = ""
    /**
     * Variant id of the tapped size. Empty means no size is chosen: emailMeClickEvent then shows
     * the size error instead of sending. It is reset whenever a new width is tapped, and
     * callSuccessApi turns it into a Long.
     */
    private var unAvailableProductVariantId: String = ""
    /**
     * Index of the width group whose sizes are on screen. It starts at 0, the group that
     * parseUnavailableSizeData shows first, and is used with lastSizeSelectedPosition to clear the
     * old size's isSelected flag.
     */
    private var lastWidthSelectedPosition: Int = 0
    /**
     * Opt-in state sent with the request. It is nullable because it is copied from
     * binding?.optInCheckBox?.isChecked.
     */
    private var optInBoolean: Boolean? = false
    private var wishListId: String = ""
    /**
     * These lateinit values are set in loadView only when the arguments hold VARIANT_ID. They are
     * read by initializeView, loadOutOfStockData and uiBinding, so they must be set before those
     * run.
     */
    private lateinit var colorProductID: String
    private lateinit var masterProductID: String
    private lateinit var styleProductID: String
    private lateinit var isUnisex: String
    /**
     * Raw unSelectableSizes object, keyed by product id, each key holding a JSON array of width
     * groups.
     */
    private lateinit var jsonObjectUnAvailableSizes: JsonObject
    /**
     * Index of the width group whose sizes are shown first. The shown code never changes it from
     * 0.
     */
    private var loadFirstSizeValues = 0

    /**
     * Display size of the last tapped size, shown in the success dialog. A request is only sent
     * after a size tap, and that tap also sets this value.
     */
    private lateinit var sizeProductValue: String
    /**
     * Label of the chosen width. It defaults to the first group's label and is read by uiBinding
     * only when the product has widths.
     */
    private lateinit var widthProductValue: String
    /**
     * Reflective type token, so that Gson can build a List<UnSelectableVariant> despite generic
     * erasure.
     */
    private val unAvailableSizesType = object : TypeToken<List<UnSelectableVariant>>() {}.type
    /**
     * Keys of unSelectableSizes, in the object's iteration order.
     */
    private var productIDList = arrayListOf<String>()
    /**
     * Progress indicator shown while the request runs. It is dismissed after each data load and
     * each request outcome.
     */
    private var progressBar = DialogUtils()
    /**
     * Width groups parsed for the first product key. The width flag of its first element decides
     * the wording of the errors and of the success dialog.
     */
    private var unSelectableSize: MutableList<UnSelectableVariant> = arrayListOf()
    private var unSelectableSizeList: MutableList<UnSelectableVariant> = arrayListOf()

    /**
     * -1 means no size is selected in the current width group.
     */
    private var lastSizeSelectedPosition: Int = -1

    /**
     * getInstance keeps the listener and the product data in companion statics, not in arguments.
     * Every instance therefore shares them, and they must be set before onViewCreated reads
     * productResponse.
     */
    companion object {
        var productResponse: PDPResponse? = null
        lateinit var listener: ItemWishListUpdate
        fun getInstance(
            listener: ItemWishListUpdate,
            productData: PDPResponse
        ): PDPOutOfStockFragment {
            this.listener = listener
            this.productResponse = productData
            return PDPOutOfStockFragment()
        }
    }

    private val gson = Gson()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_pdp_out_of_stock

    /**
     * Scoped to the host activity, so this dialog shares PDPViewModel state with the screen that
     * opened it. Reading it while detached throws with the invalidActivity message.
     */
    override val viewModel: PDPViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(PDPViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Arguments are read first because initializeView reads isUnisex and loadOutOfStockData reads
     * the style and color ids. The !! throws if the fragment has no arguments bundle.
     */
    private fun loadView() {
        if (arguments?.containsKey("VARIANT_ID")!!) {
            variantIdProduct = arguments?.getString("VARIANT_ID").toString()
            masterProductID = arguments?.getString("MASTER_ID").toString()
            wishListId = arguments?.getString("WISHLIST_ID").toString()
            colorProductID = arguments?.getString("COLOR_ID").toString()
            styleProductID = arguments?.getString("STYLE_ID").toString()
            isUnisex = arguments?.getString("is_unisex").toString()
        }
        // Renders the data handed to getInstance at once, before any view model update arrives.
        loadOutOfStockData(productResponse)
        initializeView()
        validateRecipientEmail()
        // Re-renders the dialog from every non-null product detail published by the shared view
        // model.
        viewModel.productDetailResponse.observe(this) { response ->
            response?.let {
                loadOutOfStockData(it)
            }
        }
        viewModel.productDetailResponse.observe(this) { response ->
            response?.let {
                loadOutOfStockData(response)
            }
        }
    }

    /**
     * Sets up the layouts and the clicks. The width list scrolls horizontally. The size grid has 2
     * columns for unisex products, otherwise as many columns of about 80 units as
     * Util.calculateNoOfColumns fits. All five clickable views route to onClick.
     */
    private fun initializeView() {
        binding?.run {
            outOfStockWidthRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)


            // isUnisex is a String made with toString(), so a missing argument becomes "null" and
            // takes the else branch.
            if (isUnisex == "true") {

                outOfStockSizeRecyclerView?.layoutManager =
                    GridLayoutManager(requireContext(), 2)
            } else {
                outOfStockSizeRecyclerView?.layoutManager = GridLayoutManager(
                    requireContext(),
                    Util.calculateNoOfColumns(requireContext(), 80.0f)
                )
            }


            outOfStockEmailMe.setOnClickListener(this@PDPOutOfStockFragment)
            outOfStockClose.setOnClickListener(this@PDPOutOfStockFragment)
            outOfStockCancel.setOnClickListener(this@PDPOutOfStockFragment)
            optInText.setOnClickListener(this@PDPOutOfStockFragment)
            optInCheckBox.setOnClickListener(this@PDPOutOfStockFragment)
        }
    }

    /**
     * Fills the name, style, color and first large image, then parses sizes when unSelectableSizes
     * is present. The progress bar is dismissed on every call, including when it was never shown.
     */
    private fun loadOutOfStockData(productResponse: PDPResponse?) {

        binding?.run {
            outOfStockProductName.text = productResponse?.product?.productName
            outOfStockProductStyle.text = styleProductID
            outOfStockProductColor.text = colorProductID
        }
        ImageLoadingUtil.loadWithGlide(
            requireContext(),
            productResponse?.product?.images?.largeImages?.get(0)?.url,
            binding?.outOfStockProductImage
        )

        /**
         * Get unavailable size data
         */
        productResponse?.unSelectableSizes?.let {
            parseUnavailableSizeData(it, productResponse.product.isUnisex)
        }
        progressBar.dismiss()
    }

    /**
     * Parses the size data. Example: {"123":[groupA, groupB]} gives productIDList ["123"], Gson
     * turns the array into two UnSelectableVariant groups, the width selector lists both, and the
     * size grid shows groupA's values (position 0). The spanned texts come last because they read
     * unSelectableSizeList[0].width.
     */
    private fun parseUnavailableSizeData(unSelectableSizes: JsonObject, isUnisex: Boolean?) {
        jsonObjectUnAvailableSizes = unSelectableSizes
        unSelectableSizes.keySet()?.forEach {
            productIDList.add(it)
        }
        jsonObjectUnAvailableSizes.get(productIDList.first()).let {
            unSelectableSize =
                gson.fromJson<Any>(it, unAvailableSizesType) as MutableList<UnSelectableVariant>
        }
        // Clearing first means a repeated load replaces the width groups instead of adding to
        // them.
        unSelectableSizeList.clear()
        unSelectableSizeList.addAll(unSelectableSize)
        outOfStockWidthSelector(unSelectableSizeList, isUnisex)
        addProductSizeSelector(
            unSelectableSizeList.first().values as MutableList<UnSelectableVariantValues>,
            loadFirstSizeValues,
            isUnisex
        )
        spannableStrings(unSelectableSizeList)
    }


    /**
     *  Method to Size value adapters
     */
    private fun addProductSizeSelector(sizeVariants: List<UnSelectableVariantValues>?, position: Int, isUnisex: Boolean?) {
        // The adapter reads its values straight from unSelectableSizeList at the given position. A
        // size tap hides the size error and records the variant id, the display size and the grid
        // position that emailMeClickEvent and the success dialog need.
        binding?.outOfStockSizeRecyclerView?.adapter = OOSSizeAdapter(requireActivity(), unSelectableSizeList[position].values, 2) { pos, value ->
            hideOrVisibleSizeError(View.GONE)
            unAvailableProductVariantId = value.variant
            sizeProductValue = value.displaySize
            lastSizeSelectedPosition = pos
        }
    }

    /**
     * Method to Width value adapters
     */
    private fun outOfStockWidthSelector(widthVariants: List<UnSelectableVariant>, isUnisex: Boolean?) {
        // The width section is shown only when the first group's width flag is true. Example of a
        // width tap: size 3 was picked in group 0 and the user taps group 1.
        // group0.values[3].isSelected becomes false, the grid shows group 1, the variant id is
        // emptied, lastWidthSelectedPosition becomes 1 and lastSizeSelectedPosition becomes -1, so
        // a size must be picked again.
        if (widthVariants[0].width) {
            hideOrVisibleWidthError(View.VISIBLE)
            val outOfStockWidthRecyclerView = binding?.outOfStockWidthRecyclerView
            activity?.let {
                widthProductValue = widthVariants[0].displayLabel
                outOfStockWidthRecyclerView?.adapter = OOSWidthListAdapter(
                    it, unSelectableSizeList
                ) { pos, value ->
                    if (lastSizeSelectedPosition != -1) {
                        widthVariants[lastWidthSelectedPosition].values[lastSizeSelectedPosition].isSelected =
                            false
                    }
                    addProductSizeSelector(
                        widthVariants[pos].values as MutableList<UnSelectableVariantValues>,
                        pos,
                        isUnisex
                    )
                    unAvailableProductVariantId = ""
                    widthProductValue = value.displayLabel
                    lastWidthSelectedPosition = pos
                    lastSizeSelectedPosition = -1
                }
            }
        } else {
            hideOrVisibleWidthError(View.GONE)
        }
    }

    /**
     * The spans use fixed character offsets (81–93 and 53–76 here, 0–13 below), so the string
     * resources must be at least that long in every locale. setSpan throws
     * IndexOutOfBoundsException when an end passes the text length.
     */
    private fun spannableStrings(unSelectableSizeList: List<UnSelectableVariant>) {
        /**  Terms and Condition TextView*/
        val termsAndConditions = SpannableString(resources.getString(R.string.oosTermsConditions))

        /** For Opening Terms and Condition Custom Tab */
        termsAndConditions.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                Util.loadCustomTabUrl(requireActivity(), getString(R.string.urlRegisterTermsConditions))
            }

            // Keeps the default link styling but drops the underline and colors the link blue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }, 81, 93, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        /** For Bold Font Terms and Condition Custom Tab */
        termsAndConditions.setSpan(
            StyleSpan(Typeface.BOLD), 81, 93, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        /** For Opening Privacy Policy Custom Tab */
        termsAndConditions.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                Util.loadCustomTabUrl(requireActivity(), getString(R.string.urlRegisterPrivacyPolicy))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlue)
            }
        }, 53, 76, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        /** For Bold Font Privacy Policy Custom Tab */
        termsAndConditions.setSpan(
            StyleSpan(Typeface.BOLD), 53, 76, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed so that taps reach the ClickableSpans.
        binding?.outOfStockTerms?.movementMethod = LinkMovementMethod.getInstance();
        binding?.outOfStockTerms?.text = termsAndConditions

        // The remaining texts are styled by Util.spannableTexts. Text 5 uses the width wording or
        // the clothing wording, chosen by the first group's width flag.
        Util.spannableTexts(requireContext(), binding!!.outOfStockText2, getString(R.string.doNotSeeSizeText2))
        Util.spannableTexts(requireContext(), binding!!.outOfStockText3, getString(R.string.outOfStockText4))
        Util.spannableTexts(requireContext(), binding!!.outOfStockText6, getString(R.string.outOfStockText6))
        if (unSelectableSizeList[0].width) {
            Util.spannableTexts(requireContext(), binding!!.outOfStockText5, getString(R.string.outOfStockText5))
        } else {
            Util.spannableTexts(
                requireContext(),
                binding!!.outOfStockText5,
                getString(R.string.outOfStockClothingText5)
            )
        }

        // Sets the bold font and bold style on the first 13 characters of doNotSeeSizeText3.
        val spannableString: SpannableString =
            SpannableString(resources.getString(R.string.doNotSeeSizeText3))
        spannableString.setSpan(
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.mulish_bold
                )
            ), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.outOfStockText4?.movementMethod = LinkMovementMethod.getInstance();
        binding?.outOfStockText4?.text = spannableString
    }

    /**
     * Stretches the dialog window to full width with height wrapping its content. This is done in
     * onStart because the dialog and its window exist by then.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Both opt-in paths keep optInBoolean equal to the box. A tap on the checkbox copies its new
     * state. A tap on the text flips the box in code, then copies it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.outOfStockEmailMe -> {
                emailMeClickEvent()
            }
            R.id.optInCheckBox -> optInBoolean = binding?.optInCheckBox?.isChecked
            R.id.optInText -> {
                binding?.optInCheckBox?.isChecked = !binding?.optInCheckBox?.isChecked!!
                optInBoolean = binding?.optInCheckBox?.isChecked!!
            }
            R.id.outOfStockClose, R.id.outOfStockCancel -> {
                dismiss()
            }
        }
    }

    /**
     * The request is sent only when a size variant is chosen, the field is non-empty and
     * Util.validateEmail accepts it. Otherwise a missing size shows the size error and an empty
     * field shows the provide-email message. A non-empty but invalid address adds nothing here,
     * because the text-change listener has already flagged it.
     */
    private fun emailMeClickEvent() {
        if (unAvailableProductVariantId.isNotEmpty() && binding?.outOfStockEmailEditText?.text!!.isNotEmpty() && Util.validateEmail(
                binding?.outOfStockEmailEditText!!.text.toString())
        ) {
            callSuccessApi()
        } else {
            if (unAvailableProductVariantId.isEmpty()) {
                hideOrVisibleSizeError(View.VISIBLE)
            }
            if (binding?.outOfStockEmailEditText?.text!!.isEmpty()) {
                binding?.outOfStockTextEmailError?.text =
                    getString(R.string.outOfStockProvideEmailError)
                recipientEmailError()
                binding?.outOfStockTextEmailError?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Offline, this shows a Retry/Cancel alert with code 44, and onPositiveButtonClick calls this
     * method again. Online, it sends the email, the variant id as a Long and the opt-in flag. A
     * non-null result closes this dialog and shows the success summary. A null result or a failure
     * shows an alert with code 45, which triggers no follow-up.
     */
    private fun callSuccessApi() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            viewModel.getOOSSuccess(binding?.outOfStockEmailEditText?.text.toString(), unAvailableProductVariantId.toLong(), optInBoolean).makeApiCall({
                if (it.result != null) {
                    progressBar.dismiss()
                    dismiss()
                    showSuccessDialog()
                } else {
                    progressBar.dismiss()
                    Util.showAlertDialog(
                        requireContext(),
                        requireContext().getString(R.string.alert),
                        requireContext().getString(R.string.email_error),
                        requireContext().getString(R.string.okCaps),
                        "",
                        this, 45
                    )
                }
            }, {
                progressBar.dismiss()
                Util.showAlertDialog(
                    requireContext(),
                    requireContext().getString(R.string.oops),
                    requireContext().getString(R.string.generic_error),
                    requireContext().getString(R.string.okCaps),
                    "",
                    this, 45
                )
            })
        } else {
            Util.showAlertDialog(
                requireContext(),
                requireContext().getString(R.string.alert),
                requireContext().getString(R.string.no_internet_connection),
                requireContext().getString(R.string.retry),
                requireContext().getString(R.string.cancel),
                this, 44
            )
        }
    }

    /**
     * Sets the size error's visibility and picks the width wording or the clothing wording from
     * unSelectableSize[0].width.
     */
    private fun hideOrVisibleSizeError(isVisible: Int) {
        binding?.outOfStockTextSizeError?.visibility = isVisible
        if (unSelectableSize[0].width) {
            binding?.outOfStockTextSizeError?.text = getString(R.string.outOfStockSizeError)
        } else {
            binding?.outOfStockTextSizeError?.text = getString(R.string.outOfStockClothingSizeError)
        }
    }

    /**
     * Shows or hides the width section as a unit: the width list and texts 3 and 4.
     */
    private fun hideOrVisibleWidthError(isVisible: Int) {
        binding?.outOfStockWidthRecyclerView?.visibility = isVisible
        binding?.outOfStockText3?.visibility = isVisible
        binding?.outOfStockText4?.visibility = isVisible
    }

    /**
     * Shows a separate AlertDialog pinned to the top of the window, filled by uiBinding after
     * show(). The close icon and the continue button both just dismiss it.
     */
    private fun showSuccessDialog() {
        val mDialogView = LayoutInflater.from(activity)
            .inflate(R.layout.outofstock_success_dialog, null)
        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(activity)
            .setView(mDialogView)
        //show dialog
        val mAlertDialog = mBuilder.show()
        mAlertDialog.window?.setGravity(Gravity.TOP)
        uiBinding(mDialogView)
        mDialogView.findViewById<ImageView>(R.id.oosSuccessClose).setOnClickListener {
            //dismiss dialog
            mAlertDialog.dismiss()
        }
        mDialogView.findViewById<Button>(R.id.oosSuccessContinueShoppingBtn).setOnClickListener {
            //dismiss dialog
            mAlertDialog.dismiss()
        }

    }

    /**
     * The width row is shown only when the first group has widths. Name, style, color, size and
     * image are copied from this dialog's state.
     */
    private fun uiBinding(mDialogView: View) {
        if (!unSelectableSize.first().width) {
            mDialogView.findViewById<TextView>(R.id.oosSuccessProductWidth).visibility =
                View.GONE
            mDialogView.findViewById<TextView>(R.id.oosSuccessProductWidthLabel).visibility =
                View.GONE
        } else {
            mDialogView.findViewById<TextView>(R.id.oosSuccessProductWidth).visibility =
                View.VISIBLE
            mDialogView.findViewById<TextView>(R.id.oosSuccessProductWidthLabel).visibility =
                View.VISIBLE
            mDialogView.findViewById<TextView>(R.id.oosSuccessProductWidth).text = widthProductValue
        }
        mDialogView.findViewById<TextView>(R.id.oosSuccessProductName).text =
            binding?.outOfStockProductName?.text
        mDialogView.findViewById<TextView>(R.id.oosSuccessProductStyle).text = styleProductID
        mDialogView.findViewById<TextView>(R.id.oosSuccessProductColor).text = colorProductID
        mDialogView.findViewById<TextView>(R.id.oosSuccessProductSize).text = sizeProductValue
        ImageLoadingUtil.loadWithGlide(
            requireContext(),
            productResponse?.product?.images?.largeImages?.get(0)?.url,
            mDialogView.findViewById(R.id.oosSuccessProductImage)
        )

        // Text 1
        mDialogView.findViewById<TextView>(R.id.oosSuccessText1).text =
            String.format(
                getString(R.string.outOfStockSuccessText1),
                binding?.outOfStockEmailEditText?.text.toString()
            )
        val spannableString: SpannableString =
            SpannableString(mDialogView.findViewById<TextView>(R.id.oosSuccessText1).text.toString())
        spannableString.setSpan(
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.mulish_semi_bold)),
            23,
            23 + binding?.outOfStockEmailEditText?.text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            23,
            23 + binding?.outOfStockEmailEditText?.text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDialogView.findViewById<TextView>(R.id.oosSuccessText1).movementMethod =
            LinkMovementMethod.getInstance();
        mDialogView.findViewById<TextView>(R.id.oosSuccessText1).text = spannableString
    }


    /**
     * Checks the address after every text change: a valid one hides the error and uses the grey
     * border; an invalid non-empty one shows the invalid-email message; an empty one shows the
     * provide-email message. Gaining focus hides the error and uses the blue border. Losing focus
     * re-checks, but an empty field then gets the invalid-email message.
     */
    private fun validateRecipientEmail() {

        binding?.outOfStockEmailEditText?.let {
            it.afterTextChanged {
                if (Util.validateEmail(it)) {
                    binding?.outOfStockTextEmailError?.visibility = View.GONE
                    binding?.outOfStockEmailLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                } else {

                    if (binding?.outOfStockEmailEditText!!.text.toString() != "") {
                        binding?.outOfStockTextEmailError?.text =
                            getString(R.string.outOfStockEmailError)
                        recipientEmailError()
                    } else {
                        binding?.outOfStockTextEmailError?.text =
                            getString(R.string.outOfStockProvideEmailError)
                        recipientEmailError()

                    }

                }
            }
        }
        binding?.outOfStockEmailEditText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding?.outOfStockTextEmailError?.visibility = View.GONE
                binding?.outOfStockEmailLayout?.setBackgroundResource(R.drawable.button_bg_blue)
            } else {
                if (Util.validateEmail(binding?.outOfStockEmailEditText!!.text.toString())) {
                    binding?.outOfStockEmailLayout?.setBackgroundResource(R.drawable.text_grey_bg)
                    binding?.outOfStockTextEmailError?.visibility = View.GONE
                } else {
                    binding?.outOfStockTextEmailError?.text =
                        getString(R.string.outOfStockEmailError)
                    recipientEmailError()
                }
            }
        }

    }


    /**
     * Shows the error text and a red border. Callers set the message text before calling this.
     */
    private fun recipientEmailError() {
        binding?.outOfStockTextEmailError?.visibility = View.VISIBLE
        binding?.outOfStockEmailLayout?.setBackgroundResource(R.drawable.button_bg_red)
    }

    /**
     * Only code 44, the no-internet alert's Retry, triggers an action: it retries the request.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 44) {
            callSuccessApi()
        }
    }

    /**
     * Cancel on any alert only closes that alert.
     */
    override fun onNegativeButtonClick(statusCode: Int) {

    }
}
