/*
 * Shows a logout confirmation dialog across the full screen width and 300dp tall. Yes reports
 * canLogout(true) to a listener and then closes; No and the close button only close it.
 */
package com.zallelor.android.ui.account.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentLogoutAlertBinding
import com.zallelor.android.ui.account.model.LogoutDialogListener
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.base.BaseViewModel

import kotlin.math.roundToInt

class LogoutAlertFragment : BaseDialogFragment<FragmentLogoutAlertBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Stores the listener on the instance. Without it, a listener is looked up from the parent
         * fragment or the activity instead.
         */
        fun getInstance(listener: LogoutDialogListener): LogoutAlertFragment {
            return LogoutAlertFragment().also { it.callback = listener }
        }
    }

    private var callback: LogoutDialogListener? = null

    override var viewModel: BaseViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_logout_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // Converts 300dp to pixels with the system display density and rounds: a density of
            // 2.0 gives 600px, and 2.625 gives 787.5, which rounds to 788.
            val height = (300 * Resources.getSystem().displayMetrics.density).roundToInt()
            dialog.window?.setLayout(width, height)
        }
    }

    private fun loadView() {
        binding?.logoutCloseBtn?.setOnClickListener(this)
        binding?.logoutNo?.setOnClickListener(this)
        binding?.logoutYes?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.logoutCloseBtn -> dismiss()
            R.id.logoutNo -> dismiss()
            // Tries the stored callback, then the parent fragment, then the activity. If none of
            // them implements LogoutDialogListener, no one is told, but the dialog still
            // dismisses.
            R.id.logoutYes -> {
                (callback ?: parentFragment as? LogoutDialogListener
                    ?: activity as? LogoutDialogListener)?.canLogout(true)
                dismiss()
            }
        }
    }
}
