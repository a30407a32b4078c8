/*
 * Robolectric tests of gift cards in the cart. Before each test, one item goes onto the customer's
 * server basket through a separate backend client; then the app is launched, the cart is opened
 * and the promo section is expanded. One test checks the balance dialog's answers for a right PIN
 * and a wrong one. The other applies a card from the promo fields: it is first refused, then takes
 * $50.00 off the total.
 */
package com.zallelor.android.ui.cart

import android.view.View
import android.widget.EditText
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import com.zallelor.android.backend.BackendClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gift cards in the cart, from the app's start: the balance check and paying part of the basket with a card. */
@RunWith(RobolectricTestRunner::class)
class CartGiftCardTest {
    private lateinit var app: AppHarness

    /**
     * The basket is filled through the backend before launch, so the cart screen already holds the
     * line when it first loads.
     */
    @Before fun start() {
        app = AppHarness()
        app.signIn("ben@example.com", "Passw0rd!")
        BackendClient(app.server).apply { signIn("ben@example.com", "Passw0rd!") }
            .json("POST", "cart", mapOf("action" to "ADD_ITEM", "product" to mapOf("quantity" to 1, "product_id" to "1001-Black-8-M")))
        app.launch()
        app.click(R.id.actionCart)
        app.click(R.id.promoExpandOrCollapse)
    }

    @After fun stop() = app.stop()

    @Test
    fun balanceDialogShowsTheCardsBalanceOrTheServersMessage() {
        app.click(R.id.checkGiftCardBalance)
        // single() fails unless exactly one balance dialog fragment is attached, and requireView()
        // fails if that fragment has no view yet.
        val dialog = app.activity.supportFragmentManager.fragments.filterIsInstance<GiftCardBalanceDialog>().single().requireView()
        // Fills both fields and waits 300 ms, then taps the balance button, settles, and returns
        // every text shown in the dialog.
        fun check(number: String, pin: String): List<String> {
            dialog.findViewById<EditText>(R.id.giftCardCardNumber).setText(number)
            dialog.findViewById<EditText>(R.id.giftCardCardPin).setText(pin)
            app.settle(300)
            app.tap(dialog.findViewById<View>(R.id.giftCardCardBalanceButton))
            app.settle()
            return app.texts(dialog)
        }
        assertTrue(check("6035710000000002", "5678").contains("$500.00"))
        // the dialog strips the answer's code
        assertTrue(check("6035710000000002", "0000").any { it.trim() == "Invalid gift card number or PIN" })
    }

    @Test
    fun giftCardWithTheWrongPinIsRefusedAndWithTheRightOnePaysPartOfTheTotal() {
        fun apply(pin: String) {
            app.view<EditText>(R.id.checkOutPromoCodeEditText).setText("6035710000000001")
            app.view<EditText>(R.id.checkoutGiftNo).setText(pin)
            app.settle(300)
            app.click(R.id.checkoutPromoCodeApply)
        }
        // Worked numbers: $64.79 before the card, the card takes $50.00, which leaves $64.79 −
        // $50.00 = $14.79.
        assertEquals("$64.79", app.view<android.widget.TextView>(R.id.cartTotal).text.toString())
        apply("9999")
        // Unlike the balance dialog, the cart's error line keeps the G01 code in front of the
        // message.
        assertEquals("G01 Invalid gift card number or PIN", app.view<android.widget.TextView>(R.id.checkoutPromoCodeErrorMsg).text.toString())
        apply("1234")
        assertTrue(app.texts().containsAll(listOf("Gift card applied", "Gift cards applied: $50.00", "-$50.00")))
        assertEquals("$14.79", app.view<android.widget.TextView>(R.id.cartTotal).text.toString())
    }
}
