/*
 * Builds particles for curve anchors, and walks a table of values in groups, passing one chosen
 * value per group to SplineInterpolator. createCurve casts its anchor to SplineCurve2 and
 * delegates to createSplineCurve, which places a new SpriteParticle at x, y, z with a Cursor over
 * Defaults.SOURCE. flatten reads the static fields SplineInterpolator.scale, mode and
 * interpolation and the array TableLookup.values on each pass, so they must be set before it runs.
 * A zero scale sends the task to SplineInterpolator.create instead of grouping; otherwise each
 * group ends in a call to emit or emitValue.
 */
package app.curve20;

import base.common.TreeFeature.state.Mode;
import base.common.TreeFeature.state.Phase;
import base.common.TreeFeature.math.MathUtil;
import base.common.TreeFeature.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.Defaults;

import app.text.layout.SpriteParticle;
import app.curve15.RenderTask;

import app.search4.Particle;

import app6.Cursor;

/**
 * Has no instance fields, so results depend only on the arguments and on the static state that
 * flatten reads.
 */
public class CurveFlattener implements CurveFactory2 {

	static {
		if ((647802072 & 0xb2bdfd5e) == 0) {
			if ((537759492 & 0xb2bdfd5e) == 0) {
				{
					System.out.println("#0");
				}
				if ((536874497 & 0xb2bdfd5e) == 0) {
					{
						System.out.println("#1");
					}
					if ((537002000 & 0xb2bdfd5e) == 0) {
						{
							System.out.println("#2");
						}
						if ((537018352 & 0xb2bdfd5e) == 0) {
							{
								System.out.println("#3");
							}
							if ((537002006 & 0xb2bdfd5e) == 0) {
								{
									System.out.println("#4");
								}
								if ((545390096 & 0xb2bdfd5e) == 0) {
									{
										System.out.println("#5");
									}
								}
							}
						}
					}
				}
			}
		}
	}

	private static String[] names;

