/*
 * Renders a view into a one-page PDF sized to its measured pixels, saves it in a folder named by a
 * string resource, and opens it through a content URI. The work waits for layout, so the function
 * returns before the file exists. The result reaches the caller through both the shared BooleanRef
 * and the listener, on the main thread.
 */
package com.zallelor.android.utils

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.zallelor.android.R
import com.zallelor.android.ui.common.listener.PDFDocumentListener
import java.io.File
import kotlin.jvm.internal.Ref

fun createPDFDocumentFromView(
    view: View?,
    context: Context,
    isFileCreatedAndOpened: Ref.BooleanRef,
    listener: PDFDocumentListener,
) {
    try {
        view?.apply {
            // Render the view only once it has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires repeatedly; the listener is removed only once the size
                    // is non-zero, so the view is rendered once and zero-size passes are skipped.
                    if (measuredHeight > 0 && measuredWidth > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val pdfDocument = PdfDocument()
                        val pageInfo = PdfDocument.PageInfo.Builder(
                            measuredWidth,
                            measuredHeight,
                            1
                        ).create()
                        val page = pdfDocument.startPage(pageInfo)
                        draw(page.canvas)
                        pdfDocument.finishPage(page)

                        val pdfFolder = Util.makeDirectory(context, context.getString(R.string.pdfs))
                        // makeDirectory returns a pair whose second element is used as the parent
                        // directory; the fixed file name means every run writes to the same file.
                        val pdfFile = File(pdfFolder.second, context.getString(R.string.printReceipt))
                        Util.writePDFFile(pdfFile, pdfDocument)
                        val uri =
                            Util.getContentUriForFile(context, "com.zallelor.android", pdfFile)
                        Handler(Looper.getMainLooper()).post {
                            isFileCreatedAndOpened.element = Util.openPDFFileFromUri(context, uri)
                            listener.onPdfGeneratedAndLoaded(isFileCreatedAndOpened.element)
                        }
                    }
                }
            })
        }
    } catch (e: Exception) {
        // Only failures that happen while the listener is being registered reach this block; it
        // reports false on the main thread.
        Handler(Looper.getMainLooper()).post {
            isFileCreatedAndOpened.element = false
            listener.onPdfGeneratedAndLoaded(false)
            Log.e("createPDFDocumentFromView", e.message.toString())
        }
    }
}
