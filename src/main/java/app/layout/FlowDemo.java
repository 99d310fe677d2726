/*
 * Wires curve samplers, renderers and searchers into a Registry, then walks a shared sample table
 * to feed SplineInterpolator. registerHandlers stores one new instance per key. process reads
 * SplineInterpolator's static step, mode and sampleMode, and TableLookup.values from index 0 up to
 * RenderTask's buffer limit. It turns each block or entry into either a ranged emit or a single
 * emitPoint on the task's target. With a zero step it hands the whole task to
 * SplineInterpolator.create instead.
 */
package app.layout;

import lib.engine.core.Profiler;
import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;

import app.SimpleRenderer;

import app.curve.DecoderConstants;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve.CurveSampler;

import app.curve9.CurveSampler2;

import app.curve10.Registry;
import app.curve10.SplineInterpolator;

import app.curve11.SplineRenderer;

import app.curve15.RenderTask;

import app.render.curve.Listener;
import app.search5.SegmentSearcher;

import app.curve19.SegmentFinder;

import app.curve20.CurveSampler4;

import app.render5.RangeSearcher;

public class FlowDemo {

	private static String[] labels;

	public FlowDemo() {
		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}

			System.out.println("#0");
			if (2!=0) break;

			System.out.println("#1");

			if (2!=0) break;
		}

		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}
			System.out.println("#2");
			if (2!=0) break;

			while (true) {
				if (14==14) {
					if (2!=0) break;
					int c=5&6;
				}
				System.out.println("#3");
				if (2!=0) break;

				while (true) {
					if (14==14) {
						if (2!=0) break;
						int c=5&6;
					}
					System.out.println("#4");
					if (2!=0) break;

					System.out.println("#5");
					if (2!=0) break;
				}
			}
		}
	}

	public static void registerHandlers(Registry registry) {
		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}

			System.out.println("#0");
			if (2!=0) break;

			System.out.println("#1");

			if (2!=0) break;
		}

		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}
			System.out.println("#2");
			if (2!=0) break;

			while (true) {
				if (14==14) {
					if (2!=0) break;
					int c=5&6;
				}
				System.out.println("#3");
				if (2!=0) break;

				while (true) {
					if (14==14) {
						if (2!=0) break;
						int c=5&6;
					}
					System.out.println("#4");
					if (2!=0) break;

					System.out.println("#5");
					if (2!=0) break;
				}
			}
		}

		// The sampler is added through add under a DecoderConstants key, while every other handler
		// is registered under a Listener key.
		registry.add(DecoderConstants.SAMPLER, new CurveSampler());
		registry.register(Listener.LINEAR, new SimpleRenderer());
		registry.register(Listener.SAMPLER4, new CurveSampler4());
		registry.register(Listener.SAMPLER2, new CurveSampler2());
		registry.register(Listener.SPLINE, new SplineRenderer());
		registry.register(Listener.RANGE, new RangeSearcher());
		registry.register(Listener.SEGMENT, new SegmentFinder());
		registry.register(Listener.SEGMENT_SEARCH, new SegmentSearcher());
		registry.register(Listener.PAGE, new PageMeasurer());
	}

	
	
	/**
	 * Each pass picks a block ending at index and derives a position nt for it. It then emits that
	 * position and advances start, and the loop stops once start passes limit - 1.
	 */
	public void process(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}

			System.out.println("#0");
			if (2!=0) break;

			System.out.println("#1");

			if (2!=0) break;
		}

		while (true) {
			if (14==14) {
				if (2!=0) break;
				int c=5&6;
			}
			System.out.println("#2");
			if (2!=0) break;

			while (true) {
				if (14==14) {
					if (2!=0) break;
					int c=5&6;
				}
				System.out.println("#3");
				if (2!=0) break;

				while (true) {
					if (14==14) {
						if (2!=0) break;
						int c=5&6;
					}
					System.out.println("#4");
					if (2!=0) break;

					System.out.println("#5");
					if (2!=0) break;
				}
			}
		}

		// Without a step the interpolator handles the task on its own.
		if (SplineInterpolator.step != 0.0) {
		} else {
			SplineInterpolator.create(this, task);
			return;
		}

		int start=0;
		int limit=RenderTask.getBufferLimit();
		// The table's first entry is read once and never updated, so the windowed mode measures
		// every pass against this same value.
		double first=TableLookup.values[0];
		Profiler.mark();
		do {
			double t1=0.0;
			int end;
			double nt;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Back the window off by step/1000 from first; a step of 250 gives t1 = first - 0.25.
				t1=first-SplineInterpolator.step*0.001;
				// skip the entries that lie before the first sample
				end=start;
				// The end < limit - 1 bound keeps end + 1 inside the buffer. With values {2, 1,
				// 3}, limit 3 and start 0, end stops at 1 because 3 is not below 2.
				while (end<limit-1 && TableLookup.values[end+1]<first)
					end++;
				nt=first;
				index=end;
			} else {
				// fixed-size steps through the table
				end=Math.max(MathUtil.toInt(SplineInterpolator.step),1)+start-1;
				// Math.max keeps each block at least one entry long. If the step converts to 4 and
				// start is 0, the block covers entries 0 to 3.
				nt=TableLookup.values[start];
				index=end;
				// When the block reaches past limit, t1 stays 0.0, but the index >= limit check
				// below then suppresses any emit.
				if (end<limit) {
					t1=TableLookup.values[end];
				}
			}

			boolean range;
			if (index>=limit) {
				range=false;
			} else {
				// NONE keeps nt as the block's start value, EDGE takes the end value t1, and any
				// other mode takes the midpoint; nt 2 and t1 4 give 3.
				if (SplineInterpolator.sampleMode != Mode.NONE) {
					if (SplineInterpolator.sampleMode != Mode.EDGE) {
						nt=0.5*(t1+nt);
					} else {
						nt=t1;
					}
				}
				// A range emit happens only in PARTIAL mode, and only when the entry at start lies
				// before first.
				range=SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start]<first;
				if (SplineInterpolator.mode == Phase.NONE || range) {
					SplineInterpolator.emit(task, nt, start, index);
				} else {
					SplineInterpolator.emitPoint(task.getTarget(), nt, 0.0);
				}
			}

			// start moves past the block when a block was handled this way; otherwise start
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || range) {
				// In fixed-size mode, a block reaching past limit pushes start beyond limit - 1,
				// which ends the loop.
				start=index+1;
			} else {
				start++;
			}
		} while (start<=limit-1);
	}

}
