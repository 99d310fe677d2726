package app.search;

import lib.base.common.options.Mode;
import lib.base.common.options.Phase;
import lib.base.common.util.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve11.Kind;

import app.curve15.RenderTask;

public class CurveSampler {
	private static String[] names;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
	 * Start position in the sample range; set once by the constructor.
	 */
	public int offset;

	public int count;

	/**
	 * Set by the constructor; nothing in this class reads it.
	 */
	public Kind source;

	/**
	 * The constructor never sets this, so it stays 0 unless assigned from outside.
	 */
	public int index;

	/**
	 * Only stores the three arguments; no range or null checks are made here.
	 */
	public CurveSampler(final int off, final int cnt,
			final Kind src) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				this.offset = off;
				this.count = cnt;
				this.source = src;
				return;
			}
		}
	}

	/**
	 * Walks TableLookup.values from index 0 in steps and emits one value per step through
	 * SplineInterpolator. The walk stops once the next start passes size - 1, where size comes
	 * from RenderTask.getCount().
	 */
	public void sample(final RenderTask context, final CurveFitter sampler) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				int i = 0x26b60a2 & 0xe7fb60aa;
				int seg;
				// A zero scale takes the emitDefault path instead of the table walk.
				if (SplineInterpolator.scale != 0.0) {
					seg = 0;
				} else {
					SplineInterpolator.emitDefault(this, context);
					seg = 1;
				}
				// A seg value of 1 means the walk is finished or was skipped; that branch is the
				// method's only way out.
				l4: while (true) {
					if (seg != 0) {
						if ((i & 0x4000) == 0) {
							i &= 0xc89120d8;
							seg = 0;
							continue;
						}
						return;
					}
					if ((i & 0x80) != 0) {
						i &= 0xf7e878ba;
						// This expression is always 0, so the walk starts at the first table
						// entry.
						int start = 0x6d54 & ~0x6d54;
						int size = RenderTask.getCount();
						// Also index 0: the target is the first table value, and later steps
						// compare against it.
						double target = TableLookup.values[0x1118 & ~0x1118];
						Profiler.check();
						while (true) {
							double other = 0.0;
							int pos;
							double value;
							int end;
							// With a mode other than NONE, pos moves forward while the next entry
							// is still below target. It stops at size - 1, so values[pos + 1]
							// never goes past the last counted entry.
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = i & 0xb3fd65b6;
								// Offset by a thousandth of scale; for example, target 2.0 and
								// scale 500 give other = 1.5.
								other = target - SplineInterpolator.scale * 0.001;
								pos = start;
								while (true) {
									if (pos >= size - (0x300c ^ 0x300d)
											|| !(TableLookup.values[pos
											+ (0x3810 ^ 0x3811)] < target)) {
										i = masked & 0xcf6df4f7;
										value = target;
										end = pos;
										break;
									}
									pos++;
								}
							} else {
								// Without a mode, the step is the integer part of scale, counted
								// from start. For example, scale 4.0 at start 0 gives pos 3.
								pos = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x14a ^ 0x14b));
								double first = TableLookup.values[start];
								value = first;
								end = pos;
								// For pos at or past size, other keeps its initial 0.0 and is not
								// read from the table.
								if (pos < size) {
									other = TableLookup.values[pos];
									end = pos;
									value = first;
								}
							}
							l6: while (true) {
								int slope;
								if ((i & 0x7fffffff) == 0) {
									i &= 0xb87e3cc8;
									slope = 8;
								} else if ((i & 0x200000) == 0) {
									i &= 0xe5c9a76c;
									slope = 7;
								} else if ((i & 0x4000000) == 0) {
									if ((i & 0x40000000) != 0) {
										i &= 0xde360978;
										slope = 5;
									} else if ((i & 0x80) != 0) {
										if ((i & 0x40000000) == 0) {
											if ((i & 0x4000) != 0) {
												if ((i & 0x80) != 0) {
													if ((i & 0x4000) == 0) {
														i &= 0xb2d9ea25;
														slope = 0;
													} else {
														i &= 0x166371bb;
														// When end is at or past size, there is no entry to
														// pair with, so a different path is taken.
														if (end >= size) {
															slope = 0;
														} else if (SplineInterpolator.rounding != Mode.LOWER) {
															slope = 1;
														} else {
															slope = 3;
														}
													}
												} else {
													slope = 1;
												}
											} else {
												slope = 2;
											}
										} else {
											slope = 3;
										}
									} else {
										slope = 4;
									}
								} else {
									slope = 6;
								}
								int next;
								l7: while (true) {
									switch (slope) {
									case 0:
										if ((i & 0x2000000) == 0) {
											i &= 0xa079f3f;
											slope = 8;
											continue;
										}
										if ((i & 0x40000) == 0) {
											if ((i & 0x2000) == 0) {
												i &= 0x8f9459dd;
												slope = 6;
												continue;
											}
											if ((i & 0x8000) == 0) {
												if ((i & 0x200000) == 0) {
													i &= 0x87bd1d08;
													slope = 4;
													continue;
												}
												if ((i & 0x40000) == 0) {
													if ((i & 2) == 0) {
														i &= 0x2c50db9a;
														slope = 2;
														continue;
													}
													if ((i & 0x7fffffff) != 0) {
														if ((i & 0x2000) == 0) {
															i &= 0xe4b44965;
															continue l6;
														}
														i &= 0x86fce8ee;
														pos = 0x60c0 & ~0x60c0;
														break;
													}
													slope = 1;
													continue;
												}
												slope = 3;
												continue;
											}
											slope = 5;
											continue;
										}
										slope = 7;
										continue;
									case 1:
										if ((i & 0x8000) == 0) {
											if ((i & 0x8000) != 0) {
												i &= 0x14770b3;
												slope = 7;
												continue;
											}
											if ((i & 0x4000000) != 0) {
												i &= 0x9c6ae067;
												slope = 6;
												continue;
											}
											if ((i & 0x4000000) == 0) {
												if ((i & 8) == 0) {
													if ((i & 4) == 0) {
														if ((i & 0x80) != 0) {
															if ((i & 0x20) != 0) {
																if ((i & 0x8000) != 0) {
																	i &= 0xd61e0d67;
																	continue l6;
																}
																i &= 0xbaeffeee;
																// With Mode.HIGHER, the emitted value becomes the
																// bound computed above instead of the table value.
																if (SplineInterpolator.rounding != Mode.HIGHER) {
																	slope = 2;
																	continue;
																}
																value = other;
																slope = 3;
																continue;
															}
															slope = 0;
															continue;
														}
														slope = 2;
														continue;
													}
													slope = 3;
													continue;
												}
												slope = 4;
												continue;
											}
											slope = 5;
											continue;
										}
										slope = 8;
										continue;
									case 2:
										if ((i & 8) == 0) {
											if ((i & 0x4000) == 0) {
												i &= 0xe45bcb6f;
												slope = 7;
												continue;
											}
											if ((i & 4) != 0) {
												i &= 0x31f923c;
												slope = 6;
												continue;
											}
											if ((i & 0x2000) == 0) {
												i &= 0x2a73f76c;
												slope = 5;
												continue;
											}
											if ((i & 0x4000000) != 0) {
												i &= 0x4c29361d;
												slope = 4;
												continue;
											}
											if ((i & 0x4000) != 0) {
												if ((i & 0x7fffffff) == 0) {
													i &= 0x5700367b;
													slope = 1;
													continue;
												}
												if ((i & 0x4000) != 0) {
													if ((i & 0x40000) != 0) {
														i &= 0x92e6cb55;
														continue l6;
													}
													i &= 0x23e16bf3;
													// Midpoint of the two candidates; for example, value
													// 2.0 and other 3.0 give 2.5.
													value = 0.5 * (other + value);
													slope = 3;
													continue;
												}
												slope = 0;
												continue;
											}
											slope = 3;
											continue;
										}
										slope = 8;
										continue;
									case 3:
										if ((i & 4) == 0) {
											if ((i & 0x400000) == 0) {
												i &= 0x9583f072;
												slope = 7;
												continue;
											}
											if ((i & 2) != 0) {
												if ((i & 2) != 0) {
													if ((i & 0x40000000) == 0) {
														if ((i & 0x80) != 0) {
															if ((i & 0x4000) != 0) {
																if ((i & 0x7fffffff) != 0) {
																	if ((i & 0x4000000) != 0) {
																		i &= 0xd00473b0;
																		continue l6;
																	}
																	i &= 0x36f5f7ae;
																	// In PARTIAL mode with a first entry below target,
																	// pos is set to 1. The case 5 test then tells this
																	// apart from the reset pos 0.
																	if (SplineInterpolator.mode != Phase.PARTIAL
																			|| !(TableLookup.values[start]
																			< target)) {
																		slope = 4;
																		continue;
																	}
																	pos = 0xac0 ^ 0xac1;
																	slope = 5;
																	continue;
																}
																slope = 0;
																continue;
															}
															slope = 1;
															continue;
														}
														slope = 2;
														continue;
													}
													slope = 4;
													continue;
												}
												slope = 5;
												continue;
											}
											slope = 6;
											continue;
										}
										slope = 8;
										continue;
									case 4:
										if ((i & 0x40000000) == 0) {
											if ((i & 0x400) != 0) {
												i &= ~0xbca6b5;
												slope = 7;
												continue;
											}
											if ((i & 4) == 0) {
												if ((i & 0x40000) == 0) {
													if ((i & 2) == 0) {
														i &= 0x8a685c82;
														slope = 3;
														continue;
													}
													if ((i & 0x2000000) == 0) {
														i &= 0x6ce100f2;
														slope = 2;
														continue;
													}
													if ((i & 0x2000) != 0) {
														if ((i & 0x2000000) == 0) {
															i &= 0xc89c1f27;
															slope = 0;
															continue;
														}
														if ((i & 0x400000) != 0) {
															i &= 0x17e7fdbe;
															// This expression is always 0.
															pos = ~0x1668 & 0x1268;
															slope = 5;
															continue;
														}
														continue l6;
													}
													slope = 1;
													continue;
												}
												slope = 5;
												continue;
											}
											slope = 6;
											continue;
										}
										slope = 8;
										continue;
									case 5:
										if ((i & 0x4000000) == 0) {
											if ((i & 0x8000) == 0) {
												if ((i & 0x7fffffff) != 0) {
													if ((i & 0x400000) == 0) {
														i &= 0xf82e09e3;
														slope = 4;
														continue;
													}
													if ((i & 0x400) == 0) {
														if ((i & 0x40000) != 0) {
															i &= 0x2be74305;
															slope = 2;
															continue;
														}
														if ((i & 2) == 0) {
															i &= 0xfbf453b;
															slope = 1;
															continue;
														}
														if ((i & 2) != 0) {
															if ((i & 0x20) == 0) {
																i &= 0x5b93cedd;
																continue l6;
															}
															i &= 0xf3f678f6;
															// Chooses between the emit of case 6 and the
															// single-point emit of case 7. That depends on the
															// mode and on whether pos was reset to 0.
															if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
																slope = 6;
																continue;
															}
															slope = 7;
															continue;
														}
														slope = 0;
														continue;
													}
													slope = 3;
													continue;
												}
												slope = 6;
												continue;
											}
											slope = 7;
											continue;
										}
										slope = 8;
										continue;
									case 6:
										if ((i & 0x80) != 0) {
											if ((i & 0x20) == 0) {
												i &= 0xe442f445;
												slope = 7;
												continue;
											}
											if ((i & 0x7fffffff) != 0) {
												if ((i & 0x7fffffff) == 0) {
													i &= 0xea6a44c6;
													slope = 4;
													continue;
												}
												if ((i & 8) != 0) {
													i &= 0x423796c;
													slope = 3;
													continue;
												}
												if ((i & 4) == 0) {
													if ((i & 8) == 0) {
														if ((i & 0x4000) == 0) {
															i &= 0x75376606;
															slope = 0;
															continue;
														}
														if ((i & 0x400) != 0) {
															i &= 0x78ba190c;
															continue l6;
														}
														i &= 0xb76ff9b3;
														// Emits the chosen value for the span from start to
														// end, with both ends taken from the current step.
														SplineInterpolator.emit(context,
																value, start, end);
														break;
													}
													slope = 1;
													continue;
												}
												slope = 2;
												continue;
											}
											slope = 5;
											continue;
										}
										slope = 8;
										continue;
									case 7:
										if ((i & 0x7fffffff) != 0) {
											if ((i & 0x7fffffff) == 0) {
												i &= 0xc97efe7e;
												slope = 6;
												continue;
											}
											if ((i & 4) == 0) {
												if ((i & 0x20) != 0) {
													if ((i & 0x20) == 0) {
														i &= 0x775d14f8;
														slope = 3;
														continue;
													}
													if ((i & 4) != 0) {
														i &= 0xcc72a4e0;
														slope = 2;
														continue;
													}
													if ((i & 0x2000) == 0) {
														i &= 0x6c1d72;
														slope = 1;
														continue;
													}
													if ((i & 0x400000) == 0) {
														i &= 0x8802ba21;
														slope = 0;
														continue;
													}
													if ((i & 0x40000000) != 0) {
														i &= 0x3fbe16e7;
														continue l6;
													}
													i &= 0x67479be;
													// Emits the value against RenderTask.current() with
													// a second argument of 0.0, not against the passed
													// context.
													SplineInterpolator.emitPoint(RenderTask.current(),
															value, 0.0);
													break;
												}
												slope = 4;
												continue;
											}
											slope = 5;
											continue;
										}
										slope = 8;
										continue;
									default:
										if ((i & 0x4000000) == 0) {
											if ((i & 8) != 0) {
												i &= 0x2ff2fcf6;
												slope = 6;
												continue;
											}
											if ((i & 0x4000000) != 0) {
												i &= 0xd8cc075d;
												slope = 5;
												continue;
											}
											if ((i & 0x80) != 0) {
												if ((i & 0x2000000) == 0) {
													i &= 0x294e8d21;
													slope = 3;
													continue;
												}
												if ((i & 0x20) == 0) {
													i &= 0xb4be274f;
													slope = 2;
													continue;
												}
												if ((i & 0x40000) != 0) {
													i &= 0xd596bc2c;
													slope = 1;
													continue;
												}
												if ((i & 0x80) != 0) {
													if ((i & 0x2000000) == 0) {
														i &= 0x981ba37a;
														continue l6;
													}
													i &= 0x7760ffe2;
													// The next step starts just past the end of the
													// current span, so spans never overlap.
													next = end + (0x5820 ^ 0x5821);
													break l7;
												}
												slope = 0;
												continue;
											}
											slope = 4;
											continue;
										}
										slope = 7;
										continue;
									}
									// Without a mode, no next start is taken from this exit.
									if (SplineInterpolator.mode == Phase.NONE) {
										slope = 8;
										continue;
									}
									next = start + 1;
									// A pos of 0 takes the entry after start as the next start and
									// leaves the inner loop. Any other pos goes back into the dispatch.
									if (pos == 0) {
										break;
									}
									slope = 8;
								}
								i &= 0xf7656fb6;
								start = next;
								// Here size - 1 is the last start that still has a following
								// entry. Any start beyond it ends the walk.
								if (next <= size - (0xffffc808 ^ 0xffffc809)) {
									break;
								}
								seg = 1;
								continue l4;
							}
						}
					}
					seg = 1;
				}
			}
		}
	}
}
