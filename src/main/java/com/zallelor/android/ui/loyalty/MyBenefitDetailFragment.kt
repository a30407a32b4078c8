/*
 * Shows one loyalty benefit taken from the fragment arguments: its image, its title, an HTML
 * description, a terms link that opens a dialog, and a birthday banner. loadView does all of this
 * when the view is created, and again from onRefresh. It sets up the action bar, reads the
 * Parcelable stored under "BenefitDetail", and then fills the binding. initializeView and
 * setBirthdayBenefitFlag run after the title is set, so the birthday branch can replace that
 * title. The up arrow pops the navigation back stack, and the menu drops the search, cart and
 * inbox items.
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
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.LoyaltyBenefit
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentBenefitDetailBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class MyBenefitDetailFragment : BaseMVVmFragment<FragmentBenefitDetailBinding>() {

    /**
     * No view model is used; everything shown comes from the arguments.
     */
    override var viewModel: BaseViewModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()

    }


    private fun loadView() {
        setHasOptionsMenu(true)
        // Both casts assume the host is an AppCompatActivity and a ZallelorActivity, and they
        // throw otherwise.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.myBenefitDetailTitle))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icons_android_arrow_back)
        // Stays null when the arguments are missing or hold nothing under the key; every later
        // step checks for null, so the views then keep their layout defaults.
        var benefitDetail: LoyaltyBenefit? = null
        arguments?.let {
            // The typed getParcelable overload is only available from API 33
            benefitDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BenefitDetail", LoyaltyBenefit::class.java)
            } else {
                it.getParcelable("BenefitDetail") as? LoyaltyBenefit
            }

        }

        // The image loads only when both iconData and iconURL are non-null; the URL goes through
        // Util.getUrlWithProtocolHttps, and the placeholder drawable is passed for errors.
        benefitDetail?.let {
            it.iconData?.let { it1 ->
                it1.iconURL?.let {imageUrl ->
                    ImageLoadingUtil.loadWithGlideWithOptions(requireContext(), Util.getUrlWithProtocolHttps(imageUrl),
                        binding?.myBenefitDetailImg, R.drawable.error_place_holder_image)
                }
            }
        }

        // This runs before setBirthdayBenefitFlag, which may overwrite the title with
        // alternateTitle.
        binding?.myBenefitDetailName?.text = benefitDetail?.title

        benefitDetail?.also { benefitDetail ->
            val benefitDescription = benefitDetail.benefitDescription
            // A null or empty description leaves the view untouched, so on a refresh any earlier
            // content stays.
            if (!benefitDescription.isNullOrEmpty()) {
                Util.loadHTMLContent(binding?.myBenefitDetail, benefitDescription,
                    "<style> b { color: #003B70; font-family: Mulish-ExtraBold;}h4 { color: #434343; font-family: Mulish-Regular;}h3 { color: #434343; font-family: Mulish-Regular;}p {color: #3333333; font-family: Mulish-Regular;}h1, h2, h3, h4, h5, h6 {font-weight:normal;}</style>")
            }
        }

        benefitDetail?.also { initializeView(it) }
        benefitDetail?.also { setBirthdayBenefitFlag(it) }
    }

    private fun initializeView(benefitDetail: LoyaltyBenefit) {
        // Only null hides the link; an empty string still shows it.
        if(benefitDetail.termsAndConditionText != null) {
            binding?.benefitsTermsLink?.visibility = View.VISIBLE
            binding?.benefitsTermsArrow?.visibility = View.VISIBLE
        } else {
            binding?.benefitsTermsLink?.visibility = View.GONE
            binding?.benefitsTermsArrow?.visibility = View.GONE
        }
        // The listener captures the benefit from this call; each refresh installs a new one.
        binding?.benefitsTermsLink?.setOnClickListener {
            val data = bundleOf("LEARN_MORE_LINK" to benefitDetail.termsAndConditionText,
                "LEARN_MORE_TITLE" to getString(R.string.termsConditionTitle))
            BenefitsTermsAndConditionsDialog.getInstance(data).show(requireActivity().supportFragmentManager, "LEARN_MORE_LINK")
        }
    }

    private fun setBirthdayBenefitFlag(benefitDetail: LoyaltyBenefit){
        // There are three outcomes. If the flag is false, the banner is hidden. If a birthday is
        // stored, the banner shows only when Util returns a non-null message; on null its
        // visibility is left as it was. If no birthday is stored, the title switches to
        // alternateTitle and the banner shows the missing-birthday text.
        if(benefitDetail.birthdayFlag) {
            if(PreferenceHelper.getUserBirthday().isNotEmpty()) {
                val message =  Util.applyBirthdayBenefitLogicAndGetMessage(benefitDetail,
                    PreferenceHelper.getUserBirthday())
                message?.let {
                    binding?.benefitBannerFlag?.text = message
                    binding?.benefitBannerFlag?.visibility = View.VISIBLE
                }
            } else {
                binding?.myBenefitDetailName?.text = benefitDetail.alternateTitle
                binding?.benefitBannerFlag?.text = benefitDetail.birthdayTextBars?.birthday_missing
                binding?.benefitBannerFlag?.visibility = View.VISIBLE
            }
        } else {
            binding?.benefitBannerFlag?.visibility = View.GONE
        }
    }


    /**
     * The up arrow pops the back stack, but the method still returns the superclass result rather
     * than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            view?.findNavController()?.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom navigation again on resume, if the host has a view with this id.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        // Rebinds only while the fragment is attached and visible, so a refresh sent to a hidden
        // instance does nothing.
        if(isAdded && isVisible)
            loadView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // removeItem does nothing when the id is not in the menu, so these calls are safe to
        // repeat.
        menu.removeItem(R.id.actionSearch)
        menu.removeItem(R.id.actionCart)
        menu.removeItem(R.id.actionInbox)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_benefit_detail
    }

}
