package org.h.core;

/**
 * Called with the new SdkStatus whenever the SDK state changes.
 */
public interface SdkStateListener {
    void onSdkStateChanged(final SdkStatus sdkState);
}
