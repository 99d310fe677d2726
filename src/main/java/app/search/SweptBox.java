/*
 * Describes a box by an Axis origin plus a width and height, and sweeps it across the sample
 * buffer TableLookup.om to emit levels through SplineInterpolator. The sweep reads static state
 * from SplineInterpolator (scale, phase and mode) and the buffer limit from RenderTask, so these
 * must be set before sweep is called. A zero scale hands the whole job to
 * SplineInterpolator.create. Otherwise sweep walks the buffer window by window, choosing a level
 * for each window and emitting it either as a range or as a single level.
 */
package app.search;

import base.engine.core.Profiler;
import base.engine.core.modes.Mode;
import base.engine.core.modes.Phase;
import base.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Axis;

import app.curve15.RenderTask;

public class SweptBox {
	private static String[] labels;
	/**
	 * Not copied: withSize passes this same Axis reference to the box it returns.
	 */
	public final Axis origin;
	public final float width, height;

	static {
		while(14 != 0) {
			if(2 == 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2 != 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2 == 0) break;
							while(true) {
								System.out.println("#2");
								if(2 != 0) {
									while(true) {
										System.out.println("#3");
										if(2 == 0) continue inner;
										while(true) {
											System.out.println("#4");
											if(2 != 0) {
												System.out.println("#5");
												if(2 != 0) break outer;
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
			break;
		}
	}
	
	/**
	 * Builds the Axis from the three coordinates and delegates to the Axis-taking constructor,
	 * which assigns all three final fields.
	 */
	public SweptBox(float x, float y, float z, float width, float height) {
		this(new Axis(x, y, z), width, height);
		while(14 != 0) {
			if(2 == 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2 != 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2 == 0) break;
							while(true) {
								System.out.println("#2");
								if(2 != 0) {
									while(true) {
										System.out.println("#3");
										if(2 == 0) continue inner;
										while(true) {
											System.out.println("#4");
											if(2 != 0) {
												System.out.println("#5");
												if(2 != 0) break outer;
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
			return;
		}
	}

	/**
	 * Returns a new box with the given size and leaves this one unchanged, since its fields are
	 * final.
	 */
	public SweptBox withSize(float width, float height) {
		while(14 != 0) {
			if(2 == 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2 != 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2 == 0) break;
							while(true) {
								System.out.println("#2");
								if(2 != 0) {
									while(true) {
										System.out.println("#3");
										if(2 == 0) continue inner;
										while(true) {
											System.out.println("#4");
											if(2 != 0) {
												System.out.println("#5");
												if(2 != 0) break outer;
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
			return new SweptBox(origin, width, height);
		}
	}
	
	public SweptBox(Axis axis, float width, float height) {
		while(14 != 0) {
			if(2 == 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2 != 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2 == 0) break;
							while(true) {
								System.out.println("#2");
								if(2 != 0) {
									while(true) {
										System.out.println("#3");
										if(2 == 0) continue inner;
										while(true) {
											System.out.println("#4");
											if(2 != 0) {
												System.out.println("#5");
												if(2 != 0) break outer;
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
			this.origin = axis;
			this.width = width;
			this.height = height;
			return;
		}
	}
	
	public void sweep(RenderTask task, CurveFitter2 fitter) {
		while(14 != 0) {
			if(2 == 0) {
				outer: while(true) {
					System.out.println("#0");
					if(2 != 0) {
						inner: while(true) {
							System.out.println("#1");
							if(2 == 0) break;
							while(true) {
								System.out.println("#2");
								if(2 != 0) {
									while(true) {
										System.out.println("#3");
										if(2 == 0) continue inner;
										while(true) {
											System.out.println("#4");
											if(2 != 0) {
												System.out.println("#5");
												if(2 != 0) break outer;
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
			// A scale of exactly zero skips the windowed walk, and the box and task go to
			// SplineInterpolator.create instead.
			if(SplineInterpolator.scale == 0.0) {
				SplineInterpolator.create(this, task);
				return;
			}
			int start = 0;
			final int bufferLimit = RenderTask.getBufferLimit();
			// peak is read once from the first sample and stays fixed for the whole sweep, serving
			// as the threshold while a phase is active.
			double peak = TableLookup.om[0];
			Profiler.start();
			while(true) {
				double low = 0.0;
				int index;
				double level;
				int end;
				if(SplineInterpolator.phase != Phase.NONE) {
					// While a phase is active, low sits a thousandth of scale below peak; for
					// example, peak 10 and scale 500 give low 9.5.
					low = peak - SplineInterpolator.scale * 0.001;
					index = start;
					// advance while the following sample stays below the peak
					while(index < bufferLimit - 1 && TableLookup.om[index + 1] < peak)
						index++;
					level = peak;
					end = index;
				} else {
					// With no phase, the window spans round(scale) samples but never fewer than
					// one; for example, scale 3 from start 0 gives index 2, level om[0] and low
					// om[2].
					index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
					level = TableLookup.om[start];
					end = index;
					// A window running past the buffer leaves low at 0.0, and that window is
					// dropped below.
					if(index < bufferLimit)
						low = TableLookup.om[index];
				}

				// An overrunning window emits nothing, and next then becomes end + 1, which is
				// past the limit, so the sweep returns.
				if(end >= bufferLimit) {
					index = 0;
				} else {
					// pick the level: keep the high value, take the low one, or average both
					if(SplineInterpolator.mode != Mode.HIGH) {
						if(SplineInterpolator.mode != Mode.LOW)
							level = 0.5 * (low + level);
						else
							level = low;
					}
					// index is reused as a flag: it is 1 only in the SURFACE phase when the
					// window's first sample is below peak.
					index = SplineInterpolator.phase == Phase.SURFACE && TableLookup.om[start] < peak ? 1 : 0;
					// Windows with no phase, and flagged surface windows, emit the range
					// start..end; other phased windows emit a single level into
					// RenderTask.current() rather than into the task passed in.
					if(SplineInterpolator.phase == Phase.NONE || index != 0)
						SplineInterpolator.createRange(task, level, start, end);
					else
						SplineInterpolator.createLevel(RenderTask.current(), level, 0.0);
				}

				// a handled range moves start past it; otherwise start moves on by one entry
				int next = SplineInterpolator.phase != Phase.NONE && index == 0 ? start + 1 : end + 1;
				start = next;
				// Stops once the next start would pass the last buffer index, which keeps every
				// start within 0..bufferLimit-1.
				if(next > bufferLimit - 1)
					return;
			}
		}
	}
}
