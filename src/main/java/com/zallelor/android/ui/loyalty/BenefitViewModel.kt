/*
 * Returns the engagement question tiles cached under a fixed CacheManager key as a typed list, or
 * null when there is no cache manager or the cached value is not a list.
 */
package com.zallelor.android.ui.loyalty

import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.CacheManager

class BenefitViewModel : BaseViewModel() {

    fun getEngagementQuestionList(): ArrayList<EngagementQuestionTiles>? {
        return CacheManager.instance()?.let { cacheManager ->
            val cached = cacheManager.get("CONTENTFULL_ENGAGEMENT_RESPONSE")
            if (cached is List<*>) {
                // Items of other types are dropped, so a list with none of them gives an empty
                // list, not null.
                cached.filterIsInstanceTo(ArrayList<EngagementQuestionTiles>())
            } else {
                null
            }
        }

    }

}
