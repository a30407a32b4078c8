/*
 * Shows a full-screen progress dialog built from a custom layout, keeps it in the dialog field so
 * callers can reuse or dismiss it, and offers a GPS check and a two-button message dialog. The
 * two-argument showProgress reuses the stored dialog while it is on screen and otherwise builds a
 * new one through the three-argument overload. The three-argument overload always builds a fresh
 * dialog and overwrites the field. dismiss closes the stored dialog but leaves it in the field.
 * The next showProgress call then finds it not showing and builds another.
 */
package com.zallelor.android.utils

import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zallelor.android.R

class DialogUtils {

    /**
     * Holds the most recently built progress dialog; null until the first showProgress call.
     */
    var dialog: Dialog? = null

    fun showProgress(context: Context, cancelable: Boolean = true): Dialog? {
        return if (dialog == null) {
            showProgress(context, null, cancelable)
        } else {
            // A stored dialog that is no longer visible, for example after dismiss, is dropped and
            // rebuilt rather than shown again.
            if (dialog != null && !dialog!!.isShowing) {
                dialog = null
                showProgress(context, null, cancelable)
            } else {
                if (dialog != null) dialog else null
            }
        }
    }

    /**
     * The title text is set only when a title is passed.
     */
    fun showProgress(
            context: Context,
            title: CharSequence?,
            cancelable: Boolean = true
    ): Dialog {

        val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view = inflater.inflate(R.layout.progress_bar, null)

        // The layout's own title text stays in place when title is null.
        title?.let { view.findViewById<TextView>(R.id.cp_title)!!.setText(title) }

        view.findViewById<ConstraintLayout?>(R.id.cp_bg_view)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        view.findViewById<CardView?>(R.id.cp_card_view)!!.setCardBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.transparent_40
                )
        )

        // The spinner's indeterminate drawable is tinted white, and the title text is set to
        // white, so both show against the semi-transparent card.
        val progressBar = view.findViewById<ProgressBar>(R.id.cp_progress_bar)
        val progressDrawable = progressBar!!.indeterminateDrawable
        setColorFilter(progressDrawable, ResourcesCompat.getColor(context.resources, R.color.white, null))
        view.findViewById<TextView>(R.id.cp_title)!!.setTextColor(Color.WHITE)


        // The replaced dialog in the field is not dismissed here. A caller that calls this
        // overload twice keeps only the newest dialog reachable through dismiss.
        dialog = Dialog(context, R.style.CustomProgressBarTheme).apply {
            setContentView(view)
        }

        dialog?.setCancelable(cancelable)

        if (dialog?.isShowing!!) {
            dialog?.dismiss()
            dialog?.show()
        } else {
            dialog?.show()
        }

        return dialog!!
    }

    fun dismiss() {
        dialog?.let {
            it.dismiss()
            // Cancelling after dismissing also fires any cancel listener set on the dialog.
            it.cancel()
        }
    }

    /**
     * From Android Q the tint uses BlendModeColorFilter, and on older versions it uses the
     * deprecated PorterDuff form. SRC_ATOP paints the colour only over the drawable's opaque
     * pixels, so the spinner's shape is kept.
     */
    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /** Answers of the message dialog. */
    interface MessageDialogListener {
        fun onDialogPositiveButtonClicked()
        fun onDialogCancelButtonClicked()
    }

    companion object {
        /** True when the GPS location provider is switched on. */
        fun isGPSEnable(context: Context): Boolean {
            // A missing location service counts as GPS off.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        }

        /** A message with a positive and a negative button; an icon is shown when given. */
        fun showMessageDialog(
            context: Context,
            title: String?,
            icon: Drawable?,
            message: String?,
            positiveText: String,
            negativeText: String,
            listener: MessageDialogListener,
        ): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setIcon(icon)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> listener.onDialogPositiveButtonClicked() }
            .setNegativeButton(negativeText) { _, _ -> listener.onDialogCancelButtonClicked() }
            .show()
    }
}
