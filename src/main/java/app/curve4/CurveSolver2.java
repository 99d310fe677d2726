package app.curve4;

import engine.common.base.Profiler;
import engine.common.base.option.Mode;
import engine.common.base.option.Phase;
import engine.common.base.util.MathUtil;

import java.util.Iterator;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Every method body opens with the same guard: "14 != 0" is always true and "2 == 0" always false,
 * so the labelled loops printing "#0".."#5" never run and control falls straight to the real work
 * below.
 */
public class CurveSolver2 {

	private static String[] labels;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					// This whole labelled block is unreachable because its guard is constantly
					// false; removing it changes no behaviour, but editing its labels must keep
					// the nesting legal for the compiler.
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
				// The outer while (true) exits on its first pass through this break, so the static
				// initializer performs no lasting work and leaves labels null.
				break;
			}
		}
	}

	public CurveSolver2() {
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
				return;
			}
		}
	}

	/**
	 * Returns true exactly when the two sets share at least one element; the bit arithmetic only
	 * picks the answer. When a match is found noMatch is ~0xec4 & 0xec4, which is 0, otherwise 0x11 ^
	 * 0x10, which is 1, so the result is the negation of noMatch.
	 */
	public static boolean intersects(Set kind, Set name) {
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
				int location = 0x43b0f7f & 0x5f7f0bff;
				int noMatch;
				// Both arguments pass unchanged to hasCommonElement, so its empty-set and null
				// behaviour applies here too.
				if (hasCommonElement(kind, name)) {
					location &= 0x557bf7f;
					noMatch = ~0xec4 & 0xec4;
				} else {
					noMatch = 0x11 ^ 0x10;
				}
				return noMatch == 0;
			}
		}
	}

	/**
	 * Returns true if any element of one set is contained in the other. Either set being empty
	 * gives false without iterating. A null argument fails on the first isEmpty call.
	 */
	public static boolean hasCommonElement(Set kind, Set name) {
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
				// 0xa026890a & 0x6b6e3dfb keeps bit 0x8 set and bit 0x100000 clear, which is what
				// routes a non-empty pair into the iterating branch below.
				int state = 0xa026890a & 0x6b6e3dfb;
				int proceed;
				// proceed is 0 only for an empty input; that path falls to the check on bit 8,
				// which is set, so it returns (~0x7a1c & 0x2a1c) != 0, which is false.
				if (kind.isEmpty() || name.isEmpty()) {
					proceed = 0;
				} else if (name.size() >= kind.size()) {
					proceed = 1;
				} else {
					// iterate over the smaller of the two sets
					Set swap = kind;
					// The swap makes kind the smaller set, so the loop costs one contains call per
					// element of the smaller set; for sizes 3 and 1000 that is 3 lookups, not
					// 1000.
					kind = name;
					name = swap;
					proceed = 1;
				}
				while (true) {
					if (proceed != 0) {
						if ((state & 0x100000) == 0) {
							int mask = state & 0xb48e896f;
							Iterator iterator = kind.iterator();
							while (true) {
								if (!iterator.hasNext()) {
									// No element matched: 0x4eb0 & ~0x4fb0 is 0, so this returns
									// false.
									return (0x4eb0 & ~0x4fb0) != 0;
								}
								// Relies on the contains method of the larger set, so equality
								// follows that set's own rules, for example equals and hashCode
								// for hash-based sets.
								if (name.contains(iterator.next())) {
									// A shared element was found: 0x2013 & 0xe41 is 0x1, so this
									// returns true.
									return (0x2013 & 0xe41) != 0;
								}
								mask &= 0xbf62aa59;
							}
						}
						proceed = 0;
						continue;
					}
					if ((state & 8) != 0) {
						int mask = state & 0x2f16c98e;
						return (~0x7a1c & 0x2a1c) != 0;
					}
					state &= 0xd64cf79e;
					proceed = 1;
				}
			}
		}
	}

	/**
	 * Builds a spline on task from TableLookup.values. When SplineInterpolator.offset is exactly
	 * 0.0 it only calls createDefault and returns. Otherwise it walks the table, picking a segment
	 * start, end and value, and calls SplineInterpolator.create or createConstant for each
	 * segment.
	 */
	public void sampleCurve(final RenderTask task, final CurveFitter2 fitter) {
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
				int state = 0xe4d704e5 & 0xef555ac5;
				int exit;
				// A non-zero offset is the only way into the sampling loop; a zero offset takes
				// the default path and never touches the table.
				if (SplineInterpolator.offset != 0.0) {
					exit = 0;
				} else {
					SplineInterpolator.createDefault(this, task);
					exit = 1;
				}
				control: while (true) {
					if (exit != 0) {
						if ((state & 0x800) != 0) {
							state &= 0x8494ab85;
							exit = 0;
							continue;
						}
						return;
					}
					if ((state & 0x80) == 0) {
						state &= 0xd5f5f170;
						exit = 1;
						continue;
					}
					state &= 0x718be6ef;
					int start = 0x1190 & ~0x1190;
					int count = RenderTask.getCount();
					// ~0x1238 & 0x1238 is 0, so limit is the first table entry; the table must
					// hold at least one value or this throws.
					double limit = TableLookup.values[~0x1238 & 0x1238];
					// Profiler.begin runs once before sampling; this method has no matching end
					// call.
					Profiler.begin();
					while (true) {
						double candidate = 0.0;
						int index;
						double value;
						int end;
						// Outside INDEXED spacing, the segment is found by scanning; in INDEXED
						// spacing it is found by direct offset.
						if (SplineInterpolator.phase != Phase.INDEXED) {
							int searchState = state & 0x5f9f08da;
							// The candidate lies just below limit, offset thousandths lower; for
							// offset 2.0 and limit 10.0 it is 9.998.
							candidate = limit - SplineInterpolator.offset * 0.001;
							index = start;
							// advance while the next table entry is still below the limit
							while (true) {
								// The scan stops at count - 1 because it reads index + 1; 0x4417 &
								// 0x1221 is 0x1 and 0x7001 ^ 0x7000 is 1, which keeps that read in
								// bounds.
								if (index >= count - (0x7001 ^ 0x7000)
										|| !(TableLookup.values[index + (0x4417 & 0x1221)]
										< limit)) {
									state = searchState & 0xe101a5e7;
									value = limit;
									end = index;
									break;
								}
								index++;
							}
						} else {
							// With INDEXED spacing the index is floor(offset) + start - 1; for
							// offset 3.7 and start 0 that is 2. An offset below 1 gives start, and
							// that index is read only when it is below count.
							index = Math.max(start, MathUtil.floor(SplineInterpolator.offset) + start - (0x2001 ^ 0x2000));
							double head = TableLookup.values[start];
							value = head;
							end = index;
							if (index < count) {
								candidate = TableLookup.values[index];
								end = index;
								value = head;
							}
						}
						// The state bits pick one of nine branches. Each branch either narrows
						// state with an AND mask and jumps to another branch, or emits a segment
						// and breaks out. Because state only loses bits, the set of reachable
						// paths shrinks on each pass.
						dispatch: while (true) {
							int branch;
							if ((state & 0x2000000) == 0) {
								if ((state & 8) != 0) {
									state &= 0xc691fa32;
									branch = 7;
								} else if ((state & 0x2000000) == 0) {
									if ((state & 0x800) == 0) {
										if ((state & 8) == 0) {
											if ((state & 0x80) == 0) {
												state &= 0xcf17866b;
												branch = 3;
											} else if ((state & 0x80000) != 0) {
												state &= 0xfa07df40;
												branch = 2;
											} else if ((state & 2) == 0) {
												if ((state & 0x7fffffff) == 0) {
													state &= 0xcf23e36a;
													branch = 0;
												} else {
													state &= 0xd62795cc;
													// Once end reaches count no further segment is taken
													// from the table for this pass.
													if (end >= count) {
														branch = 0;
													} else if (SplineInterpolator.rounding != Mode.LEFT) {
														branch = 1;
													} else {
														branch = 3;
													}
												}
											} else {
												branch = 1;
											}
										} else {
											branch = 4;
										}
									} else {
										branch = 5;
									}
								} else {
									branch = 6;
								}
							} else {
								branch = 8;
							}
							int next;
							step: while (true) {
								switch (branch) {
									case 0:
										if ((state & 0x800) != 0) {
											state &= 0xa8d59f05;
											branch = 8;
											continue;
										}
										if ((state & 0x1000000) == 0) {
											if ((state & 8) != 0) {
												state &= 0x44a8893;
												branch = 6;
												continue;
											}
											if ((state & 0x1000000) != 0) {
												state &= 0xabfd35dd;
												branch = 5;
												continue;
											}
											if ((state & 0x7fffffff) != 0) {
												if ((state & 0x80) != 0) {
													if ((state & 8) != 0) {
														state &= 0x4b8905b7;
														branch = 2;
														continue;
													}
													if ((state & 0x80) != 0) {
														if ((state & 0x40) != 0) {
															state &= 0xe04521fa;
															index = 0x2548 & ~0x2548;
															break;
														}
														continue dispatch;
													}
													branch = 1;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 7;
										continue;
									case 1:
										if ((state & 2) == 0) {
											if ((state & 8) == 0) {
												if ((state & 0x7fffffff) == 0) {
													state &= 0x538a66a8;
													branch = 6;
													continue;
												}
												if ((state & 8) != 0) {
													state &= 0x4300de40;
													branch = 5;
													continue;
												}
												if ((state & 0x7fffffff) != 0) {
													if ((state & 2) == 0) {
														if ((state & 0x40000000) != 0) {
															if ((state & 0x10000) != 0) {
																if ((state & 0x1000000) != 0) {
																	state &= 0x4b6d7ea7;
																	continue dispatch;
																}
																state &= 0x751dc6ef;
																// In RIGHT rounding the segment uses the candidate
																// as its value; other modes fall to the averaging
																// branch.
																if (SplineInterpolator.rounding != Mode.RIGHT) {
																	branch = 2;
																	continue;
																}
																value = candidate;
																branch = 3;
																continue;
															}
															branch = 0;
															continue;
														}
														branch = 2;
														continue;
													}
													branch = 3;
													continue;
												}
												branch = 4;
												continue;
											}
											branch = 7;
											continue;
										}
										branch = 8;
										continue;
									case 2:
										if ((state & 0x800) == 0) {
											if ((state & 0x40000000) != 0) {
												if ((state & 0x800) == 0) {
													if ((state & 0x80000) != 0) {
														state &= 0xf5872de1;
														branch = 5;
														continue;
													}
													if ((state & 0x1000000) == 0) {
														if ((state & 0x800) == 0) {
															if ((state & 0x10000) != 0) {
																if ((state & 2) == 0) {
																	if ((state & 0x1000000) == 0) {
																		state &= 0x67f74edc;
																		// Midpoint of candidate and current value; for 9.998
																		// and 10.0 this gives 9.999.
																		value = 0.5 * (candidate + value);
																		branch = 3;
																		continue;
																	}
																	continue dispatch;
																}
																branch = 0;
																continue;
															}
															branch = 1;
															continue;
														}
														branch = 3;
														continue;
													}
													branch = 4;
													continue;
												}
												branch = 6;
												continue;
											}
											branch = 7;
											continue;
										}
										branch = 8;
										continue;
									case 3:
										if ((state & 2) != 0) {
											state &= 0xa80e57f3;
											branch = 8;
											continue;
										}
										if ((state & 0x80) == 0) {
											state &= 0xe711db5a;
											branch = 7;
											continue;
										}
										if ((state & 0x80) == 0) {
											state &= 0x547406ae;
											branch = 6;
											continue;
										}
										if ((state & 8) == 0) {
											if ((state & 0x40) != 0) {
												if ((state & 8) != 0) {
													state &= 0xaf57c39d;
													branch = 2;
													continue;
												}
												if ((state & 0x1000000) == 0) {
													if ((state & 0x80) != 0) {
														if ((state & 0x7fffffff) != 0) {
															state &= 0x7e51d3d6;
															if (SplineInterpolator.phase != Phase.SEARCH
																	|| !(TableLookup.values[start]
																	< limit)) {
																branch = 4;
																continue;
															}
															index = 0xb & 0xe11;
															branch = 5;
															continue;
														}
														continue dispatch;
													}
													branch = 0;
													continue;
												}
												branch = 1;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 5;
										continue;
									case 4:
										if ((state & 0x40) != 0) {
											if ((state & 0x80000) == 0) {
												if ((state & 0x40) != 0) {
													if ((state & 0x7fffffff) != 0) {
														if ((state & 0x7fffffff) != 0) {
															if ((state & 0x7fffffff) == 0) {
																state &= 0xc46945ab;
																branch = 2;
																continue;
															}
															if ((state & 0x40) == 0) {
																state &= 0x5055fd73;
																branch = 1;
																continue;
															}
															if ((state & 8) != 0) {
																state &= 0x795a1c71;
																branch = 0;
																continue;
															}
															if ((state & 0x10000) != 0) {
																state &= 0xfc19d5fa;
																index = 0x1fa2 & ~0x1fa6;
																branch = 5;
																continue;
															}
															continue dispatch;
														}
														branch = 3;
														continue;
													}
													branch = 5;
													continue;
												}
												branch = 6;
												continue;
											}
											branch = 7;
											continue;
										}
										branch = 8;
										continue;
									case 5:
										if ((state & 0x80) == 0) {
											state &= 0x13a57f85;
											branch = 8;
											continue;
										}
										if ((state & 0x80000) == 0) {
											if ((state & 8) != 0) {
												state &= 0x2d3c6ba2;
												branch = 6;
												continue;
											}
											if ((state & 0x80000) == 0) {
												if ((state & 0x40) != 0) {
													if ((state & 2) != 0) {
														state &= 0xfcc96d8c;
														branch = 2;
														continue;
													}
													if ((state & 0x80000) == 0) {
														if ((state & 0x10000) == 0) {
															state &= 0xecce3d66;
															branch = 0;
															continue;
														}
														if ((state & 0x40000000) == 0) {
															state &= 0x370c3a4f;
															continue dispatch;
														}
														state &= 0x5927afd1;
														if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
															branch = 6;
															continue;
														}
														branch = 7;
														continue;
													}
													branch = 1;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 7;
										continue;
									case 6:
										if ((state & 0x10000) == 0) {
											state &= 0x6db03c6b;
											branch = 8;
											continue;
										}
										if ((state & 0x7fffffff) != 0) {
											if ((state & 0x40) != 0) {
												if ((state & 8) == 0) {
													if ((state & 0x40) == 0) {
														state &= 0x5bc55cf7;
														branch = 3;
														continue;
													}
													if ((state & 0x40000000) != 0) {
														if ((state & 0x10000) == 0) {
															state &= 0x4f8e2aa8;
															branch = 1;
															continue;
														}
														if ((state & 2) == 0) {
															if ((state & 0x800) == 0) {
																state &= 0x6dbf41e0;
																// Emits one segment over start to end with the
																// chosen value; this is the normal output of each
																// pass.
																SplineInterpolator.create(task,
																		value, start, end);
																break;
															}
															continue dispatch;
														}
														branch = 0;
														continue;
													}
													branch = 2;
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
									case 7:
										if ((state & 0x10000) != 0) {
											if ((state & 0x2000000) != 0) {
												state &= 0x16e5c122;
												branch = 6;
												continue;
											}
											if ((state & 0x800) != 0) {
												state &= 0x5b67e84f;
												branch = 5;
												continue;
											}
											if ((state & 0x40000000) == 0) {
												state &= 0xead05ec;
												branch = 4;
												continue;
											}
											if ((state & 0x7fffffff) == 0) {
												state &= 0x1163a04c;
												branch = 3;
												continue;
											}
											if ((state & 0x40000000) == 0) {
												state &= 0xec521c0a;
												branch = 2;
												continue;
											}
											if ((state & 0x1000000) == 0) {
												if ((state & 8) == 0) {
													if ((state & 0x80) != 0) {
														state &= 0x7425b0e4;
														// Emits a constant segment on the current render
														// task rather than on the task argument, with 0.0 as the second
														// argument.
														SplineInterpolator.createConstant(RenderTask.current(),
																value, 0.0);
														break;
													}
													continue dispatch;
												}
												branch = 0;
												continue;
											}
											branch = 1;
											continue;
										}
										branch = 8;
										continue;
									default:
										if ((state & 0x40000000) != 0) {
											if ((state & 0x1000000) == 0) {
												if ((state & 0x40000000) == 0) {
													state &= ~0x970ca6;
													branch = 5;
													continue;
												}
												if ((state & 0x40000000) == 0) {
													state &= 0x4f2893e6;
													branch = 4;
													continue;
												}
												if ((state & 8) == 0) {
													if ((state & 0x80000) == 0) {
														if ((state & 0x40) != 0) {
															if ((state & 0x40000000) == 0) {
																state &= 0xb9705221;
																branch = 0;
																continue;
															}
															if ((state & 0x10000) != 0) {
																state &= 0xe8db6ec8;
																// 0x2a8 ^ 0x2a9 is 1, so the next segment starts
																// just past this one's end.
																next = end + (0x2a8 ^ 0x2a9);
																break step;
															}
															continue dispatch;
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
											branch = 6;
											continue;
										}
										branch = 7;
										continue;
								}
								if (SplineInterpolator.phase == Phase.INDEXED) {
									branch = 8;
									continue;
								}
								next = start + 1;
								if (index == 0) {
									break;
								}
								branch = 8;
							}
							state &= 0x5faf35ea;
							start = next;
							// 0x1639 & 0x841 is 0x1, so sampling continues while next is at most
							// count - 1. Once next passes the last entry, exit is set and the
							// control loop returns.
							if (next <= count - (0x1639 & 0x841)) {
								break;
							}
							exit = 1;
							continue control;
						}
					}
				}
			}
		}
	}

}
