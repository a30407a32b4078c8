/*
 * Hides the app chrome for this screen: each resume hides the bottom navigation view and the
 * support action bar. onCreate copies a list of engagement tiles from the fragment arguments into
 * engagementList. View creation and refresh both go through loadView. viewModel exposes a lazily
 * built, fragment-scoped RedeemPointViewModel.
 */
package com.zallelor.android.ui.campaign.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.FragmentInstantEarnPointSuccessBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.loyalty.viewmodel.RedeemPointViewModel

class EarnPointSuccessFragment : BaseMVVmFragment<FragmentInstantEarnPointSuccessBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider, and resolved on first access, the first
     * time viewModel or another caller reads it.
     */
    private val redeemPointViewModel: RedeemPointViewModel by lazy {
        // Later lookups through this fragment's provider return the instance already stored for
        // this class.
        ViewModelProvider(this).get(RedeemPointViewModel()::class.java)
    }

    /**
     * Stays null when the fragment has no arguments or the key is absent.
     */
    private var engagementList: ArrayList<EngagementQuestionTiles>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_instant_earn_point_success
    }

    override val viewModel: RedeemPointViewModel
        get() = redeemPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engagementList = arguments?.let {
            // API 33 and up use the typed overload; older releases fall back to the deprecated
            // untyped call with the same key.
            val parcelableList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("engagement instant earn point", EngagementQuestionTiles::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<EngagementQuestionTiles>("engagement instant earn point")
            }
            // Keep only the entries that really are engagement tiles
            parcelableList?.filterIsInstanceTo(ArrayList<EngagementQuestionTiles>())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
    }

    private fun loadView() {
        setHasOptionsMenu(true)
    }



    private fun setupActionBar() {
        // Requires the host activity to be an AppCompatActivity, otherwise this cast throws.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.hide()
    }


    override fun onResume() {
        super.onResume()
        activity?.let {
            // The safe calls cover a host layout that has no nav_view.
            it.findViewById<BottomNavigationView?>(R.id.nav_view)?.visibility = View.GONE
        }
        setupActionBar()

    }

    override fun onRefresh() {
        // Skips the reload while the fragment is detached or hidden.
        if (isAdded && isVisible) {
            loadView()
        }
    }

}
