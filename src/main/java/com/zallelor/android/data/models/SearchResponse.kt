package com.zallelor.android.data.models

/** Search suggestions (GET product/search/{q} with header searchType=SUGGESTION). */
data class SearchResponse(val suggestion: Suggestion)

data class Suggestion(val keyphrase: List<Keyphrase>?)
