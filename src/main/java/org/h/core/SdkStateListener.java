package org.h.core;

/**
 * Called with the new SdkState2 whenever the SDK state changes.
 */
public interface SdkStateListener {
    void onSdkStateChanged(final SdkState2 sdkState);
}
