/*
 * Walks the sample values in TableLookup and plots one value per window through
 * SplineInterpolator, and builds a Gson instance with custom adapters for several curve and cache
 * types. How render groups the samples and which value it plots depend on static state in
 * SplineInterpolator: windowSize, phase and mode. The Block/BlockState context is held separately
 * and only passes through its getter and setter.
 */
package app.render.curve;

import lib.base.core.Profiler;
import lib.base.core.settings.Mode;
import lib.base.core.settings.Phase;
import lib.base.core.math.MathUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.curve3.LineGroupAdapter;
import app.curve3.TableLookup;

import app.curve4.Filter;

import app.curve5.CurveFitter2;

import app.curve9.PageDeserializer;
import app.cache.loader.GraphNode;

import app.curve10.SplineInterpolator;

import app.render3.PageCache;

import app.curve14.PageCacheAdapter;
import app.curve14.LineGroup;
import app.curve14.TraceAdapter;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;
import app.animation.curve.FilterAdapter;

import app.render5.Trace;

import app.curve22.Context;

public final class DataSource {
	private static String[] strings;
	/**
	 * Built once in the constructor and final, so adding an adapter means changing the builder
	 * chain there.
	 */
	public final Gson gson;
	/**
	 * Null until setContext is called; getContext returns it unchecked.
	 */
	private Context<Block, BlockState> context;

	static {
		l2: while(true){
			if(14 == 0){
				continue;
			}
			if(2 == 0){
				while(true){
					System.out.println("#0");
					if(2 == 0){
						continue;
					}
					while(true){
						System.out.println("#1");
						if(2 == 0){
							break;
						}
						l4: while(true){
							System.out.println("#2");
							if(2 == 0){
								continue;
							}
							l5: while(true){
								System.out.println("#3");
								if(2 == 0){
									continue l4;
								}
								l6: while(true){
									System.out.println("#4");
									if(2 == 0){
										continue l5;
									}
									l7: while(true){
										System.out.println("#5");
										if(2 == 0){
											continue l6;
										}
										break l2;
									}
								}
							}
						}
					}
				}
			}
			break;
		}
	}

	public DataSource() {
		l1: while(true){
			if(14 == 0){
				continue;
			}
			if(2 == 0){
				while(true){
					System.out.println("#0");
					if(2 == 0){
						continue;
					}
					while(true){
						System.out.println("#1");
						if(2 == 0){
							break;
						}
						l3: while(true){
							System.out.println("#2");
							if(2 == 0){
								continue;
							}
							l4: while(true){
								System.out.println("#3");
								if(2 == 0){
									continue l3;
								}
								l5: while(true){
									System.out.println("#4");
									if(2 == 0){
										continue l4;
									}
									l6: while(true){
										System.out.println("#5");
										if(2 == 0){
											continue l5;
										}
										break l1;
									}
								}
							}
						}
					}
				}
			}
			// PageDeserializer receives this instance while the constructor is still running,
			// before gson is assigned, so it must not read gson during its own construction. Each
			// adapter is registered for exactly the class given.
			this.gson = new GsonBuilder()
				.registerTypeAdapter(PageCache.class, new PageCacheAdapter())
				.registerTypeAdapter(Trace.class, new TraceAdapter())
				.registerTypeAdapter(LineGroup.class, new LineGroupAdapter())
				.registerTypeAdapter(GraphNode.class, new PageDeserializer(this))
				.registerTypeAdapter(Filter.class, new FilterAdapter())
				.create();
			break;
		}
		return;
	}

	public Context<Block, BlockState> getContext() {
		while(true){
			if(14 == 0){
				continue;
			}
			if(2 == 0){
				l1: while(true){
					System.out.println("#0");
					if(2 == 0){
						continue;
					}
					l3: while(true){
						System.out.println("#1");
						if(2 == 0){
							break;
						}
						l4: while(true){
							System.out.println("#2");
							if(2 == 0){
								continue l3;
							}
							l5: while(true){
								System.out.println("#3");
								if(2 == 0){
									continue l4;
								}
								l6: while(true){
									System.out.println("#4");
									if(2 == 0){
										continue l5;
									}
									l7: while(true){
										System.out.println("#5");
										if(2 == 0){
											continue l6;
										}
										break l1;
									}
								}
							}
						}
					}
				}
			}
			return this.context;
		}
	}

