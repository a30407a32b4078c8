/*
 * Renders and edits the shopping cart. Each basket response, from the first load, a quantity
 * change, a coupon, a gift card or an offer, is stored in cartResponse and then fed to a shared
 * set of renderers (updateDiscount, showGiftMsg, updateSubTotal, updatePaymentCTA), one of which
 * reads that field directly, so it is assigned first. For signed-in users a loyalty call follows
 * the cart load, and its offers are split into a rewards list and a benefits list whose applied
 * flags are re-derived from the basket's price adjustments. Offline or failed calls raise alerts
 * tagged with status codes that onPositiveButtonClick maps back to the call to retry, and a
 * pending Google Pay request found in CacheManager is sent from onResume.
 */
package com.zallelor.android.ui.cart

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.models.ApplyCouponRequest
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.UpdateRequest
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.models.givexmodels.GivexRequest
import com.zallelor.android.data.models.givexmodels.Payment
import com.zallelor.android.data.models.givexmodels.PaymentInformation
import com.zallelor.android.data.models.givexmodels.SessionMOffer
import com.zallelor.android.data.models.givexmodels.SessionMOfferRemoveRequest
import com.zallelor.android.data.models.givexmodels.SessionMOfferRequest
import com.zallelor.android.data.models.givexmodels.SessionMRemoveOffer
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.extensions.getGAItemBundle
import com.zallelor.android.extensions.getGAPaymentType
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.Coupon
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.cart.models.Product
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.checkout.models.ApplicableShippingMethodsItem
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.discover.TrendingListAdapter
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.search.model.ProductData
import com.zallelor.android.ui.search.model.ProductSliderResponse
import com.zallelor.android.ui.shop.view.LearnMoreLinkFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.signin.view.GuestEnrollAndSignInFragmentModal
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.FontSpan
import com.zallelor.android.utils.PaymentsUtil
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.installmentsCalculationAfterPay
import com.zallelor.android.utils.removeErrorCodeAndGetMessage
import com.zallelor.android.utils.toJsonElement
import com.zallelor.android.utils.toJsonObject
import com.zallelor.android.utils.toStringOrEmpty
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The fragment is itself the listener for text edits, quantity selection, alert buttons, row
 * removal and certificate taps. Adapters, dialogs and the host activity call back into the
 * overridden methods below, and those methods route into the API calls. Alert dialogs pass a
 * status code back, so every alert shown here must use a code that onPositiveButtonClick and
 * onNegativeButtonClick know how to route.
 */
