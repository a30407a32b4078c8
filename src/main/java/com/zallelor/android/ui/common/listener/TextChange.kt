/*
 * Declares one callback, onText, that receives a String from the caller.
 */
package com.zallelor.android.ui.common.listener

interface TextChange {
    fun onText(text: String)
}
