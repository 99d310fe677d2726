package app.search3;

import app.curve15.AbstractValue;

/** A named tag that holds other tags; written and read as one value. */
public abstract class CompoundTag extends AbstractValue {
	public CompoundTag(String text) {
		super(text);
	}
}