	public CurveFlattener() {
		if ((2147483647 & 938886337) == 0) {
			if ((102453311 & 938886337) == 0) {
				{
					System.out.println("#0");
				}
				if ((565211146 & 938886337) == 0) {
					{
						System.out.println("#1");
					}
					if ((-1861748530 & 938886337) == 0) {
						{
							System.out.println("#2");
						}
						if ((747943979 & 938886337) == 0) {
							{
								System.out.println("#3");
							}
							if ((938886336 & 938886337) == 0) {
								{
									System.out.println("#4");
								}
								if ((872783155 & 938886337) == 0) {
									{
										System.out.println("#5");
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
	 * Only world, x, y and z reach the result; curve and the three origin coordinates are never
	 * read. Each call builds a new SpriteParticle and a new Cursor over Defaults.SOURCE.
	 */
	public Particle createSplineCurve(SplineCurve2 curve, World world, final double x, final double y,
			final double z, final double originX, double originY, double originZ) {
		if ((-740638408 & 351842890) == 0) {
			if ((1030919668 & 351842890) == 0) {
				{
					System.out.println("#0");
				}
				if ((655510714 & 351842890) == 0) {
					{
						System.out.println("#1");
					}
					if ((588362224 & 351842890) == 0) {
						{
							System.out.println("#2");
						}
						if ((688644140 & 351842890) == 0) {
							{
								System.out.println("#3");
							}
							if ((335548418 & 351842890) == 0) {
								{
									System.out.println("#4");
								}
								if ((67112492 & 351842890) == 0) {
									{
										System.out.println("#5");
									}
								}
							}
						}
					}
				}
			}
		}

		return new SpriteParticle(world, x, y, z,
				new Cursor(Defaults.SOURCE));
	}

	/**
	 * An anchor that is not a SplineCurve2 fails the cast with ClassCastException before any
	 * particle is built. A null anchor passes the cast, and because createSplineCurve never reads
	 * its curve argument, it still yields a particle.
	 */
	@Override
	public Particle createCurve(Anchor4 anchor, World world, double x, double y, double z, double originX,
			double originY, double originZ) {
		if ((-644414636 & -1702947097) == 0) {
			if ((-1991610878 & -1702947097) == 0) {
				{
					System.out.println("#0");
				}
				if ((1541328515 & -1702947097) == 0) {
					{
						System.out.println("#1");
					}
					if ((1333468736 & -1702947097) == 0) {
						{
							System.out.println("#2");
						}
						if ((-1702947097 & -1702947097) == 0) {
							{
								System.out.println("#3");
							}
							if ((-1937693737 & -1702947097) == 0) {
								{
									System.out.println("#4");
								}
								if ((-1717859836 & -1702947097) == 0) {
									{
										System.out.println("#5");
									}
								}
							}
						}
					}
				}
			}
		}

		return createSplineCurve((SplineCurve2) anchor, world, x, y, z, originX, originY, originZ);
	}

	/**
	 * Splits the first RenderTask.getBufferLimit() entries of TableLookup.values into groups
	 * beginning at start, picks a value for each group from its bounds, and hands that value on.
	 * Every pass moves start forward by at least one, because end is never below start, so the
	 * loop ends after at most max(limit, 1) passes.
	 */
	public void flatten(final RenderTask task, final Bounds2 bounds) {
		if ((444781374 & -599327965) == 0) {
			if ((-1506320982 & -599327965) == 0) {
				if ((-1507287080 & -599327965) == 0) {
					if ((-1518632926 & -599327965) == 0) {
						if ((-1506733020 & -599327965) == 0) {
							if ((-1520767978 & -599327965) == 0) {
								if ((-1507549201 & -599327965) == 0) {
									if ((-60641280 & -599327965) == 0) {
										if ((-67174879 & -599327965) == 0) {
											if ((-65110173 & -599327965) == 0) {
												if ((-59870957 & -599327965) == 0) {
													if ((-58903813 & -599327965) == 0) {
														if ((-55752074 & -599327965) == 0) {
															if ((-71330822 & -599327965) == 0) {
																System.out.println("#0");
															}
															if ((-1080016819 & -599327965) == 0) {
																System.out.println("#1");
															}
															if ((-1261421855 & -599327965) == 0) {
																System.out.println("#2");
															}
															if ((-71339022 & -599327965) == 0) {
																System.out.println("#3");
															}
															if ((112 & -599327965) == 0) {
																System.out.println("#4");
															}
															if ((-1794994727 & -599327965) == 0) {
																System.out.println("#5");
															}
														}
														if ((-12617064 & -599327965) == 0) {
															System.out.println("#0");
														}
														if ((-59871045 & -599327965) == 0) {
															System.out.println("#1");
														}
														if ((-1036149893 & -599327965) == 0) {
															System.out.println("#2");
														}
														if ((-2006401683 & -599327965) == 0) {
															System.out.println("#3");
														}
														if ((88 & -599327965) == 0) {
															System.out.println("#4");
														}
														if ((-197936341 & -599327965) == 0) {
															System.out.println("#5");
														}
													}
													if ((-54743400 & -599327965) == 0) {
														System.out.println("#0");
													}
													if ((-57557317 & -599327965) == 0) {
														System.out.println("#1");
													}
													if ((-1569699347 & -599327965) == 0) {
														System.out.println("#2");
													}
													if ((-257695029 & -599327965) == 0) {
														System.out.println("#3");
													}
													if ((80 & -599327965) == 0) {
														System.out.println("#4");
													}
													if ((-55757197 & -599327965) == 0) {
														System.out.println("#5");
													}
												}
												if ((-63279776 & -599327965) == 0) {
													System.out.println("#0");
												}
												if ((-58572389 & -599327965) == 0) {
													System.out.println("#1");
												}
												if ((-397271205 & -599327965) == 0) {
													System.out.println("#2");
												}
												if ((-60628837 & -599327965) == 0) {
													System.out.println("#3");
												}
												if ((64 & -599327965) == 0) {
													System.out.println("#4");
												}
												if ((-465110405 & -599327965) == 0) {
													System.out.println("#5");
												}
											}
											if ((-58016388 & -599327965) == 0) {
												System.out.println("#0");
											}
											if ((-46375559 & -599327965) == 0) {
												System.out.println("#1");
											}
											if ((-116177531 & -599327965) == 0) {
												System.out.println("#2");
											}
											if ((-255821573 & -599327965) == 0) {
												System.out.println("#3");
											}
											if ((48 & -599327965) == 0) {
												System.out.println("#4");
											}
											if ((-815016885 & -599327965) == 0) {
												System.out.println("#5");
											}
										}
									}
									if ((-397310686 & -599327965) == 0) {
										System.out.println("#0");
									}
								}
								if ((-7308768 & -599327965) == 0) {
									System.out.println("#0");
								}
								if ((-17142746 & -599327965) == 0) {
									System.out.println("#1");
								}
								if ((-300118059 & -599327965) == 0) {
									System.out.println("#2");
								}
								if ((-116177991 & -599327965) == 0) {
									System.out.println("#3");
								}
								if ((16 & -599327965) == 0) {
									System.out.println("#4");
								}
								if ((-46370443 & -599327965) == 0) {
									System.out.println("#5");
								}
							}
						}
						if ((-379185928 & -599327965) == 0) {
							System.out.println("#0");
						}
						if ((-1518567424 & -599327965) == 0) {
							System.out.println("#1");
						}
						if ((-1507287286 & -599327965) == 0) {
							System.out.println("#2");
						}
						if ((-1194824032 & -599327965) == 0) {
							System.out.println("#3");
						}
						if ((-1518567414 & -599327965) == 0) {
							System.out.println("#4");
						}
						if ((-1500079603 & -599327965) == 0) {
							System.out.println("#5");
						}
					}
					if ((-379185928 & -599327965) == 0) {
						System.out.println("#0");
					}
					if ((-1518567424 & -599327965) == 0) {
						System.out.println("#1");
					}
					if ((-1507287286 & -599327965) == 0) {
						System.out.println("#2");
					}
					if ((-1194824032 & -599327965) == 0) {
						System.out.println("#3");
					}
					if ((-1518567414 & -599327965) == 0) {
						System.out.println("#4");
					}
					if ((-1500079603 & -599327965) == 0) {
						System.out.println("#5");
					}
				}
				if ((-54743400 & -599327965) == 0) {
					System.out.println("#0");
				}
				if ((-57557317 & -599327965) == 0) {
					System.out.println("#1");
				}
				if ((-1569699347 & -599327965) == 0) {
					System.out.println("#2");
				}
				if ((-257695029 & -599327965) == 0) {
					System.out.println("#3");
				}
				if ((80 & -599327965) == 0) {
					System.out.println("#4");
				}
				if ((-55757197 & -599327965) == 0) {
					System.out.println("#5");
				}
			}
			if ((-54743400 & -599327965) == 0) {
				System.out.println("#0");
			}
			if ((-57557317 & -599327965) == 0) {
				System.out.println("#1");
			}
			if ((-1569699347 & -599327965) == 0) {
				System.out.println("#2");
			}
			if ((-257695029 & -599327965) == 0) {
				System.out.println("#3");
			}
			if ((80 & -599327965) == 0) {
				System.out.println("#4");
			}
			if ((-55757197 & -599327965) == 0) {
				System.out.println("#5");
			}
		}
		if ((-54743400 & -599327965) == 0) {
			System.out.println("#0");
		}
		if ((-57557317 & -599327965) == 0) {
			System.out.println("#1");
		}
		if ((-1569699347 & -599327965) == 0) {
			System.out.println("#2");
		}
		if ((-257695029 & -599327965) == 0) {
			System.out.println("#3");
		}
		if ((-55757197 & -599327965) == 0) {
			System.out.println("#5");
		}
		if ((-397310686 & -599327965) == 0) {
			return;
		}

		// A zero scale only initialises the interpolator for this task.
		if (SplineInterpolator.scale == 0.0) {
			// The early return keeps the grouping below from running with a zero scale.
			SplineInterpolator.create(this, task);
			return;
		}

		// start is the first index of the current group. With a limit of zero the do-while still
		// runs once, but end is never below limit, so nothing is emitted and the loop exits.
		int start = 0;
		// Indexes read inside the loop stay below limit, but values[0] is read on the next line
		// even when limit is zero, so TableLookup.values needs at least max(limit, 1) entries.
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();

		do {
			double upper = 0.0;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.INDEXED) {
				// Outside indexed mode the upper bound sits just below the first entry, scaled by
				// 0.001; for example first 10 and scale 500 give 10 - 0.5 = 9.5.
				upper = first - (SplineInterpolator.scale * 0.001);
				// When limit is positive, start is at most limit - 1 here and the scan below stops
				// at limit - 1, so on this path end stays below limit and the group always reaches
				// the emit step.
				end = start;

				// Skip ahead while the following entries stay below the first one.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				// The chosen value is always the first table entry, whatever start is; only the
				// range start..end changes between passes. For example, with values 10, 7, 8, 12
				// and start 0, end stops at 2 because 12 is not below 10.
				value = first;
			} else {
				// Indexed groups hold MathUtil.floor(scale) entries, never fewer than one. If that
				// floor is 3 and start is 6, end is 3 + 6 - 1 = 8, which covers entries 6 to 8; a
				// floor of 0 or below gives end = start.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];

				// A final group that runs past limit keeps upper at 0.0 and fails the end < limit
				// test below, so it emits nothing and a short tail of entries is dropped.
				if (end < limit) {
					upper = TableLookup.values[end];
				}
			}

			// advance records whether a non-indexed group counts as consumed as a whole; it stays
			// false when the group is skipped.
			boolean advance = false;
			if (end < limit) {
				// CURRENT keeps value, NEXT takes upper, and any other mode takes their midpoint,
				// so value 4 and upper 6 give 5. Outside indexed mode value is first and upper
				// lies scale * 0.001 below it, so the midpoint is first minus half that offset.
				if (SplineInterpolator.interpolation != Mode.CURRENT) {
					if (SplineInterpolator.interpolation != Mode.NEXT) {
						value = 0.5 * (upper + value);
					} else {
						value = upper;
					}
				}

				// Progress outside indexed mode needs TIMED mode and a starting entry below the
				// first one; otherwise start moves on by one entry.
				advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < first;
				// Consumed groups go to emit with their index range on the given task. Other
				// groups go to emitValue, which is called on RenderTask.current() rather than on
				// the task argument, with 0.0 as its last argument.
				if (SplineInterpolator.mode == Phase.INDEXED || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}

			// Without progress, start moves on by one entry.
			if (SplineInterpolator.mode == Phase.INDEXED || advance) {
				// Jumping past end keeps consecutive groups from overlapping.
				start = end + 1;
			} else {
				// Passes that do not advance rescan from the next index, so neighbouring ranges
				// overlap and each index below limit can get its own emitValue call.
				++start;
			}
		} while (start <= limit - 1);
	}
}
