/*
 * Captures the generic type List<OrderSummaryResponse?>? so that Gson can deserialize a JSON array
 * into that list type.
 */
package com.zallelor.android.ui.loyalty.view

import com.google.gson.reflect.TypeToken
import com.zallelor.android.ui.account.model.OrderSummaryResponse

class OrderSummaryListTypeToken : TypeToken<List<OrderSummaryResponse?>?>()
