/*
 * Sets up and walks one curve segment using the `children` list and `random` source inherited from
 * RecordList. addSegment casts its configuration to SegmentSpec and passes everything to
 * addSpecSegment. addSpecSegment adds one ChildSession placed from the x and z arguments, hands it
 * with `children` to shuffleChildren, and calls prepare(). It then either places the layout and
 * resets every child to a computed start height (ACTIVE stage) or extends from the range origin.
 * subdivideCurve is a separate path: it scans the shared TableLookup.values array up to
 * RenderTask's buffer limit in runs and passes each run to SplineInterpolator.emit or emitFlat,
 * choosing branches by SplineInterpolator's static tolerance, mode and kind.
 */
package app.curve21;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import java.util.Iterator;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app3.BlockSetter;
import app3.ChildSession;

import app.curve10.SplineInterpolator;

import app.curve14.Stage;

import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.SegmentSpec;

import app.render6.AbstractSession;

import app.render7.RecordList;

import app.curve23.CarverConfiguration;

public class CurveSegment extends RecordList {
	private static String[] tags;
	static {
		while (14 != 0) {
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

	/**
	 * Passes every argument unchanged to RecordList's constructor; nothing else in the body has an
	 * effect, so all segment state comes from the superclass.
	 */
	public CurveSegment(Category category, int x, int z, BlockSetter block, int depth, long seed) {
		super(category, x, z, block, depth, seed);
		while (14 != 0) {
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
			return;
		}
	}

	/**
	 * addSegment forwards here after its cast. The inherited `random` feeds the ChildSession,
	 * shuffleChildren and, outside the ACTIVE stage, extend, so reordering these calls changes the
	 * values each one draws.
	 */
	public void addSpecSegment(HeightRange range, Brush brush, int x, int z, BasePanel panel, SegmentSpec spec) {
		while (14 != 0) {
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
			int mask = 0xb0e99cdd & 0x886bb6dd;
			// The first argument evaluates to 0. The position is sixteen times each coordinate
			// plus two, (x << 4) + 2 and (z << 4) + 2, so x = 3 and z = -1 give 50 and -14.
			// spec.stage is passed through unchanged.
			ChildSession child = new ChildSession((0x5b30 & ~0x5bb4),
					random, (x << (0x48 ^ 0x4c)) + (0x1883 ^ 0x1881), (z << (0x49c & 0x5145)) + (0x122 & 0x52c2), spec.stage);
			children.add(child);
			// The new child is already in `children` when that list goes to shuffleChildren, and
			// prepare() runs only after both steps.
			child.shuffleChildren(child, children, random);
			prepare();
			// In the ACTIVE stage the method returns from inside the loop once the iterator is
			// exhausted, so extend below runs only for other stages.
			if (spec.stage == Stage.ACTIVE) {
				int offset = -(0x1 + 4);
				// offset is -5, so subtracting it adds 5, and the divisor evaluates to 2 with
				// integer division. Example: origin 64, padding 10 and spacing() 7 give 64 - 10 +
				// 3 + 5 = 62.
				int start = range.getOrigin() - Layout.padding + Layout.spacing() / (0x3102 & 6) - offset;
				// Both outer arguments evaluate to 0, so the layout is placed at (0, start, 0).
				Layout.place(~0x7949 & 0x6941, start, 0x65c & ~0x65c);
				// Every element of `children`, including the ChildSession just added, is cast to
				// AbstractSession, so any other element type throws ClassCastException. Each
				// element is reset to (0, start, 0), the same point given to Layout.place.
				Iterator iterator = children.iterator();
				while (true) {
					mask &= 0x45edbffd;
					if (!iterator.hasNext()) {
						return;
					}
					((AbstractSession) iterator.next()).reset(0x1385 & ~0x1385, start, ~0x5162 & 0x5162);
				}
			}
			// Outside the ACTIVE stage there is no placement or reset; the segment is extended
			// from the range origin with the shared `random` and the constant 10.
			extend(range.getOrigin(), random, 10);
			return;
		}
	}

	/**
	 * Throws ClassCastException when `config` is not a SegmentSpec; otherwise every other argument
	 * reaches addSpecSegment unchanged.
	 */
	@Override
	public void addSegment(HeightRange range, Brush brush, int x, int z, BasePanel panel, CarverConfiguration config) {
		while (14 != 0) {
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
			addSpecSegment(range, brush, x, z, panel, (SegmentSpec) config);
			return;
		}
	}

	/**
	 * Splits TableLookup.values into runs that start at `index` and end at `stop`, and sends each
	 * run to SplineInterpolator. The flag word only routes control. Before the first dispatch it
	 * settles at 0x01083322 in both modes, and every later mask leaves it unchanged. As a result,
	 * each case branches only on mode, kind, stop, j and values[index].
	 */
	@Override
	public void subdivideCurve(RenderTask task, CurveFitter2 fitter) {
		while (14 != 0) {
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
			// 0x1cc7372 & 0x3fedb3b7 is 0x01cc3332. Its 0x200 bit stays set throughout, which
			// makes every pass through `restart` with retry set return.
			int flags = 0x1cc7372 & 0x3fedb3b7;
			int retry;
			// With a zero tolerance, SplineInterpolator.create(this, task) runs and the method
			// returns at the first restart check without scanning.
			if (SplineInterpolator.tolerance != 0.0) {
				retry = 0;
			} else {
				SplineInterpolator.create(this, task);
				retry = 1;
			}
			// With retry 0 and no 0x800 bit, the first pass falls through to the scan. The scan
			// sets retry and jumps back here only after running past the buffer limit, so this
			// loop ends by returning.
			restart: while (true) {
				if (retry != 0) {
					if ((flags & 0x200) != 0) {
						return;
					}
					retry = 0;
					continue;
				} else if ((flags & 0x800) != 0) {
					flags &= 0x6cd0c145;
					retry = 1;
					continue;
				}
				flags &= 0x4b4bbbb3;
				// Both index expressions evaluate to 0, so the scan starts at the first element
				// and `first` is values[0], the reference level for the comparisons below.
				int index = 0xea4 & ~0xfac;
				int limit = RenderTask.getBufferLimit();
				double first = TableLookup.values[0x40b9 & ~0x61fb];
				Profiler.push();
				while (true) {
					double candidate = 0.0;
					int j;
					double value;
					int stop;
					// Modes other than NONE grow the run from `index` while the next element is
					// below `first`. value starts at `first` and candidate at first - tolerance /
					// 1000; for example, first 5.0 and tolerance 2.0 give candidate 4.998. The
					// assignment to flags leaves it at 0x01083322.
					if (SplineInterpolator.mode != Phase.NONE) {
						int step = flags & ~0x95c05d;
						candidate = first - SplineInterpolator.tolerance * 0.001;
						j = index;
						// The loop stops at limit - 1 before reading values[j + 1], so no read
						// goes past index limit - 1. With values {5, 3, 2, 6}, limit 4 and index
						// 1: values[2] = 2 < 5 moves j to 2, values[3] = 6 does not, so stop = 2.
						while (true) {
							if (j >= limit - (0x88 ^ 0x89)
									|| !(TableLookup.values[j + (0x1821 & 0x2151)] < first)) {
								flags = step & 0xf12df3be;
								value = first;
								stop = j;
								break;
							}
							j++;
						}
					} else {
						// NONE mode uses a fixed run length instead of a scan: j = max(index,
						// index + toSteps(tolerance) - 1). If toSteps gives 3 at index 4, the run
						// is 4 to 6. value is values[index], and candidate stays 0.0 unless j <
						// limit.
						j = Math.max(index, MathUtil.toSteps(SplineInterpolator.tolerance) + index - (0x629 & 0x7041));
						double sample = TableLookup.values[index];
						value = sample;
						stop = j;
						if (j < limit) {
							candidate = TableLookup.values[j];
							stop = j;
							value = sample;
						}
					}
					// state dispatch driven by the flag bits
					state: while (true) {
						int step;
						// With the settled flags these tests reduce to three routes: stop >= limit
						// goes to case 0, a kind other than SURFACE goes to case 1, and SURFACE
						// goes straight to case 3. In NONE mode the mask here is what first drops
						// flags to 0x01083322.
						if ((flags & 0x100000) != 0) {
							flags &= 0xa7da6f0b;
							step = 8;
						} else if ((flags & 0x100000) != 0) {
							flags &= 0xad896044;
							step = 7;
						} else if ((flags & 8) != 0) {
							flags &= 0x97c79ee6;
							step = 6;
						} else if ((flags & 0x2000000) == 0) {
							if ((flags & 0x100) == 0) {
								flags &= 0x99cfb4d;
								step = 4;
							} else if ((flags & 0x20) == 0) {
								flags &= 0x7af5c5ac;
								step = 3;
							} else if ((flags & 0x1000) != 0) {
								if ((flags & 0x8000) != 0) {
									flags &= 0x1ae34a4f;
									step = 1;
								} else if ((flags & 0x100000) == 0) {
									flags &= 0xa30f7fea;
									if (stop >= limit) {
										step = 0;
									} else if (SplineInterpolator.kind != Mode.SURFACE) {
										step = 1;
									} else {
										step = 3;
									}
								} else {
									step = 0;
								}
							} else {
								step = 2;
							}
						} else {
							step = 5;
						}
						int next;
						dispatch: while (true) {
							switch (step) {
								// Case 0 covers a run starting past the buffer. Nothing is emitted
								// and j becomes 0. The index then advances by one in modes other
								// than NONE, or to stop + 1 in NONE mode, and in both modes the
								// following limit check ends the scan.
								case 0:
									if ((flags & 0x80000) == 0) {
										flags &= 0x61bd7f71;
										step = 8;
										continue;
									}
									if ((flags & 0x8000) != 0) {
										flags &= 0x14b6fd28;
										step = 7;
										continue;
									}
									if ((flags & 0x1000) == 0) {
										flags &= 0xbf378281;
										step = 6;
										continue;
									}
									if ((flags & 0x1000000) != 0) {
										if ((flags & 0x8000) == 0) {
											if ((flags & 0x1000000) != 0) {
												if ((flags & 0x1000) != 0) {
													if ((flags & 0x8000) == 0) {
														if ((flags & 0x100000) != 0) {
															flags &= 0x444c4b78;
															continue state;
														}
														flags &= 0x73aebba6;
														j = ~0x61ba & 0x61ba;
														break;
													}
													step = 1;
													continue;
												}
												step = 2;
												continue;
											}
											step = 3;
											continue;
										}
										step = 4;
										continue;
									}
									step = 5;
									continue;
								// Case 1 chooses how value is adjusted before case 3: FLOOR
								// replaces it with candidate, and any other kind besides SURFACE
								// goes on to case 2.
								case 1:
									if ((flags & 8) != 0) {
										flags &= 0xf26ff014;
										step = 8;
										continue;
									}
									if ((flags & 0x1000) != 0) {
										if ((flags & 0x1000000) == 0) {
											flags &= 0xa481da28;
											step = 6;
											continue;
										}
										if ((flags & 0x200) != 0) {
											if ((flags & 8) != 0) {
												flags &= 0x534d3d30;
												step = 4;
												continue;
											}
											if ((flags & 0x2000) != 0) {
												if ((flags & 0x20) == 0) {
													flags &= 0xf49036fb;
													step = 2;
													continue;
												}
												if ((flags & 0x80) != 0) {
													flags &= 0xb6519846;
													step = 0;
													continue;
												}
												if ((flags & 0x2000000) == 0) {
													flags &= 0xdb9f336a;
													if (SplineInterpolator.kind != Mode.FLOOR) {
														step = 2;
														continue;
													}
													value = candidate;
													step = 3;
													continue;
												}
												continue state;
											}
											step = 3;
											continue;
										}
										step = 5;
										continue;
									}
									step = 7;
									continue;
								// Case 2 averages value and candidate: value 5.0 and candidate
								// 4.998 give 4.999. In NONE mode the same step averages
								// values[index] with values[j].
								case 2:
									if ((flags & 0x8000) != 0) {
										flags &= 0x42f318ac;
										step = 8;
										continue;
									}
									if ((flags & 0x20) == 0) {
										flags &= 0xd66a2021;
										step = 7;
										continue;
									}
									if ((flags & 2) == 0) {
										flags &= 0xb72ee95d;
										step = 6;
										continue;
									}
									if ((flags & 0x100000) != 0) {
										flags &= 0x23dbd4b5;
										step = 5;
										continue;
									}
									if ((flags & 0x800) == 0) {
										if ((flags & 0x8000) == 0) {
											if ((flags & 0x100000) == 0) {
												if ((flags & 0x8000) != 0) {
													flags &= 0xe1ab6ae7;
													step = 0;
													continue;
												}
												if ((flags & 0x8000) != 0) {
													flags &= 0xa935c159;
													continue state;
												}
												flags &= 0x4d2c7bfa;
												value = 0.5 * (candidate + value);
												step = 3;
												continue;
											}
											step = 1;
											continue;
										}
										step = 3;
										continue;
									}
									step = 4;
									continue;
								// Case 3 sets j = 1 only in PARTIAL mode when values[index] is
								// below `first`; in the earlier example values[1] = 3 < 5
								// qualifies. Every other combination goes through case 4, which
								// zeroes j. That j decides both which emit call runs and how far
								// `index` advances.
								case 3:
									if ((flags & 0x8000) == 0) {
										if ((flags & 0x40000000) != 0) {
											flags &= 0x567fb193;
											step = 7;
											continue;
										}
										if ((flags & 8) != 0) {
											flags &= 0xa43ebd03;
											step = 6;
											continue;
										}
										if ((flags & 0x80000) == 0) {
											flags &= 0x1b098013;
											step = 5;
											continue;
										}
										if ((flags & 0x1000000) == 0) {
											flags &= 0x90c420cc;
											step = 4;
											continue;
										}
										if ((flags & 0x100000) == 0) {
											if ((flags & 0x2000) != 0) {
												if ((flags & 0x1000) == 0) {
													flags &= 0xdc0a6961;
													step = 0;
													continue;
												}
												if ((flags & 0x100000) != 0) {
													flags &= 0x63c83aee;
													continue state;
												}
												flags &= 0xbfaffffe;
												if (SplineInterpolator.mode != Phase.PARTIAL
														|| !(TableLookup.values[index]
																< first)) {
													step = 4;
													continue;
												}
												j = 1;
												step = 5;
												continue;
											}
											step = 1;
											continue;
										}
										step = 2;
										continue;
									}
									step = 8;
									continue;
								// Case 4 clears j, so in modes other than NONE this run ends with
								// emitFlat and a one-step advance.
								case 4:
									if ((flags & 0x2000) == 0) {
										flags &= 0x95a6c268;
										step = 8;
										continue;
									}
									if ((flags & 0x2000000) != 0) {
										flags &= 0x372a4d40;
										step = 7;
										continue;
									}
									if ((flags & 0x100) == 0) {
										flags &= 0xf688f069;
										step = 6;
										continue;
									}
									if ((flags & 0x80) != 0) {
										flags &= 0x49a023b3;
										step = 5;
										continue;
									}
									if ((flags & 0x1000) != 0) {
										if ((flags & 0x2000000) != 0) {
											flags &= 0x9a973625;
											step = 2;
											continue;
										}
										if ((flags & 0x100) == 0) {
											flags &= 0x43952250;
											step = 1;
											continue;
										}
										if ((flags & 8) != 0) {
											flags &= 0x9ddf500a;
											step = 0;
											continue;
										}
										if ((flags & 0x80000) != 0) {
											flags &= 0xf7893f22;
											j = 0xc80 & ~0xc80;
											step = 5;
											continue;
										}
										continue state;
									} else {
										step = 3;
									}
									continue;
								// Case 5 sends NONE mode, and any run with j != 0, to emit in case
								// 6; the remaining runs go to emitFlat in case 7.
								case 5:
									if ((flags & 0x10000) == 0) {
										if ((flags & 0x100000) != 0) {
											flags &= 0x9053b5ae;
											step = 7;
											continue;
										}
										if ((flags & 0x1000) != 0) {
											if ((flags & 0x80000) != 0) {
												if ((flags & 0x2000) != 0) {
													if ((flags & 0x100000) == 0) {
														if ((flags & 0x1000) == 0) {
															flags &= 0x632c100f;
															step = 1;
															continue;
														}
														if ((flags & 8) != 0) {
															flags &= 0xb33eb76b;
															step = 0;
															continue;
														}
														if ((flags & 0x200) == 0) {
															flags &= 0x11226230;
															continue state;
														}
														flags &= 0xa3cc7367;
														if (SplineInterpolator.mode == Phase.NONE
																|| j != 0) {
															step = 6;
															continue;
														}
														step = 7;
														continue;
													}
													step = 2;
													continue;
												}
												step = 3;
												continue;
											}
											step = 4;
											continue;
										}
										step = 6;
										continue;
									}
									step = 8;
									continue;
								// Case 6 passes the adjusted value together with index and stop;
								// in the earlier example that is emit(task, value, 1, 2).
								case 6:
									if ((flags & 0x80) != 0) {
										flags &= 0x3be52c01;
										step = 8;
										continue;
									}
									if ((flags & 0x10000) == 0) {
										if ((flags & 0x80000) != 0) {
											if ((flags & 0x100000) != 0) {
												flags &= 0x54e0699c;
												step = 4;
												continue;
											}
											if ((flags & 0x1000) != 0) {
												if ((flags & 0x100) == 0) {
													flags &= 0x46c3f652;
													step = 2;
													continue;
												}
												if ((flags & 0x80000) != 0) {
													if ((flags & 8) != 0) {
														flags &= 0xe3d4b91e;
														step = 0;
														continue;
													}
													if ((flags & 0x80000) == 0) {
														flags &= 0xe4718fcb;
														continue state;
													}
													flags &= 0x452bb33a;
													SplineInterpolator.emit(task, value, index, stop);
													break;
												} else {
													step = 1;
												}
												continue;
											}
											step = 3;
											continue;
										}
										step = 5;
										continue;
									}
									step = 7;
									continue;
								// Case 7 emits a flat value with RenderTask.isEnabled() and a zero
								// third argument. No stop is passed, and the scan then moves on by
								// one element.
								case 7:
									if ((flags & 0x80) != 0) {
										flags &= 0xb0f10c87;
										step = 8;
										continue;
									}
									if ((flags & 0x80000) != 0) {
										if ((flags & 0x80000) == 0) {
											flags &= 0x2924c47b;
											step = 5;
											continue;
										}
										if ((flags & 0x40000000) == 0) {
											if ((flags & 2) != 0) {
												if ((flags & 0x80000) != 0) {
													if ((flags & 0x80000) != 0) {
														if ((flags & 0x100000) == 0) {
															if ((flags & 0x2000) == 0) {
																flags &= 0x15b31752;
																continue state;
															}
															flags &= 0xc17ff7a2;
															SplineInterpolator.emitFlat(RenderTask.isEnabled(),
																	value, 0.0);
															break;
														}
														step = 0;
														continue;
													}
													step = 1;
													continue;
												}
												step = 2;
												continue;
											}
											step = 3;
											continue;
										}
										step = 4;
										continue;
									}
									step = 6;
									continue;
								// The default case is reached only from the check after the
								// switch, in NONE mode or when j != 0. It advances past the run
								// with next = stop + 1, for example 3 after a run ending at 2.
								default:
									if ((flags & 0x10000) == 0) {
										if ((flags & 0x8000) != 0) {
											flags &= 0x74050c78;
											step = 6;
											continue;
										}
										if ((flags & 0x800) == 0) {
											if ((flags & 0x1000000) != 0) {
												if ((flags & 0x1000000) != 0) {
													if ((flags & 8) != 0) {
														flags &= 0xc18addf9;
														step = 2;
														continue;
													}
													if ((flags & 0x80) == 0) {
														if ((flags & 0x1000000) == 0) {
															flags &= 0xb9507b7e;
															step = 0;
															continue;
														}
														if ((flags & 2) != 0) {
															flags &= 0xeb6833f3;
															next = stop + (0xa0 ^ 0xa1);
															break dispatch;
														}
														continue state;
													}
													step = 1;
													continue;
												}
												step = 3;
												continue;
											}
											step = 4;
											continue;
										}
										step = 5;
										continue;
									}
									step = 7;
									continue;
							}
							// After cases 0, 6 and 7, NONE mode always goes on to the default
							// case, so it always resumes at stop + 1.
							if (SplineInterpolator.mode == Phase.NONE) {
								step = 8;
								continue;
							}
							// Without a new run end, the scan moves on to `index + 1`. It only leaves the
							// dispatch when `j` is 0.
							next = index + 1;
							if (j == 0) {
								break;
							}
							step = 8;
						}
						// The scan continues while next < limit, since the subtracted term is 1.
						// Past that point retry is set, and the jump back to `restart` returns
						// because the 0x200 bit is still set.
						flags &= 0x57cd3faa;
						index = next;
						if (next <= limit - (0x1308 ^ 0x1309)) {
							break;
						}
						retry = 1;
						continue restart;
					}
				}
			}
		}
	}
}
