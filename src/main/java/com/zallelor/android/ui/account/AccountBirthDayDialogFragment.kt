/*
 * Shows a dialog where the user picks a birthday month and day from two spinners, then saves the
 * pair through PreferenceHelper and tells a listener. Picking a month rebuilds the day spinner
 * with that month's day count, and the day chosen there enables or disables the save button. A
 * stored birthday preselects both spinners, and selectChange keeps that restore from overriding
 * the day once the user has moved on.
 */
package com.zallelor.android.ui.account

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.BirthdayDialogBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.UpdatePersonalizationListener
import com.zallelor.android.ui.shop.model.PDPAddToCartViewModel
import com.zallelor.android.utils.Util

class AccountBirthDayDialogFragment : BaseDialogFragment<BirthdayDialogBinding>(), View.OnClickListener {

    override val viewModel: PDPAddToCartViewModel get() = sharedViewModel
    override fun getLayoutId(): Int = layoutId

    companion object {
        /**
         * Call this rather than the constructor so the listener is set; otherwise callback stays
         * null and onClick falls back to the parent fragment or the activity.
         */
        fun getInstance(listener: UpdatePersonalizationListener): AccountBirthDayDialogFragment {
            return AccountBirthDayDialogFragment().also { it.callback = listener }
        }
    }

    /**
     * Each dialog keeps its own listener from getInstance; one restored by the system reports to
     * the fragment or activity that holds it.
     */
    private var callback: UpdatePersonalizationListener? = null
    /**
     * Becomes true only after addDaysInSpinner has run for the first month selection event, so
     * that first event can still restore the stored day while later month picks leave the day to
     * the user.
     */
    var selectChange = false
    /**
     * Hold the latest month and day picked; month may be the "Month" placeholder, and day stays
     * empty until a real day is chosen.
     */
    var month = ""
    var day = ""
    private var selectedDay = ""

    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared with other
     * fragments of that activity; reading it while no activity is attached throws.
     */
    private val sharedViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(PDPAddToCartViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }
    private val layoutId: Int = R.layout.birthday_dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        binding?.dialogBirthDaySave?.setOnClickListener(this)
        binding?.birthDayDialogClose?.setOnClickListener(this)
        binding?.dialogBirthDaySave?.isEnabled = true
        if (PreferenceHelper.getBirthdayDay()!="" && PreferenceHelper.getBirthdayMonth()!="") {
            selectedDay = PreferenceHelper.getBirthdayDay()!!
            addMonthInSpinner()
            // Parsed as an Int and used directly as the spinner position, where index 0 is the
            // "Month" placeholder, so January sits at 1 and December at 12; a non-numeric result
            // makes toInt throw.
            val monthPre = Util.getFullMonthName(PreferenceHelper.getBirthdayMonth()!!).toInt()
            binding?.monthBirthdaySpinner?.setSelection(monthPre)
            addDaysInSpinner(PreferenceHelper.getBirthdayMonth()!!)
        } else {
            addMonthInSpinner()
            addDaysInSpinner("Month")
        }
    }
    private fun addMonthInSpinner() {
        val month = arrayOf("Month", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, month)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.monthBirthdaySpinner?.adapter = adapter
        binding?.monthBirthdaySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                this@AccountBirthDayDialogFragment.month = "" + month[position]
                addDaysInSpinner(month[position])
                selectChange = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Builds 31 entries for seven months, 30 for four, 29 for February, a single "Day" placeholder
     * for "Month", and an empty list for any other string.
     */
    private fun addDaysInSpinner(month: String) {
        val days = ArrayList<Any>()
        when (month) {
            "January", "March", "May", "July", "October", "December", "August" -> {
                for (i in 1..31) {
                    days.add(i)
                }
            }
            "February" -> {
                for (i in 1..29) {
                    days.add(i)
                }
            }
            "April", "June", "September", "November" -> {
                for (i in 1..30) {
                    days.add(i)
                }
            }
            "Month" -> {
                days.add("Day")
            }
        }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, days)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.dayBirthdaySpinner?.adapter = adapter

        // With a stored day of "15" and the stored month shown, position 14 is selected, because
        // positions start at 0 while days start at 1.
        if(PreferenceHelper.getBirthdayMonth() == month && !selectChange) {
            binding?.dayBirthdaySpinner?.setSelection(selectedDay.toInt()-1)
        }

        binding?.dayBirthdaySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The placeholder disables and dims the save button, so it cannot be saved as a
                // day; a real day re-enables the button.
                if (days[position].toString() == "Day") {
                    binding?.dialogBirthDaySave?.isEnabled = false
                    binding?.dialogBirthDaySave?.alpha = 0.5f
                } else {
                    day = "" + days[position]
                    binding?.dialogBirthDaySave?.isEnabled = true
                    binding?.dialogBirthDaySave?.alpha = 1f
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here because the dialog's window exists by onStart: the dialog is
        // centered, full width and as tall as its content.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialogBirthDaySave -> {
                // Save stores the current day and month, then notifies the callback, else a parent
                // fragment or the activity that implements the listener; if none does, no one is
                // told. Close only dismisses and saves nothing.
                dismiss()
                PreferenceHelper.setBirthday(day, month)
                (callback ?: parentFragment as? UpdatePersonalizationListener
                    ?: activity as? UpdatePersonalizationListener)?.onUpdate()
            }
            R.id.birthDayDialogClose -> {
                dismiss()
            }
        }
    }
}
