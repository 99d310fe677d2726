/*
 * Implements Scorer.score and also walks a shared lookup table. score needs the CAN_WALK ability
 * and a tick countdown kept in ticksLeft; it then picks a random spot near the nearest entity and
 * passes it to countNearby or evaluateTarget, and both of those end in scoreNode, which spawns a
 * WALKER and returns 1. Every other outcome scores 0. followPath reads TableLookup.values in
 * passes starting at index 0, and each pass sends one value to a SplineInterpolator.create
 * overload. The int mask in each method only picks branches, and the route it fixes is traced at
 * each step.
 */
package app.render6;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import java.util.Random;

import curve3.Entity3;
import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.curve6.Scorer;

import app.search.NodeBox;

import app2.curve9.MovementHelper;
import app.curve9.SortOrder;
import app.curve9.Condition;
import app.cache.loader.Entity;
import app2.World4;

import app.curve10.SplineInterpolator;
import curve10.BoundingBox;

import app.curve12.Marker;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;

import app.search4.EntityTags;

import base.curve16.Context;
import app.search5.Config;

import app12.PathOptions;

public class PathWalker2 implements Scorer {
	private static String[] stateLabels;
	/**
	 * Countdown kept between score calls on one instance. It drops by 1 on each call that passes
	 * the ability check and is reset to 1200 when an attempt begins; it starts at 0, so the first
	 * qualifying call attempts at once.
	 */
	private int ticksLeft;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				break;
			}
		}
	}

	public PathWalker2() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				break;
			}
		}
	}

	/**
	 * Returns 1 only when a WALKER is spawned and 0 otherwise. context is also passed where a
	 * World4 is expected, so the code needs Context to be usable as a World4.
	 */
	@Override
	public int score(Context context, boolean forced, boolean checkAbility) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				// mask starts at 0x528a4418. Bit 0x20 is clear, so an attempt runs at once; bit
				// 0x8000 is clear, so a call without the ability returns 0 at the loop bottom.
				int mask = 0xd3dfe7bc & 0x56aa545a;
				boolean business;
				if (!checkAbility || !context.getAbilities().contains(EntityTags.CAN_WALK)) {
					business = false;
				} else {
					// count down until the next attempt
					ticksLeft -= 0x624b & 0x9a5;
					// The decrement 0x624b & 0x9a5 is 1, and ~0x3d41 & 0x1d41 is 0, so the call
					// scores 0 while the countdown stays positive.
					if (ticksLeft > 0)
						return ~0x3d41 & 0x1d41;
					business = true;
				}
				while (true) {
					if (business) {
						if ((mask & 0x20) != 0) {
							mask = 0xed59a517 & mask;
							business = false;
							continue;
						}

						mask = 0x766ab51a & mask;
						// 0x3a8 ^ 0x718 is 1200; the reset comes before the nearest lookup, so the
						// wait restarts even if every later step fails.
						ticksLeft = 0x3a8 ^ 0x718;

						Entity nearest = context.getNearest();
						if (nearest == null)
							return ~0x216b & 0x216b;
						mask = 0x33c8a459 & mask;

						// random offset of 8..31 on each horizontal axis, either sign
						Random random = context.random;
						int dx = 8 + random.nextInt(24);
						int sx;
						if (!random.nextBoolean()) {
							mask = 0x3698053b & mask;
							// 0x80d ^ 0x80c is 1, so sx is +1 or -1 with equal odds, and likewise
							// sz; dx 12 with sx -1 gives an x offset of -12.
							sx = 0x80d ^ 0x80c;
						} else {
							sx = -1;
						}
						mask = 0x939d57d8 & mask;

						int dz = 8 + random.nextInt(24);
						int sz;
						if (!random.nextBoolean()) {
							mask = 0x33fbcd5f & mask;
							sz = 0x4160 ^ 0x4161;
						} else {
							sz = -1;
						}
						mask = 0xf2ed3c1a & mask;

						// The middle offset ~0x4354 & 0x4354 is 0, so only x and z move.
						Vector3 target = nearest.getPool().get(dx * sx, ~0x4354 & 0x4354, dz * sz);
						// The target is tried only if the box reaching 10 units either way on each
						// axis is loaded; otherwise 0x462 & ~0x462, which is 0.
						if (context.isAreaLoaded(target.getX() - 10, target.getY() - 10, target.getZ() - 10,
								target.getX() + 10, target.getY() + 10, target.getZ() + 10)) {
							do {
								// mask is 0x12080418 here, with bit 0x80000 set, so the body runs
								// once and the loop condition then exits.
								if ((mask & 0x80000) != 0) {
									mask = 0x1f69de7a & mask;

									// isBlocked gets 0x6422 & 0x1083, which is 2; a blocked target
									// is judged by countNearby, an open one needs a valid ground
									// path.
									if (MovementHelper.tryMove(SortOrder.PATH, context, target, EntityType.WALKER)) {
										if (context.isBlocked(target, 0x6422 & 0x1083))
											return countNearby(context, target);
										mask = 0x777994b9 & mask;

										// (0x4109 & 0x1c01) != 0 is true.
										if (context.getNavigation()
												.findPath(target, (0x4109 & 0x1c01) != 0, Category.GROUND)
												.isValid()) {
											return evaluateTarget(context, target);
										}
									}
								} else {
									mask = 0xb34a47f3 & mask;
								}
							} while ((mask & 0x80000) == 0);
							mask = 0x3ec80c1a & mask;
							// Reached when tryMove fails or the path is invalid; ~0x7134 & 0x3134
							// is 0.
							return ~0x7134 & 0x3134;
						}
						return 0x462 & ~0x462;
					}
					// Reached only without the ability; bit 0x8000 is clear, so this returns
					// ~0x38ea & 0x38e8, which is 0.
					if ((mask & 0x8000) == 0) {
						mask = 0x73dd34fb & mask;
						return ~0x38ea & 0x38e8;
					}
					mask &= 0xd1d7d5c6;
					business = true;
				}
			}
		}
	}

	/**
	 * Returns 0 when at most 4 entities match Condition.ENEMY within radius 48, or when at least 5
	 * Entity3 sit in the box grown 48 horizontally and 8 vertically (0xe05 & 0x9d is 5, 0x1055 &
	 * ~0x1855 is 0). For example 6 enemies and 3 Entity3 pass both tests and reach scoreNode.
	 */
	private int countNearby(Context context, Vector3 target) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				int mask = 0xd388feda & 0x94b49791;
				int radius = 48;
				if (context.getSearcher().countEntities(Condition.ENEMY.predicate(), target, radius,
						PathOptions.DEFAULT) <= 4L || context
								.getEntities(Entity3.class, new BoundingBox(target).grow(radius, 8.0, radius))
								.size() >= (0xe05 & 0x9d)) {
					mask = 0xa3b9d7da & mask;
					return 0x1055 & ~0x1855;
				}
				return scoreNode(target, context);
			}
		}
	}

	/**
	 * Any Entity3 at all (0x21 & 0x887 is 1) in the box grown 16 horizontally and 8 vertically
	 * gives 0x1751 & ~0x77f1, which is 0; an empty box hands the target to scoreNode. The mask
	 * updates do not affect the result.
	 */
	private int evaluateTarget(World4 world, Vector3 target) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				int mask = 0xd7670549 & 0xc7669a4a;
				int radius = 16;
				int result;
				if (world.getEntities(Entity3.class, new BoundingBox(target).grow(radius, 8.0, radius))
						.size() >= (0x21 & 0x887)) {
					mask = 0x7777d0f5 & mask;
					result = 0x1751 & ~0x77f1;
				} else {
					result = scoreNode(target, world);
				}
				mask = 0xd7fbf361 & mask;

				return result;
			}
		}
	}

	/**
	 * The walker interacts with the stack at the target using NodeBox.MAIN_HAND and null marker
	 * and config, gets rotation 0, 0 at the target, and only then is added. 0xffff8c02 ^
	 * 0xffff8c03 is 1; a null spawn gives ~0x6302 & 0x6302, which is 0.
	 */
	private int scoreNode(Vector3 target, World4 context) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				int mask = 0x779d77aa & 0x3b6d161;
				Entity3 walker = EntityType.WALKER.spawn(context);
				if (walker != null) {
					mask = 0x17d17232 & mask;
					walker.interact(context, context.getStack(target), NodeBox.MAIN_HAND, (Marker) null,
							(Config) null);
					walker.setRotation(target, 0.0F, 0.0F);
					context.addEntity(walker);
					return 0xffff8c02 ^ 0xffff8c03;
				} else {
					return ~0x6302 & 0x6302;
				}
			}
		}
	}

	/**
	 * When SplineInterpolator.scale is exactly 0.0, only create(this, task) runs before returning.
	 * Otherwise each pass takes a run start..pick and a value, adjusts the value by
	 * SplineInterpolator.filter, and emits it; the next start is pick + 1 or start + 1, and the
	 * walk ends once it passes limit - 1. mask starts at 0x101810ad.
	 */
	public void followPath(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					first: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							second: while (true) {
								System.out.println("#1");

								if (2 == 0) {
									break;
								} else {
									while (true) {
										System.out.println("#2");
										if (2 != 0) {
											while (true) {
												System.out.println("#3");
												if (2 == 0) {
													continue second;
												} else {
													while (true) {
														System.out.println("#4");
														if (2 != 0) {
															System.out.println("#5");
															if (2 != 0) {
																break first;
															} else {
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
					}
				}
				int mask = 0x917c32fd & 0x101818af;
				boolean business;
				// With business true, bit 0x10000000 of mask is set, so the walk loop returns at
				// once.
				if (SplineInterpolator.scale != 0.0) {
					business = false;
				} else {
					SplineInterpolator.create(this, task);
					business = true;
				}
				walk: while (true) {
					if (business) {
						if ((mask & 0x10000000) != 0) {
							mask = 0xd9d41ecf & mask;
							return;
						}
						business = false;
						continue;
					}
					// Bit 0x10 is clear, so the passes are set up and mask becomes 0x101010ad.
					if ((mask & 0x10) != 0) {
						mask = 0xa88ced30 & mask;
						business = true;
						continue;
					}
					mask = 0x9df4d2ff & mask;
					// ~0x1811 & 0x1811 is 0, so start is 0; threshold is values[0], read once for
					// all passes, and m.a() runs once before the first.
					int start = ~0x1811 & 0x1811;
					int limit = RenderTask.getBufferLimit();
					double threshold = TableLookup.values[0x3835 & ~0x3835];
					m.a();
					while (true) {
						double prev = 0.0;
						int step;
						double value;
						int pick;
						// Outside mode ap.a the run ends at threshold: value is threshold, prev
						// lies scale * 0.001 below it, and mask becomes 0x1010108d.
						if (SplineInterpolator.mode != ap.a) {
							mask = 0x9fbd15ed & mask;
							prev = threshold - SplineInterpolator.scale * 0.001;
							step = start;
							// advance while the next table entry is still below the threshold
							while (true) {
								// The bound limit - 1 keeps step + 1 inside the table; with
								// values[1] and values[2] below threshold and values[3] not, start
								// 0 gives pick 2.
								if (step < limit - (0x1004 ^ 0x1005)
										&& TableLookup.values[step + (0x41 ^ 0x40)] < threshold) {
									step++;
									continue;
								}
								mask = 0x9953948f & mask;
								break;
							}
							pick = step;
							value = threshold;
						} else {
							// 0x405b & 0x921 is 1, so step is start + max(d.a(scale), 1) - 1; if
							// d.a gives 3 and start is 0, pick is 2, and a result of 0 or less
							// makes pick equal start.
							step = Math.max(d.a(SplineInterpolator.scale), 1) + start - (0x405b & 0x921);
							value = TableLookup.values[start];
							pick = step;
							// Otherwise prev stays 0.0, and pick at or past limit leads to case 0.
							if (step < limit) {
								prev = TableLookup.values[step];
							}
						}
						// With mask 0x101010ad or 0x1010108d the tests reach the 0x1000 branch:
						// pick >= limit goes to case 0, a filter other than ao.a to case 1, ao.a
						// to case 3. Each case leaves mask at 0x1010108d.
						dispatch: while (true) {
							int nextCase;
							if ((mask & 0x8000000) == 0) {
								if ((mask & 0x8000000) == 0) {
									if ((mask & 0x200) == 0) {
										if ((mask & 0x400) != 0) {
											mask = 0xc4b35ccb & mask;
											nextCase = 5;
										} else if ((mask & 0x7fffffff) == 0) {
											mask = 0xc4e8c35c & mask;
											nextCase = 4;
										} else if ((mask & 0x10) != 0) {
											mask = 0x1fabf495 & mask;
											nextCase = 3;
										} else if ((mask & 0x100000) == 0) {
											mask = 0x986768ef & mask;
											nextCase = 2;
										} else if ((mask & 0x8000000) == 0) {
											if ((mask & 0x1000) != 0) {
												mask = 0xd19d9fbf & mask;
												if (pick >= limit) {
													nextCase = 0;
												} else if (SplineInterpolator.filter != ao.a) {
													nextCase = 1;
												} else {
													nextCase = 3;
												}
											} else {
												nextCase = 0;
											}
										} else {
											nextCase = 1;
										}
									} else {
										nextCase = 6;
									}
								} else {
									nextCase = 7;
								}
							} else {
								nextCase = 8;
							}
							int nextStart;
							loop: while (true) {
								switch (nextCase) {
									// Case 0 emits nothing and sets step to 0; the next start is
									// then pick + 1 in mode ap.a (through the default case), start
									// + 1 otherwise.
									case 0:
										if ((mask & 0x8000000) == 0) {
											if ((mask & 0x200) != 0) {
												mask = 0xf527c267 & mask;
												nextCase = 7;
												continue;
											}
											if ((mask & 1) == 0) {
												mask = 0x6fee74b & mask;
												nextCase = 6;
												continue;
											}
											if ((mask & 0x10000000) == 0) {
												mask = 0xc8340a08 & mask;
												nextCase = 5;
												continue;
											}
											if ((mask & 1) != 0) {
												if ((mask & 0x200) != 0) {
													mask = 0x3e71809c & mask;
													nextCase = 3;
													continue;
												}
												if ((mask & 0x400) != 0) {
													mask = 0x36bb04b9 & mask;
													nextCase = 2;
													continue;
												}
												if ((mask & 1) == 0) {
													mask = 0xe8a3bcb1 & mask;
													nextCase = 1;
													continue;
												}
												if ((mask & 0x8000000) != 0) {
													mask = 0x8e5fe697 & mask;
													continue dispatch;
												}
												mask = 0x785a78cf & mask;
												step = 0x52a & ~0x52a;
												break;
											}
											nextCase = 4;
											continue;
										}
										nextCase = 8;
										continue;
									// Case 1: filter ao.c sets value to prev and goes to case 3;
									// any other filter averages in case 2.
									case 1:
										if ((mask & 0x80) == 0) {
											mask = 0x569a731b & mask;
											nextCase = 8;
											continue;
										}
										if ((mask & 0x7fffffff) != 0) {
											if ((mask & 1) == 0) {
												mask = 0x3fd5298f & mask;
												nextCase = 6;
												continue;
											}
											if ((mask & 0x400) != 0) {
												mask = 0xa3a29109 & mask;
												nextCase = 5;
												continue;
											}
											if ((mask & 0x10) == 0) {
												if ((mask & 0x10) != 0) {
													mask = 0xedb68f8a & mask;
													nextCase = 3;
													continue;
												}
												if ((mask & 0x8000000) != 0) {
													mask = 0xe0303369 & mask;
													nextCase = 2;
													continue;
												}
												if ((mask & 1) == 0) {
													mask = 0x6b4982c2 & mask;
													nextCase = 0;
													continue;
												}
												if ((mask & 0x400000) != 0) {
													mask = 0xb6566 & mask;
													continue dispatch;
												}
												mask = 0x1313f38d & mask;
												if (SplineInterpolator.filter != ao.c) {
													nextCase = 2;
													continue;
												}
												value = prev;
												nextCase = 3;
												continue;
											}
											nextCase = 4;
											continue;
										}
										nextCase = 7;
										continue;
									case 2:
										if ((mask & 0x7fffffff) == 0) {
											mask = 0xf2429428 & mask;
											nextCase = 8;
											continue;
										}
										if ((mask & 0x20000) == 0) {
											if ((mask & 8) != 0) {
												if ((mask & 0x80) != 0) {
													if ((mask & 0x20000) != 0) {
														mask = 0xf858bff2 & mask;
														nextCase = 4;
														continue;
													}
													if ((mask & 0x10000000) != 0) {
														if ((mask & 0x10) == 0) {
															if ((mask & 0x80) == 0) {
																mask = 0x79db080e & mask;
																nextCase = 0;
																continue;
															}
															if ((mask & 8) == 0) {
																mask = 0x60891b92 & mask;
																continue dispatch;
															}
															mask = 0x701fddfd & mask;
															// Outside ap.a this gives threshold - scale *
															// 0.0005; in ap.a it is the mean of values[start]
															// and values[pick].
															value = 0.5 * (prev + value);
															nextCase = 3;
															continue;
														}
														nextCase = 1;
														continue;
													}
													nextCase = 3;
													continue;
												}
												nextCase = 5;
												continue;
											}
											nextCase = 6;
											continue;
										}
										nextCase = 7;
										continue;
									case 3:
										if ((mask & 0x1000) != 0) {
											if ((mask & 0x400) != 0) {
												mask = 0x743ba6a5 & mask;
												nextCase = 7;
												continue;
											}
											if ((mask & 0x400000) == 0) {
												if ((mask & 0x20000) == 0) {
													if ((mask & 0x1000) == 0) {
														mask = 0x87e3adf8 & mask;
														nextCase = 4;
														continue;
													}
													if ((mask & 0x1000) == 0) {
														mask = 0x8921c7f3 & mask;
														nextCase = 2;
														continue;
													}
													if ((mask & 0x8000000) == 0) {
														if ((mask & 0x10) != 0) {
															mask = 0x8c3e5c37 & mask;
															nextCase = 0;
															continue;
														}
														if ((mask & 0x100) != 0) {
															mask = 0xf4e6c04f & mask;
															continue dispatch;
														}
														mask = 0x19fdbcdf & mask;
														// Only mode ap.b with values[start] below threshold
														// sets step to 0x2141 & 0x4a0d, which is 1; else
														// case 4 sets step to 0. On the first pass
														// values[start] is threshold itself, so this fails
														// there.
														if (SplineInterpolator.mode != ap.b
																|| !(TableLookup.values[start] < threshold)) {
															nextCase = 4;
															continue;
														}
														step = 0x2141 & 0x4a0d;
														nextCase = 5;
														continue;
													}
													nextCase = 1;
													continue;
												}
												nextCase = 5;
												continue;
											}
											nextCase = 6;
											continue;
										}
										nextCase = 8;
										continue;
									case 4:
										if ((mask & 1) == 0) {
											mask = 0xb75d86d1 & mask;
											nextCase = 8;
											continue;
										}
										if ((mask & 0x100000) == 0) {
											mask = 0xf43eb0e3 & mask;
											nextCase = 7;
											continue;
										}
										if ((mask & 0x400000) == 0) {
											if ((mask & 0x80) != 0) {
												if ((mask & 8) != 0) {
													if ((mask & 0x80) != 0) {
														if ((mask & 0x80) == 0) {
															mask = 0xa4807d3b & mask;
															nextCase = 1;
															continue;
														}
														if ((mask & 0x200) == 0) {
															if ((mask & 0x400000) != 0) {
																mask = 0xf96a8d39 & mask;
																continue dispatch;
															}
															mask = 0xdb1a7eef & mask;
															step = ~0x4124 & 0x4124;
															nextCase = 5;
															continue;
														}
														nextCase = 0;
														continue;
													}
													nextCase = 2;
													continue;
												}
												nextCase = 3;
												continue;
											}
											nextCase = 5;
											continue;
										}
										nextCase = 6;
										continue;
									case 5:
										if ((mask & 0x10) != 0) {
											mask = 0x9aea54f3 & mask;
											nextCase = 8;
											continue;
										}
										if ((mask & 0x80) != 0) {
											if ((mask & 0x10000000) == 0) {
												mask = 0x3e3cc565 & mask;
												nextCase = 6;
												continue;
											}
											if ((mask & 0x7fffffff) != 0) {
												if ((mask & 0x200) != 0) {
													mask = 0x45f3877e & mask;
													nextCase = 3;
													continue;
												}
												if ((mask & 0x200) != 0) {
													mask = 0x75b829c8 & mask;
													nextCase = 2;
													continue;
												}
												if ((mask & 0x100) != 0) {
													mask = 0xf15c8bef & mask;
													nextCase = 1;
													continue;
												}
												if ((mask & 0x200) == 0) {
													if ((mask & 0x80) == 0) {
														mask = 0x9367190e & mask;
														continue dispatch;
													}
													mask = 0xb4f51c9f & mask;
													// Mode ap.a or a step of 1 emits a run in case 6;
													// otherwise case 7 emits a single value.
													if (SplineInterpolator.mode == ap.a || step != 0) {
														nextCase = 6;
														continue;
													}
													nextCase = 7;
													continue;
												}
												nextCase = 0;
												continue;
											}
											nextCase = 4;
											continue;
										}
										nextCase = 7;
										continue;
									case 6:
										if ((mask & 0x80) == 0) {
											mask = 0x56935daa & mask;
											nextCase = 8;
											continue;
										}
										if ((mask & 1) == 0) {
											mask = 0xefee1b96 & mask;
											nextCase = 7;
											continue;
										}
										if ((mask & 0x8000000) != 0) {
											mask = 0xa6d2396b & mask;
											nextCase = 5;
											continue;
										}
										if ((mask & 8) == 0) {
											mask = 0x7ed85f1f & mask;
											nextCase = 4;
											continue;
										}
										if ((mask & 0x400) != 0) {
											mask = 0x94c2c93f & mask;
											nextCase = 3;
											continue;
										}
										if ((mask & 0x80) != 0) {
											if ((mask & 0x8000000) == 0) {
												if ((mask & 0x200) == 0) {
													if ((mask & 0x100000) != 0) {
														mask = 0xf13b9bed & mask;
														// Emits value with the run bounds; the next start
														// then becomes pick + 1, through the default case.
														SplineInterpolator.create(task, value, start, pick);
														break;
													}
													continue dispatch;
												}
												nextCase = 0;
												continue;
											}
											nextCase = 1;
											continue;
										}
										nextCase = 2;
										continue;
									case 7:
										if ((mask & 0x400000) == 0) {
											if ((mask & 0x7fffffff) != 0) {
												if ((mask & 1) != 0) {
													if ((mask & 0x100000) == 0) {
														mask = 0xb87f5488 & mask;
														nextCase = 4;
														continue;
													}
													if ((mask & 0x8000000) != 0) {
														mask = 0x192a4821 & mask;
														nextCase = 3;
														continue;
													}
													if ((mask & 0x80) != 0) {
														if ((mask & 0x200) != 0) {
															mask = 0x67efafac & mask;
															nextCase = 1;
															continue;
														}
														if ((mask & 0x7fffffff) != 0) {
															if ((mask & 0x20000) == 0) {
																mask = 0x19b7f1ed & mask;
																// Emits value with RenderTask.isEnabled() and 0.0
																// instead of bounds; step is 0, so the next start is
																// start + 1.
																SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
																break;
															}
															continue dispatch;
														}
														nextCase = 0;
														continue;
													}
													nextCase = 2;
													continue;
												}
												nextCase = 5;
												continue;
											}
											nextCase = 6;
											continue;
										}
										nextCase = 8;
										continue;
									default:
										if ((mask & 0x200) != 0) {
											mask = 0xa86af677 & mask;
											nextCase = 7;
											continue;
										}
										if ((mask & 0x200) != 0) {
											mask = 0xacd4ecdc & mask;
											nextCase = 6;
											continue;
										}
										if ((mask & 0x100) != 0) {
											mask = 0x6273d195 & mask;
											nextCase = 5;
											continue;
										}
										if ((mask & 0x400000) == 0) {
											if ((mask & 1) != 0) {
												if ((mask & 1) != 0) {
													if ((mask & 0x100) == 0) {
														if ((mask & 0x200) != 0) {
															mask = 0xba37ab77 & mask;
															nextCase = 0;
															continue;
														}
														if ((mask & 0x20000) != 0) {
															mask = 0xe6ed40c & mask;
															continue dispatch;
														}
														mask = 0x911d9e8f & mask;
														// 0x2681 & 0x4125 is 1, so the next pass starts just
														// after pick.
														nextStart = pick + (0x2681 & 0x4125);
														break loop;
													}
													nextCase = 1;
													continue;
												}
												nextCase = 2;
												continue;
											}
											nextCase = 3;
											continue;
										}
										nextCase = 4;
										continue;
								}
								if (SplineInterpolator.mode == ap.a) {
									nextCase = 8;
									continue;
								}
								nextStart = start + 1;
								// In modes other than ap.a, a step of 0 moves the start on by one
								// for the next pass.
								if (step == 0) {
									break;
								}
								nextCase = 8;
							}
							mask = 0xdb90fcbf & mask;
							start = nextStart;
							// 0x1406 ^ 0x1407 is 1. With mode ap.a, limit 6 and d.a giving 3,
							// passes cover 0..2 and 3..5, then start 6 ends the walk.
							if (nextStart <= limit - (0x1406 ^ 0x1407)) {
								break;
							}
							business = true;
							continue walk;
						}
					}
				}
			}
		}
	}

}
