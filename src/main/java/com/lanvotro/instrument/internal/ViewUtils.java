/*
 * Tells whether a view is a SwitchCompat or a subclass; null gives false.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class ViewUtils {
    public static boolean isSwitchCompat(View view) {
        return view instanceof SwitchCompat;
    }
}
