/*
 * Samples values through shared configuration and walks the shared table in `TableLookup.values`,
 * handing stretches of it to `SplineInterpolator`. `sample` builds a panel with `ConfigHolder` and
 * lets a registered delegate score it, falling back to the panel's own value. `sampleInto` reads
 * the static settings `tolerance`, `mode` and `kind` on `SplineInterpolator`. It either hands the
 * whole task to `SplineInterpolator.create` or scans the table from index 0 up to
 * `RenderTask.getBufferLimit()`, emitting a range or a point per step. The int `state` only routes
 * control between numbered steps; the sampled data never changes it.
 */
package app.curve21;

import core.shared.common.types.Mode;
import core.shared.common.types.Phase;
import core.shared.common.math.MathUtil;
import core.shared.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve11.Sampler;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app4.ConfigHolder;

import app.curve16.Scorer;

/**
 * Stateless `Sampler`: no instance fields are read or written, so instances are interchangeable
 * and all shared data lives in static members of other classes.
 */
public final class CurveSampler4 implements Sampler {
	private static String[] labels;

	static {
		while (14 != 0) {
			break;
		}
	}

	public CurveSampler4() {
		while (14 != 0) {
			return;
		}
	}

	/**
	 * When `ConfigHolder.getDelegate()` returns null, the panel's own `getValue()` is the result;
	 * otherwise the delegate's `samplePanel` decides, receiving the same vector used to build the
	 * panel.
	 */
	@Override
    public int sample(BlockState state, Scorer scorer, Vector3 vector) {
		while (14 != 0) {
			int flags = 0x74317826 & 0x7edf77a5;
			BasePanel panel = ConfigHolder.createPanel(scorer, vector);
			int result;
			if (ConfigHolder.getDelegate() == null) {
				flags &= 0x7ed1606e;
				result = panel.getValue();
			} else {
				result = ConfigHolder.getDelegate().samplePanel(panel, vector);
			}
			return result;
		}
	}

    /**
     * The mask expression evaluates to 0, so this returns false on every call.
     */
    @Override
    public boolean isDone() {
		while (14 != 0) {
			return (~0x5db & 0x4db) != 0;
		}
	}

