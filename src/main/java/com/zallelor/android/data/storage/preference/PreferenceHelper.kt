/*
 * Keeps the app's session, profile, checkout state and feature flags as key-value entries; most
 * properties delegate to one of three small delegates that read and write a single key on a
 * SharedPreferences instance opened lazily. The delegates return "", false or 0 when a key is
 * absent, so callers never get null from them, and writes go through apply(), which updates memory
 * at once and disk in the background. Sign-in, registration and token refresh all funnel into
 * setSession and setNames, so a flow's customer id, number, token and names change together.
 * JSON-backed lists are decoded with Gson on each read.
 */
package com.zallelor.android.data.storage.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.Keyphrase
import com.zallelor.android.data.models.RegistrationRequest
import com.zallelor.android.data.models.RegistrationResponse
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsModel
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.personalization.model.WearType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's stored session, profile and flags, kept in the encrypted "Zallelor_Preferences" file.
 * Callers use both the property and the get/set/is function form of an item; the JVM names of
 * the property accessors carry a "Pref" suffix so both forms compile.
 */
object PreferenceHelper {

    /**
     * Caches the preferences together with the context they were opened for; prefs compares
     * contexts by identity and opens a new instance when the application context differs.
     */
    private var opened: Pair<Context, SharedPreferences>? = null

    /** Opened once per application context (a new one comes with each start of the app). */
    private val prefs: SharedPreferences
        get() = ZallelorApplication.applicationContext().let { context ->
            opened?.takeIf { it.first === context }?.second
                ?: EncryptedSharedPreferencesProvider()().also { opened = context to it }
        }

