/*
 * Splits the entries of TableLookup.values, from index 0 up to the render task's buffer limit,
 * into segments and asks SplineInterpolator to build a curve piece for each one.
 * SplineInterpolator's static tolerance, kind and mode decide how wide each segment is and what
 * value it carries. The method leaves the outer loop only through its return statements.
 */
package app4;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.util.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class CurveSampler2 {
	private static String[] labels;

	public void sample(RenderTask task, CurveFitter2 fitter) {
		outer: while (true) {
			if (14 != 0) {
				if (2 == 0) {
					inner: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							first: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue first;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break inner;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// without a tolerance the sampler is only handed over to the interpolator
				if (SplineInterpolator.tolerance == 0.0) {
					SplineInterpolator.attach(this, task);
					return;
				}
				int start = 0;
				int limit = RenderTask.getBufferLimit();
				// The first table entry is the reference that the segment scan and the PARTIAL
				// test compare against.
				double reference = TableLookup.values[0];
				Profiler.mark();
				while (true) {
					double lower = 0.0;
					int end;
					double value;
					if (SplineInterpolator.kind != Phase.NONE) {
						// the tolerance is scaled by 1/1000 here
						lower = reference - SplineInterpolator.tolerance * 0.001;
						end = start;
						// Extends the segment while the next entry is below the reference; for
						// values 5, 3, 4, 7 and start 0, end stops at 2.
						while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
							end++;
						}
						value = reference;
					} else {
						// Gives a fixed width w of at least 1; for w 3 and start 4, end is 6.
						end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
						value = TableLookup.values[start];
						if (end < limit) {
							lower = TableLookup.values[end];
						}
					}
					boolean partial = false;
					// Near the table's end no piece is built, but start still moves on.
					if (end < limit) {
						if (SplineInterpolator.mode != Mode.SURFACE) {
							if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
								// Any other mode uses the midpoint; for value 2 and lower 4 this
								// gives 3.
								value = 0.5 * (lower + value);
							} else {
								value = lower;
							}
						}
						partial = SplineInterpolator.kind == Phase.PARTIAL
								&& TableLookup.values[start] < reference;
						if (SplineInterpolator.kind == Phase.NONE || partial) {
							SplineInterpolator.create(task, value, start, end);
						} else {
							SplineInterpolator.createAt(RenderTask.getTarget(), value, 0.0);
						}
					}
					// the start advances past the segment when it was created from it; otherwise
					// start moves on by one entry
					if (SplineInterpolator.kind == Phase.NONE || partial) {
						start = end + 1;
					} else {
						start++;
					}
					// In both branches end is at least start, so start grows every pass and the
					// loop stops.
					if (start > limit - 1) {
						return;
					}
				}
			}
		}
	}
}
