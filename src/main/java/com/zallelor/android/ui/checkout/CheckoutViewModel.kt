/*
 * Holds the checkout form state and passes checkout, address, shipping, coupon, gift card,
 * payment, auth and Cybersource calls to ZallelorRepository. Each form setter stores its value and
 * then recomputes one of three LiveData verdicts: shipping address valid, payment details valid,
 * or order can be placed. The screen only has to observe these verdicts. Most request methods
 * launch the repository call on GlobalScope and return a new LiveData that receives one Result.
 * AfterPay and Cybersource token calls run on viewModelScope through package-level functions that
 * receive this ViewModel. fingerprintSessionId stays empty until initializeCyberSource has fetched
 * headers and device profiling has succeeded.
 */
package com.zallelor.android.ui.checkout

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.lexisnexisrisk.threatmetrix.rl.TMXStatusCode
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.AddToCartResponse
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CreditCard
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.CyberSourceHeaders
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.models.PlaceOrderResponse
import com.zallelor.android.data.models.cybersourcepaymentsrequestmodel.CSPreAuthorizationRequest
import com.zallelor.android.data.models.cybersourcepaymentsresponsemodel.CSPreAuthorizationResponse
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.models.cybersourcetokenresponsemodel.CybersourceTokenResponse
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.checkout.model.AddressUpdateModel
import com.zallelor.android.ui.checkout.model.AddressUpdateResponse
import com.zallelor.android.ui.checkout.model.AddressValidationResponse
import com.zallelor.android.ui.checkout.model.AfterPayRequestModel
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.checkout.models.AddShippingMethodRequest
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.models.ShippingMethodsResponse
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.search.model.AddressSearchPlaceResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CyberSourceFingerprintHelper
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.Util.Companion.validateCreditCardNumber
import com.zallelor.android.utils.Util.Companion.validateStateCodeField
import com.zallelor.android.utils.Util.Companion.validateTextField
import com.zallelor.android.utils.Util.Companion.validateZipCode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import java.util.UUID

/**
 * Each form property pairs a public accessor with a private underscore var, and only the public
 * setters trigger validation. Code inside this class that assigns an underscore var directly
 * leaves the matching LiveData stale until some other setter runs.
 */
