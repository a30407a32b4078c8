/*
 * Builds and keeps Retrofit ZallelorApiService instances for several kinds of API call, each
 * backed by an OkHttpClient.Builder whose interceptors add auth, customer and device headers,
 * anti-bot interceptors and response caching. getInstance picks a service by ApiServiceType and
 * builds it on first use through one of the create functions. The builders are shared object
 * state, so interceptors added to them stay until setNull, removeRetryCallInterceptor or
 * createNewServiceInstance take them out. AuthenticationInterceptorRefreshToken answers a 401 by
 * fetching a new token through getInstance, storing it in PreferenceHelper and rebuilding the
 * default services, then sending the request again.
 */
package com.zallelor.android.data.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evreren.mobile_sdk.main.PXInterceptor
import com.lanvotro.instrument.LanvoTro
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.GuestAuthRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ZallelorConfig
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.Util.Companion.ApiServiceType
import io.norvomex.sdk.NorvoMex
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Holds one lazily built ZallelorApiService per ApiServiceType, each on its own
 * OkHttpClient.Builder. Header values are read from PreferenceHelper only when a service is built,
 * so after login, logout or a token change the instances must be cleared (setNull,
 * refreshInstance, createNewServiceInstance) before new values are used.
 */
object  ServiceGenerator {
    /**
     * Response cache in the app cache directory. Only createService attaches it; the no-cache and
     * retry clients set cache(null), and setNull empties it. Because cacheSize is a const, its
     * value is known here even though it is declared on the next line.
     */
    private val cache = Cache(ZallelorApplication.getInstance().cacheDir, cacheSize)
    /**
     * 30 * 1024 = 30720 as an Int, then times 1024L gives 31,457,280 bytes as a Long.
     */
    private const val cacheSize = 30 * 1024 * 1024.toLong() // 30MB
    /**
     * Created once and added to both the default client and the CyberSource client.
     */
    private var qmInterceptor: Interceptor = LanvoTro.getOkHttp3Interceptor()
    private var pxInterceptor: PXInterceptor = PXInterceptor()
    /**
     * Used together with pxInterceptor only when PreferenceHelper.isNorvoMexEnabled is false at
     * build time.
     */
    private var kasadaInterceptor: CustomNorvoMexInterceptor = CustomNorvoMexInterceptor()
    /**
     * Lazy, so it is created on the first createService call; it is added as a network interceptor
     * so the cache sees the headers it rewrites.
     */
    private val onlineInterceptor: OnlineCacheInterceptor by lazy { OnlineCacheInterceptor() }
    /**
     * Shared by the default, PDP and PayPal services. Each build() copies the builder's
     * interceptor list, so later changes to the builder only affect services built afterwards.
     */
    private var httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * The AfterPay, CyberSource and retry builders are replaced with a fresh builder each time
     * their service is created. The no-cache builder is kept and reused.
     */
    private var httpClientAfterPay: OkHttpClient.Builder = OkHttpClient.Builder()
    private var httpClientCyberSource: OkHttpClient.Builder = OkHttpClient.Builder()
    private var httpClientRetryCall: OkHttpClient.Builder = OkHttpClient.Builder()
    private var httpClientNoCacheCall: OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * createService and createNoCacheService both assign authHeader and authRefreshToken, so these
     * fields hold the pair made by the most recent of those calls. The remove functions only take
     * out that instance.
     */
    private lateinit var authHeader : AddHeaderInterceptor
    private lateinit var authRefreshToken : AuthenticationInterceptorRefreshToken
    private lateinit var customerIdHeader : AddCustomerIdInterceptor
    private lateinit var customerNoHeader : AddCustomerNoInterceptor
    private lateinit var authHeaderAfterPay : AddAfterPayHeaderInterceptor
    private lateinit var retryCallInterceptor : RetryCallInterceptor
    /**
     * A null field means the next getInstance call for that type builds a new service.
     */
    private var instance: ZallelorApiService? = null
    private var instancePDP: ZallelorApiService? = null
    private var instancePayPal: ZallelorApiService? = null
    private var instanceAfterPay: ZallelorApiService? = null
    private var instanceCyberSource: ZallelorApiService? = null
    private var instanceRetryCall: ZallelorApiService? = null
    private var instanceNoCacheCall: ZallelorApiService? = null

