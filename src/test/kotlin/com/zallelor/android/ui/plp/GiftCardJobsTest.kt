package com.zallelor.android.ui.plp

import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.AppHarness
import com.zallelor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start: the shop tab's gift card block opens the gift card form, which refuses a wrong recipient email
 * and adds a card only once the form is filled, with the quantity chosen last.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardJobsTest {
    private lateinit var app: AppHarness

    @Before fun start() { app = AppHarness() }
    @After fun stop() = app.stop()

    @Test
    fun giftCardBlockOpensTheFormWhichRefusesAWrongEmail() {
        app.launch()
        app.click(R.id.navigation_shop)
        app.composeTap("Give an eGift Card")
        app.waitFor("the gift card's amounts") { "100" in app.texts() }
        assertEquals(R.id.buyGiftCardFragment, app.tabs().currentDestination?.id)
        assertTrue(app.texts().containsAll(listOf("25", "50", "100")))

        val email = app.view<EditText>(R.id.recipientEmailEditText)
        email.setText("ann@")
        app.settle()
        assertEquals(app.activity.getString(R.string.errorRecipientEmail), email.error?.toString())
        assertFalse(app.view<android.view.View>(R.id.giftCardAddedToCart).isEnabled)

        // Add to Cart comes on only with every field valid, and the card goes in with the quantity chosen last.
        app.tap(app.view<RecyclerView>(R.id.giftCardVariantRecyclerView).getChildAt(0).findViewById(R.id.giftCardImgVariant))
        app.settle()
        app.tapRow(R.id.giftCardAmountRecyclerView, "50")
        email.setText("ann@example.com")
        app.view<EditText>(R.id.recipientConfirmEmailEditText).setText("ann@example.com")
        app.settle()
        val add = app.view<android.view.View>(R.id.giftCardAddedToCart)
        assertFalse(add.isEnabled) // no names yet
        app.view<EditText>(R.id.yourNameEditText).setText("Bo")
        app.view<EditText>(R.id.recipientNameEditText).setText("Ann")
        app.settle()
        assertTrue(add.isEnabled)
        email.setText("")
        app.settle()
        assertFalse(add.isEnabled)
        email.setText("ann@example.com")
        val quantity = app.view<Spinner>(R.id.giftCardAmountQuantity)
        quantity.setSelection(2)
        app.settle()
        quantity.setSelection(0)
        app.settle()
        app.tap(add)
        app.settle()
        val card = app.server.baskets.values.single().items.single()
        assertEquals(1, card.get("quantity").asInt)
        assertEquals("ann@example.com", card.get("recipient_email").asString)
    }
}
