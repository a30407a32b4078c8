/*
 * End-to-end Robolectric tests of the cart, checkout and payment screens, run from the launcher
 * against the harness's backend server. Each test first prepares server state through a
 * BackendClient: basket lines, coupons, addresses, payments, or catalog and shop settings. It then
 * signs the app in, launches it and navigates to the screen under test, and its assertions read
 * both the screen and the server's basket. Several tests place an order before setting
 * approvePayments and see it refused, then set it and see the order go through. The wallet
 * settings held on the PaymentsClient class are reset after every test.
 */
package com.zallelor.android.ui.checkout

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.backend.BackendClient
import com.zallelor.android.utils.STATE_CODE_LIST
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Cart and checkout from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {
    private lateinit var app: AppHarness
    private lateinit var api: BackendClient
    /**
     * A getter, so each read returns the harness's activity at that moment rather than one
     * captured at setup.
     */
    private val activity get() = app.activity

    /**
     * Each test gets a new harness and a backend client bound to that harness's server.
     */
    @Before fun begin() {
        app = AppHarness()
        api = BackendClient(app.server)
    }

    /**
     * readyToPay and paymentData are set on the PaymentsClient class itself, not on an instance,
     * so they are cleared here before the next test; the harness is stopped last.
     */
    @After fun end() {
        PaymentsClient.readyToPay = false
        PaymentsClient.paymentData = null
        app.stop()
    }

    /** Signs in, fills the basket through the backend, starts the app from its launcher and opens [destination]. */
    private fun start(email: String, password: String, vararg products: String, destination: Int) {
        app.signIn(email, password)
        api.signIn(email, password)
        products.forEach { api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to it))) }
        app.launch()
        app.tabs().navigate(destination)
        app.settle(4000)
    }

    private fun <T : View> view(id: Int): T = app.view(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun click(id: Int) = app.click(id)
    private fun type(id: Int, t: String) { view<EditText>(id).setText(t); app.settle(200) }
    /**
     * Resource entry name of the current destination, e.g. "checkoutFragment"; the !! fails the
     * test if the navigation controller has no destination.
     */
    private fun here() = activity.resources.getResourceEntryName(app.tabs().currentDestination!!.id)

    /**
     * findViewHolderForAdapterPosition returns null for a position without a bound holder, so the
     * !! fails the test when that row is not laid out.
     */
    private fun row(list: Int, position: Int): View =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads the basket straight from the server, so assertions on it check what the app sent
     * rather than what it shows.
     */
    private fun basket() = api.json("GET", "cart")

    // ---- cart ----

    @Test
    fun cartShowsTheServersTotalsAndCoupons() {
        start("ben@example.com", "Passw0rd!", "1021-Gold-7-M", "1001-Black-8-M", destination = R.id.navigationCartFragment)
        // Worked numbers: two lines give a subtotal of $89.98 and a total of $97.18, so $7.20 of
        // the total comes on top of the lines.
        assertEquals("$89.98", text(R.id.cartSubTotal))
        assertEquals("$97.18", text(R.id.cartTotal))

        // A valid code adds a -$9.00 discount line; a second, unknown code then shows the server's
        // message naming that code.
        click(R.id.promoExpandOrCollapse)
        type(R.id.checkOutPromoCodeEditText, "SAVE10")
        click(R.id.checkoutPromoCodeApply)
        assertEquals("-$9.00", text(R.id.cartPromoCode))
        type(R.id.checkOutPromoCodeEditText, "NOPE")
        click(R.id.checkoutPromoCodeApply)
        assertTrue(text(R.id.checkoutPromoCodeErrorMsg).contains("NOPE is not valid"))
    }

    @Test
    fun quantityChangeAndRemovalReachTheServerUntilTheCartIsEmpty() {
        start("ben@example.com", "Passw0rd!", "1021-Gold-7-M", "1001-Black-8-M", destination = R.id.navigationCartFragment)
        // Recorded as a user interaction before the spinner changes, as a real tap would be.
        activity.onUserInteraction()
        // Position 2 of the quantity spinner is quantity 3 on the server, as the next assertion
        // checks.
        row(R.id.cartProductRecyclerView, 0).findViewById<Spinner>(R.id.itemCartProductQuantitySpinner).setSelection(2)
        app.settle()
        val items = basket()["product_items"].asJsonArray
        assertEquals(3, items[0].asJsonObject["quantity"].asInt)
        // The subtotal text is the server's figure with a dollar sign and two decimals, e.g. 89.98
        // becomes "$89.98".
        assertEquals("$" + "%.2f".format(basket()["product_sub_total"].asDouble), text(R.id.cartSubTotal))

        // Row 1 goes first, which leaves one line on the server; removing row 0 then empties the
        // basket, and the empty-cart layout replaces the cart layout.
        app.tap(row(R.id.cartProductRecyclerView, 1).findViewById<View>(R.id.itemCartProductRemove)); app.settle()
        assertEquals(1, basket()["product_items"].asJsonArray.size())
        app.tap(row(R.id.cartProductRecyclerView, 0).findViewById<View>(R.id.itemCartProductRemove)); app.settle()
        assertTrue(view<View>(R.id.emptyCartParentLayout).isShown)
        assertFalse(view<View>(R.id.cartParentLayout).isShown)
    }

    @Test
    fun aSignedInCustomerAppliesAndRemovesHerReward() {
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        // Applying the first reward sets the basket's c_smDiscount to 5.0 and shows it as a -$5.00
        // certificate line.
        app.tap(row(R.id.cartMyRewardsRecyclerView, 0).findViewById<View>(R.id.cartEliteApply)); app.settle()
        assertEquals(5.0, basket()["c_smDiscount"].asDouble, 0.001)
        assertEquals("-$5.00", text(R.id.cartRewardCertificate))
        assertTrue(app.texts().contains("Reward applied"))
        // the tick takes it off again
        app.tap(row(R.id.cartMyRewardsRecyclerView, 0).findViewById<View>(R.id.cartEliteTickImg)); app.settle()
        assertEquals(0.0, basket()["c_smDiscount"].asDouble, 0.001)
        assertFalse(view<View>(R.id.cartRewardCertificate).isShown)
    }

    @Test
    fun aCartRowOpensItsOwnProductWhileAnotherRowIsOutOfStock() {
        // The basket is filled here rather than through start, because the catalog has to change
        // after the lines are added and before the app loads the cart.
        api.signIn("ben@example.com", "Passw0rd!")
        listOf("1021-Gold-7-M", "1001-Black-8-M").forEach {
            api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to it)))
        }
        // the second line sells out after it was added
        app.server.catalog.getAsJsonArray("products").map { it.asJsonObject }.first { it["id"].asString == "1001" }
            .getAsJsonObject("stock").addProperty("online", 0)
        // No products are passed, so start only signs in, launches and opens the cart.
        start("ben@example.com", "Passw0rd!", destination = R.id.navigationCartFragment)
        // Row 1 is the line for product 1001, the second one added, which now has zero online
        // stock.
        assertTrue(row(R.id.cartProductRecyclerView, 1).findViewById<View>(R.id.itemCartProductOutOfStock).isShown)
        app.tap(row(R.id.cartProductRecyclerView, 0).findViewById<View>(R.id.itemCartProductName)); app.settle()
        // Tapping the first row's name navigates with that row's product id as the PRODUCT_ID
        // argument, whatever the other row's stock.
        assertEquals("1021-Gold-7-M", app.tabs().currentBackStackEntry!!.arguments!!.getString("PRODUCT_ID"))
    }

    /** Ben's cart with SAVE10 applied (through the backend). */
    private fun cartWithSave10() {
        api.signIn("ben@example.com", "Passw0rd!")
        api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to "1021-Gold-7-M")))
        api.json("POST", "cart", mapOf("action" to "APPLY_COUPON", "coupon" to mapOf("coupon_code" to "SAVE10")))
        start("ben@example.com", "Passw0rd!", destination = R.id.navigationCartFragment)
        assertTrue(view<View>(R.id.cartPromoCode).isShown)
    }

    private fun tickCoupon() { app.tap(row(R.id.promoCodeRecyclerView, 0).findViewById<View>(R.id.cartEliteTickImg)); app.settle() }

    @Test
    fun anAppliedCouponIsRemovedWithItsTick() {
        cartWithSave10()
        tickCoupon()
        // The ?. chain and ?: count a missing coupon_items array as 0.
        assertEquals(0, basket()["coupon_items"]?.asJsonArray?.size() ?: 0)
        assertFalse(view<View>(R.id.cartPromoCode).isShown)
    }

    @Test
    fun aCouponTheBasketNoLongerHoldsShowsTheServersErrorAndFreesTheCart() {
        cartWithSave10()
        // The coupon is taken off on the server after the cart has loaded, so the tick asks to
        // remove a coupon the basket no longer holds.
        api.json("POST", "cart", mapOf("action" to "REMOVE_COUPON", "coupon" to mapOf("coupon_code" to "SAVE10")))
        tickCoupon()
        assertTrue(text(R.id.checkoutPromoCodeErrorMsg).contains("not in basket"))
        // getLatestDialog is the last dialog created, and it must no longer be showing once the
        // error has come back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCustomerWithEnoughPointsOpensRedeemFromTheCart() {
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        assertEquals("2,400", text(R.id.cartPointBalanceLabel))
        click(R.id.cartReedemPoints)
        assertEquals("navigationRedeemRewardCart", here())
        assertEquals("2,400", text(R.id.redeemRewardBalancePoints))
        // the $5 certificate (1,000 points; the list runs from the largest the balance buys)
        app.tap(row(R.id.selectPointsPager, 1).findViewById<View>(R.id.redeemBtnLayout)); app.settle()
        assertEquals("redemptionConfirmationFragment", here())
        click(R.id.backToLoyaltyBtn)
        // Confirming leads to navigationCartFragment1, a cart destination separate from the tab's
        // first one.
        assertEquals("navigationCartFragment1", here())
        // Worked numbers: a balance of 2,400 points less the 1,000 for the certificate leaves
        // 1,400.
        assertEquals("1,400", text(R.id.cartPointBalanceLabel))
        activity.onBackPressedDispatcher.onBackPressed(); app.settle()
        // Back from there must leave the whole redeem chain, not step back into any of its
        // screens.
        assertFalse(here() in listOf("navigationRedeemRewardCart", "redemptionConfirmationFragment", "navigationCartFragment1"))
    }

    @Test
    fun googlePayShowsOnlyOnceTheWalletIsReadyAndPlacesNoOrderByItself() {
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        // readyToPay starts false, since end resets it after each test, so the wallet layout stays
        // hidden.
        assertFalse(view<View>(R.id.cartGooglePayLayout).isShown)

        PaymentsClient.readyToPay = true
        // Popping and reopening the cart makes it load again, now with readyToPay true.
        app.tabs().popBackStack(); app.tabs().navigate(R.id.navigationCartFragment); app.settle(3000)
        assertTrue(view<View>(R.id.cartGooglePayLayout).isShown)
        // The destination name before the click, compared after it to show that nothing navigated.
        val cart = here()
        click(R.id.cartGooglePayLayout)
        // the wallet stand-in never approves: the basket stays, no order is made and the button takes taps again
        assertEquals(cart, here())
        assertTrue(view<View>(R.id.cartGooglePayLayout).isClickable)
        assertEquals(1, basket()["product_items"].asJsonArray.size())
    }

    @Test
    fun googlePayWithTheWalletsPaymentDataPlacesTheOrderOnceApproved() {
        // Set before start so that the cart shows the wallet button on its first load. paymentData
        // carries a shipping and a billing address built from the same home JSON, plus the token
        // the order is paid with.
        PaymentsClient.readyToPay = true
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        val home = """{"name":"Ada Lovell","address1":"12 Main St","locality":"Columbus","administrativeArea":"OH","countryCode":"US",
            "postalCode":"43215","phoneNumber":"5551230001"}"""
        PaymentsClient.paymentData = """{"apiVersion":2,"apiVersionMinor":0,"shippingAddress":$home,"paymentMethodData":{"type":"CARD",
            "description":"Visa 1111","info":{"cardNetwork":"VISA","cardDetails":"1111","billingAddress":$home},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gp-token"}}}"""
        // Only approval on the server lets this order go through.
        app.server.approvePayments = true
        click(R.id.cartGooglePayLayout)
        // the sheet closes: the cart comes back and sends the wallet's answer
        app.controller.pause().resume(); app.settle()
        assertEquals("orderConfirmationFragment", here())
        assertTrue(text(R.id.orderNumber).startsWith("ZO"))
        // The confirmation shows the address from the wallet's data, since no address was set on
        // the basket.
        assertTrue(app.texts().any { it.contains("12 Main St") })
        assertEquals("Ada Lovell", text(R.id.orderConfirmationAddressName))
    }

    // ---- checkout and payment ----

    /** Ada's basket ships to her home address (set through the backend). */
    private fun shipToAdasHome() {
        // Signs the backend client in as this customer before setting the address; the caller's
        // start then adds the line.
        api.signIn("ada@example.com", "Secret123!")
        api.json("POST", "cart", mapOf("action" to "ADD_SHIPPING_ADDRESS", "shipping" to mapOf("address" to mapOf(
            "first_name" to "Ada", "last_name" to "Lovell", "address1" to "12 Main St", "city" to "Columbus",
            "state_code" to "OH", "postal_code" to "43215", "country_code" to "US", "phone" to "5551230001"))))
    }

    @Test
    fun aSignedInCustomerPaysWithHerSavedCard() {
        shipToAdasHome()
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        click(R.id.cartProceedToCheckoutLayout)
        assertEquals("checkoutFragment", here())
        click(R.id.checkOutAddPaymentInfoButton)
        // Row 0 of the payment list is the saved card; the selection settles 300 ms before Use is
        // tapped.
        app.tap(row(R.id.changePaymentRecycler, 0).findViewById<View>(R.id.checkoutPaymentMethodParent)); app.settle(300)
        click(R.id.changePaymentUsePaymentButton)
        assertEquals("checkoutFragment", here())
        // Twelve asterisks followed by the card's last four digits.
        assertEquals("************4242", text(R.id.checkOutCreditCardNumberTextView))

        // Approval is turned on only now, just before the order is placed.
        app.server.approvePayments = true
        click(R.id.checkOutPlaceOrderButton)
        assertEquals("orderConfirmationFragment", here())
        assertTrue(text(R.id.orderNumber).startsWith("ZO"))
    }

    @Test
    fun aNewCardIsCheckedThenTokenizedAndPutOnTheBasketAndTheSavedCardReplacesIt() {
        shipToAdasHome()
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.checkOutFragment)
        click(R.id.checkOutAddPaymentInfoButton)
        click(R.id.changePaymentAddPaymentMethodTextView)
        assertEquals("addPaymentMethodFragment", here())
        val number = view<EditText>(R.id.checkOutCreditCardNumberEditText)
        // a short number is refused when the field is left
        number.requestFocus(); type(R.id.checkOutCreditCardNumberEditText, "4111 1111 1111 111")
        // Moving focus to the name field is what runs the check on the number field.
        view<EditText>(R.id.checkOutPaymentNameEditText).requestFocus(); app.settle(300)
        assertEquals(activity.getString(R.string.errorCardNumber), number.error?.toString())
        number.requestFocus(); type(R.id.checkOutCreditCardNumberEditText, "4111 1111 1111 1111")
        // Without an expiry, the save button stays unclickable even with a full number.
        assertFalse(view<View>(R.id.checkOutPaymentMethodButton).isClickable)

        // the expiry comes from the month/year picker
        view<EditText>(R.id.checkOutCreditCardExpiredEditText).requestFocus(); app.settle(300)
        // Focusing the expiry field opens the month/year picker as an AlertDialog, the newest
        // dialog at that point.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val year = picker.findViewById<NumberPicker>(R.id.yearNumberPicker)!!
        year.value = year.minValue + 5
        app.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE)); app.settle(300)
        assertTrue(view<View>(R.id.checkOutPaymentMethodButton).isClickable)

        // Saving opens navigateChangePaymentMethod1; cancelling it returns to checkout, where the
        // new card is already on the basket.
        click(R.id.checkOutPaymentMethodButton); app.settle()
        assertEquals("navigateChangePaymentMethod1", here())
        click(R.id.changePaymentCancelButton)
        assertEquals("checkoutFragment", here())
        assertEquals("************1111", text(R.id.checkOutCreditCardNumberTextView))
        // The server's first payment instrument carries the new card's last four digits.
        val card = basket()["payment_instruments"].asJsonArray[0].asJsonObject["payment_card"].asJsonObject
        assertEquals("1111", card["number_last_digits"].asString)

        // the saved card again, in the new card's place
        click(R.id.checkOutChangePaymentInfoTextView)
        app.tap(row(R.id.changePaymentRecycler, 0).findViewById<View>(R.id.checkoutPaymentMethodParent)); app.settle(300)
        click(R.id.changePaymentUsePaymentButton)
        assertEquals("checkoutFragment", here())
        assertEquals("************4242", text(R.id.checkOutCreditCardNumberTextView))
    }

    @Test
    fun aCustomerWhoseDetailsLeaveOutTheEmptyPaymentListChoosesAPaymentMethod() {
        // Ben has no saved payment method, and his details come without the empty list
        val details = api.apply { signIn("ben@example.com", "Passw0rd!") }.json("GET", "customer/details/cust-ben")
            .apply { remove("payment_instruments") }.toString().toByteArray()
        // The harness answers this path itself, with a JSON content type and a fixed length equal
        // to the byte count; use closes the body after writing.
        app.answer("customer/details/cust-ben") {
            it.responseHeaders.add("Content-Type", "application/json"); it.sendResponseHeaders(200, details.size.toLong())
            it.responseBody.use { out -> out.write(details) }
        }
        start("ben@example.com", "Passw0rd!", "1021-Gold-7-M", destination = R.id.checkOutFragment)
        click(R.id.checkOutAddPaymentInfoButton)
        // Even without the list in the details, the payment chooser opens and its add link leads
        // to the card form.
        assertTrue(app.texts().contains("Select Payment Method"))
        click(R.id.changePaymentAddPaymentMethodTextView)
        assertEquals("addPaymentMethodFragment", here())
    }

    @Test
    fun afterpayWithItsBillingAddressPlacesTheOrderOnceAfterpayConfirms() {
        // Leaves the app on checkout with Afterpay chosen and its billing address entered.
        checkoutWithAfterpay()
        assertEquals("checkoutFragment", here())
        assertTrue(view<View>(R.id.checkoutAfterPayCardLayout).isShown)

        click(R.id.checkOutPlaceOrderButton)
        // Placing the order opens the web view instead of a confirmation.
        assertEquals("navigateAfterPayWebView", here())
        // the checkout's item carries its page link under Afterpay's own key
        assertTrue(app.server.afterpayCheckouts.values.single().getAsJsonArray("items")[0].asJsonObject.has("pageUrl"))
        // the page the stand-in serves redirects to the shop's confirm or cancel address
        val web = view<WebView>(R.id.webView)
        // Requests the web view's last loaded URL without following redirects and returns the
        // Location header; the !! fails when none is sent. Each call makes a new request.
        val redirect = {
            OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build())
                .execute().use { it.header("Location")!! }
        }
        // Handing the redirect target to onPageFinished, as if the web view had reached it, lets
        // the app act on that address.
        shadowOf(web).webViewClient.onPageFinished(web, redirect()); app.settle()
        // Without approval, the redirect goes to the cancel address and the app stays on the web
        // view.
        assertTrue(redirect().contains("cancel"))
        assertEquals("navigateAfterPayWebView", here())

        app.server.approvePayments = true
        // Once payments are approved, the redirect changes and the app places the order.
        shadowOf(web).webViewClient.onPageFinished(web, redirect()); app.settle()
        assertEquals("orderConfirmationFragment", here())
        assertTrue(text(R.id.orderNumber).startsWith("ZO"))
    }

    /** Ada checks her cart out with Afterpay, its billing address filled in. */
    private fun checkoutWithAfterpay() {
        // The shipping address is on the server basket; the form filled here is the billing
        // address.
        shipToAdasHome()
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.navigationCartFragment)
        click(R.id.cartProceedToCheckoutLayout)
        click(R.id.checkOutAddPaymentInfoButton)
        click(R.id.afterPayCardLayout)
        fillAddress("43215")
        click(R.id.addAddressUseAddressButton)
    }

    @Test
    fun anAfterpayCheckoutThatAfterpayRefusesShowsItsErrorAndFreesTheCheckout() {
        checkoutWithAfterpay()
        // Afterpay's minimum rises above the order's total before the order is placed
        app.server.shop.getAsJsonObject("afterpay").addProperty("minimumAmount", "100.00")
        click(R.id.checkOutPlaceOrderButton)
        assertEquals("checkoutFragment", here())
        // getShownDialogs also holds dialogs shown earlier and closed since, so only those still
        // showing count.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // Searches each open dialog's window for the refusal message.
        assertTrue(shown.any { d -> app.texts(d.window!!.decorView).any { "Amount outside the Afterpay limits" in it } })
        // the progress dialog is gone
        assertTrue(shown.none { it.findViewById<View>(R.id.cp_title) != null })
    }

    @Test
    fun aPickupBasketTakesThePickupPersonAndItsOrderConfirmsThePickup() {
        api.signIn("ben@example.com", "Passw0rd!")
        // The extra map sends storeid 101 and shippingmethod pickup with the add request, and the
        // checkout then shows the pickup layout.
        api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to "1021-Gold-7-M")),
            mapOf("storeid" to "101", "shippingmethod" to "pickup"))
        // a gift card pays it all
        api.json("POST", "cart", mapOf("action" to "ADD_PAYMENT", "payment" to mapOf("payment_information" to mapOf(
            "payment_method_id" to "GIFT_CERTIFICATE", "c_givexCardNumber" to "6035710000000002", "c_givexCardPin" to "5678"))))
        start("ben@example.com", "Passw0rd!", destination = R.id.checkOutFragment)
        assertTrue(view<View>(R.id.checkOutPickupLayout).isShown)
        click(R.id.checkoutAddPickupAddressButton)
        type(R.id.pickupFirstname, "Ben")
        type(R.id.pickupLastName, "Okafor")
        type(R.id.pickupPhoneNo, "6145550100")
        // Saving writes the pickup person to the first shipment's address as full_name, the first
        // and last names joined by one space.
        click(R.id.pickupInfoSave)
        assertEquals("checkoutFragment", here())
        assertEquals("Ben Okafor", text(R.id.checkOutPickupName))
        assertEquals("Ben Okafor", basket()["shipments"].asJsonArray[0].asJsonObject["shipping_address"].asJsonObject["full_name"].asString)

        // approvePayments is never set in this test; with the gift card on the basket, the order
        // still confirms.
        click(R.id.checkOutPlaceOrderButton)
        assertEquals("orderConfirmationFragment", here())
        assertTrue(app.texts().containsAll(listOf("Thank you for your order!", "Pickup Options", "Returns")))
        assertTrue(app.texts().any { it.startsWith("A confirmation was sent to ben@example.com.") })
    }

    /**
     * Fills the address form field by field, each followed by a 200 ms settle. The state spinner
     * is set by the index of "OH" in STATE_CODE_LIST, and the zip is a parameter so that one test
     * can leave it empty.
     */
    private fun fillAddress(zip: String) {
        type(R.id.addAddressShippingNameEditText, "Ada")
        type(R.id.addAddressShippingLastNameEditText, "Lovell")
        type(R.id.addAddressShippingStreetAddressEditText, "12 Main St")
        type(R.id.addAddressShippingCityEditText, "Columbus")
        view<Spinner>(R.id.stateCodeSpinner).setSelection(STATE_CODE_LIST.indexOf("OH")); app.settle(200)
        type(R.id.addAddressShippingZipCodeEditText, zip)
        type(R.id.addAddressShippingPhoneEditText, "6145550100")
    }

    @Test
    fun checkoutWithANewAddressPlacesTheOrderOnlyOnceThePaymentIsApproved() {
        start("ada@example.com", "Secret123!", "1021-Gold-7-M", destination = R.id.checkOutFragment)
        // Before an address and a shipping method are chosen, the total is $32.39 and the order
        // cannot be placed.
        assertEquals("$32.39", text(R.id.checkOutOrderTotalAmountTextView))
        assertFalse(view<View>(R.id.checkOutPlaceOrderButton).isEnabled)

        click(R.id.checkoutAddShipAddressButton)
        click(R.id.changeShippingAddNewAddressTextView)
        fillAddress("43215")
        click(R.id.addAddressUseAddressButton)
        assertEquals("shippingMethodFragment", here())
        // Position 0 of the shipping methods is chosen; after Use and closing the address list,
        // the total reads $39.90, which is $7.51 more than before.
        app.tap(view<RecyclerView>(R.id.shippingMethodRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.shipMethodFreeShippingRadioButton))
        app.settle(300)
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
        // Opening the shipping method screen and coming back is what makes checkout reload the
        // basket and show the card.
        click(R.id.checkOutChangeShippingMethodTextView)
        activity.onBackPressedDispatcher.onBackPressed(); app.settle()
        assertEquals("************1111", text(R.id.checkOutCreditCardNumberTextView))
        assertTrue(view<View>(R.id.checkOutPlaceOrderButton).isEnabled)

        click(R.id.checkOutPlaceOrderButton)
        // The first placement is declined because approval is still off; the error dialog is found
        // by its tag and dismissed.
        val refused = activity.supportFragmentManager.findFragmentByTag("CheckoutErrorDialog") as DialogFragment
        assertTrue(refused.dialog!!.findViewById<TextView>(R.id.checkoutErrorMsgLabel).text.contains("declined"))
        refused.dismiss(); app.settle(300)
        assertEquals("checkoutFragment", here())

        app.server.approvePayments = true
        click(R.id.checkOutPlaceOrderButton)
        assertEquals("orderConfirmationFragment", here())
        assertTrue(text(R.id.orderNumber).startsWith("ZO"))
        // The confirmed total and shipping method match what checkout showed after the address and
        // method were chosen.
        assertEquals("$39.90", text(R.id.orderTotalAmount))
        assertEquals("Standard Shipping (5-7 days)", text(R.id.orderConfirmationShippingMethodValue))
    }

    @Test
    fun addressFormWithAnEmptyZipShowsItsError() {
        start("ben@example.com", "Passw0rd!", destination = R.id.checkOutFragment)
        click(R.id.checkoutAddShipAddressButton)
        click(R.id.changeShippingAddNewAddressTextView)
        fillAddress("")
        // leaving the zip field checks it
        view<EditText>(R.id.addAddressShippingZipCodeEditText).requestFocus()
        view<EditText>(R.id.addAddressShippingPhoneEditText).requestFocus(); app.settle(300)
        assertNotNull(view<EditText>(R.id.addAddressShippingZipCodeEditText).error)
        // With the zip in error, the button that saves the address stays disabled.
        assertFalse(view<View>(R.id.addAddressUseAddressButton).isEnabled)
    }
}
