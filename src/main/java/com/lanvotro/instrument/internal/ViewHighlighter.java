package com.lanvotro.instrument.internal;

import android.graphics.Rect;
import android.view.View;

/**
 * The area of a view to highlight, and a hash of what it shows.
 */
public class ViewHighlighter {
    public final Rect bounds = new Rect();
    public int contentHash;

    public ViewHighlighter(View view) {
        updateBounds(view);
    }

    /**
     * By default the whole view.
     */
    public void updateBounds(View view) {
        setBounds(0, 0, view.getWidth(), view.getHeight());
    }

    public final void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }
}
