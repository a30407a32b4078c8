/*
 * Marker type for the state a view model exposes to its view.
 */
package com.zallelor.android.presentation

interface SKXBaseViewState
