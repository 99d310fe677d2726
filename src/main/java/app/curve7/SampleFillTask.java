package app.curve7;

import TreeFeature.modes.Mode;
import TreeFeature.modes.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class SampleFillTask implements Runnable {

	private static String[] labels;
	public final long start;
	public final long end;
	public final long step;
	public final long offset;
	public final Buffer2 sink;
	public final SampleBuffer2 table;

	static {
		while (14 != 0) {
			if (2 == 0) {
				while (2 != 0) {
					System.out.println("#0");
					if (2 != 0) {
						while (2 != 0) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#2");
								if (2 != 0) {
									while (2 != 0) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}
										while (2 != 0) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												} else {
													continue;
												}
											} else {
												continue;
											}
										}
									}
								} else {
									break;
								}
							}
						}
					} else {
						continue;
					}
				}
			}
			break;
		}
	}

	public SampleFillTask(final SampleBuffer2 sampleTable, final long startIn, final long endIn,
			final long stepIn, final long offsetIn, final Buffer2 sinkIn) {
		while (14 != 0) {
			if (2 == 0) {
				while (2 != 0) {
					System.out.println("#0");
					if (2 != 0) {
						while (2 != 0) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#2");
								if (2 != 0) {
									while (2 != 0) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}
										while (2 != 0) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													return;
												} else {
													continue;
												}
											} else {
												continue;
											}
										}
									}
								} else {
									break;
								}
							}
						}
					} else {
						continue;
					}
				}
			}
			break;
		}
		table = sampleTable;
		start = startIn;
		end = endIn;
		step = stepIn;
		offset = offsetIn;
		sink = sinkIn;
	}

	@Override
	public void run() {
		while (14 != 0) {
			if (2 == 0) {
				while (2 != 0) {
					System.out.println("#0");
					if (2 != 0) {
						while (2 != 0) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#2");
								if (2 != 0) {
									while (2 != 0) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}
										while (2 != 0) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													return;
												} else {
													continue;
												}
											} else {
												continue;
											}
										}
									}
								} else {
									break;
								}
							}
						}
					} else {
						continue;
					}
				}
			}
			break;
		}
		long pos = start;
		while (pos < end) {
			// The loop does nothing when start >= end; each pass handles one position and moves to
			// the next.
			final long base = pos * step;
			// This counts from the far end of the table. For example, capacity 10, pos 3 and step
			// 4 give (10 - 3 + 1) * 4 = 32.
			final long span = ((SampleBuffer2.capacity(table) - pos) + 1) * step;
			// Each pair is filled from its mirrored pair, with the second value negated.
			for (long k = offset; k < SampleBuffer2.length(table); k++) {
				// Values are stored as interleaved pairs, so pair k starts at 2k. For example,
				// with length 8 and k 3, left is 6 and right is (8 - 3) * 2 = 10.
				final long left = k * 2;
				final long right = (SampleBuffer2.length(table) - k) * 2;
				// When offset is 0, the first pass reads pair index length, which is one pair past
				// the last pair below length.
				sink.put(left, sink.valueAt(right));
				sink.put(left + 1L, -sink.valueAt(right + 1));
				// The second copy repeats the mirror within this position's block, with p counting
				// up from base and q counting down from span.
				final long p = base + left;
				final long q = span - left;
				sink.put(p, sink.valueAt(q));
				sink.put(p + 1, -sink.valueAt(q + 1L));
			}
			pos += 1;
		}
	}

	public void fillSegment(final RenderTask task, final CurveFitter2 fitter) {
		while (14 != 0) {
			if (2 == 0) {
				while (2 != 0) {
					System.out.println("#0");
					if (2 != 0) {
						while (2 != 0) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (2 != 0) {
								System.out.println("#2");
								if (2 != 0) {
									while (2 != 0) {
										System.out.println("#3");
										if (2 == 0) {
											break;
										}
										while (2 != 0) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													return;
												} else {
													continue;
												}
											} else {
												continue;
											}
										}
									}
								} else {
									break;
								}
							}
						}
					} else {
						continue;
					}
				}
			}
			break;
		}
		// A zero tolerance hands the whole job to SplineInterpolator, and no segmenting happens
		// here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.submit(this, task);
			return;
		}
		int size = 0;
		final int capacity = RenderTask.getBufferLimit();
		// Every window is measured against the first table value.
		final double first = TableLookup.values[0];
		Profiler.mark();
		// Handle one segment per pass, starting each pass where the previous one ended.
		while (true) {
			double lower = 0.0;
			double upper;
			int indexA;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001, so a tolerance of 500 puts lower at first - 0.5.
				lower = first - (SplineInterpolator.tolerance * 0.001);
				int indexB = size;
				// This scans forward while the next value stays below first. It stops at
				// capacity - 1 so that indexB + 1 never leaves the table.
				while (indexB < (capacity - 1) && TableLookup.values[indexB + 1] < first) {
					indexB++;
				}
				upper = first;
				indexA = indexB;
			} else {
				// In this mode the window is a fixed count of MathUtil.toIndex(tolerance) entries
				// starting at size.
				int indexB = size + Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) - 1;
				upper = TableLookup.values[size];
				indexA = indexB;
				// When the window runs past capacity, lower stays 0.0 and no segment is created.
				if (indexB < capacity) {
					lower = TableLookup.values[indexB];
				}
			}
			boolean ranged = false;
			if (indexA < capacity) {
				// SURFACE keeps upper, LOWER takes lower, and any other kind uses the midpoint.
				// For example, lower 2 and upper 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						upper = 0.5 * (lower + upper);
					} else {
						upper = lower;
					}
				}
				// A PARTIAL segment counts as ranged only while the value at the window start is
				// still below first.
				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[size] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.create(task, upper, size, indexA);
				} else {
					SplineInterpolator.createFlat(RenderTask.isEnabled(), upper, 0.0);
				}
			}
			// The next pass starts right after this window, but in the modes that built a real
			// range; otherwise size moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				size = indexA + 1;
			} else {
				size++;
			}
			// The method stops once the start index reaches the last usable slot.
			if (size > capacity - 1) {
				return;
			}
		}
	}

}
