/*
 * Draws a scrolling layer, and walks a table of values in runs that it passes to
 * SplineInterpolator. scrollBy adds each delta to a running offset and redraws the canvas with the
 * shared GameContext, a first coordinate built from app.render6.MathUtil.sin, a second coordinate
 * proportional to the offset, and the caller's y. drawCurve reads TableLookup.values from index 0
 * up to RenderTask.getBufferLimit() - 1 and builds one run per pass according to
 * SplineInterpolator.mode. It sends a run to one of the SplineInterpolator.create overloads,
 * chosen by mode, kind and a local state word. drawCurve reads and writes no field of this class,
 * so calls to the two methods do not affect each other.
 */
package app.render4;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

import app.render6.Canvas9;

/**
 * Between calls, only offset changes, and only scrollBy changes it; drawCurve keeps all of its
 * working values in locals.
 */
public class CurveScroller {

	private static String[] labels;
	/**
	 * Fetched once in the constructor from GameContext.getInstance() and passed to every draw call
	 * that scrollBy makes.
	 */
	private final GameContext ticker;
	/**
	 * The target of scrollBy's draw, supplied by the caller; because the field is final, it stays
	 * the same canvas for the object's lifetime.
	 */
	private final Canvas9 canvas;
	/**
	 * The running total of every delta given to scrollBy; it starts at 0 because nothing else
	 * assigns it.
	 */
	private float offset;

	static {
		if (14 == 0)
			System.out.println("#0");
		else if (2 == 0)
			System.out.println("#1");
		else if (2 == 0)
			System.out.println("#2");
		else if (2 == 0)
			System.out.println("#3");
		else if (2 == 0)
			System.out.println("#4");
		else if (2 == 0)
			System.out.println("#5");
	}

	/**
	 * Stores the caller's canvas and takes the GameContext instance; nothing is drawn until
	 * scrollBy is called.
	 */
	public CurveScroller(Canvas9 drawCanvas) {
		if (14 == 0)
			System.out.println("#0");
		else if (2 == 0)
			System.out.println("#1");
		else if (2 == 0)
			System.out.println("#2");
		else if (2 == 0)
			System.out.println("#3");
		else if (2 == 0)
			System.out.println("#4");
		else if (2 == 0)
			System.out.println("#5");
		canvas = drawCanvas;
		ticker = GameContext.getInstance();
	}

	/**
	 * Because offset accumulates, the drawn position depends on the sum of all deltas so far, not
	 * only this one. Starting from 0 with a delta of 1000, offset becomes 1000, the first
	 * coordinate is 25 + 5 * sin(1.0) from app.render6.MathUtil and the second is -100; y is
	 * passed through unchanged.
	 */
	public void scrollBy(float delta, float y) {
		if (14 == 0)
			System.out.println("#0");
		else if (2 == 0)
			System.out.println("#1");
		else if (2 == 0)
			System.out.println("#2");
		else if (2 == 0)
			System.out.println("#3");
		else if (2 == 0)
			System.out.println("#4");
		else if (2 == 0)
			System.out.println("#5");
		offset = offset + delta;
		// The second coordinate moves a fixed -0.1 per unit of offset, while the first stays
		// centered on 25 plus 5 times the sin value of the scaled offset.
		canvas.draw(ticker, 
				25 + 5 * app.render6.MathUtil.sin(0.001f * offset), 
				-0.1f * offset, y);
	}


	/**
	 * Runs over TableLookup.values, building one run per pass and handing it to
	 * SplineInterpolator; it returns only from the exit test at the top of the outer loop.
	 */
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		if (14 == 0)
			System.out.println("#0");
		else if (2 == 0)
			System.out.println("#1");
		else if (2 == 0)
			System.out.println("#2");
		else if (2 == 0)
			System.out.println("#3");
		else if (2 == 0)
			System.out.println("#4");
		else if (2 == 0)
			System.out.println("#5");
		// guard word that steers the flattened control flow below
		int state = 0x3a49970d & 0xbe5a3e8f;
		// Set when the walk should go to the exit test at the top of outer, either at the start or
		// once start has moved past the last buffer index.
		boolean finished;

