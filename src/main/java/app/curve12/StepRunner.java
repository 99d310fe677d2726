package app.curve12;

import app.curve5.FlowChain;
import app.curve5.Stepper;


import app6.IntCombiner;

import app.render5.Resolver;

public interface StepRunner extends FlowChain, Stepper {
	/**
	 * Receives five combined values in the order top-left, top-right, bottom-right, bottom-left,
	 * then centre, as passed by stepReduce.
	 */
	int advance(Resolver<?> paramsMap, int val0, int val1, int val2, int val3, int val4);

	/**
	 * Combines the values at the four corners and the centre of the 2x2 cell
	 * starting at (val0, val1) and passes them on to
	 * {@link #advance(Resolver, int, int, int, int, int)}.
	 */
	@Override
	default int stepReduce(Resolver<?> paramsMap, IntCombiner normal, int val0, int val1) {
		// Corners lie two apart, so the centre at (val0 + 1, val1 + 1) is exactly midway; x goes
		// through forward and y through inverse before combining.
		return advance(paramsMap,
				normal.combine(forward(val0), inverse(val1 + 2)),
				normal.combine(forward(val0 + 2), inverse(val1 + 2)),
				normal.combine(forward(val0 + 2), inverse(val1)),
				normal.combine(forward(val0), inverse(val1)),
				normal.combine(forward(val0 + 1), inverse(val1 + 1)));
	};
}
