/*
 * Shows a centered, full-width birthday popup filled from a BirthDayResponse that getInstance
 * stores in companion fields before construction. onViewCreated calls loadView, which fills the
 * views only for the "happy_birthday" code and wires the close, skip and shop buttons. Every exit
 * path, and onStop, writes true under the "showBirthDayPopUp" cache key.
 */
package com.zallelor.android.ui.loyalty.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentLoyaltyBirthdayDialogBinding
import com.zallelor.android.ui.common.base.BaseDialogFragment
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.LoyaltyViewModel
import com.zallelor.android.ui.loyalty.model.BirthDayResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ImageLoadingUtil
import com.zallelor.android.utils.Util

class LoyaltyBirthDayDialogFragment : BaseDialogFragment<FragmentLoyaltyBirthdayDialogBinding>() {

    var day: Int = 0
    var month: Int = 0
    var year: Int = 0

    companion object {
        /**
         * Static, so the value is shared by all instances and stays set after the dialog closes;
         * each getInstance call overwrites it.
         */
        var birthDayResponse: BirthDayResponse? = null
        var listener: AnswerAndEarnQuestionListener? = null
        /**
         * Arguments go into companion fields rather than a fragment arguments bundle, so the
         * dialog shows whatever was passed most recently.
         */
        fun getInstance(redeemData: BirthDayResponse?, answerAndEarnQuestionListener: AnswerAndEarnQuestionListener) : LoyaltyBirthDayDialogFragment {
            birthDayResponse = redeemData
            listener = answerAndEarnQuestionListener
            return LoyaltyBirthDayDialogFragment();
        }
    }

    override val viewModel: LoyaltyViewModel by lazy { ViewModelProvider(this).get(LoyaltyViewModel::class.java) }
    val discoverViewModel: DiscoverViewModel by lazy { ViewModelProvider(this).get(DiscoverViewModel::class.java) }
    override fun getLayoutId(): Int = R.layout.fragment_loyalty_birthday_dialog


    /**
     * CSS passed with the response content to Util.loadHTMLContent: bold text is teal Mulish-Black
     * and paragraphs are grey Mulish-Regular, both at 15.5px.
     */
    private val styleTag = "<style> b { color: #119da4; font-family: " +
            "Mulish-Black; font-size: 15.5px; line-height: 1.5} p {color: #434343; font-family: Mulish-Regular; font-size: 15.5px; line-height: 1.5}</style>"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }

    private fun loadView() {
        initializeView()

        binding?.birthdayPopupCloseBtn?.setOnClickListener {
            dismiss()
            CacheManager.instance()?.put("showBirthDayPopUp", true)
        }

        binding?.popupSkipBtn?.setOnClickListener {
            dismiss()
            CacheManager.instance()?.put("showBirthDayPopUp", true)
        }
    }

    private fun initializeView() {
        // Any other code, or a null response, leaves the layout in its default state, and only the
        // close and skip buttons are wired.
        if(birthDayResponse?.code == "happy_birthday") {
            binding?.happyBirthDateView?.visibility = View.VISIBLE
            binding?.birthDayBannerHeaderTitle?.text = birthDayResponse?.title
            Util.loadHTMLContent(binding?.happyBirthdayBannerTitle, birthDayResponse?.content, styleTag)
            binding?.shopBirthDayPoints?.text = birthDayResponse?.buttonText
            binding?.popupSkipBtn?.text = birthDayResponse?.secondaryButtonText
            // Each image loads only when its URL is non-null, with error_place_holder_image as the
            // fallback.
            birthDayResponse?.headerImageUrl?.let {
                ImageLoadingUtil.loadWithGlideWithOptions(requireContext(),
                    Util.getUrlWithProtocolHttps(it), binding?.happyBirthdayBannerImg, R.drawable.error_place_holder_image);
            }
            birthDayResponse?.bodyImageUrl?.let {
                ImageLoadingUtil.loadWithGlideWithOptions(requireContext(),
                    Util.getUrlWithProtocolHttps(it), binding?.happyBirthdayPointBannerImg, R.drawable.error_place_holder_image);
            }
            // Marks the popup as shown before it hands off to the home screen's shop navigation.
            binding?.shopBirthDayPoints?.setOnClickListener {
                dismiss()
                CacheManager.instance()?.put("showBirthDayPopUp", true)
                HomeFragment.getInstance().shopNavigation();
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog's window exists by onStart, and they
        // make the dialog full width with content height.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(true)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Dismissing commits a fragment transaction, which would throw after the state has been
        // saved, so it is skipped in that case.
        if (!isStateSaved) {
            dismiss()
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Sets the flag even when the app is only backgrounded, so stopping counts as having shown
        // the popup.
        CacheManager.instance()?.put("showBirthDayPopUp", true)
    }
}
