/*
 * Tracks a view through a weak reference; get() yields null once the view is collected.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A tracked view, held weakly.
 */
public abstract class TrackedView extends TrackedTarget {
    final WeakReference<View> viewReference;

    protected TrackedView(View view) {
        viewReference = new WeakReference<>(view);
    }
}
