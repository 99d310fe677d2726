package app.curve19;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class BlockResampler implements Runnable {

	private static String[] labels;
	public final int startIndex;
	public final int endIndex;
	
	public final float[] output;
	public final SampleBuffer layout;

	public final boolean normalized;
	

	static {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										continue inner;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break outer;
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
	}

	
	public BlockResampler(final SampleBuffer layout, int startIndex, int endIndex, float[] output, boolean normalized) {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										continue inner;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break outer;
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

		this.layout = layout;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.output = output;
		this.normalized = normalized;
	}

	
	@Override
	public void run() {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										continue inner;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break outer;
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

		// One scratch block is allocated per run and reused for every block and channel, so it
		// must hold exactly size(layout) values.
		final float[] block = new float[ SampleBuffer.size(layout) ];

		// Blocks are processed over the half-open range [startIndex, endIndex).
		for (int i = startIndex ; i < endIndex ; i++) {
			int index = i * SampleBuffer.blockSize(layout);

			for (int j = 0 ; j < SampleBuffer.channels(layout) ; j++) {

				for (int k = 0 ; k < SampleBuffer.size(layout) ; k++) {
					// Element k of channel j in block i sits at i*blockSize + j + k*stride. With
					// blockSize 12 and stride 3, i=2, j=1, k=2 gives 24+1+6=31.
					int m = index + j + k * SampleBuffer.stride(layout);
					block[k] = output[m];
				}

				// The reader works on the gathered block in place, so the values are copied out
				// first and scattered back to the same slots afterwards.
				SampleBuffer.reader(layout).read(block, normalized);

				for (int k = 0 ; k < SampleBuffer.size(layout) ; k++) {
					int m = index + j + k * SampleBuffer.stride(layout);
					output[m] = block[k];
				}
			}
		}
	}

	
	public void resample(final RenderTask task, final CurveFitter2 curveFitter) {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										continue inner;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break outer;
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

		// A zero tolerance hands the whole task to report and skips the scan entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int index = 0, limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double threshold = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001 below the first value. With first 1.0 and
				// tolerance 5, the threshold is 0.995.
				threshold = first - SplineInterpolator.tolerance * 0.001;

				// Extend the run while the following values stay below the first one
				end = index;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) end++;
				level = first;
			}
			else {
				// The window holds tolerance values starting at index. With tolerance 4 and index
				// 10, end is 13.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				level = TableLookup.values[index];
				if (end < limit) threshold = TableLookup.values[end];
			}

			boolean matched = false;
			// A window that reaches past limit reports nothing for this pass.
			if (end < limit) {
				// Blend or replace the level depending on the interpolation mode
				if (SplineInterpolator.interpolationMode != Mode.DEFAULT) {
					if (SplineInterpolator.interpolationMode != Mode.SURFACE) {
						// Any mode other than DEFAULT and SURFACE takes the midpoint. With
						// threshold 0.995 and level 1.0, it gives 0.9975.
						level = 0.5 * (threshold + level);
					} else {
						level = threshold;
					}
				}

				// In ACTIVE mode, a range is reported only when the value at index is below
				// first. Otherwise a single value goes to the current task.
				matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.reportRange(task, level, index, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), level, 0.0);
				}
			}

			// Index moves past the window when a range was reported. Otherwise index moves on by
			// one entry.
			index = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : index + 1;
			// The scan ends once index moves past the last valid position, limit - 1.
			if (index > limit - 1) return;
		}
	}

}
