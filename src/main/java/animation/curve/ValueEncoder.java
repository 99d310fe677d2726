package animation.curve;

public class ValueEncoder {

	/** Reads a mode from the byte holding its ordinal, taken as unsigned (0..255) or signed; an unknown ordinal gives null. */
	public static Mode select(byte value, boolean unsigned) {
		int ordinal = unsigned ? value & 0xFF : value;
		Mode[] modes = Mode.values();
		return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : null;
	}
}
