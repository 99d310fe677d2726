/*
 * Spawns Session entities around a creature and walks a lookup table to feed segments to
 * SplineInterpolator, as one kind of AnimatedTransition. The private constructor stores the
 * SpellFangs owner and builds a VisibilityChecker with radius 16.0. checkReady uses that checker
 * to count nearby Session entities and refuses when a random threshold is met. onTimerExpired uses
 * the owner's level to create, configure and register three new entities. interpolate2 either
 * makes a single SplineInterpolator call or scans TableLookup.values segment by segment. The
 * remaining overrides hand fixed values to the base class.
 */
package app.search.sorted;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.NodeBox;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve11.CodecWrapper;

import app.curve12.Marker;
import app.curve12.SpellFangs;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.text.SoundEvent;

import app.search4.Session;
import app.search4.AnimatedTransition;

import app.search5.Config;
import app.render.curve.Creature;
import app.curve17.Orientation;

import app.curve20.CurveFitter;

/**
 * Overrides the base class's readiness check, timing offsets, sound, texture, timer and
 * interpolate2 callbacks; all per-instance state lives in the two final fields owner and checker.
 */
public class WanderingCreature extends AnimatedTransition {
	private static String[] names;
	
	static {
		// The guarded loops below never run; every member opens with the same block.
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l2: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l3: while (true) {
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
												continue l3;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l2;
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
	 * Built once per instance in the private constructor; checkReady passes it, with the owner, to
	 * owner.level.getEntities when counting nearby Session entities.
	 */
	private final VisibilityChecker checker;

	/**
	 * The public constructor reaches this one through this(o), so owner and checker, both final,
	 * are assigned on every construction path exactly once, as Java requires.
	 */
	private WanderingCreature(SpellFangs o) {
		super(o);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// o is stored as the Creature owner, so SpellFangs must be assignable to Creature.
				// Every later method reads the level, position, bounds and random sources through
				// owner.
				owner = o;
				// The 16.0 radius here and the 16.0 inflation of the bounds in checkReady are
				// separate literals, so changing the search area means changing both.
				checker = new VisibilityChecker().setRadius(16.0).setEnabled().setHasLimit().setStrict()
					.setBounded();
				break;
			}
		}
	}

	/**
	 * Public and final, assigned only in the private constructor. It supplies the level used for
	 * entity queries and spawning, and the random sources for the spawn offsets and delays.
	 */
	public final Creature owner;

