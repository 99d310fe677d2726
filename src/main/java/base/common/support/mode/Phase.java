package base.common.support.mode;

/**
 * Phases used by FlagsPanel.
 */
public enum Phase {
	NONE,
	PARTIAL
}
