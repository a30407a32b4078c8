package com.zallelor.android.ui.checkout.model

/** The payment_bank_account object of a saved payment instrument; the app reads none of its fields. */
class PaymentBankAccount
