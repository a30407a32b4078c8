/*
 * Lists fixed pairs of request method and path as InternalPath entries, built once when the class
 * loads.
 */
package org.h.core;

import io.norvomex.sdk.config.Method;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProtectedRoutes {
    public static final List<InternalPath> routes;

    static {
        // Two GET and two POST entries share one path prefix and differ only in their last
        // segment; the list keeps the array's order.
        routes = CollectionsKt.listOf(new InternalPath[] { new InternalPath(Method.GET, "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/fp"), new InternalPath(Method.GET, "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/mfc"), new InternalPath(Method.POST, "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/pm"), new InternalPath(Method.POST, "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/lg") });
    }
}
