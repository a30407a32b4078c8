package com.lanvotro.instrument.internal;

public abstract class TrackedTarget {
	public short flags = 0;

	public boolean hasChanged;
	public boolean isTouched;
	public boolean isSelected;
	public boolean isDisabled;
	public boolean isHovered;
	public boolean isFocused;
	public String elementId;
	float rawX;
	float rawY;
	float deltaX;
	float deltaY;
	float scale;
	public boolean isPending;

	TrackedParent parent;


	/**
	 * Flags here only ever move from false to true. Touched takes priority, and hover or focus is
	 * recorded only while the target is untouched. Hover wins over focus.
	 */
	private void updateState(boolean isTouched, boolean hasChanged, boolean isHovered, boolean isFocused) {
		if (isTouched) {
			this.isTouched = true;
		} else if (!this.isTouched) {
			if (isHovered) {
				this.isHovered = true;
			} else if (isFocused) {
				this.isFocused = true;
			}
		}
		this.hasChanged |= hasChanged;
		if (this instanceof StateTracker.StateCallback) {
			StateTracker.notifyStateChanged((StateTracker.StateCallback) this, this.isTouched, this.isHovered, this.isFocused);
		}
	}

	final void copyFrom(TrackedTarget target) {
		if (target != null) {
			updateState(target.isTouched, target.hasChanged, target.isHovered, target.isFocused);
		}
	}

	final void copyFrom(ElementState.StateSnapshot target) {
		if (target != null) {
			// A snapshot never marks the target as changed.
			updateState(target.isTouched, false, target.isHovered, target.isFocused);
		}
	}

	final public Object getTarget() {
		// Only TrackedView and TrackedDialog have a target. Every other subclass gets null.
		if (this instanceof TrackedView) {
			return ((TrackedView) this).viewReference.get();
		} else if (this instanceof TrackedDialog) {
			return ((TrackedDialog) this).dialogReference.get();
		}
		return null;
	}

	public abstract String getDescription();

	abstract void bindValue(Object elementObject);

}
