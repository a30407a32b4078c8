package org.h.core

import java.util.concurrent.CopyOnWriteArrayList

/** State listeners; added from any thread while setState iterates them. */
class ListenerRegistry {
    val listeners = CopyOnWriteArrayList<SdkStateListener>()
}
