/*
 * Fills screen and render settings from shared curve data. visitPair gives a screen zero offsets
 * and copies its start and end either from the previous screen or from the GameContext defaults.
 * solve walks TableLookup.values from slot 0 toward RenderTask.getBufferLimit(). At each position
 * it measures a window of slots against the first table value and passes the result to
 * SplineInterpolator through applyRange or applyValue. The path it takes depends on the static
 * SplineInterpolator tolerance, mode and kind. A tolerance of 0.0 instead hands this solver and
 * the task to SplineInterpolator.create and returns.
 */
package app.aim;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import app.text.layout.PairVisitor;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

/**
 * Serves as a PairVisitor for consecutive screens and also carries the table-driven solve pass; it
 * has no instance fields, so one instance can serve both roles.
 */
public class CurveSolver implements PairVisitor {
	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					deadOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							deadMiddle: while (true) {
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
												continue deadMiddle;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break deadOuter;
													}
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
	}

	private static String[] tokens;

	public CurveSolver() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					deadOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							deadMiddle: while (true) {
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
												continue deadMiddle;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break deadOuter;
													}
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

	}

	/**
	 * previous may be null, which the branch below handles; screen must not be null because it is
	 * written on every call.
	 */
	@Override
	public void visitPair(Screen screen, Screen previous) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					deadOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							deadMiddle: while (true) {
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
												continue deadMiddle;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break deadOuter;
													}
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
				int bits = 0xccbc55a7 & 0x42be556d;
				// Both masks cancel out, so the X and Y offsets are each set to 0: 0x4985 has no
				// bit outside 0x6985, and 0x20c5 has none outside 0x79d7.
				screen.setOffsetX(~0x6985 & 0x4985);
				screen.setOffsetY(0x20c5 & ~0x79d7);
				// Without a previous screen, fall back to the shared defaults
				if (previous == null) {
					bits &= 0x4edcd7ed;
					screen.setStart(GameContext.getInstance().defaults.getDefaultStart());
					screen.setEnd(GameContext.getInstance().defaults.getDefaultEnd());
				} else {
					// The new screen takes over the previous screen's range through its getters.
					screen.setStart(previous.getStart());
					screen.setEnd(previous.getEnd());
				}
				break;
			}
		}
	}

	/**
	 * Runs one pass over the lookup table for the given task. When the tolerance is 0.0 it returns
	 * without reading the table. Otherwise it visits positions from 0 until the next position
	 * would pass limit - 1, and each visited position ends in at most one applyRange or applyValue
	 * call.
	 */
	public void solve(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					deadOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							deadMiddle: while (true) {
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
												continue deadMiddle;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break deadOuter;
													}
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
				// flags starts at 0x24161208, and the first mask inside the loop settles it at
				// 0x24141208. No later mask clears any of its bits, so every flag test below
				// resolves the same way on each pass. Only mode, kind, end, scan and the table
				// values choose the path.
				int flags = 0x24379aa8 & 0xee1e361c;
				int done;
				// A tolerance of exactly 0.0 means no pass: create is called, done becomes 1, and
				// the first check in the loop returns because bit 8 is set in flags.
				if (SplineInterpolator.tolerance != 0.0d) {
					done = 0;
				} else {
					SplineInterpolator.create(this, task);
					done = 1;
				}
				outer: while (true) {
					// done is set either right after create or once the next index runs past the
					// buffer, and both cases return here.
					if (done != 0) {
						if ((flags & 8) == 0) {
							flags &= 0xf72f2245;
							done = 0;
							continue;
						}
						int index = flags & 0xf79c73be;
						return;
					}

					if ((flags & 0x40000) == 0) {
						flags &= 0x6c27ba1c;
						done = 1;
						continue;
					}
					flags &= 0x775c5bcf;
					// The mask evaluates to 0, so the pass starts at slot 0.
					int index = 0x2c2 & ~0x2c2;
					// limit bounds every table read: scanning stops at limit - 1, and the pass
					// ends once the next index exceeds limit - 1.
					int limit = RenderTask.getBufferLimit();
					// The index mask also evaluates to 0, so value is the first table entry; it is
					// read once and serves as the fixed reference for every window.
					double value = TableLookup.values[~0x13e3 & 0x1263];
					Profiler.begin();
					while (true) {
						double low = 0.0d;
						int scan;
						double high;
						int end;
						// Outside Phase.NONE the window starts at index and extends while the
						// following entries stay below value. high is value itself, and low sits
						// tolerance thousandths below it.
						if (SplineInterpolator.mode != Phase.NONE) {
							int saved = flags & 0x37ff9b6f;
							low = value - (SplineInterpolator.tolerance * 0.001d);
							scan = index;
							while (true) {
								// Example: entries 5, 3, 4, 7 with value 5, index 0 and limit 4
								// advance scan to 1 and then 2, and stop because 7 is not below 5,
								// so end is 2. The limit - 1 bound keeps scan + 1 inside the
								// buffer.
								if (scan >= limit - (1 & 0x11bf) || !(TableLookup.values[scan + (0x120 ^ 0x121)] < value)) {
									flags = saved & 0x745ef65d;
									high = value;
									end = scan;
									break;
								}

								scan++;
							}
						} else {
							// In Phase.NONE the tolerance is a step count, at least one. floor(tolerance)
							// + index - 1 is the last slot of the window, so a tolerance of 3.0 at
							// index 10 gives scan = 12.
							scan = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - (0xffffd001 ^ 0xffffd000);
							// high starts as the entry at the first slot of the window.
							double first = TableLookup.values[index];
							high = first;
							end = scan;
							// When the window runs past the buffer, low keeps its 0.0 start and
							// the window is dropped below without being applied.
							if (scan < limit) {
								double second = TableLookup.values[scan];
								low = second;
								high = first;
								end = scan;
							}
						}
						inner: while (true) {
							int state;
							// With the fixed flags this chain reaches the 0x1000 test, so the
							// first state is 0 when end is at or past limit, 3 for Mode.SURFACE
							// and 1 for every other kind.
							if ((flags & 0x2000000) != 0) {
								flags &= 0x836e0ce3;
								state = 8;
							} else if ((flags & 0x4000) == 0) {
								if ((flags & 0x10) == 0) {
									if ((flags & 0x40) == 0) {
										if ((flags & 0x80000) != 0) {
											flags &= 0xfc804fa8;
											state = 4;
										} else if ((flags & 0x2000) == 0) {
											if ((flags & 0x400000) == 0) {
												if ((flags & 0x40) != 0) {
													flags &= 0x14ddb6c8;
													state = 1;
												} else if ((flags & 0x1000) != 0) {
													flags &= 0x6fbefaf9;
													if (end >= limit) {
														state = 0;
													} else if (SplineInterpolator.kind != Mode.SURFACE) {
														state = 1;
													} else {
														state = 3;
													}
												} else {
													state = 0;
												}
											} else {
												state = 2;
											}
										} else {
											state = 3;
										}
									} else {
										state = 5;
									}
								} else {
									state = 6;
								}
							} else {
								state = 7;
							}
							int next;
							// Flag-driven dispatch over the scan states
							dispatchLoop: while (true) {
								// States hand control to one another until a case leaves the
								// switch or sets next. With the fixed flags the order is state 1,
								// then 2 or 3, then 3, 4 and 5 (skipping 4 for the partial case),
								// and then 6 or 7, each ending in one apply call. State 0 goes
								// straight to advancing.
								switch (state) {
								// Clears scan to 0, since the mask evaluates to 0, so that state 5
								// can tell this path from the partial one.
								case 4: {
									if ((flags & 0x200) != 0) {
										if ((flags & 1) != 0) {
											flags &= 0x72bba41f;
											state = 7;
											continue;
										}
										if ((flags & 0x80000) == 0) {
											if ((flags & 0x100000) != 0) {
												if ((flags & 0x400000) != 0) {
													flags &= 0x959e19ab;
													state = 3;
													continue;
												}
												if ((flags & 0x800000) == 0) {
													if ((flags & 0x100) == 0) {
														if ((flags & 0x200) == 0) {
															flags &= 0xb1452181;
															state = 0;
															continue;
														}
														if ((flags & 0x2000000) != 0) {
															flags &= 0x3ddce025;
															continue inner;
														}
														flags &= 0x643ffedb;
														scan = 0x2970 & ~0x6970;
														state = 5;
														continue;
													}
													state = 1;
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
									}
									state = 8;
									continue;
								}
								case 5: {
									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x40) != 0) {
											flags &= 0xb2811af0;
											state = 7;
											continue;
										}
										if ((flags & 0x2000000) != 0) {
											flags &= 0x2baf3f31;
											state = 6;
											continue;
										}
										if ((flags & 0x40000000) == 0) {
											if ((flags & 0x2000000) != 0) {
												flags &= 0xbc63400;
												state = 3;
												continue;
											}
											if ((flags & 0x800000) != 0) {
												flags &= 0x3898182b;
												state = 2;
												continue;
											}
											if ((flags & 0x20000000) != 0) {
												if ((flags & 0x800000) == 0) {
													if ((flags & 0x2000) != 0) {
														flags &= 0x3d05809e;
														continue inner;
													}
													flags &= 0x77b4968c;
													// scan is 1 only after the Phase.PARTIAL branch of
													// state 3. In Phase.NONE or with scan 1, the window
													// goes to applyRange in state 6; otherwise the
													// single value goes to applyValue in state 7.
													if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
														state = 6;
														continue;
													}
													state = 7;
													continue;
												}
												state = 0;
												continue;
											}
											state = 1;
											continue;
										}
										state = 4;
										continue;
									}
									state = 8;
									continue;
								}
								// Reached only outside Phase.NONE with scan 0. After applyValue
								// the break leads to next = index + 1, so the pass moves on by one
								// slot.
								case 7: {
									if ((flags & 0x40) != 0) {
										flags &= 0x96ccb2d4;
										state = 8;
										continue;
									}
									if ((flags & 1) == 0) {
										if ((flags & 0x4000000) != 0) {
											if ((flags & 0x10) != 0) {
												flags &= 0xf80669d7;
												state = 4;
												continue;
											}
											if ((flags & 8) != 0) {
												if ((flags & 0x4000) == 0) {
													if ((flags & 0x80000) == 0) {
														if ((flags & 0x2000000) == 0) {
															if ((flags & 0x4000) == 0) {
																flags &= 0xa69c165a;
																// This exit applies only the upper value, with a
																// lower value of 0.0.
																SplineInterpolator.applyValue(RenderTask.isEnabled(), high, 0.0d);
																break;
															}
															continue inner;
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
											state = 3;
											continue;
										}
										state = 5;
										continue;
									}
									state = 6;
									continue;
								}
								// Sends Mode.OCEAN_FLOOR to state 3 with high lowered to low;
								// every other kind goes to state 2 for a midpoint.
								case 1: {
									if ((flags & 0x10) != 0) {
										flags &= 0x99eabdb0;
										state = 8;
										continue;
									}
									if ((flags & 0x400000) == 0) {
										if ((flags & 0x80000) == 0) {
											if ((flags & 0x2000) != 0) {
												flags &= 0x6737f4a1;
												state = 5;
												continue;
											}
											if ((flags & 0x7fffffff) != 0) {
												if ((flags & 0x4000000) == 0) {
													flags &= 0xd8982de6;
													state = 3;
													continue;
												}
												if ((flags & 0x80000) == 0) {
													if ((flags & 0x40000) == 0) {
														flags &= 0xd6520037;
														state = 0;
														continue;
													}
													if ((flags & 0x2000) != 0) {
														flags &= 0x3d810e5e;
														continue inner;
													}
													flags &= 0x3df4de2e;
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														state = 2;
														continue;
													}
													high = low;
													state = 3;
													continue;
												}
												state = 2;
												continue;
											}
											state = 4;
											continue;
										}
										state = 6;
										continue;
									}
									state = 7;
									continue;
								}
								case 3: {
									if ((flags & 0x100000) != 0) {
										if ((flags & 0x40000000) == 0) {
											if ((flags & 0x1000) != 0) {
												if ((flags & 0x80000) == 0) {
													if ((flags & 0x1000) != 0) {
														if ((flags & 0x800000) != 0) {
															flags &= 0xf517cba5;
															state = 2;
															continue;
														}
														if ((flags & 2) == 0) {
															if ((flags & 0x400000) != 0) {
																flags &= 0x2cf7d1c2;
																state = 0;
																continue;
															}
															if ((flags & 0x40) == 0) {
																flags &= 0xfc76df0b;
																// Only in Phase.PARTIAL, and only when the entry at
																// index is below the reference value, does scan
																// become 1 (the mask evaluates to 1) so that the
																// window is applied as a range. Otherwise state 4
																// resets scan to 0.
																if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < value)) {
																	state = 4;
																	continue;
																}
																scan = 0x2001 & 0x881;
																state = 5;
																continue;
															}
															continue inner;
														}
														state = 1;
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
								}
								case 2: {
									if ((flags & 0x20000000) == 0) {
										flags &= 0x3c2f0283;
										state = 8;
										continue;
									}
									if ((flags & 0x100) != 0) {
										flags &= 0xd95ae6;
										state = 7;
										continue;
									}
									if ((flags & 0x40) != 0) {
										flags &= 0x97cdc89f;
										state = 6;
										continue;
									}
									if ((flags & 0x40000000) != 0) {
										flags &= 0x9564322b;
										state = 5;
										continue;
									}
									if ((flags & 0x100) != 0) {
										flags &= 0x44772133;
										state = 4;
										continue;
									}
									if ((flags & 0x2000) != 0) {
										flags &= 0x61290802;
										state = 3;
										continue;
									}
									if ((flags & 0x40000) != 0) {
										if ((flags & 0x40000000) != 0) {
											flags &= 0x1e787503;
											state = 0;
											continue;
										}
										if ((flags & 0x100000) == 0) {
											flags &= 0x2061a840;
											continue inner;
										}
										flags &= 0xe5df9eef;
										// high becomes the midpoint of the window bounds. Example
										// in Phase.NONE: entries of 8.0 at index and 2.0 at end
										// give high = 0.5 * (2.0 + 8.0) = 5.0.
										high = 0.5d * (low + high);
										state = 3;
										continue;
									}
									state = 1;
									continue;
								}
								case 6: {
									if ((flags & 0x4000) != 0) {
										flags &= 0xa537d02;
										state = 8;
										continue;
									}
									if ((flags & 1) == 0) {
										if ((flags & 0x100) != 0) {
											flags &= 0x18ba6e47;
											state = 5;
											continue;
										}
										if ((flags & 0x2000) != 0) {
											flags &= 0x75f52469;
											state = 4;
											continue;
										}
										if ((flags & 0x20000000) != 0) {
											if ((flags & 0x40) == 0) {
												if ((flags & 0x100000) == 0) {
													flags &= 0xc78e0935;
													state = 1;
													continue;
												}
												if ((flags & 0x7fffffff) != 0) {
													if ((flags & 0x10) == 0) {
														flags &= 0xe5761e6e;
														// applyRange receives the adjusted high together
														// with the window's first and last slots. The break
														// then advances to end + 1 when scan is 1 or the
														// mode is Phase.NONE, and by one slot otherwise.
														SplineInterpolator.applyRange(task, high, index, end);
														break;
													}
													continue inner;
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
									state = 7;
									continue;
								}
								default: {
									if ((flags & 8) == 0) {
										flags &= 0xd611782c;
										state = 7;
										continue;
									}
									if ((flags & 0x2000000) == 0) {
										if ((flags & 0x40) != 0) {
											flags &= 0x3684b1ac;
											state = 5;
											continue;
										}
										if ((flags & 2) == 0) {
											if ((flags & 0x10) == 0) {
												if ((flags & 0x1000) != 0) {
													if ((flags & 0x4000000) != 0) {
														if ((flags & 0x4000) == 0) {
															if ((flags & 0x10) == 0) {
																flags &= 0x77ff1bff;
																// The mask evaluates to 1, so the next index is the
																// slot after the window: an end of 12 gives next 13.
																next = end + (0x551 & 0x801);
																break dispatchLoop;
															}
															continue inner;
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
											state = 3;
											continue;
										}
										state = 4;
										continue;
									}
									state = 6;
									continue;
								}
								case 0: {
									if ((flags & 1) == 0) {
										if ((flags & 0x100) != 0) {
											flags &= 0xc24f3bc;
											state = 7;
											continue;
										}
										if ((flags & 0x400000) == 0) {
											if ((flags & 0x10) == 0) {
												if ((flags & 8) == 0) {
													flags &= 0x5fc8b6d0;
													state = 4;
													continue;
												}
												if ((flags & 0x20000000) != 0) {
													if ((flags & 8) == 0) {
														flags &= 0x6c810e55;
														state = 2;
														continue;
													}
													if ((flags & 0x4000) != 0) {
														flags &= 0x93761a15;
														state = 1;
														continue;
													}
													if ((flags & 0x100) == 0) {
														flags &= 0x76bdd37a;
														// scan becomes 0 and the switch is left with no
														// apply call, so a window that runs past the buffer
														// is dropped.
														scan = ~0x515e & 0x515e;
														break;
													}
													continue inner;
												}
												state = 3;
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
								}
								}
								// Phase.NONE always advances through state 8 to the slot after the
								// window, so each step there moves by max(floor(tolerance), 1)
								// slots.
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}
								next = index + 1;
								// scan 0 marks a single-value result, which advances by one slot;
								// scan 1 falls through to state 8 and skips the whole window.
								if (scan == 0) {
									break;
								}
								state = 8;
							}
							// This mask leaves the fixed flags unchanged.
							flags &= 0xfe57beab;
							index = next;
							// The mask evaluates to 1. Example: with limit 20, a next of 19
							// recomputes a window at slot 19, while a next of 20 sets done and the
							// outer check returns.
							if (next <= limit - (0x1071 & 0x109)) {
								break inner;
							}
							done = 1;
							continue outer;
						}
					}
				}
			}
		}
	}
}
