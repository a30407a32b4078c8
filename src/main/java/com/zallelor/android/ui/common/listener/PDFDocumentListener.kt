package com.zallelor.android.ui.common.listener

import android.util.Log

/**
 * Callbacks of PDF generation: whether generating and loading succeeded, and why a document could
 * not be created.
 */
interface PDFDocumentListener {
    fun onPdfGeneratedAndLoaded(isSuccess: Boolean)

    fun isDocumentCreatedSuccessfully(message: String) {
        Log.w("PDFDocumentListener", message)
    }
}
