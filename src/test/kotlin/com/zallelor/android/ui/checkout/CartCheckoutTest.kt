package com.zallelor.android.ui.checkout

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.backend.BackendClient
import com.zallelor.android.backend.BackendServer
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.utils.STATE_CODE_LIST
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Cart and checkout from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {
    /** One backend for the class: the app keeps its Retrofit service, and with it the address, for the process. */
    private object Backend {
        val server = BackendServer().start().also { System.setProperty("zallelor.api.url", it.baseUrl) }
    }

    private val server = Backend.server
    private val api = BackendClient(server)
    private lateinit var activity: ZallelorActivity
    private lateinit var nav: NavController

    private fun settle(ms: Long = 2500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(40)
        }
    }

    /** Signs in on the backend, starts the launcher activity with that session and opens [destination]. */
    private fun start(email: String, password: String, vararg products: String, destination: Int) {
        val auth = api.signIn(email, password)
        products.forEach { api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to it))) }
        val controller = Robolectric.buildActivity(ZallelorActivity::class.java).setup()
        PreferenceHelper.setSignInData(AuthRequest(email, password), auth)
        settle()
        activity = controller.get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        nav.navigate(destination)
        settle(4000)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun click(id: Int) { view<View>(id).performClick(); settle() }
    private fun type(id: Int, t: String) { view<EditText>(id).setText(t); settle(200) }
    private fun here() = activity.resources.getResourceEntryName(nav.currentDestination!!.id)

    @Test
    fun cartShowsTheServersTotalsAndCoupons() {
        start("ben@example.com", "Passw0rd!", "1021-Gold-7-M", "1001-Black-8-M", destination = R.id.navigationCartFragment)
        assertEquals("$89.98", text(R.id.cartSubTotal))
        assertEquals("$97.18", text(R.id.cartTotal))

        click(R.id.promoExpandOrCollapse)
        type(R.id.checkOutPromoCodeEditText, "SAVE10")
        click(R.id.checkoutPromoCodeApply)
        assertEquals("-$9.00", text(R.id.cartPromoCode))
        type(R.id.checkOutPromoCodeEditText, "NOPE")
        click(R.id.checkoutPromoCodeApply)
        assertTrue(text(R.id.checkoutPromoCodeErrorMsg).contains("NOPE is not valid"))
    }

    private fun fillAddress(zip: String) {
        type(R.id.addAddressShippingNameEditText, "Ada")
        type(R.id.addAddressShippingLastNameEditText, "Lovell")
        type(R.id.addAddressShippingStreetAddressEditText, "12 Main St")
        type(R.id.addAddressShippingCityEditText, "Columbus")
        view<Spinner>(R.id.stateCodeSpinner).setSelection(STATE_CODE_LIST.indexOf("OH")); settle(200)
        type(R.id.addAddressShippingZipCodeEditText, zip)
        type(R.id.addAddressShippingPhoneEditText, "6145550100")
    }

    @Test
    fun checkoutWithANewAddressPlacesTheOrderOnlyOnceThePaymentIsApproved() {
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.checkOutFragment)
        assertEquals("$32.39", text(R.id.checkOutOrderTotalAmountTextView))
        assertFalse(view<View>(R.id.checkOutPlaceOrderButton).isEnabled)

        click(R.id.checkoutAddShipAddressButton)
        click(R.id.changeShippingAddNewAddressTextView)
        fillAddress("43215")
        click(R.id.addAddressUseAddressButton)
        assertEquals("shippingMethodFragment", here())
        view<RecyclerView>(R.id.shippingMethodRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.shipMethodFreeShippingRadioButton).performClick()
        settle(300)
        click(R.id.shipMethodUseShipButton)
        click(R.id.changeShippingCancelButton)
        assertEquals("checkoutFragment", here())
        assertTrue(text(R.id.checkOutShippingAddressTextView).contains("12 Main St"))
        assertEquals("$39.90", text(R.id.checkOutOrderTotalAmountTextView))

        // a card tokenized by the stand-in goes on the basket; the screen reloads the basket
        val token = api.json("POST", "cybersource/paymentinstruments", mapOf(
            "instrumentIdentifier" to mapOf("card" to mapOf("number" to "4111111111111111")),
            "card" to mapOf("expirationMonth" to "12", "expirationYear" to "2031", "type" to "001")))["id"].asString
        val card = mapOf("credit_card_token" to token, "card_type" to "Visa", "holder" to "Ada Lovell", "expiration_month" to 12, "expiration_year" to 2031)
        api.json("POST", "cart", mapOf("action" to "ADD_PAYMENT", "payment" to mapOf(
            "payment_information" to mapOf("payment_method_id" to "CREDIT_CARD", "payment_card" to card), "is_billing_adr_as_shipping_adr" to true)))
        click(R.id.checkOutChangeShippingMethodTextView)
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        assertEquals("************1111", text(R.id.checkOutCreditCardNumberTextView))
        assertTrue(view<View>(R.id.checkOutPlaceOrderButton).isEnabled)

        click(R.id.checkOutPlaceOrderButton)
        val refused = activity.supportFragmentManager.findFragmentByTag("CheckoutErrorDialog") as DialogFragment
        assertTrue(refused.dialog!!.findViewById<TextView>(R.id.checkoutErrorMsgLabel).text.contains("declined"))
        refused.dismiss(); settle(300)
        assertEquals("checkoutFragment", here())

        server.approvePayments = true
        click(R.id.checkOutPlaceOrderButton)
        assertEquals("orderConfirmationFragment", here())
        assertTrue(text(R.id.orderNumber).startsWith("ZO"))
        assertEquals("$39.90", text(R.id.orderTotalAmount))
    }

    @Test
    fun addressFormWithAnEmptyZipShowsItsError() {
        start("ben@example.com", "Passw0rd!", destination = R.id.checkOutFragment)
        click(R.id.checkoutAddShipAddressButton)
        click(R.id.changeShippingAddNewAddressTextView)
        fillAddress("")
        // leaving the zip field checks it
        view<EditText>(R.id.addAddressShippingZipCodeEditText).requestFocus()
        view<EditText>(R.id.addAddressShippingPhoneEditText).requestFocus(); settle(300)
        assertNotNull(view<EditText>(R.id.addAddressShippingZipCodeEditText).error)
        assertFalse(view<View>(R.id.addAddressUseAddressButton).isEnabled)
    }
}