    /**
     * A zero `tolerance` sets `pending`, which makes the outer loop return right after
     * `SplineInterpolator.create(this, task)`. Any other tolerance runs the table scan, which ends
     * once the next start index passes `limit - 1`. The fitter argument is not read.
     */
    public void sampleInto(RenderTask task, CurveFitter2 fitter) {
		while (14 != 0) {
			int state = 0xfe75b155 & 0xfd376abd;
			boolean pending;
			if (SplineInterpolator.tolerance != 0.0) {
				pending = false;
			} else {
				SplineInterpolator.create(this, task);
				pending = true;
			}
			outer:
			while (true) {
				if (!pending) {
					if ((state & 0x20000) == 0) {
						state &= 0xfeb35243;
						// `start` evaluates to 0 and the `end` index to 0, so the scan begins at
						// the first table entry and compares against it; the table must therefore
						// hold at least one value.
						int start = 0x16c8 & ~0x37d8;
						int limit = RenderTask.getBufferLimit();
						double end = TableLookup.values[~0x4c6c & 0x486c];
						Profiler.tick();
						// Each pass handles one segment beginning at `start`: it computes `pos`,
						// `value` and `prev`, emits one range or point, then moves `start`
						// forward.
						while (true) {
							double prev = 0.0;
							int k;
							double value;
							int pos;
							// Outside `Phase.NONE`, `k` runs forward from `start` while the
							// following entry is below `end`. With `values = {5, 1, 2, 7}`, `limit
							// = 4` and `start = 0`, it stops at `k = 2`, because `values[3] = 7`
							// is not below 5. `value` is `end`, and `prev` is `end` lowered by a
							// thousandth of the tolerance.
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = state & 0xbdb95833;
								prev = end - 0.001 * SplineInterpolator.tolerance;
								for (k = start; k < limit - (0x440 ^ 0x441) && TableLookup.values[k + (0x14 ^ 0x15)] < end; ++k) {
								}
								state = masked & 0x3c73a12f;
								value = end;
								pos = k;
							} else {
								// Under `Phase.NONE` the segment length comes from the tolerance
								// instead. Tolerance 3.7 with start 0 gives `k = max(0, 0 + 3 - 1)
								// = 2`, while any tolerance below 2 leaves `k` at `start`. `prev`
								// is only read from the table when `k` is inside the limit.
								k = Math.max(start, start + MathUtil.floor(SplineInterpolator.tolerance) - (0x530 ^ 0x531));
								value = TableLookup.values[start];
								pos = k;
								if (k < limit) {
									prev = TableLookup.values[k];
									pos = k;
								}
							}
							int found;
							sampling:
							while (true) {
								// From the starting state, either branch above arrives here with
								// the same bit pattern, and it stays fixed for the rest of the
								// scan. These tests then fall to the innermost else, so the step
								// picked depends only on `pos` and `kind`.
								if ((state & 0x7fffffff) != 0) {
									if ((state & 0x200000) == 0) {
										state &= 0x181c4a68;
										found = 7;
									} else if ((state & 0x8) != 0) {
										state &= 0xfcf6451e;
										found = 6;
									} else if ((state & 0x8) == 0) {
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x20000) == 0) {
												if ((state & 0x20000000) != 0) {
													if ((state & 0x20000) == 0) {
														if ((state & 0x80) != 0) {
															state &= 0x895e9d6c;
															found = 0;
														} else {
															state &= 0x3de7ba94;
															// A segment ending at or past `limit` goes to step
															// 0, which emits nothing. `Mode.SURFACE` skips
															// straight to step 3; every other kind goes through
															// step 1.
															if (pos >= limit) {
																found = 0;
															} else if (SplineInterpolator.kind != Mode.SURFACE) {
																found = 1;
															} else {
																found = 3;
															}
														}
													} else {
														found = 1;
													}
												} else {
													found = 2;
												}
											} else {
												found = 3;
											}
										} else {
											found = 4;
										}
									} else {
										found = 5;
									}
								} else {
									found = 8;
								}
								int next;
								// the bit tests on state pick the next step until a start index is produced
								dispatch:
								while (true) {
									switch (found) {
										// With the state held during the scan, this step only sets
										// `k` to 0 and leaves the switch. The code after the
										// switch then advances past the segment without emitting
										// anything.
										case 0:
											if ((state & 0x8000000) != 0) {
												if ((state & 0x20) != 0) {
													state &= 0x4554f97c;
													found = 7;
													continue;
												}
												if ((state & 0x10000) == 0) {
													state &= 0xd77ddb9f;
													found = 6;
													continue;
												}
												if ((state & 0x800000) == 0) {
													if ((state & 0x7fffffff) == 0) {
														state &= 0x3ebda96f;
														found = 4;
														continue;
													}
													if ((state & 0x10000000) != 0) {
														if ((state & 0x200000) == 0) {
															state &= 0xc46ea089;
															found = 2;
															continue;
														}
														if ((state & 0x10000) != 0) {
															if ((state & 0x7fffffff) == 0) {
																state &= 0xb96b5c1;
																continue sampling;
															}
															state &= 0xbe3739b1;
															k = 0x10d6 & ~0x1ade;
															break;
														}
														found = 1;
														continue;
													}
													found = 3;
													continue;
												}
												found = 5;
												continue;
											}
											found = 8;
											continue;
										// `Mode.OCEAN_FLOOR` replaces `value` with `prev` and
										// moves to step 3. Other kinds continue to step 2.
										case 1:
											if ((state & 0x10000000) != 0) {
												if ((state & 0x7fffffff) != 0) {
													if ((state & 0x10000000) == 0) {
														state &= 0x38605fdc;
														found = 6;
														continue;
													}
													if ((state & 0x20) != 0) {
														state &= 0xd2a04096;
														found = 5;
														continue;
													}
													if ((state & 0x4000000) == 0) {
														state &= 0xc3968614;
														found = 4;
														continue;
													}
													if ((state & 0x7fffffff) != 0) {
														if ((state & 0x4000000) != 0) {
															if ((state & 0x800000) == 0) {
																if ((state & 0x10000) == 0) {
																	state &= 0x6a9e41a8;
																	continue sampling;
																}
																state &= ~0x9af617;
																if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																	found = 2;
																	continue;
																}
																value = prev;
																found = 3;
																continue;
															}
															found = 0;
															continue;
														}
														found = 2;
														continue;
													}
													found = 3;
													continue;
												}
												found = 7;
												continue;
											}
											found = 8;
											continue;
										// For kinds other than `OCEAN_FLOOR` and `SURFACE`, the
										// sample becomes the midpoint of `prev` and `value`: `prev
										// = 2.0` and `value = 3.0` give 2.5.
										case 2: {
											if ((state & 0x8) == 0) {
												if ((state & 0x4000) == 0) {
													if ((state & 0x4000) == 0) {
														if ((state & 0x10000000) == 0) {
															state &= 0x59fa78e5;
															found = 5;
															continue;
														}
														if ((state & 0x800000) == 0) {
															if ((state & 0x800000) == 0) {
																if ((state & 0x10000000) == 0) {
																	state &= 0xf5f357ab;
																	found = 1;
																	continue;
																}
																if ((state & 0x800000) != 0) {
																	state &= 0x1bf7b922;
																	found = 0;
																	continue;
																}
																if ((state & 0x800000) != 0) {
																	state &= 0xd9832a53;
																	continue sampling;
																}
																state &= 0xbe276349;
																value = 0.5 * (prev + value);
																found = 3;
																continue;
															}
															found = 3;
															continue;
														}
														found = 4;
														continue;
													}
													found = 6;
													continue;
												}
												found = 7;
												continue;
											}
											found = 8;
											continue;
										}
										// `k` is reused as a flag here. Under `Phase.PARTIAL`,
										// when the start entry is still below `end`, it becomes 1
										// and step 5 emits a range; every other case goes through
										// step 4, which clears it.
										case 3:
											if ((state & 0x4000000) != 0) {
												if ((state & 0x4000000) == 0) {
													state &= 0x9461e369;
													found = 7;
													continue;
												}
												if ((state & 0x10000000) != 0) {
													if ((state & 0x8000000) == 0) {
														state &= 0x398ff593;
														found = 5;
														continue;
													}
													if ((state & 0x4000) != 0) {
														state &= 0x87c15e35;
														found = 4;
														continue;
													}
													if ((state & 0x20000000) == 0) {
														state &= 0x877beaf9;
														found = 2;
														continue;
													}
													if ((state & 0x8) != 0) {
														state &= 0xd93bbddb;
														found = 1;
														continue;
													}
													if ((state & 0x800000) != 0) {
														state &= 0x16f2f9f3;
														found = 0;
														continue;
													}
													if ((state & 0x10000) != 0) {
														state &= 0xfcb57a15;
														if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < end)) {
															found = 4;
															continue;
														}
														k = 0xa90 ^ 0xa91;
														found = 5;
														continue;
													}
													continue sampling;
												}
												found = 6;
												continue;
											}
											found = 8;
											continue;
										// With the scan's state this step sets `k` to 0 and moves
										// to step 5, so the segment will be emitted as a point
										// unless the mode is `Phase.NONE`.
										case 4:
											if ((state & 0x10000000) != 0) {
												if ((state & 0x8000000) != 0) {
													if ((state & 0x4000) == 0) {
														if ((state & 0x20) != 0) {
															state &= 0xb2bbbce0;
															found = 5;
															continue;
														}
														if ((state & 0x20) != 0) {
															state &= 0xf860625a;
															found = 3;
															continue;
														}
														if ((state & 0x10000000) == 0) {
															state &= 0x119f7bf7;
															found = 2;
															continue;
														}
														if ((state & 0x20000) == 0) {
															if ((state & 0x10000) == 0) {
																state &= 0xfcd960f7;
																found = 0;
																continue;
															}
															if ((state & 0x10000000) == 0) {
																state &= 0xb41b1148;
																continue sampling;
															}
															state &= 0x7e6159af;
															k = 0xc6c & ~0x1c6d;
															found = 5;
															continue;
														}
														found = 1;
														continue;
													}
													found = 6;
													continue;
												}
												found = 7;
												continue;
											}
											found = 8;
											continue;
										// `Phase.NONE`, or a nonzero `k`, leads to `createRange`
										// in step 6. Otherwise the segment becomes a single point
										// in step 7.
										case 5:
											if ((state & 0x4000) == 0) {
												if ((state & 0x4000000) == 0) {
													state &= 0x60f46347;
													found = 7;
													continue;
												}
												if ((state & 0x10000000) == 0) {
													state &= 0xcbbd62df;
													found = 6;
													continue;
												}
												if ((state & 0x10000000) != 0) {
													if ((state & 0x10000000) != 0) {
														if ((state & 0x200000) == 0) {
															state &= 0xde222731;
															found = 2;
															continue;
														}
														if ((state & 0x20000) != 0) {
															state &= 0x26367b90;
															found = 1;
															continue;
														}
														if ((state & 0x8) != 0) {
															state &= 0x4fb6662;
															found = 0;
															continue;
														}
														if ((state & 0x800000) == 0) {
															state &= 0xfcf1111b;
															if (SplineInterpolator.mode == Phase.NONE || k != 0) {
																found = 6;
																continue;
															}
															found = 7;
															continue;
														}
														continue sampling;
													}
													found = 3;
													continue;
												}
												found = 4;
												continue;
											}
											found = 8;
											continue;
										// Emits the interval from `start` to `pos` with the chosen
										// `value`, then leaves the switch so the code after it can
										// pick the next start.
										case 6:
											if ((state & 0x800000) == 0) {
												if ((state & 0x20000) != 0) {
													state &= 0x3d960d19;
													found = 7;
													continue;
												}
												if ((state & 0x20000000) != 0) {
													if ((state & 0x8) != 0) {
														state &= 0xa51c2d69;
														found = 4;
														continue;
													}
													if ((state & 0x8000000) != 0) {
														if ((state & 0x8000000) == 0) {
															state &= 0x4eb2feaf;
															found = 2;
															continue;
														}
														if ((state & 0x8000000) != 0) {
															if ((state & 0x80) != 0) {
																state &= 0x96c282bc;
																found = 0;
																continue;
															}
															if ((state & 0x20000000) != 0) {
																state &= 0x3f676d65;
																SplineInterpolator.createRange(task, value, start, pos);
																break;
															}
															continue sampling;
														}
														found = 1;
														continue;
													}
													found = 3;
													continue;
												}
												found = 5;
												continue;
											}
											found = 8;
											continue;
										// Emits a single point with `value` and a zero third
										// argument; `RenderTask.isEnabled()` supplies the flag.
										case 7:
											if ((state & 0x4000000) != 0) {
												if ((state & 0x10000) == 0) {
													state &= 0x1a848c7b;
													found = 6;
													continue;
												}
												if ((state & 0x8000000) != 0) {
													if ((state & 0x8) == 0) {
														if ((state & 0x8) == 0) {
															if ((state & 0x4000000) != 0) {
																if ((state & 0x200000) == 0) {
																	state &= 0xd25911c0;
																	found = 1;
																	continue;
																}
																if ((state & 0x200000) != 0) {
																	if ((state & 0x80) != 0) {
																		state &= 0x2f3bc6a1;
																		continue sampling;
																	}
																	state &= 0x3e7bfdf1;
																	SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
																	break;
																}
																found = 0;
																continue;
															}
															found = 2;
															continue;
														}
														found = 3;
														continue;
													}
													found = 4;
													continue;
												}
												found = 5;
												continue;
											}
											found = 8;
											continue;
										// Resumes just after the segment's end: a segment ending
										// at `pos = 2` makes the next start 3.
										default:
											if ((state & 0x20000) == 0) {
												if ((state & 0x200000) != 0) {
													if ((state & 0x800000) == 0) {
														if ((state & 0x7fffffff) == 0) {
															state &= 0x524ea051;
															found = 4;
															continue;
														}
														if ((state & 0x800000) == 0) {
															if ((state & 0x7fffffff) == 0) {
																state &= 0xf5ce8877;
																found = 2;
																continue;
															}
															if ((state & 0x8000000) == 0) {
																state &= 0xf6156eb2;
																found = 1;
																continue;
															}
															if ((state & 0x20000) != 0) {
																state &= 0xc10352be;
																found = 0;
																continue;
															}
															if ((state & 0x8) != 0) {
																state &= 0x3f44b32;
																continue sampling;
															}
															state &= 0xbe632ecb;
															next = pos + (0x82 ^ 0x83);
															break dispatch;
														}
														found = 3;
														continue;
													}
													found = 5;
													continue;
												}
												found = 6;
												continue;
											}
											found = 7;
											continue;
									}
									// Under `Phase.NONE`, and when `k` is nonzero, control goes to
									// the default step, so the scan resumes at `pos + 1`. Only
									// with `k` equal to 0 in the other modes does it advance by a
									// single entry, so points are emitted for consecutive starts.
									if (SplineInterpolator.mode == Phase.NONE) {
										found = 8;
										continue;
									}
									next = start + 1;
									if (k == 0) {
										break;
									}
									found = 8;
								}
								// The mask leaves the scan's state unchanged. The loop keeps going
								// while the new start is at most `limit - 1`: with `limit = 4`,
								// starts 0 through 3 are visited.
								state &= 0x3e6dd225;
								start = next;
								if (next <= limit - (0x489 & 0x6271)) {
									break;
								}
								// The next start is past the last usable index, so the scan is
								// finished. Setting `pending` sends control back to the outer
								// loop, which returns because the state still has bit `0x4000000`
								// set.
								pending = true;
								continue outer;
							}
						}
					}
					pending = true;
					continue;
				}
				// Reached with `pending` set, either after `SplineInterpolator.create` or after
				// the scan has passed the limit.
				if ((state & 0x4000000) == 0) {
					state &= 0x5287c44a;
					pending = false;
					continue;
				}
				return;
			}
		}
	}
}
