/*
 * Shows a member's loyalty benefits in two lists, unlocked and locked, built from a parcelable
 * list passed in the fragment arguments. loadView sets up the action bar, reads the arguments,
 * splits the benefits by comparing tiers, and then binds each list to its RecyclerView, hiding any
 * empty section. Tapping an unlocked row whose entry in the view model's engagement question list
 * is a birthday question opens the answer-and-earn screen with this fragment registered as its
 * update listener. When that screen calls onUpdate, the fragment redraws the unlocked rows, drops
 * the answered question, caches the shortened list and sets refresh flags in CacheManager.
 */
package com.zallelor.android.ui.loyalty

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.databinding.FragmentBenefitBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.personalization.view.AnswerAndEarnQuestionsFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class BenefitFragment : BaseMVVmFragment<FragmentBenefitBinding>(), ItemClickListener,UpdateListener {


    /**
     * Replaced with the "BenefitList" argument on every loadView call.
     */
    private var benefitList: List<LoyaltyBenefit> = ArrayList()
    /**
     * Filled from the "engagementQuestionsTiles" argument on every loadView call; a missing key
     * throws there.
     */
    private var engagementQuestionsTiles: ArrayList<EngagementQuestionTiles> = ArrayList()

    /**
     * Scoped to this fragment; it supplies the engagement question list that onItemClick and
     * onUpdate index by position.
     */
    override val viewModel: BenefitViewModel by lazy {
        ViewModelProvider(this).get(BenefitViewModel::class.java)
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_benefit
    }

    /**
     * These lists are cleared and refilled in place rather than reassigned, so the same list
     * objects are handed to the adapters on every load.
     */
    private var unlockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()
    private var lockedBenefitList: MutableList<LoyaltyBenefit> = ArrayList()

   
    /**
     * Created once and reused across loadView calls, so updateBirthdayFlag notifies the same
     * instance that is bound to the RecyclerView.
     */
    private val unlockedAdapter by lazy {
        UnlockedBenefitAdapter(unlockedBenefitList,this)
    }

    private fun getUnlockedBenefitAdapter(): UnlockedBenefitAdapter {
        return unlockedAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar.also { supportActionbar ->
            (activity as ZallelorActivity).actionBarTitle.maxLines = 2
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.myBenefitTitle))
            supportActionbar?.setDisplayHomeAsUpEnabled(true)
            supportActionbar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)

        }
        // Uses the typed getParcelableArrayList on API 33 and above and the untyped form below
        // that; the !! makes a missing argument throw NullPointerException.
        benefitList = (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  it.getParcelableArrayList("BenefitList", LoyaltyBenefit::class.java)  } else {@Suppress("DEPRECATION")   it.getParcelableArrayList<LoyaltyBenefit>("BenefitList") }
        } as List<LoyaltyBenefit>?)!!

        engagementQuestionsTiles = (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { it.getParcelableArrayList("engagementQuestionsTiles", EngagementQuestionTiles::class.java) } else {@Suppress("DEPRECATION")   it.getParcelableArrayList<EngagementQuestionTiles>("engagementQuestionsTiles") }
        })!!

        // Must run before the two add calls, because they decide section visibility from the
        // emptiness of these lists.
        splitLockedUnlockedBenefits(benefitList)

        addUnlockedBenefits()
        addLockedBenefits()

    }

    // Benefits whose tier is at or below the member's tier are unlocked, the rest locked
    private fun splitLockedUnlockedBenefits(benefitList: List<LoyaltyBenefit>) {
        lockedBenefitList.clear()
        unlockedBenefitList.clear()

        // Benefits with a null or empty tier are left out of both lists.
        val tieredBenefits = benefitList.filter { !it.associatedTier.isNullOrEmpty()  }
        val associatedTierValue = Util.getAssociatedTierValue()
        // If the member's tier value is empty, both lists stay empty and both sections are hidden.
        if (associatedTierValue.isNotEmpty()){
            tieredBenefits.forEach {
                if(!it.associatedTier.isNullOrEmpty()) {
                    // Both strings are parsed with toInt, so a non-numeric tier throws
                    // NumberFormatException; with a member tier of "3", a tier of "2" is unlocked
                    // and a tier of "4" is locked.
                    if (it.associatedTier.toInt() <= associatedTierValue.toInt()) {
                        unlockedBenefitList.add(it)
                    } else {
                        lockedBenefitList.add(it)
                    }
                }
            }
        }



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pops this screen off the back stack and still falls through to the superclass
                // result.
                view?.findNavController()?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }
   

    override fun onCartUpdate() {}

    private fun addUnlockedBenefits() {
        binding?.let {
            it.unlockedBenefitRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            it.unlockedBenefitRecyclerView.adapter = getUnlockedBenefitAdapter()
            // An empty list hides the list, its divider line and its title together.
            if(unlockedBenefitList.isEmpty()){
                it.unlockedBenefitRecyclerView.visibility = View.GONE
                it.unlockedBenefitLine.visibility = View.GONE
                it.unlockedBenefitTitle.visibility = View.GONE
            }else{
                it.unlockedBenefitRecyclerView.visibility = View.VISIBLE
                it.unlockedBenefitLine.visibility = View.VISIBLE
                it.unlockedBenefitTitle.visibility = View.VISIBLE
            }
        }
    }

    private fun addLockedBenefits() {
        binding?.let {
            it.lockedBenefitRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on each load, and no click listener is passed to it, so
            // locked rows never reach onItemClick.
            it.lockedBenefitRecyclerView.adapter = LockedBenefitAdapter(lockedBenefitList)
            if(lockedBenefitList.isEmpty()){
                it.lockedBenefitRecyclerView.visibility = View.GONE
                it.lockedBenefitLine.visibility = View.GONE
                it.lockedBenefitTitle.visibility = View.GONE
            }else{
                it.lockedBenefitRecyclerView.visibility = View.VISIBLE
                it.lockedBenefitLine.visibility = View.VISIBLE
                it.lockedBenefitTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity?.findViewById(R.id.nav_view) as BottomNavigationView?)?.visibility = View.VISIBLE
    }



    override fun onRefresh() {
        // Rebuilds the screen only while the fragment is attached and visible.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    override fun onItemClick(lastSdPosition:Int, position: Int) {
        // The position indexes the view model's engagement question list, not the benefit list; a
        // null list compares unequal to "birthday", so nothing happens.
        val engagementQuestions = viewModel.getEngagementQuestionList()?.get(position)?.questionType =="birthday"

        if (engagementQuestions == true) {
            // The listener is registered before navigating so that the answer screen can call back
            // into onUpdate.
            AnswerAndEarnQuestionsFragment.setBirthDayQuestionUpdateListener(this)

            val extras = bundleOf(
                "question_type" to "birthday",
                "birthDayQuestionType" to "benefitsList",
                "benefits_list_position" to position
            )

            view?.findNavController()
                ?.navigate(
                    R.id.navigation_answer_and_earn_question_fragment,
                    extras
                )

        }
    }

    /**
     * updateBirthdayFlag must run first, because it reads the question at this position, and
     * removing that question shifts later entries down by one.
     */
    override fun onUpdate(isAdded: Boolean, position: Int) {
        updateBirthdayFlag(position)
        updateEngagementQuestionList(position)

        // Sets four boolean flags under fixed keys; nothing happens when CacheManager.instance()
        // returns null.
        CacheManager.instance()
            ?.put("discover_refresh_engagement_content_full", true)
        CacheManager.instance()
            ?.put("rewards_refresh_engagement_content_full", true)
        CacheManager.instance()
            ?.put("discover_refresh_points", true)
        CacheManager.instance()
            ?.put("rewards_refresh_points", true)
    }

    private fun updateEngagementQuestionList(position: Int) {
        if (viewModel.getEngagementQuestionList() != null) {
            // Throws if the position is out of range, then stores the shortened list under the
            // "CONTENTFULL_ENGAGEMENT_RESPONSE" key.
            viewModel.getEngagementQuestionList()!!.removeAt(position)
            CacheManager.instance()?.put("CONTENTFULL_ENGAGEMENT_RESPONSE",viewModel.getEngagementQuestionList()!!)

        }
    }

    private fun updateBirthdayFlag(position: Int) {
        val engagementQuestions = viewModel.getEngagementQuestionList()?.get(position)
        if (engagementQuestions?.questionType=="birthday"  ) {
            // Redraws every unlocked row, not only the row that was answered.
            getUnlockedBenefitAdapter().notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes the search, cart and inbox actions that the inherited menu may add.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }

}
