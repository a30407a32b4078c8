/*
 * Shows a dialog that confirms deleting an inbox message, with confirm, cancel and close buttons.
 * getInstance stores the listener, and onViewCreated routes all three buttons to onClick.
 * Confirming dismisses the dialog and then calls onUserInteraction. Cancel and close only dismiss.
 */
package com.zallelor.android.ui.inbox

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentDeleteMessageBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.UserInteractionListener

/**
 * Delete Message Dialog
 *
 * **/
class DeleteMessageFragment : BaseDialogFragment<FragmentDeleteMessageBinding>(), View.OnClickListener {

    companion object {
        /**
         * The listener is kept in a field, not in the arguments bundle, so it is not saved with
         * the fragment's state.
         */
        fun getInstance(listener: UserInteractionListener): DeleteMessageFragment {
            return DeleteMessageFragment().also { it.callback = listener }
        }
    }

    /**
     * Each dialog keeps its own listener from getInstance; one restored by the system reports to
     * the fragment that holds it.
     */
    private var callback: UserInteractionListener? = null

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so this is where it is widened to full width with
        // a height that wraps the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Created on first access and scoped to the host activity, so this dialog shares one
     * InboxViewModel with the activity's other fragments. Reading it while detached throws.
     */
    override val viewModel: InboxViewModel by lazy {
        if (activity != null)
            ViewModelProvider(activity!!).get(InboxViewModel::class.java)
        else
            throw Exception(getString(R.string.invalidActivity))
    }
    override fun getLayoutId(): Int = R.layout.fragment_delete_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        binding?.deleteMessageBtn?.setOnClickListener(this)
        binding?.deleteMessageCloseBtn?.setOnClickListener(this)
        binding?.deleteMessageCancel?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.deleteMessageBtn -> {
                // If there is no stored listener and the parent fragment is not a
                // UserInteractionListener, the confirm still dismisses but notifies no one.
                dismiss()
                (callback ?: parentFragment as? UserInteractionListener)?.onUserInteraction()
            }
            R.id.deleteMessageCancel, R.id.deleteMessageCloseBtn -> dismiss()
        }
    }
}
