/*
 * Declares an empty view model for the ask-question screen.
 */
package com.zallelor.android.ui.shop.viewmodel

import com.zallelor.android.ui.common.base.BaseViewModel

class AskQuestionViewModel: BaseViewModel()
