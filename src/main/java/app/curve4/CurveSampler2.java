/*
 * Links panels and inputs through the CodecUtil.Impl registry, and walks the TableLookup.values
 * buffer to hand levels to SplineInterpolator. The static helpers wrap a BasePanel as an Input,
 * look panels up again by Input, return the registry's inputs, and pick a panel for a position by
 * the runtime type of a Scorer. sampleCurve reads SplineInterpolator's tolerance, mode and kind.
 * It scans the buffer in passes from index 0 up to RenderTask.getBufferLimit(), calling report or
 * reportState in each pass before moving the start index on. When the tolerance is zero it only
 * calls SplineInterpolator.prepare and returns.
 */
package app.curve4;

import lib.core.util.Profiler;
import lib.core.util.flow.Mode;
import lib.core.util.flow.Phase;
import lib.core.util.math.MathUtil;

import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import world.level.pos.Vector3;
import app4.Partition.RenderTask;
import app.curve15.CodecUtil;

import app.curve16.Scorer;

import app.render6.Defaults;

import app.curve22.Input;

/**
 * Declares no instance fields; only sampleCurve needs an instance, which it passes to
 * SplineInterpolator.prepare.
 */
public class CurveSampler2 {
	private static String[] labels;

	static {
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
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

	public CurveSampler2() {
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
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

	/**
	 * Hands the panel to CodecUtil.Impl.wrap and returns that Input as given; toPoint and
	 * toSegment read panels back from the same registry through find.
	 */
	public static Input wrapPoint(BasePanel view) {
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break;
										}
									}
								}
							}
						}
					}
				}
			}

		return CodecUtil.Impl.wrap(view);
	}

	// returns null when the source is not registered
	public static BasePanel toPoint(Input source) {
		int mask = 0x517b4c56 & 0x115575e2;
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break;
										}
									}
								}
							}
						}
					}
				}
			}

		BasePanel result;
		// contains is checked first, so find is only called for sources the registry already
		// holds.
		if (CodecUtil.Impl.contains(source)) {
			mask &= 0x33d9ec9f;
			result = CodecUtil.Impl.find(source);
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Unlike toPoint, this calls find with no contains check, so an unregistered source gets
	 * whatever find returns for it.
	 */
	public static BasePanel toSegment(Input source) {
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break;
										}
									}
								}
							}
						}
					}
				}
			}

		return CodecUtil.Impl.find(source);
	}

	/**
	 * Returns the Set exactly as CodecUtil.Impl.all gives it, with no filtering here.
	 */
	public static Set<Input> getSegments() {
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break;
										}
									}
								}
							}
						}
					}
				}
			}

		return CodecUtil.Impl.all();
	}

	/**
	 * PathFinder is tested before PathGraph, so a scorer of both types is answered by getNode. A
	 * scorer of neither type gets Defaults.DEFAULT, and so does null, because instanceof is false
	 * for null.
	 */
	public static BasePanel resolvePoint(Scorer scorer, Vector3 pos) {
		int mask = 0x45389114 & 0x3168eb17;
		if (2 == 0)
			while (true) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0) {
								while (true) {
									System.out.println("#3");
									if (2 == 0)
										break;
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0)
												break;
										}
									}
								}
							}
						}
					}
				}
			}

		BasePanel result = Defaults.DEFAULT;
		if (!(scorer instanceof PathFinder)) {
			mask &= 0x2928f3f4;
			if (scorer instanceof PathGraph)
				result = ((PathGraph) scorer).fetch(pos);
		} else
			result = ((PathFinder) scorer).getNode(pos);
		mask &= 0xb58ea731;
		return result;
	}

	/**
	 * state starts at 0x5022d204, and during the first pass it settles at 0x5002d200, which every
	 * later mask on the route taken leaves unchanged. Each bit test therefore always goes the same
	 * way, and the real choices come only from tolerance, mode, kind, the buffer values, end and
	 * k.
	 */
	public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
		int state = 0x5022f704 & 0x57efd286;
		int stage;
		// With a zero tolerance, stage 1 reaches the outer test with bit 0x1000 set and breaks out
		// at once, so prepare runs but no buffer pass happens.
		if (SplineInterpolator.tolerance != 0D) {
			stage = 0;
		} else {
			SplineInterpolator.prepare(this, task);
			stage = 1;
		}
		outer: while (true) {
			if (stage != 0) {
				if ((state & 0x1000) == 0) {
					state &= 0x8af60d63;
					stage = 0;
					continue;
				}
				state &= 0x570fdf23;
				break;
			} else {
				if ((state & 0x200) == 0) {
					state &= 0x5481d3ba;
					stage = 1;
					continue;
				}
				state &= 0xdae6f741;
			}
			// The mask expression evaluates to 0, so the first pass starts at the first buffer
			// entry.
			int start = 0x6de0 & ~0x7de0;
			// limit is read once, so the bound stays fixed for the whole call even if the buffer
			// limit changes during reporting.
			int limit = RenderTask.getBufferLimit();
			// y0 is read once from index 0 and is not reread on later passes, so every pass
			// compares against the first buffer value.
			double y0 = TableLookup.values[0x1669 & ~0x1669];
			// Runs once per call, after the zero-tolerance exit and before the first pass.
			Profiler.mark();
			while (true) {
				double y1 = 0.0D, y2;
				int k;
				int end;
				if (SplineInterpolator.mode != Phase.NONE) {
					state &= 0x726afa8e;
					// Outside mode NONE, y1 sits a thousandth of the tolerance below y0; for
					// example, y0 10 and tolerance 50 give 9.95.
					y1 = y0 - SplineInterpolator.tolerance * 0.001D;
					// advance while the following values stay below the first one
					for (k = start; k < limit - (0x458 ^ 0x459); ++k)
						if (!(TableLookup.values[k + (0x300 ^ 0x301)] < y0))
							break;
					// k now marks the last entry of the run of values below y0 that follows start,
					// capped at limit - 1. For example, values 5, 3, 4, 6 from start 0 stop at k
					// 2, because 6 is not below 5.
					state &= 0xf86bfa86;
					y2 = y0;
					end = k;
				} else {
					// The subtracted term evaluates to 1. If MathUtil.floor gives 3 and start is
					// 4, then k = max(4, 3 + 4 - 1) = 6. A floor result below 1 leaves k at start.
					k = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x289 & 0x6561));
					y2 = TableLookup.values[start];
					end = k;
					// If k is at or past limit, y1 stays 0.0 and the dispatch takes step 0,
					// because end equals k.
					if (k < limit) {
						y1 = TableLookup.values[k];
					}
				}
				// With the state bits fixed, this chain picks one of three steps: step 0 when end
				// >= limit, step 3 for kind SURFACE, and step 1 otherwise.
				dispatch: while (true) {
					int step;
					if ((state & 0x200) == 0) {
						state &= 0x99677ba8;
						step = 8;
					} else {
						if ((state & 0x10000000) == 0) {
							state &= 0x92862fc6;
							step = 7;
						} else if ((state & 0x40) == 0) {
							if ((state & 0x200) != 0) {
								if ((state & 0x40000000) == 0) {
									state &= 0x6ca541ee;
									step = 4;
								} else if ((state & 0x40000000) == 0) {
									state &= 0xc8c6e68e;
									step = 3;
								} else if ((state & 0x40) != 0) {
									state &= 0x4694b9e4;
									step = 2;
								} else if ((state & 0x1000) != 0) {
									if ((state & 0x20) != 0) {
										state &= 0x902d13e4;
										step = 0;
									} else {
										state &= 0x719ff6f5;
										if (end >= limit)
											step = 0;
										else {
											if (SplineInterpolator.kind != Mode.SURFACE)
												step = 1;
											else {
												step = 3;
											}
										}
									}
								} else {
									step = 1;
								}
							} else {
								step = 5;
							}
						} else {
							step = 6;
						}
					}
					int next;
					// On the route taken, the cases chain as follows: 1 goes to 2 or 3, 2 goes to
					// 3, 3 goes to 4 or 5, 4 goes to 5, and 5 goes to 6 or 7. Step 8 ends the loop
					// with next = end + 1.
					flow: for (;;) {
						switch (step) {
						case 0:
							if ((state & 0x40000000) != 0) {
								if ((state & 0x20000000) == 0) {
									if ((state & 0x20000) == 0) {
										state &= 0x8829be6;
										step = 6;
										continue;
									}
									if ((state & 0x40000) == 0) {
										if ((state & 0x2000000) != 0) {
											state &= 0x2effebd9;
											step = 4;
											continue;
										}
										if ((state & 0x2000000) == 0) {
											if ((state & 0x8000) != 0) {
												if ((state & 0x20000000) != 0) {
													state &= 0xa92f62a7;
													step = 1;
													continue;
												}
												if ((state & 0x10) == 0) {
													state &= 0xd8c3da70;
													// Reached when end is at or past limit: k is cleared
													// and the switch ends without reporting anything for
													// this pass.
													k = 0x44c9 & ~0x44c9;
													break;
												}
												continue dispatch;
											}
											step = 2;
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
							}
							step = 8;
							continue;
						case 1:
							if ((state & 0x10000000) != 0) {
								if ((state & 0x20) != 0) {
									state &= 0xf5f7e39a;
									step = 7;
									continue;
								}
								if ((state & 0x20000000) != 0) {
									state &= 0x6ee040ea;
									step = 6;
									continue;
								}
								if ((state & 0x200) == 0) {
									state &= 0x37897001;
									step = 5;
									continue;
								}
								if ((state & 0x40000000) == 0) {
									state &= 0x37ed4f2f;
									step = 4;
									continue;
								}
								if ((state & 0x40000000) != 0) {
									if ((state & 0x4000) != 0) {
										if ((state & 0x200) == 0) {
											state &= 0xf234024d;
											step = 0;
											continue;
										}
										if ((state & 0x1000000) == 0) {
											state &= 0x57fed20c;
											// OCEAN_FLOOR takes y1 as the level outright. Every
											// other kind that is not SURFACE goes to step 2 to
											// average y1 with y2.
											if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
												step = 2;
												continue;
											}
											y2 = y1;
											step = 3;
											continue;
										}
										continue dispatch;
									}
									step = 2;
									continue;
								}
								step = 3;
								continue;
							}
							step = 8;
							continue;
						case 2:
							if ((state & 0x200) == 0) {
								state &= 0x200af60d;
								step = 8;
								continue;
							}
							if ((state & 0x40000000) != 0) {
								if ((state & 0x1000) == 0) {
									state &= 0xcc4ec123;
									step = 6;
									continue;
								}
								if ((state & 0x40000) != 0) {
									state &= 0x4e4861d2;
									step = 5;
									continue;
								}
								if ((state & 0x200) == 0) {
									state &= 0x479972bc;
									step = 4;
									continue;
								}
								if ((state & 0x1000) == 0) {
									state &= 0xb6301d96;
									step = 3;
									continue;
								}
								if ((state & 0x7fffffff) == 0) {
									state &= 0xee1bc945;
									step = 1;
									continue;
								}
								if ((state & 0x7fffffff) == 0) {
									state &= 0xb4bd28ed;
									step = 0;
									continue;
								}
								if ((state & 0x200) != 0) {
									state &= 0xf92ad79a;
									// Midpoint of the two levels; for example, y1 9.95 and y2 10
									// give 9.975.
									y2 = 0.5D * (y1 + y2);
									step = 3;
									continue;
								}
								continue dispatch;
							}
							step = 7;
							continue;
						case 3:
							if ((state & 0x1000) == 0) {
								state &= 0x8c121fe5;
								step = 8;
								continue;
							}
							if ((state & 0x10000000) != 0) {
								if ((state & 0x40000) != 0) {
									state &= 0x9d9ce75;
									step = 6;
									continue;
								}
								if ((state & 0x4000) == 0) {
									state &= 0xdd2d386b;
									step = 5;
									continue;
								}
								if ((state & 0x20000000) != 0) {
									state &= 0xc5264cd2;
									step = 4;
									continue;
								}
								if ((state & 0x20000000) == 0) {
									if ((state & 0x10) == 0) {
										if ((state & 0x2000000) != 0) {
											state &= 0xcb2a8c32;
											step = 0;
											continue;
										}
										if ((state & 0x4000) == 0) {
											state &= 0xa429a07e;
											continue dispatch;
										}
										state &= 0x5c07fbd1;
										// k becomes 1 only in PARTIAL mode when the value at start
										// lies below y0; otherwise step 4 sets k to 0. On the
										// first pass start is 0 and values[0] equals y0, so this
										// test fails there.
										if (SplineInterpolator.mode != Phase.PARTIAL
												|| !(TableLookup.values[start] < y0)) {
											step = 4;
											continue;
										}
										k = 0x8c1 & 0x3405;
										step = 5;
										continue;
									}
									step = 1;
									continue;
								}
								step = 2;
								continue;
							}
							step = 7;
							continue;
						case 4:
							if ((state & 0x4000) != 0) {
								if ((state & 0x40) != 0) {
									state &= 0xa8c3f6cd;
									step = 7;
									continue;
								}
								if ((state & 0x40) != 0) {
									state &= 0xd151c73d;
									step = 6;
									continue;
								}
								if ((state & 0x200) == 0) {
									state &= 0x1c595988;
									step = 5;
									continue;
								}
								if ((state & 0x1000) != 0) {
									if ((state & 0x20000000) != 0) {
										state &= 0x4d0b9cad;
										step = 2;
										continue;
									}
									if ((state & 0x200) == 0) {
										state &= 0x7500e168;
										step = 1;
										continue;
									}
									if ((state & 0x1000000) == 0) {
										if ((state & 0x1000000) == 0) {
											state &= 0xd5a7d28e;
											// Clearing k here lets step 5 and the code after the
											// switch tell this route from the PARTIAL one.
											k = ~0x6b30 & 0x6b30;
											step = 5;
											continue;
										}
										continue dispatch;
									}
									step = 0;
									continue;
								}
								step = 3;
								continue;
							}
							step = 8;
							continue;
						case 5:
							if ((state & 0x20000000) == 0) {
								if ((state & 0x2000000) == 0) {
									if ((state & 0x10) == 0) {
										if ((state & 0x20000000) != 0) {
											state &= 0xc1101339;
											step = 4;
											continue;
										}
										if ((state & 0x40) == 0) {
											if ((state & 0x40) != 0) {
												state &= 0xfd2a66bc;
												step = 2;
												continue;
											}
											if ((state & 0x8000) == 0) {
												state &= 0xd2e9be41;
												step = 1;
												continue;
											}
											if ((state & 0x10) != 0) {
												state &= 0xc3396ba;
												step = 0;
												continue;
											}
											if ((state & 0x20000) == 0) {
												state &= 0x1c7cf001;
												continue dispatch;
											}
											state &= 0xdd92db46;
											// Mode NONE, or k equal to 1, goes to step 6 and
											// report. Any other mode with k at 0 goes to step 7
											// and reportState.
											if (SplineInterpolator.mode == Phase.NONE
													|| k != 0) {
												step = 6;
												continue;
											}
											step = 7;
											continue;
										}
										step = 3;
										continue;
									}
									step = 6;
									continue;
								}
								step = 7;
								continue;
							}
							step = 8;
							continue;
						case 6:
							if ((state & 0x10000000) == 0) {
								state &= 0x39fb9afd;
								step = 8;
								continue;
							}
							if ((state & 0x8000) != 0) {
								if ((state & 0x200) != 0) {
									if ((state & 0x20000) == 0) {
										state &= 0x2fde871e;
										step = 4;
										continue;
									}
									if ((state & 0x10000000) == 0) {
										state &= 0x7e317fab;
										step = 3;
										continue;
									}
									if ((state & 0x20000000) != 0) {
										state &= 0x65a49667;
										step = 2;
										continue;
									}
									if ((state & 0x4000) == 0) {
										state &= 0x429c9da5;
										step = 1;
										continue;
									}
									if ((state & 0x200) != 0) {
										if ((state & 0x40) == 0) {
											state &= 0xd943ffbb;
											// Passes the chosen level with the pass bounds start
											// and end. Every route after report reaches step 8, so
											// the next pass begins at end + 1.
											SplineInterpolator.report(task, y2, start, end);
											break;
										}
										continue dispatch;
									}
									step = 0;
									continue;
								}
								step = 5;
								continue;
							}
							step = 7;
							continue;
						case 7:
							if ((state & 0x40) == 0) {
								if ((state & 0x20000000) != 0) {
									state &= 0x7fc5bea3;
									step = 6;
									continue;
								}
								if ((state & 0x200) == 0) {
									state &= 0xf4996a81;
									step = 5;
									continue;
								}
								if ((state & 0x40) != 0) {
									state &= 0x97d72b29;
									step = 4;
									continue;
								}
								if ((state & 0x40000000) == 0) {
									state &= 0xa559b4af;
									step = 3;
									continue;
								}
								if ((state & 0x10000000) != 0) {
									if ((state & 0x20000000) != 0) {
										state &= 0x7e5713d5;
										step = 1;
										continue;
									}
									if ((state & 0x1000000) != 0) {
										state &= 0x260e66ea;
										step = 0;
										continue;
									}
									if ((state & 0x40000) == 0) {
										state &= 0xfb1edf4f;
										// Only the level is passed, with 0.0 as the third
										// argument; after this, start moves on by a single entry.
										SplineInterpolator.reportState(RenderTask.isEnabled(), y2,
												0.0D);
										break;
									}
									continue dispatch;
								}
								step = 2;
								continue;
							}
							step = 8;
							continue;
						default: // 8
							if ((state & 0x200) == 0) {
								state &= 0xf582df4c;
								step = 7;
								continue;
							}
							if ((state & 0x8000) == 0) {
								state &= 0x8dcda8f0;
								step = 6;
								continue;
							}
							if ((state & 0x8000) == 0) {
								state &= 0x4dbffb28;
								step = 5;
								continue;
							}
							if ((state & 0x1000) != 0) {
								if ((state & 0x20) == 0) {
									if ((state & 0x8000) != 0) {
										if ((state & 0x1000000) != 0) {
											state &= 0x609490ad;
											step = 1;
											continue;
										}
										if ((state & 0x4000) != 0) {
											if ((state & 0x40000) != 0) {
												state &= 0x3a4548;
												continue dispatch;
											}
											state &= 0x50cafe74;
											// The next pass begins just after this pass's last
											// entry; for example, end 6 gives next 7.
											next = end + (0xffffc120 ^ 0xffffc121);
											break flow;
										}
										step = 0;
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
						// The value of k decides between stepping one entry past start and going on to step 8.
						if (SplineInterpolator.mode == Phase.NONE) {
							// In mode NONE every route ends here, so passes step from end + 1
							// whatever k holds.
							step = 8;
							continue;
						}
						// next = start + 1 moves start on by one entry for the following pass.
						next = start + 1;
						// Outside mode NONE, k is 1 only after a PARTIAL-mode report, and then
						// step 8 moves start past end.
						if (k != 0) {
							step = 8;
							continue;
						}
						// Reached after reportState, or after step 0 outside mode NONE, so the
						// following pass starts one entry later.
						break;
					}
					state &= 0x5d4adf1c;
					// start takes next before the bound test, so the last pass may begin as late
					// as limit - 1.
					start = next;
					// A new start up to limit - 1 leaves the dispatch for another pass of the
					// inner loop, with y0 unchanged.
					if (next <= limit - (0x220 ^ 0x221)) {
						break;
					}
					// Stage 1 sends control back to the outer check, which breaks because bit
					// 0x1000 is still set; prepare is not called again.
					stage = 1;
					continue outer;
				}
			}
		}

	}
}
