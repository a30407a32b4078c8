package com.zallelor.android.data.models

/** Item of the trending row (row_trending layout variable). */
data class Trending(val name: String? = null, val image: String? = null)
