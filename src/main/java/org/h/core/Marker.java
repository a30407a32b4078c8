/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package org.h.core;

public interface Marker {
}
