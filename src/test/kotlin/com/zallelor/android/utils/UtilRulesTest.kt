/*
 * Checks rules kept by Util and CardType, run under the app's own Application class. It covers
 * card number length per brand and brand detection, password strength, the birthday month field's
 * text handling, reward points by tier and the points banner message. Reward points read the tier
 * saved through PreferenceHelper, so each tier is stored just before the calculation that uses it.
 */
package com.zallelor.android.utils

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.BirthdayLayoutBinding
import com.zallelor.android.ui.app.ZallelorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ZallelorApplication::class)
class UtilRulesTest {

    @Test
    fun cardNumberLengthFollowsItsBrand() {
        // American Express numbers pass with 15 digits and Visa with 16; one digit too many or too
        // few fails, and so does a number typed with spaces.
        assertTrue(Util.validateCreditCardNumber("378282246310005"))
        assertFalse(Util.validateCreditCardNumber("3782822463100050"))
        assertTrue(Util.validateCreditCardNumber("4111111111111111"))
        assertFalse(Util.validateCreditCardNumber("411111111111111"))
        assertFalse(Util.validateCreditCardNumber("4111 1111 1111 11"))
        assertEquals("american express", Util.getCSCardType("378282246310005"))
        assertEquals("visa", Util.getCSCardType("4111111111111111"))
        // A number starting 2221 is also detected as Mastercard.
        assertEquals("mastercard", Util.getCSCardType("2221000000000009"))
        // A saved card's stored brand name finds its icon.
        assertEquals(CardType.MasterCard, CardType.getCardImage("MasterCard"))
        // The brand lookup needs the stored name exactly, so the spaced form falls back to
        // Unknown.
        assertEquals(CardType.Unknown, CardType.getCardImage("Master Card"))
    }

    @Test
    fun passwordNeedsEightCharactersWithCapitalDigitAndSymbol() {
        assertTrue(Util.validatePasswordWithRegex("Secret123!"))
        // Each failing case misses one rule: a capital here, a digit next, then the
        // eight-character length.
        assertFalse(Util.validatePasswordWithRegex("secret123!"))
        assertFalse(Util.validatePasswordWithRegex("Secret!!!"))
        assertFalse(Util.validatePasswordWithRegex("Se1!"))
        // A space counts toward the length only.
        assertFalse(Util.validatePasswordWithRegex("abcdef !"))
    }

    @Test
    fun birthdayMonthTakesADigitTypedBeforeAnother() {
        val birthday = BirthdayLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Attaches the day and month handling to the inflated layout, with the three other
        // arguments null.
        Util.dayMonthTextChange(birthday, null, null, null)
        birthday.birthDayMonth.setText("2")
        // The cursor put before the 2, the user types 1: December.
        birthday.birthDayMonth.text.insert(0, "1")
        assertEquals("12", birthday.birthDayMonth.text.toString())
    }

    @Test
    fun pointsForAPriceDependOnTheTier() {
        PreferenceHelper.storeUserTier("Gold")
        // Gold gives 75 points for a 49.99 price; a tier name not known gives the placeholder
        // "--".
        assertEquals("75", Util.rewardPointCalculation(49.99))
        PreferenceHelper.storeUserTier("errorTier")
        assertEquals("--", Util.rewardPointCalculation(49.99))
    }

    @Test
    fun pointsBannerShowsRewardDollarsOrPointsStillNeeded() {
        val context = RuntimeEnvironment.getApplication()
        // 2350 points show $10 to redeem, while 999 and 820 fall 1 and 180 points short, so the
        // next reward sits at 1000 points in both.
        assertEquals("You can redeem \$10 in rewards", Util.applyPointsBannerLogicAndGetMessage(2350, context))
        assertEquals("You are 1 point away from a reward", Util.applyPointsBannerLogicAndGetMessage(999, context))
        assertEquals("You are 180 points away from a reward", Util.applyPointsBannerLogicAndGetMessage(820, context))
    }
}
