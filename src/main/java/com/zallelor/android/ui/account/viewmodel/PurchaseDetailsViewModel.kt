/*
 * Loads an order's details and submits return or cancel requests for one order item, each exposed
 * to the UI as LiveData of a Result. Every method passes a repository call as a lambda to the
 * inherited fetchModel. The order details request chooses between three repository endpoints from
 * the DMAO preference and the order's source.
 */
package com.zallelor.android.ui.account.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.account.model.OrderReturnResponse
import com.zallelor.android.ui.account.model.PurchaseOrderDetails
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class PurchaseDetailsViewModel : BaseViewModel(), LifecycleObserver {
    
    /**
     * Kept private so only this class can post values, while observers read it through the
     * LiveData getter below.
     */
    private val _purchaseOrderReturnResponse = MutableLiveData<OrderReturnResponse>()
    val purchaseOrderReturnResponse: LiveData<OrderReturnResponse>
        get() = _purchaseOrderReturnResponse

    private val _purchaseDetailsReturnErrorResponse = MutableLiveData<Boolean>()
    val purchaseDetailsReturnErrorResponse: LiveData<Boolean>
        get() = _purchaseDetailsReturnErrorResponse

    // With DMAO enabled, the order source picks the DMAO or SFCC details endpoint
    fun getPurchaseDetails(purchaseID: String,customerEmailId:String,source: String): LiveData<Result<PurchaseOrderDetails>> = fetchModel( {
        if (PreferenceHelper.isDMAOEnabled()) {
            // The match ignores case, so "mao" or "Mao" also takes the DMAO path; any other
            // source, including an empty string, goes to SFCC.
            if (source.equals("MAO", ignoreCase = true)) {
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                    .getDMAOPurchaseDetails(purchaseID, customerEmailId)
            } else {
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                    .getSFCCPurchaseDetails(purchaseID, customerEmailId)
            }
        } else {
            // With DMAO disabled the source argument is not used at all.
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getPurchaseDetails(purchaseID, customerEmailId)
        }
    })

    /**
     * This is the only request that uses the repository's default instance; the others ask for
     * NO_CACHE_CALL.
     */
    fun getPurchaseOrderReturn(customerEmailId:String,orderID:String,orderItemID: String): LiveData<Result<OrderReturnResponse>> = fetchModel( { ZallelorRepository.getInstance().getPurchaseOrderReturn(customerEmailId,orderID,orderItemID) })

    /**
     * A cancel returns PurchaseOrderDetails, the same type as the details fetch.
     */
    fun getPurchaseOrderCancel(customerEmailId:String,orderID:String,orderItemID: String): LiveData<Result<PurchaseOrderDetails>> = fetchModel( { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getPurchaseOrderCancel(customerEmailId,orderID,orderItemID) })

    /*
    Cancels an order item through the DMAO cancel endpoint
     */
    fun getDMAOPurchaseOrderCancel(
        customerEmailId: String,
        orderID: String,
        orderItemID: String
    ): LiveData<Result<PurchaseOrderDetails>> = fetchModel( { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getDMAOPurchaseOrderCancel(customerEmailId,orderID,orderItemID) })
}
