/*
 * Shows the reward terms-and-conditions screen by setting up the support action bar with a back
 * arrow and title, trimming the shared toolbar menu, and hiding the bottom navigation while the
 * screen is visible. Both onViewCreated and onRefresh run loadView, which turns on the options
 * menu, copies the stored redeem point balance into balancePoint and configures the action bar.
 * The up arrow then pops the navigation back stack.
 */
package com.zallelor.android.ui.reward

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentTermsConditionBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel
import com.zallelor.android.utils.Util
import java.text.DecimalFormat

class TermsConditionFragment : BaseMVVmFragment<FragmentTermsConditionBinding>(){

    override fun getLayoutId(): Int = R.layout.fragment_terms_condition

    /**
     * Built on first read by a provider scoped to this fragment, so later reads return the same
     * instance for the fragment's lifetime.
     */
    override val viewModel: RedeemPointViewModel by lazy {
        ViewModelProvider(this)[RedeemPointViewModel()::class.java]
    }

    val formatter: DecimalFormat = DecimalFormat("#,###,###")

    private var actionBar: ActionBar? = null

    private var balancePoint = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Runs again on each refresh, so each step here overwrites its state rather than adding to it.
     */
    private fun loadView() {
        setHasOptionsMenu(true)
        viewInitialize()
        setupActionBar()
    }

    private fun viewInitialize() {
        balancePoint = PreferenceHelper.redeemPoint
    }

    private fun setupActionBar() {
        // Throws if the host is not an AppCompatActivity. If there is no action bar, the calls on
        // actionBar below are skipped.
        actionBar = (activity as AppCompatActivity).supportActionBar

        (activity as AppCompatActivity).supportActionBar?.show()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A second cast, which throws unless the host is a ZallelorActivity.
        Util.setActionBarTitle(activity as ZallelorActivity, String.format(getString(R.string.rewardTermsConditionTitle)))
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_black)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared, so the three items are removed again whenever the
        // host rebuilds the menu. removeItem ignores ids that are not present.
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionInbox)
    }

    override fun onRefresh() {
        // Skips the reload while the fragment is detached or hidden, because loadView needs the
        // host activity.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.view?.findNavController()?.popBackStack()
        }
        // The super result is returned even for home, so this override does not itself mark the
        // click as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        // Hidden on every resume, and nothing in this fragment makes it visible again.
        bottomNav?.visibility = View.GONE
    }
}