@Suppress("unused")
class CheckoutViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Assigned only in initializeCybersourceFingerprint, which creates a new helper on every call,
     * so it stays null until a header fetch has succeeded.
     */
    private var fingerprintHelper: CyberSourceFingerprintHelper? = null
    private var cybersourceHeadersInternal: CyberSourceHeaders? = null
    /**
     * Set only through setNetworkError. Nothing in this class reads it, so it affects neither
     * validation nor the requests made here.
     */
    private var networkError_: Boolean = false
    val networkError: Boolean
        get() = networkError_

    fun setNetworkError(networkError: Boolean) {
        networkError_ = networkError
    }

    /**
     * Public read/write access to the private headers field. initializeCyberSource assigns it only
     * after a successful header fetch, so it remains null after a failed fetch unless a caller
     * sets it.
     */
    var cybersourceHeaders: CyberSourceHeaders?
        get() = cybersourceHeadersInternal
        set(value) {
            cybersourceHeadersInternal = value
        }

    /**
     * Device-profiling session id. It is empty until profileDevice reports TMX_OK, and then holds
     * the UUID this ViewModel generated, not a value read back from the result.
     */
    var fingerprintSessionId: String = ""
        private set

    /**  Shipping address form fields  **/
    private var shippingName_: String = ""
    private var shippingLastName_: String = ""
    private var shippingStreetAddress_: String = ""
    private var shippingCity_: String = ""
    private var shippingState_: String = ""
    private var shippingPhoneNumber_: String = ""
    private var billingPhoneNumber_: String = ""
    private var shippingZipCode_: String = ""
    private var defaultAddress_: Boolean = false
    var defaultAddress: Boolean
    get() = defaultAddress_
    set(value) {
            defaultAddress_ = value
            // Re-publishes the shipping verdict on every toggle, although validateShippingAddress
            // does not read this flag, so the result only repeats the current field checks.
            _isShippingAddressValid.value = validateShippingAddress()
    }

    /**
     * Created without a value, so observers receive nothing until the first shipping setter runs.
     */
    private val _isShippingAddressValid = MutableLiveData<Boolean>()
    val isShippingAddressValid:LiveData<Boolean>
    get() = _isShippingAddressValid


    /**
     * Every shipping field must pass at once, so the verdict stays false until the last field is
     * filled. The state passes only when validateStateCodeField returns false. Neither the billing
     * phone nor defaultAddress is part of this check.
     */
    private fun validateShippingAddress():Boolean{
        return validateTextField(shippingName_) &&
                validateTextField(shippingLastName_) &&
                validateTextField(shippingStreetAddress_) &&
                validateTextField(shippingCity_) &&
                !validateStateCodeField(shippingState_) &&
                validateZipCode(shippingZipCode_)
                && validatePhoneNumber(shippingPhoneNumber_)
    }

    /**
     * Only the length decides: null and any string other than exactly 14 characters fail, so
     * callers must pass the formatted number. For example "(555) 123-4567" has 14 characters and
     * passes, while "5551234567" has 10 and fails.
     */
    fun validatePhoneNumber(input: String?): Boolean {
        return (input != null && !input.isEmpty()
                && input.length > 0
                && input.length == 14)
    }

    private var _canAddressShow = MutableLiveData<Boolean>()
    fun setAddressShow(canShow: Boolean) {
        _canAddressShow.value = canShow
    }

    fun setShowCardInfo(canShow: Boolean) {
        _canShowCard.value = canShow
    }

    var shippingName: String
        set(value) {
            value.also { shippingName_ = it }
            // Each shipping setter stores the value before it validates. validateShippingAddress
            // reads the underscore fields, so validating first would check the previous value.
            _isShippingAddressValid.value = validateShippingAddress()
        }
        get() = shippingName_

    var shippingLastName: String
        get() = shippingLastName_
        set(name) {
            name.also { shippingLastName_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }

    var shippingStreetAddress: String
        get() = shippingStreetAddress_
        set(streetAddress) {
            streetAddress.also { shippingStreetAddress_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }

    var shippingCity: String
        get() = shippingCity_
        set(city) {
            city.also { shippingCity_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }

    var shippingState: String
        get() = shippingState_
        set(state) {
            state.also { shippingState_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }


    var shippingPhoneNumber: String
        get() = shippingPhoneNumber_
        set(phoneNumber) {
            phoneNumber.also { shippingPhoneNumber_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }

    /**
     * This setter re-runs the payment check, but validatePaymentDetails reads shippingPhoneNumber_
     * and not this field, so changing the billing number alone does not change the verdict.
     */
    var billingPhoneNumber: String
        get() = billingPhoneNumber_
        set(phoneNumber) {
            phoneNumber.also { billingPhoneNumber_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
        }

    var shippingZipCode: String
        get() = shippingZipCode_
        set(zipCode) {
            zipCode.also { shippingZipCode_ = it }
            _isShippingAddressValid.value = validateShippingAddress()
        }


    /**  Payment details form fields  **/
    private var isBillingAddressSameAsShipping_ = false
    /**
     * Expiry parts whose setters only store the value. validateCreditCard checks
     * paymentExpiredDate instead, so these never affect isPaymentDetailsValid.
     */
    private var month_ = 0
    private var year_ = 0

    private var paymentName_: String = ""
    private var paymentStreetAddress_: String = ""
    private var paymentCity_: String = ""
    private var paymentState_: String = ""
    private var paymentZipCode_: String = ""
    private var paymentCreditCardNumber_: String = ""
    private var paymentExpiredDate_: String = ""

    var month: Int
    get() = month_
    set(month) {
        month_ = month
    }

    var year: Int
    get() = year_
    set(year) {
        year_ = year
    }

    var paymentName: String
    get() = paymentName_
    set(paymentName) {
        paymentName.also { paymentName_ = it }
        _isPaymentDetailsValid.value = validatePaymentDetails()
    }

    var paymentStreetAddress: String
        get() = paymentStreetAddress_
        set(paymentAddress) {
            paymentAddress.also { paymentStreetAddress_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
        }

    var paymentCity: String
    get() = paymentCity_
    set(paymentCity) {
            paymentCity.also { paymentCity_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
    }

    var paymentState: String
    get() = paymentState_
    set(paymentState) {
            paymentState.also { paymentState_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
    }

    var paymentZipCode: String
    get() = paymentZipCode_
    set(paymentZipCode) {
        paymentZipCode.also { paymentZipCode_ = it }
        _isPaymentDetailsValid.value = validatePaymentDetails()
    }
    var paymentCreditCardNumber: String
        get() = paymentCreditCardNumber_
        set(paymentCreditCardNumber) {
            paymentCreditCardNumber.also { paymentCreditCardNumber_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
        }

    var paymentExpiredDate: String
        get() = paymentExpiredDate_
        set(paymentExpiredDate) {
            paymentExpiredDate.also { paymentExpiredDate_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
        }
    /**
     * Toggling this flag switches validatePaymentDetails between the card-only check and the
     * card-plus-billing check, so the verdict is recomputed here as well.
     */
    var isBillingAddressSameAsShipping: Boolean
        get() = isBillingAddressSameAsShipping_
        set(isSameAsShipping) {
            isSameAsShipping.also { isBillingAddressSameAsShipping_ = it }
            _isPaymentDetailsValid.value = validatePaymentDetails()
        }

    /**
     * Created without a value; observers get nothing until a payment setter runs.
     */
    private val _isPaymentDetailsValid = MutableLiveData<Boolean>()
    val isPaymentDetailsValid: LiveData<Boolean>
    get() = _isPaymentDetailsValid

    /**
     * When billing is the same as shipping, only the card is checked; otherwise the card and the
     * billing address must both pass. Example: a valid card with an empty paymentCity gives true
     * while the flag is set and false once it is cleared.
     */
    private fun validatePaymentDetails() :Boolean{
        return if (isBillingAddressSameAsShipping){
           validateCreditCard()
        } else {
            return validateCreditCard() && validateBillingAddress()
        }
    }
    /**
     * The expiry string only has to pass validateTextField; month and year are not consulted here.
     */
    private fun validateCreditCard():Boolean{
        return validateCreditCardNumber(paymentCreditCardNumber) && validateTextField(paymentExpiredDate)
    }

    /**
     * Applies the same rules as validateShippingAddress to the billing fields, including the state
     * passing only when validateStateCodeField returns false. Its phone check reads
     * shippingPhoneNumber_.
     */
    private fun validateBillingAddress():Boolean{
        return validateTextField(paymentName)  &&
                validateTextField(paymentStreetAddress) &&
                validateTextField(paymentCity) &&
                !validateStateCodeField(paymentState) &&
                validateZipCode(paymentZipCode) && validatePhoneNumber(shippingPhoneNumber_)
    }


    /**
     * Readiness flags set from outside the class. Each public setter recomputes canPlaceOrder
     * through validatePlaceOrder.
     */
    private var isShippingAddressSubmitted_: Boolean = false
    private var isPaymentMethodSelected_: Boolean = false
    private var shouldEnablePlaceOrderBtn_: Boolean = false
    private var isPickupAddressSubmitted_: Boolean = false


    var isShippingAddressSubmitted: Boolean
    get() = isShippingAddressSubmitted_
    set(isShippingAddressSubmitted) {
        isShippingAddressSubmitted.also { isShippingAddressSubmitted_ = it }
        _canPlaceOrder.value = validatePlaceOrder()
    }

    var isPaymentMethodSelected: Boolean
    get() = isPaymentMethodSelected_
    set(isPaymentMethodSelected) {
        isPaymentMethodSelected.also { isPaymentMethodSelected_ = it }
        _canPlaceOrder.value = validatePlaceOrder()

    }

    var shouldEnablePlaceOrderBtn: Boolean
    get() = shouldEnablePlaceOrderBtn_
    set(shouldEnablePlaceOrderBtn) {
        shouldEnablePlaceOrderBtn.also { shouldEnablePlaceOrderBtn_ = it }
        _canPlaceOrder.value = validatePlaceOrder()
    }

    var isPickupAddressSubmitted: Boolean
    get() = isPickupAddressSubmitted_
    set(isPickupAddressSubmitted) {
        isPickupAddressSubmitted.also { isPickupAddressSubmitted_ = it }
        _canPlaceOrder.value = validatePlaceOrder()
    }

    private var _canPlaceOrder = MutableLiveData<Boolean>()
    private var _canShowCard = MutableLiveData<Boolean>()
    private var _cardNumber = MutableLiveData<String>()
    private var _cardExpirationDate = MutableLiveData<String>()

    var creditCard = CreditCard("**** **** **** 1234",
        "01", "20", "123")

    val canPlaceOrder: LiveData<Boolean>
    get() = _canPlaceOrder

    val cardNumber:LiveData<String>
        get() = _cardNumber

    val cardExpirationDate:LiveData<String>
        get() = _cardExpirationDate

    /**
     * PreferenceHelper supplies the basket type on each call, and the type decides which flags are
     * required. A delivery basket needs shipping submitted, payment selected and the button flag.
     * A pickup basket swaps the shipping flag for isPickupAddressSubmitted. Example: a pickup
     * basket with payment selected, the button flag on and pickup submitted gives true even while
     * isShippingAddressSubmitted is false. A change of basket type alone emits nothing;
     * canPlaceOrder updates on the next flag setter.
     */
    private fun validatePlaceOrder(): Boolean {
        return when {
            !PreferenceHelper.isPickupBasket() -> isShippingAddressSubmitted &&
                    isPaymentMethodSelected && shouldEnablePlaceOrderBtn

            else -> isPaymentMethodSelected && shouldEnablePlaceOrderBtn &&
                    isPickupAddressSubmitted
        }
    }


    /**
     * Pattern shared by the request methods below. The repository call is wrapped in a suspend
     * lambda, launched on GlobalScope, and its Result is posted with postValue because the
     * coroutine runs off the main thread. Each call returns a new LiveData that receives one
     * value, so re-observing it does not repeat the request. The coroutine is not cancelled when
     * the ViewModel is cleared.
     */
    fun updateCustomerAddress(
        customerId: String,
        addressId: String,
        body: AddressUpdateModel
    ): LiveData<Result<AddressUpdateResponse>> {
        val block: suspend (ZallelorRepository) -> Result<AddressUpdateResponse> =
            { repo -> repo.updateCustomerAddress(customerId,addressId,body) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<AddressUpdateResponse>>()
        GlobalScope.launch {
            state.postValue(block(repo))
        }
        return state
    }



    /**
     * Same pattern; the repository receives only the customer id and the body, with no address id.
     */
    fun addCustomerAddress(
        customerId: String,
        body: AddressUpdateModel
    ): LiveData<Result<AddressUpdateResponse>> {
        val block: suspend (ZallelorRepository) -> Result<AddressUpdateResponse> =
            { repo -> repo.addCustomerAddress(customerId,body) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<AddressUpdateResponse>>()
        GlobalScope.launch {
            state.postValue(block(repo))
        }
        return state
    }

    private val _transactionCancelAfterPay = MutableLiveData<Boolean>()
    /**
     * The getter returns the mutable type, so callers can set the value themselves; nothing in
     * this class writes to it.
     */
    fun getTransactionCancelAfterPay() = _transactionCancelAfterPay


    fun addressPlacesData(
        placeId: String
    ): LiveData<Result<AddressSearchPlaceResponse>> {
        val block: suspend (ZallelorRepository) -> Result<AddressSearchPlaceResponse> =
            { repo -> repo.addressPlacesData(placeId) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<AddressSearchPlaceResponse>>()
        GlobalScope.launch {
            state.postValue(block(repo))
        }
        return state
    }


    /**
     * Returns the cart Result from the repository; no form verdict is consulted before the request
     * is sent.
     */
    fun checkoutCart(
        checkoutRequest: CheckoutRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.checkoutCart(checkoutRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()

        GlobalScope.launch {
            state.postValue(block(repo))
        }
        return state
    }

    /**
     * Every call sends a new request to its own LiveData, so calling it again before the first
     * Result arrives sends the order request a second time.
     */
    fun placeOrder(
        placeOrderRequest: PlaceOrderRequest
    ): LiveData<Result<PlaceOrderResponse>> {
        val block: suspend (ZallelorRepository) -> Result<PlaceOrderResponse> =
            { repo -> repo.placeOrder(placeOrderRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<PlaceOrderResponse>>()

        GlobalScope.launch {
            state.postValue(block(repo))
        }
        return state
    }

    /**
     * Both ids go to the repository unchanged; empty ids are not rejected here.
     */
    fun getShippingMethods(
        basketID: String,
        shippingID: String
    ): LiveData<Result<ShippingMethodsResponse>> {
        val block: suspend (ZallelorRepository) -> Result<ShippingMethodsResponse> =
            { repo -> repo.getShippingMethods(basketID, shippingID) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<ShippingMethodsResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun addShippingMethod(
        addShippingMethodRequest: AddShippingMethodRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.addShippingMethod(addShippingMethodRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun getUserDetails(
        customerId: String
    ): LiveData<Result<CustomerDetailsResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CustomerDetailsResponse> =
            { repo -> repo.getUserDetails(customerId) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CustomerDetailsResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun addShippingAddress(
        addShippingAddressRequest: AddShippingAddressRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.addShippingAddress(addShippingAddressRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun addPayment(
        addPaymentRequest: CheckoutAddPaymentRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.addPayment(addPaymentRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun updatePayment(
        updatePaymentRequest: UpdatePaymentRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.updatePayment(updatePaymentRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**
     * The body is a Gson JsonObject that the caller builds; it is passed through untouched.
     */
    fun applyCoupon(
        applyCouponRequest: JsonObject
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> = { repo ->
            repo.applyCoupon(applyCouponRequest)
        }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }
    fun removeCoupon(
        removeCouponRequest: RemoveCouponRequest
    ): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> = { repo ->
            repo.removeCoupon(removeCouponRequest)
        }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**
     * Declared internal rather than private, so module code outside this class can write it. The
     * public getter also exposes the mutable type.
     */
    internal val _addAfterPayResponse = MutableLiveData<AddToCartResponse>()
    val addAfterPayResponse get() = _addAfterPayResponse

    internal val _addAfterPayErrorResponse = MutableLiveData<String>()
    val addAfterPayErrorResponse get() = _addAfterPayErrorResponse

    /**  Resets the last AfterPay error  **/
    fun removeAfterPayErrorObserver() {
        // LiveData redelivers its last value to new observers, so posting null stops a re-attached
        // observer from showing the old error again. Observers must treat null as meaning no
        // error.
        _addAfterPayErrorResponse.postValue(null)
    }

    /**
     * Calls the repository's applyGiftCardsOrOffers and returns the same CartResponse result type
     * as the coupon calls.
     */
    fun addGiftCard(request: JsonObject): LiveData<Result<CartResponse>> {

        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.applyGiftCardsOrOffers(request) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    fun deleteGiftCard(deleteGiveRequest: DeleteGivexRequest): LiveData<Result<CartResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CartResponse> =
            { repo -> repo.deleteGiftCards(deleteGiveRequest) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<CartResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**  AfterPay  */
    fun addAfterPay(afterPayRequestModel: AfterPayRequestModel) {

        // Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared. This
        // method returns nothing, so any outcome reaches the UI only through state on the
        // ViewModel that the dispatch function receives.
        viewModelScope.launch {
            addAfterPayDispatch(this@CheckoutViewModel, afterPayRequestModel)
        }

    }


    fun removeAfterPayRequest() {
        // Posting null stops a re-attached observer from acting on the previous AfterPay response.
        _addAfterPayResponse.postValue(null)
    }

    fun validateAddress(requestAddressValidation: RequestAddressValidation): LiveData<Result<AddressValidationResponse>> {
        val block: suspend (ZallelorRepository) -> Result<AddressValidationResponse> =
            { repo -> repo.validateAddress(requestAddressValidation) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<AddressValidationResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**
     * Internal for the same reason as the AfterPay fields: module code outside the class can post
     * token results here.
     */
    internal val _cyberSourceTokenResponse = MutableLiveData<CybersourceTokenResponse>()
    val cyberSourceTokenResponse get() = _cyberSourceTokenResponse

    internal val _cyberSourceTokenErrorResponse = MutableLiveData<String>()
    val cyberSourceTokenErrorResponse get() = _cyberSourceTokenErrorResponse

    /**  Resets the last Cybersource token error  **/
    fun removeCyberSourceTokenErrorObserver() {
        _cyberSourceTokenErrorResponse.postValue(null)
    }

    /**
     * Clears the token response LiveData with null and leaves cybersourceHeaders untouched.
     */
    fun removeCyberSourceHeaderObserver() {
        _cyberSourceTokenResponse.postValue(null)
    }

    fun getCybersourceToken(merchantId: String,
                            currentDate: String,
                            host: String,
                            digest: String,
                            signature: String,
                            contentType: String,
                            profileId: String,
                            cybersourceTokenRequest: CybersourceTokenRequest) {

        viewModelScope.launch {
            // Qualified with the package so the call reaches the package-level function of that
            // name and not this member.
            com.zallelor.android.ui.checkout.getCybersourceToken(
                this@CheckoutViewModel,
                merchantId,
                currentDate,
                host,
                digest,
                signature,
                contentType,
                profileId,
                cybersourceTokenRequest
            )
        }

    }

    fun createCybersourcePayment(merchantId: String,
                                 currentDate: String,
                                 host: String,
                                 digest: String,
                                 signature: String,
                                 contentType: String,
                                 profileId: String,
                                 cybersourcePreAuthorizationRequest: CSPreAuthorizationRequest):
            LiveData<Result<CSPreAuthorizationResponse>> {
        val block: suspend (ZallelorRepository) -> Result<CSPreAuthorizationResponse> =
            { repo -> repo.createCybersourcePayment(merchantId,
            currentDate,
            host,
            digest,
            signature,
            contentType,
            profileId,
            cybersourcePreAuthorizationRequest) }
        // This is the only request here that asks the repository for the CYBERSOURCE service type;
        // every other request uses the default instance.
        val repo = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.CYBERSOURCE)
        val state = MutableLiveData<Result<CSPreAuthorizationResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**
     * Returns the raw OkHttp headers. initializeCyberSource makes the same repository call
     * directly and converts the headers itself.
     */
    fun getCybersourceHeaders():LiveData<Result<Headers>>{
        val block: suspend (ZallelorRepository) -> Result<Headers> =
            { repo -> repo.getCyberSourceHeaders()}
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<Headers>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }

    /**
     * Stores three header values under fixed keys. If CacheManager.instance() returns null,
     * nothing is stored and no error is raised.
     */
    fun cacheCyberSourceHeaders(headers: CyberSourceHeaders) {
        val cacheManager = CacheManager.instance()
        cacheManager?.put("hostUrl", headers.cyberSourceHost)
        cacheManager?.put("endpoint", headers.cyberSourceUrl)
        cacheManager?.put("actionUrl", headers.cyberSourceActionUrl)
    }

    /** Cybersource: fetches the headers and profiles the device */
    fun initializeCyberSource(context: Context) {
        // On Success the steps run in this order: cache the URLs, start device profiling, then
        // publish the headers. Profiling finishes in a callback, so fingerprintSessionId can still
        // be empty after cybersourceHeaders is set. On Error nothing is cached or assigned.
        viewModelScope.launch {
            val state = ZallelorRepository.getInstance()
            val result = state.getCyberSourceHeaders()
            when (result) {
                is Result.Success -> {
                    val _cybersourceHeaders = CyberSourceHeaders(result.data)
                    cacheCyberSourceHeaders(_cybersourceHeaders)
                    initializeCybersourceFingerprint(context, _cybersourceHeaders)
                    cybersourceHeaders =_cybersourceHeaders
                }
                is Result.Error -> {

                }
            }
        }
    }

    private fun initializeCybersourceFingerprint(context: Context,cs: CyberSourceHeaders) {
        // A new UUID on every call, so calling this again starts a new profiling session and
        // replaces the earlier helper.
        val sessionID: String = UUID.randomUUID().toString()
        fingerprintHelper = CyberSourceFingerprintHelper(context, cs.cyberSourceOrgId, cs.cyberSourceProfileURL)

        // Profile the device using the merchant ID
        fingerprintHelper?.profileDevice(cs.merchantID,sessionID) { result ->
            if (result?.status == TMXStatusCode.TMX_OK && result?.sessionID != null) {
                // Reached only when the status is TMX_OK and the result carries a session id. Any
                // other outcome keeps the previous value and records a non-fatal exception in
                // Crashlytics.
                fingerprintSessionId = sessionID
            } else {
                // Record exception in Crashlytics if profile fails
                FirebaseCrashlytics.getInstance().recordException(Throwable("Cybesource: /profile-device - noCybesourceCredentialsFound"))
            }
        }
    }

    /**
     * Passes the user string to the repository's auth call on the default instance, following the
     * same single-Result LiveData pattern.
     */
    fun auth(
        user:String
    ): LiveData<Result<AuthResponse>> {
        val block: suspend (ZallelorRepository) -> Result<AuthResponse> =
            { repo -> repo.auth(user) }
        val repo = ZallelorRepository.getInstance()
        val state = MutableLiveData<Result<AuthResponse>>()
        GlobalScope.launch { state.postValue(block(repo)) }
        return state
    }
}
