package app3;

import app.curve14.Difficulty2;
import app.curve15.Curve;
import app.span.Range;

public class CurveSampler2 {
	/** The curve the settings are built for. */
	private final Curve curve;

	private boolean clamped;
	private boolean derived;
	private boolean inclusive;
	private boolean closed;
	private boolean reversed;
	private boolean wrapping;
	private Range range = Range.DEFAULT;

	public CurveSampler2(Curve curve) {
		this.curve = curve;
	}

	public CurveSampler2 withClamped() {
		this.clamped = true;
		return this;
	}

	/** Marks the sampler's settings as derived from another curve's. */
	public static CurveSampler2 derive(CurveSampler2 curveSampler2) {
		curveSampler2.derived = true;
		return curveSampler2;
	}

	public CurveSampler2 withInclusive() {
		this.inclusive = true;
		return this;
	}

	public CurveSampler2 withClosed() {
		this.closed = true;
		return this;
	}

	public CurveSampler2 withReversed() {
		this.reversed = true;
		return this;
	}

	public CurveSampler2 withWrapping() {
		this.wrapping = true;
		return this;
	}

	public CurveSampler2 withLinearMode() {
		this.range = Range.LINEAR;
		return this;
	}

	public CurveSampler2 withCubicMode() {
		this.range = Range.CUBIC;
		return this;
	}

	/** The settings gathered so far, as a Difficulty2. */
	public Difficulty2 copy() {
		return new Difficulty2(this.curve, this.clamped, this.derived, this.inclusive, this.closed, this.reversed,
				this.wrapping, this.range);
	}
}