	/**
	 * Returns false when the base check fails. Otherwise it counts Session entities near the owner
	 * and returns true only when that count is below a random threshold of 1 to 8, so a crowded
	 * area blocks the transition more often.
	 */
	@Override
	public boolean checkReady() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				int count = 0x65d5271a & 0xedc7bd19;
				// The base readiness is checked first, so the entity query runs only when the base
				// class already allows the transition.
				if (super.checkReady()) {
					int masked = count & 0xfdcdf1de;
					// Counts the Session entities the level finds within the owner's bounds grown
					// by 16.0, passing the checker and the owner as extra arguments.
					int nearby = owner.level.getEntities(Session.class, this.checker, owner, owner.getBounds().inflate(16.0)).size();
					int result;
					// 0x4200 ^ 0x4201 is 1, so the threshold is nextInt(8) + 1, from 1 to 8. With
					// no nearby Session the test fails for every draw and the method returns true.
					// With eight or more it always passes and returns false. With three it returns
					// false for draws 0, 1 and 2, three times in eight.
					if (Creature.getTargetRandom(owner).nextInt(8) + (0x4200 ^ 0x4201) <= nearby) {
						masked &= 0xe5c5e9b9;
						// Every bit of 0x6832 is also set in 0x7833, so this is 0 and the branch
						// yields false.
						result = ~0x7833 & 0x6832;
					} else {
						// 0x405 and 0x20f9 share only bit 0, giving 1 and so true.
						result = 0x405 & 0x20f9;
					}
					return result != 0;
				}
				// Every bit of 0x4d5 is also set in 0xcd5, so this is 0 and the method returns
				// false when the base check fails.
				return (~0xcd5 & 0x4d5) != 0;
			}
		}
	}

	@Override
	public int getStartOffset() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// Fixed start offset of 100 for the base class.
				return 100;
			}
		}
	}

	@Override
	public int getEndOffset() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// 0x1555 & 0x237c is 0x154, that is 340, so the end offset is 340 against a start
				// offset of 100.
				return 0x1555 & 0x237c;
			}
		}
	}

	/**
	 * Spawns three Session entities at random positions around the owner and registers each with
	 * the owner's level. No nearby count is checked here; that limit comes only from checkReady.
	 */
	@Override
	public void onTimerExpired() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				int count = 0x582dafc2 & 0x58ea4ee6;
				// i starts at 0, because ~x & x clears every bit.
				int i = ~0x2a30 & 0x2a30;
				while (true) {
					count &= 0xb3ef1de2;
					// 0x488b & 0x2463 is 3, so the loop spawns exactly three entities and then
					// returns.
					if (i >= (0x488b & 0x2463)) {
						return;
					}
					// 0x3055 & 0x10d and 0xffff8145 ^ 0xffff8140 are both 5, so nextInt(5) - 2
					// places x and z within -2 to 2 of the owner. 0x400f & 0xb01 is 1, which lifts
					// y by one. x and z draw from two different random sources of the owner.
					Vector3 position = owner.getPosition().offset(-2 + Creature.getWaveRandom(owner).nextInt(0x3055 & 0x10d), 0x400f & 0xb01, -2 + Creature.getTargetPredicate(owner).nextInt(0xffff8145 ^ 0xffff8140));
					// A fresh Session is created in the owner's level on each iteration; nothing
					// is reused across iterations.
					Session session = EntityType.SESSION.create(owner.level);
					session.setPosition(position, 0.0f, 0.0f);
					// Runs after setPosition, with the level's spawn hint for that same position,
					// NodeBox.INSTANCE, and null for the marker and config arguments.
					session.findPath(owner.level, owner.level.getSpawnHint(position), NodeBox.INSTANCE, (Marker)null, (Config)null);
					session.init(owner);
					session.setTarget(position);
					// The delay is 20 * (30 + nextInt(90)), so it ranges from 20 * 30 = 600 up to
					// 20 * 119 = 2380.
					session.setDelay(20 * (30 + Creature.getRandom(owner).nextInt(90)));
					// The entity is added to the level only after it has been positioned,
					// initialised with the owner, targeted and given its delay.
					owner.level.addEntity(session);
					i++;
				}
			}
		}
	}

	@Override
	public CodecWrapper getSound() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// Returns the same SoundEvent.SPAWN_SOUND on every call.
				return SoundEvent.SPAWN_SOUND;
			}
		}
	}

	@Override
	public Orientation getTexture() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// Returns the fixed Orientation.SPAWN.
				return Orientation.SPAWN;
			}
		}
	}

	/**
	 * Delegates all field setup to the private constructor; fitter is not read anywhere in this
	 * class.
	 */
	public WanderingCreature(SpellFangs o, CurveFitter fitter) {
		this(o);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
	 * If SplineInterpolator.tolerance is 0, only SplineInterpolator.create(this, task) runs, and
	 * then the method returns. Otherwise it walks TableLookup.values from index 0, with base taken
	 * from values[0]. For each start it picks a segment end and a low value, hands them to one of
	 * two create overloads, and moves start on until it passes limit - 1.
	 */
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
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
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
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
				// count starts as 0x80240081, with bits 31, 21, 18, 7 and 0 set. On every path
				// reached below, the masks leave it at 0x80240000 from the first segment dispatch
				// on, so each bit test always branches the same way.
				int count = 0x88340295 & 0xc32d99c3;
				int finished;
				// A tolerance of exactly 0 selects the single create(this, task) call instead of
				// the table walk.
				if (SplineInterpolator.tolerance != 0.0) {
					finished = 0;
				} else {
					SplineInterpolator.create(this, task);
					finished = 1;
				}
				// The path through the states below is selected by the bits of count.
				l4: while (true) {
					// finished is 1 either after that single call or once start passes the end of
					// the table. Bit 0x40 of count is clear, so both cases return here.
					if (finished != 0) {
						if ((count & 0x40) == 0) {
							return;
						}
						finished = 0;
						continue;
					}
					// Bit 0x10000000 is clear, so the walk always runs when tolerance is not 0.
					// The mask 0xd7e71833 leaves count at 0x80240001.
					if ((count & 0x10000000) == 0) {
						count &= 0xd7e71833;
						// start is 0, and base is values[0] because 0x6e3 & ~0x26f3 is 0. base
						// stays fixed while start advances.
						int start = ~0x4783 & 0x4783;
						// limit bounds every table index read in the walk below.
						int limit = RenderTask.getBufferLimit();
						double base = TableLookup.values[0x6e3 & ~0x26f3];
						Profiler.push();
						while (true) {
							double high = 0.0;
							int index;
							double low;
							int end;
							// Outside Phase.NONE, low is base and high is base minus tolerance /
							// 1000. The scan advances index while values[index + 1] < base, so end
							// is the last index before the first entry not below base. With values
							// 5, 3, 2, 7 and start 0, base is 5 and index stops at 2 because
							// values[3] is 7.
							if (SplineInterpolator.mode != Phase.NONE) {
								int saved = count & 0xe5e66a31;
								high = base - SplineInterpolator.tolerance * 0.001;
								index = start;
								while (true) {
									// 0x2783 & 0x4051 and 0x109 & 0x1097 are both 1, so the scan
									// stops at limit - 1 and never reads past values[limit - 1].
									if (index >= limit - (0x2783 & 0x4051)
											|| !(TableLookup.values[index + (0x109 & 0x1097)] < base)) {
										// The mask leaves count at 0x80240001.
										count = saved & 0x8a664205;
										low = base;
										end = index;
										break;
									}
									index++;
								}
							} else {
								// In Phase.NONE, 0x1c02 ^ 0x1c03 is 1, so index is start +
								// round(tolerance) - 1, never below start. With start 4 and
								// tolerance 2.6, index is 4 + 3 - 1 = 6. low is values[start], and
								// high is values[6] when 6 < limit; otherwise high stays 0.0.
								index = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x1c02 ^ 0x1c03));
								double first = TableLookup.values[start];
								low = first;
								end = index;
								if (index < limit) {
									high = TableLookup.values[index];
									end = index;
									low = first;
								}
							}
							l6: while (true) {
								int state;
								// Bit 0x40000 is set, bits 0x2000000, 0x1000, 2, 0x400000,
								// 0x1000000 and 0x10000000 are clear and 0x200000 is set, so the
								// dispatch reaches the final else of this chain.
								if ((count & 0x40000) == 0) {
									count &= 0x52687b0f;
									state = 8;
								} else if ((count & 0x2000000) == 0) {
									if ((count & 0x1000) == 0) {
										if ((count & 0x2000000) == 0) {
											if ((count & 0x200000) == 0) {
												count &= 0xfdd1901c;
												state = 4;
											} else if ((count & 2) != 0) {
												count &= 0x9707ba2;
												state = 3;
											} else if ((count & 0x400000) == 0) {
												if ((count & 0x1000000) != 0) {
													count &= 0x36320b2f;
													state = 1;
												} else if ((count & 0x10000000) != 0) {
													count &= 0x356139eb;
													state = 0;
												} else {
													count &= 0x8c7f0d90;
													// The mask there leaves count at 0x80240000. The
													// first state is 0 when end has reached limit, 1
													// when the filter is not Mode.SURFACE, and 3
													// otherwise.
													if (end >= limit) {
														state = 0;
													} else if (SplineInterpolator.filter != Mode.SURFACE) {
														state = 1;
													} else {
														state = 3;
													}
												}
											} else {
												state = 2;
											}
										} else {
											state = 5;
										}
									} else {
										state = 6;
									}
								} else {
									state = 7;
								}
								int next;
								l7: while (true) {
									// With count at 0x80240000, each case takes one path. State 0
									// sets index to 0 and leaves. State 1 goes to 2, or to 3 with
									// low = high under Mode.EDGE. State 2 halves and goes to 3.
									// State 3 goes to 5, via 4 unless index becomes 1. State 5
									// picks 6 or 7, both of which call create. The default
									// computes next.
									switch (state) {
										case 0:
											if ((count & 0x400000) == 0) {
												if ((count & 0x4000000) != 0) {
													count &= 0x2fd320f;
													state = 7;
													continue;
												}
												if ((count & 0x1000) == 0) {
													if ((count & 0x1000) == 0) {
														if ((count & 0x2000000) == 0) {
															if ((count & 0x7fffffff) == 0) {
																count &= 0x42df5923;
																state = 3;
																continue;
															}
															if ((count & 0x10000000) != 0) {
																count &= 0x2715f668;
																state = 2;
																continue;
															}
															if ((count & 0x1000) != 0) {
																count &= 0x6eea7680;
																state = 1;
																continue;
															}
															if ((count & 0x400000) == 0) {
																count &= 0xa8b614e3;
																// 0x5868 & ~0x5c6c is 0, so index is 0 when leaving
																// the switch from state 0.
																index = 0x5868 & ~0x5c6c;
																break;
															}
															continue l6;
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
											if ((count & 0x40) == 0) {
												if ((count & 0x1000000) == 0) {
													if ((count & 0x7fffffff) != 0) {
														if ((count & 2) == 0) {
															if ((count & 2) != 0) {
																count &= 0xbabdb88;
																state = 4;
																continue;
															}
															if ((count & 8) != 0) {
																count &= 0x3be0e4d2;
																state = 3;
																continue;
															}
															if ((count & 0x400000) == 0) {
																if ((count & 0x100) == 0) {
																	if ((count & 0x80000) == 0) {
																		count &= 0x89aea85d;
																		if (SplineInterpolator.filter != Mode.EDGE) {
																			state = 2;
																			continue;
																		}
																		// Under Mode.EDGE, high becomes the value passed on,
																		// skipping the midpoint step of state 2.
																		low = high;
																		state = 3;
																		continue;
																	}
																	continue l6;
																}
																state = 0;
																continue;
															}
															state = 2;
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
											if ((count & 0x10000000) != 0) {
												count &= 0x20d573d9;
												state = 8;
												continue;
											}
											if ((count & 0x7fffffff) != 0) {
												if ((count & 0x800000) != 0) {
													count &= 0xc5c1153d;
													state = 6;
													continue;
												}
												if ((count & 0x1000000) != 0) {
													count &= 0xbfab39a;
													state = 5;
													continue;
												}
												if ((count & 8) == 0) {
													if ((count & 0x400000) == 0) {
														if ((count & 0x100) == 0) {
															if ((count & 0x200000) == 0) {
																count &= 0x82e1a406;
																state = 0;
																continue;
															}
															if ((count & 0x100) != 0) {
																count &= 0xf049a46d;
																continue l6;
															}
															count &= 0x83bd5313;
															// Midpoint of the two bounds: with high 4.0 and low
															// 6.0, low becomes 5.0.
															low = 0.5 * (high + low);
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
											state = 7;
											continue;
										case 3:
											if ((count & 2) != 0) {
												count &= 0x5d8affab;
												state = 8;
												continue;
											}
											if ((count & 8) == 0) {
												if ((count & 0x10000000) == 0) {
													if ((count & 0x1000000) != 0) {
														count &= 0x4248497;
														state = 5;
														continue;
													}
													if ((count & 0x40000) != 0) {
														if ((count & 0x100) != 0) {
															count &= 0x9d8382d5;
															state = 2;
															continue;
														}
														if ((count & 0x40) != 0) {
															count &= 0x7358e00;
															state = 1;
															continue;
														}
														if ((count & 0x800000) != 0) {
															count &= 0x990c651e;
															state = 0;
															continue;
														}
														if ((count & 0x4000000) != 0) {
															count &= 0x16a6b1b;
															continue l6;
														}
														count &= 0x8baf999e;
														// index becomes 1 (0x401 & 0x4049) only in
														// Phase.ACTIVE with values[start] below base.
														// Otherwise state 4 sets index to 0 (~0x1ef2 & 0xef0
														// is 0) before state 5.
														if (SplineInterpolator.mode != Phase.ACTIVE
																|| !(TableLookup.values[start] < base)) {
															state = 4;
															continue;
														}
														index = 0x401 & 0x4049;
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
										case 4:
											if ((count & 2) == 0) {
												if ((count & 0x100) != 0) {
													count &= 0xc49f72b3;
													state = 7;
													continue;
												}
												if ((count & 0x40000) == 0) {
													count &= 0xa5c06c05;
													state = 6;
													continue;
												}
												if ((count & 8) == 0) {
													if ((count & 0x1000000) == 0) {
														if ((count & 0x2000000) != 0) {
															count &= 0x4d5e2b11;
															state = 2;
															continue;
														}
														if ((count & 0x2000000) == 0) {
															if ((count & 0x800000) == 0) {
																if ((count & 0x100) != 0) {
																	count &= 0x5b1cac76;
																	continue l6;
																}
																count &= 0x96b74a2a;
																index = ~0x1ef2 & 0xef0;
																state = 5;
																continue;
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
												state = 5;
												continue;
											}
											state = 8;
											continue;
										case 5:
											if ((count & 0x1000) != 0) {
												count &= 0x5cf70ad7;
												state = 8;
												continue;
											}
											if ((count & 0x400000) == 0) {
												if ((count & 0x200000) == 0) {
													count &= 0x7ab3686b;
													state = 6;
													continue;
												}
												if ((count & 0x40000) == 0) {
													count &= 0xa222f692;
													state = 4;
													continue;
												}
												if ((count & 0x100) == 0) {
													if ((count & 0x4000000) != 0) {
														count &= 0x47e39925;
														state = 2;
														continue;
													}
													if ((count & 8) != 0) {
														count &= 0x1e43cda9;
														state = 1;
														continue;
													}
													if ((count & 0x40000) == 0) {
														count &= 0x3bd51241;
														state = 0;
														continue;
													}
													if ((count & 0x4000000) != 0) {
														count &= 0xf9fe8814;
														continue l6;
													}
													count &= 0x9d3f782e;
													// Phase.NONE, or an index of 1, leads to the
													// four-argument create in state 6. Any other phase
													// with index 0 leads to the three-argument create in
													// state 7.
													if (SplineInterpolator.mode == Phase.NONE || index != 0) {
														state = 6;
														continue;
													}
													state = 7;
													continue;
												}
												state = 3;
												continue;
											}
											state = 7;
											continue;
										case 6:
											if ((count & 8) != 0) {
												count &= 0xb7153c2e;
												state = 8;
												continue;
											}
											if ((count & 8) != 0) {
												count &= 0xee289c20;
												state = 7;
												continue;
											}
											if ((count & 0x2000000) == 0) {
												if ((count & 0x1000) != 0) {
													count &= 0x1932af01;
													state = 4;
													continue;
												}
												if ((count & 0x100) != 0) {
													count &= 0xb90b43f8;
													state = 3;
													continue;
												}
												if ((count & 0x7fffffff) != 0) {
													if ((count & 8) == 0) {
														if ((count & 8) == 0) {
															if ((count & 0x800000) != 0) {
																count &= 0x8b69df2e;
																continue l6;
															}
															count &= 0x8e7f6e91;
															// Hands the segment from start to end, with its low
															// value, to SplineInterpolator.
															SplineInterpolator.create(task, low, start, end);
															break;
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
											state = 5;
											continue;
										case 7:
											if ((count & 8) != 0) {
												count &= 0xedd4d038;
												state = 8;
												continue;
											}
											if ((count & 2) == 0) {
												if ((count & 0x100) != 0) {
													count &= 0x6c0f760d;
													state = 5;
													continue;
												}
												if ((count & 0x7fffffff) != 0) {
													if ((count & 0x2000000) != 0) {
														count &= 0xcfff6e55;
														state = 3;
														continue;
													}
													if ((count & 0x80000) != 0) {
														count &= 0x1846f572;
														state = 2;
														continue;
													}
													if ((count & 8) == 0) {
														if ((count & 0x1000000) != 0) {
															count &= 0x9f242161;
															state = 0;
															continue;
														}
														if ((count & 0x7fffffff) != 0) {
															count &= 0xf0250c5e;
															// This overload receives RenderTask.isEnabled(), low
															// and 0.0 instead of the task and the segment
															// bounds.
															SplineInterpolator.create(RenderTask.isEnabled(), low, 0.0);
															break;
														}
														continue l6;
													}
													state = 1;
													continue;
												}
												state = 4;
												continue;
											}
											state = 6;
											continue;
										default:
											if ((count & 0x200000) == 0) {
												count &= 0xd116f47f;
												state = 7;
												continue;
											}
											if ((count & 0x2000000) != 0) {
												count &= 0x4c4aae15;
												state = 6;
												continue;
											}
											if ((count & 0x1000) != 0) {
												count &= 0x28af6646;
												state = 5;
												continue;
											}
											if ((count & 0x40) == 0) {
												if ((count & 0x800000) == 0) {
													if ((count & 0x1000) == 0) {
														if ((count & 0x1000000) == 0) {
															if ((count & 0x40) == 0) {
																if ((count & 0x400000) == 0) {
																	count &= 0x95adf618;
																	// 0x4503 & 0x18c1 is 1, so the next walk begins just
																	// past this segment's end.
																	next = end + (0x4503 & 0x18c1);
																	break l7;
																}
																continue l6;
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
											state = 4;
											continue;
									}
									// In Phase.NONE, control moves to the default state, so the
									// next start is end + 1 whatever index holds.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									next = start + 1;
									// With index 0 the walk goes on from the entry after start.
									// Otherwise control returns to the state dispatch.
									if (index == 0) {
										break;
									}
									// The default state then replaces next with end + 1, so with
									// index 1 the walk skips the rest of the segment.
									state = 8;
								}
								// The mask keeps count at 0x80240000, so every segment follows the
								// same state paths.
								count &= 0x9aed5680;
								start = next;
								// 0x104 ^ 0x105 is 1. While next is at most limit - 1, the
								// enclosing loop recomputes low, high, index and end for the new
								// start. With limit 10, a next of 10 sets finished, and the check
								// at the top returns.
								if (next <= limit - (0x104 ^ 0x105)) {
									break;
								}
								finished = 1;
								continue l4;
							}
						}
					}
					finished = 1;
				}
			}
		}
	}
}
