package com.lanvotro.instrument.internal;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps an existing state and forwards every read, policy and record call to it. The superclass is
 * only seeded with the delegate's value and policy at construction.
 */
public final class ObservableState<T> extends SnapshotMutableStateImpl<T> implements ListenerHolder {
    private Listener<Object> listener;
    private SnapshotMutableStateImpl<T> delegate;


    ObservableState(SnapshotMutableStateImpl<T> delegate) {
        super(delegate.getValue(), delegate.getPolicy());
        this.delegate = delegate;
    }

    @Override
    public final void setListener(Listener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public final T component1() {
        return delegate.component1();
    }

    @Override
    public final Function1<T, Unit> component2() {
        return delegate.component2();
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return delegate.getFirstStateRecord();
    }

    @Override
    public final SnapshotMutationPolicy<T> getPolicy() {
        return delegate.getPolicy();
    }

    @Override
    public final T getValue() {
        return delegate.getValue();
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return delegate.mergeRecords(previous, current, applied);
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        delegate.prependStateRecord(value);
    }

    @Override
    public final void setValue(T value) {
        try {
            // The listener is skipped while SnapshotGuard is active. Otherwise it receives the
            // incoming value before the delegate stores it.
            if (!SnapshotGuard.isActive()) {
                // A local copy, so a concurrent setListener(null) after the null check cannot
                // cause a NullPointerException.
                Listener<Object> listener = this.listener;
                if (listener != null) {
                    listener.onChanged(value);
                }
            }
        } catch (Throwable ignored) {
        }
        // Listener failures are swallowed, so the delegate always receives the value.
        delegate.setValue(value);
    }
}
