/*
 * Shows one personalization question chosen by the arguments read in onCreate, swapping the
 * matching question screen into the activity's fragmentContainerView once the view exists and
 * hiding the bottom navigation and action bar. The overridden listener methods then either switch
 * to another question screen (onNavigation) or close this one (onDismiss, onScreenDismiss).
 * onDismiss notifies the listeners held in the companion object, so they must be registered before
 * a dismissal to receive anything.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAnswerAndEarnQuestionsBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.utils.CacheManager

class AnswerAndEarnQuestionsFragment : BaseMVVmFragment<FragmentAnswerAndEarnQuestionsBinding>(),
    GuestSignInAndEnrollModalCallBackListener {

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance. It is
     * created on first access, and if the fragment is detached then it throws an Exception
     * carrying the invalidActivity text.
     */
    private val discoverViewModel: DiscoverViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(DiscoverViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))
    }

    /**
     * Because of toString(), a missing bundle or key becomes the text "null", which matches no
     * branch in loadUI, so no question screen is shown.
     */
    private var questionType = ""
    /**
     * Passed to BirthDayModelFragment and used to choose the notification in onDismiss. If it is
     * absent or unknown, onDismiss only sets the cache flags and pops.
     */
    private var birthdayQuestionType = ""
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private var benefitsListPosition: Int? = 0

    /**
     * Static and shared by every instance. Each setter replaces the previous listener, and while a
     * listener is null its notification in onDismiss does nothing.
     */
    companion object {
        private var questionUpdateListener: AnswerAndEarnQuestionListener? = null
        private var updateListener: UpdateListener? = null
        fun setQuestionUpdateListener(listener: AnswerAndEarnQuestionListener) {
            questionUpdateListener = listener
        }

        fun setBirthDayQuestionUpdateListener(listener: UpdateListener) {
            updateListener = listener
        }
    }

    override val viewModel: DiscoverViewModel
        get() = discoverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questionType = arguments?.getString("question_type").toString()
        birthdayQuestionType = arguments?.getString("birthDayQuestionType").toString()
        benefitsListPosition = arguments?.getInt("benefits_list_position")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
    }

    /**
     * Exact, case-sensitive match on questionType. For example, "birthday" opens
     * BirthDayModelFragment with birthdayQuestionType, and "Shoe Size" opens
     * PersonalizationSelfFragment.
     */
    private fun loadUI() {
        handleBackPress()
        (activity?.findViewById(R.id.nav_view) as BottomNavigationView?)?.visibility = View.GONE
        // The host must be a ZallelorActivity, or this cast throws.
        val zallelorActivity = activity as ZallelorActivity
        val actionBar = zallelorActivity.supportActionBar
        actionBar?.hide()
        when (questionType) {
            "zipcode" -> {
                replaceFragment(ZipCodeQuestionFragment.getInstance(this,true))


            }
            "Image Select" -> {
                replaceFragment(PersonalizationShoeUsageFragment.getInstance(this, true))

            }
            "Single Select" -> {
                replaceFragment(
                    PersonalizationSingleSelectFragment.getInstance(
                        this,
                        true
                    )
                )

            }

            "birthday" -> {
                replaceFragment(BirthDayModelFragment.getInstance(this, true, birthdayQuestionType))

            }
            "Multi Select" -> {
                replaceFragment(PersonalizationShopForFragment.getInstance(this, true))

            }
            "Shoe Size" -> {
                replaceFragment(PersonalizationSelfFragment.getInstance(this, true))
            }
        }
    }

    /**
     * Uses the activity's fragment manager, not the child manager. The transaction is never added
     * to the back stack, so the pop animators are not played by popping it. commit() runs
     * asynchronously, and exceptions such as committing after state is saved or requireActivity()
     * when detached are logged, not thrown.
     */
    private fun replaceFragment(fragment: Fragment) {
        try {
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Set custom animations
            transaction.setCustomAnimations(
                R.animator.slide_in_right,
                R.animator.slide_out_left,
                R.animator.slide_in_left,
                R.animator.slide_out_right
            )
            // Replace the current fragment with the new one
            transaction.replace(R.id.fragmentContainerView, fragment)
            transaction.commit()
        } catch (ex: Exception) {
            Log.e("A&E replaceFragment", ex.message.toString())
        }

    }

    override fun onRefresh() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_answer_and_earn_questions
    }

    /**
     * getString needs an attached context, hence the guard. The first resource string equal to the
     * id wins, and an unknown id does nothing.
     */
    override fun onNavigation(navigationFragmentId: String) {
        if (activity != null && isAdded) {
            when (navigationFragmentId) {
                getString(R.string.step_one_fragment) -> {
                    replaceFragment(PersonalizationShopForFragment.getInstance(this, true))

                }
                getString(R.string.step_two_fragment) -> {
                    replaceFragment(PersonalizationSelfFragment.getInstance(this, true))
                }

                getString(R.string.step_third_fragment) -> {
                    replaceFragment(PersonalizationShoeUsageFragment.getInstance(this, true))

                }

                getString(R.string.step_four_fragment) -> {
                    replaceFragment(PersonalizationSingleSelectFragment.getInstance(this, true))

                }
                getString(R.string.birthdayModel) -> {
                    replaceFragment(BirthDayModelFragment.getInstance(this, true, birthdayQuestionType))

                }
                getString(R.string.zipCodeModel) -> {
                    replaceFragment(ZipCodeQuestionFragment.getInstance(this,true))

                }
            }
        }
    }

    /**
     * The "benefitsList" type reports the stored position to updateListener, while the other three
     * types drop the cached engagement response and ask questionUpdateListener to reload. Every
     * type then sets both refresh flags and pops.
     */
    override fun onDismiss() {
        when (birthdayQuestionType) {
            "benefitsList" -> {
                if (benefitsListPosition != null) {
                    updateListener?.onUpdate(true, benefitsListPosition ?: 0)
                }
            }

            "birthday_popup" -> {
                CacheManager.instance()
                    ?.remove("CONTENTFULL_ENGAGEMENT_RESPONSE")
                questionUpdateListener?.onRefreshQuestions()
            }
            "answerandearn" -> {
                CacheManager.instance()
                    ?.remove("CONTENTFULL_ENGAGEMENT_RESPONSE")
                questionUpdateListener?.onRefreshQuestions()
            }
            "benefits" -> {
                CacheManager.instance()
                    ?.remove("CONTENTFULL_ENGAGEMENT_RESPONSE")
                questionUpdateListener?.onRefreshQuestions()
            }
        }
        CacheManager.instance()?.put("discover_refresh_engagement_content_full",true)
        CacheManager.instance()?.put("rewards_refresh_engagement_content_full",true)
        view?.findNavController()?.popBackStack()
    }

    /**
     * Pops without notifying listeners or touching the cache.
     */
    override fun onScreenDismiss() {
        view?.findNavController()?.popBackStack()
    }
    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with this view. While enabled,
     * it takes each back press and pops the navigation back stack instead of stepping back through
     * the question screens.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    view?.findNavController()?.popBackStack()
                }
            })
    }
}
