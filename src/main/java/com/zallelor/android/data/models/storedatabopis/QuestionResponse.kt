/*
 * Wraps a nullable list of engagement question tiles, defaulting to null when omitted.
 */
package com.zallelor.android.data.models.storedatabopis

import com.zallelor.android.data.models.EngagementQuestionTiles
import java.util.ArrayList

data class QuestionResponse(val questionList: ArrayList<EngagementQuestionTiles>? =null)
