/*
 * The test grants camera permission and feeds the scanner activity two NV21 preview frames. An
 * all-white frame must leave it running; a frame drawn with a Code 128 barcode of "1001" must
 * finish it with RESULT_OK and the value in the "barcodeValue" extra.
 */
package com.zallelor.android.ui.search.view

import android.Manifest
import android.app.Activity
import android.app.Application
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeScannerActivityTest {

    @Test
    fun cameraFrameWithBarcodeReturnsItsProductIdAndBlankFrameKeepsScanning() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(BarcodeScannerActivity::class.java).setup().get()
        val (w, h) = 640 to 480 // the camera's default preview size

        // An NV21 frame is w*h*3/2 bytes: 640*480 = 307200 luminance bytes plus 153600 chroma
        // bytes, 460800 in all.
        activity.onPreviewFrame(ByteArray(w * h * 3 / 2) { 0xFF.toByte() }, null)
        assertFalse(activity.isFinishing)

        // NV21: the luminance plane first, one byte a pixel (dark bars), then the chroma plane
        val bars = Code128Writer().encode("1001", BarcodeFormat.CODE_128, w - 40, h)
        // Only luminance bytes in columns 20 to 619 copy the 600-pixel-wide bar matrix, set to 0
        // where a bar is set. The 20 white columns on each side and the chroma bytes stay 0xFF.
        val frame = ByteArray(w * h * 3 / 2) { i ->
            if (i < w * h && i % w in 20 until w - 20 && bars.get(i % w - 20, i / w)) 0 else 0xFF.toByte()
        }
        activity.onPreviewFrame(frame, null)

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("1001", result.resultIntent.getStringExtra("barcodeValue"))
    }
}
