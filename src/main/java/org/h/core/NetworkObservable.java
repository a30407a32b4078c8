/*
 * Tracks network availability in an AtomicBoolean that starts as true, and pushes each new value
 * to the registered java.util.Observers.
 */
package org.h.core;

import java.util.Observable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkObservable extends Observable {
    public final AtomicBoolean available;

    public NetworkObservable() {
        this.available = new AtomicBoolean(true);
    }

    public final void setAvailable(final boolean b) {
        this.available.set(b);
        // notifyObservers does nothing unless setChanged runs first. Because it always runs here,
        // observers are notified even when the value has not changed.
        this.setChanged();
        this.notifyObservers(this.available.get());
    }
}
