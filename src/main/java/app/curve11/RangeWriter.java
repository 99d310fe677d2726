package app.curve11;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.Channel2;

/**
 * Runnable that copies one slice of a String array into a Channel2, one element per position, so a
 * large copy can be split into ranges and run as separate tasks.
 */
public final class RangeWriter implements Runnable {

	/**
	 * Never assigned in the code shown, so it stays null.
	 */
	private static String[] names;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
	 * First relative position copied, inclusive. It indexes both the source array (after
	 * valueOffset) and the target (after offset).
	 */
	public final long start;

	/**
	 * Position where copying stops, exclusive. If end <= start, run() writes nothing.
	 */
	public final long end;

	/**
	 * Destination of every put() call made by run().
	 */
	public final Channel2 target;

	/**
	 * Added to each relative position to form the target key. For example, offset 100 and position
	 * 3 write key 103.
	 */
	public final long offset;

	/**
	 * Source array. It is read from, never written, and is held by reference, not copied.
	 */
	public final String[] values;

	/**
	 * Added to the int-cast position to form the source index. For example, valueOffset 10 and
	 * position 3 read values[13].
	 */
	public final int valueOffset;

	/**
	 * Create a RangeWriter.
	 *
	 * @param start       the start
	 * @param end         the end
	 * @param target      the target
	 * @param offset      the offset
	 * @param values      the value buffer
	 * @param valueOffset the value offset
	 */
	public RangeWriter(long start, long end, Channel2 target, long offset, String[] values, int valueOffset) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				// Unused local. The constructor only stores its six arguments and does no range or
				// null checks.
				this.start = start;
				this.end = end;
				this.target = target;
				this.offset = offset;
				this.values = values;
				this.valueOffset = valueOffset;
				return;
			}
		}
	}

	/**
	 * Copies values[valueOffset + i] to target key offset + i for every i in [start, end), in
	 * ascending order.
	 */
	@Override
	public void run() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				// Only changed by masking and never used to decide anything, so copying does not
				// depend on it.
				int flags = 0xf6abc43 & 0x7bd3aeff;
				long index = start;
				while (true) {
					flags &= 0x8fc7ed46;
					// An empty or reversed range returns before any put(), so the target is left
					// untouched.
					if (index >= end) {
						return;
					}
					// The source index casts the long position to int before adding, but the
					// target key stays a long sum. Positions beyond the int range therefore index
					// the array differently from the key. Any index outside values throws
					// ArrayIndexOutOfBoundsException, and puts already made remain in place.
					target.put(offset + index, values[valueOffset + (int) index]);
					index += 1L;
				}
			}
		}
	}

	/**
	 * Flag-driven state machine. flags starts as 0x9523aa04 and is narrowed by AND masks, and
	 * states 0 to 8 select the branches. Its effects go through SplineInterpolator.report and
	 * Profiler.begin. It returns only from the done check at the top of the flatten loop.
	 */
	public void flattenPath(RenderTask task, Bounds2 bounds) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				// Evaluates to 0x9523aa04. Bit 0x4000000 is set and bit 0x20 is clear.
				int flags = 0x97abae45 & 0xbd77eb9e;
				int done;
				// A zero tolerance reports straight away and marks the work done, so no table scan
				// runs.
				if (SplineInterpolator.tolerance != 0.0) {
					done = 0;
				} else {
					SplineInterpolator.report(this, task);
					done = 1;
				}
				flatten: while (true) {
					if (done != 0) {
						// While bit 0x20 is set, done is cleared once and the loop runs again. The
						// mask then clears bit 0x20, so this can repeat only once.
						if ((flags & 0x20) != 0) {
							flags &= 0xec3d4f73;
							done = 0;
							continue;
						}
						return;
					}
					if ((flags & 0x4000000) != 0) {
						flags &= 0xc577ae35;
						// Evaluates to 0, so the scan starts at the first table entry.
						int start = ~0x26b9 & 0x2639;
						int limit = RenderTask.getBufferLimit();
						// Index evaluates to 0, so the threshold is the first table value.
						double threshold = TableLookup.values[~0x3702 & 0x3702];
						Profiler.begin();
						while (true) {
							double low = 0.0;
							int index;
							double value;
							int cursor;
							// In any phase other than NONE, the code walks forward from start
							// while the next entry is below threshold. It stops one short of limit
							// because it reads index + 1.
							if (SplineInterpolator.mode != Phase.NONE) {
								int state = flags & 0xef7dff6c;
								// low sits just below threshold, scaled by tolerance times 0.001.
								// For example, tolerance 5 and threshold 2.0 give 1.995.
								low = threshold - SplineInterpolator.tolerance * 0.001;
								index = start;
								while (true) {
									// Both constants evaluate to 1: stop at limit - 1, and compare
									// values[index + 1].
									if (index >= limit - (0x4001 & 0x1099) || !(TableLookup.values[index
											+ (0x2008 ^ 0x2009)] < threshold)) {
										flags = state & 0x8529fb34;
										value = threshold;
										cursor = index;
										break;
									}
									index++;
								}
							} else {
								// In phase NONE, the code jumps tolerance's index form (at least 1) ahead of
								// start, minus 1. For example, toIndex 4 with start 0 gives index
								// 3.
								index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - (0x5057 & 0x2409);
								double firstValue = TableLookup.values[start];
								value = firstValue;
								cursor = index;
								// low is read only when index is inside the buffer. Otherwise it
								// keeps 0.0 and cursor may sit at or past limit.
								if (index < limit) {
									low = TableLookup.values[index];
									cursor = index;
									value = firstValue;
								}
							}
							inner: while (true) {
								int state;
								// Picks the entry state from the current flag bits. The exact
								// order of these tests decides which state runs first.
								if ((flags & 0x40000) == 0) {
									if ((flags & 0x10000) != 0) {
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0x6d0cfcf7;
											state = 6;
										} else if ((flags & 0x8000000) != 0) {
											flags &= 0xc16e943;
											state = 5;
										} else if ((flags & 0x8000) == 0) {
											flags &= 0x713652f6;
											state = 4;
										} else if ((flags & 0x4000) == 0) {
											if ((flags & 0x10000) != 0) {
												if ((flags & 0x200) != 0) {
													if ((flags & 0x800) != 0) {
														flags &= 0xcda9ee85;
														// A cursor at or past limit goes to state 0 and is
														// never used there as a table index.
														if (cursor >= limit) {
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
													state = 1;
												}
											} else {
												state = 2;
											}
										} else {
											state = 3;
										}
									} else {
										state = 7;
									}
								} else {
									state = 8;
								}
								int next;
								dispatch: while (true) {
									switch (state) {
									case 0:
										if ((flags & 0x800) != 0) {
											if ((flags & 0x200) == 0) {
												flags &= 0x2fbc94d2;
												state = 7;
												continue;
											}
											if ((flags & 0x10000) != 0) {
												if ((flags & 0x2000) != 0) {
													if ((flags & 0x4000) == 0) {
														if ((flags & 0x20) != 0) {
															flags &= 0x92af68b;
															state = 3;
															continue;
														}
														if ((flags & 0x1000000) == 0) {
															flags &= 0xf36133d3;
															state = 2;
															continue;
														}
														if ((flags & 0x200) == 0) {
															flags &= 0xd1abee51;
															state = 1;
															continue;
														}
														if ((flags & 0x40000) != 0) {
															flags &= 0x17476de1;
															continue inner;
														}
														flags &= 0xbda3ba76;
														// Evaluates to 0. After the switch, index 0 in a
														// phase other than NONE leaves the dispatch with
														// next = start + 1.
														index = 0x1424 & ~0x1424;
														break;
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
									case 1:
										if ((flags & 0x8000) != 0) {
											if ((flags & 0x100000) == 0) {
												if ((flags & 0x10000) != 0) {
													if ((flags & 0x4000000) != 0) {
														if ((flags & 0x200000) != 0) {
															if ((flags & 0x20) == 0) {
																if ((flags & 0x8000) == 0) {
																	flags &= 0xfc07caeb;
																	state = 2;
																	continue;
																}
																if ((flags & 0x7fffffff) != 0) {
																	if ((flags & 0x200000) == 0) {
																		flags &= 0x4e4f02d0;
																		continue inner;
																	}
																	flags &= 0xad35eebf;
																	if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																		state = 2;
																		continue;
																	}
																	value = low;
																	state = 3;
																	continue;
																}
																state = 0;
																continue;
															}
															state = 3;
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
										if ((flags & 0x200000) == 0) {
											flags &= 0x4702eb64;
											state = 8;
											continue;
										}
										if ((flags & 0x200000) != 0) {
											if ((flags & 4) != 0) {
												if ((flags & 0x40000) != 0) {
													flags &= 0x98d40669;
													state = 5;
													continue;
												}
												if ((flags & 0x20) != 0) {
													flags &= 0x4a36162e;
													state = 4;
													continue;
												}
												if ((flags & 0x1000000) == 0) {
													flags &= 0x5da22689;
													state = 3;
													continue;
												}
												if ((flags & 0x10000) == 0) {
													flags &= 0xd99fc36d;
													state = 1;
													continue;
												}
												if ((flags & 0x7fffffff) == 0) {
													flags &= 0x3ed889c4;
													state = 0;
													continue;
												}
												if ((flags & 0x1000000) == 0) {
													flags &= 0x254e48fa;
													continue inner;
												}
												flags &= 0xa7b3fe9e;
												// Moves value halfway toward low. For example, low
												// 1.0 and value 3.0 give 2.0.
												value = 0.5 * (low + value);
												state = 3;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 3:
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0x917fd63b;
											state = 8;
											continue;
										}
										if ((flags & 0x4000000) != 0) {
											if ((flags & 4) != 0) {
												if ((flags & 0x8000000) != 0) {
													flags &= 0xe3848f10;
													state = 5;
													continue;
												}
												if ((flags & 0x100000) != 0) {
													flags &= 0x98176451;
													state = 4;
													continue;
												}
												if ((flags & 0x200) != 0) {
													if ((flags & 0x40000) == 0) {
														if ((flags & 0x4000000) == 0) {
															flags &= 0xc69d5659;
															state = 0;
															continue;
														}
														if ((flags & 0x4000) == 0) {
															flags &= 0xd573bf06;
															// Only PARTIAL phase with a first entry below
															// threshold takes the path that sets index to 1 (9 &
															// 0xa5).
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[start] < threshold)) {
																state = 4;
																continue;
															}
															index = 9 & 0xa5;
															state = 5;
															continue;
														}
														continue inner;
													}
													state = 1;
													continue;
												}
												state = 2;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 4:
										if ((flags & 0x100000) != 0) {
											flags &= 0x4dd23537;
											state = 8;
											continue;
										}
										if ((flags & 0x40000) == 0) {
											if ((flags & 0x4000000) != 0) {
												if ((flags & 4) == 0) {
													flags &= 0x39ea85b5;
													state = 5;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													flags &= 0xa72bc8eb;
													state = 3;
													continue;
												}
												if ((flags & 4) == 0) {
													flags &= 0xcdf4f1d9;
													state = 2;
													continue;
												}
												if ((flags & 0x200000) == 0) {
													flags &= 0xc861b364;
													state = 1;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													flags &= 0x6822f089;
													state = 0;
													continue;
												}
												if ((flags & 4) == 0) {
													flags &= 0xc27b5874;
													continue inner;
												}
												flags &= 0xd775abfe;
												// Evaluates to 0.
												index = 0x6038 & ~0x6838;
												state = 5;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 5:
										if ((flags & 4) != 0) {
											if ((flags & 0x800) == 0) {
												flags &= 0xe229357b;
												state = 7;
												continue;
											}
											if ((flags & 0x200) == 0) {
												flags &= 0xf6ffa8b5;
												state = 6;
												continue;
											}
											if ((flags & 4) == 0) {
												flags &= 0xc4156465;
												state = 4;
												continue;
											}
											if ((flags & 0x200000) == 0) {
												flags &= 0x4aa7c7f;
												state = 3;
												continue;
											}
											if ((flags & 0x8000) != 0) {
												if ((flags & 0x4000) != 0) {
													flags &= 0xb994ac94;
													state = 1;
													continue;
												}
												if ((flags & 0x20) == 0) {
													if ((flags & 4) != 0) {
														flags &= 0x8df7ef14;
														// Goes to state 7 only outside phase NONE with index
														// 0.
														if (SplineInterpolator.mode == Phase.NONE || index != 0) {
															state = 6;
															continue;
														}
														state = 7;
														continue;
													}
													continue inner;
												}
												state = 0;
												continue;
											}
											state = 2;
											continue;
										}
										state = 8;
										continue;
									case 6:
										if ((flags & 4) == 0) {
											flags &= 0x3945325;
											state = 8;
											continue;
										}
										if ((flags & 0x2000) != 0) {
											if ((flags & 0x7fffffff) == 0) {
												flags &= 0xbf223552;
												state = 5;
												continue;
											}
											if ((flags & 0x200) == 0) {
												flags &= 0x6ee5420;
												state = 4;
												continue;
											}
											if ((flags & 0x4000) == 0) {
												if ((flags & 0x20) != 0) {
													flags &= 0xe23c1cbe;
													state = 2;
													continue;
												}
												if ((flags & 0x8000) == 0) {
													flags &= 0x11e544f0;
													state = 1;
													continue;
												}
												if ((flags & 0x2000) == 0) {
													flags &= 0xa572a1fd;
													state = 0;
													continue;
												}
												if ((flags & 4) == 0) {
													flags &= 0xe7956dcb;
													continue inner;
												}
												flags &= 0xedf9af45;
												// Reports the chosen value together with the scan
												// start and the cursor found.
												SplineInterpolator.report(task, value, start, cursor);
												break;
											}
											state = 3;
											continue;
										}
										state = 7;
										continue;
									case 7:
										if ((flags & 0x4000000) == 0) {
											flags &= 0xc2829a91;
											state = 8;
											continue;
										}
										if ((flags & 0x1000000) != 0) {
											if ((flags & 0x10000) == 0) {
												flags &= 0xe53f598b;
												state = 5;
												continue;
											}
											if ((flags & 0x40000) != 0) {
												flags &= 0x355e742c;
												state = 4;
												continue;
											}
											if ((flags & 0x4000) == 0) {
												if ((flags & 0x4000000) == 0) {
													flags &= 0x5d60224e;
													state = 2;
													continue;
												}
												if ((flags & 0x4000000) != 0) {
													if ((flags & 0x4000000) == 0) {
														flags &= 0x3386653a;
														state = 0;
														continue;
													}
													if ((flags & 0x10000) == 0) {
														flags &= 0x70469c00;
														continue inner;
													}
													flags &= 0xfdfdbf24;
													SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
													break;
												}
												state = 1;
												continue;
											}
											state = 3;
											continue;
										}
										state = 6;
										continue;
									default:
										if ((flags & 0x40000) != 0) {
											flags &= 0x3a100a32;
											state = 7;
											continue;
										}
										if ((flags & 0x7fffffff) != 0) {
											if ((flags & 0x8000) != 0) {
												if ((flags & 0x40000) != 0) {
													flags &= 0xa4baf290;
													state = 4;
													continue;
												}
												if ((flags & 0x10000) == 0) {
													flags &= 0xfd200684;
													state = 3;
													continue;
												}
												if ((flags & 0x800) == 0) {
													flags &= 0xd4690f36;
													state = 2;
													continue;
												}
												if ((flags & 0x8000000) != 0) {
													flags &= 0x53ad5b55;
													state = 1;
													continue;
												}
												if ((flags & 0x20) != 0) {
													flags &= 0x9c46dec3;
													state = 0;
													continue;
												}
												if ((flags & 0x1000000) != 0) {
													flags &= 0x87f7ef95;
													// Evaluates to cursor + 1, so the next pass starts
													// just after the current cursor.
													next = cursor + (0xffff8001 ^ 0xffff8000);
													break dispatch;
												}
												continue inner;
											}
											state = 5;
											continue;
										}
										state = 6;
										continue;
									}
									// Phase NONE never leaves through this path. It goes back to
									// state 8.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									next = start + 1;
									if (index == 0) {
										break;
									}
									state = 8;
								}
								flags &= 0x9d73aee4;
								// start advances to next for the following pass over the table.
								start = next;
								// Constant is 1. Passes continue while next <= limit - 1.
								// Otherwise done is set and the outer loop returns.
								if (next <= limit - (0x4151 & 0x4a1)) {
									break;
								}
								done = 1;
								continue flatten;
							}
						}
					}
					// Reached only when bit 0x4000000 is clear. It ends the method on the next
					// check of done.
					done = 1;
				}
			}
		}
	}
}
