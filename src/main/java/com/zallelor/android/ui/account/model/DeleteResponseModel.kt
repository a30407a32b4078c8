/*
 * Holds a response message, which defaults to an empty string when none is given.
 */
package com.zallelor.android.ui.account.model

data class DeleteResponseModel(val message: String= "")
