package com.zallelor.android.ui.cart

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wallet.PaymentsClient
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.checkout.models.ApplicableShippingMethodsItem
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.ui.discover.TrendingListAdapter
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.search.model.ProductData
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.PaymentsUtil
import java.text.DecimalFormat

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener, ItemRemoveListener,
    CertificateApplyListener {
    private var shouldRemoveItem: Boolean = false
    private var isPromoViewExpanded: Boolean = false
    /**
     * -1 means no item is selected, for this and the other position and count fields.
     */
    private var selectedPosition = -1
    private var selectedQuantityCount = -1
    private var basketID: String? = null
    private var cartProductAdapter: CartProductListAdapter? = null
    var progressBar = DialogUtils()
    private var selectedGiftCardPosition: Int = -1
    private var selectedPromoCodePosition: Int = -1
    private var productListAdapter: TrendingListAdapter? = null
    private var productList: MutableList<ProductData> = arrayListOf()
    private var prices: Boolean? = false
    private var cartProductSliderTitle: String = ""
    private var productCategoryID: String = ""
    private var deepLinking: String = ""
    private var isUserInteracting = false
    private var isGiftCard = false
    /**
     * Identifies the payment-data result and must differ from any other request code this fragment
     * receives results for.
     */
    private val loadPaymentDataRequestCode = 991
    private var promoCodeAdapter: PromoCodeListAdapter? = null
    private var cartResponse: CartResponse? = null
    private var cartInterestValue: String = ""
    private var actionBar: ActionBar? = null
    /**
     * The provider is built on first use, not at construction. It is scoped to this fragment, so
     * the same CartViewModel is returned until the fragment is destroyed.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(CartViewModel::class.java)
    }
    private var giftPaymentInstruments: MutableList<PaymentIntrument> = arrayListOf()
    private var couponCodeItems: List<CouponItemsItem> = arrayListOf()
    private var giftAdapter: GiftCardListAdapter? = null
    private var offerSummaryResponse: MutableList<OrderGivxRewardModel> = arrayListOf()
    /**
     * The arguments are read when the adapter is first accessed. A later reassignment of
     * offerSummaryResponse or cartResponse does not reach an adapter that is already built, and
     * cartResponse may still be null at that point.
     */
    private val benefitAndOfferListAdapterDelegate = lazy {
        CartEliteListAdapter(this, offerSummaryResponse, "BENEFIT", cartResponse)
    }
    /**
     * Shares offerSummaryResponse and cartResponse with the benefit adapter and takes them at
     * first access in the same way.
     */
    private val rewardsListAdapterDelegate = lazy {
        CartEliteListAdapter(this, offerSummaryResponse, "REWARD", cartResponse)
    }

    private var rewardsList: MutableList<OrderGivxRewardModel> = arrayListOf()
    private var benefitAndOfferList: MutableList<OrderGivxRewardModel> = arrayListOf()

    private val benefitAndOfferListAdapter: CartEliteListAdapter by benefitAndOfferListAdapterDelegate
    private val rewardsListAdapter: CartEliteListAdapter by rewardsListAdapterDelegate
    private var rewardsListPosition: Int = -1
    private var certificateAction: String = ""
    private var cartListType: String = ""

    private var paymentsClient: PaymentsClient? = null
    private var viewModelAfterPay: AfterPayViewModel? = null
    private var isSeeAllRewards: Boolean = false
    private var isSeeAllBenefits: Boolean = false

    override val viewModel: CartViewModel get() = viewModelDelegate.value
    /**
     * Groups digits by three and shows no fraction digits, so 1234567 is shown as "1,234,567" and
     * 1234.6 is rounded to "1,235".
     */
    val formatter: DecimalFormat = DecimalFormat("#,###,###")
    private var isAnyProductAvailableInBasket: Boolean = false
    private var isDigit: Boolean = false
    private var availablePoints: Int = 0
    private var applicableShippingMethods: MutableList<ApplicableShippingMethodsItem> =
        arrayListOf()
    private var isGooglePay: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterFadeThroughTrans()
        CacheManager.instance()?.put("Inbox_Start_Transition", true)
        // requireActivity() is safe here because onCreate runs only after the fragment is
        // attached.
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

}