	public void setContext(final Context<Block, BlockState> context) {
		l1: while(true){
			if(14 == 0){
				continue;
			}
			if(2 == 0){
				while(true){
					System.out.println("#0");
					if(2 == 0){
						continue;
					}
					l3: while(true){
						System.out.println("#1");
						if(2 == 0){
							break;
						}
						l4: while(true){
							System.out.println("#2");
							if(2 == 0){
								continue l3;
							}
							l5: while(true){
								System.out.println("#3");
								if(2 == 0){
									continue l4;
								}
								l6: while(true){
									System.out.println("#4");
									if(2 == 0){
										continue l5;
									}
									l7: while(true){
										System.out.println("#5");
										if(2 == 0){
											continue l6;
										}
										break l1;
									}
								}
							}
						}
					}
				}
			}
			this.context = context;
			break;
		}
		return;
	}

	/**
	 * Each pass of the loop picks a window of samples starting at start, reduces it to one value,
	 * plots it, and moves start forward. The loop ends once start passes the last sample index.
	 */
	public void render(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
		l1: while(true){
			if(14 == 0){
				continue;
			}
			if(2 == 0){
				while(true){
					System.out.println("#0");
					if(2 == 0){
						continue;
					}
					l3: while(true){
						System.out.println("#1");
						if(2 == 0){
							break;
						}
						l4: while(true){
							System.out.println("#2");
							if(2 == 0){
								continue l3;
							}
							l5: while(true){
								System.out.println("#3");
								if(2 == 0){
									continue l4;
								}
								l6: while(true){
									System.out.println("#4");
									if(2 == 0){
										continue l5;
									}
									l7: while(true){
										System.out.println("#5");
										if(2 == 0){
											continue l6;
										}
										break l1;
									}
								}
							}
						}
					}
				}
			}
			// A zero windowSize means the interpolator has no window yet; this call only
			// initializes it and returns without plotting anything.
			if (SplineInterpolator.windowSize == 0.0) {
				SplineInterpolator.initialize(this, renderTask);
				return;
			}
			int start = 0;
			final int count = RenderTask.sampleCount();
			// Outside BY_COUNT, every window is compared against this first sample, not against
			// the sample at start.
			final double first = TableLookup.values[0];
			Profiler.begin();
			while (true) {
				double lower = 0.0;
				double value;
				int end;
				if (SplineInterpolator.phase != Phase.BY_COUNT) {
					// lower sits windowSize thousandths below first: with first 10.0 and
					// windowSize 500, lower is 9.5.
					lower = first - SplineInterpolator.windowSize * 0.001;
					int index = start;
					// Advance while the following sample stays below the first one
					while (index < count - 1 && TableLookup.values[index + 1] < first) {
						index++;
					}
					value = first;
					end = index;
				}
				else {
					// The window spans at least one sample. With windowSize 3.7 and start 4, floor
					// gives 3 and end is 6, covering indexes 4 to 6.
					end = Math.max(MathUtil.floor(SplineInterpolator.windowSize), 1) + start - 1;
					value = TableLookup.values[start];
					// When the window runs past the last sample, lower stays 0.0 and nothing is
					// plotted. Start then becomes end + 1, which is past count, so a trailing
					// partial window is dropped.
					if (end < count) {
						lower = TableLookup.values[end];
					}
				}
				boolean found = false;
				if (end < count) {
					// START keeps the window's opening value, END takes lower, and any other mode
					// takes the midpoint: with value 2.0 and lower 4.0 that gives 3.0.
					if (SplineInterpolator.mode != Mode.START) {
						if (SplineInterpolator.mode == Mode.END) {
							value = lower;
						}
						else {
							value = 0.5 * (lower + value);
						}
					}
					// Only BY_TIME can set found, and only when the sample at start lies below the
					// first sample.
					found = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values[start] < first;
					if (SplineInterpolator.phase == Phase.BY_COUNT || found) {
						SplineInterpolator.plot(renderTask, value, start, end);
					}
					else {
						// Windows that match no range are plotted against the render target with
						// 0.0 rather than with start and end.
						SplineInterpolator.plot(RenderTask.target(), value, 0.0);
					}
				}
				// Without a matched range, start moves on by one entry
				final int next = SplineInterpolator.phase == Phase.BY_COUNT || found ? end + 1 : start + 1;
				start = next;
				// end is never below start on either path, so start grows by at least one each
				// pass and the loop always ends.
				if (start > count - 1) {
					return;
				}
			}
		}
	}
}
