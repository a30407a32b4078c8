/*
 * Wraps the category that heads an L4 table section.
 */
package com.zallelor.android.ui.l3categorycompose

import com.zallelor.android.data.models.shop.SKXCategory

class SKXL4CategoriesTableHeader(val category: SKXCategory)
