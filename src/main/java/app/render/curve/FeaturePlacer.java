/*
 * Chooses a carver setting from a noise value and passes the placement on to DELEGATE, and carves
 * a render task by splitting TableLookup.values into runs whose levels go to SplineInterpolator.
 * place casts its provider to Blocks and forwards to placeInternal, which calls DELEGATE.place
 * with CARVER_A, CARVER_B or CARVER_C. carve reads the static SplineInterpolator settings
 * (tolerance, mode, fillMode) and the shared static table, so these must be set before it runs. A
 * local bit pattern named flags steers a state machine, and the comments below trace the paths its
 * starting values reach.
 */
package app.render.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.render4.RangeProvider;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app7.Blocks;
import app.render6.ChunkAccess;

/**
 * Reaches DELEGATE and CARVER_A, CARVER_B and CARVER_C through CarverBase and declares no fields
 * of its own.
 */
public class FeaturePlacer extends CarverBase {

	/**
	 * Hands the codec to CarverBase and adds no state of its own.
	 */
	public FeaturePlacer(Codec codec) {
		super(codec);
		while (true) {
			if (14 != 0) break;
			System.out.println("#0");
			if (2 != 0) {
				while (true) {
					System.out.println("#1");
					if (2 == 0) break;
					while (true) {
						System.out.println("#2");
						if (2 != 0) {
							while (true) {
								System.out.println("#3");
								if (2 == 0) break;
								while (true) {
									System.out.println("#4");
									if (2 != 0) {
										while (true) {
											System.out.println("#5");
											if (2 != 0) return;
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
	}

	/**
	 * The carver is chosen by noise alone: above 1.75 goes to CARVER_C, above -0.5 up to 1.75 goes
	 * to CARVER_A, and -0.5 or below goes to CARVER_B. A NaN fails both comparisons, so it also
	 * lands on CARVER_B.
	 */
	public void placeInternal(Random random, ChunkAccess chunk, BasePanel panel, int x, int y, int z, double noise, BlockState primaryState, BlockState secondaryState, int depth, long seed, Blocks blocks) {
		while (true) {
			if (14 != 0) break;
			System.out.println("#0");
			if (2 != 0) {
				while (true) {
					System.out.println("#1");
					if (2 == 0) break;
					while (true) {
						System.out.println("#2");
						if (2 != 0) {
							while (true) {
								System.out.println("#3");
								if (2 == 0) break;
								while (true) {
									System.out.println("#4");
									if (2 != 0) {
										while (true) {
											System.out.println("#5");
											if (2 != 0) return;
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
		int mask = 0xd0e7dbda;
		// flags starts as 0xd0e35a9a. Bit 0x2000 is clear in it, so the first pass of the loop
		// below takes the else branch.
		int flags = mask & 0xdee37e9b;
		// Example: a noise of 2.0 takes this branch and uses CARVER_C.
		if (noise > 1.75) {
			DELEGATE.place(random, chunk, panel, x, y, z, noise, primaryState, secondaryState, depth, seed, CARVER_C);
			int residue = flags & 0xd54f864f;
		} else {
			do {
				if ((flags & 0x2000) != 0) {
					flags &= 0xdf0f5f98;
				} else {
					// This leaves flags at 0xc0e3421a. A noise above -0.5, such as 0.3, goes to
					// CARVER_A and returns at once.
					flags &= 0xc4ebc37e;
					if (noise > -0.5) {
						DELEGATE.place(random, chunk, panel, x, y, z, noise, primaryState, secondaryState, depth, seed, CARVER_A);
						int residue = flags & 0xd54f864f;
						return;
					}
				}
			} while ((flags & 0x400000) == 0);
			// Reached only when noise is -0.5 or below. Bit 0x400000 is set in 0xc0e3421a, so the
			// do-while exits after one pass and CARVER_B is used.
			flags &= 0xd469fb5a;
			DELEGATE.place(random, chunk, panel, x, y, z, noise, primaryState, secondaryState, depth, seed, CARVER_B);
			int residue = flags & 0xd54f864f;
		}
	}
	
	/**
	 * provider must be a Blocks instance, because any other RangeProvider makes the cast throw
	 * ClassCastException before placement starts. A null provider passes the cast.
	 */
	@Override
	public void place(Random random, ChunkAccess chunk, BasePanel panel, int x, int y, int z, double noise, BlockState primaryState, BlockState secondaryState, int depth, long seed, RangeProvider provider) {
		while (true) {
			if (14 != 0) break;
			System.out.println("#0");
			if (2 != 0) {
				while (true) {
					System.out.println("#1");
					if (2 == 0) break;
					while (true) {
						System.out.println("#2");
						if (2 != 0) {
							while (true) {
								System.out.println("#3");
								if (2 == 0) break;
								while (true) {
									System.out.println("#4");
									if (2 != 0) {
										while (true) {
											System.out.println("#5");
											if (2 != 0) return;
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
		placeInternal(random, chunk, panel, x, y, z, noise, primaryState, secondaryState, depth, seed, (Blocks)provider);
	}
	
	/**
	 * When tolerance is exactly 0.0, carve runs SplineInterpolator.prepare and returns. Otherwise
	 * it walks the table from index 0 in runs, writes each run with fillRange or fillLevel, and
	 * stops once the next run's start would reach the buffer limit.
	 */
	@Override
	public void carve(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) break;
			System.out.println("#0");
			if (2 != 0) {
				while (true) {
					System.out.println("#1");
					if (2 == 0) break;
					while (true) {
						System.out.println("#2");
						if (2 != 0) {
							while (true) {
								System.out.println("#3");
								if (2 == 0) break;
								while (true) {
									System.out.println("#4");
									if (2 != 0) {
										while (true) {
											System.out.println("#5");
											if (2 != 0) return;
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
		int mask = 0x5d545068;
		// flags starts as 0x1d545068. Its bit 2 is clear, and no traced mask sets it, so once done
		// is nonzero the outer loop returns instead of making another pass.
		int flags = mask & 0x3fddd36e;
		int done;
		// Any tolerance other than 0.0, NaN included, skips prepare and starts the scan.
		if (SplineInterpolator.tolerance != 0.0) {
			done = 0;
		} else {
			SplineInterpolator.prepare(this, task);
			done = 1;
		}
		outer: while (true) {
			if (done != 0) {
				if ((flags & 2) == 0) {
					return;
				}
				done = 0;
				continue;
			}
			// Bit 0x10000 is clear, so the first pass goes on to the scan. The mask below makes
			// flags 0x1d545048.
			if ((flags & 0x10000) != 0) {
				flags &= 0x1613d49d;
				done = 1;
				continue;
			}
			flags &= 0x7f7cf849;
			// Evaluates to 0, so the walk begins at the first table entry.
			int start = 0x3589 & ~0x35a9;
			int limit = RenderTask.getBufferLimit();
			// The index expression is 0, so threshold is the table's first entry. It is read once
			// and reused for every run in the walk.
			double threshold = TableLookup.values[~0x236a & 0x214a];
			m.a();
			while (true) {
				// Stays 0.0 in mode ap.a when the run's end falls at or past the limit.
				double nextValue = 0.0;
				int index;
				double level;
				int end;
				// Outside mode ap.a a run is found by scanning. nextValue sits just below
				// threshold: a threshold of 5.0 with a tolerance of 2 gives 4.998.
				if (SplineInterpolator.mode != ap.a) {
					int masked = flags & 0xbdec69ef;
					nextValue = threshold - SplineInterpolator.tolerance * 0.001;
					index = start;
					// Advance while the table stays below the threshold
					while (true) {
						// The offset expression is 1, so each step tests the next entry. The scan
						// stops at limit - 1 or at the first index whose successor is not below
						// threshold. With values {5, 3, 4, 6} and a limit of 4, a start of 0 stops
						// at index 2 because values[3] is 6. A NaN successor also stops it.
						if (index >= limit - (0x4105 ^ 0x4104)
								|| !(TableLookup.values[index + (0x41 & 0xe07)] < threshold)) {
							// On this path flags becomes 0x1d444040, the level is threshold
							// itself, and end is the stopping index.
							flags = masked & 0x5f4fc444;
							level = threshold;
							end = index;
							break;
						}
						index++;
					}
				} else {
					// In mode ap.a a run has a fixed length. The subtracted expression is 1, so
					// end = start + max(d.a(tolerance), 1) - 1, which is never below start.
					// Example: a start of 4 with d.a returning 3 gives an end of 6.
					index = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - (0x81 & 0x1e37);
					double first = TableLookup.values[start];
					level = first;
					end = index;
					// nextValue is read only while end lies inside the buffer. Otherwise the run
					// reaches state 0 and is skipped without a fill.
					if (index < limit) {
						nextValue = TableLookup.values[index];
						end = index;
						level = first;
					}
				}
				// Flag-driven dispatch; states 6 and 7 hand the chosen level to SplineInterpolator
				stateLoop: while (true) {
					int state;
					if ((flags & 0x20000000) != 0) {
						flags &= 0x685d005d;
						state = 8;
					} else if ((flags & 0x8000) == 0) {
						if ((flags & 0x1000000) == 0) {
							flags &= 0xb01d575c;
							state = 6;
						} else if ((flags & 1) != 0) {
							flags &= 0x4f95e39d;
							state = 5;
						} else if ((flags & 0x7fffffff) == 0) {
							flags &= 0x438d923d;
							state = 4;
						} else if ((flags & 0x4000000) == 0) {
							flags &= 0xad0b1930;
							state = 3;
						} else if ((flags & 0x10) != 0) {
							flags &= 0xf3c6c4cb;
							state = 2;
						} else if ((flags & 0x7fffffff) != 0) {
							if ((flags & 2) != 0) {
								flags &= 0x25e02586;
								state = 0;
							} else {
								// This mask leaves both traced patterns as they are (0x1d444040
								// after a scan, 0x1d445040 in mode ap.a). An end at or past limit
								// goes to state 0, a fillMode other than ao.a goes to state 1, and
								// ao.a goes straight to state 3.
								flags &= 0xdf6fdb44;
								if (end >= limit) {
									state = 0;
								} else if (SplineInterpolator.fillMode != ao.a) {
									state = 1;
								} else {
									state = 3;
								}
							}
						} else {
							state = 1;
						}
					} else {
						state = 7;
					}
					int nextStart;
					dispatch: while (true) {
						switch (state) {
							// With the traced flags this branch sets index to 0 and breaks without
							// writing anything. In mode ap.a the tail then passes through state 8
							// and sets nextStart to end + 1. In any other mode nextStart is start
							// + 1.
							case 0:
								if ((flags & 0x40) == 0) {
									flags &= 0x6446ee99;
									state = 8;
									continue;
								}
								if ((flags & 0x8000000) == 0) {
									flags &= 0xa6aaa146;
									state = 7;
									continue;
								}
								if ((flags & 0x10) != 0) {
									flags &= 0x7faa5275;
									state = 6;
									continue;
								}
								if ((flags & 0x10) == 0) {
									if ((flags & 0x10000000) == 0) {
										flags &= 0x555cd366;
										state = 4;
										continue;
									}
									if ((flags & 0x80) == 0) {
										if ((flags & 1) == 0) {
											if ((flags & 0x10) != 0) {
												flags &= 0xebf0103c;
												state = 1;
												continue;
											}
											if ((flags & 0x80) != 0) {
												flags &= 0x341c340e;
												continue stateLoop;
											}
											flags &= 0x3ffd5f59;
											// The expression is 0. A zero index makes the tail
											// code below finish this pass with nextStart equal to
											// start + 1.
											index = 0x4047 & ~0x4057;
											break;
										}
										state = 2;
										continue;
									}
									state = 3;
									continue;
								}
								state = 5;
								continue;
							// The traced flags reach the fillMode test. For ao.c the level becomes
							// nextValue; any other value goes to state 2 to average. This mask
							// also clears bit 0x1000, turning 0x1d445040 into 0x1d444040.
							case 1:
								if ((flags & 0x400000) == 0) {
									flags &= 0xd209ebb4;
									state = 8;
									continue;
								}
								if ((flags & 0x4000000) != 0) {
									if ((flags & 0x2000) == 0) {
										if ((flags & 0x40000) == 0) {
											flags &= 0xb467fe49;
											state = 5;
											continue;
										}
										if ((flags & 0x40) == 0) {
											flags &= 0xea9f036b;
											state = 4;
											continue;
										}
										if ((flags & 2) != 0) {
											flags &= 0xb5f7252d;
											state = 3;
											continue;
										}
										if ((flags & 2) != 0) {
											flags &= 0xdf0f881a;
											state = 2;
											continue;
										}
										if ((flags & 0x4000000) == 0) {
											flags &= 0xe440ea98;
											state = 0;
											continue;
										}
										if ((flags & 0x10) == 0) {
											flags &= 0x5d7e65d6;
											if (SplineInterpolator.fillMode != ao.c) {
												state = 2;
												continue;
											}
											level = nextValue;
											state = 3;
											continue;
										}
										continue stateLoop;
									}
									state = 6;
									continue;
								}
								state = 7;
								continue;
							case 2:
								if ((flags & 0x10000) != 0) {
									flags &= 0x216e14c9;
									state = 8;
									continue;
								}
								if ((flags & 0x20000000) != 0) {
									flags &= 0x5fde78c6;
									state = 7;
									continue;
								}
								if ((flags & 0x10000000) != 0) {
									if ((flags & 1) != 0) {
										flags &= 0x3dcfef64;
										state = 5;
										continue;
									}
									if ((flags & 0x8000) == 0) {
										if ((flags & 0x8000000) != 0) {
											if ((flags & 2) == 0) {
												if ((flags & 0x40000) == 0) {
													flags &= 0x8f8b9a0e;
													state = 0;
													continue;
												}
												if ((flags & 0x7fffffff) == 0) {
													flags &= 0xf50f984f;
													continue stateLoop;
												}
												flags &= 0x3f67d950;
												// Takes the midpoint of the current level and
												// nextValue. For example, a level of 5.0 and a
												// nextValue of 4.998 give 4.999.
												level = 0.5 * (nextValue + level);
												state = 3;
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
								}
								state = 6;
								continue;
							// Chooses how the run is written. When mode is ap.b and values[start]
							// is below threshold, index becomes 1 and control goes to state 5.
							// Every other case goes to state 4, which sets index to 0.
							case 3:
								if ((flags & 0x40) == 0) {
									flags &= 0x81392ca7;
									state = 8;
									continue;
								}
								if ((flags & 2) != 0) {
									flags &= 0x5addf81b;
									state = 7;
									continue;
								}
								if ((flags & 0x2000) != 0) {
									flags &= 0xbec79ea3;
									state = 6;
									continue;
								}
								if ((flags & 0x7fffffff) == 0) {
									flags &= 0x7dfaf3ff;
									state = 5;
									continue;
								}
								if ((flags & 0x10000000) == 0) {
									flags &= 0x6040856d;
									state = 4;
									continue;
								}
								if ((flags & 0x8000) != 0) {
									flags &= 0x64ab6d1f;
									state = 2;
									continue;
								}
								if ((flags & 0x400000) != 0) {
									if ((flags & 0x40) != 0) {
										if ((flags & 0x10000) == 0) {
											flags &= 0xdf5c594d;
											if (SplineInterpolator.mode != ap.b
													|| !(TableLookup.values[start] < threshold)) {
												state = 4;
												continue;
											}
											// The XOR is 1. A nonzero index makes state 5 choose
											// fillRange.
											index = 0xffff9050 ^ 0xffff9051;
											state = 5;
											continue;
										}
										continue stateLoop;
									}
									state = 0;
									continue;
								}
								state = 1;
								continue;
							// The traced flags run to the innermost branch, where the AND
							// expression is 0. An index of 0 sends the run to fillLevel unless
							// mode is ap.a.
							case 4:
								if ((flags & 0x80000) != 0) {
									flags &= 0x6fb56fca;
									state = 8;
									continue;
								}
								if ((flags & 0x40) != 0) {
									if ((flags & 0x40000) == 0) {
										flags &= 0xcc43d19a;
										state = 6;
										continue;
									}
									if ((flags & 0x40000) != 0) {
										if ((flags & 0x10000) == 0) {
											if ((flags & 0x2000) == 0) {
												if ((flags & 0x4000000) != 0) {
													if ((flags & 0x10000000) != 0) {
														if ((flags & 0x1000000) != 0) {
															flags &= 0xfddcf953;
															index = 0x4b64 & ~0x6bec;
															state = 5;
															continue;
														}
														continue stateLoop;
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
								state = 7;
								continue;
							// Bit 0x4000 is set in the traced flags, so this branch reaches its
							// final test. Mode ap.a or a nonzero index selects state 6 (fillRange
							// over start..end); otherwise control goes to state 7 (fillLevel).
							// This mask also clears bit 0x1000.
							case 5:
								if ((flags & 0x40) != 0) {
									if ((flags & 0x10) != 0) {
										flags &= 0xc76da3f2;
										state = 7;
										continue;
									}
									if ((flags & 0x80000) != 0) {
										flags &= 0xab0ef373;
										state = 6;
										continue;
									}
									if ((flags & 2) == 0) {
										if ((flags & 0x20000000) != 0) {
											flags &= 0x61df301f;
											state = 3;
											continue;
										}
										if ((flags & 0x4000) == 0) {
											flags &= 0xf3c0d246;
											state = 2;
											continue;
										}
										if ((flags & 1) != 0) {
											flags &= 0xe2417fe8;
											state = 1;
											continue;
										}
										if ((flags & 0x4000000) == 0) {
											flags &= 0xb906a090;
											state = 0;
											continue;
										}
										if ((flags & 0x40000) != 0) {
											flags &= ~0x119d82;
											if (SplineInterpolator.mode == ap.a || index != 0) {
												state = 6;
												continue;
											}
											state = 7;
											continue;
										}
										continue stateLoop;
									}
									state = 4;
									continue;
								}
								state = 8;
								continue;
							// Writes level across the run from start to end through fillRange,
							// then leaves the switch. In mode ap.a, or with an index of 1, the
							// tail routes to state 8, so the next run begins at end + 1.
							case 6:
								if ((flags & 0x10000) == 0) {
									if ((flags & 0x20000000) != 0) {
										flags &= 0x1ccad810;
										state = 7;
										continue;
									}
									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x10000000) != 0) {
											if ((flags & 1) != 0) {
												flags &= 0xa8a3461d;
												state = 3;
												continue;
											}
											if ((flags & 0x400000) == 0) {
												flags &= 0xc834e2ee;
												state = 2;
												continue;
											}
											if ((flags & 0x1000000) == 0) {
												flags &= 0x9ac00a6a;
												state = 1;
												continue;
											}
											if ((flags & 0x40000) == 0) {
												flags &= 0x4b1ecdda;
												state = 0;
												continue;
											}
											if ((flags & 0x2000) != 0) {
												flags &= 0x53d8d937;
												continue stateLoop;
											}
											flags &= 0xbff7e1c2;
											SplineInterpolator.fillRange(task, level, start, end);
											break;
										}
										state = 4;
										continue;
									}
									state = 5;
									continue;
								}
								state = 8;
								continue;
							// Writes level with fillLevel on RenderTask.current() instead of on
							// task, passing 0.0 as the last argument. This state is reached only
							// with an index of 0 outside mode ap.a, so the next run begins one
							// entry after start.
							case 7:
								if ((flags & 2) != 0) {
									flags &= 0xd3f075c8;
									state = 8;
									continue;
								}
								if ((flags & 0x8000000) != 0) {
									if ((flags & 0x80000) != 0) {
										flags &= 0xc0a5bd60;
										state = 5;
										continue;
									}
									if ((flags & 0x80) == 0) {
										if ((flags & 0x10000000) != 0) {
											if ((flags & 0x20000000) != 0) {
												flags &= 0x9d20d458;
												state = 2;
												continue;
											}
											if ((flags & 2) != 0) {
												flags &= 0x64c5484f;
												state = 1;
												continue;
											}
											if ((flags & 0x8000) != 0) {
												flags &= 0x8b12745e;
												state = 0;
												continue;
											}
											if ((flags & 0x4000) != 0) {
												flags &= 0x1f6773e5;
												SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
												break;
											}
											continue stateLoop;
										}
										state = 3;
										continue;
									}
									state = 4;
									continue;
								}
								state = 6;
								continue;
							// This is state 8. The traced flags reach the innermost branch, where
							// the XOR is 1, so nextStart becomes end + 1 and the dispatch loop
							// ends.
							default:
								if ((flags & 0x10000) == 0) {
									if ((flags & 0x8000) == 0) {
										if ((flags & 0x8000000) != 0) {
											if ((flags & 0x4000000) != 0) {
												if ((flags & 0x10000) == 0) {
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0x9d72497;
														state = 2;
														continue;
													}
													if ((flags & 0x4000) == 0) {
														flags &= 0x53d6f170;
														state = 1;
														continue;
													}
													if ((flags & 0x80000) == 0) {
														if ((flags & 0x4000) != 0) {
															flags &= 0x7d66d543;
															nextStart = end + (0x4301 ^ 0x4300);
															break dispatch;
														}
														continue stateLoop;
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
						// This tail runs only after a break from state 0, 6 or 7. In mode ap.a it
						// always goes on to state 8, so every run in that mode advances to end +
						// 1.
						if (SplineInterpolator.mode == ap.a) {
							state = 8;
							continue;
						}
						nextStart = start + 1;
						// An index of 0 moves start on by one for the next pass.
						if (index == 0) {
							break;
						}
						// With a nonzero index the dispatch repeats in state 8, which replaces
						// nextStart with end + 1.
						state = 8;
					}
					// This mask leaves both traced flags values unchanged.
					flags &= 0x5d7eff5d;
					start = nextStart;
					// The XOR is 1, so another run is scanned while nextStart is at most limit -
					// 1. Past that, done is set and the outer loop returns. Example: with a limit
					// of 4, an end of 3 gives a nextStart of 4, which ends the walk.
					if (nextStart <= limit - (0xffffc022 ^ 0xffffc023)) {
						break;
					}
					done = 1;
					continue outer;
				}
			}
		}
	}
}
