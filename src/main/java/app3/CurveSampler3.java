package app3;

import core.engine.TreeFeature.state.Mode;
import core.engine.TreeFeature.state.Phase;
import core.engine.TreeFeature.math.MathUtil;
import core.engine.TreeFeature.Profiler;

import app.layout.curve2.Position;

import curve3.Samples;

import curve5.Bounds2;

import app3.search2.CurveFactory2;

import render2.Interpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.search5.SparkParticle;
import app.curve.DecoderConstants;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve10.Registry;
import app.search5.SearchHandler;

/**
 * Holds sampling state for a curve and registers the search handler under the sampler key.
 */
public class CurveSampler3 implements CurveFactory2 {

	private static String[] labels;

	public CurveSampler3() {
	}

	public Particle findRegion(Position position, World world, double xFraction, double yFraction, double xMax,
			double yMax, double temperatureRising, double temperatureFalling) {
		return new SparkParticle(world, xFraction, yFraction, xMax, null);
	}

	@Override
	public Particle findRegion(Anchor4 position, World world, double xFraction, double yFraction, double xMax,
			double yMax, double temperatureRising, double temperatureFalling) {
		// The cast throws ClassCastException unless the anchor is also a Position.
		return findRegion((Position) position, world, xFraction, yFraction, xMax, yMax, temperatureRising,
				temperatureFalling);
	}

	public void sample(RenderTask task, Bounds2 bounds) {
		// A zero step is handed to the interpolator whole.
		if (Interpolator.step == 0.0) {
			Interpolator.emit(this, task);
			return;
		}
		int triedPeaks = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample stays the reference value for the whole call and is never updated.
		double maxTemperature = Samples.values[0];
		Profiler.start();
		while (true) {
			double temperatureFalling = 0.0;
			int currentPeak;
			double xMax;
			int xFraction;
			if (Interpolator.mode != Phase.NONE) {
				temperatureFalling = maxTemperature - Interpolator.step * 0.001;
				currentPeak = triedPeaks;
				// extend the run while the following samples stay below the first one
				while (currentPeak < limit - 1 && Samples.values[currentPeak + 1] < maxTemperature) {
					currentPeak++;
				}
				xMax = maxTemperature;
				xFraction = currentPeak;
			} else {
				// fixed-size chunks of step samples
				currentPeak = Math.max(MathUtil.floor(Interpolator.step), 1) + triedPeaks - 1;
				xMax = Samples.values[triedPeaks];
				xFraction = currentPeak;
				// A chunk may run past the buffer, and then the falling value stays 0.0.
				if (currentPeak < limit) {
					temperatureFalling = Samples.values[currentPeak];
				}
			}
			int forwardStart;
			if (xFraction >= limit) {
				forwardStart = Interpolator.mode == Phase.NONE ? xFraction + 1 : triedPeaks;
			} else {
				if (Interpolator.blendMode != Mode.FIRST) {
					if (Interpolator.blendMode == Mode.LAST) {
						xMax = temperatureFalling;
					} else {
						// Any blend mode other than FIRST or LAST uses the midpoint of the chunk's
						// end values.
						xMax = 0.5 * (temperatureFalling + xMax);
					}
				}
				boolean isEmitting = Interpolator.mode == Phase.RANGE
						&& Samples.values[triedPeaks] < maxTemperature;
				if (Interpolator.mode == Phase.NONE || isEmitting) {
					Interpolator.emit(task, xMax, triedPeaks, xFraction);
					forwardStart = xFraction + 1;
				} else {
					Interpolator.emit(RenderTask.current(), xMax, 0.0);
					forwardStart = triedPeaks + 1;
				}
			}
			triedPeaks = forwardStart;
			// The loop stops once the next start passes the last index, limit - 1.
			if (forwardStart > limit - 1) {
				return;
			}
		}
	}
	private static String[] tokens;


	/**
	 * Registers a new SearchHandler under DecoderConstants.SAMPLER_KEY in the given registry.
	 */
	public static void start(Registry r) {
		r.register(DecoderConstants.SAMPLER_KEY, new SearchHandler());
	}

