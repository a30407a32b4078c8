/*
 * Opens the reward certificate details screen from LoyaltyFragment with a bundle that carries the
 * list, a show-all flag and the last selected position.
 */
package com.zallelor.android.ui.loyalty.view

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R

internal fun LoyaltyFragment.navigateToRewardCertificates(list: Any?, lastSelectedPosition: Int) {
    // Posted to the handler, so the navigation runs on a later message-loop turn.
    handler.post {
        val bundle = bundleOf(
            "REWARDOFFERCOLECTION" to list,
            "SHOW_ALL_REWARD" to true,
            "LASTSELECTEDPOSITION" to lastSelectedPosition
        )
        exitTransition = MaterialFadeThrough()
        view?.findNavController()?.navigate(R.id.navigationRewardCertificateDetails,bundle)
    }
    // Runs at once, before the posted navigation executes.
    progressBar.dismiss()
}
