package com.zallelor.android.ui.loyalty.view

/** The rewards tab under the name that Util's redeem-link code gives it. */
typealias RewardFragment = LoyaltyFragment
