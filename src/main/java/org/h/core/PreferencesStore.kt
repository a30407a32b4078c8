/*
 * Wraps a SharedPreferences instance as a Marker and exposes Dispatchers.IO for work on it.
 */
package org.h.core

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class PreferencesStore(val sharedPreferences: SharedPreferences) : Marker {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
