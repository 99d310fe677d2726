/*
 * Holds a renderer for a curve drawn from the sample table TableLookup.values. Two readiness
 * checks ask the context's world whether any Entity is near the context's bounding box, and reset5
 * and update set or clear flags on the context through PlotHelper. interpolate2 reads the shared
 * static Interpolator state (step, mode, filter) and the buffer limit from RenderTask, cuts the
 * table into segments and passes each one to an Interpolator.emit overload. A step of exactly 0.0
 * makes one emit for the whole renderer and returns. The int flags drives the branch chain, and on
 * the path the code takes its bits stay fixed, so each state makes the same choice on every pass.
 */
package app.curve12;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve6.AbstractFlagSet;

import app.search2.PlotHelper;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

public class CurveRenderer2 extends AbstractFlagSet {

	/**
	 * Source of the world, bounding box and flag target for the readiness checks, reset5 and
	 * update; it is set once by the constructor.
	 */
	private final PlotHelper context;

	private static String[] stringTable;

	static {
		int mask = (0x5279FFA0 & 0xDBE9BDB0);
	}

	public CurveRenderer2(PlotHelper context) {
		this.context = context;
	}

	/**
	 * Returns true only when the world holds at least one Entity inside the context's bounding box
	 * grown by 2.0 that passes PlotHelper.getSelector(). The empty branch stores 0x2233 & ~0x3773,
	 * which is 0, so it yields false. The other branch stores 0x208B ^ 0x208A, which is 1, so it
	 * yields true.
	 */
	@Override
	public boolean checkReady() {
		int flags = (0xEBFAF4E2 & 0x276AB6EB);
		boolean result;
		if (context.world.getEntities(Entity.class, context.getBoundingBox().
			inflate(2.0), PlotHelper.getSelector()).isEmpty()) {
			flags &= 0xE1FBE7DF;
			result = (0x2233 & ~0x3773) != 0;
		} else {
			result = (0x208B ^ 0x208A) != 0;
		}
		flags &= 0xFD6AF7E3;
		return result != false;
	}

	@Override
	public void reset5() {
		// The flag values are constant: 0x909 & 0x1253 is 1 and 0x7A76 & ~0x7EFE is 0, so this
		// sets flag 1 and then clears flag 0 on the context.
		PlotHelper.setFlag(context, (0x909 & 0x1253));
		PlotHelper.clearFlag(context, (0x7A76 & ~0x7EFE));
	}

	@Override
	public void update() {
		// 0x18D4 & ~0x18F4 is 0, so each update sets flag 0 on the context.
		PlotHelper.setFlag(context, (0x18D4 & ~0x18F4));
	}

	/**
	 * Makes the same test as checkReady. An empty search gives 0x458C & ~0x45CD, which is 0, and
	 * any match gives 0x269 ^ 0x268, which is 1, so it returns true exactly when a nearby Entity
	 * exists.
	 */
	@Override
	public boolean isReady() {
		int flags = (0xEB311D95 & 0x7FFCECBE);
		boolean result;
		if (context.world.getEntities(Entity.class, context.getBoundingBox().
			inflate(2.0), PlotHelper.getSelector()).isEmpty()) {
			flags &= 0xF9F7CCD0;
			result = (0x458C & ~0x45CD) != 0;
		} else {
			result = (0x269 ^ 0x268) != 0;
		}
		flags &= 0x6F7A8CD7;
		return result != false;
	}

