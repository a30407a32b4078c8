/*
 * Holds whether an inbox message may be deleted, as LiveData that starts at false. Observers see
 * false until canDeleteMessage(Boolean) changes it. Only that setter writes the value, and because
 * it uses setValue, it must be called on the main thread.
 */
package com.zallelor.android.ui.inbox

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.ui.common.base.BaseViewModel

/**
 * ViewModel for delete inbox message dialog
 *
 * **/
class InboxViewModel : BaseViewModel(), LifecycleObserver {

    private val _canDeleteMessage = MutableLiveData<Boolean>()
    val canDeleteMessage: LiveData<Boolean>
        get() = _canDeleteMessage

    init {
        _canDeleteMessage.value = false
    }

    fun canDeleteMessage(value: Boolean) {
        _canDeleteMessage.value = value
    }

}
