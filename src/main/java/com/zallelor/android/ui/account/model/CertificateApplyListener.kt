/*
 * Callback interface whose single method has an empty default body, so implementers may omit it.
 */
package com.zallelor.android.ui.account.model

import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel

interface CertificateApplyListener {

    fun applyCertificates(position:Int,orderGivxRewardModel: OrderGivxRewardModel, action:String,type:String){}

}
