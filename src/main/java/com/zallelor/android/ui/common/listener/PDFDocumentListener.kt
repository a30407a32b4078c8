package com.zallelor.android.ui.common.listener

/**
 * Single callback reporting whether PDF generation and loading succeeded.
 */
interface PDFDocumentListener {
    fun onPdfGeneratedAndLoaded(isSuccess: Boolean)
}
