/*
 * Holds a category-selection callback whose body ignores the category it receives.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.data.models.shop.SKXCategory

internal val setSelectedL1Category: (SKXCategory) -> Unit = { }
