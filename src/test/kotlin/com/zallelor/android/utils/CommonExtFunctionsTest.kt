/*
 * Checks two helpers from the utils package. The first is price formatting with decimalSetScale
 * and the Afterpay instalment, including under a German default locale. The second is
 * removeErrorCodeAndGetMessage, which strips a leading code from a server message and falls back
 * to the generic error string.
 */
package com.zallelor.android.utils

import org.robolectric.RuntimeEnvironment
import com.zallelor.android.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonExtFunctionsTest {

    @Test
    fun pricesAreCutToTwoDecimalsAndAfterpaySplitsInFour() {
        // 2.679 gives 2.67, not 2.68, so the scale cuts off digits rather than rounding; the
        // string 19.999 gives 19.99 the same way.
        assertEquals("2.67", 2.679.decimalSetScale(2))
        assertEquals("5.00", 5.decimalSetScale(2))
        assertEquals("19.99", "19.999".decimalSetScale(2))
        assertEquals(25.0, 99.99.installmentsCalculationAfterPay(), 0.0)
        assertEquals(2.5, 10.0.installmentsCalculationAfterPay(), 0.0)
        // A phone set to German writes decimals with a comma; the instalment stays 2.5, not 0.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(2.5, 10.0.installmentsCalculationAfterPay(), 0.0)
        } finally {
            // The default locale is JVM-wide, so it is restored even when the assertion fails, or
            // later tests would run in German.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun serverErrorLosesItsCodeAndFallsBackToTheGenericMessage() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Invalid email or password", "A02 Invalid email or password".removeErrorCodeAndGetMessage(context))
        assertEquals(context.getString(R.string.generic_error), null.removeErrorCodeAndGetMessage(context))
        // Null and "A0", which is too short to carry a code and a message, both give the generic
        // error.
        assertEquals(context.getString(R.string.generic_error), "A0".removeErrorCodeAndGetMessage(context))
    }
}
