/*
 * Shows a full-screen dialog that hosts the sign-in, registration, forgot-password and
 * personalization screens in one child container and swaps them when a child calls back through
 * the listener interface. getInstance writes the starting page name and the outside listener into
 * companion fields, and onViewCreated reads that page to pick the first child. The close button
 * either steps back from forgot-password to sign-in or clears the stored deep link and dismisses.
 * On dismissal or back press, validateScreenAndRefresh reads the "nav_action" cache entry to move
 * the activity's nav graph and set a reload flag. onDestroyView later checks that flag to reload
 * the current fragment and log a screen view.
 */
package com.zallelor.android.ui.signin.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentGuestEnrollAndSiginBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.listener.GuestSignInAndEnrollModalCallBackListener
import com.zallelor.android.ui.joinnow.view.UserRegistrationFragment
import com.zallelor.android.ui.personalization.view.BirthDayModelFragment
import com.zallelor.android.ui.personalization.view.PersonalizationConfirmationInterrupterFragment
import com.zallelor.android.ui.personalization.view.PersonalizationRequestFragment
import com.zallelor.android.ui.personalization.view.PersonalizationSelfFragment
import com.zallelor.android.ui.personalization.view.PersonalizationShoeUsageFragment
import com.zallelor.android.ui.personalization.view.PersonalizationShopForFragment
import com.zallelor.android.ui.personalization.view.PersonalizationSingleSelectFragment
import com.zallelor.android.ui.personalization.view.ZipCodeQuestionFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.SKXAnalytics

/**
 * Acts both as the dialog and as the callback listener handed to every child screen, so children
 * drive navigation by calling onNavigation, onDismiss or onScreenDismiss on it.
 */
class GuestEnrollAndSignInFragmentModal : DialogFragment() ,GuestSignInAndEnrollModalCallBackListener{

    /**
     * True only while the forgot-password screen is shown, because replaceFragment sets it just
     * for the step_one_fragment marker; it turns the close button into a back arrow to sign-in.
     */
    private var isForgotFrag: Boolean = false
    lateinit var binding: FragmentGuestEnrollAndSiginBinding

