/*
 * Declares an empty request type with no fields, members or constructor parameters.
 */
package com.zallelor.android.ui.shop.model

class ProductRecommendationsRequest
