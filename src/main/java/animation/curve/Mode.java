package animation.curve;

/**
 * Modes used by LayoutPanel.
 */
public enum Mode {
	ACTIVE
}
