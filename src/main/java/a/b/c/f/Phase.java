package a.b.c.f;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveSampler and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEP,
	SCAN,
	THRESHOLD,
	LEADING,
	FIXED_STEP,
	PENUMBRA,
	FIXED,
	ADAPTIVE,
	ACTIVE,
	SPLIT,
	SAMPLES,
	SPAN,
	FULL,
	FALLING,
	LOWER,
	RANGE,
	WINDOW,
	ADVANCE,
	BELOW
}
