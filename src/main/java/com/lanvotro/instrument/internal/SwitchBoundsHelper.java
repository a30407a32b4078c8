package com.lanvotro.instrument.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Helper class to calculate switch bounds
 */
public final class SwitchBoundsHelper extends ViewHighlighter {

    public SwitchBoundsHelper(View view) {
        super(view);
    }

    @Override
    public final void updateBounds(View view) {
        Drawable switchTrackDrawable = null;
        Drawable switchThumbDrawable = null;
        // Only SwitchCompat, and Switch on API 16 and above, supply drawables. Any other view
        // leaves both drawables null, and the method returns without touching bounds.
        if (ViewUtils.isSwitchCompat(view)) {
            switchTrackDrawable = ((SwitchCompat) view).getTrackDrawable();
            switchThumbDrawable = ((SwitchCompat) view).getThumbDrawable();
        } else if (view instanceof Switch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            switchTrackDrawable = ((Switch) view).getTrackDrawable();
            switchThumbDrawable = ((Switch) view).getThumbDrawable();
        }

        // A layered thumb is replaced by the drawable extractDrawable returns. If that is null,
        // the layer drawable itself is measured.
        if (switchThumbDrawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) switchThumbDrawable;
            final Drawable seeThroughThumb = LayerDrawables.extractDrawable(layerDrawable);
            if (seeThroughThumb != null) {
                switchThumbDrawable = seeThroughThumb;
            }
        }

        if (switchTrackDrawable == null || switchThumbDrawable == null) {
            return;
        }


        final Rect trackBounds = switchTrackDrawable.getBounds();
        final Rect thumbBounds = switchThumbDrawable.getBounds();
        // The bounds are the union of the thumb and track rectangles. For example, thumb
        // (10,0,40,30) and track (0,5,50,25) give (0,0,50,30).
        setBounds(Math.min(thumbBounds.left, trackBounds.left), Math.min(thumbBounds.top, trackBounds.top),
                Math.max(thumbBounds.right, trackBounds.right), Math.max(thumbBounds.bottom, trackBounds.bottom));

        final Drawable.ConstantState constantState = switchThumbDrawable.getConstantState();
        // Bounds are already set at this point; only contentHash is left unchanged.
        if (constantState == null) {
            return;
        }

        contentHash = constantState.hashCode();
        // Adding 1 when checked makes the on and off states hash differently.
        if (((CompoundButton) view).isChecked()) {
            contentHash = contentHash + 1;
        }

    }
}
