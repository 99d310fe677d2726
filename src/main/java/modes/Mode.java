package modes;

/**
 * Modes used by TextLayoutEngine.
 */
public enum Mode {
	PATH_J,
	PATH_A,
	PATH_B,
	PATH_C,
	PATH_D,
	PATH_E,
	PATH_F,
	PATH_G,
	PATH_H,
	PATH_I
}
