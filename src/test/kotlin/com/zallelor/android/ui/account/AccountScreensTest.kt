/*
 * Drives the account tab and the loyalty card screen end to end through AppHarness, with Ada
 * signed in before each test and the harness stopped after it. Each test launches the app, moves
 * with click, tap and tapRow, and lets the main looper run with settle. It then checks both the
 * visible texts and the backend's stored JSON through app.server's customers and orders.
 * placeOrder creates an order through a separate BackendClient before launch, so the app only
 * reads it. The type helper focuses a field before filling it, and the row helper finds a list row
 * by its text.
 */
package com.zallelor.android.ui.account

import android.content.DialogInterface
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.backend.BackendClient
import com.zallelor.android.data.Shipping
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.models.Address
import com.zallelor.android.data.models.PlaceOrderRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.RowShippingAddressAccountBinding
import com.zallelor.android.ui.account.view.ChangePasswordFragment
import com.zallelor.android.ui.account.view.DeleteAccountFragment
import com.zallelor.android.ui.account.view.LogoutAlertFragment
import com.zallelor.android.ui.shop.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the app's start, a signed-in customer works through the account tab's screens. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var app: AppHarness
    /**
     * A getter, so each use looks Ada's record up on the server again and sees changes made during
     * the test; first throws if no such customer exists.
     */
    private val ada get() = app.server.customers.first { it.get("email").asString == "ada@example.com" }

    @Before fun start() {
        app = AppHarness()
        app.signIn("ada@example.com", "Secret123!")
    }

    @After fun stop() = app.stop()

    private fun openAccount() {
        app.launch()
        app.click(R.id.navigation_account)
        app.settle()
    }

    /**
     * Gives the resource entry name of the current tab destination's id, such as pdpFragment; the
     * !! fails if no destination is set.
     */
    private fun destination() = app.activity.resources.getResourceEntryName(app.tabs().currentDestination!!.id)

    /** An order placed on the web before the app starts: one pair of sandals, paid by Ada's saved card. */
    private fun placeOrder(): String {
        val api = BackendClient(app.server)
        api.signIn("ada@example.com", "Secret123!")
        // The basket_id from the first cart call ties the later shipping, payment and submit calls
        // to the same basket.
        val basket = api.json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to Product(1, "7", "Gold", "1021", "M")))["basket_id"].asString
        val address = Address("12 Main St", city = "Columbus", firstName = "Ada", lastName = "Lovell", postalCode = "43215", stateCode = "OH")
        api.json("POST", "cart", AddShippingAddressRequest(Shipping(address, "me"), "ADD_SHIPPING_ADDRESS", basket))
        val card = mapOf("credit_card_token" to "tok-ada-4242", "card_type" to "Visa", "holder" to "Ada Lovell")
        val payment = mapOf("payment_information" to mapOf("payment_method_id" to "CREDIT_CARD", "payment_card" to card), "is_billing_adr_as_shipping_adr" to true)
        api.json("POST", "cart", mapOf("action" to "ADD_PAYMENT", "basket_id" to basket, "payment" to payment))
        // Payments are approved only for the submit call, and also turns the flag off again once
        // the order number has been read.
        app.server.approvePayments = true
        return api.json("POST", "cart", PlaceOrderRequest("SUBMIT_ORDER", basket))["order_no"].asString.also { app.server.approvePayments = false }
    }

    @Test
    fun recentOrderOpensItsDetailAndAnItemIsCancelled() {
        val orderNo = placeOrder()
        openAccount()
        assertTrue(app.texts().contains(orderNo))
        app.click(R.id.accountRecentOrderViewDetail)
        assertTrue(app.texts().containsAll(listOf(orderNo, "Sunny Slide Sandal", "New", "$39.90")))
        app.click(R.id.apdItemCancel)
        // The cancel confirmation is a PurchaseItemCancelDialog fragment, and single fails if none
        // or more than one is open.
        app.tap(app.activity.supportFragmentManager.fragments.filterIsInstance<PurchaseItemCancelDialog>().single()
            .requireView().findViewById<View>(R.id.apdCCancelItemConfirmBtn))
        app.settle()
        assertTrue(app.texts().contains("This item was cancelled"))
        assertTrue(app.texts().none { it == "Cancel Item" })
        // The cancellation must reach the server, where the first item of the only stored order
        // has status CANC.
        assertEquals("CANC", app.server.orders.single().getAsJsonArray("items")[0].asJsonObject.get("status").asString)
    }

    @Test
    fun activityShowsPurchasesAndPointsHistory() {
        val orderNo = placeOrder()
        openAccount()
        app.click(R.id.accountActivity)
        assertTrue(app.texts().containsAll(listOf("Showing 1 order", orderNo, "$39.90")))
        // Tab 1 holds the points history, and tab 0, tapped again below, holds the purchases list.
        app.view<TabLayout>(R.id.accountActivityTabs).getTabAt(1)!!.view.let { app.tap(it) }
        app.settle()
        assertTrue(app.texts().containsAll(listOf("You have 2429 points", "Order $orderNo", "+29 points")))
        // The chosen tab's label can be read on the white page and told from the other one.
        val labels = (0..1).map { i -> (app.view<TabLayout>(R.id.accountActivityTabs).getTabAt(i)!!.view as ViewGroup).children.filterIsInstance<TextView>().first().currentTextColor }
        // The colours come from the first TextView inside each tab view. The selected tab 1 must
        // not be white and must differ from tab 0.
        assertTrue(labels.toString(), labels[1] != Color.WHITE && labels[1] != labels[0])
        app.view<TabLayout>(R.id.accountActivityTabs).getTabAt(0)!!.view.let { app.tap(it) }
        app.settle()
        // Tapping the row that contains the order number must open purchaseDetailsFragment.
        app.tapRow(R.id.purchaseRecyclerView, orderNo)
        assertEquals("purchaseDetailsFragment", destination())
        assertTrue(app.texts().containsAll(listOf(orderNo, "Sunny Slide Sandal")))
    }

    @Test
    fun wishlistItemIsRemovedAndAnotherOpensItsProduct() {
        // Two wishlist entries are written straight into the server record before launch: wi-1 for
        // the variant id 1001-Black-7-M and wi-2 for the bare product 1021.
        ada.add("wishlist_items", JsonParser.parseString("""[{"id":"wi-1","product_id":"1001-Black-7-M"},{"id":"wi-2","product_id":"1021"}]"""))
        openAccount()
        app.click(R.id.accountWishlist)
        assertTrue(app.texts().containsAll(listOf("2 items", "Cloud Runner Sneaker", "Sunny Slide Sandal")))
        val list = app.view<RecyclerView>(R.id.wishlistRecyclerView)
        // Child 1 is the sandal row. Removing it must leave only wi-1 on the server and change the
        // count text to 1 item.
        app.tap(list.getChildAt(1).findViewById<View>(R.id.itemWishlistRemove))
        app.settle()
        assertTrue(app.texts().contains("1 item") && "Sunny Slide Sandal" !in app.texts())
        assertEquals(listOf("wi-1"), ada.getAsJsonArray("wishlist_items").map { it.asJsonObject.get("id").asString })
        // The remaining row's image opens the product page, which shows the style 1001-Black taken
        // from the stored variant id.
        app.tap(list.getChildAt(0).findViewById<View>(R.id.itemWishlistImg))
        app.settle()
        assertEquals("pdpFragment", destination())
        assertTrue(app.texts().containsAll(listOf("Cloud Runner Sneaker", "Style: 1001-Black")))
    }

    /**
     * Focus is requested before setText, so when fields are filled in turn, the field just left
     * can run its validation.
     */
    private fun type(id: Int, text: String) = app.view<EditText>(id).apply { requestFocus(); setText(text) }

    /**
     * Searches only the RecyclerView's attached children and picks the first whose texts contain
     * the given text; first throws if no such row is attached.
     */
    private fun row(list: Int, text: String): View = app.view<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { r -> app.texts(r).any { text in it } }
    }

    @Test
    fun addressIsAddedAsDefaultEditedAndDeleted() {
        openAccount()
        app.click(R.id.accountShippingAddress)
        app.click(R.id.changeShippingAddNewAddressTextView)
        app.click(R.id.addAddressShippingStreetAddressEditText)
        type(R.id.addressSearchEditText, "120 Main")
        app.settle()
        // Picking this search result is how the street address gets filled in; the server later
        // stores it as address1 120 Main Ave.
        app.tapRow(R.id.addressSearchResultRecyclerView, "120 Main Ave, Westerville, OH 43081, USA")
        // The first name is left empty and focus then moves to the last name, which must show
        // errorName on the first-name field.
        val firstName = type(R.id.addAddressShippingNameEditText, "")
        type(R.id.addAddressShippingLastNameEditText, "Lovell")
        assertEquals(app.activity.getString(R.string.errorName), firstName.error?.toString())
        type(R.id.addAddressShippingNameEditText, "Ada")
        type(R.id.addAddressShippingPhoneEditText, "5551230002")
        app.click(R.id.addAddressShippingDefaultAddress)
        app.click(R.id.addAddressUseAddressButton)
        assertEquals("shippingAddressFragment", destination())
        // single also proves the new address was saved once, and the default checkbox tapped above
        // must come back as default true.
        val added = ada.getAsJsonArray("addresses").map { it.asJsonObject }.single { it.get("address1").asString == "120 Main Ave" }
        assertTrue(added.get("default").asBoolean)
        // The default-address label must come before the new address's text in the screen's order
        // of texts.
        assertTrue(app.texts().indexOf(app.activity.getString(R.string.accountDefaultAddress)) < app.texts().indexOfFirst { "120 Main Ave" in it })

        // The tick icon on the 12 Main St row opens that address's form. After Apt 2 is saved, the
        // record with address_id home must carry address2 Apt 2.
        app.tap(row(R.id.shippingAddressRecycler, "12 Main St").findViewById<View>(R.id.shippingTickIcon))
        app.settle()
        type(R.id.addAddressShippingAptOrSuiteEditText, "Apt 2")
        app.click(R.id.addAddressUseAddressButton)
        assertEquals("Apt 2", ada.getAsJsonArray("addresses").map { it.asJsonObject }.single { it.get("address_id").asString == "home" }.get("address2").asString)

        val home = row(R.id.shippingAddressRecycler, "12 Main St")
        // The delete text is reached through the row's data binding, and the confirmation dialog's
        // positive button is tapped next.
        app.tap(DataBindingUtil.getBinding<RowShippingAddressAccountBinding>(home)!!.shippingDeleteText)
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle()
        // Only the new address may remain on the server, and the old one must be gone from the
        // screen.
        assertEquals(listOf("120 Main Ave"), ada.getAsJsonArray("addresses").map { it.asJsonObject.get("address1").asString })
        assertTrue(app.texts().none { "12 Main St" in it })
    }

    @Test
    fun anEmptyAddressBookShowsItsMessageAndTheAddButtonOpensTheForm() {
        // Signs in again as Ben, replacing the Ada session from setup; the test expects his
        // address book to be empty.
        app.signIn("ben@example.com", "Passw0rd!")
        openAccount()
        app.click(R.id.accountShippingAddress)
        assertTrue(app.view<View>(R.id.shippingAddressMessageText).isShown)
        app.click(R.id.shippingAddressAddBtn)
        assertEquals("navigateAddAddress", destination())
    }

    @Test
    fun passwordIsChangedOnlyWithTheCurrentOne() {
        openAccount()
        app.click(R.id.accountProfileInfo)
        app.click(R.id.accountProfilePassword)
        val dialog = app.activity.supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().single()
        fun fill(old: String, new: String) {
            dialog.requireView().findViewById<EditText>(R.id.oldProfilePassword).apply { requestFocus(); setText(old) }
            dialog.requireView().findViewById<EditText>(R.id.newProfilePassword).apply { requestFocus(); setText(new) }
            app.settle(500)
            app.tap(dialog.requireView().findViewById<View>(R.id.changePassword))
            app.settle()
        }
        // A wrong current password must show loginInfoIncorrect and leave the stored password at
        // Secret123!. Only the right one changes it, closes the dialog and shows the success
        // toast.
        fill("Wrong123!", "Newpass123!")
        val error = dialog.requireView().findViewById<TextView>(R.id.changePasswordError)
        assertTrue(error.isShown && error.text.toString() == app.activity.getString(R.string.loginInfoIncorrect))
        assertEquals("Secret123!", ada.get("password").asString)
        fill("Secret123!", "Newpass123!")
        assertEquals("Newpass123!", ada.get("password").asString)
        assertTrue(app.activity.supportFragmentManager.fragments.none { it is ChangePasswordFragment })
        assertEquals(app.activity.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast())
    }

    /** The card form's expiry picker: December of the given year. */
    private fun pickExpiry(year: Int) {
        // Focusing the expiry field opens the picker dialog, and settle lets it show before it is
        // taken as the latest dialog.
        app.view<View>(R.id.checkOutCreditCardExpiredEditText).requestFocus()
        app.settle(500)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Worked example: year 2032 with month 12 later shows in the card list as Expires12/32.
        picker.findViewById<NumberPicker>(R.id.yearNumberPicker)!!.value = year
        picker.findViewById<NumberPicker>(R.id.monthNumberPicker)!!.value = 12
        app.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle(500) // the dialog hands its button's click on through the main looper
    }

    @Test
    fun cardIsAddedAsDefaultTheFormerOneDeletedAndTheNewOneEdited() {
        openAccount()
        app.click(R.id.accountPaymentMethod)
        // Ada starts with one saved card ending in 4242, shown as twelve stars followed by the
        // last four digits.
        assertTrue(app.texts().containsAll(listOf("Default payment method", "************4242")))
        app.click(R.id.paymentMethodAddBtn)
        // This number appears later as ************1111.
        type(R.id.checkOutCreditCardNumberEditText, "4111111111111111")
        pickExpiry(2031)
        type(R.id.checkOutPaymentNameEditText, "Ada")
        type(R.id.checkOutPaymentLastNameEditText, "Lovell")
        app.click(R.id.checkOutPaymentStreetAddressEditText)
        type(R.id.addressSearchEditText, "120 Main")
        app.settle()
        app.tapRow(R.id.addressSearchResultRecyclerView, "120 Main Ave, Westerville, OH 43081, USA")
        type(R.id.checkoutShippingPhoneEditText, "5551230002")
        // After saving, the new card must be listed above the Other payment methods header, and
        // the 4242 card below it.
        app.click(R.id.checkOutPaymentMethodButton)
        assertEquals("paymentMethodFragment", destination())
        val shown = app.scrolledTexts(app.view(R.id.PaymentMethodRecycler))
        assertTrue(shown.indexOf("************1111") < shown.indexOf("Other payment methods") && shown.indexOf("Other payment methods") < shown.indexOf("************4242"))

        // Deleting the former card must leave only the 1111 card on the server, now flagged as
        // default.
        app.tap(row(R.id.PaymentMethodRecycler, "************4242").findViewById<View>(R.id.shippingDeleteText))
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle()
        assertTrue("************4242" !in app.texts())
        val left = ada.getAsJsonArray("payment_instruments").map { it.asJsonObject }
        assertEquals(listOf("1111"), left.map { it.getAsJsonObject("payment_card").get("number_last_digits").asString })
        assertTrue(left.single().get("default").asBoolean)

        // The edit form opens with the stored billing address. The number is typed again and the
        // expiry set to December 2032 before saving.
        app.tap(row(R.id.PaymentMethodRecycler, "************1111").findViewById<View>(R.id.paymentEditIcon))
        app.settle()
        assertTrue(app.texts().containsAll(listOf("Edit Payment Method", "120 Main Ave")))
        type(R.id.checkOutCreditCardNumberEditText, "4111111111111111")
        pickExpiry(2032)
        type(R.id.checkOutPaymentAptOrSuiteEditText, "Apt 9")
        app.click(R.id.checkOutPaymentMethodButton)
        assertEquals("paymentMethodFragment", destination())
        val edited = ada.getAsJsonArray("payment_instruments").single().asJsonObject
        // The edit must update the same single instrument, with billing address2 Apt 9 and
        // expiration_year 2032.
        assertEquals("Apt 9", edited.getAsJsonObject("billing_address").get("address2").asString)
        assertEquals(2032, edited.getAsJsonObject("payment_card").get("expiration_year").asInt)
        assertTrue(app.texts().contains("Expires12/32"))
    }

    @Test
    fun logoutEndsTheSession() {
        openAccount()
        app.click(R.id.accountLogout)
        val dialog = app.fragments().filterIsInstance<LogoutAlertFragment>().single()
        // Confirming logout must leave a guest session and clear the stored email. It must also
        // route to unauthenticatedFragment while the customer stays on the server.
        app.tap(dialog.requireView().findViewById<View>(R.id.logoutYes))
        app.settle()
        assertTrue(PreferenceHelper.isGuestUser())
        assertEquals("", PreferenceHelper.getEmail())
        assertEquals("unauthenticatedFragment", destination())
        assertTrue(app.server.customers.any { it.get("email")?.asString == "ada@example.com" })
    }

    @Test
    fun logoutWhoseGuestSignInFailsWithoutAMessageShowsTheGenericErrorAndFreesTheScreen() {
        openAccount()
        // the guest sign-in after the logout answers a server error without a body
        app.answer("auth") { it.sendResponseHeaders(503, -1); it.close() }
        // The replaced auth handler sends headers with length -1, so no body follows, and closes
        // the exchange; the logout below is what calls it.
        app.click(R.id.accountLogout)
        val dialog = app.fragments().filterIsInstance<LogoutAlertFragment>().single()
        app.tap(dialog.requireView().findViewById<View>(R.id.logoutYes))
        app.settle()
        // Dismissed dialogs stay in Robolectric's list of shown dialogs, hence the isShowing
        // filter.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { "Something went wrong. Please try again." in app.texts(it.window!!.decorView) })
        // the progress dialog is gone
        assertTrue(shown.none { it.findViewById<View>(R.id.cp_title) != null })
    }

    @Test
    fun deletedAccountIsRemovedAndTheAppSignsOut() {
        openAccount()
        app.click(R.id.deleteAccount)
        val dialog = app.fragments().filterIsInstance<DeleteAccountFragment>().single()
        app.tap(dialog.requireView().findViewById<View>(R.id.deleteAccountDelete))
        app.settle()
        val result = ShadowAlertDialog.getLatestAlertDialog()
        // The result title contains a line break. The customer must already be gone from the
        // server before this dialog is dismissed.
        assertEquals("We're sorry to\n see you go!", result.findViewById<TextView>(R.id.deleteAccountTitle).text.toString())
        assertTrue(app.server.customers.none { it.get("email")?.asString == "ada@example.com" })
        // Only after this dismissal is the app expected to be a guest on unauthenticatedFragment.
        result.dismiss()
        app.settle()
        assertTrue(PreferenceHelper.isGuestUser())
        assertEquals("unauthenticatedFragment", destination())
    }

    @Test
    fun membershipCardIsBrightAgainAfterACertificateIsViewed() {
        app.launch()
        // Brightness starts at 120 so each change can be told apart. The membership card must
        // raise it to 255, the certificate screen must restore 120, and going back to the card
        // must raise it to 255 again.
        Settings.System.putInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 120)
        app.click(R.id.navigation_loyalty)
        // waitFor polls until navigation_loyalty1 is the current tab destination, and only then is
        // the card button used.
        app.waitFor("loyalty") { app.tabs().currentDestination?.id == R.id.navigation_loyalty1 }
        app.settle()
        app.click(R.id.viewMyLoyaltyCardButton)
        fun brightness() = Settings.System.getInt(app.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        assertEquals(255, brightness())
        app.tapRow(R.id.redeemRewardRecycler, "$5")
        assertEquals("rewardCertificateDetailsFragment", destination())
        assertEquals(120, brightness())
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertEquals("myMembershipExpandFragment", destination())
        assertEquals(255, brightness())
    }
}