	/**
	 * Walks TableLookup.values from index 0 and reports a level through SplineInterpolator. The
	 * path is chosen by the bits of limit, the mode and the kind. If the tolerance is exactly 0.0,
	 * create is called first and the first pass of the outer loop does no sampling.
	 */
	public void sample(RenderTask task, CurveFitter2 fitter) {
		// the bits of limit pick the next state of the dispatch loops below
		int limit = 0x457fb766 & 0x751bbeeb;
		// A nonzero value means the current pass is over. The outer loop then clears bits of limit
		// and runs again, or returns once bit 0x10 is clear.
		int finished;
		if (SplineInterpolator.tolerance != 0.0) {
			finished = 0;
		} else {
			SplineInterpolator.create(this, task);
			finished = 1;
		}

		outer:
		while (true) {
			if (finished != 0) {
				// Bit 0x10 allows exactly one more pass, because the mask 0x46bf71c7 clears that
				// bit.
				if ((limit & 0x10) != 0) {
					limit = limit & 0x46bf71c7;
					finished = 0;
					continue;
				}
				return;
			}
			// Sampling runs only while some bit below the sign bit is still set. Once limit has
			// lost them all, finished is set to 1 and the method ends.
			if ((limit & 0x7fffffff) != 0) {
				limit = limit & 0x7597f549;
				// The mask removes every set bit, so start is 0 and the scan begins at the first
				// table entry.
				int start = 0x45b8 & ~0x45ba;

				// offset is the exclusive upper bound for table indices used below.
				int offset = RenderTask.getBufferLimit();

				// The index evaluates to 0, so yOrigin is the first table value.
				double yOrigin = TableLookup.values[0x449c & ~0x4c9c];
				Profiler.tick();

				while (true) {
					double sample0 = 0.0;
					int offsetHorizontal;
					double noised;
					int index;
					// When the mode is not NONE, the search runs upward from start. Otherwise the
					// index is taken directly from the tolerance.
					if (SplineInterpolator.mode != Phase.NONE) {
						int masked = limit & 0x45cbf7d5;
						// The tolerance is scaled by 0.001 before it is subtracted. For example, a
						// tolerance of 500 gives yOrigin - 0.5.
						sample0 = yOrigin - SplineInterpolator.tolerance * 0.001;
						offsetHorizontal = start;
						// advance while the next table value stays below yOrigin
						while (true) {
							// The bound is offset - 1 because the lookahead reads offsetHorizontal
							// + 1. This keeps the read inside the table.
							if (offsetHorizontal >= offset - (0x2484 ^ 0x2485)
									|| !(TableLookup.values[offsetHorizontal + (0xb93 & 0x3001)] < yOrigin)) {
								// The scan stops at the last index whose successor is not below
								// yOrigin, or at offset - 1. On a table shorter than two entries
								// it stops at once.
								limit = masked & 0xfd07fff5;
								noised = yOrigin;
								index = offsetHorizontal;
								break;
							}
							offsetHorizontal++;
						}
					} else {
						// The subtracted mask equals 1, so the index is floor(tolerance) + start -
						// 1. For example, a tolerance of 3.7 with start 0 gives 2.
						offsetHorizontal = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x3061 & 0x487));
						double first = TableLookup.values[start];
						noised = first;
						index = offsetHorizontal;
						// Only reads the table when the computed index is below offset.
						if (offsetHorizontal < offset) {
							sample0 = TableLookup.values[offsetHorizontal];
							index = offsetHorizontal;
							noised = first;
						}
					}

					// Picks the first state (0 to 8) from the bits of limit, then runs the state
					// machine in loopBody. Going back to loopHead picks a state again from the
					// now-reduced limit.
					loopHead:
					while (true) {
						int vertical;
						if ((limit & 0x20000) == 0) {
							limit = limit & 0xe3c26dff;
							vertical = 8;
						} else if ((limit & 0x4000000) != 0) {
							if ((limit & 0x4000000) != 0) {
								if ((limit & 0x10000000) != 0) {
									limit = limit & 0x280b19e7;
									vertical = 5;
								} else if ((limit & 0x2000) == 0) {
									limit = limit & 0xb66e8df9;
									vertical = 4;
								} else if ((limit & 0x400) == 0) {
									limit = limit & 0xca67f83;
									vertical = 3;
								} else if ((limit & 0x10000) != 0) {
									if ((limit & 0x40) != 0) {
										if ((limit & 0x20000) != 0) {
											limit = limit & 0xc753f569;
											// An index at or past offset leads to state 0, so no
											// sample is reported for it.
											if (index >= offset) {
												vertical = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												vertical = 1;
											} else {
												vertical = 3;
											}
										} else {
											vertical = 0;
										}
									} else {
										vertical = 1;
									}
								} else {
									vertical = 2;
								}
							} else {
								vertical = 6;
							}
						} else {
							vertical = 7;
						}

						int next;
						loopBody:
						while (true) {
							// Each state tests bits of limit, clears some of them and moves to
							// another state. Because bits are only cleared, the possible paths
							// narrow with every step.
							switch (vertical) {
								case 0:
									if ((limit & 0x40) == 0) {
										limit = limit & 0x3734429e;
										vertical = 8;
										continue;
									}
									if ((limit & 0x2000) == 0) {
										limit = limit & 0x90ad8ce6;
										vertical = 7;
										continue;
									}
									if ((limit & 0x2000) != 0) {
										if ((limit & 0x40000000) != 0) {
											if ((limit & 0x40) != 0) {
												if ((limit & 0x40) != 0) {
													if ((limit & 0x8000) == 0) {
														limit = limit & 0xdfe8c7e2;
														vertical = 2;
														continue;
													}
													if ((limit & 0x800) != 0) {
														limit = limit & 0x9892a6f2;
														vertical = 1;
														continue;
													}
													if ((limit & 0x10000000) != 0) {
														limit = limit & 0xf304a7ad;
														continue loopHead;
													}
													limit = limit & 0xcdc7b440;
													// The expression is 0, which makes the check after
													// the switch take the break with next = start + 1.
													offsetHorizontal = ~0x1b91 & 0x1b91;
													break;
												}
												vertical = 3;
												continue;
											}
											vertical = 4;
											continue;
										}
										vertical = 5;
										continue;
									}
									vertical = 6;
									continue;
								case 1:
									if ((limit & 0x20000) == 0) {
										limit = limit & 0x4a34acd9;
										vertical = 8;
										continue;
									}
									if ((limit & 0x1000) != 0) {
										if ((limit & 0x10000000) == 0) {
											if ((limit & 0x10000) == 0) {
												limit = limit & 0x49d2cf2d;
												vertical = 5;
												continue;
											}
											if ((limit & 0x40000000) == 0) {
												limit = limit & 0x561dfe1e;
												vertical = 4;
												continue;
											}
											if ((limit & 0x40) == 0) {
												limit = limit & 0xacb40d7b;
												vertical = 3;
												continue;
											}
											if ((limit & 0x800) != 0) {
												limit = limit & 0x74c55f83;
												vertical = 2;
												continue;
											}
											if ((limit & 0x8000) == 0) {
												limit = limit & 0xe6c3fcaa;
												vertical = 0;
												continue;
											}
											if ((limit & 0x1000000) != 0) {
												limit = limit & 0xc78bb7ff;
												if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
													vertical = 2;
													continue;
												}
												// Only the OCEAN_FLOOR kind takes the raw sample as
												// the level.
												noised = sample0;
												vertical = 3;
												continue;
											}
											continue loopHead;
										}
										vertical = 6;
										continue;
									}
									vertical = 7;
									continue;
								case 2:
									if ((limit & 0x400) != 0) {
										if ((limit & 0x1000000) == 0) {
											limit = limit & 0x97645b0b;
											vertical = 7;
											continue;
										}
										if ((limit & 0x10000) != 0) {
											if ((limit & 0x20000) != 0) {
												if ((limit & 0x400) != 0) {
													if ((limit & 0x1000) == 0) {
														limit = limit & 0x847d3583;
														vertical = 3;
														continue;
													}
													if ((limit & 0x20000) == 0) {
														limit = limit & 0xaee3faf0;
														vertical = 1;
														continue;
													}
													if ((limit & 0x20000) == 0) {
														limit = limit & 0x32523e1;
														vertical = 0;
														continue;
													}
													if ((limit & 0x40) == 0) {
														limit = limit & 0xee2d5520;
														continue loopHead;
													}
													limit = limit & 0xd737b7ca;
													// The level becomes the mean of the sample and the
													// previous level. For example, 2.0 and 4.0 give 3.0.
													noised = 0.5D * (sample0 + noised);
													vertical = 3;
													continue;
												}
												vertical = 4;
												continue;
											}
											vertical = 5;
											continue;
										}
										vertical = 6;
										continue;
									}
									vertical = 8;
									continue;
								case 3:
									if ((limit & 0x10000) == 0) {
										limit = limit & 0x76c0de3;
										vertical = 8;
										continue;
									}
									if ((limit & 0x10000000) != 0) {
										limit = limit & 0xb2294fed;
										vertical = 7;
										continue;
									}
									if ((limit & 0x2000) == 0) {
										limit = limit & 0x74855570;
										vertical = 6;
										continue;
									}
									if ((limit & 0x4000000) == 0) {
										limit = limit & 0xdef4aae1;
										vertical = 5;
										continue;
									}
									if ((limit & 0x1000000) == 0) {
										limit = limit & 0x4313e63a;
										vertical = 4;
										continue;
									}
									if ((limit & 0x20000) != 0) {
										if ((limit & 0x7fffffff) != 0) {
											if ((limit & 0x8000) == 0) {
												limit = limit & 0x95762bbb;
												vertical = 0;
												continue;
											}
											if ((limit & 0x2000) == 0) {
												limit = limit & 0x93230615;
												continue loopHead;
											}
											limit = limit & 0x4f07be78;
											// Only PARTIAL mode, with a first table value below
											// yOrigin, sets offsetHorizontal to 1. That makes
											// state 5 go on to state 7.
											if (SplineInterpolator.mode != Phase.PARTIAL
													|| !(TableLookup.values[start] < yOrigin)) {
												vertical = 4;
												continue;
											}
											offsetHorizontal = 0x4200 ^ 0x4201;
											vertical = 5;
											continue;
										}
										vertical = 1;
										continue;
									}
									vertical = 2;
									continue;
								case 4:
									if ((limit & 0x10) != 0) {
										limit = limit & 0xcf19bb2f;
										vertical = 8;
										continue;
									}
									if ((limit & 0x1000000) == 0) {
										limit = limit & 0x959cf746;
										vertical = 7;
										continue;
									}
									if ((limit & 0x800) == 0) {
										if ((limit & 0x400) != 0) {
											if ((limit & 0x800) == 0) {
												if ((limit & 0x7fffffff) == 0) {
													limit = limit & 0x2c17ab4c;
													vertical = 2;
													continue;
												}
												if ((limit & 0x800) == 0) {
													if ((limit & 0x1000) == 0) {
														limit = limit & 0xdf4decac;
														vertical = 0;
														continue;
													}
													if ((limit & 0x40000000) == 0) {
														limit = limit & 0xc3df15c8;
														continue loopHead;
													}
													limit = limit & 0xcd47fed3;
													// The expression is 0.
													offsetHorizontal = ~0x5078 & 0x1078;
													vertical = 5;
													continue;
												}
												vertical = 1;
												continue;
											}
											vertical = 3;
											continue;
										}
										vertical = 5;
										continue;
									}
									vertical = 6;
									continue;
								case 5:
									if ((limit & 0x2000) != 0) {
										if ((limit & 0x10000) == 0) {
											limit = limit & 0x73da8324;
											vertical = 7;
											continue;
										}
										if ((limit & 0x1000) == 0) {
											limit = limit & 0xf447b7d3;
											vertical = 6;
											continue;
										}
										if ((limit & 0x40) == 0) {
											limit = limit & 0x642072fb;
											vertical = 4;
											continue;
										}
										if ((limit & 0x7fffffff) == 0) {
											limit = limit & 0xd53333a5;
											vertical = 3;
											continue;
										}
										if ((limit & 0x400) != 0) {
											if ((limit & 0x2000) != 0) {
												if ((limit & 0x800) == 0) {
													if ((limit & 0x40000000) != 0) {
														limit = limit & 0xcd37bec8;
														// NONE mode, or a nonzero offsetHorizontal, reports
														// the level with the task and index in state 6.
														// Otherwise the level is reported without them in
														// state 7.
														if (SplineInterpolator.mode == Phase.NONE || offsetHorizontal != 0) {
															vertical = 6;
															continue;
														}
														vertical = 7;
														continue;
													}
													continue loopHead;
												}
												vertical = 0;
												continue;
											}
											vertical = 1;
											continue;
										}
										vertical = 2;
										continue;
									}
									vertical = 8;
									continue;
								case 6:
									if ((limit & 0x20000) != 0) {
										if ((limit & 0x800) == 0) {
											if ((limit & 0x800) == 0) {
												if ((limit & 0x20000) == 0) {
													limit = limit & 0x6168be55;
													vertical = 4;
													continue;
												}
												if ((limit & 0x7fffffff) == 0) {
													limit = limit & 0x15a3f56;
													vertical = 3;
													continue;
												}
												if ((limit & 0x4000) == 0) {
													if ((limit & 0x1000) != 0) {
														if ((limit & 0x1000000) != 0) {
															if ((limit & 0x40) == 0) {
																limit = limit & 0xc423372e;
																continue loopHead;
															}
															limit = limit & 0x5f37bd6f;
															// Hands the task, the level, the start index and the
															// found index to SplineInterpolator.report.
															SplineInterpolator.report(task, noised, start, index);
															break;
														}
														vertical = 0;
														continue;
													}
													vertical = 1;
													continue;
												}
												vertical = 2;
												continue;
											}
											vertical = 5;
											continue;
										}
										vertical = 7;
										continue;
									}
									vertical = 8;
									continue;
								case 7:
									if ((limit & 0x4000) == 0) {
										if ((limit & 0x8000) == 0) {
											limit = limit & 0x62438435;
											vertical = 6;
											continue;
										}
										if ((limit & 0x1000000) != 0) {
											if ((limit & 0x2000) == 0) {
												limit = limit & 0xece1ab0f;
												vertical = 4;
												continue;
											}
											if ((limit & 0x800) != 0) {
												limit = limit & 0x2ba7612b;
												vertical = 3;
												continue;
											}
											if ((limit & 0x1000000) == 0) {
												limit = limit & 0x538b945;
												vertical = 2;
												continue;
											}
											if ((limit & 0x40) == 0) {
												limit = limit & 0xf85f509c;
												vertical = 1;
												continue;
											}
											if ((limit & 0x400) == 0) {
												limit = limit & 0x69c53243;
												vertical = 0;
												continue;
											}
											if ((limit & 0x1000) == 0) {
												limit = limit & 0x43dddd72;
												continue loopHead;
											}
											limit = limit & 0x75eff447;
											// Reports only the level, together with whether the
											// render task is enabled.
											SplineInterpolator.reportLevel(RenderTask.isEnabled(), noised, 0.0);
											break;
										}
										vertical = 5;
										continue;
									}
									vertical = 8;
									continue;
								default:
									if ((limit & 0x8000) == 0) {
										limit = limit & 0x66e79a26;
										vertical = 7;
										continue;
									}
									if ((limit & 0x10) != 0) {
										limit = limit & 0x4b8d4c00;
										vertical = 6;
										continue;
									}
									if ((limit & 0x40000000) != 0) {
										if ((limit & 0x8000) == 0) {
											limit = limit & 0x9e37ef1d;
											vertical = 4;
											continue;
										}
										if ((limit & 0x10) == 0) {
											if ((limit & 0x7fffffff) == 0) {
												limit = limit & 0xa91fa0f1;
												vertical = 2;
												continue;
											}
											if ((limit & 0x10000000) == 0) {
												if ((limit & 0x4000000) == 0) {
													limit = limit & 0xc74ade4b;
													vertical = 0;
													continue;
												}
												if ((limit & 0x10000000) == 0) {
													limit = limit & 0xe77bb542;
													// The expression is 1, so the scan advances one
													// entry past the found index.
													next = index + (0x1400 ^ 0x1401);
													break loopBody;
												}
												continue loopHead;
											}
											vertical = 1;
											continue;
										}
										vertical = 3;
										continue;
									}
									vertical = 5;
									continue;
							}
							// Reached after a report. NONE mode, or a nonzero offsetHorizontal,
							// sends control to the default state. Otherwise the next scan starts
							// one entry after start.
							if (SplineInterpolator.mode == Phase.NONE) {
								vertical = 8;
								continue;
							}
							next = start + 1;
							if (offsetHorizontal == 0) {
								break;
							}
							vertical = 8;
						}
						// This runs whenever the state machine exits with a next start index.
						limit = limit & 0x75abb5da;
						start = next;
						// The scan goes on while next is at most offset - 1. Past that point the
						// table is exhausted and the outer loop ends the pass.
						if (next <= offset - (0x4021 & 0x503)) {
							break;
						}
						finished = 1;
						continue outer;
					}
				}
			}
			finished = 1;
		}
	}
}
