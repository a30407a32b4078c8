/*
 * Callback for asking a fragment to refresh its content.
 */
package com.zallelor.android.utils

interface FragmentRefreshListener {
    fun onRefresh()
}
