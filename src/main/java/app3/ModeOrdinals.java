package app3;

import app.search3.Orientation;

/**
 * Case numbers for switches over enums: the entry at a constant's ordinal is the number of the
 * case that handles it, the constants being handled in the order they are declared.
 */
public class ModeOrdinals {
	public static final int[] $SwitchMap$engine$search$Orientation = new int[Orientation.values().length];

	static {
		for (Orientation orientation : Orientation.values()) {
			$SwitchMap$engine$search$Orientation[orientation.ordinal()] = orientation.ordinal() + 1;
		}
	}

	public ModeOrdinals() {
	}
}
