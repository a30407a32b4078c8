/*
 * Declares no members, so its instances carry no state or behaviour.
 */
package org.h.core;

public final class LogFilter {
}
