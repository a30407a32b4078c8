/*
 * Shows the signed-in user's profile (initial, full name, email, phone) and opens the edit-profile
 * and change-password dialogs. loadView first copies the stored profile into the edit fields of
 * PreferenceHelper, then getValueForPreference renders from them and builds summary strings from
 * the wear, size and shop-for preferences. onRefresh reruns that whole sequence, while onUpdate
 * only re-renders. The host must be a ZallelorActivity, because the action bar setup casts to it.
 */
package com.zallelor.android.ui.account

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAccountProfileBinding
import com.zallelor.android.ui.account.view.ChangePasswordFragment
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.UpdatePersonalizationListener
import com.zallelor.android.ui.personalization.model.WearType
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

import java.util.Locale

class AccountProfileFragment : BaseMVVmFragment<FragmentAccountProfileBinding>(),
    UpdatePersonalizationListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val viewModel: AccountEditViewModel by lazy {
        ViewModelProvider(this).get(
            AccountEditViewModel::class.java
        )
    }
    override fun getLayoutId(): Int = R.layout.fragment_account_profile
    /**
     * Reused across refreshes; getValueForPreference clears it before rebuilding so that entries
     * are not duplicated.
     */
    private var usageForText = StringBuilder()
    private var selectedWearType = mutableListOf<WearType>()
    private var genderSizeText = ""
    private var shopForText = ""
    private var usageFor = ""
    private var notYetOwn = ""
    var name = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        SKXAnalytics.instance.logScreenView("Profile", "Account")
    }

    /**
     * Copying the stored values before rendering matters: without getPreferenceValue, the screen
     * would show whatever the edit fields held last.
     */
    private fun loadView() {
        getPreferenceValue()
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.account_profile_fragment))

        getValueForPreference()

        // The edit icon and its surrounding layout open the same dialog; each tap shows a new
        // instance on the activity's fragment manager with an empty tag.
        binding?.profileEdit?.setOnClickListener {
            AccountEditProfileFragment.getInstance(this).apply {
                show(this@AccountProfileFragment.requireActivity().supportFragmentManager, "")
            }
        }

        binding?.profileEditLayout?.setOnClickListener {
            AccountEditProfileFragment.getInstance(this).apply {
                show(this@AccountProfileFragment.requireActivity().supportFragmentManager, "")
            }
        }

        binding?.accountProfilePassword?.setOnClickListener {
            ChangePasswordFragment.getInstance().apply {
                show(this@AccountProfileFragment.requireActivity().supportFragmentManager, "")
            }
        }
    }

    private fun getPreferenceValue() {
        PreferenceHelper.setEditProfileValues(
            PreferenceHelper.firstName,
            PreferenceHelper.lastName,
            PreferenceHelper.email,
            PreferenceHelper.phoneNo
        )
    }

    private fun getValueForPreference() {

        // take(1) on an empty first name yields an empty string, so the initial stays blank rather
        // than throwing.
        binding?.firstLetterText?.text = PreferenceHelper.editFirstName.take(1).uppercase(Locale.getDefault())
        val fullName = Util.capitalize(PreferenceHelper.editFirstName)+" "+Util.capitalize(PreferenceHelper.editLastName)
        binding?.accountProfileName?.text = fullName

        if (PreferenceHelper.editEmailId.isEmpty()) {
            binding?.accountProfileEmail?.visibility = View.GONE
        } else {
            binding?.accountProfileEmail?.text = PreferenceHelper.editEmailId
        }

        // The phone check and formatting read phoneNo, not an edit field, unlike the email and
        // name above.
        if (PreferenceHelper.phoneNo.isEmpty()) {
            binding?.accountProfilePhone?.visibility = View.GONE
        } else {
            // Formats for the US region; for example 4155552671 becomes (415) 555-2671.
            binding?.accountProfilePhone?.text = PhoneNumberUtils.formatNumber(
                PreferenceHelper.phoneNo, "US")
        }

        notYetOwn = PreferenceHelper.wontWear

        usageForText.clear()
        // If wearType is null, selectedWearType keeps its previous list and the builder stays
        // empty, so usageFor becomes an empty string.
        PreferenceHelper.wearType?.toMutableList()?.let {
            selectedWearType = it
            selectedWearType.forEachIndexed { index, wearType ->
                usageForText.append(selectedWearType[index].wearTypeValue.replace("\n", ""))
                usageForText.append("   ")
            }
        }

        genderSizeText = PreferenceHelper.gender + "  " + PreferenceHelper.size + "  " + PreferenceHelper.fitType
        // Commas become two spaces, so "Men,Women" reads "Men  Women".
        shopForText = PreferenceHelper.shopFor.replace(",","  ")
        // Removes the trailing three-space separator: ["Work\nShoes", "Casual"] builds "WorkShoes
        // Casual   ", which becomes "WorkShoes   Casual".
        usageFor = usageForText.toString().dropLast(3)
    }

    override fun onResume() {
        super.onResume()
        // Forces onCreateOptionsMenu to run again so the search, cart and inbox items are stripped
        // for this screen.
        activity?.invalidateOptionsMenu()
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        // loadView needs an attached activity and the binding, so refreshes that arrive while the
        // fragment is detached or hidden are ignored.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Pops the back stack but still returns the superclass result, so the event is not
                // reported as consumed here.
                view?.findNavController()?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Re-renders from the edit fields without recopying the stored values, so edits just made stay
     * on screen.
     */
    override fun onUpdate() {
        getValueForPreference()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }
}
