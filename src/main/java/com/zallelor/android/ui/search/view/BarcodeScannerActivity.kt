/*
 * Runs a scan loop on the legacy Camera API. onResume checks the permission and opens the camera,
 * and the SurfaceHolder callbacks attach the preview display once a surface exists. Each preview
 * frame goes to decode until one yields text. The camera is held only from onResume to onPause.
 * startCamera and surfaceCreated may run in either order, because each one applies whatever the
 * other has already set.
 */
package com.zallelor.android.ui.search.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.zallelor.android.R

/**
 * Shows the camera preview and decodes its frames with zxing. The first barcode read is returned
 * with RESULT_OK as the "barcodeValue" extra, which the callers open as the product id.
 * Without the camera permission the activity closes with RESULT_CANCELED.
 */
@Suppress("DEPRECATION")
class BarcodeScannerActivity : AppCompatActivity(), Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Non-null only between a successful startCamera and the next onPause.
     */
    private var camera: Camera? = null
    private var surface: SurfaceHolder? = null
    /**
     * A single reader is used for every frame, and decode resets it after each attempt.
     */
    private val reader = MultiFormatReader()

    /**
     * Result launchers must be registered before the activity starts, which is why this is a
     * field. A refusal closes the activity with the default RESULT_CANCELED.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner)
        findViewById<ViewGroup>(android.R.id.content)!!.addView(SurfaceView(this).also { it.holder.addCallback(this) })
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.run { setPreviewCallback(null); stopPreview(); release() }
        camera = null
    }

    private fun startCamera() {
        // Prevents a second open when both onResume and the permission callback call in.
        if (camera != null) return
        // If Camera.open() throws or returns null, the result here is null and the activity
        // closes.
        camera = runCatching { Camera.open() }.getOrNull()?.apply {
            setPreviewCallback(this@BarcodeScannerActivity)
            // If no surface exists yet, the preview starts without a display, and surfaceCreated
            // attaches one later.
            surface?.let { setPreviewDisplay(it) }
            startPreview()
        }
        if (camera == null) finish()
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        // Frames are dropped when the preview size cannot be read.
        val size = (cam ?: camera)?.parameters?.previewSize ?: return
        val text = data?.let { decode(it, size.width, size.height) } ?: return
        setResult(RESULT_OK, Intent().putExtra("barcodeValue", text))
        finish()
    }

    /** Reads the luminance plane of an NV21 preview frame; null when no barcode is found. */
    private fun decode(frame: ByteArray, width: Int, height: Int): String? = try {
        // An NV21 frame begins with its width*height Y plane, so the frame is read as luminance at
        // full size. For example, a 640x480 frame reads its first 307200 bytes.
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    } finally {
        // Runs on success and on failure, so decodeWithState starts fresh on the next frame.
        reader.reset()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        // The preview is stopped before the display is switched to the new holder, then started
        // again.
        camera?.run { stopPreview(); setPreviewDisplay(holder); startPreview() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
    }
}
