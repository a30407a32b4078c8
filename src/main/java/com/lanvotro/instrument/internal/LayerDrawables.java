package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class LayerDrawables {
    /**
     * The top layer, which is what shows; null when there is none.
     */
    public static Drawable extractDrawable(LayerDrawable drawable) {
        int layers = drawable.getNumberOfLayers();
        return layers > 0 ? drawable.getDrawable(layers - 1) : null;
    }
}
