/*
 * Gathers the app's shared helpers in the companion object of Util. They cover input validators,
 * text, number and date formatting, HMAC request signing, loyalty banner text, parsing of
 * engagement-question JSON and framing of answers, deep-link routing onto a NavController,
 * dialogs, PDF export, location checks and push-token registration. Shared mutable state sits in
 * three companion fields. cyberSourceDate is written during signing, so getCyberSourceDate must be
 * read after getSignatureParam or getSignatureHeader. listIndex and personalizationQuestionPoints
 * carry the question flow from screen to screen. Several helpers read or write PreferenceHelper
 * and CacheManager entries that deep-link, cart and loyalty screens also rely on.
 */
package com.zallelor.android.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.hardware.biometrics.BiometricManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.zallelor.android.R
import com.zallelor.android.data.models.AnswerOptions
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.EventTimer
import com.zallelor.android.data.models.KidsSizes
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.models.storedatabopis.QuestionResponse
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.BirthdayLayoutBinding
import com.zallelor.android.ui.account.model.Orderitemwrites
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.bopis.FusedLocationCallBack
import com.zallelor.android.ui.bopis.GPSCancelCallback
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel.Earninstant
import com.zallelor.android.ui.campaign.model.EarnInstantQuestionCampaignModel.Earninstant.Question
import com.zallelor.android.ui.cart.models.CartGiftCard
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.ProductItemsItem
import com.zallelor.android.ui.common.listener.AdjustShippingOptionListener
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.PDFDocumentListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.earnpoints.model.EarnPoint
import com.zallelor.android.ui.loyalty.model.BirthDayQuestionResponse
import com.zallelor.android.ui.loyalty.model.BirthDayResponse
import com.zallelor.android.ui.loyalty.view.LoyaltyFragment
import com.zallelor.android.ui.loyalty.view.RewardFragment

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.Inet6Address
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Has no instance state, because every helper sits in the companion object. Kotlin callers write
 * Util.method(), and Java callers reach the same members through Util.Companion.
 */
class Util {
    companion object {

        /**
         * Null and empty input return false before any matching. The platform email pattern must
         * match the whole string, not just part of it, so trailing spaces make an address fail.
         */
        fun validateEmail(input: String?): Boolean {
            if (!input.isNullOrEmpty()) {
                return Patterns.EMAIL_ADDRESS.matcher(input).matches()
            }
            return false
        }

        fun validateTwoEmail(email1: String?, email2: String?): Boolean {
            if (email1 != null && email2 != null) {
                return email1 == email2
            }
            return false
        }

        /**
         * True only when the text has at least one non-whitespace character. Null, empty and
         * spaces-only input all give false.
         */
        fun validateTextField(input: String?): Boolean {
            if (!input.isNullOrBlank()) {
                return true
            }
            return false
        }

        /**
         * Accepts 3 to 6 characters, all of them digits. "0123" passes, while "12" (too short) and
         * "12a4" (a letter) fail. isDigitsOnly checks every character, so signs, spaces and dots
         * also fail.
         */
        fun validateGiftPinTextField(input: String?): Boolean {
            return !input.isNullOrEmpty() && input.length in 3..6 && TextUtils.isDigitsOnly(input)
        }

        /**
         * Returns true when the value still contains the "--Select State--" placeholder text, and
         * false for null or blank input. A real state code such as "CA" therefore gives false.
         */
        fun validateStateCodeField(input: String?): Boolean {
            if (!input.isNullOrBlank()) {
                return input.contains("--Select State--")
            }
            return false
        }

        /**
         * The length rule depends on the CardType that forCardNumber returns. Amex needs exactly
         * 15 characters and any other type needs exactly 16, all digits in both cases. For
         * example, a 15-digit number whose type is not Amex fails. Null returns false.
         */
        fun validateCreditCardNumber(input: String?): Boolean {
            if (input != null) {
                val cardType = CardType.forCardNumber(input)
                if (cardType == CardType.Amex) {
                    return input.length == 15 && TextUtils.isDigitsOnly(input)
                } else {
                    return input.length == 16 && TextUtils.isDigitsOnly(input)
                }
            }
            return false
        }

        /**
         * Needs exactly five characters, all digits. "12345" passes, while "1234" and "12345-6789"
         * fail on length.
         */
        fun validateZipCode(input: String?): Boolean {
            return !input.isNullOrEmpty() && input.length == 5 && TextUtils.isDigitsOnly(input)
        }

        /**
         * A password passes only with at least 8 characters, one uppercase A–Z letter, one digit
         * and one special character. All three patterns use find, so each needs only one
         * occurrence anywhere. "Passw0rd!" passes, "Password1" fails for lack of a special
         * character, and "passw0rd!" fails for lack of an uppercase letter.
         */
        fun validatePasswordWithRegex(passWordStr: String?): Boolean {
            if (!passWordStr.isNullOrEmpty()) {
                // With CASE_INSENSITIVE, the class [^a-z\d ] matches any character that is not a
                // letter of either case, a digit or a space. So "!" or "é" count as special, while
                // a plain space does not.
                val specialCharPattern = Pattern.compile("[^a-z\\d ]", Pattern.CASE_INSENSITIVE)
                val upperCasePattern = Pattern.compile("[A-Z]")
                val digCasePattern = Pattern.compile("[\\d]")
                val special = specialCharPattern.matcher(passWordStr).find()
                val upper = upperCasePattern.matcher(passWordStr).find()
                val digit = digCasePattern.matcher(passWordStr).find()
                return special && upper && digit && passWordStr.length >= 8
            }
            return false
        }

        /**
         * Multiplies the price by a rate chosen from the stored user tier and rounds to the
         * nearest whole number: Standard ×1, Gold ×1.5, Sapphire ×2. For 19.99 this gives "20",
         * "30" (29.985 rounds up) and "40". Tier matching is exact and case-sensitive, so any
         * other tier text, including "gold", returns "--".
         */
        fun rewardPointCalculation(price: Double): String {
            val getRank = PreferenceHelper.getUserTier()
            return when (getRank) {
                "Standard" -> {
                    "${(price * 1).roundToInt()}"
                }
                "Gold" -> "${(price * 1.5).roundToInt()}"
                "Sapphire" -> {
                    "${(price * 2).roundToInt()}"
                }
                else -> {
                    "--"
                }
            }
        }

        /**
         * Lowercases the whole text first, so "hELLO wORLD" becomes "hello world" and then "Hello
         * World". Each space-separated piece goes through capitalize, and the trim only removes
         * spaces at the two ends. Double spaces between words are kept.
         */
        fun textCapitalize(text: String): String {
            return text.lowercase().split(" ").joinToString(" ") { capitalize(it) }.trim()
        }

        fun getUrlWithProtocol(url: String): String {
            return "http:$url"
        }

        fun getUrlWithProtocolHttps(url: String): String {
            return "https:$url"
        }

        /**
         * Matches case-insensitive substrings in the order shown, and the first hit wins. A name
         * containing "master" or "mir" gets the Mastercard icon, "American Express" matches "ame",
         * and anything unmatched gets the generic card icon.
         */
        fun changeCardImage(cardType: String, imageCardView: ImageView) {
            when {
                cardType.lowercase().contains("master") || cardType.lowercase().contains("mir") -> {
                    imageCardView.setImageResource(R.drawable.ic_cc_mastercard)
                }
                cardType.lowercase().contains("ame") -> {
                    imageCardView.setImageResource(R.drawable.ic_cc_amex)
                }
                cardType.lowercase().contains("jcb") -> {
                    imageCardView.setImageResource(R.drawable.ic_cc_jcb)
                }
                cardType.lowercase().contains("discover") -> {
                    imageCardView.setImageResource(R.drawable.ic_cc_discover)
                }
                cardType.lowercase().contains("visa") -> {
                    imageCardView.setImageResource(R.drawable.ic_cc_visa)
                }
                else -> {
                    imageCardView.setImageResource(R.drawable.ic_credit_card)
                }
            }
        }

        /**
         * Shows a two-button dialog and reports which button was tapped through the listener,
         * passing back the caller's statusCode so one listener can tell several dialogs apart. The
         * dialog is dismissed before the listener runs. Any exception while building or showing is
         * printed and swallowed, and then no callback happens at all.
         */
        fun showAlertDialog(
            context: Context,
            title: String,
            msg: String,
            positiveBtnName: String,
            negativeBtnName: String,
            alertDialogListener: AlertDialogListener,
            statusCode: Int
        ) {
            try {
                // Wrapping the context in ContextThemeWrapper gives the dialog the light
                // device-default dialog style whatever the host activity's theme is.
                val dialogView = androidx.appcompat.app.AlertDialog.Builder(
                    ContextThemeWrapper(
                        context,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
                    )
                )
                dialogView.setIcon(R.drawable.ic_exclamation)
                dialogView.setTitle(title)
                dialogView.setMessage(msg)
                // Because the dialog is not cancelable, back presses and outside taps do nothing.
                // The two buttons are the only way out, and each one calls the listener.
                dialogView.setCancelable(false)
                dialogView.setNegativeButton(negativeBtnName) { dialog, which ->
                    run {
                        dialog.dismiss()
                        alertDialogListener.onNegativeButtonClick(statusCode)
                    }
                }
                dialogView.setPositiveButton(positiveBtnName) { dialog, which ->
                    run {
                        dialog.dismiss()

                        alertDialogListener.onPositiveButtonClick(statusCode)
                    }
                }
                val alertDialog = dialogView.create()
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                    dialogView.create().show()
                } else {
                    dialogView.create().show()
                }
            } catch (e: Exception) {
                println("Loyalty  ${e.message}")
            }
        }

        /**
         * Reads only the capabilities of the active network. It returns true when that network
         * runs over Wi‑Fi, cellular or Ethernet. Only the transport is checked, not
         * NET_CAPABILITY_VALIDATED. A missing connectivity service, no active network, or some
         * other transport gives false.
         */
        fun isInternetAvailable(): Boolean {
            var isAvailable = false
            val connectivityManager = ZallelorApplication.applicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.let {
                val networkCapabilities = it.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities?.run {
                    when {
                        this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> isAvailable = true
                        this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> isAvailable = true
                        this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> isAvailable = true
                    }
                }
            }
            return isAvailable
        }


        /**
         * Maps lowercase order-status codes to display labels, and several codes can share one
         * label, for example seven codes map to Order Processing. Matching is case-sensitive, so
         * an unknown or differently cased code is shown uppercased: "backorder" becomes
         * "BACKORDER" and "Ship" becomes "SHIP".
         */
        fun getStatusForDisplay(orderStatus: String): String {

            return when (orderStatus) {
                "review", "pending", "hold", "pkms", "open", "waiting", "pick" -> "Order Processing"
                "rtnc" -> "Returned"
                "canc" -> "Cancelled"
                "cncq" -> "Cancel Processing"
                "rvkc", "ship" -> "Shipped"
                "complete" -> "Completed"
                "updq" -> "Update Processing"
                "chrgd" -> "Charged"
                "gcnew", "new" -> "New"
                else -> orderStatus.uppercase()
            }
        }

