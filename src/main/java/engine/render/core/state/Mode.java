package engine.render.core.state;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of TextLayout.
 */
public enum Mode {
	START,
	END
}
