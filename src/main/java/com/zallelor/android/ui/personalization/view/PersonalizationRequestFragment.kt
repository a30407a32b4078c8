/*
 * Shows the intro screen that asks the user to personalize, then starts the question flow. On view
 * creation it fetches the "personalize" tiles through the view model, caches them in CacheManager,
 * and fills the header, point totals and feature list from the first "Personalize Request" tile.
 * The personalize button sends the user to the screen for the first remaining question tile. Back
 * press, the secondary button, the close icon, an empty response or a failed call all go home
 * instead. Guests are routed through the shared companion listener by string name, and signed-in
 * users through the navigation graph by id; both paths reset Util's list index to 0.
 */
package com.zallelor.android.ui.personalization.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelor.android.R
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FirstInterrupterCommonBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.joinnow.viewmodel.PersonalizationRequestViewModel
import com.zallelor.android.ui.personalization.adapter.IntroFeatureListAdapter
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import java.text.DecimalFormat

class PersonalizationRequestFragment : BaseMVVmFragment<FirstInterrupterCommonBinding>(),
    View.OnClickListener, AlertDialogListener {
    /**
     * Read once when the fragment is constructed, so a later change to the stored guest flag is
     * not seen by this instance.
     */
    private val isGuest = PreferenceHelper.isGuestUser()
    private val personalizationViewModel by lazy {
        // The provider returns the view model scoped to this fragment, keyed by its class, so it
        // survives configuration changes.
        ViewModelProvider(this)[PersonalizationRequestViewModel()::class.java]
    }
    /**
     * Groups digits with separators, e.g. 1234567 becomes "1,234,567" in a comma-grouping locale.
     */
    val formatter = DecimalFormat("#,###,###")
    /**
     * The same dialog helper is shown before the fetch and dismissed in both the success and
     * failure callbacks.
     */
    private val progressBar = DialogUtils()
    override val viewModel: PersonalizationRequestViewModel
        get() = personalizationViewModel

    override fun getLayoutId(): Int {
        return R.layout.first_interrupter_common
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()

    }

    /**
     * Empty until a fetch returns tiles; it is replaced, not appended to, on each successful load
     * or retry.
     */
    private var personalizationDataList = arrayListOf<EngagementQuestionTiles>()
    private fun loadView() {
        getPersonalizationQuestionData()
        handleBackPress()


    }

    /**
     * Always picks the first tile left after filtering, because the index is set to 0 before it is
     * read. For example, [Personalize Request, Number Input, Shoe Size, zipcode] filters to [Shoe
     * Size, zipcode] and opens the step two screen.
     */
    private fun validateAndMoveToNextQuestion() {
        Util.setListIndex(0)
        if (personalizationDataList.isNotEmpty()) {
            // Continue only when the list holds a tile other than the request tile itself
            val hasQuestionTiles =
                personalizationDataList.any { it.questionType != "Personalize Request" }
            if (hasQuestionTiles) {

                val questionTiles =
                    personalizationDataList.filter {
                        it.questionType != "Personalize Request" && it.questionType != "enjoyInterrupter" && it.questionType != "dashboardInterrupter" && it.questionType != "Number Input"
                    }
                // If only excluded types remain, such as a single enjoyInterrupter tile, the
                // filtered list is empty and 0 <= -1 is false, so the user goes home.
                if (Util.getListIndex() <= questionTiles.size - 1) {
                    // Tiles of type "Number Input" are filtered out above. Any other unlisted
                    // type falls through to the empty branch, and no navigation happens.
                    when (questionTiles[Util.getListIndex()].questionType) {
                        "Multi Select" ->
                            if (isGuest) {
                                // Guests stay inside the sign-in/enroll modal, which receives a
                                // string name. Signed-in users navigate by destination id, and
                                // nothing happens if the view is already gone.
                                listenerModal?.onNavigation(getString(R.string.step_one_fragment))
                            } else {
                                view?.findNavController()
                                    ?.navigate(R.id.step_one_fragment)
                            }

                        "Shoe Size" ->
                            if (isGuest) {
                                listenerModal?.onNavigation(getString(R.string.step_two_fragment))
                            } else {
                                view?.findNavController()
                                    ?.navigate(R.id.step_two_fragment)
                            }

                        "Image Select" ->
                            if (isGuest) {
                                listenerModal?.onNavigation(getString(R.string.step_third_fragment))
                            } else {
                                view?.findNavController()
                                    ?.navigate(R.id.step_third_fragment)
                            }

                        "Single Select" ->
                            if (isGuest) {
                                listenerModal?.onNavigation(getString(R.string.step_four_fragment))
                            } else {
                                view?.findNavController()
                                    ?.navigate(R.id.step_four_fragment)
                            }

                        "zipcode" -> if (isGuest) {
                            listenerModal?.onNavigation(getString(R.string.zipCodeModel))
                        } else {
                            view?.findNavController()
                                ?.navigate(R.id.navigationZipCodeQuestion)
                        }

                        "birthday" -> if (isGuest) {
                            listenerModal?.onNavigation(getString(R.string.birthdayModel))
                        } else {
                            view?.findNavController()
                                ?.navigate(R.id.navigationBirthDayQuestion)
                        }

                        else -> {}
                    }
                } else {
                    navigateToHomeScreen()
                }
            }
        }
    }


    /**
     * Shows the feature strings as a vertical, non-reversed list inside the new intro layout.
     */
    private fun loadFeatureList(featureList: List<String>) {

        binding?.firstInterrupterNewUI?.introFeatureRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.firstInterrupterNewUI?.introFeatureRecyclerView?.adapter =
            IntroFeatureListAdapter(requireActivity(), featureList)
    }


    /**
     * Offline, no request is made. The alert carries status code 3, which onPositiveButtonClick
     * matches to retry this same method.
     */
    private fun getPersonalizationQuestionData() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireActivity())
            makeApiCall(personalizationViewModel.getPersonalizationData("personalize"),
                {

                    val questionAndAnswerResponse = Util.parseQuestionAndAnswerResponse(it)
                    // A null or empty question list counts as nothing to personalize and sends the
                    // user home.
                    if (!questionAndAnswerResponse.questionList.isNullOrEmpty()) {
                        personalizationDataList = questionAndAnswerResponse.questionList!!
                        loadInterrupter(personalizationDataList)
                    } else {
                        navigateToHomeScreen()
                    }
                    progressBar.dismiss()
                    // Runs after every handled success response, whether tiles were loaded or the
                    // user was sent home.
                    viewModel.removeDiscoverEngagementSliderDataObserver()
                },
                {
                    // Any failure ends the screen rather than showing an error.
                    progressBar.dismiss()
                    navigateToHomeScreen()
                })
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                3
            )
        }
    }


    /**
     * Only delegates, so every load ends up in loadNewUI.
     */
    private fun loadInterrupter(personalizationDataList: ArrayList<EngagementQuestionTiles>) {
        loadNewUI(personalizationDataList)
    }


    private fun loadNewUI(personalizationDataList: ArrayList<EngagementQuestionTiles>) {
        // Click listeners are attached only after data arrives, so the buttons cannot start the
        // flow on an empty list.
        binding?.firstInterrupterNewUI?.personalizeButton?.setOnClickListener(this)

        binding?.firstInterrupterNewUI?.secondaryButton?.setOnClickListener(this)
        binding?.firstInterrupterNewUI?.introBannerClose?.setOnClickListener(this)
        // Two cache entries are written: the full list under "personalizeInterrupter" and the
        // navigable question tiles under "personalize".
        CacheManager.instance()
            ?.put("personalizeInterrupter", personalizationDataList)
        // Like the navigation filter, this cached list also drops "Number Input" tiles.
        CacheManager.instance()?.put("personalize",
            personalizationDataList.filter { it.questionType != "Personalize Request" && it.questionType != "enjoyInterrupter" && it.questionType != "dashboardInterrupter" && it.questionType != "Number Input" })

        if (personalizationDataList.isNotEmpty()) {
            val findPersonalizeRequest =
                personalizationDataList.filter { it.questionType == "Personalize Request" }
            // If there is no "Personalize Request" tile, the labels keep their layout defaults,
            // but the parent layout below is still made visible.
            if (findPersonalizeRequest.isNotEmpty()) {
                binding?.firstInterrupterNewUI?.headerTitle?.text =
                    findPersonalizeRequest[0].title
                binding?.firstInterrupterNewUI?.personalizeButton?.text = Util.textCapitalize(
                    findPersonalizeRequest[0].buttonText.toString()
                )
                binding?.firstInterrupterNewUI?.secondaryButton?.text =
                    findPersonalizeRequest[0].secondaryButtonText
                binding?.firstInterrupterNewUI?.currentPointsTotal?.text =
                    formatter.format(findPersonalizeRequest[0].currentPoints)


                // Includes every tile except "Number Input", the request tile among them, and
                // counts null points as 0. For example, points 10, null and 20 plus a Number Input
                // tile worth 50 give 30.
                val totalPoints: Int = personalizationDataList.filter { it.questionType != "Number Input" }.sumOf { item -> item.points ?: 0 }
                // Resets the stored per-question point tally before the flow starts.
                Util.setPersonalizationQuestionPoints(0)
                binding?.firstInterrupterNewUI?.potentialPoints?.let {
                    val mPoints = getString(R.string.positivePoints)
                    // The positivePoints resource is used as a format pattern with totalPoints as
                    // its only argument.
                    val formatPoints = String.format(mPoints, totalPoints)
                    it.text = formatPoints
                }

                val featureList = findPersonalizeRequest[0].featureList

                if (featureList != null) {
                    loadFeatureList(featureList)
                }
            }
            // The page counter is hidden on this intro screen, and the new UI container is
            // revealed only when tiles exist.
            binding?.firstInterrupterNewUI?.personalizationBottomLayout?.pageCount?.visibility =
                View.GONE
            binding?.firstInterrupterNewUI?.interrupterNewUIParent?.visibility =
                View.VISIBLE
        }
    }


    /**
     * Hides the support action bar on every resume. The cast throws if the host activity is not an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onRefresh() {
    }

    /**
     * Only code 3, the no-internet alert, triggers a retry of the fetch.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        if (statusCode == 3) {
            getPersonalizationQuestionData()
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }


    /**
     * The listener lives in the companion, so all instances share it and the latest getInstance
     * call wins. A fragment created without getInstance uses whatever listener was set last, or
     * none.
     */
    companion object {
        private var listenerModal: GuestSignInAndEnrollModalCallBackListener? = null
        fun getInstance(modalCallBackListener: GuestSignInAndEnrollModalCallBackListener): PersonalizationRequestFragment {
            listenerModal = modalCallBackListener
            return PersonalizationRequestFragment()
        }
    }

    /**
     * Enabled from the start, so back always goes home. Tying it to viewLifecycleOwner removes the
     * callback when the view is destroyed.
     */
    private fun handleBackPress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToHomeScreen()
            }
        }

        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    /**
     * Guests close the modal and other users navigate home. The list index is reset in both cases
     * so the next flow starts at the first question.
     */
    private fun navigateToHomeScreen() {
        if (isGuest) {
            listenerModal?.onDismiss()
        } else {
            view?.findNavController()
                ?.navigate(R.id.sign_to_home)
        }
        Util.setListIndex(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.personalizeButton -> {
                disableAEFromDiscoverOrReward()
                validateAndMoveToNextQuestion()
            }

            // Both the secondary button and the close icon skip personalization and go home.
            R.id.secondaryButton, R.id.introBannerClose -> {
                navigateToHomeScreen()
            }
        }
    }

    /**
     * Clears the shared flag on all six question fragments before the flow starts from this
     * screen.
     */
    private fun disableAEFromDiscoverOrReward() {
        PersonalizationShopForFragment.isAEFromDiscoverOrReward = false
        PersonalizationShoeUsageFragment.isAEFromDiscoverOrReward = false
        PersonalizationSelfFragment.isAEFromDiscoverOrReward = false
        BirthDayModelFragment.isAEFromDiscoverOrReward = false
        ZipCodeQuestionFragment.isAEFromDiscoverOrReward = false
        PersonalizationSingleSelectFragment.isAEFromDiscoverOrReward = false

    }
}