        /**
         * Turns an English month name into its month number as text without a leading zero, so
         * "March" gives "3". Matching is exact, so "march" or "Mar" get an empty string.
         */
        fun getFullMonthName(month: String): String {
            return when (month) {
                "January" -> {
                    "1"
                }
                "February" -> {
                    "2"
                }
                "March" -> {
                    "3"
                }
                "April" -> {
                    "4"
                }
                "May" -> {
                    "5"
                }
                "June" -> {
                    "6"
                }
                "July" -> {
                    "7"
                }
                "August" -> {
                    "8"
                }
                "September" -> {
                    "9"
                }
                "October" -> {
                    "10"
                }
                "November" -> {
                    "11"
                }
                "December" -> {
                    "12"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Parses text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and prints it as MM/dd/yyyy. The
         * Z is matched as a literal letter, so the time is read in the device's default time zone.
         * Text without the milliseconds part, or in any other shape, throws ParseException, which
         * is printed and turned into a null result.
         */
        fun getFormatDate(date: String): String? {
            val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val format2 = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val dt: Date? = try {
                format1.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            return if (dt != null) format2.format(dt) else null
        }

        /**
         * Method to get no of columns for grid layout
         *
         * @param [context]
         * @param [columnWidthDp]
         *
         * @return [noOfColumns]
         */
        fun calculateNoOfColumns(
            context: Context, columnWidthDp: Float
        ): Int { // For example columnWidthdp=180
            // Converts the screen width from pixels to dp, divides it by the column width and adds
            // 0.5 before truncating, which rounds to the nearest count. A 1080 px screen at
            // density 3.0 is 360 dp: with 180 dp columns that is 2.0 + 0.5, giving 2, and with 130
            // dp columns 2.77 + 0.5 gives 3.
            val displayMetrics = context.resources.displayMetrics
            return (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp + 0.5).toInt()
        }

        /**
         * Formats an epoch-millisecond time in the device's default zone and locale using the
         * caller's SimpleDateFormat pattern. A null or malformed pattern makes the
         * SimpleDateFormat constructor throw. This overload is public; the private no-argument
         * getDate serves request signing.
         */
        fun getDate(milliSeconds: Long, dateFormat: String?): String {
            // Create a DateFormatter object for displaying date in specified format.
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

            // Create a calendar object that will convert the date and time value in milliseconds to date.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        enum class ApiServiceType {
            PDP_API, AFTER_PAY_API, CYBERSOURCE, RE_TRY_API_CALL, NO_CACHE_CALL, PAYPAL_API
        }

        /**
         * The only two answers getBioMetricType gives; there is no value for "none".
         */
        enum class BiometryType {
            FaceId, FingerPrint
        }

        /**
         * Checks system features in order. A fingerprint feature wins even when face or iris
         * hardware also exists. Otherwise FaceId is returned, both when face or iris is present
         * and when no biometric feature exists, because FaceId is also the starting value. Only
         * hardware is inspected, not enrollment; canAuthenticateWithBiometrics covers that.
         */
        fun getBioMetricType(context: Context): BiometryType {
            var isBioType = BiometryType.FaceId
            val packageManager = context.packageManager
            if (packageManager.hasSystemFeature(
                    PackageManager.FEATURE_FINGERPRINT
                )
            ) {
                isBioType = BiometryType.FingerPrint
            } else if (packageManager.hasSystemFeature(
                    PackageManager.FEATURE_IRIS
                ) || packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            ) {
                isBioType = BiometryType.FaceId
            }
            return isBioType
        }

        /**
         * Returns the first wishlist id from the customer details cached under
         * "user_detail_response", or an empty string when that list is empty. The entry must
         * already be cached as a CustomerDetailsResponse, because the unchecked cast throws on
         * null or on any other type.
         */
        fun getWishListId(): String {
            val userDetailResponse =
                CacheManager.instance()?.get("user_detail_response") as CustomerDetailsResponse
            return if (userDetailResponse.customerWishlistId.isNotEmpty()) {
                userDetailResponse.customerWishlistId[0] as String
            } else {
                ""
            }
        }

        /**
         * From API 30 (R) on, asks BiometricManager whether BIOMETRIC_WEAK authenticators can be
         * used now. Only BIOMETRIC_SUCCESS gives true; every error code, including no enrollment,
         * gives false. Below R it uses the compat fingerprint manager and needs both detected
         * hardware and at least one enrolled fingerprint.
         */
        fun canAuthenticateWithBiometrics(context: Activity): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val biometricManager = context.getSystemService(BiometricManager::class.java)
                return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> true
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> false
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> false
                    else -> false
                }
            } else {
                val fingerprintManager = FingerprintManagerCompat.from(context)
                return (fingerprintManager.isHardwareDetected) && (fingerprintManager.hasEnrolledFingerprints())
            }
        }

        /**
         * Builds an HTTP Signature header value: keyid is merchantKey, the algorithm is
         * HmacSHA256, the headers list names the signed lines and signature holds the Base64 HMAC.
         * The headers list must name the same five lines in the same order as the string built in
         * getSignatureParam, or the server cannot verify it. Calling this stamps a new
         * cyberSourceDate.
         */
        @Throws(Exception::class)
        fun getSignatureHeader(
            payload: String,
            merchantID: String,
            secretKey: String,
            merchantKey: String,
            cyberSourceHost: String,
            actionUrl: String
        ): StringBuilder {
            return StringBuilder().append("keyid=\"" + merchantKey + "\"")
                .append(", algorithm=\"HmacSHA256\"")
                .append(", headers=\"host date request-target digest v-c-merchant-id\"")
                .append(", signature=").append(
                    "\"" + getSignatureParam(
                        payload, merchantID, secretKey, cyberSourceHost, actionUrl
                    ) + "\""
                )
        }

        /**
         * Holds the GMT date string that was last signed, so the Date header sent with the request
         * matches the signature. The JvmName on the getter keeps it from clashing on the JVM with
         * the explicit getCyberSourceDate function below.
         */
        @get:JvmName("cyberSourceDateValue")
        var cyberSourceDate: String = ""

        /**
         * Returns the date stamped by the most recent signing call. It stays at its initial value
         * until a signature has been computed.
         */
        fun getCyberSourceDate() = cyberSourceDate

        /**
         * Takes the current GMT time in RFC 1123 form and stores it in cyberSourceDate as a side
         * effect. That way the same value goes into both the signed string and the Date header the
         * caller sends.
         */
        private fun getDate(): String {
            val now = ZonedDateTime.now(ZoneId.of("GMT"))
            cyberSourceDate = DateTimeFormatter.RFC_1123_DATE_TIME.format(now)
            return cyberSourceDate
        }

        /**
         * Signs the lines host, date, request-target, digest and v-c-merchant-id, joined by
         * newlines with no trailing newline. The key is the Base64-decoded secretKey used for
         * HMAC-SHA256, and the Base64 result is returned. request-target is "post " plus
         * actionUrl, so actionUrl must be exactly the path sent. A secretKey that is not valid
         * Base64 makes the decoder throw IllegalArgumentException.
         */
        @Throws(Exception::class)
        fun getSignatureParam(
            payload: String, merchantID: String, secretKey: String, cyberSourceHost: String, actionUrl: String
        ): String {
            val date = getDate()
            val reqTarget = "post $actionUrl"
            val digest = generateDigest(payload)
            val decodedKey = Base64.getDecoder().decode(secretKey)
            val signingKey = SecretKeySpec(decodedKey, 0, decodedKey.size, "")
            val hmacSHA256 = Mac.getInstance("HmacSHA256")
            hmacSHA256.init(signingKey)
            // The line names, the colon-space separators and the order must match the headers list
            // in getSignatureHeader exactly. One reordered line or one extra space produces a
            // different signature.
            val signedString =
                "host: " + cyberSourceHost + "\n" + "date: " + date + "\n" + "request-target: " + reqTarget + "\n" + "digest: " + digest + "\n" + "v-c-merchant-id: " + merchantID
            // With no charset argument, Kotlin's toByteArray encodes in UTF-8, so non-ASCII host
            // or URL text is signed as UTF-8 bytes.
            val bytes = hmacSHA256.doFinal(signedString.toByteArray())
            val encodedDigest = Base64.getEncoder().encodeToString(bytes)
            return encodedDigest.trim()
        }

        /**
         * Hashes the UTF-8 bytes of payload with SHA-256 and returns "SHA-256=" followed by the
         * Base64 hash, the value used for the digest line. The body actually sent must be
         * byte-for-byte identical to payload, including whitespace, or the digest will not match.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun generateDigest(payload: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(payload.toByteArray(StandardCharsets.UTF_8))
            val digestBytes = digest.digest()
            return ("SHA-256=" + Base64.getEncoder().encodeToString(digestBytes)).trim()

        }

        // Function to prevent double-clicking on a view
        fun preventTwoClick(view: View) {
            // Disable the view immediately after it is clicked to prevent
            // any further clicks.
            view.isEnabled = false

            // Use the postDelayed() method to re-enable the view after a delay of 500 milliseconds
            view.postDelayed({
                // Re-enable the view after the delay
                view.isEnabled = true
            }, 500)
        }

        /**
         * Matches the code case-insensitively, so "m" and "M" both give the localized men label in
         * uppercase. Any other input, including longer words, comes back unchanged and keeps its
         * original case.
         */
        fun getGenderTitle(word: String, context: Context): String {
            when (word.uppercase()) {
                "M" -> {
                    return context.getString(R.string.men).uppercase()
                }
                "W" -> {
                    return context.getString(R.string.women).uppercase()
                }
                "B" -> {
                    return context.getString(R.string.boys).uppercase()
                }
                "G" -> {
                    return context.getString(R.string.girls).uppercase()
                }
                "K" -> {
                    return context.getString(R.string.kids).uppercase()
                }
                "U" -> {
                    return context.getString(R.string.unisex).uppercase()
                }
                else -> {
                    return word
                }
            }
        }

        /**
         * Keeps the last two digits of a four-digit year, so 1234 gives "34". Input of any other
         * length comes back as-is, so 34 stays "34" and 5 stays "5" without padding.
         */
        fun expireYearValidation(year: Int): String {
            return if (year.toString().length == 4) {
                year.toString().substring(2, year.toString().length)
            } else {
                year.toString()
            }
        }

        /**
         * Converts DP to Pixel
         *
         * @param [dp] Value in DP.
         * @param [context]
         * @return [Int] Value in Pixel.
         */
        fun dip(dp: Int, context: Context): Int {
            // applyDimension returns a float, and toInt truncates it rather than rounding. For
            // example, 3 dp at density 2.625 is 7.875, which becomes 7 px.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Divides the amount into four equal parts and formats one part with two decimals. 50.0
         * gives "12.50" and 10.0 gives "2.50". String.format uses the default locale, so some
         * locales print a comma as the decimal separator.
         */
        fun afterPayInterestDivide(it: Float): String {
            return String.format("%.2f", it / 4)
        }

        /**
         * Replaces the leading part of the number with asterisks and keeps the tail. For "Amex" it
         * writes 11 stars and then the characters from index 11, so a 15-digit number shows its
         * last four. Otherwise it writes 12 stars and the characters from index 12, so a 16-digit
         * number shows its last four. The cardType comparison is exact and case-sensitive. A
         * non-Amex number shorter than 12 characters yields only the stars.
         */
        fun getMaskedNumber(number: String, cardType: String): String {
            val maskedNumber = StringBuilder()
            if (cardType == "Amex") {
                for (i in 0..10) {
                    maskedNumber.append("*")
                }
                maskedNumber.append(number.substring(11))
            } else {
                for (i in 0..11) {
                    maskedNumber.append("*")
                }
                maskedNumber.append(if (number.isNotEmpty() && number.length >= 12) number.substring(12) else "")
            }
            return maskedNumber.toString()
        }

        /**
         * Uppercases the first letter at the start and the first letter after each whitespace, and
         * leaves every other character as it is. So "o'neil smith" becomes "O'neil Smith".
         * Non-letters before a word do not use up the capital: "(abc" becomes "(Abc". Empty input
         * comes back unchanged.
         */
        fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    // Skips the append below, because the uppercased letter has already been
                    // added; without this the letter would appear twice.
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }

        /**
         * Returns a random (version 4) UUID in the usual 36-character hyphenated form.
         */
        fun getRandString(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Computed on each read, so every access returns a new UUID. The JvmName keeps the getter
         * from clashing with getRandString on the JVM.
         */
        val randString: String @JvmName("randStringValue") get() = getRandString()

        /**
         * parse String message without Error Code
         *
         * @param [message] string with Error Code
         *
         * @return string without Error Code
         */
        fun removeErrorCodeFromMessage(message: String?): String {
            // Checks for 404, then 400, then 401. Only the first code found is stripped, with
            // every occurrence of it removed and any leading whitespace left behind trimmed: "404
            // Not found" becomes "Not found". Only an exactly empty message gets the default text.
            // A null message falls through to the last branch and becomes the text "null".
            val defaultErrorMessage = "Oops, something went wrong.\n Please try again later."
            return if (message == "") {
                defaultErrorMessage
            } else if (message?.contains("404") == true) {
                message.replace("404", "").trimStart()
            } else if (message?.contains("400") == true) {
                message.replace("400", "").trimStart()
            } else if (message?.contains("401") == true) {
                message.replace("401", "").trimStart()
            } else {
                message.toString()
            }
        }

        /**
         * Recomputed from the stored tier on every read. The JvmName avoids a JVM clash with the
         * explicit getAssociatedTierValue function.
         */
        val associatedTierValue: String @JvmName("associatedTierValueProp") get() = getAssociatedTierValue()

        /**
         * Maps the stored tier to a numeric code as text, ignoring case: "silver" or "Silver"
         * gives "2", Gold gives "3", and any other value gives "1".
         */
        fun getAssociatedTierValue(): String {
            val getRank = PreferenceHelper.getUserTier()
            return if (getRank.equals("Silver", true)) {
                "2"
            } else if (getRank.equals("Gold", true)) {
                "3"
            } else {
                "1"
            }
        }

        /**
         * Returns a lowercase card-type name. Amex becomes "american express" and MasterCard
         * becomes "mastercard". Any other CardType uses its constant name lowercased, so a
         * constant named Visa would give "visa".
         */
        fun getCSCardType(cardNumber: String): String {

            val cardType = CardType.forCardNumber(cardNumber)
            return when (cardType) {
                CardType.Amex -> "american express"
                CardType.MasterCard -> "mastercard"
                else -> cardType.name.lowercase()
            }
        }

        /**
         * Decides which of three loyalty header rows is shown and fills its text. Each branch sets
         * all three visibilities so no stale row stays visible. hasActiveReward must not be null,
         * because the !! checks throw whichever branch the point balance selects. The context may
         * be null; the strings are then built from null lookups.
         */
        fun bannerLogic(
            loyaltyPoints: Int,
            hasActiveReward: Boolean?,
            memcardRedeemHeader: ConstraintLayout?,
            memcardCurrentpointsHeader: LinearLayout?,
            memcardPointsNeededHeader: LinearLayout?,
            memcardBalancePoint: TextView?,
            memcardRewardViewCrd: TextView?,
            rewardAmount: Int,
            context: Context?,
            fragment: Fragment
        ) {
            if (loyaltyPoints < 1000 && hasActiveReward!!.not()) {
                memcardRedeemHeader?.visibility = View.GONE
                memcardCurrentpointsHeader?.visibility = View.GONE
                memcardPointsNeededHeader?.visibility = View.VISIBLE
                // pointsRequired is 1000 minus the balance, so 650 points gives 350. Exactly 1
                // selects the singular valPoint format. The youAreText prefix and fromRewardMsg
                // suffix are added only when the caller is a DiscoverFragment.
                val pointsRequired = 1000 - loyaltyPoints
                val spannableTextBalance =
                    SpannableStringBuilder().append(if (fragment is DiscoverFragment) context?.resources?.getString(
                        R.string.youAreText
                    ) + " " else "").append(
                        String.format(
                            context?.getString(if (pointsRequired == 1) R.string.valPoint else R.string.valPoints)
                                .toString(), pointsRequired
                        )
                    ).append(if (fragment is DiscoverFragment) " " + context?.resources?.getString(R.string.fromRewardMsg) else "")
                memcardBalancePoint?.text = spannableTextBalance
            } else if (loyaltyPoints >= 1000 && hasActiveReward!!.not()) {
                // With 1000 points or more and no active reward, only the redeem row is shown.
                memcardRedeemHeader?.visibility = View.VISIBLE
                memcardCurrentpointsHeader?.visibility = View.GONE
                memcardPointsNeededHeader?.visibility = View.GONE
            }
            // Runs after the point checks and can override them. With an active reward, only the
            // current-points row is shown, and rewardAmount is inserted through the dollerSign
            // format string.
            if (hasActiveReward == true) {
                memcardRedeemHeader?.visibility = View.GONE
                memcardCurrentpointsHeader?.visibility = View.VISIBLE
                memcardPointsNeededHeader?.visibility = View.GONE
                memcardRewardViewCrd?.text = String.format(
                    context?.getString(R.string.dollerSign)
                        .toString(), rewardAmount
                )
            }
        }

        /**
         * Wraps the text as a UTF-8 request body with media type application/json. The text is not
         * checked to be valid JSON.
         */
        fun jsonToRequestBody(json: String): RequestBody {
            return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        /**
         * Method to Update push code
         *
         * @param [key] Contact FIELD KEY
         *
         * @param [context]
         *
         * @param [token] Token
         */

        fun sendSFMCSubscriberKey(key: String, context: Context?, token: String?) {
            // When no push token is stored yet, fetches one first and registers the subscriber key
            // once it arrives. Otherwise it registers straight away with the stored token.
            if (PreferenceHelper.getFcmToken().isEmpty()) {
                fcmTokenGenerate(key, context, token)
            } else {
                updateSFMCToken(key)
            }
        }


        /**
         * Generate FCM Token
         *
         * @param [subscriberKey] Contact FIELD KEY

         * @param [context]
         *
         * @param [token] Token
         */

        private fun fcmTokenGenerate(subscriberKey: String, context: Context?, token: String?) {
            // Fetching the token is asynchronous. The token is saved and registration runs only
            // inside the success listener, so if the fetch fails nothing is stored and no
            // registration happens. The token is saved before updateSFMCToken because that method
            // reads it back from preferences.
            val fcmToken = FirebaseMessaging.getInstance().token
            val fcmTokenGenerate: (String) -> Unit = { newFcmToken ->
                PreferenceHelper.setFcmToken(newFcmToken)
                updateSFMCToken(subscriberKey)
            }
            fcmToken.addOnSuccessListener(fcmTokenGenerate)
        }

        /**
         * UpdatefCMToken at SFMC
         * @param [subscriberKey] FIELD KEY
         *
         */
        internal fun updateSFMCToken(subscriberKey: String) {
            // requestSdk hands over the SDK only when it is ready, so this block may run after the
            // call returns. It sets and commits the contact key, then passes the token read from
            // preferences and enables push. The token must therefore be saved before this runs.
            MarketingCloudSdk.requestSdk { sdk ->
                val editor = sdk.registrationManager.edit()
                editor.setContactKey(subscriberKey)
                editor.commit()
                sdk.pushMessageManager.setPushToken(PreferenceHelper.getFcmToken())
                sdk.pushMessageManager.enablePush()
            }
        }

        /**
         * Register Topic
         *
         * @param [topicTitle] Topic Title
         *
         */
        fun topicRegisterFCM(topicTitle: String) {

            // Subscribes this device to the named topic. The task result is only logged; callers
            // learn nothing about success or failure.
            FirebaseMessaging.getInstance().subscribeToTopic(topicTitle).addOnCompleteListener {
                Log.i("FCM_Topic", it.isSuccessful.toString())
            }
        }

        /**
         * Generate qr code and barcode
         */

        fun generateCode(
            text: String, format: BarcodeFormat, context: Context, imgWidth: Int, imgHeight: Int
        ): Bitmap {
            // Renders text in the requested zxing format into an ARGB bitmap whose size is given
            // in dp and converted with dip. Pixels are copied one by one, black for set modules
            // and white for the rest. If encoding throws WriterException, the error is logged and
            // the untouched bitmap, whose pixels start fully transparent, is returned.
            val width = dip(imgWidth, context)
            val height = dip(imgHeight, context)
            Log.i("text", format.toString())
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A character-set hint is added only when some character is above 0xFF. Otherwise
            // hints stays null and the writer uses its default encoding.
            val encoding = guessAppropriateEncoding(text)
            val hints = if (encoding != null) {
                EnumMap<EncodeHintType, Any?>(
                    EncodeHintType::class.java
                ).apply {
                    put(
                        EncodeHintType.CHARACTER_SET,
                        encoding
                    )
                }
            } else {
                null
            }
            val writer = MultiFormatWriter()
            try {
                // encode gets the same pixel width and height as the bitmap, so the matrix always
                // covers the loop bounds below.
                val result: BitMatrix = writer.encode(text, format, width, height, hints)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (result.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {
                Log.e("Barcode", e.message.toString())
            }
            return bitmap
        }

        /**
         * Returns "UTF-8" as soon as any char code is above 255, which is outside ISO-8859-1. Text
         * that fits in one byte per char gets null: "ABC123" and "Café" give null, while "日本"
         * gives "UTF-8".
         */
        private fun guessAppropriateEncoding(contents: CharSequence): String? {
            // Very crude at the moment
            for (i in 0 until contents.length) {
                if (contents[i].code > 0xFF) {
                    return "UTF-8"
                }
            }
            return null
        }

        /**
         * Opens the details of the tapped reward certificate (its barcode is shown at full
         * brightness, hence the caller's write-settings check), on the main thread, and closes the
         * caller's progress dialog.
         */
        suspend fun onAddAudiencePush(fragment: Fragment, list: Any, lastSelectedPosition: Int) =
            withContext(Dispatchers.Main) {
                (fragment as? LoyaltyFragment)?.progressBar?.dismiss()
                // Navigates through the fragment's own view, so when the fragment has no view the
                // whole call does nothing. The progress dialog is closed only when the caller is a
                // LoyaltyFragment. list is typed Any, so it must be a type that bundleOf accepts,
                // such as a Parcelable or Serializable list, or bundleOf throws
                // IllegalArgumentException.
                fragment.view?.findNavController()?.navigate(
                    R.id.navigationRewardCertificateDetails,
                    bundleOf(
                        "REWARDOFFERCOLECTION" to list,
                        "SHOW_ALL_REWARD" to true,
                        "LASTSELECTEDPOSITION" to lastSelectedPosition
                    )
                )
            }

        /**
         * Turns the first six characters of the redeemCapsOff string into a tappable link. A guest
         * tapping it goes to the unauthenticated screen, with a bundle key that depends on whether
         * the host is a DiscoverFragment or a RewardFragment; a guest tap from any other fragment
         * does nothing. A signed-in user goes to the redeem screen.
         */
        fun setUpRedeemLink(context: Context?, discoverPointRedeem: TextView?, fragment: Fragment) {
            val redeemCapsOff = context?.getString(R.string.redeemCapsOff)
            val spannableString: SpannableString = SpannableString(redeemCapsOff)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (PreferenceHelper.isGuestUser()) {
                        when (fragment) {
                            is DiscoverFragment -> {
                                val bundle = bundleOf(Pair("GUEST_FROM_REWARD_DISCOVER_CLICK", "GUEST_FROM_REWARD_DISCOVER_CLICK"))
                                view.findNavController().navigate(R.id.unauthenticatedFragment, bundle)
                            }
                            is RewardFragment -> {
                                val bundle = bundleOf(Pair("GUEST_FROM_REWARD", "GUEST_FROM_REWARD"))
                                view.findNavController().navigate(R.id.unauthenticatedFragment, bundle)
                            }
                        }
                    } else view.findNavController().navigate(R.id.rewardRedeemFragment)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    when (fragment) {
                        is DiscoverFragment -> {
                            // The link colour comes from the context, so the context must be
                            // non-null whenever the host is a Discover or Reward fragment, or the
                            // !! throws while the text is drawn.
                            ds.color = context?.getColor(R.color.discoverBlue)!!
                            ds.typeface = Typeface.DEFAULT_BOLD
                        }
                        is RewardFragment -> {
                            ds.color = context?.getColor(R.color.off_green)!!
                        }
                    }
                }
            }
            // The span covers indices 0 to 5, so the redeemCapsOff string must be at least six
            // characters long or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(clickableSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what passes taps to the ClickableSpan. Without it the text
            // renders but does not react to clicks.
            discoverPointRedeem?.movementMethod = LinkMovementMethod.getInstance()
            discoverPointRedeem?.text = spannableString
        }

        /**
         * Method to check user birthday month is current month or coming soon
         *
         * @param loyaltyBenefit LoyaltyBenefit
         * @param dob String
         * @return [String?] user birthday month is current month or coming soon or Ending soon
         */
        fun applyBirthdayBenefitLogicAndGetMessage(
            loyaltyBenefit: LoyaltyBenefit, dob: String
        ): String? {
            // Splits dob on "/" and first reads the parts as month/day/year. If that is not a
            // valid date, it retries them as year/month/day, and if both fail dobDate is null.
            // Only DateTimeException is caught: non-numeric parts throw NumberFormatException, and
            // fewer than three parts throw IndexOutOfBoundsException.
            val getValue: List<String> = dob.split("/")
            var message: String? = null
            var dobDate: LocalDate?
            val currentDate: LocalDate = LocalDate.now()
            val endDate = currentDate.withDayOfMonth(currentDate.lengthOfMonth())
            dobDate = try {
                LocalDate.of(getValue[2].toInt(), getValue[0].toInt(), getValue[1].toInt())
            } catch (e: DateTimeException) {
                Log.e("DateTime", e.message.toString())
                try {
                    LocalDate.of(getValue[0].toInt(), getValue[1].toInt(), getValue[2].toInt())
                } catch (e: DateTimeException) {
                    Log.e("DateTime", e.message.toString())
                    null
                }
            }

            val getDobMonth = dobDate?.withYear(currentDate.year)
            // When the birthday month is the current month, the days left until the month's last
            // day decide the text. 0 to 6 days left gives the ending-soon text and more gives the
            // month-now text. On the 25th of a 31-day month, 6 days are left, so the ending-soon
            // text is used.
            if (dobDate?.month == currentDate.month) {
                val period = Period.between(currentDate, endDate)
                message = if (period.days < 7 && period.days >= 0) {
                    loyaltyBenefit.birthdayTextBars?.birthday_ending_soon
                } else {
                    loyaltyBenefit.birthdayTextBars?.birthday_month_now
                }

            } else {
                // Otherwise the birthday is moved to this year and to the 1st of its month. The
                // coming-soon text applies only when that date is 0 months and 1 to 7 days ahead.
                // On the 27th of a 31-day month with a birthday next month, the gap is 5 days, so
                // coming soon. A birthday month earlier in the year gives a negative period and no
                // message.
                val period = getDobMonth?.withDayOfMonth(1).let { Period.between(currentDate, it) }
                if (period.months == 0 && period.days in 1..7) {
                    message = loyaltyBenefit.birthdayTextBars?.birthday_coming_soon
                }
            }
            return message
        }

        /**
         * Matches case-insensitive substrings in the order listed, and the first hit wins.
         * Anything unmatched gets the same money icon as a purchase. For example "BIRTHDAY_BONUS"
         * shows the birthday icon.
         */
        fun changePointsHistoryTypeImage(pointsType: String, imageCardView: ImageView) {
            when {
                pointsType.lowercase().contains("purchase") -> {
                    imageCardView.setImageResource(R.drawable.ic_money)
                }
                pointsType.lowercase().contains("birthday") -> {
                    imageCardView.setImageResource(R.drawable.ic_birthday)
                }
                pointsType.lowercase().contains("memberversary") -> {
                    imageCardView.setImageResource(R.drawable.ic_member)
                }
                pointsType.lowercase().contains("double_points") -> {
                    imageCardView.setImageResource(R.drawable.ic_twoxptsday)
                }
                pointsType.lowercase().contains("triple_points") -> {
                    imageCardView.setImageResource(R.drawable.ic_threexptsday)
                }
                pointsType.lowercase().contains("campaign") -> {
                    imageCardView.setImageResource(R.drawable.ic_treasure)
                }
                pointsType.lowercase().contains("activity") -> {
                    imageCardView.setImageResource(R.drawable.ic_answer)
                }
                pointsType.lowercase().contains("certificate") -> {
                    imageCardView.setImageResource(R.drawable.ic_dollorbill)
                }
                else -> imageCardView.setImageResource(R.drawable.ic_money)
            }
        }

        /**
         * Method to parse JsonObject
         *
         * @param response JsonObject
         * @return [QuestionResponse] Data-class
         */
        fun parseQuestionAndAnswerResponse(response: JsonObject): QuestionResponse {
            // Collects questions from the "personalize" array first and then from "engagement",
            // and tags each with its array's name as page_type. So in the result, personalize
            // questions always come before engagement ones. A missing key is skipped, but a key
            // holding something other than an array makes getAsJsonArray throw.
            val engagementQuestionsList: ArrayList<EngagementQuestionTiles> = ArrayList()
            if (response.has("personalize")) {
                val engagementList = JsonArray()
                engagementList.addAll(response.getAsJsonArray("personalize"))
                engagementQuestionsList.addAll(parseEngagementQuestionList("personalize", engagementList))
            }

            if (response.has("engagement")) {
                val engagementList = JsonArray()
                engagementList.addAll(response.getAsJsonArray("engagement"))
                engagementQuestionsList.addAll(parseEngagementQuestionList("engagement", engagementList))
            }

            return QuestionResponse(engagementQuestionsList)
        }

        /**
         * Builds one EngagementQuestionTiles per element, in array order. questionType and
         * questionId are required: if either is missing, the lookup returns null and the whole
         * parse throws. Other fields become null when their key is absent. A key present with a
         * JSON null value still passes has(), and its asString then throws. The questionTitle key
         * fills questionHeader.
         */
        private fun parseEngagementQuestionList(
            sliderType: String,
            engagementList: JsonArray
        ): ArrayList<EngagementQuestionTiles> {
            val questionArrayList = ArrayList<EngagementQuestionTiles>()
            engagementList.forEach { it ->
                // Parse Answer List
                val answerOptionListArray: ArrayList<AnswerOptions> = parseAnswerOptionArray(it)

                // Parse Feature List
                val featureListArray: ArrayList<String> = parseFeatureListArray(it)
                questionArrayList.add(
                    EngagementQuestionTiles(
                        questionGroup = if (it.asJsonObject.has("questionGroup")) it.asJsonObject["questionGroup"].asString else null,
                        questionType = it.asJsonObject["questionType"].asString,
                        questionId = it.asJsonObject["questionId"].asString,
                        question = if (it.asJsonObject.has("question")) {
                            it.asJsonObject["question"].asString
                        } else null,
                        points = if (it.asJsonObject.has("points")) it.asJsonObject["points"].asInt else null,
                        imageUrl = if (it.asJsonObject.has("imageUrl")) it.asJsonObject["imageUrl"].asString else null,
                        verticalImageUrl = if (it.asJsonObject.has("verticalImageUrl")) it.asJsonObject["verticalImageUrl"].asString else null,
                        answerOptions = answerOptionListArray,
                        title = if (it.asJsonObject.has("title")) it.asJsonObject["title"].asString else null,
                        content = if (it.asJsonObject.has("content")) it.asJsonObject["content"].asString else null,
                        buttonText = if (it.asJsonObject.has("buttonText")) it.asJsonObject["buttonText"].asString else null,
                        secondaryButtonText = if (it.asJsonObject.has("secondaryButtonText")) it.asJsonObject["secondaryButtonText"].asString else null,
                        featureList = featureListArray,
                        currentPoints = if (it.asJsonObject.has("currentPoints")) it.asJsonObject["currentPoints"].asInt else null,
                        questionDescription = if (it.asJsonObject.has("questionDescription")) it.asJsonObject["questionDescription"].asString else null,
                        questionHeader = if (it.asJsonObject.has("questionTitle")) it.asJsonObject["questionTitle"].asString else null,
                        disclaimer = if (it.asJsonObject.has("disclaimer")) it.asJsonObject["disclaimer"].asString else null,
                        page_type = sliderType
                    )
                )
            }
            return questionArrayList
        }

        /**
         * Method to parse FeatureList response
         *
         * @param jsonElement JsonElement
         * @return [ArrayList<String>] ArrayList<String>
         */
        private fun parseFeatureListArray(jsonElement: JsonElement?): ArrayList<String> {
            // Reads "featureList" as an array of strings. A missing key gives an empty list. An
            // element that is not an object, or a featureList that is not an array, makes the
            // as-accessor throw.
            val featureListArray: ArrayList<String> = ArrayList()
            jsonElement?.asJsonObject?.get("featureList")?.asJsonArray?.let { it ->
                it.forEach { it1 ->
                    featureListArray.add(it1.asString)
                }
            }
            return featureListArray
        }

        /**
         * Method to parse the answer options of a question
         *
         * @param questionElement JsonElement
         * @return [ArrayList<AnswerOptions>] ArrayList<AnswerOptions>
         */
        private fun parseAnswerOptionArray(questionElement: JsonElement?): ArrayList<AnswerOptions> {
            // Chooses the option shape by questionType. Multi Select and Single Select read plain
            // strings. Image Select reads objects whose text_answer, image_url and title default
            // to an empty string when missing or null. Shoe Size builds category entries with
            // nested options, and Slider reads one min/max entry. Other types, such as zipcode or
            // birthday, give an empty list. Any exception is logged and the options parsed so far
            // are returned.
            val answerOptionList: ArrayList<AnswerOptions> = ArrayList()
            try {
                val questionType =
                    questionElement?.asJsonObject?.get("questionType")?.asString
                if (questionType != null) {
                    when (questionType) {
                        "Multi Select" -> {
                            questionElement!!.asJsonObject?.get("answerOptions")?.asJsonArray?.let {
                                it.forEach { answerOption ->
                                    answerOptionList.add(AnswerOptions(answerOption.asString))
                                }
                            }
                        }

                        "Single Select" -> {
                            questionElement!!.asJsonObject?.get("answerOptions")?.asJsonArray?.let {
                                it.forEach { answerOption ->
                                    answerOptionList.add(AnswerOptions(answerOption.asString))
                                }
                            }
                        }

                        "Image Select" -> {
                            questionElement!!.asJsonObject?.get("answerOptions")?.asJsonArray?.let {
                                it.forEach { answerOption ->
                                    answerOptionList.add(
                                        AnswerOptions(
                                            if (answerOption.asJsonObject.has(
                                                    "text_answer"
                                                )
                                            ) {
                                                if (!answerOption.asJsonObject["text_answer"].isJsonNull) answerOption.asJsonObject["text_answer"].asString else ""
                                            } else {
                                                ""
                                            },
                                            if (answerOption.asJsonObject.has(
                                                    "image_url"
                                                )
                                            ) {
                                                if (!answerOption.asJsonObject["image_url"].isJsonNull) answerOption.asJsonObject["image_url"].asString else ""
                                            } else {
                                                ""
                                            },
                                            title = if (answerOption.asJsonObject.has("title") && !answerOption.asJsonObject["title"].isJsonNull) {
                                                answerOption.asJsonObject["title"].asString
                                            } else {
                                                ""
                                            }
                                        )
                                    )
                                }
                            }
                        }

                        "Shoe Size" -> {
                            // The kids sizes list is shared by the options that follow a kid's option
                            var kidsSizes: MutableList<KidsSizes>? = mutableListOf()
                            questionElement!!.asJsonObject?.get("answerOptions")?.asJsonArray?.let {
                                it.forEach { answerOption ->
                                    val option: List<String>?
                                    val conditionalCode: String? =
                                        if (!answerOption.asJsonObject["conditional_code"].isJsonNull) {
                                            answerOption.asJsonObject["conditional_code"].asString
                                        } else {
                                            null
                                        }
                                    // conditional_code and title must be present keys in every
                                    // Shoe Size entry. A missing key makes the lookup null, the
                                    // isJsonNull call then throws, and the outer catch stops the
                                    // loop with the entries read so far.
                                    val title: String? = if (!answerOption.asJsonObject["title"].isJsonNull) {
                                        answerOption.asJsonObject["title"].asString
                                    } else {
                                        null
                                    }
                                    // Only an entry whose conditional_code is exactly "kid's" may
                                    // omit options or set them to JSON null, which gives null
                                    // options. Any other entry must carry an options array, or the
                                    // loop ends in the catch below.
                                    if (conditionalCode == "kid's") {
                                        option =
                                            if (answerOption.asJsonObject.has("options") && !answerOption.asJsonObject["options"].isJsonNull) answerOption.asJsonObject["options"].asJsonArray.toAnswerOptions() else null
                                        if (answerOption.asJsonObject.has("kidsSizes") && !answerOption.asJsonObject["kidsSizes"].isJsonNull) {
                                            val kidsSizesArray = answerOption.asJsonObject["kidsSizes"]
                                            // Gson maps the kidsSizes array into KidsSizes
                                            // objects, and the new list replaces the shared
                                            // variable. Entries added earlier keep a reference to
                                            // the list they were given.
                                            kidsSizes =
                                                Gson().fromJson(kidsSizesArray, Array<KidsSizes>::class.java).toMutableList()
                                        }
                                    } else {
                                        option = answerOption.asJsonObject["options"].asJsonArray.toAnswerOptions()
                                    }
                                    answerOptionList.add(
                                        AnswerOptions(
                                            conditional_code = conditionalCode,
                                            title = title,
                                            options = option,
                                            kidsSizes = kidsSizes
                                        )
                                    )
                                }
                            }
                        }

                        "Slider" -> {
                            // For Slider, answerOptions is a single object, not an array, holding
                            // integer min and max. Either may be missing, and then it is null.
                            val minValue =
                                questionElement!!.asJsonObject?.get("answerOptions")?.asJsonObject?.get(
                                    "min"
                                )?.asInt
                            val maxValue =
                                questionElement.asJsonObject?.get("answerOptions")?.asJsonObject?.get(
                                    "max"
                                )?.asInt
                            answerOptionList.add(AnswerOptions(min = minValue, max = maxValue))
                        }
                    }

                }
            } catch (e: Exception) {
                Log.e("parseAnswerOptionArray", e.message.toString())
            }


            return answerOptionList

        }

        /**
         * Method to frame the answer of a question into [JsonObject] JsonObject
         *
         * @param questionTile EngagementQuestionTiles
         * @param shoeSizeAnswer JSONObject?
         * @param earnPointList List<EarnPoint>?
         * @param sliderAnswer String?
         */
        fun frameQuestionResponseObject(
            questionTile: EngagementQuestionTiles?,
            earnPointList: List<EarnPoint>? = null,
            sliderAnswer: String? = null,
            shoeSizeAnswer: JSONObject? = null,
            pageType: String?
        ): JsonObject {
            // Builds the answer payload: page_type, question_type, question_id and an answers
            // object whose option value depends on the question type. Multi Select and Image
            // Select send a JSON array, Single Select the first item's text_answer, zipcode and
            // birthday the sliderAnswer text, Slider the sliderAnswer as an Int. Shoe Size sends a
            // category/size/width object plus the stored subscriber_key. Any other type sends an
            // empty answers object.
            val response = JSONObject()
            try {
                val optionsArr = JSONObject()

                // JSONObject.put with a null value removes the key, so a null pageType, question
                // type or id leaves that key out of the payload instead of writing null.
                response.put("page_type", pageType)
                response.put("question_type", questionTile?.questionType)
                response.put("question_id", questionTile?.questionId)

                when (questionTile?.questionType) {
                    "Multi Select" -> {
                        optionsArr.put("option", earnPointList?.toJsonArray())
                    }

                    "Single Select" -> {
                        // Only the first selected item is sent. An empty earnPointList throws
                        // here, and the catch then returns the payload without any answers key,
                        // because that key is added only at the end.
                        optionsArr.put("option", earnPointList?.get(0)?.text_answer)
                    }

                    "Image Select" -> {
                        optionsArr.put("option", earnPointList?.toJsonArray())
                    }

                    "zipcode" -> {
                        optionsArr.put("option", sliderAnswer)
                    }

                    "Shoe Size" -> {
                        response.put("subscriber_key", PreferenceHelper.getSubscriberKey())
                        val optionsObject = JSONObject()
                        // With a null shoeSizeAnswer, each field becomes the text "null". A
                        // JSONObject missing one of these keys makes get throw JSONException, and
                        // the payload then goes out without answers.
                        optionsObject.put("category", (shoeSizeAnswer?.get("category")).toString())
                        optionsObject.put("size", (shoeSizeAnswer?.get("size")).toString())
                        optionsObject.put("width", (shoeSizeAnswer?.get("width")).toString())
                        optionsArr.put("option", optionsObject)
                    }

                    "birthday" -> {
                        optionsArr.put("option", sliderAnswer)
                    }

                    "Slider" -> {
                        // toInt throws NumberFormatException for text such as "4.5" or an empty
                        // string, which also leaves answers out of the payload.
                        optionsArr.put("option", sliderAnswer?.toInt())
                    }

                }
                response.put("answers", optionsArr)
            } catch (e: Exception) {
                Log.e("QuestionResponse", e.message.toString())
            }
            return response.toJsonObject()
        }

        /**
         * Index of the current question in the personalization list. validateAndMoveToNextQuestion
         * increments it before reading, so it must point at the question just shown. The JvmName
         * on both accessors avoids clashes with getListIndex and setListIndex.
         */
        @get:JvmName("listIndexValue") @set:JvmName("listIndexValue")
        var listIndex = 0

        fun getListIndex() = listIndex
        fun setListIndex(index: Int) { listIndex = index }

        /**
         * Running total of points from answered personalization questions, grown by
         * calculatePersonalizationPoints. Set it back to 0 through
         * setPersonalizationQuestionPoints before a new flow, or the previous total carries over.
         */
        @get:JvmName("personalizationQuestionPointsValue") @set:JvmName("personalizationQuestionPointsValue")
        var personalizationQuestionPoints = 0

        fun getPersonalizationQuestionPoints() = personalizationQuestionPoints
        fun setPersonalizationQuestionPoints(points: Int) { personalizationQuestionPoints = points }

        /**
         * Adds the tile's points when present. A null tile or null points leaves the total
         * unchanged, and calling this twice for the same tile counts it twice.
         */
        fun calculatePersonalizationPoints(questionTile: EngagementQuestionTiles?) {
            questionTile?.points?.let { personalizationQuestionPoints += it }
        }

        /**
         * Find Gift Card Or Product Available In Basket
         *
         * @param [cartResponse]
         * @return true if the basket holds eGift cards only else false
         */
        fun findEGiftCardOrProductAvailableInBasket(cartResponse: CartResponse): Boolean {
            // True only when the basket has at least one gift-card item and no other item, judged
            // by each item's first divisionName entry. An item whose divisionName is null, or
            // whose first entry is not exactly "Gift Card", counts as a product. A null or empty
            // list gives false.
            val productItems = cartResponse.productItems
            val hasProduct: Boolean
            val hasEGiftCard: Boolean
            if (!productItems.isNullOrEmpty()) {
                hasProduct = productItems.any { productItemsItem: ProductItemsItem -> productItemsItem.divisionName?.get(0) != "Gift Card" }
                hasEGiftCard = productItems.any { productItemsItem: ProductItemsItem -> productItemsItem.divisionName?.get(0) == "Gift Card" }
            } else {
                hasProduct = false
                hasEGiftCard = false
            }
            return hasEGiftCard && !hasProduct
        }

        /**
         * Find Any eGift Card Available in Basket
         *
         * @param [cartResponse]
         * @return true if eGift Card available in basket else false
         */
        fun findAnyEGiftCardAvailableInBasket(cartResponse: CartResponse): Boolean {
            // True when any item's first divisionName entry equals "Gift Card" exactly, whatever
            // the other items are. A null or empty list gives false.
            val productItems = cartResponse.productItems
            return if (!productItems.isNullOrEmpty()) {
                productItems.any { productItemsItem: ProductItemsItem -> productItemsItem.divisionName?.get(0) == "Gift Card" }
            } else {
                false
            }
        }

        /**
         * Parse BirthDay Response
         *
         * @param [response] object holding a "birthday" or "happyBirthday" entry
         *
         * @return BirthDayQuestionResponse Data class
         */
        fun parseBirthDayResponse(response: JsonObject?): BirthDayQuestionResponse? {
            // Checks both keys, and happyBirthday is read last, so when both are present its
            // content is the one returned. Returns null for a null response or when neither key
            // holds an object. A key holding JSON null or a non-object makes getAsJsonObject throw
            // ClassCastException.
            var birthDayQuestionResponse: BirthDayQuestionResponse? =null
            if (response != null) {
                 if (response.getAsJsonObject("birthday") != null){
                     birthDayQuestionResponse = BirthDayQuestionResponse(Gson().fromJson(response.getAsJsonObject("birthday").toString(), BirthDayResponse::class.java))
                }

                 if (response.getAsJsonObject("happyBirthday") != null){
                     birthDayQuestionResponse = BirthDayQuestionResponse(Gson().fromJson(response.getAsJsonObject("happyBirthday").toString(), BirthDayResponse::class.java))
                }
            }

            return birthDayQuestionResponse
        }

        /**
         * Find Any Product Available in Basket
         *
         * @param [cartResponse]
         * @return true if Product is available in basket else false
         */
        fun findAnyProductAvailableInBasket(cartResponse: CartResponse): Boolean {
            // True when any item's first divisionName entry is not exactly "Gift Card", which
            // includes items with a null divisionName.
            val productItems = cartResponse.productItems
            return if (!productItems.isNullOrEmpty()) {
                productItems.any { productItemsItem: ProductItemsItem -> productItemsItem.divisionName?.get(0) != "Gift Card" }
            } else {
                false
            }
        }

        /**
         * Find Gift Card Or Product Available In Purchase Details
         *
         * @param [purchaseOrderDetails]
         * @return true if the order holds gift cards only else false
         */
        fun findEGiftCardOrProductAvailableInPurchaseDetails(purchaseOrderDetails: PurchaseOrderDetails): Boolean {
            // Same rule as the basket check but on order lines: true only when at least one line
            // has itemtype exactly "GIFTCARD" and no line has another itemtype. A missing result
            // or an empty list gives false.
            val orderItems = purchaseOrderDetails.result?.orderitemwrites
            val hasProduct: Boolean
            val hasGiftCard: Boolean
            if (!orderItems.isNullOrEmpty()) {
                hasProduct = orderItems.any { orderitemsItem: Orderitemwrites -> orderitemsItem.itemtype != "GIFTCARD" }
                hasGiftCard = orderItems.any { orderitemsItem: Orderitemwrites -> orderitemsItem.itemtype == "GIFTCARD" }
            } else {
                hasProduct = false
                hasGiftCard = false
            }
            return hasGiftCard && !hasProduct
        }

        /**
         * Enables JavaScript, then loads the loadBirthDayContent.html asset with BODYDATA replaced
         * by content and STYLEDATA replaced by styleContent. The asset's own file URL is the base,
         * so relative references in the template resolve inside android_asset. Every call on the
         * WebView is null-safe, so a null view does nothing.
         */
        fun loadHTMLContent(webViewHtmlTitle: WebView?, content: String?, styleContent: String) {
            webViewHtmlTitle?.webChromeClient = WebChromeClient()
            webViewHtmlTitle?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webViewHtmlTitle?.settings?.javaScriptEnabled = true
            webViewHtmlTitle?.setScrollContainer(false)
            webViewHtmlTitle?.loadData(getHtmlData(), "text/html", "UTF-8")
            // replace swaps every occurrence of each placeholder. A null content is inserted as
            // the text "null".
            val contentHtml = getHtmlBirthDayData().replace("BODYDATA", content.toString()).replace("STYLEDATA",styleContent)
            webViewHtmlTitle?.loadDataWithBaseURL(
                "file:///android_asset/loadBirthDayContent.html", contentHtml, "text/html", "UTF-8", null
            )
        }

        /**
         * Reads the whole loadPowerReview.html asset into a string. Any read error is printed and
         * an empty string is returned.
         */
        fun getHtmlData(): String {
            var content = ""
            try {
                val stream = ZallelorApplication.applicationContext().assets.open("loadPowerReview.html")
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                content = String(buffer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return content
        }
        /**
         * Same reading approach as getHtmlData, for the template that loadHTMLContent fills in.
         */
        private fun getHtmlBirthDayData(): String {
            var content = ""
            try {
                val stream = ZallelorApplication.applicationContext().assets.open("loadBirthDayContent.html")
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                content = String(buffer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return content
        }

        /**
         * At 1000 points or more, the value shown is 5 for each full 1000 points, with integer
         * division dropping the remainder: 2750 gives 2 × 5 = 10. Below 1000, it shows how many
         * points remain: 400 gives 600, and 999 leaves 1, which selects the singular wording.
         */
        fun applyPointsBannerLogicAndGetMessage(availablePoints: Int, context: Context): String {
            return if (availablePoints >= 1000) {
                val maxSelectionVal = String.format(context.getString(R.string.redeemPointCalculation), availablePoints / 1000 * 5)
                maxSelectionVal
            } else {
                val remainingPointForReward = 1000 - availablePoints
                if (remainingPointForReward == 1) {
                    String.format(
                        context.getString(R.string.redeemToPointWithOutSBannerText),
                        remainingPointForReward
                    )
                } else {
                    String.format(
                        context.getString(R.string.redeemToPointBannerText),
                        remainingPointForReward
                    )
                }

            }
        }

        /**
         * Resets both places that hold active-reward state: the cached "Active Rewards" flag and
         * the reward amount stored in DiscoverFragment.
         */
        fun clearActiveReward() {
            CacheManager.instance()?.put("Active Rewards", false)
            DiscoverFragment.setRewardAmount(0)
        }

        /**
         * To get EGift card In cart
         *
         * @param [cartResponse]
         * @return [CartGiftCard]
         */
        fun checkBasketHasGiftCard(cartResponse: CartResponse?): CartGiftCard? {

            // Unlike the exact-match checks above, accepts any first divisionName entry that
            // contains "Gift Card". Returns null when the cart or its item list is null. Otherwise
            // it returns a CartGiftCard flagging whether such an item exists, and an empty list
            // gives CartGiftCard(false).
            return cartResponse?.productItems?.let {
                val productItems =
                    it.filter { productItemsItem -> productItemsItem.divisionName?.get(0)?.contains("Gift Card") == true }
                if (productItems.isNotEmpty()) CartGiftCard(true) else {
                    CartGiftCard(false)
                }
            }
        }

        //For Call
        fun makePhoneCall(context: Context, phoneNumber: String) {
            // context must be an Activity, or the cast throws. Without CALL_PHONE permission it
            // either shows a toast, when the system says a rationale is due, or requests the
            // permission with request code 42. In both cases no call is placed, so the caller must
            // call again after permission is granted. With permission it dials directly through
            // ACTION_CALL.
            if (ContextCompat.checkSelfPermission(context as Activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CALL_PHONE)) {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
                } else {
                    ActivityCompat.requestPermissions(
                        context, arrayOf(Manifest.permission.CALL_PHONE), 42
                    )
                }
            } else {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                context.startActivity(callIntent)
            }
        }

        /**
         * Opens the link in a custom tab with the brand toolbar colour and the page title shown.
         * It does nothing for a null context or an empty link. Every occurrence of the www
         * resource text is removed from the link first. If a launcher entry for the
         * com.android.chrome package is found, the tab is pinned to that package; otherwise the
         * system picks the browser.
         */
        fun loadCustomTabUrl(context: Context?, webLink: String? = null) {
            if (context != null && webLink != null && webLink.isNotEmpty()) {
                // call the custom chrome tab
                var videoWebLink = webLink
                if (videoWebLink.contains(context.getString(R.string.www))) {
                    videoWebLink = videoWebLink.replace(context.getString(R.string.www), "")
                }
                val builder = CustomTabsIntent.Builder()
                val customTabColorSchemeParams = CustomTabColorSchemeParams.Builder().setToolbarColor(
                    ContextCompat.getColor(context, R.color.colorBrandBlue)
                ).build()
                builder.setDefaultColorSchemeParams(customTabColorSchemeParams)
                builder.setShowTitle(true)
                val customTabsIntent = builder.build()
                customTabsIntent.intent.data = Uri.parse(videoWebLink)
                val pm = context.packageManager
                // From API 33 (TIRAMISU), queryIntentActivities takes a ResolveInfoFlags object;
                // older versions use the int flags overload.
                val activityList: MutableList<ResolveInfo?>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pm.queryIntentActivities(
                            Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER),
                            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                        )
                    } else {
                        pm.queryIntentActivities(
                            Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), PackageManager.GET_META_DATA
                        )
                    }
                activityList?.forEach {
                    if (TextUtils.equals(it?.activityInfo?.packageName, "com.android.chrome")) {
                        customTabsIntent.intent.setPackage("com.android.chrome")
                    }
                }
                customTabsIntent.intent.data?.let {
                    customTabsIntent.launchUrl(
                        context, it
                    )
                }
            }
        }

        /**
         * Splits the time left until timeStamp into days, hours, minutes and seconds. Each unit is
         * the total difference divided by its length, reduced modulo the next larger unit:
         * 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. A timestamp in the past gives
         * zero or negative parts, because Long division truncates toward zero.
         */
        fun getEventCountDownTime(timeStamp: Long): EventTimer {
            val calendar: Calendar = Calendar.getInstance()
            val event: Calendar = Calendar.getInstance()
            event.setTimeInMillis(timeStamp)
            event.set(Calendar.YEAR, event.get(Calendar.YEAR))
            event.set(Calendar.MONTH, event.get(Calendar.MONTH))
            event.set(Calendar.DATE, event.get(Calendar.DATE))
            event.set(Calendar.HOUR, event.get(Calendar.HOUR))
            event.set(Calendar.MINUTE, event.get(Calendar.MINUTE))
            event.set(Calendar.SECOND, event.get(Calendar.SECOND))
            val diffTime: Long = event.getTimeInMillis() - calendar.getTimeInMillis()

            val second = 1000L
            val minute = 60 * second
            val hour = 60 * minute
            val day = 24 * hour

            val days = diffTime / day
            val hours = diffTime / hour % 24
            val min = diffTime / minute % 60
            val sec = diffTime / second % 60
            return EventTimer(days, hours, min, sec)
        }


        /**
         * Method to parse JsonObject
         *
         * @param response JsonObject
         * @return [ArrayList<Earninstant>] list of earn instant question groups
         */
        fun parseEarnInstantQuestionAndAnswerResponse(response: JsonObject): ArrayList<Earninstant> {
            // Reads only the "earninstant" array. Each element becomes one question group with its
            // own question list, and a missing key gives an empty list.
            val engagementQuestionsList: ArrayList<Earninstant> = ArrayList()

            if (response.has("earninstant")) {
                val engagementList = JsonArray()
                engagementList.addAll(response.getAsJsonArray("earninstant"))
                engagementQuestionsList.addAll(parseEarnInstantQuestionTypeList("earninstant", engagementList))
            }
            return engagementQuestionsList
        }

        /**
         * Builds one Earninstant per group. Optional fields become null when their key is absent,
         * and unlockDate is read as a Long. A group without "questions" gets an empty question
         * list.
         */
        private fun parseEarnInstantQuestionTypeList(
            sliderTypeEarninstant: String = "earninstant",
            earnInstantList: JsonArray
        ): ArrayList<Earninstant> {
            val earnInstantQuestionTypeArrayList = ArrayList<Earninstant>()
            earnInstantList.forEach { it ->
                val earnInstantQuestionArrayList = ArrayList<Question>()
                //Parse Question
                if (it.asJsonObject.has("questions")) {
                    val questions = it.asJsonObject.getAsJsonArray("questions")
                    earnInstantQuestionArrayList.addAll(parseEarnInstantQuestionList(sliderTypeEarninstant, questions))
                }

                earnInstantQuestionTypeArrayList.add(
                    Earninstant(
                        bonusPoints = if (it.asJsonObject.has("bonusPoints")) it.asJsonObject["bonusPoints"].asInt else null,
                        completed = if (it.asJsonObject.has("completed")) it.asJsonObject["completed"].asBoolean else null,
                        locked = if (it.asJsonObject.has("locked")) it.asJsonObject["locked"].asBoolean else null,
                        questionGroup = if (it.asJsonObject.has("questionGroup")) it.asJsonObject["questionGroup"].asString else null,
                        questions = earnInstantQuestionArrayList,
                        title = if (it.asJsonObject.has("title")) it.asJsonObject["title"].asString else null,
                        unlockDate = if (it.asJsonObject.has("unlockDate")) it.asJsonObject["unlockDate"].asLong else null,
                    )
                )
            }
            return earnInstantQuestionTypeArrayList
        }

        /**
         * Parses questions the same way as parseEngagementQuestionList but for earn-instant
         * questions, with the extra answered flag. questionType and questionId must be present,
         * and page_type is the name passed in.
         */
        private fun parseEarnInstantQuestionList(sliderType: String, questionList: JsonArray): ArrayList<Question> {
            val earnInstantQuestionArrayList = ArrayList<Question>()
            questionList.forEach { it ->
                // Parse Answer List
                val answerOptionListArray: ArrayList<AnswerOptions> = parseAnswerOptionArray(it)
                earnInstantQuestionArrayList.add(
                    Question(
                        questionGroup = if (it.asJsonObject.has("questionGroup")) it.asJsonObject["questionGroup"].asString else null,
                        questionType = it.asJsonObject["questionType"].asString,
                        questionId = it.asJsonObject["questionId"].asString,
                        question = if (it.asJsonObject.has("question")) {
                            it.asJsonObject["question"].asString
                        } else null,
                        points = if (it.asJsonObject.has("points")) it.asJsonObject["points"].asInt else null,
                        imageUrl = if (it.asJsonObject.has("imageUrl")) it.asJsonObject["imageUrl"].asString else null,
                        verticalImageUrl = if (it.asJsonObject.has("verticalImageUrl")) it.asJsonObject["verticalImageUrl"].asString else null,
                        answerOptions = answerOptionListArray,
                        title = if (it.asJsonObject.has("title")) it.asJsonObject["title"].asString else null,
                        answered = if (it.asJsonObject.has("answered")) it.asJsonObject["answered"].asBoolean else null,
                        page_type = sliderType
                    )
                )
            }
            return earnInstantQuestionArrayList
        }

        fun frameInstantEarnQuestionResponseObject(
            questionTile: Question?,
            earnPointList: List<EarnPoint>? = null,
            sliderAnswer: String? = null,
            shoeSizeAnswer: JSONObject? = null,
            pageType: String?
        ): JsonObject {
            // Same payload shape and per-type rules as frameQuestionResponseObject, but for an
            // earn-instant Question. Keep the two builders in step when the answer format changes.
            val response = JSONObject()
            try {
                val optionsArr = JSONObject()

                response.put("page_type", pageType)
                response.put("question_type", questionTile?.questionType)
                response.put("question_id", questionTile?.questionId)

                when (questionTile?.questionType) {
                    "Multi Select" -> {
                        optionsArr.put("option", earnPointList?.toJsonArray())
                    }

                    "Single Select" -> {
                        // As in the other builder, an empty earnPointList throws here, and the
                        // payload is returned without answers.
                        optionsArr.put("option", earnPointList?.get(0)?.text_answer)
                    }

                    "Image Select" -> {
                        optionsArr.put("option", earnPointList?.toJsonArray())
                    }

                    "zipcode" -> {
                        optionsArr.put("option", sliderAnswer)
                    }

                    "Shoe Size" -> {
                        response.put("subscriber_key", PreferenceHelper.getSubscriberKey())
                        val optionsObject = JSONObject()
                        optionsObject.put("category", (shoeSizeAnswer?.get("category")).toString())
                        optionsObject.put("size", (shoeSizeAnswer?.get("size")).toString())
                        optionsObject.put("width", (shoeSizeAnswer?.get("width")).toString())
                        optionsArr.put("option", optionsObject)
                    }

                    "birthday" -> {
                        optionsArr.put("option", sliderAnswer)
                    }

                    "Slider" -> {
                        optionsArr.put("option", sliderAnswer?.toInt())
                    }

                }
                response.put("answers", optionsArr)
            } catch (e: Exception) {
                Log.e("QuestionResponse", e.message.toString())
            }
            return response.toJsonObject()
        }

        /**
         * Converts a formatted date from a timestamp based on specified date format.
         *
         * @param milliSeconds The timestamp in milliseconds.
         * @param dateFormat   The desired format of the output date.
         * @return A string representation of the date in the specified format.
         */
        fun convertTimestampToDate(milliSeconds: Long?, dateFormat: String?): String {
            // A null timestamp formats the current time, because the calendar keeps its initial
            // now value.
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            val calendar = Calendar.getInstance()
            if (milliSeconds != null) {
                calendar.timeInMillis = milliSeconds
            }
            return formatter.format(calendar.time)
        }

        /**
         * Creates a PageTransformer for use with ViewPager2 to create a stacked card view effect.
         *
         * @param context                       The current context
         * @param viewpagerNextItemVisible      The amount of space around the edges of the items
         * @param viewpagerNextItemSpace        The amount of space to show for the next item
         * @return A PageTransformer that creates the stacked card view effect
         */
        fun viewPagerPageTransformer(context: Context?, viewpagerNextItemVisible: Int, viewpagerNextItemSpace: Int): ViewPager2.PageTransformer {
            // Shifts each page sideways by the visible plus spacing amount per unit of position,
            // so the neighbouring page peeks in from the edge. With 20 px visible and 10 px
            // spacing, the next page at position 1 moves 30 px left. Both arguments are dimension
            // resource ids that getDimension resolves to pixels. With a null context, pages are
            // not moved.
            val dpVisible = context?.resources?.getDimension(viewpagerNextItemVisible)
            val dpSpace = context?.resources?.getDimension(viewpagerNextItemSpace)
            val offset: Float? = if (dpSpace != null && dpVisible != null) dpVisible + dpSpace else null
            return ViewPager2.PageTransformer { page, position ->
                if (offset != null) {
                    page.translationX = -offset.times(position)
                    // Next line scales the item's height. You can remove it if you don't want this effect
                    page.scaleY = 1 - (0.0f * abs(position))
                }
            }
        }

        /**
         * Wraps each item in li followed by br, inside one ul. Items are inserted as given, so
         * markup inside an item is kept.
         */
        private fun generateHtmlListView(items: List<String>): String {

            val sb = StringBuilder("<ul>")
            for (item in items) {
                sb.append("<li> $item </li> <br>")
            }
            sb.append("</ul>")
            return sb.toString()
        }

        /**
         * Builds paragraphs instead of list items, with a br after each and no wrapper element. An
         * empty list gives an empty string.
         */
        fun generateHtmlParaView(items: List<String>): String {

            val sb = StringBuilder()
            for (item in items) {
                sb.append("<p> $item </p> <br>")
            }
            return sb.toString()
        }

        /**
         * Manages deep link intent to redirect user to required screen.
         *
         * @param category The category used for deep linking.
         * @param intent   The intent containing the deep link data.
         */
        fun manageDeepLink(category: List<String>?, intent: Uri?, mainHomeController: NavController, context: Context , progressBar: DialogUtils) {
            // Routes on the last path segment, testing cases from top to bottom so the first match
            // wins. Before routing it flags a deep link in progress, logs UTM parameters and
            // dismisses the progress dialog. A null Uri does nothing. A Uri with no last segment
            // goes to openInBrowser. Both fallbacks cast context to ZallelorActivity and clear its
            // intent data.
            intent?.run {
                lastPathSegment?.let {
                    PreferenceHelper.setDeeplink(true)
                    trackDeepLinkGAEvent(context , this)
                    progressBar.dismiss()
                    when {
                        it.contains(context.getString(R.string.deeplinkCart)) -> {
                            mainHomeController.navigate(R.id.navigationCartFragment)
                        }

                        it.contains(context.getString(R.string.deeplinkAccount)) -> {
                            // Guests go to the unauthenticated screen with the GUEST_FROM_ACCOUNT
                            // marker; signed-in users go to the account tab.
                            if (PreferenceHelper.isGuestUser()) {
                                val bundle = bundleOf(Pair("GUEST_FROM_ACCOUNT", "GUEST_FROM_ACCOUNT"))
                                mainHomeController.navigate(R.id.unauthenticatedFragment, bundle)
                            } else {
                                mainHomeController.navigate(R.id.navigation_account)
                            }
                        }

                        it.contains(context.getString(R.string.deeplinkWishlist)) -> {
                            // Wishlist links use the same guest check and also land on the account
                            // tab.
                            if (PreferenceHelper.isGuestUser()) {
                                val bundle = bundleOf(Pair("GUEST_FROM_ACCOUNT", "GUEST_FROM_ACCOUNT"))
                                mainHomeController.navigate(R.id.unauthenticatedFragment, bundle)
                            } else {
                                mainHomeController.navigate(R.id.navigation_account)
                            }
                        }

                        it.contains(context.getString(R.string.deeplinkLoyaltyShow)) -> {
                            if (PreferenceHelper.isGuestUser()) {
                                val bundle = bundleOf(Pair("GUEST_FROM_REWARD", "GUEST_FROM_REWARD"))
                                mainHomeController.navigate(R.id.unauthenticatedFragment, bundle)
                            } else {
                                mainHomeController.navigate(R.id.navigation_loyalty)
                            }
                        }

                        // Gift-card and store-locator links compare the whole path for equality,
                        // not the last segment, so extra path parts or a trailing slash keep them
                        // from matching.
                        intent.path.equals(context.getString(R.string.deeplinkGiftCard)) -> {
                            mainHomeController.navigate(R.id.navigationBuyGiftCard)
                        }

                        it.contains(context.getString(R.string.deeplinkShop)) -> {
                            mainHomeController.navigate(R.id.navigation_shop)
                        }

                        it.contains(context.getString(R.string.deeplinkCommercials)) -> {
                            mainHomeController.navigate(R.id.navigation_zallelorCommercialsFragment)
                        }

                        intent.path == context.getString(R.string.deeplinkStoreLocator) -> {
                            mainHomeController.navigate(R.id.navigation_store)
                        }

                        it.contains(context.getString(R.string.deeplinkLogin)) -> {
                            // Login links need no navigation here
                        }

                        // A category link is one whose first path segment contains a known
                        // category and whose last segment is not a product link. Slashes in the
                        // path become dashes, and the first and last characters are dropped before
                        // storing: "/men/shoes/" becomes "-men-shoes-" and then "men-shoes", which
                        // the product-list screen reads.
                        isCategoryAvailable(category, intent) && !it.contains(context.getString(R.string.deeplinkPdp)) -> {
                            val urlSegment = intent.path?.replace("/", "-")?.drop(1)?.dropLast(1)
                            urlSegment?.let { urlSeg -> PreferenceHelper.storeDeeplinkIntent(urlSeg) }
                            mainHomeController.navigate(R.id.navigationPlp)
                        }

                        // A product link needs the pdp marker in the last segment and no
                        // notEGiftCard marker in the path. A null path counts as no match.
                        intent.path?.let {path -> openPDPCondition(it , path , context) } ?: false -> {

                            pdpNavigation(it, mainHomeController, context, intent)
                        }

                        else -> {
                            // Unmatched links go to openInBrowser, and then the activity's intent
                            // data is cleared. Here too context must be a ZallelorActivity.
                            openInBrowser(intent, context)
                            (context as ZallelorActivity).intent.data = null
                        }
                    }
                } ?: run {
                    openInBrowser(intent, context)
                    (context as ZallelorActivity).intent.data = null
                }
            }
        }

        private fun openPDPCondition(
            uriLastPathSegment: String,
            path: String,
            context: Context
        ): Boolean {
            return uriLastPathSegment.contains(context.getString(R.string.deeplinkPdp)) &&
                    !path.contains(context.getString(R.string.notEGiftCard))
        }

        private fun trackDeepLinkGAEvent(
            context: Context,
            uri: Uri
        ) {
            // Reads four UTM query parameters whose names come from string resources. An app_open
            // event is logged only when at least one is non-empty, stored under the shorter keys
            // term, campaign, medium and source. getQueryParameter throws on opaque URIs such as
            // mailto:, and the catch only logs that.
            try {
                val term = uri.getQueryParameter(context.getString(R.string.utmTerm))
                val campaign = uri.getQueryParameter(context.getString(R.string.utm_campaign))
                val medium = uri.getQueryParameter(context.getString(R.string.utm_medium))
                val source = uri.getQueryParameter(context.getString(R.string.utm_source))

                val params = bundleOf()
                term?.takeIf { it.isNotEmpty() }?.let { params.putString("term", it) }
                campaign?.takeIf { it.isNotEmpty() }?.let { params.putString("campaign", it) }
                medium?.takeIf { it.isNotEmpty() }?.let { params.putString("medium", it) }
                source?.takeIf { it.isNotEmpty() }?.let { params.putString("source", it) }

                if (params.keySet().isNotEmpty()) {
                    SKXAnalytics.getInstance().logEvent("app_open", params)
                }
            } catch (e: Exception) {
                Log.e("trackDeepLinkGAEvent", e.message.toString())
            }
        }

        /**
         * Checks if a category is available based on the given URI.
         *
         * @param category The list of categories to check.
         * @param uri      The URI containing the path segments.
         * @return True if the category is available, false otherwise.
         */
        fun isCategoryAvailable(category: List<String>?, uri: Uri): Boolean {
            // Looks only at the first path segment, lowercased with the ROOT locale, and checks
            // whether it contains any category entry. The entries are not lowercased, so they must
            // already be lowercase to match. The Uri needs at least one path segment, or
            // pathSegments[0] throws. A null or empty category list gives false.
            var isContains = false
            if (category != null) {
                for (it in category) {
                    isContains = uri.pathSegments[0].lowercase(Locale.ROOT).contains(it)
                    if (isContains) {
                        break
                    }
                }
            }
            return isContains
        }

        /**
         * Clears the deep link data by resetting the deeplink preferences.
         */
        fun clearDeepLinkData() {
            // Resets both values the deep-link handlers set: the in-progress flag and the stored
            // path.
            PreferenceHelper.setDeeplink(false)
            PreferenceHelper.storeDeeplinkIntent("")
        }

        /**
         * Returns a list of URLs that are not mapped and should not be handled by the app.
         * @param context The ZallelorActivity context to use for retrieving string resources.
         * @return A list of URLs that should not be handled by the app.
         */
        fun getNotMappedURL(context: ZallelorActivity): List<String> {
            // Returns a new mutable list on each call, holding the five listed string resources in
            // that order, so a caller may change it without affecting later calls.
            val mutableList = mutableListOf<String>()
            val stringList = listOf(
                context.getString(R.string.notMappedURL_1),
                context.getString(R.string.notMappedURL_2),
                context.getString(R.string.notMappedURL_4),
                context.getString(R.string.notMappedURL_5),
                context.getString(R.string.notMappedURL_6)
            )
            mutableList.clear()
            mutableList.addAll(stringList)
            return mutableList
        }

        fun openInBrowser(uri: Uri?, context: Context?) {
            // Opens the system default browser app with the Uri and then finishes the activity.
            // This happens only up to API 30 (R) and with a non-null context; on later versions
            // nothing is done. context must be a ZallelorActivity for the finish call.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && context != null) {
                val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                selectorIntent.data = uri
                context.startActivity(selectorIntent)
                (context as ZallelorActivity).finish()
            }
        }

        /**
         * Manages the deep link for guest users
         *
         * @param [context] FragmentActivity
         * @param [navController] NavController
         *
         */
        fun manageGuestDeepLink(context: FragmentActivity, navController: NavController?) {
            // Replays a link cached under "deep_link_guset_user" with the same case order as
            // manageDeepLink, with these differences. Account and wishlist go straight to the
            // account tab, a login link opens the loyalty tab, and categories come from the cached
            // "static_categories". No progress dialog is closed and no intent data is cleared. A
            // link without a last segment clears the deep-link flag and opens the loyalty tab.
            val legacyIntent = Uri.parse(CacheManager.instance()?.get("deep_link_guset_user").toString())
            legacyIntent.run {
                lastPathSegment?.let {
                    PreferenceHelper.setDeeplink(true)
                    // Keeps only the String entries of the cached value. When that value is absent
                    // or not a List, category is null and no link is treated as a category link.
                    val category =
                        CacheManager.instance()?.get("static_categories")?.takeIf { values ->
                            values != null && values is List<*>
                        }?.let { categories ->
                            (categories as List<*>).filterIsInstance<String>()
                        }
                    trackDeepLinkGAEvent(context as Context , this)
                    when {
                        it.contains(context.getString(R.string.deeplinkCart)) -> {
                            navController?.navigate(R.id.navigationCartFragment)
                        }

                        it.contains(context.getString(R.string.deeplinkAccount)) -> {
                            navController?.navigate(R.id.navigation_account)
                        }

                        it.contains(context.getString(R.string.deeplinkWishlist)) -> {
                            navController?.navigate(R.id.navigation_account)
                        }

                        it.contains(context.getString(R.string.deeplinkLoyaltyShow)) -> {
                            if (PreferenceHelper.isGuestUser()) {
                                val bundle = bundleOf(Pair("GUEST_FROM_REWARD", "GUEST_FROM_REWARD"))
                                navController?.navigate(R.id.unauthenticatedFragment, bundle)
                            } else {
                                navController?.navigate(R.id.navigation_loyalty)
                            }
                        }

                        path == context.getString(R.string.deeplinkGiftCard) -> {
                            navController?.navigate(R.id.navigationBuyGiftCard)
                        }

                        it.contains(context.getString(R.string.deeplinkShop)) -> {
                            navController?.navigate(R.id.navigation_shop)
                        }

                        it.contains(context.getString(R.string.deeplinkCommercials)) -> {
                            navController?.navigate(R.id.navigation_zallelorCommercialsFragment)
                        }

                        path == context.getString(R.string.deeplinkStoreLocator) -> {
                            navController?.navigate(R.id.navigation_store)
                        }

                        it.contains(context.getString(R.string.deeplinkLogin)) -> {
                            navController?.navigate(R.id.navigation_loyalty)
                        }

                        isCategoryAvailable(category, this) && !it.contains(context.getString(R.string.deeplinkPdp)) -> {
                            val urlSegment = path?.replace("/", "-")?.drop(1)?.dropLast(1)
                            urlSegment?.let { urlSeg -> PreferenceHelper.storeDeeplinkIntent(urlSeg) }
                            navController?.navigate(R.id.navigationPlp)
                        }

                        path?.let {path -> openPDPCondition(it , path , context) } ?: false -> {

                            pdpNavigation(it, navController, context, this)
                        }
                        else -> {
                            openInBrowser(this, context)
                        }
                    }
                } ?: run {
                    PreferenceHelper.setDeeplink(false)
                    navController?.navigate(R.id.navigation_loyalty)
                }
            }
        }

        /**
         * Navigate to PDP
         *
         * @param [pdpPath] String
         * @param [navController] NavController
         * @param [context] Context
         * @param [uri] Uri
         */
        private fun pdpNavigation(pdpPath: String, navController: NavController?, context: Context, uri: Uri?) {
            // Drops the last five characters of segments longer than five, so "product-1.html"
            // becomes "product-1", and stores the result for the product screen. Ids containing
            // the giftCardProduct text go to openInBrowser. Others open the product page with an
            // empty SKU and name.
            var newPDPpath = pdpPath
            if (newPDPpath.length > 5) {
                newPDPpath = newPDPpath.dropLast(5)
                PreferenceHelper.storeDeeplinkIntent(newPDPpath)
            } else {
                PreferenceHelper.storeDeeplinkIntent(newPDPpath)
            }
            if (newPDPpath.contains(context.getString(R.string.giftCardProduct))) {
                openInBrowser(uri, context)
            } else {
                val bundle = bundleOf(Pair("PRODUCT_ID", newPDPpath), Pair("PRODUCT_SKU", ""), Pair("PRODUCT_NAME", ""))
                navController?.navigate(R.id.navigation_pdp, bundle)
            }
        }

        /**
         * PDP Feature data
         *
         * @param [context] Context
         * @param [longDescription] String?
         * @param [features] List<String>?
         *
         * @return [SpannableStringBuilder]
         */
        fun getFramedPDPFeatureData(context: Context, longDescription: String?, features: List<String>?): SpannableStringBuilder {
            // Uses the HTML long description when there is one; otherwise it builds a bulleted
            // list from features. The HTML parse produces BulletSpans, and each one is replaced on
            // the same text range by an ImprovedBulletSpan built from 3 dp and 15 dp.
            var spanned: Spanned? = null
            if (longDescription != null) {
                spanned = longDescription.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT, null, LiTagHandler()) }
            } else {
                if (features != null) spanned = features.let { HtmlCompat.fromHtml(generateHtmlListView(features), HtmlCompat.FROM_HTML_MODE_COMPACT, null, LiTagHandler()) }
            }
            val ssb = SpannableStringBuilder(spanned)
            val spans = ssb.getSpans(0, ssb.length, BulletSpan::class.java)
            for (span in spans) {
                val start = ssb.getSpanStart(span)
                val end = ssb.getSpanEnd(span)
                ssb.removeSpan(span)
                ssb.setSpan(
                    ImprovedBulletSpan(
                        dip(3, context), dip(15, context)
                    ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }

        /**
         * Get Location
         *
         * @param [activity] Activity
         * @param [isAdded] Boolean
         * @param [listener] FusedLocationCallBack
         * @param [gpsListener] GPSCancelCallback
         */
        fun getLocation(activity: Activity, isAdded: Boolean, listener: FusedLocationCallBack, gpsListener: GPSCancelCallback) {
            // isAdded gates everything, so a detached caller only logs. With either fine or coarse
            // permission granted, it goes on to check whether GPS is on. Otherwise it requests
            // both permissions with request code 123, and the caller must retry after its
            // permission result arrives.
            if (isAdded) {
                if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    statusCheck(activity, listener, gpsListener)
                } else {
                    if (ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), 123
                        )
                    }
                }
            } else {
                Log.i("Error", "Context Error")
            }
        }

