/*
 * Holds the ask question form state and exposes isSubmitValid, which is recomputed from the four
 * fields each time any one of them is assigned. It also seeds a fixed four-entry choose-one list
 * at construction.
 */
package com.zallelor.android.ui.question

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.filter.viewmodel.SizeColorModel
import com.zallelor.android.utils.Util

class AskQuestionViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * Despite the name, this holds the nickname text. Each assignment re-runs validation, so
     * LiveData.setValue runs and the assignment must happen on the main thread.
     */
    var isNickNameValid: String = ""
        set(isNickNameValid) {
            field = isNickNameValid
            validateQuestionForm()
        }

    var isQuestionValid: String = ""
        set(isQuestionValid) {
            field = isQuestionValid
            validateQuestionForm()
        }

    var isEmailValid: String = ""
        set(isEmailValid) {
            field = isEmailValid
            validateQuestionForm()
        }

    /**
     * Starts false, so submission stays invalid until a caller sets this flag to true.
     */
    var isChoiceOneSelected = false
        set(value) {
            field = value
            validateQuestionForm()
        }

    /**
     * Public and mutable, while chooseOneList below is a read-only view of this same object.
     */
    val mChooseOneList: MutableLiveData<List<SizeColorModel>> = MutableLiveData()

    val chooseOneList: LiveData<List<SizeColorModel>>
        get() = mChooseOneList

    private val _isSubmitValid = MutableLiveData<Boolean>()
    /**
     * Holds no value until the first field is assigned, because nothing calls validateQuestionForm
     * before then.
     */
    val isSubmitValid: LiveData<Boolean> = _isSubmitValid

    private fun validateQuestionForm() {
        // The checks run in the order nickname, question, choice, email, and && stops at the first
        // false one. For example, a failing nickname means the email is never validated.
        _isSubmitValid.value =
            Util.validateTextField(isNickNameValid) && Util.validateTextField(isQuestionValid) && isChoiceOneSelected == true && Util.validateEmail(
                isEmailValid
            )
    }

    /**
     * Runs after mChooseOneList is initialized, because it is declared later. This setValue call
     * means the view model must be constructed on the main thread.
     */
    init {
        val chooseOneList = ArrayList<SizeColorModel>()
        chooseOneList.add(SizeColorModel("Sizing", false, "White", 1))
        chooseOneList.add(SizeColorModel("Quality", false, "Blue", 2))
        chooseOneList.add(SizeColorModel("Usage", false, "Brown", 3))
        chooseOneList.add(SizeColorModel("Other", false, "Grey", 4))
        mChooseOneList.value = chooseOneList
    }
}
