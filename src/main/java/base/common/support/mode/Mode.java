package base.common.support.mode;

/**
 * Modes used by FlagsPanel.
 */
public enum Mode {
	SURFACE,
	ALTERNATE
}