    /**
     * Seconds, so 600 gives 10 minutes; used in the Cache-Control header written by
     * OnlineCacheInterceptor.
     */
    private const val maxAge = 600 // Read cache for upto 10 mins.

    /**
     * A null apiType selects the default service. reTryCount is read only when the retry instance
     * is null, so a later call with a different count gets the existing service until
     * removeRetryCallInterceptor or setNull clears it.
     */
    fun getInstance(apiType: ApiServiceType? = null, reTryCount: Int? = null): ZallelorApiService =
        when (apiType) {
            null -> {
                instance = instance ?:  createService()
                instance ?: createService()
            }

            ApiServiceType.PAYPAL_API -> {
                instancePayPal = instancePayPal ?: createService(apiType)
                instancePayPal ?: createService(apiType)
            }

            ApiServiceType.PDP_API -> {
                instancePDP = instancePDP ?: createService(apiType)
                instancePDP ?: createService(apiType)
            }

            ApiServiceType.AFTER_PAY_API -> {
                instanceAfterPay = instanceAfterPay ?: createServiceAfterPay()
                instanceAfterPay ?: createServiceAfterPay()
            }
            ApiServiceType.CYBERSOURCE -> {
                instanceCyberSource = instanceCyberSource ?: createCyberSource()
                instanceCyberSource ?: createCyberSource()
            }
            ApiServiceType.RE_TRY_API_CALL -> {
                instanceRetryCall = instanceRetryCall ?: createReTryCallService(reTryCount)
                instanceRetryCall ?: createReTryCallService(reTryCount)
            }
            ApiServiceType.NO_CACHE_CALL -> {
                instanceNoCacheCall = instanceNoCacheCall ?: createNoCacheService()
                instanceNoCacheCall ?: createNoCacheService()
            }
        }

