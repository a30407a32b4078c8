/*
 * Marker type for the actions a view model reduces into view state.
 */
package com.zallelor.android.presentation

interface SKXBaseAction
