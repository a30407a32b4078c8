/*
 * Keeps the InterrogationManager passed at construction in a final public field.
 */
package org.h.core;

public final class NetworkController {
    public final InterrogationManager interrogationManager;

    public NetworkController(final InterrogationManager interrogationManager) {
        this.interrogationManager = interrogationManager;
    }
}
