/*
 * Places block states around an origin point, and walks a table of values to emit spans for
 * SplineInterpolator. The CurveCodec overload of generate scans a box around origin and picks a
 * state for each position from its distance to origin and its height relative to origin.getY(). It
 * then sets SOLID at origin.getComponent(0) through (3) and surrounds getComponent(2) with
 * WALL_MOUNTED states; the CarverConfiguration overload casts its config and delegates to it. The
 * enabled field, fixed at construction, only decides whether water is placed. apply either hands
 * the task to SplineInterpolator.create when scale is 0.0, or steps a start index through
 * TableLookup.values up to RenderTask.getBufferLimit(), emitting one range or value per step
 * according to SplineInterpolator's static mode, filter and scale.
 */
package app.search2;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Iterator;
import java.util.Random;

import terrain.noise.ChunkGenerator2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.Rotation3;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Constraints;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class RouteSearcher extends Feature {
	private static String[] names;

	static {
		// The loop body runs once: ZERO is assigned and the break leaves the loop.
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
				ZERO = Vector3.ZERO;
				break;
			}
		}
	}

	/**
	 * Set once in the constructor; generate reads it only for inner positions at origin's own
	 * height, choosing WATER when true and Cache when false.
	 */
	private final boolean enabled;
	/**
	 * Holds Vector3.ZERO, assigned in the static initializer above.
	 */
	public static final Vector3 ZERO;

	/**
	 * Passes CurveCodec.CODEC to the Feature constructor, then records the water switch; the
	 * return after the assignment ends the enclosing loop.
	 */
	public RouteSearcher(boolean isEnabled) {
		super(CurveCodec.CODEC);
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
				enabled = isEnabled;
				return;
			}
		}
	}

	/**
	 * Places blocks in a box around origin and returns true once the box and the final SOLID and
	 * WALL_MOUNTED blocks are done; level, pos choices and enabled drive every placement, while
	 * bounds, noise, random and config are not read here.
	 */
	public boolean generate(TimedSource level, BlockBounds bounds, ChunkGenerator2 noise, Random random, Vector3 origin,
			CurveCodec config) {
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
				// flags starts at 0x0230424c. The mask at the loop head clears 0x02000000, and
				// every later mask on the paths traced below leaves 0x0030424c unchanged, so each
				// flag test resolves the same way for every position.
				int flags = 0x2232ef6c & 0x2b052cd;
				// The scan box runs from origin minus (4, 1, 4) to origin plus (4, 32, 4): each
				// paired constant evaluates to 4 or 1, e.g. 0xffffc903 ^ 0xffffc907 = 4 and 0x2008
				// ^ 0x2009 = 1.
				Iterator iterator = Vector3.betweenCorners(new Vector3(origin.getX() - (0xffffc903 ^ 0xffffc907),
						origin.getY() - (0x2008 ^ 0x2009), origin.getZ() - (0x144 & 0x1e3c)), new Vector3(origin.getX()
								+ (0xffff8081 ^ 0xffff8085), origin.getY() + 32, origin.getZ() + (0x1110 ^ 0x1114)))
						.iterator();
				// One pass per position from the iterator. When the iterator is exhausted, control
				// falls to the 0x200000 test below; that bit is set in flags, so the loop ends.
				l4: while (true) {
					if ((flags & 0x40000000) == 0) {
						flags &= 0x41b2d76c;
						if (iterator.hasNext()) {
							Vector3 pos = (Vector3) iterator.next();
							// inner marks positions within 2.5 of origin; below and at origin's
							// height it separates SOLID or WATER from the outer shell's states.
							boolean inner = pos.isWithin(origin, 2.5);
							int edge;

							// edge is 0 for inner positions or those within 3.5 of origin, and 1
							// otherwise. Setting edge = 1 is also how each placement below
							// finishes a position, since the edge != 0 branch then reaches
							// continue l4.
							if (inner || pos.isWithin(origin, 3.5)) {
								edge = 0;
							} else {
								edge = 1;
							}

							// Net effect per position within 3.5: above origin gets Cache; at
							// origin's height, SOLID outside 2.5 and WATER or Cache inside; below,
							// SOLID inside 2.5 and BlockDelegate outside.
							l5: while (true) {
								int next;

								// With flags at 0x0030424c the tests here pass through bits 4,
								// 0x10000, 0x40 and 8 to continue l4, so positions outside the 3.5
								// radius get no block.
								if (edge != 0) {
									if ((flags & 4) == 0) {
										flags &= 0xcd364c78;
										next = 4;
									} else if ((flags & 0x10000) == 0) {
										if ((flags & 0x40) == 0) {
											flags &= 0x8a146928;
											next = 2;
										} else if ((flags & 0x40) == 0) {
											flags &= 0xe5d67318;
											next = 1;
										} else if ((flags & 4) != 0) {
											if ((flags & 8) == 0) {
												flags &= 0x4c70cfa6;
												edge = 0;
												continue;
											}
											flags &= 0x46b1f2cc;
											continue l4;
										} else {
											flags &= 0x244d5342;
											next = 0;
										}
									} else {
										next = 3;
									}
								} else if ((flags & 0x40) != 0) {
									if ((flags & 0x7fffffff) == 0) {
										edge = 1;
										continue;
									}
									if ((flags & 0x7fffffff) == 0) {
										flags &= 0xfab4c4d1;
										next = 3;
									} else if ((flags & 0x200) == 0) {
										flags &= 0x7bcec616;
										next = 2;
									} else if ((flags & 0x4000) == 0) {
										flags &= 0x5cf07afb;
										next = 1;
									} else if ((flags & 0x40) != 0) {
										flags &= 0x74b34b7d;

										if (pos.getY() >= origin.getY()) {
											next = 0;
										} else {
											if (inner) {
												// Below origin and within 2.5: SOLID, then edge = 1
												// moves on to the next position.
												setBlock(level, pos, Flag.SOLID.getState());
												edge = 1;
												continue;
											}

											next = 4;
										}
									} else {
										next = 0;
									}
								} else {
									next = 4;
								}

								while (true) {
									int next2;

									// Each case retests flags and, on the traced path, either
									// places a block and sets edge = 1 or hands off to another
									// case through next.
									switch (next) {
										case 0:
											if ((flags & 0x200) != 0) {
												if ((flags & 0x1000000) != 0) {
													flags &= 0x70eaeb74;
													edge = 1;
													continue l5;
												}
												if ((flags & 0x10000) == 0) {
													if ((flags & 1) == 0) {
														if ((flags & 0x200000) != 0) {
															if ((flags & 0x40000000) != 0) {
																flags &= 0x4a692ed3;
																edge = 0;
																continue l5;
															}
															flags &= 0xdeb37eed;

															// Case 0 is entered only with pos.getY() >=
															// origin.getY(), so this test is true just at equal
															// height, which goes on to case 1; positions
															// strictly above origin get the Cache state.
															if (pos.getY() <= origin.getY()) {
																next = 1;
																continue;
															}

															setBlock(level, pos, Flag.Cache.getState());
															edge = 1;
															continue l5;
														}
														next = 1;
														continue;
													}
													next = 2;
													continue;
												}
												next = 3;
												continue;
											}
											next = 4;
											continue;
										case 1:
											if ((flags & 0x100000) != 0) {
												if ((flags & 0x7fffffff) == 0) {
													flags &= 0xa6f4a514;
													edge = 1;
													continue l5;
												}
												if ((flags & 4) != 0) {
													if ((flags & 0x400000) != 0) {
														flags &= 0xcf14bb6f;
														next = 2;
														continue;
													}
													if ((flags & 0x1000000) != 0) {
														flags &= 0x302ad975;
														next = 0;
														continue;
													}
													if ((flags & 0x1000000) == 0) {
														flags &= 0xb9356b5f;

														// At origin's height, positions outside 2.5 become
														// SOLID; inner ones go on to case 2.
														if (inner) {
															next = 2;
															continue;
														}

														setBlock(level, pos, Flag.SOLID.getState());
														edge = 1;
														continue l5;
													}
													edge = 0;
													continue l5;
												}
												next = 3;
												continue;
											}
											next = 4;
											continue;
										case 2:
											if ((flags & 0x10000) == 0) {
												if ((flags & 0x40) == 0) {
													flags &= 0x41cfa163;
													edge = 1;
													continue l5;
												}
												if ((flags & 1) != 0) {
													flags &= 0x40daf155;
													next = 3;
													continue;
												}
												if ((flags & 0x40000000) == 0) {
													if ((flags & 2) != 0) {
														flags &= 0xf7916661;
														next = 0;
														continue;
													}
													if ((flags & 0x40) == 0) {
														flags &= 0x3869c814;
														edge = 0;
														continue l5;
													}
													flags &= 0xaf3fbcd;

													// Inner positions at origin's height: WATER when
													// enabled, otherwise case 3, which places Cache.
													// Example: enabled = false and pos equal to origin
													// gives Cache.
													if (!enabled) {
														next = 3;
														continue;
													}

													setBlock(level, new Vector3(pos), Flag.WATER.getState());
													edge = 1;
													continue l5;
												}
												next = 1;
												continue;
											}
											next = 4;
											continue;
										case 3:
											if ((flags & 1) != 0) {
												flags &= 0xee1ad71;
												next = 4;
												continue;
											}
											if ((flags & 0x200) == 0) {
												flags &= 0xa890fdb6;
												edge = 1;
												continue l5;
											}
											if ((flags & 0x40000000) == 0) {
												if ((flags & 8) == 0) {
													flags &= 0x9d27982d;
													next = 1;
													continue;
												}
												if ((flags & 0x40) == 0) {
													flags &= 0x50baf32f;
													next = 0;
													continue;
												}
												if ((flags & 0x1000000) != 0) {
													flags &= 0x7cfe5183;
													edge = 0;
													continue l5;
												}
												flags &= 0x46f4dbcf;
												// Cache placement for inner positions at origin's
												// height when water is off; like the WATER call, it
												// passes a new Vector3 built from pos.
												setBlock(level, new Vector3(pos), Flag.Cache.getState());
												edge = 1;
												continue l5;
											}
											next = 2;
											continue;
										default:
											if ((flags & 0x400000) != 0) {
												flags &= 0x5c6d0056;
												edge = 1;
												continue l5;
											}
											if ((flags & 8) != 0) {
												if ((flags & 0x100000) != 0) {
													if ((flags & 8) != 0) {
														if ((flags & 1) == 0) {
															if ((flags & 0x7fffffff) != 0) {
																flags &= 0xcbbdd25c;

																// Reached only from the 2.5 to 3.5 shell below
																// origin's height, so this test is false on that
																// path and BlockDelegate is placed.
																if (pos.getY() >= origin.getY()) {
																	edge = 1;
																	continue l5;
																}

																setBlock(level, pos, Flag.BlockDelegate.getState());
																edge = 1;
																continue l5;
															}
															edge = 0;
															continue l5;
														}
														next2 = 0;
														next = next2;
														continue;
													}
													next2 = 1;
													next = next2;
													continue;
												}
												next2 = 2;
												next = next2;
												continue;
											}
											next = 3;
											continue;
									}
								}
							}
						}
					}

					if ((flags & 0x200000) != 0) {
						break;
					}

					flags &= 0x18329959;
				}

				// cursor starts at 0 (0x5d29 has no bits outside 0x7d29) and the bound 0x2830 ^
				// 0x2834 is 4, so SOLID is set at origin.getComponent(0) through getComponent(3)
				// before the final step.
				int cursor = ~0x7d29 & 0x5d29;

				while (true) {
					if (cursor >= (0x2830 ^ 0x2834)) {
						// 0x480a & 0x192 is 2, so the WALL_MOUNTED states surround
						// getComponent(2), one of the positions just set to SOLID.
						Vector3 pos = origin.getComponent(0x480a & 0x192);
						Iterator dirs = Constraints.ALL.iterator();

						while (true) {
							if (!dirs.hasNext()) {
								break;
							}

							Direction dir = (Direction) dirs.next();
							// Each entry of Constraints.ALL gives one neighbour of pos; the base
							// WALL_MOUNTED state is passed through rotate with that direction, so
							// neighbours can receive different states.
							setBlock(level, pos.relative(dir), Flag.WALL_MOUNTED.getState().rotate(Rotation3.ROTATION, dir));
						}
						// 0x1113 & 0x2009 equals 1, so the method returns true whenever it
						// completes.
						return (0x1113 & 0x2009) != 0;
					}

					setBlock(level, origin.getComponent(cursor), Flag.SOLID.getState());
					cursor++;
				}
			}
		}
	}

	/**
	 * Delegates to the CurveCodec overload; a config that is not a CurveCodec makes the cast throw
	 * ClassCastException before any block is placed.
	 */
	@Override
	public boolean generate(TimedSource level, BlockBounds bounds, ChunkGenerator2 noise, Random random, Vector3 origin,
			CarverConfiguration config) {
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

				return generate(level, bounds, noise, random, origin, (CurveCodec) config);
			}
		}
	}

	/**
	 * Calls SplineInterpolator.create and returns when scale is exactly 0.0. Otherwise it walks
	 * start from 0 toward RenderTask.getBufferLimit(), and on each step picks idx and a value cur,
	 * then calls emitRange or emit. It then moves start past the handled slot until start passes
	 * end - 1.
	 */
	@Override
	public void apply(RenderTask task, CurveFitter2 fitter) {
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
				// flags starts at 0x110d91cb. After the mask at the l4 entry it is 0x100d91ca, and
				// after the first step it settles at 0x100c91c0, which every mask reached
				// afterwards leaves unchanged, so later passes take the same flag branches.
				int flags = 0x110d91cb & 0xb5df9bfb;
				int branch;

				// Only a scale of exactly 0.0 skips the scan: create is called, and the branch = 1
				// path returns at once. Any other scale, including NaN, takes the scan.
				if (SplineInterpolator.scale != 0.0) {
					branch = 0;
				} else {
					SplineInterpolator.create(this, task);
					branch = 1;
				}

				l4: while (true) {
					if (branch != 0) {
						if ((flags & 0x40000000) != 0) {
							flags &= 0x5725751d;
							branch = 0;
							continue;
						}

						int start = flags & 0x326fb3f1;
						return;
					}

					if ((flags & 0x40000) == 0) {
						flags &= 0xe6a574a7;
						branch = 1;
						continue;
					}

					flags &= 0xde6dd7fa;
					// start is 0 and limit is values[0], because 0x60ce has no bits outside
					// 0x70ce; end bounds every index step below.
					int start = 0x5c24 & ~0x5c24;
					int end = RenderTask.getBufferLimit();
					double limit = TableLookup.values[0x60ce & ~0x70ce];

					Profiler.begin();

					// One pass per emitted span: set idx and cur from the mode, pick the value to
					// emit from the filter, emit, then advance start to result.
					while (true) {
						double prev = 0.0;
						int found;
						double cur;
						int idx;

						// Modes other than NONE: prev becomes limit minus scale / 1000, cur is
						// limit, and idx comes from the forward scan below.
						if (SplineInterpolator.mode != Phase.NONE) {
							int next = flags & 0x71ce91fe;

							prev = limit - SplineInterpolator.scale * 0.001;

							// Both small constants are 1, so found stops at the first i >= start
							// with values[i + 1] >= limit, or at end - 1 if none; when start >=
							// end - 1 found stays at start. Example: start 0, values {5, 2, 7},
							// limit 5: values[1] = 2 continues, values[2] = 7 stops with found =
							// 1.
							for (found = start; found < end - (0x4081 & 0x3401); found++) {
								if (TableLookup.values[found + (0xc1 & 0x1611)] < limit) {
									continue;
								}

								break;
							}

							flags = next & 0x1faed9cd;
							idx = found;
							cur = limit;
						} else {
							// NONE mode: idx is start + MathUtil.floor(scale) - 1, raised to start
							// if lower. cur is values[start], and prev is values[idx] only when
							// idx < end, else stays 0.0. Example: start 0 and floor(scale) 3 give
							// idx 2, prev values[2], cur values[0].
							found = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xc09 ^ 0xc08));

							double val = TableLookup.values[start];

							idx = found;
							cur = val;

							if (found < end) {
								prev = TableLookup.values[found];
								cur = val;
								idx = found;
							}
						}

						l6:
						while (true) {
							int next;

							// With the flags reached here the tests fall through to the 0x8000
							// branch and then to the real choice: idx >= end goes to case 0, a
							// filter other than SURFACE to case 1, and SURFACE straight to case 3.
							if ((flags & 0x8000) == 0) {
								flags &= 0x2a9d47ba;
								next = 8;
							} else if ((flags & 0x400) != 0) {
								flags &= 0xdd2ee8ac;
								next = 7;
							} else if ((flags & 0x4000000) != 0) {
								flags &= 0xc278d6b0;
								next = 6;
							} else if ((flags & 0x8000) != 0) {
								if ((flags & 0x20) == 0) {
									if ((flags & 0x200000) == 0) {
										if ((flags & 0x20) == 0) {
											if ((flags & 0x20000000) == 0) {
												if ((flags & 4) == 0) {
													flags &= 0x1e6ed9fb;

													if (idx >= end) {
														next = 0;
													} else if (SplineInterpolator.filter != Mode.SURFACE) {
														next = 1;
													} else {
														next = 3;
													}
												} else {
													next = 0;
												}
											} else {
												next = 1;
											}
										} else {
											next = 2;
										}
									} else {
										next = 3;
									}
								} else {
									next = 4;
								}
							} else {
								next = 5;
							}

							int result;

							l7:
							while (true) {
								int next2;

								// Along the traced path the cases form a chain: 1 to 2 (or
								// straight to 3), 3 to 4 or 5, 5 to 6 or 7. Case 0 handles idx
								// past the buffer, and the default case computes the next start.
								switch (next) {
									case 0:
										if ((flags & 0x4000000) != 0) {
											flags &= 0x5b8da210;
											next2 = 8;
											next = next2;
											continue;
										}
										if ((flags & 0x2000000) != 0) {
											flags &= 0x7e9391fd;
											next2 = 7;
											next = next2;
											continue;
										}
										if ((flags & 0x20000000) == 0) {
											if ((flags & 4) == 0) {
												if ((flags & 0x80) != 0) {
													if ((flags & 0x8000) == 0) {
														flags &= 0x8a864a79;
														next2 = 3;
														next = next2;
														continue;
													}
													if ((flags & 0x200000) != 0) {
														flags &= 0x56fc988f;
														next2 = 2;
														next = next2;
														continue;
													}
													if ((flags & 0x800000) == 0) {
														if ((flags & 0x40000) == 0) {
															flags &= 0x2b94a179;
															continue l6;
														}
														flags &= 0x17cdbde6;
														// idx has reached end: found is cleared (0x5a21 has
														// no bits outside 0x5a63) and the switch is left
														// without emitting. NONE mode then advances through
														// the default case; other modes advance to start +
														// 1.
														found = 0x5a21 & ~0x5a63;
														break;
													}
													next2 = 1;
													next = next2;
													continue;
												}
												next2 = 4;
												next = next2;
												continue;
											}
											next2 = 5;
											next = next2;
											continue;
										}
										next2 = 6;
										next = next2;
										continue;
									case 1:
										if ((flags & 0x400) != 0) {
											flags &= 0x3eb84c1d;
											next2 = 8;
											next = next2;
											continue;
										}
										if ((flags & 0x100) == 0) {
											flags &= 0x4b78ef84;
											next2 = 7;
											next = next2;
											continue;
										}
										if ((flags & 0x20000) == 0) {
											if ((flags & 0x4000000) != 0) {
												flags &= 0x95230a05;
												next2 = 5;
												next = next2;
												continue;
											}
											if ((flags & 0x40000000) == 0) {
												if ((flags & 0x800000) == 0) {
													if ((flags & 0x20000) != 0) {
														flags &= 0xba1c9f46;
														next2 = 2;
														next = next2;
														continue;
													}
													if ((flags & 0x20) != 0) {
														flags &= 0xdb734a3f;
														next2 = 0;
														next = next2;
														continue;
													}
													if ((flags & 0x800000) != 0) {
														flags &= 0x45ee874;
														continue l6;
													}
													flags &= 0xfb1fffdb;

													// A CUSTOM filter emits prev directly; every other
													// filter that is not SURFACE goes to case 2 for the
													// midpoint.
													if (SplineInterpolator.filter != Mode.CUSTOM) {
														next2 = 2;
														next = next2;
														continue;
													}

													cur = prev;
													next2 = 3;
													next = next2;
													continue;
												}
												next2 = 3;
												next = next2;
												continue;
											}
											next2 = 4;
											next = next2;
											continue;
										}
										next2 = 6;
										next = next2;
										continue;
									case 2:
										if ((flags & 0x4000000) == 0) {
											if ((flags & 0x80000) != 0) {
												if ((flags & 0x400) == 0) {
													if ((flags & 0x20000000) == 0) {
														if ((flags & 0x200000) != 0) {
															flags &= 0xb0f6adf9;
															next2 = 4;
															next = next2;
															continue;
														}
														if ((flags & 0x8000) != 0) {
															if ((flags & 0x20000000) != 0) {
																flags &= 0x83cd35e7;
																next2 = 1;
																next = next2;
																continue;
															}
															if ((flags & 0x40) == 0) {
																flags &= 0x8501bd73;
																next2 = 0;
																next = next2;
																continue;
															}
															if ((flags & 0x7fffffff) != 0) {
																flags &= 0x3dceddeb;
																// Midpoint of prev and cur: prev 4.0 and cur 6.0
																// give 5.0.
																cur = 0.5 * (prev + cur);
																next2 = 3;
																next = next2;
																continue;
															}
															continue l6;
														}
														next2 = 3;
														next = next2;
														continue;
													}
													next2 = 5;
													next = next2;
													continue;
												}
												next2 = 6;
												next = next2;
												continue;
											}
											next2 = 7;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									case 3:
										if ((flags & 4) == 0) {
											if ((flags & 4) == 0) {
												if ((flags & 0x100) != 0) {
													if ((flags & 0x8000000) != 0) {
														flags &= 0xf220b014;
														next2 = 5;
														next = next2;
														continue;
													}
													if ((flags & 0x4000000) != 0) {
														flags &= 0xc1d1966f;
														next2 = 4;
														next = next2;
														continue;
													}
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0xe3854e3c;
														next2 = 2;
														next = next2;
														continue;
													}
													if ((flags & 0x100) == 0) {
														flags &= 0x1e7eaf4;
														next2 = 1;
														next = next2;
														continue;
													}
													if ((flags & 0x20000) != 0) {
														flags &= 0xf239034a;
														next2 = 0;
														next = next2;
														continue;
													}
													if ((flags & 4) != 0) {
														flags &= 0xb2c7ef0e;
														continue l6;
													}
													flags &= 0x584c9be6;

													// found becomes 1 only in PARTIAL mode when
													// values[start] is below limit; otherwise case 4
													// sets it to 0. That value later chooses both the
													// emit call and how far start advances.
													if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < limit)) {
														next2 = 4;
														next = next2;
														continue;
													}

													found = 0xffff8008 ^ 0xffff8009;
													next2 = 5;
													next = next2;
													continue;
												}
												next2 = 6;
												next = next2;
												continue;
											}
											next2 = 7;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									case 4:
										if ((flags & 0x40000000) == 0) {
											if ((flags & 0x80000) == 0) {
												flags &= 0xb7106fb3;
												next2 = 7;
												next = next2;
												continue;
											}
											if ((flags & 0x20000000) != 0) {
												flags &= 0x1adda77e;
												next2 = 6;
												next = next2;
												continue;
											}
											if ((flags & 0x40) != 0) {
												if ((flags & 0x2000000) != 0) {
													flags &= 0xc239337b;
													next2 = 3;
													next = next2;
													continue;
												}
												if ((flags & 0x400000) == 0) {
													if ((flags & 0x400000) != 0) {
														flags &= 0x17613df7;
														next2 = 1;
														next = next2;
														continue;
													}
													if ((flags & 4) == 0) {
														if ((flags & 0x80) == 0) {
															flags &= 0xb8375c01;
															continue l6;
														}
														flags &= 0xb10cdfce;
														// ~0x68c & 0x68c is 0.
														found = ~0x68c & 0x68c;
														next2 = 5;
														next = next2;
														continue;
													}
													next2 = 0;
													next = next2;
													continue;
												}
												next2 = 2;
												next = next2;
												continue;
											}
											next2 = 5;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									case 5:
										if ((flags & 0x10000000) != 0) {
											if ((flags & 0x20) == 0) {
												if ((flags & 0x40000000) != 0) {
													flags &= 0x7eed2d4;
													next2 = 6;
													next = next2;
													continue;
												}
												if ((flags & 0x20000000) == 0) {
													if ((flags & 0x2000000) == 0) {
														if ((flags & 0x40000) == 0) {
															flags &= 0x8e2edcf8;
															next2 = 2;
															next = next2;
															continue;
														}
														if ((flags & 0x2000000) == 0) {
															if ((flags & 4) == 0) {
																if ((flags & 0x800000) == 0) {
																	flags &= 0x76adbfdd;

																	// NONE mode, or found == 1, emits a range from start
																	// to idx in case 6; otherwise case 7 emits a single
																	// value.
																	if (SplineInterpolator.mode == Phase.NONE || found != 0) {
																		next2 = 6;
																		next = next2;
																		continue;
																	}

																	next2 = 7;
																	next = next2;
																	continue;
																}
																continue l6;
															}
															next2 = 0;
															next = next2;
															continue;
														}
														next2 = 1;
														next = next2;
														continue;
													}
													next2 = 3;
													next = next2;
													continue;
												}
												next2 = 4;
												next = next2;
												continue;
											}
											next2 = 7;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									case 6:
										if ((flags & 0x20) == 0) {
											if ((flags & 0x40000000) != 0) {
												flags &= 0xd548a690;
												next2 = 7;
												next = next2;
												continue;
											}
											if ((flags & 0x20000000) == 0) {
												if ((flags & 0x4000000) != 0) {
													flags &= 0xdefedfe9;
													next2 = 4;
													next = next2;
													continue;
												}
												if ((flags & 0x8000) == 0) {
													flags &= 0x7080bbc0;
													next2 = 3;
													next = next2;
													continue;
												}
												if ((flags & 0x20) != 0) {
													flags &= 0x9f190d2e;
													next2 = 2;
													next = next2;
													continue;
												}
												if ((flags & 0x8000000) != 0) {
													flags &= 0x11ae98a7;
													next2 = 1;
													next = next2;
													continue;
												}
												if ((flags & 0x400) == 0) {
													if ((flags & 0x4000000) != 0) {
														flags &= 0x85d689a6;
														continue l6;
													}
													flags &= 0xd7ced7dd;
													// The break leaves the switch for the result step
													// after it; the range passed covers start through
													// idx with value cur.
													SplineInterpolator.emitRange(task, cur, start, idx);
													break;
												}
												next2 = 0;
												next = next2;
												continue;
											}
											next2 = 5;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									case 7:
										if ((flags & 0x20000) == 0) {
											if ((flags & 0x200000) == 0) {
												if ((flags & 0x80) != 0) {
													if ((flags & 0x1000) != 0) {
														if ((flags & 0x8000000) == 0) {
															if ((flags & 0x1000) == 0) {
																flags &= 0x4800afc9;
																next2 = 2;
																next = next2;
																continue;
															}
															if ((flags & 0x40000000) != 0) {
																flags &= 0xd279ef70;
																next2 = 1;
																next = next2;
																continue;
															}
															if ((flags & 0x20) != 0) {
																flags &= 0x2815dbf3;
																next2 = 0;
																next = next2;
																continue;
															}
															if ((flags & 0x40000000) != 0) {
																flags &= 0x4c6da6ba;
																continue l6;
															}
															flags &= 0xbe9ebbef;

															// Emits cur alone with a second value of 0.0,
															// passing RenderTask.isEnabled() as the first
															// argument.
															SplineInterpolator.emit(RenderTask.isEnabled(), cur, 0.0);
															break;
														}
														next2 = 3;
														next = next2;
														continue;
													}
													next2 = 4;
													next = next2;
													continue;
												}
												next2 = 5;
												next = next2;
												continue;
											}
											next2 = 6;
											next = next2;
											continue;
										}
										next2 = 8;
										next = next2;
										continue;
									default:
										if ((flags & 0x80000) != 0) {
											if ((flags & 0x40000) != 0) {
												if ((flags & 0x8000) == 0) {
													flags &= ~0xcb707;
													next2 = 5;
													next = next2;
													continue;
												}
												if ((flags & 0x1000) == 0) {
													flags &= 0x89a8885a;
													next2 = 4;
													next = next2;
													continue;
												}
												if ((flags & 0x200000) != 0) {
													flags &= 0x4d904f51;
													next2 = 3;
													next = next2;
													continue;
												}
												if ((flags & 0x10000000) == 0) {
													flags &= 0xdf396db3;
													next2 = 2;
													next = next2;
													continue;
												}
												if ((flags & 0x40) != 0) {
													if ((flags & 4) == 0) {
														if ((flags & 0x400) != 0) {
															flags &= 0xd8a1f8b3;
															continue l6;
														}
														flags &= 0xba0efff1;
														// Advances past idx, since 0x521 ^ 0x520 is 1.
														result = idx + (0x521 ^ 0x520);
														break l7;
													}
													next2 = 0;
													next = next2;
													continue;
												}
												next2 = 1;
												next = next2;
												continue;
											}
											next2 = 6;
											next = next2;
											continue;
										}
										next2 = 7;
										next = next2;
										continue;
								}

								// After an emission or the end-of-buffer case, NONE mode advances
								// through the default case to idx + 1.
								if (SplineInterpolator.mode == Phase.NONE) {
									next = 8;
									continue;
								}

								// Other modes advance one slot when found == 0 and past idx when
								// found == 1. Because idx >= start on every path, result is at
								// least start + 1, so start strictly grows and the scan ends.
								result = start + 1;
								if (found == 0) {
									break;
								}
								next = 8;
							}

							flags &= 0x964c99d9;
							start = result;

							// 0x990 ^ 0x991 is 1, so another pass runs while result <= end - 1;
							// otherwise branch = 1 leads to the return at the head of l4. Example:
							// end 10 with result 9 continues, and result 10 returns.
							if (result <= end - (0x990 ^ 0x991)) {
								break;
							}

							branch = 1;
							continue l4;
						}
					}

				}
			}
		}
	}
}
