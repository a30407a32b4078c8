package com.lanvotro.instrument.internal;

/**
 * The container a tracked target belongs to.
 */
public class TrackedParent {
}
