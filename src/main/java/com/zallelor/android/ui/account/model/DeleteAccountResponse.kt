package com.zallelor.android.ui.account.model

/** The delete-account answer, `{message}`: the same shape as [DeleteResponseModel]. */
typealias DeleteAccountResponse = DeleteResponseModel