    /**
     * Uses a plain Dialog with no title bar, stretched to match the parent;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to have any effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.color_primary
                )
            )
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setStatusBarColor(Color.WHITE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_enroll_and_sigin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // page is the companion value set by getInstance; an empty or unrecognised name falls
        // through to sign-in, like the explicit signInFragment case.
        when(page){
            getString(R.string.join_now_first_fragment) -> {
                replaceFragment(fragment = UserRegistrationFragment.getInstance(this))
            }
            getString(R.string.signInFragment) -> {
                replaceFragment(fragment = SignInFragment.getInstance(this))
            }
            else -> {
                replaceFragment(fragment = SignInFragment.getInstance(this))
            }
        }
        dialogListener?.onNavigation("")
        binding.closeModal.setOnClickListener {
            // While forgot-password is showing, close goes back to sign-in without dismissing;
            // passing step_two_fragment here only selects the reverse slide animation and resets
            // isForgotFrag, not the personalization step.
            if (isForgotFrag) {
                replaceFragment(SignInFragment.getInstance(this),getString(R.string.step_two_fragment))
            } else {
                // Leaving through close drops any pending deep link before the listener is told
                // and the dialog is dismissed.
                PreferenceHelper.storeDeeplinkIntent("")
                PreferenceHelper.deeplink = false
                dialogListener?.onDismiss()
                dismiss()
            }
        }
        handleBackPress()
    }

    override fun onDestroyView() {
        // Shows the host's action bar again; the cast assumes the host activity is an
        // AppCompatActivity.
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
        // The flag is written by validateScreenAndRefresh; only its presence is checked, and it is
        // not removed here.
        val isReloadCurrentFrag = CacheManager.instance()?.get("RELOAD_CURRENT_FRAGMENT") as? Boolean
        if (isReloadCurrentFrag != null) {
            ZallelorActivity.reloadCurrentFragment()
        }
        checkAndUpdateGAFirebaseScreen()
        super.onDestroyView()
    }

    /**
     * Logs the tab screen the guest returns to; other origins such as gift card, PLP or cart log
     * nothing.
     */
    private fun checkAndUpdateGAFirebaseScreen() {

        when (CacheManager.instance()?.get("nav_action")) {
            "GUEST_FROM_REWARD" -> {
                recordScreenView("RewardsHome", "Rewards")
            }

            "GUEST_FROM_ACCOUNT" -> {
                recordScreenView("AccountHome", "Account")
            }

            "GUEST_FROM_DISCOVER" -> {
                recordScreenView("DiscoverHome", "Discover")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Sets the enter and exit animation style and applies the full-screen size again once the
        // dialog has started.
        dialog?.window?.setWindowAnimations(R.style.dialogWithAnimationTheme)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        super.onStop()
        // The listener gets onDismiss every time the dialog stops, not only when the close button
        // is used.
        dialogListener?.onDismiss()
    }

    /**
     * The from marker, compared case-insensitively, chooses the animation, the close icon and
     * isForgotFrag. For example, forgetPasswordFragment passes step_one_fragment, which gives the
     * Android back arrow and slides in from the right. With the empty default, no custom animation
     * is set.
     */
    private fun replaceFragment(fragment: Fragment, from: String = "") {

        val transaction = childFragmentManager.beginTransaction()

        when {
            from.equals(getString(R.string.step_one_fragment), true) -> {
                isForgotFrag = true
                binding.closeModal.setImageResource(R.drawable.icons_android_arrow_back)
                transaction.setCustomAnimations(
                    R.animator.slide_in_right, R.animator.slide_out_left, // Enter, exit
                    R.animator.slide_in_left, R.animator.slide_out_right // Pop enter, pop exit
                )
            }
            from.equals(getString(R.string.step_two_fragment), true) -> {
                isForgotFrag = false
                binding.closeModal.setImageResource(R.drawable.icons_arrow_back)
                transaction.setCustomAnimations(
                    R.animator.slide_in_left, R.animator.slide_out_right, // Enter, exit
                    R.animator.slide_in_right, R.animator.slide_out_left // Pop enter, pop exit
                )
            }
            else -> {
                isForgotFrag = false
                binding.closeModal.setImageResource(R.drawable.icons_arrow_back)
            }
        }

        // The child is replaced and not added to a back stack, so going back between screens is
        // done only through the close button logic.
        transaction.replace(R.id.container_layout, fragment)
        transaction.commit()
    }

    /**
     * page and dialogListener live on the companion, so every instance shares them and they
     * outlast the instance that set them; getInstance overwrites both each time it is called.
     */
    companion object {
        fun getInstance(
            pageName: String,
            callbackListener: GuestSignInAndEnrollModalCallBackListener? = null
        ) = GuestEnrollAndSignInFragmentModal().apply {

            page = pageName
            dialogListener = callbackListener
        }

        var page = ""
        var dialogListener: GuestSignInAndEnrollModalCallBackListener? = null
    }

    /**
     * getString needs an attached fragment, hence the activity and isAdded guards. Ids that match
     * no case are ignored. Here step_one_fragment means the personalization shop-for screen, and
     * it is not passed as from, so isForgotFrag stays false.
     */
    override fun onNavigation(navigationFragmentId: String) {
        if (activity != null) {
            if (!isAdded)
                return
            when (navigationFragmentId) {
                getString(R.string.signInFragment) -> {

                    replaceFragment(fragment = SignInFragment.getInstance(this))

                }
                getString(R.string.join_now_first_fragment) -> {

                    replaceFragment(fragment = UserRegistrationFragment.getInstance(this))

                }
                getString(R.string.forgetPasswordFragment) -> {

                    replaceFragment(fragment = ForgetPasswordFragment.getInstance(this),getString(R.string.step_one_fragment))
                }

                getString(R.string.personalization_request_fragment) -> {
                    // Each personalization screen hides the close button and toolbar; nothing in
                    // this class shows them again.
                    hideCloseButton()
                    replaceFragment(PersonalizationRequestFragment.getInstance(this))
                }
                getString(R.string.step_one_fragment) -> {
                    hideCloseButton()
                    replaceFragment(PersonalizationShopForFragment.getInstance(this))
                }
                getString(R.string.step_two_fragment) -> {
                    hideCloseButton()
                    replaceFragment(PersonalizationSelfFragment.getInstance(this))
                }

                getString(R.string.step_third_fragment) -> {
                    hideCloseButton()
                    replaceFragment(PersonalizationShoeUsageFragment.getInstance(this))
                }
                getString(R.string.step_four_fragment) -> {
                    hideCloseButton()
                    replaceFragment(PersonalizationSingleSelectFragment.getInstance(this))
                }
                getString(R.string.interrupterFragment) -> {
                    hideCloseButton()
                    replaceFragment(PersonalizationConfirmationInterrupterFragment.getInstance(this))
                }
                getString(R.string.birthdayModel) -> {
                    hideCloseButton()
                    replaceFragment(BirthDayModelFragment.getInstance(this))
                }

                getString(R.string.zipCodeModel) -> {
                    hideCloseButton()
                    replaceFragment(ZipCodeQuestionFragment.getInstance(this))
                }
            }
        }
    }

    private fun hideCloseButton() {
        // Clears the "make_fav_store" cache entry each time the personalization flow hides the
        // chrome.
        CacheManager.instance()?.put("make_fav_store", "")
        binding.closeModal.visibility = View.GONE
        binding.guestEnrollToolBar.visibility = View.GONE
    }

    /**
     * Both listener callbacks simply dismiss the dialog; the dismissal then runs
     * onDismiss(DialogInterface) and validateScreenAndRefresh.
     */
    override fun onDismiss() {
        dismiss()
    }

    override fun onScreenDismiss() {
        dismiss()
    }

    // Sends a guest who just signed in back to the tab that opened the modal and flags it for reload
    private fun validateScreenAndRefresh() {
        // A successful sign-in is recognised by a guest flag still set together with a non-empty
        // email. Afterwards the flag is cleared and nav_action is removed, so a second call, for
        // example back press followed by dismissal, takes the else branch.
        if (PreferenceHelper.isGuestUser && PreferenceHelper.email.isNotEmpty()) {
            val navControl = activity?.findNavController(R.id.nav_host_fragment)
            when ( CacheManager.instance()?.get("nav_action")) {
                "GUEST_FROM_REWARD" -> {
                    CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
                    navControl?.navigate(R.id.navigation_loyalty)
                }

                "GUEST_FROM_ACCOUNT" -> {
                    // From the account tab, a loyalty button press sends the user to loyalty
                    // instead of account; either way the reload flag is set.
                    if (PreferenceHelper.isLoyaltyBtnClick) navigateToLoyaltyTab(navControl)
                    else navControl?.navigate(R.id.navigation_account)
                    CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
                }

                "GUEST_FROM_DISCOVER" -> {
                    if (PreferenceHelper.isLoyaltyBtnClick) {
                        navigateToLoyaltyTab(navControl)
                    }
                    CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
                }

                "GUEST_FROM_GIFTCARD" -> {
                    // Only the gift-card origin can skip the reload flag: with no loyalty button
                    // press it opens the buy-gift-card screen without setting it.
                    if (PreferenceHelper.isLoyaltyBtnClick) {
                        navigateToLoyaltyTab(navControl)
                        CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
                    } else navControl?.navigate(R.id.navigationBuyGiftCard)
                }

                "GUEST_FROM_PLP" -> {
                    if (PreferenceHelper.isLoyaltyBtnClick) navigateToLoyaltyTab(navControl)
                    CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
                }
            }
            PreferenceHelper.isGuestUser = false
            CacheManager.instance()?.remove("nav_action")
        } else {
            // When no sign-in took place, only the cart origin asks for a reload. If nav_action is
            // missing, the null-safe toString yields null, which compares unequal.
            if (CacheManager.instance()?.get("nav_action")?.toString().equals("GUEST_FROM_CART")) {
                CacheManager.instance()?.put("RELOAD_CURRENT_FRAGMENT",true)
            }
            CacheManager.instance()?.remove("nav_action")
        }
    }

    /**
     * The null-safe call lets this do nothing when the fragment has no activity.
     */
    private fun navigateToLoyaltyTab(navControl: NavController?) {
        navControl?.navigate(R.id.navigation_loyalty)
    }

    private fun recordScreenView(screenName:String, classType:String) {
        SKXAnalytics.getInstance().logScreenView(screenName, classType)
    }

    private fun handleBackPress() {
        activity?.let {
            // The callback is enabled from the start and runs validateScreenAndRefresh without
            // dismissing the dialog.
            val onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    validateScreenAndRefresh()
                }
            }
            // Registering with this fragment as lifecycle owner makes the callback active only
            // while the fragment is started and drops it when the fragment is destroyed.
            it.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        }
    }

    /**
     * This overload is the DialogFragment dismissal hook, separate from the listener's
     * onDismiss(), and it runs the post-sign-in routing on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        validateScreenAndRefresh()
    }

}