@Suppress("DEPRECATION")
@SuppressLint("SetTextI18n")
class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener, ItemRemoveListener,
    CertificateApplyListener {
    /**
     * Recorded by onItemSelected together with the position and quantity of the row that changed.
     */
    private var shouldRemoveItem: Boolean = false
    private var isPromoViewExpanded: Boolean = false
    /**
     * Both stay -1 until onItemSelected runs. updateAPICall indexes cartResponse.productItems with
     * selectedPosition, so it must be called only after a real selection has set them.
     */
    private var selectedPosition = -1
    private var selectedQuantityCount = -1
    /**
     * Assigned only when getCartSuccess receives a basket with at least one product; an empty
     * basket leaves it unset.
     */
    private lateinit var basketID: String
    private lateinit var cartProductAdapter: CartProductListAdapter
    /**
     * One shared progress dialog. Every API path shows it before the call and dismisses it in both
     * the success and the failure callbacks, and onDestroyView dismisses it as well.
     */
    var progressBar = DialogUtils()
    /**
     * Set by onGiftItemRemoveClick and onPromoItemRemoveClick just before the delete or remove
     * call. They are indexes into giftPaymentInstruments and cartResponse.couponItems, so they
     * stay valid only while those lists are unchanged.
     */
    private var selectedGiftCardPosition: Int = -1
    private var selectedPromoCodePosition: Int = -1

    private lateinit var productListAdapter: TrendingListAdapter
    /**
     * Filled by loadEmptyCartSlider from the first slider entry. The "you may like" click handler
     * reads the title, category id and deep link when it builds the navigation bundle for the
     * product list screen.
     */
    private var productList: MutableList<ProductData> = arrayListOf()
    private var prices: Boolean? = false
    private var cartProductSliderTitle: String = ""
    private var productCategoryID: String = ""
    private var deepLinking: String = ""
    /**
     * Stays false until the host activity reports a user interaction through onUserInteraction.
     * While it is false, onItemSelected drops selection callbacks, so they send no update request.
     */
    private var isUserInteracting = false
    /**
     * Decided in onTextChanged from the prefix of the promo field. It makes the apply button add a
     * gift card payment instead of applying a coupon, and it picks the retry path for status code
     * 20.
     */
    private var isGiftCard = false
    private val loadPaymentDataRequestCode = 991
    private var promoCodeAdapter: PromoCodeListAdapter? = null
    /**
     * The latest basket returned by any call. Request builders read basketId and item lists from
     * it, and PromoCodeListAdapter is given this field rather than the renderer's argument, so
     * every success callback assigns it before rendering.
     */
    private var cartResponse: CartResponse? = null
    /**
     * Installment text computed by installmentsCalculation. The eligibility observer shows it only
     * when the amount is reported eligible.
     */
    private var cartInterestValue: String = ""
    private var actionBar: ActionBar? = null
    /**
     * The CartViewModel is created on the first read of viewModel and reused for the life of the
     * fragment.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(CartViewModel::class.java)
    }
    /**
     * Rebuilt in place by showGiftMsg with only the GIFT_CERTIFICATE instruments.
     * deleteGiftCardAPICall reads the payment instrument id at selectedGiftCardPosition from this
     * list.
     */
    private var giftPaymentInstruments: MutableList<PaymentIntrument> = arrayListOf()
    /**
     * Holds the basket's couponItems list itself, cast to MutableList, not a copy; updateDiscount
     * clears it before pointing it at the next response's list.
     */
    private var couponCodeItems: MutableList<CouponItemsItem>? = null
    private var giftAdapter: GiftCardListAdapter? = null
    /**
     * Every offer from the last loyalty response, rebuilt on each success. Both list adapters also
     * receive it when they are first built, before setList replaces their contents.
     */
    private var offerSummaryResponse: MutableList<OrderGivxRewardModel> = arrayListOf()
    /**
     * Built on first access, which setUpCartBenefitAndOffers and setUpCartMyRewardsList trigger in
     * loadView. The cartResponse given here is whatever the field holds at that moment, and later
     * setList calls pass the current one.
     */
    private val benefitAndOfferListAdapterDelegate = lazy {
        CartEliteListAdapter(this, offerSummaryResponse, "BENEFIT", cartResponse)
    }
    private val rewardsListAdapterDelegate = lazy {
        CartEliteListAdapter(this, offerSummaryResponse, "REWARD", cartResponse)
    }

    /**
     * Reassigned to new filtered lists on each loyalty success. rewardsListPosition indexes into
     * one of them, depending on cartListType.
     */
    private var rewardsList: MutableList<OrderGivxRewardModel> = arrayListOf()
    private var benefitAndOfferList: MutableList<OrderGivxRewardModel> = arrayListOf()

    private val benefitAndOfferListAdapter: CartEliteListAdapter by benefitAndOfferListAdapterDelegate
    private val rewardsListAdapter: CartEliteListAdapter by rewardsListAdapterDelegate
    /**
     * Row position passed to applyCertificates, kept until the apply or remove response arrives so
     * that the right row can be updated; -1 means nothing to update.
     */
    private var rewardsListPosition: Int = -1
    private var selectedOfferModel: OrderGivxRewardModel? = null
    /**
     * "APPLY" selects the apply-offer request and marks the row as applied afterwards. Any other
     * non-empty value selects the remove request and clears the flag.
     */
    private var certificateAction: String = ""
    /**
     * "REWARD" or "BENEFIT" picks which list is refreshed after an offer call. The gift card path
     * sets it to "" so that neither list is touched.
     */
    private var cartListType: String = ""

    /**
     * Created in onCreate. possiblyShowGooglePayButton and requestPayment both use it, so neither
     * may run before onCreate.
     */
    private lateinit var paymentsClient: PaymentsClient


    /**
     * Assigned in afterPayObserver. updateSubTotal checks isInitialized before asking for
     * eligibility, because setup can fail inside that method's try block.
     */
    private lateinit var viewModelAfterPay: AfterPayViewModel
    /**
     * When true, the matching list shows every entry and its label reads see_less; when false it
     * shows at most two entries.
     */
    private var isSeeAllRewards: Boolean = false
    private var isSeeAllBenefits: Boolean = false

    override val viewModel: CartViewModel get() = viewModelDelegate.value
    /**
     * Groups digits in threes, so 12345 points are shown as "12,345" (the separator follows the
     * default locale).
     */
    val formatter: DecimalFormat = DecimalFormat("#,###,###")
    /**
     * Set in updateSubTotal. When false, the shipping label and amount show the gift card shipping
     * and delivery texts instead of the shipment's method name and total.
     */
    private var isAnyProductAvailableInBasket: Boolean = false
    private var isDigit: Boolean = false
    /**
     * Points from the last loyalty response. They drive the points banner and the message placed
     * in the empty rewards entry.
     */
    private var availablePoints: Int = 0
    private var applicableShippingMethods: MutableList<ApplicableShippingMethodsItem> =
        arrayListOf()
    /**
     * Written false after a Google Pay transaction completes and stored under GOOGLE_PAY_FLAG, so
     * onResume does not send the stored request again.
     */
    private var isGooglePay: Boolean = false

    /**
     * Runs before any view exists. It sets the enter transition, stores a cache flag and creates
     * the payments client that later Google Pay calls need.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterFadeThroughTrans()
        CacheManager.instance()?.put("Inbox_Start_Transition", true)
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
    }


    /**
     * All view setup lives in loadView so that onRefresh can run it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Sets up the screen. It marks the cart as active, configures the close-style action bar,
     * wires every click and text listener, starts the cart load, attaches the reward and benefit
     * adapters and registers back handling. Results arrive later through the getCartAPICall
     * callbacks.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        // The active flag is set before refreshMenu reads it and is cleared again in onStop.
        PreferenceHelper.setCartActiveState(true)
        refreshMenu()
        hideDefaultView()
        afterPayObserver()
        // The action bar is captured here. Later code rebuilds the product list only when this
        // field is non-null.
        actionBar = (activity as AppCompatActivity)
            .supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_close)
        // The title is formatted with 0 items until a cart response arrives and setCartCountTitle
        // replaces it.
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
        // Clears the error styling, including the PIN field's, before every edit of
        // checkoutGiftNo, and disables the apply button until an onTextChanged re-enables it.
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
                    hideErrorMessageForPromoGiftCard(true)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //not needed
                }
            }
        )
        // On every checkoutGiftNo edit, the apply button is enabled exactly when the promo code
        // field has text.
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
        // The cart load is started before the reward and benefit adapters are attached further
        // down.
        getCartAPICall()
        checkUserType()
        // Google Pay starts with an authentication call using the stored credentials.
        // CartFragmentAuthSuccess and CartFragmentAuthError receive this fragment and handle the
        // result.
        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.setOnClickListener {
            if (Util.isInternetAvailable()) {
                progressBar.showProgress(requireActivity())
                val authRequest = AuthRequest(
                    PreferenceHelper.getUserCredentials().username,
                    PreferenceHelper.getUserCredentials().password
                )
                // The credentials are serialized with Gson into the JSON string that
                // viewModel.auth takes.
                val strAuthRequest = Gson().toJson(authRequest)
                makeApiCall(viewModel.auth(strAuthRequest), CartFragmentAuthSuccess(this), CartFragmentAuthError(this))
            } else {
                // Status code 3 has no branch in onPositiveButtonClick, so Retry starts no call.
                // Cancel falls into onNegativeButtonClick's default branch and shows the error
                // layout.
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
        // The Done action hides the keyboard and consumes the event. Any other action returns
        // false and gets default handling.
        binding?.promoParent?.checkoutGiftNo?.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view?.let { hideKeyboard(it) }
                    true
                }
                else {
                    false
                }
            }
        // The error layout's try-again button runs the whole cart load again.
        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener {
            getCartAPICall()
        }
        setUpCartBenefitAndOffers()
        setUpCartMyRewardsList()
        setUpGuestUser()
        // The back callback is bound to viewLifecycleOwner, so it is removed together with the
        // view.
        handleBackPress()
    }

    /**
     * Runs only after the loyalty call, success or failure, so its disabling of checkout comes
     * after updatePaymentCTA has already enabled it and is the one that stays. Guests never reach
     * it because they skip the loyalty call.
     */
    private fun checkHasBOPISError(cartResponse: CartResponse?) {
        if (cartResponse?.c_BOPISError == true) {
            Util.showAlertDialogWithOkButton(
                requireContext(),
                getString(R.string.oops),
                toStringOrEmpty(cartResponse.c_BOPISError_reason),
                getString(R.string.okCaps),
                true
            )
            binding?.cartProceedToCheckoutLayout?.isEnabled = false
        }
    }

    /**
     * Builds the customer service line shown when loyalty data fails to load. The span indexes are
     * fixed, so the string resource must be at least 76 characters long or setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun spannableText() {
        val customerServiceCast =
            SpannableString(resources.getString(R.string.cartCustomerService))
        // The clickable span gets taps only because the LinkMovementMethod is set on the TextView
        // below.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callPhoneNo()
            }

            // Draws the link underlined and in colorBlue instead of the default link color.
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
        // The movement method is set before the text, so the clickable span is active as soon as
        // the text is shown.
        binding?.sessionMErrorLayoutInclude?.cartCustomerService?.movementMethod = LinkMovementMethod.getInstance()
        binding?.sessionMErrorLayoutInclude?.cartCustomerService?.text = customerServiceCast
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE, so the permission is checked first. If
     * the platform says a rationale should be shown, only a toast appears; otherwise the
     * permission is requested with code 42. The call starts only when the permission is already
     * granted. context is cast to Activity, so the fragment must be attached.
     */
    private fun callPhoneNo() {
        if (ContextCompat.checkSelfPermission(
                context as Activity,
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    42
                )
            }
        } else {
            // The number comes from the customerServiceNo string resource and is given a tel:
            // scheme.
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:" + getString(R.string.customerServiceNo))
                )
            )
        }
    }


    /**
     * Sets isApplied on every entry whose auto_activate is true. Entries with false or null keep
     * their current flag.
     */
    private fun checkForAutoAppliedBenefit(benefitAndOfferList: List<OrderGivxRewardModel>) {
        for (cert in benefitAndOfferList) {
            if (cert.auto_activate == true) {
                cert.isApplied = true
            }
        }
    }

    /**
     * Shows the points banner, saves the points to preferences and formats them with formatter.
     * The redeem link and arrow appear only at 1000 points or more: 999 hides them, and 1000 shows
     * them with the balance "1,000".
     */
    private fun updatePointsBanner() {
        getBinding()?.redeemPointsBannerContainer?.visibility = View.VISIBLE
        PreferenceHelper.setRedeemPoint(availablePoints)
        getBinding()?.cartPointBalanceLabel?.text = formatter.format(availablePoints)
        if (availablePoints >= 1000) {
            getBinding()?.cartReedemPoints?.visibility = View.VISIBLE
            getBinding()?.cartReedemPointsDoubleArrow?.visibility = View.VISIBLE
        } else {
            getBinding()?.cartReedemPoints?.visibility = View.GONE
            getBinding()?.cartReedemPointsDoubleArrow?.visibility = View.GONE
        }
    }

    /**
     * Runs after a successful REWARD offer call. It updates only the row at rewardsListPosition,
     * setting isApplied to true for "APPLY" and false for any other action; -1 skips the update.
     */
    private fun notifyRewardListAppliedItem() {
        if (rewardsListPosition != -1) {
            rewardsList[rewardsListPosition].isApplied = certificateAction == "APPLY"
            rewardsListAdapter.notifyItemChanged(rewardsListPosition)
        }
    }

    /**
     * After a successful BENEFIT offer call, the tapped row's flag is updated and the whole
     * adapter list is rebuilt, not just one row, because the rows shown depend on sort order. In
     * every branch the second list given to setList is the full list sorted by expiry. compareBy
     * on auto_activate puts null first, then false, then true, and the sort is stable, so ties
     * keep their expiry order.
     */
    private fun notifyBenefitAndOffersListAppliedItem() {
        if (rewardsListPosition != -1) {
            benefitAndOfferList[rewardsListPosition].isApplied = certificateAction == "APPLY"
        } else {
            return
        }


        if (!isSeeAllBenefits) {

                // With more than two entries the label shows the count: for 5 entries it reads
                // see_all with "5" and the list shows two rows.
                if (benefitAndOfferList.size > 2) {

                getBinding()?.cartBenefitSeeAllLabel?.text =
                    getString(R.string.see_all, benefitAndOfferList.size.toString()).format()
                getBinding()?.cartBenefitSeeAllLabel?.visibility = View.VISIBLE

                // The two shown rows are the earliest to expire, then reordered by auto_activate.
                benefitAndOfferListAdapter.setList(
                    benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                        .subList(0, 2).sortedWith(compareBy { it.auto_activate })
                        .toMutableList(),
                    benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                        .toMutableList(), "BENEFIT",cartResponse)
            } else {

                // With two or fewer entries the label is hidden and every entry is shown.
                getBinding()?.cartBenefitSeeAllLabel?.visibility = View.GONE

                    benefitAndOfferListAdapter.setList(
                        benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                            .sortedWith(compareBy { it.auto_activate }).toMutableList(),
                        benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                            .toMutableList(), "BENEFIT",cartResponse)
                }
        } else {
            // In the expanded state the label reads see_less and every entry is shown in the same
            // order.
            getBinding()?.cartBenefitSeeAllLabel?.text = getString(R.string.see_less)
            benefitAndOfferListAdapter.setList(
                benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                    .sortedWith(compareBy { it.auto_activate }).toMutableList(),
                benefitAndOfferList.sortedWith(compareBy { it.newExpDate })
                    .toMutableList(), "BENEFIT",cartResponse)
        }
    }

    /**
     * Every flag is reset, then an entry is marked applied when some price adjustment's
     * promotionId equals its offer_id. With adjustments [P1] and rewards [P1, P2], only P1 is
     * marked. Display then reads the rewardsList field; every shown caller passes that same list,
     * so the flags set here are the ones shown. An empty list gets one placeholder entry instead.
     */
    private fun updateRewardsList(rewardsListResponse: List<OrderGivxRewardModel>) {
        if(rewardsListResponse.isNotEmpty())
        {
            rewardsListResponse.forEach { it.isApplied = false }
            cartResponse?.let { res ->
                res.orderPriceAdjustments?.let { price ->
                    if (price.isNotEmpty()) {
                        price.forEach { promo ->
                            rewardsListResponse.forEach { certs ->
                                if (promo.promotionId == certs.offer_id) {
                                    certs.isApplied = true
                                }
                            }
                        }
                    }
                }
            }

            // Collapsed with more than two rewards, the two earliest by newExpDate are shown: 3
            // rewards give a see_all label with "3" and two rows.
            if (!isSeeAllRewards) {
                if (rewardsList.size > 2) {
                    getBinding()?.cartRewardsSeeAllLabel?.text =
                        getString(R.string.see_all, rewardsList.size.toString()).format()
                    getBinding()?.cartRewardsSeeAllLabel?.visibility = View.VISIBLE
                    rewardsListAdapter.setList(
                        rewardsList.sortedWith(compareBy { it.newExpDate })
                            .subList(0, 2).toMutableList(),
                        rewardsList.sortedWith(compareBy { it.newExpDate })
                            .toMutableList(), "REWARD",cartResponse)
                } else {
                    // With two or fewer rewards the label is hidden and all are shown, sorted by
                    // newExpDate.
                    getBinding()?.cartRewardsSeeAllLabel?.visibility = View.GONE
                    rewardsListAdapter.setList(
                        rewardsList.sortedWith(compareBy { it.newExpDate })
                            .toMutableList(),
                        rewardsList.sortedWith(compareBy { it.newExpDate })
                            .toMutableList(), "REWARD",cartResponse)
                }
            } else {
                // Expanded, the label reads see_less and every reward is shown, sorted by
                // newExpDate.
                getBinding()?.cartRewardsSeeAllLabel?.text = getString(R.string.see_less)
                rewardsListAdapter.setList(
                    rewardsList.sortedWith(compareBy { it.newExpDate }).toMutableList(),
                    rewardsList.sortedWith(compareBy { it.newExpDate })
                        .toMutableList(), "REWARD",cartResponse)
            }
        }
        else {
            // The placeholder is appended to rewardsList itself, so later calls find a non-empty
            // list and render it through the branch above.
            rewardsList.addAll(getEmptyRewardOrBenefitList(true))
            rewardsListAdapter.setList(
                rewardsList,
                rewardsList, "REWARD",cartResponse
            )

            getBinding()?.cartRewardsSeeAllLabel?.visibility = View.GONE
        }

    }


    /**
     * Same flag rule as updateRewardsList, applied to benefits. Display sorts by newExpDate and
     * then, stably, by auto_activate descending, which puts true first, then false, then null.
     * Entries A (earliest, false), B (true) and C (latest, true) give B, C, A, and the collapsed
     * view shows B and C.
     */
    private fun updateBenefitAndOffersList(benefitAndOffersResponse: MutableList<OrderGivxRewardModel>) {
        if (benefitAndOffersResponse.isNotEmpty()) {
            benefitAndOffersResponse.forEach {
                it.isApplied = false
            }
            if (cartResponse?.orderPriceAdjustments.isNullOrEmpty().not()) {
                cartResponse?.orderPriceAdjustments?.forEach { item ->
                    benefitAndOffersResponse.forEach {
                        if (item.promotionId == it.offer_id) {
                            it.isApplied = true
                        }
                    }
                }
            }
            if (!isSeeAllBenefits) {
                if (benefitAndOfferList.size > 2) {
                    // String.format is given only the already formatted see_all text, so nothing
                    // more is substituted.
                    binding?.cartBenefitSeeAllLabel?.text = String.format(
                        getString(R.string.see_all, benefitAndOfferList.size.toString())
                    )
                    binding?.cartBenefitSeeAllLabel?.visibility = View.VISIBLE
                    benefitAndOfferListAdapter.setList(
                        benefitAndOfferList.sortedBy { it.newExpDate }.sortedByDescending {
                            it.auto_activate
                        }.toMutableList().subList(0, 2),
                        benefitAndOfferList.sortedBy { it.newExpDate } as MutableList<OrderGivxRewardModel>,
                        "BENEFIT",
                        cartResponse
                    )
                } else {
                    binding?.cartBenefitSeeAllLabel?.visibility = View.GONE
                    benefitAndOfferListAdapter.setList(
                        (benefitAndOfferList.sortedBy { it.newExpDate } as MutableList<OrderGivxRewardModel>)
                            .sortedByDescending {
                                it.auto_activate
                            }.toMutableList(),
                        benefitAndOfferList.sortedBy { it.newExpDate } as MutableList<OrderGivxRewardModel>,
                        "BENEFIT",
                        cartResponse
                    )
                }
            } else {
                // Expanded: the label reads see_less and the full list keeps the
                // auto-activated-first order.
                binding?.cartBenefitSeeAllLabel?.text = getString(R.string.see_less)
                benefitAndOfferListAdapter.setList(
                    (benefitAndOfferList.sortedBy { it.newExpDate } as MutableList<OrderGivxRewardModel>)
                        .sortedByDescending {
                            it.auto_activate
                        }.toMutableList(),
                    benefitAndOfferList.sortedBy { it.newExpDate } as MutableList<OrderGivxRewardModel>,
                    "BENEFIT",
                    cartResponse
                )
            }
        } else {
            // The placeholder is built with isFromRewardList false, so it carries no points
            // message.
            benefitAndOfferList.addAll(getEmptyRewardOrBenefitList(false))
            benefitAndOfferListAdapter.setList(
                benefitAndOfferList,
                benefitAndOfferList,
                "BENEFIT", cartResponse
            )
            binding?.cartBenefitSeeAllLabel?.visibility = View.GONE
        }
    }

    /**
     * When the basket has an e-gift card, a cache flag is set for other screens and the
     * installment section is hidden. Otherwise the flag is removed, if present, and the section is
     * shown again. The check runs after every basket response so both stay in step with the
     * current contents.
     */
    private fun validateEGiftCardAvailableInCartAndHideAfterPay(it: CartResponse) {
        if (Util.findAnyEGiftCardAvailableInBasket(it)) {
            CacheManager.instance()?.put("eGift_Card_available", true)
            binding?.cartAfterPayView?.visibility = View.GONE
        } else {
            if (CacheManager.instance()?.get("eGift_Card_available") != null) {
                CacheManager.instance()?.remove("eGift_Card_available")
            }
            binding?.cartAfterPayView?.visibility = View.VISIBLE
        }
    }

    // region+ ::==============> UI Setup & Initialization methods <==============
    private fun setUpGuestUser() {
        if (PreferenceHelper.isGuestUser()) {
            binding?.sessionMDelayMsgLayout?.visibility = View.GONE
            binding?.emptyCartViewVWishlistLabel?.visibility = View.GONE
            binding?.emptyCartViewVWishlistDoubleArrow?.visibility = View.GONE
        }
    }

    // endregion
    private fun hideErrorMessageForPromoGiftCard(isGiftCard: Boolean) {
        binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
        binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility = View.GONE
        binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        binding?.promoParent?.errorIcon?.visibility = View.GONE
        if (isGiftCard) {
            binding?.promoParent?.pinErrorIcon?.visibility = View.GONE
            binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_rounded_solid_white_border_grey)
        }
    }

    /**
     * Checks items in order. An item with a null cItemCount is skipped. An item whose count is at
     * least its quantity enables checkout and Google Pay. The first item with a count below its
     * quantity disables both and stops the loop. With items (count 5, quantity 2) then (count 1,
     * quantity 3), both buttons end disabled. An empty or null item list leaves both buttons as
     * they were.
     */
    private fun updatePaymentCTA(cartResponse: CartResponse?) {
        if (cartResponse?.productItems != null && cartResponse.productItems.isNotEmpty()) {
            for (i in 0 until cartResponse.productItems.size) {
                if (cartResponse.productItems[i].cItemCount != null) {
                    if ((cartResponse.productItems[i].cItemCount?.toDouble()
                            ?: 0.0) < cartResponse.productItems[i].quantity
                    ) {
                        binding?.cartProceedToCheckoutLayout?.isEnabled = false
                        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled =
                            false
                        return

                    } else {
                        binding?.cartProceedToCheckoutLayout?.isEnabled = true
                        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled =
                            true

                    }
                }
            }
        }
    }

    /**
     * Logs the screen view with the appbar_cart text as both screen name and class.
     */
    private fun recordScreenView() {
        SKXAnalytics.getInstance().logScreenView(
            getString(R.string.appbar_cart),
            getString(R.string.appbar_cart)
        )
    }

    /**
     * Sends view_cart with the basket currency, cNonGCAmount as the value (0 when null) and one
     * analytics bundle per product item.
     */
    private fun trackViewCartAnalytics(response: CartResponse) {
        val items = (response.productItems ?: emptyList()).map { productItem ->
            productItem.getGAItemBundle()
        }
        logAnalyticsEvent("view_cart", bundleOf("currency" to response.currency, "value" to (response.cNonGCAmount ?: 0f).toDouble(), "items" to items.toTypedArray()))

    }

    /**
     * Reads the item at position from cartResponse as it is when this runs, and logs that item's
     * total price as the value. List.get throws if the position is outside the list.
     */
    private fun trackRemoveItemAnalytics(position: Int) {
        cartResponse?.productItems?.get(position)?.let { productItem ->
            logAnalyticsEvent(
                "remove_from_cart",
                bundleOf(
                    "currency" to cartResponse?.currency,
                    "value" to productItem.price,
                    "items" to arrayOf(productItem.getGAItemBundle())
                )
            )
        }
    }

    /**
     * Logs the begin_checkout event and an initiateCheckout event describing the cart's products
     */
    private fun trackProceedToCheckoutAnalytics() {
        // begin_checkout is logged even when cartResponse is null; only the initiateCheckout event
        // needs the basket.
        logAnalyticsEvent("begin_checkout")
        cartResponse?.let { cartResponse ->
            SKXAnalytics.getInstance().logEvent(
                "initiateCheckout",
                buildJsonObject {
                    put(
                        "cartId",
                        cartResponse.basketId
                    )

                    put("products", buildJsonArray {
                        cartResponse.productItems?.forEach { item ->
                            add(buildJsonObject {
                                put(
                                    "productId",
                                    item.masterId
                                )
                                put("name", item.productName)
                                // divisionName, productLine and collection must each be null or
                                // non-empty, because first() throws on an empty list.
                                put(
                                    "categoryOne",
                                    item.divisionName?.first()
                                )
                                put(
                                    "categoryTwo",
                                    item.productLine?.first()
                                )
                                put(
                                    "categoryThree",
                                    item.cGender
                                )
                                put(
                                    "brand",
                                    item.collection?.first()
                                )
                                // Unit price is the line total divided by the quantity: a 90.0
                                // line with quantity 3 reports 30.0. Division is done in Double,
                                // so quantity 0 gives Infinity or NaN instead of throwing.
                                put(
                                    "price",
                                    item.price.toDouble() / item.quantity
                                )
                                put("quantity", item.quantity)
                                put("value", item.price.toDouble())
                            })
                        }
                    })
                })
        }
    }


    /**
     * Rebuilds everything tied to coupons for a basket. A non-null couponItems list rebuilds the
     * coupon rows, clears both input fields and their errors, and refreshes the promo code line. A
     * null list hides the rows and still refreshes the promo code line. The pickup flag is stored
     * first so that later calls see the current basket's value.
     */
    private fun updateDiscount(cartResponse: CartResponse?) {
        couponCodeItems?.clear()
        Util.setPickUpBasket(cartResponse?.isPickupBasket)
        cartResponse?.couponItems?.let {
            couponCodeItems = it as MutableList<CouponItemsItem>
            couponCodeItems?.let { it1 ->
                setupPromoCodeRecyclerView(it1)
            }
            hideErrorMessageForPromoGiftCard(false)
            binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
            binding?.promoParent?.checkoutGiftNo?.setText("")
            displayPromoCode(cartResponse)

        } ?: let {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.GONE
            displayPromoCode(cartResponse)
        }
    }

    /**
     * Uses the first price adjustment that has a couponCode. Its label is bolded from index 11 to
     * the end, so the formatted text must have at least 11 characters or setSpan throws. The
     * amount is the absolute price cut to two decimals with RoundingMode.DOWN, after the
     * minusDollar prefix: -12.349 becomes 12.34. A null price leaves the earlier amount text in
     * place.
     */
    private fun displayPromoCode(cartResponse: CartResponse?) {
        cartResponse?.orderPriceAdjustments?.let { data ->
            if (data.any { it.couponCode != null }) {
                val item = data.first { it.couponCode != null }
                binding?.cartPromoCodeLabel?.visibility = View.VISIBLE
                binding?.cartPromoCode?.visibility = View.VISIBLE
                var html = String.format(getString(R.string.promoCodeOff), item.couponCode)
                // The flag value 0 is FROM_HTML_MODE_LEGACY.
                val boldLabel = SpannableString(Html.fromHtml(html, 0))
                boldLabel.setSpan(StyleSpan(Typeface.BOLD), 11, boldLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.cartPromoCodeLabel?.text = boldLabel
                item.price?.let {
                    val couponPrice = getString(R.string.minusDollar) + BigDecimal(
                        Math.abs(
                            it
                        ).toString()
                    ).setScale(2, RoundingMode.DOWN).toString()
                    binding?.cartPromoCode?.text = couponPrice
                }
            } else {
                hidePromoCodeView()
            }
        } ?: let {
            hidePromoCodeView()
        }
    }

    private fun hidePromoCodeView() {
        binding?.cartPromoCodeLabel?.visibility = View.GONE
        binding?.cartPromoCode?.visibility = View.GONE
    }

    /**
     * A non-empty list sets isPromoViewExpanded to false before toggling, so the promo panel
     * always ends up open. The adapter is rebuilt on every call and gets the cartResponse field,
     * which callers must update first.
     */
    private fun setupPromoCodeRecyclerView(couponItemsItems: List<CouponItemsItem>) {
        if (couponItemsItems.isNotEmpty()) {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.VISIBLE
            isPromoViewExpanded = false
            enableOrDisablePromoGiftCardView()
        } else {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.GONE
        }
        binding?.promoParent?.promoCodeRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.promoParent?.promoCodeRecyclerView?.isNestedScrollingEnabled = false
        promoCodeAdapter = PromoCodeListAdapter(couponItemsItems, cartResponse, this)
        binding?.promoParent?.promoCodeRecyclerView?.adapter = promoCodeAdapter
    }

    /**
     * Keeps only the GIFT_CERTIFICATE instruments: [credit card, gift certificate, gift
     * certificate] gives two rows. Label and amount use cGCAmount to two decimals and are hidden
     * when no certificate is found. The same list instance is cleared and refilled, and the gift
     * card adapter is rebuilt on every path. Both input fields and their errors are cleared at the
     * end on every path.
     */
    private fun showGiftMsg(cartResponse: CartResponse?) {
        giftPaymentInstruments?.clear()
        if (cartResponse?.paymentInstruments != null) {
            val totalGiftCodeItems = cartResponse.paymentInstruments.size
            for (i in 0 until totalGiftCodeItems) {
                if (cartResponse.paymentInstruments[i].paymentMethodId == "GIFT_CERTIFICATE") {
                    giftPaymentInstruments?.add(cartResponse.paymentInstruments[i])
                }
            }
            giftPaymentInstruments?.let {
                if (it.isNotEmpty()) {
                    setupGiftCardRecyclerView(it)
                    binding?.giftCardLabel?.visibility = View.VISIBLE
                    binding?.giftCardLabel?.text = String.format(
                        getString(R.string.certificateApplied),
                        cartResponse.cGCAmount?.decimalSetScale(2)
                    )
                    binding?.giftCardAmount?.visibility = View.VISIBLE
                    val giftCardPrice = getString(R.string.minusDollar) + cartResponse.cGCAmount?.decimalSetScale(2)
                    binding?.giftCardAmount?.text = giftCardPrice
                } else {
                    setupGiftCardRecyclerView(it)
                    binding?.giftCardLabel?.visibility = View.GONE
                    binding?.giftCardAmount?.visibility = View.GONE
                }
            }

        } else {
            giftPaymentInstruments?.let {
                setupGiftCardRecyclerView(it)
            }
            binding?.giftCardLabel?.visibility = View.GONE
            binding?.giftCardAmount?.visibility = View.GONE

        }
        hideErrorMessageForPromoGiftCard(false)
        binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
        binding?.promoParent?.checkoutGiftNo?.setText("")
    }

    /**
     * Same open-on-content rule as the coupon rows. The flag is forced to false before toggling,
     * so the panel ends open even if the coupon rows have already opened it.
     */
    private fun setupGiftCardRecyclerView(paymentInstruments: MutableList<PaymentIntrument>) {
        if (paymentInstruments.isNotEmpty()) {
            binding?.promoParent?.giftCardRecyclerView?.visibility = View.VISIBLE
            isPromoViewExpanded = false
            enableOrDisablePromoGiftCardView()
        } else {
            binding?.promoParent?.giftCardRecyclerView?.visibility = View.GONE
        }
        binding?.promoParent?.giftCardRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.promoParent?.giftCardRecyclerView?.isNestedScrollingEnabled = false
        giftAdapter = GiftCardListAdapter(paymentInstruments, this)
        binding?.promoParent?.giftCardRecyclerView?.adapter = giftAdapter
    }

    /**
     * The OK label goes in the slot that the retry alerts use for cancel, so tapping it reaches
     * onNegativeButtonClick. Code 2 rebuilds the product rows from the last basket, and code 1
     * shows the error layout.
     */
    private fun showAlertMsg(statusCode: Int, msg: String) {
        Util.showAlertDialog(
            requireContext(),
            getString(R.string.oops),
            msg,
            "",
            getString(R.string.ok),
            this,
            statusCode
        )
    }

    /**
     * Without a connection, a retry alert with code 22 is shown and no request is made; Retry
     * comes back here through onPositiveButtonClick.
     */
    private fun getCartAPICall() {
        if (Util.isInternetAvailable()) progressBar.showProgress(requireActivity())
        else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                22
            )
            return
        }
        makeApiCall(
            viewModel.getCart(), { cartSuccessResponse: CartResponse ->
                getCartSuccess(cartSuccessResponse)
            }, {
                // The progress dialog is always dismissed; the alert is shown only when the error
                // response carries a non-empty error.
                progressBar.dismiss()
                if (!it.errorResponse?.error.isNullOrEmpty()) {
                    showAlertMsg(1, "Unable to get cart items. Please try again later.")
                }
            }
        )
    }



    /**
     * Renders a loaded cart. A basket with items is stored before the renderers run, its id is
     * saved for guests or cached for signed-in users, and every section is rebuilt. An empty
     * basket shows the empty state, loads the suggestion slider and sets the cart count to 0.
     * Loyalty data is then requested only for signed-in users.
     */
    private fun getCartSuccess(cartSuccessResponse: CartResponse) {
        trackViewCartAnalytics(cartSuccessResponse)
        Util.setPickUpBasket(cartSuccessResponse.isPickupBasket)

        // When the server allows Google Pay, the button becomes visible only if isReadyToPay later
        // reports true; when it does not, the button is hidden right away.
        val enableGooglePay = cartSuccessResponse.enableGooglePay
        if (enableGooglePay) {
            possiblyShowGooglePayButton()
        } else {
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.visibility =
            View.GONE
        }

        if (cartSuccessResponse.productItems != null && cartSuccessResponse.productItems.isNotEmpty()) {
            binding?.emptyCartParentLayout?.visibility = View.GONE
            binding?.cartParentLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            // The stored count is the number of lines, not units: two lines of 3 units each store
            // 2, while setCartCountTitle shows 6.
            PreferenceHelper.setCartCount(cartSuccessResponse.productItems.size)

            cartResponse = cartSuccessResponse
            basketID = cartSuccessResponse.basketId.toStringOrEmpty()
            if(PreferenceHelper.isGuestUser){
                PreferenceHelper.setGuestUserBasketID(basketID)
            } else {
                PreferenceHelper.setGuestUserBasketID("")
                CacheManager.instance()?.put("basketID",basketID)
            }

            // Product rows are built only once loadView has captured an action bar.
            if (null != actionBar) {
                addProductDetails(cartProductList = cartSuccessResponse.productItems)
            }
            updateDiscount(cartResponse = cartSuccessResponse)
            showGiftMsg(cartResponse = cartSuccessResponse)
            updateSubTotal(cartResponse = cartSuccessResponse)

            updatePaymentCTA(cartResponse = cartSuccessResponse)

            validateEGiftCardAvailableInCartAndHideAfterPay(cartSuccessResponse)

        } else {
            binding?.emptyCartParentLayout?.visibility = View.VISIBLE
            emptyCartSliderApi()
            binding?.cartParentLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE

            binding?.emptyCartStartShoppingLabel?.setOnClickListener(this)
            binding?.emptyCartStartShoppingDoubleArrow?.setOnClickListener(this)

            binding?.emptyCartViewVWishlistLabel?.setOnClickListener(this)
            binding?.emptyCartViewVWishlistDoubleArrow?.setOnClickListener(this)

            PreferenceHelper.setCartCount(0)
            refreshMenu()
        }

        progressBar.dismiss()
        if (!PreferenceHelper.isGuestUser) {
            getRewardCertificateAPICall()
        } else {
            binding?.benefitsAndOffersContainer?.visibility = View.GONE
        }
    }

    /**
     * The loyalty call is made only when connected; offline shows a retry alert with code 36. An
     * error response with an empty error string gets no handling in the failure callback.
     */
    private fun getRewardCertificateAPICall() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            makeApiCall(viewModel.getLoyaltyData(),
                { loyaltySuccessResponse: LoyaltyStatusModel ->
                    loyaltyAPISuccessResponse(loyaltySuccessResponse)
                },
                { loyaltyErrorResponse: Result.Error ->
                    if (loyaltyErrorResponse.errorResponse?.error.isNullOrEmpty().not()) {
                        loyaltyAPIErrorResponse()
                    }
                })
        } else {
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                36
            )
        }
    }

    /**
     * An outage hides the whole benefits container. Otherwise the sections are shown, each offer
     * becomes an OrderGivxRewardModel, and the models are split into rewards and benefits. After
     * that the points banner is updated and the pickup error check runs.
     */
    private fun loyaltyAPISuccessResponse(loyaltySuccessResponse: LoyaltyStatusModel) {
        if (loyaltySuccessResponse.is_outage) {
            binding?.benefitsAndOffersContainer?.visibility = View.GONE
        } else {
            binding?.sessionMErrorLayoutInclude?.sessionMErrorLayoutIncludeParentView?.visibility = View.GONE
            binding?.cartEliteRecyclerView?.visibility = View.VISIBLE
            binding?.cartMyRewardsLabel?.visibility = View.VISIBLE
            binding?.redeemPointsBannerContainer?.visibility = View.VISIBLE
            binding?.cartRewardNeededPoints?.visibility = View.VISIBLE
            binding?.cartMyRewardsRecyclerView?.visibility = View.VISIBLE
            binding?.cartZallelorEliteLabel?.text = getString(R.string.benefits_and_offers)
            DiscoverFragment.setErrorInPoints(false)

            offerSummaryResponse.clear()
            val user = loyaltySuccessResponse.user
            // The points are kept in availablePoints for the banner and for the empty rewards
            // message.
            availablePoints = user.available_points

            if (user.offers != null && user.offers.isNotEmpty()) {
                for (offer in user.offers) {

                    // The redemption end date is formatted as MM/dd/yy and parsed back by
                    // stringToDateFormat into the last constructor argument, the newExpDate that
                    // both lists sort by.
                    var redemptionDate: String? = null
                    offer?.redemption_end_date?.let {
                        redemptionDate =
                            DateFormat.format("MM/dd/yy", (it)).toString()
                    }
                    // isFixDiscount is true only for the offer type "fixed_amount_discount".
                    val isFixDiscount = offer?.offer_type == "fixed_amount_discount"
                    offerSummaryResponse.add(
                        OrderGivxRewardModel(
                            "",
                            "",
                            0,
                            null,
                            null,
                            null,
                            0.0,
                            offer?.offer_id,
                            offer?.offer_type,
                            offer?.redemption_start_date,
                            offer?.redemption_end_date,
                            offer?.pos_discount_id,
                            offer?.name,
                            offer?.display_name,
                            offer?.amount,
                            offer?.autoActivate,
                            ArrayList(),
                            null,
                            isFixDiscount,
                            null,
                            null,
                            null,
                            stringToDateFormat(redemptionDate)
                        )
                    )
                }

                // Fixed-amount discounts are listed as rewards, digital fulfillments as benefits and offers
                rewardsList.clear()
                rewardsList = offerSummaryResponse.filter { it.offer_type == "fixed_amount_discount" }.toMutableList()
                updateRewardsList(rewardsListResponse = rewardsList)

                benefitAndOfferList.clear()
                benefitAndOfferList = offerSummaryResponse.filter { it.offer_type == "digital_fulfillment" }.toMutableList()
                checkForAutoAppliedBenefit(benefitAndOfferList = benefitAndOfferList)
                updateBenefitAndOffersList(benefitAndOffersResponse = benefitAndOfferList)

            } else {
                // With no offers, the lists are passed on as they are, so empty ones get their
                // placeholder entries.
                updateRewardsList(rewardsListResponse = rewardsList)
                updateBenefitAndOffersList(benefitAndOffersResponse = benefitAndOfferList)
            }
            updatePointsBanner()
            binding?.benefitsAndOffersContainer?.visibility = View.VISIBLE
            // Runs after the list updates so that a pickup error alert appears above the rendered
            // benefits.
            checkHasBOPISError(cartResponse)
        }
        progressBar.dismiss()
    }

    /**
     * Replaces the benefit and reward sections with the error layout, whose text carries the
     * tappable customer service number.
     */
    private fun loyaltyAPIErrorResponse() {
        binding?.cartZallelorEliteLabel?.text = getString(R.string.error_benefits_and_offers)
        spannableText()
        binding?.sessionMErrorLayoutInclude?.sessionMErrorLayoutIncludeParentView?.visibility = View.VISIBLE
        binding?.cartEliteRecyclerView?.visibility = View.GONE
        binding?.cartMyRewardsLabel?.visibility = View.GONE
        binding?.redeemPointsBannerContainer?.visibility = View.GONE
        binding?.cartRewardNeededPoints?.visibility = View.GONE
        binding?.cartMyRewardsRecyclerView?.visibility = View.GONE
        binding?.cartMyRewardsEmptyMsg?.visibility = View.GONE
        progressBar.dismiss()
        checkHasBOPISError(cartResponse)
    }


    /**
     * set cart data into view
     */
    private fun updateSubTotal(cartResponse: CartResponse?) {
        // Everything inside this block needs a basket. The reward certificate and gift card checks
        // after it also run when cartResponse is null.
        if (cartResponse != null) {
            Util.setPickUpBasket(cartResponse.isPickupBasket)

            cartResponse.productSubTotal?.let {
                val subTotalValue: String =
                    getString(R.string.dollar) + it.decimalSetScale(2)
                binding?.cartSubTotal?.text = subTotalValue
                Log.d("TAG", "amount subTotalValue $subTotalValue")
            }
            // The order total is cNonGCAmount. The same value drives the installment text,
            // installment eligibility and the cached TOTAL_PRICE.
            val amount = cartResponse.cNonGCAmount
            val orderTotalValue: String =
                getString(R.string.dollar) + amount?.decimalSetScale(2)
            val amountValue = amount?.toDouble()

            // The eligibility result arrives through the isAmountEligible observer set up in
            // afterPayObserver, which then picks the label text.
            if (::viewModelAfterPay.isInitialized && amountValue != null) {
                viewModelAfterPay.canEligibleAfterPay(amountValue)
            }
            amountValue?.let { installmentsCalculation(it) }

            binding?.cartTotal?.text = orderTotalValue

            // Google Pay is disabled and shown at half opacity only when the amount is exactly 0f.
            // A null amount keeps the button enabled.
            if (amount == 0f) {
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = false
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.alpha = 0.5f
            } else {
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = true
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.alpha = 1.0f

            }

            cartResponse.cNonGCAmount?.let {
                // requestPayment reads TOTAL_PRICE back as a Float, so this cached value must
                // exist before a payment request.
                CacheManager.instance()?.put("TOTAL_PRICE", it)
            }

            isAnyProductAvailableInBasket =
                Util.findAnyProductAvailableInBasket(cartResponse)

            // Only the first shipment is used. A non-null but empty shipment list would make [0]
            // throw.
            val cartShipments = cartResponse.shipments
            if (cartShipments != null) {
                CacheManager.instance()
                    ?.put("DEFAULT_SHIPPING_ID", cartShipments[0].shipmentId.toString())
                val shippingMethod = cartShipments[0].shippingMethod
                if (shippingMethod != null) {
                    CacheManager.instance()
                        ?.put(
                            "DEFAULT_SHIPPING_METHOD_ID",
                            shippingMethod.id.toStringOrEmpty()
                        )
                    // With a product in the basket, the label shows the shipping method's name; a
                    // gift-card-only basket shows the gift card shipping text instead.
                    if (isAnyProductAvailableInBasket) {
                        binding?.cartFreeShippingPassLabel?.text = shippingMethod.name
                    } else {
                        binding?.cartFreeShippingPassLabel?.visibility = View.VISIBLE
                        binding?.cartFreeShippingPassLabel?.text =
                            getString(R.string.giftCardShipping)
                    }


                }

                // The shipping total is cut to two decimals with RoundingMode.DOWN, so 7.999 shows
                // as 7.99. A null total is formatted as "0.0".
                val shippingTotal =
                    if (cartShipments[0].shippingTotal != null &&
                        cartShipments[0].shippingTotal.toString() != ""
                    ) {
                        String.format(
                            getString(R.string.dollarCart), cartShipments[0].shippingTotal?.let {
                                BigDecimal(it.toString()).setScale(2, RoundingMode.DOWN)
                            }
                        )
                    } else {
                        String.format(getString(R.string.dollarCart), "0.0")
                    }

                if (isAnyProductAvailableInBasket) {
                    if (shippingTotal.isEmpty()) {
                        binding?.cartFreeShipping?.text = "0.0"
                    } else {
                        binding?.cartFreeShipping?.text = shippingTotal
                    }
                } else {
                    binding?.cartFreeShipping?.visibility = View.VISIBLE
                    binding?.cartFreeShipping?.text = getString(R.string.giftCardDelivery)
                }
            }


            // Tax uses the dollar prefix and two decimals; a null tax shows the zeroAmout string.
            val cartTaxTotal = cartResponse.taxTotal?.let {
                getString(R.string.dollar) + it.decimalSetScale(2)
            }

            if (cartResponse.taxTotal != null) {
                binding?.cartTaxAmountTextView?.text = "$cartTaxTotal"
            } else {
                binding?.cartTaxAmountTextView?.text = getString(R.string.zeroAmout)
            }
        }


        // A non-zero c_smDiscount shows a certificate line. Its label is bolded from index 11, so
        // the text must be at least that long, and the amount is the absolute value cut to two
        // decimals with RoundingMode.DOWN: -10.5 shows as 10.50 after the minusDollar prefix. Zero
        // or null hides the line.
        if (cartResponse?.c_smDiscount != null) {
            if (cartResponse.c_smDiscount != 0f) {
                binding?.cartRewardCertificateLabel?.visibility = View.VISIBLE
                binding?.cartRewardCertificate?.visibility = View.VISIBLE
                val string = SpannableString(
                    Html.fromHtml(
                        java.lang.String.format(
                            getString(R.string.rewardCertificateOff),
                            BigDecimal(cartResponse.c_smDiscount.toString()).setScale(
                                2,
                                RoundingMode.DOWN
                            )
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                )
                val span = StyleSpan(Typeface.BOLD)
                string.setSpan(span, 11, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.cartRewardCertificateLabel?.text = string
                val rewardAmount =
                    "${getString(R.string.minusDollar)}${
                        BigDecimal(
                            abs(cartResponse.c_smDiscount).toString()
                        ).setScale(2, RoundingMode.DOWN)
                    }"
                binding?.cartRewardCertificate?.text = rewardAmount
            } else {
                binding?.cartRewardCertificateLabel?.visibility = View.GONE
                binding?.cartRewardCertificate?.visibility = View.GONE
            }
        } else {
            binding?.cartRewardCertificateLabel?.visibility = View.GONE
            binding?.cartRewardCertificate?.visibility = View.GONE
        }


        // A gift card in the basket dims the promo and gift card inputs to half opacity and
        // disables code entry and the balance check. A null model leaves their state unchanged.
        val giftCardModel = Util.checkBasketHasGiftCard(cartResponse)
        if (giftCardModel != null) {
            if (giftCardModel.hasGiftCard) {
                binding?.promoParent?.checkOutPromoCodeTextView?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 0.5f
                binding?.promoParent?.checkoutPinLayout?.alpha = 0.5f
                binding?.promoParent?.checkoutPromoCodeErrorMsg?.alpha = 0.5f
                binding?.promoParent?.checkoutPinLayout?.alpha = 0.5f
                binding?.promoParent?.checkGiftCardBalance?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeEditText?.isEnabled = false
                binding?.promoParent?.checkGiftCardBalance?.isClickable = false
            } else {
                binding?.promoParent?.checkOutPromoCodeTextView?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 1.0f
                binding?.promoParent?.checkoutPinLayout?.alpha = 1.0f
                binding?.promoParent?.checkoutPromoCodeErrorMsg?.alpha = 1.0f
                binding?.promoParent?.checkoutPinLayout?.alpha = 1.0f
                binding?.promoParent?.checkGiftCardBalance?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeEditText?.isEnabled = true
                binding?.promoParent?.checkGiftCardBalance?.isClickable = true
            }
        }

        setCartCountTitle(cartResponse)

    }


    /**
     * Adds up unit quantities across lines: lines of 3 and 1 give a title count of 4. A null
     * basket or item list gives 0.
     */
    private fun setCartCountTitle(cartModel: CartResponse?) {
        var quantity = 0
        cartModel?.productItems?.forEach {
            quantity += it.quantity
        }
        Util.setActionBarTitle(
            activity as ZallelorActivity,
            (String.format(
                getString(R.string.cart).trim(), quantity
            ))
        )
    }

    /**
     * A new adapter is created on every call, so each row is rebuilt from the given list and any
     * quantity a user picked but the server did not accept is dropped.
     */
    private fun addProductDetails(cartProductList: List<ProductItemsItem>) {
        binding?.cartProductRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        cartProductAdapter =
            CartProductListAdapter(
                cartProductList,
                this
            )

        binding?.cartProductRecyclerView?.adapter = cartProductAdapter
    }

    /**
     * Passing false to showOrHideUserRewardContainer makes the reward views visible.
     */
    private fun checkUserType() {
        binding?.promoParent?.checkOutPromoCodeTextView?.text =
            getString(R.string.cart_page_promo_code_title)

        showOrHideUserRewardContainer(false)
    }


    /**
     * The installment amount comes from installmentsCalculationAfterPay, rounded to two decimals
     * and put into the interestFree text. The text is cached for other screens and kept for the
     * eligibility observer.
     */
    private fun installmentsCalculation(productPrice: Double) {
        var localCurrencyCode =
            decimalSetScale(productPrice.installmentsCalculationAfterPay(), 2)

        cartInterestValue = String.format(
            getString(R.string.interestFree),
            localCurrencyCode
        )

        CacheManager.instance()
            ?.put("after_pay_interest_value", cartInterestValue)
    }

    /**
     * true hides the reward views and false shows them. Only false goes on to call
     * userPointCalculation.
     */
    private fun showOrHideUserRewardContainer(isShown: Boolean) {
        val visibility = if (isShown) View.GONE else View.VISIBLE

        binding?.cartZallelorEliteLabel?.visibility = visibility
        binding?.sPlusLogo?.visibility = visibility

        binding?.cartEliteRecyclerView?.visibility = visibility
        binding?.cartMyRewardsLabel?.visibility = visibility

        binding?.cartPointBalanceLabel?.visibility = visibility
        binding?.cartBalancePoints?.visibility = visibility
        binding?.cartReedemPoints?.visibility = visibility

        binding?.cartMyRewardsRecyclerView?.visibility = visibility
        binding?.cartReedemPointsDoubleArrow?.visibility = visibility
        if (!isShown) {
            userPointCalculation()
        }
    }

    /**
     * Returns a one-entry list that stands in for an empty section. For rewards, the points
     * message from Util goes in the slot the loyalty mapping uses for display_name, and
     * isFromRewardList goes in the slot used for isFixDiscount. For benefits the message is null.
     */
    private fun getEmptyRewardOrBenefitList(isFromRewardList: Boolean): MutableList<OrderGivxRewardModel> {
        val orderRewardModelList = mutableListOf<OrderGivxRewardModel>()
        var redeemCent: String? = null
        if (isFromRewardList) {
            redeemCent =
                Util.applyPointsBannerLogicAndGetMessage(availablePoints, requireContext())
        }
        // Placeholder entry shown when there are no rewards or benefits
        orderRewardModelList.add(
            OrderGivxRewardModel(
                "",
                "",
                0,
                null,
                null,
                null,
                0.0,
                null,
                null,
                null,
                null,
                null,
                null,
                redeemCent,
                null,
                null,
                ArrayList(),
                null,
                isFromRewardList,
                null,
                null,
                null,
                null
            )
        )
        return orderRewardModelList
    }

    /**
     * Reading rewardsListAdapter here is what first builds the lazy adapter.
     */
    private fun setUpCartMyRewardsList() {
        binding?.cartMyRewardsRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding?.cartMyRewardsRecyclerView?.adapter = rewardsListAdapter
    }

    private fun setUpCartBenefitAndOffers() {
        binding?.cartEliteRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding?.cartEliteRecyclerView?.adapter = benefitAndOfferListAdapter
    }

    /**
     * Every edit of the promo field clears the error styling on both fields before onTextChanged
     * decides the new button state.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        hideErrorMessageForPromoGiftCard(true)
    }

    /**
     * Sorts the field's text into gift card or coupon. "603" is too short and counts as a coupon;
     * "60351234" or "r6035ab" (case ignored for the R form) counts as a gift card and shows the
     * PIN field. Empty text hides the PIN field and disables apply. Text of four or more
     * characters without the prefix leaves isGiftCard at its previous value.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (s.isEmpty()) {
                binding?.promoParent?.checkoutPinLayout?.visibility = View.GONE
                isGiftCard = false
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
            } else {
                // Gift card numbers start with "6035" or "R6035"
                isDigit =
                    (s.length <= 4
                            && (s.startsWith("6035") ||
                            s.startsWith("R6035", true))) ||
                            (s.length > 4
                                    && (s.startsWith("6035") ||
                                    s.startsWith("R6035", true)))
            }

            if (isDigit && s.length >= 4) {
                isGiftCard = true
            } else if (s.length < 4) {
                isGiftCard = false
            }
        }

        // For a gift card, apply is enabled only once the PIN field has text; for a coupon, as
        // soon as the code field has any text.
        if (isGiftCard) {
            binding?.promoParent?.checkoutPinLayout?.visibility = View.VISIBLE
            binding?.promoParent?.checkoutGiftNo?.let {
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(it.text.isNotEmpty())
            }
        } else {
            binding?.promoParent?.checkoutPinLayout?.visibility = View.GONE
            s?.let {
                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(it.isNotEmpty() && it.length >= 1)
            }
        }
    }

    /**
     * The home arrow pops the navigation back stack, and super is still called afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                view?.findNavController()?.popBackStack();
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Quantity changes are sent only after the user has touched the screen. Removal analytics are
     * logged after the update request is issued, from the item at that position in cartResponse.
     */
    override fun onItemSelected(position: Int, quantityCount: Int, shouldRemove: Boolean) {
        if (isUserInteracting) {
            selectedPosition = position
            selectedQuantityCount = quantityCount
            shouldRemoveItem = shouldRemove
            updateAPICall()
            if (shouldRemove) {
                trackRemoveItemAnalytics(position)
            }
        }
    }

    /**
     * The count is saved to preferences before refreshMenu reads it.
     */
    override fun onUpdateQuantity(quantityCount: Int) {
        PreferenceHelper.setCartCount(quantityCount)
        refreshMenu()
    }


    /**
     * Sends an UPDATE_ITEM request with the selected quantity and the item and product ids at
     * selectedPosition. No request is made when the basket id is null. Offline shows a retry alert
     * with code 23.
     */
    private fun updateAPICall() {
        if(Util.isInternetAvailable()){
            val updateRequest = cartResponse?.basketId?.let {
                UpdateRequest(
                    Product(selectedQuantityCount,
                        cartResponse?.productItems?.get(selectedPosition)?.itemId,
                        cartResponse?.productItems?.get(selectedPosition)?.productId),
                    "UPDATE_ITEM", it
                )
            }
            updateRequest?.let {
                progressBar.showProgress(requireActivity())
                makeApiCall(
                    viewModel.updateCart(updateRequest,true),
                    success = {
                        Util.setPickUpBasket(it.isPickupBasket)
                        if (!it.productItems.isNullOrEmpty()) {
                            binding?.cartProceedToCheckoutLayout?.isEnabled = true
                            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = true
                            binding?.emptyCartParentLayout?.visibility = View.GONE
                            binding?.cartParentLayout?.visibility = View.VISIBLE
                            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                            // The new basket is stored before the renderers run. The reward and
                            // benefit flags are re-derived only when those lists already have
                            // entries.
                            cartResponse = it
                            if(rewardsList.isNotEmpty()){
                                updateRewardsList(rewardsList)
                            }
                            if(benefitAndOfferList.isNotEmpty()){
                                updateBenefitAndOffersList(benefitAndOfferList)
                            }
                            if (actionBar != null) {
                                addProductDetails(it.productItems)
                            }
                            updateDiscount(it)
                            showGiftMsg(it)
                            updateSubTotal(it)
                            updatePaymentCTA(it)
                            validateEGiftCardAvailableInCartAndHideAfterPay(it)
                        } else {
                            // The update left the basket empty, so the empty state and suggestion
                            // slider are shown and the count and title drop to 0. cartResponse
                            // keeps the previous basket on this path.
                            binding?.emptyCartParentLayout?.visibility = View.VISIBLE
                            Util.setActionBarTitle(
                                activity as ZallelorActivity,
                                String.format(
                                    getString(R.string.cart), 0))
                            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
                            emptyCartSliderApi()
                            binding?.cartParentLayout?.visibility = View.GONE
                            binding?.emptyCartStartShoppingLabel?.setOnClickListener(this)
                            binding?.emptyCartStartShoppingDoubleArrow?.setOnClickListener(this)
                            binding?.emptyCartViewVWishlistLabel?.setOnClickListener(this)
                            binding?.emptyCartViewVWishlistDoubleArrow?.setOnClickListener(this)
                            PreferenceHelper.setCartCount(0)
                            refreshMenu()
                        }
                        progressBar.dismiss()
                    },
                    failure = {
                        progressBar.dismiss()
                        it.errorResponse?.error?.let { errorStr ->
                            if (errorStr.isNotEmpty()) {
                                // Status code 2 makes the dialog's OK rebuild the product rows
                                // from the unchanged cartResponse, so they show the server
                                // quantities again.
                                showAlertMsg(
                                    2, errorStr.removeErrorCodeAndGetMessage(requireContext()))
                            }
                        }
                    })
            }
        }else{
            Util.showAlertDialog(
                requireContext(), getString(
                    R.string.alert
                ), getString(
                    R.string.no_internet_connection
                ), getString(R.string.retry), getString(R.string.cancel),
                this, 23
            )
        }
    }

    /**
     * Called by the host activity. Once set, the flag is never cleared here, so every later
     * selection sends an update.
     */
    override fun onUserInteraction() {
        isUserInteracting = true
    }


    /**
     * Handles every registered click by view id; ids with no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Guests get the sign-in modal, with nav_action cached so the flow can tell it came
            // from the cart. Signed-in users log checkout analytics, set reset_retry and move to
            // checkout. The value of the surrounding if-expression is discarded.
            R.id.cartProceedToCheckoutLayout -> {
                (if (PreferenceHelper.isGuestUser()) {
                    CacheManager.instance()?.put("nav_action", "GUEST_FROM_CART")
                    logAnalyticsEvent("sign_in_click","Cart")
                        activity?.supportFragmentManager?.let { GuestEnrollAndSignInFragmentModal.getInstance("").show(it, "GuestEnrollAndSignInFragment") }
                }else{
                    trackProceedToCheckoutAnalytics()
                    CacheManager.instance()?.put("reset_retry", true)
                    view?.findNavController()?.navigate(R.id.checkOutFragment)
                })
            }

            // The apply button adds a gift card payment when the text has the gift card prefix,
            // and applies a coupon otherwise. cartListType is cleared so that a gift card success
            // does not refresh a reward or benefit row.
            R.id.checkoutPromoCodeApply -> {
                view?.let { hideKeyboard(it) }
                if(isGiftCard) {
                    cartListType = ""
                    Log.d("TAG","checkoutPromoCodeApply true")
                    applyGiftCardOrOffersAPICall(false)
                }else{
                    Log.d("TAG","checkoutPromoCodeApply false")
                    applyCouponAPICall()
                }
            }

            // The remove call uses whatever selectedPromoCodePosition was last set to.
            R.id.cartEliteTickImg -> {
                view?.let { hideKeyboard(it) }
                removeCouponAPICall()
            }


            R.id.emptyCartStartShoppingLabel, R.id.emptyCartStartShoppingDoubleArrow -> {
                view?.findNavController()?.navigate(R.id.navigation_shop)
            }

            R.id.emptyCartViewVWishlistLabel, R.id.emptyCartViewVWishlistDoubleArrow -> {
                view?.findNavController()?.navigate(R.id.navigateAccountWishlistFragment)
            }

            // The help links open in a custom tab rather than in app navigation.
            R.id.cartHelpShipping -> {
                Util.loadCustomTabUrl(requireActivity(), "https://www.shoestore.example/help-center.html?article_id=19000005512")
            }

            R.id.cartContactUs -> {
                Util.loadCustomTabUrl(requireActivity(),"https://www.shoestore.example/en-us/help-center?path=?article_id=19000005597")
            }

            R.id.cartHelpReturns -> {
                Util.loadCustomTabUrl(requireActivity(),"https://www.shoestore.example/help-center.html?url=HelpCenter/s/article/What-is-your-return-policy")
            }

            R.id.emptyCartYouMayLikeLabel, R.id.emptyCartDoubleArrow -> {
                // The deep link is passed on only when the category id holds a dollar URL
                val bundle = bundleOf(
                    "FROM_CATEGORY_SCREEN" to true,
                    "from_category_page" to true,
                    "from_filter_category_click" to true,
                    "sub_category_name" to cartProductSliderTitle,
                    "CATEGORY_ID" to productCategoryID,
                    "deeplink" to if (productCategoryID.contains(getString(R.string.dollarUrl))) deepLinking else null
                )
                // The product list screen's static flag and cached facet filters are reset before
                // navigating so that earlier filters are not carried over.
                PLPFragment.isFromPDPOrFilterPage = false
                CacheManager.instance()?.remove("FACET_COLLECTION")
                view?.findNavController()?.navigate(R.id.navigationPlp, bundle)
            }

            R.id.checkGiftCardBalance->{
                val dialog = GiftCardBalanceDialog.getInstance()
                dialog.show(requireActivity().supportFragmentManager, "")
            }

            // Whether the list is expanded is read from the label text: a label that contains
            // see_less collapses the list, anything else expands it.
            R.id.cartBenefitSeeAllLabel->{
                if(binding?.cartBenefitSeeAllLabel?.text?.contains(getString(R.string.see_less)) == true){
                    isSeeAllBenefits = false
                    updateBenefitAndOffersList(benefitAndOfferList)
                } else{
                    isSeeAllBenefits = true
                    updateBenefitAndOffersList(benefitAndOfferList)
                }
            }

            R.id.cartRewardsSeeAllLabel->{
                if(binding?.cartRewardsSeeAllLabel?.text?.contains(getString(R.string.see_less)) == true){
                    isSeeAllRewards = false
                    updateRewardsList(rewardsList)
                } else{
                    isSeeAllRewards = true
                    updateRewardsList(rewardsList)
                }
            }
            // The fade-through exit transition is set before navigating so that it applies to this
            // change.
            R.id.cartReedemPoints, R.id.cartReedemPointsDoubleArrow->{
                val slideTransition = MaterialFadeThrough().apply {
                    duration = 500
                }
                exitTransition = slideTransition
                val bundle = bundleOf("Redeem From Reward" to "Cart Page")
                view?.findNavController()?.navigate(R.id.navigationRedeemRewardCart, bundle)
            }


            R.id.checkOutPromoCodeTextView, R.id.promoExpandOrCollapse -> {
                enableOrDisablePromoGiftCardView()
            }
        }
    }

    /**
     * Toggles the promo panel and flips the label between plus and minus. Collapsing also hides
     * the keyboard. isPromoViewExpanded must match what is visible, because the setup methods
     * force it before calling this.
     */
    private fun enableOrDisablePromoGiftCardView() {
        if (isPromoViewExpanded) {
            binding?.promoParent?.promoParentParentView?.visibility = View.GONE
            binding?.promoParent?.promoExpandOrCollapse?.text = getString(R.string.plus)
            isPromoViewExpanded = false
            binding?.promoParent?.promoParentParentView?.let { hideKeyboard(it) }
        } else {
            binding?.promoParent?.promoParentParentView?.visibility = View.VISIBLE
            binding?.promoParent?.promoExpandOrCollapse?.text = getString(R.string.minus)
            isPromoViewExpanded = true
        }
    }


    // Removes the selected promo code from the basket; without a connection a retry alert is shown.
    private fun removeCouponAPICall() {
        if (Util.isInternetAvailable()) {
            if (cartResponse != null && cartResponse!!.basketId != null) {
                cartResponse?.let { cartResponseTemp ->
                    cartResponseTemp.basketId?.let { basketId ->
                        val removeCouponRequest = RemoveCouponRequest(
                            Coupon(
                                cartResponseTemp.couponItems?.get(selectedPromoCodePosition)?.couponItemId.toString()
                            ),
                            "REMOVE_COUPON",
                            basketId
                        )
                        progressBar.showProgress(requireActivity())
                        makeApiCall(
                            viewModel.removeCoupon(removeCouponRequest),
                            {
                                // The success path refreshes coupons, totals and product rows, but
                                // not the gift card rows or the checkout buttons.
                                cartResponse = it
                                updateDiscount(it)
                                updateSubTotal(it)
                                it.productItems?.let { cartProductList ->
                                    if (actionBar != null) {
                                        addProductDetails(cartProductList)
                                    }
                                }
                                hideErrorMessageForPromoGiftCard(false)
                                binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
                                binding?.promoParent?.checkoutGiftNo?.setText("")
                                progressBar.dismiss()
                            },
                            { error ->
                                progressBar.dismiss()
                                // An error message is shown on the promo field with every "400"
                                // substring removed, so "400 Invalid code" reads " Invalid code".
                                // The field gets a red border and apply is disabled until the next
                                // edit.
                                if (error.errorResponse?.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        View.VISIBLE
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        error.errorResponse?.error?.replace(
                                            "400",
                                            ""
                                        )
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(
                                        R.drawable.btn_solid_white_border_red
                                    )
                                    binding?.promoParent?.errorIcon?.visibility = View.VISIBLE
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            })
                    }
                }
            }
        } else {
            // Code 19 makes Retry call removeCouponAPICall again.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                19
            )
        }
    }

    // Applies the promo code typed by the user to the basket; without a connection a retry alert is shown.
    private fun applyCouponAPICall() {
        if (Util.isInternetAvailable()) {
            if (cartResponse != null && cartResponse!!.basketId != null) {
                cartResponse?.let { cartResponseTemp ->
                    cartResponseTemp.basketId?.let { basketId ->
                        val applyCouponRequest = ApplyCouponRequest(
                            com.zallelor.android.data.models.Coupon(binding?.promoParent?.checkOutPromoCodeEditText?.text.toString()),
                            "APPLY_COUPON",
                            basketId
                        )
                        progressBar.showProgress(requireActivity())
                        makeApiCall(
                            viewModel.applyCoupon(Gson().toJson(applyCouponRequest).toJsonElement() as JsonObject),
                            { response ->
                                cartResponse = response
                                response.productItems?.let { cartProductList ->
                                    if (actionBar != null) {
                                        addProductDetails(cartProductList)
                                    }
                                }
                                updateDiscount(response)
                                updateSubTotal(response)
                                progressBar.dismiss()
                            },
                            { error ->
                                progressBar.dismiss()
                                if (error.errorResponse?.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        View.VISIBLE
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        error.errorResponse?.error?.replace(
                                            "400",
                                            ""
                                        )
                                    binding?.promoParent?.errorIcon?.visibility = View.VISIBLE
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(
                                        R.drawable.btn_solid_white_border_red
                                    )
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            }
                        )
                    }
                }
            }
        } else {
            // Code 18 makes Retry call applyCouponAPICall again.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                18
            )
        }
    }



    /**
     * API calling on google pay payment successful
     */
    private fun googlePayTransaction(googlePayRequest: GooglePayRequest) {
        // Nothing runs when the fragment has no activity.
        if (activity != null) {
            progressBar.showProgress(requireActivity())

            // Success and failure both store GOOGLE_PAY_FLAG as false, so onResume does not send
            // the request again, and both make the button clickable again. Success sets the cart
            // count to 0 and opens the order confirmation with the response.
            makeApiCall(viewModel.googlePayAPICall(googlePayRequest), success = {
                progressBar.dismiss()
                isGooglePay = false
                CacheManager.instance()?.put("GOOGLE_PAY_FLAG", isGooglePay)
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
                PreferenceHelper.setCartCount(0)
                view?.findNavController()?.navigate(R.id.navToOrderConfirmation, bundleOf("orderDetail" to it))
            }, failure = {
                progressBar.dismiss()
                isGooglePay = false
                CacheManager.instance()?.put("GOOGLE_PAY_FLAG", isGooglePay)
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
                it.errorResponse?.error?.replace("400", "")?.let { error ->
                    Util.showAlertDialog(requireContext(),
                        getString(R.string.alert), error,
                        getString(R.string.ok), "", this, 0)
                }
            })
        }
    }

    /**
     * Apply gift cards or session m offers
     */
    private fun applyGiftCardOrOffersAPICall(isSessionMOffer: Boolean, rewardOrOfferData: OrderGivxRewardModel? = null) {
        if (Util.isInternetAvailable()) {
            var json: JsonObject? = null
            // For an offer, the body depends on certificateAction: "APPLY" sends the amount, id,
            // name and type; any other action sends only the offer id for removal. Neither body is
            // built when the basket id is null.
            if (isSessionMOffer) {
                json = if (certificateAction.isNotEmpty() && certificateAction == "APPLY") {
                    cartResponse?.basketId?.let { basketId ->
                        val sessionMOfferRequest = SessionMOfferRequest("APPLY_SESSIONM_OFFER",
                            basketId, SessionMOffer(rewardOrOfferData?.amount?.toDouble(), rewardOrOfferData?.offer_id, rewardOrOfferData?.name, rewardOrOfferData?.offer_type))
                        sessionMOfferRequest.toJsonObject()
                    }
                } else {
                    cartResponse?.basketId?.let { basketId ->
                        val sessionMRemoveOfferRequest = SessionMOfferRemoveRequest("REMOVE_SESSIONM_OFFER",
                            basketId, SessionMRemoveOffer(rewardOrOfferData?.offer_id))
                        sessionMRemoveOfferRequest.toJsonObject()
                    }
                }
            } else {
                // A gift card is sent as a GIFT_CERTIFICATE payment built from the trimmed text of
                // checkoutGiftNo and of the promo code field, in that order.
                cartResponse?.basketId?.let {
                    val request = GivexRequest(
                        "ADD_PAYMENT", it,
                        Payment(
                            PaymentInformation("GIFT_CERTIFICATE",
                                binding?.promoParent?.checkoutGiftNo?.text?.trim().toString(),
                                binding?.promoParent?.checkOutPromoCodeEditText?.text?.trim().toString())))
                    json = request.toJsonObject()
                }
            }
            progressBar.showProgress(requireActivity())
            json?.let {
                // The basket is stored before the renderers run. Then only the list named by
                // cartListType gets its row updated, using rewardsListPosition and
                // certificateAction as applyCertificates left them.
                makeApiCall(viewModel.applyGiftCardOrOffer(it), success = { success ->
                    cartResponse = success
                    updateDiscount(success)
                    showGiftMsg(success)
                    updateSubTotal(success)

                    if (cartListType == "REWARD") {
                        notifyRewardListAppliedItem()
                    } else if (cartListType == "BENEFIT") {
                        notifyBenefitAndOffersListAppliedItem()
                    }

                    progressBar.dismiss()
                }, failure = {
                    it.errorResponse?.error?.let { error ->
                        if (error.isNotEmpty()) {
                            // certificateAction keeps its last value between calls, so once an
                            // offer has been used it is non-empty. A gift card attempt always has
                            // isGiftCard true and therefore always reaches the inline error
                            // branch. An offer failure shows a dialog with the error code removed.
                            if (certificateAction.isNotEmpty() && !isGiftCard) {
                                Util.showAlertDialog(requireContext(), getString(R.string.alert), Util.removeErrorCodeFromMessage(it.errorResponse?.error), getString(R.string.ok), "", this, 0)
                            } else {
                                binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility = View.VISIBLE
                                binding?.promoParent?.checkoutPromoCodeErrorMsg?.text = it.errorResponse?.error?.replace("400", "")
                                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                binding?.promoParent?.errorIcon?.visibility = View.VISIBLE

                                binding?.promoParent?.pinErrorIcon?.visibility = View.VISIBLE
                                binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)

                                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
                                // The first row of the rewards list is redrawn so that it reflects
                                // the failed state.
                                binding?.cartMyRewardsRecyclerView?.adapter?.notifyItemChanged(0)
                            }
                        }
                    }
                    progressBar.dismiss()
                })
            }
        } else {
            // Code 20 makes Retry repeat either the gift card call or the offer call with
            // selectedOfferModel, depending on isGiftCard.
            Util.showAlertDialog(requireContext(), getString(R.string.alert),
                getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 20)
        }

    }


    private fun possiblyShowGooglePayButton() {
        // When PaymentsUtil returns no readiness request, the button's visibility is left
        // unchanged.
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                // A true result shows the button. A false or null result, or an ApiException,
                // leaves it as it was and prints the exception.
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Only shows the button. getCartSuccess hides it when the basket does not allow Google Pay.
     */
    private fun setGooglePayAvailable(available: Boolean) {

        if (available) {
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.visibility = VISIBLE
        }
    }

    /**
     * Makes the button unclickable so it cannot be tapped again while the payment sheet is open.
     * TOTAL_PRICE must already be cached by updateSubTotal as a non-null Float, or the cast
     * throws. The amount is passed to PaymentsUtil as the Float's string form.
     */
    fun requestPayment() {
        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = false
        val totalPrice = CacheManager.instance()?.get("TOTAL_PRICE") as Float
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(totalPrice.toString())
            ?: return
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // The result reaches the activity's onActivityResult with loadPaymentDataRequestCode (991),
        // not this fragment.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), requireActivity(), loadPaymentDataRequestCode
        )
    }

    /**
     * Clears the active-cart flag that loadView and onResume set, and refreshes the menu.
     */
    override fun onStop() {
        super.onStop()
        PreferenceHelper.setCartActiveState(false)
        refreshMenu()
    }

    /**
     * The screen is reloaded only when the fragment is attached and visible. loadView registers
     * its listeners again on each run.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * Routes Retry by the status code given to the alert: each code calls the method that raised
     * it. Codes 1 and 22 reload the cart. Codes 0, 2 and 3 have no branch here, so their positive
     * button starts no call.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            18 -> applyCouponAPICall()
            19 -> removeCouponAPICall()
            20 -> if (isGiftCard) applyGiftCardOrOffersAPICall(false) else applyGiftCardOrOffersAPICall(
                true, selectedOfferModel
            )
            21 -> deleteGiftCardAPICall()
            23 -> updateAPICall()
            36 -> getRewardCertificateAPICall()
            1, 22 -> getCartAPICall()
            else -> {}
        }
    }

    /**
     * Code 2 rebuilds the product rows from the last basket. Every other code, including Cancel on
     * the offline alerts, hides both cart layouts and shows the error layout, whose try-again
     * button reloads the cart.
     */
    override fun onNegativeButtonClick(statusCode: Int) {
        when (statusCode) {
            2 -> {
                cartResponse?.productItems?.let { addProductDetails(cartProductList = it) }
                progressBar.dismiss()
            }
            else -> {
                binding?.emptyCartParentLayout?.visibility = GONE
                binding?.cartParentLayout?.visibility = GONE
                binding?.errorLayout?.errorLayoutParentView?.visibility = VISIBLE
                progressBar.dismiss()
            }
        }
    }

    /**
     * Deletes the gift card payment at selectedGiftCardPosition in giftPaymentInstruments, which
     * must be a valid index. Success refreshes the gift card rows and totals only. Offline shows a
     * retry alert with code 21.
     */
    private fun deleteGiftCardAPICall() {
        if (Util.isInternetAvailable()) {
            val paymentId = giftPaymentInstruments?.get(selectedGiftCardPosition)?.paymentInstrumentId
            paymentId?.let {
                var paymentRequest: DeleteGivexRequest? = null
                val basketId = cartResponse?.basketId
                if (basketId != null) {
                    paymentRequest = DeleteGivexRequest(
                        "DELETE_PAYMENT",
                        basketId, com.zallelor.android.data.models.givexdelete.Payment(
                            giftPaymentInstruments!![selectedGiftCardPosition].paymentInstrumentId
                        )
                    )
                }
                progressBar.showProgress(requireActivity())
                paymentRequest?.let {
                    makeApiCall(viewModel.deleteGiftCard(it),
                        success = {
                            cartResponse = it
                            showGiftMsg(it)
                            updateSubTotal(it)
                            hideErrorMessageForPromoGiftCard(false)
                            binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
                            binding?.promoParent?.checkoutGiftNo?.setText("")
                            progressBar.dismiss()
                        },
                        failure = {
                            it.errorResponse?.let {
                                // Failure marks both the code field and the PIN field as errors,
                                // with every "400" substring removed from the message, and
                                // disables apply.
                                value ->
                                if (value.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        VISIBLE
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        value.error?.replace("400", "" )
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout
                                        ?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                    binding?.promoParent?.errorIcon?.visibility = VISIBLE
                                    binding?.promoParent?.pinErrorIcon?.visibility = VISIBLE
                                    binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            }
                            progressBar.dismiss()
                        })
                }
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                21
            )
        }
    }

    /**
     * Each time the screen returns, the action bar is shown, the bottom navigation is hidden and
     * the active-cart flag is set again.
     */
    override fun onResume() {
        super.onResume()
        // show the action bar and hide the bottom navigation
        (activity as AppCompatActivity).supportActionBar?.show()

        PreferenceHelper.setCartActiveState(true)
        refreshMenu()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = GONE

        // When GOOGLE_PAY_FLAG is cached as true, the GooglePayRequest under GOOGLE_PAY_REQUEST is
        // sent; that key must then hold one or the cast throws. When the flag is absent, the
        // button is made clickable. When it is false, clickability is left as it is.
        if(CacheManager.instance()?.get("GOOGLE_PAY_FLAG") != null){
            if(CacheManager.instance()?.get("GOOGLE_PAY_FLAG") as Boolean){
                googlePayTransaction(CacheManager.instance()?.get("GOOGLE_PAY_REQUEST") as GooglePayRequest)
            }
        } else{
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
        }


    }

    /**
     * The position is stored first because deleteGiftCardAPICall, and a Retry with code 21, read
     * it from the field.
     */
    override fun onGiftItemRemoveClick(position: Int) {
        selectedGiftCardPosition = position
        deleteGiftCardAPICall()
    }

    /**
     * The position is stored first because removeCouponAPICall, and a Retry with code 19, read it
     * from the field.
     */
    override fun onPromoItemRemoveClick(position: Int) {
        selectedPromoCodePosition = position
        view?.let { hideKeyboard(it) }
        removeCouponAPICall()
    }


    /**
     * Must run before any updateList call, because productListAdapter is lateinit.
     * loadEmptyCartSlider calls it first for that reason.
     */
    private fun initializeEmptyCartRecyclerList() {
        binding?.emptyCartYouMayAlsoLikeRecyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        productListAdapter = TrendingListAdapter(productList, requireActivity(), prices)
        binding?.emptyCartYouMayAlsoLikeRecyclerView?.adapter = productListAdapter
    }

    /**
     * A slider with no products hides the list, its label and its arrow; any count above zero
     * shows all three.
     */
    private fun canVisibleProductSlider(productSliderSize: Int) {
        if (productSliderSize == 0) {
            binding?.emptyCartYouMayAlsoLikeRecyclerView?.visibility = View.GONE
            binding?.emptyCartYouMayLikeLabel?.visibility = View.GONE
            binding?.emptyCartDoubleArrow?.visibility = View.GONE
        } else {
            binding?.emptyCartYouMayAlsoLikeRecyclerView?.visibility = View.VISIBLE
            binding?.emptyCartYouMayLikeLabel?.visibility = View.VISIBLE
            binding?.emptyCartDoubleArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * Both layouts stay hidden until the cart response decides which one to show.
     */
    private fun hideDefaultView() {
        binding?.cartParentLayout?.visibility = View.GONE
        binding?.emptyCartParentLayout?.visibility = View.GONE
    }

    /**
     * The observer is bound to the view lifecycle, and null values are ignored. true shows the
     * installment text. false shows the view model's message when AMT_VALID_RESPONSE is cached,
     * and not_available otherwise. amountEligibleRemoveObserver is called after each non-null
     * value. An exception during setup leaves the label at not_available.
     */
    private fun afterPayObserver() {
        try {
            viewModelAfterPay = ViewModelProvider(this)[AfterPayViewModel::class.java]
            viewModelAfterPay.isAmountEligible.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it) {
                        binding?.cartInterestFreePaymentLabel?.text = cartInterestValue
                    } else {
                        if (CacheManager.instance()?.get("AMT_VALID_RESPONSE") != null) {
                            binding?.cartInterestFreePaymentLabel?.text =
                                viewModelAfterPay.alertAfterPayMsg
                        } else {
                            binding?.cartInterestFreePaymentLabel?.text =
                                getString(R.string.not_available)
                        }
                    }
                    viewModelAfterPay.amountEligibleRemoveObserver()
                }
            }
        } catch (ex: Exception) {
            binding?.cartInterestFreePaymentLabel?.text = getString(R.string.not_available)
            ex.printStackTrace()
        }
    }

    /**
     * The progress dialog is dismissed and deep link data cleared before super tears down the
     * view.
     */
    override fun onDestroyView() {
        progressBar.dismiss()
        Util.clearDeepLinkData()
        super.onDestroyView()
    }

    /**
     * Keeps the list type, row position, action and model in fields because the success and
     * failure callbacks, and a Retry with code 20, read them once the call finishes.
     */
    override fun applyCertificates(
        position: Int,
        orderGivxRewardModel: OrderGivxRewardModel,
        action: String,
        type: String
    ) {
        this.cartListType = type
        this.rewardsListPosition = position
        this.certificateAction = action
        this.selectedOfferModel = orderGivxRewardModel
        applyGiftCardOrOffersAPICall(true, orderGivxRewardModel)
    }

    /**
     * A slider response cached under EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE is reused without a
     * network call. A fresh one is cached before it is rendered. An error with a message passes
     * null, which loadEmptyCartSlider ignores.
     */
    private fun emptyCartSliderApi() {
        if (CacheManager.instance()?.get("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE") != null) {
            loadEmptyCartSlider(CacheManager.instance()?.get("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE") as ProductSliderResponse)
        } else {
            makeApiCall(viewModel.emptyCartSliderApi(), {
                CacheManager.instance()
                    ?.put("EMPTY_CART_SLIDER_CONTENTFULL_RESPONSE", it)
                loadEmptyCartSlider(it)

            }, {
                val hasError = !it.errorResponse?.error.isNullOrEmpty()
                if (hasError) {
                    loadEmptyCartSlider(null)
                }
            })
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun loadEmptyCartSlider(it: ProductSliderResponse?) {
        if (it != null) {
            initializeEmptyCartRecyclerList()
            Util.setActionBarTitle(
                activity as ZallelorActivity, String.format(
                    getString(R.string.cart).trim(), 0
                )
            )
            val productSlider = it.productSlider
            if (!productSlider.isNullOrEmpty()) {
                prices = productSlider[0].prices
                productCategoryID = productSlider[0].categoryID
                cartProductSliderTitle = productSlider[0].title
                deepLinking = productSlider[0].deepLink?.pageId.toString()
                binding?.emptyCartYouMayLikeLabel?.text = productSlider[0].title
                productListAdapter.updateList(it.productSlider!![0].productData, prices)
                canVisibleProductSlider(productSlider[0].productData.size)
            }
        }
    }

    /**
     * Clears order state in a fixed order: progress dialog, CVV flag, analytics, cart count,
     * cached billing address, basket ids. It then pops back to before navigation_subCategories,
     * inclusive, and opens the order confirmation with the response.
     */
    private fun placeOrderSuccessResponse(it: PlaceOrderResponse) {
        progressBar.dismiss()
        PreferenceHelper.setCVVFlag(false)
        trackPaymentAnalytics(it)
        PreferenceHelper.setCartCount(0)
        removeBillingAddres()
        CacheManager.instance()?.remove("basketID")
        PreferenceHelper.setGuestUserBasketID("")
        view?.findNavController()
            ?.popBackStack(R.id.navigation_subCategories, true)
        view?.findNavController()?.navigate(
            R.id.navToOrderConfirmation, bundleOf("orderDetail" to it)
        )
    }


    // Logs the purchase event to Firebase and to SKX analytics.
    private fun trackPaymentAnalytics(orderData: PlaceOrderResponse) {
        val products = orderData.productItems.map { it.getGAItemBundle() }
        // Only applied, non-blank coupon codes are kept, joined by "|": codes A (applied), B
        // (removed) and C (applied) give "A|C". No coupons gives "".
        val orderCouponsString =
            orderData.couponItems
                ?.filter { it.statusCode == "applied" && it.code.isNotBlank() }
                ?.joinToString("|") { it.code } ?: ""
        // Payment types that map to a blank string are dropped before joining with "|".
        val orderPaymentTypeString =
            orderData.paymentInstruments?.map { it.getGAPaymentType() }?.filter { it.isNotBlank() }
                ?.joinToString("|") ?: ""
        val orderTaxTotal = orderData.taxTotal?.toDouble() ?: 0.0
        val orderShippingTotal = orderData.shippingTotal ?: 0.0
        // Revenue is the sum of line totals. The reported value adds shipping and tax to it: 100.0
        // + 7.5 + 8.25 gives 115.75.
        val orderProductRevenue
                = orderData.productItems.sumOf { it.price.toDouble() }
        val orderBundle: Bundle = bundleOf(
            FirebaseAnalytics.Param.TRANSACTION_ID to orderData.orderNo,
            FirebaseAnalytics.Param.CURRENCY to orderData.currency,
            FirebaseAnalytics.Param.COUPON to orderCouponsString,
            "product_revenue" to orderProductRevenue,
            FirebaseAnalytics.Param.SHIPPING to orderShippingTotal,
            FirebaseAnalytics.Param.TAX to orderTaxTotal,
            FirebaseAnalytics.Param.VALUE to orderProductRevenue + orderShippingTotal + orderTaxTotal,
            "payment_type" to orderPaymentTypeString,
            FirebaseAnalytics.Param.ITEMS to products.toTypedArray()
        )

        // The gift card amount is attached only when the joined payment types contain "gift card";
        // a null cGCAmount is sent as 0.
        if (orderPaymentTypeString.contains("gift card")) {
            orderBundle.putFloat("gift_card_value", orderData.cGCAmount ?: 0.0f)
        }
        logAnalyticsEvent(FirebaseAnalytics.Event.PURCHASE, orderBundle)
        val zallelorPurchaseEventParameters = buildJsonObject {
            put("orderId", orderData.orderNo)
            put("value", orderProductRevenue)
            putJsonArray("products") {
                orderData.productItems.forEach { productItem ->
                    add(
                        buildJsonObject {
                            put("productId", productItem.masterId)
                            put("name", productItem.productName)
                            put("categoryOne", productItem.divisionName?.first())
                            put("categoryTwo", productItem.productLine?.first())
                            put("categoryThree", productItem.cGender)
                            put("brand", productItem.collection?.first())
                            // Unit price is the line total divided by the quantity, as in the
                            // checkout event.
                            put("price", (productItem.price.toDouble() / productItem.quantity))
                            put("quantity", productItem.quantity)
                            put("value", productItem.price.toDouble())
                        }
                    )
                }
            }
        }
        SKXAnalytics.getInstance()
            .logEvent("purchase", zallelorPurchaseEventParameters)
    }

    /**
     * Removes the cached billing address when one is present.
     */
    private fun removeBillingAddres() {
        if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null)
            CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
    }

    /**
     * Removes the search, cart and inbox actions from the menu that super builds, leaving the cart
     * screen without them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

    /**
     * Sets a 500 ms fade-through as the enter transition.
     */
    private fun enterFadeThroughTrans() {
        val materialSharedAxis = MaterialFadeThrough().apply {
            duration = 500L
        }
        enterTransition = materialSharedAxis
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    /**
     * The back button pops the navigation back stack instead of running the activity's default
     * back handling.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            })
    }


    private fun userPointCalculation() {
    }


    override fun afterTextChanged(editable: Editable?) {
    }

}
