/*
 * Wraps the one category a banner image row is built from.
 */
package com.zallelor.android.ui.l3categorycompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL3CategoryBannerImageRow(val category: SKXCategory)
