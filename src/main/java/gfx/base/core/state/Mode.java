package gfx.base.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageCache2.
 */
public enum Mode {
	START,
	END
}
