/*
 * Exposes the BOPIS order confirmation as LiveData of Result by passing the repository singleton's
 * getBOPISOrderConfirmation call to the base class fetchModel.
 */
package com.zallelor.android.ui.checkout

import androidx.lifecycle.LiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.model.BOPISOrderConfirmation
import com.zallelor.android.ui.common.base.BaseViewModel

class OrderConfirmationViewModel : BaseViewModel() {


    fun getBOPISOrderConfirmationInfo(): LiveData<Result<BOPISOrderConfirmation>> =
        fetchModel {
            ZallelorRepository.getInstance().getBOPISOrderConfirmation()
        }
}
