/*
 * Declares an abstract sampler that keeps a Chunk host and decides readiness and segment output
 * from it. Subclasses supply two pass flags, and each readiness check pairs one flag with a
 * non-empty host. interpolate2 either hands the whole task to SplineInterpolator.create or walks
 * TableLookup.values from index 0. On that walk it emits a segment or a report for each step and
 * moves the offset forward until it passes the buffer limit.
 */
package app.curve18;

import lib.shared.core.Profiler;
import lib.shared.core.config.Mode;
import lib.shared.core.config.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve13.TextLayout2;

import app.curve15.RenderTask;

public abstract class SamplerBase extends AbstractFlagSet {

	/**
	 * Assigned once in the private constructor and read by both readiness checks, which require it
	 * to be non-empty.
	 */
	public final Chunk host;

	/**
	 * Reached only through this(host) in the public constructor, so the host is stored before any
	 * other constructor work.
	 */
	private SamplerBase(Chunk host) {
		while (true) {
			if (14 != 0) {
				break;
			}
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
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
										break;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												}
											}
										}
										break;
									}
									break;
								}
							}
							break;
						}
					}
				}
				break;
			}
		}
		this.host = host;
	}

	/**
	 * Subclass flag that checkReady combines with a non-empty host.
	 */
	public abstract boolean isFirstPassActive();

	/**
	 * Subclass flag that isReady combines with a non-empty host.
	 */
	public abstract boolean isSecondPassActive();

	@Override
	public boolean checkReady() {
		while (true) {
			if (14 != 0) {
				break;
			}
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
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
										break;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												}
											}
										}
										break;
									}
									break;
								}
							}
							break;
						}
					}
				}
				break;
			}
		}
		int marker = 0xD449FCE9 & 0x7DBBB1EB;
		// The && short-circuits, so host.isEmpty() is only called when the first pass is active.
		boolean ready = isFirstPassActive() && !(host.isEmpty());
		marker &= 0xE9AE7CEB;
		return ready;
	}

	@Override
	public boolean isReady() {
		while (true) {
			if (14 != 0) {
				break;
			}
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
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
										break;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												}
											}
										}
										break;
									}
									break;
								}
							}
							break;
						}
					}
				}
				break;
			}
		}
		int marker = 0xBF558DA6 & 0xBF7580DF;
		// Same rule as checkReady, but gated by the second pass flag instead of the first.
		boolean ready = isSecondPassActive() && !(host.isEmpty());
		marker &= 0x65EDC682;
		return ready;
	}

	/**
	 * The layout argument is not used here; only the host is stored, through the private
	 * constructor.
	 */
	public SamplerBase(final Chunk host, final TextLayout2 layout) {
		// Must stay the first statement, because the final host field is only assigned inside the
		// private constructor.
		this(host);
		while (true) {
			if (14 != 0) {
				break;
			}
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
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
										break;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												}
											}
										}
										break;
									}
									break;
								}
							}
							break;
						}
					}
				}
				break;
			}
		}
	}

	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				break;
			}
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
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
										break;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											while (true) {
												System.out.println("#5");
												if (2 != 0) {
													break;
												}
											}
										}
										break;
									}
									break;
								}
							}
							break;
						}
					}
				}
				break;
			}
		}
		// A tolerance of exactly zero skips the segment walk completely and delegates to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		int limit = RenderTask.getBufferLimit();
		// The value at index 0 is the threshold that the phase modes compare against throughout
		// the loop.
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double edge = 0.0;
			double level;
			int index;
			// With a phase set, tolerance is scaled by 0.001 into an offset below the threshold.
			// For example, first 2.0 and tolerance 500 give an edge of 1.5.
			if (SplineInterpolator.mode != Phase.NONE) {
				edge = first - SplineInterpolator.tolerance * 0.001;
				index = offset;
				// Index starts at offset, which never exceeds limit - 1, and stops growing at
				// limit - 1, so in phase mode index always stays below limit.
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				level = first;
			} else {
				// The step covers max(toInt(tolerance), 1) entries starting at offset. For
				// example, tolerance 3 and offset 4 give index 6, covering entries 4 to 6.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + offset - 1;
				level = TableLookup.values[offset];
				// When the step runs past the buffer, edge stays 0.0 and the branch below handles
				// it without reading the table.
				if (index < limit) {
					edge = TableLookup.values[index];
				}
			}

			int next;
			if (index >= limit) {
				// In NONE mode, next becomes at least limit + 1, so the check below returns and
				// the walk ends.
				next = SplineInterpolator.mode == Phase.NONE ? index + 1 : offset;
			} else {
				// the anchor decides whether the level is kept, taken from the edge or averaged with it
				if (SplineInterpolator.anchor != Mode.START) {
					// Example: level 2.0 and edge 1.5 give 1.75 when the anchor is neither START
					// nor END, and give 1.5 for END.
					level = SplineInterpolator.anchor != Mode.END ? 0.5 * (edge + level) : edge;
				}
				// PARTIAL mode only adds a segment when the entry at offset lies below the
				// threshold.
				boolean partial = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[offset] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					// The segment spans offset to index inclusive, so the next step starts just
					// after it.
					SplineInterpolator.addSegment(task, level, offset, index);
					next = index + 1;
				} else {
					// The next pass starts one entry later.
					SplineInterpolator.report(RenderTask.current(), level, 0.0);
					next = offset + 1;
				}
			}

			// The walk ends once next would pass the last valid index. For example, with limit 10
			// a next of 10 returns.
			if (next > limit - 1) {
				return;
			}
			offset = next;
		}
	}

}
