/*
 * Kinds of filter offered on a product list page.
 */
package com.zallelor.android.utils

enum class PLPFilterCategories{
    COLOR_TYPE,
    WIDTH_TYPE,
    SIZE_TYPE,
    LIST_TYPE,
    PRICE_TYPE
}
