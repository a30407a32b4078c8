/*
 * Declares one no-argument callback, onRefreshBanner, for implementers to supply.
 */
package com.zallelor.android.ui.common.listener

interface RedeemRewardsBannerListener {
    fun onRefreshBanner()
}
