/*
 * Tracks a dialog through a weak reference, so being tracked does not keep the dialog alive.
 */
package com.lanvotro.instrument.internal;

import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * A tracked dialog, held weakly.
 */
public abstract class TrackedDialog extends TrackedTarget {
    final WeakReference<Dialog> dialogReference;

    protected TrackedDialog(Dialog dialog) {
        dialogReference = new WeakReference<>(dialog);
    }
}
