/*
 * Declares selection and quantity callbacks; callers may omit shouldRemove, which defaults to
 * false.
 */
package com.zallelor.android.ui.common.listener

interface ISpinnerSelectedListener{
    fun onItemSelected(position: Int, quantityCount: Int, shouldRemove: Boolean = false)
    fun onUpdateQuantity(quantityCount :Int)
}