        /**
         * Status Check
         *
         * @param [activity] Activity
         * @param [listener] FusedLocationCallBack
         * @param [gpsListener] GPSCancelCallback
         */
        private fun statusCheck(activity: Activity, listener: FusedLocationCallBack, gpsListener: GPSCancelCallback) {
            // Returns silently when there is no location service. Only the GPS provider is
            // checked, so network location alone still leads to the no-GPS dialog. With GPS on,
            // the listener gets locationCallback(1).
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps(activity, gpsListener)
            } else {
                listener.locationCallback(1)
            }
        }

        /**
         * Build Alert Message No GPS
         *
         * @param [activity] Activity
         * @param [gpsListener] GPSCancelCallback
         */
        private fun buildAlertMessageNoGps(activity: Activity, gpsListener: GPSCancelCallback) {
            // Shows a non-cancelable dialog. Yes opens the location settings screen and calls
            // neither listener. No cancels the dialog and tells gpsListener.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(activity.getString(R.string.gpsMessage)).setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes)) { dialog, which ->
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }.setNegativeButton(activity.getString(R.string.no)) { dialog, which ->
                    dialog.cancel()
                    gpsListener.cancelCallback()
                }
            val alert = builder.create()
            alert.show()
        }

        /**
         * Store Format ID
         *
         * @param [storeIdCount] Int
         * @param [storeID] String
         */
        fun storeIDFormation(storeIdCount: Int, storeID: String): String {
            // Keeps only the digits of storeID and pads zeros on the left based on storeIdCount,
            // not on the digits' own length. With count 1, "7" becomes "007"; with count 2, "42"
            // becomes "042"; any other count returns the digits unpadded.
            val getStoreValue = storeID.filter { it.isDigit() }
            return when (storeIdCount) {
                1 -> {
                    "00$getStoreValue"
                }

                2 -> {
                    "0$getStoreValue"
                }

                else -> {
                    getStoreValue
                }
            }
        }

        /***
         * Adjust Shipping Option Dialog
         * @param [context] Context
         * @param [listener] AdjustShippingOptionListener
         */

        fun adjustShippingOptionDialog(context: Context, listener: AdjustShippingOptionListener) {
            // Shows a bottom-aligned dialog from the adjust_shipping_option_dialog layout. Close
            // and cancel only dismiss it. Ship-all dismisses and then calls shipAllItems.
            // Clear-cart opens the confirmation dialog, passing the same listener, before
            // dismissing this one.
            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.adjust_shipping_option_dialog, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.show()
            alertDialog.window?.setGravity(Gravity.BOTTOM)
            val closeBtn = dialogView.findViewById<ImageView>(R.id.shippingOptionClose)
            val cancelBtn = dialogView.findViewById<TextView>(R.id.shippingOptionCancel)
            val shippingOptionShipAll = dialogView.findViewById<TextView>(R.id.shippingOptionShipAll)
            val shippingOptionClearCart = dialogView.findViewById<TextView>(R.id.shippingOptionClearCart)
            closeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            shippingOptionShipAll.setOnClickListener {
                alertDialog.dismiss()
                listener.shipAllItems()
            }
            shippingOptionClearCart.setOnClickListener {
                clearCartDialog(context, listener)
                alertDialog.dismiss()
            }
        }

        /***
         * Clear Cart Dialog
         * @param [context] Context
         * @param [listener] AdjustShippingOptionListener
         */
        private fun clearCartDialog(context: Context, listener: AdjustShippingOptionListener) {
            // The view with id clearCartBtn is the confirming action: it dismisses and calls
            // clearCartAndAddItem. The close icon and clearCartDismiss only dismiss.
            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.clear_add_cart_dialog, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.show()
            alertDialog.window?.setGravity(Gravity.BOTTOM)
            val closeBtn = dialogView.findViewById<ImageView>(R.id.clearCartClose)
            val cancelBtn = dialogView.findViewById<TextView>(R.id.clearCartBtn)
            val clearCartDismiss = dialogView.findViewById<TextView>(R.id.clearCartDismiss)
            closeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
                listener.clearCartAndAddItem()
            }
            clearCartDismiss.setOnClickListener {
                alertDialog.dismiss()

            }
        }

        /***
         * Pick Up Basket
         * @param [pickupBasket] Boolean
         */
        fun setPickUpBasket(pickupBasket: Boolean?) {
            // A null argument leaves the stored pickup flag unchanged rather than clearing it.
            if (pickupBasket != null) {
                PreferenceHelper.setPickupBasket(pickupBasket)
            }
        }

        /**
         * show Alert Dialog With Ok Button
         *
         * @param [context] context
         * @param [title] title
         * @param [description] description
         * @param [buttonTitle] buttonTitle
         * @param [isCloseBtnVisible] isCloseBtnVisible
         */
        fun showAlertDialogWithOkButton(context: Context, title: String, description: String, buttonTitle: String, isCloseBtnVisible: Boolean) {
            // Shows a centred dialog with the given header, message and button text. The OK button
            // is looked up through the dialog after show, when dialogView is already attached. The
            // close icon is shown, and wired to dismiss, only when isCloseBtnVisible is true;
            // otherwise it is GONE.
            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog_with_ok_button, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.show()
            alertDialog.window?.setGravity(Gravity.CENTER)
            dialogView.findViewById<TextView>(R.id.alertHeader).text = title
            dialogView.findViewById<TextView>(R.id.alertMsg).text = description
            dialogView.findViewById<Button>(R.id.alertOk).text = buttonTitle
            (alertDialog.findViewById<Button>(R.id.alertOk)).setOnClickListener {
                alertDialog.dismiss()
            }
            if (isCloseBtnVisible) {
                dialogView.findViewById<ImageView>(R.id.alertClose).visibility = View.VISIBLE
                dialogView.findViewById<ImageView>(R.id.alertClose).setOnClickListener {
                    alertDialog.dismiss()
                }
            } else {
                dialogView.findViewById<ImageView>(R.id.alertClose).visibility = View.GONE
            }
        }

        /**
         * Method to create pdf document from view
         *
         * @param context Context
         * @param view View
         */
        fun createPDFDocumentFromView(context: Context, view: View?, listener: PDFDocumentListener): Boolean {
            // Draws the view at its current laid-out size onto one PDF page and saves it under the
            // app's files directory. The file name is the orderInvoice text with "/ " removed,
            // plus ".pdf". A null view returns false without calling the listener. The listener
            // hears only about a directory failure; success is reported only by the true return.
            var isDocumentAvailable = false
            run {
                if (view == null) {
                    return@run
                }
                val height = view.height
                val width = view.width

                // create new pdf document
                val document = PdfDocument()
                // PageInfo sizes are in PostScript points, so the view's pixel size is used as
                // points one to one. A zero width or height, as in a view not yet laid out, makes
                // the builder throw IllegalArgumentException.
                val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
                val page = document.startPage(pageInfo)
                view.draw(page.canvas)
                document.finishPage(page)

                val directoryName = ZallelorConstants.MY_ORDERS_DIRECTORY_NAME
                val (success, location) = makeDirectory(context, directoryName)

                // mkdirs returns false when the directory already exists, so exists() is also
                // checked to treat an existing folder as success.
                if (success || location.exists()) {
                    // The view must contain a TextView with id orderInvoice, or findViewById
                    // returns null and this line throws.
                    val fileName = view.findViewById<TextView>(R.id.orderInvoice).text.toString().replace("/ ", "") + ".pdf"
                    val newFile = File(location.absolutePath + "/" + fileName)
                    writePDFFile(newFile, document)
                    isDocumentAvailable = true
                } else {
                    isDocumentAvailable = false
                    listener.isDocumentCreatedSuccessfully("Failed to download PDF")
                }
            }
            return isDocumentAvailable
        }

        /**
         * Method to open pdf file in default pdf reader
         *
         * @param context Context
         * @param contentUri Uri
         *
         * @return [Boolean] Success/Failure
         */
        internal fun openPDFFileFromUri(context: Context, contentUri: Uri): Boolean {
            // Grants the viewer temporary read access to the content Uri and adds NEW_TASK so a
            // non-activity context can start it. Returns false and shows a toast when no installed
            // app handles PDFs.
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.setDataAndType(contentUri, "application/pdf")
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
                return true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, context.getString(R.string.install_pdf_reader), Toast.LENGTH_LONG
                ).show()
                return false
            }
        }

        /**
         * Method to get file uri from FileProvider

         * @param context Context
         * @param authority String
         * @param file File
         *
         * @return [Uri] Uri
         */
        internal fun getContentUriForFile(
            context: Context, authority: String = "com.zallelor.android", file: File
        ): Uri =
            FileProvider.getUriForFile(context, authority, file)

        /**
         * Method to write pdf file
         *
         * @param file File
         * @param document PdfDocument
         */
        internal fun writePDFFile(file: File, document: PdfDocument) {
            // outputStream creates the file or truncates an existing one. Closing the document
            // afterwards means the same PdfDocument cannot be written again.
            document.writeTo(file.outputStream())
            document.close()
        }

        /**
         * Method to make specified directory

         * @param context Context
         * @param directoryName String
         *
         * @return [Pair<Boolean, File>] Pair of success and file
         */
        internal fun makeDirectory(context: Context, directoryName: String): Pair<Boolean, File> {
            // Returns mkdirs' result together with the directory. False can also mean the
            // directory already existed, so callers should check exists() too.
            val directory = File(context.filesDir, directoryName)
            return Pair(directory.mkdirs(), directory)
        }

        fun scrollToView(scrollViewParent: ScrollView?, view: View?) {
            // Adds up the view's left and top offsets through its ancestors up to the scroll view,
            // then smoothly scrolls so the view's top edge sits at the top. The view must be a
            // descendant of scrollViewParent.
            if (scrollViewParent == null || view == null) return
            // Get deepChild Offset
            val childOffset = Point()
            getDeepChildOffset(scrollViewParent as ViewGroup, view.parent, view, childOffset)
            // Scroll View
            scrollViewParent.smoothScrollTo(0, childOffset.y)
        }

        fun scrollToNestedScrollView(scrollViewParent: NestedScrollView?, view: View?) {
            // Waits 100 ms so pending layout can finish, then scrolls vertically to view.bottom.
            // That value is measured in the coordinates of the view's own parent.
            if (scrollViewParent == null || view == null) return
            scrollViewParent.postDelayed({
                scrollViewParent.smoothScrollTo(0, view.bottom)
            }, 100)

        }

        private fun getDeepChildOffset(
            mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point
        ) {
            // Adds this level's left and top, then climbs one parent at a time, stopping once the
            // child's parent is mainParent. If mainParent is not an ancestor, the climb reaches a
            // parent that is not a ViewGroup and the cast throws.
            val parentGroup = parent as ViewGroup
            accumulatedOffset.x += child.left
            accumulatedOffset.y += child.top
            if (parentGroup == mainParent) {
                return
            }
            getDeepChildOffset(
                mainParent,
                parentGroup.parent, parentGroup, accumulatedOffset
            )
        }


        /**
         * Colours only the first character with color_red. An empty string makes setSpan throw
         * IndexOutOfBoundsException.
         */
        fun spannableTexts(requireContext: Context, spannableTextView: TextView, spannableString: String) {
            val spannableStringMonthYearMsg = ForegroundColorSpan(ContextCompat.getColor(requireContext, R.color.color_red))
            val spannableStringMonthYearMsgStar = SpannableString(spannableString)
            spannableStringMonthYearMsgStar.setSpan(spannableStringMonthYearMsg, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableTextView.movementMethod = LinkMovementMethod.getInstance()
            spannableTextView.text = spannableStringMonthYearMsgStar
        }

        /**
         * A supplied display value is used as-is. Otherwise the pageCount format is filled with
         * pageIndex and then totalIndex.
         */
        fun personalizationPageCount(context: Context, pageCountText: TextView, pageIndex: Int, totalIndex: Int, pageNumberDisplayValue: String? = null) {
            pageNumberDisplayValue?.let {
                pageCountText.text = it
            } ?: run {
                pageCountText.text = String.format(context.getString(R.string.pageCount), pageIndex, totalIndex)
            }
        }

        fun validateAndMoveToNextQuestion(
            context: Context?, view: View?, personalizationData: ArrayList<EngagementQuestionTiles>, isGuest: Boolean, isAEFromDiscoverOrReward: Boolean,
            listenerModal: GuestSignInAndEnrollModalCallBackListener?
        ) {
            // Advances the shared listIndex first, then opens the screen for the question now at
            // that index. Guests and flows started from Discover or Reward are routed by screen
            // name through listenerModal; others navigate with the view's NavController. Past the
            // last question, Discover/Reward flows dismiss the modal, guests go to the interrupter
            // by name, and members navigate there. A type not listed leaves listIndex advanced
            // with no navigation.
            listIndex++
            if (listIndex <= personalizationData.size - 1) {
                when (personalizationData[listIndex].questionType) {
                    "Multi Select" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.step_one_fragment).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.step_one_fragment)
                        }
                    }

                    "Image Select" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.step_third_fragment).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.step_third_fragment)
                        }
                    }

                    "Shoe Size" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.step_two_fragment).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.step_two_fragment)
                        }
                    }

                    "zipcode" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.zipCodeModel).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.navigationZipCodeQuestion)
                        }
                    }

                    "Single Select" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.step_four_fragment).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.step_four_fragment)
                        }
                    }

                    "birthday" -> {
                        if (isGuest || isAEFromDiscoverOrReward) {
                            listenerModal?.onNavigation(context?.getString(R.string.birthdayModel).toString())
                        } else {
                            view?.findNavController()?.navigate(R.id.navigationBirthDayQuestion)
                        }
                    }
                }
            } else {
                if (isAEFromDiscoverOrReward) {
                    listenerModal?.onDismiss()
                } else {
                    if (isGuest) {
                        listenerModal?.onNavigation(context?.getString(R.string.interrupterFragment).toString())
                    } else {
                        view?.findNavController()?.navigate(R.id.interrupterFragment)
                    }
                }
            }
        }


        /**
         * Function to validate the month and day values
         *
         * @param [month] Month
         * @param [day] Day
         */
        fun dateValidation(month: String, day: String): Boolean {
            // Month "0" accepts any day. Months 1 to 12, with an optional leading zero for 1 to 9,
            // cap the day at 31, 30 or 29, February allowing 29. Any other month text, such as
            // "13", fails. A day that is not a number counts as 0 and passes, so ("4", "31") fails
            // but ("4", "") passes.
            val maxDaysInMonth = when (month) {
                "0" -> {
                    return true
                }

                "1", "3", "5", "7", "8", "01", "03", "05", "07", "08", "10", "12" -> "31" // Months with 31 days
                "2", "02" -> "29" // February
                "4", "6", "9", "04", "06", "09", "11" -> "30" // Months with 30 days
                else -> return false // Invalid month value
            }

            return (day.toIntOrNull() ?: 0) <= maxDaysInMonth.toInt()
        }

        /**
         * Function to calculate the no.of days
         *
         * @param [month] Month
         */
        internal fun noOfDaysCalculation(month: String): Int {
            // Uses the same month table as dateValidation but returns the day count, with 0 for
            // any unknown month, including "0". dayMonthTextChange uses it to set the upper bound
            // of a valid day.
            return when (month) {
                "1", "3", "5", "7", "8", "01", "03", "05", "07", "08", "10", "12" -> 31 // Months with 31 days
                "2", "02" -> 29 // February
                "4", "6", "9", "04", "06", "09", "11" -> 30 // Months with 30 days
                else -> return 0 // Invalid month value
            }
        }

        /***
         * Set Action Bar Title
         * @param [context] ZallelorActivity
         * @param [title] String
         */
        fun setActionBarTitle(context: ZallelorActivity, title: String): ActionBar? {
            // Hides the default title, shows the bar with 4f elevation, and installs a new
            // custom_actionbar_text view on every call, replacing any earlier one. The title goes
            // through capitalizeWords, so hyphenated titles are capitalized piece by piece.
            val actionBar = context.supportActionBar
            // Disable the default and enable the custom
            actionBar?.setDisplayShowTitleEnabled(false)

            actionBar?.show()

            actionBar?.elevation = 4.0f
            // Inflate your custom layout
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customActionBarView = layoutInflater.inflate(R.layout.custom_actionbar_text, null)

            // Add the custom view to the action bar
            actionBar?.customView = customActionBarView
            actionBar?.customView?.findViewById<TextView>(R.id.actionBarTitle)?.text = capitalizeWords(title)
            return actionBar
        }

        /***
         * Action Bar Set Up
         * @param context: ZallelorActivity
         *
         * @return [actionBar]
         */
        fun actionBarSetup(context: ZallelorActivity): ActionBar? {
            // actionBar and actionBar1 are the same supportActionBar read twice. The bar gets a
            // white background, zero elevation, no up arrow and a new custom_action_layout view on
            // each call.
            val actionBar = context.supportActionBar

            // Disable the default and enable the custom
            actionBar?.setDisplayHomeAsUpEnabled(false)

            // Get the action bar
            context.supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white))

            context.supportActionBar?.show()

            // Get the action bar
            val actionBar1: ActionBar? = context.supportActionBar

            actionBar1?.elevation = 0.0f
            // Inflate your custom layout
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customActionBarView =
                layoutInflater.inflate(R.layout.custom_action_layout, null)

            // Add the custom view to the action bar
            actionBar1?.customView = customActionBarView
            return actionBar1
        }

        fun dayMonthTextChange(
            birthdayModelLayout: BirthdayLayoutBinding?, errorMessage: TextView?, saveBirthDayDate: Button?, birthDayModelDescription: TextView?
        ) {
            // Limits month and day to two characters each, with EditTextMinMaxFilter bounds 0–12
            // and 0–31. The day field stays disabled until a month is typed. Any month edit
            // disables save until the day is edited again. A day is valid from 1 to the month's
            // maximum: month 2 accepts 29 but not 30, and month 0 accepts no day because its
            // maximum is 0.
            birthdayModelLayout?.birthDayMonth?.filters = arrayOf(InputFilter.LengthFilter(2), EditTextMinMaxFilter(0, 12))
            birthdayModelLayout?.birthDayDay?.filters = arrayOf(InputFilter.LengthFilter(2), EditTextMinMaxFilter(0, 31))
            birthdayModelLayout?.birthDayDay?.isEnabled = false
            val birthDayDay = birthdayModelLayout?.birthDayDay
            //Set text month and call the edit text change
            birthdayModelLayout?.birthDayMonth?.afterTextChanged { month ->
                birthDayDay?.isEnabled = month.isNotEmpty()
                saveBirthDayDate?.isEnabled = false
            }

            //Set text day and call the edit text change
            birthDayDay?.afterTextChanged { day ->
                val month = birthdayModelLayout?.birthDayMonth?.text.toString()
                val isValidDay = (day.toIntOrNull() ?: 0) in 1..noOfDaysCalculation(month)
                saveBirthDayDate?.isEnabled = isValidDay
                // The error shows only for a non-empty invalid day, and the description is visible
                // in exactly the opposite cases.
                errorMessage?.visibility = if (isValidDay || day.isEmpty()) View.GONE else View.VISIBLE
                birthDayModelDescription?.visibility = if (isValidDay || day.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        /**
         * Cuts the value to two decimals without rounding up: 12.349 becomes 12.34. Negative
         * values also move toward zero, so -1.239 becomes -1.23.
         */
        private val BigDecimal.scaledForMoney: BigDecimal
            get() = setScale(2, RoundingMode.DOWN)

        /**
         * Returns the text form of the first non-loopback IPv4 or IPv6 address of the active
         * network, but only when that network has the given transport. Otherwise, or on any
         * exception, it returns an empty string.
         */
        private fun getIpAddress(context: Context, networkType: Int): String {
            return try {
                val connectivityMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityMgr.activeNetwork
                val networkCapabilities = connectivityMgr.getNetworkCapabilities(activeNetwork)

                return if (networkCapabilities?.hasTransport(networkType) == true) {
                    val linkProperties = connectivityMgr.getLinkProperties(activeNetwork)
                    linkProperties?.linkAddresses?.firstNotNullOfOrNull { linkAddress ->
                        val address = linkAddress.address
                        if (!address.isLoopbackAddress && (address is Inet4Address || address is Inet6Address)) address.hostAddress else null
                    }.orEmpty()
                } else {
                    ""
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Wi‑Fi is checked first, so a network reporting both Wi‑Fi and cellular is treated as
         * Wi‑Fi. Any other transport, such as Ethernet, gives an empty string.
         */
        fun getActiveInterfaceIpAddress(context: Context): String {
            return try {
                val connectivityMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityMgr.activeNetwork
                val networkCapabilities = connectivityMgr.getNetworkCapabilities(activeNetwork) ?: return ""

                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> getIpAddress(context, NetworkCapabilities.TRANSPORT_WIFI)
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getIpAddress(context, NetworkCapabilities.TRANSPORT_CELLULAR)
                    else -> ""
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /***
         * Clear Bopis Store
         */
        fun clearBopisStore() {
            // Puts empty values into the three cached store-selection entries instead of removing
            // them.
            CacheManager.instance()?.put("Make_bopis_fav_store", "")
            CacheManager.instance()?.put("selected_store_city", "")
            CacheManager.instance()?.put("selected_store_location", "")
        }

        /**
         * Show Dialog
         *
         * @param [context]
         * @param [title] String
         * @param [message] String
         * @param [buttonText] String
         * @param [buttonClickListener]
         */
        fun showDialog(context: Context, title: String, message: String, buttonText: String, buttonClickListener: () -> Unit) {
            // Shows a non-cancelable card dialog with a transparent window background, so the
            // layout's own shape is what the user sees. The callback runs before dismiss, so if it
            // throws the dialog stays open.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_card_view, null)
            val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)
            dialogTitle.text = title
            val dialogMessage = dialogView.findViewById<TextView>(R.id.dialogMessage)
            dialogMessage.text = message
            val alertDialogBuilder = AlertDialog.Builder(context).setView(dialogView).setCancelable(false)
            val dialogButton = dialogView.findViewById<Button>(R.id.dialogButton)
            dialogButton.text = buttonText
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogButton.setOnClickListener {
                buttonClickListener.invoke()
                alertDialog.dismiss()
            }
            alertDialog.show()
        }

        /**
         * Keys are exact icon names, so getCategoryIcon returns null for any other text, including
         * the same name in different case.
         */
        private val iconMap = mapOf("grid" to R.drawable.icon_all, "shoe" to R.drawable.icon_shoe, "heartbeat" to R.drawable.icon_heartbeat, "feather" to R.drawable.icon_feather, "t-shirt" to R.drawable.icon_clothing_, "tags" to R.drawable.icon_sale, "kite-grid" to R.drawable.icon_collections)

        /**
         * Method to get the category icon

         * @param text String
         * @return Int?
         */
        fun getCategoryIcon (text: String): Int? {
            return iconMap[text]
        }

        /**
         * Splits on hyphens rather than spaces, so "new-arrivals" becomes "New-Arrivals". A space
         * inside a piece still starts a new capital through capitalize.
         */
        private fun capitalizeWords(input: String): String = input.split("-").joinToString("-") { capitalize(it) }

        /**
         * Each call adds a separate listener to the player. On every track change it reports
         * whether any audio group has at least one track the device supports, and the first
         * supported track ends both loops. A change with no audio groups reports false.
         */
        fun Player.addTrackChangeListener(onAudioDetected: (Boolean) -> Unit) {
            val listener = object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    var hasAudio = false
                    for (trackGroupInfo in tracks.groups) {
                        // Group level information
                        val trackGroup = trackGroupInfo.mediaTrackGroup
                        val trackType = trackGroup.type
                        // Groups of other types, such as video or text, are skipped and never set
                        // hasAudio.
                        if (trackType == C.TRACK_TYPE_AUDIO) {
                            for (index in 0 until trackGroup.length) {
                                // Individual track information
                                if (trackGroupInfo.isTrackSupported(index)) {
                                    hasAudio = true
                                    break
                                }
                            }
                        }
                        if (hasAudio) {
                            break
                        }
                    }
                    onAudioDetected.invoke(hasAudio)
                }
            }
            addListener(listener)
        }
    }
}
