/*
 * Shows a full-screen interrupter that is filled from cached personalization question tiles. It
 * runs onViewCreated → loadView → getPersonalizationQuestionData, which picks the "enjoy" layout
 * when Util reports nonzero potential points and the "dashboard" layout otherwise. Either layout
 * copies text from the first tile of the matching questionType. The primary button, skip, close
 * and system back all leave through navigateToHomeScreen, which dismisses the hosting modal or
 * navigates home and then resets Util's list index. The modal listener sits in a companion field
 * set by getInstance, so every instance shares one listener and it stays set after the fragment is
 * gone.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.DashboardSecondInterrupterBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.joinnow.viewmodel.PersonalizationRequestViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import java.text.DecimalFormat

class PersonalizationConfirmationInterrupterFragment :
    BaseMVVmFragment<DashboardSecondInterrupterBinding>(), View.OnClickListener {

    /**
     * Resolved on first access of viewModel and scoped to this fragment; a throwaway instance is
     * constructed only to supply the class used as the provider key.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[PersonalizationRequestViewModel()::class.java]
    }

    private val isGuest: Boolean = PreferenceHelper.isGuestUser()

    /**
     * Holds the filtered cached tiles once they are read, and stays empty when the cache has no
     * usable list.
     */
    private var personalizationInterrupterData = arrayListOf<EngagementQuestionTiles>()

    /**
     * Groups digits by the default locale, e.g. 1234567 becomes "1,234,567" where commas are the
     * separator.
     */
    val formatter = DecimalFormat("#,###,###")

    override val viewModel: PersonalizationRequestViewModel get() = viewModelLazy.value
    override fun getLayoutId(): Int = R.layout.dashboard_second_interrupter

    companion object {
        /**
         * One static slot: a later getInstance call replaces the listener for all instances,
         * including any still on screen.
         */
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null

        /**
         * Stores the listener before creating the fragment; a fragment built any other way sees
         * whatever listener an earlier call left, or null.
         */
        fun getInstance(modalCallBackListener: GuestSignInAndEnrollModalCallBackListener): PersonalizationConfirmationInterrupterFragment {
            listenerModal = modalCallBackListener
            return PersonalizationConfirmationInterrupterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadView()
    }

    /**
     * The content is filled before the buttons are wired. The back callback is tied to
     * viewLifecycleOwner, so it is removed when this view is destroyed.
     */
    private fun loadView() {
        getPersonalizationQuestionData()
        binding?.dashboardBannerBtn?.setOnClickListener(this)
        binding?.dashboardBannerSkip?.setOnClickListener(this)
        binding?.dashboardBannerClose?.setOnClickListener(this)
        binding?.personalizationBottomLayout?.pageCount?.visibility = View.GONE
        handleBackPress()
    }

    /**
     * Nothing is filled unless the "personalize" key is cached, and then only if
     * "personalizeInterrupter" holds a List whose non-EngagementQuestionTiles elements are
     * dropped. Example: 250 potential points selects the enjoy layout, 0 selects the dashboard
     * layout.
     */
    private fun getPersonalizationQuestionData() {
        if (CacheManager.instance()?.get("personalize") != null) {
            val potentialPoints = Util.getPersonalizationQuestionPoints()

            (CacheManager.instance()?.get("personalizeInterrupter"))?.let {
                val list: ArrayList<EngagementQuestionTiles>? = if (it is List<*>) {
                    ArrayList(it.filterIsInstance<EngagementQuestionTiles>())
                } else {
                    null
                }
                list?.let {
                    personalizationInterrupterData = it
                    if (potentialPoints != 0) {
                        loadEnjoyInterrupter(it, potentialPoints)
                    } else {
                        loadDashboardInterrupter(it)
                    }
                }
            }
        }

    }

    /**
     * Visibility is switched before the tiles are checked, so with no matching tile the dashboard
     * view still shows the layout's default text. The any guard keeps list[0] from failing on an
     * empty filter, and extra matching tiles are ignored.
     */
    private fun loadDashboardInterrupter(personalizationInterrupterData: ArrayList<EngagementQuestionTiles>) {
        binding?.enjoyView?.visibility = View.GONE
        binding?.dashboardView?.visibility = View.VISIBLE
        if (personalizationInterrupterData.any {
                it.questionType == "dashboardInterrupter"
            }) {

            val list = personalizationInterrupterData.filter {
                it.questionType == "dashboardInterrupter"
            }

            binding?.dashboardBannerHeaderTitle?.text = list[0].title
            binding?.currentPointsTotal?.text = formatter.format(list[0].currentPoints)

            val buttonText = Util.textCapitalize("${list[0].buttonText}")
            binding?.dashboardBannerBtn?.text = buttonText
            binding?.dashboardBannerSkip?.text = list[0].secondaryButtonText

            // Parsed as HTML in legacy mode so markup in the description renders; a null
            // description leaves the message text as it was.
            list[0].questionDescription?.let {
                binding?.dashboardBannerMsg?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Mirrors loadDashboardInterrupter but shows potentialPoints as plain digits without the
     * grouping formatter, e.g. 1500 shows "1500".
     */
    private fun loadEnjoyInterrupter(personalizationInterrupterData: ArrayList<EngagementQuestionTiles>, potentialPoints: Int) {
        binding?.enjoyView?.visibility = View.VISIBLE
        binding?.dashboardView?.visibility = View.GONE
        if (personalizationInterrupterData.any {
                it.questionType == "enjoyInterrupter"
            }) {

           val list = personalizationInterrupterData.filter {
                it.questionType == "enjoyInterrupter"
            }

            binding?.dashboardBannerHeaderTitle?.text = list[0].title
            binding?.potentialPoints?.text = "$potentialPoints"

            val buttonText = Util.textCapitalize("${list[0].buttonText}")
            binding?.dashboardBannerBtn?.text = buttonText
            binding?.dashboardBannerSkip?.text = list[0].secondaryButtonText

            list[0].questionDescription?.let {
                binding?.dashboardBannerMsg?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Nothing to reload: the screen is filled once from the cache when the view is created.
     */
    override fun onRefresh() {

    }

    /**
     * Hides the action bar on each resume; the unchecked cast requires the host to be an
     * AppCompatActivity and throws otherwise.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun handleBackPress() {
        // Back press dismisses the interrupter and returns home
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is enabled from construction, so while this view exists it takes every
            // back press before earlier-registered handlers.
            override fun handleOnBackPressed() {
                navigateToHomeScreen()
            }
        })
    }

    private fun navigateToHomeScreen() {
        // A fragment restored without getInstance finds the modal that holds it as its parent;
        // outside a modal it goes home through the nav graph.
        val listener = listenerModal ?: parentFragment as? GuestSignInAndEnrollModalCallBackListener
        if (listener != null) {
            listener.onDismiss()
        } else {
            view?.findNavController()?.navigate(R.id.sign_to_home)
        }
        // Runs after either exit path, whether the modal was dismissed or the nav graph was used.
        Util.setListIndex(0)
    }

    /**
     * Only the primary button records the loyalty click, and it does so before leaving. Skip and
     * close just leave, and other view ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dashboardBannerBtn -> {
                PreferenceHelper.setLoyaltyBtnClick(true)
                navigateToHomeScreen()
            }
            R.id.dashboardBannerSkip, R.id.dashboardBannerClose -> {
                navigateToHomeScreen()
            }
        }
    }
}
