package app.curve;

import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.FrameDecoder;

import app.curve19.Item2;

/**
 * Overrides the FrameDecoder hook that supplies the codec; the result is always PageLayout.loader.
 */
public class PathRenderer extends FrameDecoder {
	@Override
	public TypeDescriptor<Item2> createCodec() {
		// The loop condition is a constant that is never zero, so the body runs once and returns
		// on its first pass.
		while (14 != 0) {
			return PageLayout.loader;
		}
		
		
	}

	/**
	 * Resolves one task's points against TableLookup.values and reports the outcome through
	 * SplineInterpolator.report. SplineInterpolator and TableLookup are read as shared static
	 * state, so other writers can change the result between calls.
	 */
	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// The body runs as long as no return is reached, since 14 != 0 is a constant true
		// condition.
		while (14 != 0) {
			// The initial state is 0xbc21c638. Every later write to state is an &=, so set bits
			// are only ever cleared. The branch selection below therefore settles instead of
			// cycling forever on fresh bits.
			int state = 0xbd23de38 & 0xbc35c67b;
			int pending;
			// A zero tolerance means the interpolator has not been set up yet. In that case it is
			// created for this task first, and pending = 1 sends control to the return path.
			if (SplineInterpolator.tolerance != 0.0) {
				pending = 0;
			} else {
				SplineInterpolator.create(this, task);
				pending = 1;
			}
			l4: while (true) {
				// If state still has bit 0x40000 set, that bit is cleared and the scan runs once
				// more; otherwise the method returns.
				if (pending != 0) {
					if ((state & 0x40000) != 0) {
						state &= 0x3267bf7b;
						pending = 0;
						continue;
					}
					return;
				}
				if ((state & 2) != 0) {
					state &= 0x80bd6dcd;
					pending = 1;
					continue;
				}
				state &= 0xfdf39737;
				// This evaluates to 0, so scanning begins at the first value.
				int start = 0x6f84 & ~0x6f85;
				// limit bounds every index into TableLookup.values below. The array must hold
				// at least limit entries.
				int limit = RenderTask.getBufferLimit();
				// The index evaluates to 0, so the threshold is the first table value.
				double threshold = TableLookup.values[~0x2403 & 0x2403];
				// Profiler.begin is called on each pass through this section, with no matching end
				// in this method.
				Profiler.begin();

				while (true) {
					double left = 0.0;
					int cursor;
					double point;
					int end;
					// For any phase other than NONE, the scan moves right while the next value
					// stays below threshold. For example, with values {5, 1, 2, 7} and limit
					// 4, it stops at cursor 2 because values[3] = 7 is not below 5.
					if (SplineInterpolator.mode != Phase.NONE) {
						int saved = state & 0xbee5bef8;
						// The tolerance is scaled by 0.001 before it is subtracted from threshold.
						// So a tolerance of 250 gives left = threshold - 0.25.
						left = threshold - SplineInterpolator.tolerance * 0.001;
						cursor = start;
						while (true) {
							// Both offsets evaluate to 1. The test stops at limit - 1 so that
							// cursor + 1 never reads past limit.
							if (cursor >= limit - (0x68a3 & 0x351)
									|| !(TableLookup.values[cursor + (0xb01 & 0x483)]
											< threshold)) {
								state = saved & 0xfcadfcf2;
								point = threshold;
								end = cursor;
								break;
							}
							cursor++;
						}
					} else {
						// For phase NONE, the window end is start + ceil(tolerance), at least 1, - 1. For
						// example, start 0 and tolerance 2.3 give cursor 2.
						cursor = Math.max(MathUtil.ceilToInt(SplineInterpolator.tolerance), 1) + start
								- (0x63 ^ 0x62);
						double startValue = TableLookup.values[start];
						point = startValue;
						end = cursor;
						// Past the end of the points, left stays 0.0 and point stays at the start
						// value.
						if (cursor < limit) {
							left = TableLookup.values[cursor];
							end = cursor;
							point = startValue;
						}
					}
					// The bits left in state select which branch of the switch below runs next.
					l6: while (true) {
						int branch;
						if ((state & 0x8000000) != 0) {
							if ((state & 0x8000) == 0) {
								state &= 0x4ab0da1;
								branch = 7;
							} else if ((state & 0x40000) == 0) {
								if ((state & 0x400000) != 0) {
									state &= 0xe07b3fdc;
									branch = 5;
								} else if ((state & 0x100000) == 0) {
									if ((state & 0x10000000) != 0) {
										if ((state & 0x4000000) != 0) {
											if ((state & 2) == 0) {
												if ((state & 0x400) != 0) {
													state &= 0xbd3badf4;
													// Once end has reached limit there is no value
													// to the right of the window, so the route that
													// reads further values is not taken.
													if (end >= limit) {
														branch = 0;
													} else if (SplineInterpolator.kind
															!= Mode.SURFACE) {
														branch = 1;
													} else {
														branch = 3;
													}
												} else {
													branch = 0;
												}
											} else {
												branch = 1;
											}
										} else {
											branch = 2;
										}
									} else {
										branch = 3;
									}
								} else {
									branch = 4;
								}
							} else {
								branch = 6;
							}
						} else {
							branch = 8;
						}

						int nextStart;
						l7: while (true) {
							switch (branch) {
							case 0:
								if ((state & 0x400000) == 0) {
									if ((state & 0x400) != 0) {
										if ((state & 0x8000) == 0) {
											state &= 0x971c868b;
											branch = 6;
											continue;
										}
										if ((state & 0x10000000) == 0) {
											state &= 0xe7c119b7;
											branch = 5;
											continue;
										}
										if ((state & 0x40) != 0) {
											state &= 0x707d5f2f;
											branch = 4;
											continue;
										}
										if ((state & 0x4000000) != 0) {
											if ((state & 0x10000) != 0) {
												if ((state & 0x7fffffff) != 0) {
													if ((state & 0x10000000) != 0) {
														state &= 0xbcf99f75;
														// This resets cursor to 0.
														cursor = 0x1750 & ~0x1750;
														break;
													}
													continue l6;
												}
												branch = 1;
												continue;
											}
											branch = 2;
											continue;
										}
										branch = 3;
										continue;
									}
									branch = 7;
									continue;
								}
								branch = 8;
								continue;
							case 1:
								if ((state & 0x100000) != 0) {
									state &= 0x521545b6;
									branch = 8;
									continue;
								}
								if ((state & 0x7fffffff) == 0) {
									state &= 0xfebf3e82;
									branch = 7;
									continue;
								}
								if ((state & 0x400) == 0) {
									state &= 0x72c7c577;
									branch = 6;
									continue;
								}
								if ((state & 0x10000000) != 0) {
									if ((state & 0x400000) != 0) {
										state &= 0x9411d845;
										branch = 4;
										continue;
									}
									if ((state & 0x40000) != 0) {
										state &= 0x19d88c50;
										branch = 3;
										continue;
									}
									if ((state & 0x4000000) != 0) {
										if ((state & 0x4000000) != 0) {
											if ((state & 0x400000) == 0) {
												state &= 0xfef79f37;
												if (SplineInterpolator.kind
														!= Mode.OCEAN_FLOOR) {
													branch = 2;
													continue;
												}
												// In OCEAN_FLOOR mode, the reported point is the
												// left value instead of a midpoint.
												point = left;
												branch = 3;
												continue;
											}
											continue l6;
										}
										branch = 0;
										continue;
									}
									branch = 2;
									continue;
								}
								branch = 5;
								continue;
							case 2:
								if ((state & 0x400000) == 0) {
									if ((state & 0x20) == 0) {
										state &= 0x81e501f1;
										branch = 7;
										continue;
									}
									if ((state & 0x7fffffff) == 0) {
										state &= 0xccaecd9b;
										branch = 6;
										continue;
									}
									if ((state & 0x10000) == 0) {
										state &= 0xf604939f;
										branch = 5;
										continue;
									}
									if ((state & 0x40) == 0) {
										if ((state & 0x10000) == 0) {
											state &= 0xefe1d516;
											branch = 3;
											continue;
										}
										if ((state & 0x8000) == 0) {
											state &= 0x27a2d7c5;
											branch = 1;
											continue;
										}
										if ((state & 0x10000) != 0) {
											if ((state & 0x800000) == 0) {
												state &= 0xfdabc6b2;
												// This takes the midpoint of the left value and the
												// current point. For example, left 2.0 and point 6.0
												// give 4.0.
												point = 0.5 * (left + point);
												branch = 3;
												continue;
											}
											continue l6;
										}
										branch = 0;
										continue;
									}
									branch = 4;
									continue;
								}
								branch = 8;
								continue;
							case 3:
								if ((state & 0x40000) != 0) {
									state &= 0x66005ca7;
									branch = 8;
									continue;
								}
								if ((state & 0x10000) != 0) {
									if ((state & 0x2000000) != 0) {
										state &= 0xfbecfaa9;
										branch = 6;
										continue;
									}
									if ((state & 0x8000000) != 0) {
										if ((state & 0x10000) != 0) {
											if ((state & 0x10000000) == 0) {
												state &= 0xa358fe61;
												branch = 2;
												continue;
											}
											if ((state & 0x8000) == 0) {
												state &= 0xe573bb49;
												branch = 1;
												continue;
											}
											if ((state & 2) == 0) {
												if ((state & 0x2000000) == 0) {
													state &= ~0x8c7982;
													// In PARTIAL phase, a first value already below
													// threshold sets cursor to 1. This is the non-zero
													// cursor tested at the bottom of the loop.
													if (SplineInterpolator.mode == Phase.PARTIAL
															&& TableLookup.values[start]
																	< threshold) {
														cursor = 0xac0 ^ 0xac1;
														branch = 5;
														continue;
													}
													branch = 4;
													continue;
												}
												continue l6;
											}
											branch = 0;
											continue;
										}
										branch = 4;
										continue;
									}
									branch = 5;
									continue;
								}
								branch = 7;
								continue;
							case 4:
								if ((state & 0x4000000) == 0) {
									state &= 0xae3a5e08;
									branch = 8;
									continue;
								}
								if ((state & 0x8000) == 0) {
									state &= 0x60cb49c2;
									branch = 7;
									continue;
								}
								if ((state & 0x8000000) == 0) {
									state &= 0xba54eb79;
									branch = 6;
									continue;
								}
								if ((state & 0x20) == 0) {
									state &= 0x22938aa8;
									branch = 5;
									continue;
								}
								if ((state & 0x8000) == 0) {
									state &= 0x2f3237e3;
									branch = 3;
									continue;
								}
								if ((state & 0x400) != 0) {
									if ((state & 0x10000) != 0) {
										if ((state & 0x8000000) != 0) {
											if ((state & 0x7fffffff) != 0) {
												state &= ~0x90688b;
												// This resets cursor to 0.
												cursor = ~0x4b33 & 0x4b33;
												branch = 5;
												continue;
											}
											continue l6;
										}
										branch = 0;
										continue;
									}
									branch = 1;
									continue;
								}
								branch = 2;
								continue;
							case 5:
								if ((state & 0x7fffffff) == 0) {
									state &= 0x468a6f0a;
									branch = 8;
									continue;
								}
								if ((state & 0x400) == 0) {
									state &= 0xc13a95d0;
									branch = 7;
									continue;
								}
								if ((state & 0x20) == 0) {
									state &= 0xa1511fbe;
									branch = 6;
									continue;
								}
								if ((state & 0x40000) != 0) {
									state &= 0x7ce4c258;
									branch = 4;
									continue;
								}
								if ((state & 0x2000000) == 0) {
									if ((state & 0x20) == 0) {
										state &= 0x2b80f5d8;
										branch = 2;
										continue;
									}
									if ((state & 0x200000) != 0) {
										if ((state & 0x400000) == 0) {
											if ((state & 0x20) != 0) {
												state &= 0xbcef87fa;
												// Under a non-NONE phase, a cursor of 0 means no
												// window was found, and this path takes branch 7
												// instead of branch 6.
												if (SplineInterpolator.mode != Phase.NONE
														&& cursor == 0) {
													branch = 7;
													continue;
												}
												branch = 6;
												continue;
											}
											continue l6;
										}
										branch = 0;
										continue;
									}
									branch = 1;
									continue;
								}
								branch = 3;
								continue;
							case 6:
								if ((state & 0x400000) == 0) {
									if ((state & 0x2000000) == 0) {
										if ((state & 0x40) == 0) {
											if ((state & 0x40) != 0) {
												state &= 0xca1e4bc6;
												branch = 4;
												continue;
											}
											if ((state & 0x10000) != 0) {
												if ((state & 0x2000000) != 0) {
													state &= 0xccd2853a;
													branch = 2;
													continue;
												}
												if ((state & 0x800000) == 0) {
													if ((state & 0x4000000) == 0) {
														state &= 0x1fd742eb;
														branch = 0;
														continue;
													}
													if ((state & 0x100000) == 0) {
														state &= 0xfcedaefb;
														SplineInterpolator
																.report(task, point, start, end);
														break;
													}
													continue l6;
												}
												branch = 1;
												continue;
											}
											branch = 3;
											continue;
										}
										branch = 5;
										continue;
									}
									branch = 7;
									continue;
								}
								branch = 8;
								continue;
							case 7:
								if ((state & 0x2000000) != 0) {
									state &= 0xa3385308;
									branch = 8;
									continue;
								}
								if ((state & 0x200000) == 0) {
									state &= 0x98658a9a;
									branch = 6;
									continue;
								}
								if ((state & 0x2000000) == 0) {
									if ((state & 0x20000000) != 0) {
										if ((state & 0x10000) == 0) {
											state &= 0xb8937b56;
											branch = 3;
											continue;
										}
										if ((state & 0x20) != 0) {
											if ((state & 0x10) == 0) {
												state &= 0x6ff90be3;
												branch = 1;
												continue;
											}
											if ((state & 0x8000000) == 0) {
												state &= 0x90bd7fbc;
												branch = 0;
												continue;
											}
											if ((state & 0x7fffffff) != 0) {
												state &= ~0x9e7107;
												SplineInterpolator.report(
														RenderTask.isEnabled(), point, 0.0);
												break;
											}
											continue l6;
										}
										branch = 2;
										continue;
									}
									branch = 4;
									continue;
								}
								branch = 5;
								continue;
							default:
								if ((state & 0x20000000) != 0) {
									if ((state & 0x20) == 0) {
										state &= 0x6b828f02;
										branch = 6;
										continue;
									}
									if ((state & 0x10000000) != 0) {
										if ((state & 0x400) != 0) {
											if ((state & 0x40) == 0) {
												if ((state & 0x400) == 0) {
													state &= 0x7e8b3110;
													branch = 2;
													continue;
												}
												if ((state & 0x800000) != 0) {
													state &= 0x89fc6e4d;
													branch = 1;
													continue;
												}
												if ((state & 0x400000) == 0) {
													if ((state & 0x8000000) != 0) {
														state &= 0xfd6b9c78;
														// The next window begins one past the current end,
														// so consecutive windows do not overlap.
														nextStart = end + (0x1001 & 0x95);
														break l7;
													}
													continue l6;
												}
												branch = 0;
												continue;
											}
											branch = 3;
											continue;
										}
										branch = 4;
										continue;
									}
									branch = 5;
									continue;
								}
								branch = 7;
								continue;
							}
							// Phase NONE never reaches the restart check below; it falls through
							// to branch 8, the default case.
							if (SplineInterpolator.mode == Phase.NONE) {
								branch = 8;
								continue;
							}

							nextStart = start + 1;
							// With a zero cursor, nextStart moves one past start. A non-zero
							// cursor loops back to branch 8.
							if (cursor == 0) {
								break;
							}
							branch = 8;
						}

						state &= 0xbff7adb9;
						start = nextStart;
						// Windows keep being resolved while the next start is at most limit -
						// 1. After the last one, pending = 1 leads back to the return path.
						if (nextStart <= limit - (0x23 & 0x105)) {
							break;
						}
						pending = 1;
						continue l4;
					}
				}
			}
		}
	}




}
