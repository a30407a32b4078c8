/*
 * Keeps shop-screen state and turns a user's loyalty offers into reward models. getLoyaltyData
 * hands a no-cache repository call to fetchModel. processOffers collects fixed-amount discount
 * offers and records results in CacheManager under string keys. Its keys are the running reward
 * total, whether any reward is active and that points were loaded. It also raises
 * isRewardCertificateAvailable.
 */
package com.zallelor.android.ui.shop.viewmodel

import android.text.format.DateFormat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallelor.android.data.models.CampaignTile
import com.zallelor.android.data.models.ShopByCategory
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.model.User
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class ShopViewModel : BaseViewModel() {

    val categoryList = ArrayList<ShopByCategory>()
    private var campaignList = MutableLiveData<List<CampaignTile>>()
    private val getNewArrivalList = MutableLiveData<Array<Int>>()
    /**
     * Seven indices, 0 to 6, published through getNewArrivalList when the model is created.
     */
    private val newArrivalsArray = arrayOf<Int>(0, 1, 2, 3, 4, 5, 6)

    private var jwtToken = ""

    /**
     * Only processOffers changes this flag. It turns true once a call finds a fixed-amount offer,
     * and nothing in this class sets it back to false.
     */
    var isRewardCertificateAvailable = false

    init {
        getNewArrivalList.value = newArrivalsArray
        campaignList.value = ArrayList()
        // The token is read once, at construction, so a token stored later is not seen by this
        // instance.
        jwtToken = PreferenceHelper.getAuthToken()
    }

    fun getLoyaltyData(): LiveData<Result<LoyaltyStatusModel>> {
        // Loyalty points are always loaded without the response cache
        return fetchModel {
            val repository = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
            repository.loyaltyPointData()
        }
    }


    /**
     * With null offers, only "loaded points" is written. With an empty list, "Active Rewards" is
     * also written as false.
     */
    fun processOffers(value: User) {
        val rewards = ArrayList<OrderGivxRewardModel>()
        rewards.clear()
        val offers = value.offers
        if (offers != null) {
            if (offers.isNotEmpty()) {
                var amount = 0
                DiscoverFragment.isGivXCertificateAvailable()
                for (offer in offers) {
                    if (offer.offer_type.equals("fixed_amount_discount")) {
                        // The end date is formatted as MM/dd/yy text and then parsed back by
                        // stringToDateFormat for the model's last field.
                        val endDate = DateFormat.format(
                            "MM/dd/yy",
                            offer.redemption_end_date
                        ).toString()
                        rewards.add(
                            OrderGivxRewardModel(
                                "", "", 0, null, null, null, 0.0, offer.offer_id, offer.offer_type,
                                offer.redemption_start_date, offer.redemption_end_date, offer.pos_discount_id,
                                offer.name, offer.display_name,
                                offer.amount, offer.autoActivate, arrayListOf(),
                                null, true, null, null, null, stringToDateFormat(endDate)
                            )
                        )
                        // The total is written after each matching offer, so the cache holds a
                        // running sum. Amounts 5 then 10 leave 15. A null amount throws here.
                        amount += offer.amount!!
                        CacheManager.instance()?.put("Added Reward Amount", amount)
                    }
                }
                // The list is non-empty exactly when at least one offer had type
                // fixed_amount_discount.
                if (rewards.size != 0) {
                    isRewardCertificateAvailable = true
                    CacheManager.instance()?.put("Active Rewards", true)
                } else {
                    CacheManager.instance()?.put("Active Rewards", false)
                }
            } else {
                CacheManager.instance()?.put("Active Rewards", false)
            }
        }

        // This key is written on every call, whatever the offers were.
        CacheManager.instance()?.put("loaded points", true)
    }
}
