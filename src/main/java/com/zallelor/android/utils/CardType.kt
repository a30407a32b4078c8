package com.zallelor.android.utils

import com.zallelor.android.R

/**
 * Card brand told from the number's leading digits (IIN ranges), with the icon shown for it. The
 * constant names are the brand names the app sends and compares ("Visa", "MasterCard", "Amex"...).
 */
enum class CardType(private val pattern: Regex, val frontResource: Int) {
    Visa(Regex("^4"), R.drawable.ic_cc_visa),
    MasterCard(Regex("^(5[1-5]|2[2-7])"), R.drawable.ic_cc_mastercard),
    Amex(Regex("^3[47]"), R.drawable.ic_cc_amex),
    Discover(Regex("^6(011|5|4[4-9])"), R.drawable.ic_cc_discover),
    JCB(Regex("^35"), R.drawable.ic_cc_jcb),
    Unknown(Regex("^$"), R.drawable.ic_credit_card);

    companion object {
        @JvmStatic
        fun forCardNumber(cardNumber: String?): CardType =
            entries.firstOrNull { it != Unknown && it.pattern.containsMatchIn(cardNumber.orEmpty()) } ?: Unknown

        /** The brand for a stored card-type name such as "Visa" or "MasterCard"; Unknown otherwise. */
        @JvmStatic
        fun getCardImage(cardType: String?): CardType =
            entries.firstOrNull { it.name.equals(cardType?.trim(), ignoreCase = true) } ?: Unknown
    }
}
