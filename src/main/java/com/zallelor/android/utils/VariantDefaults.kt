package com.zallelor.android.utils

import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues

/** First entry of the size and width pickers, standing for "nothing chosen yet". */
val DEFAULT_SIZE_VARIANT = PDPVariationAttributesValues(
    value = "", displayValue = "Select Size", selected = false, selectable = true, url = "", images = null
)
val DEFAULT_WIDTH_VARIANT = PDPVariationAttributesValues(
    value = "", displayValue = "Select Width", selected = false, selectable = true, url = "", images = null
)
