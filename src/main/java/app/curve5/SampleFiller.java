/*
 * Mirrors complex sample pairs of a shared Buffer into conjugate positions, and turns a lookup
 * table into draw calls for a render task. run covers the pair indices from start up to but not
 * including end, addressing buffer relative to offset and using period as the wrap length. fill
 * reads static state held by other classes: the scale, mode and anchor fields of
 * SplineInterpolator and the values array of TableLookup, bounded by RenderTask.getBufferLimit().
 * It steps an index through that table in segments and hands each segment to
 * SplineInterpolator.drawRange or drawLevel. When scale is 0.0 it only calls
 * SplineInterpolator.create and draws nothing.
 */
package app.curve5;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.options.Mode;
import base.engine.core.options.Phase;

import app.curve3.TableLookup;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

/**
 * Mirrors complex sample pairs inside a buffer ({@link #run()}) and draws the
 * sample values of a render task ({@link #fill(RenderTask, Bounds2)}).
 */
public class SampleFiller implements Runnable {
	/**
	 * First pair index handled by run, inclusive; with start >= end, run returns without touching
	 * the buffer.
	 */
	public final long start;
	/**
	 * Pair index at which run stops, exclusive.
	 */
	public final long end;
	/**
	 * Base position in buffer; both the source pair and its mirror are addressed relative to it.
	 */
	public final long offset;
	/**
	 * Wrap length for the mirrored position, taken from the constructor's fftLength; run divides
	 * by it, so a zero period throws ArithmeticException as soon as the range is non-empty.
	 */
	public final long period;
	/**
	 * Read and written in place by run; each pair occupies two consecutive slots, real part first,
	 * then imaginary part.
	 */
	public final Buffer buffer;
	public final Kernel2 context;

	/**
	 * Only stores its arguments and validates nothing, so the caller must keep the range and
	 * period rules described on the fields.
	 */
	public SampleFiller(Kernel2 context, long start, long end, long offset,
			long fftLength, Buffer buffer) {
		this.context = context;
		this.start = start;
		this.end = end;
		this.offset = offset;
		this.period = fftLength;
		this.buffer = buffer;
	}

	private static String[] labels;