    /**
     * A String item stored under key; a missing entry or a stored null reads as "".
     */
    private class Str(val key: String) : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = prefs.getString(key, "") ?: ""
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
            prefs.edit().putString(key, value).apply()
    }

    /**
     * A Boolean item under key; an absent entry reads as false.
     */
    private class Bool(val key: String) : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = prefs.getBoolean(key, false)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
            prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * An Int item under key; an absent entry reads as 0.
     */
    private class Num(val key: String) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = prefs.getInt(key, 0)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
            prefs.edit().putInt(key, value).apply()
    }

    // session
    @get:JvmName("authTokenPref") var authToken by Str("auth_token")
    @get:JvmName("customerIdPref") var customerId by Str("customer_id")
    @get:JvmName("customerNoPref") var customerNo by Str("customer_no")
    @get:JvmName("previousCustomerIdPref") var previousCustomerId by Str("previous_customer_id")
    @get:JvmName("emailPref") var email by Str("email")
    /**
     * Private, so the password leaves this object only through hasPassword and userCredentials.
     */
    private var passwordValue by Str("password")
    private var username by Str("username")
    /**
     * Both accessors are renamed because the object also declares isGuestUser() and
     * setGuestUser(), whose JVM signatures would otherwise be identical.
     */
    @get:JvmName("isGuestUserPref") @set:JvmName("setGuestUserPref") var isGuestUser by Bool("guest_user")
    private var guestFromPayPalValue by Bool("guest_from_paypal")
    @get:JvmName("isLogoutPref") @set:JvmName("setLogoutPref") var isLogout by Bool("logout")
    /**
     * A second name for the same "logout" entry as isLogout; both accessors are named logoutPref
     * and are told apart by their parameters.
     */
    var logout: Boolean
        @JvmName("logoutPref") get() = isLogout
        @JvmName("logoutPref") set(value) { isLogout = value }
    var isFirstTimeUser by Bool("first_time_user")
    @get:JvmName("isNewUserRegisteredPref") @set:JvmName("setNewUserRegisteredPref")
    var isNewUserRegistered by Bool("new_user_registered")
    private var touchOrFaceId by Bool("touch_or_face_id")
    @get:JvmName("forgotEmailPref") var forgotEmail by Str("forgot_email")
    @get:JvmName("subscriberKeyPref") var subscriberKey by Str("subscriber_key")
    private var fcmTokenValue by Str("fcm_token")
    /**
     * The setter is private, so outside code changes the count only through incrementRetryCount
     * and resetRetryCount.
     */
    var retryCount by Num("retry_count")
        private set

    /**
     * Built fresh on each read from the stored username and password; before any sign-in both are
     * "", not null.
     */
    val userCredentials: AuthRequest
        @JvmName("userCredentialsPref") get() = AuthRequest(username, passwordValue)

    /**
     * Each of these reads through prefs on every call; nothing but the opened preferences is
     * cached in this object.
     */
    fun getAuthToken() = authToken
    fun getCustomerId() = customerId
    fun getCustomerNo() = customerNo
    fun getPreviousCustomerId() = previousCustomerId
    fun getEmail() = email
    fun hasPassword() = passwordValue.isNotEmpty()
    fun setPassword(value: String) { passwordValue = value }
    fun getUserCredentials() = userCredentials
    fun isGuestUser() = isGuestUser
    fun setGuestUser(value: Boolean) { isGuestUser = value }
    fun setGuestFromPayPal(value: Boolean) { guestFromPayPalValue = value }
    fun isLogout() = isLogout
    fun setLogout(value: Boolean) { isLogout = value }
    fun setNewUserRegistered(value: Boolean) { isNewUserRegistered = value }
    /**
     * A null argument is stored as false.
     */
    fun setEnableOrDisableTouchOrFaceId(value: Boolean?) { touchOrFaceId = value == true }
    fun isEnabledOrDisabledTouchOrFaceId() = touchOrFaceId
    fun storeForgotEmail(value: String) { forgotEmail = value }
    fun getSubscriberKey() = subscriberKey
    fun getFcmToken() = fcmTokenValue
    fun setFcmToken(value: String) { fcmTokenValue = value }
    /**
     * Reads the stored Int and writes it back plus one, so with no entry the first call stores 1.
     */
    fun incrementRetryCount() { retryCount += 1 }
    fun resetRetryCount() { retryCount = 0 }

    /** Signed in: the guest's customer id becomes the previous one, for the guest-cart conversion. */
    fun setSignInData(user: AuthRequest, response: AuthResponse) {
        // Copied before setSession overwrites customerId, so the order matters: swapped,
        // previousCustomerId would equal the new id.
        previousCustomerId = customerId
        // Null credentials, as a guest's AuthRequest carries, are stored as "".
        username = user.username ?: ""
        passwordValue = user.password ?: ""
        isFirstTimeUser = false
        // Missing fields in the response clear the stored values to "" rather than keeping the old
        // ones.
        setSession(response.customerId, response.customerNo, response.jwtToken)
        // Unlike setSession, setNames skips nulls, so a response without names keeps the previous
        // ones.
        setNames(response.first_name, response.last_name, response.email, response.phoneNo)
    }

    fun setRegistrationData(response: RegistrationResponse, user: RegistrationRequest? = null) {
        previousCustomerId = customerId
        // Without a request, the stored username and password stay as they were.
        user?.let { username = it.email; passwordValue = it.password }
        // True here and false in setSignInData.
        isFirstTimeUser = true
        setSession(response.customerId, response.customerNo, response.jwtToken)
        // Falls back to the request's email and phnbr when the response lacks them; with no
        // request and a null response field, the old stored value stays.
        setNames(response.first_name, response.last_name, response.email ?: user?.email, response.phoneNo ?: user?.phnbr)
    }

    /**
     * Refreshes only the id, number and token; names and credentials are untouched.
     */
    fun setAuthTokenRefreshData(response: AuthResponse) =
        setSession(response.customerId, response.customerNo, response.jwtToken)

    /**
     * Deletes the same three keys setSession writes; afterwards their getters read "", just as
     * after setSession with nulls.
     */
    fun removeAuthTokenRefreshData() {
        prefs.edit().remove("auth_token").remove("customer_id").remove("customer_no").apply()
    }

    /**
     * Null becomes "" for all three, so a partial response still overwrites every one of them.
     */
    private fun setSession(id: String?, no: String?, token: String?) {
        customerId = id ?: ""
        customerNo = no ?: ""
        authToken = token ?: ""
    }

    /**
     * Each argument is written only when non-null: null leaves that stored field as it was, while
     * "" does overwrite it.
     */
    private fun setNames(first: String?, last: String?, mail: String?, phone: String?) {
        first?.let { firstName = it }
        last?.let { lastName = it }
        mail?.let { email = it }
        phone?.let { phoneNo = it }
    }

    /**
     * Removes every key in the file, including flags, recent searches and the radius list, which
     * then falls back to its default.
     */
    fun clearPrefs() = prefs.edit().clear().apply()

    // profile
    @get:JvmName("firstNamePref") var firstName by Str("first_name")
    @get:JvmName("lastNamePref") var lastName by Str("last_name")
    /**
     * Only the first name; no separate key backs it.
     */
    val name: String get() = firstName
    @get:JvmName("phoneNoPref") var phoneNo by Str("phone_no")
    @get:JvmName("userBirthdayPref") @set:JvmName("setUserBirthdayPref") var userBirthday by Str("user_birthday")
    private var birthdayDayValue by Str("birthday_day")
    private var birthdayMonthValue by Str("birthday_month")
    private var userTierValue by Str("user_tier")
    @get:JvmName("editFirstNamePref") var editFirstName by Str("edit_first_name")
    @get:JvmName("editLastNamePref") var editLastName by Str("edit_last_name")
    @get:JvmName("editEmailIdPref") var editEmailId by Str("edit_email_id")
    private var editPhoneNoValue by Str("edit_phone_no")
    /**
     * Plain delegates with no JvmName, since no explicit get or set function of these names is
     * declared here.
     */
    var gender by Str("gender")
    var size by Str("size")
    var fitType by Str("fit_type")
    var shopFor by Str("shop_for")
    var wontWear by Str("wont_wear")
    /**
     * Decoded from JSON with Gson on every read, so changing the returned list does not change
     * what is stored; null when no entry exists.
     */
    val wearType: List<WearType>?
        get() = fromJson(prefs.getString("wear_type", null), object : TypeToken<List<WearType>>() {})

    var customerDetailsData: CustomerDetailsResponse?
        @JvmName("customerDetailsDataPref") get() = null
        /**
         * A null assignment does nothing; a non-null one goes through setCustomerDetailsData.
         */
        @JvmName("customerDetailsDataPref") set(value) { value?.let { setCustomerDetailsData(it) } }

    fun getFirstName() = firstName
    fun getLastName() = lastName
    fun getPhoneNo() = phoneNo
    fun getUserBirthday() = userBirthday
    fun setUserBirthday(value: String) { userBirthday = value }
    /**
     * Day and month are kept as two separate strings, apart from userBirthday.
     */
    fun setBirthday(day: String, month: String) { birthdayDayValue = day; birthdayMonthValue = month }
    fun getBirthdayDay(): String? = birthdayDayValue
    fun getBirthdayMonth(): String? = birthdayMonthValue
    fun getUserTier() = userTierValue
    fun storeUserTier(value: String) { userTierValue = value }
    fun getEditFirstName() = editFirstName
    fun getEditLastName() = editLastName
    fun getEditEmailId() = editEmailId
    fun getEditPhoneNo() = editPhoneNoValue

    /**
     * Names, email and phone follow setNames' skip-null rule; birthday and subscriber key are
     * written only when present.
     */
    fun setCustomerDetailsData(details: CustomerDetailsResponse) {
        setNames(details.firstName, details.lastName, details.email, details.phoneMobile)
        details.birthday?.let { userBirthday = it }
        details.cSubscriberKey?.let { subscriberKey = it }
    }

    /**
     * Writes the same four values twice: into the profile keys, skipping nulls, and into the edit_
     * keys, where null becomes "".
     */
    fun setUpdateCustomerDetailsModel(model: UpdateCustomerDetailsModel) {
        setNames(model.first_name, model.last_name, model.email, model.phone_mobile)
        setEditProfileValues(model.first_name, model.last_name, model.email, model.phone_mobile)
    }

    fun setEditProfileValues(first: String?, last: String?, mail: String?, phone: String?) {
        editFirstName = first ?: ""
        editLastName = last ?: ""
        editEmailId = mail ?: ""
        editPhoneNoValue = phone ?: ""
    }

    // loyalty, cart and checkout
    @get:JvmName("redeemPointPref") @set:JvmName("setRedeemPointPref") var redeemPoint by Num("redeem_point")
    @get:JvmName("isLoyaltyBtnClickPref") @set:JvmName("setLoyaltyBtnClickPref") var isLoyaltyBtnClick by Bool("loyalty_btn_click")
    @get:JvmName("cartCountPref") @set:JvmName("setCartCountPref") var cartCount by Num("cart_count")
    @get:JvmName("guestUserBasketIDPref") @set:JvmName("setGuestUserBasketIDPref") var guestUserBasketID by Str("guest_basket_id")
    @get:JvmName("isPickupBasketPref") @set:JvmName("setPickupBasketPref") var isPickupBasket by Bool("pickup_basket")
    /**
     * Only the setter is renamed: a setCVVFlag function exists to clash with, but no getCVVFlag.
     */
    @set:JvmName("setCVVFlagPref") var CVVFlag by Bool("cvv_flag")
    @set:JvmName("setCVVPreAuthEnabledPref") var CVVPreAuthEnabled by Bool("cvv_pre_auth")
    private var afterPayHeader by Bool("after_pay_header")
    private var signInFlowSuccess by Bool("sign_in_flow_success")
    @get:JvmName("isFromOrderConfirmScreenPref") var isFromOrderConfirmScreen by Bool("order_confirm_screen")

    fun getRedeemPoint() = redeemPoint
    fun setRedeemPoint(value: Int) { redeemPoint = value }
    fun setLoyaltyBtnClick(value: Boolean) { isLoyaltyBtnClick = value }
    fun getCartCount() = cartCount
    fun setCartCount(value: Int) { cartCount = value }
    fun getGuestUserBasketID() = guestUserBasketID
    fun setGuestUserBasketID(value: String) { guestUserBasketID = value }
    fun isPickupBasket() = isPickupBasket
    fun setPickupBasket(isPickupBasket: Boolean) { this.isPickupBasket = isPickupBasket }
    fun setCVVFlag(value: Boolean) { CVVFlag = value }
    fun setCVVPreAuthEnabled(value: Boolean) { CVVPreAuthEnabled = value }
    fun saveAfterPayHeader(value: Boolean) { afterPayHeader = value }
    fun haveAfterPayHeader() = afterPayHeader
    fun setSignInFlowSuccessForAddressValidation(value: Boolean) { signInFlowSuccess = value }
    fun isSignInFlowSuccessForAddressValidation() = signInFlowSuccess
    fun setOrderConfirmScreen(value: Boolean) { isFromOrderConfirmScreen = value }
    /**
     * Writes the same order_confirm_screen entry as setOrderConfirmScreen.
     */
    fun orderConfirmationScreenLoaded(value: Boolean) { isFromOrderConfirmScreen = value }

    // flags from checkforceupdates
    @set:JvmName("setDMAOEnabledPref") var DMAOEnabled by Bool("dmao_enabled")
    /**
     * Read-only alias of DMAOEnabled; its getter is renamed so it does not clash with the
     * isDMAOEnabled() function.
     */
    val isDMAOEnabled: Boolean @JvmName("isDMAOEnabledPref") get() = DMAOEnabled
    @set:JvmName("setProductRecommendationsEnabledPref") var productRecommendationsEnabled by Bool("product_recommendations")
    @set:JvmName("setProductSocialCommerceEnabledPref") var productSocialCommerceEnabled by Bool("product_social_commerce")
    @set:JvmName("setNorvoMexPref") var norvoMex by Bool("norvo_mex")
    val isNorvoMexEnabled: Boolean @JvmName("isNorvoMexEnabledPref") get() = norvoMex
    @get:JvmName("isMobileBOPISEnabledPref") @set:JvmName("setMobileBOPISEnabledPref") var isMobileBOPISEnabled by Bool("mobile_bopis")

    fun setDMAOEnabled(value: Boolean) { DMAOEnabled = value }
    fun isDMAOEnabled() = DMAOEnabled
    fun setProductRecommendationsEnabled(value: Boolean) { productRecommendationsEnabled = value }
    fun isProductRecommendationsEnabled() = productRecommendationsEnabled
    fun setProductSocialCommerceEnabled(value: Boolean) { productSocialCommerceEnabled = value }
    fun isProductSocialCommerceEnabled() = productSocialCommerceEnabled
    fun setNorvoMex(value: Boolean) { norvoMex = value }
    fun isNorvoMexEnabled() = norvoMex
    fun setMobileBOPISEnabled(value: Boolean) { isMobileBOPISEnabled = value }
    fun isMobileBOPISEnabled() = isMobileBOPISEnabled

    // store, location and navigation
    @get:JvmName("favStoreIdPref") @set:JvmName("setFavStoreIdPref") var favStoreId by Str("fav_store_id")
    /** JSON array of the store-search radii; the default is the app's own list of radii. */
    @set:JvmName("setRadiusListPref") var radiusList: String
        get() = prefs.getString("radius_list", null) ?: "[15,30,50,100,300]"
        set(value) = prefs.edit().putString("radius_list", value).apply()
    @set:JvmName("setAddressSearchPref") var addressSearch by Bool("address_search")
    var placeID by Str("place_id")
    var streetName by Str("street_name")
    @get:JvmName("deeplinkIntentPref") var deeplinkIntent by Str("deeplink_intent")
    @get:JvmName("isDeeplinkPref") @set:JvmName("setDeeplinkPref") var isDeeplink by Bool("deeplink")
    /**
     * Alias of isDeeplink over the same "deeplink" entry, in the way logout aliases isLogout.
     */
    var deeplink: Boolean
        @JvmName("deeplinkPref") get() = isDeeplink
        @JvmName("deeplinkPref") set(value) { isDeeplink = value }
    @get:JvmName("isPushClickedPref") @set:JvmName("setPushClickedPref") var isPushClicked by Bool("push_clicked")
    @set:JvmName("setInboxCountPref") var inboxCount by Num("inbox_count")
    @get:JvmName("isInboxActiveStatePref") @set:JvmName("setInboxActiveStatePref") var isInboxActiveState by Bool("inbox_active")
    @get:JvmName("isCartActiveStatePref") @set:JvmName("setCartActiveStatePref") var isCartActiveState by Bool("cart_active")
    var isPlpDisplay by Bool("plp_display")
    /**
     * Decoded with Gson on each read; addRecentSearch rewrites the whole list.
     */
    val recentSearch: List<Keyphrase>?
        get() = fromJson(prefs.getString("recent_search", null), object : TypeToken<List<Keyphrase>>() {})

    fun getFavStoreId() = favStoreId
    fun setFavStoreId(value: String) { favStoreId = value }
    fun setRadiusList(value: String) { radiusList = value }
    /**
     * Same value as radiusList, including the default list when nothing is stored.
     */
    fun getRadius() = radiusList
    fun setAddressSearch(value: Boolean) { addressSearch = value }
    fun storePlaceID(value: String) { placeID = value }
    fun storeStreetName(value: String) { streetName = value }
    fun getDeeplinkIntent() = deeplinkIntent
    fun storeDeeplinkIntent(value: String) { deeplinkIntent = value }
    fun isDeeplink() = isDeeplink
    fun setDeeplink(value: Boolean) { isDeeplink = value }
    fun setPushClicked(value: Boolean) { isPushClicked = value }
    fun setInboxCount(value: Int) { inboxCount = value }
    fun setInboxActiveState(value: Boolean) { isInboxActiveState = value }
    fun setCartActiveState(value: Boolean) { isCartActiveState = value }

    /** Oldest first; a repeated search moves to the end. */
    fun addRecentSearch(keyphrase: Keyphrase) {
        // Drops entries whose text equals the new one before appending, so [a, b, c] plus b
        // becomes [a, c, b]; the list grows without a size limit.
        val list = (recentSearch ?: emptyList()).filter { it.text != keyphrase.text } + keyphrase
        // The whole list is stored as one JSON string under recent_search.
        prefs.edit().putString("recent_search", Gson().toJson(list)).apply()
    }

    fun clearRecentSearches() = prefs.edit().remove("recent_search").apply()

    /**
     * Returns this object itself, which is never null despite the nullable type.
     */
    fun getPreferenceHelper(): PreferenceHelper? = this
    /**
     * Raw access by key name to the same file the delegates use; the key "logout" here reads the
     * entry behind isLogout.
     */
    fun getBoolean(key: String, default: Boolean = false) = prefs.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A null json gives null without calling Gson; the TypeToken keeps the list's element type
     * available to Gson at runtime.
     */
    private fun <T> fromJson(json: String?, type: TypeToken<T>): T? =
        json?.let { Gson().fromJson(it, type.type) }
}
