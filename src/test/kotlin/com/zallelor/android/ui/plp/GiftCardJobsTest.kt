package com.zallelor.android.ui.plp

import android.widget.EditText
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

/** From the app's start: the shop tab's gift card block opens the gift card form, which refuses a wrong recipient email. */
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
    }
}
