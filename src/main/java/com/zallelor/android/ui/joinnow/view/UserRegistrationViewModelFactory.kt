/*
 * Supplies a new UserRegistrationViewModel on each invoke, for use as a function-typed factory.
 */
package com.zallelor.android.ui.joinnow.view

import com.zallelor.android.ui.joinnow.viewmodel.UserRegistrationViewModel

private object UserRegistrationViewModelFactory : () -> UserRegistrationViewModel {
    override fun invoke(): UserRegistrationViewModel {
        return UserRegistrationViewModel()
    }
}
