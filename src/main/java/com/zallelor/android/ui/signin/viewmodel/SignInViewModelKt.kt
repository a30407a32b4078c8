/*
 * The form counts as valid only when Util.validateEmail accepts emailId and password is not empty.
 */
package com.zallelor.android.ui.signin.viewmodel

import com.zallelor.android.utils.Util

internal fun SignInViewModel.validateFields(): Boolean {
    return Util.validateEmail(this.emailId) && this.password.isNotEmpty()
}
