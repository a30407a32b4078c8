package com.zallelor.android.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardTypeTest {

    @Test
    fun brandComesFromTheLeadingDigits() {
        mapOf(
            "4111111111111111" to CardType.Visa,
            "5500000000000004" to CardType.MasterCard,
            "2221000000000009" to CardType.MasterCard,
            "378282246310005" to CardType.Amex,
            "6011111111111117" to CardType.Discover,
            "3530111333300000" to CardType.JCB,
            "9999000000000000" to CardType.Unknown,
            "" to CardType.Unknown,
        ).forEach { (number, brand) -> assertEquals(number, brand, CardType.forCardNumber(number)) }
    }

    @Test
    fun storedBrandNameFindsItsIcon() {
        assertEquals(CardType.MasterCard, CardType.getCardImage("MasterCard"))
        assertEquals(CardType.Amex, CardType.getCardImage("amex"))
        assertEquals(CardType.Unknown, CardType.getCardImage("Master Card"))
    }
}