	static {
		while (true) {
			if (2 == 0) {
				outer:
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						inner:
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

	/**
	 * Copies each complex pair at offset + 2q to its mirrored position,
	 * negating the imaginary part.
	 */
	@Override
	public void run() {
		while (true) {
			if (2 == 0) {
				outer:
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						inner:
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
			int flags = 0xe73858cd & 0xf2fa98ad;

			// q counts complex pairs, not buffer slots.
			long q = start;

			while (true) {
				flags &= 0xf2b8789f;
				if (q >= end) {
					return;
				}

				// p is the slot distance of pair q from offset, since each pair takes two slots.
				long p = 2L * q;
				// The remainder maps p to its mirror: with period 8, q = 1 gives p = 2 and dst =
				// offset + 6, while q = 0 gives dst = offset because 8 % 8 is 0, so pair 0 is
				// conjugated in place. dst stays inside [offset, offset + period) only while 0 <=
				// p <= period; for larger p the Java remainder of a negative number is negative
				// and dst falls below offset.
				long dst = offset + (period - p) % period;
				// Copies the real part unchanged into the mirror slot.
				buffer.set(dst, buffer.get(offset + p));
				// Stores the negated imaginary part right after it, so dst ends up holding the
				// complex conjugate of pair q.
				buffer.set(dst + 1L, -buffer.get(offset + p + 1L));
				q += 1L;
			}
		}
	}

	/**
	 * Walks TableLookup.values from index 0 and issues one draw call per segment until the next
	 * index would pass limit - 1. It returns right after SplineInterpolator.create when scale is
	 * 0.0.
	 */
	public void fill(RenderTask task, Bounds2 bounds) {
		while (true) {
			if (2 == 0) {
				outer:
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						inner:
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
			// the flag arithmetic only steers the state machine below
			int flags = 0x1090de2b & 0x57fadf2f;
			int finished;
			// A scale of exactly 0.0 skips the table walk; create receives this filler and the
			// task, and finished = 1 makes the passes loop return at once, because the starting
			// flags 0x1090de2b have bit 0x20 set.
			if (SplineInterpolator.scale != 0.0) {
				finished = 0;
			} else {
				SplineInterpolator.create(this, task);
				finished = 1;
			}
			passes:
			while (true) {
				if (finished != 0) {
					if ((flags & 0x20) == 0) {
						flags &= 0x84bd5138;
						finished = 0;
						continue;
					}
					return;
				}
				// Bit 0x1000 of the starting flags is set, so the first pass enters the table walk
				// and flags becomes 0x1090da2b.
				if ((flags & 0x1000) != 0) {
					flags &= 0xd0f9daaf;
					// Evaluates to 0, because 0x4037 has no bit outside 0x4137, so the walk starts
					// at the first table entry.
					int index = 0x4037 & ~0x4137;
					// limit bounds every index read from TableLookup.values.
					int limit = RenderTask.getBufferLimit();
					// The index expression is 0, so firstValue is the first table entry and stays
					// fixed for the whole walk; the modes other than NONE compare entries against
					// it.
					double firstValue = TableLookup.values[0x2983 & ~0x2983];
					Profiler.begin();
					while (true) {
						double lower = 0.0;
						int cursor;
						double value;
						int lastIndex;
						// In any mode other than NONE, a segment is the run of entries after index
						// whose values stay below firstValue. lower is firstValue reduced by scale
						// thousandths: firstValue 10 with scale 2 gives lower 9.998.
						if (SplineInterpolator.mode != Phase.NONE) {
							int maskedFlags = flags & 0x77fcdafb;
							lower = firstValue - SplineInterpolator.scale * 0.001;
							cursor = index;
							// advance while the next table value stays below the first one
							while (true) {
								// The constants reduce to limit - 1 and cursor + 1, so the scan
								// never reads past values[limit - 1]; if index is already at limit
								// - 1 or beyond, it stops at once with cursor = index.
								if (cursor >= limit - (0x21 ^ 0x20)
										|| !(TableLookup.values[cursor + (0x9c ^ 0x9d)]
										< firstValue)) {
									// Leaves flags at 0x0090da2b; value starts at firstValue and
									// lastIndex marks the last entry of the segment.
									flags = maskedFlags & 0x23dcff7f;
									value = firstValue;
									lastIndex = cursor;
									break;
								}
								cursor++;
							}
						} else {
							// In NONE mode scale sets the segment width, and the subtracted
							// constant is 1: if MathUtil.toInt(scale) yields 3 and index is 4,
							// cursor is max(4, 6) = 6, covering entries 4 to 6. The max keeps
							// cursor from moving before index when that result is below 1.
							cursor = Math.max(index, MathUtil.toInt(SplineInterpolator.scale) + index - (0x2829 & 0x1087));
							double startValue = TableLookup.values[index];
							value = startValue;
							lastIndex = cursor;
							// Past the table end, lower stays 0.0 and lastIndex >= limit, which
							// routes the segment to state 0, where nothing is drawn.
							if (cursor < limit) {
								lower = TableLookup.values[cursor];
								lastIndex = cursor;
								value = startValue;
							}
						}
						// Traced from its starting constant, flags arrives here as 0x0090da2b or
						// 0x1090da2b and leaves the selection below as 0x0090582b. Every mask on
						// the path taken from there leaves that value unchanged, so each bit test
						// in the states has one fixed outcome. Entry is state 0 when lastIndex >=
						// limit, else state 1 when anchor is not START, else state 3.
						dispatch:
						while (true) {
							int state;
							if ((flags & 0x100000) == 0) {
								flags &= 0x3fcc2a14;
								state = 8;
							} else if ((flags & 0x1000000) != 0) {
								flags &= 0x62043a80;
								state = 7;
							} else if ((flags & 0x10) == 0) {
								if ((flags & 0x800) != 0) {
									if ((flags & 0x100000) == 0) {
										flags &= 0x46c17335;
										state = 4;
									} else if ((flags & 2) != 0) {
										if ((flags & 0x40) != 0) {
											flags &= 0x8e6105ac;
											state = 2;
										} else if ((flags & 2) == 0) {
											flags &= 0x39f13d79;
											state = 1;
										} else if ((flags & 0x10) != 0) {
											flags &= 0x2d5b72e4;
											state = 0;
										} else {
											flags &= 0xea925c6f;
											if (lastIndex >= limit) {
												state = 0;
											} else if (SplineInterpolator.anchor != Mode.START) {
												state = 1;
											} else {
												state = 3;
											}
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
							int next;
							machine:
							while (true) {
								// With flags fixed at 0x0090582b, state 1 picks the value by
								// anchor and state 2 averages. State 3 chooses range or level,
								// states 4 and 5 route by cursor, and states 6 and 7 draw. State 0
								// and the default case only compute next.
								switch (state) {
									case 0:
										if ((flags & 0x800) == 0) {
											flags &= 0x8008767f;
											state = 8;
											continue;
										}
										if ((flags & 0x100) == 0) {
											if ((flags & 0x20) != 0) {
												if ((flags & 0x2000) == 0) {
													if ((flags & 0x40) != 0) {
														flags &= 0x7aa6919c;
														state = 4;
														continue;
													}
													if ((flags & 0x40000) != 0) {
														flags &= 0x40ace777;
														state = 3;
														continue;
													}
													if ((flags & 8) == 0) {
														flags &= 0xa0c01f7c;
														state = 2;
														continue;
													}
													if ((flags & 0x200000) != 0) {
														flags &= 0x233a6dd9;
														state = 1;
														continue;
													}
													if ((flags & 8) != 0) {
														flags &= 0x53d4792b;
														// For a segment past the table end, cursor 0 sends
														// modes other than NONE to next = index + 1, while
														// NONE reaches the default case and continues at
														// lastIndex + 1.
														cursor = ~0x628a & 0x628a;
														break;
													}
													continue dispatch;
												}
												state = 5;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 1:
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xaf6f1f33;
											state = 8;
											continue;
										}
										if ((flags & 0x200000) == 0) {
											if ((flags & 0x1000) != 0) {
												if ((flags & 0x7fffffff) != 0) {
													if ((flags & 2) != 0) {
														if ((flags & 8) == 0) {
															flags &= 0x845fc7f8;
															state = 3;
															continue;
														}
														if ((flags & 0x2000) != 0) {
															flags &= 0xe69c98cc;
															state = 2;
															continue;
														}
														if ((flags & 0x4000) != 0) {
															if ((flags & 0x100) == 0) {
																flags &= 0x29f55f2b;
																// With anchor END the value becomes lower; any other
																// anchor goes through state 2, which averages lower
																// and value.
																if (SplineInterpolator.anchor != Mode.END) {
																	state = 2;
																	continue;
																}
																value = lower;
																state = 3;
																continue;
															}
															continue dispatch;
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
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 2:
										if ((flags & 1) != 0) {
											if ((flags & 0x80) == 0) {
												if ((flags & 0x100000) == 0) {
													flags &= 0x75714dde;
													state = 6;
													continue;
												}
												if ((flags & 0x4000) == 0) {
													flags &= 0xdeacb70f;
													state = 5;
													continue;
												}
												if ((flags & 0x10) != 0) {
													flags &= 0x49fd2ca1;
													state = 4;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													if ((flags & 0x800000) == 0) {
														flags &= 0xd8092a51;
														state = 1;
														continue;
													}
													if ((flags & 8) == 0) {
														flags &= 0xf3b74a0e;
														state = 0;
														continue;
													}
													if ((flags & 0x2000) != 0) {
														flags &= 0xadcb437e;
														continue dispatch;
													}
													flags &= 0xf1d9ff6f;
													// Midpoint of the two segment ends: values 4 and 6
													// give 5, and in a mode other than NONE with
													// firstValue 10 and scale 2 it gives 9.999.
													value = 0.5 * (lower + value);
													state = 3;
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
									case 3:
										if ((flags & 0x40000) == 0) {
											if ((flags & 8) != 0) {
												if ((flags & 0x4000) != 0) {
													if ((flags & 0x800000) == 0) {
														flags &= 0x20205a5;
														state = 5;
														continue;
													}
													if ((flags & 0x7fffffff) != 0) {
														if ((flags & 0x10) != 0) {
															flags &= 0x3d07a773;
															state = 2;
															continue;
														}
														if ((flags & 0x4000) == 0) {
															flags &= 0xa8581aac;
															state = 1;
															continue;
														}
														if ((flags & 0x7fffffff) == 0) {
															flags &= 0x6f24a7f1;
															state = 0;
															continue;
														}
														if ((flags & 0x100000) == 0) {
															flags &= 0xa43070a1;
															continue dispatch;
														}
														flags &= 0x30fe7b3b;
														// Only RANGE mode with the entry at index below
														// firstValue draws a range, and cursor = 1 marks
														// that choice for state 5. Every other case goes to
														// state 4, which sets cursor to 0.
														if (SplineInterpolator.mode != Phase.RANGE
																|| !(TableLookup.values[index]
																< firstValue)) {
															state = 4;
															continue;
														}
														cursor = 0x220 ^ 0x221;
														state = 5;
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
										state = 8;
										continue;
									case 4:
										if ((flags & 8) != 0) {
											if ((flags & 0x40) == 0) {
												if ((flags & 0x10) == 0) {
													if ((flags & 0x1000) == 0) {
														flags &= 0xb3fdf3fa;
														state = 5;
														continue;
													}
													if ((flags & 2) == 0) {
														flags &= 0x45b6ee04;
														state = 3;
														continue;
													}
													if ((flags & 0x20) == 0) {
														flags &= 0xb4c95ce6;
														state = 2;
														continue;
													}
													if ((flags & 0x4000) == 0) {
														flags &= ~0x35cea1;
														state = 1;
														continue;
													}
													if ((flags & 0x7fffffff) != 0) {
														if ((flags & 8) != 0) {
															flags &= 0x7fddfd6b;
															// cursor 0 marks a level draw for state 5, unless
															// the mode is NONE.
															cursor = ~0x1a14 & 0x1a14;
															state = 5;
															continue;
														}
														continue dispatch;
													}
													state = 0;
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
									case 5:
										if ((flags & 0x200000) == 0) {
											if ((flags & 0x80) != 0) {
												flags &= 0x34b1c481;
												state = 7;
												continue;
											}
											if ((flags & 0x1000000) == 0) {
												if ((flags & 0x800000) == 0) {
													flags &= 0xfa1b9cd9;
													state = 4;
													continue;
												}
												if ((flags & 0x40) == 0) {
													if ((flags & 0x800000) != 0) {
														if ((flags & 0x40) != 0) {
															flags &= 0x5541ecdd;
															state = 1;
															continue;
														}
														if ((flags & 0x1000000) != 0) {
															flags &= 0xcb06e349;
															state = 0;
															continue;
														}
														if ((flags & 0x7fffffff) == 0) {
															flags &= 0x376381ee;
															continue dispatch;
														}
														flags &= 0xe5b279ef;
														// NONE mode and a marked range (cursor 1) both draw
														// a range in state 6; only a mode other than NONE
														// with cursor 0 reaches drawLevel in state 7.
														if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
															state = 6;
															continue;
														}
														state = 7;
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
										state = 8;
										continue;
									case 6:
										if ((flags & 0x40) != 0) {
											flags &= 0x71d4e006;
											state = 8;
											continue;
										}
										if ((flags & 0x1000) == 0) {
											flags &= 0x5e7ec43a;
											state = 7;
											continue;
										}
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xa3b23efc;
											state = 5;
											continue;
										}
										if ((flags & 0x10) == 0) {
											if ((flags & 0x100000) != 0) {
												if ((flags & 0x4000) == 0) {
													flags &= 0x1bd88aeb;
													state = 2;
													continue;
												}
												if ((flags & 0x40) == 0) {
													if ((flags & 1) != 0) {
														if ((flags & 0x1000000) == 0) {
															flags &= 0x11d2fa2b;
															// Draws entries index through lastIndex with the
															// chosen value. The walk then continues at lastIndex
															// + 1 through the default case, because either the
															// mode is NONE or cursor is 1.
															SplineInterpolator.drawRange(task,
																	value, index, lastIndex);
															break;
														}
														continue dispatch;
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
										state = 4;
										continue;
									case 7:
										if ((flags & 1) == 0) {
											flags &= 0x464149b9;
											state = 8;
											continue;
										}
										if ((flags & 0x20000) != 0) {
											flags &= 0xc71160f5;
											state = 6;
											continue;
										}
										if ((flags & 0x80) != 0) {
											flags &= 0xd98957bd;
											state = 5;
											continue;
										}
										if ((flags & 0x100000) == 0) {
											flags &= 0xbdb6bb22;
											state = 4;
											continue;
										}
										if ((flags & 0x20) == 0) {
											flags &= 0xc0cedcd0;
											state = 3;
											continue;
										}
										if ((flags & 0x800000) != 0) {
											if ((flags & 0x1000000) != 0) {
												flags &= 0xcbcf491c;
												state = 1;
												continue;
											}
											if ((flags & 2) != 0) {
												if ((flags & 0x100000) == 0) {
													flags &= 0x1924c055;
													continue dispatch;
												}
												flags &= 0x13b6f83f;
												// Level draw at the task scale; afterwards next is
												// index + 1, so each entry not covered by a range
												// gets its own level draw.
												SplineInterpolator.drawLevel(RenderTask.getScale(),
														value, 0.0);
												break;
											}
											state = 0;
											continue;
										}
										state = 2;
										continue;
									default:
										if ((flags & 0x40000) != 0) {
											flags &= 0x408dd707;
											state = 7;
											continue;
										}
										if ((flags & 0x40000) != 0) {
											flags &= 0xd03d47db;
											state = 6;
											continue;
										}
										if ((flags & 0x20000) == 0) {
											if ((flags & 1) != 0) {
												if ((flags & 0x1000) == 0) {
													flags &= 0xea2e4533;
													state = 3;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													if ((flags & 0x4000) == 0) {
														flags &= 0x7df9f1a5;
														state = 1;
														continue;
													}
													if ((flags & 0x40) == 0) {
														if ((flags & 0x4000) == 0) {
															flags &= 0x6850167e;
															continue dispatch;
														}
														flags &= 0xeefad93f;
														// Skips past the whole segment: with index 4 and
														// lastIndex 6, the walk resumes at 7.
														next = lastIndex + (0x3840 ^ 0x3841);
														break machine;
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
								// In NONE mode every state that leaves the switch ends in the
								// default case, so the walk always advances by whole segments.
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}
								next = index + 1;
								// Leaving with next = index + 1 only happens when cursor is zero. That
								// value of cursor was set explicitly by one of the states above.
								if (cursor == 0) {
									break;
								}
								state = 8;
							}
							// This mask leaves 0x0090582b unchanged, so the next segment sees the
							// same flags and the same fixed branches.
							flags &= 0x53f8797f;
							index = next;
							// The subtracted constant is 1: the walk continues while next <= limit
							// - 1, so with limit 10 the last segment can start at index 9.
							if (next <= limit - (0x3401 & 0xb31)) {
								break;
							}
							// Marks the walk done; the next turn of passes returns, because bit
							// 0x20 is still set in flags.
							finished = 1;
							continue passes;
						}
					}
				}
				finished = 1;
			}
		}
	}

}
