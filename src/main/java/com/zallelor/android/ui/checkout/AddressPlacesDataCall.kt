/*
 * Looks up address data for a place id through the shared repository.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.repository.ZallelorRepository

suspend fun addressPlacesDataCall(placeId: String) =
    ZallelorRepository.getInstance().addressPlacesData(placeId)
