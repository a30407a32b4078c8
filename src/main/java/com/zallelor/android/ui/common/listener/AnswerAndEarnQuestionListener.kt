/*
 * Declares one no-argument callback, onRefreshQuestions, that implementers must supply.
 */
package com.zallelor.android.ui.common.listener

interface AnswerAndEarnQuestionListener {
    fun onRefreshQuestions()
}