    /**
     * Runs after AddHeaderInterceptor on the same builder and overwrites its Authorization header
     * with the stored token. On a 401 from a URL that does not contain "api/auth", it refreshes
     * the token and sends the request again. The constructor token is the token held when the
     * service was built; it decides whether headers are added and whether a refresh call is made.
     */
    class AuthenticationInterceptorRefreshToken(
        private var token: String
    ) : Interceptor
    {
        // Carries the getNewToken result from the runBlocking block to the code after it; it is
        // set back to null after a successful replay.
        private var authResponse : AuthResponse? = null
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val builder = chain.request().newBuilder()
            // Lazy so the request goes out only when originalResponse is first read, inside the
            // synchronized block after the headers are set.
            val originalResponseLazy = lazy {
                chain.proceed(builder.build ())
            }
            val originalResponse by originalResponseLazy
            try {
                // The lock covers the request and any refresh, so calls through this interceptor
                // run one at a time. A second 401 waits here and then finds the stored token
                // already changed.
                synchronized(this) {
                    builder.removeHeader("Authorization")
                    // With an empty build-time token (no login when the service was built),
                    // neither Authorization nor True-Client-IP is set here.
                    if (token.isNotEmpty()) {
                        // The token captured at construction can be stale, so the stored token is sent.
                        builder.header("Authorization", PreferenceHelper.authToken)
                        Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())
                            ?.let { ip -> builder.header("True-Client-IP", ip) }
                    }
                    // Reading originalResponse here sends the request.
                    if (originalResponse.code.equals(401)) {
                        // A request whose URL contains "api/auth" never triggers a refresh; for
                        // it, a 401 can end in logout instead.
                        if (!originalResponse.request.url.toString().contains("api/auth")) {
                            return doAuthRefreshToken(originalResponse, chain)
                        } else {
                            // Logout happens only when the cache key is present and false, the
                            // user is not a guest and a token is stored. A missing or true value
                            // returns the 401 unchanged. A non-Boolean value makes the cast throw,
                            // which lands in the catch below.
                            if (CacheManager.instance()?.get("authentication_required_for_address_change") != null) {
                                if (CacheManager.instance()
                                        ?.get("authentication_required_for_address_change") as Boolean == false) {
                                    if (!PreferenceHelper.isGuestUser && PreferenceHelper.authToken.isNotEmpty()) {
                                        authExpiredAndGoLogin()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // After logging, the original request is sent again without this interceptor's
                // headers; headers set by earlier interceptors in the chain remain.
                Log.e("AuthenticationInterceptorRefreshToken:",  "" + e.message)
                // The isInitialized check keeps the catch from sending the request just to close
                // its response.
                if (originalResponseLazy.isInitialized()) originalResponse.close()
                return chain.proceed(chain.request())
            }
            return originalResponse
        }

        // Fetches a new token if none was fetched since this interceptor was built, stores it,
        // rebuilds the default services, converts a guest cart if there is one, and replays the
        // request. The 401 response is closed on every path before the replay so its connection is
        // released.
        private fun doAuthRefreshToken(response : Response?, chain: Interceptor.Chain): Response {
            // runBlocking wraps only blocking code here, so getNewToken runs on the interceptor's
            // thread.
            runBlocking{
                // Guests send GuestAuthRequest("guest"); signed-in users send their stored
                // credentials as JSON.
                val json = if (PreferenceHelper.isGuestUser) {
                    Gson().toJson(GuestAuthRequest("guest"))
                } else {
                    Gson().toJson(PreferenceHelper.userCredentials)
                }
                // The refresh call is made only when the build-time token still equals the stored
                // one. Example: built with token A while another refresh already stored B; A != B,
                // so no call is made, authResponse stays null and the request is replayed with B.
                if(token == PreferenceHelper.authToken) {
                    // getNewToken goes through getInstance(), so the reauthentication request
                    // passes through the default service's own interceptors.
                    authResponse = getNewToken(json)
                }
            }
            // This local shadows the constructor property; from here token means the new JWT.
            var token = ""
            // Reached when no call was made or getNewToken returned null; the request is replayed
            // with whatever token is stored.
            if (authResponse == null) {
                val request = chain.request().newBuilder()
                request.removeHeader("Authorization")
                request.header("Authorization", PreferenceHelper.authToken)
                response?.close()
                return chain.proceed(request.build())
            }

            response?.close()

            // Read before the stored auth data is replaced, so cart conversion uses the customer
            // id held before the refresh.
            val customerId = PreferenceHelper.customerId
            authResponse?.let { authRes ->
                token = authRes.jwtToken.toString()
                PreferenceHelper.removeAuthTokenRefreshData()
                PreferenceHelper.setAuthTokenRefreshData(authRes)
                // A guest with a saved basket ID gets the services rebuilt first, so the
                // conversion call carries the new token. execute() runs it synchronously before
                // the original request is replayed.
                if (PreferenceHelper.guestUserBasketID.isNotEmpty() && PreferenceHelper.isGuestUser) {
                    createNewServiceInstance()
                    val request = CheckoutRequest(
                        "CONVERT_GUEST_CART",
                        PreferenceHelper.guestUserBasketID,
                        customerId
                    )
                    //Calling convertCart Service
                    val callConvertGuestCartList = getInstance().convertGuestCart(request)
                    callConvertGuestCartList.execute()
                } else {
                    createNewServiceInstance()
                }
            }

            val request = chain.request().newBuilder()
            request.removeHeader("Authorization")
            request.header("Authorization", token)
            // Cleared so a later 401 handled by this interceptor does not reuse this result.
            authResponse = null
            return chain.proceed(request.build())
        }


        // Returns the body only for an HTTP 200 with a non-null body, and null for any other
        // status. Network exceptions from execute() propagate to intercept's catch.
        private fun getNewToken(credential: String): AuthResponse? {
            val authResponse: AuthResponse?
            val call =  getInstance().reAuthenticate(Util.jsonToRequestBody(credential))
            val response = call.execute()
            if (response.isSuccessful && response.code() == 200) {
                authResponse = response.body()
                if (authResponse != null) {
                    return authResponse
                }
            }
            return null
        }

        // Uses the ZallelorActivity instance; called with the interceptor's lock held.
        private fun authExpiredAndGoLogin() {
            ZallelorActivity.getInstance().logoutApp()
        }
    }

    /**
     * Adds Authorization (only for a non-empty build-time token), platform, version and
     * True-Client-IP to every request. The response is lazy and first read at return, so the
     * request goes out after the headers are set. If a step throws, the request is still sent with
     * the headers applied before the failure.
     */
    class AddHeaderInterceptor(
        private var token: String
    ) : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {

            val builder = chain.request().newBuilder()
            val originalResponse by lazy {
                chain.proceed(builder.build ())
            }
            try{

                if (token.isNotEmpty()) {
                    builder
                        .header("Authorization", token);
                }

                builder.header("platform", "android");
                // The same fixed value is sent by RetryCallInterceptor.
                builder.header("version", "779");
                Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())
                    ?.let { ip ->
                        builder
                            .header("True-Client-IP", ip)
                    }

            }catch (e: Exception) {
                Log.e("AddHeaderInterceptor:",  "" + e.message)
                return originalResponse
            }
            return originalResponse
        }
    }

    /**
     * Unlike the other header interceptors, this one has no try/catch and always sets
     * Authorization, even when the token is empty. Any exception propagates to the caller.
     */
    class AddAfterPayHeaderInterceptor(
        private var token: String,
        private var userAgent: String
    ) : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val builder = chain.request().newBuilder()

            builder
                .header("Authorization", token)

            builder
                .header("User-Agent", userAgent)

            Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())?.let { ip->
                builder.header("True-Client-IP", ip)
            }
            return chain.proceed(builder.build ())
        }
    }

    /**
     * Same lazy-response pattern as AddHeaderInterceptor; adds the customer_id header and
     * True-Client-IP.
     */
    class AddCustomerIdInterceptor(
        private var customerId: String
    ) : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val builder = chain.request().newBuilder()
            val originalResponse by lazy {
                chain.proceed(builder.build ())
            }
            try{
                builder.header("customer_id", customerId)
                Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())?.let { ip->
                    builder.header("True-Client-IP", ip)
                }
            }catch (e: Exception) {
                Log.e("AddCustomerIdInterceptor:",  "" + e.message)
                return originalResponse
            }
            return originalResponse
        }
    }

    /**
     * Same pattern; adds the customerNo header and True-Client-IP.
     */
    class AddCustomerNoInterceptor(
        private var customerNo: String
    ) : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val builder = chain.request().newBuilder()
            val originalResponse by lazy {
                chain.proceed(builder.build ())
            }
            try{
                builder.header("customerNo", customerNo)
                Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())?.let { ip->
                    builder.header("True-Client-IP", ip)
                }
            }catch (e: Exception) {
                Log.e("AddCustomerNoInterceptor:",  "" + e.message)
                return originalResponse
            }
            return originalResponse
        }
    }

    /**
     * This method is used to reInitialize the ZallelorApiService
     */
    private fun createNewServiceInstance() {
        // clear() also removes the anti-bot and qm interceptors, which createService adds back.
        // Network interceptors such as logging and onlineInterceptor are left in place.
        httpClient.interceptors().remove(authHeader)
        httpClient.interceptors().remove(authRefreshToken)
        httpClient.interceptors().clear()
        httpClientNoCacheCall.interceptors().remove(authHeader)
        httpClientNoCacheCall.interceptors().remove(authRefreshToken)
        httpClientNoCacheCall.interceptors().clear()
        // instancePDP and instancePayPal are nulled but not rebuilt here. The next getInstance
        // for PDP_API or PAYPAL_API builds them with the new token.
        instance = null
        // PDP and PayPal are nulled but not rebuilt here; the next getInstance for those types
        // builds them with the new token.
        instancePDP = null
        instancePayPal = null
        instanceNoCacheCall = null
        // These calls add header interceptors with the token just stored to the two shared
        // builders.
        createService()
        createNoCacheService()
    }

    /**
     * Clears the retry builder and instance so the next RE_TRY_API_CALL request builds with the
     * new reTryCount.
     */
    fun removeRetryCallInterceptor() {
        if(::retryCallInterceptor.isInitialized){
            if(httpClientRetryCall.interceptors().contains(retryCallInterceptor)){
                httpClientRetryCall.interceptors().remove(retryCallInterceptor)
            }
        }
        httpClientRetryCall.interceptors().clear()
        instanceRetryCall = null
    }

    /**
     * Each remove helper checks isInitialized first, because reading a lateinit field before its
     * first build throws UninitializedPropertyAccessException.
     */
    private fun removeAuthInterceptor() {
        if(::authHeader.isInitialized){
            if(httpClient.interceptors().contains(authHeader)){
                httpClient.interceptors().remove(authHeader)
            }
        }
    }
    private fun removeAuthRefreshTokenInterceptor() {
        if(::authRefreshToken.isInitialized){
            if(httpClient.interceptors().contains(authRefreshToken)){
                httpClient.interceptors().remove(authRefreshToken)
            }
        }
    }

    private fun removeCustomerNoInterceptor() {
        if(::customerNoHeader.isInitialized){
            if(httpClient.interceptors().contains(customerNoHeader)){
                httpClient.interceptors().remove(customerNoHeader)
            }
        }
    }

    private fun removeAfterPayAuthHeaderInterceptor() {
        if(::authHeaderAfterPay.isInitialized){
            if(httpClientAfterPay.interceptors().contains(authHeaderAfterPay)){
                httpClientAfterPay.interceptors().remove(authHeaderAfterPay)
            }
        }
    }

    private fun removeCustomerIdInterceptor() {
        if(::customerIdHeader.isInitialized){
            if(httpClient.interceptors().contains(customerIdHeader)){
                httpClient.interceptors().remove(customerIdHeader)
            }
        }
    }

    /**
     * Only onlineInterceptor is taken from the network list; the logging interceptor stays.
     */
    private fun removeOnlineInterceptors() {
        httpClient.networkInterceptors().remove(onlineInterceptor)
    }

    /**
     * Full reset: takes interceptors off the shared builders, empties the response cache and nulls
     * all seven instances. An exception is logged and swallowed, so steps after the failing one do
     * not run.
     */
    fun setNull(){
        try{
            removeOnlineInterceptors()
            removeNoCacheInterceptors()
            removeAuthInterceptor()
            removeAuthRefreshTokenInterceptor()
            removeCustomerIdInterceptor()
            removeCustomerNoInterceptor()
            removeAfterPayAuthHeaderInterceptor()
            removeRetryCallInterceptor()
            httpClient.interceptors().clear()
            httpClientNoCacheCall.interceptors().clear()
            // Drops the responses stored by the default client, which OnlineCacheInterceptor marks
            // cacheable for up to maxAge.
            cache.evictAll()
            instance = null
            instancePDP = null
            instancePayPal = null
            instanceNoCacheCall = null
            instanceAfterPay = null
            instanceRetryCall = null
            instanceCyberSource = null
        } catch (e: Exception) {
            Log.e("ServiceGenerator setNull",  "" + e.message)
        }
    }

    private fun removeNoCacheInterceptors() {
        if(::authHeader.isInitialized){
            if(httpClientNoCacheCall.interceptors().contains(authHeader)){
                httpClientNoCacheCall.interceptors().remove(authHeader)
            }
        }
        if(::customerIdHeader.isInitialized){
            if(httpClientNoCacheCall.interceptors().contains(customerIdHeader)){
                httpClientNoCacheCall.interceptors().remove(customerIdHeader)
            }
        }
        if(::authRefreshToken.isInitialized){
            if(httpClientNoCacheCall.interceptors().contains(authRefreshToken)){
                httpClientNoCacheCall.interceptors().remove(authRefreshToken)
            }
        }
    }

    /**
     * Resets everything, then rebuilds only the default service; the other types build on their
     * next getInstance call.
     */
    fun refreshInstance() {
        setNull()
        instance = createService()
    }

    class OnlineCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            try {
                val originalResponse = response.newBuilder()
                originalResponse.header("Cache-Control", "public, max-age=$maxAge");
                originalResponse.removeHeader("Pragma")
                return originalResponse.build()
            } catch (e: Exception) {
                Timber.d("OnlineInterceptor" + ": " + e.message)
            }
            return response
        }
    }

    /**
     * Sends the request once, then resends it up to tryCount more times while the response is not
     * 2xx. Example with tryCount 2: 500, 500, 200 returns the 200 after three requests; if the
     * first reply is 200, the later loop steps do nothing. A null tryCount means a single attempt.
     */
    class RetryCallInterceptor(
        private var token: String,
        private var tryCount: Int?
    ) : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            var response: Response? = null
            try{
                val builder = chain.request().newBuilder()
                if (token.isNotEmpty()) {
                    builder
                        .header("Authorization", token);
                }

                builder.header("platform", "android");
                builder.header("version", "779");
                Util.getActiveInterfaceIpAddress(ZallelorApplication.applicationContext())?.let { ip->
                    builder.header("True-Client-IP", ip)
                }
                response = chain.proceed(builder.build ())
                tryCount?.let { repeat(it) {
                    // The number logged is the 0-based loop index, not the attempt number.
                    if (!response!!.isSuccessful) {
                        Log.i("intercept", "Request is not successful - $it")
                        response!!.close()
                        response = chain.proceed(builder.build())
                    }
                }
                }
            }catch (e: Exception) {
                // Any exception, including one from a retry, sends the unmodified request once
                // more; if that throws too, the exception propagates.
                response =  chain.proceed(chain.request())
                Log.e("RetryCallInterceptor:",  "" + e.message)
            }
            return response!!
        }
    }

    /**
     * All three types it serves share httpClient, and each build copies every interceptor already
     * in that builder. So a PDP service built after the default one also carries the customer_id
     * header, even though PDP passes an empty customerId.
     */
    private fun createService(apiServiceType: ApiServiceType? = null): ZallelorApiService {
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val token: String
        val customerId: String
        val customerNo: String

        // PDP reads customerNo and no customerId, PayPal reads both, and every other type reads
        // customerId only.
        when(apiServiceType) {
            ApiServiceType.PDP_API -> {
                token = PreferenceHelper.authToken
                customerNo = PreferenceHelper.customerNo
                customerId = ""
            }
            ApiServiceType.PAYPAL_API -> {
                token = PreferenceHelper.authToken
                customerId = PreferenceHelper.customerId
                customerNo = PreferenceHelper.customerNo
            }
            else -> {
                token = PreferenceHelper.authToken
                customerId = PreferenceHelper.customerId
                customerNo = ""
            }
        }

        // Only this service's Gson serializes nulls, allows NaN and Infinity, and parses
        // leniently; the other services use a plain Gson.
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ZallelorConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder().serializeNulls()
                    .serializeSpecialFloatingPointValues().setLenient().create()))
        if (ZallelorConfig.DEBUG && !httpClient.interceptors().contains(logging)) {
            httpClient.addNetworkInterceptor(logging)// block to display the logs
        }
        httpClient
            .addNetworkInterceptor(onlineInterceptor)
        // The two are added as a pair and in this order, so AuthenticationInterceptorRefreshToken
        // runs after AddHeaderInterceptor and its Authorization value wins.
        if(!::authHeader.isInitialized || !httpClient.interceptors().contains(authHeader)){
            authHeader = AddHeaderInterceptor(token)
            httpClient.addInterceptor(authHeader)
            authRefreshToken = AuthenticationInterceptorRefreshToken(token)
            httpClient.addInterceptor(authRefreshToken)
        }
        if(!::customerIdHeader.isInitialized || !httpClient.interceptors().contains(customerIdHeader)){
            // An empty customerId adds no interceptor, so no customer_id header is sent by this
            // build.
            if (customerId.isNotEmpty()) {
                customerIdHeader = AddCustomerIdInterceptor(customerId)
                httpClient.addInterceptor(customerIdHeader)
            }
        }
        if(!::customerNoHeader.isInitialized || !httpClient.interceptors().contains(customerNoHeader)){
            if (customerNo.isNotEmpty()) {
                customerNoHeader = AddCustomerNoInterceptor(customerNo)
                httpClient.addInterceptor(customerNoHeader)
            }
        }
        if (!httpClient.interceptors().contains(qmInterceptor)) {
            httpClient.addInterceptor(qmInterceptor)
        }

        // The flag is read at build time; changing it takes effect only after the service is
        // rebuilt.
        if (PreferenceHelper.isNorvoMexEnabled)
            httpClient.addInterceptor(NorvoMex.obtainInterceptor())
        else
        {
            httpClient.addInterceptor(kasadaInterceptor)
            httpClient.addInterceptor(pxInterceptor)
        }

        addConnectionTimeOut(httpClient)

        // A new Dispatcher on each build limits that client's enqueued calls to one at a time;
        // synchronous execute() calls are not queued by it.
        httpClient.dispatcher(Dispatcher().apply {
            maxRequests = 1
        })

        httpClient.cache(cache)
        // If build() throws IllegalStateException, it is only logged, and Retrofit then uses its
        // own default OkHttpClient without these interceptors.
        try {
            builder.client(httpClient.build())
        } catch (e: IllegalStateException) {
            Log.e("ServiceGenerator:",  "" + e.message)
        }
        return builder.build().create(ZallelorApiService::class.java)
    }

    /**
     * Same auth and customer_id setup as createService, but without customerNo, the qm
     * interceptor, onlineInterceptor or a cache, and with a plain Gson.
     */
    private fun createNoCacheService(): ZallelorApiService {
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val token = PreferenceHelper.authToken
        val customerId = PreferenceHelper.customerId

        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ZallelorConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        if (ZallelorConfig.DEBUG && !httpClientNoCacheCall.interceptors().contains(logging)) {
            httpClientNoCacheCall.addNetworkInterceptor(logging)// block to display the logs
        }
        if(!::authHeader.isInitialized || !httpClientNoCacheCall.interceptors().contains(authHeader)){
            authHeader = AddHeaderInterceptor(token)
            httpClientNoCacheCall.addInterceptor(authHeader)
            authRefreshToken = AuthenticationInterceptorRefreshToken(token)
            httpClientNoCacheCall.addInterceptor(authRefreshToken)
        }
        if(!::customerIdHeader.isInitialized || !httpClientNoCacheCall.interceptors().contains(customerIdHeader)){
            if (customerId.isNotEmpty()) {
                customerIdHeader = AddCustomerIdInterceptor(customerId)
                httpClientNoCacheCall.addInterceptor(customerIdHeader)
            }
        }

        if (PreferenceHelper.isNorvoMexEnabled)
            httpClientNoCacheCall.addInterceptor(NorvoMex.obtainInterceptor())
        else
        {
            httpClientNoCacheCall.addInterceptor(kasadaInterceptor)
            httpClientNoCacheCall.addInterceptor(pxInterceptor)
        }

        addConnectionTimeOut(httpClientNoCacheCall)

        httpClientNoCacheCall.dispatcher(Dispatcher().apply {
            maxRequests = 1
        })
        httpClientNoCacheCall.cache(null)
        try {
            builder.client(httpClientNoCacheCall.build())
        } catch (e: IllegalStateException) {
            Log.e("ServiceGenerator:",  "" + e.message)
        }
        return builder.build().create(ZallelorApiService::class.java)
    }

    /**
     * Builds on a fresh builder each time. The retry interceptor, which sets its own auth headers,
     * is added only for a non-null tryCount; otherwise no auth headers are added.
     */
    private fun createReTryCallService(tryCount: Int? = null): ZallelorApiService {
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val token = PreferenceHelper.authToken

        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ZallelorConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        httpClientRetryCall = OkHttpClient.Builder()
        if (ZallelorConfig.DEBUG && !httpClientRetryCall.interceptors().contains(logging)) {
            httpClientRetryCall.addNetworkInterceptor(logging)// block to display the logs
        }
        if(!::retryCallInterceptor.isInitialized || !httpClientRetryCall.interceptors().contains(retryCallInterceptor)){
            tryCount?.let {
                retryCallInterceptor = RetryCallInterceptor(token, it)
                httpClientRetryCall.addInterceptor(retryCallInterceptor) }
        }

        if (PreferenceHelper.isNorvoMexEnabled)
            httpClientRetryCall.addInterceptor(NorvoMex.obtainInterceptor())
        else
        {
            httpClientRetryCall.addInterceptor(kasadaInterceptor)
            httpClientRetryCall.addInterceptor(pxInterceptor)
        }

        addConnectionTimeOut(httpClientRetryCall)

        httpClientRetryCall.dispatcher(Dispatcher().apply {
            maxRequests = 1
        })

        httpClientRetryCall.cache(null)

        builder.client(httpClientRetryCall.build())

        return builder.build().create(ZallelorApiService::class.java)
    }

    /**
     * The base URL, auth key and user agent come from CacheManager; if any is missing, getInstance
     * throws IllegalStateException to its caller. No timeouts or cache are set, so OkHttp's
     * defaults apply.
     */
    private fun createServiceAfterPay(): ZallelorApiService {

        val baseUrl = CacheManager.instance()?.get("after_pay_endpoint")?.toString() ?: throw IllegalStateException("AFTER_PAY_URL is not initialized")
        val token = CacheManager.instance()?.get("after_pay_authKey")?.toString() ?: throw IllegalStateException("AFTER_PAY_CREDENTIAL is not initialized")
        val userAgent = CacheManager.instance()?.get("after_pay_user_agent")?.toString() ?: throw IllegalStateException("AFTER_PAY_USER_AGENT is not initialized")
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        val builder : Retrofit.Builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        httpClientAfterPay = OkHttpClient.Builder()
        if (ZallelorConfig.DEBUG && !httpClientAfterPay.interceptors().contains(logging)) {
            httpClientAfterPay.addNetworkInterceptor(logging)// block to display the logs
        }
        if(!::authHeaderAfterPay.isInitialized || !httpClientAfterPay.interceptors().contains(authHeaderAfterPay)){
            authHeaderAfterPay = AddAfterPayHeaderInterceptor(token, userAgent)
            httpClientAfterPay.addInterceptor(authHeaderAfterPay)
        }

        builder.client(httpClientAfterPay.build())

        return builder.build().create(ZallelorApiService::class.java)
    }

    /**
     * Reads the base URL from the "endpoint" cache key; the client carries only the qm and logging
     * interceptors, so no auth or customer headers are sent.
     */
    private fun createCyberSource(): ZallelorApiService {

        val baseUrl = CacheManager.instance()?.get("endpoint")?.toString() ?: throw IllegalStateException("CYBER_SOURCE_URL is not initialized")
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder : Retrofit.Builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        httpClientCyberSource  = OkHttpClient.Builder()
        if (ZallelorConfig.DEBUG && !httpClientCyberSource.interceptors().contains(logging)) {
            httpClientCyberSource.addNetworkInterceptor(logging)// block to display the logs
        }
        if (!httpClientCyberSource.interceptors().contains(qmInterceptor)) {
            httpClientCyberSource.addInterceptor(qmInterceptor)
        }
        builder.client(httpClientCyberSource.build())

        return builder.build().create(ZallelorApiService::class.java)
    }

    /**
     * Sets connect and read timeouts to 70 seconds and write to 100 seconds. A null builder makes
     * this a no-op.
     */
    private fun addConnectionTimeOut(httpClient :  OkHttpClient.Builder?){
        httpClient?.connectTimeout(70, TimeUnit.SECONDS)
        httpClient?.readTimeout(70, TimeUnit.SECONDS)
        httpClient?.writeTimeout(100, TimeUnit.SECONDS)
    }
}
