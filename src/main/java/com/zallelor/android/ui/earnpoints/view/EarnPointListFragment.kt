/*
 * Shows the engagement question tiles held in the shared CacheManager and lets the user answer
 * them one at a time. onCreate reads the cached list and the "title" argument. onViewCreated and
 * onRefresh both run loadView, which wires the click listeners, sets up the action bar, and shows
 * either the list or the completed layout. Tapping a tile opens a dialog chosen by its question
 * type. The dialog's result arrives in onUpdate, which removes that tile, writes the shortened
 * list back to the cache and sets two refresh flags there. The label, arrow and loyalty-history
 * views all navigate to the account screen.
 */
package com.zallelor.android.ui.earnpoints.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.databinding.FragmentEarnPointsListBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.EngagementAdapter
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class EarnPointListFragment : BaseMVVmFragment<FragmentEarnPointsListBinding>(),
    ItemClickListener, UpdateListener, View.OnClickListener {
    /**
     * Null when the cache has no entry or the entry holds a non-tile element. The same reference
     * is passed to the adapter and put back into the cache after each removal.
     */
    private var engagementList: List<EngagementQuestionTiles>? = null
    private var pageTitle: String = ""
    private lateinit var adapter: EngagementAdapter
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity. Because
     * the property is lazy, the exception for a missing activity is raised on first access, not on
     * creation.
     */
    override val viewModel: DiscoverViewModel by lazy {
        (activity ?: throw Exception(getString(R.string.invalidActivity))).let {
            ViewModelProvider(it).get(
                DiscoverViewModel::class.java
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_earn_points_list

    override fun onCartUpdate() {

    }

    /**
     * Calls that arrive while the fragment is detached or hidden are ignored. A later
     * onViewCreated still runs loadView.
     */
    override fun onRefresh() {
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use the cached list only when every element is an engagement tile
        CacheManager.instance()
            ?.get("CONTENTFULL_ENGAGEMENT_RESPONSE")
            ?.let {
                // A cached value that is not a List makes this cast throw.
                val list = it as List<*>
                // An empty cached list passes the all check, because there is no element to fail
                // it. It becomes an empty list, which shows the completed layout rather than the
                // null branch.
                engagementList = if (list.all { tile -> tile is EngagementQuestionTiles }) {
                    list as List<EngagementQuestionTiles>
                } else {
                    null
                }
            }

        arguments?.getString("title")?.let {
            pageTitle = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    /**
     * Each call repeats all three steps, so a refresh re-attaches the listeners and builds a new
     * adapter from the current engagementList.
     */
    private fun loadView() {
        initViews()
        actionBarSetup()
        setUpEngagementRecycler()
    }

    private fun initViews() {
        binding?.earnPointListEarnPointLabel?.setOnClickListener(this)
        binding?.earnPointListEarnPointArrow?.setOnClickListener(this)
        binding?.emptyEngagementListView?.seeMyLoyaltyHistory?.setOnClickListener(this)
        binding?.emptyEngagementListView?.commonEarnPointArrow?.setOnClickListener(this)
    }

    private fun actionBarSetup() {
        // Without this call the fragment would not get onOptionsItemSelected, and the back arrow
        // set below would do nothing here. Both activity casts in this method throw if the host is
        // not a ZallelorActivity.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        }
        (activity as ZallelorActivity).actionBarTitle.maxLines = 2
        Util.setActionBarTitle(activity as ZallelorActivity, pageTitle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pops the navigation back stack for the home arrow, but still returns the superclass
        // result rather than true.
        if (item.itemId == android.R.id.home) view?.findNavController()?.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    private fun setUpEngagementRecycler() {
        // A null list and an empty list end up with the same screen: the completed layout is
        // shown, and the list, label and arrow are hidden.
        if (engagementList != null){
            if(engagementList!!.isEmpty()){
                binding?.earnPointListCompletedLayout?.visibility = View.VISIBLE
                binding?.earnPointListRecyclerView?.visibility = View.GONE
                binding?.earnPointListEarnPointArrow?.visibility = View.GONE
                binding?.earnPointListEarnPointLabel?.visibility = View.GONE
            } else {
                binding?.earnPointListCompletedLayout?.visibility = View.GONE
                binding?.earnPointListRecyclerView?.visibility = View.VISIBLE
                binding?.earnPointListEarnPointArrow?.visibility = View.VISIBLE
                binding?.earnPointListEarnPointLabel?.visibility = View.VISIBLE
                binding?.earnPointListRecyclerView?.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The adapter is created only on this branch, so it exists only when the list had
                // at least one tile when the view was set up. onUpdate relies on that, because it
                // can only be reached from a tapped tile.
                adapter = EngagementAdapter(this).apply {
                    setEngagementList(engagementList as MutableList<EngagementQuestionTiles>)
                }
                binding?.earnPointListRecyclerView?.adapter = adapter
                adapter.setIsFromHomeScreen(false)
            }
        } else {
            binding?.earnPointListCompletedLayout?.visibility = View.VISIBLE
            binding?.earnPointListRecyclerView?.visibility = View.GONE
            binding?.earnPointListEarnPointArrow?.visibility = View.GONE
            binding?.earnPointListEarnPointLabel?.visibility = View.GONE
        }

    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {
        // Question types are matched by exact, case-sensitive strings. Any unlisted or null type
        // opens nothing. Each dialog gets this fragment as its listener and is shown on its child
        // fragment manager, so its result comes back through onUpdate with the same position.
        when (engagementList?.get(position)?.questionType) {
            "Slider" -> {
                EarnPointQuestionProgressTypeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "Shoe Size" -> {
                DropDownQuestionTypeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "zipcode" -> {
                EarnPointQuestionZipCodeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "Image Select" -> {
                EarnPointQuestionRadioCheckboxTypeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "birthday" -> {
                EarnPointQuestionBirthdayFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "Multi Select" -> {
                EarnPointQuestionRadioCheckboxTypeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
            "Single Select" -> {
                EarnPointQuestionRadioCheckboxTypeFragment
                    .getInstance(engagementList!![position], position, this)
                    .show(childFragmentManager, "Earn Point")
            }
        }
    }

    /**
     * The position is the index passed to onItemClick. For example, with three tiles, answering
     * position 1 leaves two, and the tile that was at index 2 moves to index 1.
     */
    override fun onUpdate(isAdded: Boolean, position: Int) {
        (engagementList as MutableList<EngagementQuestionTiles>).removeAt(position)
        // When the last tile is answered, the view switches to the completed layout, the same one
        // setUpEngagementRecycler shows for an empty list.
        if (engagementList?.isEmpty() == true){
            binding?.earnPointListCompletedLayout?.visibility = View.VISIBLE
            binding?.earnPointListRecyclerView?.visibility = View.GONE
            binding?.earnPointListEarnPointArrow?.visibility = View.GONE
            binding?.earnPointListEarnPointLabel?.visibility = View.GONE
        }
        adapter.setEngagementList(engagementList as MutableList<EngagementQuestionTiles>)
        // The list is stored under the same key that onCreate reads, so a recreated fragment
        // starts without the answered tiles.
        CacheManager.instance()?.put(
            "CONTENTFULL_ENGAGEMENT_RESPONSE",
            engagementList as MutableList<EngagementQuestionTiles>
        )
        // Both refresh keys are set to true in the cache after every answered tile.
        CacheManager.instance()?.put("discover_refresh_engagement_content_full", true)
        CacheManager.instance()?.put("rewards_refresh_engagement_content_full", true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.earnPointListEarnPointLabel,
            R.id.earnPointListEarnPointArrow,
            R.id.seeMyLoyaltyHistory,
            R.id.commonEarnPointArrow -> {
                // The flag LOYALTY_HISTORY_TAB is passed as true in the arguments of the account
                // destination.
                val bundleOf: Bundle =
                    bundleOf("LOYALTY_HISTORY_TAB" to true)
                view?.findNavController()
                    ?.navigate(R.id.navigateAccountActivityFragment, bundleOf)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lookup returns null if the activity has gone or has no view with this id. In that
        // case the safe call skips setting the visibility.
        val nav_view: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        nav_view?.visibility = View.VISIBLE
    }
}