	/**
	 * Walks the sample table in segments, from index 0 up to RenderTask.getBufferLimit(), and
	 * emits each segment with its first value and index range. With a zero Interpolator.step it
	 * emits the whole renderer once instead.
	 */
	@Override
	public void interpolate2(RenderTask task, Bounds2 bounds) {
		int flags = (0x1AEEB426 & 0x92EF733A);
		boolean finished;
		// flags starts as 0x12EE3022, which has bit 0x1000 set. A step of 0.0 therefore emits
		// (this, task) once, and the finished check on the next pass returns at once.
		if (Interpolator.step != 0.0) {
			finished = false;
		} else {
			Interpolator.emit(this, task);
			finished = true;
		}
		outer:
		for (;;) {
			if (finished) {
				if ((flags & (0x1000)) == 0) {
					flags &= 0x4369DA46;
					finished = false;
					continue;
				}
				flags &= 0x52EFB069;
				return;
			}
			// Bit 0x2000 is set in the starting flags, so a non-zero step always enters the
			// segment walk.
			if ((flags & (0x2000)) != 0) {
				flags &= 0x976E3C7D;
				// Both masks evaluate to 0, so the walk begins at start 0, and threshold is fixed
				// to the first sample, values[0], for every segment.
				int start = (0xF33 & ~0x5F3B);
				int limit = RenderTask.getBufferLimit();
				double threshold = TableLookup.values[(0x1963 & ~0x7973)];
				Profiler.start();
				for (;;) {
					double last = 0.0;
					int n;
					double first;
					int endIndex;
					if (Interpolator.mode != Phase.NONE) {
						int flag5 = flags & 0x5FEE76D7;
						// In a mode other than NONE, last sits below the threshold by step/1000.
						// For example, threshold 2.0 and step 500 give last 1.5.
						last = threshold - Interpolator.step * 0.001;
						n = start;
						// advance while the following sample stays below the threshold
						for (;;) {
							// The masks are 1, so the scan stops at limit - 1 or when values[n +
							// 1] >= threshold. For example, values 2.0, 1.0, 1.5, 3.0 from start 0
							// give endIndex 2, because values[3] is the first to reach 2.0.
							if (n >= limit - (0x1007 & 0x60C1)
									|| !(TableLookup.values[n + (0xD & 0x4093)] < threshold)) {
								flags = flag5 & 0xF26EB39E;
								first = threshold;
								endIndex = n;
								break;
							}
							n++;
						}
					} else {
						// The mask is 1, so n = max(floor(step), 1) + start - 1. For example, step 4.7
						// with start 0 gives n = 3, the last of four samples.
						n = Math.max(MathUtil.floor(Interpolator.step), 1) + start - (0x929 & 0x4003);
						// In NONE mode the segment begins at values[start]. last stays 0.0 when n
						// falls at or past limit, because values[n] is read only inside the
						// buffer.
						double val0 = TableLookup.values[start];
						first = val0;
						endIndex = n;
						if (n < limit) {
							last = TableLookup.values[n];
							endIndex = n;
							first = val0;
						}
					}
					// flattened state machine driven by the bits of flags
					stateLoop:
					for (;;) {
						int state;
						// With the bits flags carries here, only the branch that tests 0x80000
						// decides. It picks state 0 when endIndex >= limit, state 1 when a filter
						// is set, and state 3 otherwise.
						if ((flags & 0x400000) != 0) {
							if ((flags & 0x1000000) != 0) {
								flags &= 0x3C66E05A;
								state = 7;
							} else if ((flags & 0x7FFFFFFF) == 0) {
								flags &= 0x1E733B00;
								state = 6;
							} else if ((flags & 0x400000) == 0) {
								flags &= 0xACABDECD;
								state = 5;
							} else if ((flags & 0x400000) != 0) {
								if ((flags & 0x2000) == 0) {
									flags &= 0xF77B60B2;
									state = 3;
								} else if ((flags & 0x100000) != 0) {
									flags &= 0x8741B7DE;
									state = 2;
								} else if ((flags & 0x2000) != 0) {
									if ((flags & 0x80000) == 0) {
										flags &= 0xBA91B34D;
										state = 0;
									} else {
										flags &= 0xBEFEBCE6;
										if (endIndex >= limit) {
											state = 0;
										} else if (Interpolator.filter != Mode.NONE) {
											state = 1;
										} else {
											state = 3;
										}
									}
								} else {
									state = 1;
								}
							} else {
								state = 4;
							}
						} else {
							state = 8;
						}
						int nextStart;
						dispatch:
						for (;;) {
							switch (state) {
								case 0:
									// Reached only for a segment whose end lies past the buffer.
									// It sets n to 0 (~0x648C & 0x6488 is 0) and breaks without
									// emitting. The code after the switch then moves start on by
									// one, or in NONE mode goes through state 8 to endIndex + 1.
									if ((flags & 0x40000000) == 0) {
										if ((flags & 0x8) != 0) {
											flags &= 0x219D1685;
											state = 7;
											continue;
										}
										if ((flags & 0x2000000) != 0) {
											if ((flags & 0x1) != 0) {
												flags &= 0xA997756B;
												state = 5;
												continue;
											}
											if ((flags & 0x10000000) != 0) {
												if ((flags & 0x400000) == 0) {
													flags &= 0x6E0F1D09;
													state = 3;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													flags &= 0xB1FBAAFF;
													state = 2;
													continue;
												}
												if ((flags & 0x200000) == 0) {
													flags &= 0xEF95EADD;
													state = 1;
													continue;
												}
												if ((flags & 0x40000000) != 0) {
													flags &= 0xFB0958FB;
													continue stateLoop;
												}
												flags &= 0x36FE3AD5;
												n = ~0x648C & 0x6488;
												break;
											}
											state = 4;
											continue;
										}
										state = 6;
										continue;
									}
									state = 8;
									continue;
								case 1:
									// The filter decides how first is adjusted: OCEAN_FLOOR
									// replaces it with last and goes to state 3, and any other
									// filter goes to state 2 to average the two values.
									if ((flags & 0x40000) != 0) {
										if ((flags & 0x40000000) == 0) {
											if ((flags & 0x1000000) == 0) {
												if ((flags & 0x1000000) == 0) {
													if ((flags & 0x10000000) != 0) {
														if ((flags & 0x2000) == 0) {
															flags &= 0xA736ABCE;
															state = 3;
															continue;
														}
														if ((flags & 0x40000) != 0) {
															if ((flags & 0x80000) != 0) {
																if ((flags & 0x200000) == 0) {
																	flags &= 0xA9ECAEA2;
																	continue stateLoop;
																}
																flags &= 0x926FF289;
																if (Interpolator.filter != Mode.OCEAN_FLOOR) {
																	state = 2;
																	continue;
																}
																first = last;
																state = 3;
																continue;
															}
															state = 0;
															continue;
														}
														state = 2;
														continue;
													}
													state = 4;
													continue;
												}
												state = 5;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									}
									state = 8;
									continue;
								case 2:
									// first becomes the midpoint of last and first. For example,
									// last 1.5 and first 2.0 give 1.75, and control then goes to
									// state 3.
									if ((flags & 0x100000) == 0) {
										if ((flags & 0x8) == 0) {
											if ((flags & 0x80000) == 0) {
												flags &= 0x28E8B721;
												state = 6;
												continue;
											}
											if ((flags & 0x80000) != 0) {
												if ((flags & 0x100000) == 0) {
													if ((flags & 0x80000) == 0) {
														flags &= 0xDF1A5616;
														state = 3;
														continue;
													}
													if ((flags & 0x40000) == 0) {
														flags &= 0x147706DA;
														state = 1;
														continue;
													}
													if ((flags & 0x2000) != 0) {
														if ((flags & 0x400000) == 0) {
															flags &= 0xFD4CB2F5;
															continue stateLoop;
														}
														flags &= 0x7BFFF1DD;
														first = 0.5 * (last + first);
														state = 3;
														continue;
													}
													state = 0;
													continue;
												}
												state = 4;
												continue;
											}
											state = 5;
											continue;
										}
										state = 7;
										continue;
									}
									state = 8;
									continue;
								case 3:
									// On the path taken, this state runs only the PARTIAL test
									// near its end and sends the segment to state 5 with n = 1 or
									// to state 4.
									if ((flags & 0x1) == 0) {
										if ((flags & 0x1000) == 0) {
											flags &= 0x5B25CDFD;
											state = 7;
											continue;
										}
										if ((flags & 0x100000) == 0) {
											if ((flags & 0x10000000) != 0) {
												if ((flags & 0x8) == 0) {
													if ((flags & 0x40000) != 0) {
														if ((flags & 0x2000000) != 0) {
															if ((flags & 0x200000) != 0) {
																if ((flags & 0x80000) == 0) {
																	flags &= 0x9AA76366;
																	continue stateLoop;
																}
																flags &= 0x1A6EBBFE;
																// A PARTIAL segment that starts below the threshold
																// sets n to 1 (0x2923 & 0x205 is 1). State 5 uses
																// that non-zero n to choose state 6 over state 7.
																if (Interpolator.mode != Phase.PARTIAL
																		|| !(TableLookup.values[start] < threshold)) {
																	state = 4;
																	continue;
																}
																n = 0x2923 & 0x205;
																state = 5;
																continue;
															}
															state = 0;
															continue;
														}
														state = 1;
														continue;
													}
													state = 2;
													continue;
												}
												state = 4;
												continue;
											}
											state = 5;
											continue;
										}
										state = 6;
										continue;
									}
									state = 8;
									continue;
								case 4:
									// Sets n to 0 (~0x6C5 & 0x6C5 is 0) before state 5, so only a
									// PARTIAL segment that starts below the threshold keeps n
									// non-zero.
									if ((flags & 0x20000) == 0) {
										flags &= 0x6E1483CA;
										state = 8;
										continue;
									}
									if ((flags & 0x40000) == 0) {
										flags &= 0x17FCDC39;
										state = 7;
										continue;
									}
									if ((flags & 0x1000000) == 0) {
										if ((flags & 0x1000) != 0) {
											if ((flags & 0x40000) == 0) {
												flags &= 0xC9CC28CA;
												state = 3;
												continue;
											}
											if ((flags & 0x100000) == 0) {
												if ((flags & 0x400000) == 0) {
													flags &= 0x2096BD3F;
													state = 1;
													continue;
												}
												if ((flags & 0x1) == 0) {
													if ((flags & 0x1000) == 0) {
														flags &= 0x1B6D246;
														continue stateLoop;
													}
													flags &= 0x7BEE365E;
													n = ~0x6C5 & 0x6C5;
													state = 5;
													continue;
												}
												state = 0;
												continue;
											}
											state = 2;
											continue;
										}
										state = 5;
										continue;
									}
									state = 6;
									continue;
								case 5:
									// The choice at its end is the only one that takes effect.
									// NONE mode, or an n of 1, leads to the ranged emit in state
									// 6, and all other cases lead to state 7.
									if ((flags & 0x100000) != 0) {
										flags &= 0x219B77E5;
										state = 8;
										continue;
									}
									if ((flags & 0x1) != 0) {
										flags &= 0x453C6315;
										state = 7;
										continue;
									}
									if ((flags & 0x1) != 0) {
										flags &= 0x1BE9D1B0;
										state = 6;
										continue;
									}
									if ((flags & 0x20000) == 0) {
										flags &= 0xB5A2AACA;
										state = 4;
										continue;
									}
									if ((flags & 0x1) != 0) {
										flags &= 0xAADCC1CD;
										state = 3;
										continue;
									}
									if ((flags & 0x7FFFFFFF) != 0) {
										if ((flags & 0x100000) == 0) {
											if ((flags & 0x100000) != 0) {
												flags &= 0x4509EA78;
												state = 0;
												continue;
											}
											if ((flags & 0x10000000) == 0) {
												flags &= 0x343D7101;
												continue stateLoop;
											}
											flags &= 0xFE7EB84B;
											if (Interpolator.mode == Phase.NONE || n != 0) {
												state = 6;
												continue;
											}
											state = 7;
											continue;
										}
										state = 1;
										continue;
									}
									state = 2;
									continue;
								case 6:
									// Emits first together with the index range start..endIndex.
									// In NONE mode the break leads through state 8, and with n of
									// 1 the code after the switch also sends it to state 8, so the
									// next segment begins at endIndex + 1.
									if ((flags & 0x10000000) == 0) {
										flags &= 0xD59CF65F;
										state = 8;
										continue;
									}
									if ((flags & 0x1) == 0) {
										if ((flags & 0x8) == 0) {
											if ((flags & 0x200000) == 0) {
												flags &= 0x419F5A35;
												state = 4;
												continue;
											}
											if ((flags & 0x20000) != 0) {
												if ((flags & 0x80000) == 0) {
													flags &= 0x03BD5E66;
													state = 2;
													continue;
												}
												if ((flags & 0x2000000) == 0) {
													flags &= 0xC18807C2;
													state = 1;
													continue;
												}
												if ((flags & 0x1000000) == 0) {
													if ((flags & 0x400000) == 0) {
														flags &= 0xE83F5263;
														continue stateLoop;
													}
													flags &= 0xB6EEBD7D;
													Interpolator.emit(task, first, start, endIndex);
													break;
												}
												state = 0;
												continue;
											}
											state = 3;
											continue;
										}
										state = 5;
										continue;
									}
									state = 7;
									continue;
								case 7:
									// Emits first with 0.0 and RenderTask.isEnabled() instead of a
									// range. Here n is 0, so the code after the switch ends
									// dispatch with the next start one past the current one.
									if ((flags & 0x400000) != 0) {
										if ((flags & 0x1000000) != 0) {
											flags &= 0xBB9397FB;
											state = 6;
											continue;
										}
										if ((flags & 0x200000) != 0) {
											if ((flags & 0x8) != 0) {
												flags &= 0xB9E974DE;
												state = 4;
												continue;
											}
											if ((flags & 0x1000) != 0) {
												if ((flags & 0x100000) != 0) {
													flags &= 0x3FCBB62B;
													state = 2;
													continue;
												}
												if ((flags & 0x8) != 0) {
													flags &= 0x6EE0C6AB;
													state = 1;
													continue;
												}
												if ((flags & 0x2000000) != 0) {
													if ((flags & 0x20000) != 0) {
														flags &= 0x92EE7428;
														Interpolator.emit(RenderTask.isEnabled(), first, 0.0);
														break;
													}
													continue stateLoop;
												}
												state = 0;
												continue;
											}
											state = 3;
											continue;
										}
										state = 5;
										continue;
									}
									state = 8;
									continue;
								default:
									// Ends dispatch with the next segment starting just after
									// endIndex, since 0x702 ^ 0x703 is 1.
									if ((flags & 0x20000) != 0) {
										if ((flags & 0x200000) != 0) {
											if ((flags & 0x1000000) != 0) {
												flags &= 0xEA67CC91;
												state = 5;
												continue;
											}
											if ((flags & 0x2000) == 0) {
												flags &= 0xE0D33F3C;
												state = 4;
												continue;
											}
											if ((flags & 0x20000) != 0) {
												if ((flags & 0x1000000) == 0) {
													if ((flags & 0x400000) == 0) {
														flags &= 0xD31E4112;
														state = 1;
														continue;
													}
													if ((flags & 0x8) == 0) {
														if ((flags & 0x10000000) != 0) {
															flags &= 0x52EF30C8;
															nextStart = endIndex + (0x702 ^ 0x703);
															break dispatch;
														}
														continue stateLoop;
													}
													state = 0;
													continue;
												}
												state = 2;
												continue;
											}
											state = 3;
											continue;
										}
										state = 6;
										continue;
									}
									state = 7;
									continue;
							}
							// Reached only when a case breaks out of the switch. In NONE mode that
							// break leads back to state 8. Otherwise the start moves on by one entry,
							// and n of 0 ends dispatch.
							if (Interpolator.mode == Phase.NONE) {
								state = 8;
								continue;
							}
							nextStart = start + 1;
							if (n == 0) {
								break;
							}
							state = 8;
						}
						flags &= 0x93FFF43D;
						start = nextStart;
						// 0x1047 & 1 is 1, so the walk goes on while the next start is at most
						// limit - 1. For example, with limit 10 and endIndex 9 the next start 10
						// ends it, and the outer loop then returns through the 0x1000 check.
						if (nextStart <= limit - (0x1047 & 1)) {
							break;
						}
						finished = true;
						continue outer;
					}
				}
			}
			finished = true;
		}
	}
}