		// A scale of exactly 0.0 calls create(this, task) first and marks the call finished; any
		// other scale enters the table walk directly.
		if (SplineInterpolator.scale != 0.0) {
			finished = false;
		} else {
			SplineInterpolator.create(this, task);
			finished = true;
		}

		// Every change to state is an AND with a constant, so bits can only be cleared during a
		// call; a bit test that fails once keeps failing until drawCurve returns.
		outer: while (true) {
			if (finished) {
				if ((state & 0x00000008) == 0) {
					state = state & 0x1741ddec;
					finished = false;
					continue;
				}
				// The only exit from drawCurve.
				return;
			}

			if ((state & 0x02000000) == 0) {
				state = state & 0x404431ca;
				finished = true;
				continue;
			}
			state = state & 0x5bf8be9f;
			// start is the first index of the current run. first is read once here, so every run
			// is compared with values[0] rather than with its own first entry, and the table must
			// hold at least one value for this read to succeed.
			int start = 0;
			int bufferLimit = RenderTask.getBufferLimit();
			double first = TableLookup.values[0];

			// Called each time the outer loop reaches the walk, not once per run.
			Profiler.begin();

			while (true) {
				// Reset for each run; in NONE mode it stays 0.0 when the run reaches bufferLimit
				// or beyond.
				double baseLine = 0.0;
				int yEnd;
				double yStart;
				int endIndex;

				// In any mode other than NONE, a run grows while the next value stays below first.
				// The run can never pass bufferLimit - 1, so the read at yEnd + 1 stays in range.
				if (SplineInterpolator.mode != Phase.NONE) {
					state = state & 0xde4f36fd;
					// The baseline sits scale * 0.001 under first. With first 10 and a
					// scale of 500 it is 9.5.
					baseLine = first - SplineInterpolator.scale * 0.001;
					yEnd = start;
					while (yEnd < bufferLimit - 1 && TableLookup.values[yEnd + 1] < first) {
						yEnd++;
					}
					state = state & 0xd2f876cf;
					yStart = first;
					endIndex = yEnd;
				} else {
					// NONE builds fixed-width runs of MathUtil.round(scale) entries, at least one.
					// With a rounded scale of 3 and start 5, yEnd is 7, so the run covers indices
					// 5 to 7.
					yEnd = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
					yStart = TableLookup.values[start];
					endIndex = yEnd;
					// This guard keeps the read in range, because NONE runs are not clamped to the
					// buffer; endIndex can reach or pass bufferLimit, and the dispatch below
					// checks for that.
					if (yEnd < bufferLimit) {
						baseLine = TableLookup.values[yEnd];
					}
				}

				// Picks a starting case from the state bits for the current run. continue dispatch
				// comes back here and picks again without rebuilding the run, so changes already
				// made to yStart and yEnd carry over.
				dispatch: while (true) {
					int case7;
					if ((state & 0x00000400) != 0) {
						if ((state & 0x00000400) != 0) {
							if ((state & 0x00080000) != 0) {
								if ((state & 0x00000200) == 0) {
									state = state & 0x04eba9a2;
									case7 = 5;
								} else if ((state & 0x02000000) != 0) {
									if ((state & 0x00200000) != 0) {
										state = state & 0xdd760a87;
										case7 = 3;
									} else if ((state & 0x00000200) == 0) {
										state = state & 0x2448ab63;
										case7 = 2;
									} else if ((state & 0x00100000) != 0) {
										state = state & 0x0cfc92ea;
										case7 = 1;
									} else if ((state & 0x00400000) == 0) {
										state = state & 0xc5d3b3d4;
										case7 = 0;
									} else {
										state = state & 0x57eb163f;
										// A run that reaches past the buffer goes to case 0;
										// otherwise a kind other than DEFAULT starts at case 1,
										// and DEFAULT starts at case 3.
										if (endIndex >= bufferLimit) {
											case7 = 0;
										} else if (SplineInterpolator.kind != Mode.DEFAULT) {
											case7 = 1;
										} else {
											case7 = 3;
										}
									}
								} else {
									case7 = 4;
								}
							} else {
								case7 = 6;
							}
						} else {
							case7 = 7;
						}
					} else {
						case7 = 8;
					}

					int nextStart;
					// Each pass runs one case. continue moves to the new value of case7, and a
					// plain break inside a case leaves only the switch for the checks after it.
					// Only break inner and the yEnd check leave this loop.
					inner: while (true) {

						switch (case7) {
						case 0:
							if ((state & 0x00004000) != 0) {
								state = state & 0x54c1d4c4;
								case7 = 8;
								continue;
							}

							if ((state & 0x00000200) == 0) {
								state = state & 0x7e29020b;
								case7 = 7;
								continue;
							}

							if ((state & 0x00000800) == 0) {
								if ((state & 0x10000000) == 0) {
									state = state & 0x8099fbeb;
									case7 = 5;
									continue;
								}

								if ((state & 0x00001000) == 0) {
									state = state & 0xb0ffb660;
									case7 = 4;
									continue;
								}

								if ((state & 0x00400000) == 0) {
									state = state & 0x32b634a8;
									case7 = 3;
									continue;
								}

								if ((state & 0x00200000) == 0) {
									if ((state & 0x00000001) == 0) {
										state = state & 0xcab6ea6e;
										case7 = 1;
										continue;
									}

									if ((state & 0x10000000) != 0) {
										state = state & 0x16cab68f;
										// Outside NONE mode, clearing yEnd makes the check after
										// the switch end the run with start moved on by one.
										yEnd = 0;
										break;
									}
									continue dispatch;
								}

								case7 = 2;
								continue;
							}

							case7 = 6;
							continue;
						case 1:
							if ((state & 0x00000002) != 0) {
								state = state & 0xf2568bb6;
								case7 = 8;
								continue;
							}

							if ((state & 0x00000004) != 0) {
								if ((state & 0x00000800) != 0) {
									state = state & 0x9cef97b4;
									case7 = 6;
									continue;
								}

								if ((state & 0x7fffffff) == 0) {
									state = state & 0x1f36aa85;
									case7 = 5;
									continue;
								}

								if ((state & 0x00000008) != 0) {
									if ((state & 0x00000002) != 0) {
										state = state & 0xef79823e;
										case7 = 3;
										continue;
									}

									if ((state & 0x00000200) == 0) {
										state = state & 0x700db6d8;
										case7 = 2;
										continue;
									}

									if ((state & 0x10000000) == 0) {
										state = state & 0x823d62ab;
										case7 = 0;
										continue;
									}

									if ((state & 0x00080000) == 0) {
										state = state & 0x30c4e81f;
										continue dispatch;
									}

									state = state & 0xf758776f;
									// For OCEAN_FLOOR the run starts from the baseline rather than
									// from first or the first table value.
									if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
										yStart = baseLine;
										case7 = 3;
										continue;
									}

									case7 = 2;
									continue;
								}

								case7 = 4;
								continue;
							}

							case7 = 7;
							continue;
						case 2:
							if ((state & 0x00000001) == 0) {
								state = state & 0xb76f0da3;
								case7 = 8;
								continue;
							}

							if ((state & 0x00200000) != 0) {
								state = state & 0xa8c4f4f3;
								case7 = 7;
								continue;
							}

							if ((state & 0x7fffffff) == 0) {
								state = state & 0x78cbe26f;
								case7 = 6;
								continue;
							}

							if ((state & 0x01000000) == 0) {
								if ((state & 0x00000004) == 0) {
									state = state & 0x09c61628;
									case7 = 4;
									continue;
								}

								if ((state & 0x01000000) == 0) {
									if ((state & 0x00001000) == 0) {
										case7 = 1;
										continue;
									}

									if ((state & 0x00000008) == 0) {
										case7 = 0;
										continue;
									}

									if ((state & 0x00000400) == 0) {
										state = state & 0x0ac99707;
										continue dispatch;
									}

									state = state & 0xbbca361f;
									// Moves the start value halfway toward the baseline; with a
									// baseLine of 9.5 and a yStart of 10 it becomes 9.75.
									yStart = 0.5 * (baseLine + yStart);
									case7 = 3;
									continue;
								}

								case7 = 3;
								continue;
							}

							case7 = 5;
							continue;
						case 3:
							if ((state & 0x10000000) == 0) {
								state = state & 0x2da51c7c;
								case7 = 8;
								continue;
							}

							if ((state & 0x00080000) == 0) {
								state = state & 0x207e62f0;
								case7 = 7;
								continue;
							}

							if ((state & 0x00000002) == 0) {
								if ((state & 0x00000800) == 0) {
									if ((state & 0x00000200) != 0) {
										if ((state & 0x00000002) != 0) {
											state = state & 0x402da068;
											case7 = 2;
											continue;
										}

										if ((state & 0x00100000) != 0) {
											state = state & 0xdccc6f0f;
											case7 = 1;
											continue;
										}

										if ((state & 0x10000000) != 0) {
											if ((state & 0x00004000) != 0) {
												state = state & 0xf419973f;
												continue dispatch;
											}

											state = state & 0x3f7b167f;
											// In PARTIAL mode, a first value below first marks the
											// run with yEnd = 1. Case 5 reads this marker to
											// choose its next case.
											if (SplineInterpolator.mode == Phase.PARTIAL) {
												if (TableLookup.values[start] < first) {
													yEnd = 1;
													case7 = 5;
													continue;
												}
											}

											case7 = 4;
											continue;
										}

										case7 = 0;
										continue;
									}

									case7 = 4;
									continue;
								}

								case7 = 5;
								continue;
							}

							case7 = 6;
							continue;
						case 4:
							if ((state & 0x00001000) != 0) {
								if ((state & 0x00000001) != 0) {
									if ((state & 0x00000004) == 0) {
										state = state & 0xdba582f0;
										case7 = 6;
										continue;
									}

									if ((state & 0x00200000) == 0) {
										if ((state & 0x01000000) == 0) {
											if ((state & 0x00004000) == 0) {
												if ((state & 0x00000001) != 0) {
													if ((state & 0x00000008) == 0) {
														state = state & 0x8f318c2e;
														case7 = 0;
														continue;
													}

													if ((state & 0x00000004) != 0) {
														state = state & 0xb3fe9fed;
														// A yEnd of 0 steers case 5 toward case 7, unless
														// mode is NONE.
														yEnd = 0;
														case7 = 5;
														continue;
													}
													continue dispatch;
												}

												case7 = 1;
												continue;
											}

											case7 = 2;
											continue;
										}

										case7 = 3;
										continue;
									}

									case7 = 5;
									continue;
								}

								case7 = 7;
								continue;
							}

							case7 = 8;
							continue;
						case 5:
							if ((state & 0x00000800) != 0) {
								state = state & 0xf2a08657;
								case7 = 8;
								continue;
							}

							if ((state & 0x00080000) != 0) {
								if ((state & 0x10000000) == 0) {
									state = state & 0xa2041766;
									case7 = 6;
									continue;
								}

								if ((state & 0x7fffffff) != 0) {
									if ((state & 0x01000000) == 0) {
										if ((state & 0x00200000) == 0) {
											if ((state & 0x00000200) != 0) {
												if ((state & 0x01000000) == 0) {
													if ((state & 0x00000800) == 0) {
														state = state & 0x537b760f;
														// Fixed-width NONE runs and runs with a nonzero yEnd
														// go to case 6, which passes start and endIndex;
														// only a zero yEnd outside NONE goes to case 7,
														// which passes no indices.
														if (SplineInterpolator.mode == Phase.NONE || yEnd != 0) {
															case7 = 6;
															continue;
														}

														case7 = 7;
														continue;
													}
													continue dispatch;
												}

												case7 = 0;
												continue;
											}

											case7 = 1;
											continue;
										}

										case7 = 2;
										continue;
									}

									case7 = 3;
									continue;
								}

								case7 = 4;
								continue;
							}

							case7 = 7;
							continue;
						case 6:
							if ((state & 0x00100000) == 0) {
								if ((state & 0x00400000) != 0) {
									if ((state & 0x00200000) == 0) {
										if ((state & 0x00000200) != 0) {
											if ((state & 0x02000000) == 0) {
												state = state & 0x97d6c6cf;
												case7 = 3;
												continue;
											}

											if ((state & 0x00001000) != 0) {
												if ((state & 0x00000008) == 0) {
													state = state & 0x9f148fb2;
													case7 = 1;
													continue;
												}

												if ((state & 0x00000002) != 0) {
													state = state & 0x803ca709;
													case7 = 0;
													continue;
												}

												if ((state & 0x00000008) == 0) {
													state = state & 0x3549f6b5;
													continue dispatch;
												}

												state = state & 0x9f4e7eed;
												// Hands the run to SplineInterpolator with its start
												// value and its first and last index, then leaves
												// the switch for the checks after it.
												SplineInterpolator.create(task, yStart, start, endIndex);
												break;
											}

											case7 = 2;
											continue;
										}

										case7 = 4;
										continue;
									}

									case7 = 5;
									continue;
								}

								case7 = 7;
								continue;
							}

							case7 = 8;
							continue;
						case 7:
							if ((state & 0x00100000) == 0) {
								if ((state & 0x00100000) == 0) {
									if ((state & 0x00000004) != 0) {
										if ((state & 0x02000000) != 0) {
											if ((state & 0x00400000) == 0) {
												state = state & 0x05d1558c;
												case7 = 3;
												continue;
											}

											if ((state & 0x7fffffff) != 0) {
												if ((state & 0x00080000) == 0) {
													state = state & 0x4da280b2;
													case7 = 1;
													continue;
												}

												if ((state & 0x00001000) == 0) {
													state = state & 0xd1b672e9;
													case7 = 0;
													continue;
												}

												if ((state & 0x7fffffff) != 0) {
													state = state & 0xfbdd3f0f;
													// Passes only the start value, 0.0 and RenderTask's
													// enabled flag; the run's indices are not passed on
													// this path.
													SplineInterpolator.create(RenderTask.isEnabled(), yStart, 0.0);
													break;
												}
												continue dispatch;
											}

											case7 = 2;
											continue;
										}

										case7 = 4;
										continue;
									}

									case7 = 5;
									continue;
								}

								case7 = 6;
								continue;
							}

							case7 = 8;
							continue;
						default:
							if ((state & 0x7fffffff) == 0) {
								state = state & 0xf7ce24bf;
								case7 = 7;
								continue;
							}

							if ((state & 0x00080000) != 0) {
								if ((state & 0x00000200) != 0) {
									if ((state & 0x00100000) != 0) {
										state = state & 0x2e3975ff;
										case7 = 4;
										continue;
									}

									if ((state & 0x00000400) == 0) {
										state = state & 0x87bc96cd;
										case7 = 3;
										continue;
									}

									if ((state & 0x00001000) != 0) {
										if ((state & 0x00000800) == 0) {
											if ((state & 0x7fffffff) == 0) {
												state = state & 0x9bd677db;
												case7 = 0;
												continue;
											}

											if ((state & 0x00004000) == 0) {
												state = state & 0x125f76bf;
												// Moves past the whole run, so a run from 5 to 7
												// makes the next run begin at 8.
												nextStart = endIndex + 1;
												break inner;
											}
											continue dispatch;
										}

										case7 = 1;
										continue;
									}

									case7 = 2;
									continue;
								}

								case7 = 5;
								continue;
							}

							case7 = 6;
							continue;
						}

						// In NONE mode every case that leaves the switch returns to the default
						// case, so a NONE run can move on only through nextStart = endIndex + 1.
						if (SplineInterpolator.mode == Phase.NONE) {
							case7 = 8;
							continue;
						}
						nextStart = start + 1;
						// A yEnd of 0 leaves the walk with start moved on by one. Any other value
						// goes back to the default case.
						if (yEnd == 0) {
							break;
						}
						case7 = 8;
					}

					state = state & 0x7669ff5f;
					// endIndex is never below start in either branch that builds a run, so
					// nextStart is at least start + 1 and start grows on every pass that reaches
					// this point.
					start = nextStart;
					// A next start still inside the buffer builds another run; once it passes
					// bufferLimit - 1, the walk is marked finished and control goes back to the
					// exit test at the top of outer.
					if (nextStart <= bufferLimit - 1) {
						break;
					}
					finished = true;
					continue outer;
				}
			}
		}
	}

	
}
