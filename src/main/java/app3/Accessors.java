package app3;

import app.search.sorted.BlockState;

/** A property of a two-part block's state, holding values of type T. */
public class Accessors<T> {
	/** Which part of the block the state is. */
	public static final Accessors<app4.Result> PROPERTY_A = new Accessors<>();
	/** The way the block faces. */
	public static final Accessors<app.curve18.Direction> PROPERTY_B = new Accessors<>();

	public Accessors() {
	}

	/** The part the state is, as PROPERTY_A holds it. */
	public static app4.Result getKey(BlockState state) {
		return state.get(PROPERTY_A);
	}

	/** The facing of the state, as PROPERTY_B holds it. */
	public static app.curve18.Direction getValue(BlockState state) {
		return state.get(PROPERTY_B);
	}
}
