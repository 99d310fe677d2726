/*
 * Gates a chase goal on its context and walks a sample table. checkReady makes a random roll
 * against chance, looks up a target only when none is stored, and succeeds only when the context
 * has a path and a target exists. isReady and dispose also need a stored target, and setTarget
 * supplies one directly. interpolate2 compares TableLookup.values against the fixed reference
 * values[0] and advances an index until it reaches RenderTask.getBufferLimit(), passing each range
 * or single sample to SplineInterpolator.create. Every method picks its branches from a local int
 * of flag bits built from constants, so the results depend on the fields, the roll, the table and
 * the static SplineInterpolator settings, not on the flags.
 */
package app.cache.loader;

import engine.base.common.Profiler;
import engine.base.common.mode.Mode;
import engine.base.common.mode.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.TargetChaseGoal;

import sampling.Context28;

import world.animation.curve.Entity;

/**
 * Targeting goal that only starts while its context has a path and a target is known.
 */
public class PathFollower extends TargetChaseGoal {
	/**
	 * Holds the same object that is passed to the superclass; checkReady uses it for the hasPath()
	 * test.
	 */
	private final Context28 context;
	static {
		if (14 != 0) {
			int mask = 0x254a48e & 0x16347edc;
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 != 0) {
						do {
							System.out.println("#2");
							if (2 != 0) {
								do {
									System.out.println("#3");
									if (2 != 0) {
										break;
									}
									while (2 != 0) {
										System.out.println("#4");
										break;
									}
								} while (2 != 0);
							}
						} while (2 != 0);
					}
				}
			}
		}
	}
	private static String[] debugLabels;
	/**
	 * distance is passed on to the superclass, and checkReady later uses it to build the range for
	 * the typed target lookup.
	 */
	public PathFollower(final Context28 context, final Class<? extends Entity> targetType, final float distance) {
		super(context, targetType, distance);
		this.context = context;
	}
	/**
	 * Stores the target with no checks. A non-null value makes checkReady skip both lookups and
	 * lets isReady and dispose go on to the superclass.
	 */
	public void setTarget(final Entity target) {
		if (14 != 0) {
			this.target = target;
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 != 0) {
						do {
							System.out.println("#2");
							if (2 != 0) {
								do {
									System.out.println("#3");
									if (2 != 0) {
										return;
									}
									while (2 != 0) {
										System.out.println("#4");
										return;
									}
								} while (2 != 0);
							}
						} while (2 != 0);
					}
				}
			}
		}
	}
	/**
	 * flags has no effect on the result. The method returns true only when a target is stored and
	 * the superclass also reports ready.
	 */
	@Override
	public boolean isReady() {
		if (14 != 0) {
			int flags = 0x782b9822 & 0xe5fb3872;
			int ready;
			if (this.target == null || !super.isReady()) {
				flags &= 0x5cd37d13;
				// ~0x1c58 & 0x1c58 = 0, so this branch returns false.
				ready = ~0x1c58 & 0x1c58;
			}
			else ready = 0x2081 & 0x409;
			return ready != 0;
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						return false;
					}
					do {
						System.out.println("#2");
						if (2 == 0) {
							return false;
						}
						do {
							System.out.println("#3");
							if (2 == 0) {
								return false;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									return false;
								}
								do {
									System.out.println("#5");
									if (2 != 0) {
										return false;
									}
								} while (2 == 0);
							}
						} while (2 == 0);
					} while (2 == 0);
				}
			}
		}
	}
	/**
	 * flags starts as 0x912929d1 & 0xa3eb38f1 = 0x812928d1. With that value, every run goes to the
	 * target branch at 154: a stored target goes straight to the final check, a PathPoint target
	 * type uses findTarget, and any other type uses findTargetOfType.
	 */
	@Override
	public boolean checkReady() {
		if (14 != 0) {
			int flags = 0x912929d1 & 0xa3eb38f1;
			// The lookup runs only when nextFloat() is below chance. For example, a roll of 0.3
			// against a chance of 0.25 skips to the false return at the end.
			if (!(this.mob.getRandom().nextFloat() >= chance)) {
				search: while (true) {
					int state;
					if ((flags & 0x1000000) != 0) {
						if ((flags & 0x1000000) != 0) {
							if ((flags & 0x20000000) != 0) {
								flags &= 0xe2786f03;
								state = 0;
							}
							else {
								// This mask turns flags into 0x012908d1. Its 0x800 bit later sends
								// case 0 to the path and target check, and its 0x80000 bit, with
								// 0x400000 clear, sends the default case to the typed lookup.
								flags &= 0x192fd9d9;
								// A target stored by setTarget or by an earlier call is reused, so
								// no search runs.
								if (this.target != null) {
									state = 0;
								}
								else if (this.targetType != PathPoint.class) {
									state = 2;
								}
								else {
									// If this lookup gives null, case 0 moves on to case 1 and the
									// method returns false.
									this.target = this.mob.factory.findTarget(this.predicate, this.mob, this.mob.getX(), this.mob.getY(), this.mob.getZ());
									state = 0;
								}
							}
						}
						else state = 1;
					}
					else state = 2;
					while (true) {
						int result;
						switch(state) {
						case 0:
							if ((flags & 0x400) == 0) {
								if ((flags & 0x800) != 0) {
									if ((flags & 0x800) != 0) {
										flags &= 0x1bbb3b9b;
										// A missing path or a null target moves to case 1. There,
										// bit 0x200000 is set and bits 0x1000 and 2 are clear, so
										// case 1 returns false.
										if (!this.context.hasPath() || this.target == null) {
											state = 1;
											continue;
										}
										// 5 & 0x1019 = 1, so reaching this line returns true.
										result = 5 & 0x1019;
										break;
									}
									continue search;
								}
								state = 1;
								continue;
							}
							state = 2;
							continue;
						case 1:
							if ((flags & 2) != 0) {
								flags &= 0x5d26429b;
								state = 2;
								continue;
							}
							if ((flags & 0x200000) != 0) {
								if ((flags & 0x1000) != 0) {
									flags &= 0xdebf1733;
									continue search;
								}
								flags &= 0xf3ebbdd1;
								// Every bit of 0x7760 is also in 0x7761, so ~0x7761 & 0x7760 = 0
								// and this returns false.
								result = ~0x7761 & 0x7760;
								break;
							}
							state = 0;
							continue;
						default:
							if ((flags & 2) == 0) {
								if ((flags & 0x80000) != 0) {
									if ((flags & 0x400000) == 0) {
										flags &= 0x9d6b589f;
										// Searches for targetType around the mob's position, using
										// a range built by getRange from distance and 3.0. flags
										// becomes 0x01290891, and state 0 then runs the same path
										// and target check as the other branches.
										this.target = this.mob.factory.findTargetOfType(this.targetType, this.predicate, this.mob, this.mob.getX(), this.mob.getY(), this.mob.getZ(), this.mob.getAttributes().getRange(this.distance, 3.0D, this.distance));
										state = 0;
										continue;
									}
									continue search;
								}
								state = 0;
								continue;
							}
							state = 1;
							continue;
						}
						return result != 0;
					}
				}
			}
			// 0x3265 has no bit outside 0x3275, so 0x3265 & ~0x3275 = 0 and a failed roll returns
			// false.
			return (0x3265 & ~0x3275) != 0;
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						return false;
					}
					do {
						System.out.println("#2");
						if (2 == 0) {
							return false;
						}
						do {
							System.out.println("#3");
							if (2 == 0) {
								return false;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									return false;
								}
								do {
									System.out.println("#5");
									if (2 != 0) {
										return false;
									}
								} while (2 == 0);
							}
						} while (2 == 0);
					} while (2 == 0);
				}
			}
		}
	}
	/**
	 * Forwards to the superclass only when a target is stored. With no target, the call does
	 * nothing.
	 */
	@Override
	public void dispose() {
		if (14 != 0) {
			if (this.target != null) super.dispose();
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 != 0) {
						do {
							System.out.println("#2");
							if (2 != 0) {
								do {
									System.out.println("#3");
									if (2 != 0) {
										return;
									}
									while (2 != 0) {
										System.out.println("#4");
										return;
									}
								} while (2 != 0);
							}
						} while (2 != 0);
					}
				}
			}
		}
	}
	/**
	 * Walks TableLookup.values from index 0, calling SplineInterpolator.create for segments of the
	 * task. The walk is driven by SplineInterpolator.mode, kind and tolerance.
	 */
	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		if (14 != 0) {
			// flags starts as 0xe6d31544. Every mask on the walk keeps its 0x40 bit, so whenever
			// branch is true at the top of outer the method returns. Its 0x800000 bit lets a
			// nonzero tolerance pass the test at 324 and enter the walk.
			int flags = 0xeef31565 & 0xe6d3b5d6;
			boolean branch;
			// A zero tolerance sends the whole task to SplineInterpolator.create(this, task)
			// instead of sampling the table.
			if (SplineInterpolator.tolerance != 0.0) branch = false;
			else {
				SplineInterpolator.create(this, task);
				branch = true;
			}
			outer: while (true) {
				if (branch) {
					if ((flags & 0x40) == 0) {
						flags &= 0xbd319504;
						branch = false;
						continue;
					}
					// This is the only exit. It is reached after the zero-tolerance call, or after
					// the walk passes the limit and sets branch.
					return;
				}
				if ((flags & 0x800000) == 0) {
					flags &= 0xf80f1db5;
					branch = true;
					continue;
				}
				// flags becomes 0xc6900544 before the first step.
				flags &= 0xdf90ef65;
				// 0x6660 & ~0x6660 = 0, so the walk starts at index 0. index only increases after
				// that.
				int index = 0x6660 & ~0x6660;
				final int limit = RenderTask.getBufferLimit();
				// 0x2631 & ~0x6fb1 = 0, so value is values[0]. It is read before any limit test,
				// so the table needs at least one entry. It stays the reference for every step.
				final double value = TableLookup.values[0x2631 & ~0x6fb1];
				Profiler.start();
				while (true) {
					double previous = 0.0;
					int low;
					double current;
					int check;
					// Outside Phase.NONE, low moves forward from index while the next entry is
					// below value, and stops at limit - 1. For values {5, 1, 2, 7} and index 1,
					// low goes from 1 to 2 and stops because values[3] = 7 is not below 5, so
					// check = 2.
					if (SplineInterpolator.mode != Phase.NONE) {
						final int test = flags & 0xd293ef6c;
						// previous is value lowered by a thousandth of the tolerance. With value
						// 5.0 and tolerance 2.0 it is 4.998. Only the non-SURFACE kinds use it.
						previous = value - SplineInterpolator.tolerance * 0.001;
						low = index;
						while (true) {
							if (low >= limit - (0x2301 ^ 0x2300) || !(TableLookup.values[low + (0x82 ^ 0x83)] < value)) {
								// This mask gives 0x42900544. That value differs from the
								// Phase.NONE flags only in bit 31, which no test reads, so both
								// modes take the same state routes.
								flags = test & 0x4fd5ffdd;
								current = value;
								check = low;
								break;
							}
							low++;
						}
					}
					else {
						// In Phase.NONE the step is the truncated tolerance (at least 1) plus index minus 1
						// (0xffff9011 ^ 0xffff9010 = 1). For example, a tolerance of 4.0 at index
						// 10 gives low = 13.
						low = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - (0xffff9011 ^ 0xffff9010);
						// current is the sample at index and previous is the sample at check. When
						// low is at or past limit, previous stays 0.0, and state 0 skips the step.
						final double sample = TableLookup.values[index];
						current = sample;
						check = low;
						if (low < limit) {
							previous = TableLookup.values[low];
							check = low;
							current = sample;
						}
					}
					// With the flags reached here, the tests always end in the last else-if group.
					// check >= limit picks state 0, SURFACE picks state 3, and every other kind
					// picks state 1. From there the states run 1 to 2 or 3, 2 to 3, 3 to 4 or 5, 4
					// to 5, and 5 to 6 or 7.
					search: while (true) {
						int state;
						if ((flags & 0x40) != 0) {
							if ((flags & 0x800000) != 0) {
								if ((flags & 0x400) != 0) {
									if ((flags & 0x40000000) == 0) {
										flags &= 0xce69c948;
										state = 5;
									}
									else if ((flags & 0x1000000) != 0) {
										flags &= 0x3084f850;
										state = 4;
									}
									else if ((flags & 4) == 0) {
										flags &= 0x35d195ba;
										state = 3;
									}
									else if ((flags & 0x1000000) != 0) {
										flags &= 0xe1b341e9;
										state = 2;
									}
									else if ((flags & 0x4000) == 0) {
										if ((flags & 2) != 0) {
											flags &= 0x3690f2bb;
											state = 0;
										}
										else {
											flags &= 0xcb9eafde;
											// State 0 emits nothing. Outside Phase.NONE it sets
											// low to 0 and advances index by one; in Phase.NONE it
											// goes through state 8 and advances to check + 1.
											if (check >= limit) state = 0;
											else state = SplineInterpolator.kind != Mode.SURFACE ? 1 : 3;
										}
									}
									else state = 1;
								}
								else state = 6;
							}
							else state = 7;
						}
						else state = 8;
						int next;
						search2: while (true) {
							switch (state) {
							case 0:
								if ((flags & 0x7fffffff) != 0) {
									if ((flags & 0x40000000) != 0) {
										if ((flags & 0x1000000) == 0) {
											if ((flags & 0x800000) == 0) {
												flags &= 0x4f2b69d;
												state = 5;
												continue search2;
											}
											if ((flags & 0x40) == 0) {
												flags &= 0xf93b7741;
												state = 4;
												continue search2;
											}
											if ((flags & 0x2000000) != 0) {
												if ((flags & 0x7fffffff) != 0) {
													if ((flags & 0x1000000) != 0) {
														flags &= 0x7432bb18;
														state = 1;
														continue search2;
													}
													if ((flags & 0x2000) != 0) {
														flags &= 0x32f1a608;
														continue search;
													}
													flags &= 0xf69025e6;
													low = 0x1bd & ~0x1bd;
													break;
												}
												state = 2;
												continue search2;
											}
											state = 3;
											continue search2;
										}
										state = 6;
										continue search2;
									}
									state = 7;
									continue search2;
								}
								state = 8;
								continue search2;
							case 1:
								if ((flags & 0x2000000) != 0) {
									if ((flags & 0x40000000) == 0) {
										flags &= 0xcf38c576;
										state = 7;
										continue search2;
									}
									if ((flags & 0x7fffffff) != 0) {
										if ((flags & 0x40) != 0) {
											if ((flags & 0x2000) != 0) {
												flags &= 0xd7619f8d;
												state = 4;
												continue search2;
											}
											if ((flags & 2) == 0) {
												if ((flags & 0x100) != 0) {
													if ((flags & 0x2000000) != 0) {
														if ((flags & 2) != 0) {
															flags &= 0x74c2c908;
															continue search;
														}
														flags &= 0x76a33f44;
														// OCEAN_FLOOR uses previous as the sample and skips
														// the averaging. Other non-SURFACE kinds go to state
														// 2.
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															state = 2;
															continue search2;
														}
														current = previous;
														state = 3;
														continue search2;
													}
													state = 0;
													continue search2;
												}
												state = 2;
												continue search2;
											}
											state = 3;
											continue search2;
										}
										state = 5;
										continue search2;
									}
									state = 6;
									continue search2;
								}
								state = 8;
								continue search2;
							case 2:
								if ((flags & 0x2000000) != 0) {
									if ((flags & 0x2000000) == 0) {
										flags &= 0x85c2e207;
										state = 7;
										continue search2;
									}
									if ((flags & 0x800000) == 0) {
										flags &= 0x513881e1;
										state = 6;
										continue search2;
									}
									if ((flags & 0x800000) != 0) {
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xa11310d3;
											state = 4;
											continue search2;
										}
										if ((flags & 2) == 0) {
											if ((flags & 0x40) != 0) {
												if ((flags & 2) != 0) {
													flags &= 0x67a9281c;
													state = 0;
													continue search2;
												}
												if ((flags & 2) != 0) {
													flags &= 0x20702614;
													continue search;
												}
												flags &= 0xeab4bdf6;
												// Takes the midpoint. Outside Phase.NONE, with value
												// 5.0 and tolerance 2.0, this gives 4.999. In
												// Phase.NONE it is the mean of the samples at index
												// and at check.
												current = 0.5 * (previous + current);
												state = 3;
												continue search2;
											}
											state = 1;
											continue search2;
										}
										state = 3;
										continue search2;
									}
									state = 5;
									continue search2;
								}
								state = 8;
								continue search2;
							case 3:
								if ((flags & 0x400) == 0) {
									flags &= 0x2cb209b1;
									state = 8;
									continue search2;
								}
								if ((flags & 0x100) == 0) {
									flags &= 0xeda4c289;
									state = 7;
									continue search2;
								}
								if ((flags & 0x400) != 0) {
									if ((flags & 0x800000) == 0) {
										flags &= 0x6e92f6d3;
										state = 5;
										continue search2;
									}
									if ((flags & 0x2000) != 0) {
										flags &= 0x846cbfcc;
										state = 4;
										continue search2;
									}
									if ((flags & 0x2000) != 0) {
										flags &= 0xd399ffd3;
										state = 2;
										continue search2;
									}
									if ((flags & 0x8000) == 0) {
										if ((flags & 0x1000000) != 0) {
											flags &= 0xd4ba8bac;
											state = 0;
											continue search2;
										}
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xf483a2ad;
											continue search;
										}
										flags &= 0x4a87c7c4;
										// Only Phase.PARTIAL with values[index] below value keeps
										// a range. low = 0x2889 & 0x4121 = 1 marks the range for
										// state 6. Every other case, Phase.NONE included, goes
										// through state 4.
										if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[index] < value)) {
											state = 4;
											continue search2;
										}
										low = 0x2889 & 0x4121;
										state = 5;
										continue search2;
									}
									state = 1;
									continue search2;
								}
								state = 6;
								continue search2;
							case 4:
								if ((flags & 4) == 0) {
									flags &= 0x6f71e1ac;
									state = 8;
									continue search2;
								}
								if ((flags & 0x40) != 0) {
									if ((flags & 0x8000) == 0) {
										if ((flags & 4) == 0) {
											flags &= 0x3f3e99c6;
											state = 5;
											continue search2;
										}
										if ((flags & 0x2000000) != 0) {
											if ((flags & 0x1000000) != 0) {
												flags &= 0x301818b6;
												state = 2;
												continue search2;
											}
											if ((flags & 0x2000000) == 0) {
												flags &= 0x44b819da;
												state = 1;
												continue search2;
											}
											if ((flags & 0x7fffffff) != 0) {
												if ((flags & 0x2000000) == 0) {
													flags &= 0xb667001e;
													continue search;
												}
												flags &= 0xcaa70d6e;
												// ~0x880 & 0x880 = 0. Outside Phase.NONE, low 0
												// makes state 5 pick the single-sample emit, and the
												// code after the switch then advances index by one.
												low = ~0x880 & 0x880;
												state = 5;
												continue search2;
											}
											state = 0;
											continue search2;
										}
										state = 3;
										continue search2;
									}
									state = 6;
									continue search2;
								}
								state = 7;
								continue search2;
							case 5:
								if ((flags & 0x2000000) != 0) {
									if ((flags & 0x2000) == 0) {
										if ((flags & 0x400) == 0) {
											flags &= 0xdc789a57;
											state = 6;
											continue search2;
										}
										if ((flags & 0x2000) == 0) {
											if ((flags & 0x7fffffff) != 0) {
												if ((flags & 0x1000000) == 0) {
													if ((flags & 2) == 0) {
														if ((flags & 0x40) == 0) {
															flags &= 0x7f10a989;
															state = 0;
															continue search2;
														}
														if ((flags & 0x100) != 0) {
															flags &= 0xc69d7dcd;
															// Phase.NONE, or a range marked with low 1, emits
															// index..check in state 6. Otherwise state 7 emits
															// the single value.
															if (SplineInterpolator.mode == Phase.NONE || low != 0) {
																state = 6;
																continue search2;
															}
															state = 7;
															continue search2;
														}
														continue search;
													}
													state = 1;
													continue search2;
												}
												state = 2;
												continue search2;
											}
											state = 3;
											continue search2;
										}
										state = 4;
										continue search2;
									}
									state = 7;
									continue search2;
								}
								state = 8;
								continue search2;
							case 6:
								if ((flags & 0x4000) == 0) {
									if ((flags & 0x2000000) != 0) {
										if ((flags & 0x1000000) == 0) {
											if ((flags & 0x40) != 0) {
												if ((flags & 0x2000000) != 0) {
													if ((flags & 0x40000000) == 0) {
														flags &= 0x2cd54681;
														state = 2;
														continue search2;
													}
													if ((flags & 0x1000000) != 0) {
														flags &= 0x7df73f0;
														state = 1;
														continue search2;
													}
													if ((flags & 0x7fffffff) != 0) {
														if ((flags & 0x2000) != 0) {
															flags &= 0x50a7ecc2;
															continue search;
														}
														flags &= 0x42fb1f46;
														// Emits a segment for the task from the chosen
														// sample, starting at index and ending at check.
														SplineInterpolator.create(task, current, index, check);
														// In both modes the switch is left through state 8,
														// so index moves to check + 1 and the emitted range
														// is not visited again.
														break;
													}
													state = 0;
													continue search2;
												}
												state = 3;
												continue search2;
											}
											state = 4;
											continue search2;
										}
										state = 5;
										continue search2;
									}
									state = 7;
									continue search2;
								}
								state = 8;
								continue search2;
							case 7:
								if ((flags & 0x7fffffff) != 0) {
									if ((flags & 0x4000) == 0) {
										if ((flags & 2) == 0) {
											if ((flags & 0x2000000) != 0) {
												if ((flags & 0x800000) == 0) {
													flags &= 0x1ee42053;
													state = 3;
													continue search2;
												}
												if ((flags & 0x400) == 0) {
													flags &= 0x8c17355d;
													state = 2;
													continue search2;
												}
												if ((flags & 2) == 0) {
													if ((flags & 0x1000000) == 0) {
														if ((flags & 0x100) == 0) {
															flags &= 0x8462a4e4;
															continue search;
														}
														flags &= 0xe2b27dcc;
														// Emits one sample outside Phase.NONE, then index
														// advances by one. In the {5, 1, 2, 7} example under
														// Phase.PARTIAL, index 0 takes this path because
														// values[0] equals value and is not below it. Index
														// 1 then emits the range 1..2.
														SplineInterpolator.create(RenderTask.isEnabled(), current, 0.0);
														break;
													}
													state = 0;
													continue search2;
												}
												state = 1;
												continue search2;
											}
											state = 4;
											continue search2;
										}
										state = 5;
										continue search2;
									}
									state = 6;
									continue search2;
								}
								state = 8;
								continue search2;
							default:
								if ((flags & 0x7fffffff) != 0) {
									if ((flags & 0x400) != 0) {
										if ((flags & 0x8000) == 0) {
											if ((flags & 0x400) != 0) {
												if ((flags & 4) == 0) {
													flags &= 0x867cbca0;
													state = 3;
													continue search2;
												}
												if ((flags & 0x2000000) != 0) {
													if ((flags & 0x400) == 0) {
														flags &= 0x7cacde25;
														state = 1;
														continue search2;
													}
													if ((flags & 4) == 0) {
														flags &= 0x1452c863;
														state = 0;
														continue search2;
													}
													if ((flags & 0x4000) == 0) {
														flags &= 0xfbf22f56;
														// 0x1201 & 0x200b = 1, so next is check + 1.
														next = check + (0x1201 & 0x200b);
														break search2;
													}
													continue search;
												}
												state = 2;
												continue search2;
											}
											state = 4;
											continue search2;
										}
										state = 5;
										continue search2;
									}
									state = 6;
									continue search2;
								}
								state = 7;
								continue search2;
							}
							if (SplineInterpolator.mode == Phase.NONE) {
								state = 8;
								continue search2;
							}
							// Outside Phase.NONE, low 0 (set by state 0 or 4) breaks with a
							// one-entry step. Low 1, set after a state 6 emit, goes on to state 8.
							next = index + 1;
							if (low == 0) {
								break search2;
							}
							state = 8;
						}
						// Clears bit 20 and bit 31. No state test reads either bit, so later steps
						// take the same routes.
						flags &= 0x77e967fd;
						index = next;
						// 0x4c3 & 0x2a05 = 1, so the walk goes on while next is at most limit - 1.
						// For example, with limit 10 and a Phase.NONE tolerance of 4.0, the
						// segments are 0..3 and 4..7. The step from 8 then gets check 11, which is
						// at least 10, so it emits nothing and moves to 12, which ends the walk.
						if (next <= limit - (0x4c3 & 0x2a05)) {
							break search;
						}
						branch = true;
						continue outer;
					}
				}
			}
		}
		else while (2 != 0) {
			System.out.println("#0");
			if (2 != 0) {
				while (2 != 0) {
					System.out.println("#1");
					if (2 == 0) {
						return;
					}
					do {
						System.out.println("#2");
						if (2 == 0) {
							return;
						}
						do {
							System.out.println("#3");
							if (2 == 0) {
								return;
							}
							while (2 != 0) {
								System.out.println("#4");
								if (2 == 0) {
									return;
								}
								do {
									System.out.println("#5");
									if (2 != 0) {
										return;
									}
								} while (2 == 0);
							}
						} while (2 == 0);
					} while (2 == 0);
				}
			}
		}
	}
}
