package app.render.curve;

import engine.core.base.Profiler;
import engine.core.base.modes.Mode;
import engine.core.base.modes.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer2 {

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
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
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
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

	/**
	 * Draws one curve for task by stepping offset through TableLookup.values up to the buffer
	 * limit. The flow is steered by the bits of the local disposition mask rather than by named
	 * states. The fitter argument is never read here.
	 */
	public void strokeCurve (final RenderTask task, final CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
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
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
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
				int disposition = 0x538b50e9 & 0x7e8fd0e6;
				int pending;
				// A zero tolerance means SplineInterpolator has not been set up yet, so it is
				// created for this renderer and task first. pending = 1 then sends the scan loop
				// straight to its exit checks.
				if (SplineInterpolator.tolerance != 0.0) {
					pending = 0;
				} else {
					SplineInterpolator.create(this, task);
					pending = 1;
				}
				// Each pass either returns, masks disposition and loops again, or starts a sweep
				// over the table. Every mask is an AND, so bits in disposition can only be
				// cleared, never set again.
				scan: while (true) {
					if (pending != 0) {
						// If bit 0x10000 is already clear, the mask is narrowed and pending is
						// reset for one more pass. The method returns only once pending is set and
						// bit 0x10000 is still present.
						if ((disposition & 0x10000) == 0) {
							disposition &= 0x1b1ec881;
							pending = 0;
							continue;
						}
						return;
					}
					// Without bit 0x40000000 no sweep is possible, so the mask is narrowed and the
					// exit check is taken on the next pass.
					if ((disposition & 0x40000000) == 0) {
						disposition &= 0x2d46c222;
						pending = 1;
						continue;
					}
					disposition &= 0x73c7b9fe;
					// This expression is 0, so the sweep starts at the first table entry.
					int offset = ~0xd4d & 0x945;
					int limit = RenderTask.getBufferLimit();
					// The index expression is also 0, so the reference value is
					// TableLookup.values[0]. It stays fixed for the whole sweep.
					double currentValue = TableLookup.values[~0x768d & 0x7688];
					// The profiler mark is placed before the sweep loop, so the table walk that
					// follows is included after it.
					Profiler.mark();
					while (true) {
						double nextValue = 0.0;
						int index;
						double value;
						int end;
						// In any mode other than NONE, the end of the segment is found by a linear
						// search. In NONE mode it is computed directly from the tolerance.
						if (SplineInterpolator.mode != Phase.NONE) {
							int savedDisposition = disposition & 0xe397bcf9;
							// The candidate value sits just below the reference, offset by a
							// thousandth of the tolerance. For example, a reference of 5.0 with
							// tolerance 2.0 gives 4.998.
							nextValue = currentValue - SplineInterpolator.tolerance * 0.001;
							index = offset;
							while (true) {
								// Both constants equal 1. The search stops at limit - 1, or at the
								// first index whose next entry, values[index + 1], is not below
								// the reference. The bound keeps index + 1 inside the buffer. If
								// offset is already at or past limit - 1, end is simply offset.
								if (index >= limit - (7 & 0x2c1) || !(TableLookup.values[index
										+ (0x3629 & 0x4043)] < currentValue)) {
									disposition = savedDisposition & 0x57d3b2fb;
									value = currentValue;
									end = index;
									break;
								}
								index++;
							}
						} else {
							// The subtracted constant is 1, so the index is floor(tolerance) +
							// offset - 1. For example, tolerance 3.7 at offset 10 gives index 12.
							// A tolerance below 1 gives index offset.
							index = Math.max(offset, MathUtil.floor(SplineInterpolator.tolerance) + offset - (0x404 ^ 0x405));
							double startValue = TableLookup.values[offset];
							value = startValue;
							end = index;
							// values[index] is read only when index is under limit. Otherwise
							// nextValue keeps 0.0, and value and end keep what was set just above.
							if (index < limit) {
								nextValue = TableLookup.values[index];
								end = index;
								value = startValue;
							}
						}
						// Flattened state machine steered by the bits of disposition
						dispatch: while (true) {
							// Each bit test picks a starting state from 0 to 8 and clears other
							// bits on the way. States 0 to 7 are the switch cases, and state 8
							// falls to the default case.
							int state;
							if ((disposition & 0x10) != 0) {
								disposition &= 0x2aa5e4cb;
								state = 8;
							} else if ((disposition & 0x20000) == 0) {
								disposition &= 0x7dc21f91;
								state = 7;
							} else if ((disposition & 0x7fffffff) == 0) {
								disposition &= 0x74aa1276;
								state = 6;
							} else if ((disposition & 0x20) == 0) {
								disposition &= 0x75d93f17;
								state = 5;
							} else if ((disposition & 0x20000000) == 0) {
								if ((disposition & 0x40) != 0) {
									if ((disposition & 0x1000) != 0) {
										if ((disposition & 0x10000) == 0) {
											disposition &= 0x77ce73f5;
											state = 1;
										} else if ((disposition & 0x400) == 0) {
											disposition &= 0xd69759eb;
											// Once end has reached the limit the sweep is over,
											// and state 0 handles the close-out. Otherwise the
											// interpolator kind decides between state 1 and state
											// 3. A SURFACE kind goes to 3.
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
								state = 4;
							}
							int nextOffset;
							step: while (true) {
								switch (state) {
									case 0:
										if ((disposition & 0x2000000) == 0) {
											disposition &= 0xb9af942d;
											state = 8;
											continue;
										}
										if ((disposition & 0x40) == 0) {
											disposition &= 0xf35155f0;
											state = 7;
											continue;
										}
										if ((disposition & 0x20) == 0) {
											disposition &= 0xfe30a651;
											state = 6;
											continue;
										}
										if ((disposition & 0x2000000) == 0) {
											disposition &= 0x43e9a40c;
											state = 5;
											continue;
										}
										if ((disposition & 0x400) != 0) {
											disposition &= 0x8b9e6e6c;
											state = 4;
											continue;
										}
										if ((disposition & 0x4000000) == 0) {
											if ((disposition & 0x20000) != 0) {
												if ((disposition & 0x20000) != 0) {
													if ((disposition & 0x40000000) != 0) {
														disposition &= 0x52abfdfe;
														// The constant is 0. Leaving the switch with index 0
														// in a mode other than NONE ends the step with
														// nextOffset = offset + 1.
														index = ~0x133b & 0x103b;
														break;
													}
													continue dispatch;
												}
												state = 1;
												continue;
											}
											state = 2;
											continue;
										}
										state = 3;
										continue;
									case 1:
										if ((disposition & 0x40) != 0) {
											if ((disposition & 0x10) == 0) {
												if ((disposition & 0x20) == 0) {
													disposition &= 0x25728b;
													state = 6;
													continue;
												}
												if ((disposition & 0x7fffffff) == 0) {
													disposition &= 0xf965ac7c;
													state = 5;
													continue;
												}
												if ((disposition & 0x800) == 0) {
													if ((disposition & 0x400) != 0) {
														disposition &= 0x391dfd8b;
														state = 3;
														continue;
													}
													if ((disposition & 0x4000000) != 0) {
														disposition &= 0x961449e5;
														state = 2;
														continue;
													}
													if ((disposition & 0x80) != 0) {
														if ((disposition & 0x20000) == 0) {
															disposition &= 0x39b9f234;
															continue dispatch;
														}
														disposition &= 0x56ef55ee;
														// Only the EDGE kind takes the candidate value as
														// the segment value. Every other kind goes on to
														// state 2.
														if (SplineInterpolator.kind != Mode.EDGE) {
															state = 2;
															continue;
														}
														value = nextValue;
														state = 3;
														continue;
													}
													state = 0;
													continue;
												}
												state = 4;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 2:
										if ((disposition & 0x400) == 0) {
											if ((disposition & 0x20000) != 0) {
												if ((disposition & 0x100) == 0) {
													if ((disposition & 0x10000) != 0) {
														if ((disposition & 0x1000) == 0) {
															disposition &= 0xd5cf1535;
															state = 4;
															continue;
														}
														if ((disposition & 0x200) == 0) {
															if ((disposition & 0x1000) != 0) {
																if ((disposition & 0x800) != 0) {
																	disposition &= 0x79353cca;
																	state = 0;
																	continue;
																}
																if ((disposition & 0x20) != 0) {
																	disposition &= 0x6ebbd5ee;
																	// Here the segment value becomes the midpoint of the
																	// candidate and the current value. For example, 4.0
																	// and 6.0 give 5.0.
																	value = 0.5 * (nextValue + value);
																	state = 3;
																	continue;
																}
																continue dispatch;
															}
															state = 1;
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
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 3:
										if ((disposition & 0x40) != 0) {
											if ((disposition & 0x400000) != 0) {
												disposition &= 0xd3b36b81;
												state = 7;
												continue;
											}
											if ((disposition & 0x40000000) != 0) {
												if ((disposition & 0x200) == 0) {
													if ((disposition & 0x2000000) == 0) {
														disposition &= 0xe5d765b0;
														state = 4;
														continue;
													}
													if ((disposition & 0x20) == 0) {
														disposition &= 0x9dcca96a;
														state = 2;
														continue;
													}
													if ((disposition & 0x7fffffff) != 0) {
														if ((disposition & 0x40000000) != 0) {
															if ((disposition & 0x4000000) != 0) {
																disposition &= 0x7a68871a;
																continue dispatch;
															}
															disposition &= 0x665398fe;
															// Index is set to 1 only in PARTIAL mode when the
															// entry at offset is below the reference. Index 1
															// steers state 5 to state 6 instead of state 7.
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[offset]
																	< currentValue)) {
																state = 4;
																continue;
															}
															// The constant equals 1.
															index = 0xffff8301 ^ 0xffff8300;
															state = 5;
															continue;
														}
														state = 0;
														continue;
													}
													state = 1;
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
										if ((disposition & 0x20000) == 0) {
											disposition &= 0x28723b12;
											state = 8;
											continue;
										}
										if ((disposition & 0x10000) != 0) {
											if ((disposition & 0x40) == 0) {
												disposition &= 0x3caf11e;
												state = 6;
												continue;
											}
											if ((disposition & 0x400) != 0) {
												disposition &= 0x9d88c4d7;
												state = 5;
												continue;
											}
											if ((disposition & 0x10) != 0) {
												disposition &= 0x1c110b22;
												state = 3;
												continue;
											}
											if ((disposition & 0x40) != 0) {
												if ((disposition & 0x10000) != 0) {
													if ((disposition & 0x1000) == 0) {
														disposition &= 0xb177b59e;
														state = 0;
														continue;
													}
													if ((disposition & 0x20000000) != 0) {
														disposition &= 0x7032daf1;
														continue dispatch;
													}
													disposition &= 0xfb93b5f2;
													// The constant equals 0.
													index = 0x4df4 & ~0x4df4;
													state = 5;
													continue;
												}
												state = 1;
												continue;
											}
											state = 2;
											continue;
										}
										state = 7;
										continue;
									case 5:
										if ((disposition & 0x40000) == 0) {
											if ((disposition & 0x40000) == 0) {
												if ((disposition & 0x40) == 0) {
													disposition &= 0xe8ce32db;
													state = 6;
													continue;
												}
												if ((disposition & 0x200) != 0) {
													disposition &= 0x5a65d5aa;
													state = 4;
													continue;
												}
												if ((disposition & 0x800) == 0) {
													if ((disposition & 0x40000000) == 0) {
														disposition &= 0x44f9b662;
														state = 2;
														continue;
													}
													if ((disposition & 0x10000) != 0) {
														if ((disposition & 0x800) != 0) {
															disposition &= 0x3d4ea0a;
															state = 0;
															continue;
														}
														if ((disposition & 0x4000000) != 0) {
															disposition &= 0xc48d8578;
															continue dispatch;
														}
														disposition &= 0xf357b8e2;
														// In NONE mode, or with a nonzero index, the flow
														// moves to state 6, which reports the segment. An
														// index of 0 in any other mode goes to state 7,
														// which reports only the value.
														if (SplineInterpolator.mode == Phase.NONE || index != 0) {
															state = 6;
															continue;
														}
														state = 7;
														continue;
													}
													state = 1;
													continue;
												}
												state = 3;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 6:
										if ((disposition & 0x400) == 0) {
											if ((disposition & 0x400) != 0) {
												disposition &= 0x2952171;
												state = 7;
												continue;
											}
											if ((disposition & 0x800) == 0) {
												if ((disposition & 0x20) != 0) {
													if ((disposition & 0x10) != 0) {
														disposition &= 0xe3750cf1;
														state = 3;
														continue;
													}
													if ((disposition & 0x40) != 0) {
														if ((disposition & 0x200) != 0) {
															disposition &= 0xdd8d563b;
															state = 1;
															continue;
														}
														if ((disposition & 0x20) != 0) {
															if ((disposition & 0x40) != 0) {
																disposition &= 0xdb7b79f7;
																// The segment is reported as its value together with
																// its start offset and end index. The break then
																// leaves the switch and goes to the NONE-mode check
																// below.
																SplineInterpolator.report(task,
																		value, offset, end);
																break;
															}
															continue dispatch;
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
										state = 8;
										continue;
									case 7:
										if ((disposition & 0x80) != 0) {
											if ((disposition & 0x800) != 0) {
												disposition &= 0x73d345c2;
												state = 6;
												continue;
											}
											if ((disposition & 0x40000) == 0) {
												if ((disposition & 0x2000000) == 0) {
													disposition &= 0x38e912d0;
													state = 4;
													continue;
												}
												if ((disposition & 0x2000000) == 0) {
													disposition &= 0x1533f019;
													state = 3;
													continue;
												}
												if ((disposition & 0x400000) == 0) {
													if ((disposition & 0x200) == 0) {
														if ((disposition & 0x20000000) != 0) {
															disposition &= 0x842eb0aa;
															state = 0;
															continue;
														}
														if ((disposition & 0x20000) == 0) {
															disposition &= 0xd3901206;
															continue dispatch;
														}
														disposition &= 0x632b32e7;
														// Only the value is reported here, with 0.0 as the
														// second number and the task's enabled flag.
														SplineInterpolator.reportValue(RenderTask.isEnabled(),
																value, 0.0);
														break;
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
										state = 8;
										continue;
									default:
										if ((disposition & 0x20000) == 0) {
											disposition &= 0x3eec00d4;
											state = 7;
											continue;
										}
										if ((disposition & 0x10000) == 0) {
											disposition &= 0x35fb15ae;
											state = 6;
											continue;
										}
										if ((disposition & 0x200) != 0) {
											disposition &= 0x900c3ed5;
											state = 5;
											continue;
										}
										if ((disposition & 0x20000) == 0) {
											disposition &= 0x46222b72;
											state = 4;
											continue;
										}
										if ((disposition & 0x20000000) == 0) {
											if ((disposition & 0x20) == 0) {
												disposition &= 0xe6a261b3;
												state = 2;
												continue;
											}
											if ((disposition & 0x20000) != 0) {
												if ((disposition & 0x1000) != 0) {
													if ((disposition & 0x20000000) != 0) {
														disposition &= 0xb3a792f9;
														continue dispatch;
													}
													disposition &= 0xd7bbb4e5;
													// The added constant is 1, so the next segment
													// starts right after this one's end.
													nextOffset = end + (0x60c ^ 0x60d);
													break step;
												}
												state = 0;
												continue;
											}
											state = 1;
											continue;
										}
										state = 3;
										continue;
								}
								// In NONE mode a break out of the switch does not end the step.
								// The machine goes back to the default case until it reaches the
								// end+1 exit there.
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}
								// Outside NONE mode the offset moves on by one entry. The step ends
								// only when index is 0, and otherwise the default case is tried
								// again.
								nextOffset = offset + 1;
								if (index == 0) {
									break;
								}
								state = 8;
							}
							// The mask is narrowed once per finished step, so later steps may take
							// different branches.
							disposition &= 0x7b5376fd;
							offset = nextOffset;
							// The subtracted constant is 1. The sweep goes on while the new offset
							// is at most limit - 1. Past that point pending is set and the scan
							// loop makes its exit check.
							if (nextOffset <= limit - (0xffff8010 ^ 0xffff8011)) {
								break;
							}
							pending = 1;
							continue scan;
						}
					}
				}
			}
		}
	}
}
